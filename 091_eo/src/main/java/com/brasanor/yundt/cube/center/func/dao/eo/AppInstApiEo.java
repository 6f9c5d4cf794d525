/*
 * Binds StdAppInstApiEo to table bd_r_app_inst_api and adds a static factory returning a new
 * instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_app_inst_api")
public class AppInstApiEo extends StdAppInstApiEo {

    public static AppInstApiEo newInstance() {
        return new AppInstApiEo();
    }

}
