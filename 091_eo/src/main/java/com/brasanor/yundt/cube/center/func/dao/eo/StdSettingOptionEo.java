package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

/**
 * What the SettingOptionEo rows share with the code that reads them.
 */
public abstract class StdSettingOptionEo extends CubeBaseEo {

    public abstract String getCode();

    public abstract String getSettingCode();

    public abstract String getBundle();
}
