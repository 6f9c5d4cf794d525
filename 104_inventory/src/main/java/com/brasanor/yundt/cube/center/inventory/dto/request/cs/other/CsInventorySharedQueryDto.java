/*
 * Gathers the filters and paging settings for searching inventory-sharing configurations: code,
 * name, type, value, status, and main virtual warehouse code and name, plus page number, page size
 * and a sort field. Every field except the sort field begins as null, so a filter left unset
 * arrives as null. The class itself neither checks nor combines any of them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value="csInventorySharedQueryDto", description="查询Dto")
public class CsInventorySharedQueryDto implements Serializable {

	@ApiModelProperty(name="sharedCode", value="共享配置编码")
	private String sharedCode;

	@ApiModelProperty(name="sharedName", value="共享配置名称")
	private String sharedName;

	@ApiModelProperty(name="sharedType", value="共享配置类型,ratio-按比例配置,quantity-按数量配置")
	private String sharedType;

	/**
	 * Read this value with sharedType: 10 means 10 percent under ratio but 10 units under
	 * quantity. As a BigDecimal, 10 and 10.0 differ under equals and match under compareTo.
	 */
	@ApiModelProperty(name="sharedNumerical", value="数值,如果是按比例配置,则为百分比,如10%,存入10,否则存入具体数量")
	private BigDecimal sharedNumerical;

	@ApiModelProperty(name="sharedStatus", value="状态,enable-启用,disable-禁用")
	private String sharedStatus;

	/**
	 * These are Integer, not int, so an unset page number or size is null rather than zero.
	 */
	@ApiModelProperty(name="pageNum", value="页码")
	private Integer pageNum;

	@ApiModelProperty(name="pageSize", value="每页条数")
	private Integer pageSize;

	/**
	 * Defaults to createTime, which the annotation describes as descending order; the setter
	 * overwrites it with no fallback, so null clears the default.
	 */
	@ApiModelProperty(name="orderByDesc", value="排序，默认按照createTime降序")
	private String orderByDesc = "createTime";

	@ApiModelProperty(name="virtualWarehouseCode", value="主虚仓仓库编码")
	private String virtualWarehouseCode;

	@ApiModelProperty(name="virtualWarehouseName", value="主虚仓仓库名称")
	private String virtualWarehouseName;

	public String getSharedCode() {
		return sharedCode;
	}

	public void setSharedCode(String sharedCode) {
		this.sharedCode = sharedCode;
	}

	public String getSharedName() {
		return sharedName;
	}

	public void setSharedName(String sharedName) {
		this.sharedName = sharedName;
	}

	public String getSharedType() {
		return sharedType;
	}

	public void setSharedType(String sharedType) {
		this.sharedType = sharedType;
	}

	public BigDecimal getSharedNumerical() {
		return sharedNumerical;
	}

	public void setSharedNumerical(BigDecimal sharedNumerical) {
		this.sharedNumerical = sharedNumerical;
	}

	public String getSharedStatus() {
		return sharedStatus;
	}

	public void setSharedStatus(String sharedStatus) {
		this.sharedStatus = sharedStatus;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public String getOrderByDesc() {
		return orderByDesc;
	}

	public void setOrderByDesc(String orderByDesc) {
		this.orderByDesc = orderByDesc;
	}

	public String getVirtualWarehouseCode() {
		return virtualWarehouseCode;
	}

	public void setVirtualWarehouseCode(String virtualWarehouseCode) {
		this.virtualWarehouseCode = virtualWarehouseCode;
	}

	public String getVirtualWarehouseName() {
		return virtualWarehouseName;
	}

	public void setVirtualWarehouseName(String virtualWarehouseName) {
		this.virtualWarehouseName = virtualWarehouseName;
	}
}
