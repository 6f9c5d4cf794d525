/*
 * Request body for cancelling a transfer order. It identifies the order by its outbound notice
 * number and adds a remark and the person cancelling; all three are plain strings that stay null
 * until set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsCancelTransferOrderReqDto", description = "取消调拨单对象")
public class CsCancelTransferOrderReqDto implements Serializable {

    /**
     * The only identifier of the order to cancel, since this class carries no numeric order id.
     */
    @ApiModelProperty(name = "outNoticeNo",value = "出库通知单号")
    private String outNoticeNo;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    @ApiModelProperty(name = "cancelPerson",value = "取消人")
    private String cancelPerson;

    public String getCancelPerson() {
        return cancelPerson;
    }

    public void setCancelPerson(String cancelPerson) {
        this.cancelPerson = cancelPerson;
    }

    public String getOutNoticeNo() {
        return outNoticeNo;
    }

    public void setOutNoticeNo(String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
