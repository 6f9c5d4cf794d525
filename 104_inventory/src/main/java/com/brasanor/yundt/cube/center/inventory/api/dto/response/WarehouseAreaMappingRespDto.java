/*
 * Carries one warehouse mapping rule out to API callers: for a shipping type and a province it
 * names the sourcing, transit and receiving physical warehouses, each as a name plus a code, along
 * with an on/off status, a business date, the owning organization and a remark. It holds data
 * only, and each getter returns whatever its setter last stored. Every field stays null until it
 * is set. The Swagger annotations put the Chinese field descriptions into the generated API docs.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "WarehouseAreaMappingRespDto", description = "仓库区域映射规则Eo对象")
public class WarehouseAreaMappingRespDto extends BaseRespDto {


	/**
	 * 主键
	 */
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;

	/**
	 * 规则编码
	 */
	@ApiModelProperty(name = "code", value = "规则编码")
	private String code;

	/**
	 * 发货类型
	 */
	@ApiModelProperty(name = "type", value = "发货类型")
	private String type;

	/**
	 * 省份
	 */
	@ApiModelProperty(name = "province", value = "省份")
	private String province;

	/**
	 * 省份编码
	 */
	@ApiModelProperty(name = "provinceCode", value = "省份编码")
	private String provinceCode;

	/**
	 * 寻源物理仓库
	 */
	@ApiModelProperty(name = "sourceWarehouse", value = "寻源物理仓库")
	private String sourceWarehouse;

	/**
	 * 寻源物理仓库编码
	 */
	@ApiModelProperty(name = "sourceWarehouseCode", value = "寻源物理仓库编码")
	private String sourceWarehouseCode;

	/**
	 * 中转物理仓库
	 */
	@ApiModelProperty(name = "centerWarehouse", value = "中转物理仓库")
	private String centerWarehouse;

	/**
	 * 中转物理仓库编码
	 */
	@ApiModelProperty(name = "centerWarehouseCode", value = "中转物理仓库编码")
	private String centerWarehouseCode;

	/**
	 * 调入物理仓库
	 */
	@ApiModelProperty(name = "inWarehouse", value = "调入物理仓库")
	private String inWarehouse;

	/**
	 * 调入物理仓库编码
	 */
	@ApiModelProperty(name = "inWarehouseCode", value = "调入物理仓库编码")
	private String inWarehouseCode;

	/**
	 * 状态 1.开启 0.关闭
	 */
	@ApiModelProperty(name = "status", value = "状态 1.开启 0.关闭")
	private Integer status;

	/**
	 * 业务时间
	 */
	@ApiModelProperty(name = "bizDate", value = "业务时间")
	private Date bizDate;

	/**
	 * 组织id
	 */
	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	/**
	 * 组织编码
	 */
	@ApiModelProperty(name = "organizationCode", value = "组织编码")
	private String organizationCode;

	/**
	 * 组织名称
	 */
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	/**
	 * id is the rule's primary key, while code is a separate rule code; both setters store their
	 * value with no check, so a response may carry one without the other.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}
	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}
	/**
	 * Province name and province code are stored in separate fields and set independently; nothing
	 * here derives one from the other or checks that they match.
	 */
	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvince() {
		return this.province;
	}
	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getProvinceCode() {
		return this.provinceCode;
	}
	/**
	 * The three warehouse roles (sourcing, transit and receiving) all follow the same pattern: a
	 * display name and a code per warehouse, six independent fields in all, none of them required.
	 */
	public void setSourceWarehouse(String sourceWarehouse) {
		this.sourceWarehouse = sourceWarehouse;
	}

	public String getSourceWarehouse () {
		return this.sourceWarehouse;
	}
	public void setSourceWarehouseCode(String sourceWarehouseCode) {
		this.sourceWarehouseCode = sourceWarehouseCode;
	}

	public String getSourceWarehouseCode () {
		return this.sourceWarehouseCode;
	}
	public void setCenterWarehouse(String centerWarehouse) {
		this.centerWarehouse = centerWarehouse;
	}

	public String getCenterWarehouse () {
		return this.centerWarehouse;
	}
	public void setCenterWarehouseCode(String centerWarehouseCode) {
		this.centerWarehouseCode = centerWarehouseCode;
	}

	public String getCenterWarehouseCode () {
		return this.centerWarehouseCode;
	}
	public void setInWarehouse(String inWarehouse) {
		this.inWarehouse = inWarehouse;
	}

	public String getInWarehouse () {
		return this.inWarehouse;
	}
	public void setInWarehouseCode(String inWarehouseCode) {
		this.inWarehouseCode = inWarehouseCode;
	}

	public String getInWarehouseCode () {
		return this.inWarehouseCode;
	}
	/**
	 * Status is a boxed Integer, so null is possible besides the documented 1 for open and 0 for
	 * closed; no other value is rejected here.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return this.status;
	}
	/**
	 * Stores the caller's Date reference itself, not a copy, so changing that Date object
	 * afterwards also changes what this DTO returns.
	 */
	public void setBizDate(Date bizDate) {
		this.bizDate = bizDate;
	}

	/**
	 * Returns the same Date instance held in the field, so a caller that mutates it alters this
	 * DTO as well.
	 */
	public Date getBizDate() {
		return this.bizDate;
	}
	/**
	 * Organization id, code and name are three independent fields, and a caller may fill any
	 * subset of them.
	 */
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return this.organizationId;
	}
	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getOrganizationCode() {
		return this.organizationCode;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationName() {
		return this.organizationName;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}
}
