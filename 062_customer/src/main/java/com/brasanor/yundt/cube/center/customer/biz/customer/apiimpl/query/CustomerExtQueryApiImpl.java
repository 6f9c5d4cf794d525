/*
 * Serves read-only customer extension queries as a Spring bean. Each method hands its arguments to
 * the injected ICustomerExtService and wraps whatever comes back in a RestResponse. The class
 * keeps no state beyond that service and needs no particular call order. Several endpoints share
 * one service method: three customer-id list endpoints, two downstream-customer endpoints, and the
 * two upstream-org-by-user endpoints. Only queryOrgIdByUserId chooses between service calls, based
 * on whether a user id was supplied.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerCheckReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerCheckRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户登记档案扩展表 查询服务实现
 * </p>
 *
 */
@Service("customerExtQueryApi")
public class CustomerExtQueryApiImpl implements ICustomerExtQueryApi {

    /**
     * Sole dependency: every endpoint in this class delegates to this service, so all lookups,
     * filtering and null handling happen there.
     */
    @Resource
    private ICustomerExtService customerExtService;

    @Override
    public RestResponse<CustomerExtDetailRespDto> queryById(Long id) {

        // The id goes through unchecked, so a missing or null id is handled by the service, not
        // here.
        return new RestResponse<>(customerExtService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // Paging is done by the service, which already returns a PageInfo, so no page conversion
        // is needed here.
        return new RestResponse<>(customerExtService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByNewPage(CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {

        // Same result shape as queryByPage, but the criteria arrive as a structured request object
        // instead of a filter string.
        return new RestResponse<>(customerExtService.queryByNewPage(searchReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByList(String filter) {

        return new RestResponse<>(customerExtService.queryByList(filter));
    }

    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByCreditCode(String creditCode) {

        return new RestResponse<>(customerExtService.queryCompanyByCreditCode(creditCode));
    }

    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByOrgInfoId(Long orgInfoId, Integer channel, Long brandOrgId) {
        // channel and brandOrgId are passed on untouched alongside the org id, and the service
        // decides how they narrow the company lookup.
        return new RestResponse<>(customerExtService.queryCompanyByOrgInfoId(orgInfoId, channel, brandOrgId));
    }

    @Override
    public RestResponse<Integer> queryMallPattern() {

        return new RestResponse<>(customerExtService.queryMallPattern());
    }

    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByCurrentUser() {

        // Takes no argument, so the service call it wraps must find the current user itself.
        return new RestResponse<>(customerExtService.queryDealerCompanyByCurrentUser());
    }

    @Override
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize) {

        return new RestResponse<>(customerExtService.queryOrgInfoPageByUserId(userId, orgName, pageNum, pageSize));
    }

    @Override
    public RestResponse<CustomerCheckRespDto> checkCustomer(CustomerCheckReqDto reqDto) {
        return new RestResponse<>(customerExtService.checkCustomer(reqDto));
    }

    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryByListParent(Long customerId, Integer type, Long superiorOrgId) {
        return new RestResponse<>(customerExtService.queryByListParent(customerId, type, superiorOrgId));
    }

    @Override
    public RestResponse<List<Long>> queryCustomerIdsByUserId(Long userId) {
        // Built with the raw RestResponse constructor, so the payload type is not checked against
        // List<Long> at compile time.
        return new RestResponse(customerExtService.queryCustomerIdsByUserId(userId));
    }

    @Override
    public RestResponse<List<Long>> queryCustomerIdByOrgId(List<Long> orgIds) {
        return new RestResponse(customerExtService.queryCustomerIdsByOrgId(orgIds));
    }

    @Override
    @Deprecated
    public RestResponse<List<Long>> queryOrgIdsByUserId(Long userId) {
        // Calls the same service method as queryUpstreamOrgIdsByUserId, so both endpoints return
        // the same ids for the same userId.
        return new RestResponse(customerExtService.queryUpstreamOrgIdsByUserId(userId));
    }

    @Override
    public RestResponse<List<Long>> queryUpstreamOrgIdsByUserId(Long userId) {

        return new RestResponse(customerExtService.queryUpstreamOrgIdsByUserId(userId));
    }

    /**
     * 上游信息
     *
     * @param userId
     * @return
     */
    @Override
    public RestResponse<List<Long>> queryUpstreamOrgIdsByUserIdAndEnabledStatus(Long userId) {

        // Unlike queryUpstreamOrgIdsByUserId, this uses a service method that also takes enabled
        // status into account.
        return new RestResponse<>(customerExtService.queryUpstreamOrgIdsByUserIdAndEnabledStatus(userId));
    }

    @Override
    public RestResponse<Long> queryOrgIdByUserId(Long userId) {
        // A null userId falls back to the current user, so queryOrgIdByUserId(null) returns the
        // same value as queryCurrentUserOrgId().
        if (userId != null) {

            return new RestResponse<>(customerExtService.queryOrgIdByUserId(userId));
        } else {
            return new RestResponse<>(customerExtService.getCurrentUserOrgId());
        }
    }

    @Override
    public RestResponse<Long> queryCurrentUserOrgId() {

        return new RestResponse<>(customerExtService.getCurrentUserOrgId());
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryListByCustomerIds(List<Long> ids) {

        // This endpoint and the next two all call queryListByCustomerIds and differ only in how
        // the interface declares them.
        return new RestResponse<>(customerExtService.queryListByCustomerIds(ids));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryListByCustomerIdsPost(List<Long> ids) {

        return new RestResponse<>(customerExtService.queryListByCustomerIds(ids));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryListOnPostByCustomerIds(List<Long> ids) {

        return new RestResponse<>(customerExtService.queryListByCustomerIds(ids));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCurrentUser(Long userId, Integer channel) {

        // userId and channel are passed straight through, so the result depends on the id given,
        // not on any session lookup here.
        return new RestResponse<>(customerExtService.queryCustomerListByUser(userId, channel));
    }

    @Override
    public RestResponse<CustomerRespDto> queryCustomerByOrgAndMerch(Long orgId, Long merchId) {

        return new RestResponse<>(customerExtService.queryCustomerByOrgAndMerch(orgId, merchId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> querySubCustomerListByOrgIds(List<Long> orgIds) {

        // Shares its service call with querySubCustomerListPostByOrgIds, so both return the same
        // downstream customers for the same org ids.
        return new RestResponse<>(customerExtService.queryDownstreamCustomerListByOrgIds(orgIds));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> querySubCustomerListPostByOrgIds(List<Long> orgIds) {

        return new RestResponse<>(customerExtService.queryDownstreamCustomerListByOrgIds(orgIds));
    }

    @Override
    public RestResponse<List<Long>> querySubCustomerIdListByOrgIds(List<Long> orgIds) {

        // Returns only ids, unlike the two list endpoints above, which return full customer
        // records for the same org ids.
        return new RestResponse<>(customerExtService.querySubCustomerIdListByOrgIds(orgIds));
    }

    @Override
    public RestResponse<List<Long>> querySubOrgList(Long orgInfoId) {

        // Takes a single org id and returns the downstream org ids the service finds for it.
        return new RestResponse<>(customerExtService.queryDownstreamOrgListByOrgId(orgInfoId));
    }

    @Override
    public RestResponse<List<Long>> queryUpperOrgIdsByOrgId(Long orgInfoId) {

        return new RestResponse<>(customerExtService.queryUpstreamOrgIdsByOrgId(orgInfoId));
    }

    @Override
    public RestResponse<CustomerRespDto> queryOneByOrgId(Long orgInfoId) {

        return new RestResponse<>(customerExtService.selectOneCustomerByOrgId(orgInfoId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryListByOrgIdAndMerchantIds(List<Long> merchanIds, Long orgInfoId) {

        // Parameter order here is merchant ids first, then org id; the next method takes them the
        // other way round, with the plural on the org side.
        return new RestResponse<>(customerExtService.queryListByOrgIdAndMerchantIds(merchanIds, orgInfoId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryListByOrgIdsAndMerchantId(List<Long> orgInfoIds, Long merchantId) {

        return new RestResponse<>(customerExtService.queryListByOrgIdsAndMerchantId(orgInfoIds, merchantId));
    }

    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCount(String filter) {

        // The filter-string and request-object variants of the certification count call two
        // different service methods.
        return new RestResponse<>(customerExtService.queryCertificationCount(filter));
    }

    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCountPost(CustomerSearchReqDto searchReqDto) {

        return new RestResponse<>(customerExtService.queryCertificationCountPost(searchReqDto));
    }
}
