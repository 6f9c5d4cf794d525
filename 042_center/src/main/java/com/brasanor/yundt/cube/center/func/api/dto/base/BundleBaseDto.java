/*
 * Carries the fields shared by function-bundle requests (code, name, type, parent code,
 * description, provider and version) together with Bean Validation constraints and Swagger
 * metadata. The create and modify requests extend it and inherit both the fields and their checks.
 * Constraints sit on the fields themselves, so the getters and setters here are plain assignments
 * and returns with no logic of their own.
 */
package com.brasanor.yundt.cube.center.func.api.dto.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

@ApiModel(value = "BundleBaseDto", description = "功能包基础DTO")
public class BundleBaseDto extends BaseReqDto {

    @NotNull(message = "功能包编码不能为空")
    @ApiModelProperty(name = "code", value = "功能包编码，全局唯一，推荐使用maven的groupId+artifactId")
    private String code;

    /**
     * In Java, \w covers only ASCII letters, digits and underscore, and the range adds the common
     * CJK block, each counting as one of the 1 to 20 characters. So "订单_v2" passes, "order-center"
     * fails on the hyphen, and a 21-character name fails on length.
     */
    @NotNull(message = "功能包名称不能为空")
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,20}$", message = "功能包名称只能为字母，下划线，数字，中文组合且长度不能超过20个字符")
    @ApiModelProperty(name = "name", value = "功能包名称，全局唯一")
    private String name;

    /**
     * Only presence is checked; the comma-separated list is not split or matched against known
     * types here.
     */
    @NotNull(message = "功能包类型不能为空")
    @ApiModelProperty(name = "type", value = "功能包的类型，以逗号分隔的字符串，例如center,frontend,backend")
    private String type;

    @ApiModelProperty(name = "parentCode", value = "父功能包编码")
    private String parentCode;

    @ApiModelProperty(name = "descr", value = "功能包说明")
    private String descr;

    @NotNull(message = "功能包提供者不能为空")
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,20}$", message = "功能包提供者只能为字母，下划线，数字，中文组合且长度不能超过20个字符")
    @ApiModelProperty(name = "provider", value = "功能包提供者")
    private String provider;

    /**
     * Has no constraint or Swagger annotation, so it may be left null without failing validation.
     */
    private String version;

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

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public void setDescr(String desc) {
        this.descr = desc;

    }

    public String getDescr() {
        return this.descr;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version){
        this.version = version;
    }
}
