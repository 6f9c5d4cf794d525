/*
 * Carries a price-limit policy as a searchable document: identity and tenant fields, the audit and
 * validity dates, the customer and goods scope lists, policy-wide bounds, and per-SKU bounds in
 * nested Item rows. Lombok @Data makes every field mutable and gives value equality. The two
 * lookup methods read itemList on each call and cache nothing, so their results follow any later
 * change to that list.
 */
package com.brasanor.yundt.cube.center.price.api.dto.es;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * PriceLimitPolicyEsDto
 */
@Data
@ApiModel(value = "PriceLimitPolicyEsDto", description = "PriceLimitPolicyEsDto")
public class PriceLimitPolicyEsDto {

    @ApiModelProperty(name = "policyId", value = "policyId")
    private Long policyId;

    @ApiModelProperty(name = "auditPassTime", value = "auditPassTime")
    private Date auditPassTime;

    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    /**
     * Boxed Integer, so it may be null, and unboxing a null throws NullPointerException.
     */
    @ApiModelProperty(name = "longTermValid", value = "longTermValid")
    private Integer longTermValid;

    @ApiModelProperty(name = "customerAreaCodes", value = "customerAreaCodes")
    private List<String> customerAreaCodes;

    /**
     * Kept apart from customerAreaCodes. Nothing here derives one list from the other, so each has
     * to be set on its own.
     */
    @ApiModelProperty(name = "customerAreaCodesWithSub", value = "customerAreaCodesWithSub")
    private List<String> customerAreaCodesWithSub;

    /**
     * A Long list here, whereas DiscountPolicyEsDto holds customerTypeIds as Strings, so values
     * from the two classes cannot be compared without conversion.
     */
    @ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
    private List<Long> customerTypeIds;

    /**
     * The exclusion and special-customer lists are independent, and nothing stops an id from
     * appearing in both.
     */
    @ApiModelProperty(name = "customerExcludeCustIds", value = "customerExcludeCustIds")
    private List<Long> customerExcludeCustIds;

    @ApiModelProperty(name = "customerSpecialCustIds", value = "customerSpecialCustIds")
    private List<Long> customerSpecialCustIds;

    @ApiModelProperty(name = "itemExcludeSkuIds", value = "itemExcludeSkuIds")
    private List<Long> itemExcludeSkuIds;

    @ApiModelProperty(name = "itemBackDirs", value = "itemBackDirs")
    private List<Long> itemBackDirs;

    /**
     * Like the area codes, the with-sub directory list is stored apart from itemBackDirs and is
     * not computed here.
     */
    @ApiModelProperty(name = "itemBackDirsWithSub", value = "itemBackDirsWithSub")
    private List<Long> itemBackDirsWithSub;

    @ApiModelProperty(name = "itemBrandIds", value = "itemBrandIds")
    private List<Long> itemBrandIds;

    @ApiModelProperty(name = "itemSubTypes", value = "itemSubTypes")
    private List<Integer> itemSubTypes;

    @ApiModelProperty(name = "itemTypes", value = "itemTypes")
    private List<Integer> itemTypes;

    @ApiModelProperty(name = "itemList", value = "itemList")
    private List<PriceLimitPolicyEsDto.Item> itemList;

    /**
     * The dimension codes are stored as given, with no range check.
     */
    @ApiModelProperty(name = "customerDimension", value = "customerDimension")
    private Integer customerDimension;

    @ApiModelProperty(name = "itemDimension", value = "itemDimension")
    private Integer itemDimension;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "policyCode", value = "policyCode")
    private String policyCode;

    @ApiModelProperty(name = "itemRangeList", value = "itemRangeList")
    private List<String> itemRangeList;

    @ApiModelProperty(name = "customerRangeDescList", value = "customerRangeDescList")
    private List<String> customerRangeDescList;

    @ApiModelProperty(name = "invalidTime", value = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "categoryCode", value = "categoryCode")
    private String categoryCode;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    /**
     * Policy-wide bounds, separate from the upperPrice and lowerPrice on each Item.
     * getSkuUpperLimit and getSkuLowerLimit read only the per-SKU values and never fall back to
     * these.
     */
    @ApiModelProperty(name = "upperLimit", value = "upperLimit")
    private BigDecimal upperLimit;

    @ApiModelProperty(name = "lowerLimit", value = "lowerLimit")
    private BigDecimal lowerLimit;

    /**
     * A String, while the dimension codes beside it are Integer.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;

    /**
     * 政策中该 SKU 的限价上限，政策不含该 SKU 时返回 null。
     */
    public BigDecimal getSkuUpperLimit(Long skuId) {
        // Returns the upperPrice of the first Item whose skuId matches under Objects.equals. It
        // yields null when itemList is null, when no row matches, or when the matching row's
        // upperPrice is null; with duplicate rows for one SKU only the first counts. For example,
        // items [(sku 5, upper 9.90)] give 9.90 for skuId 5 and null for skuId 6. A null skuId
        // matches a row whose skuId is null.
        return itemList == null ? null : itemList.stream().filter(e -> java.util.Objects.equals(e.getSkuId(), skuId))
                .findFirst().map(Item::getUpperPrice).orElse(null);
    }

    /**
     * 政策中该 SKU 的限价下限，政策不含该 SKU 时返回 null。
     */
    public BigDecimal getSkuLowerLimit(Long skuId) {
        // Same lookup as getSkuUpperLimit but reads lowerPrice. Calling both scans the list twice,
        // and both pick the same first matching row.
        return itemList == null ? null : itemList.stream().filter(e -> java.util.Objects.equals(e.getSkuId(), skuId))
                .findFirst().map(Item::getLowerPrice).orElse(null);
    }

    /**
     * Serializable, with Lombok value equality over all six fields; BigDecimal equals also
     * compares scale.
     */
    @Data
    public static class Item implements java.io.Serializable {

        @ApiModelProperty(name = "itemId", value = "itemId")
        private Long itemId;

        @ApiModelProperty(name = "itemName", value = "itemName")
        private String itemName;

        /**
         * upperPrice and lowerPrice are set independently, and nothing keeps lowerPrice at or
         * below upperPrice.
         */
        @ApiModelProperty(name = "upperPrice", value = "upperPrice")
        private BigDecimal upperPrice;

        @ApiModelProperty(name = "lowerPrice", value = "lowerPrice")
        private BigDecimal lowerPrice;

        @ApiModelProperty(name = "skuId", value = "skuId")
        private Long skuId;

        @ApiModelProperty(name = "skuDesc", value = "skuDesc")
        private String skuDesc;
    }
}
