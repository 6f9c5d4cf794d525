/*
 * Describes one shipment in detail. It extends the base delivery response with the items that
 * should have shipped, the items actually packed, carrier and tracking details, the dispatch time,
 * the warehouse and a remark. Values pass through unchanged between setters and getters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Date;

@ApiModel(value = "OrderDeliveryDetailRespDto", description = "发货明细记录")
public class OrderDeliveryDetailRespDto extends OrderDeliveryRespDto {
    /**
     * deliveryItems and packageItems are separate lists, so comparing what was due against what
     * was packed is left to the caller. Either list may be null when unset.
     */
    @ApiModelProperty(name="deliveryItems",value = "应发货明细")
    private List<DeliveryItemRespDto> deliveryItems;
    @ApiModelProperty(name="packageItems",value = "实际发货明细")
    private List<PackageItemRespDto> packageItems;

    @ApiModelProperty(name = "shippingType", value = "配送方式")
    private String shippingType;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    /**
     * shippingCompanyCode is kept alongside shippingCompany, and setting one does not fill the
     * other. Code that matches carriers by code needs this field set.
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "expressCode", value = "物流单号")
    private String expressCode;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "warehouseSerial", value = "仓库ID")
    private String warehouseSerial;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object. The setter likewise keeps the caller's list rather than a copy.
     */
    public List<DeliveryItemRespDto> getDeliveryItems() {
        return deliveryItems;
    }

    public void setDeliveryItems(List<DeliveryItemRespDto> deliveryItems) {
        this.deliveryItems = deliveryItems;
    }

    public List<PackageItemRespDto> getPackageItems() {
        return packageItems;
    }

    public void setPackageItems(List<PackageItemRespDto> packageItems) {
        this.packageItems = packageItems;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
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

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    /**
     * Returns the stored Date reference, so changing that Date afterwards also changes this
     * record's delivery time.
     */
    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getWarehouseSerial() {
        return warehouseSerial;
    }

    public void setWarehouseSerial(String warehouseSerial) {
        this.warehouseSerial = warehouseSerial;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
