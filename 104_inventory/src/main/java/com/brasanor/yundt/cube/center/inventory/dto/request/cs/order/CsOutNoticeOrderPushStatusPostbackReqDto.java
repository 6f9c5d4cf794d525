/*
 * Carries the result of pushing an outbound or inbound notice document to a WMS back to this
 * service. It holds the document number, the push status and the message returned, plus a remark.
 * It implements Serializable directly instead of extending a base request class.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsOutNoticeOrderPushStatusPostbackReqDto", description = "WMS单据推送回传结果")

public class CsOutNoticeOrderPushStatusPostbackReqDto implements Serializable {

    @ApiModelProperty(value = "出入库通知单单号", name = "documentNo")
    private String documentNo;

    /**
     * On success it holds a success message, on failure the reason the push failed.
     */
    @ApiModelProperty(value = "推送响应的信息，成功则是成功，失败则会有失败原因", name = "postbackInfo")
    private String postbackInfo;

    /**
     * Plain string; the description gives success and fail as the codes, but nothing here rejects
     * other values.
     */
    @ApiModelProperty(value = "推送状态  success-成功   fail-失败", name = "pushStatus")
    private String pushStatus;

    @ApiModelProperty(value = "备注字段", name = "remark")
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getPostbackInfo() {
        return postbackInfo;
    }

    public void setPostbackInfo(String postbackInfo) {
        this.postbackInfo = postbackInfo;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }
}
