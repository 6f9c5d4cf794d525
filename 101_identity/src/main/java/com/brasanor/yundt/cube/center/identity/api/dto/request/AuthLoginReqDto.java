/*
 * Third-party login authorization request. thirdType, loginSource and configLevel share their
 * names with AppSecretFilter, alongside a redirect URI, a state string and a free-form extFields
 * map.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AuthLoginReqDto", description = "第三方登录授权请求Dto")
public class AuthLoginReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Integer thirdType;
    private Integer loginSource;
    private Integer configLevel;
    private String redirectUri;
    private String state;
    private Map<String, Object> extFields;
}
