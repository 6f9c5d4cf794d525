/*
 * Adapts the customer query API to the customer query service. The first group of methods passes
 * its arguments unchanged to ICustomerQueryService and wraps the result in a new RestResponse. The
 * later group returns null without a service call, leaving those queries to a subclass. The
 * adapter itself adds no validation, paging or error handling; any exception from the service
 * passes straight to the caller.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;

import java.util.List;

import javax.annotation.Resource;

/**
 * @Description: 客户查询服务接口适配器
 */
public abstract class AbstractCustomerQueryApiImpl implements ICustomerQueryApi {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property. This is the same lookup
     * StoreAndSalesmanHelper uses, so both receive the same implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;


    /**
     * 方法:查询PCP客户详情
     *
     * @param searchReqDto 客户信息
     * @return 客户信息集合
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryPCPCustomerDetail(PCPCustomerSearchReqDto searchReqDto) {
        // The PCP search DTO goes to the service untouched, and its customer list becomes the
        // response body.
        return new RestResponse<>(customerQueryService.queryPCPCustomerDetail(searchReqDto));
    }

    /**
     * 方法： 通过三方主体ID查询customer
     *
     * @param thirdPartyIds 出入参信息
     * @return CustomerRespDto 出参信息
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdPartyIds(List<String> thirdPartyIds) {
        // The id list is handed over as is, so duplicate or empty ids are left to the service.
        return new RestResponse<>(customerQueryService.queryByThirdPartyIds(thirdPartyIds));
    }

    /**
     * Keys on third-party customer ids, unlike queryByThirdPartyIds above, which keys on
     * third-party subject ids.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdCustomerIds(List<String> thirdCustomerIds) {
        return new RestResponse<>(customerQueryService.queryByThirdCustomerIds(thirdCustomerIds));
    }

    /**
     * Lookup by third keys; the list reaches the service unchanged.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdKeys(List<String> thirdKeys) {
        return new RestResponse<>(customerQueryService.queryByThirdKeys(thirdKeys));
    }

    /**
     * 根据组织ID查询单条数据
     *
     * @param orgInfoId orgId
     * @return
     */
    @Override
    public RestResponse<CustomerRespDto> queryByOrgInfoId(Long orgInfoId) {
        // Single-record lookup; the result is wrapped even when the service finds nothing.
        return new RestResponse<>(customerQueryService.queryByOrgInfoId(orgInfoId));
    }

    /**
     * Batch counterpart of queryByOrgInfoId: takes a list of org ids and returns a list of
     * customers.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByOrgId(List<Long> orgIds) {
        return new RestResponse<>(customerQueryService.queryCustomerByOrgId(orgIds));
    }

    /**
     * Takes no filter, so the whole name list the service builds is returned.
     */
    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryCustomerName() {
        return new RestResponse<>(customerQueryService.queryCustomerName());
    }

    /**
     * Returns one customer for one code, wrapped as the service gives it.
     */
    @Override
    public RestResponse<CustomerRespDto> queryCustomerByCode(String code) {
        return new RestResponse<>(customerQueryService.queryCustomerByCode(code));
    }

    /**
     * The type value is passed through unchecked, so a null type reaches the service.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerList(Integer type) {
        return new RestResponse<>(customerQueryService.queryCustomerList(type));
    }

    /**
     * Returns all customers the service links to the user id.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByUserId(Long userId) {
        return new RestResponse<>(customerQueryService.queryCustomerByUserId(userId));
    }

    /**
     * 方法:分页查询客户信息
     *
     * @param reqDto 客户信息查询条件
     * @return 客户分页信息
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryCustomerInfoList(CustomerExtReqDto reqDto) {
        // The query DTO is forwarded whole, and the service's page object becomes the response
        // body.
        return new RestResponse<>(customerQueryService.queryCustomerInfoList(reqDto));
    }

    /**
     * 查询客户信息详情
     *
     * @param id 客户id
     * @return
     */
    @Override
    public RestResponse<CustomerExtDetailRespDto> queryCustomerDetails(Long id) {
        // Detail lookup by numeric customer id; the detail DTO is returned unchanged.
        return new RestResponse<>(customerQueryService.queryCustomerDetails(id));
    }

    /**
     * 方法:查询所有客户id
     *
     * @return 客户id集合
     */
    @Override
    public RestResponse<List<Long>> queryCustomerIds() {
        // Takes no argument and returns every customer id the service yields.
        return new RestResponse<>(customerQueryService.queryCustomerIds());
    }

    /**
     * Returns customer ids grouped under a third-party parent id, passed through as given.
     */
    @Override
    public RestResponse<List<Long>> queryCustomerIdsByThirdParentId(String thirdParentId) {
        return new RestResponse<>(customerQueryService.queryCustomerIdsByThirdParentId(thirdParentId));
    }

    /**
     * 根据客户编码列表查询客户列表
     *
     * @param codeList 客户编码列表
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(List<String> codeList) {
        // Returns null instead of a RestResponse; the code list is not read.
        return null;
    }

    /**
     * 根据客户ID列表查询客户列表
     *
     * @param idList 客户id列表
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByIds(List<Long> idList) {
        // Returns null; the id list is not read.
        return null;
    }

    /**
     * 根据业务员名称查询客户ids
     *
     * @param salesmanName 业务员名称
     * @return 客户ids
     */
    @Override
    public RestResponse<CustomerIdsRespDto> queryCustomerIdsBySalesmanName(String salesmanName) {
        // Returns null; the salesman name is not read.
        return null;
    }

    /**
     * 方法描述：方法上游组织签收列表
     *
     * @param userId
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryUpstreamOrgIdsByUserId(Long userId) {
        // Returns null; the user id is not read.
        return null;
    }

    /**
     * 方法：查询岗位下各状态认证客户数量
     *
     * @param customerSearchReqDto
     */
    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCountOfPost(CustomerSearchReqDto customerSearchReqDto) {
        // Returns null; the search DTO is not read.
        return null;
    }

    /**
     * 查询客户指定sapAddressCode的地址
     *
     * @param customerCode 客户code
     * @param sapAddressCode sap地址code
     */
    @Override
    public RestResponse<AddressRespDto> queryAddressByCustomerCodeAndSapAddressCode(String customerCode, String sapAddressCode, String organizationCode, String deptCode, String channelCode) {
        // Returns null; none of the five parameters is read.
        return null;
    }

    /**
     * 根据三方经销商id查询自建经销商信息列表
     *
     * @param merchantIds
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByMerchantId(List<Long> merchantIds) {
        // Returns null; the merchant id list is not read.
        return null;
    }

    /**
     * 获取调价单创建的当前组织下表数据
     *
     * @param reqDto
     * @return List<CustomerRespDto>
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerInfoByOrg(CustomerExtReqDto reqDto) {
        // Returns null; the request DTO is not read.
        return null;
    }
}
