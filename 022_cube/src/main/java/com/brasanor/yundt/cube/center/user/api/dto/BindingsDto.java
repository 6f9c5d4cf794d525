/*
 * Describes the link between a user and a third-party account: user id, openId, unionId, phone,
 * type, account domain and status. The id comes from BaseDto, and Lombok @Data supplies the
 * accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BindingsDto", description = "第三方账号绑定")
public class BindingsDto extends BaseDto {
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "openId", value = "第三方openId")
    private String openId;

    @ApiModelProperty(name = "unionId", value = "第三方unionId")
    private String unionId;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * thirdparyType and thirdpartyType are two separate fields with separate accessors, so setting
     * one leaves the other unchanged.
     */
    @ApiModelProperty(name = "thirdparyType", value = "第三方类型")
    private Integer thirdparyType;

    @ApiModelProperty(name = "thirdpartyType", value = "第三方类型")
    private Integer thirdpartyType;

    @ApiModelProperty(name = "userDomain", value = "账号域")
    private String userDomain;

    @ApiModelProperty(name = "status", value = "绑定状态")
    private Integer status;
}
