/*
 * Maps one row of table sc_app_biz to a mutable bean whose seven String fields each bind to the
 * column named in their @Column annotation. Every accessor reads or writes its field directly,
 * with no checks, defaults or conversion, so whatever a caller sets, including null or an unlisted
 * status text, is exactly what the entity holds.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  业务信息表实体对象
 */
@Table(name = "sc_app_biz")
public class StdAppBizEo extends CubeBaseEo {


    /**
     * 应用编码
     */
    @Column(name = "app_code")
    private String appCode;

    /**
     * 业务编码
     */
    @Column(name = "biz_code")
    private String bizCode;

    /**
     * 业务类名
     */
    @Column(name = "biz_class_name")
    private String bizClassName;
    
    /**
     * 业务名称
     */
    @Column(name = "biz_name")
    private String bizName;

    /**
     * 任务参数描述
     */
    @Column(name = "params_desc")
    private String paramsDesc;
    
    /**
     * 业务状态"启用"、"停用"
     */
    @Column(name = "status")
    private String status;
    
    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;
    

    /**
     * 设置 应用编码
     */
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
    /**
     * 获取 应用编码
     */
    public String getAppCode() {
        return appCode;
    }
    /**
     * 设置 业务编码
     */
    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
    /**
     * 获取 业务编码
     */
    public String getBizCode() {
        return bizCode;
    }
    /**
     * 设置 业务名称
     */
    public void setBizName(String bizName) {
        this.bizName = bizName;
    }
    /**
     * 获取 业务名称
     */
    public String getBizName() {
        return bizName;
    }
	/**
	 * bizClassName is kept as a plain string; nothing in this class loads, resolves or checks the
	 * class it names.
	 */
	public String getBizClassName() {
		return bizClassName;
	}
	public void setBizClassName(String bizClassName) {
		this.bizClassName = bizClassName;
	}
	
	public String getParamsDesc() {
		return paramsDesc;
	}
	public void setParamsDesc(String paramsDesc) {
		this.paramsDesc = paramsDesc;
	}
	/**
	 * status is free text: the enabled and disabled values listed on the field are a convention
	 * only, so any comparison elsewhere must match the stored string exactly, and null is
	 * possible.
	 */
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
