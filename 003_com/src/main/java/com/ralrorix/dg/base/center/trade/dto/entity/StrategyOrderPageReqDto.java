/*
 * Carries the filter fields for a paged query of sales orders that matched an automatic review
 * strategy, with paging parameters inherited from BasePageDto. Lombok generates the accessors and
 * both constructors. The all-args constructor takes only the fields declared here, so inherited
 * paging values must be set separately.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "StrategyOrderPageReqDto", description = "策略命中销售订单表分页查询对象")
public class StrategyOrderPageReqDto extends BasePageDto {


    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    /**
     * The strategy is a string code: CUSTOMER for automatic customer review or BUSINESS for
     * automatic business review.
     */
    @ApiModelProperty(name = "type", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String type;

    @ApiModelProperty(name = "hitTime", value = "命中时间")
    private Date hitTime;

    /**
     * The delay is counted in minutes, so convert it before comparing it with the Date fields,
     * which hold millisecond precision.
     */
    @ApiModelProperty(name = "delayExe", value = "延迟执行时间（单位：分钟）")
    private Integer delayExe;

    @ApiModelProperty(name = "planExeTime", value = "计划执行时间")
    private Date planExeTime;

    @ApiModelProperty(name = "exeTime", value = "执行时间")
    private Date exeTime;

    @ApiModelProperty(name = "hitConfItemName", value = "命中的配置项名称")
    private String hitConfItemName;

    @ApiModelProperty(name = "hitConfItemType", value = "命中的配置项类型")
    private String hitConfItemType;

    /**
     * This is an Integer flag rather than a boolean: 0 means still valid and 1 means expired.
     */
    @ApiModelProperty(name = "expires", value = "是否过期 0-有效 1-过期")
    private Integer expires;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

}
