/*
 * Answers customer-relation lookups by forwarding each call to one injected relation service and
 * wrapping its result in a RestResponse. The four overrides replace the base class versions, and
 * any other method comes from AbstractCustomerRelationQueryApiImpl. Arguments are passed on
 * without checks, so paging defaults and null handling are whatever the service does.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerRelationQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerRelationService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerRelationQueryApi")
public class TcbjSmallCustomerRelationQueryApiImpl extends AbstractCustomerRelationQueryApiImpl {

    /**
     * The bean is looked up by a name whose prefix is the value of the ralrorix.dg.base.project
     * property.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerRelationService")
    private ICustomerRelationService customerRelationService;

    @Override
    public RestResponse<CustomerRelationRespDto> queryById(java.lang.Long id){
        return new RestResponse<>(customerRelationService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerRelationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize){
        return new RestResponse<>(customerRelationService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Argument order matters here: smallCusId goes first and greatCusId second, matching the
     * service call.
     */
    @Override
    public RestResponse<CustomerRespDto> queryMiddleCustomerInfo(Long smallCusId, Long greatCusId) {
        return new RestResponse<>(customerRelationService.queryMiddleCustomerInfo(smallCusId, greatCusId));
    }

    @Override
    public RestResponse<CustomerRelationRespDto> queryByCustomer(Long customerId) {
        return new RestResponse<>(customerRelationService.queryByCustomer(customerId));
    }
}
