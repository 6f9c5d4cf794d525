/*
 * Perform-order response extended with related orders, a delivery address and extended item lines,
 * exposed through hand-written getters and setters rather than Lombok.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class DgBizPerformOrderRespDto extends DgPerformOrderRespDto {

    @ApiModelProperty(name = "relatedOrderList",value = "关联订单")
    private List<DgRelatedOrderRespDto> relatedOrderList;

    @ApiModelProperty(name = "orderAddrReqDto", value = "地址信息")
    private DgPerformOrderAddrRespDto orderAddrRespDto;

    @ApiModelProperty(name = "itemList", value = "商品列表信息")
    private List<DgPerformOrderItemExtRespDto> itemList;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * response.
     */
    public List<DgPerformOrderItemExtRespDto> getItemList() {
        return itemList;
    }

    /**
     * Stores the given reference as is; a null is accepted and is later returned by getItemList.
     */
    public void setItemList(List<DgPerformOrderItemExtRespDto> itemList) {
        this.itemList = itemList;
    }

    public DgPerformOrderAddrRespDto getOrderAddrRespDto() {
        return orderAddrRespDto;
    }

    public void setOrderAddrRespDto(DgPerformOrderAddrRespDto orderAddrRespDto) {
        this.orderAddrRespDto = orderAddrRespDto;
    }

    public List<DgRelatedOrderRespDto> getRelatedOrderList() {
        return relatedOrderList;
    }

    public void setRelatedOrderList(List<DgRelatedOrderRespDto> relatedOrderList) {
        this.relatedOrderList = relatedOrderList;
    }
}
