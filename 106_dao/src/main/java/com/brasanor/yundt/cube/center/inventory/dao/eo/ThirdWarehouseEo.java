/*
 * Maps one row of cs_third_warehouse, linking a warehouse by id, code and name to the settings
 * used to reach an outside system. Those settings are two platform keys, a verification signature,
 * a WMS access key, a request value and a URL, plus a remark and a customer id. All members are
 * plain setters and getters that store and return values unchanged with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 合作仓库信息
 *
 */
@Table(name = "cs_third_warehouse")
public class ThirdWarehouseEo extends CubeBaseEo {

	/**
	 * 仓库id
	 */
	@Column(name = "warehouse_id")
	private Long warehouseId;
	/**
	 * 仓库code
	 */
	@Column(name = "warehouse_code")
	private String warehouseCode;
	/**
	 * 仓库名称
	 */
	@Column(name = "warehouse_name")
	private String warehouseName;
	/**
	 * 平台access key
	 */
	@Column(name = "platform_access_key")
	private String platformAccessKey;
	/**
	 * 平台secret key
	 */
	@Column(name = "platform_secret_key")
	private String platformSecretKey;
	/**
	 * 校验签名
	 */
	@Column(name = "verify_sign")
	private String verifySign;
	/**
	 * wms access key
	 */
	@Column(name = "wms_access_key")
	private String wmsAccessKey;
	/**
	 * wms request
	 */
	@Column(name = "wms_request")
	private String wmsRequest;
	/**
	 * wms url
	 */
	@Column(name = "wms_url")
	private String wmsUrl;
	/**
	 * 备注
	 */
	@Column(name = "remark")
	private String remark;

	/**
	 * 客户id
	 */
	@Column(name = "customer_id")
	private String customerId;

	/**
	 * warehouseId is a Long, so it may be null; nothing here keeps it consistent with
	 * warehouseCode or warehouseName, which are set separately.
	 */
	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getWarehouseId() {
		return this.warehouseId;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseCode() {
		return this.warehouseCode;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWarehouseName() {
		return this.warehouseName;
	}

	/**
	 * The key and signature fields are held as plain strings; this class neither encodes nor masks
	 * them, so the getter returns exactly what was set.
	 */
	public void setPlatformAccessKey(String platformAccessKey) {
		this.platformAccessKey = platformAccessKey;
	}

	public String getPlatformAccessKey() {
		return this.platformAccessKey;
	}

	public void setPlatformSecretKey(String platformSecretKey) {
		this.platformSecretKey = platformSecretKey;
	}

	public String getPlatformSecretKey() {
		return this.platformSecretKey;
	}

	public void setVerifySign(String verifySign) {
		this.verifySign = verifySign;
	}

	public String getVerifySign() {
		return this.verifySign;
	}

	public void setWmsAccessKey(String wmsAccessKey) {
		this.wmsAccessKey = wmsAccessKey;
	}

	public String getWmsAccessKey() {
		return this.wmsAccessKey;
	}

	public void setWmsRequest(String wmsRequest) {
		this.wmsRequest = wmsRequest;
	}

	public String getWmsRequest() {
		return this.wmsRequest;
	}

	/**
	 * wmsUrl is stored as given; no format or scheme is checked here, and null is accepted.
	 */
	public void setWmsUrl(String wmsUrl) {
		this.wmsUrl = wmsUrl;
	}

	public String getWmsUrl() {
		return this.wmsUrl;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	/**
	 * customerId is a String, unlike the Long warehouseId, so it is compared as text and not as a
	 * number.
	 */
	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
