/*
 * Carries a request to read rows from one table: the table name plus a list of filter entries,
 * both stored as given with no checks.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DataQueryReqDto", description = "表数据查询请求dto")
public class DataQueryReqDto extends BaseReqDto {

    @ApiModelProperty(value = "表名")
	private String tableName;

    @ApiModelProperty(value = "过滤条件集合")
	private List<FilterDto> filters;
	
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setFilters(List<FilterDto> filters) {
		this.filters = filters;
	}

	/**
	 * Returns the list reference it holds, which may be null or empty.
	 */
	public List<FilterDto> getFilters() {
		return filters;
	}
	
}
