/*
 * Carries one strategy configuration item in a trade API response. It holds the owning
 * organization, the rule it belongs to via ruleId, the item type, and its JSON content with a
 * content-type tag, an enable flag and an md5 string. Setters and getters only store and return
 * fields, so nothing here parses content, checks it against contentType or computes md5.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 数据对象: StrategyConfItemEo
 * </p>
 *
 */
@ApiModel(value="StrategyConfItemRespDto", description="策略配置项表Eo对象")
public class StrategyConfItemRespDto extends BaseRespDto {

    @ApiModelProperty(name="id",value="主键")
    private Long id;

    @ApiModelProperty(name="organizationId",value="组织id")
    private Long organizationId;

    @ApiModelProperty(name="organizationCode",value="组织code")
    private String organizationCode;

    @ApiModelProperty(name="organizationName",value="组织名称")
    private String organizationName;

    /**
     * ruleId holds a rule's id as a plain number, and nothing here checks that such a rule exists.
     */
    @ApiModelProperty(name="ruleId",value="规则id")
    private Long ruleId;

    @ApiModelProperty(name="strategyType",value="配置项的类型")
    private String strategyType;

    @ApiModelProperty(name="strategyTypeName",value="配置项的类型名称")
    private String strategyTypeName;

    /**
     * contentType only labels how content should be read. A mismatch, such as contentType list
     * with content holding a single string, passes through unnoticed.
     */
    @ApiModelProperty(name="contentType",value="配置项内容的数据类型，string-字符串 list-列表")
    private String contentType;

    @ApiModelProperty(name="content",value="配置项的配置信息，json字符串")
    private String content;

    /**
     * Because enable is boxed, it can be null besides 0 and 1, and a check like getEnable() == 1
     * unboxes it and throws NullPointerException in that case.
     */
    @ApiModelProperty(name="enable",value="是否启用0-禁用 1-启用")
    private Integer enable;

    /**
     * md5 is stored as given and not recomputed when content changes, so after setContent it may
     * no longer match.
     */
    @ApiModelProperty(name="md5",value="md5串码")
    private String md5;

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

}
