/*
 * Request object for one field's limit setting. Bean validation requires a non-blank code and a
 * non-null status; every other field is optional at this level. Status 0 means limited and 1 means
 * visible. limitWay takes the LimitWayEnum types (1 hide, 2 mask), and desenRule takes the
 * DesenRuleEnum type (1 asterisk replacement). domainCode, entityCode and entityName identify the
 * entity the field belongs to.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 通用字段与自定义字段共有的字段权限配置
 */
@ApiModel(value = "BaseFieldReqDto", description = "字段权限字段请求对象")
public class BaseFieldReqDto extends RequestDto {

    @ApiModelProperty("字段编码，必填")
    @NotBlank
    private String code;

    @ApiModelProperty("字段名称")
    private String name;

    @ApiModelProperty("状态，0受限，1可见，必填")
    @NotNull
    private Integer status;

    /**
     * Holds an integer type of LimitWayEnum, while desenRule below holds one of DesenRuleEnum.
     */
    @ApiModelProperty("限制方式，1完全隐藏，2脱敏")
    private Integer limitWay;

    @ApiModelProperty("脱敏规则，1星号替换")
    private Integer desenRule;

    @ApiModelProperty("领域编码")
    private String domainCode;

    @ApiModelProperty("实体编码")
    private String entityCode;

    @ApiModelProperty("实体名称")
    private String entityName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLimitWay() {
        return limitWay;
    }

    public void setLimitWay(Integer limitWay) {
        this.limitWay = limitWay;
    }

    public Integer getDesenRule() {
        return desenRule;
    }

    public void setDesenRule(Integer desenRule) {
        this.desenRule = desenRule;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
