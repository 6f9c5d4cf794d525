/*
 * Login and logout event topic and tag names, written as ${key:default} placeholders whose default
 * after the colon is the key itself.
 */
package com.brasanor.yundt.cube.center.identity.api.constants;

public interface IdentityConstant {
	
	String LOGIN_EVENT_TOPIC = "${LOGIN_EVENT_TOPIC:LOGIN_EVENT_TOPIC}";
	String LOGIN_EVENT_TAG = "${LOGIN_EVENT_TAG:LOGIN_EVENT_TAG}";
	String LOGOUT_EVENT_TOPIC = "${LOGOUT_EVENT_TOPIC:LOGOUT_EVENT_TOPIC}";
	String LOGOUT_EVENT_TAG = "${LOGOUT_EVENT_TAG:LOGOUT_EVENT_TAG}";
	
}
