/*
 * Serializable bean with no fields, so under Lombok's equals any two instances compare equal and
 * share one hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "WarehouseDeliveryDto", description = "WarehouseDeliveryDto")
public class WarehouseDeliveryDto implements Serializable {
}
