/*
 * Adds no members; puts this channel's domain types under BasePartnerDomain.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.account.domain;

import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

public class BaseDomain extends BasePartnerDomain {
	
}
