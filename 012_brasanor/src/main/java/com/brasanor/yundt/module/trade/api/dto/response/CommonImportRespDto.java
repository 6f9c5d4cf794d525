/*
 * Import result holding a Boolean flag, which may also be null, a list of message strings and the
 * url of the error feedback file.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "CommonImportRespDto")
public class CommonImportRespDto {

    @ApiModelProperty(name = "flag")
    private Boolean flag;

    @ApiModelProperty(name = "msg")
    private List<String> msg;

    @ApiModelProperty(name = "url", value = "导入错误反馈文件地址")
    private String url;
}
