/*
 * Request to bind or log in through a third party by openId and unionId instead of an access
 * token. Besides identity and profile fields, it carries a check code with its uniqueId and valid
 * time. Its three primitive flags stay false when not set.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BindLoginWithoutAccessTokenDto", description = "无AccessToken的第三方绑定登录Dto")
public class BindLoginWithoutAccessTokenDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Integer thirdType;
    private String openId;
    private String unionId;
    private String phone;
    private String nickName;
    private String avatar;
    private String domain;
    private String checkCode;
    private String checkCodeUniqueId;
    private Integer validTime;
    private boolean blockWhenNoBind;
    private boolean blockWhenNoPhone;
    private boolean createWhenPhoneInReq;
    private Map<String, Object> extFields;
}
