/*
 * Serializable request type declaring no fields; any two instances are equal under its
 * Lombok-generated equals.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CsTransferOrderThirdDetailReqDto", description = "CsTransferOrderThirdDetailReqDto")
public class CsTransferOrderThirdDetailReqDto implements Serializable {
}
