/*
 * Mapper for business rules and their formula relations, returning extended rule entities from one
 * parameterized query.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizRuleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.extend.BizRuleExtendEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 业务规则表和规则公式关系表 Mapper 接口
 */
public interface BizRuleMapper extends FuncCommonMapper<BizRuleEo>, BaseMapper<BizRuleEo> {
    /**
     * The Java parameter bizIdentityCode is bound under the plural name bizIdentityCodes, which is
     * the name the statement must use.
     */
    List<BizRuleExtendEo> selectByParam(@Param("bizIdentityCodes") List<String> bizIdentityCode, @Param("bizSpaceCode") String bizSpaceCode);
}
