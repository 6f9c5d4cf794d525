/*
 * Export request whose only field, filter, is a JSON string that the receiver must parse into
 * query conditions.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ExportBaseReqDto", description = "导出请求")
public class ExportBaseReqDto {

    @ApiModelProperty(name = "filter", value = "查询条件（json）")
    private String filter;

}
