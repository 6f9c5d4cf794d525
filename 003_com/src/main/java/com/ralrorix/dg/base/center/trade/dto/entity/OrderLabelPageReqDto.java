/*
 * Holds the query criteria for paging through order labels, with the same five fields as
 * OrderLabelDto on top of BasePageDto. Lombok generates the accessors and both constructors. The
 * all-arguments constructor takes the fields in declaration order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 订单标识表 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "OrderLabelPageReqDto", description = "订单标识表分页查询对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderLabelPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    @ApiModelProperty(name = "labelName", value = "标识名称")
    private String labelName;

    @ApiModelProperty(name = "labelAbbr", value = "标识缩写")
    private String labelAbbr;

    /**
     * Boxed, so this criterion can be left null. 0 means disabled and 1 means enabled.
     */
    @ApiModelProperty(name = "labelStatus", value = "标识状态 0-禁用 1-启用")
    private Integer labelStatus;

    @ApiModelProperty(name = "labelType", value = "标识类型")
    private String labelType;

    
}
