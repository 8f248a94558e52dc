package com.renmelix.api.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digests in hex.
 */
public class SHATool {

    /**
     * 计算内容的SHA-256摘要
     *
     * @param content 数据，按UTF-8编码
     * @return 摘要(HEX)，与sha256sum的输出一致
     */
    public static String encrypt(String content) {
        try {
            // A fresh instance per call, because a MessageDigest holds state between updates.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Always 64 lowercase hex characters; a null content throws NullPointerException.
            return AESTool.parseByte2HexStr(digest.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // every JVM has SHA-256
            throw new IllegalStateException(e);
        }
    }
}
