/*
 * Response grouping the packages of one delivery order: the order id and a list of PackageDto
 * records, each with its own detail lines; equality includes the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PackageRespDto", description = "PackageRespDto")
public class PackageRespDto extends BaseRespDto {
    @ApiModelProperty(name = "deliveryOrderId", value = "deliveryOrderId")
    private Long deliveryOrderId;

    @ApiModelProperty(name = "packageDtos", value = "packageDtos")
    private List<PackageDto> packageDtos;
}
