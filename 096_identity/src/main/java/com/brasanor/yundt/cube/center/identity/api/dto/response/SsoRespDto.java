/*
 * SSO response made of the TokenRespDto fields plus tenant, instance, role code, an autoRedirect
 * flag and a list of app instances; equality includes the parent's fields.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SsoRespDto", description = "单点登录响应Dto")
public class SsoRespDto extends TokenRespDto {

    private Long tenantId;
    private Long instanceId;
    private String roleCode;
    private Boolean autoRedirect;
    private List<SsoAppInstanceRespDto> appInstanceRespDtoList;
}
