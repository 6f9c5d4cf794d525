/*
 * Carries one entry that an upstream system supplies to initialise evaluation data. It holds
 * identifiers for the evaluation subject and its type code, and for the order, user, item, SKU and
 * shop. It also holds display values such as the subject name, media, item code, item property and
 * shop name, plus the organization, instance and tenant the entry belongs to. Each getter and
 * setter stores or returns the value exactly as given, with no checks, so any field may be null.
 * EvalInitMsgVo groups a list of these entries.
 */
package com.brasanor.yundt.cube.center.eval.api.vo;

import com.brasanor.vo.BaseVo;

/**
 * <p>
 * 上层系统 初始化评价相关内容函数 vo
 * </p>
 */
public class EvalInitVo  extends BaseVo   {

	private String evalSbjId;

	private String evalSbjTypeCode;

	private String evalOrderId;

	private String userId;

	private String evalItemId;

	private String evalSkuId;

	private String evalShopId;

	private String evalSubName;

	private String evalSubMedia;

	private String evalItemCode;

	private String evalItemProp;

	private String evalShopName;

	/**
	 * Unlike the String identifiers above, the organization, instance and tenant keys are held as
	 * numeric Long values.
	 */
	private Long organizationId;

	private Long instanceId;

	private Long tenantId;

	public String getEvalSbjId() {
		return evalSbjId;
	}

	public void setEvalSbjId(String evalSbjId) {
		this.evalSbjId = evalSbjId;
	}

	public String getEvalSbjTypeCode() {
		return evalSbjTypeCode;
	}

	public void setEvalSbjTypeCode(String evalSbjTypeCode) {
		this.evalSbjTypeCode = evalSbjTypeCode;
	}

	public String getEvalOrderId() {
		return evalOrderId;
	}

	public void setEvalOrderId(String evalOrderId) {
		this.evalOrderId = evalOrderId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEvalItemId() {
		return evalItemId;
	}

	public void setEvalItemId(String evalItemId) {
		this.evalItemId = evalItemId;
	}

	public String getEvalSkuId() {
		return evalSkuId;
	}

	public void setEvalSkuId(String evalSkuId) {
		this.evalSkuId = evalSkuId;
	}

	public String getEvalShopId() {
		return evalShopId;
	}

	public void setEvalShopId(String evalShopId) {
		this.evalShopId = evalShopId;
	}

	public String getEvalSubName() {
		return evalSubName;
	}

	public void setEvalSubName(String evalSubName) {
		this.evalSubName = evalSubName;
	}

	public String getEvalSubMedia() {
		return evalSubMedia;
	}

	public void setEvalSubMedia(String evalSubMedia) {
		this.evalSubMedia = evalSubMedia;
	}

	public String getEvalItemCode() {
		return evalItemCode;
	}

	public void setEvalItemCode(String evalItemCode) {
		this.evalItemCode = evalItemCode;
	}

	public String getEvalItemProp() {
		return evalItemProp;
	}

	public void setEvalItemProp(String evalItemProp) {
		this.evalItemProp = evalItemProp;
	}

	public String getEvalShopName() {
		return evalShopName;
	}

	public void setEvalShopName(String evalShopName) {
		this.evalShopName = evalShopName;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}
	

}
