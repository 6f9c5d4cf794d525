/*
 * Request holding a table name and its relation definition, both plain strings with no checks, on
 * top of whatever BaseReqDto supplies.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TableRelationDto", description = "表关系定义dto")
public class TableRelationDto extends BaseReqDto {

	@ApiModelProperty(value = "表名称")
	private String tableName;
	
	/**
	 * Stored verbatim; its format is not parsed here.
	 */
	@ApiModelProperty(value = "关系定义")
	private String relationDef;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getRelationDef() {
		return relationDef;
	}

	public void setRelationDef(String relationDef) {
		this.relationDef = relationDef;
	}

	
	
}
