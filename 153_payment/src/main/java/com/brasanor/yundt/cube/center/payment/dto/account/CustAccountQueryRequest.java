package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;

import io.swagger.annotations.ApiModel;

/**
 * @desc 查询账号信息请求
 */
@ApiModel(value = "CustAccountQueryRequest", description = "查询账号信息请求")
public class CustAccountQueryRequest extends AccountBaseRequest {

}
