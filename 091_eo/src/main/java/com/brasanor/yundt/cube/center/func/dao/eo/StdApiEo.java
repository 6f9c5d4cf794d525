/*
 * Row of bd_api describing one API entry: bundle code, API name, path and method, its module and
 * group, status, version, request and response parameter text, capability code, and the bundle's
 * group and artifact ids. Every field is a String except status, and the setters store values as
 * given. No newInstance factory is declared.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_api")
public class StdApiEo extends CubeBaseEo {

    @Column(name = "bundle_code")
    private String bundleCode;

    @Column(name = "api_name")
    private String apiName;

    @Column(name = "path")
    private String path;

    /**
     * method is free text; no check restricts it to a fixed set of verbs.
     */
    @Column(name = "method")
    private String method;

    @Column(name = "module_code")
    private String moduleCode;

    @Column(name = "group_name")
    private String groupName;

    @Column(name = "status")
    private Integer status;

    /**
     * version is a String that sits beside bundleCode, group_id and artifact_id but is set
     * independently of them.
     */
    @Column(name = "version")
    private String version;

    @Column(name = "group_desc")
    private String groupDesc;

    /**
     * requestParam and responseParam are single String columns, so any structured parameter
     * description must be serialized into text before it is set.
     */
    @Column(name = "request_param")
    private String requestParam;

    @Column(name = "response_param")
    private String responseParam;

    @Column(name = "capability_code")
    private String capabilityCode;

    /**
     * The Java field names differ from the column names here: bundleGroupId maps to group_id and
     * bundleArtifactId to artifact_id, so column-based queries must use the column names while the
     * getters and setters use the field names.
     */
    @Column(name = "group_id")
    private String bundleGroupId;

    @Column(name = "artifact_id")
    private String bundleArtifactId;

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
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

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public void setResponseParam(String responseParam) {
        this.responseParam = responseParam;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public String getBundleGroupId() {
        return bundleGroupId;
    }

    public void setBundleGroupId(String bundleGroupId) {
        this.bundleGroupId = bundleGroupId;
    }

    public String getBundleArtifactId() {
        return bundleArtifactId;
    }

    public void setBundleArtifactId(String bundleArtifactId) {
        this.bundleArtifactId = bundleArtifactId;
    }
}
