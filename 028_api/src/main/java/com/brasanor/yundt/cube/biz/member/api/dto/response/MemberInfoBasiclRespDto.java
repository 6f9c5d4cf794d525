/*
 * Describes a member's basic profile for API responses. It holds identity and contact, account
 * status and type, join time and channel, the organization, store and shopper the member belongs
 * to, the last purchase date and the referrer. Each field has a getter and setter that pass values
 * through unchanged, so validation and formatting happen where the bean is filled. The numeric
 * codes for status and memberType are documented only in the annotations, and the class accepts
 * any Integer for them.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberInfoBasiclRespDto", description = "会员基本信息")
public class MemberInfoBasiclRespDto extends BaseRespDto {

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    @ApiModelProperty(name = "realName", value = "姓名")
    private String realName;
    @ApiModelProperty(name = "sex", value = "性别")
    private String sex;
    /**
     * Birthday is text while join time below is a Date, so the two serialize differently and a
     * caller comparing them must convert one.
     */
    @ApiModelProperty(name = "birthday", value = "生日")
    private String birthday;
    /**
     * Status codes per the annotation run 1 to 5 (normal, voided, deregistered, blacklisted,
     * frozen), but an out-of-range value or null is stored without complaint.
     */
    @ApiModelProperty(name = "status", value = "账号状态 (1、正常 2、已作废 3、已注销 4、已拉黑 5、已冻结）")
    private Integer status;
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;
    /**
     * Account type 1 means online and 2 offline per the annotation; no other value is rejected.
     */
    @ApiModelProperty(name = "memberType", value = "账号类型 1 线上，2 线下")
    private Integer memberType;
    /**
     * Date is mutable and the setter keeps the caller's reference, so changing that Date object
     * afterwards also changes this bean's value.
     */
    @ApiModelProperty(name = "activateTime", value = "入会时间")
    private Date activateTime;
    @ApiModelProperty(name = "channelCode", value = "注册渠道")
    private String channelCode;

    /**
     * District, office and store name hold display names, and only the store and shopper also have
     * codes here, so this bean gives no code for district or office.
     */
    @ApiModelProperty(name = "district", value = "所属区域")
    private String district;// 所属区域名称
    @ApiModelProperty(name = "office", value = "所属办事处")
    private String office;// 所属办事处名称
    @ApiModelProperty(name = "storeCode", value = "门店编号")
    private String storeCode;
    @ApiModelProperty(name = "storeName", value = "所属门店")
    private String storeName;// 所属门店名称
    @ApiModelProperty(name = "shopperCode", value = "导购编号")
    private String shopperCode; // 导购编号
    @ApiModelProperty(name = "shopperName", value = "所属导购")
    private String shopperName;

    @ApiModelProperty(name = "lastConsumptionDate", value = "最后消费")
    private Date lastConsumptionDate;
    /**
     * The referrer is carried as a name only, with no member number for that person.
     */
    @ApiModelProperty(name = "inviteName", value = "推介人")
    private String inviteName;


    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public Date getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(Date activateTime) {
        this.activateTime = activateTime;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public Date getLastConsumptionDate() {
        return lastConsumptionDate;
    }

    /**
     * Like activateTime, this stores the passed Date reference without copying; null means no
     * purchase date was supplied.
     */
    public void setLastConsumptionDate(Date lastConsumptionDate) {
        this.lastConsumptionDate = lastConsumptionDate;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }
}
