package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CommonImportRespDto")
public class CommonImportRespDto {

    @ApiModelProperty(name = "flag")
    private Boolean flag;

    @ApiModelProperty(name = "msg")
    private String msg;
}
