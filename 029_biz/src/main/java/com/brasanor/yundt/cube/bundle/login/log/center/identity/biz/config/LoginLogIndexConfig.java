/*
 * Spring bean holding the login-log search index name and type, bound from properties under
 * identity.login-log.index; both default to login_log when unset.
 */
package com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/** 登录日志搜索索引 */
@Data
@Component
@ConfigurationProperties(prefix = "identity.login-log.index")
public class LoginLogIndexConfig {

    private String indexName = "login_log";

    private String type = "login_log";
}
