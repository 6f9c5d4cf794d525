/*
 * Carries a stock change for one SKU: shop, skuId, a signed balance delta, an optional order
 * number, the item id and an update time. The NotNull rules take effect only when a Bean
 * Validation validator is run on the object.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

/**
 * @description 商品库存请求Dto
 */
@ApiModel(value = "ItemStorageReqDto", description = "商品库存请求Dto")
@Data
@ToString
public class ItemStorageRespDto extends BaseReqDto {

    @ApiModelProperty(name = "shopId", value = "店铺ID，必填")
    private Long shopId;

    @NotNull(message = "skuId不允许为空")
    @ApiModelProperty(name = "skuId", value = "skuId，必填")
    private Long skuId;

    /**
     * Positive values add stock and negative values deduct it. For example, 100 in stock plus 100
     * more is sent as 100, and -30 takes 100 down to 70.
     */
    @NotNull(message = "库存数(balance)不能为空，必填")
    @ApiModelProperty(name = "balance", value = "库存数，该数据值为增量(原库存100，新增100库存，数值传100而不是200)，为负数时为商品库存扣减。在操作库存页面时，可能会有商品库存扣减，所以需要传增量数据")
    private Long balance;

    /**
     * Has no annotation or constraint, so it may be null or absent.
     */
    private String orderNo;

    /**
     * The explicit null initializers match Java's default values, so leaving these fields unset
     * behaves the same.
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId = null;
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime = null;

}
