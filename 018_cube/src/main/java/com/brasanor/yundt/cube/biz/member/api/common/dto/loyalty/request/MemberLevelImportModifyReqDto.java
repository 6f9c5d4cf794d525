/*
 * One row of a bulk member level import; EasyPOI's @Excel maps each field to the spreadsheet
 * column whose header text matches.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * 会员等级批量修改Dto
 */
@ApiModel(value ="MemberLevelImportModifyReqDto", description = "批量会员等级调整dto")
@Getter
@Setter
public class MemberLevelImportModifyReqDto extends RequestDto {


    @Excel(name = "会员编号*")
    @ApiModelProperty(name = "memberNo", value = "会员编号*")
    private String memberNo;

    /**
     * Gives the level by name, not by ID, and no constraint rejects a blank cell.
     */
    @Excel(name = "等级")
    @ApiModelProperty(name = "levelName", value = "等级")
    private String levelName;
}
