/*
 * Holds a request to relieve an over-shipment difference: the number of the outbound result
 * document to act on and a free-text remark. Both are plain strings with a getter and a setter.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsOutPlannedRelieveDifferenceReqDto", description = "解挂差异多发DTO")
public class CsOutPlannedRelieveDifferenceReqDto implements Serializable {
    /**
     * 出库结果单单号 出库结果单单号
     */
    @ApiModelProperty(name = "outResultDocumentNo", value = "出库结果单单号")
    private String outResultDocumentNo;

    /**
     * 备注信息 备注信息
     */
    @ApiModelProperty(name = "remark", value = "备注信息")
    private String remark;

    public String getOutResultDocumentNo() {
        return outResultDocumentNo;
    }

    /**
     * The value is stored as given, with no trimming, format check or null check, so any
     * validation of the document number falls to the caller.
     */
    public void setOutResultDocumentNo(String outResultDocumentNo) {
        this.outResultDocumentNo = outResultDocumentNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
