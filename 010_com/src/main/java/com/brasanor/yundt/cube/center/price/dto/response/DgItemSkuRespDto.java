/*
 * Carries one SKU's master data out of the price center as a plain bean. Lombok generates a getter
 * and setter for every field, and the Swagger annotations document each field for the API
 * description. It mixes SPU-level identity and media with SKU-level codes, classification, units,
 * physical size, shelf-life rules, status flags and prices, plus nested lists of bundle children,
 * version entries and directories. There is no logic, validation or default value, so every field
 * stays null until a caller sets it; readers must null-check boxed numbers and lists before
 * unboxing or iterating.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.yundt.cube.center.item.dto.BundleItemDgReqDto;
import com.brasanor.yundt.cube.center.item.dto.DirRespDto;
import com.brasanor.yundt.cube.center.item.dto.ItemMediasDgRespDto;
import com.brasanor.yundt.cube.center.item.dto.ItemVersionDgRespDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description 商品主数据dto
 */
@Getter
@Setter
@ApiModel(value = "DgItemSkuRespDto", description = "商品主数据dto")
public class DgItemSkuRespDto extends BaseDto {

    /**
     * Holds only the unit; read it together with quality, since neither field converts the other.
     */
    @ApiModelProperty(name = "qualityUnit", value = "质保期单位")
    private String qualityUnit;

    /**
     * SKU-level images, kept apart from mediaMainList, mediaDetailList and mediaVideoList, which
     * are SPU-level lists of the same element type.
     */
    @ApiModelProperty(name = "imgUrlList", value = "商品规格图（SKU图）")
    private List<ItemMediasDgRespDto> imgUrlList;

    @ApiModelProperty(name = "itemCode", value = "商品(SPU)编码")
    private String itemCode;

    @ApiModelProperty(name = "saleUnit", value = "销售单位")
    private String saleUnit;

    /**
     * Elements use the item module's BundleItemDgReqDto type; the list is null, not empty, when no
     * children were set.
     */
    @ApiModelProperty(name = "bundleSkus", value = "组合商品子sku")
    private List<BundleItemDgReqDto> bundleSkus;

    /**
     * Renaming this field also renames the Lombok accessors getVersionDgReqDtos and
     * setVersionDgReqDtos that callers depend on.
     */
    @ApiModelProperty(name = "versionDgReqDtos", value = "bom版本详情信息")
    private List<ItemVersionDgRespDto> versionDgReqDtos;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Display name for the priceUnit code. The same split applies to unit with unitName and
     * saleUnit with saleUnitName, and nothing here keeps a code and its name in step.
     */
    @ApiModelProperty(name = "priceUnitName", value = "计价单位名称")
    private String priceUnitName;


    @ApiModelProperty(name = "itemName", value = "商品(SPU)名称")
    private String itemName;

    /**
     * Amounts are BigDecimal so decimal values keep their exact scale rather than picking up
     * binary rounding error.
     */
    @ApiModelProperty(name = "assembleAmount", value = "组装费用")
    private BigDecimal assembleAmount;

    /**
     * Flags are boxed Integer, so null (never set) stays distinct from 0 (disabled).
     */
    @ApiModelProperty(name = "giftStatus", value = "赠品状态,0-禁用,1-启用")
    private Integer giftStatus;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;

    /**
     * Carries no unit of its own; length, width and height are all read with sizeUnit.
     */
    @ApiModelProperty(name = "height", value = "高度")
    private BigDecimal height;

    @ApiModelProperty(name = "productionCycle", value = "生产周期天数")
    private Integer productionCycle;

    @ApiModelProperty(name = "priceUnit", value = "计价单位")
    private String priceUnit;

    /**
     * forbidSaleDay, forbidReceiveDay and alertDay are independent day counts; no ordering between
     * them is enforced in this class.
     */
    @ApiModelProperty(name = "forbidSaleDay", value = "保质期禁售天数")
    private Integer forbidSaleDay;

    @ApiModelProperty(name = "isEncode", value = "是否sn码管理,1-是,0-否")
    private Integer isEncode;

    @ApiModelProperty(name = "unitName", value = "商品基础单位名称")
    private String unitName;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Boxed Long, so an unset version is null rather than 0.
     */
    @ApiModelProperty(name = "version", value = "商品sku版本")
    private Long version;

    @ApiModelProperty(name = "subStatus", value = "sku状态：0 禁用； 1 启用")
    private Integer subStatus;

    @ApiModelProperty(name = "barCode", value = "识别码(条形码)")
    private String barCode;

    @ApiModelProperty(name = "quality", value = "保质期")
    private Integer quality;

    /**
     * Read with volumeUnit; netWeight and grossWeight likewise pair with netWeightUnit and
     * grossWeightUnit.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "enCode", value = "国标码")
    private String enCode;

    @ApiModelProperty(name = "unit", value = "商品基础单位")
    private String unit;

    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "mediaVideoList", value = "商品SPU主视频列表")
    private List<ItemMediasDgRespDto> mediaVideoList;

    @ApiModelProperty(name = "sharePrice", value = "分摊价")
    private BigDecimal sharePrice;

    @ApiModelProperty(name = "brandId", value = "品牌ID")
    private Long brandId;

    /**
     * dirId and dirName describe a single directory, while dirList holds a list, and the bean does
     * not check that they agree.
     */
    @ApiModelProperty(name = "dirId", value = "后台类目ID")
    private Long dirId;

    @ApiModelProperty(name = "subType", value = "(商品性质)商品子类型，1-实物商品，2-虚拟商品，3-服务产品")
    private Integer subType;

    @ApiModelProperty(name = "mediaDetailList", value = "商品SPU详情图列表")
    private List<ItemMediasDgRespDto> mediaDetailList;

    @ApiModelProperty(name = "skuDisplayName", value = "sku简称")
    private String skuDisplayName;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "dirName", value = "后台类目名称")
    private String dirName;

    @ApiModelProperty(name = "itemAttribute", value = "商品属性:0-成品,1-原材料,2-包装,3-半成品,4-广宣及促销物料")
    private Integer itemAttribute;

    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;

    @ApiModelProperty(name = "saleUnitName", value = "销售单位名称")
    private String saleUnitName;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    /**
     * Stored as a raw Integer rather than an enum, so an unlisted code passes through unchanged.
     */
    @ApiModelProperty(name = "shelfStatus", value = "状态(0 待上架 ，1上架 2下架 3未发布 4禁用状态，5 已发布)")
    private Integer shelfStatus;

    @ApiModelProperty(name = "freeInspection", value = "是否免检,1-是,0-否")
    private Integer freeInspection;

    @ApiModelProperty(name = "forbidReceiveDay", value = "保质期禁收天数")
    private Integer forbidReceiveDay;

    @ApiModelProperty(name = "volumeUnit", value = "体积单位")
    private String volumeUnit;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "isBom", value = "是否是bom清单,1-是,0-否")
    private Integer isBom;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "storage", value = "储存条件: 0-常温,1-低温,2-冷藏,3-冷冻")
    private Integer storage;

    @ApiModelProperty(name = "isBatch", value = "是否批次管理,1-是,0-否")
    private Integer isBatch;

    @ApiModelProperty(name = "supplierCode", value = "供应商编码")
    private String supplierCode;

    @ApiModelProperty(name = "dirList", value = "目录")
    private List<DirRespDto> dirList;

    @ApiModelProperty(name = "rateCode", value = "商品税率")
    private String rateCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "patentCode", value = "专利号")
    private String patentCode;

    /**
     * markPrice, retailPrice and sharePrice are separate values; none is derived from another
     * here.
     */
    @ApiModelProperty(name = "markPrice", value = "吊牌价")
    private BigDecimal markPrice;

    @ApiModelProperty(name = "itemStatus", value = "商品状态：0 禁用； 1 启用")
    private Integer itemStatus;

    @ApiModelProperty(name = "specTwo", value = "规格二")
    private String specTwo;

    @ApiModelProperty(name = "sizeUnit", value = "长度单位")
    private String sizeUnit;

    @ApiModelProperty(name = "isGift", value = "是否赠品,0-否,1-是")
    private Integer isGift;

    @ApiModelProperty(name = "grossWeightUnit", value = "毛重单位")
    private String grossWeightUnit;

    @ApiModelProperty(name = "packageNum", value = "最小包装数")
    private Integer packageNum;

    @ApiModelProperty(name = "netWeightUnit", value = "净重单位")
    private String netWeightUnit;

    @ApiModelProperty(name = "supplierName", value = "供应商名称")
    private String supplierName;

    @ApiModelProperty(name = "mediaMainList", value = "商品SPU主图列表")
    private List<ItemMediasDgRespDto> mediaMainList;

    @ApiModelProperty(name = "specOne", value = "规格一")
    private String specOne;

    @ApiModelProperty(name = "length", value = "长度")
    private BigDecimal length;

    @ApiModelProperty(name = "alertDay", value = "临期预警天数")
    private Integer alertDay;

    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "width", value = "宽度")
    private BigDecimal width;

    /**
     * The mode value that decides how to read this number is not a field of this class, so callers
     * need it from elsewhere. Example for mode 2: with packageNum 6 and limitMin 2, the order
     * minimum comes to 2 × 6 = 12 units.
     */
    @ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
    private Integer limitMin;

    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

}
