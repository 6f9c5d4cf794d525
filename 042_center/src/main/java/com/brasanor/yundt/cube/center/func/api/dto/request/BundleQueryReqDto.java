/*
 * Holds the filters for searching function bundles. According to the Swagger notes, code, name and
 * provider are matched fuzzily and type exactly, with several types allowed as a comma-separated
 * list. Unlike the base DTO it has no validation, so every filter may be null and the query side
 * decides what a missing filter means.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleQueryReqDto", description = "功能包查询请求参数DTO")
public class BundleQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "功能包编码，全局唯一，推荐使用maven的groupId+artifactId，支持模糊搜索")
    private String code;

    @ApiModelProperty(name = "name", value = "功能包名称，全局唯一，支持模糊搜索")
    private String name;

    /**
     * Kept as one string, such as "center,frontend"; splitting it into separate types is left to
     * the code that runs the query.
     */
    @ApiModelProperty(name = "type", value = "功能包的类型，支持精准搜索，例如center；支持多选，以逗号分隔，center,frontend,backend")
    private String type;
    /**
     * 父功能包编码
     */
    @ApiModelProperty(name = "parentCode", value = "父功能包编码")
    private String parentCode;

    /**
     * Has none of the character or length checks the base DTO puts on provider, so a partial value
     * such as a fragment for fuzzy search is accepted.
     */
    @ApiModelProperty(name = "provider", value = "功能包提供者，支持模糊搜索")
    private String provider;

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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return this.provider;
    }
}
