package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 渠道商品映射表Eo对象<br>
 * 类型: ChannelItemMappingRespDto.java<br>
 */
@ApiModel( value="ChannelItemMappingRespDto", description="渠道商品映射表Eo对象")
public class ChannelItemMappingRespDto extends BaseRespDto {
	/**
 	 *<pre>
 	 *  主键<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="id", value="")
	private Long id;
	/**
 	 *<pre>
 	 * 渠道商品id<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="channelItemId", value="渠道商品id")
	private String channelItemId;
	/**
 	 *<pre>
 	 * 渠道商品编码<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="channelItemCode", value="渠道商品编码")
	private String channelItemCode;
	/**
 	 *<pre>
 	 * 渠道商品名称<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="channelItemName", value="渠道商品名称")
	private String channelItemName;
	/**
 	 *<pre>
 	 * 渠道名称如:jingdong<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="channelName", value="渠道名称如:jingdong")
	private String channelName;
	/**
 	 *<pre>
 	 * 中台商品编码<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="cargoCode", value="中台商品编码")
	private String cargoCode;
	/**
 	 *<pre>
 	 * 中台商品名称<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="cargoName", value="中台商品名称")
	private String cargoName;
	/**
 	 *<pre>
 	 * 设置 主键<br>
	 *</pre>
	 */
	public void setId(Long id){
		// This is the mapping row's own key. It is a Long, while channelItemId is a String.
		this.id=id;
	}
	
	/**
 	 *<pre>
 	 * 获取 主键<br>
	 *</pre>
	 */
	public Long getId(){
		return this.id;
	}
	/**
 	 *<pre>
 	 * 设置 渠道商品id<br>
	 *</pre>
	 */
	public void setChannelItemId(String channelItemId){
		// The channel's item id is kept as text, so ids that are not numeric pass through
		// unchanged.
		this.channelItemId=channelItemId;
	}
	
	/**
 	 *<pre>
 	 * 获取 渠道商品id<br>
	 *</pre>
	 */
	public String getChannelItemId(){
		return this.channelItemId;
	}
	/**
 	 *<pre>
 	 * 设置 渠道商品编码<br>
	 *</pre>
	 */
	public void setChannelItemCode(String channelItemCode){
		this.channelItemCode=channelItemCode;
	}
	
	/**
 	 *<pre>
 	 * 获取 渠道商品编码<br>
	 *</pre>
	 */
	public String getChannelItemCode(){
		return this.channelItemCode;
	}
	/**
 	 *<pre>
 	 * 设置 渠道商品名称<br>
	 *</pre>
	 */
	public void setChannelItemName(String channelItemName){
		this.channelItemName=channelItemName;
	}
	
	/**
 	 *<pre>
 	 * 获取 渠道商品名称<br>
	 *</pre>
	 */
	public String getChannelItemName(){
		return this.channelItemName;
	}
	/**
 	 *<pre>
 	 * 设置 渠道名称如:jingdong<br>
	 *</pre>
	 */
	public void setChannelName(String channelName){
		// The channel name is free text such as "jingdong". Nothing here limits it to a fixed set.
		this.channelName=channelName;
	}
	
	/**
 	 *<pre>
 	 * 获取 渠道名称如:jingdong<br>
	 *</pre>
	 */
	public String getChannelName(){
		return this.channelName;
	}
	/**
 	 *<pre>
 	 * 设置 中台商品编码<br>
	 *</pre>
	 */
	public void setCargoCode(String cargoCode){
		// This code links the channel item to the platform item. Together with
		// channelItemId/channelItemCode, it makes up one mapping row.
		this.cargoCode=cargoCode;
	}
	
	/**
 	 *<pre>
 	 * 获取 中台商品编码<br>
	 *</pre>
	 */
	public String getCargoCode(){
		return this.cargoCode;
	}
	/**
 	 *<pre>
 	 * 设置 中台商品名称<br>
	 *</pre>
	 */
	public void setCargoName(String cargoName){
		this.cargoName=cargoName;
	}
	
	/**
 	 *<pre>
 	 * 获取 中台商品名称<br>
	 *</pre>
	 */
	public String getCargoName(){
		return this.cargoName;
	}
}
