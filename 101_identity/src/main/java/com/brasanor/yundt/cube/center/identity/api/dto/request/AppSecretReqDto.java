/*
 * Request body for a third-party app key record, extending RequestDto; it has the same fields as
 * AppSecretRespDto minus the tenant and instance ids.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AppSecretReqDto", description = "三方APPSECRET请求Dto")
public class AppSecretReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Long id;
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
