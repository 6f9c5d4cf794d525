package com.brasanor.yundt.cube.center.rebate.biz.calc.impl;

import com.brasanor.yundt.cube.center.rebate.api.constants.RebateCycleTypeEnum;
import com.brasanor.yundt.cube.center.rebate.biz.calc.RebateCycleCalcStrategy;
import com.brasanor.yundt.cube.center.rebate.biz.calc.vo.RebateCycleVo;
import com.brasanor.yundt.cube.center.rebate.biz.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Splits a rebate period into calendar-year cycles, finds the year holding an order date, and
 * derives its settlement date in the following year. getAllCycleList builds the ordered year list
 * that findDateMapperRebateCycle scans, and calcSettleDate works only from the chosen cycle's
 * start.
 */
public class YearRebateCycleCalcStrategy  implements RebateCycleCalcStrategy{

public List<RebateCycleVo> getAllCycleList(Date cycleBegin,Date cycleEnd){
		
		List<RebateCycleVo> yearList = new ArrayList<>();
		
		Calendar c = Calendar.getInstance();
		
		//当前返利结算开始日期=开始返利周期第一个月零点
		c.setTime(cycleBegin);
		int beginYear = c.get(Calendar.YEAR);
		
		//当前返利结算结束月末零点
		c.setTime(cycleEnd); 
		int endYear = c.get(Calendar.YEAR);
		
		// Counts calendar years inclusively, e.g. a period inside one year gives 1 and one that
		// runs into the next year gives 2.
		int diffYear =  endYear - beginYear + 1;
		// Cycles are anchored to the start of the year holding cycleBegin, so each later cycle is
		// a whole year counted from that anchor.
		Date firstCycleStart = DateUtil.getYearBegin(cycleBegin, 0);
		
		for(int i=0;i<diffYear;i++) {
			//计算当前返利周期开始时间(首个月零点)
			Date curCycleStart =  DateUtil.getYearBegin(firstCycleStart,i);
			//返利周期结束时间(到年底)
			Date curCycleEnd = DateUtil.getYearEnd(curCycleStart);
			
			// Sequence numbers start at 1 for the year containing cycleBegin.
			RebateCycleVo cycleInfo = new RebateCycleVo(curCycleStart, curCycleEnd, RebateCycleTypeEnum.ANNUALLY.getType(), i+1);
			yearList.add(cycleInfo);
		}
		return yearList;
	}
	
	@Override
	public RebateCycleVo findDateMapperRebateCycle(Date cycleBegin, Date cycleEnd, Date orderDate) {
		List<RebateCycleVo> cycleList = this.getAllCycleList(cycleBegin, cycleEnd);
		RebateCycleVo res = null;
		for( RebateCycleVo vo : cycleList ){
			// Both bounds are inclusive; an order date outside every year yields null.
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
		//推后一年
		Date nextCycleStart =  DateUtil.getYearBegin(curCycleStart, 1);
		//跳到偏移月份的第一天
		Date settleDate = DateUtil.getMonthBegin(nextCycleStart, cycleMonth-1);
		//加上偏移天数
		settleDate = DateUtil.getDateAfter(settleDate,cycleDay-1);
		return settleDate;
	}

}
