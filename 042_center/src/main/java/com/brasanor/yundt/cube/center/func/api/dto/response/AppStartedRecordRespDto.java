/*
 * Describes one start of an application: the build that ran (code, Maven version, package time),
 * the network endpoint of the instance (ip, port) and the status of the material pull done during
 * start-up. The class only holds these values; it neither checks nor converts them.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @动态Dto类功能说明 应用启动记录
 */
@ApiModel(value = "AppStartedRecordReqDto", description = "应用启动记录DTO")
public class AppStartedRecordRespDto extends BaseReqDto {

    /**
     * 应用编码，例如yundt-cube-center-user
     */
    @ApiModelProperty(name = "code", value = "应用编码，例如yundt-cube-center-user")
    private String code;

    /**
     * 应用Maven版本号，例如3.0.7.0-CUBE-SNAPSHOT
     */
    @ApiModelProperty(name = "version", value = "应用Maven版本号，例如3.0.7.0-CUBE-SNAPSHOT")
    private String version;

    /**
     * 应用Maven打包时间
     */
    @ApiModelProperty(name = "packageTime", value = "应用Maven打包时间")
    private Date packageTime;

    /**
     * 应用部署的IP地址，例如192.168.33.12
     */
    @ApiModelProperty(name = "ip", value = "应用部署的IP地址，例如192.168.33.12")
    private String ip;

    /**
     * 应用部署的端口号，例如18090
     */
    @ApiModelProperty(name = "port", value = "应用部署的端口号，例如18090")
    private Integer port;

    /**
     * 应用启动时物料拉取的处理状态，DOING/FAILED/DONE
     */
    @ApiModelProperty(name = "status", value = "应用启动时物料拉取的处理状态，DOING/FAILED/DONE")
    private String status;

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

    /**
     * Stores the caller's Date object itself, so a later change to that object shows through
     * getPackageTime.
     */
    public void setPackageTime(Date packageTime) {
        this.packageTime = packageTime;
    }

    public Date getPackageTime() {
        return this.packageTime;
    }

    /**
     * The address is kept as text and never parsed here.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return this.ip;
    }

    /**
     * Port is an Integer, so null is allowed, and no range check is done.
     */
    public void setPort(Integer port) {
        this.port = port;
    }

    public Integer getPort() {
        return this.port;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is a plain String. The field comment lists DOING, FAILED and DONE, but any text, or
     * null, is accepted.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
