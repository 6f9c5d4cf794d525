/*
 * Request for changing one SKU's activity stock by a signed delta. It uses Lombok accessors, and
 * bean validation applies its NotNull rules to skuId and balance.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 商品活动库存请求Dto
 */
@Getter
@Setter
@ApiModel(value = "ItemActivityStockReqDto", description = "商品活动库存请求Dto")
public class ItemActivityStockReqDto extends RequestDto {

    @ApiModelProperty(name = "shopId", value = "店铺ID，必填")
    private Long shopId;

    @NotNull(message = "skuId不允许为空")
    @ApiModelProperty(name = "skuId", value = "skuId，必填")
    private Long skuId;

    /**
     * A delta, not a total. With stock at 100, adding 100 sends 100, not 200, and a value of -30
     * deducts 30.
     */
    @NotNull(message = "库存数(balance)不能为空，必填")
    @ApiModelProperty(name = "balance", value = "库存数，该数据值为增量(原库存100，新增100库存，数值传100而不是200)，为负数时为商品库存扣减。"
            + "在操作库存页面时，可能会有商品库存扣减，所以需要传增量数据")
    private Long balance;

    /**
     * Per the annotation, callers must sort these ids in ascending order because rollback relies
     * on that order.
     */
    @ApiModelProperty(name = "activityIds", value = "活动id集合(内部排序一定是根据活动id从小到大，用于回滚时)")
    private List<Long> activityIds;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "orderNo", value = "订单号，选填")
    private String orderNo;

    @ApiModelProperty(name = "extFields", value = "扩展字段，选填")
    private Map<String, Object> extFields;

}
