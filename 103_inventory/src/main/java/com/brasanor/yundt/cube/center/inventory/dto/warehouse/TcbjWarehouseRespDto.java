package com.brasanor.yundt.cube.center.inventory.dto.warehouse;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjWarehouseRespDto", description = "TcbjWarehouseRespDto")
public class TcbjWarehouseRespDto extends BaseRespDto {
}
