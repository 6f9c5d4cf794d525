/*
 * Holds two separate lists of AbilityOverviewDto, one for realms and one for scenes, behind plain
 * getters and setters with no logic.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityOverviewDto;

import java.util.List;

/**
 * 能力概览实体VO
 */
public class AbilityOverviewVo extends BaseVo {

    /**
     * Package-private like its sibling, so code in this package can bypass the accessors; null
     * until set.
     */
    List<AbilityOverviewDto> realmOverviewDtos;

    List<AbilityOverviewDto> sceneOverviewDtos;

    public List<AbilityOverviewDto> getRealmOverviewDtos() {
        return realmOverviewDtos;
    }

    public void setRealmOverviewDtos(List<AbilityOverviewDto> realmOverviewDtos) {
        this.realmOverviewDtos = realmOverviewDtos;
    }

    public List<AbilityOverviewDto> getSceneOverviewDtos() {
        return sceneOverviewDtos;
    }

    public void setSceneOverviewDtos(List<AbilityOverviewDto> sceneOverviewDtos) {
        this.sceneOverviewDtos = sceneOverviewDtos;
    }
}
