/*
 * Forms the common crowd-structure request: a crowd id, the crowd type that says what the id
 * refers to, and the list of tag names to fetch. Unlike the behaviour-points cluster request, it
 * carries no @NotNull constraints.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ClusterStrunctureBaseReqDto", description = "人群结构通用请求")
public class ClusterStrunctureBaseReqDto extends BaseReqDto {

    @ApiModelProperty(name = "clusterId", value = "活动ID、事件营销id或优惠券主动营销id")
    private Long clusterId;

    @ApiModelProperty(name = "clusterType", value = "人群类型,1主动营销,2事件营销,3用户")
    private Integer clusterType;

    /**
     * Accepts several tag names in one request, where CityClusterStrunctureReqDto takes a single
     * tagName plus city values.
     */
    @ApiModelProperty(name = "tagName", value = "标签名")
    private List<String> tagNameList;

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }

    public Integer getClusterType() {
        return clusterType;
    }

    public void setClusterType(Integer clusterType) {
        this.clusterType = clusterType;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public void setTagNameList(List<String> tagNameList) {
        this.tagNameList = tagNameList;
    }
}
