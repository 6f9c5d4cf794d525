/*
 * Registers an app's resources in one call: the app code plus the list of ResourceDto entries that
 * belong to it, both stored as given.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 应用资源注册
 */
@ApiModel(value = "ResourceRegisterDto", description = "应用资源注册")
public class ResourceRegisterDto extends RequestDto {

    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;

    /**
     * The list is kept by reference, and null, empty lists and duplicate codes are not rejected
     * here.
     */
    @ApiModelProperty(name = "resources", value = "资源")
    private List<ResourceDto> resources;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public List<ResourceDto> getResources() {
        return resources;
    }

    public void setResources(List<ResourceDto> resources) {
        this.resources = resources;
    }

}
