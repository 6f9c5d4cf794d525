/*
 * Request carrying a tag's text and, for an existing tag, its ID.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TagReqDto", description = "标签DTO")
public class TagReqDto extends RequestDto {

    /**
     * Pins the Java serialization version so that serialized instances stay readable after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = 3971881919528795071L;

    /**
     * Hidden from the Swagger documentation and, per its description, left null when creating a
     * tag.
     */
    @ApiModelProperty(name = "id", value = "id 新增不需要传id", hidden = true)
    private Long id;

    @ApiModelProperty(name = "tagContent", value = "客户标签内容")
    private String tagContent;

    public String getTagContent() {
        return tagContent;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
