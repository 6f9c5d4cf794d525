/*
 * Pairs a UserDto with a BindingsDto as one third-party user request.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.BindingsDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ThirdPartyUserReqDto", description = "第三方用户")
public class ThirdPartyUserReqDto extends BaseDto {
    /**
     * Either nested object may be null, and this class does not require both.
     */
    @ApiModelProperty(name = "userDto", value = "用户信息")
    private UserDto userDto;

    @ApiModelProperty(name = "bindingsDto", value = "绑定信息")
    private BindingsDto bindingsDto;
}
