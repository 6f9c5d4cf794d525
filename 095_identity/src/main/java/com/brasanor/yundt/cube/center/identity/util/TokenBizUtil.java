/*
 * Holds trust-domain and isolation-level constants and splits a colon-separated trust-domain
 * string.
 */
package com.brasanor.yundt.cube.center.identity.util;

import org.apache.commons.lang3.StringUtils;

public class TokenBizUtil {

    public static final String TRUST_DOMAIN_SPLIT_TAG = ":";

    public static final int ISOLATION_INSTANCE = 2;
    public static final String ISOLATION_INSTANCE_MSG = "【实例隔离级别】";
    public static final String ISOLATION_TENANT_MSG = "【租户隔离级别】";


    /**
     * 分割信任域
     */
    public static String[] splitTrustDomain(String trustDomains) {
        // Blank input yields null, not an empty array; "a:b" yields ["a", "b"].
        if (StringUtils.isBlank(trustDomains)) {
            return null;
        }
        return trustDomains.split(TRUST_DOMAIN_SPLIT_TAG);
    }
}
