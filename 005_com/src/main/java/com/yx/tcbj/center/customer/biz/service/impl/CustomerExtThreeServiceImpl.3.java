package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.AddressDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;
import java.util.ArrayList;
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

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    private Logger logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);
    @Resource
    private IContext context;
    @Resource
    private IOrganizationExtApi organizationExtApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    @Resource
    private AddressDas addressDas;

    @Resource
    private CustomerExtDas customerExtDas;


    /**
     * Customer codes must be unique within a tenant. A null request skips the check, and a null
     * code fails before any lookup.
     */
    private void validCustomerCode(CustomerReqDto reqDto, Long tenantId){
        if (Objects.nonNull(reqDto)){
            // 新增或修改校验客户编码不能为空 与客户编码是否存在
            Assert.notNull(reqDto.getCode(),CustomerExceptionCode.CUSTOMER_CODE_NULL.getMsg());
            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setTenantId(tenantId);
            customerEo.setCode(reqDto.getCode());
            customerEo = (CustomerEo) customerExtDas.selectOne(customerEo);
            // A new customer (no id) may not reuse any existing code. An update may keep its own
            // code but fails if another record already holds it.
            if (customerEo != null){
                if (reqDto.getId() == null){
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                }else if (reqDto.getId() != null && !customerEo.getId().equals(reqDto.getId())){
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                }
            }
        }
    }


    /**
     * Pushes the company fields to the organization service as an organization with entity type
     * "company".
     */
    private void updateOrgInfo(CompanyInfoDto companyInfoDto) {
        OrgAdvModifyReqDto orgAdvModifyReqDto = new OrgAdvModifyReqDto();
        orgAdvModifyReqDto.setName(companyInfoDto.getOrgName());
        orgAdvModifyReqDto.setCode(companyInfoDto.getOrgCode());
        orgAdvModifyReqDto.setId(companyInfoDto.getOrgInfoId());
        orgAdvModifyReqDto.setEntityPropCode("company");
        orgAdvModifyReqDto.setTenantId(companyInfoDto.getTenantId());

        OrgAdvInfoReqDto orgAdvInfoReqDto = new OrgAdvInfoReqDto();
        // The first argument is the target here, the reverse of Spring's BeanUtils below.
        CubeBeanUtils.copyProperties(orgAdvInfoReqDto,companyInfoDto);
        orgAdvModifyReqDto.setOrgAdvInfoReqDto(orgAdvInfoReqDto);

        RestResponse<OrgAdvOpRespDto> modify = organizationExtApi.modify(orgAdvModifyReqDto);
        // Only result code "0" counts as success.
        if (!"0".equals(modify.getResultCode())) {
            // The duplicate-name error is recognised by its exact message text. It is rethrown as
            // the customer-side company-name error, and any other failure keeps the remote code
            // and message.
            if (modify.getResultMsg().equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())){
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(),CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
            }else {
                throw new BizException(modify.getResultCode(), modify.getResultMsg());
            }
        }
    }

    @Override
    public PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        String queryStr = JSON.toJSONString(searchReqDto);
        logger.info("客户信息分页查询筛选对象searchReqDto，{}",queryStr);
        logger.info("【web线程客户分页导出上下文={}，keys={}，getattachments={},userID={}】",ServiceContext.getContext().getKeys(), ServiceContext.getContext().getAttachments(),context.userId());

        // The filter goes to the page query as a JSON string.
        PageInfo<CustomerExtRespDto> pageInfo = queryByPage(queryStr,searchReqDto.getPageNum(),searchReqDto.getPageSize());
        // An empty page is returned as it is, without any remote calls.
        if (CollectionUtil.isEmpty(pageInfo.getList())) {
            return pageInfo;
        }

        List<CustomerExtRespDto> respDtos = pageInfo.getList();

        // Ids are de-duplicated so each lookup is one batched call per page, not one per row.
        List<Long> orgInfoIdList = respDtos.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());

        List<OrganizationInfoExtTemporaryDto> orgInfoList = RestResponseHelper.extractData(userExtV2QueryApi.queryOrgInfoByOrgId(orgInfoIdList));

        Map<Long, OrganizationInfoExtTemporaryDto> orgInfoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orgInfoList)) {
            // The merge function keeps the first entry, so a repeated id does not make toMap
            // throw.
            orgInfoMap = orgInfoList.stream().collect(Collectors.toMap(OrganizationInfoExtTemporaryDto::getOrgId, Function.identity(), (k1, k2) -> k1));
        }
        List<Long> merchantList = respDtos.stream().map(e -> e.getMerchantId()).distinct().collect(Collectors.toList());
        logger.info("查询请求所属商家的id链表为:{}",merchantList);
        RestResponse<List<OrgAndOrgInfoRespDto>> orgResp = organizationQueryApi.queryOrgAndOrgInfoByIds(merchantList);
        List<OrgAndOrgInfoRespDto> orgInfoRespDtos = RestResponseHelper.extractData(orgResp);
        logger.info("查询请求所属商家的信息为:{}",orgInfoRespDtos);

        Map<Long, OrgAndOrgInfoRespDto> merchantNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orgInfoRespDtos)){
            // Merchants are keyed by their organization id, the value matched against each row's
            // merchantId.
            merchantNameMap = orgInfoRespDtos.stream().collect(Collectors.toMap(e -> e.getOrganizationDto().getId(), e -> e, (e1, e2) -> e1));
        }

        for (CustomerExtRespDto customerExtRespDto : respDtos) {
            if (customerExtRespDto.getParentCustomerId()!=null){
                // This is one database read per row that has a parent, so export cost grows with
                // page size.
                CustomerEo customerEo = customerExtDas.selectByPrimaryKey(customerExtRespDto.getParentCustomerId());
                if (Objects.nonNull(customerEo)){
                    customerExtRespDto.setParentCustomerName(customerEo.getName());
                    // The remark column carries the parent's code in the export.
                    customerExtRespDto.setRemark(customerEo.getCode());
                }
            }
            // Company details are filled only for rows whose org info came back from the remote
            // call.
            if (!orgInfoMap.isEmpty() && orgInfoMap.containsKey(customerExtRespDto.getOrgInfoId())) {
                //查询企业信息
                List<AddressRespDto> addressList = queryAddressList(customerExtRespDto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
                CompanyInfoDto companyInfoDto = new CompanyInfoDto();
                if (!CollectionUtils.isEmpty(addressList)) {
                    // Only the first company address is used.
                    BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
                }

                OrganizationInfoExtTemporaryDto orgInfoDto = orgInfoMap.get(customerExtRespDto.getOrgInfoId());
                // Org info is copied after the address, so same-named fields take the org values.
                CubeBeanUtils.copyProperties(companyInfoDto, orgInfoDto);
                // Set after both copies so the org info id is not overwritten.
                companyInfoDto.setOrgInfoId(orgInfoDto.getId());
                customerExtRespDto.setCompanyInfoDto(companyInfoDto);
                customerExtRespDto.setOrgName(orgInfoDto.getOrgName());
                customerExtRespDto.setCreditCode(orgInfoDto.getCreditCode());
            }
            // A merchant missing from the lookup leaves merchantName unset instead of failing.
            OrgAndOrgInfoRespDto mechatDto =merchantNameMap.get(customerExtRespDto.getMerchantId());
            if (ObjectUtils.isNotEmpty(mechatDto) && ObjectUtils.isNotEmpty(mechatDto.getOrganizationDto())) {
                customerExtRespDto.setMerchantName(mechatDto.getOrganizationDto().getName());
            }
        }
        return pageInfo;
    }

    /**
     * A null or empty type list applies no type filter, which returns every address of the org
     * info.
     */
    public List<AddressRespDto> queryAddressList(Long orgInfoId, List<String> addressTypes) {
        AddressEo addressEo = new AddressEo();
        addressEo.setOrgInfoId(orgInfoId);

        if (CollectionUtils.isNotEmpty(addressTypes)) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("address_type", addressTypes));
            addressEo.setSqlFilters(sqlFilters);
        }

        List<AddressEo> addressEoList = this.addressDas.select(addressEo);
        List<AddressRespDto> addressDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(addressEoList, addressDtoList, AddressRespDto.class);
        return addressDtoList;
    }

    private void peekData(CustomerSearchReqDto searchReqDto, Map<Long, String> idRegionCodeMap, Map<Long, String> salesmanNameMap, Map<Long, String> salesmanIdsMap, Map<Long, String> customerNameMap, Map<Long, String> orgNameMap, Map<Long, String> groupNameMap, Map<Long, String> creditCodeMap, Map<String, String> regionNameMap, Map<Long, String> levelMap, Map<Long, CustomerStatusEo> statusMap, Map<Long, String> typeMap, CustomerRespDto customerRespDto) {
        // An unknown status id yields an empty status. Both statuses are then null, so the valet
        // flag below becomes disabled.
        CustomerStatusEo statusEo = statusMap.getOrDefault(customerRespDto.getStatusId(), new CustomerStatusEo());
        customerRespDto.setAccountStatus(statusEo.getAccountStatus());
        customerRespDto.setRecordStatus(statusEo.getRecordStatus());
        customerRespDto.setStatusName(statusEo.getName());
        customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(),""));
        customerRespDto.setLevelName(levelMap.getOrDefault(customerRespDto.getLevelId(),""));

        customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));
        if (StringUtils.isNotEmpty(salesmanIdsMap.get(customerRespDto.getId()))) {
            customerRespDto.setSalesmanIds(salesmanIdsMap.get(customerRespDto.getId()));
            //业务员名称
            ArrayList<String> regionNameList = new ArrayList<>();
            // Salesman ids are comma-separated and each must parse as a Long. For example, "3,7"
            // is looked up as 3L and 7L, and the names are joined in the same order.
            for (String code : customerRespDto.getSalesmanIds().split(",")) {
                regionNameList.add(salesmanNameMap.get(Long.valueOf(code)));
            }
            customerRespDto.setSalesmanNames(String.join(",",regionNameList));
        }

        if(StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
            // Only the first region code is resolved. For example, "110000,120000" shows the name
            // of "110000" alone.
            String code = customerRespDto.getRegionCodes().split(",")[0];
            String regionNames= regionNameMap.get(code);
            customerRespDto.setRegionNames(regionNames);
        }
        // Org name and credit code are filled only when a credit-code map was supplied.
        if(null != customerRespDto.getOrgInfoId() && creditCodeMap != null){
            customerRespDto.setOrgName(orgNameMap.getOrDefault(customerRespDto.getOrgInfoId(),""));
            customerRespDto.setCreditCode(creditCodeMap.getOrDefault(customerRespDto.getOrgInfoId(),""));
        }
        if(customerRespDto.getParentCustomerId() !=null ){
            customerRespDto.setParentCustomerName(customerNameMap.getOrDefault(customerRespDto.getParentCustomerId(),""));
        }
        //代客下单标识
        if(StatusEnum.ENABLED.getCode().equals(customerRespDto.getRecordStatus()) && StatusEnum.ENABLED.getCode().equals(customerRespDto.getAccountStatus()) ){
            customerRespDto.setValetFlag(StatusEnum.ENABLED.getCode());
        }else{
            customerRespDto.setValetFlag(StatusEnum.DISABLED.getCode());
        }
        //客户分组-名称
        if(null != customerRespDto.getCustomerGroupId()){
            customerRespDto.setCustomerGroupName(groupNameMap.getOrDefault(customerRespDto.getCustomerGroupId(),""));
        }
        // Outside list mode each row is shown as an "ADD" application by its creator at its
        // creation time.
        if (!searchReqDto.getListFlag()) {
            customerRespDto.setApplyTime(customerRespDto.getCreateTime());
            customerRespDto.setApplyPerson(customerRespDto.getCreatePerson());
            customerRespDto.setApplyType("ADD");
        }
    }

    public Long getCurrentUserOrgId() {
        // Fails fast when the request context carries no user.
        AssertUtil.isTrue(context.userId() != null, "getCurrentUserOrgId方法，上下文中找不到userId");
        return queryOrgIdByUserId(context.userId());
    }
}
