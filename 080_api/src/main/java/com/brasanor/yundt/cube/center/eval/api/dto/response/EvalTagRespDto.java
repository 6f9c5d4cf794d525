/*
 * Response DTO for an evaluation tag: its id, the evaluation rule it belongs to, the tag text and
 * a numeric tag type. It extends BaseRespDto and holds no logic beyond accessors.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Documentation shows this model under the name EvalTagRepDto, which is not the class name.
 */
@ApiModel(value = "EvalTagRepDto",description = "评价标签响应DTO")
public class EvalTagRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * The value -1 is a wildcard meaning the tag applies under any rule, so it must not be looked
     * up as a real rule id.
     */
    @ApiModelProperty(name = "evalRuleId", value = "评价规则ID. -1表示不限制评价规则ID")
    private Long evalRuleId;

    @ApiModelProperty(name = "tagContent", value = "标签内容", example = "*****")
    private String tagContent;

    @ApiModelProperty(name = "tagType", value = "标签类型")
    private Integer tagType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEvalRuleId() {
        return evalRuleId;
    }

    public void setEvalRuleId(Long evalRuleId) {
        this.evalRuleId = evalRuleId;
    }

    public String getTagContent() {
        return tagContent;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public Integer getTagType() {
        return tagType;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }
}
