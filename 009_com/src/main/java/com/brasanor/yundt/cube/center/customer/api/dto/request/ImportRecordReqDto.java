/*
 * Status record of one import run. It names the kind of import by code and name, and holds the
 * run's state, a text summary of the result and where the rejected rows were written.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ImportRecordReqDto", description = "导入记录")
public class ImportRecordReqDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "code", value = "导入类型编码")
    private String code;

    @ApiModelProperty(name = "name", value = "导入名称")
    private String name;

    /**
     * The status codes are 0 for still importing, 1 for finished, 2 for failed and 3 for a file
     * that held no data.
     */
    @ApiModelProperty(name = "status", value = "导入状态（0导入中，1完成，2失败，3导入为空）")
    private Integer status;

    @ApiModelProperty(name = "importDesc", value = "导入结果说明")
    private String importDesc;

    @ApiModelProperty(name = "errorUrl", value = "失败数据文件地址")
    private String errorUrl;
}
