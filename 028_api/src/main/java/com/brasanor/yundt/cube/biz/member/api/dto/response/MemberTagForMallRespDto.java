/*
 * Summarises one member tag for the mini program side: the tag's id, its type, its name and how
 * many entities carry it.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberTagForMallRespDto", description = "会员标签信息（提供给小程序）")
public class MemberTagForMallRespDto extends BaseVo {

    @ApiModelProperty(name = "tagId", value = "标签id")
    private Long tagId;
    /**
     * Per the note, type code 1 means an automatic tag and 2 a manual tag; the setter accepts any
     * Integer.
     */
    @ApiModelProperty(name = "tagType", value = "标签类型  1：自动标签  2：手动标签")
    private Integer tagType;
    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;
    /**
     * The number of entities holding the tag, as a Long; it is null rather than 0 when never set.
     */
    @ApiModelProperty(name = "total", value = "拥有这个标签的实体数量")
    private Long total;

    public Long getTagId() { return tagId; }

    public void setTagId(Long tagId) { this.tagId = tagId; }

    public Integer getTagType() { return tagType; }

    public void setTagType(Integer tagType) { this.tagType = tagType; }

    public String getTagName() { return tagName; }

    public void setTagName(String tagName) { this.tagName = tagName; }

    public Long getTotal() { return total; }

    public void setTotal(Long total) { this.total = total; }
}
