/*
 * Response DTO naming one application, by code and Maven version, together with one bundle, by
 * code and version. It mirrors AppBundleReqDto field for field and extends BaseReqDto.
 * BundleLoadedRespDto returns a list of these for the bundles that are loaded and deployed.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 应用和功能包关系表DTO
 */
@ApiModel(value = "AppBundleReqDto", description = "应用和功能包关系表DTO")
public class AppBundleRespDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "应用编码，例如yundt-cube-center-user")
    private String code;

    @ApiModelProperty(name = "version", value = "应用Maven版本号，例如3.0.7.0-CUBE-SNAPSHOT")
    private String version;

    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;

    @ApiModelProperty(name = "bundleVersion", value = "功能包版本号，例如1.0.0.0-CUBE-SNAPSHOT")
    private String bundleVersion;

    /**
     * Every accessor here stores or returns the field as given, without validation, so null values
     * pass through unchanged.
     */
    public void setCode(String code){this.code=code;}

    public String getCode(){return this.code;}

    public void setVersion(String version){this.version=version;}

    public String getVersion(){return this.version;}

    public void setBundleCode(String bundleCode){this.bundleCode=bundleCode;}

    public String getBundleCode(){return this.bundleCode;}

    public void setBundleVersion(String bundleVersion){this.bundleVersion=bundleVersion;}

    public String getBundleVersion(){return this.bundleVersion;}



}
