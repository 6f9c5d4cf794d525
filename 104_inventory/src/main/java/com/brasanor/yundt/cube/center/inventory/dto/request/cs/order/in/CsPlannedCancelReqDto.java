/*
 * Request to cancel a planned document, holding a business type and the outbound or inbound notice
 * number it applies to. Both are free strings, so this class sets no allowed values for
 * businessType.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsPlannedCancelReqDto", description = "计划单据取消DTO")
public class CsPlannedCancelReqDto implements Serializable {

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * One field holds the number for both outbound and inbound notices, and no other field in this
     * class tells which kind it is.
     */
    @ApiModelProperty(name = "noticeOrderNo", value = "出/入库通知单号")
    private String noticeOrderNo;

    public String getNoticeOrderNo() {
        return noticeOrderNo;
    }

    public void setNoticeOrderNo(String noticeOrderNo) {
        this.noticeOrderNo = noticeOrderNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
