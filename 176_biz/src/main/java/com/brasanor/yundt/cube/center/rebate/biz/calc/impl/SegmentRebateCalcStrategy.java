/*
 * Computes a segmented rebate: every rule whose range the consumption value reaches or exceeds
 * contributes, and the contributions are summed. For a range the value has wholly passed, the base
 * is the range width; for the range that contains the value, it is the part of the value inside
 * it. Both private methods read the GT and LT codes the same way to mark bounds as open.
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

public class SegmentRebateCalcStrategy implements RebateCalcStrategy {

	@Override
	public BigDecimal calcRebate(PolicySegmentReqDto dto, BigDecimal consumeVal) {
		BigDecimal res = BigDecimal.ZERO;
		// Unlike the ladder strategy, the loop does not stop at a match, so every rule the value
		// has reached or passed adds to the total.
		for (PolicySegmentCalcReqDto segDto : dto.getSegmentCalcRuleList()) {
			if (isMatchSegmentCondition(segDto, consumeVal)) {
				res = res.add(this.calcSegmentRebate(segDto, consumeVal));
			}
		}
		return res;
	}

	private BigDecimal calcSegmentRebate(PolicySegmentCalcReqDto segDto, BigDecimal consumeVal) {

		BigDecimal segmentRebate = BigDecimal.ZERO;
		boolean leftOpen = segDto.getLeftOpCond().equalsIgnoreCase(CompareOpEnum.GT.getCode());
		boolean rightOpen = segDto.getRightOpCond().equalsIgnoreCase(CompareOpEnum.LT.getCode());

		BigDecimal segmentVal = BigDecimal.ZERO;

		// 大于分段范围
		if( MathUtils.greaterRange(segDto.getLeftOpVal(), segDto.getRightOpVal(), leftOpen, rightOpen, consumeVal) ){
			// Width of a passed range, e.g. bounds 0 and 1000 give 1000.00; the upper bound must
			// have at most two decimals, since setScale(2) without a rounding mode throws
			// ArithmeticException otherwise.
			segmentVal = segDto.getRightOpVal().setScale(2).subtract(segDto.getLeftOpVal());
			// Values are counted as whole units: a closed range from 1 to 10 holds 10 units, so
			// one is added to 10 - 1 = 9.
			if( !leftOpen && !rightOpen){
				segmentVal = segmentVal.add(BigDecimal.ONE);
			}
			// An open range above 0 and below 10 holds the 9 units 1 to 9, so one is taken from
			// 10.
			if( leftOpen && rightOpen  ){
				segmentVal = segmentVal.subtract(BigDecimal.ONE);
			}
		}else  if (MathUtils.isInRange(segDto.getLeftOpVal(), segDto.getRightOpVal(), leftOpen, rightOpen, consumeVal)) {
			// The partial base is the value minus the lower bound, plus one when that bound is
			// closed, e.g. value 1500 in a range closed at 1001 gives 1500.00 - 1001 + 1 = 500.00.
			segmentVal = consumeVal.setScale(2, RoundingMode.HALF_UP).subtract(segDto.getLeftOpVal());
			if (!leftOpen) {
				segmentVal = segmentVal.add(BigDecimal.ONE);
			}
		} else {
			segmentRebate = BigDecimal.ZERO;
			return segmentRebate;
		}

		SegmentCalcMethodEnum calcMethod = SegmentCalcMethodEnum.getByCode(segDto.getSegmentCalcMethed());
		switch (calcMethod) {
		case CALC_BY_PECT:
			// The percentage applies to the segment base, not the whole value, e.g. a base of
			// 500.00 at 3 gives 1500.00 / 100 = 15.00.
			segmentRebate = segmentVal.multiply(segDto.getSegmentCalcParam()).divide(new BigDecimal(100),RoundingMode.HALF_UP);
			break;
		case CALC_BY_FIX_AMT:
			// A fixed amount is added once per matching rule, no matter how much of the range was
			// used.
			segmentRebate = segDto.getSegmentCalcParam();
			break;
		case CALC_BY_EACH_PIECE:
			// The per-piece rate multiplies the segment base, e.g. a base of 9 at 2 gives 18.00.
			segmentRebate = segmentVal.setScale(2).multiply(segDto.getSegmentCalcParam());
			break;
		default:
			break;
		}

		return segmentRebate;
	}

	private boolean isMatchSegmentCondition(PolicySegmentCalcReqDto segDto, BigDecimal consumeVal) {
		boolean isInRanger = false;
		boolean isGreaterRanger = false;
		boolean leftOpen = segDto.getLeftOpCond().equalsIgnoreCase(CompareOpEnum.GT.getCode());
		boolean rightOpen = segDto.getRightOpCond().equalsIgnoreCase(CompareOpEnum.LT.getCode());

		isInRanger = MathUtils.isInRange(segDto.getLeftOpVal(), segDto.getRightOpVal(), leftOpen, rightOpen, consumeVal);
		isGreaterRanger = MathUtils.greaterRange(segDto.getLeftOpVal(), segDto.getRightOpVal(), leftOpen, rightOpen, consumeVal);
		return isInRanger || isGreaterRanger;
	}

}
