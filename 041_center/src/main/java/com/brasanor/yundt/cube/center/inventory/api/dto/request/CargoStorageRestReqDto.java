package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Carries a list of cargo ids typed as Object, so it may mix Long, String or other values, and
 * each element must be converted before use.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageRestReqDto", description = "CargoStorageRestReqDto")
public class CargoStorageRestReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoIdList", value = "cargoIdList")
    private List<Object> cargoIdList;
}
