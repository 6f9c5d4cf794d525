/*
 * Binds StdApiEo to table bd_api, adding only a static factory method.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_api")
public class ApiEo extends StdApiEo {

    public static ApiEo newInstance() {
        return new ApiEo();
    }

}
