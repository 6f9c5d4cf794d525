/*
 * Carries the definition of an EO to create: its class-qualified code, table name, description and
 * domain, the group, artifact and version of the function bundle it comes from, and its attributes
 * as a list of EoCreateAttributeReqDto. The class only stores what the caller sends and has no
 * logic of its own. No constraints are declared, so every field, including the list, may be null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * EO实体
 * </p>
 *
 */
@ApiModel(value = "EoRespDto", description = "EO实体")
public class EoCreateReqDto extends BaseReqDto {

    /**
     * EO代码
     */
    @ApiModelProperty(name = "code", value = "EO编码，类全限定名，例如com.brasanor.yundt.cube.center.user.dao.eo.UserEo")
    private String code;
    /**
     * EO名称
     */
    @ApiModelProperty(name = "name", value = "EO数据表名称，例如us_user")
    private String name;

    /**
     * 描述
     */
    @ApiModelProperty(name = "descr", value = "EO描述")
    private String descr;
    /**
     * 领域
     */
    @ApiModelProperty(name = "domain", value = "领域编码")
    private String domain;

    /**
     * The three bundle fields together name the source bundle by group, artifact and version; none
     * is validated, so a request with only part of the three is still accepted.
     */
    @ApiModelProperty(name = "bundleGroupId", value = "功能包分组名")
    private String bundleGroupId;

    @ApiModelProperty(name = "bundleArtifactId", value = "功能包项目名")
    private String bundleArtifactId;

    @ApiModelProperty(name = "bundleVersion", value = "功能包版本号")
    private String bundleVersion;

    /**
     * Each attribute in this list also carries its own eoCode, and nothing here checks that it
     * equals this EO's code, so the two values can disagree.
     */
    @ApiModelProperty(name = "eoCreateAttributeReqDtoList", value = "EO属性列表")
    private List<EoCreateAttributeReqDto> eoCreateAttributeReqDtoList;

    /**
     * code is described as a fully qualified class name, while name holds the table name, for
     * example us_user.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return descr;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    public void setBundleGroupId(String bundleGroupId) {
        this.bundleGroupId = bundleGroupId;
    }

    public String getBundleGroupId() {
        return bundleGroupId;
    }

    public void setBundleArtifactId(String bundleArtifactId) {
        this.bundleArtifactId = bundleArtifactId;
    }

    public String getBundleArtifactId() {
        return bundleArtifactId;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public List<EoCreateAttributeReqDto> getEoCreateAttributeReqDtoList() {
        return eoCreateAttributeReqDtoList;
    }

    public void setEoCreateAttributeReqDtoList(List<EoCreateAttributeReqDto> eoCreateAttributeReqDtoList) {
        this.eoCreateAttributeReqDtoList = eoCreateAttributeReqDtoList;
    }
}
