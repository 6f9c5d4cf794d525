/*
 * Declares no fields, so it serializes as an empty object and Lombok's equals reports any two
 * instances as equal.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CsInventoryTakeStockImportDto", description = "CsInventoryTakeStockImportDto")
public class CsInventoryTakeStockImportDto implements Serializable {
}
