/*
 * One dropship package line as read back by IDeliveryOrderQueryApi.queryDropshipPackageItems for
 * an order number. Several labels match DropshipPackageItemReqDto under other names, such as
 * deliveryNo against consignmentNo, cargoSerial against batchNo and actualDeliveryNum against qty.
 * The package and waybill numbers have no counterpart there. Data moved between the two types
 * therefore has to be mapped field by field, not copied by property name.
 */
package com.yx.tcbj.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 一件代发包裹商品
 */
@Data
@ApiModel(value = "DropshipPackageItemRespDto", description = "一件代发包裹商品")
public class DropshipPackageItemRespDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "trOrderItemNo", value = "订单行号")
    private String trOrderItemNo;

    @ApiModelProperty(name = "cargoSerial", value = "批次号")
    private String cargoSerial;

    @ApiModelProperty(name = "packageSerial", value = "包裹号")
    private String packageSerial;

    @ApiModelProperty(name = "shippingSerial", value = "运单号")
    private String shippingSerial;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "actualDeliveryNum", value = "实发数量")
    private Integer actualDeliveryNum;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
}
