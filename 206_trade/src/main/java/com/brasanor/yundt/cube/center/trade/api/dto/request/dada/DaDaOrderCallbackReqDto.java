/*
 * Status callback for a DaDa order. It carries the DaDa waybill number, the third-party order id,
 * the new status, the update time and a signature, plus the courier's id, name and mobile number,
 * all bound through Lombok accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DaDaOrderCallbackReqDto", description = "达达订单状态回调")
public class DaDaOrderCallbackReqDto {

    @ApiModelProperty("达达运单号")
    private String client_id;

    @ApiModelProperty("第三方订单号")
    private String order_id;

    @ApiModelProperty("订单状态")
    private Integer order_status;

    /**
     * The timestamp arrives as a String, not a number, so comparing times needs conversion first.
     */
    @ApiModelProperty("更新时间戳")
    private String update_time;

    /**
     * Holds the signature sent with the callback; this type only stores it.
     */
    @ApiModelProperty("签名")
    private String signature;

    @ApiModelProperty("配送员id")
    private Integer dm_id;

    @ApiModelProperty("配送员姓名")
    private String dm_name;

    @ApiModelProperty("配送员手机号")
    private String dm_mobile;
}
