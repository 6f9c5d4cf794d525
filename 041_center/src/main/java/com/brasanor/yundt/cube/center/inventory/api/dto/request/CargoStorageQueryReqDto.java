package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stock query for a region given by province, city and area codes, with a list of
 * CargoStorageInfoQueryReqDto entries.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageQueryReqDto", description = "CargoStorageQueryReqDto")
public class CargoStorageQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "provCode", value = "provCode")
    private String provCode;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    /**
     * The list is not initialised, so it is null until set; code reading it must handle both null
     * and empty.
     */
    @ApiModelProperty(name = "cargoStorageList", value = "cargoStorageList")
    private List<CargoStorageInfoQueryReqDto> cargoStorageList;
}
