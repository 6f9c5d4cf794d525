/*
 * Carries a request to add one combined package from a promotional activity to a cart: the
 * activity, its shop, a quantity, the channel and the customer. Several fields are marked required
 * in the API docs, but no validation annotation is present, so none of them is enforced by this
 * class.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 组合套装商品请求Dto
 **/
@ApiModel(value = "CombinedPackageItemReqDto", description = "组合套装商品请求Dto")
public class CombinedPackageItemReqDto {

    @ApiModelProperty(name = "activityId", value = "活动id", required = true)
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称", required = true)
    private String activityName;

    @ApiModelProperty(name = "shopId", value = "店铺id", required = true)
    private Long shopId;

    /**
     * itemNum is a boxed Integer, so it can be null, and no lower bound is imposed here.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量", required = true)
    private Integer itemNum;

    /**
     * The channel is a free String; the documented value H5 is not checked.
     */
    @ApiModelProperty(name = "addChannel", value = "添加场景：H5", required = true)
    private String addChannel;

    /**
     * customerId is a Long here, whereas BasePayReqDto holds it as a String.
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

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

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getAddChannel() {
        return addChannel;
    }

    public void setAddChannel(String addChannel) {
        this.addChannel = addChannel;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
