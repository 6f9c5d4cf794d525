/*
 * One database table's name and comment, serializable, with Lombok-generated accessors and equals.
 */
package com.brasanor.yundt.cube.center.meta.dao.vo;

import lombok.Data;

import java.io.Serializable;

/** 数据库中的一张表 */
@Data
public class TableVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tableName;

    private String tableComment;
}
