/*
 * Bundles the inputs of a price adjustment as a Lombok bean, with accessors, equals, hashCode and
 * toString generated from its own fields; nothing here validates values or checks that startDate
 * comes before endDate.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * PriceAdjustReqDto
 */
@Data
@ApiModel(value = "PriceAdjustReqDto", description = "PriceAdjustReqDto")
public class PriceAdjustReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * The map, or any list inside it, may be null or empty, since no constraint is declared on it.
     */
    @ApiModelProperty(name = "detailMap", value = "detailMap")
    private Map<String, List<String>> detailMap;

    @ApiModelProperty(name = "controlScope", value = "controlScope")
    private String controlScope;

    @ApiModelProperty(name = "adjustmentName", value = "adjustmentName")
    private String adjustmentName;

    @ApiModelProperty(name = "startDate", value = "startDate")
    private Date startDate;

    @ApiModelProperty(name = "endDate", value = "endDate")
    private Date endDate;
}
