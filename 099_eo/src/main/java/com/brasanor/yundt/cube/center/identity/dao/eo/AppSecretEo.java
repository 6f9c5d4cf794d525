/*
 * Entity for table au_app_secret; newInstance delegates to the generic factory in StdAppSecretEo,
 * passing this class.
 */
package com.brasanor.yundt.cube.center.identity.dao.eo;

import javax.persistence.Table;

@Table(name = "au_app_secret")
public class AppSecretEo extends StdAppSecretEo {

    private static final long serialVersionUID = 1L;

    public static AppSecretEo newInstance() {
        return StdAppSecretEo.newInstance(AppSecretEo.class);
    }
}
