/*
 * Response wrapper for the ERP item query; pullErpItem returns it inside a RestResponse, with the
 * item records held as a list.
 */
package com.ralrorix.dg.base.center.openapi.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "AxInventTableViewRespDto", description = "erp查询物料信息Dto")

public class AxInventTableViewRespDto {

    /**
     * May be null or empty when no records are set; the class adds no default.
     */
    @ApiModelProperty(name = "axInventTableViewDtos", value = "axInventTableViewDtos")
    private List<AxInventTableViewDto> axInventTableViewDtos;


}
