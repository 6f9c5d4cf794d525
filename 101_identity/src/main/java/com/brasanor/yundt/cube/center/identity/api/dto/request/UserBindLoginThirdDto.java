/*
 * Collects what a third-party login bind request may send: the third-party identity (type, openId,
 * token), local account data (phone, password, user name, nick name, avatar), check-code values,
 * settings such as user type, active state and valid time, and an open extFields map.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "UserBindLoginThirdDto", description = "第三方登录绑定用户Dto")
public class UserBindLoginThirdDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Integer thirdType;
    private Integer loginSource;
    private Integer configLevel;
    private String openId;
    private String thirdToken;
    private String phone;
    private String password;
    private String userName;
    private String nickName;
    private String avatar;
    private String domain;
    private String checkCode;
    private String checkCodeUniqueId;
    private String iv;
    private Integer userType;
    private Integer activeState;
    private Integer validTime;
    private Map<String, Object> extFields;
}
