/*
 * Declares the customer and merchant operations: lookup by id, keyword searches paged through
 * PageHelper's PageInfo, the current user's merchant detail, company lookup and verification by
 * credit code and name, status changes, and add, update and batch update. Return styles are mixed.
 * Some methods return a bare DTO and others wrap the result in RestResponse. updateCustomerStatus
 * returns boxed Void, whose only possible value is null. Callers must therefore handle each
 * method's envelope separately.
 */
package com.brasanor.yundt.module.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.module.customer.api.dto.MerchantDetailRespDto;
import com.brasanor.yundt.module.customer.api.dto.request.CompanyVerifyExtReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.MerchantListRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtV2DetailRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

public interface ICustomerExtService {

    /**
     * 根据id查询商家
     *
     * @param id
     * @return
     */
    CustomerExtV2DetailRespDto queryById(Long id);

    /**
     * 分页查询商家信息
     *
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<MerchantListRespDto> queryMerchantByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 分页查询客户信息
     *
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerExtRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 获取商家信息
     * @return
     */
    MerchantDetailRespDto queryMerchantByCurrentUser();

    /**
     * 三要素校验,获取商家通过信用代码
     * @param creditCode 企业信用代码
     * @param name 企业名称
     * @return
     */
    StoreRespDto queryCompanyByCreditCode(String creditCode, String name);

    /**
     * 三要素校验
     *
     * @param companyVerifyReqDto
     * @return
     */
    CompanyVerifyRespDto verifyCompany(CompanyVerifyExtReqDto companyVerifyReqDto);

    /**
     * 更新客户状态
     *
     * @param customerId
     * @param status
     * @return
     */
    Void updateCustomerStatus(Long customerId, Long status);

    /**
     * Takes the same CustomerReqExtDto as add but returns nothing, unlike add, which wraps its
     * result in a RestResponse.
     */
    void update(CustomerReqExtDto customerReqDto);

    /**
     * The CustomerAddResultDto comes inside a RestResponse, so callers read it from the response
     * envelope rather than getting a bare value.
     */
    RestResponse<CustomerAddResultDto> add(CustomerReqExtDto customerReqDto);

    /**
     * Takes a batch request and returns a list of strings wrapped in a RestResponse.
     */
    RestResponse<List<String>> batchUpCusIfWholePurchase(CustomerBatchUpReqDto customerBatchUpReqDto);
}
