/*
 * Serves customer relation queries by passing each call unchanged to the service bean held in the
 * private field. Whatever the service returns, including null, is wrapped in a new RestResponse.
 * No argument checks, caching or conversion happen here, so null ids or page numbers out of range
 * reach the service as given. Any exception the service throws reaches the caller uncaught.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerRelationService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

/**
 * <p>
 * 客户关系树表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractCustomerRelationQueryApiImpl implements ICustomerRelationQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_ICustomerRelationService", resolved
     * at injection. It is private, so subclasses only change behaviour by overriding methods.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_ICustomerRelationService")
    private ICustomerRelationService customerRelationService;

    @Override
    public RestResponse<CustomerRelationRespDto> queryById(Long id) {
        return new RestResponse<>(customerRelationService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerRelationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerRelationService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Passes the two customer ids in the order received, smallCusId first and then greatCusId.
     * Swapping them at a call site changes what the service is asked for.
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
