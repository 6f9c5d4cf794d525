/*
 * Adds two plain get/set properties to RuleDetail: an int minute and an SMS flag.
 */
package com.brasanor.yundt.cube.alarm.domain;

import com.brasanor.cube.utils.rules.RuleDetail;

public class AlarmRuleDetail extends RuleDetail {

	private int minute;
	/**
	 * Starts true, unlike minute, which starts at 0.
	 */
	private boolean enableSms = true;

	public int getMinute() {
		return this.minute;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public boolean isEnableSms() {
		return this.enableSms;
	}

	public void setEnableSms(boolean enableSms) {
		this.enableSms = enableSms;
	}

}
