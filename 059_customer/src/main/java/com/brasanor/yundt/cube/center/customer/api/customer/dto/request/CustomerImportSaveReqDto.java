/*
 * Saves an import record: the uploaded file's URL and name, the import type and the operator.
 * ImportUpdateReqDto carries the outcome fields for a record with the same id.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客商导入记录保存请求
 */
@Data
@ApiModel(value = "CustomerImportSaveReqDto", description = "客商导入记录保存请求")
public class CustomerImportSaveReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "url", value = "oss返回的文件地址")
    private String url;

    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;

    @ApiModelProperty(name = "importType", value = "导入类型")
    private Integer importType;

    @ApiModelProperty(name = "operator", value = "操作人")
    private String operator;
}
