/*
 * Holds the query criteria for a paged search of point-pool journal entries: franchisee code and
 * name, entry type, a start and end time, and member phone. No field has a validation constraint,
 * so any criterion may be null. The class extends BaseVo.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 积分池流水分页查询dto
 */
@ApiModel(value = "PointPoolJournalPageReqDto", description = "积分池流水分页查询dto")
public class PointPoolJournalPageReqDto extends BaseVo {


    /**
     * Both franchisee criteria are plain strings; the class does not state whether they match
     * exactly or partially.
     */
    @ApiModelProperty(name = "franchiseeCode", value = "加盟商Code")
    private String franchiseeCode;

    @ApiModelProperty(name = "franchiseeName", value = "加盟商名字")
    private String franchiseeName;

    /**
     * Uses the same 1 to 9 type codes as PointPoolJournalAddReqDto.journalType, so values from
     * that list can be passed straight through.
     */
    @ApiModelProperty(name = "journalType", value = "流水类型（流水类型,1：会员消费，2：会员券兑换，3：积分购买，4：积分兑现，5：发放券，6：过期券回收，7：会员退货回收积分，8：会员退货返积分，9：过期积分回收）")
    private Integer journalType;

    /**
     * startTime and endTime are Longs, and nothing here enforces start before end or gives their
     * unit.
     */
    @ApiModelProperty(name = "startTime", value = "查询开始时间")
    private Long startTime;

    @ApiModelProperty(name = "endTime", value = "查询结束时间")
    private Long endTime;

    /**
     * The member phone is the only member-level criterion; the class has no memberId field.
     */
    @ApiModelProperty(name = "memberPhone", value = "会员电话号码")
    private String memberPhone;

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getFranchiseeCode() {
        return franchiseeCode;
    }

    public void setFranchiseeCode(String franchiseeCode) {
        this.franchiseeCode = franchiseeCode;
    }

    public String getFranchiseeName() {
        return franchiseeName;
    }

    public void setFranchiseeName(String franchiseeName) {
        this.franchiseeName = franchiseeName;
    }

    public Integer getJournalType() {
        return journalType;
    }

    public void setJournalType(Integer journalType) {
        this.journalType = journalType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
