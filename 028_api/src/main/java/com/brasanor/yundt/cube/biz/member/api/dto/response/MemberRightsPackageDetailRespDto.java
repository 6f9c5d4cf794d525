/*
 * Detailed view of a rights package. It holds the package's number, name, rights count, validity
 * settings, status, description, stock counters and store range, plus the rights definitions and
 * stores linked to it. It carries the row id and the two nested lists, and it extends ResponseDto
 * rather than BaseVo. The accessors only store and return references, so both lists are shared
 * with whoever sets them and may be null or empty.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "MemberRightsPackageDetailRespDto" , description = "权益包详情DTO")
public class MemberRightsPackageDetailRespDto extends ResponseDto{
	/**
	 * Primary key of the package row.
	 */
	@ApiModelProperty(name = "id", value = "主键id")
    Long id;
    @ApiModelProperty(name = "rightPackageNo", value = "权益包编号")
    private String rightPackageNo;

    @ApiModelProperty(name = "rightPackageName", value = "权益包名称")
    private String rightPackageName;

    /**
     * Number of rights in the package, stored as given; nothing here compares it with the size of
     * rightsDefineList.
     */
    @ApiModelProperty(name = "rightNum", value = "权益数量")
    private Integer rightNum;

    /**
     * 1 marks a permanent validity period and 0 a limited one; startTime and endTime hold the
     * effective and expiry times.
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
     * 1 means unlimited stock and 0 limited; stockNum is the stock quantity and stockNumDelivery
     * the quantity already handed out, and no arithmetic between them happens here.
     */
    @ApiModelProperty(name = "stockLimit", value = "库存是否无限:0否1是")
    private Integer stockLimit;

    @ApiModelProperty(name = "stockNum", value = "库存数量")
    private Integer stockNum;

    @ApiModelProperty(name = "stockNumDelivery", value = "已经发放的数量")
    private Integer stockNumDelivery;

    /**
     * Store scope as an Integer code whose values are not documented here; storeList holds the
     * stores linked to the package.
     */
    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;
    
    /**
     * Rights definitions linked to this package, each one a RightsDefineBizRespDto.
     */
    @ApiModelProperty(name = "rightsDefineList", value = "关联权益定义列表")
    List<RightsDefineBizRespDto> rightsDefineList;
    
    @ApiModelProperty(name = "storeList", value = "关联的店铺列表")
    List<MemberRightsStoreRespDto> storeList;

	/**
	 * Business-defined extension value, carried as an opaque string.
	 */
	@ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;
	
	
	
	/**
	 * Returns the stored list itself rather than a copy, so changes a caller makes to it appear in
	 * this DTO; getStoreList behaves the same way.
	 */
	public List<RightsDefineBizRespDto> getRightsDefineList() {
		return rightsDefineList;
	}

	public void setRightsDefineList(List<RightsDefineBizRespDto> rightsDefineList) {
		this.rightsDefineList = rightsDefineList;
	}

	public List<MemberRightsStoreRespDto> getStoreList() {
		return storeList;
	}

	public void setStoreList(List<MemberRightsStoreRespDto> storeList) {
		this.storeList = storeList;
	}

	public String getRightPackageNo() {
        return this.rightPackageNo;
    }

    public void setRightPackageNo(String rightPackageNo) {
        this.rightPackageNo = rightPackageNo;
    }

    public String getRightPackageName() {
        return this.rightPackageName;
    }

    public void setRightPackageName(String rightPackageName) {
        this.rightPackageName = rightPackageName;
    }

    public Integer getRightNum() {
        return this.rightNum;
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
        return this.startTime;
    }

    /**
     * Keeps the caller's Date object, so later mutation of it shifts this DTO's start time;
     * endTime behaves the same way.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getStockLimit() {
        return this.stockLimit;
    }

    public void setStockLimit(Integer stockLimit) {
        this.stockLimit = stockLimit;
    }

    public Integer getStockNum() {
        return this.stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getStockNumDelivery() {
        return this.stockNumDelivery;
    }

    public void setStockNumDelivery(Integer stockNumDelivery) {
        this.stockNumDelivery = stockNumDelivery;
    }

    public Integer getStoreRange() {
        return this.storeRange;
    }

    public void setStoreRange(Integer storeRange) {
        this.storeRange = storeRange;
    }

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
    
}
