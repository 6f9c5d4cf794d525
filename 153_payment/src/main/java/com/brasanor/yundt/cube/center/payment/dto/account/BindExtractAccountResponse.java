package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 会员支付提现绑卡返回结果
 */
public class BindExtractAccountResponse extends AccountBaseResponse {

}
