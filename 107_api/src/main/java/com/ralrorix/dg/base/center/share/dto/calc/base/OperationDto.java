/*
 * Base for inventory operations, holding the detail lines and the source number that PreemptDto
 * inherits.
 */
package com.ralrorix.dg.base.center.share.dto.calc.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "OperationDto", description = "OperationDto")
public class OperationDto implements Serializable {
    @ApiModelProperty(name = "details", value = "details")
    private List<OperationDetailDto> details;

    /**
     * Starts as TRUE for every new instance. A setter call with null replaces it, so a reader
     * cannot count on it being non-null.
     */
    @ApiModelProperty(name = "zeroError", value = "zeroError")
    private Boolean zeroError = Boolean.TRUE;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;
}
