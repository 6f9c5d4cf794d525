/*
 * Holds one table column's name, comment, primary-key flag and position as a serializable object
 * with Lombok-generated accessors, equals and toString.
 */
package com.brasanor.yundt.cube.center.meta.dao.vo;

import lombok.Data;

import java.io.Serializable;

/** 表的一个字段 */
@Data
public class ColumnVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String columnName;

    private String columnComment;

    /** 1 主键字段，0 其它 */
    private Integer isPk;

    /** 字段在表中的位置 */
    private Integer sort;
}
