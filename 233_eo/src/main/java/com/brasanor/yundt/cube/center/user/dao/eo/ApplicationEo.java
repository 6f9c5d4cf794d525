package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 应用Eo
 */
@Table(name = "us_application")
public class ApplicationEo extends StdApplicationEo {
}
