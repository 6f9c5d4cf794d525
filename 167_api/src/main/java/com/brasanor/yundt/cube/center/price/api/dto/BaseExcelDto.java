package com.brasanor.yundt.cube.center.price.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * BaseExcelDto
 */
@Data
@ApiModel(value = "BaseExcelDto", description = "BaseExcelDto")
public class BaseExcelDto {

    @ApiModelProperty(name = "errorMsgList", value = "errorMsgList")
    private List<String> errorMsgList;

    @ApiModelProperty(name = "importStatus", value = "importStatus")
    private Boolean importStatus;

    @ApiModelProperty(name = "successDataList", value = "successDataList")
    private List<?> successDataList;
}
