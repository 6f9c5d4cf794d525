/*
 * Requests a change to the amount of an existing record chosen by id, with a change type and a
 * remark to go with it.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * OrderAdjustmentReqDto
 */
@ApiModel(value = "OrderAdjustmentReqDto", description = "OrderAdjustmentReqDto")
public class OrderAdjustmentReqDto {

    /**
     * adjustmentAmount is a BigDecimal; this class does not settle whether it is added or
     * subtracted or how its sign is read.
     */
    @ApiModelProperty(name = "adjustmentAmount", value = "adjustmentAmount")
    private BigDecimal adjustmentAmount;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * changeType is a free String, the same kind of code as in the balance requests.
     */
    @ApiModelProperty(name = "changeType", value = "changeType")
    private String changeType;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    public BigDecimal getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public void setAdjustmentAmount(BigDecimal adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
