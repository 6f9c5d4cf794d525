package com.brasanor.yundt.cube.center.payment.dto.bank;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

/**
 * 绑卡响应体
 **/
public class BindCardQueryResponse extends BaseResponse {

}
