/*
 * Describes one table column in a data query result: its name, comment, whether it is the primary
 * key and its sort position. Values are set by the caller; nothing is computed here.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ColumnRespDto", description = "数据表字段响应dto")
public class ColumnRespDto extends BaseReqDto {

	@ApiModelProperty(value = "字段名")
	private String columnName;
	
	@ApiModelProperty(value = "字段注释")
	private String columnComment;
	
	/**
	 * An Integer flag rather than a boolean, so null is possible when unset.
	 */
	@ApiModelProperty(value = "是否主键")
	private Integer isPk;
	
	@ApiModelProperty(value = "排序")
	private Integer sort;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnComment() {
		return columnComment;
	}

	public void setColumnComment(String columnComment) {
		this.columnComment = columnComment;
	}

	public Integer getIsPk() {
		return isPk;
	}

	public void setIsPk(Integer isPk) {
		this.isPk = isPk;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
	
	
}
