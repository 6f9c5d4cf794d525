/*
 * Empty subclass of PayReqDto, used as this channel's notification type.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.account.domain.trade;

import com.brasanor.yundt.cube.center.account.api.dto.request.tran.PayReqDto;

public class PaymentRequest extends PayReqDto {
}
