/*
 * Carries a user's current and new password within a given domain. Lombok generates the accessors,
 * and because callSuper is true, equals and hashCode also compare the RequestDto fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "UserModifyPasswordDto", description = "用户修改密码Dto")
public class UserModifyPasswordDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String password;
    private String newPassword;
    private String domain;
    private Map<String, Object> extFields;
}
