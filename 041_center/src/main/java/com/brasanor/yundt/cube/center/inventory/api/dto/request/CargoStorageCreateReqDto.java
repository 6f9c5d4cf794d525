package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request to create stock for an order: an order number, a province, city and area code, and a
 * list of cargo lines, each one a CargoStorageInfoCreateReqDto.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageCreateReqDto", description = "CargoStorageCreateReqDto")
public class CargoStorageCreateReqDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "provCode", value = "provCode")
    private String provCode;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    /**
     * Each element is itself a RequestDto subclass, so the inherited fields appear on every line
     * as well as on the outer request.
     */
    @ApiModelProperty(name = "cargoList", value = "cargoList")
    private List<CargoStorageInfoCreateReqDto> cargoList;
}
