package com.brasanor.yundt.cube.center.trade.api.dto.request;

/**
 * 关闭订单
 */
public class CloseReqDto extends CancelReqDto{
}
