/*
 * Registers the customer-relation query API as the Spring bean bd_ICustomerRelationQueryApi and
 * overrides four methods of the abstract adapter, so calls through this bean do not run the
 * inherited versions. Each override ignores its arguments and returns null rather than a
 * RestResponse, so callers of this bean must check the result for null before reading it.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerRelationQueryApiImpl;
import com.github.pagehelper.PageInfo;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerRelationQueryApi")
public class BdCustomerRelationQueryApiImpl  extends AbstractCustomerRelationQueryApiImpl {
    @Override
    public RestResponse<CustomerRelationRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CustomerRelationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<CustomerRespDto> queryMiddleCustomerInfo(Long smallCusId, Long greatCusId) {
        return null;
    }

    @Override
    public RestResponse<CustomerRelationRespDto> queryByCustomer(Long customerId) {
        return null;
    }
}
