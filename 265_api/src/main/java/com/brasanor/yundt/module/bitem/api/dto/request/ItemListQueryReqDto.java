/*
 * Collects the filters for querying the item library: tenant, instance, shop, seller, merchant,
 * channel, keyword, codes, type, brand and back-end category. It is a Lombok @Data bean documented
 * for Swagger.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
@Data
@ApiModel(value = "ItemListQueryReqDto", description = "商品库查询条件")
public class ItemListQueryReqDto {

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "merchantId", value = "所属商家id")
    private Long merchantId;

    /**
     * Only channel 2, dealer, is named in the description; other codes are not listed here.
     */
    @ApiModelProperty(name = "channel", value = "渠道：2经销商")
    private Integer channel;

    /**
     * The value 3 here matches the code of AuthTypeEnum.RETAILER.
     */
    @ApiModelProperty(name = "authType", value = "授权类型：3零售客户")
    private Integer authType;

    @ApiModelProperty(name = "keyword", value = "关键字")
    private String keyword;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "type", value = "商品类型")
    private Integer type;

    /**
     * A value of 1 marks a bundle item.
     */
    @ApiModelProperty(name = "bundle", value = "是否组合商品：1是")
    private Integer bundle;

    /**
     * Both a single brandId and brandIdList exist, and the query that reads them decides how they
     * combine.
     */
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "brandIdList", value = "品牌id列表")
    private List<Long> brandIdList;

    @ApiModelProperty(name = "backDirId", value = "后台类目id")
    private Long backDirId;

    @ApiModelProperty(name = "bizType", value = "业务类型")
    private Integer bizType;
}
