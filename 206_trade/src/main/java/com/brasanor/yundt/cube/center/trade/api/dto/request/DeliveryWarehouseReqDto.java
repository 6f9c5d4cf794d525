/*
 * Carries a warehouse's shipping callback for a delivery order: carrier, tracking number and
 * sender, without the per-line quantities or clerks that the store request has.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DeliveryWarehouseReqDto", description = "仓库发货回调请求")
public class DeliveryWarehouseReqDto extends BaseReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "expressCode", value = "快递单号")
    private String expressCode;

    /**
     * Reuses DeliverySenderReqDto, the same sender shape the store request embeds.
     */
    @ApiModelProperty(name = "sender", value = "发货人")
    private DeliverySenderReqDto sender;
}
