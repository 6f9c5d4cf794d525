/*
 * Request body pairing a table name with its relation definition; both are free strings, and
 * nothing here parses relationDef or checks that tableName exists.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 类描述：表关系定义dto
 */
@ApiModel(value = "TableRelationDto", description = "表关系定义dto")
public class TableRelationDto extends BaseReqDto {
    @ApiModelProperty(name = "tableName", value = "表名称")
    private String tableName;

    /**
     * relationDef is held as raw text, so any structure it has is left to whoever reads it.
     */
    @ApiModelProperty(name = "relationDef", value = "关系定义")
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
