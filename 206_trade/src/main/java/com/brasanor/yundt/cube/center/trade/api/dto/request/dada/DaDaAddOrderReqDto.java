/*
 * Business parameters for creating a DaDa delivery order. DaDaQueryDeliverFeeReqDto and
 * DaDaReAddOrderReqDto extend this type and reuse the same fields. Fields use snake_case names, so
 * default JSON serialization of the fields keeps those keys unchanged.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
@ApiModel(value = "DaDaAddOrderReqDto", description = "达达新增订单请求")
public class DaDaAddOrderReqDto {

    @ApiModelProperty("门店编号")
    private String shop_no;

    @ApiModelProperty("第三方订单号(发货单号)")
    private String origin_id;

    @ApiModelProperty("城市编码")
    private String city_code;

    @ApiModelProperty("订单金额")
    private BigDecimal cargo_price;

    /**
     * This flag is an Integer coded 1 or 0, not a boolean, so it serializes as a number.
     */
    @ApiModelProperty("是否需要垫付 1是 0否")
    private Integer is_prepay;

    @ApiModelProperty("收货人姓名")
    private String receiver_name;

    @ApiModelProperty("收货人地址")
    private String receiver_address;

    /**
     * Coordinates are BigDecimal, so they keep their exact decimal digits without binary
     * floating-point rounding.
     */
    @ApiModelProperty("收货人地址纬度")
    private BigDecimal receiver_lat;

    @ApiModelProperty("收货人地址经度")
    private BigDecimal receiver_lng;

    @ApiModelProperty("收货人手机号")
    private String receiver_phone;

    @ApiModelProperty("收货人座机号")
    private String receiver_tel;

    @ApiModelProperty("订单商品类型")
    private Integer cargo_type;

    @ApiModelProperty("订单重量(kg)")
    private BigDecimal cargo_weight;

    @ApiModelProperty("回调地址")
    private String callback;
}
