/*
 * Links a rights definition to a member level and can embed the full definition object. Accessors
 * only read or assign fields.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RightsLevelRespDto", description = "权益等级关联信息RespDto")
public class RightsLevelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "rightsId", value = "权益定义id")
    private Long rightsId;

    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    /**
     * rightsDefine is a nested object stored and returned by reference without copying. It sits
     * alongside the bare rightsId, and nothing here keeps the two consistent.
     */
    @ApiModelProperty(name = "rightsDefine", value = "权益信息")
    private RightsDefineRespDto rightsDefine;

    public Long getRightsId() {
        return rightsId;
    }

    public void setRightsId(Long rightsId) {
        this.rightsId = rightsId;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }


    public RightsDefineRespDto getRightsDefine() {
        return rightsDefine;
    }

    public void setRightsDefine(RightsDefineRespDto rightsDefine) {
        this.rightsDefine = rightsDefine;
    }
}
