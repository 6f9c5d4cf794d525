/*
 * Binds a map of Long keys to redirect host strings from properties under
 * yundt.cube.center.identity.idp.login.redirect-host.
 */
package com.brasanor.yundt.cube.center.identity.biz.config;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("yundt.cube.center.identity.idp.login")
public class IdpUrlProperties {
    /**
     * 跳转主页的，默认
     */
    private final Map<Long, String> redirectHost = new HashMap<>();

    public Map<Long, String> getRedirectHost() {
        return redirectHost;
    }
}
