package com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;

/**
 * Base of the UnionPay C-scan-B (bill QR code) gateway calls.
 */
public abstract class AbstractCscanBPayGatewayService<T, M> extends AbstractGatewayService<T, M> {
}
