/*
 * Carries one goods item's data in a service response, extending BaseRespDto so the item fields
 * sit alongside whatever that base type adds. It holds no logic: Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations only describe the fields
 * in the generated API docs. Every field uses a boxed or reference type, so null means the value
 * was not set.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "PcpItemRespDto", description = "货品Eo对象")
public class PcpItemRespDto extends BaseRespDto {

    /**
     * The primary key is kept apart from itemId further down, and nothing in this class links the
     * two values.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "groupId", value = "分组ID")
    private Long groupId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * Both this field and longCode carry the same Swagger description, but the class does not tie
     * them together, so each must be set on its own.
     */
    @ApiModelProperty(name = "itemCode", value = "商品长编码")
    private String itemCode;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "artNo", value = "商品货号")
    private String artNo;

    @ApiModelProperty(name = "barCode", value = "商品条码")
    private String barCode;

    /**
     * This is a flag stored as text rather than a Boolean, so its allowed values depend on whoever
     * fills it.
     */
    @ApiModelProperty(name = "imeiCodeFlag", value = "是否串码管理")
    private String imeiCodeFlag;

    /**
     * This is a Long restricted to 1 or 0 by its annotation only, so nothing here stops other
     * values or null.
     */
    @ApiModelProperty(name = "itemStatus", value = "1-有效 0-无效")
    private Long itemStatus;

    @ApiModelProperty(name = "itemDrug", value = "商品剂型 1-粉剂")
    private String itemDrug;

    @ApiModelProperty(name = "standardApproval", value = "标准批文")
    private String standardApproval;

    @ApiModelProperty(name = "oldApproval", value = "旧批文")
    private String oldApproval;

    /**
     * This is a code from the annotation's list of 1 to 3, held as a Long with no check on its
     * range.
     */
    @ApiModelProperty(name = "itemType", value = "1-产品 2-赠品 3-促销物料" )
    private Long itemType;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "unitId", value = "NC单位ID")
    private String unitId;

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

    /**
     * The annotated values are 0 or 1, boxed as Integer, so null stays separate from 0.
     */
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
    private Long zhTrayNum ;

    @ApiModelProperty(name = "packageSplitId", value = "拆包配置")
    private Long packageSplitId;

    /**
     * This weight value has its unit in quantityUnit, and the class does not convert between
     * units.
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

    /**
     * This is a text value read together with expirationUnit, not a parsed date.
     */
    @ApiModelProperty(name = "expirationDate", value = "保质期")
    private String expirationDate;

    @ApiModelProperty(name = "exemption", value = "是否免检")
    private String exemption;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "length", value = "长")
    private BigDecimal length;

    @ApiModelProperty(name = "width", value = "宽")
    private BigDecimal width;

    @ApiModelProperty(name = "height", value = "高")
    private BigDecimal height;

    /**
     * The cm default named in the description is not applied in this class, so an unset unit stays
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
     * This rate is kept as a whole-number Integer, while prices and weights use BigDecimal.
     */
    @ApiModelProperty(name = "taxRate", value ="增值税率")
    private Integer taxRate;

    @ApiModelProperty(name = "grossWeight", value ="毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "grossWeightUnit", value ="毛重单位")
    private String grossWeightUnit;

    @ApiModelProperty(name = "netWeight", value ="净重")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "netWeightUnit", value ="净重单位")
    private String netWeightUnit;

    @ApiModelProperty(name = "specification", value ="规格")
    private String specification;

    /**
     * Without ApiModelProperty, this field and dosageForm appear in the API docs under their field
     * names with no description.
     */
    private String cfproducers;

    private String dosageForm;

    @ApiModelProperty(name = "claimPrice", value ="索赔价格")
    private BigDecimal claimPrice;

    @ApiModelProperty(name = "storageCondition", value ="存储条件")
    private String storageCondition;

    /**
     * The annotation name changes only the docs, and the bean property stays bigBox.
     */
    @ApiModelProperty(name = "big_box", value="")
    private Long bigBox;

    /**
     * The property is middleMax, not middle_box, so any mapping through the generated getters uses
     * the key middleMax.
     */
    @ApiModelProperty(name = "middle_box", value="")
    private Long middleMax;

    @ApiModelProperty(name = "small_box", value="")
    private Long smallBox;

    @ApiModelProperty(name = "volumnUnit", value = "体积单位")
    private String volumnUnit;

    /**
     * This is a separate identifier from id, and callers must not treat the two as
     * interchangeable.
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

}
