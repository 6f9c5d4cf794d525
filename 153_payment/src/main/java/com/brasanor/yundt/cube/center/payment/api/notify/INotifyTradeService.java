/*
 * Declares the entry point for callback notifications from an external payment partner, turning
 * each partner request into a partner response.
 */
package com.brasanor.yundt.cube.center.payment.api.notify;

import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyRequest;
import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyResponse;

public interface INotifyTradeService {

    /**
     * Failures surface as ApiException or VerifyException rather than inside the response.
     */
    PartnerNotifyResponse handlePartnerNotify(PartnerNotifyRequest notifyRequest) throws ApiException, VerifyException;
}
