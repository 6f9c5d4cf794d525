/*
 * Binds CubeBaseEo to table fn_app_started_data_type; the class declares no columns of its own,
 * only a static factory.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_app_started_data_type")
public class AppStartedDataTypeEo extends CubeBaseEo {

    public static AppStartedDataTypeEo newInstance() {
        return new AppStartedDataTypeEo();
    }

}
