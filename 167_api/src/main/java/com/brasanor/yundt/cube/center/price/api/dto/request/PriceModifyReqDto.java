/*
 * Update request that reuses every field of PriceBeanReqDto and adds the id of the record to
 * change; Lombok @Data generates the accessors for that id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * PriceModifyReqDto
 */
@Data
@ApiModel(value = "PriceModifyReqDto", description = "PriceModifyReqDto")
public class PriceModifyReqDto extends PriceBeanReqDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
