package com.brasanor.yundt.cube.center.payment.apiimpl.center.account;

import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.dto.center.account.RechargeRequest;

/**
 * 账户类接口基类，请求类型限定为充值请求
 */
public abstract class CenterAccountApiBaseService<M extends RechargeRequest> extends ApiBaseService<M> {


}
