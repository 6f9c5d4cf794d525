/*
 * Carries a request to reserve stock for one trade order. It holds the order number and a list of
 * per-item stock entries, and inherits the common request fields from BaseReqDto. Setters store
 * values unchanged and getters return them as stored.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemStorageSubReqDto", description = "商品库存预占请求Dto")
public class ItemStorageSubReqDto extends BaseReqDto {

    /**
     * Checked only when a Bean Validation validator runs on this object; an empty string still
     * passes, since only null is rejected.
     */
    @NotNull(message = "交易订单号不允许为空")
    @ApiModelProperty(name = "orderNo", value = "交易订单号，必填")
    private String orderNo;

    @ApiModelProperty(name = "itemList", value = "要预占商品信息，必填")
    private List<ItemStorageInfoReqDto> itemList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<ItemStorageInfoReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemStorageInfoReqDto> itemList) {
        this.itemList = itemList;
    }
}
