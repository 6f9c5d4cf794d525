/*
 * Response describing the issuing limits for one operation code: a flag saying whether any limit
 * applies, and the list of limit rules, which reuses the request-side rule type.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.BehaviorLimitRuleReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BehaviorLimitRespDto", description = "行为限制规则出参")
public class BehaviorLimitRespDto extends BaseVo {

    /**
     * 操作编码
     */
    @ApiModelProperty(name = "operationCode", value = "操作编码")
    private String operationCode;

    /**
     * 是否有发放限制
     */
    @ApiModelProperty(name = "isLimit", value = "是否有发放限制")
    private Boolean isLimit;

    /**
     * 限制规则
     */
    @ApiModelProperty(name = "ruleList", value = "限制规则")
    private List<BehaviorLimitRuleReqDto> ruleList;

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * The accessors are named getLimit and setLimit, so tools that follow JavaBeans naming see a
     * property called limit rather than isLimit. Being a Boolean, it can be null as well as true
     * or false.
     */
    public Boolean getLimit() {
        return isLimit;
    }

    public void setLimit(Boolean limit) {
        isLimit = limit;
    }

    public List<BehaviorLimitRuleReqDto> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<BehaviorLimitRuleReqDto> ruleList) {
        this.ruleList = ruleList;
    }
}
