/*
 * One row of an item-sales count result: the item, its shop, the quantity sold and when the count
 * was taken, scoped by tenant and instance ids. Lombok @Data generates accessors, equals, hashCode
 * and toString over all six fields.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.response;


import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@Data
@ApiModel(value = "CountItemSalesRespDto", description = "商品销量统计")
public class CountItemSalesRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "saleCount", value = "销量")
    private Long saleCount;

    @ApiModelProperty(name = "createTime", value = "统计时间")
    private Date createTime;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;
}
