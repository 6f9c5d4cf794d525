/*
 * Gives the full detail of a product change application. It extends the base change-apply DTO with
 * the item and spu ids, a SKU bundle list, display and freight settings, category id lists, points
 * and distribution options, purchase limits and cycle-purchase setup. The eight attribute fields
 * from sellPoint to propList match ItemDefineAttrDto but appear here flat rather than nested.
 */
package com.brasanor.yundt.module.item.api.dto;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemCycleBuyDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode also cover the fields inherited from
 * ItemChangeApplyDto, so two details that differ only in base fields are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemChangeApplyDetailDto", description = "商品变更申请详情")
public class ItemChangeApplyDetailDto extends ItemChangeApplyDto {
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "spuid", value = "spu id")
    private Long spuid;

    @ApiModelProperty(name = "addType", value = "新增方式")
    private Integer addType;

    @ApiModelProperty(name = "skuList", value = "sku列表")
    private List<ItemSkuBundleDto> skuList;

    @ApiModelProperty(name = "sellPoint", value = "卖点")
    private String sellPoint;

    @ApiModelProperty(name = "itemBarCode", value = "商品条形码")
    private String itemBarCode;

    @ApiModelProperty(name = "publishChannel", value = "发布渠道")
    private String publishChannel;

    /**
     * Freight has two optional boxed inputs, a template id and a uniform amount; this class
     * requires neither and does not choose between them.
     */
    @ApiModelProperty(name = "shippingTemplateId", value = "运费模板id")
    private Long shippingTemplateId;

    @ApiModelProperty(name = "uniformFreight", value = "统一运费")
    private BigDecimal uniformFreight;

    /**
     * Back-end, front-end, shop and points categories are kept as four independent id lists;
     * nothing here checks that they overlap or agree.
     */
    @ApiModelProperty(name = "backDirList", value = "后台类目id列表")
    private List<Long> backDirList;

    @ApiModelProperty(name = "frontDirList", value = "前台类目id列表")
    private List<Long> frontDirList;

    @ApiModelProperty(name = "shopDirs", value = "店铺类目id列表")
    private List<Long> shopDirs;

    @ApiModelProperty(name = "pointDirIds", value = "积分类目id列表")
    private List<Long> pointDirIds;

    /**
     * The element type is Object, so each property's shape depends on whoever filled the list, and
     * readers must cast.
     */
    @ApiModelProperty(name = "propList", value = "属性列表")
    private List<Object> propList;

    @ApiModelProperty(name = "supplierId", value = "供应商id")
    private Long supplierId;

    @ApiModelProperty(name = "year", value = "年份")
    private Integer year;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    @ApiModelProperty(name = "shelfType", value = "上架类型")
    private Integer shelfType;

    @ApiModelProperty(name = "externalCode", value = "外部编码")
    private String externalCode;

    @ApiModelProperty(name = "itemAuthId", value = "商品授权id")
    private Long itemAuthId;

    @ApiModelProperty(name = "cashType", value = "积分兑换方式")
    private Integer cashType;

    @ApiModelProperty(name = "ruleRemark", value = "积分规则说明")
    private String ruleRemark;

    /**
     * Described as 1 for yes and 0 for no; because the field is boxed, it can also be null, and
     * other values are not rejected here.
     */
    @ApiModelProperty(name = "pointsDeduction", value = "是否积分抵扣: 1 是 0 否")
    private Integer pointsDeduction;

    @ApiModelProperty(name = "distribution", value = "是否分销")
    private Integer distribution;

    @ApiModelProperty(name = "stockDisplay", value = "库存显示")
    private Integer stockDisplay;

    @ApiModelProperty(name = "limitMin", value = "起购量")
    private Integer limitMin;

    @ApiModelProperty(name = "limitMinMode", value = "起购方式")
    private Integer limitMinMode;

    @ApiModelProperty(name = "multipleStatus", value = "倍数购买")
    private Integer multipleStatus;

    @ApiModelProperty(name = "homePageDisplay", value = "首页展示")
    private String homePageDisplay;

    /**
     * Cycle-purchase settings are a list, so an item can carry several ItemCycleBuyDto entries, or
     * none.
     */
    @ApiModelProperty(name = "itemCycleBuyDtoList", value = "周期购配置")
    private List<ItemCycleBuyDto> itemCycleBuyDtoList;
}
