/*
 * Carries one customer–tag association: which member info record, which tag and the tag's text
 * content, plus an id. No field is validated, so any of them may arrive null.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 客户信息—标签关联表
 * </p>
 */
@ApiModel(value="CustomerTagReqDto", description="客户关系标签DTO")
public class CustomerTagReqDto extends RequestDto {
    /**
     * Fixed serialization version id, to be kept unchanged so that serialized instances stay
     * compatible across builds of this class.
     */
    private static final long serialVersionUID = 368416137301967756L;

    /**
     * Hidden from the generated API docs, but still an ordinary field that can be set through its
     * setter.
     */
    @ApiModelProperty(name = "id", value = "id", hidden = true)
    private Long id;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "memberInfoId", value = "客户id")
    private Long memberInfoId;

    /**
     * 标签id
     */
    @ApiModelProperty(name = "tagId", value = "标签id")
    private Long tagId;

    /**
     * 客户标签内容
     */
    @ApiModelProperty(name = "tagContent", value = "客户标签内容")
    private String tagContent;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTagContent() {
        return tagContent;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public Long getMemberInfoId() {
        return memberInfoId;
    }

    public void setMemberInfoId(Long memberInfoId) {
        this.memberInfoId = memberInfoId;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }
}
