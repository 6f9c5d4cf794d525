/*
 * Entity mapped to meta_table_relation that pairs a table name with a relation description held in
 * one String column. Accessors store and return values unchanged, with no parsing or validation of
 * the description.
 */
package com.brasanor.yundt.cube.meta.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "meta_table_relation")
public class TableRelationEo extends CubeBaseEo {

    /**
     * 表名称
     */
    @Column(name = "table_name")
    private String tableName;

    /**
     * 表关系描述
     */
    @Column(name = "relation_def")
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

    /**
     * Stored as given; its format is left to whatever code reads it.
     */
    public void setRelationDef(String relationDef) {
        this.relationDef = relationDef;
    }
}
