/*
 * Describes one column read from JDBC metadata and sorts java.sql.Types codes into text, binary
 * and numeric groups through three static tests that need no instance. No code falls in more than
 * one group, and codes in none of them, such as BOOLEAN, ARRAY or OTHER, make all three tests
 * return false.
 */
package com.brasanor.yundt.cube.center.meta.dao.vo2;

import java.io.Serializable;
import java.sql.Types;

import lombok.Data;

/** 表字段定义（JDBC 元数据） */
@Data
public class ColumnVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String columnName;
    private int maxLength;
    /** java.sql.Types 中的类型 */
    private int dataType;
    private String dataTypeName;
    private String note;
    private int index;
    private boolean nullAllowed;

    /**
     * Besides the character and character-LOB codes, DATE, TIME and TIMESTAMP also count as text
     * here, while their time-zone variants fall to default and give false.
     */
    public static boolean isString(int dataType) {
        switch (dataType) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
            case Types.LONGNVARCHAR:
            case Types.CLOB:
            case Types.NCLOB:
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                return true;
            default:
                return false;
        }
    }

    /**
     * CLOB and NCLOB are not matched here because isString claims them.
     */
    public static boolean isBlob(int dataType) {
        return dataType == Types.BLOB || dataType == Types.BINARY || dataType == Types.VARBINARY
                || dataType == Types.LONGVARBINARY;
    }

    /**
     * BIT counts as a number, but BOOLEAN does not and gives false.
     */
    public static boolean isNumber(int dataType) {
        switch (dataType) {
            case Types.BIT:
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.FLOAT:
            case Types.REAL:
            case Types.DOUBLE:
            case Types.NUMERIC:
            case Types.DECIMAL:
                return true;
            default:
                return false;
        }
    }
}
