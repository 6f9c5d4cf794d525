/*
 * A delivery request type that holds one delivery item and one insurance entry on top of
 * BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.xconnector;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

public class DeliveryConDto extends BaseReqDto {
	
	private DeliveryItemConDto deliveryItem;
	
	private DeliveryInsuranceConDto deliveryInsurance;
	
	
}
