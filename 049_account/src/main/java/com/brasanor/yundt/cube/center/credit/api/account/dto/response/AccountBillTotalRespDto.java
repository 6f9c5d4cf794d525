/*
 * Carries the total amount of bills to repay, together with a list that has one total per shop.
 * The class only holds these values, so any rule that the overall total equals the sum of the shop
 * totals is up to whoever fills it.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 账单总金额列表对象
 * </p>
 *
 */
@ApiModel(value = "AccountBillTotalRespDto",description = "账单总金额列表对象")
public class AccountBillTotalRespDto extends BaseRespDto
{	


	@ApiModelProperty(name="totalAmount",value="应还账单总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name="list",value="每个店铺的账单总金额")
    List<AccountBillShopTotalRespDto> list;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<AccountBillShopTotalRespDto> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself, so adding to or removing from it later changes what
     * this DTO returns.
     */
    public void setList(List<AccountBillShopTotalRespDto> list) {
        this.list = list;
    }
}
