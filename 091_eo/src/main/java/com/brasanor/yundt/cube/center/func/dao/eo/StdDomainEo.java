package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

/**
 * What the DomainEo rows share with the code that reads them.
 */
public abstract class StdDomainEo extends CubeBaseEo {

    public abstract String getCode();

    public abstract String getName();

    public abstract Integer getSort();
}
