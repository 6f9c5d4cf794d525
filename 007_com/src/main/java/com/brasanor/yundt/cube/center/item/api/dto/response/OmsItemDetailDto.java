/*
 * Carries the full detail of one goods item as a response object: identity codes, status and type
 * codes, prices, stock rules, packaging ratios, shelf life, size and weight, and classification
 * attributes. It holds no logic. Lombok's @Data generates the getters, setters, toString, equals
 * and hashCode, and the Swagger annotations describe each field for the generated API docs.
 * Callers fill it through the setters and read it through the getters in any order, and every
 * field is a reference type that may stay null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 货品Dto对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "OmsItemDetailDto", description = "货品Dto对象")
public class OmsItemDetailDto extends BaseRespDto {

    /**
     * Because of callSuper = true, the generated equals and hashCode also call the superclass's
     * versions, so two instances with identical fields here can still differ. Ids and other
     * numbers are boxed, so an unset value is null rather than zero.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "artNo", value = "商品货号")
    private String artNo;

    @ApiModelProperty(name = "barCode", value = "商品条码")
    private String barCode;

    /**
     * This flag, imeiBatchFlag and exemption are Strings, while safetyStockStrategy and
     * ifAvailableOffline are Integers, so each must be compared with a value of its own type.
     * Integer 1 never equals the String "1".
     */
    @ApiModelProperty(name = "imeiCodeFlag", value = "是否串码管理")
    private String imeiCodeFlag;

    /**
     * itemStatus, itemDrug and itemType are Long, so an equals check against an int literal fails:
     * Long.valueOf(1).equals(1) is false because the literal boxes to Integer.
     */
    @ApiModelProperty(name = "itemStatus", value = "1-有效 0-无效")
    private Long itemStatus;

    @ApiModelProperty(name = "itemDrug", value = "商品剂型 1-粉剂")
    private Long itemDrug;

    @ApiModelProperty(name = "standardApproval", value = "标准批文")
    private String standardApproval;

    @ApiModelProperty(name = "oldApproval", value = "旧批文")
    private String oldApproval;

    @ApiModelProperty(name = "itemType", value = "1-产品 2-赠品 3-促销物料")
    private Long itemType;

    @ApiModelProperty(name = "goodsType", value = "产品类型")
    private String goodsType;

    @ApiModelProperty(name = "productTypeDescribe", value = "产品类型名称")
    private String productTypeDescribe;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "unitId", value = "NC单位ID")
    private Long unitId;

    /**
     * BigDecimal.equals compares scale as well as value. Two instances whose recommendPrice is
     * 10.0 and 10.00 are therefore unequal under the generated equals, and the same holds for
     * every BigDecimal field here.
     */
    @ApiModelProperty(name = "recommendPrice", value = "建议零售价")
    private BigDecimal recommendPrice;

    @ApiModelProperty(name = "brandCode", value = "品牌编码")
    private String brandCode;

    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    @ApiModelProperty(name = "placeOfOrigin", value = "产地")
    private String placeOfOrigin;

    /**
     * Stock quantities are BigDecimal, so they can hold fractional amounts. Their scale comes from
     * whoever sets them.
     */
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

    @ApiModelProperty(name = "quantity", value = "重量")
    private BigDecimal quantity;

    /**
     * The three packaging ratios are independent values. Nothing here derives one from another or
     * checks them, so a zero or null ratio passes through unchanged.
     */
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

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "volumeUnit", value = "体积单位")
    private String volumeUnit;

    /**
     * Length, width and height each carry their own unit field, and no conversion happens here. A
     * consumer working out a volume must first bring all three to one unit: length 10 cm, width
     * 100 mm and height 0.1 m are all 10 cm.
     */
    @ApiModelProperty(name = "length", value = "长")
    private BigDecimal length;

    @ApiModelProperty(name = "width", value = "宽")
    private BigDecimal width;

    @ApiModelProperty(name = "height", value = "高")
    private BigDecimal height;

    /**
     * The cm default named in the description is not applied by this class, so an unset unit stays
     * null.
     */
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

    @ApiModelProperty(name = "detail", value = "货品详情")
    private String detail;

    @ApiModelProperty(name = "shippingTplId", value = "运费模板(面向运营)")
    private Long shippingTplId;

    /**
     * taxRate is an Integer, so it cannot hold a fractional rate.
     */
    @ApiModelProperty(name = "taxRate", value = "增值税率")
    private Integer taxRate;

    /**
     * Gross and net weight each keep their own unit, like quantity with quantityUnit, so comparing
     * them needs a unit check first.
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

    @ApiModelProperty(name = "baseUnit", value = "基本单位")
    private String baseUnit;

    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "typeDescribe", value = "产品类型描述")
    private String typeDescribe;

    @ApiModelProperty(name = "imeiBatchFlag", value = "是否批次管理")
    private String imeiBatchFlag;

    @ApiModelProperty(name = "productGroup", value = "商品组")
    private String productGroup;

    @ApiModelProperty(name = "productGroupDesc", value = "商品组描述")
    private String productGroupDesc;

    @ApiModelProperty(name = "productLine", value = "产品线")
    private String productLine;

    @ApiModelProperty(name = "productType", value = "产品类")
    private String productType;

    @ApiModelProperty(name = "productUse", value = "产品用途")
    private String productUse;

    @ApiModelProperty(name = "model", value = "物料型号")
    private String model;

    @ApiModelProperty(name = "texture", value = "物料材质")
    private String texture;

    @ApiModelProperty(name = "taste", value = "物料口味")
    private String taste;

    @ApiModelProperty(name = "packageSpecification", value = "包装规格")
    private String packageSpecification;

    @ApiModelProperty(name = "storageCondition", value = "存储条件")
    private String storageCondition;

    /**
     * saleUnit and baseUnit are separate strings, and no conversion ratio between them is kept
     * here.
     */
    @ApiModelProperty(name = "saleUnit", value = "销售单位")
    private String saleUnit;

    @ApiModelProperty(name = "salesType", value = "销售分类")
    private String salesType;
}
