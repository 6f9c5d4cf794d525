package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import com.brasanor.dto.RequestDto;

/**
 * Base of the trade center's connector request DTOs: the tenant and instance the channel data belongs to.
 */
public class BaseReqDto extends RequestDto {
}
