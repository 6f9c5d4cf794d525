package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 用户域Eo
 */
@Table(name = "us_user_domain")
public class UserDomainEo extends StdUserDomainEo {
}
