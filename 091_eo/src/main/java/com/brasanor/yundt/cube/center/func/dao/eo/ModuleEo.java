package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_module")
public class ModuleEo extends CubeBaseEo {

    public static ModuleEo newInstance() {
        return new ModuleEo();
    }

}
