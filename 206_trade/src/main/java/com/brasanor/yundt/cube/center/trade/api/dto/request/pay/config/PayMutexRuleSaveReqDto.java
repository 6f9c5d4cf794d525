/*
 * Request that saves a rule listing payment types that may not be used together. It creates a rule
 * or targets an existing one depending on the id.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 互斥支付组合保存请求
 */
@ApiModel(value = "PayMutexRuleSaveReqDto", description = "互斥支付组合保存请求")
public class PayMutexRuleSaveReqDto {

    /**
     * Left null to create a new rule; a non-null value names the existing rule to save into.
     */
    @ApiModelProperty(name = "id", value = "规则id,为空时新增")
    private Long id;

    /**
     * Payment type codes in this rule. The list is stored as passed, keeping its order and any
     * duplicates.
     */
    @ApiModelProperty(name = "types", value = "互斥的支付类型")
    private List<String> types;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
