package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 物流公司管理Eo对象<br>
 * 类型: ShippingCamponyExtRespDto.java<br>
 */
@ApiModel( value="ShippingCamponyExtRespDto", description="物流公司管理Eo对象")
public class ShippingCamponyExtRespDto extends BaseRespDto {
	/**
 	 *<pre>
 	 * 主键ID<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="id", value="主键ID")
	private Long id;
	/**
 	 *<pre>
 	 * 物流公司编码<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="code", value="物流公司编码")
	private String code;
	/**
 	 *<pre>
 	 * 物流公司名称<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="name", value="物流公司名称")
	private String name;
	/**
 	 *<pre>
 	 * 邮箱<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="email", value="邮箱")
	private String email;
	/**
 	 *<pre>
 	 * 手机号码<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="mobileNumber", value="手机号码")
	private String mobileNumber;
	/**
 	 *<pre>
 	 * 电话号码<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="telephoneNumber", value="电话号码")
	private String telephoneNumber;
	/**
 	 *<pre>
 	 * 状态 0 启用 1 禁用<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="status", value="状态 0 启用 1 禁用")
	private Integer status;
	/**
 	 *<pre>
 	 * 公司主页<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="homePage", value="公司主页")
	private String homePage;
	/**
 	 *<pre>
 	 * 备注<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="remark", value="备注")
	private String remark;

	/**
	 * This is the carrier code in the Taobao data, kept apart from code, which is this system's
	 * own carrier code.
	 */
	@ApiModelProperty( name="expressCode", value="物流公司编码(对应淘宝数据)")
	private String expressCode;
	
	/**
 	 *<pre>
 	 * 设置 主键ID<br>
	 *</pre>
	 */
	public void setId(Long id){
		this.id=id;
	}
	
	/**
 	 *<pre>
 	 * 获取 主键ID<br>
	 *</pre>
	 */
	public Long getId(){
		return this.id;
	}
	/**
 	 *<pre>
 	 * 设置 物流公司编码<br>
	 *</pre>
	 */
	public void setCode(String code){
		// This is the internal carrier code. The Taobao-side code is held in expressCode.
		this.code=code;
	}
	
	/**
 	 *<pre>
 	 * 获取 物流公司编码<br>
	 *</pre>
	 */
	public String getCode(){
		return this.code;
	}
	/**
 	 *<pre>
 	 * 设置 物流公司名称<br>
	 *</pre>
	 */
	public void setName(String name){
		this.name=name;
	}
	
	/**
 	 *<pre>
 	 * 获取 物流公司名称<br>
	 *</pre>
	 */
	public String getName(){
		return this.name;
	}
	/**
 	 *<pre>
 	 * 设置 邮箱<br>
	 *</pre>
	 */
	public void setEmail(String email){
		// The contact fields are stored as given, with no format check.
		this.email=email;
	}
	
	/**
 	 *<pre>
 	 * 获取 邮箱<br>
	 *</pre>
	 */
	public String getEmail(){
		return this.email;
	}
	/**
 	 *<pre>
 	 * 设置 手机号码<br>
	 *</pre>
	 */
	public void setMobileNumber(String mobileNumber){
		this.mobileNumber=mobileNumber;
	}
	
	/**
 	 *<pre>
 	 * 获取 手机号码<br>
	 *</pre>
	 */
	public String getMobileNumber(){
		return this.mobileNumber;
	}
	/**
 	 *<pre>
 	 * 设置 电话号码<br>
	 *</pre>
	 */
	public void setTelephoneNumber(String telephoneNumber){
		this.telephoneNumber=telephoneNumber;
	}
	
	/**
 	 *<pre>
 	 * 获取 电话号码<br>
	 *</pre>
	 */
	public String getTelephoneNumber(){
		return this.telephoneNumber;
	}
	/**
 	 *<pre>
 	 * 设置 状态 0 启用 1 禁用<br>
	 *</pre>
	 */
	public void setStatus(Integer status){
		// 0 means enabled and 1 means disabled, which is the reverse of a usual on/off flag. The
		// value is an Integer, so null is possible and no other value is rejected.
		this.status=status;
	}
	
	/**
 	 *<pre>
 	 * 获取 状态 0 启用 1 禁用<br>
	 *</pre>
	 */
	public Integer getStatus(){
		return this.status;
	}
	/**
 	 *<pre>
 	 * 设置 公司主页<br>
	 *</pre>
	 */
	public void setHomePage(String homePage){
		// The home page is a plain String and is not parsed as a URL.
		this.homePage=homePage;
	}
	
	/**
 	 *<pre>
 	 * 获取 公司主页<br>
	 *</pre>
	 */
	public String getHomePage(){
		return this.homePage;
	}
	/**
 	 *<pre>
 	 * 设置 备注<br>
	 *</pre>
	 */
	public void setRemark(String remark){
		this.remark=remark;
	}
	
	/**
 	 *<pre>
 	 * 获取 备注<br>
	 *</pre>
	 */
	public String getRemark(){
		return this.remark;
	}
	public String getExpressCode() {
		return expressCode;
	}
	public void setExpressCode(String expressCode) {
		this.expressCode = expressCode;
	}
}
