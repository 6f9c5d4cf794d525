/*
 * Carries one goods record's master data back to callers: codes, name, type and group, units and
 * packing ratios, dimensions, weights, shelf life and status. Lombok generates the accessors and
 * toString, plus an equals/hashCode that also calls BaseRespDto's own. The Swagger annotations
 * describe each field for the API docs.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * Every field is a wrapper type or String, so any value the service leaves unset stays null rather
 * than becoming a default zero.
 */
@ApiModel(value="OmsItemRespDto", description="货品Dto对象")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class OmsItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Per its annotation, 1 means product, 2 gift and 3 promotional material, held as a Long
     * rather than an enum.
     */
    @ApiModelProperty(name = "itemType", value = "1-产品 2-赠品 3-促销物料")
    private Long itemType;

    @ApiModelProperty(name = "productType", value = "产品类型")
    private String productType;

    @ApiModelProperty(name = "productTypeDescribe", value = "产品类型名称")
    private String productTypeDescribe;
    
    @ApiModelProperty(name = "productGroup", value = "商品组")
    private String productGroup;

    @ApiModelProperty(name = "productGroupDesc", value = "商品组描述")
    private String productGroupDesc;

    @ApiModelProperty(name = "specifications", value = "规格")
    private String specifications;

    /**
     * unitId and baseUnit carry the same description; the first holds a numeric identifier and the
     * second text.
     */
    @ApiModelProperty(name = "unitId", value = "基本单位")
    private Long unitId;

    @ApiModelProperty(name = "baseUnit", value = "基本单位")
    private String baseUnit;

    @ApiModelProperty(name = "saleUnit", value = "销售单位")
    private String saleUnit;

    @ApiModelProperty(name = "length", value = "长度")
    private BigDecimal length;

    @ApiModelProperty(name = "height", value = "高度")
    private BigDecimal height;

    @ApiModelProperty(name = "width", value = "宽度")
    private BigDecimal width;

    /**
     * The big, middle and small packing ratios are whole numbers held as Long.
     */
    @ApiModelProperty(name = "bigRatio", value = "大包系数")
    private Long bigRatio;

    @ApiModelProperty(name = "middleRatio", value = "中包系数")
    private Long middleRatio;

    @ApiModelProperty(name = "smallRatio", value = "小包系数")
    private Long smallRatio;

    /**
     * Both management flags are Strings, and this class does not restrict which values they may
     * take.
     */
    @ApiModelProperty(name = "imeiBatchFlag", value = "是否批次管理")
    private String imeiBatchFlag;

    @ApiModelProperty(name = "imeiCodeFlag", value = "是否串码管理")
    private String imeiCodeFlag;

    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "quantityUnit", value = "重量单位")
    private String quantityUnit;

    /**
     * Shelf life is stored as text and is read together with expirationUnit.
     */
    @ApiModelProperty(name = "expirationDate", value = "保质期")
    private String expirationDate;

    @ApiModelProperty(name = "expirationUnit", value = "保质期单位")
    private String expirationUnit;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

}
