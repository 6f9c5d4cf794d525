/*
 * Names a table and optional row ids for a data export; it inherits the extension, instance and
 * tenant fields from BaseReqDto, which equality also compares.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DataExportReqDto", description = "表数据导出请求")
public class DataExportReqDto extends BaseReqDto {

    private static final long serialVersionUID = 1L;

    /**
     * A free-text table name; this class does no checking on it.
     */
    @ApiModelProperty(name = "tableName", value = "表名")
    private String tableName;

    @ApiModelProperty(name = "dataIds", value = "导出的数据id，为空时导出全表")
    private List<Long> dataIds;
}
