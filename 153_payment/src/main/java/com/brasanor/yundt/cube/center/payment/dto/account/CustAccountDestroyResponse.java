package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 销毁账户返回结果
 */
public class CustAccountDestroyResponse extends AccountBaseResponse {

}
