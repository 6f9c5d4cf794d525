/*
 * Request model for an evaluation tag: the rule it belongs to, its text and its type. Add requires
 * a null id and Update a non-null one, while evalRuleId, tagContent and tagType must be non-null
 * in both groups.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;

/**
 * <p>
 * 评价标签表
 * </p>
 *
 */
@ApiModel(value="EvalTagReqDto", description="评价标签请求DTO")
public class EvalTagReqDto extends RequestDto {

    @Null(message="主键ID必须为空", groups=Add.class)
    @NotNull(message="主键ID不能为空", groups=Update.class)
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 评价规则ID
     */
    @NotNull(message="评价规则ID不能为空", groups = {Add.class,Update.class})
    @ApiModelProperty(name = "evalRuleId", value = "评价规则ID. -1表示不限制评价规则ID")
    private Long evalRuleId;

    /**
     * 标签内容
     */
    @NotNull(message="评价标签内容不能为空", groups = {Add.class,Update.class})
    @ApiModelProperty(name = "tagContent", value = "标签内容", example = "*****")
    private String tagContent;

    /**
     * 标签类型
     */
    @NotNull(message="评价标签类型不能为空", groups = {Add.class,Update.class})
    @ApiModelProperty(name = "tagType", value = "标签类型")
    private Integer tagType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * evalRuleId may not be null under either group, but its API description accepts -1 for "no
     * rule restriction", so an unrestricted tag is sent with -1 rather than null.
     */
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

    public interface Add {

    }

    public interface Update {

    }
}
