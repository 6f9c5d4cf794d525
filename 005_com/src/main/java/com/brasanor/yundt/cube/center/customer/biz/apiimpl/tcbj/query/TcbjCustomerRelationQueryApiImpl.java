/*
 * Serves customer relation queries as the bean tcbj_ICustomerRelationQueryApi by overriding four
 * methods of AbstractCustomerRelationQueryApiImpl. Each override forwards its arguments unchanged
 * to the injected relation service and wraps the service's result in a new RestResponse. The
 * service reference is the only state, and any method not overridden here comes from the parent.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerRelationQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerRelationService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerRelationQueryApi")
public class TcbjCustomerRelationQueryApiImpl extends AbstractCustomerRelationQueryApiImpl {
    /**
     * The service variant follows the ralrorix.dg.base.project value rather than this class's tcbj_
     * prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerRelationService")
    private ICustomerRelationService customerRelationService;
    @Override
    public RestResponse<CustomerRelationRespDto> queryById(Long id) {
        return new RestResponse<>(customerRelationService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerRelationRespDto>> queryByPage(String filter, Integer pageNum,
                                                                       Integer pageSize) {
        // Filter, page number and page size reach the service untouched; no defaults or bounds are
        // applied here, so null or out-of-range paging values are left to the service.
        return new RestResponse<>(customerRelationService.queryByPage(filter,pageNum,pageSize));
    }

    @Override
    public RestResponse<CustomerRespDto> queryMiddleCustomerInfo(Long smallCusId, Long greatCusId) {
        // Argument order is kept: smallCusId goes first, greatCusId second.
        return new RestResponse<>(customerRelationService.queryMiddleCustomerInfo(smallCusId,greatCusId));
    }

    @Override
    public RestResponse<CustomerRelationRespDto> queryByCustomer(Long customerId) {
        return new RestResponse<>(customerRelationService.queryByCustomer(customerId));
    }
}
