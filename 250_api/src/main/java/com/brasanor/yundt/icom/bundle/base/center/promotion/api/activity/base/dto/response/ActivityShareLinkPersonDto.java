/*
 * Response model for one community member's sharing results: visits and distinct visitors brought
 * by their shares, the id of their group leader, and scores for centrality, spread and overall. It
 * is a plain carrier. Nothing here computes the scores or counts, so the class enforces no range
 * on them and no link between them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   社群组员分享效果响应Dto
 * </p>
 */
public class ActivityShareLinkPersonDto extends BaseVo {

    @ApiModelProperty(name = "wechatNickName", value = "微信昵称")
    private String wechatNickName;

    /**
     * A Long, so large visit totals do not overflow an int, and null means the value was not set.
     */
    @ApiModelProperty(name = "sharePv", value = "分享带来访问量")
    private Long sharePv;

    @ApiModelProperty(name = "shareUv", value = "分享带来访问人数")
    private Long shareUv;

    @ApiModelProperty(name = "groupPersonIdIActivityShareLinkAnalysisQueryApi", value = "组长id")
    private Long groupPersonId;

    /**
     * The three scores are boxed Doubles, so callers must check for null before using them in
     * arithmetic, or unboxing throws a NullPointerException.
     */
    @ApiModelProperty(name = "centerScore", value = "中心性得分")
    private Double centerScore;

    @ApiModelProperty(name = "spreadScore", value = "传播性得分")
    private Double spreadScore;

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
