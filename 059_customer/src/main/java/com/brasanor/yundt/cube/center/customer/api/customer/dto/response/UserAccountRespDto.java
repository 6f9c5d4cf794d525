/*
 * Returns the user account of a customer within an organization, giving the user's id and user
 * name, with Lombok accessors and BaseRespDto's common fields.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "UserAccountRespDto", description = "客户账号信息")
@Getter
@Setter
public class UserAccountRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;
}
