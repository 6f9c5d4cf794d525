package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 
 * 渠道信息Dto请求对象
 * 
 */
@ApiModel(value = "ChannelDto", description = "ChannelDto对象")
public class ChannelReqDto extends RequestDto {

	/**
	 * Every field allows an empty value. An update request may therefore send only some fields,
	 * and the rest stay null.
	 */
	@ApiModelProperty(name = "id", value = "   ", allowEmptyValue = true)
	private Long id;
	/** 编码 */
	@ApiModelProperty(name = "code", value = " 编码  ", allowEmptyValue = true)
	private String code;
	/** 名称 */
	@ApiModelProperty(name = "name", value = " 名称  ", allowEmptyValue = true)
	private String name;
	/** 售后仓库id */
	@ApiModelProperty(name = "warehouseId", value = " 售后仓库id  ", allowEmptyValue = true)
	private Long warehouseId;
	/** 状态：0-禁用 1-启用 */
	@ApiModelProperty(name = "status", value = " 状态：0-禁用 1-启用  ", allowEmptyValue = true)
	private Integer status;
	/** 类型：0线下，1线上 */
	@ApiModelProperty(name = "type", value = " 类型：0线下，1线上  ", allowEmptyValue = true)
	private Integer type;
	/** logo */
	@ApiModelProperty("logo")
	private String logo;
	/** 超时未接收 */
	@ApiModelProperty(name = "overReceive", value = " 超时未接收  ", allowEmptyValue = true)
	private Integer overReceive;
	/** 超时未发货 */
	@ApiModelProperty(name = "overShip", value = " 超时未发货  ", allowEmptyValue = true)
	private Integer overShip;
	/** 备注 */
	@ApiModelProperty(name = "remark", value = " 备注  ", allowEmptyValue = true)
	private String remark;
	/** 创建时间 */
	@ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
	private Date createTime;
	/** 创建人 */
	@ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
	private String createPerson;
	/** 最近一次修改时间 */
	@ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
	private Date updateTime;
	/** 修改人 */
	@ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
	private String updatePerson;
	/** 数据更新状态，0禁用，1启用 */
	@ApiModelProperty(name = "dataUpdateStatus", value = " 数据更新状态，0禁用，1启用 ", allowEmptyValue = true)
	private Integer dataUpdateStatus;


	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * <p>
	 * 设置 编码
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * <p>
	 * 获取 编码
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * <p>
	 * 设置 名称
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * <p>
	 * 获取 名称
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * <p>
	 * 设置 状态：0-禁用 1-启用
	 */
	public void setStatus(Integer status) {
		// Status uses 0 for disabled and 1 for enabled. Other integers and null are not rejected.
		this.status = status;
	}

	/**
	 * <p>
	 * 获取 状态：0-禁用 1-启用
	 */
	public Integer getStatus() {
		return this.status;
	}

	/**
	 * <p>
	 * 设置 类型：0线下，1线上
	 */
	public void setType(Integer type) {
		// Type uses 0 for offline and 1 for online, and is stored unchecked.
		this.type = type;
	}

	/**
	 * <p>
	 * 获取 类型：0线下，1线上
	 */
	public Integer getType() {
		return this.type;
	}

	/**
	 * <p>
	 * 获取 logo
	 */
	public String getLogo() {
		return logo;
	}

	/**
	 * <p>
	 * 设置 logo
	 */
	public void setLogo(String logo) {
		this.logo = logo;
	}

	/**
	 * <p>
	 * 设置 超时未接收
	 */
	public void setOverReceive(Integer overReceive) {
		// The time unit of this overdue threshold is not stated here.
		this.overReceive = overReceive;
	}

	/**
	 * <p>
	 * 获取 超时未接收
	 */
	public Integer getOverReceive() {
		return this.overReceive;
	}

	/**
	 * <p>
	 * 设置 超时未发货
	 */
	public void setOverShip(Integer overShip) {
		// Overdue-shipping threshold, with its unit likewise not stated here.
		this.overShip = overShip;
	}

	/**
	 * <p>
	 * 获取 超时未发货
	 */
	public Integer getOverShip() {
		return this.overShip;
	}

	/**
	 * <p>
	 * 设置 备注
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * <p>
	 * 获取 备注
	 */
	public String getRemark() {
		return this.remark;
	}

	/**
	 * <p>
	 * 设置 创建时间
	 */
	public void setCreateTime(Date createTime) {
		// Date is mutable and the setter keeps the caller's reference, so later changes to that
		// Date object also show here.
		this.createTime = createTime;
	}

	/**
	 * <p>
	 * 获取 创建时间
	 */
	public Date getCreateTime() {
		return this.createTime;
	}

	/**
	 * <p>
	 * 设置 创建人
	 */
	public void setCreatePerson(String createPerson) {
		this.createPerson = createPerson;
	}

	/**
	 * <p>
	 * 获取 创建人
	 */
	public String getCreatePerson() {
		return this.createPerson;
	}

	/**
	 * <p>
	 * 设置 最近一次修改时间
	 */
	public void setUpdateTime(Date updateTime) {
		// The same shared-reference rule applies to updateTime.
		this.updateTime = updateTime;
	}

	/**
	 * <p>
	 * 获取 最近一次修改时间
	 */
	public Date getUpdateTime() {
		return this.updateTime;
	}

	/**
	 * <p>
	 * 设置 修改人
	 */
	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	/**
	 * <p>
	 * 获取 修改人
	 */
	public String getUpdatePerson() {
		return this.updatePerson;
	}

	/**
	 * <p>
	 * 获取 售后仓库id
	 */
	public Long getWarehouseId() {
		return warehouseId;
	}

	/**
	 * <p>
	 * 设置 售后仓库id
	 */
	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	/**
	 * A separate 0/1 switch for data updates, independent of status.
	 */
	public Integer getDataUpdateStatus() {
		return dataUpdateStatus;
	}

	public void setDataUpdateStatus(Integer dataUpdateStatus) {
		this.dataUpdateStatus = dataUpdateStatus;
	}
}
