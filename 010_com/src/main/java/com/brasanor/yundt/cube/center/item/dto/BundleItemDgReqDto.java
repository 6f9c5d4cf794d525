package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 商品组合请求参数Dto
 */
@Getter
@Setter
@ApiModel(value = "BundleItemDgReqDto", description = "商品组合请求参数Dto")
public class BundleItemDgReqDto {
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id，不填")
    private Long id;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品ID，必填")
    private Long itemId;

    /**
     * skuId
     */
    @ApiModelProperty(name = "skuId", value = "规格ID，必填")
    private Long skuId;

    /**
     * 子商品id
     */
    @ApiModelProperty(name = "subItemId", value = "子商品ID，必填")
    private Long subItemId;

    /**
     * 子商品编码
     */
    @ApiModelProperty(name = "subItemCode", value = "子商品spu名称")
    private String subItemCode;
    /**
     * 子商品名称
     */
    @ApiModelProperty(name = "subItemName", value = "子商品名称")
    private String subItemName;

    /**
     * 子商品sku id
     */
    @ApiModelProperty(name = "subSkuId", value = "子商品skuID，必填")
    private Long subSkuId;

    /**
     * 子商品性质 1-实物商品 ,2-虚拟商品,3-服务产品
     */
    @ApiModelProperty(name = "subType", value = "子商品性质，1-实物商品，2-虚拟商品，3-服务产品")
    private Integer subType;

    /**
     * 商品属性: 0成品 1原材料 2包装 3半成品 4广宣及促销物料
     */
    @ApiModelProperty(name = "itemAttribute", value = "商品属性:0-成品,1-原材料,2-包装,3-半成品,4-广宣及促销物料")
    private Integer itemAttribute;

    /**
     * 子商品skuCode
     */
    @ApiModelProperty(name = "subSkuCode", value = "子商品sku编码")
    private String subSkuCode;
    /**
     * 子商品skuName
     */
    @ApiModelProperty(name = "subSkuName", value = "子商品sku名称")
    private String subSkuName;

    /**
     * 属性
     */
    @ApiModelProperty(name = "attr", value = "属性")
    private String attr;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 识别码
     */
    @ApiModelProperty(name = "barCode", value = "识别码，选填")
    private String barCode;

    /**
     * 价格
     */
    @ApiModelProperty(name = "price", value = "价格(划线价)")
    private BigDecimal price;
    /**
     * 零售价
     */
    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    /**
     * 安全库存数
     */
    @ApiModelProperty(name = "safetyStock", value = "安全库存数")
    private Integer safetyStock;


    /**
     * 可卖数量
     */
    @ApiModelProperty(name = "shelfAmount", value = "可卖数量")
    private Long shelfAmount;

    /**
     * 组合基数
     */
    @ApiModelProperty(name = "num", value = "组合基数，选填")
    private Integer num;

    /**
     * 状态 0-禁用 1-启用
     */
    @ApiModelProperty(name = "subStatus", value = "状态(0禁用 1启用)")
    private Integer subStatus;

    /**
     * 子商品基础单位
     */
    @ApiModelProperty(name = "unit",value = "商品基础单位")
    private String unit;
    /**
     * 子商品基础单位名称
     */
    @ApiModelProperty(name = "unitName",value = "商品基础单位名称")
    private String unitName;

    /**
     * 价格分摊比例
     */
    @ApiModelProperty(name = "priceAllocationRatio",value = "价格分摊比例")
    private BigDecimal priceAllocationRatio;

    /**
     * 金额
     */
    @ApiModelProperty(name = "amount",value = "金额")
    private BigDecimal amount;

    /**
     * 上架状态
     */
    @ApiModelProperty(name = "shelfStatus",value = "上架状态")
    private Integer shelfStatus;

    /**
     * 规格一
     */
    @ApiModelProperty(name = "specOne",value = "规格一")
    private String specOne;
    /**
     * 规格二
     */
    @ApiModelProperty(name = "specTwo",value = "规格二")
    private String specTwo;
    /**
     * 版本号
     */
    @ApiModelProperty(name = "version",value = "版本号")
    private String version;

    /**
     * 默认出库优先级,值越小优先级越高
     */
    @ApiModelProperty(name = "level",value = "默认出库优先级,值越小优先级越高")
    private Integer level;

    /**
     * 物料类型 0-自产 1-单独采购-不带组件 2-单独采购-带组件 3-第三方-不带组件 4-第三方-带组件
     */
    @ApiModelProperty(name = "cargoType",value = "商品类型 0-自产 1-单独采购-不带组件 2-单独采购-带组件 3-第三方-不带组件 4-第三方-带组件")
    private Integer cargoType;

    /**
     * 物料状态: 0-预下市 , 1-预改版
     */
    @ApiModelProperty(name = "cargoStatus",value = "物料状态: 0-预下市 , 1-预改版")
    private Integer cargoStatus;


    /**
     * 扩展信息
     */
    @ApiModelProperty(name = "extension",value = "扩展信息")
    private String extension;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson",value = "创建人")
    private String createPerson;

    /**
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson",value = "修改人")
    private String updatePerson;

}
