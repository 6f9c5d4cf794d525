/*
 * Carries the return-shipment logistics to record on an after-sale order. It adds the order
 * number, carrier and tracking number to the fields inherited from BizAfterSaleOrderReqDto, and
 * Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 售后订单物流信息Eo对象
 * </p>
 *
 */
@ApiModel(value="AfterSaleOrderModifyShippingReqDto", description="售后订单物流信息Eo对象")
@Data
public class AfterSaleOrderModifyShippingReqDto extends BizAfterSaleOrderReqDto {

    @ApiModelProperty(name = "afterSaleOrderNo", value = "内部售后单号")
    private String afterSaleOrderNo;

    /**
     * The code and name below describe the same carrier as known to the middle platform.
     */
    @ApiModelProperty(name = "shippingCode", value = "中台物流公司code")
    private String shippingCode;

    @ApiModelProperty(name = "shippingName", value = "中台物流公司名称")
    private String shippingName;

    @ApiModelProperty(name = "returnShippingSn", value = "退货快递物流单号")
    private String returnShippingSn;

}
