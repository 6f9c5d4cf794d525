/*
 * Data access for condition templates that adds two rule-based lookups to what AbstractBaseDas
 * provides. Each lookup casts the inherited mapper to ConditionTemplateMapper and passes the rule
 * id or ids straight through.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ConditionTemplateMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ConditionTemplateQueryVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionTemplateEo;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

/**
 * @desc 模版数据请求处理类
 */
@Service
public class ConditionTemplateDas extends AbstractBaseDas<ConditionTemplateEo, String> {

    public List<ConditionTemplateQueryVo> selectByRuleId(@Param("ruleId") Long ruleId) {
        // The cast works only while the inherited mapper is a ConditionTemplateMapper; any other
        // mapper type fails here with a ClassCastException.
        ConditionTemplateMapper conditionTemplateMapper = (ConditionTemplateMapper)this.getMapper();
        return conditionTemplateMapper.selectByRuleId(ruleId);
    }

    /**
     * Batch form of selectByRuleId: one mapper call covers the whole id list, with no filtering or
     * deduplication done here.
     */
    public Collection<ConditionTemplateQueryVo> selectByRuleIds(List<Long> ruleIds) {
        return ((ConditionTemplateMapper) super.getMapper()).selectByRuleIds(ruleIds);
    }
}
