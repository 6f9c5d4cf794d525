/*
 * Entity for table au_login_config; its columns come from StdUserLoginConfigEo, whose generic
 * factory newInstance uses.
 */
package com.brasanor.yundt.cube.center.identity.dao.eo;

import javax.persistence.Table;

@Table(name = "au_login_config")
public class UserLoginConfigEo extends StdUserLoginConfigEo {

    private static final long serialVersionUID = 1L;

    public static UserLoginConfigEo newInstance() {
        return StdUserLoginConfigEo.newInstance(UserLoginConfigEo.class);
    }
}
