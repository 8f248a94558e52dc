/*
 * Turns "hexCiphertext|appId|version" text, as built by the Encrypt class, back into plaintext.
 * Each public method checks that the input splits into exactly three fields, takes the PIN or work
 * key from the shared Config.secret, and calls handler. Handler rejects a null appId, unwraps that
 * key with the local secret and AES-decrypts the hex-decoded ciphertext with it.
 */
package com.renmelix.api;

import com.renmelix.api.bean.Config;
import com.renmelix.api.bean.Constant;
import com.renmelix.api.bean.Secret;
import com.renmelix.api.util.AESTool;

public class Decrypt {

    /**
     * 使用PIN加密密钥进行解密<br/>
     * 传入的数据格式为：密文|appId|密钥数据版本
     *
     * @param content 密文(HEX)|appId|密钥数据版本
     * @return 解密后的明文，格式不符时返回null
     * @throws Exception
     */
    public String decryptByPK(String content) throws Exception {
        if (checkContent(content)) {
            // The separator is escaped because split takes a regex; "A1B2|app|1" yields ciphertext
            // "A1B2", appId "app" and version "1".
            String[] temp = content.split(Constant.DEFAULT_SEPARATOR_SPLIT);
            String txt = temp[0];
            String appId = temp[1];
            String version = temp[2];
            Secret secret = Config.secret;
            return handler(appId, txt, secret.getPinKey(), null, Constant.PIN);
        } else {
            return null;
        }
    }

    /**
     * 使用work加密密钥进行解密<br/>
     * 传入的数据格式为：密文|appId|密钥数据版本
     *
     * @param content 密文(HEX)|appId|密钥数据版本
     * @return 解密后的明文，格式不符时返回null
     * @throws Exception
     */
    public String decryptByWK(String content) throws Exception {
        if (checkContent(content)) {
            String[] temp = content.split(Constant.DEFAULT_SEPARATOR_SPLIT);
            String txt = temp[0];
            String appId = temp[1];
            String version = temp[2];
            Secret secret = Config.secret;
            return handler(appId, txt, secret.getWorkKey(), null, Constant.WORK);
        } else {
            return null;
        }
    }

    private boolean checkContent(String content) {
        // split drops trailing empty fields, so "A1B2|app|" gives two parts and is rejected, while
        // "|app|1" passes with an empty ciphertext.
        if (content == null || "".equals(content) || content.split(Constant.DEFAULT_SEPARATOR_SPLIT).length != 3) {
            return false;
        }
        return true;
    }


    private String handler(String appId, String content, String key, String url, String type) throws Exception {
        if (appId == null) {
            throw new Exception("应用Id不能为空.");
        }

        // the stored key is itself encrypted with the local secret
        byte[] password = AESTool.decrypt(AESTool.parseHexStr2Byte(key), Config.secret.getSelf());
        // The unwrapped key bytes become the password string through the platform default charset.
        byte[] buf = AESTool.decrypt(AESTool.parseHexStr2Byte(content), new String(password));
        return new String(buf);
    }
}
