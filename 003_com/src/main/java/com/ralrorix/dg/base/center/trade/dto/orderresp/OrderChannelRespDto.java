package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.PcpOrderChannelDto;

import io.swagger.annotations.ApiModel;

/**
 * 订单渠道表应答对象
 */
@ApiModel(value = "OrderChannelRespDto", description = "订单渠道表应答对象")
public class OrderChannelRespDto extends PcpOrderChannelDto {
}
