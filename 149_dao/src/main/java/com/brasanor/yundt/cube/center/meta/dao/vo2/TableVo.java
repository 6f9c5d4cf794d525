/*
 * Holds a table's name with its primary-key names and columns, built from the name alone with the
 * rest set afterwards, and finds where the first key column sits in the columns array.
 */
package com.brasanor.yundt.cube.center.meta.dao.vo2;

import java.io.Serializable;

import lombok.Data;

/** 表定义（JDBC 元数据）：主键与字段 */
@Data
public class TableVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tableName;
    private String[] primaryKeys;
    private ColumnVo[] columns;

    public TableVo(String tableName) {
        this.tableName = tableName;
    }

    /** 第一个主键字段在 columns 中的下标，没有主键时为 -1 */
    public int getPrimaryKeyIndex() {
        if (primaryKeys == null || primaryKeys.length == 0 || columns == null) {
            return -1;
        }
        for (int i = 0; i < columns.length; i++) {
            // Matching ignores case and looks only for primaryKeys[0]: keys {"ID","CODE"} over
            // columns id, code give 0, and a key that no column carries gives -1.
            if (columns[i].getColumnName().equalsIgnoreCase(primaryKeys[0])) {
                return i;
            }
        }
        return -1;
    }
}
