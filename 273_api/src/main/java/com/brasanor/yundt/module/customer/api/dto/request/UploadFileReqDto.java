/*
 * Holds one uploaded file as a name plus its content encoded as a Base64 string.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel(value = "UploadFileReqDto", description = "上传文件")
@Data
public class UploadFileReqDto {

    @ApiModelProperty("文件名")
    private String fileName;

    @ApiModelProperty("文件内容（Base64）")
    private String fileData;
}
