/*
 * Key prefixes; the latest-key prefix extends the base one, giving "SECRET_APP_LASTEST_".
 */
package com.renmelix.api.bean;

public class RedisConstant {

    public static final String REDIS_SECRET_PRE = "SECRET_APP_";

    public static final String REDIS_SECRET_KEY_PRE_LASTEST = REDIS_SECRET_PRE + "LASTEST_";
}
