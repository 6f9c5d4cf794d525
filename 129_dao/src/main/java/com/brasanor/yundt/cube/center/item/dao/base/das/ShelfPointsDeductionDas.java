package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfPointsDeductionEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 *  商品货架积分抵扣规则 DAS
 * </p>
 *
 */
@Repository
public class ShelfPointsDeductionDas extends AbstractBaseDas<ShelfPointsDeductionEo, String> {
	
}
