/*
 * Metadata for one domain: its id, code, name, remark, gateway path, version, and the entities it
 * contains. Apart from the entity list, which starts empty, every field is null until set.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "MetaDomainDto", description = "元数据领域定义Dto")
public class MetaDomainDto extends BaseDto {

    @ApiModelProperty(value = "领域id,新增不需要填id")
    private Long id;

    @ApiModelProperty(value = "领域编码")
    private String code;


    @ApiModelProperty(value = "领域名称")
    private String name;

    @ApiModelProperty(value = "领域描述")
    private String remark;

    @ApiModelProperty(value = "获取领域实体信息的网关访问路径，例如用户中心urlPath为/api/user，由网关拼接urlPath访问用户中心获取实体信息")
    private String urlPath;

    @ApiModelProperty(value = "版本号")
    private String version;


    /**
     * Starts as an empty ArrayList so getEntities returns a usable list before any setter runs,
     * and callers can add to it directly.
     */
    @ApiModelProperty(value = "实体集合")
    private List<MetaEntityDto> entities = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<MetaEntityDto> getEntities() {
        return entities;
    }

    /**
     * Replaces the default list with the given reference, not a copy, so later changes by the
     * caller show through; passing null makes getEntities return null from then on.
     */
    public void setEntities(List<MetaEntityDto> entities) {
        this.entities = entities;
    }


    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
