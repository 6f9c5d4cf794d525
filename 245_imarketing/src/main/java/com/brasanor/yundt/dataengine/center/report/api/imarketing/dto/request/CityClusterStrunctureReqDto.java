/*
 * Requests city crowd-structure data for one crowd. clusterId holds the activity, event-marketing
 * or active coupon-marketing id, clusterType says which kind it is, and tagValueList lists the
 * cities to return. There are no validation annotations, so any field may arrive null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CityClusterStrunctureReqDto", description = "城市人群结构请求")
public class CityClusterStrunctureReqDto extends BaseReqDto {

    @ApiModelProperty(name = "clusterId", value = "活动ID、事件营销id或优惠券主动营销id")
    private Long clusterId;

    /**
     * Per the property description, 1 is active marketing, 2 is event marketing and 3 is users.
     * The value is not range-checked here.
     */
    @ApiModelProperty(name = "clusterType", value = "人群类型,1主动营销,2事件营销,3用户")
    private Integer clusterType;

    /**
     * Holds a single tag name, while ClusterStrunctureBaseReqDto takes a list of names.
     */
    @ApiModelProperty(name = "tagName", value = "标签名")
    private String tagName;

    @ApiModelProperty(name = "tagValueList",value = "需要查询的城市")
    private List<String> tagValueList;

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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<String> getTagValueList() {
        return tagValueList;
    }

    public void setTagValueList(List<String> tagValueList) {
        this.tagValueList = tagValueList;
    }
}
