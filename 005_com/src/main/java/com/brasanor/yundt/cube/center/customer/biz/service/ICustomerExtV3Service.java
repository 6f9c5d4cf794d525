/*
 * Defines the customer operations used by the V3 API facade and by the disable-refresh job,
 * covering creation, updates, status changes, paged and export queries, and company lookups by
 * credit code. Only update and customerStatusRefreshDisable return a RestResponse themselves. The
 * other methods return plain data or nothing, and callers wrap that data.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerV3ReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 描述：客户服务 服务类
 * </p>
 **/
public interface ICustomerExtV3Service {

    CompanyInfoDto queryCompanyByCreditCode(String creditCode);

    CustomerAddResultDto add(CustomerReqDto reqDto);

    void updateStatusBatch(CustomerV3ReqDto reqDto);

    PageInfo<CustomerRespDto> queryByPage(String queryDto, Integer pageNum, Integer pageSize);


    List<CustomerTypeRespDto> getCustomerTypeByNames(List<String> names);

    /**
     * Unlike queryCompanyByCreditCode, this one also receives dealer, org, distributor and
     * customer IDs alongside the credit code.
     */
    CompanyInfoDto queryCompanyInfoByCreditCode(String cori, Long dealerId, Long orgId, Long distributorId,Long customerId);

    Long queryOrgIdByUserId(Long userId);

    PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqDto customerSearchExtReqDto);

    List<CustomerRespDto> queryCustomerByExtDtoList(CustomerSearchExtReqDto customerSearchExtReqDto);

    RestResponse<Void> update(CustomerReqExtDto reqDto);

    /**
     * The scheduled job calls this with null while the API facade passes the caller's request, so
     * implementations must accept a null argument.
     */
    RestResponse<Void> customerStatusRefreshDisable(CustomerReqDto reqDto);
}
