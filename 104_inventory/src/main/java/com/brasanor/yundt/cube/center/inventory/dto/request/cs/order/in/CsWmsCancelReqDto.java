/*
 * Request for a warehouse-system cancellation that identifies the document by a third-party
 * platform number and a notice number, with a remark. All three fields are nullable strings that
 * the class stores without checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * wms取消单据DTO
 * </p>
 */
@ApiModel(value = "CsWmsCancelReqDto", description = "wms取消单据DTO")
public class CsWmsCancelReqDto implements Serializable {

    /**
     * Per its documented meaning this number comes from a third-party system, and it is held apart
     * from the notice number below.
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台单号(来源于第三方系统)")
    private String platformOrderNo;

    @ApiModelProperty(name = "noticeOrderNo", value = "出/入库通知单号")
    private String noticeOrderNo;

    @ApiModelProperty(name = "remark", value = "备注字段")
    private String remark;

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getNoticeOrderNo() {
        return noticeOrderNo;
    }

    public void setNoticeOrderNo(String noticeOrderNo) {
        this.noticeOrderNo = noticeOrderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
