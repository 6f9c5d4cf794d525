package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * App的物理实体定义
 *
 */
@Table(name = "meta_app")
public class AppEo extends StdAppEo {
}
