/*
 * Response with no fields, so Lombok's generated equals treats any two instances as equal and
 * hashCode returns a constant.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CsDeliveredOutResultInfoDetailRespDto", description = "CsDeliveredOutResultInfoDetailRespDto")
public class CsDeliveredOutResultInfoDetailRespDto implements Serializable {
}
