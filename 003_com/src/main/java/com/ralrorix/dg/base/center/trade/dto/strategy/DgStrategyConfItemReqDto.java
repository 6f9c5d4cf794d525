/*
 * Request form of one strategy configuration item, tying an organization and a rule id to a typed
 * setting whose value travels as JSON text in content. Unlike the sibling types it has no Lombok
 * annotation, so every getter and setter is written by hand, and each simply reads or assigns its
 * field with no validation, defaulting or conversion. The fields sit below the accessors, which
 * Java permits. Whatever consumes content must read contentType to know whether to expect a single
 * string or a list.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 策略配置项表Eo对象
 *
 */

@ApiModel(value = "StrategyConfItemReqDto", description = "策略配置项表Eo对象")
public class DgStrategyConfItemReqDto extends RequestDto {

    /**
     * Setters keep whatever reference is passed, null included, so callers must validate before
     * use.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return this.ruleId;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public String getStrategyType() {
        return this.strategyType;
    }

    public void setStrategyTypeName(String strategyTypeName) {
        this.strategyTypeName = strategyTypeName;
    }

    public String getStrategyTypeName() {
        return this.strategyTypeName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return this.contentType;
    }

    /**
     * Stored verbatim with no JSON parsing here, so malformed text is only detected by whatever
     * reads it later.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Integer getEnable() {
        return this.enable;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return this.md5;
    }

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    @ApiModelProperty(name = "strategyType", value = "配置项的类型")
    private String strategyType;

    @ApiModelProperty(name = "strategyTypeName", value = "配置项的类型名称")
    private String strategyTypeName;

    /**
     * Documented values are string and list, but the setter accepts any other text too.
     */
    @ApiModelProperty(name = "contentType", value = "配置项内容的数据类型，string-字符串 list-列表")
    private String contentType;

    @ApiModelProperty(name = "content", value = "配置项的配置信息，json字符串")
    private String content;

    @ApiModelProperty(name = "enable", value = "是否启用0-禁用 1-启用")
    private Integer enable;

    /**
     * Kept as opaque text, and this class neither computes it nor checks it against content.
     */
    @ApiModelProperty(name = "md5", value = "md5串码")
    private String md5;

}
