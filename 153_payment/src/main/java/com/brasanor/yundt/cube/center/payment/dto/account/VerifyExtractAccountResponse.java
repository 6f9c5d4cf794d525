package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 确认绑卡信息返回结果
 */
public class VerifyExtractAccountResponse extends AccountBaseResponse {

}
