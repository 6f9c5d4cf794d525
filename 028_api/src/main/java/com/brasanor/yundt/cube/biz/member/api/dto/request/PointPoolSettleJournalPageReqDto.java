/*
 * Holds the criteria for a paged search of point-pool settlement journal entries: franchisee code
 * and name, settlement kind, platform or franchisee type, and a time window. No field is
 * constrained, so any criterion may be null. The class extends BaseVo.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointPoolSettleJournalPageReqDto", description = "积分池结算流水分页查询dto")
public class PointPoolSettleJournalPageReqDto extends BaseVo {

    @ApiModelProperty(name = "franchiseeCode", value = "加盟商Code")
    private String franchiseeCode;

    @ApiModelProperty(name = "franchiseeName", value = "加盟商名字")
    private String franchiseeName;

    /**
     * Uses the same 1 to 5 codes as PointPoolJournalSettleAddReqDto.settleType.
     */
    @ApiModelProperty(name = "settleType", value = "1:无,2:应付、3:应收、4:积分购买、5:积分兑换")
    private Integer settleType;

    /**
     * Documented values are 1 for platform settlement and 2 for franchisee settlement, matching
     * PointPoolJournalSettleAddReqDto.type.
     */
    @ApiModelProperty(name = "type", value = "流水类型，1：平台结算，2：加盟商结算")
    private Integer type;


    /**
     * startTime and endTime are Longs with no order check between them and no unit given here.
     */
    @ApiModelProperty(name = "startTime", value = "查询开始时间")
    private Long startTime;

    @ApiModelProperty(name = "endTime", value = "查询结束时间")
    private Long endTime;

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

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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
