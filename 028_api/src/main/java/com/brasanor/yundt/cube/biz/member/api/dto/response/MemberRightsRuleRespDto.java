/*
 * Carries one link between a member right and a rule as a response object built on BaseVo and
 * described for Swagger. It names the right both by numeric id and by code, and the rule by its
 * number and type. It also holds tenant and instance scoping and a free-form extension string.
 * Every field is a nullable wrapper or string, read and written only through plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsRuleRepDto", description = "权益规则关系表")
public class MemberRightsRuleRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "id主键")
    Long id;
    @ApiModelProperty(name = "rightId", value = "权益id")
    private Long rightId;
    @ApiModelProperty(name = "rightCode", value = "权益编号")
    private String rightCode;

    @ApiModelProperty(name = "ruleNo", value = "规则编号")
    private String ruleNo;

    /**
     * An Integer wrapper, so an unset rule type stays null rather than 0; this class defines no
     * type codes.
     */
    @ApiModelProperty(name = "ruleType", value = "规则类型")
    private Integer ruleType;
    /**
     * The tenant and instance ids scope the record, and both stay null until set.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
    /**
     * Stored and returned as given; nothing here parses or checks its content.
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRightId() {
        return rightId;
    }

    public void setRightId(Long rightId) {
        this.rightId = rightId;
    }

    public String getRightCode() {
        return rightCode;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    public String getRuleNo() {
        return ruleNo;
    }

    public void setRuleNo(String ruleNo) {
        this.ruleNo = ruleNo;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
