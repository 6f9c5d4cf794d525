/*
 * Requests stacking function bundles onto an application. The application is given by its code and
 * name, and the Git repository address and branch go with it. Two lists carry the bundles, one of
 * BundleDto entries and one of FrontBundleDto entries. The setters store the list references they
 * receive and the getters return those same references. Callers therefore share the list
 * instances, and a list left unset stays null.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "InteBundleReqDto", description = "叠加功能包请求dto")
public class InteBundleReqDto extends BaseDto {

    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;
    @ApiModelProperty(name = "appName", value = "应用名")
    private String appName;
    @ApiModelProperty(name = "appName", value = "Git仓库地址")
    private String repoAddr;
    @ApiModelProperty(name = "branch", value = "Git分支")
    private String branch;
    /**
     * This list has no Swagger description and no validation, so a null or empty list is accepted
     * as it is.
     */
    private List<BundleDto> bundles;
    private List<FrontBundleDto> frontBundles;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getRepoAddr() {
        return repoAddr;
    }

    public void setRepoAddr(String repoAddr) {
        this.repoAddr = repoAddr;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public List<BundleDto> getBundles() {
        return bundles;
    }

    public void setBundles(List<BundleDto> bundles) {
        this.bundles = bundles;
    }

    public List<FrontBundleDto> getFrontBundles() {
        return frontBundles;
    }

    public void setFrontBundles(List<FrontBundleDto> frontBundles) {
        this.frontBundles = frontBundles;
    }
}
