/*
 * Holds the logistics details of a shipment: the carrier code and name, the tracking number, the
 * shipping and logistics type, the actual carrier, and some order references. Lombok @Data builds
 * getters, setters, equals, hashCode and toString from these fields, so renaming a field also
 * renames the accessors that callers use.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 物流信息
 *
 */
@Data
@ApiModel(value = "ShippingJsonDto", description = "")
public class ShippingJsonDto {

    /**
     * 物流公司编码
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;
    /**
     * 物流公司
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompanyName;
    /**
     * 物流单号
     */
    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;
    /**
     * 发货方式
     */
    @ApiModelProperty(name = "shippingType", value = "发货方式")
    private String shippingType;

    /**
     * 物流类型
     */
    @ApiModelProperty(name = "logisticsType", value = "发货方式")
    private String logisticsType;

    /**
     * Has no ApiModelProperty, so Swagger shows it without a description; the same holds for
     * consignNo and deliveryTime.
     */
    private String wmsOrderNo;

    private String consignNo;

    /**
     * A boxed Long, so it can be null when no delivery time is set. Nothing here fixes its unit.
     */
    private Long  deliveryTime;

    /**
     * 实际承运商编码
     */
    @ApiModelProperty(name = "actualLogisticsCode", value = "实际承运商编码")
    private String actualLogisticsCode;
    /**
     * 实际承运商名称
     */
    @ApiModelProperty(name = "actualLogisticsName", value = "实际承运商名称")
    private String actualLogisticsName;

}
