/*
 * Carries the data for creating a member group headed by a main member, with dismissal details and
 * source and status codes. mainMemberId, mainMemberNo and source carry @NotNull, which Bean
 * Validation enforces only when the object is validated, such as through a @Valid parameter. The
 * plain setters themselves accept null. Other fields are optional and stay null unless set. It
 * extends BaseReqDto, so that type's fields travel along.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * <p>会员分组信息CreateReqDto</p>
 */
@ApiModel(value = "MemberGroupCreateReqDto", description = "会员分组信息CreateReqDto")
public class MemberGroupCreateReqDto extends BaseReqDto {
    /**
     * 分组编码
     */
    @ApiModelProperty(name = "groupCode", value = "分组编码")
    private String groupCode;
    /**
     * 主会员id
     */
    @NotNull
    @ApiModelProperty(name = "mainMemberId", value = "主会员id", required = true)
    private Long mainMemberId;
    /**
     * 主会员编号
     */
    @NotNull
    @ApiModelProperty(name = "mainMemberNo", value = "主会员编号", required = true)
    private String mainMemberNo;
    /**
     * 组员数量
     */
    @ApiModelProperty(name = "memberCount", value = "组员数量")
    private Integer memberCount;
    /**
     * 解散人
     */
    @ApiModelProperty(name = "dismissPerson", value = "解散人")
    private String dismissPerson;
    /**
     * 解散时间
     */
    @ApiModelProperty(name = "dismissTime", value = "解散时间")
    private Date dismissTime;
    /**
     * 解散原因
     */
    @ApiModelProperty(name = "dismissReason", value = "解散原因")
    private String dismissReason;
    /**
     * 来源：1用户发起、2后台操作
     */
    @NotNull
    @ApiModelProperty(name = "source", value = "来源：1用户发起、2后台操作", required = true)
    private Integer source;
    /**
     * 状态：0失效、1生效
     */
    @ApiModelProperty(name = "status", value = "状态：0失效、1生效")
    private Integer status;


    /**
     * 分组编码
     */
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * 主会员id
     */
    public Long getMainMemberId() {
        // Under Bean Validation a null here is a constraint violation. Calling the getter directly
        // simply returns null without error.
        return mainMemberId;
    }

    public void setMainMemberId(Long mainMemberId) {
        this.mainMemberId = mainMemberId;
    }

    /**
     * 主会员编号
     */
    public String getMainMemberNo() {
        // @NotNull forbids only null, so an empty string still passes that constraint.
        return mainMemberNo;
    }

    public void setMainMemberNo(String mainMemberNo) {
        this.mainMemberNo = mainMemberNo;
    }

    /**
     * 组员数量
     */
    public Integer getMemberCount() {
        // Not derived from any member list in this class. Whatever count the caller sets is
        // carried as is.
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * 解散人
     */
    public String getDismissPerson() {
        return dismissPerson;
    }

    public void setDismissPerson(String dismissPerson) {
        this.dismissPerson = dismissPerson;
    }

    /**
     * 解散时间
     */
    public Date getDismissTime() {
        return dismissTime;
    }

    /**
     * This class does not link the dismissal fields to status, so a new group may carry them
     * either set or null.
     */
    public void setDismissTime(Date dismissTime) {
        this.dismissTime = dismissTime;
    }

    /**
     * 解散原因
     */
    public String getDismissReason() {
        return dismissReason;
    }

    public void setDismissReason(String dismissReason) {
        this.dismissReason = dismissReason;
    }

    /**
     * 来源：1用户发起、2后台操作
     */
    public Integer getSource() {
        // Codes per the field note: 1 user-initiated, 2 back-office operation. Under validation
        // @NotNull rejects null, but any other Integer passes.
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    /**
     * 状态：0失效、1生效
     */
    public Integer getStatus() {
        // Codes 0 inactive and 1 active per the field note. No default is set, so the value stays
        // null unless the caller gives one.
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
