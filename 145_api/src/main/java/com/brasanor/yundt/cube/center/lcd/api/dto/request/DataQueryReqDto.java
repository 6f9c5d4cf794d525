/*
 * Carries a table-data query: a table name and a list of filter conditions, plus the extension,
 * instance and tenant fields inherited from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.request.FilterDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DataQueryReqDto", description = "表数据查询请求dto")
public class DataQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tableName", value = "表名")
    private String tableName;

    /**
     * The setter keeps the given list reference, and a null or empty list is accepted.
     */
    @ApiModelProperty(name = "filters", value = "过滤条件集合")
    private List<FilterDto> filters;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<FilterDto> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterDto> filters) {
        this.filters = filters;
    }

}
