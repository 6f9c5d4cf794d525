/*
 * Carries an item's extended attributes as one request object: identity and codes, dimensions and
 * weights with their unit strings, packing ratios and box counts, classification, pricing, media
 * and rich-text descriptions. Lombok's @Data generates the getters, setters, toString, equals and
 * hashCode. @EqualsAndHashCode(callSuper = true) makes equality include the fields inherited from
 * RequestDto as well as the ones declared here. Of the fields declared here, only itemName has
 * validation constraints: it must be non-null and at most 100 characters, checked whenever the
 * object is run through Bean Validation. Every other field accepts null or any value, and no code
 * here links a quantity to its unit field.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.validator.constraints.Length;

/**
 * <p>
 * 商品扩展参数表Eo对象
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemExtendReqDto", description = "商品扩展参数表Eo对象")
public class ItemExtendReqDto extends RequestDto {
    /**
     * The empty value attribute gives this field no description in the generated Swagger model,
     * and nothing here requires it to be set.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 商品
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * 编码
     */
    @ApiModelProperty(name = "itemCode", value = "编码")
    @LogicColumn
    private String itemCode;

    /**
     * e3物料编码
     */
    @ApiModelProperty(name = "e3ItemCode", value = "e3物料编码")
    private String e3ItemCode;

    /**
     * 旧批文
     */
    @ApiModelProperty(name = "oldApproval", value = "旧批文")
    private String oldApproval;

    /**
     * 旧货品名称
     */
    @ApiModelProperty(name = "oldItemName", value = "旧货品名称")
    private String oldItemName;

    /**
     * 启用日期
     */
    @ApiModelProperty(name = "enableDate", value = "启用日期")
    private Date enableDate;

    /**
     * 停用日期
     */
    @ApiModelProperty(name = "disableDate", value = "停用日期")
    private Date disableDate;

    /**
     * 条形码
     */
    private String barCode;

    /**
     * 编码列表
     */
    @ApiModelProperty(name = "itemCodeList", value = "编码列表")
    private List<String> itemCodeList;

    /**
     * 长度
     */
    @ApiModelProperty(name = "length", value = "长度")
    private BigDecimal length;

    /**
     * 高度
     */
    @ApiModelProperty(name = "height", value = "高度")
    private BigDecimal height;

    /**
     * 宽度
     */
    @ApiModelProperty(name = "width", value = "宽度")
    private BigDecimal width;

    /**
     * 长单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm
     */
    @ApiModelProperty(name = "lengthUnit", value = "长单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String lengthUnit;

    /**
     * 高单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm
     */
    @ApiModelProperty(name = "heightUnit", value = "高单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String heightUnit;

    /**
     * 宽单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm
     */
    @ApiModelProperty(name = "widthUnit", value = "宽单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String widthUnit;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * 体积单位
     */
    @ApiModelProperty(name = "volumnUnit", value = "体积单位")
    private String volumnUnit;

    /**
     * 毛重
     */
    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    /**
     * 毛重单位
     */
    @ApiModelProperty(name = "grossWeightUnit", value = "毛重单位")
    private String grossWeightUnit;

    /**
     * 净重
     */
    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    /**
     * 净重单位
     */
    @ApiModelProperty(name = "netWeightUnit", value = "净重单位")
    private String netWeightUnit;

    /**
     * 重量
     */
    @ApiModelProperty(name = "quantity", value = "重量")
    private BigDecimal quantity;

    /**
     * 重量单位
     */
    @ApiModelProperty(name="quantityUnit", value="重量单位")
    private String quantityUnit;

    
    /**
     * 大包系数
     */
    @ApiModelProperty(name="bigRatio", value="大包系数")
    private Long bigRatio;

    /**
     * 中包系数
     */
    @ApiModelProperty(name="middleRatio", value="中包系数")
    private Long middleRatio;

    
    /**
     * 小包系数
     */
    @ApiModelProperty(name="smallRatio", value="小包系数")
    private Long smallRatio;
    
    /**
     * 防伪码
     */
    @ApiModelProperty(name="securityCode", value="防伪码")
    private String securityCode;

    /**
     * 保质期
     */
    @ApiModelProperty(name="expirationDate", value="保质期")
    private String expirationDate;
    
    /**
     * 珠海仓托盘数
     */
    @ApiModelProperty(name="zhTrayNum", value="珠海仓托盘数")
    private String zhTrayNum;
    
    /**
     * This is free text, like expirationDate, which is also a String, so nothing checks that the
     * unit matches the period it qualifies.
     */
    @ApiModelProperty(name = "expirationUnit", value = "保质期单位")
    private String expirationUnit;

    /**
     * Held as a String rather than a Boolean, so any text is accepted; no allowed set of values is
     * enforced here.
     */
    @ApiModelProperty(name = "exemption", value = "是否免检")
    private String exemption;

    /**
     * 规格
     */
    private String specifications;
    
    /**
     * This field has no Swagger annotation, so it appears in the model without a description.
     * BigDecimal keeps decimal prices exact, and null is allowed.
     */
    private BigDecimal recommendPrice;
    
    /**
     * This flag is a plain String with no constraint, so callers must agree on its encoding; it
     * parallels imeiBatchFlag.
     */
    private String imeiCodeFlag;
    
    /**
     * This is an unannotated free-text field with no length or format rule.
     */
    private String standardApproval;
    
    /**
     * This is an unannotated free-text field; its name is kept as it stands.
     */
    private String cfproducers;
    
    /**
     * This field is a String with no constraint; any value or null passes through unchanged.
     */
    private String itemDrug;
    
    /**
     * Although named as an id, this is held as a String, unlike the Long identifiers above, so it
     * is not limited to numeric values.
     */
    private String unitId;   
    
    /**
     * This is free text and is independent of the numeric length, width and height fields and
     * their unit strings.
     */
    @ApiModelProperty(name = "packageSpecification", value = "包装规格")
    private String packageSpecification;      

    /**
     * This is one of several unit strings (baseUnit, saleUnit, stockUnit, calcuUnit); nothing here
     * converts between them or keeps them consistent.
     */
    @ApiModelProperty(name = "baseUnit", value = "基本计量单位")
    private String baseUnit;

    /**
     * 商品类型
     */
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private String itemType;
    
    /**
     * 类型描述
     */
    @ApiModelProperty(name = "typeDescribe", value = "类型描述")
    private String typeDescribe;
    
    /**
     * 是否批次管理
     */
    @ApiModelProperty(name = "imeiBatchFlag", value = "是否批次管理")
    private String imeiBatchFlag;
    
    /**
     * 商品组
     */
    @ApiModelProperty(name = "productGroup", value = "商品组")
    private String productGroup;
    
    /**
     * 商品组描述
     */
    @ApiModelProperty(name = "productGroupDesc", value = "商品组描述")
    private String productGroupDesc;
    
    /**
     * 产品线
     */
    @ApiModelProperty(name = "productLine", value = "产品线")
    private String productLine;
    
    /**
     * 产品类
     */
    @ApiModelProperty(name = "productType", value = "产品类")
    private String productType;
    
    /**
     * 产品用途
     */
    @ApiModelProperty(name = "productUse", value = "产品用途")
    private String productUse;
    
    /**
     * 物料型号
     */
    @ApiModelProperty(name = "model", value = "物料型号")
    private String model;
    
    /**
     * 物料材质
     */
    @ApiModelProperty(name = "texture", value = "物料材质")
    private String texture;
    
    /**
     * 物料口味
     */
    @ApiModelProperty(name = "taste", value = "物料口味")
    private String taste;
    
    /**
     * 税分类
     */
    @ApiModelProperty(name = "taxRate", value = "税分类")
    private String taxRate;
    
    /**
     * 存储条件
     */
    @ApiModelProperty(name = "storageCondition", value = "存储条件")
    private String storageCondition;
    
    /**
     * 销售单位
     */
    @ApiModelProperty(name = "saleUnit", value = "销售单位")
    private String saleUnit;

    /**
     * 大包箱数
     */
    @ApiModelProperty(name = "bigBox", value = "大包箱数")
    private Long bigBox;

    /**
     * 中包箱数
     */
    @ApiModelProperty(name = "middleMax", value = "中包箱数")
    private Long middleMax;

    /**
     * 小包箱数
     */
    @ApiModelProperty(name = "smallBox", value = "小包箱数")
    private Long smallBox;
    
    /**
     * 索赔价格
     */
    @ApiModelProperty(name = "claimPrice", value = "索赔价格")
    private BigDecimal claimPrice;
    
    /**
     * 单位
     */
    @ApiModelProperty(name = "stockUnit", value = "单位")
    private String stockUnit;
    
    /**
     * 过敏原
     */
    @ApiModelProperty(name = "pictureNumber", value = "过敏原")
    private String pictureNumber;
    
    /**
     * 添加剂
     */
    @ApiModelProperty(name = "cfadditive", value = "添加剂")
    private String cfadditive;

    /**
     * 货品属性 成品/半成品
     */
    @ApiModelProperty(name = "property", value = "货品属性 成品/半成品")
    private String property;

    /**
     * 预警期 天
     */
    @ApiModelProperty(name = "alertLeadingDays", value = "预警期 天")
    private Integer alertLeadingDays;

    /**
     * 销售投保单价
     */
    @ApiModelProperty(name = "saleInsurePrice", value = "销售投保单价")
    private BigDecimal saleInsurePrice;

    /**
     * 进口代码
     */
    @ApiModelProperty(name = "importsCode", value = "进口代码")
    private String importsCode;

    /**
     * 码盘箱数
     */
    @ApiModelProperty(name = "palletSoildQuantity", value = "码盘箱数")
    private Integer palletSoildQuantity;
    
    /**
     * 物料描述
     */
    @ApiModelProperty(name = "description", value = "物料描述")
    private String description;
    
    /**
     * 物料名称
     */
    @ApiModelProperty(name = "name", value = "物料名称")
    private String name;
    
    /**
     * skuId
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
    
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    @NotNull(message = "商品名称不能为空!")
    @Length(max = 100, message = "商品名称不能超过100个字符")
    private String itemName;

    /**
     * 前台类目数组
     */
    @ApiModelProperty(name = "dirPrefixIds", value = "前台类目数组")
    private List<String> dirPrefixIds;
    
    /**
     * 后台类目id
     */
    @ApiModelProperty(name = "dirId", value = "后台类目id")
    private Long dirId;
    
    /**
     * 前台类目id
     */
    @ApiModelProperty(name = "dirPrefixId", value = "前台类目id")
    private Long dirPrefixId;
    
    /**
     * 计量单位
     */
    @ApiModelProperty(name = "calcu_unit", value = "计量单位")
    private String calcuUnit;
    
    /**
     * This is free text only; no format or reference check applies.
     */
    @ApiModelProperty(name = "principalPerson", value = "负责人")
    private String principalPerson;
    
    /**
     * Held as a String so that codes with leading zeros survive intact, which a numeric type would
     * lose; there is no length or check-digit validation.
     */
    @ApiModelProperty(name = "enCode", value = "EAN码")
    private String enCode;
    
    /**
     * This exists alongside quantityUnit, grossWeightUnit and netWeightUnit, and nothing here ties
     * it to any particular weight value.
     */
    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;
    
    /**
     * This is an unconstrained unit string for the specs and specifications text fields.
     */
    @ApiModelProperty(name = "specsUnit", value = "规格单位")
    private String specsUnit;
    
    /**
     * The Swagger name "pc_specs" affects only the generated documentation. Under default Jackson
     * naming, JSON binds through the Lombok accessors as "pcSpecs", as with calcuUnit versus
     * "calcu_unit" and detail versus "details".
     */
    @ApiModelProperty(name = "pc_specs", value = "内包装规格（PC长宽高）")
    private String pcSpecs;
    
    /**
     * All three outer dimensions are packed into one String, so parsing them and checking their
     * format is left to whoever reads the field.
     */
    @ApiModelProperty(name = "car_specs", value = "外包装规格（CAR长宽高）")
    private String carSpecs;
    
    /**
     * Stored as a String rather than a number, so any conversion arithmetic must first parse it,
     * and it may be null.
     */
    @ApiModelProperty(name = "matrixing", value = "换算因子")
    private String matrixing;

    /**
     * This is plain text with no length limit declared, unlike itemName.
     */
    @ApiModelProperty(name = "domesticB2b", value = "国内B2B卖点")
    private String domesticB2b;

    /**
     * This is plain text, separate from domesticB2b, and has no length limit declared here.
     */
    @ApiModelProperty(name = "internalB2b", value = "国外B2B卖点")
    private String internalB2b;

    /**
     * 介绍，富文本格式，选填
     */
    @ApiModelProperty(name="details", value="介绍:富文本格式，选填")
    private String detail;
    
    /**
     * 规格
     */
    @ApiModelProperty(name="specs", value="规格")
    private String specs;
    
    /**
     * 商品多媒体，选填，商品的多媒体信息
     */
    @ApiModelProperty(name="medias", value="商品多媒体，选填，商品的多媒体信息")
    private List<ItemMediasReqDto> medias;

    /**
     * 描述，富文本格式，选填
     */
    @ApiModelProperty(name="brief", value="描述”，富文本格式，选填")
    private String brief;

    /**
     * 规格
     */
    @ApiModelProperty(name="specContent", value="规格")
    private String specContent;

    /**
     * 虚拟商品
     */
    @ApiModelProperty(name="vitrual", value="虚拟商品")
    private String vitrual;
    
    /**
     * 温区
     */
    @ApiModelProperty(name="warmZone", value="温区")
    private String warmZone;
    
    /**
     * 奶酪分类
     */
    @ApiModelProperty(name="cheeseType", value="奶酪分类")
    private String cheeseType;
    
    /**
     * 销售分类
     */
    @ApiModelProperty(name="salesType", value="销售分类")
    private String salesType;
    
}
