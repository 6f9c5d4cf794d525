package com.brasanor.yundt.cube.center.payment.service.constants;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.config.EPayPartnerConfig;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.config.EWalletPartnerConfig;

/**
 * The PINGAN settings for code outside Spring; set at start by SefetyConfig.
 */
public class SafetyConstants {

	public static EPayPartnerConfig EPAYCFG;

	public static EWalletPartnerConfig EWALLETCFG;
}
