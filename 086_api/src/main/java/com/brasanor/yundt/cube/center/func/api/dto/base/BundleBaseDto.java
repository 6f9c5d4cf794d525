/*
 * Carries the shared fields for a bundle request, and Bean Validation checks them before the data
 * is used. Code, name, type and provider must be non-null. Name and provider must also match a
 * pattern of 1 to 20 characters, each one a letter, digit, underscore or Chinese character.
 * ParentCode, descr and version have no constraints. The getters and setters only store and return
 * the values, with no trimming or conversion.
 */
package com.brasanor.yundt.cube.center.func.api.dto.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

@ApiModel(value = "BundleBaseDto", description = "功能包基础DTO")
public class BundleBaseDto extends BaseReqDto {

    @NotNull(message = "功能包编码不能为空")
    @ApiModelProperty(value = "功能包编码，全局唯一，推荐使用maven的groupId+artifactId")
    private String code;

    /**
     * The class range is U+4E00 to U+9FA5 plus Java's \w, which means ASCII letters, digits and
     * underscore. So "订单_center1" (9 characters) passes, "a-b" fails on the hyphen, and a
     * 21-character name fails on length.
     */
    @NotNull(message = "功能包名称不能为空")
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,20}$", message = "功能包名称只能为字母，下划线，数字，中文组合且长度不能超过20个字符")
    @ApiModelProperty(value = "功能包名称，全局唯一")
    private String name;

    /**
     * Only null is rejected here; the comma-separated value is kept as one raw string and is never
     * split or checked.
     */
    @NotNull(message = "功能包类型不能为空")
    @ApiModelProperty(value = "功能包的类型，以逗号分隔的字符串，例如center,frontend,backend")
    private String type;
    
	@ApiModelProperty(value = "父功能包编码")
    private String parentCode;

    @ApiModelProperty(value = "功能包说明")
    private String descr;

    @NotNull(message = "功能包提供者不能为空")
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,20}$", message = "功能包提供者只能为字母，下划线，数字，中文组合且长度不能超过20个字符")
    @ApiModelProperty(value = "功能包提供者")
    private String provider;
    
    /**
     * Has no validation or Swagger annotation, so any value, including null, passes through.
     */
    private String version;
    
    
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

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    /**
     * The parameter is named desc, but the value is stored in the descr field.
     */
    public void setDescr(String desc) {
        this.descr = desc;
    }

    public String getDescr() {
        return descr;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
    
}
