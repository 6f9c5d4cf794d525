package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 查询账号信息返回结果
 */
public class CustAccountQueryResponse extends AccountBaseResponse {

}
