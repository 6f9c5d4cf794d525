package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * 页面定义的物理实体
 *
 */
@Table(name = "lcdp_page")
public class PageEo extends StdPageEo {

}
