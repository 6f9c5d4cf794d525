/*
 * Holds the shipper's name, phone and address; the store and warehouse delivery requests each
 * embed one as their sender.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DeliverySenderReqDto", description = "发货人")
public class DeliverySenderReqDto extends BaseReqDto {

    @ApiModelProperty(name = "name", value = "发货人姓名")
    private String name;

    @ApiModelProperty(name = "phone", value = "发货人电话")
    private String phone;

    /**
     * The address is one free-text string with no separate region fields.
     */
    @ApiModelProperty(name = "address", value = "发货地址")
    private String address;
}
