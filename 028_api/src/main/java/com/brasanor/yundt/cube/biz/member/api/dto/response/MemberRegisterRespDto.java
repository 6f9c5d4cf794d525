/*
 * Carries the outcome of a member registration back to the caller as a plain bean. It holds the
 * member record's keys, rank and points, the openId and unionId, the store and shopper codes, and
 * several integer and Boolean flags that tell the caller which registration path applied. Every
 * accessor only reads or writes its own field with no checks, so any value may be null until a
 * producer sets it. The meaning of each field and the codes of the integer flags are documented
 * only in the Swagger descriptions.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Swagger model for the registration response; it inherits whatever BaseRespDto declares and adds
 * the member-specific fields below.
 */
@ApiModel(value = "memberRegisterRespDto", description = "会员注册出参")
public class MemberRegisterRespDto extends BaseRespDto {

    /**
     * Primary key of the member information record, kept separate from memberId, which identifies
     * the member itself.
     */
    @ApiModelProperty(name = "id", value = "会员信息主键ID")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "memberRankCode", value = "会员等级编号")
    private String memberRankCode;

    @ApiModelProperty(name = "openId", value = "openId")
    private String openId;

    @ApiModelProperty(name = "unionId", value = "unionId")
    private String unionId;

    @ApiModelProperty(name = "memberRankName", value = "会员等级名称")
    private String memberRankName;

    /**
     * Points balance as a boxed Long, so null and zero are different states that a caller must
     * tell apart before unboxing.
     */
    @ApiModelProperty(name = "point", value = "积分")
    private Long point;

    @ApiModelProperty(name = "memberCard", value = "会员卡号")
    private String memberCard;

    @ApiModelProperty(name = "registerDate", value = "注册时间")
    private Date registerDate;

    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;

    @ApiModelProperty(name = "memberChannelId", value = "会员渠道id")
    private Long memberChannelId;

    /**
     * This flag and the next one report whether a member and a channel already existed, both
     * together or at least one of them; being boxed Booleans, either can be null.
     */
    @ApiModelProperty(name = "isHasMemberAndChannel", value = "是否已经存在会员和渠道")
    private Boolean isHasMemberAndChannel;

    @ApiModelProperty(name = "isHasMemberOrChannel", value = "是否已经存在会员或渠道")
    private Boolean isHasMemberOrChannel;

    /**
     * Encodes which of phone and unionId were already known: 0 neither, 1 both, 2 only the phone,
     * 3 only the unionId; the Integer type lets any other value through unchecked.
     */
    @ApiModelProperty(name = "phoneUnionIdStatus", value =
            "会员注册状态：0手机号和unionId都不存在；"
            + "1手机号和unionId都存在；"
            + "2手机号存在unionId不存在；"
            + "3手机号不存在unionId存在")
    private Integer phoneUnionIdStatus;

    /**
     * Member number that was linked to the openId before, held apart from memberNo.
     */
    @ApiModelProperty(name = "oldMemberNo", value = "openId对应旧会员编号")
    private String oldMemberNo;

    /**
     * The description gives 1 for a newly registered member and 2 for binding WeChat; nothing here
     * rejects other values.
     */
    @ApiModelProperty(name = "newMember", value = "是否新注册会员，1是为新会员，2为绑定微信")
    private Integer newMember;

    /**
     * Store code and shopping guide code tied to the registration, carried as plain strings.
     */
    @ApiModelProperty(name = "storeCode", value = " 门店编号")
    private String storeCode;

    @ApiModelProperty(name = "shopperCode", value = "导购编号")
    private String shopperCode;

    @ApiModelProperty(name = "realName", value = "姓名")
    private String realName;

    @ApiModelProperty(name = "birthday", value = "生日")
    private Date birthday;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return this.memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberRankCode() {
        return memberRankCode;
    }

    public void setMemberRankCode(String memberRankCode) {
        this.memberRankCode = memberRankCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getMemberRankName() {
        return memberRankName;
    }

    public void setMemberRankName(String memberRankName) {
        this.memberRankName = memberRankName;
    }

    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public String getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(String memberCard) {
        this.memberCard = memberCard;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    /**
     * Stores the caller's Date reference as given, and the getter returns that same object, so
     * later mutation on either side changes this DTO; birthday behaves the same way.
     */
    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getMemberChannelId() {
        return memberChannelId;
    }

    public void setMemberChannelId(Long memberChannelId) {
        this.memberChannelId = memberChannelId;
    }

    /**
     * The accessors drop the field's "is" prefix, so under JavaBeans naming the exposed property
     * is hasMemberAndChannel while the annotation names isHasMemberAndChannel; renaming either
     * side changes what bean-based serializers see.
     */
    public Boolean getHasMemberAndChannel() {
        return isHasMemberAndChannel;
    }

    public void setHasMemberAndChannel(Boolean hasMemberAndChannel) {
        isHasMemberAndChannel = hasMemberAndChannel;
    }

    /**
     * Same naming pattern as the previous pair: the property hasMemberOrChannel is backed by the
     * field isHasMemberOrChannel.
     */
    public Boolean getHasMemberOrChannel() {
        return isHasMemberOrChannel;
    }

    public void setHasMemberOrChannel(Boolean hasMemberOrChannel) {
        isHasMemberOrChannel = hasMemberOrChannel;
    }

    public Integer getPhoneUnionIdStatus() {
        return phoneUnionIdStatus;
    }

    public void setPhoneUnionIdStatus(Integer phoneUnionIdStatus) {
        this.phoneUnionIdStatus = phoneUnionIdStatus;
    }

    public String getOldMemberNo() {
        return oldMemberNo;
    }

    public void setOldMemberNo(String oldMemberNo) {
        this.oldMemberNo = oldMemberNo;
    }

    public Integer getNewMember() {
        return newMember;
    }

    public void setNewMember(Integer newMember) {
        this.newMember = newMember;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }
}
