/*
 * Withdrawal application that adds no fields, so it carries only what CenterAccountBaseReq
 * defines.
 */
package com.brasanor.yundt.cube.center.payment.dto.center.account;

import com.brasanor.yundt.cube.center.payment.dto.center.account.base.CenterAccountBaseReq;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "WithdrawalPleaseRequest", description = "提现申请")
public class WithdrawalPleaseRequest extends CenterAccountBaseReq {

}
