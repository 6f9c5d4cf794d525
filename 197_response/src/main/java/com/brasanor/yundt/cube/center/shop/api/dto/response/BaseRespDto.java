package com.brasanor.yundt.cube.center.shop.api.dto.response;

/**
 * Base of the shop center's response DTOs: id, tenant, instance and audit columns.
 */
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {
}
