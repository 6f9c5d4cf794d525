/*
 * Splits a rebate period into calendar-quarter cycles, finds the quarter holding an order date,
 * and derives its settlement date in the next quarter. getAllCycleList builds the ordered quarter
 * list that findDateMapperRebateCycle scans, and calcSettleDate works only from the chosen cycle's
 * start.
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

public class QuarterRebateCycleCalcStrategy  implements RebateCycleCalcStrategy{

	
	public List<RebateCycleVo> getAllCycleList(Date cycleBegin,Date cycleEnd){
		List<RebateCycleVo> quarterList = new ArrayList<>();
		
		Calendar c = Calendar.getInstance();
		
		//当前返利结算开始日期=开始返利周期第一个月零点
		c.setTime(cycleBegin);
		int beginYear = c.get(Calendar.YEAR);
		int beginMonth = c.get(Calendar.MONTH)+1; //获取当前月  
		// The quarter index is zero-based within the year: months 1-3 give 0, 4-6 give 1, and
		// 10-12 give 3.
		int beginQuarter = (beginMonth-1)/3;
		
		//当前返利结算结束月末零点
		c.setTime(cycleEnd); 
		int endYear = c.get(Calendar.YEAR);
		int endMonth = c.get(Calendar.MONTH)+1; //获取当前月  
		int endQuarter = (endMonth-1)/3;
		
		// Counts quarters inclusively, e.g. a begin in month 5 (index 1) and an end in month 2 of
		// the next year (index 0) give 0 + 4 - 1 + 1 = 4 quarters.
		int diffQuarter = endQuarter + (endYear-beginYear)*4 - beginQuarter + 1;
		
		
		// Cycles are anchored to the start of the quarter holding cycleBegin, so each later cycle
		// is a whole quarter counted from that anchor.
		Date firstCycleStart = DateUtil.getQuarterBegin(cycleBegin, 0);
		for(int i=0;i<diffQuarter;i++) {
			//计算当前返利周期开始时间(首个月零点)
			Date curCycleStart =  DateUtil.getQuarterBegin(firstCycleStart, i);
			//返利周期结束时间(到季度末)
			Date curCycleEnd = DateUtil.getQuarterEnd(curCycleStart);
			
			// Sequence numbers start at 1 for the quarter containing cycleBegin.
			RebateCycleVo cycleInfo = new RebateCycleVo(curCycleStart, curCycleEnd, RebateCycleTypeEnum.QUARTER.getType(), i+1);
			quarterList.add(cycleInfo);
		}
		
		
		return quarterList;
	}
	
	@Override
	public RebateCycleVo findDateMapperRebateCycle(Date cycleBegin, Date cycleEnd, Date orderDate) {
		List<RebateCycleVo> cycleList = this.getAllCycleList(cycleBegin, cycleEnd);
		RebateCycleVo res = null;
		for( RebateCycleVo vo : cycleList ){
			// Both bounds are inclusive; an order date outside every quarter yields null.
			if( orderDate.compareTo(vo.getCycleStart()) >= 0 && orderDate.compareTo(vo.getCycleEnd()) <= 0  ){
				res = vo;
				break;
			}
		}
		return res;
	}

	@Override
	public Date calcSettleDate(RebateCycleVo rebateCycleVo, Integer cycleMonth, Integer cycleDay) {
		Date curCycleStart = rebateCycleVo.getCycleStart();
		//推后一个季度
		Date nextCycleStart =  DateUtil.getQuarterBegin(curCycleStart, 1);
		//跳到偏移月份的第一天
		Date settleDate = DateUtil.getMonthBegin(nextCycleStart, cycleMonth-1);
		//加上偏移天数
		settleDate = DateUtil.getDateAfter(settleDate,cycleDay-1);
		return settleDate;
	}

}
