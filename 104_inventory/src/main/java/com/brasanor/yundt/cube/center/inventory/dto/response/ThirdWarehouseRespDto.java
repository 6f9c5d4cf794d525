package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 第三方仓库表Eo对象<br>
 * 类型: ThirdWarehouseRespDto.java<br>
 */
@ApiModel( value="ThirdWarehouseRespDto", description="第三方仓库表Eo对象")
public class ThirdWarehouseRespDto extends BaseRespDto {
	/**
 	 *<pre>
 	 * 主键<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="id", value="主键id")
	private Long id;
	/**
 	 *<pre>
 	 * 第三方仓ID<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="warehouseId", value="第三方仓ID")
	private Long warehouseId;
	/**
 	 *<pre>
 	 * 第三方仓编码<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="warehouseCode", value="第三方仓编码")
	private String warehouseCode;
	/**
 	 *<pre>
 	 * 第三方仓名称<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="warehouseName", value="第三方仓名称")
	private String warehouseName;
	/**
 	 *<pre>
 	 * 中台key<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="platformAccessKey", value="中台key")
	private String platformAccessKey;
	/**
 	 *<pre>
 	 * 中台秘钥<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="platformSecretKey", value="中台秘钥")
	private String platformSecretKey;
	/**
 	 *<pre>
 	 * 开启验签<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="verifySign", value="开启验签")
	private String verifySign;
	/**
 	 *<pre>
 	 * WMS key<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="wmsAccessKey", value="WMS key")
	private String wmsAccessKey;
	/**
 	 *<pre>
 	 * 开启WMS请求<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="wmsRequest", value="开启WMS请求")
	private String wmsRequest;
	/**
 	 *<pre>
 	 * WMS URL<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="wmsUrl", value="WMS URL")
	private String wmsUrl;
	/**
 	 *<pre>
 	 * 备注<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="remark", value="备注")
	private String remark;
	/**
	 *<pre>
	 * 客户id<br>
	 *</pre>
	 */
	@ApiModelProperty( name="customerId", value="客户id")
	private String customerId;
	/**
 	 *<pre>
 	 * 设置 主键<br>
	 *</pre>
	 */
	public void setId(Long id){
		// This is the row's own key. The third-party warehouse's own ID goes in warehouseId, so
		// the two must not be swapped.
		this.id=id;
	}
	
	/**
 	 *<pre>
 	 * 获取 主键id<br>
	 *</pre>
	 */
	public Long getId(){
		return this.id;
	}
	/**
 	 *<pre>
 	 * 设置 第三方仓ID<br>
	 *</pre>
	 */
	public void setWarehouseId(Long warehouseId){
		// This is the third-party warehouse's ID, separate from the row key id. It is a Long,
		// while customerId below is held as a String.
		this.warehouseId=warehouseId;
	}
	
	/**
 	 *<pre>
 	 * 获取 第三方仓ID<br>
	 *</pre>
	 */
	public Long getWarehouseId(){
		return this.warehouseId;
	}
	/**
 	 *<pre>
 	 * 设置 第三方仓编码<br>
	 *</pre>
	 */
	public void setWarehouseCode(String warehouseCode){
		this.warehouseCode=warehouseCode;
	}
	
	/**
 	 *<pre>
 	 * 获取 第三方仓编码<br>
	 *</pre>
	 */
	public String getWarehouseCode(){
		return this.warehouseCode;
	}
	/**
 	 *<pre>
 	 * 设置 第三方仓名称<br>
	 *</pre>
	 */
	public void setWarehouseName(String warehouseName){
		this.warehouseName=warehouseName;
	}
	
	/**
 	 *<pre>
 	 * 获取 第三方仓名称<br>
	 *</pre>
	 */
	public String getWarehouseName(){
		return this.warehouseName;
	}
	/**
 	 *<pre>
 	 * 设置 中台key<br>
	 *</pre>
	 */
	public void setPlatformAccessKey(String platformAccessKey){
		this.platformAccessKey=platformAccessKey;
	}
	
	/**
 	 *<pre>
 	 * 获取 中台key<br>
	 *</pre>
	 */
	public String getPlatformAccessKey(){
		return this.platformAccessKey;
	}
	/**
 	 *<pre>
 	 * 设置 中台秘钥<br>
	 *</pre>
	 */
	public void setPlatformSecretKey(String platformSecretKey){
		// Stored as given, with no check. It is paired with platformAccessKey.
		this.platformSecretKey=platformSecretKey;
	}
	
	/**
 	 *<pre>
 	 * 获取 中台秘钥<br>
	 *</pre>
	 */
	public String getPlatformSecretKey(){
		return this.platformSecretKey;
	}
	/**
 	 *<pre>
 	 * 设置 开启验签<br>
	 *</pre>
	 */
	public void setVerifySign(String verifySign){
		// The sign-check switch is held as text, not a Boolean. Any string is accepted, and the
		// class does not say which value means on.
		this.verifySign=verifySign;
	}
	
	/**
 	 *<pre>
 	 * 获取 开启验签<br>
	 *</pre>
	 */
	public String getVerifySign(){
		return this.verifySign;
	}
	/**
 	 *<pre>
 	 * 设置 WMS key<br>
	 *</pre>
	 */
	public void setWmsAccessKey(String wmsAccessKey){
		this.wmsAccessKey=wmsAccessKey;
	}
	
	/**
 	 *<pre>
 	 * 获取 WMS key<br>
	 *</pre>
	 */
	public String getWmsAccessKey(){
		return this.wmsAccessKey;
	}
	/**
 	 *<pre>
 	 * 设置 开启WMS请求<br>
	 *</pre>
	 */
	public void setWmsRequest(String wmsRequest){
		// Like verifySign, this switch is a String that is stored as given. Readers must compare
		// the text themselves.
		this.wmsRequest=wmsRequest;
	}
	
	/**
 	 *<pre>
 	 * 获取 开启WMS请求<br>
	 *</pre>
	 */
	public String getWmsRequest(){
		return this.wmsRequest;
	}
	/**
 	 *<pre>
 	 * 设置 WMS URL<br>
	 *</pre>
	 */
	public void setWmsUrl(String wmsUrl){
		// The URL is kept as a plain String. It is not parsed or checked for format here.
		this.wmsUrl=wmsUrl;
	}
	
	/**
 	 *<pre>
 	 * 获取 WMS URL<br>
	 *</pre>
	 */
	public String getWmsUrl(){
		return this.wmsUrl;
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
	/**
	 * @Description 获取 客户id
	 */
	public String getCustomerId() {
		return customerId;
	}
	/**
	 * @Description 设置 客户id
	 */
	public void setCustomerId(String customerId) {
		// The customer id is a String, unlike the Long ids in this class. Do not convert it to a
		// number without knowing its format.
		this.customerId = customerId;
	}
}
