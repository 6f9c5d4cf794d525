/*
 * Holds the matching data of a discount policy as a flat document: the policy id, its status and
 * validity window, the customer and goods scope lists, and the per-SKU discounts in nested Item
 * rows. Lombok @Data generates accessors, equals and hashCode over every field, so two instances
 * holding equal lists compare equal.
 */
package com.brasanor.yundt.cube.center.price.api.dto.es;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * DiscountPolicyEsDto
 */
@Data
@ApiModel(value = "DiscountPolicyEsDto", description = "DiscountPolicyEsDto")
public class DiscountPolicyEsDto {

    @ApiModelProperty(name = "itemList", value = "itemList")
    private List<DiscountPolicyEsDto.Item> itemList;

    @ApiModelProperty(name = "policyId", value = "policyId")
    private Long policyId;

    /**
     * The customer-side ids and area codes are String lists, while the goods-side type and group
     * ids are Long, so values need converting before being compared across sides.
     */
    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<String> customerIds;

    @ApiModelProperty(name = "customerGroupIds", value = "customerGroupIds")
    private List<String> customerGroupIds;

    @ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
    private List<String> customerTypeIds;

    @ApiModelProperty(name = "customerAreaCodes", value = "customerAreaCodes")
    private List<String> customerAreaCodes;

    @ApiModelProperty(name = "itemTypeIds", value = "itemTypeIds")
    private List<Long> itemTypeIds;

    @ApiModelProperty(name = "itemGroupIds", value = "itemGroupIds")
    private List<Long> itemGroupIds;

    /**
     * Either date may be null, and nothing here keeps effectiveTime before invalidTime.
     */
    @ApiModelProperty(name = "invalidTime", value = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "relationCustomerType", value = "relationCustomerType")
    private String relationCustomerType;

    @Data
    public static class Item implements java.io.Serializable {

        @ApiModelProperty(name = "itemId", value = "itemId")
        private Long itemId;

        @ApiModelProperty(name = "skuId", value = "skuId")
        private Long skuId;

        @ApiModelProperty(name = "discount", value = "discount")
        private java.math.BigDecimal discount;
    }
}
