/*
 * Contract for turning a consumption value into a rebate amount using the segment rules of a
 * policy segment.
 */
package com.brasanor.yundt.cube.center.rebate.biz.calc;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySegmentReqDto;

import java.math.BigDecimal;

public interface RebateCalcStrategy {

	BigDecimal calcRebate(PolicySegmentReqDto dto,BigDecimal consumeVal);
	
	
}
