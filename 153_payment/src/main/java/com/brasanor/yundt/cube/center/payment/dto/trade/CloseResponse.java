package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

/**
 * Response: 关闭响应<br>
 */
public class CloseResponse extends BaseResponse {

}
