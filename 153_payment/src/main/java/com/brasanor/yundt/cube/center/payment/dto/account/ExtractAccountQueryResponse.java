package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 查询绑卡列表返回结果
 */
public class ExtractAccountQueryResponse extends AccountBaseResponse {

}
