/*
 * Row of fn_dto carrying a bundle code beside the columns inherited from CubeBaseEo; newInstance
 * returns a fresh empty row on each call.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_dto")
public class DtoEo extends CubeBaseEo {

    @Column(name = "bundle_code")
    private String bundleCode;

    public static DtoEo newInstance() {
        return new DtoEo();
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

}
