/*
 * Row of fn_module giving a module code its display name; the same two column names also appear on
 * fn_error_code rows.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_module")
public class ModuleEo extends CubeBaseEo {

    @Column(name = "module_code")
    private String moduleCode;

    @Column(name = "module_name")
    private String moduleName;

    /**
     * Returns a new, empty row on each call; both fields start null until set.
     */
    public static ModuleEo newInstance() {
        return new ModuleEo();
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

}
