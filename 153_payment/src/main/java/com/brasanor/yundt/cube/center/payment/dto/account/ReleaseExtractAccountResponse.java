package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 解绑提现银行卡结果返回
 */
public class ReleaseExtractAccountResponse extends AccountBaseResponse {

}
