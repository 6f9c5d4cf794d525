/*
 * Collects the filter criteria for searching bundles. Every field is an optional criterion added
 * on top of the BaseReqDto fields, and each setter stores its string unchanged.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleQueryReqDto", description = "功能包查询请求参数DTO")
public class BundleQueryReqDto extends BaseReqDto {

    /**
     * Described as matched by fuzzy search, while type is matched exactly.
     */
    @ApiModelProperty(value = "功能包编码，全局唯一，推荐使用maven的groupId+artifactId，支持模糊搜索")
    private String code;

    @ApiModelProperty(value = "功能包名称，全局唯一，支持模糊搜索")
    private String name;

    /**
     * Holds one type, or several joined by commas such as "center,frontend". This class stores the
     * whole string and does not split it.
     */
    @ApiModelProperty(value = "功能包的类型，支持精准搜索，例如center；支持多选，以逗号分隔，center,frontend,backend")
    private String type;

    /**
     * Unlike code, name and provider, this field is not described as supporting fuzzy search.
     */
    @ApiModelProperty(value = "父功能包编码")
    private String parentCode;

    @ApiModelProperty(value = "功能包提供者，支持模糊搜索")
    private String provider;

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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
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
        return provider;
    }
}
