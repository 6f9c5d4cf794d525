/*
 * Requests city crowd-structure data for a behaviour-points rule or rule set, limited to the
 * cities in tagValueList. It mirrors BhvPointsBaseClusterReqDto but takes tag values, which are
 * cities, instead of tag names.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BhvPointsCityClusterReqDto", description = "行为积分人群结构:获取城市人群结构数据")
public class BhvPointsCityClusterReqDto extends BaseReqDto {

    @ApiModelProperty(name = "ruleId", value = "规则(集)Id")
    @NotNull(message = "规则(集)Id不能为空")
    private String ruleId;

    /**
     * Uses the same coding as the other behaviour-points requests: 0 for a rule set, 1 for a rule.
     */
    @ApiModelProperty(name = "ruleType", value = "规则(集)类型,0-规则集,1-规则")
    @NotNull(message = "规则(集)类型不能为空")
    private Integer ruleType;

    @ApiModelProperty(name = "tagValueList", value = "需要查询的城市列表")
    @NotNull(message = "需要查询的城市列表不能为空")
    private List<String> tagValueList;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public List<String> getTagValueList() {
        return tagValueList;
    }

    public void setTagValueList(List<String> tagValueList) {
        this.tagValueList = tagValueList;
    }
}
