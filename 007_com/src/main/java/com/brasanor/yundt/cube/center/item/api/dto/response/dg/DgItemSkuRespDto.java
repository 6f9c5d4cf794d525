/*
 * Carries one product SKU to API callers as a flat response object, along with its parent item and
 * its lists of prices, auxiliary units and media. The class has no behaviour of its own. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, and the Swagger annotations
 * describe each field for the generated API documentation. The date fields carry both fastjson and
 * Jackson format annotations, so either library renders them the same way. Many numeric fields are
 * coded flags or modes, and several, such as the markup limits and the minimum-order fields, only
 * make sense when read together with a sibling mode field.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.dg;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 商品规格响应Dto
 */
@ApiModel(value = "ItemSkuDgRespDto", description = "商品规格响应Dto")
@Data
public class DgItemSkuRespDto extends BaseVo {

    /**
     * This is the SKU's own id. The itemId field further down refers to the parent item this SKU
     * belongs to.
     */
    @ApiModelProperty(name = "id", value = "id(skuId)")
    private Long id;

    /**
     * Together with instanceId, this scopes the SKU to a tenant and an application instance.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * Both annotations use the same pattern, so fastjson and Jackson produce identical text.
     * Jackson output is fixed to GMT+8, so an instant at 00:00 UTC is written with the time
     * 08:00:00 whatever the server's default zone is.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间,yyyy-MM-dd HH:mm:ss")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    /**
     * This uses the same dual formatting as createTime. Because the pattern runs from year down to
     * second, the two timestamps sort correctly when compared as strings.
     */
    @ApiModelProperty(name = "updateTime", value = "修改时间,yyyy-MM-dd HH:mm:ss")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date updateTime;

    @ApiModelProperty(name = "extension", value = "业务扩展字段")
    private String extension;

    @ApiModelProperty(name = "code", value = "sku编码")
    private String code;

    @ApiModelProperty(name = "name", value = "规格名(sku名称)")
    private String name;

    @ApiModelProperty(name = "cspuid", value = "产品规格")
    private Long cspuid;

    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    @ApiModelProperty(name = "attr", value = "属性")
    private String attr;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "basicUnit", value = "基本单位")
    private String basicUnit;

    @ApiModelProperty(name = "barCode", value = "识别条形码")
    private String barCode;

    @ApiModelProperty(name = "bundles", value = "组合信息")
    private String bundles;

    /**
     * This is held as plain time-of-day text such as "12:00" rather than as a Date. The date
     * annotations therefore do not apply and no zone conversion happens. Per its description, the
     * window applies on the day the item is listed.
     */
    @ApiModelProperty(name = "effectiveStartTime", value = "有效的起始时间（例12:00）,有效日期上架当天")
    private String effectiveStartTime;

    @ApiModelProperty(name = "effectiveEndTime", value = "有效的结束时间（例13:00）,有效日期上架当天")
    private String effectiveEndTime;

    @ApiModelProperty(name = "inventoryQuantity", value = "虚拟商品库存数量")
    private Long inventoryQuantity;

    /**
     * This flag uses 1 for yes and 2 for no. ifAvailableOffline and distribution use 1 and 0
     * instead, so each flag must be read with its own coding.
     */
    @ApiModelProperty(name = "advanceSale", value = "是否预售(1是 2否)")
    private Integer advanceSale;

    @ApiModelProperty(name = "discontinuationDate", value = "停售日期")
    private String discontinuationDate;

    @ApiModelProperty(name = "outterCode", value = "外部编码")
    private String outterCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * The description defines this as the sum over all specs, but the class only stores the value.
     * Nothing here recomputes it when balance or inventoryQuantity change.
     */
    @ApiModelProperty(name = "shelfAmount", value = "可卖数量=所有规格的可卖数量之和")
    private Long  shelfAmount;

    @ApiModelProperty(name = "balance", value = "库存数量")
    private Long  balance;

    /**
     * This stays null unless it is set, unlike the list fields below, which start empty.
     */
    @ApiModelProperty(name = "itemDgDto", value = "商品信息")
    private DgItemDto dgItemDto;

    /**
     * The list starts as an empty ArrayList, so a DTO that is never filled serializes an empty
     * array rather than null. Calling the setter with null still replaces it.
     */
    @ApiModelProperty(name = "itemPriceList", value ="价格列表" )
    private List<DgItemPriceRespDto> itemPriceList =  Lists.newArrayList();

    @ApiModelProperty(name = "itemUnitConversionDgDtos", value = "辅计量单位集合")
    private List<DgItemUnitConversionDto> itemUnitConversionDgDtos = Lists.newArrayList();

    @ApiModelProperty(name = "medias", value = "商品sku的多媒体信息，选填")
    private List<DgItemMediasRespDto> medias =  Lists.newArrayList();

    @ApiModelProperty(name = "ifAvailableOffline", value = "是否线下可售，0-否，1-是")
    private Integer ifAvailableOffline;

    @ApiModelProperty(name = "safetyStock", value = "安全库存数")
    private Integer safetyStock;

    /**
     * Amounts use BigDecimal so that values like 0.10 stay exact. price, salePrice, retailPrice
     * and costPrice are independent fields, and nothing here keeps them consistent.
     */
    @ApiModelProperty(name = "price", value = "定价")
    private BigDecimal price;

    @ApiModelProperty(name = "salePrice", value = "零售价")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "cashLimit", value = "积分兑换数量限制")
    private Integer cashLimit;

    @ApiModelProperty(name = "cashAmount", value = "积分兑换金额")
    private BigDecimal cashAmount;

    @ApiModelProperty(name = "cashIntegral", value = "积分")
    private Long cashIntegral;

    /**
     * With type 1 only cashIntegral matters. With type 2 a redemption needs both cashIntegral
     * points and the cashAmount money, subject to the quantity cap in cashLimit.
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

    @ApiModelProperty(name = "costPrice", value = "成本价")
    private BigDecimal costPrice;

    /**
     * 0:关闭加价限制;1:开启加价限制
     */
    @ApiModelProperty(name = "addPriceStatus", value = "0:关闭加价限制;1:开启加价限制")
    private Integer addPriceStatus;
    /**
     * 0:使用默认值;1:自定义比例;2:自定义设置(固定值)
     */
    @ApiModelProperty(name = "addPriceMode", value = "加价方式,0:使用默认值;1:自定义比例;2:自定义设置(固定值)")
    private Integer addPriceMode;
    /**
     * addPriceMod的值为0,1就位百分比;2为固定值(单位元)
     */
    @ApiModelProperty(name = "addPriceMin", value = "限制加价下限;addPriceMod的值为0,1就位百分比;2为固定值(单位元)")
    private String addPriceMin;
    /**
     * Like addPriceMin, this is text whose unit depends on addPriceMode. In modes 0 or 1 a value
     * of "10" means 10 percent, and in mode 2 it means 10 yuan. Per the descriptions, the limits
     * apply only when addPriceStatus is 1.
     */
    @ApiModelProperty(name = "addPriceMax", value = "限制加价上限")
    private String addPriceMax;

    /**小b端专用**/
    @ApiModelProperty(name = "shoppingCartItemId", value = "小b端专用，购物车id")
    private Long shoppingCartItemId;
    /**
     * According to the descriptions, this field and shoppingCartItemId are filled only for the
     * small-b side.
     */
    @ApiModelProperty(name = "shoppingCartItemNum", value = "小b端专用，购物车的数量")
    private Integer shoppingCartItemNum;

    /**
     * With limitMinMode 2, the documented minimum order is minPackage times limitMin, so
     * minPackage 6 and limitMin 3 give 18. With mode 1, a limitMin of 3 is itself the minimum.
     * When multipleStatus is 1, ordered quantities must be multiples of that minimum, so with a
     * minimum of 18 an order of 36 passes and 20 does not.
     */
    @ApiModelProperty(name = "minPackage", value = "最小包装数")
    private Integer minPackage;
    //库存显示
    @ApiModelProperty(name = "stockDisplay", value = "库存显示,1:显示可用库存数量;2:显示库存充足;3:不显示库存")
    private Integer stockDisplay;
    //起订量
    @ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
    private Integer limitMin;
    //起订量计算方式：取值范围：固定值：1；最小包装数倍数：2（按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数）
    @ApiModelProperty(name = "limitMinMode", value = "起订量计算方式,1:自定义设置(固定值);2:最小包装数倍数(按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数)")
    private Integer limitMinMode;
    //0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数) 订购倍数控制状态
    @ApiModelProperty(name = "multipleStatus", value = "订购倍数控制,0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数)")
    private Integer multipleStatus;
    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * 规格简称
     */
    @ApiModelProperty(name = "displayName", value = "规格简称")
    private String displayName;

    /**
     * 零售价
     */
    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    /**
     * 长度
     */
    @ApiModelProperty(name = "length", value = "长度")
    private BigDecimal length;
    /**
     * 长度单位
     */
    @ApiModelProperty(name = "lengthUnit", value = "长度单位")
    private String lengthUnit;
    /**
     * 高度
     */
    @ApiModelProperty(name = "length", value = "高度")
    private BigDecimal height;
    /**
     * 高度单位
     */
    @ApiModelProperty(name = "heightUnit", value = "高度单位")
    private String heightUnit;

    /**
     * 宽度
     */
    @ApiModelProperty(name = "width", value = "宽度")
    private BigDecimal width;
    /**
     * 宽度单位
     */
    @ApiModelProperty(name = "widthUnit", value = "宽度单位")
    private String widthUnit;
    /**
     * 重量
     */
    @ApiModelProperty(name = "quantity", value = "重量")
    private BigDecimal quantity;
    /**
     * Each measurement has its own unit string, and sizeUnit is a separate field, so a unit is
     * never implied from one field to another.
     */
    @ApiModelProperty(name = "quantityUnit", value = "重量单位")
    private String quantityUnit;
    /**
     * 尺寸单位
     */
    @ApiModelProperty(name = "sizeUnit", value = "尺寸单位")
    private String sizeUnit;

    /**
     * This is the address of a barcode image, which is separate from the barCode text stored
     * above.
     */
    @ApiModelProperty(name = "barCodeUrl", value = "识别码、条码图片地址")
    private String barCodeUrl;

    @ApiModelProperty(name = "specOne", value = "尺寸单位")
    private String specOne;

    @ApiModelProperty(name = "specTwo", value = "尺寸单位")
    private String specTwo;

    /**
     * This is a single image reference kept apart from the medias list, so the two can be set
     * independently.
     */
    @ApiModelProperty(name = "itemPic", value = "商品主图")
    private String itemPic;
    /**
     * This is held as text, so any numeric use requires parsing by the consumer.
     */
    @ApiModelProperty(name = "matrixing", value = "换算因子")
    private String matrixing;

}
