package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_api_history")
public class ApiHistoryEo extends CubeBaseEo {

    @Column(name = "bundle_code")
    private String bundleCode;

    @Column(name = "version")
    private String version;

    public static ApiHistoryEo newInstance() {
        return new ApiHistoryEo();
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
