/*
 * Computes a ladder rebate, where the first segment rule whose range holds the consumption value
 * decides the rebate on the whole value and later rules are ignored. calcRebate walks the rules in
 * list order, isMatchSegmentCondition tests each range, and calcSegmentRebate applies the matched
 * rule's percentage, fixed amount or per-piece rate.
 */
package com.brasanor.yundt.cube.center.rebate.biz.calc.impl;

import com.brasanor.yundt.cube.center.rebate.api.constants.CompareOpEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.SegmentCalcMethodEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySegmentCalcReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySegmentReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.calc.RebateCalcStrategy;
import com.brasanor.yundt.cube.center.rebate.biz.util.MathUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LadderRebateCalcStrategy implements RebateCalcStrategy{

	
	@Override
	public BigDecimal calcRebate(PolicySegmentReqDto dto, BigDecimal consumeVal) {
		BigDecimal res = BigDecimal.ZERO;
		// Rule order matters: if ranges overlap, the earlier rule wins because the loop stops at
		// the first match; with no match the result stays zero.
		for(PolicySegmentCalcReqDto segDto : dto.getSegmentCalcRuleList()){
			if( isMatchSegmentCondition(segDto,consumeVal)){
				res =  res.add(this.calcSegmentRebate(segDto, consumeVal));
				break;
			}
		}
		return  res;
	}
	
	private BigDecimal calcSegmentRebate(PolicySegmentCalcReqDto segDto,BigDecimal consumeVal){
		boolean leftOpen = segDto.getLeftOpCond().equalsIgnoreCase(CompareOpEnum.GT.getCode());
		boolean rightOpen = segDto.getRightOpCond().equalsIgnoreCase(CompareOpEnum.LT.getCode());
		
		BigDecimal segmentRebate = BigDecimal.ZERO;
		//结果处于分段之内
		if( isMatchSegmentCondition(segDto, consumeVal) ){
			
			SegmentCalcMethodEnum calcMethod = SegmentCalcMethodEnum.getByCode(segDto.getSegmentCalcMethed());
			switch (calcMethod) {
			case CALC_BY_PECT:
				// Percentage of the whole value, e.g. 1000.00 at 5 gives 50.00. consumeVal is
				// first rounded half-up to two decimals.
				segmentRebate = consumeVal.setScale(2, RoundingMode.HALF_UP).multiply( segDto.getSegmentCalcParam()).divide(new BigDecimal(100), RoundingMode.HALF_UP);
				break;
			case CALC_BY_FIX_AMT:
				// A fixed amount ignores consumeVal entirely, e.g. a parameter of 200 gives 200
				// whatever the value.
				segmentRebate = segDto.getSegmentCalcParam();
				break;
			case CALC_BY_EACH_PIECE:
				// The per-piece rate multiplies the rounded value, e.g. 30 pieces at 2.5 gives
				// 30.00 × 2.5 = 75.000.
				segmentRebate = consumeVal.setScale(2, RoundingMode.HALF_UP).multiply(segDto.getSegmentCalcParam());
				break;
			default:
				break;
			}
		} 
		
		
		return segmentRebate;
	}
	
	private boolean isMatchSegmentCondition(PolicySegmentCalcReqDto segDto,BigDecimal consumeVal){
		boolean result = false;
		// A left condition equal to the GT code marks the lower bound open and a right condition
		// equal to LT marks the upper bound open; any other code passes false, leaving that bound
		// closed.
		boolean leftOpen = segDto.getLeftOpCond().equalsIgnoreCase(CompareOpEnum.GT.getCode());
		boolean rightOpen = segDto.getRightOpCond().equalsIgnoreCase(CompareOpEnum.LT.getCode());
		result =  MathUtils.isInRange(segDto.getLeftOpVal(), segDto.getRightOpVal(), leftOpen, rightOpen, consumeVal);
		return result;
	}

}
