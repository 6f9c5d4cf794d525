/*
 * Holds the input of a shipment check for one order: the order number plus the code and name of
 * the chosen logistics provider. All three are plain strings with getters and setters, and the
 * class keeps the code and the name separately without checking that they match.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 库存 根据订单点击发货的校验请求
 */
@ApiModel(value = "CsInventoryOrderShipmentCheckReqDto", description = "库存操作请求DTO")
public class CsInventoryOrderShipmentCheckReqDto implements Serializable {
    @ApiModelProperty(name = "sourceNo", value = "订单号")
    private String sourceNo;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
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
