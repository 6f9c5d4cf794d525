/*
 * Request for disabling gift cards in bulk from an uploaded file found by URL, optionally limited
 * by card number ranges.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.OperatorReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 礼品卡批量作废导入文件请求dto
 */
@ApiModel(value = "GiftCardMultipleDisableFileReqDto", description = "礼品卡批量作废导入文件请求dto")
public class GiftCardMultipleDisableFileReqDto extends OperatorReqDto {

	@ApiModelProperty(name = "fileUrl", value = "导入文件对应的Url")
	@NotNull
	private String fileUrl;

	/**
	 * Kept as one raw string; for example, 100-200,400-500 names two ranges, split by the comma
	 * and each written as start-end.
	 */
	@ApiModelProperty(name = "codeRanges", value = "作废的号段，支持多号段，格式：100-200,400-500")
	private String codeRanges;

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getCodeRanges() {
		return codeRanges;
	}

	public void setCodeRanges(String codeRanges) {
		this.codeRanges = codeRanges;
	}

}
