/*
 * MyBatis mapper for credit term model rule rows, which inherits generic operations from
 * BaseMapper and adds one bulk update that moves rules from one term model id to another.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditTermModelRuleEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * @Description: 授信账期的账期模型规则Mapper
 **/

public interface CreditTermModelRuleMapper extends BaseMapper<CreditTermModelRuleEo> {

    /**
     * Rewrites every row whose credit_term_model_id equals the old id, including rows with any dr
     * value; a null old id matches nothing, since SQL equality with NULL is never true.
     */
    @Update({"<script>"
            , "update cr_credit_term_model_rule"
            , " set credit_term_model_id = #{newCreditTermModelId}"
            , " where "
            , " credit_term_model_id = #{oldCreditTermModelId} "
            , "</script>"
    })
    void updateCreditTermModelId(@Param("oldCreditTermModelId") Long oldCreditTermModelId, @Param("newCreditTermModelId") Long newCreditTermModelId);
}
