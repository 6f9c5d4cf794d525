/*
 * One detail line of an order routing rule, linked to its parent rule by ruleId. A line pairs a
 * category set and an amount band from startMoney to endMoney with one logistics company, plus a
 * sort key. No field carries a validation annotation, so any of them may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "RuleExtDetailReqDto", description = "订单路由规则详情Eo对象")
public class RuleExtDetailReqDto extends RequestDto {
	
	@ApiModelProperty(name="id",value="主键ID")
	private Long id;

    @ApiModelProperty(name="ruleId", value="订单路由规则ID")
	private Long ruleId;

    /**
     * Category ids packed into one string separated by commas. Splitting and parsing the ids is
     * left to whoever reads this value.
     */
    @ApiModelProperty(name="dirIds", value="指定分类，以,分割")
	private String dirIds;

    /**
     * BigDecimal keeps amounts exact. This class does not fix whether the band ends are inclusive,
     * or require startMoney to be no greater than endMoney.
     */
    @ApiModelProperty(name="startMoney", value="起始金额")
	private BigDecimal startMoney;

    @ApiModelProperty(name="endMoney", value="结束金额")
	private BigDecimal endMoney;

    /**
     * The logistics company's id, code and name are set independently, so nothing here keeps the
     * three consistent.
     */
    @ApiModelProperty(name="shippingId", value="物流公司ID")
	private Long shippingId;

    @ApiModelProperty(name="shippingCode", value="物流公司编码")
	private String shippingCode;

    @ApiModelProperty(name="shippingName", value="物流公司名称")
	private String shippingName;

    /**
     * Ordering key among a rule's detail lines. It is null when not given.
     */
    @ApiModelProperty(name="sort", value="排序序号")
	private Integer sort;

	public void setId(Long id){
		this.id = id;
	}
	
	public Long getId(){
		return this.id;
	}
	public void setRuleId(Long ruleId){
	    this.ruleId = ruleId;
    }

    public Long getRuleId(){
	    return this.ruleId;
    }
	public void setDirIds(String dirIds){
	    this.dirIds = dirIds;
    }

    public String getDirIds(){
	    return this.dirIds;
    }
	public void setStartMoney(BigDecimal startMoney){
	    this.startMoney = startMoney;
    }

    public BigDecimal getStartMoney(){
	    return this.startMoney;
    }
	public void setEndMoney(BigDecimal endMoney){
	    this.endMoney = endMoney;
    }

    public BigDecimal getEndMoney(){
	    return this.endMoney;
    }
	public void setShippingId(Long shippingId){
	    this.shippingId = shippingId;
    }

    public Long getShippingId(){
	    return this.shippingId;
    }
	public void setShippingCode(String shippingCode){
	    this.shippingCode = shippingCode;
    }

    public String getShippingCode(){
	    return this.shippingCode;
    }
	public void setShippingName(String shippingName){
	    this.shippingName = shippingName;
    }

    public String getShippingName(){
	    return this.shippingName;
    }
	public void setSort(Integer sort){
	    this.sort = sort;
    }

    public Integer getSort(){
	    return this.sort;
    }
	
}
