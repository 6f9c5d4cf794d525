/*
 * Holds one customer's item authorization rule as a flat record with no logic of its own. Lombok's
 * @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class AuthItemRuleEsDto {
    @ApiModelProperty(name = "ruleId", value = "主键")
    private Long ruleId;

    @ApiModelProperty(name = "customerId", value = "客户Id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * A plain Integer, so null or any other number can be stored; nothing here checks it against
     * the listed codes.
     */
    @ApiModelProperty(name = "authType", value = "授权方式,0.全部商品，1.指定品类，2.指定商品")
    private Integer authType;

    /**
     * No list field is initialized, so each stays null until set rather than empty.
     */
    @ApiModelProperty(name = "subTypes", value = "指定商品类型，1.商品，2.赠品，3.物料")
    private List<Integer> subTypes;

    @ApiModelProperty(name = "brandIds", value = "指定商品品牌Id")
    private List<Long> brandIds;

    @ApiModelProperty(name = "blackItemIds", value = "黑名单商品ID")
    private List<Long> blackItemIds;

    @ApiModelProperty(name = "customerItemIds", value = "指定授权商品Id")
    private List<Long> customerItemIds;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
}
