/*
 * Request body carrying one evaluation record id and the tags to add to it as a single string.
 * Both fields are boxed or reference types, so either may be null when the caller omits it, and
 * the class only stores them through plain getters and setters.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 评价记录添加标签
 */
@ApiModel(value = "EvalRecordAddTagsReqDto", description = "评价记录添加标签")
public class EvalRecordAddTagsReqDto {

    @ApiModelProperty("评价记录ID")
    private Long evalRecordId;

    @ApiModelProperty("要添加的标签, 多个以逗号分隔")
    private String evalTags;

    public Long getEvalRecordId() {
        return evalRecordId;
    }

    public void setEvalRecordId(Long evalRecordId) {
        this.evalRecordId = evalRecordId;
    }

    public String getEvalTags() {
        return evalTags;
    }

    public void setEvalTags(String evalTags) {
        this.evalTags = evalTags;
    }
}
