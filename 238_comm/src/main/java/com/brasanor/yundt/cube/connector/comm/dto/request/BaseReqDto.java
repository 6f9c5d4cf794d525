package com.brasanor.yundt.cube.connector.comm.dto.request;

import com.brasanor.dto.RequestDto;

/**
 * Base of the connector's request DTOs: the tenant and instance the channel data belongs to.
 */
public class BaseReqDto extends RequestDto {
}
