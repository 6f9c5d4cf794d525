/*
 * Carries one member group's data out in a response: its code, the main member's id, number and
 * real name, the member count, dismissal details, a source code and a status code. Each value sits
 * in a private field with a plain getter and setter and is described for the Swagger API model.
 * Nothing here checks or derives values, so setters accept null or any number, and whatever
 * BaseRespDto adds is inherited unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 会员分组信息RespDto对象
 * </p>
 *
 */
@ApiModel(value="MemberGroupRespDto", description="会员分组信息RespDto")
public class MemberGroupRespDto extends BaseRespDto {


    @ApiModelProperty(name="groupCode", value="分组编码")
    private String groupCode;


    /**
     * Id and number both point at the main member; nothing in this class keeps the two consistent.
     */
    @ApiModelProperty(name="mainMemberId", value="主会员id")
    private Long mainMemberId;


    @ApiModelProperty(name="mainMemberNo", value="主会员编号")
    private String mainMemberNo;


    /**
     * Boxed Integer, so it stays null until set, which differs from a group of zero members.
     */
    @ApiModelProperty(name="memberCount", value="组员数量")
    private Integer memberCount;


    /**
     * These three dismissal fields record who dismissed the group, when, and why, and are left
     * null for a group never dismissed.
     */
    @ApiModelProperty(name="dismissPerson", value="解散人")
    private String dismissPerson;


    @ApiModelProperty(name="dismissTime", value="解散时间")
    private Date dismissTime;


    @ApiModelProperty(name="dismissReason", value="解散原因")
    private String dismissReason;


    /**
     * The annotation documents 1 for user-initiated and 2 for back-office operation, but any
     * Integer, including null, is stored.
     */
    @ApiModelProperty(name="source", value="来源：1用户发起、2后台操作")
    private Integer source;


    /**
     * The annotation documents 0 for inactive and 1 for active; no check enforces it.
     */
    @ApiModelProperty(name="status", value="状态：0失效、1生效")
    private Integer status;

    @ApiModelProperty(name="mainMemberRealName", value="主会员姓名")
    private String mainMemberRealName;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public Long getMainMemberId() {
        return mainMemberId;
    }

    public void setMainMemberId(Long mainMemberId) {
        this.mainMemberId = mainMemberId;
    }

    public String getMainMemberNo() {
        return mainMemberNo;
    }

    public void setMainMemberNo(String mainMemberNo) {
        this.mainMemberNo = mainMemberNo;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public String getDismissPerson() {
        return dismissPerson;
    }

    public void setDismissPerson(String dismissPerson) {
        this.dismissPerson = dismissPerson;
    }

    /**
     * Returns the stored Date itself, so a caller changing it also changes this DTO.
     */
    public Date getDismissTime() {
        return dismissTime;
    }

    /**
     * Keeps the caller's Date object rather than a copy.
     */
    public void setDismissTime(Date dismissTime) {
        this.dismissTime = dismissTime;
    }

    public String getDismissReason() {
        return dismissReason;
    }

    public void setDismissReason(String dismissReason) {
        this.dismissReason = dismissReason;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public String getMainMemberRealName() {
        return mainMemberRealName;
    }

    public void setMainMemberRealName(String mainMemberRealName) {
        this.mainMemberRealName = mainMemberRealName;
    }
}
