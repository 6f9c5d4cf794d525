/*
 * Registers hd_ICustomerRelationQueryApi and overrides four query methods so that each returns
 * null without reading its arguments or calling the superclass, which hides the inherited versions
 * for this bean.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerRelationQueryApiImpl;
import com.github.pagehelper.PageInfo;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerRelationQueryApi")
public class HdCustomerRelationQueryApiImpl extends AbstractCustomerRelationQueryApiImpl {

    @Override
    public RestResponse<CustomerRelationRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CustomerRelationRespDto>> queryByPage(String filter, Integer pageNum,
        Integer pageSize) {
        return null;
    }

    /**
     * Both customer ids are ignored, and callers get null rather than a RestResponse, so they must
     * check for null before reading a body or status.
     */
    @Override
    public RestResponse<CustomerRespDto> queryMiddleCustomerInfo(Long smallCusId, Long greatCusId) {
        return null;
    }

    @Override
    public RestResponse<CustomerRelationRespDto> queryByCustomer(Long customerId) {
        return null;
    }
}
