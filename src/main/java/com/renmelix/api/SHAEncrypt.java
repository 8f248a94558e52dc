/*
 * Static wrapper that returns SHATool.encrypt's result for the content unchanged.
 */
package com.renmelix.api;

import com.renmelix.api.util.SHATool;

public class SHAEncrypt {
    public static String encrypt(String content) {
        return SHATool.encrypt(content);
    }
}
