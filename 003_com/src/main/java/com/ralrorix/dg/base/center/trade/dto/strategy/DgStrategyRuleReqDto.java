/*
 * Carries the fields of a strategy rule in a request: organization, rule name and code, label
 * fields, priority, strategy type, status, an md5 value, platform, a period and a remark. It
 * extends BasePageDto, and @Data generates accessors plus equals, hashCode and toString. Lombok's
 * default leaves callSuper false, so equality compares only the fields declared here, not
 * inherited ones.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 策略规则表Eo对象
 * </p>
 */
@ApiModel(value = "StrategyRuleReqDto", description = "策略规则表Eo对象")
@Data
public class DgStrategyRuleReqDto extends BasePageDto {

    /**
     * 主键
     **/
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * 组织id
     **/
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 组织code
     **/
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /**
     * 组织名称
     **/
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * 规则名称
     **/
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;
    /**
     * 规则编码
     **/
    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    @ApiModelProperty(name = "labelName", value = "标签名称")
    private String labelName;

    /**
     * labelNameList sits beside the single labelName, and nothing in the class keeps the two
     * consistent, so either or both may be set.
     */
    @ApiModelProperty(name = "labelNameList", value = "标签名称集合")
    private List<String> labelNameList;

    @ApiModelProperty(name = "labelCode", value = "标签编码")
    private String labelCode;

    /**
     * 优先级
     **/
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;
    /**
     * "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略 ,LABEL-自动标签策略,ORDER_REVIEW 订单审核,ORDER_CONFIRM 订单确认，AUTOMATIC_ALLOCATION 自动配货，AUTOMATIC_DELIVERY 自动下发 "
     **/
    @ApiModelProperty(name = "strategyType", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略 ,LABEL-自动标签策略,ORDER_REVIEW 订单审核,ORDER_CONFIRM 订单确认，AUTOMATIC_ALLOCATION 自动配货，AUTOMATIC_DELIVERY 自动下发 ")
    private String strategyType;
    /**
     * 规则状态 0-已禁用 1-已启用
     **/
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用")
    private Integer ruleStatus;
    /**
     * md5值
     **/
    @ApiModelProperty(name = "md5", value = "md5值")
    private String md5;

    /**
     * The description names 2b or 2c as values, but any string is accepted.
     */
    @ApiModelProperty(name = "platForm", value = "平台类型：2b、2c")
    private String platForm;

    /**
     * periodicStart and periodicEnd are independent Dates; the class does not check that the start
     * comes before the end, and either may be null.
     */
    @ApiModelProperty(name = "周期开始时间" ,value = "周期开始时间")
    private Date periodicStart;

    @ApiModelProperty(name = "周期结束时间" , value = "周期结束时间")
    private Date periodicEnd;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


}
