/*
 * Returns the result of a member registration: the member-info and member IDs, member number,
 * phone, openId and unionId, rank code and name, points, card number, registration date, status
 * and channel ID. Two Boolean flags and the phoneUnionIdStatus code report whether member and
 * channel records, or the phone and unionId, already existed. oldMemberNo carries the earlier
 * member number tied to the openId. The class extends BaseRespDto and overrides the id accessors
 * so they use the id field declared here, and every other member is a plain getter and setter
 * pair.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "memberRegisterRespDto", description = "会员注册出参")
public class MemberRegisterRespDto extends BaseRespDto {
    /**
     * id is the member-info primary key, while memberId identifies the member itself. They are
     * distinct values and must not be swapped.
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

    @ApiModelProperty(name = "isHasMemberAndChannel", value = "是否已经存在会员和渠道")
    private Boolean isHasMemberAndChannel;

    @ApiModelProperty(name = "isHasMemberOrChannel", value = "是否已经存在会员或渠道")
    private Boolean isHasMemberOrChannel;

    /**
     * The four codes are the combinations of whether the phone was found and whether the unionId
     * was found. For example, a phone that exists with a unionId that does not gives 2.
     */
    @ApiModelProperty(name = "phoneUnionIdStatus", value = "会员注册状态：0手机号和unionId都不存在；1手机号和unionId都存在；2手机号存在unionId不存在；3手机号不存在unionId存在")
    private Integer phoneUnionIdStatus;

    @ApiModelProperty(name = "oldMemberNo", value = "openId对应旧会员编号")
    private String oldMemberNo;

    /**
     * Overrides the inherited getter so that it returns the id field declared in this class.
     */
    @Override
    public Long getId() {
        return id;
    }

    /**
     * Writes the id field declared in this class, the same one getId above reads.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }


    public Long getMemberId() {
        return memberId;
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

    /**
     * Points are a Long here but an Integer in MemberTaoBaoBindRespDto, so copying from this class
     * to that one needs a narrowing conversion.
     */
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
     * Under JavaBeans naming, this getter and setter define a property called hasMemberAndChannel,
     * not isHasMemberAndChannel. Bean-based copying or serialization therefore sees that name,
     * while the Swagger annotation documents the field name.
     */
    public Boolean getHasMemberAndChannel() {
        return isHasMemberAndChannel;
    }

    public void setHasMemberAndChannel(Boolean hasMemberAndChannel) {
        isHasMemberAndChannel = hasMemberAndChannel;
    }

    /**
     * Same naming pattern, so the bean property is hasMemberOrChannel. Because the type is
     * Boolean, null here means unset rather than false.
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

    /**
     * Kept alongside memberNo, so one response can carry both the current member number and the
     * one previously tied to the openId.
     */
    public String getOldMemberNo() {
        return oldMemberNo;
    }

    public void setOldMemberNo(String oldMemberNo) {
        this.oldMemberNo = oldMemberNo;
    }
}
