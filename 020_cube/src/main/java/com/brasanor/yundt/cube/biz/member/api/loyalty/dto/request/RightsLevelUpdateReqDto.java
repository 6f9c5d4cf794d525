/*
 * Carries the new values for an existing rights-to-level link, keyed by id. No constraint is
 * declared, so every field, id included, may be null after validation.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 权益等级关联信息
 * </p>
 *
 */
@ApiModel(value="RightsLevelUpdateReqDto", description="权益等级关联信息UpdateReqDto")
public class RightsLevelUpdateReqDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "rightsId", value = "权益定义id")
    private Long rightsId;

    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
