package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * 确认收货参数
 * </p>
 *
 */
@Data
@ApiModel(value="DgConfirmReceiveOrderReqDto", description="确认收货请求参数")
public class DgConfirmReceiveOrderReqDto {

    /**
     * 确认收货时间
     */
    @ApiModelProperty(name = "confirmOrderTime", value = "确认收货时间")
    private Date confirmOrderTime;

    /**
     * 订单ID
     */
    @ApiModelProperty(name = "saleOrderId", value = "订单ID")
    private Long saleOrderId;

}
