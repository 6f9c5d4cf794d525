/*
 * Response item pairing one filter tag, given by its id, content and type, with a count in num. It
 * extends this module's BaseRespDto, which adds nothing over the shared framework response base,
 * and exposes its fields only through plain getters and setters.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 筛选区标签与数量
 */
@ApiModel(value = "FilterAndNumRespDto", description = "筛选区标签与数量")
public class FilterAndNumRespDto extends BaseRespDto {

    @ApiModelProperty("标签ID")
    private Long tagId;

    @ApiModelProperty("筛选标签内容")
    private String tagContent;

    @ApiModelProperty("标签类型")
    private Integer tagType;

    /**
     * A Long, so the count can go beyond the int range; it is null until set.
     */
    @ApiModelProperty("数量")
    private Long num;

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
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

    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }
}
