/*
 * Declares one query that works out a gift or rebate quota from two lists of order lines, one for
 * regular items and one for gift items.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.GiftRebateRespDto;

import java.util.List;

/**
 * Both lists use OrderItemInfoDto, so gift lines and ordinary lines share one type and are told
 * apart only by which argument they are passed in.
 */
public interface IGiftBalanceService {

	/**
	 * @Description  1.计算订单金额包含的返利金额 2.更新会员余额表的信息
	 */
	RestResponse<GiftRebateRespDto> queryGiftQuota(List<OrderItemInfoDto> orderItemsResp, 
                                                      List<OrderItemInfoDto> giftOrderItemsResp);
}
