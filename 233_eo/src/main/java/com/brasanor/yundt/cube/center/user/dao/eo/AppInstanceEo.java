package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 应用实例Eo
 */
@Table(name = "us_app_instance")
public class AppInstanceEo extends StdAppInstanceEo {
}
