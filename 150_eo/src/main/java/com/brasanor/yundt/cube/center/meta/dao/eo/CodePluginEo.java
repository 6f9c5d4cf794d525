package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * 插件配置的物理实体
 *
 */
@Table(name = "meta_code_plugin")
public class CodePluginEo extends StdCodePluginEo {

}
