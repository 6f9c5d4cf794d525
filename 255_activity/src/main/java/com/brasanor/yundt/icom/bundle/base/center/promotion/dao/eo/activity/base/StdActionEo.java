/*
 * Holds one mk_action row as a mutable bean: the action template it uses, its JSON action
 * parameters, the owning activity and an extension string, all read and written through plain
 * accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * All fields are boxed types, so any column that was never set stays null rather than zero.
 */
@Table(name = "mk_action")
public class StdActionEo extends BaseEo {
	/** 行动模板ID */
	@Column(name = "action_template_id")
	private Long actionTemplateId;
	/** 转化的组合参数(JSON格式)，在转化触发时执行脚本会使用转化的组合参数进行转化 */
	@Column(name = "action_params")
	private String actionParams;
	/** 活动id */
	@Column(name = "activity_id")
	private Long activityId;
	/** 扩展字段 */
	@Column(name = "extension")
	private String extension;

	/**
	 * Delegates to the inherited static newInstance(Class) with this class literal, so callers get
	 * a typed instance without a cast.
	 */
	public static StdActionEo newInstance() {
		return newInstance(StdActionEo.class);
	}

	public void setActionTemplateId(Long actionTemplateId) {
		this.actionTemplateId = actionTemplateId;
	}

	public Long getActionTemplateId() {
		return actionTemplateId;
	}

	public void setActionParams(String actionParams) {
		this.actionParams = actionParams;
	}

	public String getActionParams() {
		return actionParams;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return extension;
	}

}
