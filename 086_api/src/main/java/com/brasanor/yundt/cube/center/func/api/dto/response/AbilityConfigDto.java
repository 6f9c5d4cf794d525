/*
 * Gathers, under one ability code, the business parameters and the extension points linked to that
 * ability as two separate lists. Both lists start as null and are only filled by their setters, so
 * a reader must treat null and empty as distinct cases.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 能力关联的配置项列表查询对象
 */
@ApiModel(value = "AbilityConfigDto", description = "能力关联的配置项列表查询对象")
public class AbilityConfigDto extends BaseRespDto{

    @ApiModelProperty(value = "能力code")
    private String code;

    /**
     * The setter keeps the caller's list reference and does not copy it, so later changes to that
     * list show through the getter.
     */
    @ApiModelProperty(value = "业务参数列表")
    private List<SysParamRespDto> sysParamRespDtos;

    @ApiModelProperty(value = "扩展点列表")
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
