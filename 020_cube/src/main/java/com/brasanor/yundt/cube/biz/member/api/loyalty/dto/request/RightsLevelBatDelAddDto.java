/*
 * Bundles one level id with a list of rights-to-level links, for a batch operation that deletes
 * and re-creates links, as the class comment states. The level id is required; the list defaults
 * to empty.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 批量删除并创建权益等级关联信息Dto
 * </p>
 *
 */
@ApiModel(value="RightsLevelBatDelAddDto", description="批量删除并创建权益等级关联信息Dto")
public class RightsLevelBatDelAddDto {

    /**
     * Required when validation runs, as it names the level whose links the batch touches.
     */
    @NotNull
    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    /**
     * Each element carries its own levelId, and nothing here checks that it matches the outer
     * levelId. The list starts empty rather than null, though the setter can still store null.
     */
    @ApiModelProperty(name = "rightsLevels", value = "权益等级关系集合")
    private List<RightsLevelCreateReqDto> rightsLevels = new ArrayList<>();

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public List<RightsLevelCreateReqDto> getRightsLevels() {
        return rightsLevels;
    }

    public void setRightsLevels(List<RightsLevelCreateReqDto> rightsLevels) {
        this.rightsLevels = rightsLevels;
    }
}
