/*
 * Holds the carrier code and waybill number of a package as two plain strings with accessors. It
 * has no base class and no Serializable marker, and both values are null until set.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * It has only the two carrier fields that PackageItemRespDto also declares, without any item data.
 */
@ApiModel(value="PackageRespDto",description="包裹信息")
public class PackageRespDto {

    /**
     * 物流公司編碼
     */
    @ApiModelProperty(name = "shippingCompany",value = "物流公司編碼")
    private String shippingCompany;

    /**
     * 物流公司运单号
     */
    @ApiModelProperty(name = "shippingSerial",value = "物流公司运单号")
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
