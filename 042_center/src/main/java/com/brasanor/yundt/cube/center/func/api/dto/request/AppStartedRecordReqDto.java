/*
 * Describes one startup of a deployed application instance: its code and Maven version, its build
 * time, the host IP and port it runs on, and the status of pulling materials at startup. None of
 * the fields is validated, and the class only stores and returns values through plain accessors.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "AppStartedRecordReqDto", description = "应用启动记录DTO")
public class AppStartedRecordReqDto extends BaseReqDto {

    /**
     * Boxed Long, so it can stay null when no key is known.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "code", value = "应用编码，例如yundt-cube-center-user")
    private String code;

    @ApiModelProperty(name = "version", value = "应用Maven版本号，例如3.0.7.0-CUBE-SNAPSHOT")
    private String version;

    /**
     * java.util.Date is mutable and the setter keeps the caller's instance, so changing that Date
     * afterwards also changes this object.
     */
    @ApiModelProperty(name = "packageTime", value = "应用Maven打包时间")
    private Date packageTime;

    @ApiModelProperty(name = "ip", value = "应用部署的IP地址，例如192.168.33.12")
    private String ip;

    /**
     * Integer rather than int, so an unset port reads as null instead of 0.
     */
    @ApiModelProperty(name = "port", value = "应用部署的端口号，例如18090")
    private Integer port;

    /**
     * A plain String, not an enum, so nothing here limits it to DOING, FAILED or DONE.
     */
    @ApiModelProperty(name = "status", value = "应用启动时物料拉取的处理状态，DOING/FAILED/DONE")
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public void setPackageTime(Date packageTime) {
        this.packageTime = packageTime;
    }

    public Date getPackageTime() {
        return this.packageTime;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return this.ip;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public Integer getPort() {
        return this.port;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
