/*
 * Response DTO for one virtual warehouse group: its name and count, plus a list of
 * CsVirtualGroupDetailRespDto entries.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "CsVirtualGroupDetailDto", description = "虚仓分组详情对象")
public class CsVirtualGroupDetailDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "分组名称")
    private String name;

    /**
     * Nothing here ties this count to the size of detailRespDtoList, so whoever fills the object
     * must keep the two consistent.
     */
    @ApiModelProperty(name = "virtualNum", value = "虚仓数量")
    private Integer virtualNum;

    @ApiModelProperty(name = "detailRespDtoList", value = "分组信息")
    private List<CsVirtualGroupDetailRespDto> detailRespDtoList;

}
