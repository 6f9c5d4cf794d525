package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_error_code")
public class ErrorCodeEo extends CubeBaseEo {

    public static ErrorCodeEo newInstance() {
        return new ErrorCodeEo();
    }

}
