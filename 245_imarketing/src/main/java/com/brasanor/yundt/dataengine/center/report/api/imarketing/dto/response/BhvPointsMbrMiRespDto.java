/*
 * Pairs a member's identifiers and name with one monthly points-issued amount in a response, all
 * through plain getters and setters with no checks or derived values. The identifiers are kept as
 * Strings, so leading zeros or non-numeric forms are stored unchanged.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 行为积分统计-获取按月会员发放积分数据返回
 */
@ApiModel(value="BhvPointsMbrMiRespDto",description="行为积分分析-获取按月会员发放积分数据返回")
public class BhvPointsMbrMiRespDto extends BaseRespDto {

    /**
     * 会员Id
     */
    @ApiModelProperty(name="memberId",value="会员Id")
    private String memberId;

    /**
     * 会员编号
     */
    @ApiModelProperty(name="memberNo",value="会员编号")
    private String memberNo;

    /**
     * 会员名称
     */
    @ApiModelProperty(name="memberName",value="会员名称")
    private String memberName;

    /**
     * 最近1月成功触发行为积分发放量
     */
    @ApiModelProperty(name="bhvPntsDistCntSucCm",value="最近1月成功触发行为积分发放量")
    private Long bhvPntsDistCntSucCm;

    /**
     * memberId and memberNo are separate fields; nothing here links them or checks one against the
     * other.
     */
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    /**
     * The field is a boxed Long, so this returns null when the amount was never set.
     */
    public Long getBhvPntsDistCntSucCm() {
        return bhvPntsDistCntSucCm;
    }

    public void setBhvPntsDistCntSucCm(Long bhvPntsDistCntSucCm) {
        this.bhvPntsDistCntSucCm = bhvPntsDistCntSucCm;
    }
}
