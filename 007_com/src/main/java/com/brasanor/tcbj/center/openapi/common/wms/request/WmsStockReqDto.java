/*
 * Carries a flat set of item, stock, packaging and logistics attributes for a material sync
 * request, and holds no logic of its own. Lombok generates a public getter and setter for each
 * field. The Swagger annotations only document the fields for API docs and validate nothing. Every
 * field uses a wrapper, String, collection or Date type, so any of them can be null, which readers
 * should treat as not provided. Coded flags and types are plain numbers or strings whose meanings
 * are given only in the annotation text, so sender and receiver must agree on them.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 物料同步
 */
@Getter
@Setter
@ApiModel(value = "WmsStockReqDto", description = "物料同步")
public class WmsStockReqDto extends WmsBaseDto {

	
	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(name = "id", value = "id")
	private Long id;
	
	@ApiModelProperty(name = "itemId", value = "商品ID")
	private Long itemId;
	
	@ApiModelProperty(name = "name", value = "商品名称")
	private String name;
	
	@ApiModelProperty(name = "displayName", value = "显示名")
	private String displayName;
	
	/**
	 * Coded the opposite way to the 1-means-yes flags below, such as distribution and isAfterSale:
	 * 0 marks a gift box and 1 marks an ordinary item.
	 */
	@ApiModelProperty(name = "giftBox", value = "是否礼盒（0：是、1：否）")
	private Integer giftBox;
	
	@ApiModelProperty(name = "code", value = "编码")
	private String code;
	
	@ApiModelProperty(name = "brand", value = "品牌名称")
	private String brand;
	
	/**
	 * The documented name is brand_id, but Lombok derives the accessors from the field, giving
	 * getBrandId and setBrandId.
	 */
	@ApiModelProperty(name = "brand_id", value = "品牌id")
	private Long brandId;
	
	/**
	 * Boxed Boolean, so it has three states: true, false, or null when the sender leaves it out;
	 * Lombok names the getter getVitrual.
	 */
	@ApiModelProperty(name = "vitrual", value = "虚拟商品")
	private Boolean vitrual;
	
	@ApiModelProperty(name = "brief", value = "简介")
	private String brief;
	
	@ApiModelProperty(name = "status", value = "状态")
	private Integer status;
	
	@ApiModelProperty(name = "returnType", value = "退货类型：1不可退 2手动可退 3过期自动退")
	private Integer returnType;
	
	@ApiModelProperty(name = "allowReturnTime", value = "允许退货时间点")
	private String allowReturnTime;
	
	@ApiModelProperty(name = "type", value = "商品类型:1-商品  2-产品  默认1 3 -组合商品；4虚拟商品")
	private Integer type;
	
	@ApiModelProperty(name = "busType", value = "业务类型：0 普通； 1 社区团购 2 积分商品 默认0")
	private Integer busType;
	
	/**
	 * Accessors are getSpuid and setSpuid, following the field's lowercase spelling rather than
	 * the documented spuId.
	 */
	@ApiModelProperty(name = "spuId", value = "产品id")
	private Long spuid;
	
	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
	private Long instanceId;
	
	@ApiModelProperty(name = "ownerId", value = "创建人")
	private Long ownerId;
	
	@ApiModelProperty(name = "version", value = "商品版本")
	private Long version;
	
	@ApiModelProperty(name = "detail", value = "详情")
	private String detail;
	
	/**
	 * Carried as received and never recomputed here, so it matches the per-spec sum only if the
	 * sender built it that way, e.g. specs with 3 and 5 sellable give 8.
	 */
	@ApiModelProperty(name = "shelfAmount", value = "可卖数量=所有规格的可卖数量之和")
	private Long shelfAmount;
	
	@ApiModelProperty(name = "dirId", value = "后台列木Id")
	private Long dirId;
	
	@ApiModelProperty(name = "dirName", value = "后台类目名称")
	private String dirName;
	
	@ApiModelProperty(name = "tenantId", value = "租户ID")
	private Long tenantId;
	
	@ApiModelProperty(name = "groupKey", value = "排序Key")
	private String groupKey;
	
	/**
	 * Lombok's getter and setter pass the same mutable Date object in and out, so changing a
	 * returned Date also changes this DTO's value; disableDate and itemBCTime behave the same way.
	 */
	@ApiModelProperty(name = "enableDate", value = "enableDate")
	private Date enableDate;

	
	@ApiModelProperty(name = "disableDate", value = "disableDate")
	private Date disableDate;
	
	@ApiModelProperty(name = "ruleRemark", value = "规则说明")
	private String ruleRemark;
	
	@ApiModelProperty(name = "cashType", value = "兑换类型：1积分2积分+金额")
	private Integer cashType;
	
	@ApiModelProperty(name = "isAfterSale", value = "是否需要售后: 0否 1 是")
	private Integer isAfterSale;
	
	@ApiModelProperty(name = "sellerId", value = "商户ID")
	private Long sellerId;
	
	@ApiModelProperty(name = "shopId", value = "店铺ID")
	private Long shopId;
	
	@ApiModelProperty(name = "snapshotId", value = "快照ID")
	private Long snapshotId;
	
	@ApiModelProperty(name = "salesCount", value = "统计的售卖数量")
	private Long salesCount;
	
	/**
	 * Each map is meant to hold a name key and a value key, so one attribute is one two-entry map,
	 * e.g. name to color and value to red.
	 */
	@ApiModelProperty(name = "searchAttr", value = "构建ES搜索属性，key有name和value，分别是名称和值")
	private List<Map<String, String>> searchAttr;
	
	/**
	 * Held as Double, unlike recommendPrice and distributionFee which use BigDecimal, so amounts
	 * such as 0.1 are stored in binary floating point and may not be exact.
	 */
	@ApiModelProperty(name = "maxPrice", value = "最大售价")
	private Double maxPrice;
	
	@ApiModelProperty(name = "minPrice", value = "最小售价")
	private Double minPrice;
	
	@ApiModelProperty(name = "supplierId", value = "供应商id")
	private Long supplierId;
	
	@ApiModelProperty(name = "year", value = "所属年份")
	private Integer year;


	/**
	 * The DTO does no splitting itself; splitting on the comma gives one entry per channel, so
	 * JD,TM yields two channels.
	 */
	@ApiModelProperty(name = "saleChannel", value = "可售渠道,多个用英文逗号隔开,如：JD,TM")
	private String saleChannel;


	@ApiModelProperty(name = "shelfType", value = "上架类型：1普通上架，2周期购商品上架")
	private Integer shelfType;

	/**
	 * All retail and wholesale limit fields are strings, so numeric checks such as min not
	 * exceeding max need parsing first, and a non-numeric value fails only at that point.
	 */
	@ApiModelProperty(name = "retailLimitPeriod", value = "零售限购周期")
	private String retailLimitPeriod;

	@ApiModelProperty(name = "retailLimit", value = "零售限购")
	private String retailLimit;

	@ApiModelProperty(name = "retailLimitMin", value = "最小起售量（单次购买）")
	private String retailLimitMin;

	@ApiModelProperty(name = "retailLimitMax", value = "最大零售量（单次购买）")
	private String retailLimitMax;

	@ApiModelProperty(name = "wholesaleLimitPeriod", value = "订货限购周期")
	private String wholesaleLimitPeriod;

	@ApiModelProperty(name = "wholesaleLimit", value = "订货限购")
	private String wholesaleLimit;

	@ApiModelProperty(name = "wholesaleLimitMin", value = "最小订货量（单次购买）")
	private String wholesaleLimitMin;

	@ApiModelProperty(name = "wholesaleLimitMax", value = "最大订货量（单次购买）")
	private String wholesaleLimitMax;

	@ApiModelProperty(name = "distribution", value = "是否分销：1是，0否")
	private Integer distribution;

	@ApiModelProperty(name = "distribution", value = "分销佣金")
	private BigDecimal distributionFee;

	@ApiModelProperty(name = "purchaseNum", value = "购买次数")
	private Long purchaseNum;
	
	@ApiModelProperty(name = "itemBCId", value = "浏览或收藏商品项id")
	private Long itemBCId;
	
	@ApiModelProperty(name = "itemBCTime", value = "浏览或收藏商品时间")
	private Date itemBCTime;
	
	@ApiModelProperty(name = "mainPic", value = "商品主图")
    private String mainPic;

	@ApiModelProperty(name = "pointsDeduction", value = "是否积分扣减: 1 是, 0 否")
	private Integer pointsDeduction;

	@ApiModelProperty(value = "店铺类目ID")
	private Long shopDirId;

	@ApiModelProperty(value = "店铺类目名称")
	private String shopDirName;

	/**
	 * Uses the same 1, 2, 3 coding as itemType further down, but as an Integer while itemType is a
	 * Long.
	 */
	@ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
	private Integer subType;
	
	@ApiModelProperty(name = "longCode", value = "商品长编码")
	private String longCode;
	
	/**
	 * Positions follow category level: index 0 is level one and index 2 is level three.
	 * dirNameList is laid out the same way, so the two lists are read by matching index.
	 */
	@ApiModelProperty(name = "dirIdList", value = "后端类目id集合：[1级，2级，3级]形式")
	private List<Long> dirIdList;
	
	@ApiModelProperty(name = "dirNameList", value = "后端类目名称集合：[1级，2级，3级]形式")
	private List<String> dirNameList;

	@ApiModelProperty(name = "dosageForm", value = "剂型")
	private String dosageForm;
	
	@ApiModelProperty(name = "groupId", value = "分组ID")
	private Long groupId;

	@ApiModelProperty(name = "artNo", value = "商品货号")
	private String artNo;

	@ApiModelProperty(name = "barCode", value = "商品条码")
	private String barCode;

	@ApiModelProperty(name = "imeiCodeFlag", value = "是否串码管理")
	private String imeiCodeFlag;

	/**
	 * A Long flag where 1 is valid and 0 is invalid, kept apart from the Integer status field
	 * above.
	 */
	@ApiModelProperty(name = "itemStatus", value = "1-有效 0-无效")
	private Long itemStatus;

	@ApiModelProperty(name = "itemDrug", value = "商品剂型 1-粉剂")
	private String itemDrug;

	@ApiModelProperty(name = "standardApproval", value = "标准批文")
	private String standardApproval;

	@ApiModelProperty(name = "oldApproval", value = "旧批文")
	private String oldApproval;

	@ApiModelProperty(name = "itemType", value = "1-产品 2-赠品 3-促销物料")
	private Long itemType;

	@ApiModelProperty(name = "unit", value = "单位")
	private String unit;

	@ApiModelProperty(name = "unitId", value = "NC单位ID")
	private Long unitId;


	@ApiModelProperty(name = "recommendPrice", value = "建议零售价")
	private BigDecimal recommendPrice;

	@ApiModelProperty(name = "brandCode", value = "品牌编码")
	private String brandCode;

	@ApiModelProperty(name = "brandName", value = "品牌名称")
	private String brandName;

	@ApiModelProperty(name = "placeOfOrigin", value = "产地")
	private String placeOfOrigin;

	@ApiModelProperty(name = "offlineSafetyStock", value = "线下安全库存")
	private BigDecimal offlineSafetyStock;

	@ApiModelProperty(name = "safetyStockStrategy", value = "安全库存策略，0-关闭，1-开启")
	private Integer safetyStockStrategy;

	@ApiModelProperty(name = "ifAvailableOffline", value = "是否线下可售，0-否，1-是")
	private Integer ifAvailableOffline;

	@ApiModelProperty(name = "avoidOversoldInventory", value = "防超卖库存数")
	private BigDecimal avoidOversoldInventory;

	@ApiModelProperty(name = "singleChannelShare", value = "单渠道共享数")
	private BigDecimal singleChannelShare;

	@ApiModelProperty(name = "singleChannelShopId", value = "单渠道共享指定店铺")
	private Long singleChannelShopId;

	@ApiModelProperty(name = "checkConfigId", value = "库存检查配置")
	private Long checkConfigId;

	@ApiModelProperty(name = "zhTrayNum", value = "珠海仓托盘数量")
	private Long zhTrayNum;

	@ApiModelProperty(name = "packageSplitId", value = "拆包配置")
	private Long packageSplitId;

	/**
	 * Despite its name this holds a weight, and its unit is given separately in quantityUnit.
	 */
	@ApiModelProperty(name = "quantity", value = "重量")
	private BigDecimal quantity;

	@ApiModelProperty(name = "bigRatio", value = "大包系数")
	private Long bigRatio;

	@ApiModelProperty(name = "middleRatio", value = "中包系数")
	private Long middleRatio;

	@ApiModelProperty(name = "smallRatio", value = "小包系数")
	private Long smallRatio;

	@ApiModelProperty(name = "securityCode", value = "防伪码")
	private String securityCode;

	@ApiModelProperty(name = "expirationUnit", value = "保质期单位")
	private String expirationUnit;

	@ApiModelProperty(name = "expirationDate", value = "保质期")
	private String expirationDate;

	@ApiModelProperty(name = "exemption", value = "是否免检")
	private String exemption;

	/**
	 * Volume has no unit field of its own, unlike length, width and height.
	 */
	@ApiModelProperty(name = "volume", value = "体积")
	private BigDecimal volume;

	/**
	 * Each dimension means something only together with its own unit field: length 120 with
	 * lengthUnit mm equals length 12 with cm, so convert units before comparing values.
	 */
	@ApiModelProperty(name = "length", value = "长")
	private BigDecimal length;

	@ApiModelProperty(name = "width", value = "宽")
	private BigDecimal width;

	@ApiModelProperty(name = "height", value = "高")
	private BigDecimal height;

	@ApiModelProperty(name = "lengthUnit", value = "长单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
	private String lengthUnit;

	@ApiModelProperty(name = "heightUnit", value = "高单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
	private String heightUnit;

	@ApiModelProperty(name = "widthUnit", value = "宽单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
	private String widthUnit;

	@ApiModelProperty(name = "quantityUnit", value = "重量单位")
	private String quantityUnit;

	@ApiModelProperty(name = "customerNo", value = "所属客户编码")
	private String customerNo;

	@ApiModelProperty(name = "shippingTplId", value = "运费模板(面向运营)")
	private Long shippingTplId;

	@ApiModelProperty(name = "taxRate", value = "增值税率")
	private Integer taxRate;

	/**
	 * Each weight pairs with its own unit string: grossWeight with grossWeightUnit and netWeight
	 * with netWeightUnit. Nothing here checks that net does not exceed gross.
	 */
	@ApiModelProperty(name = "grossWeight", value = "毛重")
	private BigDecimal grossWeight;

	@ApiModelProperty(name = "grossWeightUnit", value = "毛重单位")
	private String grossWeightUnit;

	@ApiModelProperty(name = "netWeight", value = "净重")
	private BigDecimal netWeight;

	@ApiModelProperty(name = "netWeightUnit", value = "净重单位")
	private String netWeightUnit;

	@ApiModelProperty(name = "specification", value = "规格")
	private String specification;

	@ApiModelProperty(name = "cfproducers", value = "")
	private String cfproducers;

	/**
	 * Kept as a string, so any arithmetic with it needs parsing first.
	 */
	@ApiModelProperty(name = "conversionNum", value = "换算数量")
	private String conversionNum;

	@ApiModelProperty(name = "saleUnit", value = "销售单位")
	private String saleUnit;

	@ApiModelProperty(name = "storageCondition", value = "存储条件")
	private String storageCondition;
}
