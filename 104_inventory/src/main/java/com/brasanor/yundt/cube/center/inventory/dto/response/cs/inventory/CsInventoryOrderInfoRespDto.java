/*
 * Response with no fields, so Lombok's generated equals treats any two instances as equal and
 * hashCode returns a constant.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CsInventoryOrderInfoRespDto", description = "CsInventoryOrderInfoRespDto")
public class CsInventoryOrderInfoRespDto implements Serializable {
}
