/*
 * Names a store clerk, by code and name, tied to a given delivery order; DeliveryStoreReqDto holds
 * a list of these.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DeliverySellerReqDto", description = "发货店员")
public class DeliverySellerReqDto extends BaseReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "sellerCode", value = "店员编码")
    private String sellerCode;

    @ApiModelProperty(name = "sellerName", value = "店员名称")
    private String sellerName;
}
