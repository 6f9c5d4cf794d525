/*
 * Holds one shipment's carrier code and waybill number as two free strings behind plain accessors,
 * with Swagger labels for the API docs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.trade;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 包装信息
 */
@ApiModel(value = "PackageRespDto", description = "包裹信息")
public class PackageRespDto {

    /**
     * Neither field has a format check; any string or null is kept as given.
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司編碼")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingSerial", value = "物流公司运单号")
    private String shippingSerial;

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingSerial() {
        return shippingSerial;
    }

    public void setShippingSerial(String shippingSerial) {
        this.shippingSerial = shippingSerial;
    }
}
