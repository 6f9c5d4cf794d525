/*
 * Spring configuration that publishes the injected EPayPartnerConfig and EWalletPartnerConfig into
 * static fields of SafetyConstants while creating two String beans, so static code can read them
 * once the context has built these beans.
 */
package com.brasanor.yundt.cube.center.payment.service.constants;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.config.EPayPartnerConfig;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.config.EWalletPartnerConfig;

import javax.annotation.Resource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SefetyConfig {

	@Resource
	private EPayPartnerConfig ePayPartnerConfig;
	@Resource
	private EWalletPartnerConfig eWalletPartnerConfig;

	@Bean
	public String loadSefetyConfig() {
		// The bean's value is only the marker "SUCCESS"; the useful work is this static
		// assignment, which has not happened before Spring creates the bean.
		SafetyConstants.EPAYCFG = ePayPartnerConfig;
		return "SUCCESS";
	}

	@Bean
	public String loadSefetysConfig() {
		SafetyConstants.EWALLETCFG = eWalletPartnerConfig;
		return "SUCCESS";
	}

}
