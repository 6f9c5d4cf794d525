/*
 * Request body for a paged entity query: table, optional columns, a condition map, an order string
 * and paging. Defaults make a minimal request usable: params starts as an empty HashMap, pageNum
 * as 1 and pageSize as Integer.MAX_VALUE, which per its description means no paging.
 */
package com.brasanor.yundt.cube.center.meta.sql.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 元数据实体查询请求
 */
@ApiModel(value = "MetaQueryBodyReq", description = "元数据实体查询请求")
public class MetaQueryBodyReq implements Serializable {

    @ApiModelProperty(value = "实体表名", required = true)
    private String table;

    @ApiModelProperty(value = "查询的列")
    private List<String> columns;

    /**
     * Per the description, a key such as "status" matches by equality, while "status@in" expects a
     * list value; starts empty, but setParams can replace it with null.
     */
    @ApiModelProperty(value = "查询条件: 键为列名(等于)或 列名@in(值为列表)")
    private Map<String, Object> params = new HashMap<>();

    @ApiModelProperty(value = "排序")
    private String orderBy;

    @ApiModelProperty(value = "页码")
    private Integer pageNum = 1;

    /**
     * Left at its default with pageNum 1, all matches fall on a single page of Integer.MAX_VALUE
     * rows.
     */
    @ApiModelProperty(value = "每页条数,不传则不分页")
    private Integer pageSize = Integer.MAX_VALUE;

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public List<String> getColumns() {
        return columns;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
