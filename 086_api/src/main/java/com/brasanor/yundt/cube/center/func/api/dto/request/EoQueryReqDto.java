/*
 * Search criteria for EOs within a bundle: optional fuzzy code and name filters, a comma-separated
 * domain list, and a required bundle code with an optional version.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "EoQueryReqDto", description = "EO查询条件实体")
public class EoQueryReqDto extends com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto {

    @ApiModelProperty("EO编码，支持模糊搜索，例如us_user")
    private String code;

    @ApiModelProperty("EO数据表名称，例如用户表，支持模糊搜索")
    private String name;

    /**
     * One string, not a list: several domain codes are joined with commas, as in a,b for two
     * codes, and this class does not split it.
     */
    @ApiModelProperty("领域编码，以逗号分隔")
    private String domainList;

    /**
     * Only null fails this check; an empty or blank bundle code still passes.
     */
    @NotNull(message = "功能包编码不能为空")
    @ApiModelProperty("功能包编码")
    private String bundleCode;

    @ApiModelProperty("功能包版本")
    private String bundleVersion;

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
