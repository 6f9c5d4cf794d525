/*
 * Holds one tag value and how many members fall under it, forming one element of a cluster
 * breakdown's list.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="BhvPointsClusterTagValueRespDto", description="行为积分人群结构-人群结构标签值数据")
public class BhvPointsClusterTagValueRespDto extends BaseRespDto{

    @ApiModelProperty(name = "tagValue", value = "标签值")
    private String tagValue;

    /**
     * Boxed Long, so a missing count reads as null and auto-unboxing it would throw a
     * NullPointerException.
     */
    @ApiModelProperty(name = "totalMemberCnt", value = "人群会员数")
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
