package com.brasanor.yundt.cube.alarm.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 预警信息: one alarm raised by a rule detail for one monitored item, sent over MQ to the alarm server.
 */
public class Alarm implements Serializable {

	private static final long serialVersionUID = 1L;

	/** id of the monitored item (e.g. the cargo code) */
	private String refId;
	/** 1 to send an SMS, 0 not */
	private Integer enableSms;
	private String applicationName;
	private String ruleName;
	/** name of the rule detail that matched */
	private String subRuleName;
	private String type;
	private List<String> users;
	private Date date;
	private String title;
	private String content;

	public String getRefId() {
		return this.refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public Integer getEnableSms() {
		return this.enableSms;
	}

	public void setEnableSms(Integer enableSms) {
		this.enableSms = enableSms;
	}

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

	public String getSubRuleName() {
		return this.subRuleName;
	}

	public void setSubRuleName(String subRuleName) {
		this.subRuleName = subRuleName;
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

	public Date getDate() {
		return this.date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
