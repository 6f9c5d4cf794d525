/*
 * Header of a package created under an existing delivery note: deliveryNo links it to that note,
 * packageSrc and packageSerial identify it in the delivery system, and the shipping fields record
 * the carrier and its waybill number. Only deliveryNo and packageSerial are marked required in the
 * Swagger model.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.delivery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryPackageReqDto", description = "新增包裹主信息dto")
public class DeliveryPackageReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "所属发货单号", required = true)
    private String deliveryNo;


    @ApiModelProperty(name = "packageSrc", value = "配送系统")
    private String packageSrc;

    /**
     * Documented as the unique code of the package within the delivery system.
     */
    @ApiModelProperty(name = "packageSerial", value = "配送系统流水号(包裹唯一编码)", required = true)
    private String packageSerial;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    /**
     * Carrier name and carrier code travel as two independent strings, with the waybill number
     * below tied to that carrier.
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    /**
     * Waybill number issued by the carrier, separate from packageSerial, which comes from the
     * delivery system.
     */
    @ApiModelProperty(name = "shippingSerial", value = "物流公司运单号")
    private String shippingSerial;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getPackageSrc() {
        return packageSrc;
    }

    public void setPackageSrc(String packageSrc) {
        this.packageSrc = packageSrc;
    }

    public String getPackageSerial() {
        return packageSerial;
    }

    public void setPackageSerial(String packageSerial) {
        this.packageSerial = packageSerial;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getShippingSerial() {
        return shippingSerial;
    }

    public void setShippingSerial(String shippingSerial) {
        this.shippingSerial = shippingSerial;
    }
}
