/*
 * Result of querying a table's data: column descriptions plus one page of rows. Each row is a map
 * from String keys to values, and PageHelper's PageInfo carries the paging totals with the rows.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.request.BaseReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@ApiModel(value = "DataQueryRespDto", description = "表数据查询响应dto")
public class DataQueryRespDto extends BaseReqDto {
	
	/**
	 * Nothing here ties this list to the keys in each row map.
	 */
	@ApiModelProperty(value = "表字段集合")
	private List<ColumnRespDto> columns;

	@ApiModelProperty(value = "表数据集合")
	private PageInfo<Map<String,Object>> datas;

	public List<ColumnRespDto> getColumns() {
		return columns;
	}

	public void setColumns(List<ColumnRespDto> columns) {
		this.columns = columns;
	}

	public PageInfo<Map<String, Object>> getDatas() {
		return datas;
	}

	public void setDatas(PageInfo<Map<String, Object>> datas) {
		this.datas = datas;
	}
		

}
