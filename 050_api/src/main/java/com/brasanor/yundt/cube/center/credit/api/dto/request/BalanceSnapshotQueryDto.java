/*
 * Field-less request type; Lombok generates only equality, hashing and toString for it.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BalanceSnapshotQueryDto")
public class BalanceSnapshotQueryDto {
}
