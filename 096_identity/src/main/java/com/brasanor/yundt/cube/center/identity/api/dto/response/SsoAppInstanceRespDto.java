/*
 * Summary of a single sign-on app instance: id, code, display name and owning tenant, serializable
 * with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SsoAppInstanceRespDto", description = "单点登录应用实例Dto")
public class SsoAppInstanceRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String code;
    private String appInsName;
    private Long tenantId;
}
