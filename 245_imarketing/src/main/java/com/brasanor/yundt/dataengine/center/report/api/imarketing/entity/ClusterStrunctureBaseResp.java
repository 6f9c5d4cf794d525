/*
 * Pairs one tag value with its member count, as the common result row of the crowd-structure
 * interfaces. Both fields are nullable and filled through plain setters.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 人群结构-人群结构通用接口返回数据
 */
@ApiModel(value = "ClusterStrunctureBaseResp", description = "人群结构-人群结构通用接口数据")
public class ClusterStrunctureBaseResp {
    /**
     * totalMemberCnt stays null until set.
     */
    @ApiModelProperty(name = "tagValue",value = "标签值")
    private String tagValue;

    /**
     * Number of members carrying tagValue. It is a Long, so null means no count was given, which
     * is distinct from 0.
     */
    @ApiModelProperty(name = "totalMemberCnt",value = "人群画像的统计数量")
    private Long totalMemberCnt;

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public Long getTotalMemberCnt() {
        return totalMemberCnt;
    }

    public void setTotalMemberCnt(Long totalMemberCnt) {
        this.totalMemberCnt = totalMemberCnt;
    }
}
