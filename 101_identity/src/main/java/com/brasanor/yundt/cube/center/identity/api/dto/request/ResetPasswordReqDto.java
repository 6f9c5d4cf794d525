/*
 * Carries a password reset request: phone, new password, verification code, a uniqueId and a map
 * of extra fields for values that have no dedicated property.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ResetPasswordReqDto", description = "重置密码请求Dto")
public class ResetPasswordReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private String phone;
    private String newPassword;
    private String verifyCode;
    private String uniqueId;
    private Map<String, Object> extFields;
}
