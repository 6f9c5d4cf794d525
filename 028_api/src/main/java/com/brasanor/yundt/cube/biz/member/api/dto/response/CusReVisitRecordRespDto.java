/*
 * Carries one row of the member return-visit list back to callers. It holds the member's identity,
 * their area, office, shop and shopper placement, their join and last-purchase dates, the visit
 * status, reason and planned time, a visit-permission flag, and three value strings. Every
 * accessor is a plain getter or setter that stores or returns the field as given, with no
 * validation or derivation. The @ApiModelProperty annotations only describe fields for
 * Swagger-generated API docs. Implementing Serializable lets instances pass through Java
 * serialization.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 会员回访列表返回参数
 */
public class CusReVisitRecordRespDto implements Serializable {
    /**
     * The explicit serialVersionUID keeps the serialized form stable when the class is recompiled
     * or gains fields. Changing this value makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2725832797016461646L;
    @ApiModelProperty(name = "id", value = "会员回访列表id")
    private Long id;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "memberName", value = "会员姓名")
    private String memberName;

    @ApiModelProperty(name = "sex", value = "会员性别")
    private String sex;

    @ApiModelProperty(name = "phone", value = "会员手机号")
    private String phone;

    @ApiModelProperty(name = "birthday", value = "会员生日")
    private Date birthday;

    /**
     * This is a separate identifier from id (the list row) and memberId (the member). The three
     * can differ, so do not substitute one for another when looking records up.
     */
    @ApiModelProperty(name = "memberInfoId", value = "会员详情id")
    private Long memberInfoId;

    @ApiModelProperty(name = "areaCode", value = "大区编码")
    private String areaCode;

    @ApiModelProperty(name = "areaName", value = "大区名称")
    private String areaName;

    @ApiModelProperty(name = "officeCode", value = "办事处编码")
    private String officeCode;

    @ApiModelProperty(name = "officeName", value = "办事处名称")
    private String officeName;

    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "门店名称")
    private String shopName;

    @ApiModelProperty(name = "shopperCode", value = "导购编码")
    private String shopperCode;

    @ApiModelProperty(name = "shopperName", value = "导购名称")
    private String shopperName;

    @ApiModelProperty(name = "registryTime", value = "入会时间")
    private Date registryTime;

    @ApiModelProperty(name = "lastConsumerTime", value = "最后消费时间")
    private Date lastConsumerTime;

    /**
     * The status is a boxed Integer coded 0 for not visited and 1 for visited. It stays null until
     * set, so unboxing it or comparing it to an int needs a null check first.
     */
    @ApiModelProperty(name = "returnVisitStatus", value = "回访状态 0.未回访  1.已回访")
    private Integer returnVisitStatus;

    @ApiModelProperty(name = "returnVisitReason", value = "回访原因")
    private String returnVisitReason;

    /**
     * This holds the planned visit time, per its annotation. It is not the time the visit took
     * place, and no field here records that.
     */
    @ApiModelProperty(name = "returnVisitTime", value = "预计回访时间")
    private Date returnVisitTime;

    /**
     * The dictionary id and returnVisitReason are set independently. Nothing in this class keeps
     * the reason text in step with the entry dicId points to.
     */
    @ApiModelProperty(name = "dicId", value = "回访原因id(回访维度字典表id)")
    private Long dicId;

    /**
     * The coding is reversed relative to returnVisitStatus: 0 means the visit may be made and 1
     * means it may not. Do not read 1 as a "yes" here.
     */
    @ApiModelProperty(name = "returnVisitPower", value = "回访权限(0可回访 1不可回访)")
    private Integer returnVisitPower;

    @ApiModelProperty(name = "avatar", value = "会员头像")
    private String avatar;

    @ApiModelProperty(name = "uniqueCode", value = "账号唯一标识")
    private String uniqueCode;
    
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * initialValue, updateValue and showValueFinal are three independent strings. No code in this
     * class derives showValueFinal from the other two, so whoever fills the object must set each
     * one.
     */
    @ApiModelProperty(name = "initialValue", value = "初始值")
    private String initialValue;
    @ApiModelProperty(name = "updateValue", value = "更新值")
    private String updateValue;
    @ApiModelProperty(name = "showValueFinal", value = "最终展示值")
    private String showValueFinal;
    /**
     * The level is held as a String even though the annotation lists numeric codes. Compare it as
     * text, for example "3" for the gold card, not with Integer equality.
     */
    @ApiModelProperty(name = "memberLevelDefineValue", value = "会员卡登记1.标准卡 2.银卡 3.金卡 4.白金卡")
    private String memberLevelDefineValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Date is mutable, and this getter returns the stored reference itself. A caller that changes
     * the returned Date also changes this object's birthday; the same holds for the other Date
     * getters.
     */
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Long getMemberInfoId() {
        return memberInfoId;
    }

    public void setMemberInfoId(Long memberInfoId) {
        this.memberInfoId = memberInfoId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public Date getRegistryTime() {
        return registryTime;
    }

    public void setRegistryTime(Date registryTime) {
        this.registryTime = registryTime;
    }

    public Date getLastConsumerTime() {
        return lastConsumerTime;
    }

    public void setLastConsumerTime(Date lastConsumerTime) {
        this.lastConsumerTime = lastConsumerTime;
    }

    public Integer getReturnVisitStatus() {
        return returnVisitStatus;
    }

    public void setReturnVisitStatus(Integer returnVisitStatus) {
        this.returnVisitStatus = returnVisitStatus;
    }

    public String getReturnVisitReason() {
        return returnVisitReason;
    }

    public void setReturnVisitReason(String returnVisitReason) {
        this.returnVisitReason = returnVisitReason;
    }

    public Date getReturnVisitTime() {
        return returnVisitTime;
    }

    /**
     * The setter keeps the caller's Date reference. Mutating that Date afterward alters the stored
     * planned visit time.
     */
    public void setReturnVisitTime(Date returnVisitTime) {
        this.returnVisitTime = returnVisitTime;
    }

    public Long getDicId() {
        return dicId;
    }

    public void setDicId(Long dicId) {
        this.dicId = dicId;
    }

    public Integer getReturnVisitPower() {
        return returnVisitPower;
    }

    /**
     * Any Integer is accepted, including null or values other than 0 and 1. Consumers should not
     * assume the field holds only those two codes.
     */
    public void setReturnVisitPower(Integer returnVisitPower) {
        this.returnVisitPower = returnVisitPower;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getMemberId() {
        return memberId;

    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    public String getUpdateValue() {
        return updateValue;
    }

    public void setUpdateValue(String updateValue) {
        this.updateValue = updateValue;
    }

    public String getShowValueFinal() {
        return showValueFinal;
    }

    public void setShowValueFinal(String showValueFinal) {
        this.showValueFinal = showValueFinal;
    }

    public String getMemberLevelDefineValue() {
        return memberLevelDefineValue;
    }

    /**
     * The value is stored unchecked, so strings outside "1" to "4" (or null) pass through
     * unchanged to whoever reads the level.
     */
    public void setMemberLevelDefineValue(String memberLevelDefineValue) {
        this.memberLevelDefineValue = memberLevelDefineValue;
    }
}
