/*
 * Carries a partial update for temporarily saving an existing return order, which is identified by
 * id; apart from id, every field may be null. When a validator runs, id must be present, a
 * supplied refundAmount must be at least 0.01, and remark is limited to 200 characters rather than
 * 250.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 退订单更新 DTO
 *
 */
@ApiModel(value = "ReturnOrderSaveTempReqDto", description = "退订单暂存DTo")
public class ReturnOrderSaveTempReqDto{

    @ApiModelProperty(name = "id",value = "订单id",required = true)
    @NotNull(message = "id不能为空")
    private Long id;

    @ApiModelProperty(name = "itemList",value = "退款订单项")
    private List<ReturnOrderItemSaveReqDto> itemList;

    @ApiModelProperty(name = "refundAmount",value = "实际退款金额（不做范围限制）")
    @DecimalMin(value = "0.01")
    private BigDecimal refundAmount;

    @ApiModelProperty(value = "备注")
    @Size(min = 0, max = 200, message = "字符串长度要求0到200之间。")
    private String remark;

    @ApiModelProperty(name = "attachmentList",value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<ReturnOrderItemSaveReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<ReturnOrderItemSaveReqDto> itemList) {
        this.itemList = itemList;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AttachementReqDto> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachementReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
