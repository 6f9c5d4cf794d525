/*
 * Extends the sale order response with the nested data a caller needs alongside the order header:
 * related orders, the delivery address, extended item lines and tag records. Plain setters and
 * getters store and return these by reference, with no copying or empty defaults, so an unset list
 * reads as null rather than empty.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * All order header fields come from SaleOrderRespDto; only the four nested members are added here.
 */
public class BizSaleOrderRespDto extends SaleOrderRespDto{

    @ApiModelProperty(name = "relatedOrderList", value = "关联订单")
    private List<RelatedOrderRespDto> relatedOrderList;

    @ApiModelProperty(name = "orderAddrReqDto", value = "地址信息")
    private SaleOrderAddrRespDto orderAddrRespDto;

    @ApiModelProperty(name = "itemList", value = "商品列表信息")
    private List<SaleOrderItemExtRespDto> itemList;

    @ApiModelProperty(name = "tagList", value = "标签信息")
    private List<OrderTagRecordRespDto> tagList;

    /**
     * Returns the stored list itself, so adding to it changes this DTO.
     */
    public List<SaleOrderItemExtRespDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<SaleOrderItemExtRespDto> itemList) {
        this.itemList = itemList;
    }

    public SaleOrderAddrRespDto getOrderAddrRespDto() {
        return orderAddrRespDto;
    }

    public void setOrderAddrRespDto(SaleOrderAddrRespDto orderAddrRespDto) {
        this.orderAddrRespDto = orderAddrRespDto;
    }

    public List<RelatedOrderRespDto> getRelatedOrderList() {
        return relatedOrderList;
    }

    public void setRelatedOrderList(List<RelatedOrderRespDto> relatedOrderList) {
        this.relatedOrderList = relatedOrderList;
    }

    public List<OrderTagRecordRespDto> getTagList() {
        return tagList;
    }

    public void setTagList(List<OrderTagRecordRespDto> tagList) {
        this.tagList = tagList;
    }
}
