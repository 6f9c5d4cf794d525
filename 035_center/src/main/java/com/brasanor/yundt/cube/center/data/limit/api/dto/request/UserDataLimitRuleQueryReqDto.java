/*
 * Request for the data permission rules that apply to one user, across a list of entity codes and
 * an optional scene.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "UserDataLimitRuleQueryReqDto", description = "数据权限规则查询请求对象")
public class UserDataLimitRuleQueryReqDto extends RequestDto {

    @NotNull
    @ApiModelProperty("用户id，必填")
    private Long userId;

    @NotEmpty
    @ApiModelProperty("实体编码列表，必填")
    private List<String> entityCodeList;

    /**
     * Has no constraint, so a request may leave the scene code null.
     */
    @ApiModelProperty("场景标识")
    private String sceneCode;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<String> getEntityCodeList() {
        return entityCodeList;
    }

    public void setEntityCodeList(List<String> entityCodeList) {
        this.entityCodeList = entityCodeList;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
