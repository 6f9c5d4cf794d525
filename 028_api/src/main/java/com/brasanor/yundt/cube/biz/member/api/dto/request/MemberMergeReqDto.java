/*
 * Describes merging two member records. memberId names the record that is kept and invalidMemberId
 * names the one that is voided; both must be non-null when validation runs. The remaining fields
 * are optional attributes for the merged member: name, birthday, member type, registration time,
 * channel, and the area, office, store and shopper codes. None of these optional fields is
 * constrained, and every accessor stores or returns its value unchanged. The class extends BaseVo.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value = "MemberMergeReqDto", description = "会员合并请求Dto")
public class MemberMergeReqDto extends BaseVo {

    /**
     * NotNull checks only that the id is present; nothing here requires the kept id to differ from
     * the voided one.
     */
    @NotNull(message = "合并后会员id不能为空")
    @ApiModelProperty(name = "memberId", value = "合并后会员id")
    private Long memberId;

    @NotNull(message = "作废的会员id不能为空")
    @ApiModelProperty(name = "invalidMemberId", value = "作废的会员id")
    private Long invalidMemberId;

    /**
     * The member number is a String here, unlike the Long used by the level-change query object.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "realName", value = "会员姓名")
    private String realName;

    /**
     * java.util.Date is mutable, and the getter returns the stored reference, so a caller that
     * modifies the returned Date changes this object as well.
     */
    @ApiModelProperty(name = "birthDay", value = "会员生日")
    private Date birthDay;

    /**
     * Its description gives 1 for online and 2 for offline members; other values pass through
     * unchecked.
     */
    @ApiModelProperty(name = "memberType", value = "会员类型 1 线上 2 线下")
    private Integer memberType;

    @ApiModelProperty(name = "registerTime", value = "入会时间")
    private Date registerTime;

    /**
     * The channel is stored as a String, even though its documented codes are the numbers 1 to 6.
     */
    @ApiModelProperty(name = "memberType", value = "注册渠道（1 天猫、2 京东、3 微商城、4 官网、5 微信、6 门店）")
    private String channelCode;

    /**
     * The area, office or franchisee, store and shopper codes together place the merged member
     * within the organization; each one is optional.
     */
    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;

    @ApiModelProperty(name = "officeCode", value = "办事处/加盟商编码")
    private String officeCode;

    @ApiModelProperty(name = "storeCode", value = "门店编码")
    private String storeCode;

    @ApiModelProperty(name = "shopperCode", value = "导购编码")
    private String shopperCode;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getInvalidMemberId() {
        return invalidMemberId;
    }

    public void setInvalidMemberId(Long invalidMemberId) {
        this.invalidMemberId = invalidMemberId;
    }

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

    public Date getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(Date birthDay) {
        this.birthDay = birthDay;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }


    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }
}
