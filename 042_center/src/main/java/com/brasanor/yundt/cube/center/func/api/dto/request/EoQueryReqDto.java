/*
 * Filters for searching EOs within one function bundle. code and name are described as fuzzy-match
 * terms, domainList narrows the search by domain, and bundleCode with an optional bundleVersion
 * picks the bundle.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 *  EO查询条件实体
 * </p>
 *
 */
@ApiModel(value = "EoQueryReqDto", description = "EO查询条件实体")
public class EoQueryReqDto extends BaseReqDto {

    /**
     * 代码
     */
    @ApiModelProperty(name = "code", value = "EO编码，支持模糊搜索，例如us_user")
    private String code;
    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "EO数据表名称，例如用户表，支持模糊搜索")
    private String name;

    /**
     * 领域列表
     */
    @ApiModelProperty(name = "domainList", value = "领域编码，以逗号分隔")
    private String domainList;


    @NotNull(message = "功能包编码不能为空")
    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;


    /**
     * bundleVersion has no constraint and may be null.
     */
    @ApiModelProperty(name = "bundleVersion", value = "功能包版本")
    private String bundleVersion;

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

    /**
     * domainList is a single String with codes separated by commas, for example "user,order" for
     * two domains, rather than a List.
     */
    public String getDomainList() {
        return domainList;
    }

    public void setDomainList(String domainList) {
        this.domainList = domainList;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }
}
