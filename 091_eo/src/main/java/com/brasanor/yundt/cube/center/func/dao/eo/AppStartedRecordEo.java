package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_app_started_record")
public class AppStartedRecordEo extends CubeBaseEo {

    public static AppStartedRecordEo newInstance() {
        return new AppStartedRecordEo();
    }

}
