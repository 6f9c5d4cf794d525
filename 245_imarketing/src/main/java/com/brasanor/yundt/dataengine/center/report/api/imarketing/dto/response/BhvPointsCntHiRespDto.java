/*
 * Reports one hour's behavior-points figures: how many times rules fired, split into succeeded and
 * failed, and how many points were issued, split the same way. It is a plain bean with getters and
 * setters and does no arithmetic.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="BhvPointsCntHiRespDto", description="行为积分分析-获取按小时行为积分累计数据返回")
public class BhvPointsCntHiRespDto extends BaseRespDto{

    /**
     * A String label for the hour; no format is parsed or checked here.
     */
    @ApiModelProperty(name = "trigerHh", value = "触发小时")
    private String trigerHh;

    /**
     * Total trigger count for the hour. The class does not enforce that it equals the success and
     * failure counts below added together, so each value is read as stored.
     */
    @ApiModelProperty(name = "bhvPntsCnt1h", value = "最近1小时行为积分规则触发次数")
    private Long bhvPntsCnt1h;

    @ApiModelProperty(name = "bhvPntsCntSuc1h", value = "最近1小时行为积分规则触发成功次数")
    private Long bhvPntsCntSuc1h;

    @ApiModelProperty(name = "bhvPntsCntFail1h", value = "最近1小时行为积分规则触发异常次数")
    private Long bhvPntsCntFail1h;

    /**
     * Counts points issued rather than triggers. The three issue fields form a separate total,
     * success and failure trio, all boxed Long and null when unset.
     */
    @ApiModelProperty(name = "bhvPntsDistCnt1h", value = "最近1小时行为积分发放量")
    private Long bhvPntsDistCnt1h;

    @ApiModelProperty(name = "bhvPntsDistCntSuc1h", value = "最近1小时成功触发行为积分发放量")
    private Long bhvPntsDistCntSuc1h;

    @ApiModelProperty(name = "bhvPntsDistCntFail1h", value = "最近1小时异常触发行为积分发放量")
    private Long bhvPntsDistCntFail1h;

    public String getTrigerHh() {
        return trigerHh;
    }

    public void setTrigerHh(String trigerHh) {
        this.trigerHh = trigerHh;
    }

    public Long getBhvPntsCnt1h() {
        return bhvPntsCnt1h;
    }

    public void setBhvPntsCnt1h(Long bhvPntsCnt1h) {
        this.bhvPntsCnt1h = bhvPntsCnt1h;
    }

    public Long getBhvPntsCntSuc1h() {
        return bhvPntsCntSuc1h;
    }

    public void setBhvPntsCntSuc1h(Long bhvPntsCntSuc1h) {
        this.bhvPntsCntSuc1h = bhvPntsCntSuc1h;
    }

    public Long getBhvPntsCntFail1h() {
        return bhvPntsCntFail1h;
    }

    public void setBhvPntsCntFail1h(Long bhvPntsCntFail1h) {
        this.bhvPntsCntFail1h = bhvPntsCntFail1h;
    }

    public Long getBhvPntsDistCnt1h() {
        return bhvPntsDistCnt1h;
    }

    public void setBhvPntsDistCnt1h(Long bhvPntsDistCnt1h) {
        this.bhvPntsDistCnt1h = bhvPntsDistCnt1h;
    }

    public Long getBhvPntsDistCntSuc1h() {
        return bhvPntsDistCntSuc1h;
    }

    public void setBhvPntsDistCntSuc1h(Long bhvPntsDistCntSuc1h) {
        this.bhvPntsDistCntSuc1h = bhvPntsDistCntSuc1h;
    }

    public Long getBhvPntsDistCntFail1h() {
        return bhvPntsDistCntFail1h;
    }

    public void setBhvPntsDistCntFail1h(Long bhvPntsDistCntFail1h) {
        this.bhvPntsDistCntFail1h = bhvPntsDistCntFail1h;
    }
}
