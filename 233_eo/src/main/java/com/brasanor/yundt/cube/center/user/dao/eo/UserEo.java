package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 用户Eo
 */
@Table(name = "us_user")
public class UserEo extends StdUserEo {
}
