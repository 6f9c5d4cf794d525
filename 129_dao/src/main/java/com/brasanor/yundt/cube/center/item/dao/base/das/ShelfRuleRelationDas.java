package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfRuleRelationEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 *  店铺商品上架条件 DAS
 * </p>
 *
 */
@Repository
public class ShelfRuleRelationDas extends AbstractBaseDas<ShelfRuleRelationEo, String> {
	
}
