/*
 * Groups fixed-demand rows into one list response: mothLists holds month strings and
 * fixedDemandDataRespDtos holds one FixedDemandDataRespDto per row. Both lists are stored and
 * returned by reference with no copying, so edits made through a getter change this object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 渠道固化列表数据vo对象
 * </p>
 *
 *
 */
@ApiModel(value="FixedDemandDataRespVo", description="渠道固化列表数据vo对象")
public class FixedDemandDataRespVo extends BaseRespDto {

    @ApiModelProperty(name = "mothLists", value = "月份数据")
    private List<String> mothLists ;

    /**
     * Row data for the response; each element may also carry its own String-keyed quantity map.
     */
    @ApiModelProperty(name = "fixedDemandDataRespDtos", value = "固化数据vo对象")
    private List<FixedDemandDataRespDto> fixedDemandDataRespDtos;

    public List<String> getMothLists() {
        return mothLists;
    }

    public void setMothLists(List<String> mothLists) {
        this.mothLists = mothLists;
    }

    public List<FixedDemandDataRespDto> getFixedDemandDataRespDtos() {
        return fixedDemandDataRespDtos;
    }

    public void setFixedDemandDataRespDtos(List<FixedDemandDataRespDto> fixedDemandDataRespDtos) {
        this.fixedDemandDataRespDtos = fixedDemandDataRespDtos;
    }
}
