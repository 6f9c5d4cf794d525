package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

/**
 * The customer center's extended customer response, as ICustomerInfoV3XbApi receives it.
 */
public class CustomerExtRespDto extends com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto {
}
