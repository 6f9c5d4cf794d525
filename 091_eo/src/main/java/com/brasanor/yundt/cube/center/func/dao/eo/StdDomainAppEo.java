/*
 * Maps one row of fn_r_domain_app, pairing a domain string with an application string.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Both values are names rather than ids. The class neither validates nor looks them up; its
 * accessors only copy the strings.
 */
@Table(name = "fn_r_domain_app")
public class StdDomainAppEo extends CubeBaseEo {

    /**
     * @title: 领域
     */
    @Column(name = "domain")
    private String domain;

    /**
     * @title: 应用
     */
    @Column(name = "application")
    private String application;

    public void setDomain(String domain){
        this.domain = domain;
    }
    public String getDomain(){
        return this.domain;
    }

    public void setApplication(String application){
        this.application = application;
    }
    public String getApplication(){
        return this.application;
    }

}
