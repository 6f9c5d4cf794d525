/*
 * Maps one row of bd_r_app_inst_api, tying an application code and a domain code to one endpoint
 * described by a path and an HTTP method string.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 应用实例领域接口关系表
 */
@Table(name = "bd_r_app_inst_api")
public class StdAppInstApiEo extends CubeBaseEo {

    /**
     * 应用编码
     */
    @Column(name = "app_code")
    private String appCode;

    /**
     * 领域编码
     */
    @Column(name = "domain_code")
    private String domainCode;

    /**
     * 路径
     */
    @Column(name = "path")
    private String path;

    /**
     * HTTP请求类型
     */
    @Column(name = "method")
    private String method;

    public void setAppCode(String appCode){
        this.appCode = appCode;
    }
    public String getAppCode(){
        return this.appCode;
    }

    public void setDomainCode(String domainCode){
        this.domainCode = domainCode;
    }
    public String getDomainCode(){
        return this.domainCode;
    }

    /**
     * path and method are kept as plain strings with no normalisation, so letter case or a
     * trailing slash is stored exactly as set. Nothing checks that the method is a valid HTTP
     * verb.
     */
    public void setPath(String path){
        this.path = path;
    }
    public String getPath(){
        return this.path;
    }

    public void setMethod(String method){
        this.method = method;
    }
    public String getMethod(){
        return this.method;
    }


}
