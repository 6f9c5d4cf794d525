/*
 * Login response made of the TokenRespDto fields plus tenant, instance and role code; equals and
 * hashCode include the parent's fields.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "LoginRespDto", description = "登录响应Dto")
public class LoginRespDto extends TokenRespDto {

    private Long tenantId;
    private Long instanceId;
    private String roleCode;
}
