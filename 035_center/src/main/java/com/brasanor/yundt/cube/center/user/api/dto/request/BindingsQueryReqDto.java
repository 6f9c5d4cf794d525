/*
 * Filters third-party account bindings by account type and by one or several user ids, building on
 * the shared RequestDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BindingsQueryReqDto", description = "请求对象")
public class BindingsQueryReqDto extends RequestDto {

    /**
     * Integer code for the third-party account kind; the mapping of codes exists only in the
     * annotation description and is not checked here.
     */
    @ApiModelProperty(name = "thirdparyType", value = "第三方账号类型: 1:微信; 2:QQ ;3 新浪; 4: 钉钉; 5:FACEBOOK; 6:微信小程序 9：支付宝")
    private Integer thirdparyType;

    @ApiModelProperty(name = "userId", value = "关联账号")
    private Long userId;

    /**
     * A single comma-separated string rather than a list, for example "101,102"; this class does
     * no splitting or parsing.
     */
    @ApiModelProperty(name = "userIds", value = "关联账号列表，多个用英文逗号分隔")
    private String userIds;

    public Integer getThirdparyType() {
        return thirdparyType;
    }

    public void setThirdparyType(Integer thirdparyType) {
        this.thirdparyType = thirdparyType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
