/*
 * Request for generating a batch of gift cards from one template, carrying the template id, how
 * many cards to create and who created them.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 生成礼品卡dto
 */
@ApiModel(value = "GiftCardCreateReqDto", description = "根据礼品卡模板生成礼品卡dto")
public class GiftCardCreateReqDto extends RequestDto {

	@ApiModelProperty(name = "templeId", value = "礼品卡模板Id")
	@NotNull
	private Long templateId;

	@ApiModelProperty(name = "createNum", value = "生成卡数量")
	@NotNull
	private Long createNum;

	@ApiModelProperty(name = "creater", value = "创建人")
	private String creater;

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public Long getCreateNum() {
		return createNum;
	}

	public void setCreateNum(Long createNum) {
		this.createNum = createNum;
	}

}
