/*
 * Offers customer condition add, modify and remove through ICustomerConditionApi. Each request
 * goes to ICustomerConditionService, and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.ICustomerConditionApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.ICustomerConditionService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户条件表Api接口类实现
 * </p>
 *
 */
@Service("customerConditionApi")
public class CustomerConditionApiImpl implements ICustomerConditionApi {

    @Resource
    private ICustomerConditionService customerConditionService;

    @Override
    public RestResponse<Long> addCustomerCondition(CustomerConditionAddReqDto reqDto) {
        // The id the service assigns to the new condition is returned as the response body.
        return new RestResponse<>(customerConditionService.addCustomerCondition(reqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerCondition(CustomerConditionModifyReqDto reqDto) {
        customerConditionService.modifyCustomerCondition(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerCondition(String ids) {
        // Removal takes the ids as one string and passes it on untouched, so only the service
        // enforces its format.
        customerConditionService.removeCustomerCondition(ids);
        return RestResponse.VOID;
    }

}
