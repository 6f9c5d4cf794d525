package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * 应用与模块之间的关系定义的物理实体
 *
 */
@Table(name = "meta_r_app_module")
public class AppModuleRelationEo extends StdAppModuleRelationEo {

}
