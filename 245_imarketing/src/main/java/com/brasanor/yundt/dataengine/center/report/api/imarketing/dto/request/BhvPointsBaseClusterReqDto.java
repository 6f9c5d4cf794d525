/*
 * Names a behaviour-points rule or rule set, plus the tag names whose crowd-structure data should
 * be returned. ruleType says which of the two ruleId refers to. The @NotNull constraints take
 * effect only when a Bean Validation validator checks the object.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BhvPointsBaseClusterReqDto", description = "行为积分人群结构:通用获取人群结构数据")
public class BhvPointsBaseClusterReqDto extends BaseReqDto {

    @ApiModelProperty(name = "ruleId", value = "规则(集)Id")
    @NotNull(message = "规则(集)Id不能为空")
    private String ruleId;

    @ApiModelProperty(name = "ruleType", value = "规则(集)类型,0-规则集,1-规则")
    @NotNull(message = "规则(集)类型不能为空")
    private Integer ruleType;

    @ApiModelProperty(name = "tagNameList", value = "标签名列表")
    @NotNull(message = "标签名列表不能为空")
    private List<String> tagNameList;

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

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public void setTagNameList(List<String> tagNameList) {
        this.tagNameList = tagNameList;
    }
}
