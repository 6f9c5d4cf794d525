/*
 * Exposes customer records over HTTP under /v2/customer by forwarding each call to one of two
 * injected services: writes, submission, audit, account, company-info, settlement and deadline
 * changes go to customerExtApi, and every lookup goes to customerExtQueryApi. Every method is a
 * single delegating call that hands back the delegate's RestResponse unchanged, so any business
 * rule, paging or error code comes from the delegates. The class holds no state of its own beyond
 * the two references. Spring applies the parameter annotations, including bean validation where
 * @Valid or @Validated appears, before the delegate is reached.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CertificationDeadlineDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.SettleStatusDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerCheckReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.UserAccountReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerCheckRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户扩展表信息 REST
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v2/customer")
public class CustomerExtRest implements ICustomerExtApi, ICustomerExtQueryApi {

    @Resource
    private ICustomerExtApi customerExtApi;

    /**
     * The query delegate is resolved the same way, since the controller also implements
     * ICustomerExtQueryApi.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * The body is not validated here, unlike auditCustomer and the account methods, so any field
     * checks for add and update must happen in the delegate.
     */
    @Override
    public RestResponse<CustomerAddResultDto> add(@RequestBody CustomerReqDto reqDto) {
        return customerExtApi.add(reqDto);
    }

    @Override
    public RestResponse<Void> update(@RequestBody CustomerReqDto reqDto) {
        return customerExtApi.update(reqDto);
    }

    /**
     * Returns the extended detail DTO, which is a different type from the CustomerRespDto rows
     * that the list and page queries return.
     */
    @Override
    public RestResponse<CustomerExtDetailRespDto> queryById(@PathVariable("id") Long id) {
        return customerExtQueryApi.queryById(id);
    }

    /**
     * filter may be absent and is then passed on as null. pageNum and pageSize are required, so a
     * request without either one is rejected by Spring with a missing-parameter error before the
     * delegate runs.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                               @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        return customerExtQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * The search body is validated first, and a constraint failure stops the call. pageNum and
     * pageSize have no binding annotation in this class and are forwarded as received, possibly
     * null.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByNewPage(@Valid @RequestBody CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        return customerExtQueryApi.queryByNewPage(searchReqDto, pageNum, pageSize);
    }

    /**
     * Unpaged form of queryByPage that uses the same optional filter, so the size of the result is
     * bounded only by the delegate.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryByList(@RequestParam(name = "filter", required = false) String filter) {
        return customerExtQueryApi.queryByList(filter);
    }

    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByCreditCode(@RequestParam(name = "creditCode") String creditCode) {
        return customerExtQueryApi.queryCompanyByCreditCode(creditCode);
    }

    /**
     * orgInfoId and channel are required. brandOrgId is optional and reaches the delegate as null
     * when it is omitted.
     */
    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByOrgInfoId(@RequestParam(value = "orgInfoId") Long orgInfoId, @RequestParam(value = "channel") Integer channel, @RequestParam(value = "brandOrgId", required = false) Long brandOrgId) {
        return customerExtQueryApi.queryCompanyByOrgInfoId(orgInfoId, channel, brandOrgId);
    }

    @Override
    public RestResponse<Integer> queryMallPattern() {
        return customerExtQueryApi.queryMallPattern();
    }

    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByCurrentUser() {
        return customerExtQueryApi.queryCompanyByCurrentUser();
    }

    /**
     * userId and orgName are both optional, so a request may carry only the paging values. Paging
     * is required, as in queryByPage.
     */
    @Override
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(@RequestParam(value = "userId", required = false) Long userId,
                                                                       @RequestParam(value = "orgName", required = false) String orgName, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        return customerExtQueryApi.queryOrgInfoPageByUserId(userId, orgName, pageNum, pageSize);
    }

    @Override
    public RestResponse<CustomerCheckRespDto> checkCustomer(@ModelAttribute CustomerCheckReqDto reqDto) {
        return this.customerExtQueryApi.checkCustomer(reqDto);
    }

    /**
     * customerId and type are required. superiorOrgId is optional and is forwarded as null when
     * absent.
     */
    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryByListParent(@RequestParam(value = "customerId") Long customerId,
                                                                           @RequestParam(value = "type") Integer type, @RequestParam(value = "superiorOrgId", required = false) Long superiorOrgId) {
        return customerExtQueryApi.queryByListParent(customerId, type, superiorOrgId);
    }

    /**
     * This method and the ID-list lookups below declare no binding annotations in this class.
     * Their arguments go to the delegate exactly as the framework binds them.
     */
    @Override
    public RestResponse<List<Long>> queryCustomerIdsByUserId(Long userId) {
        return this.customerExtQueryApi.queryCustomerIdsByUserId(userId);
    }

    /**
     * Kept for existing callers. Other user-to-org lookups in this class, such as
     * queryOrgIdByUserId and queryUpstreamOrgIdsByUserId, are separate delegate methods.
     */
    @Override
    @Deprecated
    public RestResponse<List<Long>> queryOrgIdsByUserId(Long userId) {
        return this.customerExtQueryApi.queryOrgIdsByUserId(userId);
    }

    @Override
    public RestResponse<List<Long>> queryUpstreamOrgIdsByUserId(Long userId) {
        return this.customerExtQueryApi.queryUpstreamOrgIdsByUserId(userId);
    }

    /**
     * userId is optional here, so the delegate may be called with null.
     */
    @Override
    public RestResponse<List<Long>> queryUpstreamOrgIdsByUserIdAndEnabledStatus(@RequestParam(value = "userId", required = false) Long userId) {
        return this.customerExtQueryApi.queryUpstreamOrgIdsByUserIdAndEnabledStatus(userId);
    }

    @Override
    public RestResponse<List<Long>> queryCustomerIdByOrgId(List<Long> orgIds) {
        return this.customerExtQueryApi.queryCustomerIdByOrgId(orgIds);
    }

    @Override
    public RestResponse<Long> queryOrgIdByUserId(Long userId) {
        return this.customerExtQueryApi.queryOrgIdByUserId(userId);
    }

    @Override
    public RestResponse<Long> queryCurrentUserOrgId() {
        return this.customerExtQueryApi.queryCurrentUserOrgId();
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryListByCustomerIds(List<Long> ids) {
        return this.customerExtQueryApi.queryListByCustomerIds(ids);
    }

    /**
     * Same lookup as queryListByCustomerIds, but the ID list arrives as a JSON body. This avoids
     * putting a long list in the query string.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryListByCustomerIdsPost(@RequestBody List<Long> ids) {
        return this.customerExtQueryApi.queryListByCustomerIdsPost(ids);
    }

    /**
     * A third variant of the ID-list lookup. Its list parameter has no binding annotation in this
     * class.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryListOnPostByCustomerIds(List<Long> ids) {
        return this.customerExtQueryApi.queryListOnPostByCustomerIds(ids);
    }


    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCurrentUser(Long userId, Integer channel) {
        return this.customerExtQueryApi.queryCustomerListByCurrentUser(userId, channel);
    }

    @Override
    public RestResponse<CustomerRespDto> queryCustomerByOrgAndMerch(Long orgId, Long merchId) {
        return this.customerExtQueryApi.queryCustomerByOrgAndMerch(orgId, merchId);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> querySubCustomerListByOrgIds(List<Long> orgIds) {
        return this.customerExtQueryApi.querySubCustomerListByOrgIds(orgIds);
    }

    /**
     * The body-based twin of querySubCustomerListByOrgIds. The next method takes the same body but
     * asks the delegate for IDs only.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> querySubCustomerListPostByOrgIds(@RequestBody List<Long> orgIds) {
        return this.customerExtQueryApi.querySubCustomerListPostByOrgIds(orgIds);
    }

    @Override
    public RestResponse<List<Long>> querySubCustomerIdListByOrgIds(@RequestBody List<Long> orgIds) {
        return this.customerExtQueryApi.querySubCustomerIdListByOrgIds(orgIds);
    }

    /**
     * orgInfoId is optional for sub-orgs but required for the upward lookup below. A null here is
     * forwarded rather than rejected.
     */
    @Override
    public RestResponse<List<Long>> querySubOrgList(@RequestParam(value = "orgInfoId",required = false) Long orgInfoId) {
        return this.customerExtQueryApi.querySubOrgList(orgInfoId);
    }

    @Override
    public RestResponse<List<Long>> queryUpperOrgIdsByOrgId(@RequestParam(value = "orgInfoId") Long orgInfoId) {
        return this.customerExtQueryApi.queryUpperOrgIdsByOrgId(orgInfoId);
    }

    /**
     * Submission is a write, so it goes to customerExtApi with only the path id.
     */
    @Override
    public RestResponse<Void> submit(@PathVariable("id") Long id) {
        return this.customerExtApi.submit(id);
    }

    /**
     * The audit request is validated before delegation. The delegate's AuditOperationResultDto is
     * returned as-is.
     */
    @Override
    public RestResponse<AuditOperationResultDto> auditCustomer(@Valid @RequestBody CustomerAuditReqDto reqDto) {
        return customerExtApi.auditCustomer(reqDto);
    }

    @Override
    public RestResponse<Long> addCustomerAccount(@Validated @RequestBody UserAccountReqDto userAccountReqDto) {
        return this.customerExtApi.addCustomerAccount(userAccountReqDto);
    }

    @Override
    public RestResponse<Void> updateCustomerAccount(@Validated @RequestBody UserAccountReqDto userAccountReqDto) {
        return this.customerExtApi.updateCustomerAccount(userAccountReqDto);
    }

    @Override
    public RestResponse<Void> updateCompanyInfo(@Validated @RequestBody CompanyInfoDto companyInfoDto) {
        return this.customerExtApi.updateCompanyInfo(companyInfoDto);
    }

    @Override
    public RestResponse<Void> updateSettleStatus(@Validated @RequestBody SettleStatusDto settleStatusDto) {
        return this.customerExtApi.updateSettleStatus(settleStatusDto);
    }

    @Override
    public RestResponse<CustomerRespDto> queryOneByOrgId(@RequestParam(value = "orgInfoId") Long orgInfoId) {
        return this.customerExtQueryApi.queryOneByOrgId(orgInfoId);
    }

    /**
     * Combines a JSON body list with a required query parameter. The next method mirrors it with
     * the roles swapped, taking many org IDs and one merchant ID.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryListByOrgIdAndMerchantIds(@RequestBody List<Long> merchanIds, @RequestParam(value = "orgInfoId") Long orgInfoId) {
        return this.customerExtQueryApi.queryListByOrgIdAndMerchantIds(merchanIds, orgInfoId);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryListByOrgIdsAndMerchantId(@RequestBody List<Long> orgInfoIds, @RequestParam(value = "merchantId") Long merchantId) {
        return this.customerExtQueryApi.queryListByOrgIdsAndMerchantId(orgInfoIds, merchantId);
    }

    @Override
    public RestResponse<Void> batchUpdateDeadline(@Validated @RequestBody CertificationDeadlineDto certificationDeadlineDto) {
        return this.customerExtApi.batchUpdateDeadline(certificationDeadlineDto);
    }

    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCount(@RequestParam(name = "filter", required = false) String filter) {
        return this.customerExtQueryApi.queryCertificationCount(filter);
    }

    /**
     * Body-based twin of queryCertificationCount. Unlike queryByNewPage, this method does not
     * validate the search DTO.
     */
    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCountPost(@RequestBody CustomerSearchReqDto searchReqDto) {
        return this.customerExtQueryApi.queryCertificationCountPost(searchReqDto);
    }
}
