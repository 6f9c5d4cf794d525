package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * 模块的定义的物理实体
 *
 */
@Table(name = "meta_module")
public class MetaModuleEo extends StdMetaModuleEo {

}
