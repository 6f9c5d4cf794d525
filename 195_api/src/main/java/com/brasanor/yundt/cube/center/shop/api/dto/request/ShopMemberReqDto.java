/*
 * Names a shop member by user id and display name, both nullable and stored as given.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopMemberReqDto", description = "店铺会员请求dto")
public class ShopMemberReqDto {

    /**
     * A Long wrapper, so an unset user id reads as null rather than 0.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "name", value = "会员名称")
    private String name;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
