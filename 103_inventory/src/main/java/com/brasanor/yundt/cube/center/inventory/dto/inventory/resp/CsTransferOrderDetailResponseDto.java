/*
 * Serializable holder with no fields, so @Data yields only toString, equals and hashCode, and any
 * two instances are equal.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CsTransferOrderDetailResponseDto", description = "CsTransferOrderDetailResponseDto")
public class CsTransferOrderDetailResponseDto implements Serializable {
}
