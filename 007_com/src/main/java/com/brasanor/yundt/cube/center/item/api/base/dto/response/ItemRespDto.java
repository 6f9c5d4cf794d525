/*
 * Holds one product record for a service response as a flat bean of 145 instance fields, each with
 * a plain getter and setter. Nested lists hold price, SKU, media, directory, shop, shelf,
 * property, commission and bundle DTOs, plus child items of this same type. Callers fill it
 * through setters and read it back through getters or a JSON mapper; the class derives no value
 * from another. Equality, hashing and the text form all read every field through its getter, so a
 * subclass that overrides a getter changes all three. Two lists start empty; every other field
 * starts null.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Registers the type with Swagger under the name ItemRespDto. It extends BaseRespDto and overrides
 * the inherited getter and setter pairs for instance id, tenant id, organization id and
 * organization name with fields declared in this class, so those four values are stored here.
 */
@ApiModel(value = "ItemRespDto", description = "商品响应Dto")
public class ItemRespDto extends BaseRespDto {


    /**
     * Fixes the serialization version so Java serialization stays compatible across rebuilds.
     * Changing it makes streams written under the old value fail to read with
     * InvalidClassException. Adding fields while keeping it lets old streams load, with the new
     * fields left null.
     */
    private static final long serialVersionUID = -6556019929400468602L;

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 商品ID
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    /**
     * 显示名
     */
    @ApiModelProperty(name = "displayName", value = "显示名")
    private String displayName;

    /**
     * 是否礼盒（0：是、1：否）
     */
    @ApiModelProperty(name = "giftBox", value = "是否礼盒（0：是、1：否）")
    private Integer giftBox;

    /**
     * 编码
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * 品牌名称
     */
    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;

    /**
     * 品牌id
     */
    @ApiModelProperty(name = "brand_id", value = "品牌id")
    private Long brandId;

    /**
     * 虚拟商品
     */
    @ApiModelProperty(name = "vitrual", value = "虚拟商品")
    private Boolean vitrual;

    /**
     * 简介
     */
    @ApiModelProperty(name = "brief", value = "简介")
    private String brief;

    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * 退货类型 ：1不可退 2手动可退 3过期自动退
     */
    @ApiModelProperty(name = "returnType", value = "退货类型：1不可退 2手动可退 3过期自动退")
    private Integer returnType;

    /**
     * 允许退货时间点
     */
    @ApiModelProperty(name = "allowReturnTime", value = "允许退货时间点")
    private String allowReturnTime;

    /**
     * 商品类型:1-商品 2-产品 默认1 3 -组合商品；4虚拟商品
     */
    @ApiModelProperty(name = "type", value = "商品类型:1-商品  2-产品  默认1 3 -组合商品；4虚拟商品")
    private Integer type;

    /**
     * 业务类型： 0 普通； 1 社区团购 2 积分商品 默认0
     */
    @ApiModelProperty(name = "busType", value = "业务类型：0 普通； 1 社区团购 2 积分商品 默认0")
    private Integer busType;

    /**
     * 产品id
     */
    @ApiModelProperty(name = "spuId", value = "产品id")
    private Long spuid;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "ownerId", value = "创建人")
    private Long ownerId;

    /**
     * 商品版本
     */
    @ApiModelProperty(name = "version", value = "商品版本")
    private Long version;

    /**
     * 详情
     */
    @ApiModelProperty(name = "detail", value = "详情")
    private String detail;

    /**
     * 可卖数量(所有规格可卖数量之和)
     */
    @ApiModelProperty(name = "shelfAmount", value = "可卖数量=所有规格的可卖数量之和")
    private Long shelfAmount;

    /**
     * 后台列木Id
     */
    @ApiModelProperty(name = "dirId", value = "后台列木Id")
    private Long dirId;

    /**
     * 后台类目名称
     */
    @ApiModelProperty(name = "dirName", value = "后台类目名称")
    private String dirName;

    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    /**
     * 商品价格
     */
    @ApiModelProperty(name = "price", value = "商品价格")
    private List<ItemPriceRespDto> priceRespDtoList;

    /**
     * sku列表
     */
    @ApiModelProperty(name = "itemSkuList", value = "SKU列表")
    private List<ItemSkuRespDto> itemSkuList;

    /**
     * 商品多媒体
     */
    @ApiModelProperty(name = "itemMediasList", value = "多媒体列表")
    private List<ItemMediasRespDto> itemMediasList;

    /**
     * 商品目录
     */
    @ApiModelProperty(name = "dirsItemsList", value = "商品目录")
    private List<DirsItemsRespDto> dirsItemsList = Lists.newArrayList();


    /**
     * 商品店铺
     */
    @ApiModelProperty(name = "itemShopList", value = "商品店铺")
    private List<ItemShopRespDto> itemShopList;

    /**
     * 排序Key
     */
    @ApiModelProperty(name = "groupKey", value = "排序Key")
    private String groupKey;

    /**
     * 商品属性关联 dto
     */
    @ApiModelProperty(name = "itemPropRelationRespDtos", value = "商品属性关联dto")
    private List<ItemPropRelationRespDto> itemPropRelationRespDtos;

    /**
     * 规则说明
     */
    @ApiModelProperty(name = "ruleRemark", value = "规则说明")
    private String ruleRemark;

    /**
     * 兑换类型：1积分2积分+金额
     */
    @ApiModelProperty(name = "cashType", value = "兑换类型：1积分2积分+金额")
    private Integer cashType;


    /**
     * 是否需要售后: 0否 1 是
     */
    @ApiModelProperty(name = "isAfterSale", value = "是否需要售后: 0否 1 是")
    private Integer isAfterSale;

    /**
     * 上架数据
     */
    @ApiModelProperty(name = "itemShelfInfoList", value = "上架数据")
    private List<ItemShelfRespDto> itemShelfInfoList;

    /**
     * 商户ID
     */
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * 快照ID
     */
    @ApiModelProperty(name = "snapshotId", value = "快照ID")
    private Long snapshotId;


    /**
     * 定时任务列表
     */
    @ApiModelProperty(name = "shelfTaskDtoList", value = "定时任务列表")
    private List<ShelfTaskRespDto> shelfTaskRespDtoList = Lists.newArrayList();
    /**
     * 统计的售卖数量
     */
    @ApiModelProperty(name = "salesCount", value = "统计的售卖数量")
    private Long salesCount;

    /**
     * 构建ES搜索属性，key有name和value，分别是名称和值
     */
    @ApiModelProperty(name = "searchAttr", value = "构建ES搜索属性，key有name和value，分别是名称和值")
    private List<Map<String, String>> searchAttr;

    /**
     * 最大售价
     */
    @ApiModelProperty(name = "maxPrice", value = "最大售价")
    private Double maxPrice;

    /**
     * 最小售价
     */
    @ApiModelProperty(name = "minPrice", value = "最小售价")
    private Double minPrice;

    /**
     * 供应商id
     */
    @ApiModelProperty(name = "supplierId", value = "供应商id")
    private Long supplierId;

    /**
     * A nullable Integer, so equals treats null against null as a match and null against 0 as a
     * mismatch.
     */
    @ApiModelProperty(name = "year", value = "所属年份")
    private Integer year;

    /**
     * 可售渠道,多个用英文逗号隔开,如：JD,TM
     */
    @ApiModelProperty(name = "saleChannel", value = "可售渠道,多个用英文逗号隔开,如：JD,TM")
    private String saleChannel;

    /**
     * 上架类型:1普通上架，2周期购商品上架
     */
    @ApiModelProperty(name = "shelfType", value = "上架类型：1普通上架，2周期购商品上架")
    private Integer shelfType;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织名称，选填
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称，选填")
    private String organizationName;

    /**
     * 零售限购周期
     */
    @ApiModelProperty(name = "retailLimitPeriod", value = "零售限购周期")
    private String retailLimitPeriod;

    /**
     * 零售限购量
     */
    @ApiModelProperty(name = "retailLimit", value = "零售限购")
    private String retailLimit;

    /**
     * The minimum and maximum per-purchase retail amounts are Strings, not numbers, so nothing
     * here parses or checks them. equals compares them as text, so "5" and "05" count as
     * different. No rule here keeps the minimum at or below the maximum.
     */
    @ApiModelProperty(name = "retailLimitMin", value = "最小起售量（单次购买）")
    private String retailLimitMin;

    /**
     * 最大零售量（单次购买）
     */
    @ApiModelProperty(name = "retailLimitMax", value = "最大零售量（单次购买）")
    private String retailLimitMax;

    /**
     * The wholesale period is free text like its retail counterpart; this class does not tie
     * either period to the limit fields beside it.
     */
    @ApiModelProperty(name = "wholesaleLimitPeriod", value = "订货限购周期")
    private String wholesaleLimitPeriod;

    /**
     * Also a String, so a caller must parse it before any arithmetic. A blank or non-numeric value
     * passes through this class unchanged.
     */
    @ApiModelProperty(name = "wholesaleLimit", value = "订货限购")
    private String wholesaleLimit;

    /**
     * Like retailLimitMin, the minimum wholesale quantity is kept as text and is not checked
     * against wholesaleLimitMax or wholesaleLimit.
     */
    @ApiModelProperty(name = "wholesaleLimitMin", value = "最小订货量（单次购买）")
    private String wholesaleLimitMin;

    /**
     * Last of the eight limit strings. equals and hashCode include all eight, so two items that
     * differ only in how one limit is written are unequal.
     */
    @ApiModelProperty(name = "wholesaleLimitMax", value = "最大订货量（单次购买）")
    private String wholesaleLimitMax;

    /**
     * Commission entries start null. equals compares them with List.equals, which needs the same
     * elements in the same order, so a reordered list makes two items unequal.
     */
    @ApiModelProperty(name = "distributionFeeList", value = "分销佣金列表")
    private List<DistributionFeeDto> distributionFeeList;

    /**
     * The distribution flag sits beside distributionFeeList and the single distributionFee amount
     * below. Nothing in this class derives any of the three from the others, so a caller that sets
     * one must set the rest to keep them consistent.
     */
    @ApiModelProperty(name = "distribution", value = "是否分销：1是，0否")
    private Integer distribution;

    /**
     * BigDecimal equality counts scale: a fee of 1.0 and one of 1.00 make two otherwise identical
     * items unequal. Their hash steps also differ, 311 against 3102, because BigDecimal.hashCode
     * includes the scale. Use compareTo outside this class when only the amount matters.
     */
    @ApiModelProperty(name = "distribution", value = "分销佣金")
    private BigDecimal distributionFee;

    /**
     * A nullable Long. Its hash step uses Long.hashCode, which equals the value itself for values
     * from 0 up to Integer.MAX_VALUE, so a purchaseNum of 7 adds 7 at its step.
     */
    @ApiModelProperty(name = "purchaseNum", value = "购买次数")
    private Long purchaseNum;


    /**
     * itemBCId and itemBCTime are set separately. Nothing here requires both, so one may be null
     * while the other is set.
     */
    @ApiModelProperty(name = "itemBCId", value = "浏览或收藏商品项id")
    private Long itemBCId;

    /**
     * JSON output formats this Date with the pattern and a fixed UTC+8 zone, whatever the server's
     * default zone is. An instant at 00:00:00 UTC is written as 08:00:00 on the same day. The
     * pattern has no milliseconds, and toString does not use it.
     */
    @ApiModelProperty(name = "itemBCTime", value = "浏览或收藏商品时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date itemBCTime;

    /**
     * 商品主图
     */
    @ApiModelProperty(name = "mainPic", value = "商品主图")
    private String mainPic;

    /**
     * 是否积分扣减: 1 是, 0 否
     */
    @ApiModelProperty(name = "pointsDeduction", value = "是否积分扣减: 1 是, 0 否")
    private Integer pointsDeduction;

    /**
     * 店铺类目ID
     */
    @ApiModelProperty(value = "店铺类目ID")
    private Long shopDirId;

    /**
     * 店铺类目名称
     */
    @ApiModelProperty(value = "店铺类目名称")
    private String shopDirName;

    /**
     * 商品子类型
     */
    @ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 后端类目id集合
     */
    @ApiModelProperty(name = "dirIdList", value = "后端类目id集合：[1级，2级，3级]形式")
    private List<Long> dirIdList;

    /**
     * 后端类目名称集合
     */
    @ApiModelProperty(name = "dirNameList", value = "后端类目名称集合：[1级，2级，3级]形式")
    private List<String> dirNameList;

    /**
     * 剂型
     */
    @ApiModelProperty(name = "dosageForm", value = "剂型")
    private String dosageForm;

    /**
     * A single SKU id kept beside the itemSkuList collection. The two are stored and compared
     * independently, so setting one does not change the other.
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * The fields from here down carry no ApiModelProperty, so Swagger lists them by property name
     * only. They still take part in equals, hashCode and toString like the annotated fields.
     */
    private String dirLevel;
    private String dirPrefixLevel;
    /**
     * The only Long among the dirPrefix fields. equals checks it in its early numeric group, while
     * dirPrefixLevel and dirPrefixName are checked later with the strings.
     */
    private Long dirPrefixId;
    private String dirPrefixName;
    /**
     * The prodLarge, prodSec and prodThr fields are pairs of ...Class or ...Classify strings and
     * ...Code strings. They are set one by one, and nothing here checks that a code matches its
     * partner.
     */
    private String prodLargeClass;
    private String prodLargeCode;
    private String prodSecClassify;
    private String prodSecCode;
    private String prodThrClassify;
    private String prodThrCode;
    private String principalPerson;
    private String domesticB2b;
    private String internalB2b;
    private String enCode;
    private String specContent;
    /**
     * platforms, platformIds and platformNames are three separate strings. No code here splits
     * them or keeps their entries aligned, so callers must set them together.
     */
    private String platforms;
    private String platformIds;
    private String platformNames;

    /**
     * itemCode and itemName are separate from the annotated code and name fields. Each pair is
     * stored, compared and printed on its own.
     */
    private String itemCode;
    private String itemName;
    private String shelfStatus;

    /**
     * Child items of the same type, so an item can form a tree. equals, hashCode and toString each
     * recurse into this list. An item that appears in its own sonItems, directly or lower down,
     * makes those calls recurse until StackOverflowError, so the tree must stay acyclic.
     */
    private List<ItemRespDto> sonItems;
    /**
     * prodClassCode and prodClassName are kept apart like the other code pairs; neither is derived
     * from the other.
     */
    private String prodClassCode;

    private String prodClassName;

    /**
     * The accounting category code and name are plain strings that equals compares
     * case-sensitively.
     */
    private String accountingCategoryCode;
    private String accountingCategoryName;
    /**
     * A Date without JsonFormat, unlike itemBCTime. Its JSON form follows the mapper's own date
     * settings rather than the fixed pattern and UTC+8 zone used there.
     */
    private Date addTime;
    private String prodGroup;
    private String materialGroup;
    private String prodLevel;
    /**
     * avaNum and shelfAmount are independent Longs; nothing here sums or compares them.
     */
    private Long avaNum;
    private String shopName;
    /**
     * A String kept separate from the Boolean vitrual field. The two are never reconciled, so one
     * can be set while the other is null.
     */
    private String virtualType;

    /**
     * 捆绑商品扩展
     */
    private List<RItemBundleRespDto> bundleRespDtos;
    //商品使用类型
    private Integer itemUse;
    //单价
    private BigDecimal unitPrice;
    //零售价
    BigDecimal retailPrice = null;
    //商品品类
    String itemCategory = null;
    //软件生产编码
    String softwareWorkCode = null;
    //软件生产名称
    String softwareWorkName = null;
    //水压
    String hydraulicPressure = null;
    //燃气分类
    String gasClass = null;
    //适用范围
    String applyArea = null;
    //漏电电流
    String leakageCurrent = null;
    //防护等级
    String protectionLevel = null;
    //燃气额定电压
    String gasNominalVoltage = null;
    //热效率
    String thermalEfficiency = null;
    //制热额定热流量
    String heatingRating = null;
    //释放压力
    String releasePressure = null;
    //电气额定功率
    String electricalRating = null;
    //开票描述
    String invoiceDescription = null;
    //燃气热水器燃气种类
    String gasHeatingType = null;
    //额定电压
    String nominalVoltage = null;
    //额定频率
    String ratedFrequency = null;
    //额定热负荷
    String nominalHeatLoad = null;
    //熄火保护装置形式
    String flameoutProtectionType = null;
    //燃烧器额定耗能量
    String lowRating = null;
    //燃气相对密度
    String gasRatedRelativeDensity = null;
    //产水量
    String productionWaterCapacity = null;
    //入口标准压力
    String nominalPressure = null;
    //开票规则
    String invoicingRulesCode = null;
    //供货商
    String supplier= null;
    //产品定位
    String productPositioning = null;
    //产品型号
    String productModel = null;
    //销售组
    String saleGroup = null;
    //税分类名称
    String taxCategoryName = null;
    //商品二级分类
    String prodLevelTwo = null;
    //商品三级分类
    String prodLevelThree = null;
    //商品四级分类
    String prodLevelFour = null;
    //商品五级分类
    String prodLevelFive = null;
    //是否推送wms
    Integer pushWms = null;
    //第三方平台
    String thirdSystem = null;


    /**
     * Getters return the stored reference without copying or defaulting. equals, hashCode and
     * toString read every field through these getters rather than directly, so overriding a getter
     * in a subclass changes all three.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * itemId is held apart from id. Both are Longs compared separately, so two records with the
     * same itemId but different ids are unequal.
     */
    public Long getItemId() {
        return this.itemId;
    }

    public String getName() {
        return this.name;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Integer getGiftBox() {
        return this.giftBox;
    }

    public String getCode() {
        return this.code;
    }

    public String getBrand() {
        return this.brand;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    /**
     * Returns the Boolean as stored, which may be null. Unboxing it in a boolean condition without
     * a null check throws NullPointerException.
     */
    public Boolean getVitrual() {
        return this.vitrual;
    }

    public String getBrief() {
        return this.brief;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getReturnType() {
        return this.returnType;
    }

    public String getAllowReturnTime() {
        return this.allowReturnTime;
    }

    /**
     * type and busType are independent Integers with no range check here, so any integer or null
     * can come back.
     */
    public Integer getType() {
        return this.type;
    }

    public Integer getBusType() {
        return this.busType;
    }

    /**
     * The getter is spelled getSpuid, so JavaBeans introspection names the property spuid, not the
     * spuId written in the Swagger annotation.
     */
    public Long getSpuid() {
        return this.spuid;
    }

    /**
     * Overrides the supertype's accessor to return this class's own instanceId field. The value
     * set through setInstanceId here is what equals, hashCode and toString see.
     */
    @Override
    public Long getInstanceId() {
        return this.instanceId;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public Long getVersion() {
        return this.version;
    }

    public String getDetail() {
        return this.detail;
    }

    /**
     * Returns whatever value was last set. Nothing here adds up the amounts in itemSkuList to
     * produce it.
     */
    public Long getShelfAmount() {
        return this.shelfAmount;
    }

    public Long getDirId() {
        return this.dirId;
    }

    public String getDirName() {
        return this.dirName;
    }

    /**
     * Like getInstanceId, this override reads the tenantId field declared in this class.
     */
    @Override
    public Long getTenantId() {
        return this.tenantId;
    }

    public List<ItemPriceRespDto> getPriceRespDtoList() {
        return this.priceRespDtoList;
    }

    public List<ItemSkuRespDto> getItemSkuList() {
        return this.itemSkuList;
    }

    public List<ItemMediasRespDto> getItemMediasList() {
        return this.itemMediasList;
    }

    /**
     * Returns the live list, which starts as an empty ArrayList, so a caller can add entries
     * without calling the setter first. Changes made through the returned list change this object
     * and its hash code.
     */
    public List<DirsItemsRespDto> getDirsItemsList() {
        return this.dirsItemsList;
    }

    public List<ItemShopRespDto> getItemShopList() {
        return this.itemShopList;
    }

    public String getGroupKey() {
        return this.groupKey;
    }

    public List<ItemPropRelationRespDto> getItemPropRelationRespDtos() {
        return this.itemPropRelationRespDtos;
    }

    public String getRuleRemark() {
        return this.ruleRemark;
    }

    public Integer getCashType() {
        return this.cashType;
    }

    public Integer getIsAfterSale() {
        return this.isAfterSale;
    }

    public List<ItemShelfRespDto> getItemShelfInfoList() {
        return this.itemShelfInfoList;
    }

    public Long getSellerId() {
        return this.sellerId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getSnapshotId() {
        return this.snapshotId;
    }

    /**
     * Also starts as an empty list and is returned directly. Only setShelfTaskRespDtoList can make
     * it null.
     */
    public List<ShelfTaskRespDto> getShelfTaskRespDtoList() {
        return this.shelfTaskRespDtoList;
    }

    public Long getSalesCount() {
        return this.salesCount;
    }

    /**
     * Keys inside each map are not checked here. The list and its maps come back as set, and
     * equals compares them entry by entry.
     */
    public List<Map<String, String>> getSearchAttr() {
        return this.searchAttr;
    }

    /**
     * maxPrice and minPrice are Doubles set independently. Nothing here keeps minPrice at or below
     * maxPrice.
     */
    public Double getMaxPrice() {
        return this.maxPrice;
    }

    public Double getMinPrice() {
        return this.minPrice;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Integer getYear() {
        return this.year;
    }

    public String getSaleChannel() {
        return this.saleChannel;
    }

    public Integer getShelfType() {
        return this.shelfType;
    }

    /**
     * Override that reads this class's organizationId field. The matching setter is overridden
     * too, so both sides use the same field.
     */
    @Override
    public Long getOrganizationId() {
        return this.organizationId;
    }

    /**
     * Reads the local organizationName field, paired with the overridden setter below.
     */
    @Override
    public String getOrganizationName() {
        return this.organizationName;
    }

    /**
     * The limit getters return raw strings. Parsing and range checks are left to whoever reads
     * them.
     */
    public String getRetailLimitPeriod() {
        return this.retailLimitPeriod;
    }

    public String getRetailLimit() {
        return this.retailLimit;
    }

    public String getRetailLimitMin() {
        return this.retailLimitMin;
    }

    public String getRetailLimitMax() {
        return this.retailLimitMax;
    }

    public String getWholesaleLimitPeriod() {
        return this.wholesaleLimitPeriod;
    }

    public String getWholesaleLimit() {
        return this.wholesaleLimit;
    }

    public String getWholesaleLimitMin() {
        return this.wholesaleLimitMin;
    }

    public String getWholesaleLimitMax() {
        return this.wholesaleLimitMax;
    }

    public List<DistributionFeeDto> getDistributionFeeList() {
        return this.distributionFeeList;
    }

    /**
     * An Integer flag with no range check, so any value, or null, is returned as stored.
     */
    public Integer getDistribution() {
        return this.distribution;
    }

    public BigDecimal getDistributionFee() {
        return this.distributionFee;
    }

    public Long getPurchaseNum() {
        return this.purchaseNum;
    }

    public Long getItemBCId() {
        return this.itemBCId;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so calling setTime on the result changes
     * this item's time and its hash code.
     */
    public Date getItemBCTime() {
        return this.itemBCTime;
    }

    public String getMainPic() {
        return this.mainPic;
    }

    public Integer getPointsDeduction() {
        return this.pointsDeduction;
    }

    public Long getShopDirId() {
        return this.shopDirId;
    }

    public String getShopDirName() {
        return this.shopDirName;
    }

    public Integer getSubType() {
        return this.subType;
    }

    public String getLongCode() {
        return this.longCode;
    }

    /**
     * dirIdList and dirNameList are separate lists with no enforced equal length. Index i of one
     * matches index i of the other only if the caller built them that way.
     */
    public List<Long> getDirIdList() {
        return this.dirIdList;
    }

    public List<String> getDirNameList() {
        return this.dirNameList;
    }

    public String getDosageForm() {
        return this.dosageForm;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getDirLevel() {
        return this.dirLevel;
    }

    public String getDirPrefixLevel() {
        return this.dirPrefixLevel;
    }

    public Long getDirPrefixId() {
        return this.dirPrefixId;
    }

    public String getDirPrefixName() {
        return this.dirPrefixName;
    }

    public String getProdLargeClass() {
        return this.prodLargeClass;
    }

    public String getProdLargeCode() {
        return this.prodLargeCode;
    }

    public String getProdSecClassify() {
        return this.prodSecClassify;
    }

    public String getProdSecCode() {
        return this.prodSecCode;
    }

    public String getProdThrClassify() {
        return this.prodThrClassify;
    }

    public String getProdThrCode() {
        return this.prodThrCode;
    }

    public String getPrincipalPerson() {
        return this.principalPerson;
    }

    public String getDomesticB2b() {
        return this.domesticB2b;
    }

    public String getInternalB2b() {
        return this.internalB2b;
    }

    public String getEnCode() {
        return this.enCode;
    }

    public String getSpecContent() {
        return this.specContent;
    }

    public String getPlatforms() {
        return this.platforms;
    }

    public String getPlatformIds() {
        return this.platformIds;
    }

    public String getPlatformNames() {
        return this.platformNames;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getShelfStatus() {
        return this.shelfStatus;
    }

    /**
     * Returns the child list as set, or null when none was set. Each child is a full ItemRespDto
     * with its own lists and children.
     */
    public List<ItemRespDto> getSonItems() {
        return this.sonItems;
    }

    public String getProdClassCode() {
        return this.prodClassCode;
    }

    public String getProdClassName() {
        return this.prodClassName;
    }

    public String getAccountingCategoryCode() {
        return this.accountingCategoryCode;
    }

    public String getAccountingCategoryName() {
        return this.accountingCategoryName;
    }

    /**
     * Returns the stored Date as is; like itemBCTime it is mutable through the returned reference.
     */
    public Date getAddTime() {
        return this.addTime;
    }

    public String getProdGroup() {
        return this.prodGroup;
    }

    public String getMaterialGroup() {
        return this.materialGroup;
    }

    public String getProdLevel() {
        return this.prodLevel;
    }

    public Long getAvaNum() {
        return this.avaNum;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getVirtualType() {
        return this.virtualType;
    }

    /**
     * Starts null, unlike dirsItemsList, so callers iterating it must check for null first.
     */
    public List<RItemBundleRespDto> getBundleRespDtos() {
        return this.bundleRespDtos;
    }

    public Integer getItemUse() {
        return this.itemUse;
    }

    /**
     * unitPrice and retailPrice are BigDecimal, while maxPrice and minPrice are Double. The pairs
     * are set separately, and this class converts neither into the other.
     */
    public BigDecimal getUnitPrice() {
        return this.unitPrice;
    }

    public BigDecimal getRetailPrice() {
        return this.retailPrice;
    }

    public String getItemCategory() {
        return this.itemCategory;
    }

    public String getSoftwareWorkCode() {
        return this.softwareWorkCode;
    }

    public String getSoftwareWorkName() {
        return this.softwareWorkName;
    }

    /**
     * The pressure, voltage, heat and efficiency values from here down are all Strings. Units and
     * numbers stay as whatever text the caller supplied, and nothing here parses them or compares
     * them as numbers.
     */
    public String getHydraulicPressure() {
        return this.hydraulicPressure;
    }

    public String getGasClass() {
        return this.gasClass;
    }

    public String getApplyArea() {
        return this.applyArea;
    }

    public String getLeakageCurrent() {
        return this.leakageCurrent;
    }

    public String getProtectionLevel() {
        return this.protectionLevel;
    }

    public String getGasNominalVoltage() {
        return this.gasNominalVoltage;
    }

    public String getThermalEfficiency() {
        return this.thermalEfficiency;
    }

    public String getHeatingRating() {
        return this.heatingRating;
    }

    public String getReleasePressure() {
        return this.releasePressure;
    }

    public String getElectricalRating() {
        return this.electricalRating;
    }

    public String getInvoiceDescription() {
        return this.invoiceDescription;
    }

    public String getGasHeatingType() {
        return this.gasHeatingType;
    }

    public String getNominalVoltage() {
        return this.nominalVoltage;
    }

    public String getRatedFrequency() {
        return this.ratedFrequency;
    }

    public String getNominalHeatLoad() {
        return this.nominalHeatLoad;
    }

    public String getFlameoutProtectionType() {
        return this.flameoutProtectionType;
    }

    public String getLowRating() {
        return this.lowRating;
    }

    public String getGasRatedRelativeDensity() {
        return this.gasRatedRelativeDensity;
    }

    public String getProductionWaterCapacity() {
        return this.productionWaterCapacity;
    }

    public String getNominalPressure() {
        return this.nominalPressure;
    }

    /**
     * invoicingRulesCode and invoiceDescription are independent strings; neither is looked up from
     * the other.
     */
    public String getInvoicingRulesCode() {
        return this.invoicingRulesCode;
    }

    /**
     * A String held apart from the Long supplierId; neither is derived from the other.
     */
    public String getSupplier() {
        return this.supplier;
    }

    public String getProductPositioning() {
        return this.productPositioning;
    }

    public String getProductModel() {
        return this.productModel;
    }

    public String getSaleGroup() {
        return this.saleGroup;
    }

    public String getTaxCategoryName() {
        return this.taxCategoryName;
    }

    /**
     * prodLevelTwo through prodLevelFive sit beside prodLevel and the prodLarge, prodSec and
     * prodThr fields. No code here fills one set from another.
     */
    public String getProdLevelTwo() {
        return this.prodLevelTwo;
    }

    public String getProdLevelThree() {
        return this.prodLevelThree;
    }

    public String getProdLevelFour() {
        return this.prodLevelFour;
    }

    public String getProdLevelFive() {
        return this.prodLevelFive;
    }

    /**
     * An Integer rather than a Boolean, so callers compare it with numeric codes; null means it
     * was never set.
     */
    public Integer getPushWms() {
        return this.pushWms;
    }

    public String getThirdSystem() {
        return this.thirdSystem;
    }

    /**
     * Setters assign the argument as given, with no null check, copy or validation, so passing
     * null clears the field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    public void setGiftBox(final Integer giftBox) {
        this.giftBox = giftBox;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setBrand(final String brand) {
        this.brand = brand;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    /**
     * Accepts null as well as true and false, so the field has three states, and equals and
     * hashCode keep all three apart.
     */
    public void setVitrual(final Boolean vitrual) {
        this.vitrual = vitrual;
    }

    public void setBrief(final String brief) {
        this.brief = brief;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setReturnType(final Integer returnType) {
        this.returnType = returnType;
    }

    public void setAllowReturnTime(final String allowReturnTime) {
        this.allowReturnTime = allowReturnTime;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setBusType(final Integer busType) {
        this.busType = busType;
    }

    public void setSpuid(final Long spuid) {
        this.spuid = spuid;
    }

    /**
     * Override that writes this class's own instanceId and does not forward to the supertype's
     * setter.
     */
    @Override
    public void setInstanceId(final Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setOwnerId(final Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setVersion(final Long version) {
        this.version = version;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setShelfAmount(final Long shelfAmount) {
        this.shelfAmount = shelfAmount;
    }

    public void setDirId(final Long dirId) {
        this.dirId = dirId;
    }

    public void setDirName(final String dirName) {
        this.dirName = dirName;
    }

    /**
     * Writes only the local tenantId field, without calling the supertype's setter.
     */
    @Override
    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * The price list starts null, so getPriceRespDtoList returns null until this is called.
     */
    public void setPriceRespDtoList(final List<ItemPriceRespDto> priceRespDtoList) {
        this.priceRespDtoList = priceRespDtoList;
    }

    /**
     * Stores the SKU list without updating shelfAmount, skuId or the price bounds from it.
     */
    public void setItemSkuList(final List<ItemSkuRespDto> itemSkuList) {
        this.itemSkuList = itemSkuList;
    }

    public void setItemMediasList(final List<ItemMediasRespDto> itemMediasList) {
        this.itemMediasList = itemMediasList;
    }

    /**
     * Replaces the initial empty list with the argument. Passing null makes getDirsItemsList
     * return null, which makes this item unequal to a freshly built one whose list is still empty.
     */
    public void setDirsItemsList(final List<DirsItemsRespDto> dirsItemsList) {
        this.dirsItemsList = dirsItemsList;
    }

    public void setItemShopList(final List<ItemShopRespDto> itemShopList) {
        this.itemShopList = itemShopList;
    }

    public void setGroupKey(final String groupKey) {
        this.groupKey = groupKey;
    }

    public void setItemPropRelationRespDtos(final List<ItemPropRelationRespDto> itemPropRelationRespDtos) {
        this.itemPropRelationRespDtos = itemPropRelationRespDtos;
    }

    public void setRuleRemark(final String ruleRemark) {
        this.ruleRemark = ruleRemark;
    }

    public void setCashType(final Integer cashType) {
        this.cashType = cashType;
    }

    public void setIsAfterSale(final Integer isAfterSale) {
        this.isAfterSale = isAfterSale;
    }

    public void setItemShelfInfoList(final List<ItemShelfRespDto> itemShelfInfoList) {
        this.itemShelfInfoList = itemShelfInfoList;
    }

    public void setSellerId(final Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setSnapshotId(final Long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /**
     * Same replacement rule as setDirsItemsList: the given list, or null, replaces the initial
     * empty list and is stored without copying.
     */
    public void setShelfTaskRespDtoList(final List<ShelfTaskRespDto> shelfTaskRespDtoList) {
        this.shelfTaskRespDtoList = shelfTaskRespDtoList;
    }

    public void setSalesCount(final Long salesCount) {
        this.salesCount = salesCount;
    }

    public void setSearchAttr(final List<Map<String, String>> searchAttr) {
        this.searchAttr = searchAttr;
    }

    public void setMaxPrice(final Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(final Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setYear(final Integer year) {
        this.year = year;
    }

    public void setSaleChannel(final String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setShelfType(final Integer shelfType) {
        this.shelfType = shelfType;
    }

    /**
     * Override that writes the local organizationId field only.
     */
    @Override
    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Override that writes the local organizationName field only.
     */
    @Override
    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRetailLimitPeriod(final String retailLimitPeriod) {
        this.retailLimitPeriod = retailLimitPeriod;
    }

    public void setRetailLimit(final String retailLimit) {
        this.retailLimit = retailLimit;
    }

    public void setRetailLimitMin(final String retailLimitMin) {
        this.retailLimitMin = retailLimitMin;
    }

    public void setRetailLimitMax(final String retailLimitMax) {
        this.retailLimitMax = retailLimitMax;
    }

    public void setWholesaleLimitPeriod(final String wholesaleLimitPeriod) {
        this.wholesaleLimitPeriod = wholesaleLimitPeriod;
    }

    public void setWholesaleLimit(final String wholesaleLimit) {
        this.wholesaleLimit = wholesaleLimit;
    }

    public void setWholesaleLimitMin(final String wholesaleLimitMin) {
        this.wholesaleLimitMin = wholesaleLimitMin;
    }

    public void setWholesaleLimitMax(final String wholesaleLimitMax) {
        this.wholesaleLimitMax = wholesaleLimitMax;
    }

    public void setDistributionFeeList(final List<DistributionFeeDto> distributionFeeList) {
        this.distributionFeeList = distributionFeeList;
    }

    public void setDistribution(final Integer distribution) {
        this.distribution = distribution;
    }

    public void setDistributionFee(final BigDecimal distributionFee) {
        this.distributionFee = distributionFee;
    }

    public void setPurchaseNum(final Long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public void setItemBCId(final Long itemBCId) {
        this.itemBCId = itemBCId;
    }

    /**
     * The setter repeats the field's JsonFormat, so JSON input is read with the same pattern and
     * UTC+8 zone used for output. A time of 08:00:00 in the input becomes 00:00:00 UTC of that
     * day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setItemBCTime(final Date itemBCTime) {
        this.itemBCTime = itemBCTime;
    }

    public void setMainPic(final String mainPic) {
        this.mainPic = mainPic;
    }

    public void setPointsDeduction(final Integer pointsDeduction) {
        this.pointsDeduction = pointsDeduction;
    }

    public void setShopDirId(final Long shopDirId) {
        this.shopDirId = shopDirId;
    }

    public void setShopDirName(final String shopDirName) {
        this.shopDirName = shopDirName;
    }

    /**
     * Stores the code without checking it against the subtypes listed in the Swagger description.
     */
    public void setSubType(final Integer subType) {
        this.subType = subType;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    /**
     * Stores the caller's list reference. If the caller keeps changing that list afterwards, this
     * item changes with it.
     */
    public void setDirIdList(final List<Long> dirIdList) {
        this.dirIdList = dirIdList;
    }

    public void setDirNameList(final List<String> dirNameList) {
        this.dirNameList = dirNameList;
    }

    public void setDosageForm(final String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setDirLevel(final String dirLevel) {
        this.dirLevel = dirLevel;
    }

    public void setDirPrefixLevel(final String dirPrefixLevel) {
        this.dirPrefixLevel = dirPrefixLevel;
    }

    public void setDirPrefixId(final Long dirPrefixId) {
        this.dirPrefixId = dirPrefixId;
    }

    public void setDirPrefixName(final String dirPrefixName) {
        this.dirPrefixName = dirPrefixName;
    }

    public void setProdLargeClass(final String prodLargeClass) {
        this.prodLargeClass = prodLargeClass;
    }

    public void setProdLargeCode(final String prodLargeCode) {
        this.prodLargeCode = prodLargeCode;
    }

    public void setProdSecClassify(final String prodSecClassify) {
        this.prodSecClassify = prodSecClassify;
    }

    public void setProdSecCode(final String prodSecCode) {
        this.prodSecCode = prodSecCode;
    }

    public void setProdThrClassify(final String prodThrClassify) {
        this.prodThrClassify = prodThrClassify;
    }

    public void setProdThrCode(final String prodThrCode) {
        this.prodThrCode = prodThrCode;
    }

    public void setPrincipalPerson(final String principalPerson) {
        this.principalPerson = principalPerson;
    }

    public void setDomesticB2b(final String domesticB2b) {
        this.domesticB2b = domesticB2b;
    }

    public void setInternalB2b(final String internalB2b) {
        this.internalB2b = internalB2b;
    }

    public void setEnCode(final String enCode) {
        this.enCode = enCode;
    }

    public void setSpecContent(final String specContent) {
        this.specContent = specContent;
    }

    public void setPlatforms(final String platforms) {
        this.platforms = platforms;
    }

    public void setPlatformIds(final String platformIds) {
        this.platformIds = platformIds;
    }

    public void setPlatformNames(final String platformNames) {
        this.platformNames = platformNames;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setShelfStatus(final String shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    /**
     * Stores the children as given. Putting this item into its own list, at any depth, makes
     * equals, hashCode and toString recurse without end.
     */
    public void setSonItems(final List<ItemRespDto> sonItems) {
        this.sonItems = sonItems;
    }

    public void setProdClassCode(final String prodClassCode) {
        this.prodClassCode = prodClassCode;
    }

    public void setProdClassName(final String prodClassName) {
        this.prodClassName = prodClassName;
    }

    public void setAccountingCategoryCode(final String accountingCategoryCode) {
        this.accountingCategoryCode = accountingCategoryCode;
    }

    public void setAccountingCategoryName(final String accountingCategoryName) {
        this.accountingCategoryName = accountingCategoryName;
    }

    /**
     * Stores the Date reference, so later changes the caller makes to that Date also change this
     * item.
     */
    public void setAddTime(final Date addTime) {
        this.addTime = addTime;
    }

    public void setProdGroup(final String prodGroup) {
        this.prodGroup = prodGroup;
    }

    public void setMaterialGroup(final String materialGroup) {
        this.materialGroup = materialGroup;
    }

    public void setProdLevel(final String prodLevel) {
        this.prodLevel = prodLevel;
    }

    public void setAvaNum(final Long avaNum) {
        this.avaNum = avaNum;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setVirtualType(final String virtualType) {
        this.virtualType = virtualType;
    }

    public void setBundleRespDtos(final List<RItemBundleRespDto> bundleRespDtos) {
        this.bundleRespDtos = bundleRespDtos;
    }

    public void setItemUse(final Integer itemUse) {
        this.itemUse = itemUse;
    }

    public void setUnitPrice(final BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Accepts any scale. equals compares scale too, so set prices with one consistent scale
     * wherever items are compared.
     */
    public void setRetailPrice(final BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setItemCategory(final String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public void setSoftwareWorkCode(final String softwareWorkCode) {
        this.softwareWorkCode = softwareWorkCode;
    }

    public void setSoftwareWorkName(final String softwareWorkName) {
        this.softwareWorkName = softwareWorkName;
    }

    /**
     * The specification setters store text unchanged; trimming and unit handling are left to
     * callers.
     */
    public void setHydraulicPressure(final String hydraulicPressure) {
        this.hydraulicPressure = hydraulicPressure;
    }

    public void setGasClass(final String gasClass) {
        this.gasClass = gasClass;
    }

    public void setApplyArea(final String applyArea) {
        this.applyArea = applyArea;
    }

    public void setLeakageCurrent(final String leakageCurrent) {
        this.leakageCurrent = leakageCurrent;
    }

    public void setProtectionLevel(final String protectionLevel) {
        this.protectionLevel = protectionLevel;
    }

    public void setGasNominalVoltage(final String gasNominalVoltage) {
        this.gasNominalVoltage = gasNominalVoltage;
    }

    public void setThermalEfficiency(final String thermalEfficiency) {
        this.thermalEfficiency = thermalEfficiency;
    }

    public void setHeatingRating(final String heatingRating) {
        this.heatingRating = heatingRating;
    }

    public void setReleasePressure(final String releasePressure) {
        this.releasePressure = releasePressure;
    }

    public void setElectricalRating(final String electricalRating) {
        this.electricalRating = electricalRating;
    }

    public void setInvoiceDescription(final String invoiceDescription) {
        this.invoiceDescription = invoiceDescription;
    }

    public void setGasHeatingType(final String gasHeatingType) {
        this.gasHeatingType = gasHeatingType;
    }

    public void setNominalVoltage(final String nominalVoltage) {
        this.nominalVoltage = nominalVoltage;
    }

    public void setRatedFrequency(final String ratedFrequency) {
        this.ratedFrequency = ratedFrequency;
    }

    public void setNominalHeatLoad(final String nominalHeatLoad) {
        this.nominalHeatLoad = nominalHeatLoad;
    }

    public void setFlameoutProtectionType(final String flameoutProtectionType) {
        this.flameoutProtectionType = flameoutProtectionType;
    }

    public void setLowRating(final String lowRating) {
        this.lowRating = lowRating;
    }

    public void setGasRatedRelativeDensity(final String gasRatedRelativeDensity) {
        this.gasRatedRelativeDensity = gasRatedRelativeDensity;
    }

    public void setProductionWaterCapacity(final String productionWaterCapacity) {
        this.productionWaterCapacity = productionWaterCapacity;
    }

    public void setNominalPressure(final String nominalPressure) {
        this.nominalPressure = nominalPressure;
    }

    public void setInvoicingRulesCode(final String invoicingRulesCode) {
        this.invoicingRulesCode = invoicingRulesCode;
    }

    public void setSupplier(final String supplier) {
        this.supplier = supplier;
    }

    public void setProductPositioning(final String productPositioning) {
        this.productPositioning = productPositioning;
    }

    public void setProductModel(final String productModel) {
        this.productModel = productModel;
    }

    public void setSaleGroup(final String saleGroup) {
        this.saleGroup = saleGroup;
    }

    public void setTaxCategoryName(final String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    /**
     * The four prodLevel setters are independent, so setting a deeper level neither clears nor
     * requires the shallower ones.
     */
    public void setProdLevelTwo(final String prodLevelTwo) {
        this.prodLevelTwo = prodLevelTwo;
    }

    public void setProdLevelThree(final String prodLevelThree) {
        this.prodLevelThree = prodLevelThree;
    }

    public void setProdLevelFour(final String prodLevelFour) {
        this.prodLevelFour = prodLevelFour;
    }

    public void setProdLevelFive(final String prodLevelFive) {
        this.prodLevelFive = prodLevelFive;
    }

    public void setPushWms(final Integer pushWms) {
        this.pushWms = pushWms;
    }

    public void setThirdSystem(final String thirdSystem) {
        this.thirdSystem = thirdSystem;
    }

    /**
     * Compares all 145 instance fields by value through their getters and returns false at the
     * first field that differs. super.equals is not called, so state held only in BaseRespDto
     * plays no part. Every field checked here must stay in step with hashCode below.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here, and objects of other
        // types are rejected before the cast.
        if (!(o instanceof ItemRespDto)) {
            return false;
        }
        final ItemRespDto other = (ItemRespDto) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual
        // makes comparisons with a plain ItemRespDto fail in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Every block below follows one pattern. Both values null counts as equal, a non-null
        // value must equal the other by its own equals, and any other case returns false. For
        // example, id 5 against id 5 passes, null against null passes, and null against 5 returns
        // false.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The label lets break skip the trailing return false once this field matches. Falling out
        // of the if chain means a mismatch.
        idCheck:
        {
            if (this$id == null) {
                if (other$id == null) {
                    break idCheck;
                }
            } else if (this$id.equals(other$id)) {
                break idCheck;
            }
            // Reached only when this id is null and the other is not, or when both are set and
            // differ.
            return false;
        }
        // Long.equals needs both sides to be Long with the same value. The setter accepts only
        // Long, so a numeric match always passes.
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        itemIdCheck:
        {
            if (this$itemId == null) {
                if (other$itemId == null) {
                    break itemIdCheck;
                }
            } else if (this$itemId.equals(other$itemId)) {
                break itemIdCheck;
            }
            return false;
        }
        // Integer.equals compares values, avoiding the identity comparison that == makes on boxed
        // values outside the cached range of -128 to 127.
        final Object this$giftBox = this.getGiftBox();
        final Object other$giftBox = other.getGiftBox();
        giftBoxCheck:
        {
            if (this$giftBox == null) {
                if (other$giftBox == null) {
                    break giftBoxCheck;
                }
            } else if (this$giftBox.equals(other$giftBox)) {
                break giftBoxCheck;
            }
            return false;
        }
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        brandIdCheck:
        {
            if (this$brandId == null) {
                if (other$brandId == null) {
                    break brandIdCheck;
                }
            } else if (this$brandId.equals(other$brandId)) {
                break brandIdCheck;
            }
            return false;
        }
        // Boolean check: TRUE against TRUE passes, but null against FALSE fails, so an unset flag
        // is not the same as false.
        final Object this$vitrual = this.getVitrual();
        final Object other$vitrual = other.getVitrual();
        vitrualCheck:
        {
            if (this$vitrual == null) {
                if (other$vitrual == null) {
                    break vitrualCheck;
                }
            } else if (this$vitrual.equals(other$vitrual)) {
                break vitrualCheck;
            }
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        statusCheck:
        {
            if (this$status == null) {
                if (other$status == null) {
                    break statusCheck;
                }
            } else if (this$status.equals(other$status)) {
                break statusCheck;
            }
            return false;
        }
        final Object this$returnType = this.getReturnType();
        final Object other$returnType = other.getReturnType();
        returnTypeCheck:
        {
            if (this$returnType == null) {
                if (other$returnType == null) {
                    break returnTypeCheck;
                }
            } else if (this$returnType.equals(other$returnType)) {
                break returnTypeCheck;
            }
            return false;
        }
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        typeCheck:
        {
            if (this$type == null) {
                if (other$type == null) {
                    break typeCheck;
                }
            } else if (this$type.equals(other$type)) {
                break typeCheck;
            }
            return false;
        }
        final Object this$busType = this.getBusType();
        final Object other$busType = other.getBusType();
        busTypeCheck:
        {
            if (this$busType == null) {
                if (other$busType == null) {
                    break busTypeCheck;
                }
            } else if (this$busType.equals(other$busType)) {
                break busTypeCheck;
            }
            return false;
        }
        final Object this$spuid = this.getSpuid();
        final Object other$spuid = other.getSpuid();
        spuidCheck:
        {
            if (this$spuid == null) {
                if (other$spuid == null) {
                    break spuidCheck;
                }
            } else if (this$spuid.equals(other$spuid)) {
                break spuidCheck;
            }
            return false;
        }
        // Reads through the overridden getInstanceId, so a subclass that overrides that getter
        // decides what is compared here.
        final Object this$instanceId = this.getInstanceId();
        final Object other$instanceId = other.getInstanceId();
        instanceIdCheck:
        {
            if (this$instanceId == null) {
                if (other$instanceId == null) {
                    break instanceIdCheck;
                }
            } else if (this$instanceId.equals(other$instanceId)) {
                break instanceIdCheck;
            }
            return false;
        }
        final Object this$ownerId = this.getOwnerId();
        final Object other$ownerId = other.getOwnerId();
        ownerIdCheck:
        {
            if (this$ownerId == null) {
                if (other$ownerId == null) {
                    break ownerIdCheck;
                }
            } else if (this$ownerId.equals(other$ownerId)) {
                break ownerIdCheck;
            }
            return false;
        }
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        versionCheck:
        {
            if (this$version == null) {
                if (other$version == null) {
                    break versionCheck;
                }
            } else if (this$version.equals(other$version)) {
                break versionCheck;
            }
            return false;
        }
        final Object this$shelfAmount = this.getShelfAmount();
        final Object other$shelfAmount = other.getShelfAmount();
        shelfAmountCheck:
        {
            if (this$shelfAmount == null) {
                if (other$shelfAmount == null) {
                    break shelfAmountCheck;
                }
            } else if (this$shelfAmount.equals(other$shelfAmount)) {
                break shelfAmountCheck;
            }
            return false;
        }
        final Object this$dirId = this.getDirId();
        final Object other$dirId = other.getDirId();
        dirIdCheck:
        {
            if (this$dirId == null) {
                if (other$dirId == null) {
                    break dirIdCheck;
                }
            } else if (this$dirId.equals(other$dirId)) {
                break dirIdCheck;
            }
            return false;
        }
        // Two items with different tenant ids are never equal, even when every other field
        // matches.
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        tenantIdCheck:
        {
            if (this$tenantId == null) {
                if (other$tenantId == null) {
                    break tenantIdCheck;
                }
            } else if (this$tenantId.equals(other$tenantId)) {
                break tenantIdCheck;
            }
            return false;
        }
        final Object this$cashType = this.getCashType();
        final Object other$cashType = other.getCashType();
        cashTypeCheck:
        {
            if (this$cashType == null) {
                if (other$cashType == null) {
                    break cashTypeCheck;
                }
            } else if (this$cashType.equals(other$cashType)) {
                break cashTypeCheck;
            }
            return false;
        }
        final Object this$isAfterSale = this.getIsAfterSale();
        final Object other$isAfterSale = other.getIsAfterSale();
        isAfterSaleCheck:
        {
            if (this$isAfterSale == null) {
                if (other$isAfterSale == null) {
                    break isAfterSaleCheck;
                }
            } else if (this$isAfterSale.equals(other$isAfterSale)) {
                break isAfterSaleCheck;
            }
            return false;
        }
        final Object this$sellerId = this.getSellerId();
        final Object other$sellerId = other.getSellerId();
        sellerIdCheck:
        {
            if (this$sellerId == null) {
                if (other$sellerId == null) {
                    break sellerIdCheck;
                }
            } else if (this$sellerId.equals(other$sellerId)) {
                break sellerIdCheck;
            }
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        shopIdCheck:
        {
            if (this$shopId == null) {
                if (other$shopId == null) {
                    break shopIdCheck;
                }
            } else if (this$shopId.equals(other$shopId)) {
                break shopIdCheck;
            }
            return false;
        }
        final Object this$snapshotId = this.getSnapshotId();
        final Object other$snapshotId = other.getSnapshotId();
        snapshotIdCheck:
        {
            if (this$snapshotId == null) {
                if (other$snapshotId == null) {
                    break snapshotIdCheck;
                }
            } else if (this$snapshotId.equals(other$snapshotId)) {
                break snapshotIdCheck;
            }
            return false;
        }
        // salesCount and purchaseNum are separate Longs, and each must match on its own.
        final Object this$salesCount = this.getSalesCount();
        final Object other$salesCount = other.getSalesCount();
        salesCountCheck:
        {
            if (this$salesCount == null) {
                if (other$salesCount == null) {
                    break salesCountCheck;
                }
            } else if (this$salesCount.equals(other$salesCount)) {
                break salesCountCheck;
            }
            return false;
        }
        // Double.equals compares bit patterns, so 0.0 against -0.0 fails while NaN against NaN
        // passes, unlike the == operator.
        final Object this$maxPrice = this.getMaxPrice();
        final Object other$maxPrice = other.getMaxPrice();
        maxPriceCheck:
        {
            if (this$maxPrice == null) {
                if (other$maxPrice == null) {
                    break maxPriceCheck;
                }
            } else if (this$maxPrice.equals(other$maxPrice)) {
                break maxPriceCheck;
            }
            return false;
        }
        final Object this$minPrice = this.getMinPrice();
        final Object other$minPrice = other.getMinPrice();
        minPriceCheck:
        {
            if (this$minPrice == null) {
                if (other$minPrice == null) {
                    break minPriceCheck;
                }
            } else if (this$minPrice.equals(other$minPrice)) {
                break minPriceCheck;
            }
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        supplierIdCheck:
        {
            if (this$supplierId == null) {
                if (other$supplierId == null) {
                    break supplierIdCheck;
                }
            } else if (this$supplierId.equals(other$supplierId)) {
                break supplierIdCheck;
            }
            return false;
        }
        final Object this$year = this.getYear();
        final Object other$year = other.getYear();
        yearCheck:
        {
            if (this$year == null) {
                if (other$year == null) {
                    break yearCheck;
                }
            } else if (this$year.equals(other$year)) {
                break yearCheck;
            }
            return false;
        }
        final Object this$shelfType = this.getShelfType();
        final Object other$shelfType = other.getShelfType();
        shelfTypeCheck:
        {
            if (this$shelfType == null) {
                if (other$shelfType == null) {
                    break shelfTypeCheck;
                }
            } else if (this$shelfType.equals(other$shelfType)) {
                break shelfTypeCheck;
            }
            return false;
        }
        // organizationId is compared through its overridden getter, while organizationName is
        // checked much later with the strings.
        final Object this$organizationId = this.getOrganizationId();
        final Object other$organizationId = other.getOrganizationId();
        organizationIdCheck:
        {
            if (this$organizationId == null) {
                if (other$organizationId == null) {
                    break organizationIdCheck;
                }
            } else if (this$organizationId.equals(other$organizationId)) {
                break organizationIdCheck;
            }
            return false;
        }
        final Object this$distribution = this.getDistribution();
        final Object other$distribution = other.getDistribution();
        distributionCheck:
        {
            if (this$distribution == null) {
                if (other$distribution == null) {
                    break distributionCheck;
                }
            } else if (this$distribution.equals(other$distribution)) {
                break distributionCheck;
            }
            return false;
        }
        final Object this$purchaseNum = this.getPurchaseNum();
        final Object other$purchaseNum = other.getPurchaseNum();
        purchaseNumCheck:
        {
            if (this$purchaseNum == null) {
                if (other$purchaseNum == null) {
                    break purchaseNumCheck;
                }
            } else if (this$purchaseNum.equals(other$purchaseNum)) {
                break purchaseNumCheck;
            }
            return false;
        }
        // itemBCId is checked here with the numbers and itemBCTime later with the dates; both must
        // match.
        final Object this$itemBCId = this.getItemBCId();
        final Object other$itemBCId = other.getItemBCId();
        itemBCIdCheck:
        {
            if (this$itemBCId == null) {
                if (other$itemBCId == null) {
                    break itemBCIdCheck;
                }
            } else if (this$itemBCId.equals(other$itemBCId)) {
                break itemBCIdCheck;
            }
            return false;
        }
        final Object this$pointsDeduction = this.getPointsDeduction();
        final Object other$pointsDeduction = other.getPointsDeduction();
        pointsDeductionCheck:
        {
            if (this$pointsDeduction == null) {
                if (other$pointsDeduction == null) {
                    break pointsDeductionCheck;
                }
            } else if (this$pointsDeduction.equals(other$pointsDeduction)) {
                break pointsDeductionCheck;
            }
            return false;
        }
        final Object this$shopDirId = this.getShopDirId();
        final Object other$shopDirId = other.getShopDirId();
        shopDirIdCheck:
        {
            if (this$shopDirId == null) {
                if (other$shopDirId == null) {
                    break shopDirIdCheck;
                }
            } else if (this$shopDirId.equals(other$shopDirId)) {
                break shopDirIdCheck;
            }
            return false;
        }
        // subType is compared independently of type, so an equal type with a different subType
        // still fails.
        final Object this$subType = this.getSubType();
        final Object other$subType = other.getSubType();
        subTypeCheck:
        {
            if (this$subType == null) {
                if (other$subType == null) {
                    break subTypeCheck;
                }
            } else if (this$subType.equals(other$subType)) {
                break subTypeCheck;
            }
            return false;
        }
        // skuId is checked apart from itemSkuList; equal SKU lists do not make up for different
        // skuId values.
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        skuIdCheck:
        {
            if (this$skuId == null) {
                if (other$skuId == null) {
                    break skuIdCheck;
                }
            } else if (this$skuId.equals(other$skuId)) {
                break skuIdCheck;
            }
            return false;
        }
        final Object this$dirPrefixId = this.getDirPrefixId();
        final Object other$dirPrefixId = other.getDirPrefixId();
        dirPrefixIdCheck:
        {
            if (this$dirPrefixId == null) {
                if (other$dirPrefixId == null) {
                    break dirPrefixIdCheck;
                }
            } else if (this$dirPrefixId.equals(other$dirPrefixId)) {
                break dirPrefixIdCheck;
            }
            return false;
        }
        final Object this$avaNum = this.getAvaNum();
        final Object other$avaNum = other.getAvaNum();
        avaNumCheck:
        {
            if (this$avaNum == null) {
                if (other$avaNum == null) {
                    break avaNumCheck;
                }
            } else if (this$avaNum.equals(other$avaNum)) {
                break avaNumCheck;
            }
            return false;
        }
        final Object this$itemUse = this.getItemUse();
        final Object other$itemUse = other.getItemUse();
        itemUseCheck:
        {
            if (this$itemUse == null) {
                if (other$itemUse == null) {
                    break itemUseCheck;
                }
            } else if (this$itemUse.equals(other$itemUse)) {
                break itemUseCheck;
            }
            return false;
        }
        // pushWms closes the numeric group. From here on the checks cover strings, lists, maps,
        // dates and BigDecimals.
        final Object this$pushWms = this.getPushWms();
        final Object other$pushWms = other.getPushWms();
        pushWmsCheck:
        {
            if (this$pushWms == null) {
                if (other$pushWms == null) {
                    break pushWmsCheck;
                }
            } else if (this$pushWms.equals(other$pushWms)) {
                break pushWmsCheck;
            }
            return false;
        }
        // String comparison is exact and case-sensitive: a name of "Tea" against "tea" returns
        // false.
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        nameCheck:
        {
            if (this$name == null) {
                if (other$name == null) {
                    break nameCheck;
                }
            } else if (this$name.equals(other$name)) {
                break nameCheck;
            }
            return false;
        }
        final Object this$displayName = this.getDisplayName();
        final Object other$displayName = other.getDisplayName();
        displayNameCheck:
        {
            if (this$displayName == null) {
                if (other$displayName == null) {
                    break displayNameCheck;
                }
            } else if (this$displayName.equals(other$displayName)) {
                break displayNameCheck;
            }
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        codeCheck:
        {
            if (this$code == null) {
                if (other$code == null) {
                    break codeCheck;
                }
            } else if (this$code.equals(other$code)) {
                break codeCheck;
            }
            return false;
        }
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        brandCheck:
        {
            if (this$brand == null) {
                if (other$brand == null) {
                    break brandCheck;
                }
            } else if (this$brand.equals(other$brand)) {
                break brandCheck;
            }
            return false;
        }
        final Object this$brief = this.getBrief();
        final Object other$brief = other.getBrief();
        briefCheck:
        {
            if (this$brief == null) {
                if (other$brief == null) {
                    break briefCheck;
                }
            } else if (this$brief.equals(other$brief)) {
                break briefCheck;
            }
            return false;
        }
        final Object this$allowReturnTime = this.getAllowReturnTime();
        final Object other$allowReturnTime = other.getAllowReturnTime();
        allowReturnTimeCheck:
        {
            if (this$allowReturnTime == null) {
                if (other$allowReturnTime == null) {
                    break allowReturnTimeCheck;
                }
            } else if (this$allowReturnTime.equals(other$allowReturnTime)) {
                break allowReturnTimeCheck;
            }
            return false;
        }
        final Object this$detail = this.getDetail();
        final Object other$detail = other.getDetail();
        detailCheck:
        {
            if (this$detail == null) {
                if (other$detail == null) {
                    break detailCheck;
                }
            } else if (this$detail.equals(other$detail)) {
                break detailCheck;
            }
            return false;
        }
        final Object this$dirName = this.getDirName();
        final Object other$dirName = other.getDirName();
        dirNameCheck:
        {
            if (this$dirName == null) {
                if (other$dirName == null) {
                    break dirNameCheck;
                }
            } else if (this$dirName.equals(other$dirName)) {
                break dirNameCheck;
            }
            return false;
        }
        // List checks use List.equals, which needs the same size and equal elements at each
        // position. [a, b] against [b, a] fails even though both hold the same elements, and each
        // element's own equals decides whether two elements match.
        final Object this$priceRespDtoList = this.getPriceRespDtoList();
        final Object other$priceRespDtoList = other.getPriceRespDtoList();
        priceRespDtoListCheck:
        {
            if (this$priceRespDtoList == null) {
                if (other$priceRespDtoList == null) {
                    break priceRespDtoListCheck;
                }
            } else if (this$priceRespDtoList.equals(other$priceRespDtoList)) {
                break priceRespDtoListCheck;
            }
            return false;
        }
        final Object this$itemSkuList = this.getItemSkuList();
        final Object other$itemSkuList = other.getItemSkuList();
        itemSkuListCheck:
        {
            if (this$itemSkuList == null) {
                if (other$itemSkuList == null) {
                    break itemSkuListCheck;
                }
            } else if (this$itemSkuList.equals(other$itemSkuList)) {
                break itemSkuListCheck;
            }
            return false;
        }
        final Object this$itemMediasList = this.getItemMediasList();
        final Object other$itemMediasList = other.getItemMediasList();
        itemMediasListCheck:
        {
            if (this$itemMediasList == null) {
                if (other$itemMediasList == null) {
                    break itemMediasListCheck;
                }
            } else if (this$itemMediasList.equals(other$itemMediasList)) {
                break itemMediasListCheck;
            }
            return false;
        }
        // Two freshly built items both hold empty lists here and pass. If one had
        // setDirsItemsList(null) called, null against an empty list fails.
        final Object this$dirsItemsList = this.getDirsItemsList();
        final Object other$dirsItemsList = other.getDirsItemsList();
        dirsItemsListCheck:
        {
            if (this$dirsItemsList == null) {
                if (other$dirsItemsList == null) {
                    break dirsItemsListCheck;
                }
            } else if (this$dirsItemsList.equals(other$dirsItemsList)) {
                break dirsItemsListCheck;
            }
            return false;
        }
        final Object this$itemShopList = this.getItemShopList();
        final Object other$itemShopList = other.getItemShopList();
        itemShopListCheck:
        {
            if (this$itemShopList == null) {
                if (other$itemShopList == null) {
                    break itemShopListCheck;
                }
            } else if (this$itemShopList.equals(other$itemShopList)) {
                break itemShopListCheck;
            }
            return false;
        }
        // groupKey compares as plain text like the other strings.
        final Object this$groupKey = this.getGroupKey();
        final Object other$groupKey = other.getGroupKey();
        groupKeyCheck:
        {
            if (this$groupKey == null) {
                if (other$groupKey == null) {
                    break groupKeyCheck;
                }
            } else if (this$groupKey.equals(other$groupKey)) {
                break groupKeyCheck;
            }
            return false;
        }
        final Object this$itemPropRelationRespDtos = this.getItemPropRelationRespDtos();
        final Object other$itemPropRelationRespDtos = other.getItemPropRelationRespDtos();
        itemPropRelationRespDtosCheck:
        {
            if (this$itemPropRelationRespDtos == null) {
                if (other$itemPropRelationRespDtos == null) {
                    break itemPropRelationRespDtosCheck;
                }
            } else if (this$itemPropRelationRespDtos.equals(other$itemPropRelationRespDtos)) {
                break itemPropRelationRespDtosCheck;
            }
            return false;
        }
        final Object this$ruleRemark = this.getRuleRemark();
        final Object other$ruleRemark = other.getRuleRemark();
        ruleRemarkCheck:
        {
            if (this$ruleRemark == null) {
                if (other$ruleRemark == null) {
                    break ruleRemarkCheck;
                }
            } else if (this$ruleRemark.equals(other$ruleRemark)) {
                break ruleRemarkCheck;
            }
            return false;
        }
        final Object this$itemShelfInfoList = this.getItemShelfInfoList();
        final Object other$itemShelfInfoList = other.getItemShelfInfoList();
        itemShelfInfoListCheck:
        {
            if (this$itemShelfInfoList == null) {
                if (other$itemShelfInfoList == null) {
                    break itemShelfInfoListCheck;
                }
            } else if (this$itemShelfInfoList.equals(other$itemShelfInfoList)) {
                break itemShelfInfoListCheck;
            }
            return false;
        }
        // The same default-empty rule as dirsItemsList applies to the shelf task list.
        final Object this$shelfTaskRespDtoList = this.getShelfTaskRespDtoList();
        final Object other$shelfTaskRespDtoList = other.getShelfTaskRespDtoList();
        shelfTaskRespDtoListCheck:
        {
            if (this$shelfTaskRespDtoList == null) {
                if (other$shelfTaskRespDtoList == null) {
                    break shelfTaskRespDtoListCheck;
                }
            } else if (this$shelfTaskRespDtoList.equals(other$shelfTaskRespDtoList)) {
                break shelfTaskRespDtoListCheck;
            }
            return false;
        }
        // Nested comparison: the lists must match position by position, and each pair of maps must
        // hold the same keys with equal values, in any key order.
        final Object this$searchAttr = this.getSearchAttr();
        final Object other$searchAttr = other.getSearchAttr();
        searchAttrCheck:
        {
            if (this$searchAttr == null) {
                if (other$searchAttr == null) {
                    break searchAttrCheck;
                }
            } else if (this$searchAttr.equals(other$searchAttr)) {
                break searchAttrCheck;
            }
            return false;
        }
        final Object this$saleChannel = this.getSaleChannel();
        final Object other$saleChannel = other.getSaleChannel();
        saleChannelCheck:
        {
            if (this$saleChannel == null) {
                if (other$saleChannel == null) {
                    break saleChannelCheck;
                }
            } else if (this$saleChannel.equals(other$saleChannel)) {
                break saleChannelCheck;
            }
            return false;
        }
        // Compared through the overridden getter, as with organizationId earlier.
        final Object this$organizationName = this.getOrganizationName();
        final Object other$organizationName = other.getOrganizationName();
        organizationNameCheck:
        {
            if (this$organizationName == null) {
                if (other$organizationName == null) {
                    break organizationNameCheck;
                }
            } else if (this$organizationName.equals(other$organizationName)) {
                break organizationNameCheck;
            }
            return false;
        }
        // Limit strings compare as text, so "10" and "10.0" differ even though they name the same
        // amount.
        final Object this$retailLimitPeriod = this.getRetailLimitPeriod();
        final Object other$retailLimitPeriod = other.getRetailLimitPeriod();
        retailLimitPeriodCheck:
        {
            if (this$retailLimitPeriod == null) {
                if (other$retailLimitPeriod == null) {
                    break retailLimitPeriodCheck;
                }
            } else if (this$retailLimitPeriod.equals(other$retailLimitPeriod)) {
                break retailLimitPeriodCheck;
            }
            return false;
        }
        final Object this$retailLimit = this.getRetailLimit();
        final Object other$retailLimit = other.getRetailLimit();
        retailLimitCheck:
        {
            if (this$retailLimit == null) {
                if (other$retailLimit == null) {
                    break retailLimitCheck;
                }
            } else if (this$retailLimit.equals(other$retailLimit)) {
                break retailLimitCheck;
            }
            return false;
        }
        final Object this$retailLimitMin = this.getRetailLimitMin();
        final Object other$retailLimitMin = other.getRetailLimitMin();
        retailLimitMinCheck:
        {
            if (this$retailLimitMin == null) {
                if (other$retailLimitMin == null) {
                    break retailLimitMinCheck;
                }
            } else if (this$retailLimitMin.equals(other$retailLimitMin)) {
                break retailLimitMinCheck;
            }
            return false;
        }
        final Object this$retailLimitMax = this.getRetailLimitMax();
        final Object other$retailLimitMax = other.getRetailLimitMax();
        retailLimitMaxCheck:
        {
            if (this$retailLimitMax == null) {
                if (other$retailLimitMax == null) {
                    break retailLimitMaxCheck;
                }
            } else if (this$retailLimitMax.equals(other$retailLimitMax)) {
                break retailLimitMaxCheck;
            }
            return false;
        }
        final Object this$wholesaleLimitPeriod = this.getWholesaleLimitPeriod();
        final Object other$wholesaleLimitPeriod = other.getWholesaleLimitPeriod();
        wholesaleLimitPeriodCheck:
        {
            if (this$wholesaleLimitPeriod == null) {
                if (other$wholesaleLimitPeriod == null) {
                    break wholesaleLimitPeriodCheck;
                }
            } else if (this$wholesaleLimitPeriod.equals(other$wholesaleLimitPeriod)) {
                break wholesaleLimitPeriodCheck;
            }
            return false;
        }
        final Object this$wholesaleLimit = this.getWholesaleLimit();
        final Object other$wholesaleLimit = other.getWholesaleLimit();
        wholesaleLimitCheck:
        {
            if (this$wholesaleLimit == null) {
                if (other$wholesaleLimit == null) {
                    break wholesaleLimitCheck;
                }
            } else if (this$wholesaleLimit.equals(other$wholesaleLimit)) {
                break wholesaleLimitCheck;
            }
            return false;
        }
        final Object this$wholesaleLimitMin = this.getWholesaleLimitMin();
        final Object other$wholesaleLimitMin = other.getWholesaleLimitMin();
        wholesaleLimitMinCheck:
        {
            if (this$wholesaleLimitMin == null) {
                if (other$wholesaleLimitMin == null) {
                    break wholesaleLimitMinCheck;
                }
            } else if (this$wholesaleLimitMin.equals(other$wholesaleLimitMin)) {
                break wholesaleLimitMinCheck;
            }
            return false;
        }
        final Object this$wholesaleLimitMax = this.getWholesaleLimitMax();
        final Object other$wholesaleLimitMax = other.getWholesaleLimitMax();
        wholesaleLimitMaxCheck:
        {
            if (this$wholesaleLimitMax == null) {
                if (other$wholesaleLimitMax == null) {
                    break wholesaleLimitMaxCheck;
                }
            } else if (this$wholesaleLimitMax.equals(other$wholesaleLimitMax)) {
                break wholesaleLimitMaxCheck;
            }
            return false;
        }
        // The commission list must match element by element and in order.
        final Object this$distributionFeeList = this.getDistributionFeeList();
        final Object other$distributionFeeList = other.getDistributionFeeList();
        distributionFeeListCheck:
        {
            if (this$distributionFeeList == null) {
                if (other$distributionFeeList == null) {
                    break distributionFeeListCheck;
                }
            } else if (this$distributionFeeList.equals(other$distributionFeeList)) {
                break distributionFeeListCheck;
            }
            return false;
        }
        // BigDecimal.equals counts scale, so 2.5 against 2.50 fails here even though compareTo
        // would report them equal.
        final Object this$distributionFee = this.getDistributionFee();
        final Object other$distributionFee = other.getDistributionFee();
        distributionFeeCheck:
        {
            if (this$distributionFee == null) {
                if (other$distributionFee == null) {
                    break distributionFeeCheck;
                }
            } else if (this$distributionFee.equals(other$distributionFee)) {
                break distributionFeeCheck;
            }
            return false;
        }
        // Date.equals compares the millisecond instant. Two Dates that print the same under the
        // JSON pattern, which drops milliseconds, can still differ here and fail.
        final Object this$itemBCTime = this.getItemBCTime();
        final Object other$itemBCTime = other.getItemBCTime();
        itemBCTimeCheck:
        {
            if (this$itemBCTime == null) {
                if (other$itemBCTime == null) {
                    break itemBCTimeCheck;
                }
            } else if (this$itemBCTime.equals(other$itemBCTime)) {
                break itemBCTimeCheck;
            }
            return false;
        }
        final Object this$mainPic = this.getMainPic();
        final Object other$mainPic = other.getMainPic();
        mainPicCheck:
        {
            if (this$mainPic == null) {
                if (other$mainPic == null) {
                    break mainPicCheck;
                }
            } else if (this$mainPic.equals(other$mainPic)) {
                break mainPicCheck;
            }
            return false;
        }
        final Object this$shopDirName = this.getShopDirName();
        final Object other$shopDirName = other.getShopDirName();
        shopDirNameCheck:
        {
            if (this$shopDirName == null) {
                if (other$shopDirName == null) {
                    break shopDirNameCheck;
                }
            } else if (this$shopDirName.equals(other$shopDirName)) {
                break shopDirNameCheck;
            }
            return false;
        }
        final Object this$longCode = this.getLongCode();
        final Object other$longCode = other.getLongCode();
        longCodeCheck:
        {
            if (this$longCode == null) {
                if (other$longCode == null) {
                    break longCodeCheck;
                }
            } else if (this$longCode.equals(other$longCode)) {
                break longCodeCheck;
            }
            return false;
        }
        // Order matters: [1, 2, 3] against [1, 3, 2] fails.
        final Object this$dirIdList = this.getDirIdList();
        final Object other$dirIdList = other.getDirIdList();
        dirIdListCheck:
        {
            if (this$dirIdList == null) {
                if (other$dirIdList == null) {
                    break dirIdListCheck;
                }
            } else if (this$dirIdList.equals(other$dirIdList)) {
                break dirIdListCheck;
            }
            return false;
        }
        final Object this$dirNameList = this.getDirNameList();
        final Object other$dirNameList = other.getDirNameList();
        dirNameListCheck:
        {
            if (this$dirNameList == null) {
                if (other$dirNameList == null) {
                    break dirNameListCheck;
                }
            } else if (this$dirNameList.equals(other$dirNameList)) {
                break dirNameListCheck;
            }
            return false;
        }
        final Object this$dosageForm = this.getDosageForm();
        final Object other$dosageForm = other.getDosageForm();
        dosageFormCheck:
        {
            if (this$dosageForm == null) {
                if (other$dosageForm == null) {
                    break dosageFormCheck;
                }
            } else if (this$dosageForm.equals(other$dosageForm)) {
                break dosageFormCheck;
            }
            return false;
        }
        final Object this$dirLevel = this.getDirLevel();
        final Object other$dirLevel = other.getDirLevel();
        dirLevelCheck:
        {
            if (this$dirLevel == null) {
                if (other$dirLevel == null) {
                    break dirLevelCheck;
                }
            } else if (this$dirLevel.equals(other$dirLevel)) {
                break dirLevelCheck;
            }
            return false;
        }
        final Object this$dirPrefixLevel = this.getDirPrefixLevel();
        final Object other$dirPrefixLevel = other.getDirPrefixLevel();
        dirPrefixLevelCheck:
        {
            if (this$dirPrefixLevel == null) {
                if (other$dirPrefixLevel == null) {
                    break dirPrefixLevelCheck;
                }
            } else if (this$dirPrefixLevel.equals(other$dirPrefixLevel)) {
                break dirPrefixLevelCheck;
            }
            return false;
        }
        final Object this$dirPrefixName = this.getDirPrefixName();
        final Object other$dirPrefixName = other.getDirPrefixName();
        dirPrefixNameCheck:
        {
            if (this$dirPrefixName == null) {
                if (other$dirPrefixName == null) {
                    break dirPrefixNameCheck;
                }
            } else if (this$dirPrefixName.equals(other$dirPrefixName)) {
                break dirPrefixNameCheck;
            }
            return false;
        }
        final Object this$prodLargeClass = this.getProdLargeClass();
        final Object other$prodLargeClass = other.getProdLargeClass();
        prodLargeClassCheck:
        {
            if (this$prodLargeClass == null) {
                if (other$prodLargeClass == null) {
                    break prodLargeClassCheck;
                }
            } else if (this$prodLargeClass.equals(other$prodLargeClass)) {
                break prodLargeClassCheck;
            }
            return false;
        }
        final Object this$prodLargeCode = this.getProdLargeCode();
        final Object other$prodLargeCode = other.getProdLargeCode();
        prodLargeCodeCheck:
        {
            if (this$prodLargeCode == null) {
                if (other$prodLargeCode == null) {
                    break prodLargeCodeCheck;
                }
            } else if (this$prodLargeCode.equals(other$prodLargeCode)) {
                break prodLargeCodeCheck;
            }
            return false;
        }
        final Object this$prodSecClassify = this.getProdSecClassify();
        final Object other$prodSecClassify = other.getProdSecClassify();
        prodSecClassifyCheck:
        {
            if (this$prodSecClassify == null) {
                if (other$prodSecClassify == null) {
                    break prodSecClassifyCheck;
                }
            } else if (this$prodSecClassify.equals(other$prodSecClassify)) {
                break prodSecClassifyCheck;
            }
            return false;
        }
        final Object this$prodSecCode = this.getProdSecCode();
        final Object other$prodSecCode = other.getProdSecCode();
        prodSecCodeCheck:
        {
            if (this$prodSecCode == null) {
                if (other$prodSecCode == null) {
                    break prodSecCodeCheck;
                }
            } else if (this$prodSecCode.equals(other$prodSecCode)) {
                break prodSecCodeCheck;
            }
            return false;
        }
        final Object this$prodThrClassify = this.getProdThrClassify();
        final Object other$prodThrClassify = other.getProdThrClassify();
        prodThrClassifyCheck:
        {
            if (this$prodThrClassify == null) {
                if (other$prodThrClassify == null) {
                    break prodThrClassifyCheck;
                }
            } else if (this$prodThrClassify.equals(other$prodThrClassify)) {
                break prodThrClassifyCheck;
            }
            return false;
        }
        final Object this$prodThrCode = this.getProdThrCode();
        final Object other$prodThrCode = other.getProdThrCode();
        prodThrCodeCheck:
        {
            if (this$prodThrCode == null) {
                if (other$prodThrCode == null) {
                    break prodThrCodeCheck;
                }
            } else if (this$prodThrCode.equals(other$prodThrCode)) {
                break prodThrCodeCheck;
            }
            return false;
        }
        final Object this$principalPerson = this.getPrincipalPerson();
        final Object other$principalPerson = other.getPrincipalPerson();
        principalPersonCheck:
        {
            if (this$principalPerson == null) {
                if (other$principalPerson == null) {
                    break principalPersonCheck;
                }
            } else if (this$principalPerson.equals(other$principalPerson)) {
                break principalPersonCheck;
            }
            return false;
        }
        final Object this$domesticB2b = this.getDomesticB2b();
        final Object other$domesticB2b = other.getDomesticB2b();
        domesticB2bCheck:
        {
            if (this$domesticB2b == null) {
                if (other$domesticB2b == null) {
                    break domesticB2bCheck;
                }
            } else if (this$domesticB2b.equals(other$domesticB2b)) {
                break domesticB2bCheck;
            }
            return false;
        }
        final Object this$internalB2b = this.getInternalB2b();
        final Object other$internalB2b = other.getInternalB2b();
        internalB2bCheck:
        {
            if (this$internalB2b == null) {
                if (other$internalB2b == null) {
                    break internalB2bCheck;
                }
            } else if (this$internalB2b.equals(other$internalB2b)) {
                break internalB2bCheck;
            }
            return false;
        }
        final Object this$enCode = this.getEnCode();
        final Object other$enCode = other.getEnCode();
        enCodeCheck:
        {
            if (this$enCode == null) {
                if (other$enCode == null) {
                    break enCodeCheck;
                }
            } else if (this$enCode.equals(other$enCode)) {
                break enCodeCheck;
            }
            return false;
        }
        final Object this$specContent = this.getSpecContent();
        final Object other$specContent = other.getSpecContent();
        specContentCheck:
        {
            if (this$specContent == null) {
                if (other$specContent == null) {
                    break specContentCheck;
                }
            } else if (this$specContent.equals(other$specContent)) {
                break specContentCheck;
            }
            return false;
        }
        // platforms, platformIds and platformNames are compared as three separate strings.
        final Object this$platforms = this.getPlatforms();
        final Object other$platforms = other.getPlatforms();
        platformsCheck:
        {
            if (this$platforms == null) {
                if (other$platforms == null) {
                    break platformsCheck;
                }
            } else if (this$platforms.equals(other$platforms)) {
                break platformsCheck;
            }
            return false;
        }
        final Object this$platformIds = this.getPlatformIds();
        final Object other$platformIds = other.getPlatformIds();
        platformIdsCheck:
        {
            if (this$platformIds == null) {
                if (other$platformIds == null) {
                    break platformIdsCheck;
                }
            } else if (this$platformIds.equals(other$platformIds)) {
                break platformIdsCheck;
            }
            return false;
        }
        final Object this$platformNames = this.getPlatformNames();
        final Object other$platformNames = other.getPlatformNames();
        platformNamesCheck:
        {
            if (this$platformNames == null) {
                if (other$platformNames == null) {
                    break platformNamesCheck;
                }
            } else if (this$platformNames.equals(other$platformNames)) {
                break platformNamesCheck;
            }
            return false;
        }
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        itemCodeCheck:
        {
            if (this$itemCode == null) {
                if (other$itemCode == null) {
                    break itemCodeCheck;
                }
            } else if (this$itemCode.equals(other$itemCode)) {
                break itemCodeCheck;
            }
            return false;
        }
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        itemNameCheck:
        {
            if (this$itemName == null) {
                if (other$itemName == null) {
                    break itemNameCheck;
                }
            } else if (this$itemName.equals(other$itemName)) {
                break itemNameCheck;
            }
            return false;
        }
        final Object this$shelfStatus = this.getShelfStatus();
        final Object other$shelfStatus = other.getShelfStatus();
        shelfStatusCheck:
        {
            if (this$shelfStatus == null) {
                if (other$shelfStatus == null) {
                    break shelfStatusCheck;
                }
            } else if (this$shelfStatus.equals(other$shelfStatus)) {
                break shelfStatusCheck;
            }
            return false;
        }
        // Recurses into each child's equals, one nested call per tree level. A cycle back to an
        // ancestor never ends.
        final Object this$sonItems = this.getSonItems();
        final Object other$sonItems = other.getSonItems();
        sonItemsCheck:
        {
            if (this$sonItems == null) {
                if (other$sonItems == null) {
                    break sonItemsCheck;
                }
            } else if (this$sonItems.equals(other$sonItems)) {
                break sonItemsCheck;
            }
            return false;
        }
        final Object this$prodClassCode = this.getProdClassCode();
        final Object other$prodClassCode = other.getProdClassCode();
        prodClassCodeCheck:
        {
            if (this$prodClassCode == null) {
                if (other$prodClassCode == null) {
                    break prodClassCodeCheck;
                }
            } else if (this$prodClassCode.equals(other$prodClassCode)) {
                break prodClassCodeCheck;
            }
            return false;
        }
        final Object this$prodClassName = this.getProdClassName();
        final Object other$prodClassName = other.getProdClassName();
        prodClassNameCheck:
        {
            if (this$prodClassName == null) {
                if (other$prodClassName == null) {
                    break prodClassNameCheck;
                }
            } else if (this$prodClassName.equals(other$prodClassName)) {
                break prodClassNameCheck;
            }
            return false;
        }
        final Object this$accountingCategoryCode = this.getAccountingCategoryCode();
        final Object other$accountingCategoryCode = other.getAccountingCategoryCode();
        accountingCategoryCodeCheck:
        {
            if (this$accountingCategoryCode == null) {
                if (other$accountingCategoryCode == null) {
                    break accountingCategoryCodeCheck;
                }
            } else if (this$accountingCategoryCode.equals(other$accountingCategoryCode)) {
                break accountingCategoryCodeCheck;
            }
            return false;
        }
        final Object this$accountingCategoryName = this.getAccountingCategoryName();
        final Object other$accountingCategoryName = other.getAccountingCategoryName();
        accountingCategoryNameCheck:
        {
            if (this$accountingCategoryName == null) {
                if (other$accountingCategoryName == null) {
                    break accountingCategoryNameCheck;
                }
            } else if (this$accountingCategoryName.equals(other$accountingCategoryName)) {
                break accountingCategoryNameCheck;
            }
            return false;
        }
        // addTime uses Date.equals like itemBCTime, so it compares milliseconds.
        final Object this$addTime = this.getAddTime();
        final Object other$addTime = other.getAddTime();
        addTimeCheck:
        {
            if (this$addTime == null) {
                if (other$addTime == null) {
                    break addTimeCheck;
                }
            } else if (this$addTime.equals(other$addTime)) {
                break addTimeCheck;
            }
            return false;
        }
        final Object this$prodGroup = this.getProdGroup();
        final Object other$prodGroup = other.getProdGroup();
        prodGroupCheck:
        {
            if (this$prodGroup == null) {
                if (other$prodGroup == null) {
                    break prodGroupCheck;
                }
            } else if (this$prodGroup.equals(other$prodGroup)) {
                break prodGroupCheck;
            }
            return false;
        }
        final Object this$materialGroup = this.getMaterialGroup();
        final Object other$materialGroup = other.getMaterialGroup();
        materialGroupCheck:
        {
            if (this$materialGroup == null) {
                if (other$materialGroup == null) {
                    break materialGroupCheck;
                }
            } else if (this$materialGroup.equals(other$materialGroup)) {
                break materialGroupCheck;
            }
            return false;
        }
        final Object this$prodLevel = this.getProdLevel();
        final Object other$prodLevel = other.getProdLevel();
        prodLevelCheck:
        {
            if (this$prodLevel == null) {
                if (other$prodLevel == null) {
                    break prodLevelCheck;
                }
            } else if (this$prodLevel.equals(other$prodLevel)) {
                break prodLevelCheck;
            }
            return false;
        }
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        shopNameCheck:
        {
            if (this$shopName == null) {
                if (other$shopName == null) {
                    break shopNameCheck;
                }
            } else if (this$shopName.equals(other$shopName)) {
                break shopNameCheck;
            }
            return false;
        }
        // virtualType is checked here and vitrual was checked earlier, so each must match on its
        // own.
        final Object this$virtualType = this.getVirtualType();
        final Object other$virtualType = other.getVirtualType();
        virtualTypeCheck:
        {
            if (this$virtualType == null) {
                if (other$virtualType == null) {
                    break virtualTypeCheck;
                }
            } else if (this$virtualType.equals(other$virtualType)) {
                break virtualTypeCheck;
            }
            return false;
        }
        final Object this$bundleRespDtos = this.getBundleRespDtos();
        final Object other$bundleRespDtos = other.getBundleRespDtos();
        bundleRespDtosCheck:
        {
            if (this$bundleRespDtos == null) {
                if (other$bundleRespDtos == null) {
                    break bundleRespDtosCheck;
                }
            } else if (this$bundleRespDtos.equals(other$bundleRespDtos)) {
                break bundleRespDtosCheck;
            }
            return false;
        }
        // unitPrice and the retailPrice check after it are both scale-sensitive BigDecimal
        // comparisons.
        final Object this$unitPrice = this.getUnitPrice();
        final Object other$unitPrice = other.getUnitPrice();
        unitPriceCheck:
        {
            if (this$unitPrice == null) {
                if (other$unitPrice == null) {
                    break unitPriceCheck;
                }
            } else if (this$unitPrice.equals(other$unitPrice)) {
                break unitPriceCheck;
            }
            return false;
        }
        final Object this$retailPrice = this.getRetailPrice();
        final Object other$retailPrice = other.getRetailPrice();
        retailPriceCheck:
        {
            if (this$retailPrice == null) {
                if (other$retailPrice == null) {
                    break retailPriceCheck;
                }
            } else if (this$retailPrice.equals(other$retailPrice)) {
                break retailPriceCheck;
            }
            return false;
        }
        final Object this$itemCategory = this.getItemCategory();
        final Object other$itemCategory = other.getItemCategory();
        itemCategoryCheck:
        {
            if (this$itemCategory == null) {
                if (other$itemCategory == null) {
                    break itemCategoryCheck;
                }
            } else if (this$itemCategory.equals(other$itemCategory)) {
                break itemCategoryCheck;
            }
            return false;
        }
        final Object this$softwareWorkCode = this.getSoftwareWorkCode();
        final Object other$softwareWorkCode = other.getSoftwareWorkCode();
        softwareWorkCodeCheck:
        {
            if (this$softwareWorkCode == null) {
                if (other$softwareWorkCode == null) {
                    break softwareWorkCodeCheck;
                }
            } else if (this$softwareWorkCode.equals(other$softwareWorkCode)) {
                break softwareWorkCodeCheck;
            }
            return false;
        }
        final Object this$softwareWorkName = this.getSoftwareWorkName();
        final Object other$softwareWorkName = other.getSoftwareWorkName();
        softwareWorkNameCheck:
        {
            if (this$softwareWorkName == null) {
                if (other$softwareWorkName == null) {
                    break softwareWorkNameCheck;
                }
            } else if (this$softwareWorkName.equals(other$softwareWorkName)) {
                break softwareWorkNameCheck;
            }
            return false;
        }
        final Object this$hydraulicPressure = this.getHydraulicPressure();
        final Object other$hydraulicPressure = other.getHydraulicPressure();
        hydraulicPressureCheck:
        {
            if (this$hydraulicPressure == null) {
                if (other$hydraulicPressure == null) {
                    break hydraulicPressureCheck;
                }
            } else if (this$hydraulicPressure.equals(other$hydraulicPressure)) {
                break hydraulicPressureCheck;
            }
            return false;
        }
        final Object this$gasClass = this.getGasClass();
        final Object other$gasClass = other.getGasClass();
        gasClassCheck:
        {
            if (this$gasClass == null) {
                if (other$gasClass == null) {
                    break gasClassCheck;
                }
            } else if (this$gasClass.equals(other$gasClass)) {
                break gasClassCheck;
            }
            return false;
        }
        final Object this$applyArea = this.getApplyArea();
        final Object other$applyArea = other.getApplyArea();
        applyAreaCheck:
        {
            if (this$applyArea == null) {
                if (other$applyArea == null) {
                    break applyAreaCheck;
                }
            } else if (this$applyArea.equals(other$applyArea)) {
                break applyAreaCheck;
            }
            return false;
        }
        final Object this$leakageCurrent = this.getLeakageCurrent();
        final Object other$leakageCurrent = other.getLeakageCurrent();
        leakageCurrentCheck:
        {
            if (this$leakageCurrent == null) {
                if (other$leakageCurrent == null) {
                    break leakageCurrentCheck;
                }
            } else if (this$leakageCurrent.equals(other$leakageCurrent)) {
                break leakageCurrentCheck;
            }
            return false;
        }
        final Object this$protectionLevel = this.getProtectionLevel();
        final Object other$protectionLevel = other.getProtectionLevel();
        protectionLevelCheck:
        {
            if (this$protectionLevel == null) {
                if (other$protectionLevel == null) {
                    break protectionLevelCheck;
                }
            } else if (this$protectionLevel.equals(other$protectionLevel)) {
                break protectionLevelCheck;
            }
            return false;
        }
        final Object this$gasNominalVoltage = this.getGasNominalVoltage();
        final Object other$gasNominalVoltage = other.getGasNominalVoltage();
        gasNominalVoltageCheck:
        {
            if (this$gasNominalVoltage == null) {
                if (other$gasNominalVoltage == null) {
                    break gasNominalVoltageCheck;
                }
            } else if (this$gasNominalVoltage.equals(other$gasNominalVoltage)) {
                break gasNominalVoltageCheck;
            }
            return false;
        }
        final Object this$thermalEfficiency = this.getThermalEfficiency();
        final Object other$thermalEfficiency = other.getThermalEfficiency();
        thermalEfficiencyCheck:
        {
            if (this$thermalEfficiency == null) {
                if (other$thermalEfficiency == null) {
                    break thermalEfficiencyCheck;
                }
            } else if (this$thermalEfficiency.equals(other$thermalEfficiency)) {
                break thermalEfficiencyCheck;
            }
            return false;
        }
        final Object this$heatingRating = this.getHeatingRating();
        final Object other$heatingRating = other.getHeatingRating();
        heatingRatingCheck:
        {
            if (this$heatingRating == null) {
                if (other$heatingRating == null) {
                    break heatingRatingCheck;
                }
            } else if (this$heatingRating.equals(other$heatingRating)) {
                break heatingRatingCheck;
            }
            return false;
        }
        final Object this$releasePressure = this.getReleasePressure();
        final Object other$releasePressure = other.getReleasePressure();
        releasePressureCheck:
        {
            if (this$releasePressure == null) {
                if (other$releasePressure == null) {
                    break releasePressureCheck;
                }
            } else if (this$releasePressure.equals(other$releasePressure)) {
                break releasePressureCheck;
            }
            return false;
        }
        final Object this$electricalRating = this.getElectricalRating();
        final Object other$electricalRating = other.getElectricalRating();
        electricalRatingCheck:
        {
            if (this$electricalRating == null) {
                if (other$electricalRating == null) {
                    break electricalRatingCheck;
                }
            } else if (this$electricalRating.equals(other$electricalRating)) {
                break electricalRatingCheck;
            }
            return false;
        }
        final Object this$invoiceDescription = this.getInvoiceDescription();
        final Object other$invoiceDescription = other.getInvoiceDescription();
        invoiceDescriptionCheck:
        {
            if (this$invoiceDescription == null) {
                if (other$invoiceDescription == null) {
                    break invoiceDescriptionCheck;
                }
            } else if (this$invoiceDescription.equals(other$invoiceDescription)) {
                break invoiceDescriptionCheck;
            }
            return false;
        }
        final Object this$gasHeatingType = this.getGasHeatingType();
        final Object other$gasHeatingType = other.getGasHeatingType();
        gasHeatingTypeCheck:
        {
            if (this$gasHeatingType == null) {
                if (other$gasHeatingType == null) {
                    break gasHeatingTypeCheck;
                }
            } else if (this$gasHeatingType.equals(other$gasHeatingType)) {
                break gasHeatingTypeCheck;
            }
            return false;
        }
        final Object this$nominalVoltage = this.getNominalVoltage();
        final Object other$nominalVoltage = other.getNominalVoltage();
        nominalVoltageCheck:
        {
            if (this$nominalVoltage == null) {
                if (other$nominalVoltage == null) {
                    break nominalVoltageCheck;
                }
            } else if (this$nominalVoltage.equals(other$nominalVoltage)) {
                break nominalVoltageCheck;
            }
            return false;
        }
        final Object this$ratedFrequency = this.getRatedFrequency();
        final Object other$ratedFrequency = other.getRatedFrequency();
        ratedFrequencyCheck:
        {
            if (this$ratedFrequency == null) {
                if (other$ratedFrequency == null) {
                    break ratedFrequencyCheck;
                }
            } else if (this$ratedFrequency.equals(other$ratedFrequency)) {
                break ratedFrequencyCheck;
            }
            return false;
        }
        final Object this$nominalHeatLoad = this.getNominalHeatLoad();
        final Object other$nominalHeatLoad = other.getNominalHeatLoad();
        nominalHeatLoadCheck:
        {
            if (this$nominalHeatLoad == null) {
                if (other$nominalHeatLoad == null) {
                    break nominalHeatLoadCheck;
                }
            } else if (this$nominalHeatLoad.equals(other$nominalHeatLoad)) {
                break nominalHeatLoadCheck;
            }
            return false;
        }
        final Object this$flameoutProtectionType = this.getFlameoutProtectionType();
        final Object other$flameoutProtectionType = other.getFlameoutProtectionType();
        flameoutProtectionTypeCheck:
        {
            if (this$flameoutProtectionType == null) {
                if (other$flameoutProtectionType == null) {
                    break flameoutProtectionTypeCheck;
                }
            } else if (this$flameoutProtectionType.equals(other$flameoutProtectionType)) {
                break flameoutProtectionTypeCheck;
            }
            return false;
        }
        final Object this$lowRating = this.getLowRating();
        final Object other$lowRating = other.getLowRating();
        lowRatingCheck:
        {
            if (this$lowRating == null) {
                if (other$lowRating == null) {
                    break lowRatingCheck;
                }
            } else if (this$lowRating.equals(other$lowRating)) {
                break lowRatingCheck;
            }
            return false;
        }
        final Object this$gasRatedRelativeDensity = this.getGasRatedRelativeDensity();
        final Object other$gasRatedRelativeDensity = other.getGasRatedRelativeDensity();
        gasRatedRelativeDensityCheck:
        {
            if (this$gasRatedRelativeDensity == null) {
                if (other$gasRatedRelativeDensity == null) {
                    break gasRatedRelativeDensityCheck;
                }
            } else if (this$gasRatedRelativeDensity.equals(other$gasRatedRelativeDensity)) {
                break gasRatedRelativeDensityCheck;
            }
            return false;
        }
        final Object this$productionWaterCapacity = this.getProductionWaterCapacity();
        final Object other$productionWaterCapacity = other.getProductionWaterCapacity();
        productionWaterCapacityCheck:
        {
            if (this$productionWaterCapacity == null) {
                if (other$productionWaterCapacity == null) {
                    break productionWaterCapacityCheck;
                }
            } else if (this$productionWaterCapacity.equals(other$productionWaterCapacity)) {
                break productionWaterCapacityCheck;
            }
            return false;
        }
        final Object this$nominalPressure = this.getNominalPressure();
        final Object other$nominalPressure = other.getNominalPressure();
        nominalPressureCheck:
        {
            if (this$nominalPressure == null) {
                if (other$nominalPressure == null) {
                    break nominalPressureCheck;
                }
            } else if (this$nominalPressure.equals(other$nominalPressure)) {
                break nominalPressureCheck;
            }
            return false;
        }
        final Object this$invoicingRulesCode = this.getInvoicingRulesCode();
        final Object other$invoicingRulesCode = other.getInvoicingRulesCode();
        invoicingRulesCodeCheck:
        {
            if (this$invoicingRulesCode == null) {
                if (other$invoicingRulesCode == null) {
                    break invoicingRulesCodeCheck;
                }
            } else if (this$invoicingRulesCode.equals(other$invoicingRulesCode)) {
                break invoicingRulesCodeCheck;
            }
            return false;
        }
        final Object this$supplier = this.getSupplier();
        final Object other$supplier = other.getSupplier();
        supplierCheck:
        {
            if (this$supplier == null) {
                if (other$supplier == null) {
                    break supplierCheck;
                }
            } else if (this$supplier.equals(other$supplier)) {
                break supplierCheck;
            }
            return false;
        }
        final Object this$productPositioning = this.getProductPositioning();
        final Object other$productPositioning = other.getProductPositioning();
        productPositioningCheck:
        {
            if (this$productPositioning == null) {
                if (other$productPositioning == null) {
                    break productPositioningCheck;
                }
            } else if (this$productPositioning.equals(other$productPositioning)) {
                break productPositioningCheck;
            }
            return false;
        }
        final Object this$productModel = this.getProductModel();
        final Object other$productModel = other.getProductModel();
        productModelCheck:
        {
            if (this$productModel == null) {
                if (other$productModel == null) {
                    break productModelCheck;
                }
            } else if (this$productModel.equals(other$productModel)) {
                break productModelCheck;
            }
            return false;
        }
        final Object this$saleGroup = this.getSaleGroup();
        final Object other$saleGroup = other.getSaleGroup();
        saleGroupCheck:
        {
            if (this$saleGroup == null) {
                if (other$saleGroup == null) {
                    break saleGroupCheck;
                }
            } else if (this$saleGroup.equals(other$saleGroup)) {
                break saleGroupCheck;
            }
            return false;
        }
        final Object this$taxCategoryName = this.getTaxCategoryName();
        final Object other$taxCategoryName = other.getTaxCategoryName();
        taxCategoryNameCheck:
        {
            if (this$taxCategoryName == null) {
                if (other$taxCategoryName == null) {
                    break taxCategoryNameCheck;
                }
            } else if (this$taxCategoryName.equals(other$taxCategoryName)) {
                break taxCategoryNameCheck;
            }
            return false;
        }
        // The four prodLevel strings are checked one after another, each exactly.
        final Object this$prodLevelTwo = this.getProdLevelTwo();
        final Object other$prodLevelTwo = other.getProdLevelTwo();
        prodLevelTwoCheck:
        {
            if (this$prodLevelTwo == null) {
                if (other$prodLevelTwo == null) {
                    break prodLevelTwoCheck;
                }
            } else if (this$prodLevelTwo.equals(other$prodLevelTwo)) {
                break prodLevelTwoCheck;
            }
            return false;
        }
        final Object this$prodLevelThree = this.getProdLevelThree();
        final Object other$prodLevelThree = other.getProdLevelThree();
        prodLevelThreeCheck:
        {
            if (this$prodLevelThree == null) {
                if (other$prodLevelThree == null) {
                    break prodLevelThreeCheck;
                }
            } else if (this$prodLevelThree.equals(other$prodLevelThree)) {
                break prodLevelThreeCheck;
            }
            return false;
        }
        final Object this$prodLevelFour = this.getProdLevelFour();
        final Object other$prodLevelFour = other.getProdLevelFour();
        prodLevelFourCheck:
        {
            if (this$prodLevelFour == null) {
                if (other$prodLevelFour == null) {
                    break prodLevelFourCheck;
                }
            } else if (this$prodLevelFour.equals(other$prodLevelFour)) {
                break prodLevelFourCheck;
            }
            return false;
        }
        final Object this$prodLevelFive = this.getProdLevelFive();
        final Object other$prodLevelFive = other.getProdLevelFive();
        prodLevelFiveCheck:
        {
            if (this$prodLevelFive == null) {
                if (other$prodLevelFive == null) {
                    break prodLevelFiveCheck;
                }
            } else if (this$prodLevelFive.equals(other$prodLevelFive)) {
                break prodLevelFiveCheck;
            }
            return false;
        }
        // Last field checked. A field added to hashCode must also be added here, or two equal
        // objects could get different hash codes. Adding it only here keeps the contract but
        // weakens hashing.
        final Object this$thirdSystem = this.getThirdSystem();
        final Object other$thirdSystem = other.getThirdSystem();
        thirdSystemCheck:
        {
            if (this$thirdSystem == null) {
                if (other$thirdSystem == null) {
                    break thirdSystemCheck;
                }
            } else if (this$thirdSystem.equals(other$thirdSystem)) {
                break thirdSystemCheck;
            }
            return false;
        }
        // All 145 checks passed, so every field matches by its own equals.
        return true;
    }

    /**
     * Lets a subclass refuse equality with this class by overriding it. Here any ItemRespDto,
     * subclasses included, is accepted, and equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ItemRespDto;
    }

    /**
     * Folds every field, in the same order equals checks them, into an int using result = result *
     * 59 + fieldHash, with 43 for null. Every field compared in equals feeds this, so equal items
     * get equal hashes. Changing any field after the item is put in a HashSet or used as a HashMap
     * key makes it unfindable there.
     */
    @Override
    public int hashCode() {
        // The steps below use the literal 59, the same value as this constant.
        final int PRIME = 59;
        // Seed 1: with id null the first step gives 1 * 59 + 43 = 102, and a null itemId then
        // gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        // With id 5, Long.hashCode(5) is 5, so this step yields 1 * 59 + 5 = 64 instead of 102.
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $itemId = this.getItemId();
        result = result * 59 + (($itemId == null) ? 43 : $itemId.hashCode());
        final Object $giftBox = this.getGiftBox();
        result = result * 59 + (($giftBox == null) ? 43 : $giftBox.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * 59 + (($brandId == null) ? 43 : $brandId.hashCode());
        final Object $vitrual = this.getVitrual();
        // Boolean.hashCode is 1231 for true and 1237 for false, and null adds 43, so the three
        // states of vitrual hash differently.
        result = result * 59 + (($vitrual == null) ? 43 : $vitrual.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + (($status == null) ? 43 : $status.hashCode());
        final Object $returnType = this.getReturnType();
        result = result * 59 + (($returnType == null) ? 43 : $returnType.hashCode());
        final Object $type = this.getType();
        result = result * 59 + (($type == null) ? 43 : $type.hashCode());
        final Object $busType = this.getBusType();
        result = result * 59 + (($busType == null) ? 43 : $busType.hashCode());
        final Object $spuid = this.getSpuid();
        result = result * 59 + (($spuid == null) ? 43 : $spuid.hashCode());
        final Object $instanceId = this.getInstanceId();
        result = result * 59 + (($instanceId == null) ? 43 : $instanceId.hashCode());
        final Object $ownerId = this.getOwnerId();
        result = result * 59 + (($ownerId == null) ? 43 : $ownerId.hashCode());
        final Object $version = this.getVersion();
        result = result * 59 + (($version == null) ? 43 : $version.hashCode());
        final Object $shelfAmount = this.getShelfAmount();
        result = result * 59 + (($shelfAmount == null) ? 43 : $shelfAmount.hashCode());
        final Object $dirId = this.getDirId();
        result = result * 59 + (($dirId == null) ? 43 : $dirId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * 59 + (($tenantId == null) ? 43 : $tenantId.hashCode());
        final Object $cashType = this.getCashType();
        result = result * 59 + (($cashType == null) ? 43 : $cashType.hashCode());
        final Object $isAfterSale = this.getIsAfterSale();
        result = result * 59 + (($isAfterSale == null) ? 43 : $isAfterSale.hashCode());
        final Object $sellerId = this.getSellerId();
        result = result * 59 + (($sellerId == null) ? 43 : $sellerId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * 59 + (($shopId == null) ? 43 : $shopId.hashCode());
        final Object $snapshotId = this.getSnapshotId();
        result = result * 59 + (($snapshotId == null) ? 43 : $snapshotId.hashCode());
        final Object $salesCount = this.getSalesCount();
        result = result * 59 + (($salesCount == null) ? 43 : $salesCount.hashCode());
        final Object $maxPrice = this.getMaxPrice();
        // Double.hashCode mixes the bits of the value, matching the bit-based Double.equals, so
        // 0.0 and -0.0 also hash differently.
        result = result * 59 + (($maxPrice == null) ? 43 : $maxPrice.hashCode());
        final Object $minPrice = this.getMinPrice();
        result = result * 59 + (($minPrice == null) ? 43 : $minPrice.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * 59 + (($supplierId == null) ? 43 : $supplierId.hashCode());
        final Object $year = this.getYear();
        result = result * 59 + (($year == null) ? 43 : $year.hashCode());
        final Object $shelfType = this.getShelfType();
        result = result * 59 + (($shelfType == null) ? 43 : $shelfType.hashCode());
        final Object $organizationId = this.getOrganizationId();
        result = result * 59 + (($organizationId == null) ? 43 : $organizationId.hashCode());
        final Object $distribution = this.getDistribution();
        result = result * 59 + (($distribution == null) ? 43 : $distribution.hashCode());
        final Object $purchaseNum = this.getPurchaseNum();
        result = result * 59 + (($purchaseNum == null) ? 43 : $purchaseNum.hashCode());
        final Object $itemBCId = this.getItemBCId();
        result = result * 59 + (($itemBCId == null) ? 43 : $itemBCId.hashCode());
        final Object $pointsDeduction = this.getPointsDeduction();
        result = result * 59 + (($pointsDeduction == null) ? 43 : $pointsDeduction.hashCode());
        final Object $shopDirId = this.getShopDirId();
        result = result * 59 + (($shopDirId == null) ? 43 : $shopDirId.hashCode());
        final Object $subType = this.getSubType();
        result = result * 59 + (($subType == null) ? 43 : $subType.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * 59 + (($skuId == null) ? 43 : $skuId.hashCode());
        final Object $dirPrefixId = this.getDirPrefixId();
        result = result * 59 + (($dirPrefixId == null) ? 43 : $dirPrefixId.hashCode());
        final Object $avaNum = this.getAvaNum();
        result = result * 59 + (($avaNum == null) ? 43 : $avaNum.hashCode());
        final Object $itemUse = this.getItemUse();
        result = result * 59 + (($itemUse == null) ? 43 : $itemUse.hashCode());
        final Object $pushWms = this.getPushWms();
        result = result * 59 + (($pushWms == null) ? 43 : $pushWms.hashCode());
        final Object $name = this.getName();
        // String.hashCode depends on every character, so a name of "a" adds 97 at this step and
        // "A" adds 65.
        result = result * 59 + (($name == null) ? 43 : $name.hashCode());
        final Object $displayName = this.getDisplayName();
        result = result * 59 + (($displayName == null) ? 43 : $displayName.hashCode());
        final Object $code = this.getCode();
        result = result * 59 + (($code == null) ? 43 : $code.hashCode());
        final Object $brand = this.getBrand();
        result = result * 59 + (($brand == null) ? 43 : $brand.hashCode());
        final Object $brief = this.getBrief();
        result = result * 59 + (($brief == null) ? 43 : $brief.hashCode());
        final Object $allowReturnTime = this.getAllowReturnTime();
        result = result * 59 + (($allowReturnTime == null) ? 43 : $allowReturnTime.hashCode());
        final Object $detail = this.getDetail();
        result = result * 59 + (($detail == null) ? 43 : $detail.hashCode());
        final Object $dirName = this.getDirName();
        result = result * 59 + (($dirName == null) ? 43 : $dirName.hashCode());
        final Object $priceRespDtoList = this.getPriceRespDtoList();
        result = result * 59 + (($priceRespDtoList == null) ? 43 : $priceRespDtoList.hashCode());
        final Object $itemSkuList = this.getItemSkuList();
        result = result * 59 + (($itemSkuList == null) ? 43 : $itemSkuList.hashCode());
        final Object $itemMediasList = this.getItemMediasList();
        result = result * 59 + (($itemMediasList == null) ? 43 : $itemMediasList.hashCode());
        final Object $dirsItemsList = this.getDirsItemsList();
        // An empty list hashes to 1 under the List contract, so a fresh item adds 1 here rather
        // than the 43 used for null.
        result = result * 59 + (($dirsItemsList == null) ? 43 : $dirsItemsList.hashCode());
        final Object $itemShopList = this.getItemShopList();
        result = result * 59 + (($itemShopList == null) ? 43 : $itemShopList.hashCode());
        final Object $groupKey = this.getGroupKey();
        result = result * 59 + (($groupKey == null) ? 43 : $groupKey.hashCode());
        final Object $itemPropRelationRespDtos = this.getItemPropRelationRespDtos();
        result = result * 59 + (($itemPropRelationRespDtos == null) ? 43 : $itemPropRelationRespDtos.hashCode());
        final Object $ruleRemark = this.getRuleRemark();
        result = result * 59 + (($ruleRemark == null) ? 43 : $ruleRemark.hashCode());
        final Object $itemShelfInfoList = this.getItemShelfInfoList();
        result = result * 59 + (($itemShelfInfoList == null) ? 43 : $itemShelfInfoList.hashCode());
        final Object $shelfTaskRespDtoList = this.getShelfTaskRespDtoList();
        result = result * 59 + (($shelfTaskRespDtoList == null) ? 43 : $shelfTaskRespDtoList.hashCode());
        final Object $searchAttr = this.getSearchAttr();
        result = result * 59 + (($searchAttr == null) ? 43 : $searchAttr.hashCode());
        final Object $saleChannel = this.getSaleChannel();
        result = result * 59 + (($saleChannel == null) ? 43 : $saleChannel.hashCode());
        final Object $organizationName = this.getOrganizationName();
        result = result * 59 + (($organizationName == null) ? 43 : $organizationName.hashCode());
        final Object $retailLimitPeriod = this.getRetailLimitPeriod();
        result = result * 59 + (($retailLimitPeriod == null) ? 43 : $retailLimitPeriod.hashCode());
        final Object $retailLimit = this.getRetailLimit();
        result = result * 59 + (($retailLimit == null) ? 43 : $retailLimit.hashCode());
        final Object $retailLimitMin = this.getRetailLimitMin();
        result = result * 59 + (($retailLimitMin == null) ? 43 : $retailLimitMin.hashCode());
        final Object $retailLimitMax = this.getRetailLimitMax();
        result = result * 59 + (($retailLimitMax == null) ? 43 : $retailLimitMax.hashCode());
        final Object $wholesaleLimitPeriod = this.getWholesaleLimitPeriod();
        result = result * 59 + (($wholesaleLimitPeriod == null) ? 43 : $wholesaleLimitPeriod.hashCode());
        final Object $wholesaleLimit = this.getWholesaleLimit();
        result = result * 59 + (($wholesaleLimit == null) ? 43 : $wholesaleLimit.hashCode());
        final Object $wholesaleLimitMin = this.getWholesaleLimitMin();
        result = result * 59 + (($wholesaleLimitMin == null) ? 43 : $wholesaleLimitMin.hashCode());
        final Object $wholesaleLimitMax = this.getWholesaleLimitMax();
        result = result * 59 + (($wholesaleLimitMax == null) ? 43 : $wholesaleLimitMax.hashCode());
        final Object $distributionFeeList = this.getDistributionFeeList();
        result = result * 59 + (($distributionFeeList == null) ? 43 : $distributionFeeList.hashCode());
        final Object $distributionFee = this.getDistributionFee();
        // BigDecimal.hashCode includes the scale: 1.0 gives 31 * 10 + 1 = 311 and 1.00 gives 31 *
        // 100 + 2 = 3102, in line with the scale-sensitive equals.
        result = result * 59 + (($distributionFee == null) ? 43 : $distributionFee.hashCode());
        final Object $itemBCTime = this.getItemBCTime();
        // Date.hashCode depends only on the millisecond value, matching Date.equals.
        result = result * 59 + (($itemBCTime == null) ? 43 : $itemBCTime.hashCode());
        final Object $mainPic = this.getMainPic();
        result = result * 59 + (($mainPic == null) ? 43 : $mainPic.hashCode());
        final Object $shopDirName = this.getShopDirName();
        result = result * 59 + (($shopDirName == null) ? 43 : $shopDirName.hashCode());
        final Object $longCode = this.getLongCode();
        result = result * 59 + (($longCode == null) ? 43 : $longCode.hashCode());
        final Object $dirIdList = this.getDirIdList();
        result = result * 59 + (($dirIdList == null) ? 43 : $dirIdList.hashCode());
        final Object $dirNameList = this.getDirNameList();
        result = result * 59 + (($dirNameList == null) ? 43 : $dirNameList.hashCode());
        final Object $dosageForm = this.getDosageForm();
        result = result * 59 + (($dosageForm == null) ? 43 : $dosageForm.hashCode());
        final Object $dirLevel = this.getDirLevel();
        result = result * 59 + (($dirLevel == null) ? 43 : $dirLevel.hashCode());
        final Object $dirPrefixLevel = this.getDirPrefixLevel();
        result = result * 59 + (($dirPrefixLevel == null) ? 43 : $dirPrefixLevel.hashCode());
        final Object $dirPrefixName = this.getDirPrefixName();
        result = result * 59 + (($dirPrefixName == null) ? 43 : $dirPrefixName.hashCode());
        final Object $prodLargeClass = this.getProdLargeClass();
        result = result * 59 + (($prodLargeClass == null) ? 43 : $prodLargeClass.hashCode());
        final Object $prodLargeCode = this.getProdLargeCode();
        result = result * 59 + (($prodLargeCode == null) ? 43 : $prodLargeCode.hashCode());
        final Object $prodSecClassify = this.getProdSecClassify();
        result = result * 59 + (($prodSecClassify == null) ? 43 : $prodSecClassify.hashCode());
        final Object $prodSecCode = this.getProdSecCode();
        result = result * 59 + (($prodSecCode == null) ? 43 : $prodSecCode.hashCode());
        final Object $prodThrClassify = this.getProdThrClassify();
        result = result * 59 + (($prodThrClassify == null) ? 43 : $prodThrClassify.hashCode());
        final Object $prodThrCode = this.getProdThrCode();
        result = result * 59 + (($prodThrCode == null) ? 43 : $prodThrCode.hashCode());
        final Object $principalPerson = this.getPrincipalPerson();
        result = result * 59 + (($principalPerson == null) ? 43 : $principalPerson.hashCode());
        final Object $domesticB2b = this.getDomesticB2b();
        result = result * 59 + (($domesticB2b == null) ? 43 : $domesticB2b.hashCode());
        final Object $internalB2b = this.getInternalB2b();
        result = result * 59 + (($internalB2b == null) ? 43 : $internalB2b.hashCode());
        final Object $enCode = this.getEnCode();
        result = result * 59 + (($enCode == null) ? 43 : $enCode.hashCode());
        final Object $specContent = this.getSpecContent();
        result = result * 59 + (($specContent == null) ? 43 : $specContent.hashCode());
        final Object $platforms = this.getPlatforms();
        result = result * 59 + (($platforms == null) ? 43 : $platforms.hashCode());
        final Object $platformIds = this.getPlatformIds();
        result = result * 59 + (($platformIds == null) ? 43 : $platformIds.hashCode());
        final Object $platformNames = this.getPlatformNames();
        result = result * 59 + (($platformNames == null) ? 43 : $platformNames.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * 59 + (($itemCode == null) ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * 59 + (($itemName == null) ? 43 : $itemName.hashCode());
        final Object $shelfStatus = this.getShelfStatus();
        result = result * 59 + (($shelfStatus == null) ? 43 : $shelfStatus.hashCode());
        final Object $sonItems = this.getSonItems();
        // Hashes every child item and their children, so the cost grows with the whole tree.
        result = result * 59 + (($sonItems == null) ? 43 : $sonItems.hashCode());
        final Object $prodClassCode = this.getProdClassCode();
        result = result * 59 + (($prodClassCode == null) ? 43 : $prodClassCode.hashCode());
        final Object $prodClassName = this.getProdClassName();
        result = result * 59 + (($prodClassName == null) ? 43 : $prodClassName.hashCode());
        final Object $accountingCategoryCode = this.getAccountingCategoryCode();
        result = result * 59 + (($accountingCategoryCode == null) ? 43 : $accountingCategoryCode.hashCode());
        final Object $accountingCategoryName = this.getAccountingCategoryName();
        result = result * 59 + (($accountingCategoryName == null) ? 43 : $accountingCategoryName.hashCode());
        final Object $addTime = this.getAddTime();
        result = result * 59 + (($addTime == null) ? 43 : $addTime.hashCode());
        final Object $prodGroup = this.getProdGroup();
        result = result * 59 + (($prodGroup == null) ? 43 : $prodGroup.hashCode());
        final Object $materialGroup = this.getMaterialGroup();
        result = result * 59 + (($materialGroup == null) ? 43 : $materialGroup.hashCode());
        final Object $prodLevel = this.getProdLevel();
        result = result * 59 + (($prodLevel == null) ? 43 : $prodLevel.hashCode());
        final Object $shopName = this.getShopName();
        result = result * 59 + (($shopName == null) ? 43 : $shopName.hashCode());
        final Object $virtualType = this.getVirtualType();
        result = result * 59 + (($virtualType == null) ? 43 : $virtualType.hashCode());
        final Object $bundleRespDtos = this.getBundleRespDtos();
        result = result * 59 + (($bundleRespDtos == null) ? 43 : $bundleRespDtos.hashCode());
        final Object $unitPrice = this.getUnitPrice();
        result = result * 59 + (($unitPrice == null) ? 43 : $unitPrice.hashCode());
        final Object $retailPrice = this.getRetailPrice();
        result = result * 59 + (($retailPrice == null) ? 43 : $retailPrice.hashCode());
        final Object $itemCategory = this.getItemCategory();
        result = result * 59 + (($itemCategory == null) ? 43 : $itemCategory.hashCode());
        final Object $softwareWorkCode = this.getSoftwareWorkCode();
        result = result * 59 + (($softwareWorkCode == null) ? 43 : $softwareWorkCode.hashCode());
        final Object $softwareWorkName = this.getSoftwareWorkName();
        result = result * 59 + (($softwareWorkName == null) ? 43 : $softwareWorkName.hashCode());
        final Object $hydraulicPressure = this.getHydraulicPressure();
        result = result * 59 + (($hydraulicPressure == null) ? 43 : $hydraulicPressure.hashCode());
        final Object $gasClass = this.getGasClass();
        result = result * 59 + (($gasClass == null) ? 43 : $gasClass.hashCode());
        final Object $applyArea = this.getApplyArea();
        result = result * 59 + (($applyArea == null) ? 43 : $applyArea.hashCode());
        final Object $leakageCurrent = this.getLeakageCurrent();
        result = result * 59 + (($leakageCurrent == null) ? 43 : $leakageCurrent.hashCode());
        final Object $protectionLevel = this.getProtectionLevel();
        result = result * 59 + (($protectionLevel == null) ? 43 : $protectionLevel.hashCode());
        final Object $gasNominalVoltage = this.getGasNominalVoltage();
        result = result * 59 + (($gasNominalVoltage == null) ? 43 : $gasNominalVoltage.hashCode());
        final Object $thermalEfficiency = this.getThermalEfficiency();
        result = result * 59 + (($thermalEfficiency == null) ? 43 : $thermalEfficiency.hashCode());
        final Object $heatingRating = this.getHeatingRating();
        result = result * 59 + (($heatingRating == null) ? 43 : $heatingRating.hashCode());
        final Object $releasePressure = this.getReleasePressure();
        result = result * 59 + (($releasePressure == null) ? 43 : $releasePressure.hashCode());
        final Object $electricalRating = this.getElectricalRating();
        result = result * 59 + (($electricalRating == null) ? 43 : $electricalRating.hashCode());
        final Object $invoiceDescription = this.getInvoiceDescription();
        result = result * 59 + (($invoiceDescription == null) ? 43 : $invoiceDescription.hashCode());
        final Object $gasHeatingType = this.getGasHeatingType();
        result = result * 59 + (($gasHeatingType == null) ? 43 : $gasHeatingType.hashCode());
        final Object $nominalVoltage = this.getNominalVoltage();
        result = result * 59 + (($nominalVoltage == null) ? 43 : $nominalVoltage.hashCode());
        final Object $ratedFrequency = this.getRatedFrequency();
        result = result * 59 + (($ratedFrequency == null) ? 43 : $ratedFrequency.hashCode());
        final Object $nominalHeatLoad = this.getNominalHeatLoad();
        result = result * 59 + (($nominalHeatLoad == null) ? 43 : $nominalHeatLoad.hashCode());
        final Object $flameoutProtectionType = this.getFlameoutProtectionType();
        result = result * 59 + (($flameoutProtectionType == null) ? 43 : $flameoutProtectionType.hashCode());
        final Object $lowRating = this.getLowRating();
        result = result * 59 + (($lowRating == null) ? 43 : $lowRating.hashCode());
        final Object $gasRatedRelativeDensity = this.getGasRatedRelativeDensity();
        result = result * 59 + (($gasRatedRelativeDensity == null) ? 43 : $gasRatedRelativeDensity.hashCode());
        final Object $productionWaterCapacity = this.getProductionWaterCapacity();
        result = result * 59 + (($productionWaterCapacity == null) ? 43 : $productionWaterCapacity.hashCode());
        final Object $nominalPressure = this.getNominalPressure();
        result = result * 59 + (($nominalPressure == null) ? 43 : $nominalPressure.hashCode());
        final Object $invoicingRulesCode = this.getInvoicingRulesCode();
        result = result * 59 + (($invoicingRulesCode == null) ? 43 : $invoicingRulesCode.hashCode());
        final Object $supplier = this.getSupplier();
        result = result * 59 + (($supplier == null) ? 43 : $supplier.hashCode());
        final Object $productPositioning = this.getProductPositioning();
        result = result * 59 + (($productPositioning == null) ? 43 : $productPositioning.hashCode());
        final Object $productModel = this.getProductModel();
        result = result * 59 + (($productModel == null) ? 43 : $productModel.hashCode());
        final Object $saleGroup = this.getSaleGroup();
        result = result * 59 + (($saleGroup == null) ? 43 : $saleGroup.hashCode());
        final Object $taxCategoryName = this.getTaxCategoryName();
        result = result * 59 + (($taxCategoryName == null) ? 43 : $taxCategoryName.hashCode());
        final Object $prodLevelTwo = this.getProdLevelTwo();
        result = result * 59 + (($prodLevelTwo == null) ? 43 : $prodLevelTwo.hashCode());
        final Object $prodLevelThree = this.getProdLevelThree();
        result = result * 59 + (($prodLevelThree == null) ? 43 : $prodLevelThree.hashCode());
        final Object $prodLevelFour = this.getProdLevelFour();
        result = result * 59 + (($prodLevelFour == null) ? 43 : $prodLevelFour.hashCode());
        final Object $prodLevelFive = this.getProdLevelFive();
        result = result * 59 + (($prodLevelFive == null) ? 43 : $prodLevelFive.hashCode());
        final Object $thirdSystem = this.getThirdSystem();
        result = result * 59 + (($thirdSystem == null) ? 43 : $thirdSystem.hashCode());
        // Multiplication wraps in int arithmetic without error, so the result can be any int,
        // negative included. For an item whose leading fields are all null, the steps run 102,
        // 6061, 357642, 21100921 and 1244954382, and the sixth step overflows.
        return result;
    }

    /**
     * Builds one line of text listing every field as name=value in declaration order, calling each
     * getter. Nulls print as null, and lists print through their own toString.
     */
    @Override
    public String toString() {
        // A fresh item prints dirsItemsList=[] and shelfTaskRespDtoList=[] but its other lists as
        // null. Dates print through Date.toString in the JVM's default zone, not the JSON pattern.
        // Each child in sonItems prints its full text, so the output grows with the tree and a
        // cycle never ends.
        return "ItemRespDto(id=" + this.getId() + ", itemId=" + this.getItemId() + ", name=" + this.getName() + ", displayName=" + this.getDisplayName() + ", giftBox=" + this.getGiftBox() + ", code=" + this.getCode() + ", brand=" + this.getBrand() + ", brandId=" + this.getBrandId() + ", vitrual=" + this.getVitrual() + ", brief=" + this.getBrief() + ", status=" + this.getStatus() + ", returnType=" + this.getReturnType() + ", allowReturnTime=" + this.getAllowReturnTime() + ", type=" + this.getType() + ", busType=" + this.getBusType() + ", spuid=" + this.getSpuid() + ", instanceId=" + this.getInstanceId() + ", ownerId=" + this.getOwnerId() + ", version=" + this.getVersion() + ", detail=" + this.getDetail() + ", shelfAmount=" + this.getShelfAmount() + ", dirId=" + this.getDirId() + ", dirName=" + this.getDirName() + ", tenantId=" + this.getTenantId() + ", priceRespDtoList=" + this.getPriceRespDtoList() + ", itemSkuList=" + this.getItemSkuList() + ", itemMediasList=" + this.getItemMediasList() + ", dirsItemsList=" + this.getDirsItemsList() + ", itemShopList=" + this.getItemShopList() + ", groupKey=" + this.getGroupKey() + ", itemPropRelationRespDtos=" + this.getItemPropRelationRespDtos() + ", ruleRemark=" + this.getRuleRemark() + ", cashType=" + this.getCashType() + ", isAfterSale=" + this.getIsAfterSale() + ", itemShelfInfoList=" + this.getItemShelfInfoList() + ", sellerId=" + this.getSellerId() + ", shopId=" + this.getShopId() + ", snapshotId=" + this.getSnapshotId() + ", shelfTaskRespDtoList=" + this.getShelfTaskRespDtoList() + ", salesCount=" + this.getSalesCount() + ", searchAttr=" + this.getSearchAttr() + ", maxPrice=" + this.getMaxPrice() + ", minPrice=" + this.getMinPrice() + ", supplierId=" + this.getSupplierId() + ", year=" + this.getYear() + ", saleChannel=" + this.getSaleChannel() + ", shelfType=" + this.getShelfType() + ", organizationId=" + this.getOrganizationId() + ", organizationName=" + this.getOrganizationName() + ", retailLimitPeriod=" + this.getRetailLimitPeriod() + ", retailLimit=" + this.getRetailLimit() + ", retailLimitMin=" + this.getRetailLimitMin() + ", retailLimitMax=" + this.getRetailLimitMax() + ", wholesaleLimitPeriod=" + this.getWholesaleLimitPeriod() + ", wholesaleLimit=" + this.getWholesaleLimit() + ", wholesaleLimitMin=" + this.getWholesaleLimitMin() + ", wholesaleLimitMax=" + this.getWholesaleLimitMax() + ", distributionFeeList=" + this.getDistributionFeeList() + ", distribution=" + this.getDistribution() + ", distributionFee=" + this.getDistributionFee() + ", purchaseNum=" + this.getPurchaseNum() + ", itemBCId=" + this.getItemBCId() + ", itemBCTime=" + this.getItemBCTime() + ", mainPic=" + this.getMainPic() + ", pointsDeduction=" + this.getPointsDeduction() + ", shopDirId=" + this.getShopDirId() + ", shopDirName=" + this.getShopDirName() + ", subType=" + this.getSubType() + ", longCode=" + this.getLongCode() + ", dirIdList=" + this.getDirIdList() + ", dirNameList=" + this.getDirNameList() + ", dosageForm=" + this.getDosageForm() + ", skuId=" + this.getSkuId() + ", dirLevel=" + this.getDirLevel() + ", dirPrefixLevel=" + this.getDirPrefixLevel() + ", dirPrefixId=" + this.getDirPrefixId() + ", dirPrefixName=" + this.getDirPrefixName() + ", prodLargeClass=" + this.getProdLargeClass() + ", prodLargeCode=" + this.getProdLargeCode() + ", prodSecClassify=" + this.getProdSecClassify() + ", prodSecCode=" + this.getProdSecCode() + ", prodThrClassify=" + this.getProdThrClassify() + ", prodThrCode=" + this.getProdThrCode() + ", principalPerson=" + this.getPrincipalPerson() + ", domesticB2b=" + this.getDomesticB2b() + ", internalB2b=" + this.getInternalB2b() + ", enCode=" + this.getEnCode() + ", specContent=" + this.getSpecContent() + ", platforms=" + this.getPlatforms() + ", platformIds=" + this.getPlatformIds() + ", platformNames=" + this.getPlatformNames() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", shelfStatus=" + this.getShelfStatus() + ", sonItems=" + this.getSonItems() + ", prodClassCode=" + this.getProdClassCode() + ", prodClassName=" + this.getProdClassName() + ", accountingCategoryCode=" + this.getAccountingCategoryCode() + ", accountingCategoryName=" + this.getAccountingCategoryName() + ", addTime=" + this.getAddTime() + ", prodGroup=" + this.getProdGroup() + ", materialGroup=" + this.getMaterialGroup() + ", prodLevel=" + this.getProdLevel() + ", avaNum=" + this.getAvaNum() + ", shopName=" + this.getShopName() + ", virtualType=" + this.getVirtualType() + ", bundleRespDtos=" + this.getBundleRespDtos() + ", itemUse=" + this.getItemUse() + ", unitPrice=" + this.getUnitPrice() + ", retailPrice=" + this.getRetailPrice() + ", itemCategory=" + this.getItemCategory() + ", softwareWorkCode=" + this.getSoftwareWorkCode() + ", softwareWorkName=" + this.getSoftwareWorkName() + ", hydraulicPressure=" + this.getHydraulicPressure() + ", gasClass=" + this.getGasClass() + ", applyArea=" + this.getApplyArea() + ", leakageCurrent=" + this.getLeakageCurrent() + ", protectionLevel=" + this.getProtectionLevel() + ", gasNominalVoltage=" + this.getGasNominalVoltage() + ", thermalEfficiency=" + this.getThermalEfficiency() + ", heatingRating=" + this.getHeatingRating() + ", releasePressure=" + this.getReleasePressure() + ", electricalRating=" + this.getElectricalRating() + ", invoiceDescription=" + this.getInvoiceDescription() + ", gasHeatingType=" + this.getGasHeatingType() + ", nominalVoltage=" + this.getNominalVoltage() + ", ratedFrequency=" + this.getRatedFrequency() + ", nominalHeatLoad=" + this.getNominalHeatLoad() + ", flameoutProtectionType=" + this.getFlameoutProtectionType() + ", lowRating=" + this.getLowRating() + ", gasRatedRelativeDensity=" + this.getGasRatedRelativeDensity() + ", productionWaterCapacity=" + this.getProductionWaterCapacity() + ", nominalPressure=" + this.getNominalPressure() + ", invoicingRulesCode=" + this.getInvoicingRulesCode() + ", supplier=" + this.getSupplier() + ", productPositioning=" + this.getProductPositioning() + ", productModel=" + this.getProductModel() + ", saleGroup=" + this.getSaleGroup() + ", taxCategoryName=" + this.getTaxCategoryName() + ", prodLevelTwo=" + this.getProdLevelTwo() + ", prodLevelThree=" + this.getProdLevelThree() + ", prodLevelFour=" + this.getProdLevelFour() + ", prodLevelFive=" + this.getProdLevelFive() + ", pushWms=" + this.getPushWms() + ", thirdSystem=" + this.getThirdSystem() + ")";
    }
}
