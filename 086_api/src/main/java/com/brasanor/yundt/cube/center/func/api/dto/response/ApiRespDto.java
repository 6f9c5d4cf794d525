/*
 * Represents one row of an API query result: the API's id, name, path, method and group name,
 * flattened together with its listing status and the code and name of its module, realm and scene.
 * Each related entity appears as a code and name pair rather than a nested object, so the row
 * needs no nested objects.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ApiRespDto", description = "API查询结果dto")
public class ApiRespDto extends BaseRespDto {

    /**
     * Unlike ApiDetailRespDto and ApiBaseRespDto, this class carries a numeric id for the API row.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    @ApiModelProperty(name = "path", value = "请求路径")
    private String path;

    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    /**
     * Only the group's name is kept here; ApiDetailRespDto also carries the group description.
     */
    @ApiModelProperty(name = "groupName", value = "分组名称")
    private String groupName;

    @ApiModelProperty(name = "moduleCode", value = "所属模块编码")
    private String moduleCode;

    /**
     * Each name field is set separately from its code, so nothing here keeps moduleName matching
     * moduleCode. The same holds for the realm and scene pairs.
     */
    @ApiModelProperty(name = "moduleName", value = "所属模块名称")
    private String moduleName;

    @ApiModelProperty(name = "realmCode", value = "所属领域编码")
    private String realmCode;

    @ApiModelProperty(name = "realmName", value = "所属领域名称")
    private String realmName;

    /**
     * Holds one scene, while ApiDetailRespDto lists all of an API's scenes in sceneDtos.
     */
    @ApiModelProperty(name = "sceneCode", value = "所属场景编码")
    private String sceneCode;

    @ApiModelProperty(name = "sceneName", value = "所属场景名称")
    private String sceneName;

    /**
     * Uses the same convention documented on ApiDetailRespDto: 0 means off the shelf and 1 means
     * on the shelf.
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getRealmCode() {
        return realmCode;
    }

    public void setRealmCode(String realmCode) {
        this.realmCode = realmCode;
    }

    public String getRealmName() {
        return realmName;
    }

    public void setRealmName(String realmName) {
        this.realmName = realmName;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
