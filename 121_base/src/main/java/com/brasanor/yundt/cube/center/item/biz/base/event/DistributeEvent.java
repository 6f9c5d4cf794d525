/*
 * Spring application event that carries a free-form payload plus a string type, which is meant to
 * be one of the constants below for brand, item or directory updates and deletes.
 */
package com.brasanor.yundt.cube.center.item.biz.base.event;

import org.springframework.context.ApplicationEvent;

public class DistributeEvent extends ApplicationEvent {
	
	public static final String BUILD_INDEX_TAG = "BUILD_INDEX_TAG";
	
	public static final String BRAND_UPDATE_EVENT = "BRAND_UPDATE_EVENT";
	public static final String BRAND_DELETE_EVENT = "BRAND_DELETE_EVENT";
	
	public static final String ITEM_UPDATE_EVENT = "ITEM_UPDATE_EVENT";
	public static final String ITEM_DELETE_EVENT = "ITEM_DELETE_EVENT";

	
	public static final String DIR_UPDATE_EVENT = "DIR_UPDATE_EVENT";
	public static final String DIR_DELETE_EVENT = "DIR_DELETE_EVENT";


	private Object data;
	private String eventType;

	/**
	 * Only the event source is set here; the payload and the type stay null until their setters
	 * are called.
	 */
	public DistributeEvent(Object source) {
		super(source);
	}
	
	/**
	 * The payload also serves as the event source.
	 */
	public DistributeEvent(String eventType,Object data) {
		super(data);
		this.data = data;
		this.eventType = eventType;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}


	
}
