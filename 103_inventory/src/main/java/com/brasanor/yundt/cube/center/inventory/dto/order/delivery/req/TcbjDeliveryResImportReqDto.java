/*
 * Holds a single search key, the delivery result number, and has no parent class, so a request
 * body binds to this field alone; Lombok generates its accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <strong>类TcbjDeliveryResImportReqDto</strong>
 * <p>
 * 发货结果单物流导入查询dto
 * </p>
 */
@ApiModel(value = "tcbjDeliveryResImportReqDto", description = "发货结果单物流导入查询Dto")
@Data
public class TcbjDeliveryResImportReqDto {

    @ApiModelProperty(name = "no", value = "发货结果单号")
    private String no;

}
