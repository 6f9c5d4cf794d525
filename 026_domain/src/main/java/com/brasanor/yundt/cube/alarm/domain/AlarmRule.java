package com.brasanor.yundt.cube.alarm.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 预警规则: the rule set of one application, cached under the application name.
 */
public class AlarmRule implements Serializable {

	private static final long serialVersionUID = 1L;

	private String applicationName;
	private String ruleName;
	private String type;
	/** receivers of the alarms */
	private List<String> users;
	/** tried in list order; the first match raises the alarm */
	private List<AlarmRuleDetail> ruleDetails;
	/** extra settings of the rule, e.g. messageCycle */
	private Map<String, Object> extFields;
	/** tenant and instance whose data the rule watches */
	private Long tenantId;
	private Long instanceId;

	public String getApplicationName() {
		return this.applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getRuleName() {
		return this.ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<String> getUsers() {
		return this.users;
	}

	public void setUsers(List<String> users) {
		this.users = users;
	}

	public List<AlarmRuleDetail> getRuleDetails() {
		return this.ruleDetails;
	}

	public void setRuleDetails(List<AlarmRuleDetail> ruleDetails) {
		this.ruleDetails = ruleDetails;
	}

	public Map<String, Object> getExtFields() {
		return this.extFields;
	}

	public void setExtFields(Map<String, Object> extFields) {
		this.extFields = extFields;
	}

	public Long getTenantId() {
		return this.tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getInstanceId() {
		return this.instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}
}
