/*
 * Response object carrying one SKU's data to API callers: its identity and codes, stock figures,
 * prices, points-redemption terms, weight and volume, distribution, order-quantity rules, and
 * nested price, bundle and media lists. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString over these fields, and the class extends BaseRespDto. It holds no logic,
 * so paired fields such as a mode and its value are kept consistent only by the code that fills
 * them.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value="ItemSkuRespDto",description="商品规格Dto")
@Data
public class ItemSkuRespDto extends BaseRespDto{
    @ApiModelProperty(name="id",value="id")
    private Long id;

    @ApiModelProperty(name="code",value="编码")
    private String code;

    @ApiModelProperty(name="name",value="规格名")
    private String name;

    @ApiModelProperty(name="cspuid",value="产品规格")
    private Long cspuid;

    @ApiModelProperty(name="attr",value="属性")
    private String attr;

    @ApiModelProperty(name="status",value="状态")
    private Integer status;

    @ApiModelProperty(name="unit",value="单位")
    private String unit;

    @ApiModelProperty(name="barCode",value="识别条形码")
    private String barCode;

    @ApiModelProperty(name="bundles",value="组合信息")
    private String bundles;

    /**
     * Start and end times are plain strings like "12:00", and nothing in this class parses or
     * checks their format or that start precedes end.
     */
    @ApiModelProperty(name="effectiveStartTime" ,value="有效的起始时间（例12:00）,有效日期上架当天")
    private String effectiveStartTime;

    @ApiModelProperty(name="effectiveEndTime" ,value="有效的结束时间（例13:00）,有效日期上架当天")
    private String effectiveEndTime;

    @ApiModelProperty(name="inventoryQuantity" ,value="虚拟商品库存数量")
    private Long inventoryQuantity;

    /**
     * The flag uses 1 for yes and 2 for no, unlike ifAvailableOffline and distribution, which use
     * 1 and 0.
     */
    @ApiModelProperty(name="advanceSale" ,value="是否预售(1是 2否)")
    private Integer advanceSale;
    
    @ApiModelProperty(name="discontinuationDate" ,value="停售日期")
    private String discontinuationDate;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "outterCode", value = "外部编码")
    private String outterCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * Per its description this is a sum over all SKUs' sellable amounts, so it is not a figure for
     * this SKU alone.
     */
    @ApiModelProperty(name = "shelfAmount", value = "可卖数量=所有规格的可卖数量之和")
    private Long shelfAmount;

    @ApiModelProperty(name = "balance", value = "库存数量")
    private Long balance;



    /**
     * Each list starts as an empty mutable list, so a freshly built DTO yields an empty list
     * rather than null; a setter call can still replace it with null.
     */
    @ApiModelProperty(name = "itemPriceList", value = "价格列表")
    private List<ItemPriceRespDto> itemPriceList = Lists.newArrayList();

    @ApiModelProperty(name = "bundleItemList", value = "组合商品信息")
    private List<BundleItemRespDto> bundleItemList = Lists.newArrayList();

    @ApiModelProperty(name = "medias", value = "商品sku的多媒体信息，选填")
    private List<ItemMediasRespDto> medias = Lists.newArrayList();

    @ApiModelProperty(name = "ifAvailableOffline", value = "是否线下可售，0-否，1-是")
    private Integer ifAvailableOffline;

    @ApiModelProperty(name = "safetyStock", value = "安全库存数")
    private Integer safetyStock;

    @ApiModelProperty(name = "price", value = "定价")
    private BigDecimal price;

    @ApiModelProperty(name = "salePrice", value ="零售价")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "cashLimit", value = "积分兑换数量限制")
    private Integer cashLimit;

    @ApiModelProperty(name = "cashAmount", value = "积分兑换金额")
    private BigDecimal cashAmount;

    @ApiModelProperty(name = "cashIntegral", value = "积分")
    private Long cashIntegral;

    /**
     * With type 1 only cashIntegral applies; with type 2 a redemption costs cashIntegral points
     * plus cashAmount in money.
     */
    @ApiModelProperty(name = "cashType", value = "兑换类型：1积分2积分+金额")
    private Integer cashType;

    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "grossWeightUnit", value = "毛重单位")
    private String grossWeightUnit;

    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "netWeightUnit", value = "净重单位")
    private String netWeightUnit;

    @ApiModelProperty(name = "distribution", value = "是否分销：1是，0否")
    private Integer distribution;

    @ApiModelProperty(name = "distribution", value = "分销佣金")
    private BigDecimal distributionFee;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "volumeUnit", value = "体积单位")
    private String volumeUnit;

    @ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
    private Long freightTemplateId;

    @ApiModelProperty(name = "freightTemplateName", value = "运费名称")
    private String freightTemplateName;
    
    @ApiModelProperty(name = "PointsDeductionRespDto", value = "积分扣减规则")
    private PointsDeductionRespDto pointsDeductionRespDto;

    @ApiModelProperty(name = "costPrice", value = "成本价")
    private BigDecimal costPrice;

    @ApiModelProperty(name = "addPriceStatus", value = "0:关闭加价限制;1:开启加价限制")
    private Integer addPriceStatus;

    /**
     * The mode decides how addPriceMin and addPriceMax are read.
     */
    @ApiModelProperty(name = "addPriceMode", value = "加价方式,0:使用默认值;1:自定义比例;2:自定义设置(固定值)")
    private Integer addPriceMode;

    /**
     * Min and max are strings. With mode 0 or 1 a min of "5" means five percent; with mode 2 it
     * means a fixed five yuan.
     */
    @ApiModelProperty(name = "addPriceMin", value = "限制加价下限;addPriceMod的值为0,1就位百分比;2为固定值(单位元)")
    private String addPriceMin;

    @ApiModelProperty(name = "addPriceMax", value = "限制加价上限")
    private String addPriceMax;

    @ApiModelProperty(name = "shoppingCartItemId", value = "小b端专用，购物车id")
    private Long shoppingCartItemId;

    @ApiModelProperty(name = "shoppingCartItemNum", value = "小b端专用，购物车的数量")
    private Integer shoppingCartItemNum;
    
    @ApiModelProperty(name = "minPackage", value = "最小包装数")
    private Integer minPackage;

    @ApiModelProperty(name = "stockDisplay", value = "库存显示,1:显示可用库存数量;2:显示库存充足;3:不显示库存")
    private Integer stockDisplay;
    
    /**
     * The meaning depends on limitMinMode. In mode 1 a limitMin of 10 means ten units. In mode 2
     * it is a multiplier, so a minPackage of 6 and a limitMin of 3 give a minimum order of 6 × 3 =
     * 18.
     */
    @ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
    private Integer limitMin;
    
    @ApiModelProperty(name = "limitMinMode", value = "起订量计算方式,1:自定义设置(固定值);2:最小包装数倍数(按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数)")
    private Integer limitMinMode;
    
    /**
     * When on, the ordered quantity must be a multiple of the minimum: with a minimum of 18, 36
     * passes and 20 does not.
     */
    @ApiModelProperty(name = "multipleStatus", value = "订购倍数控制,0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数)")
    private Integer multipleStatus;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    private String specsUnit;

    private String calcuUnit;

    private String weightUnit;

    private String pcSpecs;

    private String carSpecs;

    private String matrixing;
    
    private String launchDate;
    
    private String delistingDate;
    
    private String materialType;

    // 容量大小
    String capacitySize = null;

    // 面板材料
    String panelMaterial = null;

    //总质量
    String totalQuality = null;

    //包装材料
    String packingMaterial = null;

    //包装大小
    String packingSize = null;

    //标称容积
    String nominalVolume = null;

    //净质量
    String netQuality = null;

    //内置开孔尺寸
    String insertOpeningSize = null;

    //基本计量单位
    String basicUnit = null;

    //是否冻品
    String freezeMark = null;
    
    @ApiModelProperty(name = "saleUnit", value = "销售单位")
    private String saleUnit;
    
    @ApiModelProperty(name = "priceUnit", value = "计价单位")
    private String priceUnit;
    
    /**
     * Converts between the sale unit and the pricing unit; this class performs no conversion
     * itself.
     */
    @ApiModelProperty(name = "priceConversionNum", value = "计价换算系数")
    private BigDecimal priceConversionNum;
}
