/*
 * Holds the editable attributes of a rights package as a request object: number, name, right
 * count, validity window, status, description, stock figures, store range, and tenant, instance
 * and extension values. Every field is a boxed type or String with a getter and setter that only
 * assign or return it, so a field never set reads as null. No range, flag or date check happens in
 * this class. The Swagger annotations only describe the fields in generated API documentation;
 * they do not validate them.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberRightsPackageModifyReqDto", description = "权益包表")
public class MemberRightsPackageModifyReqDto extends RequestDto {


    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
	Long id;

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
    @ApiModelProperty(name = "status", value = "状态")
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
    /**
     * Returns null until setId is called; the boxed Long lets a caller tell an absent key from
     * zero.
     */
    public Long getId() {
        return this.id;
    }

	public void setId(Long id) {
		this.id = id;
	}

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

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

	/**
	 * Returns whatever count the caller set, including null or a negative value, since the setter
	 * performs no check.
	 */
	public Integer getRightNum() {
		return rightNum;
	}

	public void setRightNum(Integer rightNum) {
		this.rightNum = rightNum;
	}

	/**
	 * Reads back the raw 0/1 Integer flag; any other integer or null passes through unchanged, so
	 * any check of the value happens outside this class.
	 */
	public Integer getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(Integer timeLimit) {
		this.timeLimit = timeLimit;
	}

	public Date getStartTime() {
		return startTime;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so later changes to that Date show
	 * through getStartTime.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Like setStartTime, keeps the same Date reference and does not compare it with startTime, so
	 * an end before the start is accepted here.
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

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

	public Integer getStockLimit() {
		return stockLimit;
	}

	public void setStockLimit(Integer stockLimit) {
		this.stockLimit = stockLimit;
	}

	public Integer getStockNum() {
		return stockNum;
	}

	/**
	 * Stock figures are set independently; no check here keeps stockNumDelivery at or below
	 * stockNum or looks at stockLimit.
	 */
	public void setStockNum(Integer stockNum) {
		this.stockNum = stockNum;
	}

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

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
