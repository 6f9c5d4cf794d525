/*
 * Request body that links one member info record to one tag id, with the tag's text content
 * carried alongside.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerTagReqDto", description = "客户关系标签DTO")
public class CustomerTagReqDto extends RequestDto {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after fields are added, as long
	 * as the classes stay compatible.
	 */
	private static final long serialVersionUID = 368416137301967756L;

	/**
	 * hidden = true only keeps id out of the generated API documentation. The field can still be
	 * set and read like any other.
	 */
	@ApiModelProperty(name = "id", value = "id", hidden = true)
	private Long id;

	@ApiModelProperty(name = "memberInfoId", value = "会员信息id  与\"分库分表改造，修改客户标签关系\"接口的memberInfoId为同一个")
	private Long memberInfoId;

	@ApiModelProperty(name = "tagId", value = "标签id")
	private Long tagId;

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
