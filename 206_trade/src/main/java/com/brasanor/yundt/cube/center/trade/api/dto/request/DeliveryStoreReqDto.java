/*
 * Carries what a store submits when it ships a delivery order: carrier and tracking data, label
 * print data, per-line quantities, the clerks involved and the sender. The same message also has a
 * field for the reason a store refuses or cannot ship.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "DeliveryStoreReqDto", description = "门店发货请求")
public class DeliveryStoreReqDto extends BaseReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "shippingType", value = "配送方式")
    private String shippingType;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "expressCode", value = "快递单号")
    private String expressCode;

    /**
     * Print data is opaque text passed along as is.
     */
    @ApiModelProperty(name = "printData", value = "面单打印数据")
    private String printData;

    @ApiModelProperty(name = "reason", value = "拒单或无法发货原因")
    private String reason;

    /**
     * Each entry is a DeliveryDetailReqDto naming an item line and its quantity; a null list and
     * an empty list are different values to whoever reads this object.
     */
    @ApiModelProperty(name = "deliveryDetails", value = "发货明细")
    private List<DeliveryDetailReqDto> deliveryDetails;

    @ApiModelProperty(name = "sellers", value = "发货店员")
    private List<DeliverySellerReqDto> sellers;

    @ApiModelProperty(name = "sender", value = "发货人")
    private DeliverySenderReqDto sender;
}
