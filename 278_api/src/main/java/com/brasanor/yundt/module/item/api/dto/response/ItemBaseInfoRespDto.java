/*
 * Describes one item in full: identity, names, brand, brief and detail, type, shop, main picture,
 * shelf type, sales count, distribution flag and fee, and shop category. It also nests the
 * seller-defined attributes and carries lists of base properties, media, regular SKUs and activity
 * SKUs.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.module.item.api.dto.ItemDefineAttrDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "ItemBaseInfoRespDto", description = "商品基本信息dto")
@EqualsAndHashCode()
public class ItemBaseInfoRespDto extends CommonItemInfo {
    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;
    @ApiModelProperty(name = "displayName", value = "商品展示名称")
    private String displayName;
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;
    @ApiModelProperty(name = "brand", value = "品牌")
    private String brand;
    @ApiModelProperty(name = "brief", value = "商品简介")
    private String brief;
    @ApiModelProperty(name = "detail", value = "商品详情")
    private String detail;
    @ApiModelProperty(name = "type", value = "商品类型")
    private Integer type;
    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "mainPic", value = "商品主图")
    private String mainPic;
    @ApiModelProperty(name = "shelfType", value = "上架类型")
    private Integer shelfType;
    @ApiModelProperty(name = "saleCount", value = "销量")
    private Long saleCount;
    @ApiModelProperty(name = "distribution", value = "是否分销")
    private Integer distribution;
    /**
     * The commission is a BigDecimal so the amount stays exact; it is paired with the distribution
     * flag above.
     */
    @ApiModelProperty(name = "distributionFee", value = "分销佣金")
    private BigDecimal distributionFee;
    @ApiModelProperty(name = "shopDirId", value = "店铺目录id")
    private Long shopDirId;
    @ApiModelProperty(name = "shopDirName", value = "店铺目录名称")
    private String shopDirName;
    /**
     * Nests the seller-defined attributes as one object, while ItemChangeApplyDetailDto carries
     * the same fields flat.
     */
    @ApiModelProperty(name = "itemDefineAttrDto", value = "商品自定义属性")
    private ItemDefineAttrDto itemDefineAttrDto;
    @ApiModelProperty(name = "basePropList", value = "商品基本属性")
    private List<PropNameRespDto> basePropList;
    @ApiModelProperty(name = "itemMediasList", value = "商品媒体")
    private List<ItemMediasRespDto> itemMediasList;
    /**
     * Regular SKUs and activity SKUs use the same type but live in separate lists, and nothing
     * here stops one SKU from appearing in both.
     */
    @ApiModelProperty(name = "itemSkuList", value = "商品sku")
    private List<ItemSkuInfoRespDto> itemSkuList;
    @ApiModelProperty(name = "activitySkus", value = "活动sku")
    private List<ItemSkuInfoRespDto> activitySkus;
}
