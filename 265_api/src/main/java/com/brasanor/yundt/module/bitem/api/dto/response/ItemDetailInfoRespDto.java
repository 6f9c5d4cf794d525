/*
 * Gathers what the item detail view returns: base item data, free-form extra attributes, shop
 * data, activity data, the cycle-purchase delivery options, and a single-purchase flag. Lombok
 * @Data generates the accessors, and @EqualsAndHashCode() without callSuper leaves the inherited
 * BaseVo state out of equals and hashCode.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemForActivityInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "ItemDetailInfoRespDto", description = "商品详情dto")
@EqualsAndHashCode()
public class ItemDetailInfoRespDto extends BaseVo {
    @ApiModelProperty(name="itemBaseInfo",value="商品基本信息")
    private ItemBaseInfoRespDto itemBaseInfo;

    /**
     * Starts as an empty HashMap, so callers can put entries without a null check; values are
     * untyped Object.
     */
    @ApiModelProperty(name="attrs",value="商品附加属性")
    private Map<String,Object> attrs = new HashMap<>();

    @ApiModelProperty(name="shop",value="店铺信息")
    private ShopInfoRespDto shop;

    @ApiModelProperty(name="activityInfoRespDto",value="活动信息")
    private ItemForActivityInfoRespDto activityInfoRespDto;

    @ApiModelProperty(name = "itemDetailCycleBuyDtoList", value = "店铺商品支持的周期购配送信息")
    private List<ItemDetailCycleBuyDto> itemDetailCycleBuyDtoList;

    /**
     * Defaults to 0, which the annotation maps to single purchase being supported.
     */
    @ApiModelProperty(name = "supportSingleBuy", value = "是否支持单独购买：0.支持单独购买，1.不支持单独购买")
    private Integer supportSingleBuy = 0;


}
