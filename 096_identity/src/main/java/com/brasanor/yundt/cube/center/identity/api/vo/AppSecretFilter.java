/*
 * Query filter for third-party app secrets by tenant, instance, third-party type, login source and
 * config level, with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.identity.api.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AppSecretFilter", description = "三方APPSECRET查询条件")
public class AppSecretFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long tenantId;
    private Long instanceId;
    private Integer thirdType;
    private Integer loginSource;
    private Integer configLevel;
}
