/*
 * Splits a rebate period into calendar-month cycles and works out which month holds an order date
 * and when that month settles. getAllCycleList lists every month the period touches,
 * findDateMapperRebateCycle scans that list for the order date, and calcSettleDate places
 * settlement in the month after the cycle.
 */
package com.brasanor.yundt.cube.center.rebate.biz.calc.impl;

import com.brasanor.yundt.cube.center.rebate.api.constants.RebateCycleTypeEnum;
import com.brasanor.yundt.cube.center.rebate.biz.calc.RebateCycleCalcStrategy;
import com.brasanor.yundt.cube.center.rebate.biz.calc.vo.RebateCycleVo;
import com.brasanor.yundt.cube.center.rebate.biz.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthRebateCycleCalcStrategy  implements RebateCycleCalcStrategy{

	
	public List<RebateCycleVo> getAllCycleList(Date cycleBegin,Date cycleEnd){
		List<RebateCycleVo> monthList = new ArrayList<>();
		
		Calendar c = Calendar.getInstance();
		
		//当前返利结算开始日期=开始返利周期第一个月零点
		c.setTime(cycleBegin);
		int beginYear = c.get(Calendar.YEAR);
		int beginMonth = c.get(Calendar.MONTH)+1; //获取当前月  
		
		//当前返利结算结束月末零点
		c.setTime(cycleEnd); 
		int endYear = c.get(Calendar.YEAR);
		int endMonth = c.get(Calendar.MONTH)+1; //获取当前月  
		
		// Counts months inclusively, e.g. a begin in month 3 of one year and an end in month 2 of
		// the next give 2 + 12 - 3 + 1 = 12 months.
		int diffMonth = endMonth + (endYear-beginYear)*12 - beginMonth+1;
		for(int i=0;i<diffMonth;i++) {
			//计算当前返利周期开始时间(首个月零点)
			Date curCycleStart = DateUtil.getMonthBegin(cycleBegin,i);
			//返利周期结束时间(末月末尾)
			Date curCycleEnd = DateUtil.getMonthEnd(curCycleStart);
			
			// Sequence numbers start at 1 for the month containing cycleBegin.
			RebateCycleVo cycleInfo = new RebateCycleVo(curCycleStart, curCycleEnd, RebateCycleTypeEnum.MONTHLY.getType(), i+1);
			monthList.add(cycleInfo);
		}
		
		
		return monthList;
	}
	
	@Override
	public RebateCycleVo findDateMapperRebateCycle(Date cycleBegin, Date cycleEnd, Date orderDate) {
		List<RebateCycleVo> cycleList = this.getAllCycleList(cycleBegin, cycleEnd);
		RebateCycleVo res = null;
		for( RebateCycleVo vo : cycleList ){
			// Both bounds are inclusive; an order date outside every month yields null, so callers
			// must handle a missing cycle.
			if( orderDate.compareTo(vo.getCycleStart()) >= 0 && orderDate.compareTo( vo.getCycleEnd()) <= 0 ){
				res = vo;
				break;
			}
		}
		return res;
	}

	@Override
	public Date calcSettleDate(RebateCycleVo rebateCycleVo, Integer cycleMonth, Integer cycleDay) {
		Date curCycleStart = rebateCycleVo.getCycleStart();
		//推后一个月
		Date nextCycleStart = DateUtil.getMonthBegin(curCycleStart,1);
		//加上偏移天数
		return DateUtil.getDateAfter(nextCycleStart, cycleDay-1);
	}

}
