/*
 * A price policy as held in the es store, which the documentation of its status field says keeps
 * approved policies only. It gathers the policy's customer scope (types, areas, named and excluded
 * customers), its goods scope (brands, back directories, item types, excluded SKUs, listed items),
 * its validity window and its discount settings. Lombok writes the outer class's getters and
 * setters. The nested ItemList and ItemLimit use @Data, so they also get equals, hashCode and
 * toString over every field. Each listed item can hold quantity bands, each with its own price.
 */
package com.brasanor.yundt.cube.center.price.api.dto.es;

import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBrandRespDto;

import lombok.Data;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Getter
@Setter
@ApiModel(value = "PricePolicyEsDto", description = "PricePolicyEsDto")
public class PricePolicyEsDto {
    @ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
    private List<Long> customerTypeIds;
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;
    @ApiModelProperty(name = "shopName", value = "店铺Name:冗余")
    private String shopName;
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;
    @ApiModelProperty(name = "policyCode", value = "政策编号")
    private String policyCode;
    @ApiModelProperty(name = "customerAreaCodesWithSub", value = "customerAreaCodesWithSub")
    private List<String> customerAreaCodesWithSub;
    @ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价(示例品牌固定加价用该字段)")
    private BigDecimal giftboxIncrPrice;
    /**
     * 1 means long-term valid and 0 means not, per its documentation. Being an Integer, it can
     * also be null, which a reader must treat apart from 0.
     */
    @ApiModelProperty(name = "longTermValid", value = "是否长期有效：1是，0否")
    private Integer longTermValid;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * Documented as used when the goods dimension is a named range.
     */
    @ApiModelProperty(name = "policyDiscountRate", value = "政策折扣率:当商品维度是指定范围时用，")
    private BigDecimal policyDiscountRate;
    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;
    @ApiModelProperty(name = "customerDimension", value = "指定的客户维度")
    private Integer customerDimension;
    @ApiModelProperty(name = "itemBrandIds", value = "itemBrandIds")
    private List<Long> itemBrandIds;
    @ApiModelProperty(name = "itemExcludeSkuIds", value = "itemExcludeSkuIds")
    private List<Long> itemExcludeSkuIds;
    @ApiModelProperty(name = "auditPassTime", value = "审批通过时间")
    private Date auditPassTime;
    @ApiModelProperty(name = "itemBackDirs", value = "itemBackDirs")
    private List<Long> itemBackDirs;
    @ApiModelProperty(name = "itemBackDirsWithSub", value = "itemBackDirsWithSub")
    private List<Long> itemBackDirsWithSub;
    /**
     * 1 is a fixed rate and 2 a temporary rate, per its documentation.
     */
    @ApiModelProperty(name = "discountType", value = "扣率类型：1.固定扣率，2.临时扣率")
    private Integer discountType;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "itemTypes", value = "itemTypes")
    private List<Integer> itemTypes;
    @ApiModelProperty(name = "priceTypeName", value = "价格子类型name")
    private String priceTypeName;
    @ApiModelProperty(name = "itemSubTypes", value = "itemSubTypes")
    private List<Integer> itemSubTypes;
    @ApiModelProperty(name = "customerAreaCodes", value = "customerAreaCodes")
    private List<String> customerAreaCodes;
    @ApiModelProperty(name = "weight", value = "weight")
    private Integer weight;
    @ApiModelProperty(name = "priceModeId", value = "价格模型id")
    private Long priceModeId;
    @ApiModelProperty(name = "categoryCode", value = "大类")
    private String categoryCode;
    @ApiModelProperty(name = "priceTypeId", value = "价格子类型id")
    private Long priceTypeId;
    @ApiModelProperty(name = "policyId", value = "政策id")
    private Long policyId;
    @ApiModelProperty(name = "parentAreaCodeList", value = "parentAreaCodeList")
    private List<String> parentAreaCodeList;
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
    @ApiModelProperty(name = "customerSpecialCustIds", value = "customerSpecialCustIds")
    private List<Long> customerSpecialCustIds;
    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;
    @ApiModelProperty(name = "name", value = "价格策略名称")
    private String name;
    /**
     * No default is set, so this list stays null until a setter fills it, unlike itemLimit inside
     * each entry.
     */
    @ApiModelProperty(name = "itemList", value = "itemList")
    private List<PricePolicyEsDto.ItemList> itemList;
    @ApiModelProperty(name = "customerExcludeCustIds", value = "customerExcludeCustIds")
    private List<Long> customerExcludeCustIds;
    @ApiModelProperty(name = "itemDimension", value = "指定的商品维度")
    private Integer itemDimension;
    /**
     * Held as a String, unlike the Integer codes of the other fields.
     */
    @ApiModelProperty(name = "status", value = "价格政策状态-冗余：es中保存的审核通过的政策；")
    private String status;

    @ApiModelProperty(name = "priceBrandRespDtos", value = "priceBrandRespDtos")
    private List<PriceBrandRespDto> priceBrandRespDtos;

    @ApiModelProperty(name = "itemRangeList", value = "itemRangeList")
    private List<String> itemRangeList;

    @ApiModelProperty(name = "customerRangeDescList", value = "customerRangeDescList")
    private List<String> customerRangeDescList;









    @ApiModelProperty(name = "originalPriceId", value = "originalPriceId")
    private Long originalPriceId;

    @ApiModelProperty(name = "firstPriceId", value = "firstPriceId")
    private Long firstPriceId;

    @ApiModelProperty(name = "readStatus", value = "readStatus")
    private Integer readStatus;











    @ApiModelProperty(name = "createPerson", value = "createPerson")
    private String createPerson;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;











































    /**
     * Serializable without a serialVersionUID, so the JVM derives one from the class shape, and
     * adding a field breaks reading forms serialized earlier. The outer class is not Serializable
     * at all.
     */
    @Data
    public static class ItemList implements java.io.Serializable {

        private List<PricePolicyEsDto.ItemLimit> itemLimit = new java.util.ArrayList<>();

        private Long skuId;

        private Long itemId;

        private BigDecimal itemPrice;

        private String itemName;

        private String skuDesc;

        private Integer priceModelSetType;

        private BigDecimal discountRate;

        private Integer discountType;

        private BigDecimal giftboxIncrPrice;
    }

    /**
     * One quantity band of a listed item, with the price that applies inside it. The bounds are
     * stored as given, with no check that lowerLimit is at most upperLimit.
     */
    @Data
    public static class ItemLimit implements java.io.Serializable {

        private Integer lowerLimit;

        private Integer upperLimit;

        private BigDecimal itemPrice;
    }
}
