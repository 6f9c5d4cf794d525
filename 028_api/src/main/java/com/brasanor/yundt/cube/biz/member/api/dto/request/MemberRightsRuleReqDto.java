/*
 * Holds the same right-and-rule fields as the modify request, without tenant or instance ids, for
 * requests on the right-to-rule relation. Each setter stores its value as given, with no
 * validation.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * These Swagger annotations only name and describe the model in the generated API docs. They do
 * not affect how values are bound or checked.
 */
@ApiModel(value = "MemberRightsRuleReqDto", description= "权益规则关系表")
public class MemberRightsRuleReqDto extends RequestDto {

	@ApiModelProperty(name = "rightId", value = "权益id")
    private Long rightId;

    @ApiModelProperty(name = "rightCode", value = "权益编号")
    private String rightCode;

    @ApiModelProperty(name = "ruleNo", value = "规则编号")
    private String ruleNo;

    /**
     * ruleType is a boxed Integer, so a rule type that was never set reads as null, not zero.
     */
    @ApiModelProperty(name = "ruleType", value = "规则类型")
    private Integer ruleType;

    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;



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

    public String getExtension() {
        return extension;
    }

    /**
     * The extension value is opaque text. This class neither parses it nor checks its format.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

}
