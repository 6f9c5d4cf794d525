/*
 * Exposes two freight queries. Each takes a JSON filter string and turns it into a request DTO,
 * checks that both an instance id and a tenant id are present, and then hands only the detail list
 * to IFreightChargeService. queryByCustomer reads order details and returns a list of customer
 * freight results. queryByOperator reads cargo details and returns a single operator result. Both
 * wrap the service result in a RestResponse and share only the injected freightChargeService.
 */
package com.brasanor.yundt.cube.center.shipping.biz.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.FreightForCargoReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.FreightForOrderReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForCustomerRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForOperatorRespDto;
import com.brasanor.yundt.cube.center.shipping.api.query.IFreightQueryApi;
import com.brasanor.yundt.cube.center.shipping.biz.service.IFreightChargeService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("freightQueryApi")
public class FreightQueryApiImpl implements IFreightQueryApi {

    /**
     * Both queries delegate their freight calculation to this service, which Spring injects by
     * resource lookup.
     */
    @Resource
    private IFreightChargeService freightChargeService;

    @Override
    public RestResponse<List<FreightForCustomerRespDto>> queryByCustomer(String filter) {
        FreightForOrderReqDto freightForOrderReqDto = new FreightForOrderReqDto();
        // A null or blank filter keeps the freshly built DTO instead of parsing it. Non-blank text
        // is mapped by fastjson onto FreightForOrderReqDto fields, and malformed JSON throws
        // before the id check.
        if(StringUtils.isNotBlank(filter)){
            freightForOrderReqDto = JSONObject.parseObject(filter,FreightForOrderReqDto.class);
        }
        // Both instanceId and tenantId must be non-null to continue. Neither is passed on, and
        // only the order detail list reaches directToCustomer.
        if(null == freightForOrderReqDto.getInstanceId() || null == freightForOrderReqDto.getTenantId()){
            throw new BizException(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
        }
        return new RestResponse<List<FreightForCustomerRespDto>>(freightChargeService.directToCustomer(freightForOrderReqDto.getOrderDetailReqDtos()));
    }

    @Override
    public RestResponse<FreightForOperatorRespDto> queryByOperator(String filter) {
        FreightForCargoReqDto freightForCargoReqDto = new FreightForCargoReqDto();
        if(StringUtils.isNotBlank(filter)){
            freightForCargoReqDto = JSONObject.parseObject(filter,FreightForCargoReqDto.class);
        }
        // This is the same guard as in queryByCustomer: a missing instance or tenant id ends the
        // call with the parameter-error code and message before any freight work starts.
        if(null == freightForCargoReqDto.getInstanceId() || null == freightForCargoReqDto.getTenantId()){
            throw new BizException(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
        }
        // Only the cargo detail list is forwarded, and the service returns one
        // FreightForOperatorRespDto rather than a list.
        return new RestResponse<FreightForOperatorRespDto>(freightChargeService.directToOperator(freightForCargoReqDto.getCargoDetailReqDtos()));
    }
}
