/*
 * Empty subtype of BaseDomain that adds no fields or behaviour.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.account.domain;

public class BaseReqDomain extends BaseDomain {
	
}
