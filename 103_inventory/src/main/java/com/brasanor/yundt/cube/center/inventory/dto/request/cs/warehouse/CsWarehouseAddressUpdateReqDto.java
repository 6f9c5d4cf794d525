package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsWarehouseAddressUpdateReqDto", description = "CsWarehouseAddressUpdateReqDto")
public class CsWarehouseAddressUpdateReqDto extends RequestDto {
}
