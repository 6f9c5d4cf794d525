/*
 * Swagger-annotated view object that returns three related pieces of 栏位 data together: one
 * HurdleDefinitionDto, one HurdleDto and a list of HurdleInfoDto details. It adds only plain
 * getters and setters on top of BaseDto, so fields can be set in any order and nothing is checked
 * or defaulted; each field stays null until set.
 */
package com.brasanor.yundt.cube.center.user.api.dto.vo;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "栏位配置信息")
public class HurdleDefinitionVo extends BaseDto {

    @ApiModelProperty(name = "栏位配置信息")
    private HurdleDefinitionDto hurdleDefinitionDto;

    @ApiModelProperty(name = "栏位信息")
    private HurdleDto hurdleDto;

    /**
     * Starts as null rather than empty, so readers must null-check before iterating; the setter
     * keeps the caller's list reference without copying it.
     */
    @ApiModelProperty(name = "栏位详情信息")
    private List<HurdleInfoDto> hurdleInfoDtos;

    public HurdleDefinitionDto getHurdleDefinitionDto() {
        return hurdleDefinitionDto;
    }

    public void setHurdleDefinitionDto(HurdleDefinitionDto hurdleDefinitionDto) {
        this.hurdleDefinitionDto = hurdleDefinitionDto;
    }

    public HurdleDto getHurdleDto() {
        return hurdleDto;
    }

    public void setHurdleDto(HurdleDto hurdleDto) {
        this.hurdleDto = hurdleDto;
    }

    public List<HurdleInfoDto> getHurdleInfoDtos() {
        return hurdleInfoDtos;
    }

    public void setHurdleInfoDtos(List<HurdleInfoDto> hurdleInfoDtos) {
        this.hurdleInfoDtos = hurdleInfoDtos;
    }
}
