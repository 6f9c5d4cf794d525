package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

/**
 * What the BizSpaceEo rows share with the code that reads them.
 */
public abstract class StdBizSpaceEo extends CubeBaseEo {

    public abstract String getCode();
}
