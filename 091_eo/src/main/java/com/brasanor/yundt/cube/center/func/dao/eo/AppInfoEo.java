/*
 * Entity for table fn_app_info that extends CubeBaseEo with code, name and version columns, each a
 * String read and written through a getter and setter without checks.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_app_info")
public class AppInfoEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * Version is a plain String; nothing in this class parses, compares or validates it.
     */
    @Column(name = "version")
    private String version;

    public static AppInfoEo newInstance() {
        return new AppInfoEo();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
