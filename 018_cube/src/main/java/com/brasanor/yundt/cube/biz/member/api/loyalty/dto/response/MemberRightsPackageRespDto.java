/*
 * Carries one row of the rights package table: number, name, rights count, permanence flag,
 * validity dates, status, description, stock settings, store range, and the tenant and application
 * instance ids with an extension value. Unlike the detail response it carries no linked rights or
 * stores, and it extends BaseVo rather than ResponseDto. Every accessor copies its value in or out
 * unchanged with no validation, so fields never set read as null.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 权益包表返回Dto
 */
@ApiModel(value = "MemberRightsPackageRepDto", description = "权益包表")
public class MemberRightsPackageRespDto extends BaseVo {

    /**
     * 权益包编号
     */
	@ApiModelProperty(name = "rightPackageNo", value = "权益包编号")
    private String rightPackageNo;

    /**
     * 权益包名称
     */
	@ApiModelProperty(name = "rightPackageName", value = "权益包名称")
    private String rightPackageName;

    /**
     * 权益数量
     */
	@ApiModelProperty(name = "rightNum", value = "权益数量")
    private Integer rightNum;

    /**
     * 有效时间是否永久0否1是
     */
	@ApiModelProperty(name = "timeLimit", value = "有效时间是否永久0否1是")
    private Integer timeLimit;

    /**
     * 生效时间
     */
	@ApiModelProperty(name = "startTime", value = "生效时间")
    private Date startTime;

    /**
     * 失效时间
     */
	@ApiModelProperty(name = "endTime", value = "失效时间")
    private Date endTime;

    /**
     * 状态
     */
	@ApiModelProperty(name = "status", value = "状态 1启用 2禁用")
    private Integer status;

	/**
     * 权益包描述
     */
	@ApiModelProperty(name = "description", value = "权益包描述")
    private String description;

    /**
     * 库存是否无限:0否1是
     */
	@ApiModelProperty(name = "stockLimit", value = "库存是否无限:0否1是")
    private Integer stockLimit;

    /**
     * 库存数量
     */
	@ApiModelProperty(name = "stockNum", value = "库存数量")
    private Integer stockNum;

    /**
     * 已经发放的数量
     */
	@ApiModelProperty(name = "stockNumDelivery", value = "已经发放的数量")
    private Integer stockNumDelivery;

    /**
     * 店铺范围
     */
	@ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;

    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
    
    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;
    

	public String getRightPackageNo() {
		return rightPackageNo;
	}

	public void setRightPackageNo(String rightPackageNo) {
		this.rightPackageNo = rightPackageNo;
	}

	public String getRightPackageName() {
		return rightPackageName;
	}

	public void setRightPackageName(String rightPackageName) {
		this.rightPackageName = rightPackageName;
	}

	public Integer getRightNum() {
		return rightNum;
	}

	public void setRightNum(Integer rightNum) {
		this.rightNum = rightNum;
	}

	/**
	 * Per the annotation, 1 means validity is permanent and 0 means it is not; any other value is
	 * stored without complaint.
	 */
	public Integer getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(Integer timeLimit) {
		this.timeLimit = timeLimit;
	}

	/**
	 * Both date getters hand back the stored Date instances, so callers that mutate them change
	 * this object.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * Per the annotation, 1 means enabled and 2 means disabled; 0 has no listed meaning and is not
	 * rejected.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Per the annotation, 1 means stock is unlimited and 0 means it is not.
	 */
	public Integer getStockLimit() {
		return stockLimit;
	}

	public void setStockLimit(Integer stockLimit) {
		this.stockLimit = stockLimit;
	}

	public Integer getStockNum() {
		return stockNum;
	}

	public void setStockNum(Integer stockNum) {
		this.stockNum = stockNum;
	}

	/**
	 * Holds the count already issued; no remaining-stock figure is kept here, so a caller wanting
	 * one derives it, e.g. stockNum 100 and stockNumDelivery 30 give 70.
	 */
	public Integer getStockNumDelivery() {
		return stockNumDelivery;
	}

	public void setStockNumDelivery(Integer stockNumDelivery) {
		this.stockNumDelivery = stockNumDelivery;
	}

	public Integer getStoreRange() {
		return storeRange;
	}

	public void setStoreRange(Integer storeRange) {
		this.storeRange = storeRange;
	}

	/**
	 * The tenant and instance ids are plain values; nothing here checks them against the caller's
	 * own tenant or instance.
	 */
	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * The extension string is stored and returned as is; its format is not parsed here.
	 */
	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
	

}
