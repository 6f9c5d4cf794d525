/*
 * Maps table us_table_extra_property, where each row is keyed by a table name and a primary key id
 * and carries its payload in one string column.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 表扩展属性Eo
 */
@Table(name = "us_table_extra_property")
public class TableExtraPropertyEo extends CubeBaseEo {

    @Column(name = "table_name")
    private String tableName;

    @Column(name = "primary_key_id")
    private Long primaryKeyId;

    /**
     * extraParams is plain text, so any structure inside it is defined only by the code that
     * writes and reads it.
     */
    @Column(name = "extra_params")
    private String extraParams;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Long getPrimaryKeyId() {
        return primaryKeyId;
    }

    public void setPrimaryKeyId(Long primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }
}
