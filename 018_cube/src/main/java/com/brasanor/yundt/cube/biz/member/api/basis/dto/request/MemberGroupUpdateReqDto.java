/*
 * Carries the fields for changing a member group. It repeats the create request's fields and adds
 * id, but has none of its @NotNull or required flags, so any subset of fields, including none, can
 * be sent. Accessors store and return plain references, and an unset field reads as null. Whether
 * a null means "leave unchanged" is decided by the consuming code.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>会员分组信息UpdateReqDto</p>
 */
@ApiModel(value = "MemberGroupUpdateReqDto", description = "会员分组信息UpdateReqDto")
public class MemberGroupUpdateReqDto extends BaseReqDto {
    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    /**
     * 分组编码
     */
    @ApiModelProperty(name = "groupCode", value = "分组编码")
    private String groupCode;
    /**
     * 主会员id
     */
    @ApiModelProperty(name = "mainMemberId", value = "主会员id")
    private Long mainMemberId;
    /**
     * 主会员编号
     */
    @ApiModelProperty(name = "mainMemberNo", value = "主会员编号")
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
    @ApiModelProperty(name = "source", value = "来源：1用户发起、2后台操作")
    private Integer source;
    /**
     * 状态：0失效、1生效
     */
    @ApiModelProperty(name = "status", value = "状态：0失效、1生效")
    private Integer status;


    /**
     * id
     */
    public Long getId() {
        // id has no constraint here, so a request without it still builds. The consumer must check
        // id before it can locate the group.
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
        return mainMemberId;
    }

    public void setMainMemberId(Long mainMemberId) {
        // Nullable on update, unlike in the create request, where @NotNull applies.
        this.mainMemberId = mainMemberId;
    }

    /**
     * 主会员编号
     */
    public String getMainMemberNo() {
        return mainMemberNo;
    }

    public void setMainMemberNo(String mainMemberNo) {
        this.mainMemberNo = mainMemberNo;
    }

    /**
     * 组员数量
     */
    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        // Taken as given. It is not recomputed from the group's members in this class.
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

    public void setDismissTime(Date dismissTime) {
        // Stored by reference, not copied.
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
        return source;
    }

    public void setSource(Integer source) {
        // Codes per the field note: 1 user-initiated, 2 back-office operation. This class does not
        // check them.
        this.source = source;
    }

    /**
     * 状态：0失效、1生效
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        // Codes per the field note: 0 inactive, 1 active. This class does not tie this value to
        // the dismissal fields.
        this.status = status;
    }

}
