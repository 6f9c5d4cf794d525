/*
 * Request to release a hold on an over-receipt, naming the inbound result document by number with
 * an optional remark. Both fields are plain nullable strings, set and read through accessors with
 * no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 超收解挂入参dto
 * </p>
 */
@ApiModel(value = "csInPlannedRelieveOverchargeReqDto", description = "超收解挂DTO")
public class CsInPlannedRelieveOverchargeReqDto implements Serializable {

    /**
     * Nothing here requires this number to be set; a null is stored and returned as is.
     */
    @ApiModelProperty(name = "inResultDocumentNo", value = "入库结果单单号")
    private String inResultDocumentNo;

    @ApiModelProperty(name = "remark", value = "备注信息")
    private String remark;

    public String getInResultDocumentNo() {
        return inResultDocumentNo;
    }

    public void setInResultDocumentNo(String inResultDocumentNo) {
        this.inResultDocumentNo = inResultDocumentNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
