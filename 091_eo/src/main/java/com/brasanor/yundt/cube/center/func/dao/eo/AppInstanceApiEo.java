/*
 * Entity for table bd_app_instance_api extending CubeBaseEo, where a row ties one API name, path
 * and method to an app instance id, together with a module code and a status. All six fields pass
 * through their getters and setters unchanged.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_app_instance_api")
public class AppInstanceApiEo extends CubeBaseEo {

    /**
     * A Long rather than a long, so it is null until set; it holds the instance identifier as a
     * number, while the other columns here are Strings or an Integer status.
     */
    @Column(name = "app_instance_id")
    private Long appInstanceId;

    @Column(name = "module_code")
    private String moduleCode;

    @Column(name = "api_name")
    private String apiName;

    @Column(name = "path")
    private String path;

    @Column(name = "method")
    private String method;

    /**
     * Boxed Integer, so it is null when unset and needs a null check before unboxing.
     */
    @Column(name = "status")
    private Integer status;

    public static AppInstanceApiEo newInstance() {
        return new AppInstanceApiEo();
    }

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
