/*
 * Carries everything needed to create a rights package: the ids of the rights it bundles, the
 * shops it applies to, its number and name, validity window, enable status, stock settings and
 * store range. Lists and dates are stored as given, with no copying, so later changes by the
 * caller show through the getters. No field carries a validation annotation; required = true on
 * rightIds only marks it in the API documentation.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "MemberRightsPackageAddReqDto", description = "权益包添加")
public  class MemberRightsPackageAddReqDto extends RequestDto{

    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace the
     * list without the accessors.
     */
    @ApiModelProperty(name = "rightIds", value = "权益包的id列表", required = true)
    List<Long> rightIds;

    /**
     * Each entry names one shop tied to the package; nothing here stops the list from being null
     * or empty.
     */
    @ApiModelProperty(name = "memberRightsStoreList", value = "权益包关联店铺列表")
    List<MemberRightsStoreReqDto> memberRightsStoreList;

    @ApiModelProperty(name = "rightPackageNo", value = "权益包编号")
    private String rightPackageNo;

    @ApiModelProperty(name = "rightPackageName", value = "权益包名称")
    private String rightPackageName;

    /**
     * 0 means the package is limited by startTime and endTime, 1 means permanent; this class does
     * not check that the dates fit the flag.
     */
    @ApiModelProperty(name = "timeLimit", value = "有效时间是否永久0否1是")
    private Integer timeLimit;

    @ApiModelProperty(name = "startTime", value = "生效时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "失效时间")
    private Date endTime;

    /**
     * 1 is enabled and 2 is disabled; other values are not rejected here.
     */
    @ApiModelProperty(name = "status", value = "状态 1启用 2禁用")
    private Integer status;

    @ApiModelProperty(name = "description", value = "权益包描述")
    private String description;

    /**
     * 0 means finite stock given by stockNum, 1 means unlimited; stockNumDelivery records how many
     * have already been issued, so for example stockNum 100 with stockNumDelivery 30 leaves 70
     * still to issue.
     */
    @ApiModelProperty(name = "stockLimit", value = "库存是否无限:0否1是")
    private Integer stockLimit;

    @ApiModelProperty(name = "stockNum", value = "库存数量")
    private Integer stockNum;

    @ApiModelProperty(name = "stockNumDelivery", value = "已经发放的数量")
    private Integer stockNumDelivery;

    /**
     * The same module's RightsConstants names 1 as MINI_STORE_RANGE and 5 as MAX_STORE_RANGE;
     * nothing in this class keeps the value inside that range.
     */
    @ApiModelProperty(name = "storeRange", value = "店铺范围")
    private Integer storeRange;

    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    public List<MemberRightsStoreReqDto> getMemberRightsStoreList() {
        return memberRightsStoreList;
    }

    public void setMemberRightsStoreList(List<MemberRightsStoreReqDto> memberRightsStoreList) {
        this.memberRightsStoreList = memberRightsStoreList;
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

    public List<Long> getRightIds() {
        return rightIds;
    }

    public void setRightIds(List<Long> rightIds) {
        this.rightIds = rightIds;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
