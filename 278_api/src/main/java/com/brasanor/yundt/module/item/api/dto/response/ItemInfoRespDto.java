/*
 * Describes one item as a row in a list: ids, code, name, subtype and business type, shop,
 * picture, unit, shelf status and type, several prices, points-exchange values, sales and
 * distribution data, activity and shop tags, SKUs, activity statistics, a favourite or footprint
 * reference, and an activity price.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "ItemInfoRespDto", description = "商品列表信息dto")
@EqualsAndHashCode()
public class ItemInfoRespDto extends CommonItemInfo {
    /**
     * id and itemId share the same description but are set independently, so either one may be
     * null while the other holds a value.
     */
    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;
    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;
    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "mainPic", value = "商品主图")
    private String mainPic;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;
    @ApiModelProperty(name = "status", value = "上架状态")
    private Integer status;
    @ApiModelProperty(name = "shelfType", value = "上架类型")
    private Integer shelfType;
    /**
     * The sell price, the lowest SKU price and the strike-through price are independent fields;
     * nothing here derives one from another.
     */
    @ApiModelProperty(name = "sellPrice", value = "销售价")
    private BigDecimal sellPrice;
    @ApiModelProperty(name = "salePrice", value = "sku最低售价")
    private BigDecimal salePrice;
    @ApiModelProperty(name = "markingOutPrice", value = "划线价")
    private BigDecimal markingOutPrice;
    @ApiModelProperty(name = "cashAmount", value = "兑换金额")
    private BigDecimal cashAmount;
    @ApiModelProperty(name = "cashIntegral", value = "兑换积分")
    private Long cashIntegral;
    @ApiModelProperty(name = "saleCount", value = "销量")
    private Long saleCount;
    @ApiModelProperty(name = "distribution", value = "是否分销")
    private Integer distribution;
    @ApiModelProperty(name = "distributionFee", value = "分销佣金")
    private BigDecimal distributionFee;
    @ApiModelProperty(name = "tags", value = "活动标签")
    private List<ItemActivityTagDto> tags;
    @ApiModelProperty(name = "shopTags", value = "店铺标签")
    private List<String> shopTags;
    @ApiModelProperty(name = "itemSkuList", value = "商品sku")
    private List<ItemSkuRespDto> itemSkuList;
    @ApiModelProperty(name = "activityStatistics", value = "活动统计")
    private ActivityStatisticsRespDto activityStatistics;
    /**
     * The id and time of the favourite or footprint record tied to this row; both are boxed and
     * may be null.
     */
    @ApiModelProperty(name = "itemBCId", value = "收藏或足迹id")
    private Long itemBCId;
    @ApiModelProperty(name = "itemBCTime", value = "收藏或足迹时间")
    private Date itemBCTime;
    /**
     * The activity price is a separate object, apart from the plain price fields above.
     */
    @ApiModelProperty(name = "activityPrice", value = "活动价")
    private ItemActivityPriceRespDto activityPrice;
}
