/*
 * Serializable and fieldless, so Lombok's equals treats all instances as equal and hashCode is
 * constant.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "WarehouseRealTimeRespVo", description = "WarehouseRealTimeRespVo")
public class WarehouseRealTimeRespVo implements Serializable {
}
