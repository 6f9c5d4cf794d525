/*
 * Response payload for a third-party app key record, holding tenant and instance scope, key code,
 * app id, secret and config, third-party type, login source, status and remark. Lombok generates
 * the accessors, equals and hashCode.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AppSecretRespDto", description = "三方APPSECRET响应Dto")
public class AppSecretRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long tenantId;
    private Long instanceId;
    private String applicationId;
    private String keyCode;
    private String keyAppId;
    private String keyAppSecret;
    private String keyAppConfig;
    private Integer thirdparyType;
    private Integer loginSource;
    private Integer status;
    private String remark;
}
