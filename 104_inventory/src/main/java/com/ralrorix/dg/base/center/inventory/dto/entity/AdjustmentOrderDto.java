/*
 * A Serializable bean that declares no fields, so Lombok's equals treats every instance as equal.
 */
package com.ralrorix.dg.base.center.inventory.dto.entity;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AdjustmentOrderDto", description = "AdjustmentOrderDto")
public class AdjustmentOrderDto implements Serializable {
}
