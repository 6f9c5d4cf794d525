/*
 * Maps one row of bd_biz_ext_impl_scope, which records that, for one business id code, a given
 * extension code is served by a given implementation code. The class carries @Deprecated, and its
 * accessors only copy values.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
* 业务扩展点实现生效域 eo
*
*/
@Deprecated
@Table(name = "bd_biz_ext_impl_scope")
public class StdBizExtImplScopeEo extends CubeBaseEo {

	/**
	* 业务空间+业务主键编码
	*/
	@Column(name = "biz_id_code")
	private String bizIdCode;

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
	 * bizIdCode is a single string that this class neither builds nor splits.
	 */
	public void setBizIdCode(String bizIdCode){
		this.bizIdCode = bizIdCode;
	}

	public String getBizIdCode(){
		return this.bizIdCode;
	}
	
	public void setBextCode(String bextCode){
		this.bextCode = bextCode;
	}

	public String getBextCode(){
		return this.bextCode;
	}
	
	public void setBextImplCode(String bextImplCode){
		this.bextImplCode = bextImplCode;
	}

	public String getBextImplCode(){
		return this.bextImplCode;
	}

}
