package com.renmelix.api.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;

/**
 * HMAC-SHA256 signatures in hex.
 */
public class HmacSHATool {

    private static final String ALGORITHM = "HmacSHA256";

    /**
     * 使用密钥对内容计算HMAC
     *
     * @param content 需要签名的数据，按UTF-8编码
     * @param key     密钥
     * @return HMAC(HEX)
     * @throws Exception
     */
    public static String encrypt(String content, String key) throws Exception {
        Mac mac = Mac.getInstance(ALGORITHM);
        // The key string's UTF-8 bytes are used directly, unlike AESTool, which hashes its
        // password first.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
        // The 32-byte HMAC becomes 64 lowercase hex characters.
        return AESTool.parseByte2HexStr(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }
}
