/*
 * Plain mutable holder of a Long scheme id and six strings, with a getter and setter for each and
 * no checks. FlowSchemeData keeps instances in a list and indexes them by entityName.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.ext;

public class FlowBindData {

	/**
	 * 基本信息
	 */
	private Long flowSchemeId;
	private String entityClass;
	private String flowName;
	private String flowCode;
	private String adapterName;
	/**
	 * Must be non-null before FlowSchemeData.addFlowBindData, since ConcurrentHashMap rejects null
	 * keys with a NullPointerException.
	 */
	private String entityName;
	private String flowSchemeName;

	public String getFlowCode() {
		return flowCode;
	}

	public void setFlowCode(String flowCode) {
		this.flowCode = flowCode;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public Long getFlowSchemeId() {
		return flowSchemeId;
	}

	public void setFlowSchemeId(Long flowSchemeId) {
		this.flowSchemeId = flowSchemeId;
	}

	public String getEntityClass() {
		return entityClass;
	}

	public void setEntityClass(String entityClass) {
		this.entityClass = entityClass;
	}

	public String getFlowName() {
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public String getAdapterName() {
		return adapterName;
	}

	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	public String getFlowSchemeName() {
		return flowSchemeName;
	}

	public void setFlowSchemeName(String flowSchemeName) {
		this.flowSchemeName = flowSchemeName;
	}

}
