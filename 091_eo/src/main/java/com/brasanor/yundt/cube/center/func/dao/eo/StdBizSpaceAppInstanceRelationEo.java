/*
 * Maps one row of bd_r_biz_space_app_instance, linking a business space by code to an application
 * instance by numeric id.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 业务空间与应用实例关系
 */
@Table(name = "bd_r_biz_space_app_instance")
public class StdBizSpaceAppInstanceRelationEo extends CubeBaseEo {
	
	/**
	 * @title: 业务空间编码
	 */
	@Column(name = "biz_space_code")
	private String bizSpaceCode;
	
	/**
	 * @title: 应用实例id
	 */
	@Column(name = "app_instance_id")
    private Long appInstanceId;

	public void setBizSpaceCode(String bizSpaceCode){
		this.bizSpaceCode = bizSpaceCode;
	}
	public String getBizSpaceCode(){
		return this.bizSpaceCode;
	}
	
	public Long getAppInstanceId() {
		return appInstanceId;
	}
	
	/**
	 * appInstanceId is a boxed Long, so null is kept as is, and no lookup checks that the instance
	 * exists.
	 */
	public void setAppInstanceId(Long appInstanceId) {
		this.appInstanceId = appInstanceId;
	}
	
}
