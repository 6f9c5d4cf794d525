/*
 * Query options for the ability map overview. Three fields are @Deprecated and documented as
 * having no effect; only groupWithDoc keeps a documented effect.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityOverviewQueryDto", description = "能力地图查询请求dto")
public class AbilityOverviewQueryDto extends BaseReqDto {

    /**
     * Documented as a comma-separated list of type codes such as "3,4", with 3 for ability and 4
     * for config item.
     */
    @ApiModelProperty(name = "res", value = "(已废弃,无操作)查询范围:3 == 能力 4 == 配置项  示例：res=3,4")
    @Deprecated
    private String res;

    @ApiModelProperty(name = "sceneWithNoAbility", value = "(已废弃,无操作)是否返回 没有关联能力的场景  0 否 1 是；默认返回，使用该字段前提是需要查询场景下的能力")
    @Deprecated
    private Integer sceneWithNoAbility;

    /**
     * 0/1 flag; 1 is documented to load document info and return only realms and scenes that have
     * a published document, while the default is 0.
     */
    @ApiModelProperty(name = "groupWithDoc", value = "是否查询文档信息并只返回 有上架文档的领域和场景  0否 1 是；默认否 ")
    private Integer groupWithDoc;

    @ApiModelProperty(name = "overviewWithNoRealm", value = "(已废弃,无操作)业务空间页面是否不需要返回领域, 0 否  1 是   默认返回领域信息")
    @Deprecated
    private Integer overviewWithNoRealm;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public Integer getSceneWithNoAbility() {
        return sceneWithNoAbility;
    }

    public void setSceneWithNoAbility(Integer sceneWithNoAbility) {
        this.sceneWithNoAbility = sceneWithNoAbility;
    }

    public Integer getGroupWithDoc() {
        return groupWithDoc;
    }

    public void setGroupWithDoc(Integer groupWithDoc) {
        this.groupWithDoc = groupWithDoc;
    }

    public Integer getOverviewWithNoRealm() {
        return overviewWithNoRealm;
    }

    public void setOverviewWithNoRealm(Integer overviewWithNoRealm) {
        this.overviewWithNoRealm = overviewWithNoRealm;
    }
}
