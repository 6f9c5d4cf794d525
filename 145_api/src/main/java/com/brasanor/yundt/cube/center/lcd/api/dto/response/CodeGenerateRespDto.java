/*
 * Result of a code generation run: an id, a CodeGenerateReqDto held alongside the result, a URL
 * for downloading the generated code and a list of generated file entries. Keeping the request
 * object in the response lets a reader see which inputs go with the files without holding a
 * separate copy.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.response;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.CodeGenerateReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 代码生成返回dto
 */
@ApiModel(value = "CodeGenerateRespDto", description = "代码生成返回dto")
public class CodeGenerateRespDto extends BaseDto {

    @ApiModelProperty(name = "id", value = "插件id")
    private Long id;

    @ApiModelProperty(name = "codeGenerateReqDto", value = "代码生成请求dto")
    private CodeGenerateReqDto codeGenerateReqDto;

    @ApiModelProperty(name = "downloadUrl", value = "代码文件下载地址")
    private String downloadUrl;

    @ApiModelProperty(name = "codeFileList", value = "代码生成文件集合")
    private List<String> codeFileList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The request object is stored by reference, so changes made to it through this getter show up
     * in the response.
     */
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

    /**
     * Returns the list itself; a null result means it was never set, which is different from an
     * empty list.
     */
    public List<String> getCodeFileList() {
        return codeFileList;
    }

    public void setCodeFileList(List<String> codeFileList) {
        this.codeFileList = codeFileList;
    }
}
