/*
 * Carries one item line of a request: batch, cargo code, quantity, production and expiry dates, an
 * order number, a trade order item id and a free-form JSON string. Lombok @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class TcbjResGenItemReqDto {


    @ApiModelProperty(name="batch")
    private String batch;

    @ApiModelProperty(name="cargoCode")
    private String cargoCode;

    /**
     * Starts at 0 rather than null, so an item built without a quantity reads as zero.
     */
    @ApiModelProperty(name="num")
    private Integer num=0;

    @ApiModelProperty(name="expireTime")
    private Date expireTime;

    @ApiModelProperty(name="produceTime")
    private Date produceTime;

    @ApiModelProperty(name="expireDate")
    private Date expireDate;

    @ApiModelProperty(name="productDate")
    private Date productDate;

    @ApiModelProperty(name="orderNo")
    private String orderNo;

    @ApiModelProperty(name="自定义json串，对应对象com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqContentOtherFieldDto")
    private String OtherField1;

    private Long tradeOrderItemId;


}
