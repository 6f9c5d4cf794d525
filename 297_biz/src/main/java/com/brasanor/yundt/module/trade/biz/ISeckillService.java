/*
 * Declares undo operations for seckill orders: restoring a user's activity participation counts
 * and returning seckill stock for an order.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.OrderStatusChangeOrderDetailDto;

import java.util.List;

public interface ISeckillService {

    /**
     * The activity entries use a type nested inside the promotion OrderStatusChangeOrderDetailDto,
     * not the trade-center OrderActivityInfoReqDto.
     */
    void rollbackUserJoinActivityNum(Long userId, List<OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto> activityInfos);

    /**
     * @Title: rollBackStock
     * @Description: 归还秒杀库存
     * @param sellerId
     * @param orderNo
     */
	void rollBackStock(Long sellerId, String orderNo);
}
