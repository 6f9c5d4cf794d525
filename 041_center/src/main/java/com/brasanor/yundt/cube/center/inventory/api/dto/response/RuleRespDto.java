/*
 * Describes a stock rule with a code, name, enabled status, rule type, AND/OR relationship and the
 * stock object it applies to, plus audit fields. The rule values exist in two forms: a JSON text
 * in ruleValue and a parsed list in ruleValues. The list accessors treat the text as the source of
 * truth. Whenever ruleValue is non-empty, both getRuleValues and setRuleValues rebuild the list
 * from it, so setting ruleValue changes what the list getter returns. Every other accessor is a
 * plain field read or write.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>Rule信息</p>
 *
 */
@ApiModel(value="RuleDto", description="RuleDto对象")
public class RuleRespDto extends RequestDto {

    @ApiModelProperty(name="id",value="   ",allowEmptyValue=true)
    private Long id;

    @ApiModelProperty(name="code",value=" 编码  ",allowEmptyValue=true)
    private String code;

    @ApiModelProperty(name="name",value=" 名称  ",allowEmptyValue=true)
    private String name;

    /**
     * Status codes per the annotation: 0 disabled, 1 enabled. Other Integer values or null pass
     * through unchecked.
     */
    @ApiModelProperty(name="status",value=" 状态：0-禁用 1-启用  ",allowEmptyValue=true)
    private Integer status;

    @ApiModelProperty(name="type",value=" 类型：0组合规则，1 组织规则  ",allowEmptyValue=true)
    private Integer type;

    /**
     * Per the annotation, 0 means the rule values are joined with AND and 1 with OR. This class
     * only carries the code; it does not apply it.
     */
    @ApiModelProperty(name="ruleRelationship",value=" 规则关系：0 AND，1 OR  ",allowEmptyValue=true)
    private Integer ruleRelationship;

    /**
     * JSON array text that fastjson parses into RuleValueRespDto items inside the ruleValues
     * accessors. A malformed string makes those accessors throw fastjson's parse exception instead
     * of returning a list.
     */
    @ApiModelProperty(name="ruleValue",value=" 规则值  ",allowEmptyValue=true)
    private String ruleValue;

    @ApiModelProperty(name="inObjectId",value=" 库存对象id  ",allowEmptyValue=true)
    private Long inObjectId;

    @ApiModelProperty(name="inObjectName",value=" 库存对象id  ",allowEmptyValue=true)
    private String inObjectName;

    @ApiModelProperty(name="remark",value=" 备注  ",allowEmptyValue=true)
    private String remark;

    @ApiModelProperty(name="createTime",value=" 创建时间  ",allowEmptyValue=true)
    private Date createTime;

    @ApiModelProperty(name="createPerson",value=" 创建人  ",allowEmptyValue=true)
    private String createPerson;

    @ApiModelProperty(name="updateTime",value=" 最近一次修改时间  ",allowEmptyValue=true)
    private Date updateTime;

    @ApiModelProperty(name="updatePerson",value=" 修改人  ",allowEmptyValue=true)
    private String updatePerson;

    /**
     * Acts as a cache that is only used as given when ruleValue is null or empty. Otherwise each
     * access overwrites it with a freshly parsed list.
     */
    @ApiModelProperty(name="ruleValues",value="库存规则值RuleValueRespDto集合")
    private List<RuleValueRespDto> ruleValues;

    public void setId(Long id){
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCode(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setType(Integer type){
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setRuleRelationship(Integer ruleRelationship){
        this.ruleRelationship = ruleRelationship;
    }

    public Integer getRuleRelationship() {
        return ruleRelationship;
    }

    public void setRuleValue(String ruleValue){
        this.ruleValue = ruleValue;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setInObjectId(Long inObjectId){
        this.inObjectId = inObjectId;
    }

    public Long getInObjectId() {
        return inObjectId;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreateTime(Date createTime){
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreatePerson(String createPerson){
        this.createPerson = createPerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setUpdateTime(Date updateTime){
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdatePerson(String updatePerson){
        this.updatePerson = updatePerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public String getInObjectName() {
        return inObjectName;
    }

    public void setInObjectName(String inObjectName) {
        this.inObjectName = inObjectName;
    }

    /**
     * Re-parses ruleValue on every call when it is non-empty and replaces the stored list with a
     * new one. Edits made to a previously returned list are therefore lost on the next call. When
     * ruleValue is null or "", StringUtils.isNotEmpty is false, so the call returns whatever list
     * was last stored, which is null if nothing was set.
     */
    public List<RuleValueRespDto> getRuleValues() {
        if (StringUtils.isNotEmpty(ruleValue)){
            ruleValues = JSON.parseArray(ruleValue,RuleValueRespDto.class);
        }
        return ruleValues;
    }

    /**
     * The argument is ignored whenever ruleValue is already non-empty, because the list is parsed
     * from that text instead. To make a supplied list take effect, ruleValue must be null or empty
     * at the time of the call. Because getRuleValues re-parses on every call, setting ruleValue
     * afterwards still wins over the supplied list.
     */
    public void setRuleValues(List<RuleValueRespDto> ruleValues) {
        if (StringUtils.isNotEmpty(ruleValue)){
            this.ruleValues = JSON.parseArray(ruleValue,RuleValueRespDto.class);
        }else{
            this.ruleValues = ruleValues;
        }
    }
}
