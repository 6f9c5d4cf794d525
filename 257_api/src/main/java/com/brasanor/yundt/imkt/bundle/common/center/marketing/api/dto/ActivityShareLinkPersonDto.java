/*
 * Carries per-person share results for an activity: the visits and visitors a person's shares
 * brought in, the id of their group leader, and three scores. It extends BaseVo. All fields are
 * boxed types set through plain setters, so a missing metric reads as null rather than zero.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

public class ActivityShareLinkPersonDto extends BaseVo {

    @ApiModelProperty(name = "wechatNickName", value = "微信昵称")
    private String wechatNickName;

    /**
     * Per the annotation, sharePv counts page views and shareUv counts distinct visitors. One
     * visitor opening a shared link three times would give sharePv 3 and shareUv 1.
     */
    @ApiModelProperty(name = "sharePv", value = "分享带来访问量")
    private Long sharePv;

    @ApiModelProperty(name = "shareUv", value = "分享带来访问人数")
    private Long shareUv;

    @ApiModelProperty(name = "groupPersonIdIActivityShareLinkAnalysisQueryApi", value = "组长id")
    private Long groupPersonId;

    @ApiModelProperty(name = "centerScore", value = "中心性得分")
    private Double centerScore;

    @ApiModelProperty(name = "spreadScore", value = "传播性得分")
    private Double spreadScore;

    /**
     * Stored independently of centerScore and spreadScore. No method here derives it from them, so
     * whatever fills this object must keep the three consistent.
     */
    @ApiModelProperty(name = "totalScore", value = "综合得分")
    private Double totalScore;

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public Long getSharePv() {
        return sharePv;
    }

    public void setSharePv(Long sharePv) {
        this.sharePv = sharePv;
    }

    public Long getShareUv() {
        return shareUv;
    }

    public void setShareUv(Long shareUv) {
        this.shareUv = shareUv;
    }

    public Long getGroupPersonId() {
        return groupPersonId;
    }

    public void setGroupPersonId(Long groupPersonId) {
        this.groupPersonId = groupPersonId;
    }

    public Double getCenterScore() {
        return centerScore;
    }

    public void setCenterScore(Double centerScore) {
        this.centerScore = centerScore;
    }

    public Double getSpreadScore() {
        return spreadScore;
    }

    public void setSpreadScore(Double spreadScore) {
        this.spreadScore = spreadScore;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }
}
