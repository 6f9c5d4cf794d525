package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

/**
 * Response: 交易确认响应<br>
 */
public class ConfirmReponse extends BaseResponse {

}
