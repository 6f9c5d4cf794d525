/*
 * One customer's item authorization rule in a flat form. The authorization mode sits beside plain
 * lists of sub-type codes, brand ids, blacklisted item ids and individually authorized item ids.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName AuthItemRuleEsDto
 */
@Data
public class AuthItemRuleEsDto {
    /**
     * Primary key of the rule.
     */
    @ApiModelProperty(name = "ruleId", value = "主键")
    private Long ruleId;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private Long customerId;

    /**
     * 客户编号
     */
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 授权方式
     */
    @ApiModelProperty(name = "authType", value = "授权方式,0.全部商品，1.指定品类，2.指定商品")
    private Integer authType;

    /**
     * Item type codes, per the annotation 1 item, 2 gift, 3 material; as a list, one rule can name
     * several types.
     */
    @ApiModelProperty(name = "subTypes", value = "指定商品类型，1.商品，2.赠品，3.物料")
    private List<Integer> subTypes;

    @ApiModelProperty(name = "brandIds", value = "指定商品品牌Id")
    private List<Long> brandIds;

    /**
     * Ids of items to exclude from the authorization.
     */
    @ApiModelProperty(name = "blackItemIds", value = "黑名单商品ID")
    private List<Long> blackItemIds;

    /**
     * Ids of items authorized one by one.
     */
    @ApiModelProperty(name = "customerItemIds", value = "指定授权商品Id")
    private List<Long> customerItemIds;

    /**
     * Organization the rule belongs to.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
}
