package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

/**
 * What the CapabilityEo rows share with the code that reads them.
 */
public abstract class StdCapabilityEo extends CubeBaseEo {

    public abstract String getCode();

    public abstract String getParentCode();

    public abstract String getDomain();
}
