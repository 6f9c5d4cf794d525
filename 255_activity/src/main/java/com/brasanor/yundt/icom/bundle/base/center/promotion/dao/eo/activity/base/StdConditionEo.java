/*
 * Maps an mk_condition row, one condition attached to an activity, built from a condition template
 * id and a string of condition parameters, plus an extension.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The shape mirrors StdActionEo, with an activity id, a template id and a parameter string, and
 * the parameters are stored unparsed.
 */
@Table(name = "mk_condition")
public class StdConditionEo extends BaseEo {
	/** 活动ID */
	@Column(name = "activity_id")
	private Long activityId;
	/** 条件模板ID */
	@Column(name = "condition_template_id")
	private Long conditionTemplateId;
	/** 条件参数组合 */
	@Column(name = "condition_params")
	private String conditionParams;
	/** 扩展字段 */
	@Column(name = "extension")
	private String extension;

	public static StdConditionEo newInstance() {
		return newInstance(StdConditionEo.class);
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setConditionTemplateId(Long conditionTemplateId) {
		this.conditionTemplateId = conditionTemplateId;
	}

	public Long getConditionTemplateId() {
		return conditionTemplateId;
	}

	/**
	 * conditionParams is stored verbatim, and a null or empty value is accepted here.
	 */
	public void setConditionParams(String conditionParams) {
		this.conditionParams = conditionParams;
	}

	public String getConditionParams() {
		return conditionParams;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return extension;
	}

}
