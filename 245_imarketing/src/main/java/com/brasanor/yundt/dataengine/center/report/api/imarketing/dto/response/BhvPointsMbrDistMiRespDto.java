/*
 * Holds one points-segment label and three boxed Long member counts for a monthly distribution
 * response, each reached through a bare getter and setter. Nothing is computed or validated, and
 * unset fields read back as null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 行为积分统计-获取按月行为积分发放量会员分布数据返回
 */
@ApiModel(value="BhvPointsMbrDistMiRespDto",description="行为积分分析-获取按月行为积分发放量会员分布数据返回")
public class BhvPointsMbrDistMiRespDto extends BaseRespDto {

    /**
     * 积分段
     */
    @ApiModelProperty(name="bhvPntsSegment",value="积分段")
    private String bhvPntsSegment;

    /**
     * 最近1月行为积分规则触发会员数
     */
    @ApiModelProperty(name="bhvPntsMbrCntCm",value="最近1月行为积分规则触发会员数")
    private Long bhvPntsMbrCntCm;


    /**
     * 最近1月行为积分规则触发成功会员数
     */
    @ApiModelProperty(name="bhvPntsMbrCntSucCm",value="最近1月行为积分规则触发成功会员数")
    private Long bhvPntsMbrCntSucCm;


    /**
     * 最近1月行为积分规则触发异常会员数
     */
    @ApiModelProperty(name="bhvPntsMbrCntFailCm",value="最近1月行为积分规则触发异常会员数")
    private Long bhvPntsMbrCntFailCm;

    /**
     * The segment label is free text here; how a range is written is up to the code that fills it.
     */
    public String getBhvPntsSegment() {
        return bhvPntsSegment;
    }

    public void setBhvPntsSegment(String bhvPntsSegment) {
        this.bhvPntsSegment = bhvPntsSegment;
    }

    public Long getBhvPntsMbrCntCm() {
        return bhvPntsMbrCntCm;
    }

    public void setBhvPntsMbrCntCm(Long bhvPntsMbrCntCm) {
        this.bhvPntsMbrCntCm = bhvPntsMbrCntCm;
    }

    /**
     * The success and failure member counts are stored independently of bhvPntsMbrCntCm; the class
     * neither sums nor compares them.
     */
    public Long getBhvPntsMbrCntSucCm() {
        return bhvPntsMbrCntSucCm;
    }

    public void setBhvPntsMbrCntSucCm(Long bhvPntsMbrCntSucCm) {
        this.bhvPntsMbrCntSucCm = bhvPntsMbrCntSucCm;
    }

    public Long getBhvPntsMbrCntFailCm() {
        return bhvPntsMbrCntFailCm;
    }

    /**
     * Accepts null, in which case the getter returns null rather than zero.
     */
    public void setBhvPntsMbrCntFailCm(Long bhvPntsMbrCntFailCm) {
        this.bhvPntsMbrCntFailCm = bhvPntsMbrCntFailCm;
    }
}
