/*
 * Copies the injected PayFinanceVo into the static PAY_FINANCEVO when the loadconfigssConfig bean
 * is built, so static callers can read the finance schedule settings; until then the static stays
 * null.
 */
package com.brasanor.yundt.cube.center.payment.service.finance.constants;

import com.brasanor.yundt.cube.center.payment.constant.PayFinanceVo;

import javax.annotation.Resource;
import javax.persistence.Column;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public  class FinanceConstnts {
	
	 @Column(name = "yundt.cube.center.payment.finance.schedule.registervo")
	 public static PayFinanceVo PAY_FINANCEVO;
		 
	 @Bean
	 public String loadconfigssConfig() {
		 PAY_FINANCEVO = payFinanceVo;
		 return "SUCCESS";
	 }
	 
	 @Resource
	 private PayFinanceVo payFinanceVo;
}
