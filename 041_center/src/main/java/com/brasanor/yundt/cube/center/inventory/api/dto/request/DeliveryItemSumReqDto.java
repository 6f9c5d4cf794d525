package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filter for summing delivered items between a start and an end time, limited to lists of
 * warehouse and cargo codes.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DeliveryItemSumReqDto", description = "DeliveryItemSumReqDto")
public class DeliveryItemSumReqDto extends RequestDto {
    @ApiModelProperty(name = "startTime", value = "startTime")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private Date endTime;

    /**
     * Both code lists are null until set, and nothing here distinguishes a null list from an empty
     * one.
     */
    @ApiModelProperty(name = "warehouseCodes", value = "warehouseCodes")
    private List<String> warehouseCodes;

    @ApiModelProperty(name = "cargoCodes", value = "cargoCodes")
    private List<String> cargoCodes;
}
