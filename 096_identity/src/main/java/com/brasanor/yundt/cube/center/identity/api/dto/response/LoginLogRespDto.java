/*
 * Response row for the login log, holding ids, tenant and app instance names, user, auth key,
 * client ip, device, channel, source, role codes and status. The login, logout and expected logout
 * times are strings, while logTime is a Date.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "LoginLogRespDto", description = "登录日志响应Dto")
public class LoginLogRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long tenantId;
    private Long instanceId;
    private String tenantName;
    private String appInstanceName;
    private Long userId;
    private String userName;
    private String userType;
    private Long applicationId;
    private String authKey;
    private String clientIp;
    private String deviceId;
    private String loginChannel;
    private String loginSource;
    private String roleCodeStr;
    private Integer status;
    private String loginTime;
    private String logoutTime;
    private String expectedLogoutTime;
    private Date logTime;
}
