/*
 * Represents one sales order matched by an auto-review strategy rule. It records the organization
 * (id, code and name), the sales order (number and id), the platform order (number and id), the
 * rule that matched, and two timestamps, hitTime and exeTime. Every field is a plain value behind
 * a setter and getter with no checks, so unset fields read as null and the setters may run in any
 * order. Ids are kept side by side with their codes or numbers, and nothing makes the two agree.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>自动审核策略命中销售订单表Eo对象</p>
 *
 */
@ApiModel(value = "StrategyAutoCheckOrderRespDto", description = "自动审核策略命中销售订单表Eo对象")
public class StrategyAutoCheckOrderRespDto extends BaseRespDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * 销售订单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;
    /**
     * 销售订单id
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;
    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;
    /**
     * 规则id
     */
    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;
    /**
     * 命中时间
     */
    @ApiModelProperty(name = "hitTime", value = "命中时间")
    private Date hitTime;
    /**
     * 执行时间
     */
    @ApiModelProperty(name = "exeTime", value = "执行时间")
    private Date exeTime;
    /**
     * 平台订单ID
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;
    /**
     * 设置主键id
     *
     * @param id 主键id
     */
    public void setId(Long id){
        // Accepts null; no key is assigned here.
        this.id = id;
    }

    /**
     * 获取主键id
     *
     * @return 主键id
     */
    public Long getId(){
        return this.id;
    }
    /**
     * 设置组织id
     *
     * @param organizationId 组织id
     */
    public void setOrganizationId(Long organizationId){
        // organizationId, organizationCode and organizationName are set separately, so a response
        // can carry one of them without the others.
        this.organizationId = organizationId;
    }

    /**
     * 获取组织id
     *
     * @return 组织id
     */
    public Long getOrganizationId(){
        return this.organizationId;
    }
    /**
     * 设置组织code
     *
     * @param organizationCode 组织code
     */
    public void setOrganizationCode(String organizationCode){
        this.organizationCode = organizationCode;
    }

    /**
     * 获取组织code
     *
     * @return 组织code
     */
    public String getOrganizationCode(){
        return this.organizationCode;
    }
    /**
     * 设置组织名称
     *
     * @param organizationName 组织名称
     */
    public void setOrganizationName(String organizationName){
        this.organizationName = organizationName;
    }

    /**
     * 获取组织名称
     *
     * @return 组织名称
     */
    public String getOrganizationName(){
        return this.organizationName;
    }
    /**
     * 设置销售订单号
     *
     * @param saleOrderNo 销售订单号
     */
    public void setSaleOrderNo(String saleOrderNo){
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * 获取销售订单号
     *
     * @return 销售订单号
     */
    public String getSaleOrderNo(){
        return this.saleOrderNo;
    }
    /**
     * 设置销售订单id
     *
     * @param saleOrderId 销售订单id
     */
    public void setSaleOrderId(Long saleOrderId){
        // saleOrderId and saleOrderNo are independent fields; setting one leaves the other
        // unchanged.
        this.saleOrderId = saleOrderId;
    }

    /**
     * 获取销售订单id
     *
     * @return 销售订单id
     */
    public Long getSaleOrderId(){
        return this.saleOrderId;
    }
    /**
     * 设置平台订单号
     *
     * @param platformOrderNo 平台订单号
     */
    public void setPlatformOrderNo(String platformOrderNo){
        this.platformOrderNo = platformOrderNo;
    }

    /**
     * 获取平台订单号
     *
     * @return 平台订单号
     */
    public String getPlatformOrderNo(){
        return this.platformOrderNo;
    }
    /**
     * 设置规则id
     *
     * @param ruleId 规则id
     */
    public void setRuleId(Long ruleId){
        // Stores only the id of the matching rule; the rule itself is not loaded or checked here.
        this.ruleId = ruleId;
    }

    /**
     * 获取规则id
     *
     * @return 规则id
     */
    public Long getRuleId(){
        return this.ruleId;
    }
    /**
     * 设置命中时间
     *
     * @param hitTime 命中时间
     */
    public void setHitTime(Date hitTime){
        // The Date is stored by reference, not copied, so changing that Date object later also
        // changes this response's hitTime.
        this.hitTime = hitTime;
    }

    /**
     * 获取命中时间
     *
     * @return 命中时间
     */
    public Date getHitTime(){
        // Returns the stored Date itself, so a caller that mutates it alters the value held here.
        return this.hitTime;
    }
    /**
     * 设置执行时间
     *
     * @param exeTime 执行时间
     */
    public void setExeTime(Date exeTime){
        // exeTime is set on its own. Nothing orders it against hitTime, and either may be null.
        this.exeTime = exeTime;
    }

    /**
     * 获取执行时间
     *
     * @return 执行时间
     */
    public Date getExeTime(){
        return this.exeTime;
    }
    /**
     * 设置平台订单ID
     *
     * @param platformOrderId 平台订单ID
     */
    public void setPlatformOrderId(Long platformOrderId){
        // platformOrderId is a Long and platformOrderNo is a String; both are kept without any
        // link between them.
        this.platformOrderId = platformOrderId;
    }

    /**
     * 获取平台订单ID
     *
     * @return 平台订单ID
     */
    public Long getPlatformOrderId(){
        // Returns null until setPlatformOrderId is called.
        return this.platformOrderId;
    }

}
