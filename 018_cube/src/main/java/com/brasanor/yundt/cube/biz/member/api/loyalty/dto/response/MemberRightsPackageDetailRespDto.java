/*
 * Carries the full detail of a rights package: its number, name, rights count, validity window,
 * status, description, stock settings and store range, plus the rights definitions and stores
 * linked to it and an extension value. Scalar fields are copied in and out unchanged, while the
 * two lists travel by reference, so whoever fills them and whoever reads them share the same list
 * objects.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.dto.ResponseDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.MemberRightsStoreRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.RightsDefineBizRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 权益包详情DTO
 */
@ApiModel(value = "MemberRightsPackageDetailRespDto", description = "权益包详情DTO")
public class MemberRightsPackageDetailRespDto extends ResponseDto {

	/**
	 * id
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
	 * Has no access modifier, like id and storeList, so classes in the same package can read or
	 * replace it directly without the accessors.
	 */
	@ApiModelProperty(name = "rightsDefineList", value = "关联权益定义列表")
	List<RightsDefineBizRespDto> rightsDefineList;

	/**
	 * Holds linked stores as MemberRightsStoreRespDto entries; it stays null until set, so callers
	 * iterating it need to handle that.
	 */
	@ApiModelProperty(name = "storeList", value = "关联的店铺列表")
	List<MemberRightsStoreRespDto> storeList;

	@ApiModelProperty(name = "extension", value = "业务定义扩展值")
	private String extension;

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through the result
	 * changes this object.
	 */
	public List<RightsDefineBizRespDto> getRightsDefineList() {
		return rightsDefineList;
	}

	/**
	 * Keeps the caller's list as given, so later changes the caller makes to that list show up
	 * here too; null is accepted.
	 */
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
	 * Per the annotation, 1 means the validity is permanent and 0 means it is not; nothing here
	 * ties that flag to startTime or endTime.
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

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * Returns the same Date instance that is stored, so mutating it alters this object's end time.
	 */
	public Date getEndTime() {
		return endTime;
	}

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

	/**
	 * Per the annotation, 1 means stock is unlimited and 0 means it is not; stockNum and
	 * stockNumDelivery are stored separately and never recomputed from it.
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
