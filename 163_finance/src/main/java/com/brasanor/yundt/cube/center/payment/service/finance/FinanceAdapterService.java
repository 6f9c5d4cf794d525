/*
 * Looks up a download gateway by the bean name "financeService#" plus the partner id, so each
 * partner resolves to its own gateway implementation.
 */
package com.brasanor.yundt.cube.center.payment.service.finance;

import com.brasanor.yundt.cube.center.payment.service.framework.ApplicationContextProvider;
import com.brasanor.yundt.cube.center.payment.service.gateway.OrderDownloadGatewayService;

import org.springframework.stereotype.Service;

@Service
public class FinanceAdapterService {

	 public OrderDownloadGatewayService getDownLoadService(String partnerId){
		 return (OrderDownloadGatewayService)ApplicationContextProvider.getBean("financeService#"+partnerId);
	 }
	 

}
