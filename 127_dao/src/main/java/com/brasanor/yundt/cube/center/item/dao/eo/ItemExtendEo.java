/*
 * Maps one row of the it_item_extend table to a plain Java object, with each annotated field bound
 * to the column named in its @Column. The row holds extended item data: internal and E3 codes,
 * barcode, dimensions, weights and volume, packaging ratios and box counts, stock and channel
 * settings, prices, validity dates, drug approval data and several classification strings. The
 * class has no logic of its own. Lombok generates the accessors, and the rest of the entity comes
 * from CubeBaseEo. Callers read or fill the fields directly, and the persistence layer moves them
 * to and from the row.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "it_item_extend")
public class ItemExtendEo extends CubeBaseEo {

	@Column(name = "item_id")
	private Long itemId;
	/**
	 * 内部商品编号
	 */
	@Column(name = "item_code")
	@LogicColumn
	private String itemCode;

	/**
	 * E3系统商品编号
	 */
	@Column(name = "e3_item_code")
	@LogicColumn
	private String e3ItemCode;

	/**
	 * 商品条码/国码:商品条码
	 */
	@Column(name = "bar_code")
	private String barCode;

	/**
	 * 长度
	 */
	@Column(name = "length")
	private BigDecimal length;
	/**
	 * 高度
	 */
	@Column(name = "height")
	private BigDecimal height;
	/**
	 * 宽度
	 */
	@Column(name = "width")
	private BigDecimal width;
	@Column(name = "item_drug")
	private String itemDrug;

	/**
	 * 商品扫描校验标示：0  否 、1 是
	 */
	@Column(name = "imei_code_flag")
	private String imeiCodeFlag;

	/** 药品编号 旧标准码 */
	@Column(name = "standard_approval")
	private String standardApproval;

	/** 批准文号 */
	@Column(name = "old_approval")
	private String oldApproval;

	/** ERP名称 */
	@Column(name = "old_item_name")
	private String oldItemName;

	/**
	 * 有效日期
	 */
	@Column(name = "enable_date")
	private Date enableDate;

	/**
	 * 失效日期
	 */
	@Column(name = "disable_date")
	private Date disableDate;

	/**
	 * 单位
	 */
	@Column(name = "unit_id")
	private String unitId;

	/**
	 * 零售价
	 */
	@Column(name = "recommend_price")
	private BigDecimal recommendPrice;

	/**
	 * 产地
	 */
	@Column(name = "place_of_origin")
	private String placeOfOrigin;

	/**
	 * 线下安全库存
	 */
	@Column(name = "offline_safety_stock")
	private BigDecimal offlineSafetyStock;

	/**
	 * 安全库存策略
	 */
	@Column(name = "safety_stock_strategy")
	private Integer safetyStockStrategy;

	/**
	 * 是否线下平台可用(全部)
	 */
	@Column(name = "if_available_offline")
	private Integer ifAvailableOffline;

	/**
	 * 避免超卖库存
	 */
	@Column(name = "avoid_oversold_inventory")
	private BigDecimal avoidOversoldInventory;

	/**
	 * 单渠道分配百分比
	 */
	@Column(name = "single_channel_share")
	private BigDecimal singleChannelShare;

	/**
	 *单渠道指定店铺
	 */
	@Column(name = "single_channel_shop_id")
	private Long singleChannelShopId;

	/**
	 * 验收配置
	 */
	@Column(name = "check_config_id")
	private Long checkConfigId;

	/**
	 * 指定托盘数量
	 */
	@Column(name = "zh_tray_num")
	private Long zhTrayNum;

	/**
	 * 拆包策略
	 */
	@Column(name = "package_split_id")
	private Long packageSplitId;

	/**
	 * 长度单位
	 */
	@Column(name = "length_unit")
	private String lengthUnit;

	/**
	 * 高度单位
	 */
	@Column(name = "height_unit")
	private String heightUnit;

	/**
	 * 宽度单位
	 */
	@Column(name = "width_unit")
	private String widthUnit;

	/**
	 * 体积
	 */
	@Column(name = "volume")
	private BigDecimal volume;

	/**
	 * 体积单位
	 */
	@Column(name = "volumn_unit")
	private String volumnUnit;

	/**
	 * 毛重
	 */
	@Column(name = "gross_weight")
	private BigDecimal grossWeight;

	/**
	 * 毛重单位
	 */
	@Column(name = "gross_weight_unit")
	private String grossWeightUnit;

	/**
	 * 净重
	 */
	@Column(name = "net_weight")
	private BigDecimal netWeight;

	/**
	 * 净重单位
	 */
	@Column(name = "net_weight_unit")
	private String netWeightUnit;

	/**
	 * 数量
	 */
	@Column(name = "quantity")
	private BigDecimal quantity;

	/**
	 * 数量单位
	 */
	@Column(name = "quantity_unit")
	private String quantityUnit;

	/**
	 * 大包装换算率
	 */
	@Column(name = "big_ratio")
	private Long bigRatio;

	/**
	 * 中包装换算率
	 */
	@Column(name = "middle_ratio")
	private Long middleRatio;

	/**
	 * 小包装换算率
	 */
	@Column(name = "small_ratio")
	private Long smallRatio;

	/**
	 * 大箱每层箱数
	 */
	@Column(name = "big_box")
	private Long bigBox;

	/**
	 * 中箱每层箱数
	 */
	@Column(name = "middle_box")
	private Long middleMax;

	/**
	 * 小箱每层箱数
	 */
	@Column(name = "small_box")
	private Long smallBox;

	/**
	 * 运费模板id
	 */
	@Column(name = "shipping_tpl_id")
	private Long shippingTplId;

	/**
	 * 国家标准
	 */
	@Column(name = "security_code")
	private String securityCode;

	/**
	 * 有限期(月)
	 */
	@Column(name = "expiration_date")
	private String expirationDate;

	/**
	 * 有限期单位
	 */
	@Column(name = "expiration_unit")
	private String expirationUnit;

	/**
	 * 项目豁免及减免情况
	 */
	@Column(name = "exemption")
	private String exemption;

	/**
	 * 规格
	 */
	@Column(name = "specification")
	private String specification;

	/**
	 * 生产厂家
	 */
	@Column(name = "cfproducers")
	private String cfproducers;

	/**
	 * 包装规格
	 */
	@Column(name = "package_specification")
	private String packageSpecification;

	/**
	 * 基本单位
	 */
	@Column(name = "base_unit")
	private String baseUnit;

	/**
	 * 品类
	 */
	@Column(name = "item_type")
	private String itemType;

	/**
	 * 品类说明
	 */
	@Column(name = "type_describe")
	private String typeDescribe;

	/**
	 * 是否批次管理
	 */
	@Column(name = "imei_batch_flag")
	private String imeiBatchFlag;

	/**
	 * 商品品组
	 */
	@Column(name = "product_group")
	private String productGroup;

	/**
	 * 商品品组说明
	 */
	@Column(name = "product_group_desc")
	private String productGroupDesc;

	/**
	 * 商品品类/产品线
	 */
	@Column(name = "product_line")
	private String productLine;

	/**
	 * 商品品种
	 */
	@Column(name = "product_type")
	private String productType;

	/**
	 * 供应商物料分类（产品用途）
	 */
	@Column(name = "product_use")
	private String productUse;

	/**
	 * 型号
	 */
	@Column(name = "model")
	private String model;

	/**
	 * 材质
	 */
	@Column(name = "texture")
	private String texture;

	/**
	 * 口感
	 */
	@Column(name = "taste")
	private String taste;

	/**
	 * 税率
	 */
	@Column(name = "tax_rate")
	private String taxRate;

	/**
	 * 储存条件
	 */
	@Column(name = "storage_condition")
	private String storageCondition;

	/**
	 * 计量单位
	 */
	@Column(name = "sale_unit")
	private String saleUnit;

	/**
	 * 商品现价
	 */
	@Column(name = "claim_price")
	private BigDecimal claimPrice;

	/**
	 * 库存单位
	 */
	private String stockUnit;

	/**
	 * 图鉴编码
	 */
	@Column(name = "picture_number")
	private String pictureNumber;

	/**
	 * 增改辅料
	 */
	@Column(name = "cfadditive")
	private String cfadditive;

	/**
	 * 商品性质
	 */
	@Column(name = "property")
	private String property;

	/**
	 * 近效期预警天数
	 */
	@Column(name = "alert_leading_days")
	private Integer alertLeadingDays;

	/**
	 * 零售价格
	 */
	@Column(name = "sale_insure_price")
	private BigDecimal saleInsurePrice;

	/**
	 * 进口许可证号
	 */
	@Column(name = "imports_code")
	private String importsCode;

	/**
	 * 固定托盘数量
	 */
	@Column(name = "pallet_soild_quantity")
	private Integer palletSoildQuantity;

	/**
	 * 商品描述
	 */
	@Column(name = "description")
	private String description;

	/**
	 * 温层（适合仓库类型1恒温 2常温）
	 */
	@Column(name = "warm_zone")
	private String warmZone;

	/**
	 * 奶酪分类
	 */
	@Column(name = "cheese_type")
	private String cheeseType;

	/**
	 * 销售属性（适合仓库类型1 电子 2 实物）
	 */
	@Column(name = "sales_type")
	private String salesType;

}
