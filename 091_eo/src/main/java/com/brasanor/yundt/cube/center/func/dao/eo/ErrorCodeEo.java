/*
 * Row of fn_error_code pairing a module, given by code and name, with an error code and its
 * message text.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_error_code")
public class ErrorCodeEo extends CubeBaseEo {

    @Column(name = "module_code")
    private String moduleCode;

    /**
     * The module name is held on each row next to module_code rather than looked up, so the two
     * can disagree if only one of them is changed.
     */
    @Column(name = "module_name")
    private String moduleName;

    @Column(name = "code")
    private String code;

    @Column(name = "msg")
    private String msg;

    /**
     * Fresh row with all four fields null.
     */
    public static ErrorCodeEo newInstance() {
        return new ErrorCodeEo();
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
