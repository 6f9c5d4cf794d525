package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_app_info")
public class AppInfoEo extends CubeBaseEo {

    public static AppInfoEo newInstance() {
        return new AppInfoEo();
    }

}
