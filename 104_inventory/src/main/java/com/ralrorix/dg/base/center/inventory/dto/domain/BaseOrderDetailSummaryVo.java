/*
 * A serializable model with no fields, so Lombok's equals treats any two instances of this class
 * as equal.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "BaseOrderDetailSummaryVo", description = "BaseOrderDetailSummaryVo")
public class BaseOrderDetailSummaryVo implements Serializable {
}
