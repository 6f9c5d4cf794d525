/*
 * Summarises an empower import with a success count, an error count and a URL String.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ImportEmpowerResultRespDto", description = "ImportEmpowerResultRespDto")
public class ImportEmpowerResultRespDto extends BaseRespDto {

    @ApiModelProperty(name = "successNum", value = "successNum")
    private Integer successNum;

    /**
     * Both counts are Integer wrappers that may be null rather than zero when unset, so code that
     * adds them must guard against unboxing null.
     */
    @ApiModelProperty(name = "errorNum", value = "errorNum")
    private Integer errorNum;

    @ApiModelProperty(name = "url", value = "url")
    private String url;
}
