/*
 * Represents one tag attached to a customer: which customer, which tag, and the content text for
 * that tag. Plain accessors read and write each field without checks.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 客户关系标签DTO
 */
@ApiModel(value = "CustomerTagReqDto", description = "客户关系标签DTO")
public class CustomerTagRespDto extends RequestDto {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles, as long as
     * the fields stay compatible. The id field below is hidden from Swagger docs.
     */
    private static final long serialVersionUID = 368416137301967756L;
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "id", hidden = true)
    private Long id;

    @ApiModelProperty(name = "memberInfoId", value = "客户id")
    private Long memberInfoId;

    @ApiModelProperty(name = "tagId", value = "标签id")
    private Long tagId;

    /**
     * Holds the tag's text for this customer, next to the numeric tagId reference.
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
