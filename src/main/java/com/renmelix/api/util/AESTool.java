package com.renmelix.api.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * AES encryption under a key derived from a password, and the hex form of its bytes.
 */
public class AESTool {

    /**
     * 使用密码对内容进行AES加密
     *
     * @param content  明文，按UTF-8编码
     * @param password 密码
     * @return 密文
     * @throws Exception
     */
    public static byte[] encrypt(String content, String password) throws Exception {
        return handler(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8), password);
    }

    /**
     * 使用密码对密文进行AES解密
     *
     * @param content  密文
     * @param password 密码
     * @return 明文
     * @throws Exception 密码不符时
     */
    public static byte[] decrypt(byte[] content, String password) throws Exception {
        return handler(Cipher.DECRYPT_MODE, content, password);
    }

    /**
     * 将十六进制字串转换为二进制
     *
     * @param hex 十六进制字串
     * @return 二进制数据
     */
    public static byte[] parseHexStr2Byte(String hex) {
        // Two hex digits make one byte, so "0aff" gives two bytes; an odd trailing digit is
        // dropped, and a non-hex pair throws NumberFormatException.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    /**
     * 将二进制转换为十六进制字串（小写）
     *
     * @param buf 二进制数据
     * @return 十六进制字串
     */
    public static String parseByte2HexStr(byte[] buf) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            // Each byte always becomes exactly two lowercase digits, so 0x0f gives "0f" and the
            // output is twice the input length.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The key is the first 128 bits of the password's SHA-256, the same on every JVM and run.
     */
    private static byte[] handler(int mode, byte[] content, String password) throws Exception {
        // SHA-256 gives 32 bytes for a password of any length; the first 16 form an AES-128 key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        // ECB takes no IV, so equal text and password always give equal bytes; padding rounds up
        // to whole 16-byte blocks, 5 bytes giving 16 and 16 giving 32.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return cipher.doFinal(content);
    }
}
