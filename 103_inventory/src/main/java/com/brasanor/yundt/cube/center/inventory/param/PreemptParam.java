/*
 * Serializable parameter type declaring no fields, so the Lombok-generated equals treats any two
 * instances as equal.
 */
package com.brasanor.yundt.cube.center.inventory.param;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PreemptParam", description = "PreemptParam")
public class PreemptParam implements Serializable {
}
