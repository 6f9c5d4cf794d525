package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * 表关系的物理实体
 *
 */
@Table(name = "meta_table_relation")
public class TableRelationEo extends StdTableRelationEo {

}
