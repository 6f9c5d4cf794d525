/*
 * Response grouping, for one ability code, the business parameters and extension points linked to
 * it. Both lists are plain fields set by whoever builds the response, and either is null until it
 * is set.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtensionQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AbilityConfigDto", description = "能力关联的配置项列表查询对象")
public class AbilityConfigDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "能力code")
    private String code;

    /**
     * The element types come from the func API response package, so this DTO depends on that
     * module's classes.
     */
    @ApiModelProperty(name = "sysParamRespDtos", value = "业务参数列表")
    private List<SysParamRespDto> sysParamRespDtos;

    /**
     * This list is filled independently of sysParamRespDtos, and the two need not have the same
     * length.
     */
    @ApiModelProperty(name = "bizExtensionQueryRespDtos", value = "扩展点列表")
    private List<BizExtensionQueryRespDto> bizExtensionQueryRespDtos;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SysParamRespDto> getSysParamRespDtos() {
        return sysParamRespDtos;
    }

    public void setSysParamRespDtos(List<SysParamRespDto> sysParamRespDtos) {
        this.sysParamRespDtos = sysParamRespDtos;
    }

    public List<BizExtensionQueryRespDto> getBizExtensionQueryRespDtos() {
        return bizExtensionQueryRespDtos;
    }

    public void setBizExtensionQueryRespDtos(List<BizExtensionQueryRespDto> bizExtensionQueryRespDtos) {
        this.bizExtensionQueryRespDtos = bizExtensionQueryRespDtos;
    }
}
