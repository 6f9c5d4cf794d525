/*
 * Response model for a sale order that keeps everything inherited from DgSaleOrderRespDto and adds
 * related orders, one address object and an extended item list; every accessor below stores or
 * returns the very reference it is given.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class DgBizSaleOrderRespDto extends DgSaleOrderRespDto {

    /**
     * Stays null until setRelatedOrderList is called, so callers cannot assume an empty list.
     */
    @ApiModelProperty(name = "relatedOrderList",value = "关联订单")
    private List<DgRelatedOrderRespDto> relatedOrderList;

    @ApiModelProperty(name = "orderAddrReqDto",value = "地址信息")
    private DgSaleOrderAddrRespDto orderAddrRespDto;

    @ApiModelProperty(name = "itemList",value = "商品列表信息")
    private List<DgSaleOrderItemExtRespDto> itemList;

    public List<DgSaleOrderItemExtRespDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<DgSaleOrderItemExtRespDto> itemList) {
        this.itemList = itemList;
    }

    public DgSaleOrderAddrRespDto getOrderAddrRespDto() {
        return orderAddrRespDto;
    }

    /**
     * Replaces the reference outright; null is accepted and clears the address.
     */
    public void setOrderAddrRespDto(DgSaleOrderAddrRespDto orderAddrRespDto) {
        this.orderAddrRespDto = orderAddrRespDto;
    }

    public List<DgRelatedOrderRespDto> getRelatedOrderList() {
        return relatedOrderList;
    }

    public void setRelatedOrderList(List<DgRelatedOrderRespDto> relatedOrderList) {
        this.relatedOrderList = relatedOrderList;
    }

}
