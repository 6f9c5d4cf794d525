package com.brasanor.yundt.cube.center.trade.connector.api.dto.response;

/**
 * Base of the trade center's connector response DTOs.
 */
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {
}
