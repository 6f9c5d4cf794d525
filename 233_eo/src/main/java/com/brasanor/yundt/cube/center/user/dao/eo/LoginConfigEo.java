package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 登录配置Eo
 */
@Table(name = "us_login_config")
public class LoginConfigEo extends StdLoginConfigEo {
}
