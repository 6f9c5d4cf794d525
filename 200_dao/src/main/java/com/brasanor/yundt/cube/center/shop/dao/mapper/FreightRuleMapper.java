/*
 * Declares the mapper for FreightRuleEo records; it adds nothing to what BaseMapper provides.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightRuleEo;

public interface FreightRuleMapper extends BaseMapper<FreightRuleEo> {
}
