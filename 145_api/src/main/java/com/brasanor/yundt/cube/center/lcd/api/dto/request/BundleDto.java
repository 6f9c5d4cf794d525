/*
 * Describes a back-end bundle by its groupId, artifactId and version, and by the Java packages for
 * its code, Rest classes, Mapper classes, Mapper XML and Feign client scanning. Every field is a
 * String with a plain getter and setter and no validation annotation, so any of them may be null
 * or empty.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 后端功能包dto
 */
@ApiModel(value = "BundleDto", description = "后端功能包dto")
public class BundleDto extends BaseDto {

    @ApiModelProperty(name = "artifactId", value = "artifactId")
    private String artifactId;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private String groupId;

    /**
     * The version is kept as free text that nothing here parses or compares, so "1.0" and "1.0.0"
     * are simply different strings.
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    /**
     * A package value such as "com.example.bundle" is stored unchanged, with no check that it is a
     * well-formed package name.
     */
    @ApiModelProperty(name = "bundlePackage", value = "功能包代码package")
    private String bundlePackage;

    @ApiModelProperty(name = "restPackage", value = "功能包Rest代码package")
    private String restPackage;

    @ApiModelProperty(name = "mapperPackage", value = "功能包Mapper代码package")
    private String mapperPackage;

    @ApiModelProperty(name = "mapperXmlPackage", value = "功能包Mapper xml代码package")
    private String mapperXmlPackage;

    @ApiModelProperty(name = "feignClientPackage", value = "功能包Feign client扫包package")
    private String feignClientPackage;

    /**
     * The explicit no-arg constructor leaves all eight fields null; values arrive only through the
     * setters.
     */
    public BundleDto() {

    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBundlePackage() {
        return bundlePackage;
    }

    public void setBundlePackage(String bundlePackage) {
        this.bundlePackage = bundlePackage;
    }

    public String getRestPackage() {
        return restPackage;
    }

    public void setRestPackage(String restPackage) {
        this.restPackage = restPackage;
    }

    public String getMapperPackage() {
        return mapperPackage;
    }

    public void setMapperPackage(String mapperPackage) {
        this.mapperPackage = mapperPackage;
    }

    public String getMapperXmlPackage() {
        return mapperXmlPackage;
    }

    public void setMapperXmlPackage(String mapperXmlPackage) {
        this.mapperXmlPackage = mapperXmlPackage;
    }

    public String getFeignClientPackage() {
        return feignClientPackage;
    }

    public void setFeignClientPackage(String feignClientPackage) {
        this.feignClientPackage = feignClientPackage;
    }
}
