/*
 * Fixes the generic token verification to Boolean results: a pass gives TRUE and a denial gives
 * FALSE.
 */
package com.brasanor.yundt.module.context.biz.impl;

import com.brasanor.yundt.module.context.common.impl.TokenVerificationService;

public class CenterTokenVerificationService extends TokenVerificationService<Boolean> {

	@Override
	public Boolean pass() {
		return Boolean.TRUE;
	}

	@Override
	public Boolean deny() {
		return Boolean.FALSE;
	}
}
