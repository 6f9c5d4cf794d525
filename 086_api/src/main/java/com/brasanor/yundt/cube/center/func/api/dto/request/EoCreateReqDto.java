/*
 * Request to create an EO with its class-name code, table name, description, domain and source
 * bundle, plus a nested list of attribute definitions. Each EoCreateAttributeReqDto in that list
 * describes one column, so one request carries the whole entity with its fields. The class adds
 * plain accessors over BaseReqDto and performs no validation.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "EoRespDto", description = "EO实体")
public class EoCreateReqDto extends com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto {
    /**
     * code holds the fully qualified EO class name, while name holds the table name, such as
     * us_user, so name is not a display label.
     */
    @ApiModelProperty("EO编码，类全限定名，例如com.brasanor.yundt.cube.center.user.dao.eo.UserEo")
    private String code;

    @ApiModelProperty("EO数据表名称，例如us_user")
    private String name;

    @ApiModelProperty("EO描述")
    private String descr;

    @ApiModelProperty("领域编码")
    private String domain;


    /**
     * bundleGroupId, bundleArtifactId and bundleVersion are three separate strings that together
     * name the source bundle; none of them is checked.
     */
    @ApiModelProperty("功能包分组名")
    private String bundleGroupId;


    @ApiModelProperty("功能包项目名")
    private String bundleArtifactId;


    @ApiModelProperty("功能包版本号")
    private String bundleVersion;

    /**
     * The list reference is stored as given and may be null or empty; nothing here checks that
     * each attribute's eoCode matches code.
     */
    @ApiModelProperty("EO属性列表")
    private List<EoCreateAttributeReqDto> eoCreateAttributeReqDtoList;

    public EoCreateReqDto() {
        super();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return this.descr;
    }


    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return this.domain;
    }


    public void setBundleGroupId(String bundleGroupId) {
        this.bundleGroupId = bundleGroupId;
    }

    public String getBundleGroupId() {
        return this.bundleGroupId;
    }


    public void setBundleArtifactId(String bundleArtifactId) {
        this.bundleArtifactId = bundleArtifactId;
    }

    public String getBundleArtifactId() {
        return this.bundleArtifactId;
    }


    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public String getBundleVersion() {
        return this.bundleVersion;
    }

    public List<EoCreateAttributeReqDto> getEoCreateAttributeReqDtoList() {
        return eoCreateAttributeReqDtoList;
    }

    public void setEoCreateAttributeReqDtoList(List<EoCreateAttributeReqDto> eoCreateAttributeReqDtoList) {
        this.eoCreateAttributeReqDtoList = eoCreateAttributeReqDtoList;
    }

}
