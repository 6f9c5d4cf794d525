/*
 * Flat record of a rights package, scoped to a tenant and an application instance. It holds the
 * package number, name, rights count, validity settings, status, description, stock counters,
 * store range and an extension string. It has no nested lists and extends BaseVo. Every accessor
 * copies one field in or out with no validation, so callers must handle nulls and unchecked codes
 * themselves.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberRightsPackageRepDto" , description = "权益包表")
public class MemberRightsPackageRespDto extends BaseVo {

    @ApiModelProperty(name = "rightPackageNo", value = "权益包编号")
    private String rightPackageNo;

    @ApiModelProperty(name = "rightPackageName", value = "权益包名称")
    private String rightPackageName;

    @ApiModelProperty(name = "rightNum", value = "权益数量")
    private Integer rightNum;
    
    /**
     * 1 marks a permanent validity period and 0 a limited one, bounded by the start and expiry
     * times that follow.
     */
    @ApiModelProperty(name = "timeLimit", value = "有效时间是否永久0否1是")
    private Integer timeLimit;

    @ApiModelProperty(name = "startTime", value = "生效时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "失效时间")
    private Date endTime;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "description", value = "权益包描述")
    private String description;

    /**
     * 1 means unlimited stock and 0 limited; with limited stock, stockNum is the quantity on hand.
     */
    @ApiModelProperty(name = "stockLimit", value = "库存是否无限:0否1是")
    private Integer stockLimit;

    @ApiModelProperty(name = "stockNum", value = "库存数量")
    private Integer stockNum;

    /**
     * Quantity already handed out; it is stored independently of stockNum, and nothing here keeps
     * the two consistent.
     */
    @ApiModelProperty(name = "stockNumDelivery", value = "已经发放的数量")
    private Integer stockNumDelivery;

    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;

	/**
	 * tenantId and instanceId scope the package to a tenant and an application instance.
	 */
	@ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
	/**
	 * Business-defined extension value held as an opaque string.
	 */
	@ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;


    public String getRightPackageNo() {
        return rightPackageNo ;
    }
    
    public void setRightPackageNo(String rightPackageNo) {
        this.rightPackageNo = rightPackageNo;
    }

    public String getRightPackageName() {
        return rightPackageName ;
    }
    
    public void setRightPackageName(String rightPackageName) {
        this.rightPackageName = rightPackageName;
    }

    public Integer getRightNum() {
        return rightNum ;
    }
    
    public void setRightNum(Integer rightNum) {
        this.rightNum = rightNum;
    }

    
    public Integer getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(Integer timeLimit) {
		this.timeLimit = timeLimit;
	}

	public Date getStartTime() {
        return startTime ;
    }
    
    /**
     * Stores the Date reference as passed, so the caller and this DTO share one mutable object;
     * endTime is handled the same way.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime ;
    }
    
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getStatus() {
        return status ;
    }
    
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description ;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getStockLimit() {
        return stockLimit ;
    }
    
    public void setStockLimit(Integer stockLimit) {
        this.stockLimit = stockLimit;
    }

    public Integer getStockNum() {
        return stockNum ;
    }
    
    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getStockNumDelivery() {
        return stockNumDelivery ;
    }
    
    public void setStockNumDelivery(Integer stockNumDelivery) {
        this.stockNumDelivery = stockNumDelivery;
    }

    public Integer getStoreRange() {
        return storeRange ;
    }
    
    public void setStoreRange(Integer storeRange) {
        this.storeRange = storeRange;
    }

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

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
    
}
