/*
 * Response listing the business rules held by one business identity, which is identified by its id
 * and code.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleBasicReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description 业务身份-规则对象
 **/
@ApiModel(value = "BizIdentityRespDto", description = "业务身份-规则对象")
public class BizIdentityRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * The elements reuse the request-side BizRuleBasicReqDto type, and the class itself extends no
     * base class.
     */
    @ApiModelProperty(name = "rules", value = "持有的业务规则列表")
    private List<BizRuleBasicReqDto> rules;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the list reference itself, not a copy.
     */
    public List<BizRuleBasicReqDto> getRules() {
        return rules;
    }

    public void setRules(List<BizRuleBasicReqDto> rules) {
        this.rules = rules;
    }
}
