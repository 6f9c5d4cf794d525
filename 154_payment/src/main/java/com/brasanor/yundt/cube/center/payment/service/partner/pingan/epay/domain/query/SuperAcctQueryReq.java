package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Queries the balances of the fund account.
 */
public class SuperAcctQueryReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

}
