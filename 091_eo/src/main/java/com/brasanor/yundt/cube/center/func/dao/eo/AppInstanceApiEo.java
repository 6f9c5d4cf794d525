package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_app_instance_api")
public class AppInstanceApiEo extends CubeBaseEo {

    public static AppInstanceApiEo newInstance() {
        return new AppInstanceApiEo();
    }

}
