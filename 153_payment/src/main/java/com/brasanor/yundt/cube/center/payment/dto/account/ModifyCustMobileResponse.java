package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 申请修改手机号码返回结果
 */
public class ModifyCustMobileResponse extends AccountBaseResponse {

}
