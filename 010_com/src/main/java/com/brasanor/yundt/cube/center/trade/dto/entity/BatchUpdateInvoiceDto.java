/*
 * Pairs a list of after-sale order numbers with a single Integer invoice flag, exposed through
 * plain setters and getters.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 开票标识批量更新入参
 * </p>
 *
 */
@ApiModel(value="BatchUpdateInvoiceDto", description="批量更新售后单开票标识")
public class BatchUpdateInvoiceDto {
    @ApiModelProperty(name = "afterSaleOrderNoList", value = "售后单号")
    private List<String> afterSaleOrderNoList;

    @ApiModelProperty(name = "invoice", value = "批量更新售后单开票标识（是否开票0:否，1：是）")
    private Integer invoice;

    /**
     * The list reference is kept as passed, not copied, so later changes to the caller's list show
     * up here; null and empty lists are both accepted.
     */
    public void setAfterSaleOrderNoList(List<String> afterSaleOrderNoList) {
        this.afterSaleOrderNoList = afterSaleOrderNoList;
    }

    public void setInvoice(Integer invoice) {
        this.invoice = invoice;
    }

    public List<String> getAfterSaleOrderNoList() {
        return afterSaleOrderNoList;
    }

    public Integer getInvoice() {
        return invoice;
    }
}
