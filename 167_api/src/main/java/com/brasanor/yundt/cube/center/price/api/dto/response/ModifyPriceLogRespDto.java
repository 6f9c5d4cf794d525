package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * ModifyPriceLogRespDto
 */
@Data
@ApiModel(value = "ModifyPriceLogRespDto", description = "ModifyPriceLogRespDto")
public class ModifyPriceLogRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "businessCreateTime", value = "businessCreateTime")
    private Date businessCreateTime;
}
