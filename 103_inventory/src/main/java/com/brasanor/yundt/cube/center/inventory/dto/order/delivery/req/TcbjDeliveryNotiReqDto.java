/*
 * Query payload with paging values and filters for type, status, no, warehouse name and code, a
 * create-time range and express fields, all stored as given.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjDeliveryNotiReqDto", description = "TcbjDeliveryNotiReqDto")
public class TcbjDeliveryNotiReqDto extends RequestDto {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "no", value = "no")
    private String no;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * The range bounds are Strings, not dates, so nothing here parses them or checks that the
     * start comes before the end.
     */
    @ApiModelProperty(name = "createTimeStart", value = "createTimeStart")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "createTimeEnd")
    private String createTimeEnd;

    /**
     * expressCo and expressNo are independent fields; either may be set without the other.
     */
    @ApiModelProperty(name = "expressCo", value = "expressCo")
    private String expressCo;

    @ApiModelProperty(name = "expressNo", value = "expressNo")
    private String expressNo;
}
