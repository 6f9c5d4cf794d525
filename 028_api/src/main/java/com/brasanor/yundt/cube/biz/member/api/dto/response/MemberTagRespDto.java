/*
 * Member tag response built on BaseRespDto, adding the tag type code and the tag name.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberTagRespDto", description = "会员标签")
public class MemberTagRespDto extends BaseRespDto {

    @ApiModelProperty(name = "tagType", value = "标签类型  1：自动标签  2：手动标签")
    private Integer tagType;
    /**
     * Although the field is named tagContent, the note and the accessors treat it as the tag name.
     */
    @ApiModelProperty(name = "tagContent", value = "标签名称")
    private String tagContent;


    /**
     * 获取标签类型  1：自动标签  2：手动标签
     *
     * @return
     */
    public Integer getTagType() {
        return tagType;
    }

    /**
     * 设置标签类型  1：自动标签  2：手动标签
     *
     * @param tagType
     */
    public void setTagType(Integer tagType) {
        // Stores the code as given; values other than 1 (automatic) and 2 (manual) are not
        // rejected here.
        this.tagType = tagType;
    }

    /**
     * 获取标签名称
     *
     * @return
     */
    public String getTagContent() {
        return tagContent;
    }

    /**
     * 设置标签名称
     *
     * @param tagContent
     */
    public void setTagContent(String tagContent) {
        // Any string, including null, is stored unchanged.
        this.tagContent = tagContent;
    }
}
