/*
 * Serializable record of one login event, with Lombok @Data generating getters, setters, equals,
 * hashCode and toString over the tenant, instance, user, application, client, channel, status and
 * time fields.
 */
package com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "LoginLog", description = "登录日志")
public class LoginLog implements Serializable {

    /**
     * Fixed rather than computed, so adding fields does not by itself change the serialized
     * identity.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long tenantId;
    private Long instanceId;
    private Long userId;
    private String userName;
    private String userType;
    private Long applicationId;
    private String authKey;
    private String clientIp;
    private String loginChannel;
    private String loginSource;
    private String roleCodeStr;
    private Integer status;
    private Date logTime;
}
