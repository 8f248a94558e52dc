package com.renmelix.api;

import com.renmelix.api.bean.Config;
import com.renmelix.api.bean.Constant;
import com.renmelix.api.bean.Secret;
import com.renmelix.api.util.AESTool;
import com.renmelix.api.util.HmacSHATool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * HMAC signatures using the configured mac key, suffixed with "|" and the key version.
 */
public class Sign {
    /**
     * 使用mac加密密钥对数据进行签名<br/>
     * 返回数据：签名字串|密钥数据版本
     *
     * @param content 需要签名的数据
     * @return 返回签名及密钥数据版本
     * @throws Exception
     */
    public String sign(String content) throws Exception {
        Secret secret = Config.secret;
        String appId = secret.getAppId();
        String handler = handler(appId, content, secret.getMacKey(), Constant.MAC, null);
        handler = handler + Constant.DEFAULT_SEPARATOR_APPEND + secret.getVersion();
        return handler;
    }

    /**
     * 对数据进行签名校验<br/>
     * 传入的数据格式为：签名字串|密钥数据版本
     *
     * @param content       待校验数据文本
     * @param signatureText 待校验的签名
     * @return 签名一致时返回true
     * @throws Exception
     */
    public boolean verify(String content, String signatureText) throws Exception {
        boolean flag = false;
        // A signature without exactly two "|" fields is rejected as false without computing
        // anything.
        if (checkContent(signatureText)) {
            Secret secret = Config.secret;
            // Verification recomputes the full "mac|version" string, so a signature from a
            // different version never matches.
            String signature = signByAppId(secret, content);
            // MessageDigest.isEqual compares the whole string in constant time; the received version
            // must equal the current one.
            flag = MessageDigest.isEqual(signature.getBytes(StandardCharsets.UTF_8),
                    signatureText.getBytes(StandardCharsets.UTF_8));
        }
        return flag;
    }

    private String signByAppId(Secret secret, String content) throws Exception {
        String handler = handler(secret.getAppId(), content, secret.getMacKey(), Constant.MAC, null);
        handler = handler + Constant.DEFAULT_SEPARATOR_APPEND + secret.getVersion();
        return handler;
    }

    private boolean checkContent(String content) {
        // Two fields are required; trailing empty fields are dropped by split, so "mac|" fails.
        if (content == null || "".equals(content) || content.split(Constant.DEFAULT_SEPARATOR_SPLIT).length != 2) {
            return false;
        }
        return true;
    }

    private String handler(String appId, String content, String key, String type, String url) throws Exception {
        if (appId == null) {
            throw new Exception("应用Id不能为空.");
        }
        // the stored key is itself encrypted with the local secret
        byte[] password = AESTool.decrypt(AESTool.parseHexStr2Byte(key), Config.secret.getSelf());
        return HmacSHATool.encrypt(content, new String(password));
    }


}
