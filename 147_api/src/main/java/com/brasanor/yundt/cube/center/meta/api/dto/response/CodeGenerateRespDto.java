/*
 * Result of a code generation run: an id, the request that produced it, a download address for the
 * output and the list of generated files. The request object is stored by reference, so changes
 * made to it after setting show through this response.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.CodeGenerateReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CodeGenerateRespDto", description = "代码生成返回dto")
public class CodeGenerateRespDto extends BaseDto {

	@ApiModelProperty(value = "插件id")
	private Long id;
	
	@ApiModelProperty(value = "代码生成请求dto")
	private CodeGenerateReqDto codeGenerateReqDto;

	/**
	 * Stored as a string; nothing here builds or checks the address.
	 */
	@ApiModelProperty(value = "代码文件下载地址")
	private String downloadUrl;
	
	/**
	 * Each entry is a plain string; the list stays null if never set.
	 */
	@ApiModelProperty(value = "代码生成文件集合")
	private List<String> codeFileList;
			
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public CodeGenerateReqDto getCodeGenerateReqDto() {
		return codeGenerateReqDto;
	}

	public void setCodeGenerateReqDto(CodeGenerateReqDto codeGenerateReqDto) {
		this.codeGenerateReqDto = codeGenerateReqDto;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public List<String> getCodeFileList() {
		return codeFileList;
	}

	public void setCodeFileList(List<String> codeFileList) {
		this.codeFileList = codeFileList;
	}

	
}
