/*
 * Request body for customer item authorization rules, built on RequestDto. It carries one rule's
 * fields and a nested list of blacklisted items and of specifically authorized items. Sub types
 * and brands each arrive as a single comma-separated string. Paging values and list filters let a
 * query cover several organizations, customers or customer codes at once.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 客户商品授权规则Eo对象数据
 */
@Data
@ApiModel(value = "AuthItemRuleReqDto", description = "客户商品授权规则Eo对象")
public class AuthItemRuleReqDto extends RequestDto {

    /**
     * Primary key of the rule.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private Long customerId;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * 客户编号
     */
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    /**
     * 授权方式
     */
    @ApiModelProperty(name = "authType", value = "授权方式,0.全部商品，1.指定品类，2.指定商品")
    private Integer authType;

    /**
     * 指定商品类型
     */
    @ApiModelProperty(name = "subType", value = "指定商品类型，1.商品，2.赠品，3.物料，多个逗号隔开")
    private String subType;

    /**
     * 指定商品品牌
     */
    @ApiModelProperty(name = "brandId", value = "指定商品品牌,多个逗号隔开")
    private String brandId;

    /**
     * 黑名单商品（当authType为1时可能存在）
     */
    @ApiModelProperty(name = "blackAuthItemReqDtos", value = "黑名单商品（当authType为1时可能存在）")
    private List<BlackAuthItemReqDto> blackAuthItemReqDtos;

    /**
     * 指定授权商品（当authType为2时不能为空）
     */
    @ApiModelProperty(name = "customerAuthItemReqDtos", value = "指定授权商品（当authType为2时不能为空）")
    private List<CustomerAuthItemReqDto> customerAuthItemReqDtos;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Starts at 1, so a request that never sets it asks for page 1.
     */
    private Integer PageNum = 1;
    /**
     * Starts at 10, so an unset request gets 10 entries per page.
     */
    private Integer PageSize = 10;

    /**
     * Plural form of organizationId, for matching several organizations in one request.
     */
    @ApiModelProperty(name = "organizationIdList", value = "组织id集合")
    private List<Long> organizationIdList;

    /**
     * Plural form of customerId, for matching several customers in one request.
     */
    @ApiModelProperty(name = "customerIdList", value = "客户Id集合")
    private List<Long> customerIdList;

    /**
     * Plural form of customerCode, for matching by several codes in one request.
     */
    @ApiModelProperty(name = "customerCodeList", value = "客户编号集合")
    private List<String> customerCodeList;

}
