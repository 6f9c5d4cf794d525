/*
 * Request data for a manufacturer shipping an order: the order number, whether logistics are used,
 * and the carrier and waybill details.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "FactoryDeliveryReqDto", description = "厂家发货请求dto")
public class FactoryDeliveryReqDto
        extends BaseVo {
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * A primitive boolean, so it is false when not set; Lombok names its getter isShipping.
     */
    @ApiModelProperty(name = "shipping", value = "发货物流，true：有物流，false：无物流")
    private boolean shipping;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编号")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;

    @ApiModelProperty(name = "shippingCode", value = "物流运单号")
    private String shippingCode;
}
