/*
 * Persistence entity for table us_api, describing one API endpoint by name, module, path and
 * request method, with a flag for whether it needs authorization; shared columns come from
 * CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.yundt.cube.center.user.api.constant.ApiNeedAuthoredEnum;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * API Eo
 */
@Table(name = "us_api")
public class ApiEo extends CubeBaseEo {

    /** API名称 */
    @Column(name = "api_name")
    private String apiName;

    /** 模块 */
    @Column(name = "module")
    private String module;

    /** 路径 */
    @Column(name = "path")
    private String path;

    /** 请求方法 */
    @Column(name = "method")
    private String method;

    /** 是否需要授权 */
    @Column(name = "need_authored")
    private ApiNeedAuthoredEnum needAuthored;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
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

    /**
     * method is a free string; nothing here limits it to HTTP verbs.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public ApiNeedAuthoredEnum getNeedAuthored() {
        return needAuthored;
    }

    /**
     * needAuthored is typed as ApiNeedAuthoredEnum, so only constants of that enum or null can be
     * set.
     */
    public void setNeedAuthored(ApiNeedAuthoredEnum needAuthored) {
        this.needAuthored = needAuthored;
    }
}
