/*
 * Request payload pairing a list of String ids with a single status string; it holds data only.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjAdjustAuReqDto", description = "TcbjAdjustAuReqDto")
public class TcbjAdjustAuReqDto extends RequestDto {
    /**
     * The ids are kept as given; duplicates and a null or empty list are not rejected here.
     */
    @ApiModelProperty(name = "ids", value = "ids")
    private List<String> ids;

    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
