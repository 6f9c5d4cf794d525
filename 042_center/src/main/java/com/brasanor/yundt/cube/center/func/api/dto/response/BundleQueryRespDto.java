/*
 * Carries the full description of one function bundle returned by a query: identity (code, name),
 * status, container type, provider, place in the bundle hierarchy through parentCode, Maven
 * coordinates (groupId, artifactId, version), owning module and application, release time, and its
 * dependencies. Dependencies appear twice, once as a list of dependency objects and once as a list
 * of their names. The class keeps the two lists independently and nothing here keeps them in step,
 * so a producer must fill both when both are wanted.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "BundleQueryRespDto", description = "功能包信息响应dto对象")
public class BundleQueryRespDto extends BaseRespDto {

    /**
     * Structured dependency entries. They are null until setBundleDependencies is called and are
     * separate from the plain name list further down.
     */
    @ApiModelProperty(name = "bundleDependencies", value = "依赖的功能包")
    private List<BundleDepdDto> bundleDependencies;


    /**
     * 全局唯一，推荐使用maven的groupId+artifactId
     */
    @ApiModelProperty(name = "code", value = "全局唯一，推荐使用maven的groupId+artifactId")
    private String code;

    /**
     * 功能包名称，全局唯一
     */
    @ApiModelProperty(name = "name", value = "功能包名称，全局唯一")
    private String name;

    /**
     * 状态：0 禁用 1启用
     */
    @ApiModelProperty(name = "status", value = "状态：0 禁用 1启用")
    private Integer status;

    /**
     * 容器类型（center=能力中心 frontend=前端应用 backend=后端应用）
     */
    @ApiModelProperty(name = "type", value = "容器类型（center=能力中心 frontend=前端应用 backend=后端应用）")
    private String type;

    /**
     * 功能包提供者
     */
    @ApiModelProperty(name = "provider", value = "功能包提供者")
    private String provider;

    /**
     * 父功能包代码，一级功能包填写ROOT_NODE
     */
    @ApiModelProperty(name = "parentCode", value = "父功能包代码，一级功能包填写ROOT_NODE")
    private String parentCode;

    /**
     * 简介
     */
    @ApiModelProperty(name = "descr", value = "简介")
    private String descr;

    /**
     * 分组名
     */
    @ApiModelProperty(name = "groupId", value = "分组名")
    private String groupId;

    /**
     * 项目名
     */
    @ApiModelProperty(name = "artifactId", value = "项目名")
    private String artifactId;

    /**
     * 版本号
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    /**
     * 所属模块
     */
    @ApiModelProperty(name = "module", value = "所属模块")
    private String module;

    /**
     * 所属应用
     */
    @ApiModelProperty(name = "application", value = "所属应用")
    private String application;

    /**
     * 发布时间
     */
    @ApiModelProperty(name = "releaseTime", value = "发布时间")
    private Date releaseTime;

    /**
     * 依赖的功能包名称列表
     */
    @ApiModelProperty(name = "bundleDependencyNames", value = "依赖的功能包名称列表")
    List<String> bundleDependencyNames;

    /**
     * Returns the name list as stored. It is not derived from bundleDependencies and is null if
     * never set.
     */
    public List<String> getBundleDependencyNames() {
        return bundleDependencyNames;
    }

    public void setBundleDependencyNames(List<String> bundleDependencyNames) {
        this.bundleDependencyNames = bundleDependencyNames;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Status is an Integer whose field comment defines 0 as disabled and 1 as enabled. Null means
     * unset, and other values pass through unchecked.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Container type is a free String. The documented values are center, frontend and backend, and
     * this class never compares against them.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return this.provider;
    }

    /**
     * For a top-level bundle the field comment expects the literal ROOT_NODE, but this setter
     * stores any value, including null.
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return this.descr;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    /**
     * groupId, artifactId and version together form the Maven coordinates. The field comment
     * suggests building code from groupId plus artifactId, but the class does not derive or check
     * it.
     */
    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }

    public String getArtifactId() {
        return this.artifactId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getModule() {
        return this.module;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    /**
     * The Date is stored by reference, so changing the passed object later also changes this
     * response.
     */
    public void setReleaseTime(Date releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Date getReleaseTime() {
        return this.releaseTime;
    }

    public List<BundleDepdDto> getBundleDependencies() {
        return bundleDependencies;
    }

    public void setBundleDependencies(List<BundleDepdDto> bundleDependencies) {
        this.bundleDependencies = bundleDependencies;
    }
}
