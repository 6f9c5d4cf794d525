/*
 * Check outcome: an Integer result code with a text remark.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.company;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 企业三要素校验结果
 */
@Data
@ApiModel(value = "CompanyVerifyRespDto", description = "企业三要素校验结果")
public class CompanyVerifyRespDto {

    /**
     * The meaning of each result value is not defined in this class; null means no result was set.
     */
    @ApiModelProperty(name = "result", value = "校验结果")
    private Integer result;

    @ApiModelProperty(name = "remark", value = "结果说明")
    private String remark;
}
