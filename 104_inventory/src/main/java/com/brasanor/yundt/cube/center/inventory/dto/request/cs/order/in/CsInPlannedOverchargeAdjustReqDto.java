/*
 * Request for an over-receipt adjustment. It names one inbound result document by number, carries
 * the goods lines to adjust as CsInPlannedOverchargeAdjustDetailReqDto items, and adds a free-text
 * remark. The class only stores values, and nothing here checks that the list is present or
 * non-empty.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 超收数据调整入参dto
 * </p>
 */
@ApiModel(value = "csInPlannedOverchargeAdjustReqDto", description = "超收数据调整DTO")
public class CsInPlannedOverchargeAdjustReqDto implements Serializable {

    @ApiModelProperty(name = "inResultDocumentNo", value = "入库结果单单号")
    private String inResultDocumentNo;

    /**
     * The getter returns the stored list itself rather than a copy, so adding to or clearing it
     * through the getter changes this request.
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "商品明细信息")
    private List<CsInPlannedOverchargeAdjustDetailReqDto> detailReqDtoList;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getInResultDocumentNo() {
        return inResultDocumentNo;
    }

    public void setInResultDocumentNo(String inResultDocumentNo) {
        this.inResultDocumentNo = inResultDocumentNo;
    }

    public List<CsInPlannedOverchargeAdjustDetailReqDto> getDetailReqDtoList() {
        return detailReqDtoList;
    }

    public void setDetailReqDtoList(List<CsInPlannedOverchargeAdjustDetailReqDto> detailReqDtoList) {
        this.detailReqDtoList = detailReqDtoList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
