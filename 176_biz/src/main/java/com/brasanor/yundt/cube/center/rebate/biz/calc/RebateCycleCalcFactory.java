/*
 * Picks the month, quarter or year cycle strategy from a rebate cycle type, with one shared
 * instance per type built when the class loads.
 */
package com.brasanor.yundt.cube.center.rebate.biz.calc;

import com.brasanor.yundt.cube.center.rebate.api.constants.RebateCycleTypeEnum;
import com.brasanor.yundt.cube.center.rebate.biz.calc.impl.MonthRebateCycleCalcStrategy;
import com.brasanor.yundt.cube.center.rebate.biz.calc.impl.QuarterRebateCycleCalcStrategy;
import com.brasanor.yundt.cube.center.rebate.biz.calc.impl.YearRebateCycleCalcStrategy;

import java.util.HashMap;
import java.util.Map;

public class RebateCycleCalcFactory {


	private static Map<String,RebateCycleCalcStrategy> rebateCycleCalcStrategy = new HashMap<>();
	static{
		// Keys are the string form of each cycle type value, so callers must convert the type to a
		// string the same way before lookup.
		rebateCycleCalcStrategy.put(""+RebateCycleTypeEnum.MONTHLY.getType(),new MonthRebateCycleCalcStrategy());
		rebateCycleCalcStrategy.put(""+RebateCycleTypeEnum.QUARTER.getType(), new QuarterRebateCycleCalcStrategy());
		rebateCycleCalcStrategy.put(""+RebateCycleTypeEnum.ANNUALLY.getType(), new YearRebateCycleCalcStrategy());
	}
	
	/**
	 * Yields null when the string matches none of the three registered types.
	 */
	public static RebateCycleCalcStrategy getRebateCycleCalcStrategy(String strategyName){
		return rebateCycleCalcStrategy.get(strategyName);
	}
}
