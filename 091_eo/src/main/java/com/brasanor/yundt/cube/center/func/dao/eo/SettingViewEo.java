package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_setting_view")
public class SettingViewEo extends CubeBaseEo {

    public static SettingViewEo newInstance() {
        return new SettingViewEo();
    }

}
