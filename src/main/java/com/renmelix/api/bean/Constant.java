/*
 * Shared string constants; the pipe appears twice because String.split takes a regex, so splitting
 * needs the escaped form while concatenation uses the literal.
 */
package com.renmelix.api.bean;

public class Constant {

    public static final String MAC = "MAC";
    public static final String PIN = "PIN";
    public static final String WORK = "WORK";
    public static final int TIME_OUT = 10 * 1000;
    public static final String GET_MACKEY = "get_mackey";
    public static final String DEFAULT_SEPARATOR_SPLIT = "\\|";
    public static final String DEFAULT_SEPARATOR_APPEND = "|";
    public static final String GET_ZMK = "GETZMK";
}
