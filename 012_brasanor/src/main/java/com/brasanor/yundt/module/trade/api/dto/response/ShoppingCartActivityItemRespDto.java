/*
 * Groups the cart items that fall under one promotion activity, with the activity's id, name and
 * tag alongside the list of its items. It extends BaseVo, so it also carries whatever that base
 * class adds.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShoppingCartActivityItemRespDto", description = "购物车活动分组")
public class ShoppingCartActivityItemRespDto extends BaseVo {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityTag", value = "活动标签")
    private String activityTag;

    /**
     * Unlike the other fields, this list has package access rather than private, so classes in
     * this package can read or replace it without using the accessors.
     */
    @ApiModelProperty(name = "shoppingCartItemRespDtos", value = "购物车商品")
    List<ShoppingCartItemRespDto> shoppingCartItemRespDtos;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    /**
     * Returns the stored reference itself, so changes to the returned list change this group's
     * items. It returns null if the list was never set.
     */
    public List<ShoppingCartItemRespDto> getShoppingCartItemRespDtos() {
        return shoppingCartItemRespDtos;
    }

    public void setShoppingCartItemRespDtos(List<ShoppingCartItemRespDto> shoppingCartItemRespDtos) {
        this.shoppingCartItemRespDtos = shoppingCartItemRespDtos;
    }
}
