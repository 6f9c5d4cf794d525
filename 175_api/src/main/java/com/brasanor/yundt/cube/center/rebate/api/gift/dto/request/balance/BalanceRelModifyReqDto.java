/*
 * Bundles the parts of one balance change into a single request: a GiftBalanceModifyReqDto with
 * balance figures, a list of BalanceStatementAddReqDto entries, a list of BalanceRecordAddReqDto
 * entries, a BalanceFreezeAddReqDto and a BalanceFreezeModifyReqDto. Each part is an independent
 * field, so any of them can be left null. The class sets no order among the parts and does not
 * check that they agree on the customer.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * BalanceRelModifyReqDto
 */
@ApiModel(value = "BalanceRelModifyReqDto", description = "BalanceRelModifyReqDto")
public class BalanceRelModifyReqDto {

    @ApiModelProperty(name = "giftBalanceModifyReqDto", value = "giftBalanceModifyReqDto")
    private GiftBalanceModifyReqDto giftBalanceModifyReqDto;

    /**
     * Both list getters return the stored list itself. Callers that modify a returned list modify
     * this request.
     */
    @ApiModelProperty(name = "balanceStatementAddReqDtoList", value = "balanceStatementAddReqDtoList")
    private List<BalanceStatementAddReqDto> balanceStatementAddReqDtoList;

    /**
     * Each BalanceRecordAddReqDto in this list carries its own details list, so the request nests
     * two levels of lists.
     */
    @ApiModelProperty(name = "balanceRecordAddReqDtoList", value = "balanceRecordAddReqDtoList")
    private List<BalanceRecordAddReqDto> balanceRecordAddReqDtoList;

    /**
     * The add and modify freeze fields are separate and can both be set at once. Nothing here
     * makes them exclusive.
     */
    @ApiModelProperty(name = "balanceFreezeAddReqDto", value = "balanceFreezeAddReqDto")
    private BalanceFreezeAddReqDto balanceFreezeAddReqDto;

    @ApiModelProperty(name = "balanceFreezeModifyReqDto", value = "balanceFreezeModifyReqDto")
    private BalanceFreezeModifyReqDto balanceFreezeModifyReqDto;

    public GiftBalanceModifyReqDto getGiftBalanceModifyReqDto() {
        return giftBalanceModifyReqDto;
    }

    public void setGiftBalanceModifyReqDto(GiftBalanceModifyReqDto giftBalanceModifyReqDto) {
        this.giftBalanceModifyReqDto = giftBalanceModifyReqDto;
    }

    public List<BalanceStatementAddReqDto> getBalanceStatementAddReqDtoList() {
        return balanceStatementAddReqDtoList;
    }

    public void setBalanceStatementAddReqDtoList(List<BalanceStatementAddReqDto> balanceStatementAddReqDtoList) {
        this.balanceStatementAddReqDtoList = balanceStatementAddReqDtoList;
    }

    public List<BalanceRecordAddReqDto> getBalanceRecordAddReqDtoList() {
        return balanceRecordAddReqDtoList;
    }

    public void setBalanceRecordAddReqDtoList(List<BalanceRecordAddReqDto> balanceRecordAddReqDtoList) {
        this.balanceRecordAddReqDtoList = balanceRecordAddReqDtoList;
    }

    public BalanceFreezeAddReqDto getBalanceFreezeAddReqDto() {
        return balanceFreezeAddReqDto;
    }

    public void setBalanceFreezeAddReqDto(BalanceFreezeAddReqDto balanceFreezeAddReqDto) {
        this.balanceFreezeAddReqDto = balanceFreezeAddReqDto;
    }

    public BalanceFreezeModifyReqDto getBalanceFreezeModifyReqDto() {
        return balanceFreezeModifyReqDto;
    }

    public void setBalanceFreezeModifyReqDto(BalanceFreezeModifyReqDto balanceFreezeModifyReqDto) {
        this.balanceFreezeModifyReqDto = balanceFreezeModifyReqDto;
    }
}
