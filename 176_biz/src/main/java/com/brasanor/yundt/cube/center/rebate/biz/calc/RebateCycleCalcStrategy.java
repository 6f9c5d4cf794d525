/*
 * Contract for locating the rebate cycle that holds an order date and deriving that cycle's
 * settlement date from month and day offsets.
 */
package com.brasanor.yundt.cube.center.rebate.biz.calc;

import com.brasanor.yundt.cube.center.rebate.biz.calc.vo.RebateCycleVo;

import java.util.Date;

public interface RebateCycleCalcStrategy {

	RebateCycleVo findDateMapperRebateCycle(Date cycleBegin,Date cycleEnd,Date orderDate );
	
	Date calcSettleDate(RebateCycleVo rebateCycleVo,Integer cycleMonth,Integer cycleDay);
}
