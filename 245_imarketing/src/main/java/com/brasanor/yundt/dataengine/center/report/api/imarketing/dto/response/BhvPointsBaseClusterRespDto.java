/*
 * Groups one tag name with its list of tag-value member counts, giving one cluster-structure
 * breakdown per instance. It only holds data and computes nothing.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="BhvPointsBaseClusterRespDto", description="行为积分人群结构-通用获取人群结构数据返回")
public class BhvPointsBaseClusterRespDto extends BaseRespDto{

    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;

    /**
     * The list is stored and returned by reference, so changes made through the getter's result
     * show up in this object; it is null if never set.
     */
    @ApiModelProperty(name = "bhvPointsClusterTagValueRespDtoList", value = "人群结构标签值数据集合")
    private List<BhvPointsClusterTagValueRespDto> bhvPointsClusterTagValueRespDtoList;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<BhvPointsClusterTagValueRespDto> getBhvPointsClusterTagValueRespDtoList() {
        return bhvPointsClusterTagValueRespDtoList;
    }

    public void setBhvPointsClusterTagValueRespDtoList(List<BhvPointsClusterTagValueRespDto> bhvPointsClusterTagValueRespDtoList) {
        this.bhvPointsClusterTagValueRespDtoList = bhvPointsClusterTagValueRespDtoList;
    }
}
