/*
 * Maps one row of fn_bundle_history, which records one bundle. A row holds the bundle's code and
 * name, and Integer flags for frontend, backend and center parts. It also holds the provider, the
 * parent bundle code, a description, groupId, artifactId and version coordinates, the module type,
 * the owning application and the release time. Four profile text columns and a build status
 * complete the row. No method derives one field from another, so a caller that changes the version
 * must also set the release time and status itself.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Bundle历史信息
 */
@Table(name = "fn_bundle_history")
public class StdBundleHistoryEo extends CubeBaseEo {
	
	/**
	 * @title: 编码
	 */
	@Column(name = "code")
	private String code;
	
	/**
	 * @title: 名称
	 */
	@Column(name = "name")
    private String name;
    
    /**
	 * @title: 是否有前端
	 */
	@Column(name = "frontend_flag")
    private Integer frontendFlag;
    
    /**
	 * @title: 是否有后端
	 */
	@Column(name = "backend_flag")
    private Integer backendFlag;
    
    /**
	 * @title: 是否含有中台
	 */
	@Column(name = "center_flag")
    private Integer centerFlag;
    
    /**
	 * @title: 提供方
	 */
	@Column(name = "provider")
    private String provider;
    
	/**
	 * @title: 依赖的父Bundle编码
	 */
	@Column(name = "parent_code")
    private String parentCode;

	/**
	 * @title: 描述
	 */
	@Column(name = "descr")
	private String descr;

	/**
	 * @title: groupId
	 */
	@Column(name = "group_id")
	private String groupId;

	/**
	 * @title: artifactId
	 */
	@Column(name = "artifact_id")
	private String artifactId;

	/**
	 * @title: version
	 */
	@Column(name = "version")
	private String version;

	/**
	 * @title: 模块类型
	 */
	@Column(name = "module")
	private String module;

	/**
	 * @title: 属于那个中台
	 */
	@Column(name = "application")
	private String application;

	/**
	 * @title: 发布时间。
	 */
	@Column(name = "release_time")
	private java.util.Date releaseTime;

	/**
	 * @title: 系统参数
	 */
	@Column(name = "profile_settings")
	private String profileSettings;

	/**
	 * @title: 开放服务
	 */
	@Column(name = "profile_api")
	private String profileApi;

	/**
	 * @title: 实体对象
	 */
	@Column(name = "profile_eo")
	private String profileEo;

	/**
	 * @title: 传输对象
	 */
	@Column(name = "profile_dto")
	private String profileDto;

	/**
	 * @title: 编译状态
	 */
	@Column(name = "status")
	private Integer status;

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return this.code;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return this.name;
	}

	/**
	 * The three part flags are boxed Integers set one by one. Nothing here limits them to two
	 * values or fills in a default, so an unset flag reads back as null.
	 */
	public void setFrontendFlag(Integer frontendFlag){
		this.frontendFlag = frontendFlag;
	}

	public Integer getFrontendFlag(){
		return this.frontendFlag;
	}

	public void setBackendFlag(Integer backendFlag){
		this.backendFlag = backendFlag;
	}

	public Integer getBackendFlag(){
		return this.backendFlag;
	}

	public void setCenterFlag(Integer centerFlag){
		this.centerFlag = centerFlag;
	}

	public Integer getCenterFlag(){
		return this.centerFlag;
	}

	public void setProvider(String provider){
		this.provider = provider;
	}

	public String getProvider(){
		return this.provider;
	}

	/**
	 * parentCode holds a bundle code as a string, not an id, and this class neither resolves nor
	 * checks it against other rows.
	 */
	public void setParentCode(String parentCode){
		this.parentCode = parentCode;
	}

	public String getParentCode(){
		return this.parentCode;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	/**
	 * groupId, artifactId and version are three separate strings, and this class offers no
	 * combined form of them. Any identity built from the three must be assembled by the code that
	 * reads them.
	 */
	public void setGroupId(String groupId){
		this.groupId = groupId;
	}

	public String getGroupId(){
		return this.groupId;
	}

	public void setArtifactId(String artifactId){
		this.artifactId = artifactId;
	}

	public String getArtifactId(){
		return this.artifactId;
	}

	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return this.version;
	}

	public void setModule(String module){
		this.module = module;
	}

	public String getModule(){
		return this.module;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public java.util.Date getReleaseTime() {
		return releaseTime;
	}

	/**
	 * releaseTime is stored by reference, so changing the passed Date afterwards also changes what
	 * this entity returns.
	 */
	public void setReleaseTime(java.util.Date releaseTime) {
		this.releaseTime = releaseTime;
	}

	/**
	 * The four profile fields are plain strings, and any format they carry is written and read
	 * back untouched by this class.
	 */
	public void setProfileSettings(String profileSettings){
		this.profileSettings = profileSettings;
	}

	public String getProfileSettings(){
		return this.profileSettings;
	}

	public void setProfileApi(String profileApi){
		this.profileApi = profileApi;
	}

	public String getProfileApi(){
		return this.profileApi;
	}

	public void setProfileEo(String profileEo){
		this.profileEo = profileEo;
	}

	public String getProfileEo(){
		return this.profileEo;
	}

	public void setProfileDto(String profileDto){
		this.profileDto = profileDto;
	}

	public String getProfileDto(){
		return this.profileDto;
	}

	/**
	 * status is a boxed Integer with no range check here.
	 */
	public void setStatus(Integer status){
		this.status = status;
	}

	public Integer getStatus(){
		return this.status;
	}

}
