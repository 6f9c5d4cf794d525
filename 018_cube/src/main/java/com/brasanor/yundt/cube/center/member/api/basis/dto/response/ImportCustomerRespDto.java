/*
 * Carries the outcome of a customer import as two maps: successMsg maps String keys to Long
 * values, and errorMsg maps String keys to String text. Both maps start empty, not null, so
 * callers can put entries straight away.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.response;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

public class ImportCustomerRespDto implements Serializable {

	private Map<String, Long> successMsg = Maps.newHashMap();
	
	private Map<String, String> errorMsg = Maps.newHashMap();

	public Map<String, Long> getSuccessMsg() {
		return successMsg;
	}

	public void setSuccessMsg(Map<String, Long> successMsg) {
		this.successMsg = successMsg;
	}

	public Map<String, String> getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Replaces the map reference itself, so passing null makes getErrorMsg return null.
	 */
	public void setErrorMsg(Map<String, String> errorMsg) {
		this.errorMsg = errorMsg;
	}
	
}
