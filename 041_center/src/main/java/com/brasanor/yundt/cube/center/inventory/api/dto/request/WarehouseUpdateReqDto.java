package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.AreaDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseUpdateReqDto", description = "WarehouseUpdateReqDto")
public class WarehouseUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "coordinates", value = "coordinates")
    private String coordinates;

    @ApiModelProperty(name = "warehouseDeliveryDtoList", value = "warehouseDeliveryDtoList")
    private List<Object> warehouseDeliveryDtoList;

    @ApiModelProperty(name = "expressDeliveryStatus", value = "expressDeliveryStatus")
    private Boolean expressDeliveryStatus;

    @ApiModelProperty(name = "serviceAreaList", value = "serviceAreaList")
    private List<AreaDto> serviceAreaList;

    @ApiModelProperty(name = "cityDeliveryStatus", value = "cityDeliveryStatus")
    private Boolean cityDeliveryStatus;

    @ApiModelProperty(name = "geoFence", value = "geoFence")
    private String geoFence;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;
}
