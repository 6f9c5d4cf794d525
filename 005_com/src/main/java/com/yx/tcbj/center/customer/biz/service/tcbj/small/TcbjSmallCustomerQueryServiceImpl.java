/*
 * Answers customer lookups by id, code, third-party id, organization, merchant, user and salesman
 * name, and returns response DTOs. Most methods follow one path: they build a condition (a
 * SqlFilter list, a MyBatis-Plus QueryWrapper or an example CustomerEo), run it through
 * CustomerDas, and convert the rows with DtoHelper or a bean copier. Some methods then enrich the
 * result through remote query APIs for organizations, sellers and salesmen, or read the request's
 * ServiceContext. The only state is the injected beans, so the methods share no mutable data and
 * can be called in any order.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj.small;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.AuditInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.AddressDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationInfoExtDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrgInfoExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerSalesmanExtService;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerQueryServiceImpl;
import com.brasanor.yundt.cube.center.user.api.util.RestUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerQueryService")
public class TcbjSmallCustomerQueryServiceImpl extends AbstractCustomerQueryServiceImpl {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private CustomerDas customerDas;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private AddressDas addressDas;

    @Resource
    private IContext context;

    @Resource
    private ICustomerExtService customerExtService;

    @Resource
    private CustomerStatusDas customerStatusDas;

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so which salesman service
     * is injected depends on configuration.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerSalesmanExtService")
    private ICustomerSalesmanExtService customerSalesmanExtService;

    @Resource
    private CustomerExtDas customerExtDas;

    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private IOrgInfoExtQueryApi orgInfoExtQueryApi;

    @Override
    public List<CustomerRespDto> queryByThirdPartyIds(List<String> thirdPartyIds) {
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The ids are joined into one comma-separated string before they go into the IN filter.
        // For example, ["A1","B2"] becomes "A1,B2". StringUtils.join returns null for a null list.
        sqlFilters.add(SqlFilter.in("third_party_id", StringUtils.join(thirdPartyIds, ",")));
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoInfo = customerDas.select(customerEo);
        List<CustomerRespDto> customerRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoInfo, customerRespDto, CustomerRespDto.class);
        return customerRespDto;
    }

    @Override
    public List<CustomerExtRespDto> queryExtByThirdPartyIds(List<String> thirdPartyIds) {
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("third_party_id", StringUtils.join(thirdPartyIds, ",")));
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoInfo = customerDas.select(customerEo);
        List<CustomerExtRespDto> customerRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoInfo, customerRespDto, CustomerExtRespDto.class);
        return customerRespDto;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByOrgId(List<Long> orgIds) {
        QueryWrapper<CustomerEo> filter = new QueryWrapper<>();
        // When orgIds is null or empty, no condition is added, the wrapper has no WHERE clause,
        // and every customer row is returned rather than none.
        if (!CollectionUtils.isEmpty(orgIds)) {
            filter.in("org_info_id", orgIds);
        }
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(filter);
        List<CustomerRespDto> customerRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerRespDto, CustomerRespDto.class);
        return customerRespDto;
    }

    @Override
    public CustomerRespDto queryByOrgInfoId(Long orgInfoId) {
        // Builds a single-row query on org_info_id through the DAS fluent filter and copies the
        // row into a new DTO.
        CustomerEo customerEo = customerDas.filter().eq("org_info_id",orgInfoId).one();
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);
        return customerRespDto;
    }

    @Override
    public List<CustomerNameSimpleRespDto> queryCustomerName() {
        List<CustomerNameSimpleRespDto> dtos = Lists.newArrayList();
        // Loads every customer with no filter, then copies each one into a name-only DTO.
        List<CustomerEo> customerEos = customerDas.selectAll();
        CubeBeanUtils.copyCollection(dtos, customerEos, CustomerNameSimpleRespDto.class);
        return dtos;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByCodes(List<String> codes) {
        QueryWrapper<CustomerEo> filter = new QueryWrapper<>();
        // As in queryCustomerByOrgId, an empty or null code list adds no condition, so the whole
        // customer table is returned.
        if (!CollectionUtils.isEmpty(codes)) {
            filter.in("code", codes);
        }
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(filter);
        List<CustomerRespDto> customerRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerRespDto, CustomerRespDto.class);
        return customerRespDto;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByCodesAndOrg(List<String> codes, String merchantId) {
        // Unlike queryCustomerByCodes, an empty code list returns an empty list at once, without
        // any database call.
        if (CollectionUtils.isEmpty(codes)) {
            return Lists.newArrayList();
        }
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", codes));
        // The merchant filter is optional: a blank or null merchantId searches the codes across
        // all merchants.
        if (StringUtils.isNotBlank(merchantId)) {
            sqlFilters.add(SqlFilter.eq("merchant_id", merchantId));
        }
        customerEo.setSqlFilters(sqlFilters);

        List<CustomerEo> customerEoList = customerDas.select(customerEo);
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }

        List<CustomerRespDto> customerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoList, customerRespDtoList, CustomerRespDto.class);
        return customerRespDtoList;
    }

    @Override
    public CustomerRespDto queryCustomerByCode(String code) {
        // Uses an example entity with only the code set, so the lookup is an equality match on
        // code through selectOne.
        CustomerEo customerEo = new CustomerEo();
        customerEo.setCode(code);
        customerEo = customerDas.selectOne(customerEo);
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);
        // The salesman name is not stored on the customer row. It is fetched only when a salesman
        // id is present, which avoids a remote lookup for customers without one.
        if (customerRespDto.getSalesmanId() != null) {
            setCustomerSalesman(customerRespDto);
        }
        return customerRespDto;
    }

    @Override
    public List<CustomerRespDto> queryCustomerList(Integer type) {
        CustomerEo customerEo = new CustomerEo();
        // Filters through the example entity on the type column only.
        customerEo.setType(type);
        List<CustomerEo> customerEos = customerDas.select(customerEo);
        List<CustomerRespDto> customerRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerRespDtos, CustomerRespDto.class);
        return customerRespDtos;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByUserId(Long userId) {
        CustomerEo customerEo = new CustomerEo();
        // Uses the example entity with only userId set, so all customers bound to that user are
        // returned.
        customerEo.setUserId(userId);
        List<CustomerEo> customerEos = customerDas.selectList(customerEo);
        List<CustomerRespDto> customerRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerRespDtos, CustomerRespDto.class);
        return customerRespDtos;
    }

    @Override
    public PageInfo<CustomerRespDto> queryCustomerInfoList(CustomerExtReqDto reqDto) {
        // Reads all organizations of the user in one page of size Integer.MAX_VALUE, so no
        // organization is lost to paging. When the user has none, an empty PageInfo is returned
        // with no customer query.
        PageInfo<OrganizationDto> pageInfo = RestUtil.checkResponse(organizationQueryApi.queryUserOrgRelation(reqDto.getUserId(), 1, Integer.MAX_VALUE));
        if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
            return new PageInfo<>();
        }
        List<OrganizationDto> organizationDtos = pageInfo.getList();
        if (CollectionUtils.isEmpty(organizationDtos)) {
            return new PageInfo<>();
        }
        // Duplicate organizations are collapsed. For example, memberships [3,3,7] give orgIds
        // [3,7]. The result is logged as JSON.
        List<Long> orgIds = organizationDtos.stream().map(OrganizationDto::getId).distinct().collect(Collectors.toList());
        logger.info("组织ID集合：{} ", JSONObject.toJSONString(orgIds));
        CustomerEo queryEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Audit status and code filters are added only when the request supplies them. The org
        // filter always restricts the page to the user's organizations.
        if (CollectionUtils.isNotEmpty(reqDto.getAuditStatuss())) {
            sqlFilters.add(SqlFilter.in("audit_status", reqDto.getAuditStatuss()));
        }
        if (CollectionUtils.isNotEmpty(orgIds)) {
            sqlFilters.add(SqlFilter.in("org_info_id", orgIds));
        }
        if (CollectionUtils.isNotEmpty(reqDto.getCodes())) {
            sqlFilters.add(SqlFilter.in("code",reqDto.getCodes()));
        }
        queryEo.setSqlFilters(sqlFilters);

        PageInfo<CustomerEo> customerEoPageInfo = customerDas.selectPage(queryEo);
        PageInfo<CustomerRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is carried over into the DTO page. The list is then replaced below with
        // DTOs converted from the entity page, so the page never exposes entities.
        CubeBeanUtils.copyProperties(dtoPageInfo, customerEoPageInfo);

        List<CustomerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoPageInfo.getList(), dtoList, CustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public CustomerExtDetailRespDto queryCustomerDetails(Long id) {
        CustomerExtDetailRespDto customerDetailRespDto = new CustomerExtDetailRespDto();
        // The customer is loaded through the remote customer query API, not CustomerDas. Its
        // fields are then copied onto the detail DTO, which the audit section below reads back.
        CustomerRespDto customerRespDto = RestUtil.checkResponse(customerQueryApi.queryById(id));
        BeanUtils.copyProperties(customerRespDto, customerDetailRespDto);

        OrgAdvDetailRespDto orgAdvDetailRespDto = RestUtil.checkResponse(organizationQueryExtApi.queryById(customerRespDto.getOrgInfoId()));

        //设置公司信息
        CompanyInfoDto companyInfoDto = new CompanyInfoDto();
        // A null advanced org info leaves companyInfoDto empty apart from the org id set below.
        OrgAdvInfoRespDto orgAdvInfoRespDto = orgAdvDetailRespDto.getOrgAdvInfoRespDto();
        if (Objects.nonNull(orgAdvInfoRespDto)) {
            BeanUtils.copyProperties(orgAdvInfoRespDto, companyInfoDto);
        }
        // The org id must be set before the address query, because that query reads it back from
        // companyInfoDto.
        companyInfoDto.setOrgInfoId(customerRespDto.getOrgInfoId());
        List<AddressRespDto> addressList = queryAddressList(companyInfoDto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
        if (!CollectionUtils.isEmpty(addressList)) {
            // Only the first COMPANY address is used. It is copied after the org info, so any
            // same-named field on the address overwrites the value from the organization.
            BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
        }
        customerDetailRespDto.setCompanyInfoDto(companyInfoDto);

        //设置审核信息
        AuditInfoDto auditInfoDto = new AuditInfoDto();
        // The audit block is built from fields already copied onto the detail DTO. It must
        // therefore come after the copy from customerRespDto. The apply type is always the literal
        // "ADD".
        auditInfoDto.setAuditDesc(customerDetailRespDto.getAuditDesc());
        auditInfoDto.setApplyTime(customerDetailRespDto.getCreateTime());
        auditInfoDto.setApplyPerson(customerDetailRespDto.getCreatePerson());
        auditInfoDto.setAuditPerson(customerDetailRespDto.getCreatePerson());
        auditInfoDto.setAuditTime(customerDetailRespDto.getAuditTime());
        auditInfoDto.setAuditStatus(customerDetailRespDto.getAuditStatus());
        auditInfoDto.setApplyType("ADD");
        customerDetailRespDto.setAuditInfo(auditInfoDto);
        return customerDetailRespDto;
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByCodes(List<String> codeList) {
        // Passing a null merchant id means no merchant filter is added, so the codes are matched
        // across all merchants.
        return queryCustomerListByCodesAndOrg(codeList, null);
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByCodesAndOrg(List<String> codeList, String merchantId) {
        // An empty code list short-circuits to an empty result instead of querying the table
        // unfiltered.
        if (CollectionUtils.isEmpty(codeList)) {
            return Lists.newArrayList();
        }
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", codeList));
        if (StringUtils.isNotBlank(merchantId)) {
            sqlFilters.add(SqlFilter.eq("merchant_id", merchantId));
        }
        customerEo.setSqlFilters(sqlFilters);

        List<CustomerEo> customerEoList = customerDas.select(customerEo);
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }

        List<CustomerRespDto> customerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoList, customerRespDtoList, CustomerRespDto.class);
        return customerRespDtoList;
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByIds(List<Long> idList) {
        // An empty or null id list returns an empty list without a database call. Otherwise the
        // rows are fetched with a single IN query on id.
        if (CollectionUtils.isEmpty(idList)) {
            return Lists.newArrayList();
        }

        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", idList));
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoList = customerDas.select(customerEo);
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }

        List<CustomerRespDto> customerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoList, customerRespDtoList, CustomerRespDto.class);
        return customerRespDtoList;
    }

    @Override
    public List<Long> queryCustomerIds() {
        // The current user's org id serves as the merchant id. ObjectUtils.isEmpty is true here
        // only for null, so a missing org id raises a BizException instead of querying for all
        // merchants.
        Long orgId = customerExtService.getCurrentUserOrgId();
        if (ObjectUtils.isEmpty(orgId)) {
            throw new BizException("获取参数异常");
        }
        CustomerEo params = new CustomerEo();
        params.setMerchantId(orgId);
        // Only rows with dr equal to 0 are selected. The ids are returned in DAS result order.
        params.setDr(0);
        List<CustomerEo> customerEos = customerDas.select(params);
        if (CollectionUtil.isEmpty(customerEos)) {
            return new ArrayList<>();
        }
        return customerEos.stream().map(CustomerEo::getId).collect(Collectors.toList());
    }

    @Override
    public List<Long> queryCustomerIdsByThirdParentId(String thirdParentId) {
        // An empty or null parent id returns null, while a valid id with no matching rows returns
        // an empty list. Callers must handle both.
        if (StringUtils.isEmpty(thirdParentId)) {
            return null;
        }
        CustomerEo params = new CustomerEo();
        params.setThirdParentPartyId(thirdParentId);
        // Matches on the third parent party id and dr equal to 0, then keeps only the customer
        // ids.
        params.setDr(0);
        List<CustomerEo> customerEos = customerDas.select(params);
        if (CollectionUtil.isEmpty(customerEos)) {
            return new ArrayList<>();
        }
        return customerEos.stream().map(CustomerEo::getId).collect(Collectors.toList());
    }

    /**
     * Fills salesmanName in place on the given DTO from the configured salesman service. When the
     * service finds nothing, the name stays unset.
     */
    private void setCustomerSalesman(CustomerRespDto customerRespDto) {
        CustomerSalesmanRespDto customerSalesmanRespDto = customerSalesmanExtService.queryById(customerRespDto.getSalesmanId());
        if (ObjectUtils.isNotEmpty(customerSalesmanRespDto)) {
            customerRespDto.setSalesmanName(customerSalesmanRespDto.getName());
        }
    }

    @Override
    public CustomerIdsRespDto queryCustomerIdsBySalesmanName(String salesmanName) {
        CustomerIdsRespDto dto = new CustomerIdsRespDto();
        // Delegates the salesman-name match to CustomerExtDas and wraps the returned ids.
        // salesmanName is passed through unchecked.
        dto.setCustomerIds(customerExtDas.queryCustomerIdsBySalesmanName(salesmanName));
        return dto;
    }

    @Override
    public List<CustomerRespDto> queryUpstreamOrgIdsByUserId(Long userId) {
        // A null userId falls back to the session user. If neither exists, the result is empty and
        // nothing is queried.
        if (userId == null) {
            userId = context.userId();
        }
        if (userId == null) {
            return Lists.newArrayList();
        }
        // 从用户会话上下文中获取商户ID；如果有传入下游用户则忽略
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            String sellerOrgId = (String) serviceContext.get("yes.req.cus.b2b.sellerorgid");
            // When the session has a seller org id, the answer comes only from the session
            // customer id. At most one customer is returned, and a missing customer id gives an
            // empty list instead of falling through to the organization lookup. Long.valueOf
            // throws NumberFormatException on a non-numeric id.
            if (StringUtils.isNotEmpty(sellerOrgId)) {
                String customerIdStr = (String) serviceContext.get("yes.req.cus.b2b.customerid");
                if (StringUtils.isNotEmpty(customerIdStr)) {
                    Long customerId = Long.valueOf(customerIdStr);
                    CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
                    if (customerEo == null) {
                        return Lists.newArrayList();
                    }
                    CustomerStatusEo customerStatusEo = customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                    // A customer counts as usable only when its status row exists and both the
                    // record status and the account status equal StatusEnum.ENABLED. This is the
                    // same rule as in the loop below.
                    if (customerStatusEo != null
                            && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getRecordStatus())
                            && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getAccountStatus())) {
                        CustomerRespDto customerRespDto = new CustomerRespDto();
                        BeanUtils.copyProperties(customerEo, customerRespDto);
                        // BeanUtils copies the entity's id into the DTO id. customerId is set
                        // explicitly so callers can read it under that name too.
                        customerRespDto.setCustomerId(customerEo.getId());
                        return Collections.singletonList(customerRespDto);
                    }
                }
                return Lists.newArrayList();
            }
        }
        // 查找用户所属机构下的客户
        Long currentUserOrgId = customerExtService.queryOrgIdByUserId(userId);
        // Without a session seller, the user's organization decides the result. The org id is
        // checked with AssertUtil before it is used in the query.
        AssertUtil.isTrue(currentUserOrgId != null, " 找不到userId对应的机构id,userId:" + userId);
        List<CustomerEo> customerEoList = customerDas.filter().eq("org_info_id", currentUserOrgId).list();
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerRespDtoList = Lists.newArrayList();
        // 查出customer的状态
        Map<Long, CustomerStatusEo> statusMap = customerStatusDas.filter()
                .in("id", customerEoList.stream().map(StdCustomerEo::getStatusId).collect(Collectors.toSet()))
                .list().stream().collect(Collectors.toMap(CustomerStatusEo::getId, Function.identity()));
        for (CustomerEo customerEo : customerEoList) {
            // 只保留启用状态的客户
            CustomerStatusEo customerStatusEo = statusMap.get(customerEo.getStatusId());
            if (customerStatusEo != null
                    && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getRecordStatus())
                    && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getAccountStatus())) {
                CustomerRespDto customerRespDto = new CustomerRespDto();
                BeanUtils.copyProperties(customerEo, customerRespDto);
                customerRespDto.setCustomerId(customerEo.getId());
                customerRespDtoList.add(customerRespDto);
            }
        }
        return customerRespDtoList;
    }

    @Override
    public List<CustomerRespDto> queryCustomerInfoByOrg(CustomerExtReqDto reqDto) {
        QueryWrapper<CustomerEo> filter = new QueryWrapper<>();
        // Merchant and code filters are both optional. With neither, every customer is returned
        // and enriched, which means one address query per customer.
        if (!CollectionUtils.isEmpty(reqDto.getMerchantIdList())) {
            filter.in("merchant_id", reqDto.getMerchantIdList());
        }
        if (CollectionUtils.isNotEmpty(reqDto.getCodes())) {
            filter.in("code",reqDto.getCodes());
        }
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(filter);
        if (CollectionUtils.isEmpty(customerEos)) {
            return Lists.newArrayList();
        }

        List<CustomerRespDto> customerList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerList, CustomerRespDto.class);

        //获取商家名称
        List<Long> sellerIdList = customerList.stream().map(CustomerRespDto::getMerchantId).distinct().collect(Collectors.toList());
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setIdList(sellerIdList);
        RestResponse<List<SellerRespDto>> sellerRest = sellerQueryApi.queryListByFeign(sellerQueryReqDto);
        Map<Long, SellerRespDto> sellerInfoMap = new HashMap<>();
        if (null != sellerRest && CollectionUtils.isNotEmpty(sellerRest.getData())) {
            sellerInfoMap = sellerRest.getData().stream().collect(Collectors.toMap(SellerRespDto::getId, Function.identity(), (k1, k2) -> k1));
        }

        //获取机构信息
        List<Long> orgInfoIdList = customerList.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
        RestResponse<List<OrganizationInfoExtDto>> orgInfoResp = orgInfoExtQueryApi.queryOrgInfoByOrgId(orgInfoIdList);
        Map<Long, OrganizationInfoExtDto> orgInfoMap = new HashMap<>();
        if (null != orgInfoResp && CollectionUtils.isNotEmpty(orgInfoResp.getData())) {
            List<OrganizationInfoExtDto> orgInfoList = orgInfoResp.getData();
            orgInfoMap = orgInfoList.stream().collect(Collectors.toMap(OrganizationInfoExtDto::getOrgId, Function.identity(), (k1, k2) -> k1));
        }
        // Each customer is enriched independently. For example, customers A (merchant 10, org 5)
        // and B (merchant 10, org 6) give the seller ids [10] and the org ids [5,6]. If only org 5
        // comes back, both get the seller name, but only A gets a companyInfoDto.
        for (CustomerRespDto dto : customerList) {
            if (!sellerInfoMap.isEmpty()) {
                if (sellerInfoMap.containsKey(dto.getMerchantId())) {
                    SellerRespDto sellerRespDto = sellerInfoMap.get(dto.getMerchantId());
                    dto.setMerchantName(sellerRespDto.getName());
                }
            }
            if (!orgInfoMap.isEmpty()) {
                if (orgInfoMap.containsKey(dto.getOrgInfoId())) {
                    // The address query runs once per matching customer, not once per org, so
                    // customers that share an org repeat the same lookup.
                    List<AddressRespDto> addressList = queryAddressList(dto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
                    CompanyInfoDto companyInfoDto = new CompanyInfoDto();
                    if (!CollectionUtils.isEmpty(addressList)) {
                        BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
                    }
                    OrganizationInfoExtDto orgInfoDto = orgInfoMap.get(dto.getOrgInfoId());
                    // Org info is copied after the address, so where both have a field of the same
                    // name, the org value wins. orgInfoId is set afterwards to the org id the map
                    // and the customer use.
                    CubeBeanUtils.copyProperties(companyInfoDto,orgInfoDto);
                    companyInfoDto.setOrgInfoId(orgInfoDto.getOrgId());
                    dto.setCompanyInfoDto(companyInfoDto);
                }
            }
        }
        return customerList;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByMerchantId(List<Long> merchantIds) {
        QueryWrapper<CustomerEo> filter = new QueryWrapper<>();
        // An empty or null merchant list adds no condition, so every customer row is returned.
        if (!CollectionUtils.isEmpty(merchantIds)) {
            filter.in("merchant_id", merchantIds);
        }
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(filter);
        List<CustomerRespDto> customerRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerRespDto, CustomerRespDto.class);
        return customerRespDto;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByDto(CustomerExtReqDto reqDto) {
        QueryWrapper<CustomerEo> filter = new QueryWrapper<>();
        // Merchant and org filters are optional, but the dr equals 0 condition is always added.
        // Empty lists therefore return every row with dr 0, and a result with no rows returns a
        // new empty list.
        if (!CollectionUtils.isEmpty(reqDto.getMerchantIdList())) {
            filter.in("merchant_id", reqDto.getMerchantIdList());
        }
        if (CollectionUtils.isNotEmpty(reqDto.getOrgIdList())) {
            filter.in("org_info_id", reqDto.getOrgIdList());
        }
        filter.eq("dr", 0);
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(filter);
        if (CollectionUtils.isEmpty(customerEos)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerList, CustomerRespDto.class);
        return customerList;
    }
}
