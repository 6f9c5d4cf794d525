/*
 * Carries one channel row of an automatic-review strategy: its own id, the rule it belongs to, the
 * channel id and code, and the all-or-part channel selection. It is a plain mutable holder
 * extending RequestDto, with getters and setters and no other logic.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 自动审核策略适用渠道表Eo对象
 */
@ApiModel(value="StrategyAutoCheckChannelReqDto" ,description ="自动审核策略适用渠道表Eo对象")
public class StrategyAutoCheckChannelReqDto extends RequestDto {
	
	/** 
	 * <p>字段: 主键 。 </p>
	 */
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	
	
	/** 
	 * <p>字段: 规则id 。 </p>
	 */
	@ApiModelProperty(name = "ruleId", value = "规则id")
	private Long ruleId;
	
	
	/** 
	 * <p>字段: 渠道id 。 </p>
	 */
	@ApiModelProperty(name = "channelId", value = "渠道id")
	private Long channelId;
	
	
	/** 
	 * <p>字段: 渠道编码 。 </p>
	 */
	@ApiModelProperty(name = "channelCode", value = "渠道编码")
	private String channelCode;

	/**
	 * <p>字段：选择适用渠道范围	ALL-全选 PART-部分选择 </p>
	 */
	@ApiModelProperty(name = "channelSelectType", value = "选择适用渠道范围 ALL-全选 PART-部分选择")
	private String channelSelectType;


	public void setId(Long id){
		this.id=id;
	}
	public Long getId(){
		return this.id;
	}
	public void setRuleId(Long ruleId){
		this.ruleId=ruleId;
	}
	public Long getRuleId(){
		return this.ruleId;
	}
	public void setChannelId(Long channelId){
		this.channelId=channelId;
	}
	public Long getChannelId(){
		return this.channelId;
	}
	public void setChannelCode(String channelCode){
		this.channelCode=channelCode;
	}
	public String getChannelCode(){
		return this.channelCode;
	}

	/**
	 * The value is stored as given; nothing here limits it to ALL or PART, so null or any other
	 * string passes through.
	 */
	public void setChannelSelectType(String channelSelectType) {
		this.channelSelectType = channelSelectType;
	}

	public String getChannelSelectType() {
		return this.channelSelectType;
	}

}
