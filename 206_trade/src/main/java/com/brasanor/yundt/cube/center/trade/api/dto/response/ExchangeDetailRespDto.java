/*
 * Detail view of an exchange: inherits every header field of ExchangeRespDto and adds two lists,
 * the after-sales items and the audit records.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="ExchangeDetailRespDto",description="换货明细记录")
public class ExchangeDetailRespDto extends ExchangeRespDto{

    @ApiModelProperty(name = "afterSalesItems", value = "售后商品列表")
    private List<AfterSalesItemRespDto> afterSalesItems;
    /**
     * Both lists are stored and returned by reference, so a caller that edits a returned list
     * changes this object's state; either may be null if never set.
     */
    @ApiModelProperty(name = "auditRecordRepDto", value = "售后审核资料")
    private List<AuditRecordRespDto> auditRecordReps;

    public List<AfterSalesItemRespDto> getAfterSalesItems() {
        return afterSalesItems;
    }

    public void setAfterSalesItems(List<AfterSalesItemRespDto> afterSalesItems) {
        this.afterSalesItems = afterSalesItems;
    }

    public List<AuditRecordRespDto> getAuditRecordReps() {
        return auditRecordReps;
    }

    public void setAuditRecordReps(List<AuditRecordRespDto> auditRecordReps) {
        this.auditRecordReps = auditRecordReps;
    }
}
