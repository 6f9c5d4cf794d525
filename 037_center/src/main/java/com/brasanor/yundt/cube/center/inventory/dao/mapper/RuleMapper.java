/*
 * MyBatis mapper for RuleEo with only inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RuleEo;

public interface RuleMapper extends BaseMapper<RuleEo> {
}
