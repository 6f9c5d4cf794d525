/*
 * Response describing one point operation: its code and name, a flag saying whether issuing is
 * limited, and the list of limit rules, which reuses the request-side rule type. Apart from
 * operationName, it has the same fields and accessors as BehaviorLimitRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.BehaviorLimitRuleReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PointOperationRespDto", description = "积分操作编码信息")
public class PointOperationRespDto extends BaseVo {

    /**
     * 操作编码
     */
    @ApiModelProperty(name = "operationCode", value = "操作编码")
    private String operationCode;

    /**
     * 操作名称
     */
    @ApiModelProperty(name = "operationName", value = "操作名称")
    private String operationName;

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

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    /**
     * Named getLimit and setLimit, so JavaBeans-based tools expose this as a property called
     * limit. The Boolean can be null as well as true or false.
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
