/*
 * Holds an id and a quantity. num is a Long, so only whole amounts fit, unlike the BigDecimal num
 * of the transfer detail requests.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.storage;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InStorageDetailReqDto", description = "InStorageDetailReqDto")
public class InStorageDetailReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "num", value = "num")
    private Long num;
}
