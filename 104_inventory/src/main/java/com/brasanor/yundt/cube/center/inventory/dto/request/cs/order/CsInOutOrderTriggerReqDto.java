/*
 * Carries a request that triggers an action on an existing inbound or outbound notice document. It
 * names the order and the document, and uses two string codes for the action and the document
 * kind. It extends BaseRequestDto and only stores values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseRequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="CsInOutOrderTriggerReqDto", description="出入库单据")

public class CsInOutOrderTriggerReqDto extends BaseRequestDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "documentNo", value = "出入库通知单单号")
    private String documentNo;

    /**
     * Free-form string; the description gives cancel and recover as the codes, but the setter
     * accepts any value, including null.
     */
    @ApiModelProperty(name = "triggerType", value = "触发类型     cancel-取消    recover-恢复 ")
    private String triggerType;

    /**
     * Says whether documentNo refers to an inbound (in) or outbound (out) notice; not checked
     * against that pair here.
     */
    @ApiModelProperty(name = "documentType", value = "出入库单据 in-入库通知单   out-出库通知单")
    private String documentType;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
