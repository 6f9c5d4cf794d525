package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 应用属性项Eo
 */
@Table(name = "us_abac_attr_application")
public class AbacAttrApplicationEo extends StdAbacAttrApplicationEo {
}
