/*
 * Maps one row of table meta_table_relation, holding a table name and its relation definition as
 * plain strings that are read and written only through getters and setters.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "meta_table_relation")
public class StdTableRelationEo extends CubeBaseEo {

    @Column(name = "table_name")
    private String tableName;

    /**
     * The definition is kept as raw text, and nothing here parses or checks its contents.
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

    public void setRelationDef(String relationDef) {
        this.relationDef = relationDef;
    }
}
