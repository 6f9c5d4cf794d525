/*
 * Plain DTO describing one policy: its id, effective and failure times, status, and two nested
 * lists of item entries and account rule entries. The accessors are hand-written. They store and
 * return the list references exactly as given, with no copying, so a change to a returned list
 * changes this object.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;

/**
 * PolicyEsDto
 */
@ApiModel(value = "PolicyEsDto", description = "PolicyEsDto")
public class PolicyEsDto {

    @ApiModelProperty(name = "policyId", value = "policyId")
    private Long policyId;

    /**
     * effectTime and failureTime are mutable java.util.Date values, and the getters hand out the
     * same instances they hold.
     */
    @ApiModelProperty(name = "effectTime", value = "effectTime")
    private Date effectTime;

    @ApiModelProperty(name = "failureTime", value = "failureTime")
    private Date failureTime;

    /**
     * Both lists stay null until they are set, since nothing here defaults them to empty.
     */
    @ApiModelProperty(name = "items", value = "items")
    private List<ItemEsDto> items;

    @ApiModelProperty(name = "accountRules", value = "accountRules")
    private List<AccountRuleEsDto> accountRules;

    /**
     * policyStatus is free text, and no enum constrains its value in this class.
     */
    @ApiModelProperty(name = "policyStatus", value = "policyStatus")
    private String policyStatus;

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public Date getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(Date effectTime) {
        this.effectTime = effectTime;
    }

    public Date getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(Date failureTime) {
        this.failureTime = failureTime;
    }

    public List<ItemEsDto> getItems() {
        return items;
    }

    public void setItems(List<ItemEsDto> items) {
        this.items = items;
    }

    public List<AccountRuleEsDto> getAccountRules() {
        return accountRules;
    }

    public void setAccountRules(List<AccountRuleEsDto> accountRules) {
        this.accountRules = accountRules;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }
}
