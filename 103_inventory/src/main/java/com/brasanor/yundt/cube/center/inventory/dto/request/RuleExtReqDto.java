/*
 * Request object for order routing rules. It holds the rule's name, status, channel, shipping
 * warehouses and the two matching settings, and its detail lines are nested as RuleExtDetailReqDto
 * objects. It also holds a modified-time range from updateTimeBegin to updateTimeEnd. No field
 * carries a validation annotation, and channelCode is held as a Long, not text.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "RuleExtReqDto", description = "订单路由规则Eo对象")
public class RuleExtReqDto extends RequestDto {
	
	@ApiModelProperty(name="id",value="主键ID")
	private Long id;

    @ApiModelProperty(name="name", value="名称")
	private String name;

    /**
     * Per its doc, 0 means disabled and 1 means enabled. It is an Integer, so null means unset.
     */
    @ApiModelProperty(name="status", value="状态：0-禁用 1-启用")
	private Integer status;

    @ApiModelProperty(name="channelId", value="适用渠道")
	private Long channelId;

	/**
	 * Held as a Long, so a request can bind only a numeric code here.
	 */
	@ApiModelProperty(name="channelCode", value="适用渠道code")
	private Long channelCode;

	public List<RuleExtDetailReqDto> getRuleExtDetailReqDtos() {
		return ruleExtDetailReqDtos;
	}

	public void setRuleExtDetailReqDtos(List<RuleExtDetailReqDto> ruleExtDetailReqDtos) {
		this.ruleExtDetailReqDtos = ruleExtDetailReqDtos;
	}

	public Long getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(Long channelCode) {
		this.channelCode = channelCode;
	}

	/**
	 * Warehouse ids packed as one comma-separated string, not a list.
	 */
	@ApiModelProperty(name="warehouseIds", value="发货仓库IDs，以,分割")
	private String warehouseIds;

    /**
     * The doc lists only 0, meaning logistics cost is checked first when picking a warehouse.
     */
    @ApiModelProperty(name="priorityType", value="仓库匹配规则：0物流费用优先")
	private Integer priorityType;

    /**
     * With 0 (custom), the matching data comes from the stored detail lines. With 1, the lowest
     * logistics cost is chosen, as the doc text states.
     */
    @ApiModelProperty(name="matchType", value="物流匹配规则：0自定义（存明细数据），1物流费用最低")
	private Integer matchType;

    @ApiModelProperty(name="remark", value="备注")
	private String remark;

	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(name="updateTimeBegin", value="修改开始时间")
	private Date updateTimeBegin;

	/**
	 * Bound the same way as updateTimeBegin, so it also holds the start of the given day rather
	 * than its end.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(name="updateTimeEnd", value="修改结束时间")
	private Date updateTimeEnd;

	@ApiModelProperty(name="ruleExtDetailReqDtos", value="订单路由规则详情")
	private List<RuleExtDetailReqDto> ruleExtDetailReqDtos;

	public void setId(Long id){
		this.id = id;
	}
	
	public Long getId(){
		return this.id;
	}
	public void setName(String name){
	    this.name = name;
    }

    public String getName(){
	    return this.name;
    }
	public void setStatus(Integer status){
	    this.status = status;
    }

    public Integer getStatus(){
	    return this.status;
    }
	public void setChannelId(Long channelId){
	    this.channelId = channelId;
    }

    public Long getChannelId(){
	    return this.channelId;
    }
	public void setWarehouseIds(String warehouseIds){
	    this.warehouseIds = warehouseIds;
    }

    public String getWarehouseIds(){
	    return this.warehouseIds;
    }
	public void setPriorityType(Integer priorityType){
	    this.priorityType = priorityType;
    }

    public Integer getPriorityType(){
	    return this.priorityType;
    }
	public void setMatchType(Integer matchType){
	    this.matchType = matchType;
    }

    public Integer getMatchType(){
	    return this.matchType;
    }
	public void setRemark(String remark){
	    this.remark = remark;
    }

    public String getRemark(){
	    return this.remark;
    }

	public Date getUpdateTimeBegin() {
		return updateTimeBegin;
	}

	public void setUpdateTimeBegin(Date updateTimeBegin) {
		this.updateTimeBegin = updateTimeBegin;
	}

	public Date getUpdateTimeEnd() {
		return updateTimeEnd;
	}

	public void setUpdateTimeEnd(Date updateTimeEnd) {
		this.updateTimeEnd = updateTimeEnd;
	}
}
