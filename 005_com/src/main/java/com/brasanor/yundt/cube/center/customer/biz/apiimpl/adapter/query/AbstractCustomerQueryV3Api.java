/*
 * Defines an abstract base for the ICustomerQueryV3Api contract in which every query method
 * returns null without reading its arguments. No service is injected and no state is kept, so a
 * response with content can only come from a subclass override. A caller holding an instance that
 * does not override a method gets null instead of a RestResponse. Reading a body from that null
 * result throws a NullPointerException.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerQueryV3Api;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractCustomerQueryV3Api implements ICustomerQueryV3Api {

    /**
     * 通过统一社会信用代码查询客户信息
     *
     * @param creditCode : 统一社会信用代码
     * @return 客户信息
     */
    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByCreditCode(String creditCode) {
        return null;
    }

    /**
     * 通过客户类型名称查询客户类型信息
     *
     * @param nameList :客户类型名称集合
     * @return 客户类型信息
     */
    @Override
    public RestResponse<List<CustomerTypeRespDto>> getCustomerTypeByNames(List<String> nameList) {
        return null;
    }

    /**
     * 通过统一社会代码查询法人信息
     *
     * @param creditCode
     * @return
     */
    @Override
    public RestResponse<CompanyInfoDto> queryCompanyInfoByCreditCode(String creditCode, Long merchantId, Long tenantId, Long instanceId, Long customerId) {
        // The merchantId, tenantId, instanceId and customerId arguments are accepted but never
        // read here. Only an override can use them to narrow the lookup beyond creditCode.
        return null;
    }

    /**
     * 根据userId查询经销商组织id
     *
     * @param userId
     * @return
     */
    @Override
    public RestResponse<Long> queryOrgIdByUserId(Long userId) {
        return null;
    }

    /**
     * 导出客户
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqDto searchReqDto) {
        // Returns null rather than an empty PageInfo, so an export caller gets neither a list nor
        // page counts from this base method.
        return null;
    }

    /**
     * 查询渠道
     *
     * @param searchReqDto
     * @return
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByExtDtoList(CustomerSearchExtReqDto searchReqDto) {
        return null;
    }


}
