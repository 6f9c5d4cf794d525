/*
 * Carries the token to refresh and a validity time as a boxed Integer, so it can be left null; its
 * unit is set by whoever reads it.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RefreshTokenReqDto", description = "刷新Token请求Dto")
public class RefreshTokenReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private String token;
    private Integer tokenValidTime;
}
