package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

/**
 * The customer center's extended customer request, as ICustomerInfoV3XbApi sends it.
 */
public class CustomerReqExtDto extends com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto {
}
