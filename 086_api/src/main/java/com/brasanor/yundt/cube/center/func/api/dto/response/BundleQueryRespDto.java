/*
 * Carries one function bundle's query result back to callers as a plain mutable bean. Each field
 * is set and read only through its matching setter and getter, with no checks or conversion, so
 * whatever the service stores is exactly what the client receives. Swagger reads the
 * ApiModelProperty texts to document each field, and the fields inherited from the base response
 * travel alongside these.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 功能包信息响应dto对象
 * </p>
 *
 */
@ApiModel(value = "BundleQueryRespDto", description = "功能包信息响应dto对象")
public class BundleQueryRespDto extends com.brasanor.yundt.cube.center.func.api.dto.base.BaseRespDto {
    @ApiModelProperty("全局唯一，推荐使用maven的groupId+artifactId")
    private String code;
    @ApiModelProperty("功能包名称，全局唯一")
    private String name;
    /**
     * Status is a boxed Integer, so it can be null when left unset; compare with equals or check
     * for null before unboxing.
     */
    @ApiModelProperty("状态：0 禁用 1启用")
    private Integer status;
    @ApiModelProperty("容器类型（center=能力中心 frontend=前端应用 backend=后端应用）")
    private String type;
    @ApiModelProperty("功能包提供者")
    private String provider;
    /**
     * Because top-level bundles carry a marker value here rather than null, code that builds or
     * walks the bundle hierarchy has to compare against that marker and cannot just check for
     * null.
     */
    @ApiModelProperty("父功能包代码，一级功能包填写ROOT_NODE")
    private String parentCode;
    @ApiModelProperty("简介")
    private String descr;
    @ApiModelProperty("分组名")
    private String groupId;
    @ApiModelProperty("项目名")
    private String artifactId;
    @ApiModelProperty("版本号")
    private String version;
    @ApiModelProperty("所属模块")
    private String module;
    @ApiModelProperty("所属应用")
    private String application;
    /**
     * The setter stores the given Date and the getter returns that same instance, so a caller that
     * mutates the returned date also changes this object.
     */
    @ApiModelProperty("发布时间")
    private Date releaseTime;

    /**
     * Unlike the other fields this list has package-private access, so classes in the same package
     * can reach it without going through the accessors.
     */
    @ApiModelProperty("依赖的功能包名称列表")
    List<BundleDepdDto> bundleDependencies;

    /**
     * Returns the stored list reference itself, which is null when no dependencies were set.
     */
    public List<BundleDepdDto> getBundleDependencies() {
        return bundleDependencies;
    }

    public void setBundleDependencies(List<BundleDepdDto> bundleDependencies) {
        this.bundleDependencies = bundleDependencies;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return descr;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setModule(String module) { this.module = module; }

    public String getModule() { return module; }

    public String getApplication() { return application; }

    public void setApplication(String application) { this.application = application; }

    public void setReleaseTime(Date releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Date getReleaseTime() {
        return releaseTime;
    }
}
