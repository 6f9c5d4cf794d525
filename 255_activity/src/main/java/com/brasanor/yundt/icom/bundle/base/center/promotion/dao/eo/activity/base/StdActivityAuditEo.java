/*
 * Maps one mk_activity_audit row that records an approval step for an activity: the activity id,
 * the approver and parent approver ids, a remark, a status string and an extension, all exposed
 * through plain accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The approver ids are Long while the status is free text, and this class checks no status value,
 * so any string passed to setAuditStatus is stored as given.
 */
@Table(name = "mk_activity_audit")
public class StdActivityAuditEo extends BaseEo {
	/** 活动ID */
	@Column(name = "activity_id")
	private Long activityId;
	/** 审批人 */
	@Column(name = "audit_person")
	private Long auditPerson;
	/** 父上级审批人 */
	@Column(name = "parent_audit_person")
	private Long parentAuditPerson;
	/** 备注信息 */
	@Column(name = "remark")
	private String remark;
	/** 审批状态 */
	@Column(name = "audit_status")
	private String auditStatus;
	/** 扩展字段 */
	@Column(name = "extension")
	private String extension;

	public static StdActivityAuditEo newInstance() {
		return newInstance(StdActivityAuditEo.class);
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setAuditPerson(Long auditPerson) {
		this.auditPerson = auditPerson;
	}

	public Long getAuditPerson() {
		return auditPerson;
	}

	/**
	 * The parent approver is held as a separate id with no link to auditPerson, and nothing here
	 * requires the two to differ.
	 */
	public void setParentAuditPerson(Long parentAuditPerson) {
		this.parentAuditPerson = parentAuditPerson;
	}

	public Long getParentAuditPerson() {
		return parentAuditPerson;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return extension;
	}

}
