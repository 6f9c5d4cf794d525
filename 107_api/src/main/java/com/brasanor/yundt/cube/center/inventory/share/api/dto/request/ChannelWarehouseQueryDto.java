/*
 * Collects the filter, paging and sort criteria for a channel warehouse list query, as a request
 * body built on RequestDto. All fields are strings or integers, and their setters and getters
 * store and return them unchanged. Only orderByDesc has a default, so a caller that sets nothing
 * gets null filters and null paging values plus a create_time sort column. The status and type
 * filters are free text, so the only allowed codes are the ones the field comments list.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 查询Dto
 * </p>
 */
@ApiModel(value="channelWarehouseQueryDto",description="查询Dto")
public class ChannelWarehouseQueryDto extends RequestDto {

	/**
	* 通用查询字段
	**/
	@ApiModelProperty(name="commonQuery",value="通用查询字段")
	private String commonQuery;
	
	/**
	 * 渠道仓库编码
	 */
	@ApiModelProperty(name="warehouseCode",value="渠道仓库编码")
	private String warehouseCode;
	
	/**
	 * 仓库名称
	 */
	@ApiModelProperty(name="warehouseName",value="仓库名称")
	private String warehouseName;
	
	/**
	 * 仓库状态 initial-初始,enable-启用,disable-停用
	 */
	@ApiModelProperty(name="warehouseStatus",value="仓库状态 initial-初始,enable-启用,disable-停用")
	private String warehouseStatus;
	
	/**
	 * 仓库类型。0总仓，1子仓
	 */
	@ApiModelProperty(name="warehouseType",value="仓库类型。0总仓，1子仓")
	private String warehouseType;
	
	/**
	 * 供货仓编码
	 */
	@ApiModelProperty(name="subWarehouseCode",value="供货仓编码")
	private String subWarehouseCode;
	
	/**
	 * 供货仓名称
	 */
	@ApiModelProperty(name="subWarehouseName",value="供货仓名称")
	private String subWarehouseName;
	
    
    /**
     * 页码
     **/
	@ApiModelProperty(name="pageNum",value="页码")
    private Integer pageNum;
	
    /**
     * 每页条数
     **/
	@ApiModelProperty(name="pageSize",value="每页条数")
    private Integer pageSize;
    
    /**
     * 排序，默认按照createTime降序
     **/
	@ApiModelProperty(name="orderByDesc",value="排序，默认按照createTime降序")
    private String orderByDesc="create_time";

	public String getCommonQuery() {
		return commonQuery;
	}

	public void setCommonQuery(String commonQuery) {
		this.commonQuery = commonQuery;
	}
	
	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWarehouseStatus() {
		return warehouseStatus;
	}

	public void setWarehouseStatus(String warehouseStatus) {
		this.warehouseStatus = warehouseStatus;
	}
	
	

	/**
	 * pageNum and pageSize have no defaults and are not range-checked, so a null or zero value
	 * reaches whatever reads them unchanged.
	 */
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

	/**
	 * Returns create_time unless it was replaced; the value is written in column-style snake case,
	 * while the field comment refers to createTime.
	 */
	public String getOrderByDesc() {
		return orderByDesc;
	}

	/**
	 * Passing null replaces the create_time default with null, and there is no fallback here like
	 * the one in the cargo DTO's cover flag getter.
	 */
	public void setOrderByDesc(String orderByDesc) {
		this.orderByDesc = orderByDesc;
	}

	/**
	 * The type is kept as text, so the 0 and 1 codes from the field comment are matched as
	 * strings.
	 */
	public String getWarehouseType() {
		return warehouseType;
	}

	public void setWarehouseType(String warehouseType) {
		this.warehouseType = warehouseType;
	}

	public String getSubWarehouseCode() {
		return subWarehouseCode;
	}

	public void setSubWarehouseCode(String subWarehouseCode) {
		this.subWarehouseCode = subWarehouseCode;
	}

	public String getSubWarehouseName() {
		return subWarehouseName;
	}

	public void setSubWarehouseName(String subWarehouseName) {
		this.subWarehouseName = subWarehouseName;
	}
	
}
