/*
 * Maps one row of bd_biz_ext_impl, describing one implementation of a business extension. A row
 * holds the extension code, the implementation's own code, name and description, a sort number,
 * the application it takes effect in, and the current version string with that version's release
 * Date. The class carries @Deprecated, and each accessor only stores or returns its field, with no
 * validation.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 业务扩展点实现内容 eo
 *
 */
@Deprecated
@Table(name = "bd_biz_ext_impl")
public class StdBizExtImplEo extends CubeBaseEo {

	/**
	 * 业务扩展编码
	 */
	@Column(name = "bext_code")
	private String bextCode;

	/**
	 * 业务扩展实现编码
	 */
	@Column(name = "bext_impl_code")
	private String bextImplCode;

	/**
	 * 业务扩展实现名称
	 */
	@Column(name = "bext_impl_name")
	private String bextImplName;

	/**
	 * 业务扩展实现描述
	 */
	@Column(name = "bext_impl_desc")
	private String bextImplDesc;

	/**
	 * 排序
	 */
	@Column(name = "sort_no")
	private Integer sortNo;

	/**
	 * 生效应用
	 */
	@Column(name = "effect_app")
	private String effectApp;

	/**
	 * 当前版本
	 */
	@Column(name = "cur_ver")
	private String curVer;

	/**
	 * 当前版本发布时间
	 */
	@Column(name = "cur_ver_release_time")
	private Date curVerReleaseTime;

	/**
	 * 备注
	 */
	@Column(name = "remark")
	private String remark;

	
	
	public String getBextImplName() {
		return bextImplName;
	}

	public void setBextImplName(String bextImplName) {
		this.bextImplName = bextImplName;
	}

	public void setBextCode(String bextCode) {
		this.bextCode = bextCode;
	}

	public String getBextCode() {
		return this.bextCode;
	}

	public void setBextImplCode(String bextImplCode) {
		this.bextImplCode = bextImplCode;
	}

	public String getBextImplCode() {
		return this.bextImplCode;
	}

	public void setBextImplDesc(String bextImplDesc) {
		this.bextImplDesc = bextImplDesc;
	}

	public String getBextImplDesc() {
		return this.bextImplDesc;
	}

	/**
	 * sortNo is a boxed Integer, so code that orders rows by it can receive null for an unset
	 * value.
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setEffectApp(String effectApp) {
		this.effectApp = effectApp;
	}

	public String getEffectApp() {
		return this.effectApp;
	}

	/**
	 * curVer and curVerReleaseTime are set separately, so updating the version leaves the release
	 * time as it was.
	 */
	public void setCurVer(String curVer) {
		this.curVer = curVer;
	}

	public String getCurVer() {
		return this.curVer;
	}

	/**
	 * The Date is held by reference: if a caller later changes the same Date object, the value
	 * this entity returns changes too.
	 */
	public void setCurVerReleaseTime(Date curVerReleaseTime) {
		this.curVerReleaseTime = curVerReleaseTime;
	}

	public Date getCurVerReleaseTime() {
		return this.curVerReleaseTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

}
