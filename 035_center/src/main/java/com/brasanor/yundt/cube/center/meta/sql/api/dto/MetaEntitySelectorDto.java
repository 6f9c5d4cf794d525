/*
 * Describes an entity select as separate parts: table name, column list, a where clause, a params
 * map and an order-by string. Per the class comment, the where clause refers to values through
 * params instead of embedding them. It only holds these parts; no SQL is built or checked here.
 */
package com.brasanor.yundt.cube.center.meta.sql.api.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 元数据实体查询条件：表、列、where条件（值以参数引用 params）及排序
 */
public class MetaEntitySelectorDto implements Serializable {

    private String table;

    private List<String> columns;

    /**
     * Values named in this clause are looked up in params, so when changing either field keep the
     * names used here in step with the map's keys.
     */
    private String whereCondition;

    private Map<String, Object> params;

    private String orderBy;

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

    public String getWhereCondition() {
        return whereCondition;
    }

    public void setWhereCondition(String whereCondition) {
        this.whereCondition = whereCondition;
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
}
