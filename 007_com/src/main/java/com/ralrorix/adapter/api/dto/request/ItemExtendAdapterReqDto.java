/*
 * Holds the filter and attribute values for an item's extended data as sent to the adapter API.
 * These include codes, the former approval and name, enable and disable dates, dimensions, volume
 * and weights each paired with a unit string, pack ratios and box counts, shelf life, prices and
 * product details. The class has no logic of its own: Lombok generates its accessors, and the
 * Swagger annotations only describe the fields for API documentation. Paging input comes from the
 * BasePageDto superclass, so one object carries both the filter values and the paging.
 */
package com.ralrorix.adapter.api.dto.request;

import com.brasanor.annotation.LogicColumn;
import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(
    value = "ItemExtendAdapterReqDto",
    description = "商品扩展参数适配查询对象"
)
@Data
public class ItemExtendAdapterReqDto extends BasePageDto {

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
    @ApiModelProperty(name = "itemCodeList", value = "编码列表(skuCode)")
    private List<String> itemCodeList;

    /**
     * 长
     */
    @ApiModelProperty(name = "length", value = "长度")
    private BigDecimal length;

    /**
     * 高
     */
    @ApiModelProperty(name = "height", value = "高度")
    private BigDecimal height;

    /**
     * 宽
     */
    @ApiModelProperty(name = "width", value = "宽度")
    private BigDecimal width;

    /**
     * 长单位（单位可选mm/cm/dm/m-毫米/厘米/分米/米）
     */
    @ApiModelProperty(name = "lengthUnit", value = "长单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String lengthUnit;

    /**
     * 高单位（单位可选mm/cm/dm/m-毫米/厘米/分米/米）
     */
    @ApiModelProperty(name = "heightUnit", value = "高单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String heightUnit;

    /**
     * 宽单位（单位可选mm/cm/dm/m-毫米/厘米/分米/米）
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
    @ApiModelProperty(name = "quantityUnit", value = "重量单位")
    private String quantityUnit;

    /**
     * 大包系数
     */
    @ApiModelProperty(name = "bigRatio", value = "大包系数")
    private Long bigRatio;

    /**
     * 中包系数
     */
    @ApiModelProperty(name = "middleRatio", value = "中包系数")
    private Long middleRatio;

    /**
     * 小包系数
     */
    @ApiModelProperty(name = "smallRatio", value = "小包系数")
    private Long smallRatio;

    /**
     * 防伪码
     */
    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;

    /**
     * 保质期
     */
    @ApiModelProperty(name = "expirationDate", value = "保质期")
    private String expirationDate;

    /**
     * 珠海仓托盘数
     */
    @ApiModelProperty(name = "zhTrayNum", value = "珠海仓托盘数")
    private String zhTrayNum;

    /**
     * 保质期单位
     */
    @ApiModelProperty(name = "expirationUnit", value = "保质期单位")
    private String expirationUnit;

    /**
     * 是否免检
     */
    @ApiModelProperty(name = "exemption", value = "是否免检")
    private String exemption;

    /**
     * 规格
     */
    private String specifications;

    /**
     * 建议零售价
     */
    private BigDecimal recommendPrice;

    /**
     * imei码配置标识
     */
    private String imeiCodeFlag;

    /**
     * 国标批准文号
     */
    private String standardApproval;

    /**
     * 生产厂家
     */
    private String cfproducers;

    /**
     * 是否中药
     */
    private String itemDrug;

    /**
     * 单位id
     */
    private String unitId;

    /**
     * The documented name big_box differs from the field name, so the generated accessors are
     * getBigBox and setBigBox while the Swagger model shows big_box. The annotation alone does not
     * change how JSON binds this field.
     */
    @ApiModelProperty(name = "big_box")
    private Long bigBox;

    /**
     * Documented as middle_box but held in middleMax, so code must call getMiddleMax and
     * setMiddleMax. Keep that name in mind when mapping this value alongside bigBox and smallBox.
     */
    @ApiModelProperty(name = "middle_box")
    private Long middleMax;

    /**
     * Like the other box counts, this Long is null when the request omits it. Callers that add or
     * compare counts must check for null before unboxing.
     */
    @ApiModelProperty(name = "small_box")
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
}
