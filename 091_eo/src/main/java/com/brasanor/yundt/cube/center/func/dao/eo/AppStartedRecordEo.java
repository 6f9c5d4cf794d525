/*
 * Entity for table fn_app_started_record that extends CubeBaseEo with code, version, package time,
 * IP, port and status columns. Each field is stored and returned as passed, through getter and
 * setter pairs.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_app_started_record")
public class AppStartedRecordEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "version")
    private String version;

    /**
     * java.util.Date is mutable and the getter returns the stored object itself, so changing the
     * returned Date changes this entity's value.
     */
    @Column(name = "package_time")
    private Date packageTime;

    @Column(name = "ip")
    private String ip;

    @Column(name = "port")
    private Integer port;

    /**
     * Unlike the Integer status columns of the other entities here, this status is a String, so it
     * is compared as text.
     */
    @Column(name = "status")
    private String status;

    public static AppStartedRecordEo newInstance() {
        return new AppStartedRecordEo();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Date getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(Date packageTime) {
        this.packageTime = packageTime;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
