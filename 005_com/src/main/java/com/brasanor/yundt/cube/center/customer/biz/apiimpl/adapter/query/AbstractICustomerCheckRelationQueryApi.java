/*
 * Defines an abstract base for the customer check relation query contract in which each of the
 * three methods returns null. No service is injected and no state is held, so any response with
 * content must come from a subclass override. A caller relying on this base behaviour gets null
 * itself, not a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerCheckRelationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractICustomerCheckRelationQueryApi implements ICustomerCheckRelationQueryApi {
    /**
     * 根据 Id查询
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<CustomerCheckRelationRespDto> queryById(Long id) {
        return null;
    }

    /**
     * 分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<CustomerCheckRelationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    /**
     * 根据核销客户Id,查询抬头关联店铺
     *
     * @param customerCheckRelationReqDto
     * @return
     */
    @Override
    public RestResponse<List<CustomerCheckRelationRespDto>> queryByStoreIds(CustomerCheckRelationReqDto customerCheckRelationReqDto) {
        // Returns null for any request DTO, including a null one, without reading its fields.
        return null;
    }
}
