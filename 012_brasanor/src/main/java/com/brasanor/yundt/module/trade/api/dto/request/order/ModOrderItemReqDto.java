/*
 * Describes one edit to an order's goods. modType picks which value was changed and skuId names
 * the changed item. The request also carries the recomputed order total, the payable amount and
 * the full item list. The required flags appear only in the API docs; nothing here enforces them
 * or checks that the totals match the items.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 修改订单商品信息请求Dto
 * </p>
 */
@ApiModel(value = "ModOrderItemReqDto", description = "修改订单商品信息请求Dto")
public class ModOrderItemReqDto {

    /**
     * Per the description, 0 means quantity, 1 retail price and 2 payable amount; the boxed
     * Integer can also be null or any other number, and this class accepts it.
     */
    @ApiModelProperty(name = "modType", value = "修改订单商品信息类型:数量(0)、零售价(1)、应付金额(2)", required = true)
    private Integer modType;

    @ApiModelProperty(name = "skuId", value = "修改的商品skuId", required = true)
    private Long skuId;

    /**
     * BigDecimal keeps money exact; compare amounts with compareTo, since equals also weighs
     * scale, so 10.0 and 10.00 are not equal.
     */
    @ApiModelProperty(name = "totalAmount", value = "订单总金额", required = true)
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "payAmount", value = "应付金额", required = true)
    private BigDecimal payAmount;

    @ApiModelProperty(name = "itemList", value = "订单商品列表", required = true)
    private List<OrderItemInfoDto> itemList;


    public Integer getModType() {
        return modType;
    }

    public void setModType(Integer modType) {
        this.modType = modType;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public List<OrderItemInfoDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderItemInfoDto> itemList) {
        this.itemList = itemList;
    }
}
