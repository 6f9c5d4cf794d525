/*
 * Carries one EO description in API responses: its code, table name, description, domain, the
 * coordinates of the bundle it comes from, and a nested list of attribute DTOs. Each field is a
 * private field whose getter and setter read or assign it directly, with no validation or
 * defaults, so any field may be null. Swagger annotations document the schema, and the class also
 * inherits whatever BaseReqDto declares.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * EO
 * </p>
 *
 *
 */
@ApiModel(value = "EoRespDto", description = "EO实体")
public class EoRespDto extends BaseReqDto{

    /**
     * Holds the EO's fully qualified class name, as the property doc states, not a display name.
     * The table name is kept separately in the name field.
     */
    @ApiModelProperty("EO编码，类全限定名，例如com.brasanor.yundt.cube.center.user.dao.eo.UserEo")
    private String code;

    /**
     * Holds the data table name, for example us_user as the annotation shows. Despite the field
     * name it is not a readable label; the description lives in descr.
     */
    @ApiModelProperty("EO数据表名称，例如us_user")
    private String name;

    /**描述*/
    @ApiModelProperty("EO描述")
    private String descr;

    /**领域编码*/
    @ApiModelProperty("领域编码")
    private String domain;

    /**功能包版本*/
    @ApiModelProperty("功能包版本")
    private String bundleCode;

    /**功能包分组名*/
    @ApiModelProperty("功能包分组名")
    private String bundleGroupId;

    /**功能包项目名*/
    @ApiModelProperty("功能包项目名")
    private String bundleArtifactId;

    /**功能包版本号*/
    @ApiModelProperty("功能包版本号")
    private String bundleVersion;

    /**
     * Holds the attribute details of this EO. The setter keeps the caller's list reference without
     * copying it, so later changes to that list show through the getter.
     */
    @ApiModelProperty("EO属性信息")
    private List<EoAttributeRespDto> eoAttributeRespDtoList;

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

    public List<EoAttributeRespDto> getEoAttributeRespDtoList() {
        return eoAttributeRespDtoList;
    }

    public void setEoAttributeRespDtoList(List<EoAttributeRespDto> eoAttributeRespDtoList) {
        this.eoAttributeRespDtoList = eoAttributeRespDtoList;
    }

    /**
     * The bundleCode accessors sit apart from the other bundle fields. bundleCode and
     * bundleVersion are separate values, and no method here derives one from the other.
     */
    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

}
