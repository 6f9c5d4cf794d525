/*
 * Extends the user registration request with a member's user id and sex, works out which contact
 * field acts as the login name, and can copy itself down to a plain UserReqDto.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "MemberRegisterReqDto", description = "会员注册请求Dto")
public class MemberRegisterReqDto extends UserReqDto {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String sex;

    /** 注册类型对应的登录名：1、2 手机号，3 邮箱，4 用户名；未指定时取第一个非空的手机号、邮箱、用户名 */
    public String loginName() {
        Integer type = getRegisterType();
        // The null checks guard the unboxing in each comparison; a type outside 1 to 4, such as 5,
        // falls through to the same fallback as null.
        if (type != null && (type == 1 || type == 2)) {
            return getPhone();
        }
        if (type != null && type == 3) {
            return getEmail();
        }
        if (type != null && type == 4) {
            return getUserName();
        }
        // Example: with no type, a blank phone and an email set, the email is returned; when
        // phone, email and user name are all blank the result is null.
        return StringUtils.firstNonBlank(getPhone(), getEmail(), getUserName());
    }

    public UserReqDto toUserReqDto() {
        UserReqDto userReqDto = new UserReqDto();
        // Spring's BeanUtils copies each property readable here and writable on the target, so
        // userId and sex, which UserReqDto lacks, are left behind while all inherited fields come
        // across.
        BeanUtils.copyProperties(this, userReqDto);
        return userReqDto;
    }
}
