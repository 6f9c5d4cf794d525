/*
 * Describes one table column in a data-query response: its name, comment, primary-key flag and
 * sort position. The flag and the position are boxed Integers, so either may be null.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.response;

import com.brasanor.yundt.cube.center.lcd.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 类描述：数据表字段响应dto
 */
@ApiModel(value = "ColumnRespDto", description = "数据表字段响应dto")
public class ColumnRespDto extends BaseReqDto {

    @ApiModelProperty(name = "columnName", value = "字段名")
    private String columnName;

    @ApiModelProperty(name = "columnComment", value = "字段注释")
    private String columnComment;

    /**
     * isPk is a numeric flag rather than a boolean, and this class does not fix which values mean
     * yes or no.
     */
    @ApiModelProperty(name = "isPk", value = "是否主键")
    private Integer isPk;

    /**
     * sort is only stored; ordering a list of columns by it is left to the caller.
     */
    @ApiModelProperty(name = "sort", value = "排序")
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
