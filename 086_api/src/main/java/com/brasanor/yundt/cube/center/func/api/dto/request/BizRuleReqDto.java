/*
 * Request for creating a business rule: the rule's own fields come from BizRuleBasicReqDto, and
 * this class adds the business identity and business space the rule belongs to, both marked
 * required.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BizRuleReqDto", description = "新增业务规则参数对象")
public class BizRuleReqDto extends BizRuleBasicReqDto {


    /**
     * 业务身份编码
     */
    @NotNull(message = "业务身份编码不能为空")
    @ApiModelProperty(value = "业务身份编码", required = true)
    private String bizIdentityCode;

    /**
     * 业务空间编码
     */
    @NotNull(message = "业务空间编码不能为空")
    @ApiModelProperty(value = "业务空间编码", required = true)
    private String bizSpaceCode;


    public String getBizIdentityCode() {
        return bizIdentityCode;
    }

    public void setBizIdentityCode(String bizIdentityCode) {
        this.bizIdentityCode = bizIdentityCode;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }
}
