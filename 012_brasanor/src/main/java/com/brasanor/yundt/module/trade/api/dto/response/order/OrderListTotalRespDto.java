/*
 * Wraps one page of order list rows, held in a PageHelper PageInfo so paging details travel with
 * the rows, together with totals for the whole query. The fields are package-private, so code in
 * the same package can set them without the setters.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>订单列表</p>
 */
@ApiModel(value = "OrderListTotalRespDto", description = "订单总额列表Dto")
public class OrderListTotalRespDto {

    /**
     * 订单总额
     */
    @ApiModelProperty(name = "totalAmount", value = "订单总额")
    BigDecimal totalAmount;

    /**
     * 订单数
     */
    @ApiModelProperty(name = "totalOrderNum", value = "订单总数")
    Long totalOrderNum;

    /**
     * 订单记录
     */
    @ApiModelProperty(name = "pageInfo", value = "订单列表")
    PageInfo<OrderListRespDto> pageInfo;

    /**
     * Returned exactly as set. Nothing here sums it from the page rows, so a null means it was
     * never filled.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Long getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(Long totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public PageInfo<OrderListRespDto> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo<OrderListRespDto> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
