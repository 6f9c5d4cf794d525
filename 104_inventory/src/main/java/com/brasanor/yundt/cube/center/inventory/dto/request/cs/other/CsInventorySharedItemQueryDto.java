/*
 * Holds the filters and paging settings for searching SKUs attached to inventory-sharing
 * configurations: configuration code and name, SKU code and name, status, page number and size,
 * and a sort field. Every field except the sort field starts as null, so an unset filter or page
 * setting reaches whatever builds the query as null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="csInventorySharedItemQueryDto", description="查询Dto")
public class CsInventorySharedItemQueryDto implements Serializable {

	@ApiModelProperty(name="sharedCode", value="共享配置编码")
	private String sharedCode;

	@ApiModelProperty(name="sharedName", value="共享配置名称")
	private String sharedName;

	@ApiModelProperty(name="skuCode", value="商品sku编码")
	private String skuCode;

	@ApiModelProperty(name="skuName", value="商品sku名称")
	private String skuName;

	@ApiModelProperty(name="status", value="状态,enable-启用,disable-禁用")
	private String status;

	/**
	 * These are Integer rather than int, so leaving the page number or size unset yields null
	 * instead of zero.
	 */
	@ApiModelProperty(name="pageNum", value="页码")
	private Integer pageNum;

	@ApiModelProperty(name="pageSize", value="每页条数")
	private Integer pageSize;

	/**
	 * Starts as the field name createTime, which the annotation describes as descending order;
	 * setOrderByDesc replaces it outright, so passing null removes the default.
	 */
	@ApiModelProperty(name="orderByDesc", value="排序，默认按照createTime降序")
	private String orderByDesc = "createTime";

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

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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
}
