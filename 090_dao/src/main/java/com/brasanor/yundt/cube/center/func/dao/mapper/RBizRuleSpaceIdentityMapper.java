/*
 * A mapper for RBizRuleSpaceIdentityEo records that joins the operations of FuncCommonMapper and
 * BaseMapper, both typed to the same record, and declares none of its own.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizRuleSpaceIdentityEo;

public interface RBizRuleSpaceIdentityMapper extends FuncCommonMapper<RBizRuleSpaceIdentityEo>, BaseMapper<RBizRuleSpaceIdentityEo> {

}
