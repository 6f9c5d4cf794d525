/*
 * Request telling DaDa that goods returned after a failed delivery have been received; the order
 * is identified only by its third-party order id.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DaDaOrderConfirmGoodsReqDto", description = "达达妥投异常物品返回完成请求")
public class DaDaOrderConfirmGoodsReqDto {

    @ApiModelProperty("第三方订单号")
    private String order_id;
}
