/*
 * Records one customer export: file name, download URL, export type string and the number
 * exported.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "ExportRecordReqDto", description = "客户导出记录")
@Getter
@Setter
public class ExportRecordReqDto extends BaseReqDto {

    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;

    @ApiModelProperty(name = "url", value = "下载地址")
    private String url;

    @ApiModelProperty(name = "type", value = "导出类型")
    private String type;

    /**
     * The exported count is a nullable Integer, and it is not checked for negatives.
     */
    @ApiModelProperty(name = "num", value = "导出数量")
    private Integer num;
}
