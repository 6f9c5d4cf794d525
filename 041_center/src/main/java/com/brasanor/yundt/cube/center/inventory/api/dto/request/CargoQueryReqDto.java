package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Cargo search filter by name, code, article number, brand code and customer number, plus an
 * update time range.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoQueryReqDto", description = "CargoQueryReqDto")
public class CargoQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "brandCode", value = "brandCode")
    private String brandCode;

    @ApiModelProperty(name = "customerNo", value = "customerNo")
    private String customerNo;

    /**
     * The update time bounds are strings, not Date, so the accepted format depends entirely on
     * whoever parses them; keep start and end in the same format.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "updateTimeStart")
    private String updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "updateTimeEnd")
    private String updateTimeEnd;
}
