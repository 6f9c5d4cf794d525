/*
 * Implements the customer module's service layer by coordinating remote customer, user,
 * organization, credit, item-authorization and object-storage APIs rather than touching a database
 * itself. Writes pass through validation of customer type and region codes, then the remote create
 * or update call, then a change message built from the request; saveAll layers account, contact,
 * bill and address saves on top of add or update. Reads assemble detail views and filtered pages,
 * where queryByPage narrows the search with username, credit, SKU-authorization and header-derived
 * merchant conditions before one remote paged query. Tenant, instance and user come from the
 * injected IContext and the organization from an HTTP header, so most methods expect a live
 * request context. Exports either render a comma-separated file on a background task and upload it
 * to object storage, or hand a paged query to the shared export service.
 */
package com.brasanor.yundt.module.customer.biz.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.impl.BaseExportService;
import com.brasanor.tcbj.module.export.biz.impl.ExportService;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerExportType;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.ICustomerAuthItemQueryExtApi;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryTobApi;
import com.brasanor.yundt.cube.center.user.api.ICustomerOrgInfoApi;
import com.brasanor.yundt.cube.center.user.api.ICustomerUserApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerOrgInfoQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerUserQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.ICustomerExtService;
import com.brasanor.yundt.module.customer.api.ICustomerService;
import com.brasanor.yundt.module.customer.api.dto.request.CustomerDetailReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.UserAccountReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerDetailAddRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerDetailRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerListRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerSkuAuthBatchCountRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerSkuAuthCountRespDto;
import com.brasanor.yundt.module.customer.api.enums.SrcTypeEnum;
import com.brasanor.yundt.module.customer.api.exception.CustomerModuleExceptionCode;
import com.brasanor.yundt.module.customer.biz.mq.producer.CustomerChangeProducer;
import com.brasanor.yundt.module.customer.biz.vo.CustomerExportExtVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean named customerService; every method delegates storage to remote APIs, and multi-step
 * methods issue those calls one after another with no shared transaction spanning them.
 */
@Service("customerService")
public class CustomerServiceImpl implements ICustomerService {

    private static  Logger logger = LoggerFactory.getLogger(CustomerServiceImpl.class);

    /**
     * Used only by add() to cache customer types by id; update() always asks the remote type API
     * instead.
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private ICustomerOrgInfoApi customerOrgInfoApi;

    @Resource
    private ICustomerApi customerApi;

    @Autowired
    private IUserApi userApi;

    @Resource
    private IUserQueryApi userQueryApi;
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Resource
    private ICustomerUserQueryApi customerUserQueryApi;

    @Resource
    private ICustomerUserApi customerUserApi;

    @Resource
    private ICustomerOrgInfoQueryApi customerOrgInfoQueryApi;

    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;

    /**
     * Supplies tenantId, instanceId, userId and userName for the current call; exportCustomer
     * reads these before submitting its task and hands the copies in.
     */
    @Resource
    private IContext context;

    /**
     * Paired with ossRegistryVo's bucket name for uploads and existence checks, and asked for the
     * download URL of an export file.
     */
    @Resource
    private IObjectStorageService objectStorageService;

    /**
     * Holds the bucket name used for storage calls and the endpoint that only feeds log lines and
     * the stored export record URL.
     */
    @Resource
    private OssRegistryVo ossRegistryVo;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private IOrderQueryTobApi orderQueryTobApi;

    /**
     * Publishes the customer-change message after add and update, in both cases with the extension
     * field blanked.
     */
    @Resource
    private CustomerChangeProducer customerChangeProducer;

    @Resource
    private ICreditEntityApi iCreditEntityApi;

    @Resource
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Spring injects a proxy here that resolves to the HTTP request bound to the current thread,
     * so getHeaderOrgId works only on threads handling a request.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Supplies the extended paged query that exportCustomerExt feeds into the export framework.
     */
    @Resource
    private ICustomerExtService customerExtService;

    @Resource
    private ExportService exportService;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private ICustomerAuthItemQueryExtApi customerAuthItemQueryExtApi;

    /**
     * 获取请求头中的组织ID
     * @return 组织ID
     */
    public String getHeaderOrgId() {
        // Returns the raw header value, possibly null; callers test it for blank before
        // Long.valueOf, and a non-numeric value then fails that parse with NumberFormatException.
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * 校验客户行政区域正确性
     * @param reqDto
     */
    private void checkCustomerArea(CustomerDetailReqDto reqDto) {
        // Deduplicates and validates the request's region codes, then writes their names back onto
        // the request; add and update run it before the remote save, so an unknown code aborts the
        // save before anything is written.
        List<String> regionCodeList = reqDto.getRegionCodeList();
        if (CollUtil.isEmpty(regionCodeList)) {
            return;
        }
        // Duplicates are removed through a Set so the size comparison below counts each code once;
        // for example [A, B, A] becomes two codes. A Set does not promise order, so the stored
        // code list may come back reordered.
        regionCodeList = regionCodeList.stream().collect(Collectors.toSet()).stream().collect(Collectors.toList());
        reqDto.setRegionCodeList(regionCodeList);
        CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
        customerAreaListReqDto.setCodes(regionCodeList);
        customerAreaListReqDto.setOrgInfoId(reqDto.getOrgInfoId());
        // The lookup is scoped to the request's orgInfoId, so a code that exists only under
        // another organization counts as not found.
        RestResponse<List<CustomerAreaRespDto>> listRestResponse = customerAreaQueryApi.queryForList(customerAreaListReqDto);
        List<CustomerAreaRespDto> customerAreaRespDtos = RestResponseHelper.extractData(listRestResponse);
        // Any unknown code makes the returned list shorter than the code list, for example 3
        // distinct codes with 2 matches, and the whole request is rejected with REGION_NO_EXISTS;
        // an empty or null result is rejected the same way.
        if (CollUtil.isEmpty(customerAreaRespDtos) || customerAreaRespDtos.size() != regionCodeList.size()) {
            throw new BizException(CustomerModuleExceptionCode.REGION_NO_EXISTS.getCode(), CustomerModuleExceptionCode.REGION_NO_EXISTS.getMsg());
        }
        // Names follow the order the area API returns them in; nothing here realigns them with
        // regionCodeList.
        reqDto.setRegionNameList(customerAreaRespDtos.stream().map(CustomerAreaRespDto::getName).collect(Collectors.toList()));
    }


    /**
     * 创建客户(客户+客户组织信息)
     *
     * @param reqDto
     * @return
     */
    @Override
    public CustomerDetailAddRespDto add(CustomerDetailReqDto reqDto) {
        logger.info("开始创建客户信息,CustomerDetailReqDto:{}", JSON.toJSONString(reqDto));
        // Tenant and instance come from the context and overwrite whatever the request carried.
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        reqDto.setInstanceId(instanceId);
        reqDto.setTenantId(tenantId);
        if (Objects.nonNull(reqDto.getCustomerTypeId())) { // 校验客户类型是否正确
            // Looks the type up in the cache first; on a miss it queries the remote API, rejects
            // an unknown id with CUSTOMER_TYPE_NO_EXISTS and caches the hit under the key
            // customerTypeById_ plus the id with an expiry argument of 10. Later adds with the
            // same type id skip the remote call while that entry lives. A null type id skips the
            // check entirely.
            String cacheKey_customerType = "customerTypeById_" + reqDto.getCustomerTypeId().toString();
            CustomerTypeRespDto customerTypeRespDto = cacheService.getCache(cacheKey_customerType, CustomerTypeRespDto.class);
            if (Objects.isNull(customerTypeRespDto)) {
                RestResponse<CustomerTypeRespDto> restResponse = customerTypeQueryApi.queryById(reqDto.getCustomerTypeId());
                customerTypeRespDto = RestResponseHelper.extractData(restResponse);
                if (Objects.isNull(customerTypeRespDto)) {
                    throw new BizException(CustomerModuleExceptionCode.CUSTOMER_TYPE_NO_EXISTS.getCode(), CustomerModuleExceptionCode.CUSTOMER_TYPE_NO_EXISTS.getMsg());

                }
                cacheService.add(cacheKey_customerType, customerTypeRespDto, 10);
            }
        }
        // The region check runs after the type check and before the remote add, so either failure
        // stops the call before a customer is created.
        checkCustomerArea(reqDto);

        // The id returned by the remote add is used as both the customer id and the org info id,
        // in the message and in the response, so this code treats the two as the same value for a
        // new customer.
        RestResponse<Long> restResponse = customerApi.add(reqDto);
        Long customerId = RestResponseHelper.extractData(restResponse);
        // Org info is built from the request after the create so its id can be set to the new
        // customer id before the message goes out.
        CustomerOrgInfoDto orgInfoDto = createCustomerOrgInfo(reqDto);
        orgInfoDto.setId(customerId);
        reqDto.setId(customerId);
        //通知其他模块客户信息变化
        orgInfoDto.setExtension("");
        logger.info("新增客户组织信息...，入参CustomerOrgInfoDto：{}", JSON.toJSONString(orgInfoDto));
        // The change message is published only after the remote create has returned an id.
        customerChangeProducer.sendCustomerChangeMq(orgInfoDto);
        CustomerDetailAddRespDto respDto = new CustomerDetailAddRespDto();
        respDto.setId(customerId);
        respDto.setOrgInfoId(customerId);
        return respDto;
    }

    @Override
    public CustomerDetailAddRespDto saveAll(CustomerDetailReqDto reqDto) {
        logger.info("开始保存全部客户相关信息,CustomerDetailReqDto:{}", JSON.toJSONString(reqDto));
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        // Username uniqueness is checked before any write, using an exact match on userName
        // limited to the current instance and fetching at most one row (page 1, size 1).
        if (Objects.nonNull(reqDto.getUserAccountReqDto())) {
            List<SqlFilter> userFilters = Lists.newArrayList();
            userFilters.add(SqlFilter.eq("userName", reqDto.getUserAccountReqDto().getUserName()));
            Map<String,Object> filterMap = Maps.newHashMap();
            filterMap.put("filters", userFilters);
            filterMap.put("instanceId", instanceId);
            String queryFilter = JSONObject.toJSONString(filterMap);
            RestResponse<PageInfo<UserDto>> pageInfoRestResponse = userQueryApi.queryByPage(queryFilter, 1, 1);
            PageInfo<UserDto> userDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            if (Objects.nonNull(userDtoPageInfo)) {
                // A new account (null userId) fails if any user already has the name; an existing
                // account fails only when the first match belongs to someone else. Example: userId
                // 7 and a match with id 7 passes, a match with id 9 throws USER_NAME_EXISTS.
                if (reqDto.getUserAccountReqDto().getUserId() == null && CollectionUtils.isNotEmpty(userDtoPageInfo.getList())) {
                    throw new BizException(CustomerModuleExceptionCode.USER_NAME_EXISTS.getCode(), CustomerModuleExceptionCode.USER_NAME_EXISTS.getMsg());
                }
                if (reqDto.getUserAccountReqDto().getUserId() != null && CollectionUtils.isNotEmpty(userDtoPageInfo.getList()) && !userDtoPageInfo.getList().get(0).getId().equals(reqDto.getUserAccountReqDto().getUserId())) {
                    throw new BizException(CustomerModuleExceptionCode.USER_NAME_EXISTS.getCode(), CustomerModuleExceptionCode.USER_NAME_EXISTS.getMsg());
                }
            }
        }



        // A null customer id selects the create branch: add first, then attach account, contacts,
        // bills and address to the new org info id; a non-null id falls through to the update
        // branch below.
        if (Objects.isNull(reqDto.getId())) {
            CustomerDetailAddRespDto addRespDto = add(reqDto);

            // todo 完善回滚方案
            UserAccountReqDto userAccountReqDto = reqDto.getUserAccountReqDto();
            if (Objects.nonNull(userAccountReqDto)) {
                // The account links to the org info id returned by add(), which equals the new
                // customer id.
                userAccountReqDto.setOrgInfoId(addRespDto.getOrgInfoId());
                addCustomerAccount(userAccountReqDto);
            }
            List<ContactsInfoDto> contactsInfoDtos = reqDto.getContactsInfoList();
            if (CollectionUtils.isNotEmpty(contactsInfoDtos)) {
                // In the create branch every contact is inserted, whatever id it carries, stamped
                // with the new org info id and the context's tenant and instance.
                for (ContactsInfoDto contactsInfoDto: contactsInfoDtos) {
                    contactsInfoDto.setOrgInfoId(addRespDto.getOrgInfoId());
                    contactsInfoDto.setInstanceId(instanceId);
                    contactsInfoDto.setTenantId(tenantId);
                    RestResponse<Long> addContactsRestResp = customerUserApi.addCustomerContactsInfo(contactsInfoDto);
                    RestResponseHelper.extractData(addContactsRestResp);
                }
            }
            List<BillInfoDto> billInfoDtos = reqDto.getBillInfoList();
            if (CollectionUtils.isNotEmpty(billInfoDtos)) {
                // Bills follow the same rule as contacts: each is inserted under the new org info
                // id with context tenant and instance.
                for (BillInfoDto billInfoDto: billInfoDtos) {
                    billInfoDto.setOrgInfoId(addRespDto.getOrgInfoId());
                    billInfoDto.setInstanceId(instanceId);
                    billInfoDto.setTenantId(tenantId);
                    RestResponse<Long> addBillInfoRestResp = customerUserApi.addCustomerBillInfo(billInfoDto);
                    RestResponseHelper.extractData(addBillInfoRestResp);
                }
            }
            // Only a single address is handled per request, inserted under the new org info id.
            AddressDto addressDto = reqDto.getAddressDto();
            if (Objects.nonNull(addressDto)) {
                addressDto.setOrgInfoId(addRespDto.getOrgInfoId());
                addressDto.setInstanceId(instanceId);
                addressDto.setTenantId(tenantId);
                RestResponse<Long> addAddressRestResp = customerUserApi.addCustomerAddress(addressDto);
                RestResponseHelper.extractData(addAddressRestResp);
            }

            return addRespDto;
        }

        // 保存客户基本信息
        CustomerDetailAddRespDto updateRespDto = new CustomerDetailAddRespDto();
        updateRespDto.setOrgInfoId(reqDto.getOrgInfoId());
        updateRespDto.setId(reqDto.getId());
        // Runs the type and region checks, the remote customer update and the change message
        // before any child record is saved.
        update(reqDto);

        // todo 完善回滚方案
        // 保存客户账号信息
        UserAccountReqDto userAccountReqDto = reqDto.getUserAccountReqDto();
        if (Objects.nonNull(userAccountReqDto)) {
            userAccountReqDto.setOrgInfoId(updateRespDto.getOrgInfoId());
            // A null userId creates a fresh account and links it to the customer; otherwise the
            // existing account is edited.
            if (Objects.isNull(userAccountReqDto.getUserId())) {
                addCustomerAccount(userAccountReqDto);
            } else {
                updateCustomerAccount(userAccountReqDto);
            }
        }
        // 保存客户联系人信息
        List<ContactsInfoDto> contactsInfoDtos = reqDto.getContactsInfoList();
        if (CollectionUtils.isNotEmpty(contactsInfoDtos)) {
            for (ContactsInfoDto contactsInfoDto: contactsInfoDtos) {
                contactsInfoDto.setOrgInfoId(updateRespDto.getOrgInfoId());
                contactsInfoDto.setInstanceId(instanceId);
                contactsInfoDto.setTenantId(tenantId);
                // Contacts without an id are inserted and those with an id are updated; nothing in
                // this method deletes, so contacts left out of the list stay as they are.
                if (Objects.isNull(contactsInfoDto.getId())) {
                    RestResponse<Long> addContactsRestResp = customerUserApi.addCustomerContactsInfo(contactsInfoDto);
                    RestResponseHelper.extractData(addContactsRestResp);
                } else {
                    RestResponse<Void> updateContactsRestResp = customerUserApi.updateCustomerContactsInfo(contactsInfoDto);
                    RestResponseHelper.extractData(updateContactsRestResp);
                }
            }
        }
        // 保存客户账单信息
        List<BillInfoDto> billInfoDtos = reqDto.getBillInfoList();
        if (CollectionUtils.isNotEmpty(billInfoDtos)) {
            for (BillInfoDto billInfoDto: billInfoDtos) {
                billInfoDto.setOrgInfoId(updateRespDto.getOrgInfoId());
                billInfoDto.setInstanceId(instanceId);
                billInfoDto.setTenantId(tenantId);
                // Bills follow the same insert-or-update-by-id rule as contacts.
                if (Objects.isNull(billInfoDto.getId())) {
                    RestResponse<Long> addBillInfoRestResp = customerUserApi.addCustomerBillInfo(billInfoDto);
                    RestResponseHelper.extractData(addBillInfoRestResp);
                } else {
                    RestResponse<Void> updateBillInfoRestResp = customerUserApi.updateCustomerBillInfo(billInfoDto);
                    RestResponseHelper.extractData(updateBillInfoRestResp);
                }
            }
        }
        // 保存客户地址信息
        AddressDto addressDto = reqDto.getAddressDto();
        if (Objects.nonNull(addressDto)) {
            addressDto.setOrgInfoId(updateRespDto.getOrgInfoId());
            addressDto.setInstanceId(instanceId);
            addressDto.setTenantId(tenantId);
            // The address is inserted when it has no id and updated otherwise.
            if (Objects.isNull(addressDto.getId())) {
                RestResponse<Long> addAddressRestResp = customerUserApi.addCustomerAddress(addressDto);
                RestResponseHelper.extractData(addAddressRestResp);
            } else {
                RestResponse<Void> updateAddressRestResp = customerUserApi.updateCustomerAddress(addressDto);
                RestResponseHelper.extractData(updateAddressRestResp);
            }
        }
        return updateRespDto;
    }

    /**
     * 修改客户
     *
     * @param reqDto
     * @return
     */
    @Override
    public void update(CustomerDetailReqDto reqDto) {
        logger.info("开始修改客户信息,CustomerDetailReqDto:{}", JSON.toJSONString(reqDto));
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        reqDto.setInstanceId(instanceId);
        reqDto.setTenantId(tenantId);
        if (Objects.nonNull(reqDto.getCustomerTypeId())) { // 校验客户类型是否正确
            // Unlike add(), the type check always calls the remote API and neither reads nor fills
            // the cache.
            RestResponse<CustomerTypeRespDto> restResponse = customerTypeQueryApi.queryById(reqDto.getCustomerTypeId());
            CustomerTypeRespDto dto = RestResponseHelper.extractData(restResponse);
            if (Objects.isNull(dto)) {
                throw new BizException(CustomerModuleExceptionCode.CUSTOMER_TYPE_NO_EXISTS.getCode(), CustomerModuleExceptionCode.CUSTOMER_TYPE_NO_EXISTS.getMsg());
            }
        }
        checkCustomerArea(reqDto);
        // Org info is built before orgInfoId is resolved; its id is assigned separately below,
        // after the lookup.
        CustomerOrgInfoDto orgInfoDto = createCustomerOrgInfo(reqDto);
        // When the caller sends only the customer id, orgInfoId is read from the stored customer
        // and written back onto the request object, so it is set for the rest of this method and
        // for anything that reads the request afterwards.
        if (Objects.isNull(reqDto.getOrgInfoId())) {
            RestResponse<CustomerRespDto> customerRestResp = customerQueryApi.queryById(reqDto.getId());
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResp);
            reqDto.setOrgInfoId(customerRespDto.getOrgInfoId());
        }
        orgInfoDto.setId(reqDto.getOrgInfoId());
        //通知其他模块客户信息变化
        orgInfoDto.setExtension("");
        logger.info("更新客户组织信息...，入参CustomerOrgInfoDto：{}", JSON.toJSONString(orgInfoDto));
        // The remote update is issued before the change message, so the message is sent only after
        // the update call has returned.
        RestResponse<Void> restResponse = customerApi.update(reqDto);
        RestResponseHelper.extractData(restResponse);
        customerChangeProducer.sendCustomerChangeMq(orgInfoDto);
    }

    /**
     * 新增客户账号
     *
     * @param userAccountReqDto
     * @return
     */
    @Override
    public void addCustomerAccount(UserAccountReqDto userAccountReqDto) {
        logger.info("开始创建客户账号信息,CustomerDetailReqDto:{}", JSON.toJSONString(userAccountReqDto));

        UserDto userDto = new UserDto();
        // Spring's copyProperties copies same-named properties from the account request into the
        // user DTO; tenant and instance are then forced from the context.
        BeanUtils.copyProperties(userAccountReqDto, userDto);
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);
        // 新增用户账号信息
        RestResponse<Long> longRestResponse = userApi.addUser(instanceId, userDto);
        Long userId = RestResponseHelper.extractData(longRestResponse);
        // 修改客户基本信息
        CustomerReqDto customerReqDto = new CustomerReqDto();
        // Account fields are copied onto a customer request, which then carries the new userId and
        // the org info id to updateAccountStatus.
        BeanUtils.copyProperties(userAccountReqDto, customerReqDto);
        customerReqDto.setUserId(userId);
        customerReqDto.setOrgInfoId(userAccountReqDto.getOrgInfoId());
        // todo 添加用户成功后，修改客户基本信息失败，userDto没有回滚
        customerApi.updateAccountStatus(customerReqDto);
    }

    /**
     * 修改客户账号
     *
     * @param userAccountReqDto
     * @return
     */
    @Override
    public void updateCustomerAccount(UserAccountReqDto userAccountReqDto) {
        logger.info("开始编辑客户账号信息,CustomerDetailReqDto:{}", JSON.toJSONString(userAccountReqDto));

        UserDto userDto = new UserDto();
        BeanUtils.copyProperties(userAccountReqDto, userDto);
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);
        // 修改用户
        RestResponse<Void> restResponse = userApi.updatePasswordPermitted(userAccountReqDto.getUserId(), userDto);
        RestResponseHelper.checkOrThrow(restResponse);
        // 修改客户基本信息
        CustomerReqDto customerReqDto = new CustomerReqDto();
        BeanUtils.copyProperties(userAccountReqDto, customerReqDto);
        // userId is explicitly nulled after the copy, so this customer update carries no user id,
        // unlike addCustomerAccount which sends the newly created one.
        customerReqDto.setUserId(null);
        customerReqDto.setOrgInfoId(userAccountReqDto.getOrgInfoId());
        // todo 添加用户成功后，修改客户基本信息失败，userDto没有回滚
        customerApi.updateAccountStatus(customerReqDto);
    }

    @Override
    public PageInfo<CustomerListRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // A blank filter yields an all-default search; otherwise the JSON is parsed into the
        // extended search DTO.
        CustomerSearchExtReqDto searchReqDto = new CustomerSearchExtReqDto();
        logger.info("queryByPage params:{}", filter);
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchExtReqDto.class);
        }
        // Tenant always comes from the context, overriding any tenant in the filter.
        searchReqDto.setTenantId(context.tenantId());
        // Turns a username filter into user ids; a username that matches no user sets userFlag to
        // false and the method returns an empty page without querying customers at all.
        settingUserIdsForSearch(searchReqDto);
        if (Objects.nonNull(searchReqDto.getUserFlag()) && ! searchReqDto.getUserFlag()) {
            return new PageInfo<>();
        }
        // listFlag is set on every search that gets this far, including the salesman branch below.
        searchReqDto.setListFlag(true);

        // 业务员角色,区别其他角色数据权限
        if (SrcTypeEnum.SALESMAN.getCode().equals(searchReqDto.getSrcType())) {
            searchReqDto.setSalesmanUserId(context.userId());
            // 返回 属于这个业务员的客户 或者 说这个业务员的上级是客户机构的上级的客户
            com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto searchExtReqDto = new com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto();
            CubeBeanUtils.copyProperties(searchExtReqDto, searchReqDto);
            searchExtReqDto.setOrgInfoId(searchReqDto.getMerchantId());
            searchExtReqDto.setSalesmanId(context.userId());
            searchExtReqDto.setPageNum(pageNum);
            searchExtReqDto.setPageSize(pageSize);
            RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = employeeCustomerQueryApi.queryValidCustomerPage(searchExtReqDto);
            PageInfo<CustomerRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

            List<CustomerListRespDto> listRespDtoList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                // Merchant names are resolved in two hops: the page's distinct merchant org ids
                // map to customer ids, and those customer ids load customer rows whose orgInfoId
                // is then matched against each row's merchantId.
                List<Long> customerIds = customerExtQueryApi.queryCustomerIdByOrgId(pageInfo.getList().stream().map(CustomerRespDto::getMerchantId).distinct().collect(Collectors.toList())).getData();
                List<CustomerRespDto> customerList = Lists.newArrayList();
                if (CollectionUtils.isNotEmpty(customerIds)) {
                    customerList = customerExtQueryApi.queryListByCustomerIds(customerIds).getData();
                }
                logger.info("获取所属商家 customerIds = {}, customerList = {}", JSONObject.toJSONString(customerIds), JSONObject.toJSONString(customerList));
                // Organization names come from one batch lookup of the page's distinct orgInfoIds.
                List<Long> orgInfoIds = pageInfo.getList().stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
                List<OrgAndOrgInfoRespDto> orgAndOrgInfoByIds = RestResponseHelper.extractData(organizationQueryApi.queryOrgAndOrgInfoByIds(orgInfoIds));
                logger.info("获取所属orgInfo orgInfoIds = {}, orgAndOrgInfoList = {}", JSONObject.toJSONString(orgInfoIds), JSONObject.toJSONString(orgAndOrgInfoByIds));
                // Each row is matched against both lookup lists by linear scan and the first match
                // wins; a row with no match keeps a null merchant or org name. Work grows with
                // rows times lookup size, both bounded by the page size.
                for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                    CustomerListRespDto listRespDto = new CustomerListRespDto();
                    CubeBeanUtils.copyProperties(listRespDto, customerRespDto);
                    if (CollectionUtils.isNotEmpty(customerList)) {
                        for (CustomerRespDto customer : customerList) {
                            if (Objects.equals(customerRespDto.getMerchantId(), customer.getOrgInfoId())) {
                                listRespDto.setMerchantName(customer.getName());
                                break;
                            }
                        }
                    }
                    if (CollectionUtils.isNotEmpty(orgAndOrgInfoByIds)) {
                        for (OrgAndOrgInfoRespDto orgAndOrgInfoRespDto : orgAndOrgInfoByIds) {
                            if (Objects.equals(customerRespDto.getOrgInfoId(), orgAndOrgInfoRespDto.getOrganizationDto().getId())) {
                                listRespDto.setOrgName(orgAndOrgInfoRespDto.getOrganizationInfoDto().getOrgName());
                                break;
                            }
                        }
                    }
                    listRespDtoList.add(listRespDto);
                }
            }
            logger.info("业务员端listRespDtoList>>>>{}", JSON.toJSONString(listRespDtoList));
            PageInfo<CustomerListRespDto> listRespDtoPageInfo = new PageInfo<>();
            // Paging metadata is copied from the remote page except list and navigatepageNums, and
            // the list is replaced with the converted rows.
            CubeBeanUtils.copyProperties(listRespDtoPageInfo, pageInfo, "list", "navigatepageNums");
            listRespDtoPageInfo.setList(listRespDtoList);
            return listRespDtoPageInfo;
        }

        // A case-insensitive Y replaces any id list from the filter with the credit-enabled
        // customer ids, so the SKU filter below intersects or subtracts against that set.
        if ("Y".equalsIgnoreCase(searchReqDto.getIsHaveCreditAccount())) {
            // 授信客户查询查询
            RestResponse<List<Long>> enableCustomerIds = iCreditEntityApi.getEnableCustomerIds("3");
            searchReqDto.setIdList(enableCustomerIds.getData());
        }
        
        // 处理SKU授权状态筛选
        if (searchReqDto.getSkuId() != null && searchReqDto.getIsAuthorized() != null) {
            try {
                logger.info("根据SKU授权状态筛选客户: skuId={}, isAuthorized={}", searchReqDto.getSkuId(), searchReqDto.getIsAuthorized());
                
                // 获取当前登录用户的组织ID
                String headerOrgId = getHeaderOrgId();
                // Without the org header, a search for authorized customers returns an empty page
                // while a search for unauthorized ones continues with no SKU restriction.
                if (StringUtils.isBlank(headerOrgId)) {
                    logger.warn("无法获取当前组织ID，跳过SKU授权筛选");
                    if (searchReqDto.getIsAuthorized()) {
                        return new PageInfo<>();
                    }
                } else {
                    Long currentOrgId = Long.valueOf(headerOrgId);
                    
                    // 查询已授权的客户列表
                    List<Long> skuIds = Arrays.asList(searchReqDto.getSkuId());
                    // Authorizations are looked up for this one SKU within the header
                    // organization, and the customer ids are deduplicated into a set.
                    RestResponse<List<CustomerAuthItemRespDto>> authResponse = 
                        customerAuthItemQueryExtApi.queryAuthItemBySkuIds(skuIds, currentOrgId);
                    
                    if (authResponse != null && authResponse.getData() != null) {
                        List<CustomerAuthItemRespDto> authItems = authResponse.getData();
                        Set<Long> authorizedCustomerIds = authItems.stream()
                            .map(CustomerAuthItemRespDto::getCustomerId)
                            .collect(Collectors.toSet());
                        
                        logger.info("查询到已授权客户数量: {}", authorizedCustomerIds.size());
                        
                        if (searchReqDto.getIsAuthorized()) {
                            // 筛选已授权的客户
                            if (authorizedCustomerIds.isEmpty()) {
                                logger.info("没有找到已授权的客户，返回空结果");
                                return new PageInfo<>();
                            }
                            // 取交集：只查询既满足原始条件又已授权的客户
                            Set<Long> intersection = authorizedCustomerIds;
                            List<Long> existingIdList = searchReqDto.getIdList();
                            if (existingIdList != null && !existingIdList.isEmpty()) {
                                intersection.retainAll(existingIdList);
                                if (intersection.isEmpty()) {
                                    logger.info("已授权客户与现有筛选条件无交集，返回空结果");
                                    return new PageInfo<>();
                                }
                            }
                            searchReqDto.setIdList(new ArrayList<>(intersection));
                        } else {
                            // 筛选未授权的客户 - 设置排除已授权的ID
                            List<Long> existingIdList = searchReqDto.getIdList();
                            if (existingIdList != null && !existingIdList.isEmpty()) {
                                // 如果已有ID列表，取差集
                                existingIdList.removeAll(authorizedCustomerIds);
                                if (existingIdList.isEmpty()) {
                                    logger.info("现有筛选条件中的客户都已授权，返回空结果");
                                    return new PageInfo<>();
                                }
                                searchReqDto.setIdList(existingIdList);
                            } else if (!authorizedCustomerIds.isEmpty()) {
                                // 如果没有现有ID列表，将已授权的客户ID设为排除列表
                                searchReqDto.setIdNotInList(new ArrayList<>(authorizedCustomerIds));
                            }
                        }
                    } else {
                        logger.warn("查询客户授权商品失败或返回数据为空");
                        // A failed or empty authorization response gives an empty page for
                        // authorized searches and leaves unauthorized searches unrestricted.
                        if (searchReqDto.getIsAuthorized()) {
                            return new PageInfo<>();
                        }
                    }
                }
            } catch (Exception e) {
                // This catch also receives a NumberFormatException from a non-numeric org header
                // and any failure of the authorization call.
                logger.error("根据SKU授权状态筛选客户时发生异常: skuId={}, isAuthorized={}", searchReqDto.getSkuId(), searchReqDto.getIsAuthorized(), e);
                // 异常情况下，如果是筛选已授权客户，返回空结果；如果是筛选未授权客户，继续执行后续逻辑
                if (searchReqDto.getIsAuthorized()) {
                    return new PageInfo<>();
                }
            }
        }
        
        // An exact, case-sensitive Y excludes credit-enabled customers. Existing exclusions are
        // copied and the enabled ids appended, e.g. [2, 5] plus [7] gives [2, 5, 7]; with no
        // existing exclusions the enabled list is used as it is.
        if (Objects.equals(searchReqDto.getIsFilterCreditEntity(), "Y")) {
            // 过滤掉已信用准入的客户
            RestResponse<List<Long>> enableCustomerIds = iCreditEntityApi.getEnableCustomerIds("3");
            List<Long> idNotInList = enableCustomerIds.getData();
            if (CollectionUtils.isNotEmpty(searchReqDto.getIdNotInList())) {
                idNotInList = new ArrayList<>(searchReqDto.getIdNotInList());
                if (enableCustomerIds.getData() != null) {
                    idNotInList.addAll(enableCustomerIds.getData());
                }
            }
            searchReqDto.setIdNotInList(idNotInList);
            logger.info("[客商客户] >>> 过滤掉已信用准入的客户id:{}", searchReqDto.getIdNotInList());
        }
        // Set on every non-salesman search regardless of the filter's value.
        searchReqDto.setIsFilterDownstreamCustomersByCurrentUser(true);

        CustomerSearchExtThreeReqDto customerSearchExtThreeReqDto = new CustomerSearchExtThreeReqDto();
        // The extended search is copied into the request type the remote paged query accepts; the
        // steps below set fields only on this copy.
        CubeBeanUtils.copyProperties(customerSearchExtThreeReqDto, searchReqDto);
        if (searchReqDto.getSkuId() != null) {
        }
        // 客户授权模块使用（type=2参数时，商家给业务员设置客户授权资质使用）
        if (searchReqDto.getType() != null && searchReqDto.getType() == 2) {
            // A blank header leaves merchantIds unset; this parse sits outside any try, so a
            // non-numeric header propagates out of queryByPage.
            String headerOrgId = getHeaderOrgId();
            if (StringUtils.isNotBlank(headerOrgId)) {
                customerSearchExtThreeReqDto.setMerchantIds(Collections.singletonList(Long.valueOf(headerOrgId)));
            }
        }

        // 增加商家查询条件
        String sellerorgid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.sellerorgid");
        if(StringUtils.isNotEmpty(sellerorgid) && StringUtils.isNumeric(sellerorgid)){
            customerSearchExtThreeReqDto.setOrganizationId(Long.valueOf(sellerorgid));
        }
        logger.info("客户列表查询 入参 {}",JSON.toJSONString(customerSearchExtThreeReqDto));
        // The remote query applies the paging; this method only converts and annotates the rows it
        // gets back.
        RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerExtThreeQueryApi.queryByPage(customerSearchExtThreeReqDto, pageNum, pageSize);
        PageInfo<CustomerRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        PageInfo<CustomerListRespDto> listRespDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(listRespDtoPageInfo, pageInfo, "list", "navigatepageNums");

        List<CustomerListRespDto> listRespDtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                CustomerListRespDto listRespDto = new CustomerListRespDto();
                CubeBeanUtils.copyProperties(listRespDto, customerRespDto);
                listRespDtoList.add(listRespDto);
            }
            
            // 如果传入了skuId，检查客户对该SKU的授权状态
            Long skuId = null;
            // skuId is read again from the raw filter JSON; when present, each returned row is
            // marked with its authorization state, whether or not isAuthorized narrowed the
            // search.
            if (StringUtils.isNotBlank(filter)) {
                JSONObject filterJson = JSONObject.parseObject(filter);
                if (filterJson.containsKey("skuId")) {
                    skuId = filterJson.getLong("skuId");
                }
            }
            
            if (Objects.nonNull(skuId)) {
                logger.info("检查客户对SKU[{}]的授权状态", skuId);
                
                // 获取客户ID列表
                List<Long> orgInfoIds = listRespDtoList.stream()
                        .map(BaseRespDto::getId)
                        .distinct()
                        .collect(Collectors.toList());
                
                if (CollectionUtils.isNotEmpty(orgInfoIds)) {
                    // 构建授权查询请求
                    ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                    itemAuthReqDto.setTargetType(1); // 客户类型
                    itemAuthReqDto.setTargetIdList(orgInfoIds);
                    itemAuthReqDto.setBusinessType("SKU");
                    itemAuthReqDto.setBusinessIdList(Lists.newArrayList(skuId));
                    itemAuthReqDto.setStatus(1); // 有效状态
                    
                    // 查询授权列表
                    RestResponse<List<ItemAuthRespDto>> authResponse = itemAuthQueryApi.list(itemAuthReqDto);
                    List<ItemAuthRespDto> authList = RestResponseHelper.extractData(authResponse);
                    
                    if (CollectionUtils.isNotEmpty(authList)) {
                        // 获取已授权的客户ID集合
                        Set<Long> authorizedOrgIds = authList.stream()
                                .map(ItemAuthRespDto::getTargetId)
                                .collect(Collectors.toSet());

                        // A row counts as authorized when any valid authorization targets it;
                        // enableInventory is false only for rows with an authorization whose
                        // prohibiteStatus is 2. Example: rows 1, 2, 3 with authorizations for 1
                        // (status 2) and 2 (another status) give authorized true, true, false and
                        // inventory false, true, true.
                        Set<Long> authorizedInventoryIds = authList.stream().filter(r->Objects.nonNull(r.getProhibiteStatus())&&Objects.equals(r.getProhibiteStatus(),2)).map(ItemAuthRespDto::getTargetId)
                                .collect(Collectors.toSet());
                        
                        logger.info("已授权的组织ID: {}", authorizedOrgIds);
                        
                        // 设置客户授权状态
                        for (CustomerListRespDto customer : listRespDtoList) {
                            customer.setIsAuthorized(authorizedOrgIds.contains(customer.getId()));
                            customer.setEnableInventory(!authorizedInventoryIds.contains(customer.getId()));
                        }
                    } else {
                        // 没有授权记录，设置为未授权
                        listRespDtoList.forEach(customer -> customer.setIsAuthorized(false));
                        listRespDtoList.forEach(customer -> customer.setEnableInventory(true));
                    }
                }
            }
        }
        listRespDtoPageInfo.setList(listRespDtoList);
        return listRespDtoPageInfo;
    }

    /**
     * Looks up names for the codes within the given org and joins them with commas; queryById
     * splits the string back into a list. A code with no matching area contributes no name.
     */
    private String getRegionName(List<String> regionCodeList, Long orgId) {
        CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
        customerAreaListReqDto.setCodes(regionCodeList);
        customerAreaListReqDto.setOrgInfoId(orgId);
        List<CustomerAreaRespDto> customerAreaRespDtos = RestResponseHelper.extractData(customerAreaQueryApi.queryForList(customerAreaListReqDto));
        String names = customerAreaRespDtos.stream().map(CustomerAreaRespDto::getName).collect(Collectors.joining(","));
        return names;
    }

    @Override
    public List<Long> getCustomerIdsBySalesmanId(Long salesmanId) {
        // Returns ids of all customers assigned to the salesman in the current tenant, unpaged, or
        // an empty list when none match.
        List<Long> customerIds = Lists.newArrayList();
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setSalesmanId(salesmanId);
        searchReqDto.setTenantId(context.tenantId());

        RestResponse<List<CustomerRespDto>> listRestResp = customerQueryApi.queryByList(JSON.toJSONString(searchReqDto));
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            customerIds = customerRespDtos.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        }
        return customerIds;
    }

    private void settingUserIdsForSearch(CustomerSearchReqDto searchReqDto) {
        // Acts only when a username is given: it matches users whose name contains it (SQL like
        // with % on both sides) and fetches every match in one page of size Integer.MAX_VALUE.
        // userFlag becomes false only on zero matches and is otherwise left as it was; userIds is
        // set even when empty.
        if (StringUtils.isNotEmpty(searchReqDto.getUserName())) {
            List<SqlFilter> userFilters = Lists.newArrayList();
            userFilters.add(SqlFilter.like("userName", "%" + searchReqDto.getUserName() + "%"));
            Map<String,Object> filterMap = Maps.newHashMap();
            filterMap.put("filters", userFilters);
            filterMap.put("tenantId", searchReqDto.getTenantId());
            filterMap.put("instanceId", searchReqDto.getInstanceId());
            String queryFilter = JSONObject.toJSONString(filterMap);
            RestResponse<PageInfo<UserDto>> pageInfoRestResponse = userQueryApi.queryByPage(queryFilter, 1, Integer.MAX_VALUE);
            PageInfo<UserDto> userDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            List<Long> userIdList = Lists.newArrayList();
            if (Objects.nonNull(userDtoPageInfo) && CollectionUtils.isNotEmpty(userDtoPageInfo.getList())) {
                for (UserDto userDto : userDtoPageInfo.getList()) {
                    userIdList.add(userDto.getId());
                }
            }
            if (CollectionUtils.isEmpty(userIdList)) {
                searchReqDto.setUserFlag(false);
            }
            searchReqDto.setUserIds(userIdList);
        }
    }

    /**
     * 根据id查询客户信息
     *
     * @param id
     * @return
     */
    @Override
    public CustomerDetailRespDto queryById(Long id) {
        // Builds the detail view from the customer record plus separate lookups for license URL,
        // salesman nickname, account username, region names, contacts, bills and addresses, which
        // is five to eight remote calls depending on which ids are set.
        CustomerDetailRespDto customerDetailRespDto = new CustomerDetailRespDto();
        RestResponse<CustomerRespDto> customerRestResp = customerQueryApi.queryById(id);
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResp);
        BeanUtils.copyProperties(customerRespDto, customerDetailRespDto);
        RestResponse<CustomerOrgInfoDto> orgInfoRestResp = customerOrgInfoQueryApi.queryById(customerRespDto.getOrgInfoId());
        CustomerOrgInfoDto orgInfoDto = RestResponseHelper.extractData(orgInfoRestResp);
        // A null org info leaves the license URL unset rather than failing.
        if (orgInfoDto != null) {
            customerDetailRespDto.setBussinessLicenseUrl(orgInfoDto.getBussinessLicenseUrl());
        }
        //设置所属业务员名称
        if (Objects.nonNull(customerRespDto.getSalesmanId())) {
            // The salesman's nickName is shown, whereas the account lookup below shows the
            // userName.
            RestResponse<UserDto> salesmanRestResp = userQueryApi.queryById(customerRespDto.getSalesmanId(), "{}");
            UserDto salesman = RestResponseHelper.extractData(salesmanRestResp);
            if (Objects.nonNull(salesman)) {
                customerDetailRespDto.setSalesmanName(salesman.getNickName());
            }
        }
        //账号名称
        if (Objects.nonNull(customerRespDto.getUserId())) {
            RestResponse<UserDto> userRestResp = userQueryApi.queryById(customerRespDto.getUserId(), "{}");
            UserDto userDto = RestResponseHelper.extractData(userRestResp);
            if (Objects.nonNull(userDto)) {
                customerDetailRespDto.setUserName(userDto.getUserName());
            }
        }
        //行政区域
        Map<String, List<String>> regionMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(customerRespDto.getRegionCodeList())) {
            // Names are joined then split on commas, so the list holds one entry per area found.
            customerDetailRespDto.setRegionNameList(Arrays.asList(getRegionName(customerRespDto.getRegionCodeList(), customerRespDto.getOrgInfoId()).split(",")));
        }

        //联系人
        RestResponse<List<ContactsInfoDto>> contactsInfoRestResp = customerUserQueryApi.queryContactsInfoListByOrgInfoId(customerRespDto.getOrgInfoId());
        List<ContactsInfoDto> contactsInfoDtos = RestResponseHelper.extractData(contactsInfoRestResp);
        // Contacts and bills are set only when non-empty, while addresses are set as returned even
        // when empty or null.
        if (CollectionUtils.isNotEmpty(contactsInfoDtos)) {
            customerDetailRespDto.setContactsInfoList(contactsInfoDtos);
        }
        //发票
        RestResponse<List<BillInfoDto>> billInfoRestResp = customerUserQueryApi.queryBillInfoListByOrgInfoId(customerRespDto.getOrgInfoId());
        List<BillInfoDto> billInfoDtos = RestResponseHelper.extractData(billInfoRestResp);
        if (CollectionUtils.isNotEmpty(billInfoDtos)) {
            customerDetailRespDto.setBillInfoList(billInfoDtos);
        }
        //地址
        RestResponse<List<AddressDto>> addressRestResp = customerUserQueryApi.queryAddressListByOrgInfoId(customerRespDto.getOrgInfoId());
        List<AddressDto> addressDtos = RestResponseHelper.extractData(addressRestResp);
        customerDetailRespDto.setAddressDtoList(addressDtos);
        return customerDetailRespDto;
    }

    /**
     * 根据code查询客户信息
     *
     * @param code
     * @return
     */
    @Override
    public CustomerDetailRespDto queryByCode(String code) {
        // Returns only the fields the customer record itself carries; none of queryById's extra
        // lookups happen here.
        CustomerDetailRespDto customerDetailRespDto = new CustomerDetailRespDto();
        RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerQueryApi.queryByCode(code);
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRespDtoRestResponse);
        BeanUtils.copyProperties(customerRespDto, customerDetailRespDto);
        return customerDetailRespDto;
    }

    @Override
    public Boolean isExistByRegionCode(String regionCode) {
        // Tests whether any customer in the tenant uses the region code by fetching the first page
        // of 10 and checking for rows.
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        List<String> regionCodes = Lists.newArrayList(regionCode);
        searchReqDto.setRegionCodes(regionCodes);
        searchReqDto.setTenantId(context.tenantId());
        RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerQueryApi.queryByPage(JSON.toJSONString(searchReqDto), 1, 10);
        PageInfo<CustomerRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        return Objects.nonNull(pageInfo) && CollectionUtils.isNotEmpty(pageInfo.getList());
    }

    @Override
    public void moveCustomerToRegion(String sourceRegionCode, String targetRegionCode) {
        // Delegates the move to the customer API; nothing here validates either code or publishes
        // a change message.
        RestResponse<Void> restResponse = customerApi.moveCustomerToRegion(sourceRegionCode, targetRegionCode);
        RestResponseHelper.extractData(restResponse);
    }

    @Override
    public String exportCustomer(CustomerSearchReqDto customerSearchReqDto) {
        // Operator, instance and tenant are read here and captured by the task, which uses these
        // copies; setting tenantId on the search also means queryByList inside the task does not
        // read the context.
        String operator = context.userName();
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        customerSearchReqDto.setTenantId(tenantId);
        // The name is the yyyyMMddHHmmss timestamp plus a random number from 0 to 99 and .xls, so
        // two exports in the same second share a name only if they draw the same number.
        String fileName = "客户数据_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + new Random().nextInt(100) + ".xls";

        // 开启子线程导出
        ExecutorUtils.execute(
            () -> {
                // Inside the task: resolve the username filter, load the full unpaged list, expand
                // it into detail rows, render text, upload, then record the export. A username
                // with no matching user exports only the header row.
                List<CustomerRespDto> list;
                settingUserIdsForSearch(customerSearchReqDto);
                if (Objects.nonNull(customerSearchReqDto.getUserFlag()) && ! customerSearchReqDto.getUserFlag()) {
                    list = new ArrayList<>();
                } else {
                    list = queryByList(JSON.toJSONString(customerSearchReqDto));
                }
                // Detail rows can outnumber customers, since each customer yields one row per
                // contact and bill pairing.
                List<CustomerDetailRespDto> detailList = queryCustomerDetailByList(tenantId, instanceId, list);
                long startTime1 = new Date().getTime();
                // exportNum counts customers, not the detail rows written to the file.
                int exportNum = list.size();
                // 文件内容前加 UTF-8 BOM
                String data = new String(new byte[] { (byte)0xEF, (byte)0xBB, (byte)0xBF }, StandardCharsets.UTF_8) + processData(detailList);
                // The whole file is held in memory as one string and one byte array before upload.
                ByteArrayInputStream inputStream = new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8));
                logger.info("Excel文件：{}开始上传到oss服务器...", ossRegistryVo.getEndpoint() + "/" + fileName);
                try {
                    objectStorageService.put(ossRegistryVo.getBucketName(), fileName, inputStream);
                } catch (Exception e) {
                    logger.error("导出客户上传oss出现异常：", e);
                    // The throw skips saveExportRecord, so a failed upload leaves no export
                    // record; the finally block still closes the stream.
                    throw new BizException(CustomerModuleExceptionCode.CUSTOMER_UPLOAD_OSS_ERROR.getCode(), CustomerModuleExceptionCode.CUSTOMER_UPLOAD_OSS_ERROR.getMsg());
                } finally {
                    try {
                        long startTime2 = new Date().getTime();
                        // The logged duration runs from after the detail rows are built to the end
                        // of the upload attempt.
                        logger.info("Excel文件进行整理完毕,花费[{}]豪秒", startTime2 - startTime1);
                        inputStream.close();
                    } catch (Exception e) {
                        logger.error("关闭流出现异常");
                    }
                }
                logger.info("Excel上传到oss服务器完毕,下载链接：{},导出入参：{}", ossRegistryVo.getEndpoint() + "/" + fileName, JSON.toJSONString(customerSearchReqDto));
                // The record stores the customer count and the endpoint-plus-file-name URL.
                saveExportRecord(operator, CustomerExportType.CUSTOMER_LIST, fileName, exportNum, ossRegistryVo.getEndpoint() + "/" + fileName);
            }
            );

        // The URL is computed and returned without waiting for the task, so it may point at a file
        // not yet uploaded; checkExportCustomer reports whether the file exists.
        String downloadUrl = objectStorageService.getFileUrl(fileName);
        return downloadUrl;
    }
    /**
     * 导出
     *
     * @param filter
     * @return
     */
    @Override
    public String exportCustomerExt(String filter) {
        logger.info("客户导出EXT：{}", JSON.toJSONString(filter));
        // Same timestamp-plus-random naming as exportCustomer, without a file extension.
        String name = "客户数据_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + new Random().nextInt(100);
        BaseExportService baseExportService = new BaseExportService(name, ExportTypeEnum.CUSTOMER);
        // The callback receives the filter passed as executor's second argument and loads page 1
        // with up to 100000 rows; rows beyond that are not exported.
        baseExportService.executor(req -> {
            PageInfo<CustomerExtRespDto> pageInfo = customerExtService.queryByPage(req, 1, 100000);
            if (ObjectUtil.isNotEmpty(pageInfo) && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                List<CustomerExportExtVo> exportExtVoList = new ArrayList<>();
                pageInfo.getList().forEach(info -> {
                    // Hutool's BeanUtil creates each export row and fills it from same-named
                    // properties of the query result.
                    CustomerExportExtVo exportExtVo = BeanUtil.copyProperties(info, CustomerExportExtVo.class);
                    exportExtVoList.add(exportExtVo);
                });
                baseExportService.exportUrl(exportExtVoList, CustomerExportExtVo.class);
            } else {exportService.fail(baseExportService.getId(), "导出"+name+"列表,数据为空");}
            return null;
        }, filter);
        // The message is built from the name alone and does not reflect what the callback did.
        return "导出"+name+"成功";
    }

    /**
     * 保存导出纪录
     *
     * @param operator
     * @param type
     * @param fileName
     * @param num
     * @param downloadUrl
     */
    private void saveExportRecord(String operator, CustomerExportType type, String fileName, int num, String downloadUrl) {
        // Records who exported, how many customers, the file name and its URL, tagged with the
        // export type's code; the API's response is not inspected.
        ExportRecordReqDto exportRecordReqDto = new ExportRecordReqDto();
        exportRecordReqDto.setNum(num);
        exportRecordReqDto.setFileName(fileName);
        exportRecordReqDto.setUrl(downloadUrl);
        exportRecordReqDto.setType(type.getCode());
        exportRecordReqDto.setCreatePerson(operator);
        customerApi.saveCustomerExportRecord(exportRecordReqDto);
    }

    /**
     * 查询客户详情
     *
     * @param tenantId
     * @param instanceId
     * @param customerRespList
     * @return
     */
    private List<CustomerDetailRespDto> queryCustomerDetailByList(Long tenantId, Long instanceId, List<CustomerRespDto> customerRespList) {
        // Batch counterpart of queryById for exports: collect ids across all customers, fetch
        // users, parent names, contacts and bills once each, then build rows. Region names are the
        // exception and are fetched once per customer that has codes.
        List<CustomerDetailRespDto> detailRespList = Lists.newArrayList();
        // Empty or null input returns an empty list without any remote call.
        if (CollectionUtils.isEmpty(customerRespList)) {
            return detailRespList;
        }
        List<Long> orgInfoIdList = Lists.newArrayList();
        Set<Long> userIds = Sets.newHashSet();
        Set<String> regionCodes = Sets.newHashSet();
        Set<Long> parentCustomerIds = Sets.newHashSet();
        // Account users and salesmen share one id set, so a single lookup serves both and each
        // user id is requested once.
        for (CustomerRespDto customerRespDto : customerRespList) {
            orgInfoIdList.add(customerRespDto.getOrgInfoId());
            if (Objects.nonNull(customerRespDto.getUserId())) {
                userIds.add(customerRespDto.getUserId());
            }
            //行政区域
            if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
                List<String> regionList = Arrays.asList(customerRespDto.getRegionCodes().split(","));
                regionCodes.addAll(regionList);
            }
            //设置所属业务员名称
            if (Objects.nonNull(customerRespDto.getSalesmanId())) {
                userIds.add(customerRespDto.getSalesmanId());
            }
            if (Objects.nonNull(customerRespDto.getParentCustomerId())) {
                parentCustomerIds.add(customerRespDto.getParentCustomerId());
            }
        }
        //账号名称
        Map<Long, UserDto> userMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(userIds)) {
            RestResponse<List<UserDto>> salesmanRestResp = employeeExpandQueryApi.queryByIdList(new ArrayList<>(userIds));
            List<UserDto> userList = RestResponseHelper.extractData(salesmanRestResp);
            // Users are indexed by id; Collectors.toMap rejects duplicate keys, so this relies on
            // the lookup returning each id at most once.
            userMap = userList.stream().collect(Collectors.toMap(UserDto::getId, e -> e));
        }
        //行政区域
        Map<String, List<String>> regionMap = new HashMap<>();
        List<String> newRegionCodes = new ArrayList<>(regionCodes);
        List<String> newRegionCodes2 = new ArrayList<>();
        if (newRegionCodes.size() > 1) {
            newRegionCodes2.add(newRegionCodes.get(1));
            newRegionCodes2.add(newRegionCodes.get(0));
        }

        Map<Long, String> parentCustomerMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(parentCustomerIds)) {
            RestResponse<List<CustomerNameSimpleRespDto>> listRestResponse = customerQueryApi.queryListByIds(Lists.newArrayList(parentCustomerIds));
            List<CustomerNameSimpleRespDto> nameList = RestResponseHelper.extractData(listRestResponse);
            // Parent customer names are indexed by id under the same one-entry-per-id rule.
            parentCustomerMap = nameList.stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName));
        }

        //联系人
        RestResponse<List<ContactsInfoDto>> contactsInfoRestResp = customerUserQueryApi.queryContactsInfoListByOrgInfoIdList(orgInfoIdList);
        List<ContactsInfoDto> contactsInfoDtos = RestResponseHelper.extractData(contactsInfoRestResp);
        // Contacts and bills are grouped by orgInfoId; an org with none has no key, so get returns
        // null below, which the isEmpty checks handle.
        Map<Long, List<ContactsInfoDto>> contactsInfoMap = contactsInfoDtos.stream().collect(Collectors.groupingBy(ContactsInfoDto::getOrgInfoId));

        //发票
        RestResponse<List<BillInfoDto>> billInfoRestResp = customerUserQueryApi.queryBillInfoListByOrgInfoIdList(orgInfoIdList);
        List<BillInfoDto> billInfoDtos = RestResponseHelper.extractData(billInfoRestResp);
        Map<Long, List<BillInfoDto>> billInfoMap = billInfoDtos.stream().collect(Collectors.groupingBy(BillInfoDto::getOrgInfoId));

        for (CustomerRespDto customerRespDto : customerRespList) {
            CustomerDetailRespDto customerDetailRespDto = new CustomerDetailRespDto();
            // Spring copies the customer record into the base row that every expanded row is
            // cloned from.
            BeanUtils.copyProperties(customerRespDto, customerDetailRespDto);

            //设置所属业务员名称
            if (Objects.nonNull(customerRespDto.getSalesmanId())) {
                UserDto salesman = userMap.get(customerRespDto.getSalesmanId());
                if (Objects.nonNull(salesman)) {
                    customerDetailRespDto.setSalesmanName(salesman.getNickName());
                }
            }

            //账号名称
            if (Objects.nonNull(customerRespDto.getUserId())) {
                UserDto userDto = userMap.get(customerRespDto.getUserId());
                if (Objects.nonNull(userDto)) {
                    customerDetailRespDto.setUserName(userDto.getUserName());
                }
            }
            //行政区域
            if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
                // Region names use the customer's code list even though the presence check is on
                // the comma string regionCodes.
                customerDetailRespDto.setRegion(getRegionName(customerRespDto.getRegionCodeList(), customerRespDto.getOrgInfoId()));
            }
            //父客户名称
            if (Objects.nonNull(customerRespDto.getParentCustomerId())) {
                String customerName = parentCustomerMap.get(customerRespDto.getParentCustomerId());
                customerDetailRespDto.setParentCustomerName(customerName);
            }

            //联系人
            List<ContactsInfoDto> contactsInfoList = contactsInfoMap.get(customerRespDto.getOrgInfoId());
            //发票
            List<BillInfoDto> billInfoList = billInfoMap.get(customerRespDto.getOrgInfoId());
            // Each customer expands to as many rows as the longer of its contacts and bills lists,
            // pairing them by position. Example: 3 contacts and 2 bills give 3 rows, the third
            // with only a contact; neither list gives one bare row.
            if (CollectionUtils.isEmpty(contactsInfoList) && CollectionUtils.isEmpty(billInfoList)) {
                detailRespList.add(customerDetailRespDto);
            } else if (CollectionUtils.isNotEmpty(contactsInfoList)) {
                if (CollectionUtils.isNotEmpty(billInfoList)) {
                    // Equal sizes fall to the bill-driven loop, which still pairs every item, e.g.
                    // 2 contacts and 2 bills give 2 rows.
                    if (contactsInfoList.size() > billInfoList.size()) {
                        for (int i = 0; i < contactsInfoList.size(); i++) {
                            CustomerDetailRespDto newCustomerDetailDto = new CustomerDetailRespDto();
                            // Each row is a fresh copy of the base row, so setting a contact or
                            // bill on one row does not change the others.
                            BeanUtils.copyProperties(customerDetailRespDto, newCustomerDetailDto);
                            newCustomerDetailDto.setContactsInfoDto(contactsInfoList.get(i));
                            if (i < billInfoList.size()) {
                                newCustomerDetailDto.setBillInfoDto(billInfoList.get(i));
                            }
                            detailRespList.add(newCustomerDetailDto);
                        }
                    } else {
                        for (int i = 0; i < billInfoList.size(); i++) {
                            CustomerDetailRespDto newCustomerDetailDto = new CustomerDetailRespDto();
                            BeanUtils.copyProperties(customerDetailRespDto, newCustomerDetailDto);
                            newCustomerDetailDto.setBillInfoDto(billInfoList.get(i));
                            if (i < contactsInfoList.size()) {
                                newCustomerDetailDto.setContactsInfoDto(contactsInfoList.get(i));
                            }
                            detailRespList.add(newCustomerDetailDto);
                        }
                    }

                } else {
                    for (int i = 0; i < contactsInfoList.size(); i++) {
                        CustomerDetailRespDto newCustomerDetailDto = new CustomerDetailRespDto();
                        BeanUtils.copyProperties(customerDetailRespDto, newCustomerDetailDto);
                        newCustomerDetailDto.setContactsInfoDto(contactsInfoList.get(i));
                        detailRespList.add(newCustomerDetailDto);
                    }
                }
            } else {
                for (int i = 0; i < billInfoList.size(); i++) {
                    CustomerDetailRespDto newCustomerDetailDto = new CustomerDetailRespDto();
                    BeanUtils.copyProperties(customerDetailRespDto, newCustomerDetailDto);
                    newCustomerDetailDto.setBillInfoDto(billInfoList.get(i));
                    detailRespList.add(newCustomerDetailDto);
                }
            }
        }

        return detailRespList;
    }

    @Override
    public List<CustomerRespDto> queryByList(String filter) {
        // Unlike queryByPage, a tenant given in the filter is kept, and the context supplies it
        // only when absent.
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }
        if (Objects.isNull(searchReqDto.getTenantId())) {
            searchReqDto.setTenantId(context.tenantId());
        }

        // Returns the full unpaged result as the customer API gives it.
        RestResponse<List<CustomerRespDto>> listRestResponse = customerQueryApi.queryByList(JSON.toJSONString(searchReqDto));
        List<CustomerRespDto> customerRespList = RestResponseHelper.extractData(listRestResponse);
        return customerRespList;
    }

    @Override
    public Boolean checkExportCustomer(String fileName) {
        // Reports whether the named file exists in the configured bucket, letting callers poll for
        // the file exportCustomer uploads in the background.
        boolean exists = objectStorageService.exists(ossRegistryVo.getBucketName(), fileName);
        return exists;
    }

    @Override
    public PageInfo<AddressDto> queryAddressByPage(String keyword, String addressType, Long customerId, Integer pageNum, Integer pageSize) {
        // A null or empty type defaults to "1", the same default queryDefaultAddress uses.
        if (StringUtils.isEmpty(addressType)) {
            addressType = "1";
        }
        RestResponse<CustomerRespDto> customerRestResp = customerQueryApi.queryById(customerId);
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResp);
        // An unknown customer or one with no addresses yields an empty page without total or
        // paging fields.
        if (Objects.isNull(customerRespDto)) {
            return new PageInfo<>(Lists.newArrayList());
        }
        RestResponse<List<AddressDto>> listRestResponse = customerUserQueryApi.queryAddressListByOrgInfoId(customerRespDto.getOrgInfoId());
        List<AddressDto> addressDtos = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isEmpty(addressDtos)) {
            return new PageInfo<>(Lists.newArrayList());
        }
        String finalAddressType = addressType;
        // Addresses are kept only when their type equals the requested one exactly.
        List<AddressDto> addressDtosTemp = addressDtos.stream().filter(address -> address.getAddressType().equals(finalAddressType)).collect(Collectors.toList());
        List<AddressDto> newAddressDtos = new ArrayList<>();
        // Without a keyword all typed addresses pass; otherwise an address passes when its contact
        // name or phone contains the keyword, case-sensitively.
        if (StringUtils.isEmpty(keyword)) {
            newAddressDtos.addAll(addressDtosTemp);
        } else {
            for (AddressDto addressDto: addressDtosTemp) {
                String contact = addressDto.getContact();
                String phone = addressDto.getPhone();
                if (contact.contains(keyword) || phone.contains(keyword)) {
                    newAddressDtos.add(addressDto);
                }
            }
        }

        // Pages in memory with 1-based positions: page 2 of size 10 covers positions 11 to 20,
        // i.e. indexes 10 to 19, and positions past the end are skipped. With 13 matches page 2
        // holds 3 items and total is 13.
        int startPage = (pageNum - 1) * pageSize + 1;
        List<AddressDto> respDtoList = new ArrayList<>(pageSize);
        for (int i = startPage; i <= pageNum * pageSize; i++) {
            // The i - 1 >= 0 test drops positions at or below zero, so pageNum 0 or below produces
            // an empty list.
            if (newAddressDtos.size() >= i && i - 1 >= 0) {
                respDtoList.add(newAddressDtos.get(i - 1));
            }
        }
        // Only list, total, pageSize and pageNum are filled; other PageInfo fields keep their
        // defaults.
        PageInfo<AddressDto> pageInfo = new PageInfo<>();
        pageInfo.setList(respDtoList);
        pageInfo.setTotal(newAddressDtos.size());
        pageInfo.setPageSize(pageSize);
        pageInfo.setPageNum(pageNum);
        return pageInfo;
    }

    /**
     * 查询客户默认地址
     *
     * @param addressType
     * @param customerId
     * @return
     */
    @Override
    public AddressDto queryDefaultAddress(String addressType, Long customerId) {
        // Returns the first address of the requested type whose status is 1, in API order; null
        // when the customer, its addresses or such an address cannot be found.
        if (StringUtils.isEmpty(addressType)) {
            addressType = "1";
        }
        RestResponse<CustomerRespDto> customerRestResp = customerQueryApi.queryById(customerId);
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResp);
        if (Objects.isNull(customerRespDto)) {
            return null;
        }
        RestResponse<List<AddressDto>> listRestResponse = customerUserQueryApi.queryAddressListByOrgInfoId(customerRespDto.getOrgInfoId());
        List<AddressDto> addressDtos = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isEmpty(addressDtos)) {
            return null;
        }
        for (AddressDto addressDto: addressDtos) {
            if (addressType.equals(addressDto.getAddressType()) && addressDto.getStatus() == 1) {
                return addressDto;
            }
        }
        return null;
    }

    /**
     * Renders one comma-separated line per detail row under a fixed 29-column header; each value
     * gets a leading tab, and null or blank values become empty strings.
     */
    private String processData(List<CustomerDetailRespDto> list) {
        StringBuilder sb = new StringBuilder();
        // The header line ends with \n while each data row below ends with \r\n.
        sb.append("客户名称,客户类型,客户编号,客户区域,客户级别,所属上级,所属省,所属市,所属区,详细地址,所属业务员,备注,联系人,职位,手机,电话,邮箱,预留手机,登录账号,登录密码,账号状态,开户名称,开户银行,银行账号,纳税人识别号,开票抬头,发票内容,支付宝号,微信号\n");
        for (Iterator<CustomerDetailRespDto> iterator = list.iterator(); iterator.hasNext(); ) {
            CustomerDetailRespDto customerDetailRespDto = iterator.next();
            String name = StringUtils.isNotBlank(customerDetailRespDto.getName()) ? customerDetailRespDto.getName() : "";
            String customerTypeName = StringUtils.isNotBlank(customerDetailRespDto.getCustomerTypeName()) ? customerDetailRespDto.getCustomerTypeName() : "";
            String code = StringUtils.isNotBlank(customerDetailRespDto.getCode()) ? customerDetailRespDto.getCode() : "";
            String region = StringUtils.isNotBlank(customerDetailRespDto.getRegion()) ? customerDetailRespDto.getRegion() : "";
            String levelName = StringUtils.isNotBlank(customerDetailRespDto.getLevelName()) ? customerDetailRespDto.getLevelName() : "";
            String parentCustomerName = StringUtils.isNotBlank(customerDetailRespDto.getParentCustomerName()) ? customerDetailRespDto.getParentCustomerName() : "";
            String province = StringUtils.isNotBlank(customerDetailRespDto.getProvince()) ? customerDetailRespDto.getProvince() : "";
            String city = StringUtils.isNotBlank(customerDetailRespDto.getCity()) ? customerDetailRespDto.getCity() : "";
            String county = StringUtils.isNotBlank(customerDetailRespDto.getCounty()) ? customerDetailRespDto.getCounty() : "";
            String address = StringUtils.isNotBlank(customerDetailRespDto.getAddress()) ? customerDetailRespDto.getAddress() : "";
            String salesmanName = StringUtils.isNotBlank(customerDetailRespDto.getSalesmanName()) ? customerDetailRespDto.getSalesmanName() : "";
            String remark = StringUtils.isNotBlank(customerDetailRespDto.getRemark()) ? customerDetailRespDto.getRemark() : "";
            ContactsInfoDto contactsInfoDto = customerDetailRespDto.getContactsInfoDto();
            String linkName = "";
            String position = "";
            String phoneNum = "";
            String tel = "";
            String postcode = "";
            String reserveMobile = "";
            if (Objects.nonNull(contactsInfoDto)) {
                linkName = StringUtils.isNotBlank(contactsInfoDto.getLinkName()) ? contactsInfoDto.getLinkName() : "";
                position = StringUtils.isNotBlank(contactsInfoDto.getPosition()) ? contactsInfoDto.getPosition() : "";
                phoneNum = StringUtils.isNotBlank(contactsInfoDto.getPhoneNum()) ? contactsInfoDto.getPhoneNum() : "";
                tel = StringUtils.isNotBlank(contactsInfoDto.getTel()) ? contactsInfoDto.getTel() : "";
                postcode = StringUtils.isNotBlank(contactsInfoDto.getPostcode()) ? contactsInfoDto.getPostcode() : "";
                reserveMobile = StringUtils.isNotBlank(contactsInfoDto.getReserveMobile()) ? contactsInfoDto.getReserveMobile() : "";
            }
            String userName = StringUtils.isNotBlank(customerDetailRespDto.getUserName()) ? customerDetailRespDto.getUserName() : "";
            // The password column is always written empty.
            String password = "";
            String statusName = StringUtils.isNotBlank(customerDetailRespDto.getStatusName()) ? customerDetailRespDto.getStatusName() : "";
            BillInfoDto billInfoDto = customerDetailRespDto.getBillInfoDto();
            String companyName = "";
            String depositBank = "";
            String bankAccount = "";
            String dutyNum = "";
            String invoiceTitle = "";
            String invoiceContent = "";
            String alipayNumber = "";
            String wechatNumber = "";
            if (Objects.nonNull(billInfoDto)) {
                companyName = StringUtils.isNotBlank(billInfoDto.getCompanyName()) ? billInfoDto.getCompanyName() : "";
                depositBank = StringUtils.isNotBlank(billInfoDto.getDepositBank()) ? billInfoDto.getDepositBank() : "";
                bankAccount = StringUtils.isNotBlank(billInfoDto.getBankAccount()) ? billInfoDto.getBankAccount() : "";
                dutyNum = StringUtils.isNotBlank(billInfoDto.getDutyNum()) ? billInfoDto.getDutyNum() : "";
                invoiceTitle = StringUtils.isNotBlank(billInfoDto.getInvoiceTitle()) ? billInfoDto.getInvoiceTitle() : "";
                invoiceContent = StringUtils.isNotBlank(billInfoDto.getInvoiceContent()) ? billInfoDto.getInvoiceContent() : "";
                alipayNumber = StringUtils.isNotBlank(billInfoDto.getAlipayNumber()) ? billInfoDto.getAlipayNumber() : "";
                wechatNumber = StringUtils.isNotBlank(billInfoDto.getWechatNumber()) ? billInfoDto.getWechatNumber() : "";
            }
            // Values are appended in exactly the header's column order, so adding or moving a
            // column means changing both the header and this sequence.
            sb.append("\t").append(name).append(",");
            sb.append("\t").append(customerTypeName).append(",");
            sb.append("\t").append(code).append(",");
            sb.append("\t").append(region).append(",");
            sb.append("\t").append(levelName).append(",");
            sb.append("\t").append(parentCustomerName).append(",");
            sb.append("\t").append(province).append(",");
            sb.append("\t").append(city).append(",");
            sb.append("\t").append(county).append(",");
            sb.append("\t").append(address).append(",");
            sb.append("\t").append(salesmanName).append(",");
            sb.append("\t").append(remark).append(",");
            sb.append("\t").append(linkName).append(",");
            sb.append("\t").append(position).append(",");
            sb.append("\t").append(phoneNum).append(",");
            sb.append("\t").append(tel).append(",");
            sb.append("\t").append(postcode).append(",");
            sb.append("\t").append(reserveMobile).append(",");
            sb.append("\t").append(userName).append(",");
            sb.append("\t").append(password).append(",");
            sb.append("\t").append(statusName).append(",");
            sb.append("\t").append(companyName).append(",");
            sb.append("\t").append(depositBank).append(",");
            sb.append("\t").append(bankAccount).append(",");
            sb.append("\t").append(dutyNum).append(",");
            sb.append("\t").append(invoiceTitle).append(",");
            sb.append("\t").append(invoiceContent).append(",");
            sb.append("\t").append(alipayNumber).append(",");
            sb.append("\t").append(wechatNumber).append("\r\n");
            // iterator.remove drains the input list as rows are written, so the caller's detail
            // list is empty afterwards and must support removal.
            iterator.remove();
        }
        return sb.toString();
    }

    /**
     * 从客户详情信息中，创建组织详情信息
     * @param reqDto
     * @return
     */
    private CustomerOrgInfoDto createCustomerOrgInfo(CustomerDetailReqDto reqDto) {
        // Copies request properties except id, then maps code and name onto orgCode and orgName;
        // callers set the id themselves, the new customer id in add and the resolved orgInfoId in
        // update.
        CustomerOrgInfoDto orgInfoDto = new CustomerOrgInfoDto();
        CubeBeanUtils.copyProperties(orgInfoDto, reqDto, "id");
        orgInfoDto.setOrgCode(reqDto.getCode());
        orgInfoDto.setOrgName(reqDto.getName());
        return orgInfoDto;
    }

    /**
     * 查询SKU的客户授权数量统计
     * 
     * @param skuId SKU ID
     * @return 客户授权数量统计
     */
    @Override
    public CustomerSkuAuthCountRespDto queryCustomerCountBySkuAuth(Long skuId) {
        logger.info("查询SKU[{}]的客户授权数量统计", skuId);
        
        // 初始化返回结果
        CustomerSkuAuthCountRespDto result = new CustomerSkuAuthCountRespDto();
        result.setSkuId(skuId);
        result.setAuthorizedCount(0L);
        result.setUnauthorizedCount(0L);
        result.setTotalCount(0L);
        
        if (skuId == null) {
            logger.warn("SKU ID为空，返回默认统计结果");
            return result;
        }
        
        try {
            // 从请求头获取当前组织ID
            String headerOrgId = getHeaderOrgId();
            if (StringUtils.isBlank(headerOrgId)) {
                logger.warn("无法获取当前组织ID，返回默认统计结果");
                return result;
            }
            
            // A non-numeric header throws NumberFormatException, which the catch below turns into
            // the zeroed result.
            Long currentOrgId = Long.valueOf(headerOrgId);
            
            // 查询已授权的客户列表
            List<Long> skuIds = Collections.singletonList(skuId);
            RestResponse<List<CustomerAuthItemRespDto>> authResponse = 
                customerAuthItemQueryExtApi.queryAuthItemBySkuIds(skuIds, currentOrgId);
            
            if (authResponse != null && authResponse.getData() != null) {
                List<CustomerAuthItemRespDto> authItems = authResponse.getData();
                
                // 统计已授权客户数量（去重）
                Set<Long> authorizedCustomerIds = authItems.stream()
                    .map(CustomerAuthItemRespDto::getCustomerId)
                    .collect(Collectors.toSet());
                
                // The authorized count is the number of distinct customers with an authorization
                // for this SKU in the header organization.
                long authorizedCount = authorizedCustomerIds.size();
                result.setAuthorizedCount(authorizedCount);
                
                // 查询总客户数量
                CustomerSearchExtReqDto searchReqDto = new CustomerSearchExtReqDto();
                searchReqDto.setTenantId(context.tenantId());
                searchReqDto.setListFlag(true);
                
                // 查询总数量
                PageInfo<CustomerListRespDto> totalPageInfo = queryByPage(JSON.toJSONString(searchReqDto), 1, 1);
                long totalCount = totalPageInfo != null ? totalPageInfo.getTotal() : 0L;
                
                // 计算未授权客户数量
                long unauthorizedCount = Math.max(0L, totalCount - authorizedCount);
                result.setUnauthorizedCount(unauthorizedCount);
                result.setTotalCount(totalCount);
                
                logger.info("SKU[{}]客户授权统计完成: 已授权={}, 未授权={}, 总数={}", 
                           skuId, authorizedCount, unauthorizedCount, totalCount);
            } else {
                logger.warn("查询SKU[{}]的客户授权信息失败或返回数据为空", skuId);
            }
            
        } catch (Exception e) {
            // A failure after the authorized count is set leaves that count in the result with
            // zeros in the other fields.
            logger.error("查询SKU[{}]的客户授权数量统计时发生异常", skuId, e);
        }
        
        return result;
    }
    
    /**
     * 批量查询多个SKU的客户授权数量统计
     * 
     * @param skuIds SKU ID列表
     * @return SKU客户授权数量统计结果
     */
    @Override
    public CustomerSkuAuthBatchCountRespDto batchQueryCustomerCountBySkuAuth(List<Long> skuIds) {
        logger.info("批量查询SKU客户授权数量统计: {}", skuIds);
        
        List<CustomerSkuAuthCountRespDto> skuAuthCounts = new ArrayList<>();
        
        // A null or empty id list returns a response with an empty list and makes no remote call.
        if (CollectionUtils.isEmpty(skuIds)) {
            logger.warn("SKU ID列表为空，返回空结果");
            return new CustomerSkuAuthBatchCountRespDto(skuAuthCounts);
        }
        
        // 初始化每个SKU的统计结果
        for (Long skuId : skuIds) {
            CustomerSkuAuthCountRespDto skuResult = new CustomerSkuAuthCountRespDto();
            skuResult.setSkuId(skuId);
            skuResult.setAuthorizedCount(0L);
            skuResult.setUnauthorizedCount(0L);
            skuResult.setTotalCount(0L);
            skuAuthCounts.add(skuResult);
        }
        
        try {
            // 从请求头获取当前组织ID
            String headerOrgId = getHeaderOrgId();
            if (StringUtils.isBlank(headerOrgId)) {
                logger.warn("无法获取当前组织ID，返回默认统计结果");
                return new CustomerSkuAuthBatchCountRespDto(skuAuthCounts);
            }
            
            // A single authorization call covers every SKU in the list.
            Long currentOrgId = Long.valueOf(headerOrgId);
            
            // 查询已授权的客户列表（批量）
            RestResponse<List<CustomerAuthItemRespDto>> authResponse = 
                customerAuthItemQueryExtApi.queryAuthItemBySkuIds(skuIds, currentOrgId);
            
            if (authResponse != null && authResponse.getData() != null) {
                List<CustomerAuthItemRespDto> authItems = authResponse.getData();
                
                // 按SKU ID分组统计已授权客户
                Map<Long, Set<Long>> skuAuthorizedCustomers = new HashMap<>();
                // Authorizations are grouped by skuId into sets of customer ids, so repeated rows
                // for the same SKU and customer count once.
                for (CustomerAuthItemRespDto authItem : authItems) {
                    Long skuId = authItem.getSkuId();
                    Long customerId = authItem.getCustomerId();
                    skuAuthorizedCustomers.computeIfAbsent(skuId, k -> new HashSet<>()).add(customerId);
                }
                
                // 查询总客户数量
                CustomerSearchExtReqDto searchReqDto = new CustomerSearchExtReqDto();
                searchReqDto.setTenantId(context.tenantId());
                searchReqDto.setListFlag(true);
                
                // One total is fetched and shared by every SKU, using the same search as the
                // single-SKU method.
                PageInfo<CustomerListRespDto> totalPageInfo = queryByPage(JSON.toJSONString(searchReqDto), 1, 1);
                long totalCount = totalPageInfo != null ? totalPageInfo.getTotal() : 0L;
                
                // 更新每个SKU的统计结果
                for (CustomerSkuAuthCountRespDto skuResult : skuAuthCounts) {
                    Long skuId = skuResult.getSkuId();
                    // Example: total 5, authorizations (10, c1), (10, c1), (10, c2), (11, c3) give
                    // SKU 10 two authorized and three unauthorized, SKU 11 one and four; a SKU
                    // with no rows gets zero and 5.
                    Set<Long> authorizedCustomers = skuAuthorizedCustomers.getOrDefault(skuId, new HashSet<>());
                    long authorizedCount = authorizedCustomers.size();
                    long unauthorizedCount = Math.max(0L, totalCount - authorizedCount);
                    
                    skuResult.setAuthorizedCount(authorizedCount);
                    skuResult.setUnauthorizedCount(unauthorizedCount);
                    skuResult.setTotalCount(totalCount);
                    
                    logger.info("SKU[{}]客户授权统计: 已授权={}, 未授权={}", 
                               skuId, authorizedCount, unauthorizedCount);
                }
                
                logger.info("批量查询SKU客户授权统计完成，总客户数={}", totalCount);
            } else {
                logger.warn("批量查询SKU客户授权信息失败或返回数据为空");
            }
            
        } catch (Exception e) {
            // Any failure returns the entries as they stand, with zeros for SKUs not yet updated.
            logger.error("批量查询SKU客户授权数量统计时发生异常", e);
        }
        
        return new CustomerSkuAuthBatchCountRespDto(skuAuthCounts);
    }
}
