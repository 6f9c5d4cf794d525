/*
 * Handles employee upkeep for one organization: adding and changing single employees, paged and
 * single lookups, status and super-admin updates, and a spreadsheet import that checks, merges and
 * saves many employees at once. Most entry points first settle an organization id, usually from
 * the request header with nacosPropertiesOrgEntity as the fallback, then hand storage to the
 * remote employee APIs. Adding and changing an employee both end in bindEmployeeCustomer, which
 * saves the region, customer and blacklist bindings. The import runs in a fixed order: read the
 * rows, load lookups in bulk, run verifyData on each row, mergeData, then addEmployee or
 * modifyEmployee for each merged record, with each outcome mapped back to the spreadsheet rows.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.OrgSellerCustomerQueryReqDto;
import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;
import com.brasanor.tcbj.api.query.IOrgSellerCustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeCustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerQueryV3Api;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerBlacklistQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeRegionQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.user.api.IEmployeeExpandApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.entity.ImportBaseResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExpandReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserOrgizationRespDto;
import com.brasanor.yundt.cube.center.user.api.enums.YesOrNoEnum;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeRoleQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrgInfoExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IRoleQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserOrgExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.module.customer.biz.util.BeanPropertyNullUtil;
import com.brasanor.yundt.cube.center.user.api.util.RestUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.dto.request.EmployeeImportExtReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.user.EmployeeExpandQueryReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.user.EmployeeExpandReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.user.EmployeeExpandRespDto;
import com.brasanor.yundt.module.customer.api.enums.EmpGovernTypeEnum;
import com.brasanor.yundt.module.customer.api.user.IEmployeeExpand2Service;
import com.brasanor.yundt.module.customer.api.vo.EmployeeExcelExtVo;
import com.brasanor.yundt.module.customer.api.vo.EmployeeExcelUpdateExtVo;
import com.brasanor.yundt.module.customer.biz.util.CommonUtil;
import com.brasanor.yundt.module.customer.biz.util.EasyPoiExportUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.shop.api.dto.request.SellerExtQueryReqDto;
import com.yx.tcbj.center.shop.api.query.ISellerExpandQueryApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring service bean whose fields are all injected collaborators. Each request-specific value,
 * such as an organization id, tenant or ServiceContext attachment, is read fresh on every call, so
 * nothing about one request is kept in the bean between calls.
 */
@Service
public class EmployeeExpand2ServiceImpl implements IEmployeeExpand2Service {

    private static final Logger logger = LoggerFactory.getLogger(EmployeeExpand2ServiceImpl.class);

    @Resource
    private IEmployeeExpandApi employeeExpandApi;
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;
    @Resource
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;
    @Resource
    private IEmployeeCustomerApi employeeCustomerApi;
    @Resource
    private IEmployeeRegionQueryApi employeeRegionQueryApi;
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;
    @Resource
    private IOrgSellerCustomerQueryApi orgSellerCustomerQueryApi;
    /**
     * Gives the configured fallback organization id. Several methods use it when neither the
     * request body nor the HTTP header supplies one.
     */
    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;
    @Resource
    private ICustomerQueryV3Api customerQueryV3Api;
    @Resource
    private ISellerExpandQueryApi sellerExpandQueryApi;
    /**
     * An HttpServletRequest injected into a singleton resolves to the request in progress each
     * time it is used. That is how headerOrgId reads the caller's header on every call.
     */
    @Resource
    private HttpServletRequest request;
    /**
     * Supplies the tenant id; tenantId substitutes a default when this yields none.
     */
    @Resource
    private IContext context;
    @Resource
    private IUserOrgExpandQueryApi userOrgExpandQueryApi;
    @Resource
    private IRoleQueryApi roleQueryApi;
    @Resource
    private IOrgInfoExtQueryApi orgInfoExtQueryApi;

    @Resource
    private IUserExtQueryApi userExtQueryApi;

    @Resource
    private IEmployeeRoleQueryApi employeeRoleQueryApi;

    @Resource
    private IEmployeeCustomerBlacklistQueryApi employeeCustomerBlacklistQueryApi;

    /**
     * Looks up many customer codes at once and returns the customers keyed by code. Null or empty
     * input returns an empty map without a remote call. A null response or empty data also returns
     * an empty map. When two customers share a code, the first one returned is kept, e.g. two
     * records for code C1 leave only the first under C1. The import uses this for managed-customer
     * codes and blacklist codes together in a single call.
     */
    @Override
    public Map<String, CustomerRespDto> getOrgCustomerMap(List<String> customerCodeList) {
        if (CollectionUtils.isEmpty(customerCodeList)) {
            return new HashMap<>();
        }

        RestResponse<List<CustomerRespDto>> customerRest = employeeCustomerQueryApi.queryCustomerListByCodes(customerCodeList);
        if (customerRest != null && !CollectionUtils.isEmpty(customerRest.getData())) {

            List<CustomerRespDto> customerList = customerRest.getData();
            // 处理重复的key
            return customerList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (k1, k2) -> k1));
        }
        return new HashMap<>();
    }


    /**
     * Returns the organization id from the HTTP header as a raw string, which may be null or
     * blank. Each caller picks its own fallback and does its own parsing. getHeaderOrgId reads a
     * different source, the ServiceContext attachment, under a key that uses dots instead of
     * dashes.
     */
    public String headerOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * Returns the context's tenant, or 1 when the context has none, so every DTO filled from this
     * method gets a non-null tenant.
     */
    public Long tenantId() {
        Long tenantId = context.tenantId();
        logger.info("tenantId >>> {}", tenantId);
        if (tenantId == null) {
            tenantId = 1L;
        }
        return tenantId;
    }

    /**
     * Creates one employee and its bindings in a transaction that rolls back on any exception.
     * Missing phone, name, organization or instanceId are collected and thrown together as one
     * BizException joined with '；', so the caller sees every problem at once. Then the
     * organization id is fixed, the optional customer lookup may replace it, a duplicate
     * name+phone check runs, and only after that is the remote add called. The id it returns is
     * written onto employeeDto before bindEmployeeCustomer runs, because the binding needs it as
     * the employee id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addEmployee(Long instanceId, EmployeeExpandReqDto employeeDto) {
        logger.info("新增人员信息，入参：{}", JSONObject.toJSONString(employeeDto));
        List<String> errorList = new ArrayList<>();
        if (StringUtils.isBlank(employeeDto.getPhoneNum())) {
            errorList.add("手机号不能为空");
        }
        if (StringUtils.isBlank(employeeDto.getName())) {
            errorList.add("姓名不能为空");
        }
        // Order used to validate the organization id: a body organizationId replaces the header
        // value, and the configured id is used only when both are blank. Example: header blank and
        // body null give the configured value; header "5" and body 7 give "7".
        String orgId = headerOrgId();
        logger.info("请求头组织ID：{}", orgId);
        if (Objects.nonNull(employeeDto.getOrganizationId())) {
            orgId = employeeDto.getOrganizationId().toString();
            logger.info("请求参数组织ID：{}", orgId);
        }
        if (StringUtils.isBlank(orgId)) {
            orgId = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", orgId);
        }
        if (StringUtils.isBlank(orgId)) {
            errorList.add("请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        }

        if (instanceId == null) {
            errorList.add("实例ID[instanceId]不能为空");
        }
        if (!errorList.isEmpty()) {
            throw new BizException(String.join("；", errorList));
        }
        Long tenantId = tenantId();
        // The stored organization is chosen again here, and a non-blank header wins over the orgId
        // settled above. Example: header "5" with body organizationId 7 left orgId as "7", but 5
        // is stored. Whichever string is used must parse as a long, or NumberFormatException is
        // thrown.
        employeeDto.setOrganizationId(StringUtils.isBlank(headerOrgId()) ? Long.parseLong(orgId) : Long.parseLong(headerOrgId()));
        // When organizationStatus is yes, a selected org (orgId) and its organizationCode are both
        // required. Unlike the collected checks above, these throw at once, one at a time.
        if (YesOrNoEnum.isYes(employeeDto.getOrganizationStatus())) {
            if (employeeDto.getOrgId() == null) {
                throw new BizException("所选组织[orgId]不能为空");
            }
            if (StringUtils.isBlank(employeeDto.getOrganizationCode())) {
                throw new BizException("所选组织代码[organizationCode]不能为空");
            }
            employeeDto.setOrganizationId(employeeDto.getOrganizationId());
        }
        // 选择为客户类型时商家ID = 客户对应的商家ID
        Integer type = Objects.isNull(employeeDto.getType()) ? 0 : employeeDto.getType();
        // A null type counts as 0. Only type 1 with a non-empty customer code triggers the lookup.
        // The employee's organization then becomes that customer's merchant id, replacing the
        // header or body value set above. An unknown code aborts the whole add.
        if (type == 1 && StringUtils.isNotEmpty(employeeDto.getCustomerCode())) {
            Map<String, CustomerRespDto> orgCustomerMap = getOrgCustomerMap(Collections.singletonList(employeeDto.getCustomerCode()));
            if (orgCustomerMap.isEmpty() || !orgCustomerMap.containsKey(employeeDto.getCustomerCode())) {
                throw new BizException("客户编号[" + employeeDto.getCustomerCode() + "]对应客户信息不存在");
            }
            CustomerRespDto customerRespDto = orgCustomerMap.get(employeeDto.getCustomerCode());
            employeeDto.setOrganizationId(customerRespDto.getMerchantId());
        }

        // 校验人员是否存在
        if (StringUtils.isNotEmpty(employeeDto.getName()) && StringUtils.isNotEmpty(employeeDto.getPhoneNum())) {
            // The duplicate check is scoped to the final organization id. After a type-1
            // replacement, duplicates are therefore searched under the customer's merchant, not
            // the caller's organization.
            checkNameAndPhoneNum(employeeDto);
        }


        // instanceId, tenant and the defaulted type go onto the DTO only after all checks pass, so
        // the remote add gets the fully settled request.
        employeeDto.setInstanceId(instanceId);
        employeeDto.setTenantId(tenantId);
        employeeDto.setType(type);
        // The returned id becomes the DTO's id on the next line. That id ties the bindings saved
        // by bindEmployeeCustomer to the employee just created.
        Long employeeId = RestResponseHelper.extractData(employeeExpandApi.addEmployee(instanceId, employeeDto));

        employeeDto.setId(employeeId);
        // 绑定客户信息
        bindEmployeeCustomer(employeeDto);

        return new RestResponse<>(employeeId);
    }


    /**
     * 检查人员名称和手机号是否存在
     *
     * @param employeeDto
     */
    private void checkNameAndPhoneNum(EmployeeExpandReqDto employeeDto) {
        // Searches by name, phone and organization together. An employee counts as existing only
        // when the first returned record has a non-null id. A BizException then aborts the caller
        // and rolls back its transaction.
        EmployeeExtQueryReqDto extQueryReqDto = new EmployeeExpandQueryReqDto();
        extQueryReqDto.setName(employeeDto.getName());
        extQueryReqDto.setPhoneNum(employeeDto.getPhoneNum());
        extQueryReqDto.setOrganizationId(employeeDto.getOrganizationId());
        List<EmployeeExtRespDto> employeeExtRespDtos = employeeExpandQueryApi.queryEmployeeByPhoneNumOrg(extQueryReqDto).getData();
        if (CollectionUtils.isNotEmpty(employeeExtRespDtos) && !Objects.isNull(employeeExtRespDtos.get(0).getId())) {
            String errorMsg = "姓名为:" + employeeDto.getName() + "且手机号为:" + employeeDto.getPhoneNum() + "的员工已经存在";
            throw new BizException(errorMsg);
        }
    }

    /**
     * Runs the same lookup as checkNameAndPhoneNum but returns the message instead of throwing.
     * This lets verifyData add it to a row's other errors and go on with the remaining rows. A
     * null return means no duplicate was found.
     */
    private String checkNameAndPhoneNumWithMessage(EmployeeExpandReqDto employeeDto) {
        EmployeeExtQueryReqDto extQueryReqDto = new EmployeeExpandQueryReqDto();
        extQueryReqDto.setName(employeeDto.getName());
        extQueryReqDto.setPhoneNum(employeeDto.getPhoneNum());
        extQueryReqDto.setOrganizationId(employeeDto.getOrganizationId());

        List<EmployeeExtRespDto> employeeExtRespDtos = employeeExpandQueryApi.queryEmployeeByPhoneNumOrg(extQueryReqDto).getData();
        if (CollectionUtils.isNotEmpty(employeeExtRespDtos) && !Objects.isNull(employeeExtRespDtos.get(0).getId())) {
            return "姓名为:" + employeeDto.getName() + "且手机号为:" + employeeDto.getPhoneNum() + "的员工已经存在";
        }
        return null; // 检查通过
    }


    /**
     * Updates an existing employee and saves its bindings again, all in one transaction. It
     * requires id and instanceId. Unlike addEmployee, it adds missing organization-selection
     * fields to the collected error list instead of throwing them one by one. The organization is
     * settled as body, then header, then configured value, and that value is stored; a header does
     * not override a body value here as it does in addEmployee.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> modifyEmployee(Long instanceId, EmployeeExpandReqDto employeeDto) {
        logger.info("修改人员信息，入参：{}", JSONObject.toJSONString(employeeDto));
        List<String> errorList = new ArrayList<>();
        if (employeeDto.getId() == null) {
            errorList.add("人员ID不能为空");
        }
        if (instanceId == null) {
            errorList.add("实例ID[instanceId]不能为空");
        }
        Long tenantId = tenantId();
        String orgId = headerOrgId();
        logger.info("请求头组织ID：{}", orgId);
        if (Objects.nonNull(employeeDto.getOrganizationId())) {
            orgId = employeeDto.getOrganizationId().toString();
            logger.info("请求参数组织ID：{}", orgId);
        }
        if (StringUtils.isBlank(orgId)) {
            orgId = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", orgId);
        }
        if (StringUtils.isBlank(orgId)) {
            errorList.add("请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        }

        if (YesOrNoEnum.isYes(employeeDto.getOrganizationStatus())) {
            if (employeeDto.getOrgId() == null) {
                errorList.add("所选组织[orgId]不能为空");
            }
            if (StringUtils.isBlank(employeeDto.getOrganizationCode())) {
                errorList.add("所选组织代码[organizationCode]不能为空");
            }
        }
        if (!errorList.isEmpty()) {
            throw new BizException(String.join("；", errorList));
        }

        // 选择为客户类型时商家ID = 客户对应的商家ID
        Integer type = Objects.isNull(employeeDto.getType()) ? 0 : employeeDto.getType();
        // Type 1 replaces the settled org id with the customer's merchant id, and an unknown
        // customer code fails the update. Example: body org 7 and customer merchant 12 store 12.
        if (type == 1 && StringUtils.isNotEmpty(employeeDto.getCustomerCode())) {
            Map<String, CustomerRespDto> orgCustomerMap = getOrgCustomerMap(Collections.singletonList(employeeDto.getCustomerCode()));
            if (orgCustomerMap.isEmpty() || !orgCustomerMap.containsKey(employeeDto.getCustomerCode())) {
                throw new BizException("客户编号[" + employeeDto.getCustomerCode() + "]对应客户信息不存在");
            }
            CustomerRespDto customerRespDto = orgCustomerMap.get(employeeDto.getCustomerCode());
            orgId = customerRespDto.getMerchantId().toString();
            employeeDto.setCustomerCode(employeeDto.getCustomerCode());
        }

        // Parses the final org id string. A non-numeric header or configured value shows up here
        // as NumberFormatException.
        employeeDto.setOrganizationId(Long.parseLong(orgId));
        employeeDto.setInstanceId(instanceId);
        employeeDto.setTenantId(tenantId);
        // The update result is unwrapped and thrown away; the bindings are then saved from the
        // same DTO.
        RestResponseHelper.extractData(employeeExpandApi.modifyEmployee(instanceId, employeeDto));
        // 绑定客户信息
        bindEmployeeCustomer(employeeDto);
        return RestResponse.VOID;
    }

    /**
     * Pages the employees of one organization. Customer, customer name/code and area filters each
     * first become employee ids or organization ids. A filter that matches nothing returns an
     * empty PageInfo at once, without the paged employee query. Employee ids from several filters
     * go into one list, so the final id filter is their concatenation. After paging, rows get
     * sequence numbers. Then they get either customer details (type 1) or customer and region
     * counts (other types).
     */
    public RestResponse<PageInfo<EmployeeExpandRespDto>> queryByPage(EmployeeExpandQueryReqDto reqDto) {
        logger.info("请求参数组织ID：{}", reqDto.getOrganizationId());
        // A body organizationId wins over the header. There is no configured fallback here, so a
        // missing header with a null body fails the assertion.
        String organizationId = null;
        if (Objects.isNull(reqDto.getOrganizationId())) {
            organizationId = headerOrgId();
            logger.info("请求头组织ID：{}", organizationId);
        } else {
            organizationId = String.valueOf(reqDto.getOrganizationId());
        }
        AssertUtil.assertNotBlank(organizationId, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        AssertUtil.assertNotNull(reqDto.getInstanceId(), "实例ID[instanceId]不能为空");
        // A blank string maps to null; any other value must parse as a long.
        Long orgId = StringUtils.isBlank(organizationId) ? null : Long.valueOf(Long.parseLong(organizationId));
        reqDto.setOrganizationId(orgId);
        Long tenantId = tenantId();

        PageInfo<EmployeeExpandRespDto> dtoPageInfo = new PageInfo<>();
        List<Long> employeeIds = new ArrayList<>();

        // Customer-authorized path, type 1 with a customerId. The employees already bound to that
        // customer become the id filter, and their bound customer ids narrow getCustomerRespDtos.
        // An empty page comes back only when both the bindings and the customer search are empty.
        if (Objects.nonNull(reqDto.getType()) && reqDto.getType() == 1 && Objects.nonNull(reqDto.getCustomerId())) {

            EmployeeCustomerQueryReqDto queryReqDto = new EmployeeCustomerQueryReqDto();
            queryReqDto.setCustomerId(reqDto.getCustomerId());

            List<EmployeeCustomerRespDto> employeeCustomerRespDtos = RestResponseHelper.extractData(employeeCustomerQueryApi.queryEmployeeCustomerList(queryReqDto));
            employeeIds.addAll(employeeCustomerRespDtos.stream().map(EmployeeCustomerRespDto::getEmployeeId).distinct().collect(Collectors.toList()));
            reqDto.setCustomerIds(employeeCustomerRespDtos.stream().map(EmployeeCustomerRespDto::getCustomerId).collect(Collectors.toList()));

            List<CustomerRespDto> customerRespDtos = Optional.ofNullable(getCustomerRespDtos(reqDto)).orElse(new ArrayList<>());
            if (CollectionUtils.isEmpty(customerRespDtos) && CollectionUtils.isEmpty(employeeIds)) {
                return new RestResponse<>(dtoPageInfo);
            }
            // Once bound employee ids exist, the exact employee-customer code is cleared. It then
            // no longer narrows the customer search or the paged query.
            if (CollectionUtils.isNotEmpty(employeeIds)) {
                reqDto.setEmpCustomerCode(null);
            }

            // Each matching customer adds its orgInfoId, and the caller's own org is appended. The
            // single organizationId is then cleared so the paged query filters by the list.
            // Example: customers with orgInfoIds 9 and 9, caller org 5, give [9, 5].
            List<Long> orgIdList = customerRespDtos.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
            reqDto.setOrganizationIdList(orgIdList);
            orgIdList.add(reqDto.getOrganizationId());
            reqDto.setOrganizationId(null);
        } else {
            // 根据客户名称查询
            List<CustomerRespDto> customerRespDtos = Optional.ofNullable(getCustomerRespDtos(reqDto)).orElse(new ArrayList<>());
            // Without a customerId, customers are searched only by the request's name and code
            // fields. Their orgInfoIds plus the caller's org form the organization filter, as in
            // the branch above.
            List<Long> orgIdList = customerRespDtos.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
            orgIdList.add(reqDto.getOrganizationId());

            reqDto.setOrganizationIdList(orgIdList);
            reqDto.setOrganizationId(null);
        }

        List<EmployeeCustomerRespDto> empCustDtos = null;
        // Filter by customer name or code. Matching employee-customer bindings are found under
        // orgId; no match returns an empty page, otherwise their employee ids are appended to the
        // id filter. Ids are not de-duplicated here, so one employee bound to two matching
        // customers appears twice.
        if (StringUtils.isNotBlank(reqDto.getCustomerName()) || StringUtils.isNotBlank(reqDto.getCustomerCode())) {
            CustomerExtReqDto customerExtReqDto = new CustomerExtReqDto();
            customerExtReqDto.setCode(reqDto.getCustomerCode());
            customerExtReqDto.setName(reqDto.getCustomerName());
            customerExtReqDto.setMerchantId(orgId);
            logger.info("开始查询客户信息(根据客户名称、客户编号查询)，入参：{}", JSON.toJSONString(customerExtReqDto));
            empCustDtos = RestUtil.checkResponse(employeeCustomerQueryApi.queryEmployee(customerExtReqDto));
            logger.info("结束查询客户信息(根据客户名称、客户编号查询)，出参：{}", JSON.toJSONString(empCustDtos));

            if (CollectionUtils.isEmpty(empCustDtos)) {
                return new RestResponse<>(dtoPageInfo);
            }
            List<Long> _ids = empCustDtos.stream().map(EmployeeCustomerRespDto::getEmployeeId).collect(Collectors.toList());
            employeeIds.addAll(_ids);
        }

        // 若存在按区域查询的条件,则根据区域编码查询出员工ID
        // 查询员工负责区域列表
        if (CollectionUtils.isNotEmpty(reqDto.getCustomerAreaList())) {
            // Null entries and entries without an area code are dropped, and the codes are
            // de-duplicated. If nothing remains, the area filter is ignored instead of producing
            // an empty page.
            List<String> areaCodes = reqDto.getCustomerAreaList().stream().filter(Objects::nonNull).filter(o -> Objects.nonNull(o.getAreaCode())).map(CustomerAreaExtReqDto::getAreaCode).distinct().collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(areaCodes)) {
                // 查询员工ID
                EmployeeRegionQueryReqDto regionQueryReqDto = new EmployeeRegionQueryReqDto();
                regionQueryReqDto.setInstanceId(reqDto.getInstanceId());
                regionQueryReqDto.setMerchantId(orgId);
                regionQueryReqDto.setRegionCodes(areaCodes);
                logger.info("开始客户区域（大B客户管理查询），入参：{}", JSON.toJSONString(regionQueryReqDto));
                List<EmployeeRegionRespDto> dtoList = RestUtil.checkResponse(employeeRegionQueryApi.queryEmployeeRegionByCodes(regionQueryReqDto));
                logger.info("结束客户区域（大B客户管理查询），出参：{}", JSON.toJSONString(dtoList));
                if (CollectionUtils.isEmpty(dtoList)) {
                    return new RestResponse<>(dtoPageInfo);
                }
                List<Long> _ids = dtoList.stream().map(EmployeeRegionRespDto::getEmployeeId).collect(Collectors.toList());
                employeeIds.addAll(_ids);
            }
        }

        // Ids are set only when some filter produced them. An empty list therefore means no id
        // restriction at all, not "match nothing".
        if (CollectionUtils.isNotEmpty(employeeIds)) {
            reqDto.setIds(employeeIds);
        }

        PageInfo<EmployeeExtRespDto> employeePage = RestResponseHelper.extractData(employeeExpandQueryApi.queryByPage(reqDto));
        // Copies the paging figures but skips list and navigatepageNums. The list is rebuilt below
        // as EmployeeExpandRespDto.
        CubeBeanUtils.copyProperties(dtoPageInfo, employeePage, "list", "navigatepageNums");
        List<EmployeeExtRespDto> employeePageList = employeePage.getList();

        List<EmployeeExpandRespDto> dtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(dtoList, employeePageList, EmployeeExpandRespDto.class);

        // 分配序号
        AtomicLong newId = new AtomicLong(0);
        // Numbers the rows of this page 0, 1, 2, … in list order; every page starts again at 0.
        dtoList.forEach(r -> r.setNewId(newId.getAndIncrement()));

        // 如果查询的是客户授权人员则填充客户信息, 否则填充客户数和区域数
        if (Objects.nonNull(reqDto.getType()) && reqDto.getType() == 1) {
            // Type 1 fills customer name and code with the caller org as merchant. Other types
            // fill customer and region counts per employee, passing the original organizationId
            // string parsed again.
            fillCustomInfo(dtoList, orgId);
        } else {
            fillCustomerAndRegionNum(dtoList, Long.valueOf(organizationId), reqDto.getInstanceId(), tenantId);
        }

        dtoPageInfo.setList(dtoList);
        return new RestResponse<>(dtoPageInfo);
    }

    /**
     * Builds the customer search from the request's organizationId, customerIds, empCustomerCode
     * and the two "like" filters. Callers run it before clearing organizationId, so the search
     * stays scoped to the caller's merchant. The exact code is set only when non-empty. The result
     * may be null, and both callers turn null into an empty list.
     */
    @Nullable
    private List<CustomerRespDto> getCustomerRespDtos(EmployeeExpandQueryReqDto reqDto) {
        CustomerSearchExtReqDto customerExtQuery = new CustomerSearchExtReqDto();
        customerExtQuery.setMerchantId(reqDto.getOrganizationId());
        customerExtQuery.setIdList(reqDto.getCustomerIds());
        if (StringUtils.isNotEmpty(reqDto.getEmpCustomerCode())) {
            customerExtQuery.setCode(reqDto.getEmpCustomerCode());
        }
        customerExtQuery.setCustomerNameLike(reqDto.getCustomerNameLike());
        customerExtQuery.setCustomerCodeLike(reqDto.getCustomerCodeLike());
        // 根据客户名称、客户编号查询客户信息 , 名称模糊搜索
        logger.info("开始查询客户信息(根据客户名称模糊查询)，入参:{}", JSON.toJSONString(customerExtQuery));
        return RestResponseHelper.extractData(customerQueryV3Api.queryCustomerByExtDtoList(customerExtQuery));
    }

    /**
     * Loads one employee by id, then adds customer details and organization/seller details. A null
     * result, or one without an id, gives an empty RestResponse instead of an error. The
     * organization id (header, else configured value) serves only as the merchant in the customer
     * lookup.
     */
    public RestResponse<EmployeeExpandRespDto> queryById(EmployeeExtReqDto reqDto) {
        AssertUtil.assertNotNull(reqDto.getId(), "人员主键ID不能为空");
        String organizationId = headerOrgId();
        logger.info("请求头组织ID：{}", organizationId);
        if (StringUtils.isBlank(organizationId)) {
            organizationId = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", organizationId);
        }
        AssertUtil.assertNotBlank(organizationId, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        // A one-element list lets the single record go through the list-based fill methods.
        List<EmployeeExpandRespDto> respDtos = new ArrayList<>(1);
        EmployeeExtRespDto employeeExtRespDto = RestResponseHelper.extractData(employeeExpandQueryApi.queryById(reqDto));
        if (Objects.nonNull(employeeExtRespDto) && Objects.nonNull(employeeExtRespDto.getId())) {
            EmployeeExpandRespDto expandRespDto = new EmployeeExpandRespDto();
            CubeBeanUtils.copyProperties(expandRespDto, employeeExtRespDto);
            respDtos.add(expandRespDto);
        }

        if (CollectionUtils.isNotEmpty(respDtos)) {
            fillCustomInfo(respDtos, Long.valueOf(organizationId));
            fillOrganizationInfo(respDtos);
            return new RestResponse<>(respDtos.get(0));
        }
        return new RestResponse<>();
    }

    /**
     * Changes the status of every id in reqDto.ids in one remote call and rolls back on any
     * exception. Ids and status are required, and the org from the header or configuration is put
     * on the request before the call.
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> updateStatus(Long instanceId, EmployeeExtReqDto reqDto) {
        AssertUtil.assertNotEmpty(reqDto.getIds(), "人员主键ID[属性名：ids]不能为空");
        AssertUtil.assertNotNull(reqDto.getStatus(), "状态[属性名：status]不能为空");
        String organizationId = headerOrgId();
        logger.info("请求头组织ID：{}", organizationId);
        if (StringUtils.isBlank(organizationId)) {
            organizationId = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", organizationId);
        }
        AssertUtil.assertNotBlank(organizationId, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        reqDto.setOrganizationId(Long.valueOf(organizationId));
        // 更新人员状态
        RestResponseHelper.extractData(employeeExpandApi.upateStatus(instanceId, reqDto));
        return RestResponse.VOID;
    }

    /**
     * Sets the super-admin flag along with the given role list. id, superAdmin and
     * employeeRoleDtoList are all checked before the org id is settled and put on the request.
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> setSuperAdmin(Long instanceId, EmployeeExtReqDto reqDto) {
        AssertUtil.assertNotNull(reqDto.getId(), "人员主键ID[属性名：id]不能为空");
        AssertUtil.assertNotNull(reqDto.getSuperAdmin(), "是否超级管理员[0-否，1-是]不能为空");
        AssertUtil.assertNotEmpty(reqDto.getEmployeeRoleDtoList(), "角色信息[属性名：employeeRoleDtoList]不能为空");
        String organizationId = headerOrgId();
        logger.info("请求头组织ID：{}", organizationId);
        if (StringUtils.isBlank(organizationId)) {
            organizationId = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", organizationId);
        }
        AssertUtil.assertNotBlank(organizationId, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        reqDto.setOrganizationId(Long.valueOf(organizationId));
        // 设置超级管理员
        RestResponseHelper.extractData(employeeExpandApi.setSuperAdmin(instanceId, reqDto));
        return RestResponse.VOID;
    }

    /**
     * Entry point of the spreadsheet import. It reads the file at fileUrl into EmployeeExcelExtVo
     * rows: module 0 means add mode, any other value means modify mode. It stamps the caller's org
     * on every row, hands the rows to processImportEmployeeExcelExtVos, and reports totals plus an
     * error workbook of the failed rows. A read failure becomes a BizException. A failure to
     * export the error workbook is only logged, and errorFileUrl then stays unset.
     */
    public RestResponse<ImportBaseResponse> importExcelEmployee(EmployeeImportExtReqDto importReqDto) {

        String fileUrl = importReqDto.getFileUrl();
        AssertUtil.assertNotBlank(fileUrl, "导入的文件路径为空");

        // 本次导入的实例
        Long instanceId = importReqDto.getInstanceId();
        String orgIdStr = headerOrgId();
        logger.info("请求头组织ID：{}", orgIdStr);
        if (StringUtils.isBlank(orgIdStr)) {
            orgIdStr = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}", orgIdStr);
        }
        AssertUtil.assertNotBlank(orgIdStr, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");

        Long orgId = Long.valueOf(orgIdStr);

        ImportBaseResponse response = new ImportBaseResponse();

        // One header row and no title rows, so the first sheet row is read as column headers and
        // data starts on the second.
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setKeyIndex(null); // 不使用键列

        List<EmployeeExcelExtVo> importDataList = new ArrayList<>(); // 导入的数据

        // 判断是新增模式还是修改模式
        boolean isModifyMode = !Objects.equals(importReqDto.getModule(), 0);

        // The mode was decided before reading, and only an exact 0 selects add mode. A null module
        // therefore reads the update template and runs in modify mode.
        try {
            // 新增模式
            if (Objects.equals(importReqDto.getModule(), 0)) {
                ExcelImportResult<EmployeeExcelExtVo> result = ExcelImportUtil.importExcelMore(EasyPoiExportUtil.getInputStream(fileUrl), EmployeeExcelExtVo.class, importParams);
                if (ObjectUtils.isNotEmpty(result)) {
                    importDataList = result.getList();
                    importDataList = BeanPropertyNullUtil.getAllFieldNullList(importDataList);
                }
            } else {
                // Modify mode reads the update template class, then copies each row into
                // EmployeeExcelExtVo by property name. Both modes continue with one row type.
                ExcelImportResult<EmployeeExcelUpdateExtVo> result = ExcelImportUtil.importExcelMore(EasyPoiExportUtil.getInputStream(fileUrl), EmployeeExcelUpdateExtVo.class, importParams);
                if (ObjectUtils.isNotEmpty(result)) {
                    importDataList = result.getList().stream().map(r -> BeanUtil.copyProperties(r, EmployeeExcelExtVo.class)).collect(Collectors.toList());
                    importDataList = BeanPropertyNullUtil.getAllFieldNullList(importDataList);
                }
            }

            // 检查导入的数据是否为空
            if (CollectionUtils.isEmpty(importDataList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        logger.info("导入人员数据开始处理，总记录数: {}, 模式: {}", importDataList.size(), isModifyMode ? "修改模式" : "新增模式");

        if (CollectionUtils.isEmpty(importDataList)) {
            response.setTotalNum(0);
            response.setSuccessNum(0);
            response.setErrorNum(0);
            return new RestResponse<>(response);
        }

        // Every row is bound to the caller's organization. verifyData later reads the org from the
        // first row, so this has to happen before processing.
        importDataList.forEach(r -> r.setOrgId(orgId));
        response.setTotalNum(importDataList.size());

        // 用于记录成功导入的人员的行号
        Set<Integer> successfulImportRows = new HashSet<>();

        // The callee fills successfulImportRows with the 0-based row numbers of saved rows, and
        // returns every row not in that set, each carrying its errorMsg.
        List<EmployeeExcelExtVo> errorList = processImportEmployeeExcelExtVos(importDataList, orgId, isModifyMode, instanceId, successfulImportRows);

        int totalCount = response.getTotalNum();
        int successCount = successfulImportRows.size();

        // Failures are the total minus the rows recorded as saved, so every row not credited
        // counts, whatever the reason. Example: 10 rows, 7 credited, gives 3.
        int failureCount = totalCount - successCount;
        // 错误文件
        if (CollectionUtils.isNotEmpty(errorList)) {
            response.setErrorNum(errorList.size());

            // The workbook name gets a yyyyMMddHHmmss timestamp, so separate imports produce
            // distinct names.
            String excelName = "人员导入失败信息-明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, EmployeeExcelExtVo.class, null, excelName, "xls");
                response.setErrorFileUrl(exportUrl);
            } catch (Exception e) {
                logger.error("人员导入失败信息文件生成失败: {}", e.getMessage(), e);
            }
        }

        // Both counts are set last from the row totals. errorNum here replaces the size of the
        // error list set above, so it also counts rows that failed without appearing in that list.
        response.setSuccessNum(successCount);
        response.setErrorNum(failureCount);
        logger.info("导入结果统计: 总条数={}, 成功数={}, 失败数={}", response.getTotalNum(), response.getSuccessNum(), response.getErrorNum());

        return new RestResponse<>(response);
    }

    /**
     * Checks and saves imported rows and returns those not saved, each with its errorMsg. Order:
     * number the rows; bulk-load existing employees, roles, areas, accounts and customers; run
     * verifyData on each row; keep rows with no error; mergeData; save each merged record with
     * processEmployeeData. Each merged record maps back to its source row numbers, so one result
     * marks or credits all of them. A failure in one record does not stop the others.
     */
    @Override
    public List<EmployeeExcelExtVo> processImportEmployeeExcelExtVos(List<EmployeeExcelExtVo> importDataList, Long orgId, boolean isModifyMode, Long instanceId, Set<Integer> successfulImportRows) {
        int rowIndex = 0;
        // 为每条记录分配行号（从0开始）
        for (EmployeeExcelExtVo vo : importDataList) {
            // Row numbers are positions in importDataList, not spreadsheet line numbers. They
            // identify rows in successfulImportRows and in the error marking below.
            vo.setRowNum(rowIndex++);
        }

        // 根据名称和手机号对员工信息进行分组
        Map<String, List<EmployeeExcelExtVo>> duplicateMap = importDataList.stream()
                .filter(vo -> StringUtils.isNotEmpty(vo.getUserName()) && StringUtils.isNotEmpty(vo.getPhoneNumber()))
                .collect(Collectors.groupingBy(vo -> vo.getUserName() + "_" + vo.getPhoneNumber()));

        // 记录重复的员工
        duplicateMap.entrySet().stream()
                .filter(entry -> entry.getValue().size() > 1)
                .forEach(entry -> {
                    // Groups sharing a name and phone are only logged here; the merge itself
                    // happens in mergeData. duplicateMap is reused later to find all source rows
                    // of a merged record. Key example: name A and phone 111 give "A_111". Rows
                    // missing either field are not in duplicateMap.
                    List<EmployeeExcelExtVo> duplicates = entry.getValue();
                    logger.info("发现重复的姓名和手机号, 将被合并处理: 姓名={}, 手机号={}, 记录数={}",
                            duplicates.get(0).getUserName(),
                            duplicates.get(0).getPhoneNumber(),
                            duplicates.size());
                });


        // 查询现有员工信息
        List<String> employeeCodes = importDataList.stream()
                .filter(data -> StringUtils.isNotEmpty(data.getEmployeeCode()))
                .map(EmployeeExcelExtVo::getEmployeeCode)
                .distinct()
                .collect(Collectors.toList());

        // 根据模式选择查询现有员工信息，并检查人员是否存在
        Map<String, EmployeeExtRespDto> existingEmployeeMap = new HashMap<>();
        // Existing employees are fetched by employee number in one call, and the first record is
        // kept when numbers repeat. Rows without a code never match, which decides how they are
        // handled by the mode checks further down.
        if (CollectionUtils.isNotEmpty(employeeCodes)) {
            // 按工号查询人员
            List<EmployeeExtRespDto> existingEmployees = RestResponseHelper.extractData(employeeRoleQueryApi.queryEmployeeByNos(employeeCodes));
            if (CollectionUtils.isNotEmpty(existingEmployees)) {
                existingEmployeeMap = existingEmployees.stream()
                        .collect(Collectors.toMap(EmployeeExtRespDto::getEmployeeNo, Function.identity(), (k1, k2) -> k1));
            }
        }

        // 准备角色信息映射
        List<String> allRoleNames = new ArrayList<>();
        // A role cell may list several names separated by ';'. Each trimmed, non-empty name is
        // collected so that one getRoleMap call fetches all roles. Example: "Sales; Admin;" gives
        // Sales and Admin.
        importDataList.forEach(data -> {
            if (StringUtils.isNotEmpty(data.getRoleName())) {
                String[] roleNames = data.getRoleName().split(";");
                for (String roleName : roleNames) {
                    if (StringUtils.isNotEmpty(roleName.trim())) {
                        allRoleNames.add(roleName.trim());
                    }
                }
            }
        });

        List<String> roleNameList = allRoleNames.stream().distinct().collect(Collectors.toList());
        // The org is passed as null, so roles are fetched by name only. verifyData then filters
        // them by organization.
        Map<String, List<RoleExpandRespDto>> roleMap = getRoleMap(roleNameList, null);

        // 准备区域信息映射
        List<String> areaNameList = importDataList.stream()
                .flatMap(employee -> Stream.of(employee.getSaleArea(), employee.getBigArea(), employee.getDistrict()))
                .filter(StringUtils::isNotEmpty)
                .distinct()
                .collect(Collectors.toList());
        // Sale area, big area and district names from all rows are resolved together.
        // getCustomerAreaMap also adds their ancestors and descendants, so verifyData can walk the
        // hierarchy through parentCode.
        Map<String, List<CustomerAreaRespDto>> customerAreasMap = getCustomerAreaMap(areaNameList, orgId);

        // 准备用户信息映射
        List<String> accountList = importDataList.stream()
                .filter(data -> StringUtils.isNotEmpty(data.getAccount()))
                .map(EmployeeExcelExtVo::getAccount)
                .distinct()
                .collect(Collectors.toList());
        // Each account maps to all of its user-organization links; verifyData then picks the one
        // in the import org.
        Map<String, List<UserOrgizationRespDto>> userOrgMap = getAccoutMap(accountList);

        // 准备客户信息映射
        List<String> customerCodes = new ArrayList<>();
        // Managed-customer codes and blacklist codes share one lookup map. Repeated codes stay in
        // the list, and getOrgCustomerMap keeps the first customer for each code.
        importDataList.forEach(data -> {
            if (StringUtils.isNotBlank(data.getGovernCustomer())) {
                customerCodes.add(data.getGovernCustomer());
            }
            if (StringUtils.isNotBlank(data.getBlacklist())) {
                customerCodes.add(data.getBlacklist());
            }
        });

        Map<String, CustomerRespDto> customerMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(customerCodes)) {
            customerMap = getOrgCustomerMap(customerCodes);
        }

        // 验证数据
        verifyData(importDataList, roleMap, customerAreasMap, customerMap, userOrgMap, existingEmployeeMap, isModifyMode);

        // verifyData writes errors onto the rows in place. Only rows whose errorMsg is still empty
        // go on to merging and saving.
        List<EmployeeExcelExtVo> validRecords = importDataList.stream()
                .filter(dto -> StringUtils.isEmpty(dto.getErrorMsg()))
                .collect(Collectors.toList());

        logger.info("开始合并数据，总计{}条有效记录", validRecords.size());
        // Merging can turn several valid rows into one new object. From here on, records are
        // tracked through mergedToOriginalRowsMap, not through their own rowNum.
        List<EmployeeExcelExtVo> employeeExcelVoList = mergeData(validRecords);
        logger.info("合并后剩余{}条记录", employeeExcelVoList.size());

        // 创建一个映射，用于跟踪合并后的记录与原始记录行号的关系
        Map<EmployeeExcelExtVo, List<Integer>> mergedToOriginalRowsMap = new HashMap<>();

        // 首先建立合并后记录与原始记录的映射关系
        for (EmployeeExcelExtVo mergedVo : employeeExcelVoList) {
            // duplicateMap is keyed by name and phone only, while mergeData also keys by employee
            // code. A merged record therefore maps to every error-free source row with the same
            // name and phone. Records whose key is absent map to their own row number.
            String namePhoneKey = mergedVo.getUserName() + "_" + mergedVo.getPhoneNumber();
            List<EmployeeExcelExtVo> originalVos = duplicateMap.get(namePhoneKey);
            if (originalVos != null) {
                // 如果这条记录是合并来的，记录所有原始行号
                mergedToOriginalRowsMap.put(mergedVo,
                        originalVos.stream().filter(vo -> StringUtils.isEmpty(vo.getErrorMsg())).map(EmployeeExcelExtVo::getRowNum).collect(Collectors.toList()));
            } else {
                // 如果这条记录不是合并来的，只记录当前行号
                mergedToOriginalRowsMap.put(mergedVo, Collections.singletonList(mergedVo.getRowNum()));
            }
        }

        // 批量处理员工信息
        for (EmployeeExcelExtVo data : employeeExcelVoList) {
            // Each merged record is saved on its own. An exception marks its source rows, and the
            // loop moves on to the next record.
            try {
                // 获取员工信息
                EmployeeExtRespDto existingEmployee = null;
                // A record without an employee code leaves existingEmployee null. In modify mode
                // it is then skipped as not found; in add mode it goes on to be created.
                if (StringUtils.isNotEmpty(data.getEmployeeCode())) {
                    existingEmployee = existingEmployeeMap.get(data.getEmployeeCode());
                }

                // 根据模式检查人员存在性
                if (isModifyMode && existingEmployee == null) {
                    // 修改模式下，找不到人员，跳过处理
                    logger.warn("修改模式下找不到工号为[{}]的员工，无法处理", data.getEmployeeCode());

                    // 获取该合并记录对应的所有原始行号
                    List<Integer> failedRows = mergedToOriginalRowsMap.get(data);
                    if (failedRows != null) {
                        for (Integer rowNum : failedRows) {
                            // 找到原始记录并设置错误信息
                            for (EmployeeExcelExtVo original : importDataList) {
                                // Finds the source row by rowNum and sets the message only when
                                // the row has none yet, so an earlier message is kept.
                                if (original.getRowNum() == rowNum) {
                                    if (StringUtils.isEmpty(original.getErrorMsg())) {
                                        original.setErrorMsg("修改模式下找不到对应工号，无法处理");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A skipped record never reaches successfulImportRows, so its source rows come
                    // back as failures.
                    continue;
                } else if (!isModifyMode && existingEmployee != null) {
                    // 新增模式下，人员已存在，跳过处理
                    logger.warn("新增模式下工号为[{}]的员工已存在，无法处理", data.getEmployeeCode());

                    // 获取该合并记录对应的所有原始行号
                    List<Integer> failedRows = mergedToOriginalRowsMap.get(data);
                    if (failedRows != null) {
                        for (Integer rowNum : failedRows) {
                            // 找到原始记录并设置错误信息
                            for (EmployeeExcelExtVo original : importDataList) {
                                if (original.getRowNum() == rowNum) {
                                    if (StringUtils.isEmpty(original.getErrorMsg())) {
                                        original.setErrorMsg("新增模式下工号已存在，无法处理");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    continue;
                }

                // processEmployeeData catches its own exceptions and returns false. The detailed
                // message stays on the merged record, and source rows that have no message get the
                // general failure text below.
                boolean success = processEmployeeData(instanceId, data, existingEmployee);

                if (success) {
                    // 添加所有原始行号到成功导入记录中
                    List<Integer> originalRows = mergedToOriginalRowsMap.get(data);
                    if (originalRows != null) {
                        // Credits every source row of the merged record, so one successful save
                        // counts all of its merged rows as successes.
                        successfulImportRows.addAll(originalRows);
                    }
                    logger.info("成功处理员工: {}, 行号: {}", data.getUserName(), mergedToOriginalRowsMap.get(data));
                } else {
                    logger.error("处理员工失败: {}, 行号: {}", data.getUserName(), mergedToOriginalRowsMap.get(data));

                    // 获取该合并记录对应的所有原始行号
                    List<Integer> failedRows = mergedToOriginalRowsMap.get(data);
                    if (failedRows != null) {
                        for (Integer rowNum : failedRows) {
                            // 找到原始记录并设置错误信息
                            for (EmployeeExcelExtVo original : importDataList) {
                                if (Objects.equals(original.getRowNum(), rowNum)) {
                                    if (StringUtils.isEmpty(original.getErrorMsg())) {
                                        original.setErrorMsg("处理失败");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                logger.error("人员处理执行失败:{}", e.getMessage(), e);

                // 获取该合并记录对应的所有原始行号
                List<Integer> failedRows = mergedToOriginalRowsMap.get(data);
                if (failedRows != null) {
                    for (Integer rowNum : failedRows) {
                        // 找到原始记录并设置错误信息
                        for (EmployeeExcelExtVo original : importDataList) {
                            if (Objects.equals(original.getRowNum(), rowNum)) {
                                // Unlike the branches above, an exception's text is appended after
                                // '；' to any existing message instead of being dropped.
                                original.setErrorMsg(StringUtils.isEmpty(original.getErrorMsg()) ?
                                        "执行失败！" + e.getMessage() :
                                        original.getErrorMsg() + "；执行失败！" + e.getMessage());
                                break;
                            }
                        }
                    }
                }
            }
        }

        // 从原始数据中筛选出失败的记录
        return importDataList.stream()
                .filter(vo -> !successfulImportRows.contains(vo.getRowNum()))
                .collect(Collectors.toList());
    }

    /**
     * 验证人员数据（扩展版，支持人员类型和修改功能）
     *
     * @param list                员工数据列表
     * @param roleMap             角色映射
     * @param areasMap            区域映射
     * @param customerMap         客户映射
     * @param userOrgMap          用户组织映射
     * @param existingEmployeeMap 已存在员工映射
     * @param isModifyMode        是否为修改模式
     * @return 验证后的员工数据列表
     */
    private List<EmployeeExcelExtVo> verifyData(
            List<EmployeeExcelExtVo> list,
            Map<String, List<RoleExpandRespDto>> roleMap,
            Map<String, List<CustomerAreaRespDto>> areasMap,
            Map<String, CustomerRespDto> customerMap,
            Map<String, List<UserOrgizationRespDto>> userOrgMap,
            Map<String, EmployeeExtRespDto> existingEmployeeMap,
            boolean isModifyMode) {

        // 如果是修改模式，需要检查导入批次中是否有相同的名称+手机号组合
        Map<String, String> importBatchNamePhoneMap = new HashMap<>();
        // In modify mode, the first employee code seen for each name+phone key is recorded, and
        // later rows with the same key but another code are flagged below. Example: E01 and E02
        // both with (A, 111) leave A_111→E01 in the map, and the E02 row gets the conflict error
        // naming E01.
        if (isModifyMode) {
            for (EmployeeExcelExtVo vo : list) {
                if (StringUtils.isNotBlank(vo.getEmployeeCode()) &&
                        StringUtils.isNotBlank(vo.getUserName()) &&
                        StringUtils.isNotBlank(vo.getPhoneNumber())) {

                    String namePhoneKey = vo.getUserName() + "_" + vo.getPhoneNumber();
                    if (importBatchNamePhoneMap.containsKey(namePhoneKey)) {
                        String existingCode = importBatchNamePhoneMap.get(namePhoneKey);
                        // 记录相同名称+手机号但不同工号的情况
                        logger.warn("导入批次中发现重复的名称+手机号组合: {}, 已存在于工号: {}, 当前工号: {}",
                                namePhoneKey, existingCode, vo.getEmployeeCode());
                    } else {
                        importBatchNamePhoneMap.put(namePhoneKey, vo.getEmployeeCode());
                    }
                }
            }
        }

        // All rows share one org, stamped by importExcelEmployee, so the first row's org is used.
        // The list must not be empty, or get(0) throws.
        Long orgId = list.get(0).getOrgId();

        for (EmployeeExcelExtVo vo : list) {
            List<String> errorList = new ArrayList<>();
            // 校验合并重复的数据时出现的错误
            if (StringUtils.isNotEmpty(vo.getErrorMsg())) {
                errorList.add(vo.getErrorMsg());
            }

            // 根据模式检查工号是否存在
            if (isModifyMode) {
                // 修改模式下，工号必填
                if (StringUtils.isBlank(vo.getEmployeeCode())) {
                    errorList.add("修改操作时，工号不能为空");
                }

                if (StringUtils.isNotBlank(vo.getEmployeeCode())) {
                    // In modify mode, a code not found among existing employees is an error. When
                    // it is found, name and phone are checked for conflicts both within the batch
                    // and against stored employees.
                    if (existingEmployeeMap == null || !existingEmployeeMap.containsKey(vo.getEmployeeCode())) {
                        errorList.add("工号不存在，无法修改");
                    } else {
                        // 检查导入批次是否有相同名称+手机号但不同工号的记录
                        if (StringUtils.isNotBlank(vo.getUserName()) &&
                                StringUtils.isNotBlank(vo.getPhoneNumber())) {

                            String namePhoneKey = vo.getUserName() + "_" + vo.getPhoneNumber();
                            if (importBatchNamePhoneMap.containsKey(namePhoneKey) &&
                                    !importBatchNamePhoneMap.get(namePhoneKey).equals(vo.getEmployeeCode())) {
                                errorList.add("当前导入批次中已存在相同姓名和手机号的记录，工号为：" + importBatchNamePhoneMap.get(namePhoneKey));
                            }

                            EmployeeExtRespDto currentEmployee = existingEmployeeMap.get(vo.getEmployeeCode());
                            if (currentEmployee != null) {
                                // 检查名称或手机号是否有变化
                                boolean isNameChanged = !Objects.equals(currentEmployee.getName(), vo.getUserName());
                                boolean isPhoneChanged = !Objects.equals(currentEmployee.getPhoneNum(), vo.getPhoneNumber());

                                // 只有当名称或手机号有变化时，才需要检查是否与其他员工冲突
                                if (isNameChanged || isPhoneChanged) {
                                    // 检查修改后的名称+手机号组合是否已被其他员工使用
                                    EmployeeExpandReqDto employeeDto = new EmployeeExpandReqDto();
                                    employeeDto.setName(vo.getUserName());
                                    employeeDto.setPhoneNum(vo.getPhoneNumber());
                                    employeeDto.setOrganizationId(orgId);

                                    EmployeeExtQueryReqDto extQueryReqDto = new EmployeeExpandQueryReqDto();
                                    extQueryReqDto.setName(employeeDto.getName());
                                    extQueryReqDto.setPhoneNum(employeeDto.getPhoneNum());
                                    extQueryReqDto.setOrganizationId(employeeDto.getOrganizationId());

                                    List<EmployeeExtRespDto> employeeExtRespDtos = employeeExpandQueryApi.queryEmployeeByPhoneNumOrg(extQueryReqDto).getData();

                                    if (CollectionUtils.isNotEmpty(employeeExtRespDtos)) {

                                        // Goes through every returned match, skipping null
                                        // entries, entries without an id and the employee being
                                        // changed. The first other id adds the error and ends the
                                        // scan, so only one conflict is reported.
                                        for (EmployeeExtRespDto existingEmp : employeeExtRespDtos) {
                                            // 找到具有相同名称+手机号但不同ID的员工（排除自己）
                                            if (existingEmp != null &&
                                                    existingEmp.getId() != null &&
                                                    !Objects.equals(existingEmp.getId(), currentEmployee.getId())) {
                                                errorList.add("修改后的姓名为:" + vo.getUserName() + "且手机号为:" +
                                                        vo.getPhoneNumber() + "的员工已经存在，员工编号为:"
                                                        + existingEmp.getEmployeeNo());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 新增模式才验证基本信息
            if (!isModifyMode) {
                // Add mode requires these eight fields. Modify mode allows blanks because
                // processEmployeeData falls back to the stored name, phone and position.
                if (StringUtils.isBlank(vo.getAccount())) {
                    errorList.add("登录账号不能为空");
                }
                if (StringUtils.isBlank(vo.getUserName())) {
                    errorList.add("姓名不能为空");
                }
                if (StringUtils.isBlank(vo.getPosition())) {
                    errorList.add("职位不能为空");
                }
                if (StringUtils.isBlank(vo.getEmployeeType())) {
                    errorList.add("人员类型不能为空");
                }
                if (StringUtils.isBlank(vo.getPhoneNumber())) {
                    errorList.add("手机号不能为空");
                }
                if (StringUtils.isBlank(vo.getGovernType())) {
                    errorList.add("管理类型不能为空");
                }
                if (StringUtils.isBlank(vo.getRoleName())) {
                    errorList.add("角色不能为空");
                }
                if (ObjectUtils.isEmpty(vo.getStartDate())) {
                    errorList.add("开始日期不能为空");
                }
            }

            // 登录账号校验
            if (StringUtils.isNotBlank(vo.getAccount())) {
                // A filled-in account must match a known user name. The check below then narrows
                // it to the import org.
                if (userOrgMap.isEmpty() || !userOrgMap.containsKey(vo.getAccount())) {
                    errorList.add("登录账号错误");
                }
            }

            // canContinueUserCheck becomes true only when the account has a user link in the
            // import org, and that link's userId is copied onto the row. The governance-type
            // checks further down run only in that case, so a row with a bad account gets no
            // region, customer or blacklist binding built.
            boolean canContinueUserCheck = false;
            if (!userOrgMap.isEmpty() && userOrgMap.containsKey(vo.getAccount())) {
                List<UserOrgizationRespDto> userOrgizationVos = userOrgMap.get(vo.getAccount());
                List<UserOrgizationRespDto> userOrgList = userOrgizationVos.stream()
                        .filter(e -> orgId != null && orgId.compareTo(e.getOrgId()) == 0)
                        .collect(Collectors.toList());

                if (CollectionUtils.isEmpty(userOrgList)) {
                    errorList.add("登录账号所属组织错误");
                } else {
                    vo.setUserId(userOrgList.get(0).getUserId());
                    canContinueUserCheck = true;
                }
            }

            // 角色验证
            if (StringUtils.isNoneBlank(vo.getRoleName())) {
                // Every listed role name must exist and have at least one role that either belongs
                // to the import org or has roleType 1. The first such role of the first valid name
                // becomes vo.role. Each bad name adds its own message, so two unknown names add
                // two.
                boolean roleAssigned = false;
                for (String roleName : vo.getRoleName().split(";")) {
                    roleName = roleName.trim();
                    if (StringUtils.isEmpty(roleName)) {
                        continue;
                    }
                    if (!roleMap.isEmpty() && roleMap.containsKey(roleName)) {
                        List<RoleExpandRespDto> roleExpandEos = roleMap.get(roleName);
                        List<RoleExpandRespDto> orgRoleList = roleExpandEos.stream()
                                .filter(e -> (Objects.nonNull(e.getBelongOrgId()) && orgId != null && Objects.equals(e.getBelongOrgId(), orgId))
                                        || e.getRoleType() == 1)
                                .collect(Collectors.toList());
                        logger.info("角色筛选:{},{}", JSONObject.toJSONString(orgRoleList), orgId);
                        if (CollectionUtils.isEmpty(orgRoleList)) {
                            errorList.add("角色所属组织错误");
                        } else if (!roleAssigned) {
                            EmployeeRoleReqDto employeeRoleReqDto = new EmployeeRoleReqDto();
                            employeeRoleReqDto.setRoleId(orgRoleList.get(0).getId());
                            employeeRoleReqDto.setRoleCode(orgRoleList.get(0).getCode());
                            vo.setRole(employeeRoleReqDto);
                            roleAssigned = true;
                        }
                    } else {
                        errorList.add("角色错误");
                    }
                }
            }

            // 人员类型验证
            if (StringUtils.isNotBlank(vo.getEmployeeType())) {
                // Only the exact strings 内部 and 外部 are accepted as employee type; anything else,
                // including extra spaces, is an error.
                if (!"内部".equals(vo.getEmployeeType()) && !"外部".equals(vo.getEmployeeType())) {
                    errorList.add("人员类型只能为'内部'或'外部'");
                }
            }

            // 手机号验证
            if (StringUtils.isNotEmpty(vo.getPhoneNumber())) {
                if (!CommonUtil.checkPhoneNum(vo.getPhoneNumber())) {
                    errorList.add("手机号格式不正确");
                }
            }

            // 管理类型验证
            if (StringUtils.isNotEmpty(vo.getGovernType())) {
                // fromName maps the cell text to EmpGovernTypeEnum. Text it does not recognise
                // gives an empty value, and then the type-specific checks are skipped.
                EmpGovernTypeEnum empGovernTypeEnum = EmpGovernTypeEnum.fromName(vo.getGovernType());
                if (ObjectUtils.isEmpty(empGovernTypeEnum)) {
                    errorList.add("管理类型填写有误");
                } else {
                    // 人员类型与管理类型验证
                    if ("外部".equals(vo.getEmployeeType()) && !EmpGovernTypeEnum.CUS.getName().equals(empGovernTypeEnum.getName())) {
                        // This check runs even when the account check failed, because it sits
                        // outside the canContinueUserCheck branch.
                        errorList.add("外部人员只能选择管理客户类型");
                    }

                    // 同一个客户不能同时存在管理黑名单和管理客户
                    if (StringUtils.isNotBlank(vo.getGovernCustomer()) &&
                            StringUtils.isNotBlank(vo.getBlacklist()) &&
                            vo.getGovernCustomer().equals(vo.getBlacklist())) {
                        errorList.add("同一个客户不能同时存在管理黑名单和管理客户");
                    }

                    // The switch fills the row's area list, customer list or blacklist, which are
                    // used when saving. Each validator appends to this same errorList, so a row
                    // can collect messages from several stages.
                    if (canContinueUserCheck) {
                        // 根据管理类型详细验证
                        switch (empGovernTypeEnum) {
                            case AREA:
                                // 区域管理验证
                                validateAreaManagement(vo, areasMap, errorList);
                                break;
                            case CUS:
                                // 客户管理验证
                                validateCustomerManagement(vo, customerMap, errorList);
                                break;
                            case BLA:
                                // 黑名单管理验证
                                validateBlacklistManagement(vo, customerMap, errorList);
                                break;
                            default:
                                errorList.add("未知的管理类型");
                                break;
                        }
                    }
                }
            }

            // 如果不是修改模式，检查用户名和手机号是否已存在
            if (!isModifyMode && StringUtils.isNotEmpty(vo.getUserName()) && StringUtils.isNotEmpty(vo.getPhoneNumber())) {
                // Add mode rejects a name+phone already stored in the org. Each qualifying row
                // costs one remote query. Duplicates within the batch itself are left to
                // mergeData.
                String namePhoneKey = vo.getUserName() + "_" + vo.getPhoneNumber();

                EmployeeExpandReqDto employeeDto = new EmployeeExpandReqDto();
                employeeDto.setName(vo.getUserName());
                employeeDto.setPhoneNum(vo.getPhoneNumber());
                employeeDto.setOrganizationId(orgId);

                String errorMsg = checkNameAndPhoneNumWithMessage(employeeDto);
                if (errorMsg != null) {
                    errorList.add(errorMsg);
                }
            }

            // 处理角色列表
            if (StringUtils.isNotBlank(vo.getRoleName())) {
                // processRoles builds vo.roleList from every listed role name, taking the first
                // role for each name without the org filter used above. A name it cannot find adds
                // a second message next to the one from the role check.
                processRoles(vo, roleMap, errorList);
            }

            // 设置错误信息
            if (!errorList.isEmpty()) {
                // All messages for the row are joined with '；' and replace errorMsg. Any earlier
                // message is already the first entry of errorList, so nothing is lost.
                vo.setErrorMsg(String.join("；", errorList));
            }
        }

        return list;
    }

    /**
     * 填充客户信息
     *
     * @param dtoList
     * @param merchantId
     */
    private void fillCustomInfo(List<EmployeeExpandRespDto> dtoList, Long merchantId) {
        // Finds the customers under the given merchant whose orgInfoId equals an employee's
        // organization, and copies their name and code onto those employees. Key example: merchant
        // 5 and orgInfoId 9 give "5_9". Employees whose organization has no customer stay
        // unchanged. An empty result returns without touching the list.
        List<Long> orgIdList = dtoList.stream().map(EmployeeExtRespDto::getOrganizationId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(orgIdList)) {
            CustomerSearchExtReqDto customerExtQuery = new CustomerSearchExtReqDto();
            customerExtQuery.setMerchantId(merchantId);
            customerExtQuery.setOrgInfoIds(orgIdList);
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryV3Api.queryCustomerByExtDtoList(customerExtQuery));
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                return;
            }
            Map<String, CustomerRespDto> customerMap = customerRespDtos.stream().collect(Collectors.toMap(dto -> merchantId + "_" + dto.getOrgInfoId(), Function.identity()));
            for (EmployeeExtRespDto dto : dtoList) {
                String key = merchantId + "_" + dto.getOrganizationId();
                if (!customerMap.isEmpty() && customerMap.containsKey(key)) {
                    CustomerRespDto customerRespDto = customerMap.get(key);
                    dto.setCustomerName(customerRespDto.getName());
                    dto.setCustomerCode(customerRespDto.getCode());
                }
            }
        }
    }

    /**
     * 填充客户编号和客户名称
     *
     * @param dtoList
     */
    private void fillCustomerCodeAndName(List<EmployeeExpandRespDto> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        for (EmployeeExtRespDto respDto : dtoList) {
            if (Objects.isNull(respDto.getId())) {
                continue;
            }
            // 获取客户编号和客户名称
            CustomerExtReqDto customerExtReqDto = new CustomerExtReqDto();
            customerExtReqDto.setInstanceId(respDto.getInstanceId());
            customerExtReqDto.setOrgInfoId(respDto.getOrganizationId());
            customerExtReqDto.setEmployeeIds(Arrays.asList(respDto.getId()));
            customerExtReqDto.setType(respDto.getType());
            List<EmployeeCustomerRespDto> customerRespDtos = RestUtil.checkResponse(employeeCustomerQueryApi.queryEmployee(customerExtReqDto));
            if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                EmployeeCustomerRespDto customerRespDto = customerRespDtos.get(0);
                respDto.setCustomerName(customerRespDto.getCustomerName());
                respDto.setCustomerCode(customerRespDto.getCustomerCode());
            }
        }
    }

    /**
     * 填充客户数量和区域数量
     * 只有普通员工的时候需要填充
     *
     * @param dtoList
     * @param orgId
     */
    private void fillCustomerAndRegionNum(List<EmployeeExpandRespDto> dtoList, Long orgId, Long instanceId, Long tenantId) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        // Counts for all ids on the page are fetched in one call.
        List<Long> employeeIds = dtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(employeeIds)) {
            return;
        }
        EmployeeNumCountReqDto reqDto = new EmployeeNumCountReqDto();
        reqDto.setEmployeeIds(employeeIds);
        reqDto.setOrgId(orgId);
        RestResponse<List<EmployeeNumCountRespDto>> response = employeeCustomerQueryApi.queryCountByEmployeeId(reqDto);
        // Counts are applied only when resultCode is "0" and data is present. Each employee takes
        // the values of every count row with its id, so if several rows match, the last one wins.
        if (Objects.nonNull(response) && "0".equals(response.getResultCode()) && CollectionUtils.isNotEmpty(response.getData())) {
            List<EmployeeNumCountRespDto> list = response.getData();
            for (EmployeeExpandRespDto dto : dtoList) {
                for (EmployeeNumCountRespDto countNumDto : list) {
                    if (Objects.nonNull(dto) && Objects.nonNull(dto.getId()) && Objects.nonNull(countNumDto) && Objects.nonNull(countNumDto.getEmployeeId()) && dto.getId().longValue() == countNumDto.getEmployeeId().longValue()) {
                        dto.setCustomerNum(countNumDto.getCustomerNum());
                        dto.setRegionNum(countNumDto.getRegionNum());
                    }
                }
            }
        }
    }


    /**
     * 填充组织信息
     *
     * @param dtoList
     */
    private void fillOrganizationInfo(List<EmployeeExpandRespDto> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        // Seller details for all employee organizations are fetched as one page whose size equals
        // the number of ids, then copied by organization id, keeping the first row per org id. Ids
        // are not de-duplicated, so repeated organizations raise the page size. Employees with no
        // match keep their fields unchanged.
        List<Long> organizationIdList = dtoList.stream().map(EmployeeExtRespDto::getOrganizationId).collect(Collectors.toList());

        // 获取经销商信息
        OrgSellerCustomerQueryReqDto queryReqDto = new OrgSellerCustomerQueryReqDto();
        queryReqDto.setPageNum(1);
        queryReqDto.setPageSize(organizationIdList.size());
        queryReqDto.setMerchantIdList(organizationIdList);
        RestResponse<PageInfo<OrgSellerCustomerRespDto>> orgSellerCustomerRest = orgSellerCustomerQueryApi.orgSellerCustomerPage(queryReqDto);
        Map<Long, OrgSellerCustomerRespDto> orgSellerMap = new HashMap<>();
        if (orgSellerCustomerRest != null && CollectionUtils.isNotEmpty(orgSellerCustomerRest.getData().getList())) {
            List<OrgSellerCustomerRespDto> orgSellerList = orgSellerCustomerRest.getData().getList();
            orgSellerMap = orgSellerList.stream().collect(Collectors.toMap(OrgSellerCustomerRespDto::getOrgId, Function.identity(), (k1, k2) -> k1));
        }

        for (EmployeeExpandRespDto respDto : dtoList) {
            if (!orgSellerMap.isEmpty() && orgSellerMap.containsKey(respDto.getOrganizationId())) {
                OrgSellerCustomerRespDto orgSellerCustomerRespDto = orgSellerMap.get(respDto.getOrganizationId());
                respDto.setOrganizationCode(orgSellerCustomerRespDto.getOrgCode());
                respDto.setOrganizationName(orgSellerCustomerRespDto.getOrgName());
                respDto.setSellerId(orgSellerCustomerRespDto.getSellerId());
                respDto.setSellerName(orgSellerCustomerRespDto.getSellerName());
                respDto.setSuperiorSellerName(orgSellerCustomerRespDto.getSuperiorSellerName());
                respDto.setDealerCode(orgSellerCustomerRespDto.getDealerCode());
            }
        }
    }


    /**
     * Saves an employee's region, customer and blacklist bindings in one saveEmployeeBindInfo
     * call. It runs after both add and modify, so employeeDto.id must already be set. When no
     * userId is given, one is looked up by userName.
     */
    public void bindEmployeeCustomer(EmployeeExpandReqDto employeeDto) {
        logger.info("进入绑定人员客户");
        EmployeeCustomerAddReqDto bindCustomerDto = new EmployeeCustomerAddReqDto();
        bindCustomerDto.setEmployeeId(employeeDto.getId());

        bindCustomerDto.setUserId(employeeDto.getUserId());
        // With no userId, the first user found for userName is used. If none is found, the userId
        // stays null.
        if (Objects.isNull(employeeDto.getUserId()) && StringUtils.isNotEmpty(employeeDto.getUserName())) {
            UserQueryReqDto userQueryReqDto = new UserQueryReqDto();
            userQueryReqDto.setUserNames(Collections.singletonList(employeeDto.getUserName()));
            List<UserRespDto> userRespDtos = RestResponseHelper.extractData(userExtQueryApi.queryUserByUserNames(userQueryReqDto));
            if (CollectionUtils.isNotEmpty(userRespDtos)) {
                bindCustomerDto.setUserId(userRespDtos.get(0).getId());
            }
        }

        // Merchant precedence: the ServiceContext attachment wins; otherwise organizationId is
        // used, or orgId when organizationStatus is yes. Example: attachment 5 with organizationId
        // 7 gives 5; no attachment gives 7.
        bindCustomerDto.setMerchantId(Optional.ofNullable(getHeaderOrgId()).orElse(employeeDto.getOrganizationId()));
        if (YesOrNoEnum.isYes(employeeDto.getOrganizationStatus())) {
            bindCustomerDto.setMerchantId(Optional.ofNullable(getHeaderOrgId()).orElse(employeeDto.getOrgId()));
        }
        bindCustomerDto.setRegionInfoList(employeeDto.getRegionInfoList());
        bindCustomerDto.setCustomerInfoList(employeeDto.getCustomerInfoList());
        // 存在单个绑定的客户编号则重新设值该客户信息
        if (CollectionUtils.isEmpty(bindCustomerDto.getCustomerInfoList()) && StringUtils.isNotEmpty(employeeDto.getCustomerCode())) {
            // A single customerCode becomes a one-item customer list only when no list was
            // supplied. The customer is found by exact code with page size 1, and an unknown code
            // leaves the list empty. The binding starts at the current time and uses the
            // attachment's merchant, which may be null.
            EmployeeCustomerReqDto employeeCustomerReqDto = new EmployeeCustomerReqDto();
            employeeCustomerReqDto.setEmployeeId(employeeDto.getId());
            employeeCustomerReqDto.setMerchantId(getHeaderOrgId());
            employeeCustomerReqDto.setUserId(employeeDto.getUserId());
            employeeCustomerReqDto.setStartTime(new Date());

            CustomerSearchExtReqDto searchReqDto = new CustomerSearchExtReqDto();
            searchReqDto.setCode(employeeDto.getCustomerCode());
            searchReqDto.setPageNum(1);
            searchReqDto.setPageSize(1);
            List<CustomerRespDto> customerRespDtos = RestUtil.checkResponse(customerQueryV3Api.queryCustomerByExtDtoList(searchReqDto));
            if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                employeeCustomerReqDto.setCustomerId(customerRespDtos.get(0).getId());
                bindCustomerDto.setCustomerInfoList(Lists.newArrayList(employeeCustomerReqDto));
            }
        }
        bindCustomerDto.setCustomerBlackList(employeeDto.getCustomerBlackList());
        employeeCustomerApi.saveEmployeeBindInfo(bindCustomerDto);
        logger.info("进入绑定人员客户结束");
    }

    /**
     * Reads the org id attached to the current ServiceContext under the dotted key, not the HTTP
     * header. An empty value gives null; a non-numeric value throws NumberFormatException.
     */
    public Long getHeaderOrgId() {
        String organizationId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        if (StringUtils.isEmpty(organizationId)) {
            return null;
        }
        return Long.parseLong(organizationId);
    }

    /**
     * Paging by organization: only page number, page size and organization are set before calling
     * queryByPage, and all other filters stay null.
     */
    public RestResponse<PageInfo<EmployeeExpandRespDto>> queryPageByOrg(Long organizationId, Integer pageNum, Integer pageSize) {
        EmployeeExpandQueryReqDto queryReqDto = new EmployeeExpandQueryReqDto();
        queryReqDto.setPageNum(pageNum);
        queryReqDto.setPageSize(pageSize);
        queryReqDto.setOrganizationId(organizationId);
        return this.queryByPage(queryReqDto);
    }

    /**
     * Passes the call straight to the remote query, with no organization handling.
     */
    public RestResponse<List<Long>> getEmployeeOrgIdByUserId(Long userId) {
        return employeeExpandQueryApi.getEmployeeOrgIdByUserId(userId);
    }

    /**
     * Copies the header org id into the ServiceContext and the logging MDC before the remote call,
     * so the downstream call and this thread's later log lines carry it. The same value is also
     * passed as an explicit argument.
     */
    public RestResponse<List<EmployeeExtRespDto>> queryByRole(Long roleId, Long instanceId) {
        String organizationId = headerOrgId();
        logger.info("请求头组织ID：{}", organizationId);
        ServiceContext.getContext().set("yes.req.cus.b2b.organizationId", organizationId);
        MDC.put("yes.req.cus.b2b.organizationId", organizationId);

        return employeeExpandQueryApi.queryByRole(roleId, instanceId, organizationId);
    }

    /**
     * Returns the user's organizations, renaming each one to its seller's name when a seller
     * exists for that org. No organizations gives an empty response; no sellers leaves the names
     * as loaded. When one org has several sellers, the first is used.
     */
    public RestResponse<List<OrganizationDto>> getOrgInfoByUserId(Long userId) {
        List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(employeeExpandQueryApi.getOrgInfoByUserId(userId));
        if (CollectionUtils.isEmpty(organizationDtos)) {
            return new RestResponse<>();
        }
        List<Long> orgIdList = organizationDtos.stream().map(OrganizationDto::getId).collect(Collectors.toList());
        SellerExtQueryReqDto sellerExtQueryReqDto = new SellerExtQueryReqDto();
        sellerExtQueryReqDto.setOrgIdList(orgIdList);
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerExpandQueryApi.queryBatchSellerList(sellerExtQueryReqDto));
        if (CollectionUtils.isEmpty(sellerRespDtos)) {
            return new RestResponse<>(organizationDtos);
        }
        Map<Long, SellerRespDto> sellerOrgMap = sellerRespDtos.stream().collect(Collectors.toMap(SellerRespDto::getOrganizationId, Function.identity(), (k1, k2) -> k1));
        for (OrganizationDto organizationDto : organizationDtos) {
            if (!sellerOrgMap.isEmpty() && sellerOrgMap.containsKey(organizationDto.getId())) {
                SellerRespDto sellerRespDto = sellerOrgMap.get(organizationDto.getId());
                organizationDto.setName(sellerRespDto.getName());
            }
        }
        return new RestResponse<>(organizationDtos);
    }

    /**
     * Groups roles by name. One name can map to several roles in different organizations, which is
     * why verifyData filters by org afterwards. Empty input skips the remote call. The presized
     * map is only returned when no roles come back; e.g. 6 names give capacity 6*4/3+2 = 10, which
     * holds 6 entries at the default load factor.
     */
    @Override
    public Map<String, List<RoleExpandRespDto>> getRoleMap(List<String> roleNameList, Long orgId) {
        if (CollectionUtils.isEmpty(roleNameList)) {
            return new HashMap<>();
        }
        Map<String, List<RoleExpandRespDto>> roleMap = new HashMap<>(roleNameList.size() * 4 / 3 + 2);
        RoleExpandReqDto roleExpandReqDto = new RoleExpandReqDto();
        roleExpandReqDto.setOrgId(orgId);
        roleExpandReqDto.setRoleNameList(roleNameList);
        List<RoleExpandRespDto> roleExpandRespDtos = RestResponseHelper.extractData(roleQueryApi.getRoleByNameList(roleExpandReqDto));
        if (CollectionUtils.isEmpty(roleExpandRespDtos)) {
            return roleMap;
        }
        roleMap = roleExpandRespDtos.stream().collect(Collectors.groupingBy(RoleRespDto::getName));

        return roleMap;
    }

    /**
     * Groups user-organization links by user name, since one account can belong to several orgs.
     * Empty input returns an empty map without a remote call. The presized map is only returned
     * when the lookup is empty, and it is sized as in getRoleMap.
     */
    @Override
    public Map<String, List<UserOrgizationRespDto>> getAccoutMap(List<String> accountList) {
        if (CollectionUtils.isEmpty(accountList)) {
            return new HashMap<>();
        }
        Map<String, List<UserOrgizationRespDto>> userOrgMap = new HashMap<>(accountList.size() * 4 / 3 + 2);
        List<UserOrgizationRespDto> userOrgInfoList = RestResponseHelper.extractData(userOrgExpandQueryApi.queryUserOrgByUserName(accountList));
        if (CollectionUtils.isEmpty(userOrgInfoList)) {
            return userOrgMap;
        }
        userOrgMap = userOrgInfoList.stream().collect(Collectors.groupingBy(UserOrgizationRespDto::getUserName));

        return userOrgMap;
    }

    /**
     * Turns area names into area records keyed by name, adding related areas so that callers can
     * walk the hierarchy through parentCode. If the named areas have children, it adds children
     * and grandchildren, then all their ancestors. If they have none, it adds two rounds of
     * parents. Failures while adding are logged, and the plain name lookup is kept. Keys are
     * names, so equal names in different orgs share one list, and callers filter it by orgInfoId.
     */
    public Map<String, List<CustomerAreaRespDto>> getCustomerAreaMap(List<String> governAreaList, Long orgId) {
        Map<String, List<CustomerAreaRespDto>> customerAreasMap = new HashMap<>(governAreaList.size() * 4 / 3 + 2);

        if (CollectionUtils.isEmpty(governAreaList)) {
            return customerAreasMap;
        }

        CustomerAreaListExtReqDto areaListReqDto = new CustomerAreaListExtReqDto();
        areaListReqDto.setNameList(governAreaList);
        areaListReqDto.setOrgInfoId(orgId);
        RestResponse<List<CustomerAreaRespDto>> areaRest = employeeRegionQueryApi.queryCustomerAreaByNames(areaListReqDto);
        if (null != areaRest && !CollectionUtils.isEmpty(areaRest.getData())) {
            List<CustomerAreaRespDto> customerAreaList = areaRest.getData();

            // 获取初始的区域Code
            List<String> areaCodes = customerAreaList.stream().map(CustomerAreaRespDto::getCode).distinct().collect(Collectors.toList());

            // 一次性获取所有相关的区域信息
            Set<String> allAreaCodes = new HashSet<>();

            try {
                // 获取两级下级区域Code
                RestResponse<List<String>> subCodesResp = employeeRegionQueryApi.querySubCustomerAreaByCodes(areaCodes);
                if (subCodesResp != null && CollectionUtils.isNotEmpty(subCodesResp.getData())) {
                    List<String> allSubCodes = subCodesResp.getData();

                    RestResponse<List<String>> secondLevelSubCodesResp = employeeRegionQueryApi.querySubCustomerAreaByCodes(subCodesResp.getData());
                    allAreaCodes.addAll(areaCodes);
                    allAreaCodes.addAll(allSubCodes);
                    allAreaCodes.addAll(secondLevelSubCodesResp.getData());

                    // 获取所有上级区域Code (使用已收集的区域Code集合)
                    ParentAreCodeReqDto parentReqDto = new ParentAreCodeReqDto();
                    parentReqDto.setCodes(new ArrayList<>(allAreaCodes));

                    // The parent codes are added to the set. Only if there are parents is the full
                    // detail list fetched; otherwise customerAreaList stays as the name lookup
                    // result.
                    RestResponse<List<String>> parentCodesResp = customerAreaQueryApi.queryAllParentCode(parentReqDto);
                    if (parentCodesResp != null && CollectionUtils.isNotEmpty(parentCodesResp.getData())) {
                        allAreaCodes.addAll(parentCodesResp.getData());

                        // 一次性获取所有区域的完整信息
                        RestResponse<List<CustomerAreaRespDto>> completeAreasResp = employeeRegionQueryApi.queryCustomerAreaByCodes(new ArrayList<>(allAreaCodes));

                        if (completeAreasResp != null && CollectionUtils.isNotEmpty(completeAreasResp.getData())) {
                            customerAreaList = completeAreasResp.getData();
                        }

                    }
                } else {
                    // No children were found, so parents of the original codes are queried, then
                    // parents of those. Both results go into the set used for the detail fetch.
                    ParentAreCodeReqDto parentReqDto = new ParentAreCodeReqDto();
                    parentReqDto.setCodes(new ArrayList<>(areaCodes));

                    RestResponse<List<String>> parentCodesResp = customerAreaQueryApi.queryAllParentCode(parentReqDto);
                    if (parentCodesResp != null && CollectionUtils.isNotEmpty(parentCodesResp.getData())) {
                        allAreaCodes.addAll(parentCodesResp.getData());

                        parentReqDto.setCodes(new ArrayList<>(parentCodesResp.getData()));
                        RestResponse<List<String>> secondLevelParentCodesResp = customerAreaQueryApi.queryAllParentCode(parentReqDto);
                        allAreaCodes.addAll(secondLevelParentCodesResp.getData());

                        // 一次性获取所有区域的完整信息
                        RestResponse<List<CustomerAreaRespDto>> completeAreasResp = employeeRegionQueryApi.queryCustomerAreaByCodes(new ArrayList<>(allAreaCodes));

                        if (completeAreasResp != null && CollectionUtils.isNotEmpty(completeAreasResp.getData())) {
                            customerAreaList = completeAreasResp.getData();
                        }
                    }

                }
            } catch (Exception e) {
                logger.error("查询区域层级关系失败: {}", e.getMessage(), e);
            }

            logger.info("区域获取:{}", JSONObject.toJSONString(customerAreasMap));
            // 将获取到的区域信息按名称分组
            customerAreasMap = customerAreaList.stream().collect(Collectors.groupingBy(CustomerAreaRespDto::getName));

            // Groups the same records by code, and adds a group under its first element's name
            // only when that name is not yet a key.
            Map<String, List<CustomerAreaRespDto>> areaCodeMap = customerAreaList.stream().collect(Collectors.groupingBy(CustomerAreaRespDto::getCode));
            for (Map.Entry<String, List<CustomerAreaRespDto>> entry : areaCodeMap.entrySet()) {
                List<CustomerAreaRespDto> areas = entry.getValue();
                if (!areas.isEmpty()) {
                    String areaName = areas.get(0).getName(); // 使用第一个元素的名称作为key
                    if (!customerAreasMap.containsKey(areaName)) {
                        customerAreasMap.put(areaName, areas); // 将整个列表添加到customerAreasMap中
                    }
                }
            }

            logger.info("已获取区域信息总数: {}, 包含销售区域、大区和区域", customerAreaList.size());

            return customerAreasMap;
        }
        return customerAreasMap;
    }

    /**
     * Maps employees of the given users and orgs to their ids, keyed
     * organizationId_userId_phoneNum. Example: org 3, user 42, phone 111 give "3_42_111". On a
     * repeated key, the first employee wins. An empty userIdList returns an empty map without a
     * remote call.
     */
    @Override
    public Map<String, Long> getEmployeeMap(List<Long> userIdList, List<Long> orgIdList) {
        Map<String, Long> employeeInfoMap = new HashMap<>();
        if (CollectionUtils.isEmpty(userIdList)) {
            return employeeInfoMap;
        }
        EmployeeExtQueryReqDto dto = new EmployeeExtQueryReqDto();
        dto.setOrganizationIdList(orgIdList);
        dto.setUserIds(userIdList);
        List<EmployeeExtRespDto> employeeList = RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeByUserOrgList(dto));
        if (CollectionUtils.isNotEmpty(employeeList)) {
            employeeInfoMap = employeeList.stream().collect(Collectors.toMap(ee -> ee.getOrganizationId() + "_" + ee.getUserId() + "_" + ee.getPhoneNum(), BaseRespDto::getId, (o, o1) -> o));
        }
        return employeeInfoMap;
    }

    /**
     * Maps organizations by name. The first one returned wins when names repeat; empty input or an
     * empty result gives an empty map.
     */
    @Override
    public Map<String, OrganizationDto> getOrgByNameMap(List<String> nameList) {
        if (CollectionUtils.isEmpty(nameList)) {
            return new HashMap<>();
        }
        List<OrganizationDto> dtoList = RestResponseHelper.extractData(orgInfoExtQueryApi.getOrgByNameList(nameList));
        if (CollectionUtils.isEmpty(dtoList)) {
            return new HashMap<>();
        }
        return dtoList.stream().collect(Collectors.toMap(OrganizationDto::getName, Function.identity(), (k1, k2) -> k1));
    }

    /**
     * Adds errorMsg to every row with the given account: it is set when the row has no message,
     * otherwise appended after '；'. The rows are changed in place, and the same list is returned.
     */
    public List<EmployeeExcelExtVo> setErrorsMsg(List<EmployeeExcelExtVo> list, String account, String errorMsg) {
        list.forEach(vo -> {
            if (StringUtils.isBlank(vo.getErrorMsg()) && vo.getAccount().equals(account)) {
                vo.setErrorMsg(errorMsg);
            } else if (vo.getAccount().equals(account)) {
                vo.setErrorMsg(vo.getErrorMsg() + "；" + errorMsg);
            }
        });
        return list;
    }



    /**
     * 检查员工是否存在
     *
     * @param employeeCode 员工编号
     * @param userName     员工姓名
     * @param phoneNumber  员工手机号
     * @param orgId        组织ID
     * @return 存在返回员工信息，不存在返回null
     */
    private EmployeeExtRespDto checkExistingEmployee(String employeeCode, String userName, String phoneNumber, Long orgId) {
        // 首先通过工号查询
        if (StringUtils.isNotEmpty(employeeCode)) {
            List<String> codes = new ArrayList<>();
            codes.add(employeeCode);
            List<EmployeeExtRespDto> existingEmployees = RestResponseHelper.extractData(employeeRoleQueryApi.queryEmployeeByNos(codes));
            if (CollectionUtils.isNotEmpty(existingEmployees)) {
                return existingEmployees.get(0);
            }
        }

        // 如果通过工号没有找到，则通过名称和手机号查询
        if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(phoneNumber)) {
            EmployeeExpandReqDto expandReqDto = new EmployeeExpandReqDto();
            expandReqDto.setName(userName);
            expandReqDto.setPhoneNum(phoneNumber);
            expandReqDto.setOrganizationId(orgId);

            checkNameAndPhoneNum(expandReqDto);
        }
        return null;
    }

    /**
     * 处理单个员工数据
     *
     * @param instanceId       实例ID
     * @param data             员工数据
     * @param existingEmployee 现有员工信息
     * @return 处理结果
     */
    private boolean processEmployeeData(Long instanceId, EmployeeExcelExtVo data, EmployeeExtRespDto existingEmployee) {

        // Turns one merged import record into an EmployeeExpandReqDto and saves it through this
        // class's modifyEmployee or addEmployee. Any exception is caught, its message written onto
        // the record, and false returned, so the caller only ever sees true or false.
        try {
            logger.info("人员导入处理入参:{}", JSON.toJSONString(data));
            EmployeeExpandReqDto employeeExtReqDto = new EmployeeExpandReqDto();
            employeeExtReqDto.setOrganizationId(data.getOrgId());
            employeeExtReqDto.setOrgId(data.getOrgId());
            employeeExtReqDto.setName(data.getUserName());
            employeeExtReqDto.setPosition(data.getPosition());

            // 设置人员类型
            if (Objects.isNull(existingEmployee)) {
                // 新增时
                employeeExtReqDto.setPersonType("内部".equals(data.getEmployeeType()) ? "Internal" : "External");
            } else {
                // A new employee gets person type Internal only for 内部, and External for any other
                // value. An existing employee keeps its stored person type whatever the row says.
                employeeExtReqDto.setPersonType(existingEmployee.getPersonType());
            }

            employeeExtReqDto.setPhoneNum(data.getPhoneNumber());
            employeeExtReqDto.setEmployeeRoleDtoList(data.getRoleList());
            employeeExtReqDto.setUserId(data.getUserId());
            employeeExtReqDto.setCustomerInfoList(data.getCustomerInfoList());
            employeeExtReqDto.setCustomerBlackList(data.getCustomerBlackList());
            employeeExtReqDto.setRegionInfoList(data.getAreaList()); // 区域信息
            // Every imported employee gets organizationStatus NO and status 1, so
            // bindEmployeeCustomer takes the merchant from the context attachment or
            // organizationId, never from orgId.
            employeeExtReqDto.setOrganizationStatus(YesOrNoEnum.NO.getStatus());
            employeeExtReqDto.setStatus(1);

            // 设置工号
            if (StringUtils.isNotEmpty(data.getEmployeeCode())) {
                employeeExtReqDto.setEmployeeNo(data.getEmployeeCode());
            }

            // 判断是修改还是新增
            boolean isModifyMode = StringUtils.isNotBlank(data.getEmployeeCode()) && existingEmployee != null;

            // An update needs both a code and a stored match. The caller has already skipped
            // records whose mode and existence disagree, so this choice follows the import mode.
            if (isModifyMode) {

                // 修改模式
                instanceId = existingEmployee.getInstanceId();
                // The stored employee's instanceId replaces the import instanceId for the update.
                employeeExtReqDto.setId(existingEmployee.getId());
                // 保持原有的开始时间
                existingEmployee.setStartTime(existingEmployee.getStartTime());

                // A blank name, phone or position keeps the stored value, which is why modify-mode
                // checking does not require these fields.
                if (StringUtils.isBlank(employeeExtReqDto.getName())) {
                    employeeExtReqDto.setName(existingEmployee.getName());
                }

                if (StringUtils.isBlank(employeeExtReqDto.getPhoneNum())) {
                    employeeExtReqDto.setPhoneNum(existingEmployee.getPhoneNum());
                }

                if (StringUtils.isBlank(employeeExtReqDto.getPosition())) {
                    employeeExtReqDto.setPosition(existingEmployee.getPosition());
                }

                // Takes the userId resolved from the row's account, or the stored userId when the
                // row has none.
                employeeExtReqDto.setUserId(ObjectUtils.defaultIfNull(data.getUserId(),existingEmployee.getUserId()));


                employeeExtReqDto.setStartTime(existingEmployee.getStartTime());

                // 如果当前类型不是管理区域时，则校验是否需要填充区域信息
                if (!data.getGovernTypes().contains(EmpGovernTypeEnum.AREA.getName()) && CollectionUtils.isEmpty(data.getAreaList())) {
                    // governTypes holds the distinct types of all rows merged into this record,
                    // set in mergeData. For each type missing from it that also has no new list,
                    // the existing bindings are loaded and sent back. The update then carries the
                    // current regions, blacklist or customers instead of an empty list. Example: a
                    // record with only the customer type reloads its regions and its blacklist.
                    EmployeeRegionQueryReqDto queryReqDto = new EmployeeRegionQueryReqDto();
                    queryReqDto.setEmployeeId(existingEmployee.getId());
                    queryReqDto.setMerchantId(existingEmployee.getOrganizationId());
                    List<EmployeeRegionRespDto> employeeRegionRespDtos = RestResponseHelper.extractData(employeeRegionQueryApi.queryEmployeeRegionList(queryReqDto));
                    employeeExtReqDto.setRegionInfoList(employeeRegionRespDtos.stream().map(r -> BeanUtil.copyProperties(r, EmployeeRegionReqDto.class)).collect(Collectors.toList()));
                }

                // 如果当前类型不是管理黑名单时，则校验是否需要填充黑名单信息
                if (!data.getGovernTypes().contains(EmpGovernTypeEnum.BLA.getName()) && CollectionUtils.isEmpty(data.getCustomerBlackList())) {
                    EmployeeCustomerBlacklistQueryReqDto queryReqDto = new EmployeeCustomerBlacklistQueryReqDto();
                    queryReqDto.setEmployeeId(existingEmployee.getId());
                    queryReqDto.setMerchantId(existingEmployee.getOrganizationId());
                    List<EmployeeCustomerBlacklistRespDto> customerBlacklistRespDtos = RestResponseHelper.extractData(employeeCustomerBlacklistQueryApi.queryEmployeeCustomerBlackList(queryReqDto));
                    employeeExtReqDto.setCustomerBlackList(customerBlacklistRespDtos.stream().map(r -> BeanUtil.copyProperties(r, EmployeeCustomerBlacklistReqDto.class)).collect(Collectors.toList()));
                }

                // 如果当前类型不是管理客户时，则校验是否需要填充客户信息
                if (!data.getGovernTypes().contains(EmpGovernTypeEnum.CUS.getName()) && CollectionUtils.isEmpty(data.getCustomerInfoList())) {
                    EmployeeCustomerQueryReqDto queryReqDto = new EmployeeCustomerQueryReqDto();
                    queryReqDto.setEmployeeId(existingEmployee.getId());
                    List<EmployeeCustomerRespDto> employeeCustomerRespDtos = RestResponseHelper.extractData(employeeCustomerQueryApi.queryEmployeeCustomerList(queryReqDto));
                    employeeExtReqDto.setCustomerInfoList(employeeCustomerRespDtos.stream().map(r -> BeanUtil.copyProperties(r, EmployeeCustomerReqDto.class)).collect(Collectors.toList()));
                }

                logger.info("修改人员入参:{}", JSON.toJSONString(employeeExtReqDto));
                // 修改人员
                modifyEmployee(instanceId, employeeExtReqDto);
            } else {
                // 新增模式
                employeeExtReqDto.setStartTime(new Date());

                if (existingEmployee != null) {
                    logger.warn("工号为[{}]的员工已存在，但当前为新增模式，跳过处理", data.getEmployeeCode());
                    return false;
                }

                // addEmployee gets the import instanceId and runs its own organization handling,
                // customer lookup and duplicate check. Its rule that a header overrides the
                // organization applies here as well.
                logger.info("新增人员入参:{}", JSON.toJSONString(employeeExtReqDto));
                // 新增人员
                addEmployee(instanceId, employeeExtReqDto);
            }

            logger.info("人员处理成功: {}", data.getAccount());
            return true;
        } catch (Exception e) {
            logger.error("人员处理执行失败:{}", e.getMessage(), e);
            data.setErrorMsg(e.getMessage());
            return false;
        }
    }

    /**
     * 验证区域管理类型数据
     *
     * @param vo        员工数据
     * @param areasMap  区域映射
     * @param errorList 错误列表
     */
    private void validateAreaManagement(EmployeeExcelExtVo vo, Map<String, List<CustomerAreaRespDto>> areasMap, List<String> errorList) {
        // 检查是否只填写了一个字段，并根据罗列的情况进行相应的处理
        boolean hasSaleArea = StringUtils.isNotBlank(vo.getSaleArea());
        // Five fill patterns are accepted: sale area only, sale area plus big area, big area only,
        // district only, and all three. Any other pattern, such as sale area with district but no
        // big area, is rejected.
        boolean hasBigArea = StringUtils.isNotBlank(vo.getBigArea());
        boolean hasDistrict = StringUtils.isNotBlank(vo.getDistrict());

        if (!hasSaleArea && !hasBigArea && !hasDistrict) {
            errorList.add("销售区域、大区、区域至少填写一项");
            return;
        }

        // Collects bindings at district level; each one gets the row's start and end dates.
        List<EmployeeRegionReqDto> areaList = new ArrayList<>();

        // 根据填写情况处理不同的组合
        if (hasSaleArea && !hasBigArea && !hasDistrict) {
            // 仅填写了销售区域
            List<CustomerAreaRespDto> saleAreaList = areasMap.get(vo.getSaleArea());
            // Areas are looked up by name, then narrowed to the row's org. When several share a
            // name, the first match in the org is used.
            if (CollectionUtils.isEmpty(saleAreaList)) {
                errorList.add("找不到销售区域");
                return;
            }
            saleAreaList = saleAreaList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(saleAreaList)) {
                errorList.add("找不到销售区域");
                return;
            }

            // Sale area only: binds every district whose parent is a big area under this sale
            // area, scanning all groups of areasMap twice; big areas themselves are not bound.
            // Example: sale area S with big areas B1 and B2, each having two districts, gives four
            // bindings.
            String saleAreaCode = saleAreaList.get(0).getCode();

            // 遍历所有地区，找到该销售区域下的所有大区
            logger.info("绑定销售区域: {}", vo.getSaleArea());
            for (Map.Entry<String, List<CustomerAreaRespDto>> entry : areasMap.entrySet()) {
                for (CustomerAreaRespDto area : entry.getValue()) {
                    // 如果是大区，且父级编码与销售区域编码一致，且为同一组织的区域
                    if (saleAreaCode.equals(area.getParentCode()) && Objects.equals(area.getOrgInfoId(), vo.getOrgId())) {
                        logger.info("绑定大区: {}", area.getName());
                        String bigAreaCode = area.getCode();

                        // 遍历所有地区，找到该大区下的所有区域
                        for (Map.Entry<String, List<CustomerAreaRespDto>> subEntry : areasMap.entrySet()) {
                            for (CustomerAreaRespDto subArea : subEntry.getValue()) {
                                // 如果是区域，且父级编码与大区编码一致，且为同一组织的区域
                                if (bigAreaCode.equals(subArea.getParentCode()) && Objects.equals(subArea.getOrgInfoId(), vo.getOrgId())) {
                                    EmployeeRegionReqDto districtDto = new EmployeeRegionReqDto();
                                    districtDto.setRegionCode(subArea.getCode());
                                    districtDto.setStartTime(vo.getStartDate());
                                    districtDto.setEndTime(vo.getEndDate());
                                    areaList.add(districtDto);
                                    logger.info("绑定区域: {}", subArea.getName());
                                }
                            }
                        }
                    }
                }
            }
        } else if (hasSaleArea && hasBigArea && !hasDistrict) {
            // 仅填写了销售区域和大区
            List<CustomerAreaRespDto> saleAreaList = areasMap.get(vo.getSaleArea());
            if (CollectionUtils.isEmpty(saleAreaList)) {
                errorList.add("找不到销售区域");
                return;
            }
            saleAreaList = saleAreaList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(saleAreaList)) {
                errorList.add("找不到销售区域");
                return;
            }

            List<CustomerAreaRespDto> bigAreaList = areasMap.get(vo.getBigArea());
            if (CollectionUtils.isEmpty(bigAreaList)) {
                errorList.add("找不到大区");
                return;
            }
            bigAreaList = bigAreaList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(bigAreaList)) {
                errorList.add("找不到大区");
                return;
            }

            // The first sale area and big area that match the org are compared. The big area's
            // parentCode must equal the sale area's code, or the row fails.
            String saleAreaCode = saleAreaList.get(0).getCode();
            CustomerAreaRespDto bigArea = bigAreaList.get(0);

            // 验证大区是否属于销售区域
            if (!bigArea.getParentCode().equals(saleAreaCode)) {
                errorList.add("销售区域下不存在该大区");
                return;
            }

            logger.info("绑定销售区域: {}", vo.getSaleArea());
            // Binds every district under the big area; the big area itself is not bound.
            String bigAreaCode = bigArea.getCode();
            logger.info("绑定大区: {}", vo.getBigArea());

            // 遍历所有地区，找到该大区下的所有区域
            for (Map.Entry<String, List<CustomerAreaRespDto>> entry : areasMap.entrySet()) {
                for (CustomerAreaRespDto area : entry.getValue()) {
                    // 如果是区域，且父级编码与大区编码一致，且为同一组织的区域
                    if (bigAreaCode.equals(area.getParentCode()) && Objects.equals(area.getOrgInfoId(), vo.getOrgId())) {
                        EmployeeRegionReqDto districtDto = new EmployeeRegionReqDto();
                        districtDto.setRegionCode(area.getCode());
                        districtDto.setStartTime(vo.getStartDate());
                        districtDto.setEndTime(vo.getEndDate());
                        areaList.add(districtDto);
                        logger.info("绑定区域: {}", area.getName());
                    }
                }
            }
        } else if (!hasSaleArea && hasBigArea && !hasDistrict) {
            // 仅填写了大区

            List<CustomerAreaRespDto> bigAreaList = areasMap.get(vo.getBigArea());
            if (CollectionUtils.isEmpty(bigAreaList)) {
                errorList.add("找不到大区");
                return;
            }
            bigAreaList = bigAreaList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(bigAreaList)) {
                errorList.add("找不到大区");
                return;
            }

            // Big area only: the sale area is the one whose code equals the big area's parentCode,
            // found across all areas without an org filter, and its name is written back onto the
            // row. All districts under the big area are then bound.
            String bigAreaCode = bigAreaList.get(0).getCode();
            String parentCode = bigAreaList.get(0).getParentCode();

            // 根据大区找到其父级区域（销售区域）
            CustomerAreaRespDto saleArea = null;
            for (Map.Entry<String, List<CustomerAreaRespDto>> entry : areasMap.entrySet()) {
                for (CustomerAreaRespDto area : entry.getValue()) {
                    // 如果区域编码等于大区的父级编码，那么这个区域就是销售区域
                    if (parentCode.equals(area.getCode())) {
                        saleArea = area;
                        vo.setSaleArea(area.getName()); // 更新销售区域名称
                        logger.info("绑定销售区域: {}", area.getName());
                        break;
                    }
                }
                if (saleArea != null) break;
            }

            // 遍历所有地区，找到该大区下的所有区域
            for (Map.Entry<String, List<CustomerAreaRespDto>> entry : areasMap.entrySet()) {
                for (CustomerAreaRespDto area : entry.getValue()) {
                    // 如果是区域，且父级编码与大区编码一致，且为同一组织的区域
                    if (bigAreaCode.equals(area.getParentCode()) && Objects.equals(area.getOrgInfoId(), vo.getOrgId())) {
                        EmployeeRegionReqDto districtDto = new EmployeeRegionReqDto();
                        districtDto.setRegionCode(area.getCode());
                        districtDto.setStartTime(vo.getStartDate());
                        districtDto.setEndTime(vo.getEndDate());
                        areaList.add(districtDto);
                        logger.info("绑定区域: {}", area.getName());
                    }
                }
            }
        } else if (!hasSaleArea && !hasBigArea && hasDistrict) {
            // 仅填写了区域字段

            List<CustomerAreaRespDto> districtList = areasMap.get(vo.getDistrict());
            if (CollectionUtils.isEmpty(districtList)) {
                errorList.add("找不到区域");
                return;
            }
            districtList = districtList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(districtList)) {
                errorList.add("找不到区域");
                return;
            }

            // District only: walks up to its big area and then that big area's sale area, writing
            // both names back onto the row. Only this one district is bound.
            String districtCode = districtList.get(0).getCode();
            String bigAreaCode = districtList.get(0).getParentCode();

            // 找到区域的父级区域（大区）
            CustomerAreaRespDto bigArea = null;
            for (Map.Entry<String, List<CustomerAreaRespDto>> entry : areasMap.entrySet()) {
                for (CustomerAreaRespDto area : entry.getValue()) {
                    // 如果区域编码等于区域的父级编码，那么这个区域就是大区
                    if (bigAreaCode.equals(area.getCode())) {
                        bigArea = area;
                        vo.setBigArea(area.getName()); // 更新大区名称
                        logger.info("绑定大区: {}", area.getName());

                        String saleAreaCode = area.getParentCode();
                        // 找到大区的父级区域（销售区域）
                        for (Map.Entry<String, List<CustomerAreaRespDto>> entry2 : areasMap.entrySet()) {
                            for (CustomerAreaRespDto area2 : entry2.getValue()) {
                                // 如果区域编码等于大区的父级编码，那么这个区域就是销售区域
                                if (saleAreaCode.equals(area2.getCode())) {
                                    vo.setSaleArea(area2.getName()); // 更新销售区域名称
                                    logger.info("绑定销售区域: {}", area2.getName());
                                    break;
                                }
                            }
                            if (StringUtils.isNotEmpty(vo.getSaleArea())) {
                                break;
                            }
                        }
                        break;
                    }
                }
                if (bigArea != null) break;
            }


            EmployeeRegionReqDto districtDto = new EmployeeRegionReqDto();
            districtDto.setRegionCode(districtCode);
            districtDto.setStartTime(vo.getStartDate());
            districtDto.setEndTime(vo.getEndDate());
            areaList.add(districtDto);
            logger.info("绑定区域: {}", vo.getDistrict());
        } else if (hasSaleArea && hasBigArea && hasDistrict) {
            // 填写了所有字段，进行完整性验证

            validateCompleteAreaHierarchy(vo, areasMap, errorList);

            // 完整验证通过时，绑定该区域
            if (!errorList.contains("找不到销售区域")
                    && !errorList.contains("找不到大区")
                    && !errorList.contains("找不到区域")
                    && !errorList.contains("销售区域下不存在该大区")
                    && !errorList.contains("大区下不存在该区域")) {

                // Reached only when none of the hierarchy messages is in errorList, so the
                // org-filtered lists matched during that check are non-empty. Only the district is
                // bound, using its first org match.
                List<CustomerAreaRespDto> saleAreaList = areasMap.get(vo.getSaleArea());
                saleAreaList = saleAreaList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
                String saleAreaCode = saleAreaList.get(0).getCode();
                logger.info("绑定销售区域: {}", vo.getSaleArea());

                List<CustomerAreaRespDto> bigAreaList = areasMap.get(vo.getBigArea());
                logger.info("绑定大区: {}", vo.getBigArea());

                List<CustomerAreaRespDto> districtList = areasMap.get(vo.getDistrict());
                districtList = districtList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
                String districtCode = districtList.get(0).getCode();

                EmployeeRegionReqDto districtDto = new EmployeeRegionReqDto();
                districtDto.setRegionCode(districtCode);
                districtDto.setStartTime(vo.getStartDate());
                districtDto.setEndTime(vo.getEndDate());
                areaList.add(districtDto);
                logger.info("绑定区域: {}", vo.getDistrict());
            }
        } else {
            // 其他填写组合无法确定区域
            errorList.add("填写区域时需同时填写销售区域和大区，或仅填写区域");
        }

        // 如果没有错误，设置vo的areaList

        if (!errorList.contains("找不到销售区域")
                && !errorList.contains("找不到大区")
                && !errorList.contains("找不到区域")
                && !errorList.contains("销售区域下不存在该大区")
                && !errorList.contains("大区下不存在该区域")) {
            // 去重并设置区域列表
            List<String> addedCodes = new ArrayList<>();
            // Removes repeated region codes and keeps the first occurrence, e.g. [D1, D2, D1]
            // gives [D1, D2]. This runs unless one of the five lookup messages is already in
            // errorList.
            List<EmployeeRegionReqDto> uniqueList = new ArrayList<>();
            for (EmployeeRegionReqDto area : areaList) {
                if (!addedCodes.contains(area.getRegionCode())) {
                    addedCodes.add(area.getRegionCode());
                    uniqueList.add(area);
                }
            }

            vo.setAreaList(uniqueList);
            logger.info("最终绑定区域数量: {}", uniqueList.size());
        }
    }

    /**
     * 验证完整的区域层级关系
     *
     * @param vo       员工数据
     * @param areasMap 区域映射
     * @param errorList 错误列表
     */
    private void validateCompleteAreaHierarchy(EmployeeExcelExtVo vo, Map<String, List<CustomerAreaRespDto>> areasMap, List<String> errorList) {
        // Checks from the top down: sale area, big area, big area under the sale area, district,
        // district under the big area. The first failing step adds its message and returns. Each
        // level uses its first entry that matches the org. On success it also sets vo.area to the
        // district binding.
        List<CustomerAreaRespDto> saleAreaList = areasMap.get(vo.getSaleArea());
        if (CollectionUtils.isEmpty(saleAreaList)) {
            errorList.add("找不到销售区域");
            return;
        }
        saleAreaList = saleAreaList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(saleAreaList)) {
            errorList.add("找不到销售区域");
            return;
        }

        List<CustomerAreaRespDto> bigAreaList = areasMap.get(vo.getBigArea());
        if (CollectionUtils.isEmpty(bigAreaList)) {
            errorList.add("找不到大区");
            return;
        }
        bigAreaList = bigAreaList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(bigAreaList)) {
            errorList.add("找不到大区");
            return;
        }
        if (!bigAreaList.get(0).getParentCode().equals(saleAreaList.get(0).getCode())) {
            errorList.add("销售区域下不存在该大区");
            return;
        }

        List<CustomerAreaRespDto> districtList = areasMap.get(vo.getDistrict());
        if (CollectionUtils.isEmpty(districtList)) {
            errorList.add("找不到区域");
            return;
        }
        districtList = districtList.stream().filter(e -> Objects.equals(e.getOrgInfoId(), vo.getOrgId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(districtList)) {
            errorList.add("找不到区域");
            return;
        }
        if (!districtList.get(0).getParentCode().equals(bigAreaList.get(0).getCode())) {
            errorList.add("大区下不存在该区域");
            return;
        }

        EmployeeRegionReqDto employeeRegionReqDto = new EmployeeRegionReqDto();
        employeeRegionReqDto.setRegionCode(districtList.get(0).getCode());
        employeeRegionReqDto.setStartTime(vo.getStartDate());
        employeeRegionReqDto.setEndTime(vo.getEndDate());
        vo.setArea(employeeRegionReqDto);
    }

    /**
     * 验证客户管理类型数据
     *
     * @param vo          员工数据
     * @param customerMap 客户映射
     * @param errorList   错误列表
     */
    private void validateCustomerManagement(EmployeeExcelExtVo vo, Map<String, CustomerRespDto> customerMap, List<String> errorList) {
        // Requires the managed-customer code and a customer for it in customerMap. On success the
        // row gets a one-item customer list that starts on the row's start date.
        if (StringUtils.isBlank(vo.getGovernCustomer())) {
            errorList.add("管理客户不能为空");
            return;
        }

        CustomerRespDto customerRespDto = customerMap.get(vo.getGovernCustomer());
        if (Objects.isNull(customerRespDto)) {
            errorList.add("管理客户（客户编号）错误");
            return;
        }

        EmployeeCustomerReqDto employeeCustomerReqDto = new EmployeeCustomerReqDto();
        employeeCustomerReqDto.setCustomerId(customerRespDto.getId());
        employeeCustomerReqDto.setStartTime(vo.getStartDate());
        vo.setCustomerDto(employeeCustomerReqDto);
        List<EmployeeCustomerReqDto> customerInfoList = new ArrayList<>();
        customerInfoList.add(employeeCustomerReqDto);
        vo.setCustomerInfoList(customerInfoList);
    }

    /**
     * 验证黑名单管理类型数据
     *
     * @param vo          员工数据
     * @param customerMap 客户映射
     * @param errorList   错误列表
     */
    private void validateBlacklistManagement(EmployeeExcelExtVo vo, Map<String, CustomerRespDto> customerMap, List<String> errorList) {
        // External employees are rejected first, before the blacklist code is checked. Otherwise
        // the code must resolve in customerMap, and it becomes a one-item blacklist that starts on
        // the row's start date.
        if ("外部".equals(vo.getEmployeeType())) {
            errorList.add("外部人员不能选择管理黑名单类型");
            return;
        }

        if (StringUtils.isBlank(vo.getBlacklist())) {
            errorList.add("管理黑名单不能为空");
            return;
        }

        CustomerRespDto customerBlackRespDto = customerMap.get(vo.getBlacklist());
        if (Objects.isNull(customerBlackRespDto)) {
            errorList.add("管理黑名单（客户编号）错误");
            return;
        }

        EmployeeCustomerBlacklistReqDto customerBlacklistReqDto = new EmployeeCustomerBlacklistReqDto();
        customerBlacklistReqDto.setCustomerId(customerBlackRespDto.getId());
        customerBlacklistReqDto.setStartTime(vo.getStartDate());
        vo.setCustomerBlackDto(customerBlacklistReqDto);
        List<EmployeeCustomerBlacklistReqDto> blackList = new ArrayList<>();
        blackList.add(customerBlacklistReqDto);
        vo.setCustomerBlackList(blackList);
    }

    /**
     * 处理角色信息
     *
     * @param vo        员工数据
     * @param roleMap   角色映射
     * @param errorList 错误列表
     */
    private void processRoles(EmployeeExcelExtVo vo, Map<String, List<RoleExpandRespDto>> roleMap, List<String> errorList) {
        // Splits role names on ';' and trims them. Each known name adds its first role regardless
        // of org, so a row listing two names gets two role entries. roleList is left as it was
        // when no name resolves.
        String[] roleNames = vo.getRoleName().split(";");
        List<EmployeeRoleReqDto> roleList = new ArrayList<>();

        for (String roleName : roleNames) {
            roleName = roleName.trim(); // 去除前后空格
            if (StringUtils.isNotEmpty(roleName)) {
                if (roleMap.containsKey(roleName)) {
                    List<RoleExpandRespDto> roleExpands = roleMap.get(roleName);
                    if (CollectionUtils.isNotEmpty(roleExpands)) {
                        EmployeeRoleReqDto roleReqDto = new EmployeeRoleReqDto();
                        roleReqDto.setRoleId(roleExpands.get(0).getId());
                        roleReqDto.setRoleCode(roleExpands.get(0).getCode());
                        roleList.add(roleReqDto);
                    }
                } else {
                    // 添加具体的错误信息
                    errorList.add("角色：" + roleName + " 不存在");
                }
            }
        }

        // 只有当角色列表不为空时才设置
        if (CollectionUtils.isNotEmpty(roleList)) {
            vo.setRoleList(roleList);
        }
    }


    /**
     * 根据员工的工号、名字和手机号合并相同的行
     *
     * @param list 需要合并的列表
     * @return 合并后的列表
     */
    public List<EmployeeExcelExtVo> mergeData(List<EmployeeExcelExtVo> list) {
        // Rows are grouped by employeeCode_userName_phoneNumber, and a missing part becomes the
        // text "null", e.g. no code, A, 111 give "null_A_111". Rows without a code that also lack
        // name or phone are dropped from the result. A group of one returns the same object with
        // governTypes set. Larger groups become a new object built field by field, whose rowNum is
        // not copied, so the caller finds its source rows through duplicateMap. Result order
        // follows HashMap iteration, not the file.
        if (CollectionUtils.isEmpty(list)) {
            return list;
        }

        // 使用Map来按工号、姓名和手机号分组
        Map<String, List<EmployeeExcelExtVo>> namePhoneMap = list.stream()
                .filter(vo -> StringUtils.isNotEmpty(vo.getEmployeeCode()) || (StringUtils.isNotEmpty(vo.getUserName()) && StringUtils.isNotEmpty(vo.getPhoneNumber())))
                .collect(Collectors.groupingBy(vo -> vo.getEmployeeCode() + "_" + vo.getUserName() + "_" + vo.getPhoneNumber()));

        // 存储合并后的结果
        List<EmployeeExcelExtVo> mergedList = new ArrayList<>();

        // 处理每组相同的记录
        for (Map.Entry<String, List<EmployeeExcelExtVo>> entry : namePhoneMap.entrySet()) {
            List<EmployeeExcelExtVo> duplicates = entry.getValue();

            // 如果只有一条记录,直接添加
            if (duplicates.size() == 1) {
                // Single rows get governTypes too, because processEmployeeData reads it for every
                // record.
                duplicates.get(0).setGovernTypes(duplicates.stream().map(e -> e.getGovernType()).distinct().collect(Collectors.toList()));
                mergedList.add(duplicates.get(0));
                continue;
            }

            // 合并相同姓名和手机号的记录
            logger.info("合并相同姓名和手机号的记录: {}, 记录数: {}", entry.getKey(), duplicates.size());

            // 创建新的合并后的对象
            EmployeeExcelExtVo mergedVo = new EmployeeExcelExtVo();

            // 使用第一条记录作为基础
            EmployeeExcelExtVo firstVo = duplicates.get(0);
            mergedVo.setUserName(firstVo.getUserName());
            mergedVo.setPhoneNumber(firstVo.getPhoneNumber());

            // 合并请求参数
            mergedVo.setAreaList(duplicates.stream().filter(r->CollectionUtils.isNotEmpty(r.getAreaList())).flatMap(r -> r.getAreaList().stream()).collect(Collectors.toList()));
            // Area, blacklist and customer bindings built by verifyData are joined across all
            // rows, so several rows can give one employee several bindings; repeats are kept.
            mergedVo.setCustomerBlackList(duplicates.stream().filter(r-> CollectionUtils.isNotEmpty(r.getCustomerBlackList())).flatMap(r -> r.getCustomerBlackList().stream()).collect(Collectors.toList()));
            mergedVo.setCustomerInfoList(duplicates.stream().filter(r->  CollectionUtils.isNotEmpty(r.getCustomerInfoList())).flatMap(r -> r.getCustomerInfoList().stream()).collect(Collectors.toList()));

            // 处理特殊字段
            // 员工编号 - 取非空的第一个
            String employeeCode = duplicates.stream()
                    .filter(vo -> StringUtils.isNotEmpty(vo.getEmployeeCode()))
                    .map(EmployeeExcelExtVo::getEmployeeCode)
                    .findFirst()
                    .orElse(null);
            // Single-value fields take the first non-empty value in group order, which matches the
            // order of the rows in the input list.
            mergedVo.setEmployeeCode(employeeCode);

            // 登录账号 - 取非空的第一个
            String account = duplicates.stream()
                    .filter(vo -> StringUtils.isNotEmpty(vo.getAccount()))
                    .map(EmployeeExcelExtVo::getAccount)
                    .findFirst()
                    .orElse(null);
            mergedVo.setAccount(account);

            // 职位 - 取非空的第一个
            String position = duplicates.stream()
                    .filter(vo -> StringUtils.isNotEmpty(vo.getPosition()))
                    .map(EmployeeExcelExtVo::getPosition)
                    .findFirst()
                    .orElse(null);
            mergedVo.setPosition(position);

            // 用户ID - 取非空的第一个
            Long userId = duplicates.stream()
                    .filter(vo -> vo.getUserId() != null)
                    .map(EmployeeExcelExtVo::getUserId)
                    .findFirst()
                    .orElse(null);
            mergedVo.setUserId(userId);

            // 组织ID - 取非空的第一个
            Long orgId = duplicates.stream()
                    .filter(vo -> vo.getOrgId() != null)
                    .map(EmployeeExcelExtVo::getOrgId)
                    .findFirst()
                    .orElse(null);
            mergedVo.setOrgId(orgId);

            // 人员类型 - 优先取'内部'
            String employeeType = duplicates.stream()
                    .filter(vo -> "内部".equals(vo.getEmployeeType()))
                    .map(EmployeeExcelExtVo::getEmployeeType)
                    .findFirst()
                    .orElse(duplicates.get(0).getEmployeeType());
            // Employee type prefers 内部 if any row has it; otherwise it takes the first row's
            // value, even when that value is empty.
            mergedVo.setEmployeeType(employeeType);

            // 管理类型 - 按管理区域>管理黑名单>管理客户的优先级取值
            String governType = duplicates.stream()
                    .filter(vo -> EmpGovernTypeEnum.AREA.getName().equals(vo.getGovernType()))
                    .map(EmployeeExcelExtVo::getGovernType)
                    .findFirst()
                    .orElse(duplicates.stream()
                            .filter(vo -> EmpGovernTypeEnum.BLA.getName().equals(vo.getGovernType()))
                            .map(EmployeeExcelExtVo::getGovernType)
                            .findFirst()
                            .orElse(duplicates.stream()
                                    .filter(vo -> EmpGovernTypeEnum.CUS.getName().equals(vo.getGovernType()))
                                    .map(EmployeeExcelExtVo::getGovernType)
                                    .findFirst()
                                    .orElse(null)));

            // Example: rows with CUS and AREA give AREA. governTypes keeps every distinct type,
            // null included.
            mergedVo.setGovernType(governType);

            mergedVo.setGovernTypes(duplicates.stream().map(e -> e.getGovernType()).distinct().collect(Collectors.toList()));

            // 角色 - 合并所有角色（去重）
            Set<EmployeeRoleReqDto> roleSet = new HashSet<>();
            for (EmployeeExcelExtVo vo : duplicates) {
                if (CollectionUtils.isNotEmpty(vo.getRoleList())) {
                    roleSet.addAll(vo.getRoleList());
                }
            }
            // Roles are de-duplicated through a HashSet, so order is lost and duplicates are
            // removed only as far as EmployeeRoleReqDto equality allows.
            mergedVo.setRoleList(new ArrayList<>(roleSet));

            // 日期字段 - 取有值的，如果都有值取最新的
            Date startDate = duplicates.stream()
                    .filter(vo -> vo.getStartDate() != null)
                    .map(EmployeeExcelExtVo::getStartDate)
                    .max(Date::compareTo)
                    .orElse(null);
            // Start and end dates each take the latest non-null value; of two start dates, the
            // later one wins, and if no row has a date the field stays null.
            mergedVo.setStartDate(startDate);

            Date endDate = duplicates.stream()
                    .filter(vo -> vo.getEndDate() != null)
                    .map(EmployeeExcelExtVo::getEndDate)
                    .max(Date::compareTo)
                    .orElse(null);
            mergedVo.setEndDate(endDate);

            // 区域相关字段 - 取非空的第一个
            String saleArea = duplicates.stream()
                    .filter(vo -> StringUtils.isNotEmpty(vo.getSaleArea()))
                    .map(EmployeeExcelExtVo::getSaleArea)
                    .findFirst()
                    .orElse(null);
            mergedVo.setSaleArea(saleArea);

            String bigArea = duplicates.stream()
                    .filter(vo -> StringUtils.isNotEmpty(vo.getBigArea()))
                    .map(EmployeeExcelExtVo::getBigArea)
                    .findFirst()
                    .orElse(null);
            mergedVo.setBigArea(bigArea);

            String district = duplicates.stream()
                    .filter(vo -> StringUtils.isNotEmpty(vo.getDistrict()))
                    .map(EmployeeExcelExtVo::getDistrict)
                    .findFirst()
                    .orElse(null);
            mergedVo.setDistrict(district);

            // 管理客户 - 取非空的第一个
            String governCustomer = duplicates.stream()
                    .filter(vo -> StringUtils.isNotEmpty(vo.getGovernCustomer()))
                    .map(EmployeeExcelExtVo::getGovernCustomer)
                    .findFirst()
                    .orElse(null);
            mergedVo.setGovernCustomer(governCustomer);


            mergedList.add(mergedVo);
        }

        return mergedList;
    }


}
