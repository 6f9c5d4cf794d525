// Stand-in for the platform class com.brasanor.cube.starter.bundle.materiel.consumer.eo.StdBundleEo.
package com.brasanor.cube.starter.bundle.materiel.consumer.eo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

/** A function bundle (fn_bundle); type is the comma list of the kinds whose flag is 1, not a column. */
@Table(name = "fn_bundle")
public class StdBundleEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "frontend_flag")
    private Integer frontendFlag;

    @Column(name = "backend_flag")
    private Integer backendFlag;

    @Column(name = "center_flag")
    private Integer centerFlag;

    @Column(name = "provider")
    private String provider;

    @Column(name = "parent_code")
    private String parentCode;

    @Column(name = "descr")
    private String descr;

    @Column(name = "group_id")
    private String groupId;

    @Column(name = "artifact_id")
    private String artifactId;

    @Column(name = "version")
    private String version;

    @Column(name = "module")
    private String module;

    @Column(name = "application")
    private String application;

    @Column(name = "release_time")
    private Date releaseTime;

    @Column(name = "profile_settings")
    private String profileSettings;

    @Column(name = "profile_api")
    private String profileApi;

    @Column(name = "profile_eo")
    private String profileEo;

    @Column(name = "profile_dto")
    private String profileDto;

    @Column(name = "status")
    private Integer status;

    @Transient
    @TableField(exist = false)
    private String type;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Integer getFrontendFlag() { return frontendFlag; }
    public void setFrontendFlag(Integer frontendFlag) { this.frontendFlag = frontendFlag; }
    public Integer getBackendFlag() { return backendFlag; }
    public void setBackendFlag(Integer backendFlag) { this.backendFlag = backendFlag; }
    public Integer getCenterFlag() { return centerFlag; }
    public void setCenterFlag(Integer centerFlag) { this.centerFlag = centerFlag; }
    public String getProvider() { return provider; }
    public void setProvider(String provider) { this.provider = provider; }
    public String getParentCode() { return parentCode; }
    public void setParentCode(String parentCode) { this.parentCode = parentCode; }
    public String getDescr() { return descr; }
    public void setDescr(String descr) { this.descr = descr; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getArtifactId() { return artifactId; }
    public void setArtifactId(String artifactId) { this.artifactId = artifactId; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getModule() { return module; }
    public void setModule(String module) { this.module = module; }
    public String getApplication() { return application; }
    public void setApplication(String application) { this.application = application; }
    public Date getReleaseTime() { return releaseTime; }
    public void setReleaseTime(Date releaseTime) { this.releaseTime = releaseTime; }
    public String getProfileSettings() { return profileSettings; }
    public void setProfileSettings(String profileSettings) { this.profileSettings = profileSettings; }
    public String getProfileApi() { return profileApi; }
    public void setProfileApi(String profileApi) { this.profileApi = profileApi; }
    public String getProfileEo() { return profileEo; }
    public void setProfileEo(String profileEo) { this.profileEo = profileEo; }
    public String getProfileDto() { return profileDto; }
    public void setProfileDto(String profileDto) { this.profileDto = profileDto; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
