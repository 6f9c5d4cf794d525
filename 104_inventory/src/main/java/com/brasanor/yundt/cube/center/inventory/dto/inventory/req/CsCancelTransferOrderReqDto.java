/*
 * Request to cancel a transfer order, coming either from the warehouse system, identified by
 * outbound notice number, or through a lookup keyword that is the transfer order number or the
 * pre-order number. It also records the remark and the person cancelling, and only stores these
 * values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsCancelTransferOrderReqDto", description = "取消调拨单对象")
public class CsCancelTransferOrderReqDto implements Serializable {

    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单号（wms发起的取消）")
    private String outNoticeNo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "cancelPerson", value = "取消人")
    private String cancelPerson;

    /**
     * Per the annotation, a non-empty keyWord limits cancellation to orders not yet sent to the
     * WMS; this bean only holds the string, so that limit is applied by whatever reads it.
     */
    @ApiModelProperty(name = "keyWord", value = "调拨单号或者前置单号（该字段不为空 表示只能取消未通知wms的单据）")
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * @return the cancelPerson
     */
    public String getCancelPerson() {
        return cancelPerson;
    }

    /**
     * @param cancelPerson
     *            the cancelPerson to set
     */
    public void setCancelPerson(String cancelPerson) {
        this.cancelPerson = cancelPerson;
    }

    /**
     * @return the outNoticeNo
     */
    public String getOutNoticeNo() {
        return outNoticeNo;
    }

    /**
     * @param outNoticeNo
     *            the outNoticeNo to set
     */
    public void setOutNoticeNo(String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark
     *            the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

}
