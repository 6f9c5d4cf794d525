/*
 * Carries a user registration or update: account and contact fields, password with confirmation
 * and salt, status and type codes, registration details, verification code values, extension data,
 * and nested address and third-party binding lists. MemberRegisterReqDto extends it and reads
 * registerType, phone, email and userName to pick a login name.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "UserReqDto", description = "用户注册请求Dto")
public class UserReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userName;
    private String password;
    private String confirmPassword;
    private String nickName;
    private String phone;
    private String email;
    private String avatar;
    private Integer status;
    private Integer userType;
    private Integer registerType;
    private Integer validType;
    private Date registerTime;
    private String salt;
    private String channelCode;
    private String jsonParam;
    private String verifyCode;
    private String uniqueId;
    private String extension;
    private Map<String, Object> extFields;
    private List<AddressReqDto> addressList;
    private List<ThirdAccountReqDto> bindings;
}
