package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request;

import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

/**
 * Base of a request to UnionPay: the kind of call (webPay, cscanb ...) that picks how it is sent.
 */
public class UnionBaseRequest extends BasePartnerDomain {

    private static final long serialVersionUID = 1L;

    private String method;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
