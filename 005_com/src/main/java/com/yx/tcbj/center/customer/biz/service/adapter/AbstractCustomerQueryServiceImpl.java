/*
 * Implements customer lookups as an abstract base for project-specific query services. Most
 * methods build a customer filter, either as a MyBatis-Plus wrapper or as a list of SqlFilter
 * conditions on an example entity, run it through CustomerDas, and copy the rows into response
 * DTOs with DtoHelper. queryCustomerInfoList and queryCustomerDetails also call remote
 * organization and customer APIs, unwrapping each response with RestUtil.checkResponse.
 * queryCustomerDetails reuses queryAddressList for the company address, and both third-id lookups
 * delegate to queryByThirdPartyIds. The only state is the injected beans and the logger, so calls
 * need no particular order.
 */
package com.yx.tcbj.center.customer.biz.service.adapter;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.customer.api.customer.AuditInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.AddressDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerTypeMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerSalesmanMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeCustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;
import com.yx.tcbj.center.customer.biz.service.ICustomerSalesmanExtService;
import com.brasanor.yundt.cube.center.user.api.util.RestUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * <p>
 * 客户查询接口
 * </p>
 *
 */
public abstract class AbstractCustomerQueryServiceImpl  implements ICustomerQueryService {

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
     * The bean name is resolved from the ralrorix.dg.base.project property, so each project supplies
     * its own salesman service under a prefixed name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerSalesmanExtService")
    public ICustomerSalesmanExtService customerSalesmanExtService;

    @Resource
    private CustomerExtDas customerExtDas;
    /**
     * getClass() returns the runtime subclass, so log lines carry the concrete project service's
     * name rather than this abstract class's name.
     */
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private RCustomerSalesmanMapper rCustomerSalesmanMapper;
    @Resource
    private EmployeeCustomerDas employeeCustomerDas;
    @Resource
    private CustomerTypeMapper customerTypeMapper;

    @Override
    public List<CustomerRespDto> queryPCPCustomerDetail(PCPCustomerSearchReqDto searchReqDto) {
        logger.info("PCP客户详情-接口入参:{}", JSON.toJsonString(searchReqDto));
        LambdaQueryWrapper<CustomerEo> queryWrapper = new LambdaQueryWrapper<>();
        if(Objects.nonNull(searchReqDto.getId())){
            queryWrapper.eq(BaseEo::getId, searchReqDto.getId());
        }
        if(Objects.nonNull(searchReqDto.getCode())){
            queryWrapper.eq(StdCustomerEo::getCode, searchReqDto.getCode());
        }
        // The keyword is checked with nonNull, not for blankness, so an empty keyword still adds
        // the LIKE group; an empty LIKE pattern then matches any name.
        if(Objects.nonNull(searchReqDto.getKeyword())){
            // keep the name/code alternatives grouped so the other conditions still apply
            queryWrapper.and(wrapper -> wrapper.like(StdCustomerEo::getName, searchReqDto.getKeyword()).or()
                    .like(StdCustomerEo::getCode, searchReqDto.getKeyword()));
        }
        // ids is ANDed with id when both are given, so a row matches only if its id equals id and
        // also appears in ids.
        if (CollectionUtils.isNotEmpty(searchReqDto.getIds())) {
            queryWrapper.in(BaseEo::getId, searchReqDto.getIds());
        }
        if (Objects.nonNull(searchReqDto.getThirdPartyId())) {
            queryWrapper.eq(StdCustomerEo::getThirdPartyId, searchReqDto.getThirdPartyId());
        }
        if (Objects.nonNull(searchReqDto.getThirdParentPartyId())) {
            queryWrapper.eq(StdCustomerEo::getThirdParentPartyId, searchReqDto.getThirdParentPartyId());
        }
        // The delete flag is compared as the string "0", while queryCustomerIds and
        // queryCustomerIdsByThirdParentId set it as the integer 0 on the example entity.
        queryWrapper.eq(BaseEo::getDr, "0");
        List<CustomerEo> customerEoInfo = customerDas.getMapper().selectList(queryWrapper);
        List<CustomerRespDto> customerRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoInfo, customerRespDto, CustomerRespDto.class);
        logger.info("PCP客户详情-接口返回:{}", JSON.toJsonString(customerRespDto));
        return customerRespDto;
    }

    @Override
    public List<CustomerRespDto> queryByThirdPartyIds(List<String> thirdPartyIds) {
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("third_party_id", StringUtils.join(thirdPartyIds, ",")));
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoInfo = customerDas.select(customerEo);
        List<CustomerRespDto> customerRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoInfo, customerRespDto, CustomerRespDto.class);
        return customerRespDto;
    }

    @Override
    public List<CustomerRespDto> queryByThirdCustomerIds(List<String> thirdCustomerIds) {
        return queryByThirdPartyIds(thirdCustomerIds);
    }

    @Override
    public List<CustomerRespDto> queryByThirdKeys(List<String> thirdKeyIds) {
        return queryByThirdPartyIds(thirdKeyIds);
    }

    @Override
    public List<CustomerRespDto> queryCustomerByOrgId(List<Long> orgIds) {
        QueryWrapper<CustomerEo> filter = new QueryWrapper();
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
        // Looks up the single customer whose org_info_id equals the argument through the DAS
        // filter chain, then copies it into a new DTO.
        CustomerEo customerEo = customerDas.filter().eq("org_info_id", orgInfoId).one();
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);
        return customerRespDto;
    }

    @Override
    public List<CustomerNameSimpleRespDto> queryCustomerName() {
        List<CustomerNameSimpleRespDto> dtos = Lists.newArrayList();
        // Loads every customer row through selectAll and copies it into the name-only DTO, keeping
        // the properties that both types share.
        List<CustomerEo> customerEos = customerDas.selectAll();
        CubeBeanUtils.copyCollection(dtos, customerEos, CustomerNameSimpleRespDto.class);
        return dtos;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByCodes(List<String> codes) {
        QueryWrapper<CustomerEo> filter = new QueryWrapper();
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
        if (CollectionUtils.isEmpty(codes)) {
            return Lists.newArrayList();
        }
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", codes));
        // A blank merchantId leaves out the merchant condition, so the codes are matched across
        // all merchants.
        if (StringUtils.isNotBlank(merchantId)) {
            sqlFilters.add(SqlFilter.eq("merchant_id",merchantId));
        }
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> customerEoList = customerDas.select(customerEo);

        // An empty result returns a fresh empty list without running the DTO conversion.
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<CustomerRespDto> customerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoList, customerRespDtoList, CustomerRespDto.class);
        return customerRespDtoList;
    }

    @Override
    public CustomerRespDto queryCustomerByCode(String code) {

        return null;
    }

    @Override
    public List<CustomerRespDto> queryCustomerList(Integer type) {
        CustomerEo customerEo = new CustomerEo();
        customerEo.setType(type);
        List<CustomerEo> customerEos = customerDas.select(customerEo);
        List<CustomerRespDto> customerRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerRespDtos, CustomerRespDto.class);
        return customerRespDtos;
    }
    @Override
    public List<CustomerRespDto> queryCustomerByUserId(Long userId) {
        CustomerEo customerEo = new CustomerEo();
        customerEo.setUserId(userId);
        List<CustomerEo> customerEos = customerDas.selectList(customerEo);
        List<CustomerRespDto> customerRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEos, customerRespDtos, CustomerRespDto.class);
        return customerRespDtos;
    }

    @Override
    public PageInfo<CustomerRespDto> queryCustomerInfoList(CustomerExtReqDto reqDto) {
        // Asks for page 1 with a page size of Integer.MAX_VALUE so that one call returns every
        // organization linked to the user. A null page or empty list returns an empty PageInfo
        // without querying customers.
        PageInfo<OrganizationDto> pageInfo = RestUtil.checkResponse(organizationQueryApi.queryUserOrgRelation(reqDto.getUserId(), 1, Integer.MAX_VALUE));
        if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
            return new PageInfo<>();
        }
        List<OrganizationDto> organizationDtos = pageInfo.getList();
        if (CollectionUtils.isEmpty(organizationDtos)) {
            return new PageInfo<>();
        }
        // Duplicate organization ids are removed before they enter the IN filter; for example,
        // orgs with ids 3, 3 and 7 give [3, 7].
        List<Long> orgIds = organizationDtos.stream().map(OrganizationDto::getId)
                .distinct().collect(Collectors.toList());
        logger.info("组织ID集合：{} ", JSONObject.toJSONString(orgIds));

        CustomerEo queryEo = new CustomerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();

        // Audit statuses and codes are optional narrowing filters, each ANDed with the
        // organization filter only when non-empty.
        if (CollectionUtils.isNotEmpty(reqDto.getAuditStatuss())) {
            sqlFilters.add(SqlFilter.in("audit_status", reqDto.getAuditStatuss()));
        }

        if (CollectionUtils.isNotEmpty(orgIds)) {
            sqlFilters.add(SqlFilter.in("org_info_id", orgIds));
        }

        if (CollectionUtils.isNotEmpty(reqDto.getCodes())) {
            sqlFilters.add(SqlFilter.in("code", reqDto.getCodes()));
        }

        queryEo.setSqlFilters(sqlFilters);
        // The page bounds are not set here, so selectPage decides the paging itself.
        PageInfo<CustomerEo> customerEoPageInfo = customerDas.selectPage(queryEo);
        PageInfo<CustomerRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata (totals and page numbers) from the entity page first. The
        // list is then replaced, because the copied list would still hold entities, not DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, customerEoPageInfo);
        List<CustomerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerEoPageInfo.getList(), dtoList, CustomerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public CustomerExtDetailRespDto queryCustomerDetails(Long id) {
        CustomerExtDetailRespDto customerDetailRespDto = new CustomerExtDetailRespDto();

        CustomerRespDto customerRespDto = RestUtil.checkResponse(customerQueryApi.queryById(id));
        // Spring's BeanUtils copies only properties whose names and types match, so any
        // detail-only fields stay unset until the steps below fill them.
        BeanUtils.copyProperties(customerRespDto, customerDetailRespDto);
        OrgAdvDetailRespDto orgAdvDetailRespDto = RestUtil.checkResponse(organizationQueryExtApi.queryById(customerRespDto.getOrgInfoId()));
        CompanyInfoDto companyInfoDto = new CompanyInfoDto();
        OrgAdvInfoRespDto orgAdvInfoRespDto = orgAdvDetailRespDto.getOrgAdvInfoRespDto();
        // When the organization has no advanced info, companyInfoDto stays empty apart from the
        // org id set next.
        if (Objects.nonNull(orgAdvInfoRespDto)) {
            BeanUtils.copyProperties(orgAdvInfoRespDto, companyInfoDto);
        }
        // Set after the copy so the company info always carries the customer's own org id,
        // whatever the organization record held. The address query below uses this value.
        companyInfoDto.setOrgInfoId(customerRespDto.getOrgInfoId());

        // Only COMPANY-type addresses for that organization are fetched. When several exist, only
        // the first returned is copied, overwriting any matching company fields set from the
        // organization data.
        List<AddressRespDto> addressList = queryAddressList(companyInfoDto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
        if (!CollectionUtils.isEmpty(addressList)) {
            BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
        }
        customerDetailRespDto.setCompanyInfoDto(companyInfoDto);

        AuditInfoDto auditInfoDto = new AuditInfoDto();
        // The audit summary is filled from the customer fields already copied in, with the
        // creation time and creator used as the application time and applicant.
        auditInfoDto.setAuditDesc(customerDetailRespDto.getAuditDesc());
        auditInfoDto.setApplyTime(customerDetailRespDto.getCreateTime());
        auditInfoDto.setApplyPerson(customerDetailRespDto.getCreatePerson());
        auditInfoDto.setAuditPerson(customerDetailRespDto.getCreatePerson());
        auditInfoDto.setAuditTime(customerDetailRespDto.getAuditTime());
        auditInfoDto.setAuditStatus(customerDetailRespDto.getAuditStatus());
        // The apply type is always the literal "ADD" here.
        auditInfoDto.setApplyType("ADD");
        customerDetailRespDto.setAuditInfo(auditInfoDto);

        return customerDetailRespDto;
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByCodes(List<String> codeList) {
        return queryCustomerListByCodesAndOrg(codeList, null);
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByCodesAndOrg(List<String> codeList, String merchantId) {
        return Collections.emptyList();
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByIds(List<Long> idList) {
        return Collections.emptyList();
    }

    @Override
    public List<AddressRespDto> queryAddressList(Long orgInfoId, List<String> addressTypes) {
        AddressEo addressEo = new AddressEo();
        addressEo.setOrgInfoId(orgInfoId);
        if (CollectionUtils.isNotEmpty(addressTypes)) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("address_type", addressTypes));
            addressEo.setSqlFilters(sqlFilters);
        }
        List<AddressEo> addressEoList = addressDas.select(addressEo);
        List<AddressRespDto> addressDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(addressEoList, addressDtoList, AddressRespDto.class);
        return addressDtoList;
    }

    @Override
    public List<Long> queryCustomerIds() {
        Long currentUserOrgId = customerExtService.getCurrentUserOrgId();
        // With no org id for the current user, a BizException is thrown rather than querying with
        // no merchant condition.
        if(ObjectUtils.isEmpty(currentUserOrgId)){
            throw new BizException("获取参数异常");
        }

        CustomerEo params =new CustomerEo();
        params.setMerchantId(currentUserOrgId);
        params.setDr(0);
        List<CustomerEo> customerEos = customerDas.select(params);
        // No matching customers gives a new empty list, not null.
        if(CollectionUtil.isEmpty(customerEos)){
            return new ArrayList<>();
        }
        return customerEos.stream().map(BaseEo::getId).collect(Collectors.toList());
    }
    @Override
    public List<Long> queryCustomerIdsByThirdParentId(String thirdParentId) {
        if(StringUtils.isEmpty(thirdParentId)){
            return null;
        }

        // Matches customers by their third-party parent id, skipping rows whose delete flag is not
        // 0.
        CustomerEo params =new CustomerEo();
        params.setThirdParentPartyId(thirdParentId);
        params.setDr(0);
        List<CustomerEo> customerEos = customerDas.select(params);
        if(CollectionUtil.isEmpty(customerEos)){
            return new ArrayList<>();
        }
        return customerEos.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    @Override
    public CustomerIdsRespDto queryCustomerIdsBySalesmanName(String salesmanName) {
        return null;
    }

    @Override
    public List<CustomerRespDto> queryUpstreamOrgIdsByUserId(Long userId) {
        return Collections.emptyList();
    }

    @Override
    public AddressRespDto queryAddressByCustomerCodeAndSapAddressCode(String customerCode, String sapAddressCode, String organizationCode, String deptCode, String channelCode) {
        return null;
    }

    @Override
    public List<CustomerExtRespDto> queryExtByThirdPartyIds(List<String> thirdPartyIds) {
        return null;
    }

    @Override
    public List<CustomerRespDto> queryCustomerInfoByOrg(CustomerExtReqDto reqDto) {
        return null;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByMerchantId(List<Long> merchantIds) {
        return null;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByDto(CustomerExtReqDto reqDto) {
        return null;
    }
}
