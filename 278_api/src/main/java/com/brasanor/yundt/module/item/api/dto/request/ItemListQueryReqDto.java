/*
 * Collects the filters for listing items, scoped by tenant, instance, shop and seller and narrowed
 * by channel, codes, name, types, status, bundle flag, brand and categories. Every field is a
 * boxed value, so any criterion can be left null.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
@Data
@ApiModel(value = "ItemListQueryReqDto", description = "商品查询条件")
public class ItemListQueryReqDto {

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    /**
     * Described as 1 for online and 2 for offline; nothing in this class rejects other values.
     */
    @ApiModelProperty(name = "channel", value = "渠道：1线上，2线下")
    private Integer channel;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "externalCode", value = "外部编码")
    private String externalCode;

    /**
     * type and itemType have the same description but are separate fields; setting one leaves the
     * other untouched.
     */
    @ApiModelProperty(name = "type", value = "商品类型")
    private Integer type;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    @ApiModelProperty(name = "status", value = "商品状态")
    private Integer status;

    /**
     * Only the value 1 is described, marking a bundle item.
     */
    @ApiModelProperty(name = "bundle", value = "是否组合商品：1是")
    private Integer bundle;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "backDirId", value = "后台类目id")
    private Long backDirId;

    @ApiModelProperty(name = "frontDirId", value = "前台类目id")
    private Long frontDirId;

    @ApiModelProperty(name = "shopDirId", value = "店铺类目id")
    private Long shopDirId;

    /**
     * bizType and busType are also two distinct fields with near-identical descriptions, set
     * independently.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型")
    private Integer bizType;

    @ApiModelProperty(name = "busType", value = "商品业务类型")
    private Integer busType;
}
