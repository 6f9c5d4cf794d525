/*
 * One failed validation line in CspDropshipOrderPushRespDto.errorLines, holding only its message
 * text.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * CSP校验失败行
 */
@Data
@ApiModel(value = "CspDropshipErrorLineDto", description = "CSP校验失败行")
public class CspDropshipErrorLineDto {

    @ApiModelProperty(name = "errorMsg", value = "错误信息")
    private String errorMsg;
}
