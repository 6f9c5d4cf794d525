/*
 * Carries the save request that executes a credit issue for one quota application: accounts to
 * create, quota records to add to accounts, and the required application id. Only applyId has
 * @NotNull, so either list may be null or empty without failing validation.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(description = "执行下发保存对象")
public class CreditDownSaveReqDto {

    /**
     * Both lists are optional, so a request may carry account creations, quota additions, both or
     * neither.
     */
    @ApiModelProperty(name = "applyAccounts", value = "创建账号dtos")
    List<CreditApplyQuotaItemSaveReqDto> applyAccounts;

    @ApiModelProperty(name = "creditRecords", value = "增加账号额度dtos")
    List<CreditRecordBatchSaveReqDto> creditRecords;

    @ApiModelProperty(name = "applyId", value = "额度申请Id", required = true)
    @NotNull(message = "不能为空")
    private Long applyId;

    public List<CreditRecordBatchSaveReqDto> getCreditRecords() {
        return creditRecords;
    }

    public void setCreditRecords(List<CreditRecordBatchSaveReqDto> creditRecords) {
        this.creditRecords = creditRecords;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public List<CreditApplyQuotaItemSaveReqDto> getApplyAccounts() {
        return applyAccounts;
    }

    public void setApplyAccounts(List<CreditApplyQuotaItemSaveReqDto> applyAccounts) {
        this.applyAccounts = applyAccounts;
    }
}
