/*
 * Request body that changes the logistics provider recorded for a document, chosen by orderNo. It
 * is a plain serializable holder whose fields start null and whose setters store values exactly as
 * given.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 请求参数Dto
 * </p>
 *
 */
@ApiModel(value = "CsOrderUpdateShipmentInfoReqDto", description = "单据更新物流信息DTO")
public class CsOrderUpdateShipmentInfoReqDto implements Serializable {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * The code and the name are separate fields that nothing keeps in step, so setting one leaves
     * the other unchanged; callers set both when switching provider.
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }
}
