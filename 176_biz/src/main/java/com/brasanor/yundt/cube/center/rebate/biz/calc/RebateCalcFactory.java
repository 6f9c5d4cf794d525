/*
 * Maps accounting rule codes to shared rebate calculators, so callers pick the ladder or segment
 * algorithm by the code a policy carries.
 */
package com.brasanor.yundt.cube.center.rebate.biz.calc;

import com.brasanor.yundt.cube.center.rebate.api.constants.AccountingRuleEnum;
import com.brasanor.yundt.cube.center.rebate.biz.calc.impl.LadderRebateCalcStrategy;
import com.brasanor.yundt.cube.center.rebate.biz.calc.impl.SegmentRebateCalcStrategy;

import java.util.HashMap;
import java.util.Map;

public class RebateCalcFactory {

	/**
	 * Filled once in the static initializer and only read afterwards; each strategy instance has
	 * no fields and is shared by all callers.
	 */
	private static Map<String,RebateCalcStrategy> rebateCalcStrategy = new HashMap<>();
	static{
		rebateCalcStrategy.put( AccountingRuleEnum.LADDER.getCode(),new LadderRebateCalcStrategy());
		rebateCalcStrategy.put( AccountingRuleEnum.SEGMENT.getCode(), new SegmentRebateCalcStrategy());
	}
	 
	/**
	 * Returns null for any code other than the two registered ones, so callers must check before
	 * use.
	 */
	public static RebateCalcStrategy getRebateCalcStrategy(String strategyName){
		return rebateCalcStrategy.get(strategyName);
	}
	
}
