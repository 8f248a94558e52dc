/*
 * Three one-character string codes; only GET is final, so ENC and DEC can be reassigned.
 */
package com.renmelix.api.bean;

public class Types {

    public static String ENC = "1";
    public static String DEC = "2";
    public static final String GET = "3";
}
