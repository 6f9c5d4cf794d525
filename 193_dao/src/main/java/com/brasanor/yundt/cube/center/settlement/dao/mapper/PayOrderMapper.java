/*
 * Adds a per-status aggregate of pay_order rows over an order_time window to the inherited
 * BaseMapper operations on PayOrderEo.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.OrderMertic;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface PayOrderMapper extends BaseMapper<PayOrderEo> {

	/**
	 * SUM(0) fills handFee with zero so the rows fit the same OrderMertic shape as the fee-bearing
	 * enterprise order query; the order_time bounds are inclusive.
	 */
	@Select("SELECT SUM(amount) as totalAmount, status, COUNT(status) as totalCount, SUM(0) as handFee FROM `pay_order` WHERE `order_time` BETWEEN #{startTime} AND #{endTime}  GROUP BY `status`")
	List<OrderMertic> dailyOrderStat(@Param("startTime") String startTime, @Param("endTime") String endTime);
}
