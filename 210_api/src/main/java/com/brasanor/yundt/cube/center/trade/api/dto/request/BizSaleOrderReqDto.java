/*
 * Extends the base sale-order request with the address, goods lines, gift lines and two flags used
 * when an order is created. Bean validation cascades into the address and the goods list, but not
 * into the gifts. Both flags default to FALSE, so a request that omits them counts as neither
 * manually created nor awaiting customer review.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;

/**
 * 销售订单对象
 **/
@ApiModel(value = "BizSaleOrderReqDto", description = "销售订单对象")
public class BizSaleOrderReqDto extends SaleOrderReqDto {
    @ApiModelProperty(name = "orderAddrReqDto", value = "地址信息")
    @Valid
    private SaleOrderAddrReqDto orderAddrReqDto;
    /**
     * 商品列表信息
     */
    @ApiModelProperty(name = "itemList", value = "商品列表信息")
    @Valid
    private List<SaleOrderItemReqDto> itemList;
    /**
     * 赠品列表信息
     */
    private List<SaleOrderItemReqDto> giftList;

    /**
     * 是否为手动创建订单
     */
    @ApiModelProperty(name = "isManualCreate", value = "是否为手动创建订单,true:手动创建 false:cps流转过来的订单")
    private Boolean isManualCreate = Boolean.FALSE;

    /**
     * Defaults to FALSE, so a request that omits this flag is not treated as waiting for customer
     * review.
     */
    @ApiModelProperty(name = "isWaitCustomerAudit", value = "是否待客审,true:是 false:否")
    private Boolean isWaitCustomerAudit = Boolean.FALSE;

    public SaleOrderAddrReqDto getOrderAddrReqDto() {
        return orderAddrReqDto;
    }

    public void setOrderAddrReqDto(SaleOrderAddrReqDto orderAddrReqDto) {
        this.orderAddrReqDto = orderAddrReqDto;
    }

    public List<SaleOrderItemReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<SaleOrderItemReqDto> itemList) {
        this.itemList = itemList;
    }

    /**
     * These accessor names drop the "is" prefix, so bean-style tools derive the property name
     * manualCreate; passing null to the setter overwrites the FALSE default.
     */
    public Boolean getManualCreate() {
        return isManualCreate;
    }

    public void setManualCreate(Boolean manualCreate) {
        isManualCreate = manualCreate;
    }

    public List<SaleOrderItemReqDto> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<SaleOrderItemReqDto> giftList) {
        this.giftList = giftList;
    }

    public Boolean getWaitCustomerAudit() {
        return isWaitCustomerAudit;
    }

    public void setWaitCustomerAudit(Boolean waitCustomerAudit) {
        isWaitCustomerAudit = waitCustomerAudit;
    }
}
