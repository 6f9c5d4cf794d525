/*
 * Login log row as read by the DAO layer, with ids, tenant and instance names, user, application,
 * auth key, client ip, device, status and times as strings. It matches LoginLogRespDto minus
 * channel, source, role codes and logTime.
 */
package com.brasanor.yundt.cube.center.identity.dao.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AuLoginLogQueryVo", description = "登录日志查询结果")
public class AuLoginLogQueryVo implements Serializable {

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
    private Integer status;
    private String loginTime;
    private String logoutTime;
    private String expectedLogoutTime;
}
