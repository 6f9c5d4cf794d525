/*
 * Aggregates pay_enterprise_order rows over an order_time window, either split per status or for
 * one status and type, mapping amount, count and fee sums into OrderMertic.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.OrderMertic;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface EnterpriseOrderMapper extends BaseMapper<EnterpriseOrderEo> {

	/**
	 * BETWEEN includes both ends, so both bound strings must compare against order_time. The query
	 * returns one OrderMertic per status found in the window, and an empty window gives an empty
	 * list.
	 */
	@Select("SELECT SUM(amount) as totalAmount, status, COUNT(status) as totalCount, SUM(fee_amount) as handFee FROM `pay_enterprise_order` WHERE `order_time` BETWEEN #{startTime} AND #{endTime} GROUP BY `status`")
	List<OrderMertic> dailyOrderStat(@Param("startTime") String startTime, @Param("endTime") String endTime);

	/**
	 * With no GROUP BY this returns exactly one row; when nothing matches, totalAmount and handFee
	 * come back null, totalCount is 0 and status is null.
	 */
	@Select("SELECT SUM(amount) as totalAmount, status, COUNT(status) as totalCount, SUM(fee_amount) as handFee FROM `pay_enterprise_order` WHERE `order_time` BETWEEN #{startTime} AND #{endTime} AND `status`=#{status} AND `type`=#{type}")
	OrderMertic orderMertic(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("status") String status, @Param("type") String type);
}
