/*
 * Extends the shared delivery request with a B-side shipping time and a free-text remark. Every
 * other delivery field comes from DeliveryStoreReqDto, and Lombok generates accessors for the two
 * added fields only.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * B端发货请求
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "DeliveryStoreTobReqDto", description = "B端发货请求")
public class DeliveryStoreTobReqDto extends DeliveryStoreReqDto {

    @ApiModelProperty(name = "shippingTime", value = "发货时间")
    private Date shippingTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
