package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.PcpOrderChannelDto;

import io.swagger.annotations.ApiModel;

/**
 * 订单渠道表请求对象
 */
@ApiModel(value = "OrderChannelReqDto", description = "订单渠道表请求对象")
public class OrderChannelReqDto extends PcpOrderChannelDto {
}
