/*
 * Reads totals from st_refund_order: the summed amount for one trade and status, and per-status
 * aggregates over a refund_time window.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.OrderMertic;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface RefundOrderMapper extends BaseMapper<RefundOrderEo> {

	/**
	 * The map keys are tradeId, status and totalAmount; with no GROUP BY one row always comes
	 * back, and when nothing matches totalAmount is null.
	 */
	@Select("SELECT trade_id as tradeId, status, SUM(amount) as totalAmount FROM `st_refund_order` WHERE `trade_id`=#{tradeId} AND `status`=#{status}")
	Map<String, Object> selectRefundAmt(@Param("tradeId") String tradeId, @Param("status") String status);

	/**
	 * As in the pay order version, handFee is a constant zero and both refund_time bounds are
	 * inclusive.
	 */
	@Select("SELECT SUM(amount) as totalAmount, status, COUNT(status) as totalCount, SUM(0) as handFee FROM `st_refund_order` WHERE `refund_time` BETWEEN #{startTime} AND #{endTime}  GROUP BY `status`")
	List<OrderMertic> dailyOrderStat(@Param("startTime") String startTime, @Param("endTime") String endTime);
}
