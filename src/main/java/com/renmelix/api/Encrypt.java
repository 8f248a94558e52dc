/*
 * Builds "hexCiphertext|appId|version" text from plaintext, the form that the Decrypt class splits
 * apart. Each public method reads the shared Config.secret and lets handler unwrap the PIN or work
 * key with the local secret and AES-encrypt the content. It then appends appId and version.
 */
package com.renmelix.api;

import com.renmelix.api.bean.Config;
import com.renmelix.api.bean.Constant;
import com.renmelix.api.bean.Secret;
import com.renmelix.api.util.AESTool;

public class Encrypt {

    /**
     * 使用PIN加密密钥进行加密<br/>
     * 返回数据：密文|appId|密钥数据版本
     *
     * @param content 明文
     * @return 密文(HEX)|appId|密钥数据版本
     * @throws Exception
     */
    public String encryptByPK(String content) throws Exception {
        Secret secret = Config.secret;
        String handler = handler(secret.getAppId(), content, secret.getPinKey(), Constant.PIN, null);
        // Joins with the literal pipe, since the escaped form is only for split; the result looks
        // like "A1B2|app|1".
        handler = handler + Constant.DEFAULT_SEPARATOR_APPEND + secret.getAppId() + Constant.DEFAULT_SEPARATOR_APPEND + secret.getVersion();
        return handler;
    }

    /**
     * 使用work加密密钥进行加密<br/>
     * 返回数据：密文|appId|密钥数据版本
     *
     * @param content 明文
     * @return 密文(HEX)|appId|密钥数据版本
     * @throws Exception
     */
    public String encryptByWK(String content) throws Exception {
        Secret secret = Config.secret;
        String appId = secret.getAppId();
        String handler = handler(appId, content, secret.getWorkKey(), Constant.WORK, null);
        handler = handler + Constant.DEFAULT_SEPARATOR_APPEND + appId + Constant.DEFAULT_SEPARATOR_APPEND + secret.getVersion();
        return handler;
    }

    private String handler(String appId, String content, String key, String type, String url) throws Exception {
        if (appId == null) {
            throw new Exception("应用Id不能为空.");
        }
        // the stored key is itself encrypted with the local secret
        byte[] password = AESTool.decrypt(AESTool.parseHexStr2Byte(key), Config.secret.getSelf());
        // Unwraps the key the same way Decrypt does, so the same PIN or work key decrypts this
        // output there.
        byte[] buf = AESTool.encrypt(content, new String(password));
        // Hex output holds no pipe, so the joined text still splits into three fields.
        return AESTool.parseByte2HexStr(buf);
    }
}
