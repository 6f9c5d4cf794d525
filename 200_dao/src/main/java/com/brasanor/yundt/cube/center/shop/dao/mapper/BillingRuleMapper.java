/*
 * Declares the mapper for BillingRuleEo records; it adds nothing to what BaseMapper provides.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.BillingRuleEo;

public interface BillingRuleMapper extends BaseMapper<BillingRuleEo> {
}
