/*
 * Condition data access that adds one update keyed by business id, business type and condition
 * template id, on top of the generic base operations.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.ConditionMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class ConditionDas extends AbstractBaseDas<ConditionEo, Long>{

    @Resource
    private ConditionMapper conditionMapper;

	/**
	 * The business type used for matching comes from the argument, not from conditionEo; the
	 * business id and template id come from the entity. All rows that match the three columns get
	 * the entity's values, so several rows can change at once.
	 */
	public void updateSelectiveByBusiness(ConditionEo conditionEo, String businessType) {
		UpdateWrapper<ConditionEo> conditionEoUpdateWrapper = new UpdateWrapper<>();
		conditionEoUpdateWrapper.eq("business_id", conditionEo.getBusinessId());
		conditionEoUpdateWrapper.eq("business_type", businessType);
		conditionEoUpdateWrapper.eq("condition_template_id", conditionEo.getConditionTemplateId());

		((BaseMapper) this.conditionMapper).update(conditionEo,(Wrapper)conditionEoUpdateWrapper);
	}
}
