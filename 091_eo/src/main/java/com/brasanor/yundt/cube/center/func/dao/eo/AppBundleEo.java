package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_app_bundle")
public class AppBundleEo extends CubeBaseEo {

    public static AppBundleEo newInstance() {
        return new AppBundleEo();
    }

}
