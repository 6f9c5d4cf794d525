/*
 * Holds one after-sales item entry keyed by the id of a tr_return_item row, with a remark, an
 * allow-return flag, a batch number and an adjustment quantity. Unlike the other request DTOs
 * here, it extends no base class, so it carries only these five fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ReturnItemDataReqDto", description = "售后商品")
public class ReturnItemDataReqDto {
    /**
     * tr_return_item的ID
     */
    @ApiModelProperty(name = "id", value = "tr_return_item的ID")
    private Long id;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 是否允许退 1允许，0不允许
     */
    @ApiModelProperty(name = "isAllowReturn", value = "是否允许退 1允许，0不允许")
    private Integer isAllowReturn;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * adjustNum is a BigDecimal, unlike the Long counts in ReturnItemConfirmDetailReqDto, so it
     * can carry fractional or negative adjustments such as -1.5.
     */
    @ApiModelProperty(name = "adjustNum", value = "调整数量")
    private BigDecimal adjustNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getIsAllowReturn() {
        return isAllowReturn;
    }

    public void setIsAllowReturn(Integer isAllowReturn) {
        this.isAllowReturn = isAllowReturn;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public BigDecimal getAdjustNum() {
        return adjustNum;
    }

    public void setAdjustNum(BigDecimal adjustNum) {
        this.adjustNum = adjustNum;
    }
}
