/*
 * Manages customer records for a multi-tenant commerce platform. Each customer row (CustomerEo via
 * customerDas) points through orgInfoId to a company organization held by remote organization
 * services, and carries region links, salesman links, a login user, an audit status and a settle
 * status. Write paths validate code, name and duplicates first, then create or modify the remote
 * organization and company address, write the row, and finish with auditCustomer or sendMq so
 * other services see the change. Read paths enrich rows with names from type, status, level,
 * group, region, salesman and organization lookups. Most of them resolve the caller's organization
 * through getCurrentUserOrgId/queryOrgIdByUserId, which prefer request attachments, then a cache,
 * then a remote user-organization query.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.AuditInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.SettleStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CertificationDeadlineDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.SettleStatusDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerCheckReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.UserAccountReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BillInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.ContactsInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerCheckRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.InvoiceInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.UserAccountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.mq.producer.CustomerChangeProducer;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IBillInfoService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IContactsInfoService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.NoGenUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerExportRecordDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerGroupDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerLevelDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerRelationBaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerExportRecordEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerGroupEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.user.api.IAccessApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Registered under the bean name "customerV2Service", so injection by that name resolves to this
 * implementation rather than to another ICustomerExtService bean.
 */
@Service("customerV2Service")
public class CustomerExtServiceImpl implements ICustomerExtService {

    private Logger logger = LoggerFactory.getLogger(CustomerExtServiceImpl.class);

    @Resource
    private ICacheService cacheService;
    @Resource
    private CustomerDas customerDas;
    @Resource
    private CustomerTypeDas customerTypeDas;
    @Resource
    private CustomerExportRecordDas customerExportRecordDas;
    @Resource
    private IContext context;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private CustomerStatusDas customerStatusDas;
    @Resource
    private CustomerGroupDas customerGroupDas;
    @Resource
    private RCustomerRegionDas rCustomerRegionDas;
    @Resource
    private CustomerLevelDas customerLevelDas;
    @Resource
    private IOrganizationExtApi organizationExtApi;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;
    @Resource
    private IUserQueryApi userQueryApi;
    /**
     * Root organization id from configuration. add uses it as the parent of every newly created
     * company organization. queryOrgIdByUserId uses it to pick the caller's top-level organization
     * out of all organizations the user belongs to.
     */
    @Value("${yundt.cube.customer.orgRootId}")
    private Long orgRootId;
    @Resource
    private IUserApi userApi;

    @Resource
    private ICustomerService customerService;
    @Resource
    private IContactsInfoService contactsInfoService;
    @Resource
    private IBillInfoService billInfoService;
    @Resource
    private IAddressService addressService;
    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;
    @Resource
    private ICustomerAreaService customerAreaService;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private IOrganizationApi organizationApi;
    @Resource
    private IAccessApi accessApi;
    @Resource
    private IAccessQueryApi accessQueryApi;
    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;
    /**
     * Code of the role that updateSettleStatus grants when a customer becomes SETTLED and removes
     * when it becomes DISABLED, looked up by code in the access service each time.
     */
    @Value("${yundt.cube.customer.dealerRoleCode}")
    private String dealerRoleCode;
    /**
     * Mall mode from configuration, defaulting to 1 when the property is absent; it is only read
     * back through queryMallPattern.
     */
    @Value("${yundt.cube.customer.mallPattern:1}")
    private Integer mallPattern;
    /**
     * When true, add ignores any incoming code and always generates one from the customer type
     * code. When false (the default), a code is generated only when the request leaves it blank.
     */
    @Value("${yundt.cube.customer.generate.code:false}")
    private Boolean generateCustomerCode;
    @Resource
    private CustomerChangeProducer customerChangeProducer;
    @Resource
    private CustomerSalesmanDas customerSalesmanDas;
    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    @Autowired
    private IRCustomerSalesmanService rCustomerSalesmanService;

    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private CustomerRelationBaseMapper customerRelationBaseMapper;

    /**
     * Holds the same API type as organizationQueryExtApi. add uses this instance for the
     * credit-code lookup, while update, queryById and the page queries use the other one.
     */
    @Resource
    private IOrganizationQueryExtApi iOrganizationQueryExtApi;


    /**
     * Creates a customer in a fixed order. It settles the code, validates code, name and company
     * fields, and rejects credit codes already owned by the caller. It reuses or creates the
     * remote company organization, resolves merchantId, and inserts the row as DRAFT/UNSETTLE. It
     * then adds region and salesman links and finally calls auditCustomer with PASS. The customer
     * therefore leaves this method audited and its linked user activated.
     */
    @Override
    public CustomerAddResultDto add(CustomerReqDto reqDto) {
        // Keeps the incoming code in a local variable because, on the create-organization path,
        // this local (generated or original) becomes the new organization's code.
        String code = reqDto.getCode();
        // Clearing the id makes validCustomerCode and validCustomerName treat the request as new,
        // so any existing row with the same code or name is a conflict.
        reqDto.setId(null);
        // Generation runs when the config flag forces it or the request has no code. The prefix
        // comes from the customer type row chosen by customerTypeId (see generateCustomerCode).
        if (generateCustomerCode || StringUtils.isBlank(reqDto.getCode())) {
            code = generateCustomerCode(reqDto);
            reqDto.setCode(code);
            // External and EAS codes take the generated code only when the caller sent no external
            // code; a supplied external code leaves both untouched.
            if(StringUtils.isBlank(reqDto.getExternalCode())){
                reqDto.setExternalCode(code);
                reqDto.setEasCode(code);
            }
        }
        //校验编码是否重复
        validCustomerCode(reqDto, reqDto.getTenantId());

        // 校验客户名称必填
        validCustomerName(reqDto);
        // The company block is mandatory. Which company fields are then required depends on the
        // subject type checked below.
        Assert.notNull(reqDto.getCompanyInfoDto(), "公司信息不能为空");
        CompanyInfoDto companyInfoDto = reqDto.getCompanyInfoDto();
        // For any subject type other than "zooid", the credit code, organization name and legal
        // person name must be present.
        if (companyInfoDto != null && !StringUtils.equals("zooid", companyInfoDto.getSubjectType())) {
            Assert.notNull(reqDto.getCompanyInfoDto().getCreditCode(), "统一社会信用代码不能为空");
            Assert.notNull(reqDto.getCompanyInfoDto().getOrgName(), "组织名称不能为空");
            Assert.notNull(reqDto.getCompanyInfoDto().getLegalName(), "法人姓名不能为空");
        }
        // For subject type "zooid", only the legal person's card number is required, so the credit
        // code passed to the lookup below may be null.
        if (companyInfoDto != null && StringUtils.equals("zooid", companyInfoDto.getSubjectType())) {
            Assert.notNull(reqDto.getCompanyInfoDto().getLegalCardNum(), "身份证号码不能为空");
        }
        // The caller's organization as sent in the request; when null it is resolved lazily from
        // the context only on the dealer branches below.
        Long currentUserOrgId = reqDto.getOrgId();

        // Finds existing organization records that share the company's credit code. This list
        // drives both the duplicate check and the reuse of an existing organization further down.
        List<OrgAdvInfoRespDto> orgAdvInfoRespDtoList = RestResponseHelper.extractData(iOrganizationQueryExtApi
                .queryOrgAdvInfoListByCreditCode(reqDto.getCompanyInfoDto().getCreditCode()));
        logger.info("信用代码组织信息:{},tenantId:{},instanceId:{}", JSONArray.toJSON(orgAdvInfoRespDtoList),
                context.tenantId(), context.instanceId());
        // The duplicate check runs only when the first record has an org code. Every record's org
        // code is then looked up as a customer code, because organizations created by this service
        // take the customer code as their code.
        if (!CollectionUtils.isEmpty(orgAdvInfoRespDtoList) && StringUtils.isNotBlank(orgAdvInfoRespDtoList.get(0).getOrgCode())) {
            List<String> orgIdList = orgAdvInfoRespDtoList.stream().map(OrgAdvInfoRespDto::getOrgCode).collect(Collectors.toList());
            List<CustomerEo> eoList = customerDas.filter().in("code", orgIdList).list();
            // When customers with those codes exist, the assertion below refuses the add if any
            // belongs to one of three fixed merchant ids or is a dealer. Otherwise it continues
            // with a per-merchant check.
            if (!CollectionUtils.isEmpty(eoList)) {
                //客户类型判断
                //不根据信用代码去重的商家
                AssertUtil.isFalse(eoList.stream().anyMatch(r -> Objects.equals(r.getMerchantId(), 1000000000000000001L) || Objects.equals(r.getMerchantId(), 1000000000000000002L) || Objects.equals(r.getMerchantId(), 1000000000000000003L) || CustomerTypeEnum.DEALER.getCode().equals(r.getType())), "一级经销商的信用代码不给新增");
                //我方判断
                Long orgId = getOrgId(reqDto);
                // getOrgId takes the request orgId first, then the organization-id request
                // attachment; without either the add fails here.
                Assert.notNull(orgId, "请求头组织id不能为空");
                // Rejects the add when the caller's organization already owns a customer whose
                // code matches an organization with this credit code. Example: matching customers
                // with merchant ids [5, 8] and caller org 8 throws; caller org 9 passes.
                List<Long> merchantIdList = eoList.stream().map(StdCustomerEo::getMerchantId).distinct().collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(merchantIdList) && merchantIdList.contains(orgId)) {
                    throw new CustomerBusinessRuntimeException("同一个租户下已经存在该信用代码，不能新增");
                }
            }
        }
        // When the credit code already has an organization and the request names none, the first
        // match is adopted. Its id, code and tenant are copied into the company info. Because
        // orgInfoId is now set, the branch at the later org check takes the modify path instead of
        // creating a second organization.
        if (!CollectionUtils.isEmpty(orgAdvInfoRespDtoList) && Objects.isNull(reqDto.getCompanyInfoDto()
                .getOrgInfoId())) {//新增场景下：根据信用代码查询组织信息对象是否存在,存在就直接使用，不存在就新增
            //取出第一条
            Optional.of(orgAdvInfoRespDtoList).ifPresent(r -> {
                List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(organizationQueryApi.queryListByOrgCode(orgAdvInfoRespDtoList.get(0).getInstanceId(),
                        Lists.newArrayList(r.get(0).getOrgCode())));
                // Assumes the code lookup returns at least one organization; an empty list would
                // fail here with an index error.
                OrganizationDto organizationDto = organizationDtos.get(0);
                reqDto.getCompanyInfoDto().setOrgInfoId(organizationDto.getId());
                reqDto.getCompanyInfoDto().setOrgCode(r.get(0).getOrgCode());
                reqDto.getCompanyInfoDto().setTenantId(orgAdvInfoRespDtoList.get(0).getTenantId());

            });
        }
        //如果是商家管理员
        Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY", context.userId() + "", Integer.class);
        // The admin flag is cached per user id. On a cache miss the user is fetched, and user type
        // 11 marks a merchant admin and is written back to the cache. Non-admin results are not
        // cached, so they are re-queried on every add.
        if (Objects.isNull(adminFlag)) {
            UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(context.userId(), "{}"));
            if (Objects.equals(userDto.getUserType(), 11)) {
                adminFlag = 1;
                cacheService.hset("COMMON", "USER_ADMIN_KEY", context.userId() + "", 1, 0);
            }
        }
        // Only a flag equal to 1 counts; a null flag (cache miss for a non-admin) yields false.
        boolean isMerchantAdmin = Objects.equals(adminFlag, 1);

        // A dealer always belongs to the caller's organization. Any merchantId sent in the request
        // is overwritten with the request orgId or, failing that, the org resolved from the
        // logged-in user.
        if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {//经销商需要设置所属商家id
            if (Objects.isNull(currentUserOrgId)) {
                currentUserOrgId = getCurrentUserOrgId();
            }
            reqDto.setMerchantId(currentUserOrgId);
        } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType()) || isMerchantAdmin) {
            // For retailers, or for any type when the caller is a merchant admin, dealer channel
            // means the caller is the dealer. merchantId is then forced to the caller's org. Other
            // channels must supply merchantId themselves, which the next assertion enforces.
            if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getChannel())) {//经销商下级零售商，登录账号是经销商管理员
                if (Objects.isNull(currentUserOrgId)) {
                    currentUserOrgId = getCurrentUserOrgId();
                }
                reqDto.setMerchantId(currentUserOrgId);
            }
            // Reached for retailers and admin callers only; dealers got their merchantId above,
            // and other types may continue with a null merchantId.
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        }
        Long orgInfoId;
        // No organization id means a new company organization must be created. Otherwise the
        // existing one is updated and checked for an existing customer under the same merchant.
        if (Objects.isNull(reqDto.getCompanyInfoDto()
                .getOrgInfoId())) {
            //新增并关联组织
            OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
            // Company fields are copied into the organization info request; CubeBeanUtils takes
            // the target first and the source second.
            OrgAdvInfoReqDto orgAdvInfoReqDto = new OrgAdvInfoReqDto();
            CubeBeanUtils.copyProperties(orgAdvInfoReqDto, reqDto.getCompanyInfoDto());
            orgAdvAddReqDto.setOrgAdvInfoReqDto(orgAdvInfoReqDto);

            // The new organization takes the customer code, which is what makes the credit-code
            // duplicate check above able to find customers by organization code.
            orgAdvAddReqDto.setCode(code);
            orgAdvAddReqDto.setName(reqDto.getCompanyInfoDto()
                    .getOrgName());
            // Fixed attributes for every organization created here: entity property "company",
            // type "2", parent orgRootId and tenant 1, regardless of the request's tenant.
            orgAdvAddReqDto.setEntityPropCode("company");
            orgAdvAddReqDto.setType("2");
            orgAdvAddReqDto.setParentId(orgRootId);
            //租户
            orgAdvAddReqDto.setTenantId(1L);
            // Calls the remote organization service; its response is inspected by result code
            // rather than through RestResponseHelper.
            RestResponse<OrgAdvOpRespDto> add = organizationExtApi.add(orgAdvAddReqDto);
            // Result code "0" is success. A duplicate-organization-name message is turned into the
            // customer module's company-name-exists error, and any other failure is rethrown with
            // the remote code and message.
            if (!"0".equals(add.getResultCode())) {
                if (add.getResultMsg()
                        .equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(), CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
                }
                throw new BizException(add.getResultCode(), add.getResultMsg());
            } else {
                orgInfoId = add.getData()
                        .getOrgId();

                // A company address is stored only when a province code was given; the address
                // fields are copied from the same company info object.
                if (StringUtils.isNotEmpty(reqDto.getCompanyInfoDto()
                        .getProvinceCode())) {
                    AddressAddReqDto addressReqDto = new AddressAddReqDto();
                    CubeBeanUtils.copyProperties(addressReqDto, reqDto.getCompanyInfoDto());
                    addressReqDto.setOrgInfoId(orgInfoId);
                    addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                    addressService.addAddress(addressReqDto);
                }
            }
        } else {
            //校验客户是否重复
            Assert.notNull(reqDto.getCompanyInfoDto()
                    .getOrgCode(), "组织编码不能为空");
            Assert.notNull(reqDto.getCompanyInfoDto()
                    .getOrgInfoId(), "组织ID不能为空");
            // Looks for a customer already tied to this organization under the same merchant, so
            // one merchant cannot hold two customers for one company.
            CustomerEo queryEo = CustomerEo.newInstance();
            queryEo.setOrgInfoId(reqDto.getCompanyInfoDto()
                    .getOrgInfoId());
            queryEo.setMerchantId(reqDto.getMerchantId());
            List<CustomerEo> customerEoList = customerDas.select(queryEo);
            // 校验重复，新增重复
            if (!CollectionUtils.isEmpty(customerEoList)) {
                // Dealers and retailers fail on such a duplicate with the existing customer's code
                // in the message. Any other type falls through and gets a derived code instead.
                if (CustomerTypeEnum.DEALER.getCode()
                        .equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0)
                            .getCode()));
                } else if (CustomerTypeEnum.RETAILER.getCode()
                        .equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0)
                            .getCode()));
                }

                // Derives a new code from the existing customer's code plus a cache counter keyed
                // by that code. Example: existing code "C100" and counter value 3 give "C1003".
                // "%01d" never pads because every number has at least one digit.
                code = customerEoList.get(0).getCode();
                //生成客户编码
                Long i = cacheService.incr(code);
                String formattedCode = String.format("%01d", i);
                reqDto.setCode(code + formattedCode);
                // The derived code is checked again, because the counter value may already have
                // been used.
                validCustomerCode(reqDto, reqDto.getTenantId());
            }
            //修改公司信息并关联组织
            updateOrgInfo(reqDto.getCompanyInfoDto());

            //新增公司地址
            addressService.removeAddressByOrgInfoIdAndType(reqDto.getCompanyInfoDto()
                    .getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());
            // The old company address was removed above and is re-added only when a province code
            // is present, so an empty province code leaves the organization with no company
            // address.
            if (StringUtils.isNotEmpty(reqDto.getCompanyInfoDto()
                    .getProvinceCode())) {
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, reqDto.getCompanyInfoDto());
                addressReqDto.setOrgInfoId(reqDto.getCompanyInfoDto()
                        .getOrgInfoId());
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressReqDto.setStatus(0);
                addressService.addAddress(addressReqDto);
            }
            // On this path the customer links to the organization named in the request (or adopted
            // from the credit-code lookup).
            orgInfoId = reqDto.getCompanyInfoDto()
                    .getOrgInfoId();

        }
        // Set on the request so that initCustomerEo's DTO-to-entity copy carries the organization
        // link into the row.
        reqDto.setOrgInfoId(orgInfoId);
        // 存储客户信息
        CustomerEo customerEo = CustomerEo.newInstance();
        // Copies the request into the entity and sets certification and effective dates; see
        // initCustomerEo for the date fallbacks.
        initCustomerEo(reqDto, customerEo);
        // Every new customer starts as draft and unsettled. The automatic audit at the end of this
        // method moves it to passed; settle status changes only through updateSettleStatus.
        customerEo.setAuditStatus(AuditStatusEnum.DRAFT.getCode());
        customerEo.setSettleStatus(SettleStatusEnum.UNSETTLE.getCode());
        //客户主企业org查询第一个用户关联customerEo中
        UserOrgRelationQueryReqDto relationQueryReqDto = new UserOrgRelationQueryReqDto();
        relationQueryReqDto.setOrgId(orgInfoId);
        // Asks for page 1 with size 1 of the users linked to the organization, and the first one
        // becomes the customer's user. auditCustomer later activates that user.
        RestResponse<PageInfo<UserRespDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(relationQueryReqDto, 1, 1);
        PageInfo<UserRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (!CollectionUtils.isEmpty(pageInfo.getList())) {
            customerEo.setUserId(pageInfo.getList()
                    .get(0)
                    .getId());
        }
        //查询是否已认证
        RestResponse<List<OrgAndOrgInfoRespDto>> listRestResponse = organizationQueryApi.queryOrgAndOrgInfoByIds(Lists.newArrayList(orgInfoId));
        // Marks the customer certified when the organization's stored info has a credit code.
        // initCustomerEo may already have set the flag from the request.
        if (!CollectionUtils.isEmpty(listRestResponse.getData())) {
            OrganizationInfoDto organizationInfoDto = listRestResponse.getData()
                    .get(0)
                    .getOrganizationInfoDto();
            if (organizationInfoDto != null && StringUtils.isNotEmpty(organizationInfoDto.getCreditCode())) {
                customerEo.setIfCertification(1);
            }
        }

        // When a merchant is known and no parent third-party id was given, both third-party parent
        // and mapping ids take the code of the first seller registered for the merchant's
        // organization.
        if (StringUtils.isEmpty(customerEo.getThirdParentPartyId()) && Objects.nonNull(customerEo.getMerchantId())) {
            logger.info("填充");
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setOrganizationIds(Collections.singletonList(customerEo.getMerchantId()));
            Optional.ofNullable(RestResponseHelper.extractData(sellerQueryApi.queryListOnPost(sellerQueryReqDto)))
                    .filter(CollUtil::isNotEmpty)
                    .map(r -> r.get(0))
                    .ifPresent(r -> {
                        customerEo.setThirdParentPartyId(r.getCode());
                        customerEo.setThirdPartyMappingId(r.getCode());
                    });
            // A missing third-party id is generated with prefix "ZT". This happens only inside the
            // merchant branch, so customers without a merchant keep a null third-party id.
            if (StringUtils.isEmpty(customerEo.getThirdPartyId())) {
                customerEo.setThirdPartyId(NoGenUtil.generateCode("ZT"));
            }
        }

        customerEo.setOrgInfoId(orgInfoId);
        // The insert must populate the entity id, because the region rows, salesman links, result
        // and audit below all use customerEo.getId().
        customerDas.insert(customerEo);
        // 存储客户地区

        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            // One region link row per region code, inserted in a single batch; duplicate codes in
            // the request produce duplicate rows.
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList()
                    .size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(customerEo.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }
        // 新增客户业务员关系
        CustomerAddResultDto resultDto = new CustomerAddResultDto();
        resultDto.setCustomerId(customerEo.getId());
        resultDto.setOrgInfoId(orgInfoId);

        // Salesman links are written with currentUserOrgId. This is the request orgId or, for
        // dealer paths, the resolved caller org, and may be null for other types when the request
        // gave none.
        if (!CollectionUtils.isEmpty(reqDto.getSalesmanIds())) {
            RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
            salesmanReqDto.setCustomerId(customerEo.getId());
            salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());
            salesmanReqDto.setOrgId(currentUserOrgId);
            rCustomerSalesmanService.add(salesmanReqDto);
        }

        // Runs the normal audit with PASS. That sets AUDIT_PASS and the audit time, activates the
        // linked user if any, and sends the customer change message. Its result is discarded
        // because add always reports only the ids.
        CustomerAuditReqDto auditReqDto = new CustomerAuditReqDto();
        auditReqDto.setAuditStatus("PASS");
        auditReqDto.setCustomerId(customerEo.getId());
        this.auditCustomer(auditReqDto);//自动审核并且激活；
        return resultDto;
    }

    /**
     * Resolves the caller's organization id: the request's orgId wins. Otherwise the attachment is
     * read under the camel-case key, then under the lower-case key, and parsed as a Long. It
     * returns null when neither is present.
     */
    @Nullable
    private static Long getOrgId(CustomerReqDto reqDto) {
        ServiceContext serviceContext = ServiceContext.getContext();
        String orgIdAttachment = Optional.ofNullable(serviceContext.getAttachment("yes.req.cus.b2b.organizationId"))
                .orElse(serviceContext.getAttachment(
                        "yes.req.cus.b2b.organizationid"));
        // Optional.orElse evaluates its argument eagerly, so the attachment is parsed even when
        // the request carries an orgId.
        return Optional.ofNullable(reqDto.getOrgId())
                .orElse(Optional.ofNullable(orgIdAttachment)
                        .map(Long::valueOf)
                        .orElse(null));
    }

    /**
     * Generates a customer code whose prefix is the code of the customer type chosen in the
     * request. customerTypeId must name an existing type, because a missing row makes one() return
     * null and the call fail.
     */
    private String generateCustomerCode(CustomerReqDto reqDto) {
        Long customerTypeId = reqDto.getCustomerTypeId();
        String code = customerTypeDas.filter().eq("id", customerTypeId).one().getCode();
        return NoGenUtil.generateCode(code);
    }

    /**
     * Builds the payload for the customer change message. Instance and tenant come from the
     * request context, not from the stored row.
     */
    private CustomerInfoDto createCustomerInfo(CustomerEo customerEo) {
        CustomerInfoDto customerInfoDto = new CustomerInfoDto();
        customerInfoDto.setCustomerId(customerEo.getId());
        customerInfoDto.setCustomerCode(customerEo.getCode());
        customerInfoDto.setCustomerName(customerEo.getName());
        customerInfoDto.setCustomerTypeId(customerEo.getCustomerTypeId());
        customerInfoDto.setOrgId(customerEo.getOrgInfoId());
        customerInfoDto.setInstanceId(context.instanceId());
        customerInfoDto.setTenantId(context.tenantId());
        customerInfoDto.setMerchantId(customerEo.getMerchantId());
        return customerInfoDto;

    }

    /**
     * Updates a customer. It checks the code against other rows and optionally rewrites the
     * company organization and address. It then saves the row with the third-party and
     * organization links left out, replaces region links, updates salesman links, and broadcasts
     * the merged state through sendMq.
     */
    @Override
    public void update(CustomerReqDto reqDto) {

        // The id is required, and the row must exist, because the loaded row is later merged with
        // the changes and sent as the update message.
        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());
        CustomerEo queryEo = customerDas.selectByPrimaryKey(reqDto.getId());
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        //校验编码是否重复,如果修改编码，就做唯一性校验
        validCustomerCode(reqDto, reqDto.getTenantId());

        // Retailers must name their merchant; dealers and other types may leave it as sent.
        if (CustomerTypeEnum.RETAILER.getCode()
                .equals(reqDto.getType())) {//零售商需要设置所属商家id
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        }
        CompanyInfoDto companyInfoDto = reqDto.getCompanyInfoDto();
        // The company block is optional on update. When present, all its key fields are checked,
        // and the organization code is taken from the remote record by id, not from the request.
        if (Objects.nonNull(companyInfoDto)) {
            Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
            Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");
            //根据组织ID查询组织信息
            RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(companyInfoDto.getOrgInfoId());
            OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);
            logger.info("查询组织信息为:{}", JSONObject.toJSONString(orgAdvDetailRespDto));
            // Overwrites any request org code with the one stored for the organization id, so a
            // mismatched code in the request cannot rename the organization.
            companyInfoDto.setOrgCode(orgAdvDetailRespDto.getCode());
            Assert.notNull(companyInfoDto.getOrgCode(), "组织编码不能为空");
            Assert.notNull(companyInfoDto.getOrgName(), "组织名称不能为空");
            Assert.notNull(companyInfoDto.getLegalName(), "法人姓名不能为空");
            // Merchant id is required here because the duplicate check below is scoped to
            // organization plus merchant.
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
            // 校验重复，新增重复
            List<CustomerEo> customerEoList = customerDas.getMapper()
                    .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id", companyInfoDto.getOrgInfoId())
                            .eq("merchant_id", reqDto.getMerchantId())
                            .ne("id", reqDto.getId()));
            // Other customers with the same organization and merchant (this id excluded) block
            // dealers and retailers. Other types pass even with duplicates.
            if (!CollectionUtils.isEmpty(customerEoList)) {
                if (CustomerTypeEnum.DEALER.getCode()
                        .equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0)
                            .getCode()));
                } else if (CustomerTypeEnum.RETAILER.getCode()
                        .equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0)
                            .getCode()));
                }
            }
            //修改公司信息并关联组织
            updateOrgInfo(companyInfoDto);

            // The company address is replaced: the old one is always removed, and a new one is
            // added only when a province code is present.
            addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());
            //新增地址
            if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
                addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressService.addAddress(addressReqDto);
            }
            //设置orgInfoId
            reqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
        }

        // A fresh entity receives only the request's values, so fields the request leaves null are
        // not written by the selective update.
        CustomerEo customerEo = new CustomerEo();
        reqDto.setThirdPartyId(null);
        // Third-party id, organization id and parent third-party id are cleared before the copy.
        // The selective update therefore leaves those columns as they were, including the
        // organization id set just above.
        reqDto.setOrgInfoId(null);
        //修改不变父级商家
        reqDto.setThirdParentPartyId(null);
        initCustomerEo(reqDto, customerEo);
        // Saves the changed fields; the region and salesman changes below are separate writes.
        customerDas.updateSelective(customerEo);
        // All region links of the customer are deleted first. An absent or empty region list
        // leaves the customer with no regions.
        RCustomerRegionEo deleteEo = new RCustomerRegionEo();
        deleteEo.setCustomerId(reqDto.getId());
        rCustomerRegionDas.delete(deleteEo);

        // 存储客户地区
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            // Rebuilds one region link per code, using the request id because the fresh entity may
            // lack one.
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList()
                    .size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(reqDto.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }
        // 新增客户业务员关系

        Long currentUserOrgId = reqDto.getOrgId();
        // The caller's org is resolved even when no salesmen are sent, so update needs a
        // resolvable organization in every call without a request orgId.
        if (Objects.isNull(currentUserOrgId)) {
            currentUserOrgId = getCurrentUserOrgId();
        }

        RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
        salesmanReqDto.setCustomerId(reqDto.getId());
        salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());
        salesmanReqDto.setOrgId(currentUserOrgId);
        // Salesman links change only when ids are sent; an empty list leaves the existing links as
        // they are rather than clearing them.
        if (!CollectionUtils.isEmpty(reqDto.getSalesmanIds())) {
            rCustomerSalesmanService.update(salesmanReqDto);
        }

        // Copies the changed entity onto the row loaded at the start, so the message below
        // reflects stored values overlaid with this update.
        CubeBeanUtils.copyProperties(queryEo, customerEo);
        // StringUtils.join returns null for a null list, so a request without regions sends null
        // region codes and names.
        String regionCodes = StringUtils.join(reqDto.getRegionCodeList(), ",");
        String regionNames = StringUtils.join(reqDto.getRegionNameList(), ",");
        this.sendMq(queryEo, regionNames, regionCodes);
    }

    /**
     * Publishes a customer update. It resolves type and status names from their tables, then sends
     * a point-to-point message "CUSTOMER_UPDATE" and an asynchronous broadcast
     * "CUSTOMER_UPDATE_PUBLISH" with the same JSON payload.
     */
    @Override
    public void sendMq(CustomerEo customerEo, String regionNames, String regionCodes) {

        CustomerRespDto customerRespDto = new CustomerRespDto();

        logger.info("发送mq当前类=CustomerServiceImpl.sendMq()customerEo = [" + customerEo + "], regionNames = [" + regionNames + "], regionNames = [" + regionCodes + "]");
        try {
            // Type and status names are looked up only when the ids are set. A missing type or
            // status row throws inside the try and is caught below, so no message goes out.
            if (customerEo.getCustomerTypeId() != null) {

                CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
                customerRespDto.setCustomerTypeName(customerTypeEo.getName());
            }
            if (customerEo.getStatusId() != null) {
                CustomerStatusEo customerStatusEo = customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                customerRespDto.setStatusName(customerStatusEo.getName());
            }
            customerRespDto.setStatusId(customerEo.getStatusId());
            customerRespDto.setId(customerEo.getId());
            customerRespDto.setCode(customerEo.getCode());
            customerRespDto.setName(customerEo.getName());
            customerRespDto.setRegionId(customerEo.getRegionId());
            customerRespDto.setRegionCode(regionCodes);
            customerRespDto.setRegion(regionNames);
            customerRespDto.setCustomerTypeId(customerEo.getCustomerTypeId());
            customerRespDto.setCustomerId(customerEo.getId());
            customerRespDto.setId(customerEo.getId());
            // The point message gets the DTO and the broadcast gets its JSON string; the two sends
            // are independent and the first may succeed before the second fails.
            commonsMqService.sendSingleMessage("CUSTOMER_UPDATE", customerRespDto);
            logger.info("发送客户更新广播消息: {}", JSON.toJSONString(customerRespDto));
            commonsMqService.publishMessageAsync("CUSTOMER_UPDATE_PUBLISH", JSON.toJSONString(customerRespDto));
        } catch (Exception e) {
            // Any failure in lookups or sending is logged and swallowed, so callers such as update
            // and updateAccountStatus complete even when no message was delivered.
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Lists customers that may become the parent of the given customer. It gathers the customer's
     * children and all deeper descendants through parent links, adds the customer itself, and
     * returns the customers not in that set. Choosing from the result therefore cannot create a
     * parent loop.
     */
    @Override
    public List<CustomerNameSimpleRespDto> queryByListParent(Long customerId, Integer type, Long superiorOrgId) {
        List<Long> customerIds = new ArrayList<>();
        customerIds.add(customerId);
        List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerDas.queryListByParentIds(customerIds);
        List<Long> sunParentIds = customerNameSimpleRespDtos.stream()
                .map(CustomerNameSimpleRespDto::getId)
                .collect(Collectors.toList());
        // Example: customer 1 has children 2 and 3, and 2 has child 4. The first query yields [2,
        // 3], the recursion adds [4], and the exclusion set becomes [2, 3, 4, 1].
        if (!CollectionUtils.isEmpty(sunParentIds)) {
            customerNameSimpleRespDtos.addAll(getCustomerRespDtos(sunParentIds));
        }
        List<Long> collect = customerNameSimpleRespDtos.stream()
                .map(CustomerNameSimpleRespDto::getId)
                .collect(Collectors.toList());
        // The customer itself is excluded as well, so it cannot be its own parent.
        collect.add(customerId);

        // Without a superior organization, results are limited to the caller's organization.
        if (Objects.isNull(superiorOrgId)) {
            superiorOrgId = getCurrentUserOrgId();
        }
        // Filtering by instance and tenant from the request context keeps the candidate list
        // within the caller's tenant.
        return customerDas.queryListByNotIds(context.instanceId(), context.tenantId(), collect, type, superiorOrgId);
    }


    /**
     * Collects all descendants of the given parents depth first, one query per tree level. The
     * parent links must form no cycle, since nothing here stops revisiting a customer.
     */
    private List<CustomerNameSimpleRespDto> getCustomerRespDtos(List<Long> parentIds) {
        List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerDas.queryListByParentIds(parentIds);
        List<Long> sunParentIds = customerNameSimpleRespDtos.stream()
                .map(CustomerNameSimpleRespDto::getId)
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(sunParentIds)) {
            customerNameSimpleRespDtos.addAll(getCustomerRespDtos(sunParentIds));
        }
        return customerNameSimpleRespDtos;
    }

    /**
     * Builds the full customer view. It adds the basic customer to the company organization info
     * and company address, salesmen, login account, region names, contacts, bill, invoice,
     * delivery/invoice addresses, and an audit block derived from the customer's own fields.
     */
    @Override
    public CustomerExtDetailRespDto queryById(Long id) {

        CustomerExtDetailRespDto customerDetailRespDto = new CustomerExtDetailRespDto();

        //客户基本信息
        CustomerRespDto customerRespDto = customerService.queryById(id);
        // Spring's BeanUtils takes the source first, the reverse of CubeBeanUtils elsewhere in
        // this class.
        BeanUtils.copyProperties(customerRespDto, customerDetailRespDto);

        //公司信息
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(customerRespDto.getOrgInfoId());
        OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);

        CompanyInfoDto companyInfoDto = new CompanyInfoDto();
        // The organization detail must exist; a null detail fails here. A detail without info just
        // leaves the company fields empty.
        OrgAdvInfoRespDto orgAdvInfoRespDto = orgAdvDetailRespDto.getOrgAdvInfoRespDto();
        if (Objects.nonNull(orgAdvInfoRespDto)) {
            BeanUtils.copyProperties(orgAdvInfoRespDto, companyInfoDto);
        }
        logger.info("加载到的公司信息：{}", JSONObject.toJSONString(companyInfoDto));
        // The organization id always comes from the customer row, even if the organization info
        // carried another value.
        companyInfoDto.setOrgInfoId(customerRespDto.getOrgInfoId());
        List<AddressRespDto> addressList = addressService.queryAddressListByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
        if (!CollectionUtils.isEmpty(addressList)) {
            // The first company address fills the company info, skipping null address fields so
            // values from the organization info survive.
            BeanUtil.copyProperties(addressList.get(0), companyInfoDto, CopyOptions.create().ignoreNullValue());
        }
        customerDetailRespDto.setCompanyInfoDto(companyInfoDto);

        // 客户-员工关系
        List<Long> employeeIds = customerDas.queryRelEmployeeIdsByCustomerId(customerRespDto.getId());
        // All linked salesman ids are joined with commas, and the first one is also exposed alone.
        // Names come from one employee page of up to 10000 entries in the order the employee
        // service returns them.
        if (!CollectionUtils.isEmpty(employeeIds)) {
            customerDetailRespDto.setSalesmanIds(employeeIds.stream()
                    .map(String::valueOf)
                    .collect(Collectors.joining(",")));
            customerDetailRespDto.setSalesmanId(employeeIds.get(0));
            EmployeeExtQueryReqDto reqDto = new EmployeeExtQueryReqDto();
            reqDto.setIds(employeeIds);
            // The page size matches the id list in practice; a customer with more than 10000
            // salesmen would get only the first 10000 names.
            reqDto.setPageSize(10000);
            reqDto.setPageNum(1);
            PageInfo<EmployeeExtRespDto> dtoPageInfo = RestResponseHelper.extractData(employeeExpandQueryApi.queryByPage(reqDto));
            if (!CollectionUtils.isEmpty(dtoPageInfo.getList())) {
                customerDetailRespDto.setSalesmanName(dtoPageInfo.getList()
                        .stream()
                        .map(EmployeeExtRespDto::getName)
                        .collect(Collectors.joining(",")));
                customerDetailRespDto.setSalesmanNames(dtoPageInfo.getList()
                        .stream()
                        .map(EmployeeExtRespDto::getName)
                        .collect(Collectors.joining(",")));
            }
        }
        //客户账号信息
        if (Objects.nonNull(customerRespDto.getUserId())) {
            // A stored user id is used directly. createUserAccount returns null when the user
            // cannot be loaded, which leaves the account empty.
            UserAccountRespDto userAccount = createUserAccount(customerRespDto.getUserId(), customerRespDto.getOrgInfoId());
            customerDetailRespDto.setUserAccount(userAccount);
        } else {
            // Without a stored user, the first user linked to the customer's organization stands
            // in as the account.
            UserOrgRelationQueryReqDto relationQueryReqDto = new UserOrgRelationQueryReqDto();
            relationQueryReqDto.setOrgId(customerRespDto.getOrgInfoId());
            RestResponse<PageInfo<UserRespDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(relationQueryReqDto, 1, 1);
            PageInfo<UserRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            if (!CollectionUtils.isEmpty(pageInfo.getList())) {
                Long userId = pageInfo.getList()
                        .get(0)
                        .getId();
                UserAccountRespDto userAccount = createUserAccount(userId, customerRespDto.getOrgInfoId());
                customerDetailRespDto.setUserAccount(userAccount);
            }
        }
        //地区信息
        if (CollUtil.isNotEmpty(customerRespDto.getRegionCodeList())) {
            // Region codes are turned into names through the area service; codes the area service
            // does not return are simply absent from the list.
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(customerRespDto.getRegionCodeList());
            customerDetailRespDto.setRegionNameList(customerAreaService.queryForList(customerAreaListReqDto)
                    .stream()
                    .map(CustomerAreaRespDto::getName)
                    .collect(Collectors.toList()));
        }
        //联系人信息
        List<ContactsInfoRespDto> contactsInfoRespDtos = contactsInfoService.queryContactsInfoListByOrgInfoId(customerRespDto.getOrgInfoId());
        if (!CollectionUtils.isEmpty(contactsInfoRespDtos)) {
            customerDetailRespDto.setContactsInfoList(contactsInfoRespDtos);
        }
        //客户账期信息
        List<BillInfoRespDto> billInfoRespDtos = billInfoService.queryBillInfoListByOrgInfoId(customerRespDto.getOrgInfoId());
        if (!CollectionUtils.isEmpty(billInfoRespDtos)) {
            customerDetailRespDto.setBillInfoList(billInfoRespDtos);
        }
        //客户开票信息
        InvoiceInfoRespDto invoiceInfoRespDto = billInfoService.queryInvoiceInfoByOrgInfoId(customerRespDto.getOrgInfoId());
        if (Objects.nonNull(invoiceInfoRespDto)) {
            customerDetailRespDto.setInvoiceInfo(invoiceInfoRespDto);
        }
        //地址信息
        List<AddressRespDto> addressRespDtos = addressService.queryAddressListByOrgInfoIdAndType(customerRespDto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.DELIVERY.getCode(), AddressTypeEnum.INVOICE.getCode()));
        if (!CollectionUtils.isEmpty(addressRespDtos)) {
            customerDetailRespDto.setAddressDtoList(addressRespDtos);
        }
        // The audit block is derived from customer fields: creation time and creator serve as
        // application time and applicant. The creator is also reported as auditor, and the
        // application type is always "ADD".
        AuditInfoDto auditInfoDto = new AuditInfoDto();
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

    /**
     * Returns the user id, user name and organization id for a user. Any failure loading the user
     * is logged and yields null instead of failing the detail query.
     */
    private UserAccountRespDto createUserAccount(Long userId, Long orgInfoId) {
        UserDto userDto =
                null;
        try {
            RestResponse<UserDto> userRestResp = userQueryApi.queryById(userId, "{}");
            userDto = RestResponseHelper.extractData(userRestResp);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        if (Objects.nonNull(userDto)) {
            UserAccountRespDto userAccount = new UserAccountRespDto();
            userAccount.setUserId(userId);
            userAccount.setUserName(userDto.getUserName());
            userAccount.setOrgInfoId(orgInfoId);
            return userAccount;
        }
        return null;
    }

    /**
     * Returns the first customer whose code matches, or null when there is none; ordering among
     * several matches is whatever selectList returns.
     */
    @Override
    public CustomerRespDto queryByCode(String code) {
        CustomerEo selectItemCustomer = new CustomerEo();
        selectItemCustomer.setCode(code);
        List<CustomerEo> customerEos = customerDas.selectList(selectItemCustomer);

        if (CollectionUtils.isEmpty(customerEos)) {
            return null;
        }
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEos.get(0), customerRespDto);
        return customerRespDto;
    }

    /**
     * Parses the filter JSON into search criteria, using an empty criteria object for a blank
     * filter, and runs the shared page query.
     */
    @Override
    public PageInfo<CustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // 查询条件解析封装
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }
        return getCustomerRespDtoPageInfo(searchReqDto, pageNum, pageSize);
    }

    /**
     * Same page query as queryByPage, with criteria passed as an object instead of JSON.
     */
    @Override
    public PageInfo<CustomerRespDto> queryByNewPage(CustomerSearchReqDto searchReqDto, Integer pageNum,
                                                    Integer pageSize) {
        logger.info("客户信息分页查询条件searchReqDto，{}", searchReqDto);
        return getCustomerRespDtoPageInfo(searchReqDto, pageNum, pageSize);
    }

    /**
     * Narrows the search step by step: company name to organization ids, regions to customer ids,
     * then salesman user and salesman to intersected customer ids. It applies channel and type
     * visibility and pages customers. It then decorates each row with names fetched in parallel.
     * An empty intermediate result returns an empty page immediately.
     */
    private PageInfo<CustomerRespDto> getCustomerRespDtoPageInfo(CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        if (StringUtils.isNotEmpty(searchReqDto.getCompanyName())) {
            OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
            orgAdvQueryReqDto.setName(searchReqDto.getCompanyName());
            RestResponse<PageInfo<OrgAdvRespDto>> orgAdvResponse = organizationQueryExtApi.queryPage(orgAdvQueryReqDto, 1,
                    Integer.MAX_VALUE);
            PageInfo<OrgAdvRespDto> orgAdvRespPageInfo = RestResponseHelper.extractData(orgAdvResponse);
            // No organization with a matching name means no customer can match, so the query stops
            // with an empty page.
            if (!Objects.nonNull(orgAdvRespPageInfo) || CollectionUtils.isEmpty(orgAdvRespPageInfo.getList())) {
                return new PageInfo<>();
            }
            searchReqDto.setOrgInfoIds(orgAdvRespPageInfo.getList()
                    .stream()
                    .map(OrgAdvRespDto::getId)
                    .collect(Collectors.toList()));
        }
        // Selected regions are expanded to include all sub-regions, so picking a province also
        // finds customers linked only to its cities.
        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            // If the expanded code list is empty, the in-filter receives an empty list; the shown
            // code then relies on the region query returning no rows.
            List<String> regionCodeList = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", regionCodeList));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            Set<Long> customerIdList = customerRegionEos.stream()
                    .map(StdRCustomerRegionEo::getCustomerId)
                    .collect(Collectors.toSet());
            if (CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(new ArrayList<>(customerIdList));
        }

        // A salesman user id is mapped to active salesman records (status 1). Those records are
        // mapped to customers linked within the caller's organization, and the resulting ids are
        // intersected with any ids from the region filter.
        if (Objects.nonNull(searchReqDto.getSalesmanUserId())) {
            Set<Long> realSalesmanIds = customerSalesmanDas.filter(true)
                    .select("id")
                    .eq("status", 1)
                    .eq("user_id", searchReqDto.getSalesmanUserId())
                    .list()
                    .stream()
                    .map(BaseEo::getId)
                    .collect(Collectors.toSet());

            if (CollectionUtils.isEmpty(realSalesmanIds)) {
                return new PageInfo<>();
            }

            // Relations are limited to the caller's organization, so the same salesman's customers
            // under other organizations are excluded.
            List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.filter(true)
                    .in("real_salesman_id", realSalesmanIds)
                    .eq("org_id", getCurrentUserOrgId())
                    .list();
            if (CollectionUtils.isEmpty(eos)) {
                return new PageInfo<>();
            }
            List<Long> customerIdList = eos.stream()
                    .map(RCustomerSalesmanEo::getCustomerId)
                    .collect(Collectors.toList());
            // Example: the region filter gave [1, 2, 3] and this salesman's customers are [2, 5];
            // retainAll leaves [2]. If the region filter was not used, the salesman's list becomes
            // the id list as is.
            List<Long> idList = searchReqDto.getIdList();
            if (CollectionUtils.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(idList);
        }
        // A direct salesman id is matched against relations in the caller's organization and
        // intersected with earlier ids the same way.
        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            // queryOrgIdByUserId may return the organization from a request attachment instead of
            // the user's own organization.
            eo.setOrgId(queryOrgIdByUserId(context.userId()));
            List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
            if (CollectionUtils.isEmpty(eos)) {
                return new PageInfo<>();
            }
            List<Long> customerIdList = eos.stream()
                    .map(RCustomerSalesmanEo::getCustomerId)
                    .collect(Collectors.toList());
            List<Long> idList = searchReqDto.getIdList();
            if (CollectionUtils.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(idList);
        }

        // listFlag is unboxed, so criteria must always set it. In list mode only audit-passed
        // customers are returned.
        if (searchReqDto.getListFlag()) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        Assert.isTrue(null != searchReqDto.getType(), "客户类型不能为空");
        Assert.isTrue(null != searchReqDto.getChannel(), "渠道类型不能为空");
        // Visibility by channel and type: brand+dealer sees customers whose merchant is the brand.
        // Brand+retailer sees customers whose merchant is the organization of one of the brand's
        // own customers. Dealer channel+retailer sees customers whose merchant is the dealer. Any
        // other combination sets an empty merchant list.
        Long currentUserOrgId = getCurrentUserOrgId();
        //正常情况下，所有登录账号都需要有一个组织机构，品牌管理员没有组织机构如何判断权限
        if (null != currentUserOrgId) {
            // Example: brand org 10 owns dealer customers linked to orgs 20 and 21, so
            // brand+retailer searches merchant ids [20, 21].
            List<Long> merchantIds = Lists.newArrayList();
            if (CustomerTypeEnum.BRAND.getCode()
                    .equals(searchReqDto.getChannel())) {//品牌需要销售渠道能力，经销商里要过滤所属merchantId来源与品牌
                if (CustomerTypeEnum.DEALER.getCode()
                        .equals(searchReqDto.getType())) {//品牌列出属于自己的经销商
                    merchantIds.add(currentUserOrgId);
                } else if (CustomerTypeEnum.RETAILER.getCode()
                        .equals(searchReqDto.getType())) {//品牌能列出属于这些经销商的零售商
                    // Brand customers without an organization id are skipped, so they contribute
                    // no merchant id.
                    List<CustomerEo> customerEos = customerDas.getMapper()
                            .selectList(new QueryWrapper<CustomerEo>().eq("merchant_id", currentUserOrgId));
                    if (!CollectionUtils.isEmpty(customerEos)) {
                        merchantIds.addAll(customerEos.stream()
                                .filter(bean -> null != bean.getOrgInfoId())
                                .map(StdCustomerEo::getOrgInfoId)
                                .collect(Collectors.toList()));
                    }
                }
            } else if (CustomerTypeEnum.DEALER.getCode()
                    .equals(searchReqDto.getChannel())) {//经销商，只能列出属于自己的零售商客户信息
                if (CustomerTypeEnum.RETAILER.getCode()
                        .equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                }
            }
            // 默认填充
            searchReqDto.setMerchantIds(merchantIds);
        }

        logger.info("客户信息分页查询筛选对象searchReqDto，{}", JSON.toJSONString(searchReqDto));

        // The data layer receives all accumulated filters; the decoration below only adds names
        // and never removes rows.
        PageInfo<CustomerRespDto> pageInfo = customerDas.queryPageBySearchConExt(pageNum, pageSize, searchReqDto);

        //客户所属区域
        if (Objects.nonNull(pageInfo) && !CollectionUtils.isEmpty(pageInfo.getList())) {
            // Region links are loaded for the page's customers in one query and grouped into
            // comma-joined codes per customer.
            List<RCustomerRegionEo> rCustomerRegionEos = rCustomerRegionDas.selectCodeByCusList(pageInfo.getList()
                    .stream()
                    .map(BaseRespDto::getId)
                    .collect(
                            Collectors.toList()));
            //未查出客户关联区域时 防止抛出化为一个null
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if (!CollectionUtils.isEmpty(rCustomerRegionEos)) {
                // Example: rows (7, "A"), (7, "B"), (8, "C") give {7: "A,B", 8: "C"}.
                idRegionCodeMap = rCustomerRegionEos.stream()
                        .collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId,
                                Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.joining(","))));
            }

            // Flat list of every code on the page, used for a single region-name lookup; it may
            // contain duplicates.
            List<String> regionCodes =
                    rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());

            List<Long> customerIds = pageInfo.getList()
                    .stream()
                    .map(BaseRespDto::getId)
                    .collect(Collectors.toList());
            //销售员
            RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
            // Salesman links are loaded only within the caller's organization, so links made under
            // other organizations are not shown.
            LambdaQueryWrapper<RCustomerSalesmanEo> queryRWrapper =
                    MybatisPlusUtils.newLambdaQueryWrapper(rCustomerSalesmanEo)
                            .in(RCustomerSalesmanEo::getCustomerId, customerIds)
                            .eq(RCustomerSalesmanEo::getOrgId, queryOrgIdByUserId(context.userId()));
            List<RCustomerSalesmanEo> rCustomerSalesmanEos = rCustomerSalesmanDas.getMapper()
                    .selectList(queryRWrapper);
            Map<Long, String> salesmanNameMap = new HashMap<>();
            Map<Long, String> salesmanIdsMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(rCustomerSalesmanEos)) {
                List<Long> salesmanIds = rCustomerSalesmanEos.stream()
                        .map(RCustomerSalesmanEo::getSalesmanId)
                        .distinct()
                        .collect(Collectors.toList());
                // Salesman ids per customer, joined with commas in query order; peekData later
                // splits this string to look up names.
                salesmanIdsMap =
                        rCustomerSalesmanEos.stream().collect(Collectors.groupingBy(RCustomerSalesmanEo::getCustomerId,
                                Collectors.mapping(e -> e.getSalesmanId().toString(), Collectors.joining(","))));
                CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
                // Names come from salesman records whose userId equals the linked salesman id and
                // whose organization is the caller's.
                LambdaQueryWrapper<CustomerSalesmanEo> queryWrapper =
                        MybatisPlusUtils.newLambdaQueryWrapper(customerSalesmanEo)
                                .in(CustomerSalesmanEo::getUserId, salesmanIds)
                                .eq(CustomerSalesmanEo::getOrgInfoId, queryOrgIdByUserId(context.userId()));
                List<CustomerSalesmanEo> customerSalesmanEos = customerSalesmanDas.getMapper().selectList(queryWrapper);
                // When several records share a userId, the first name wins.
                salesmanNameMap =
                        customerSalesmanEos.stream().collect(Collectors.toMap(StdCustomerSalesmanEo::getUserId,
                                StdCustomerSalesmanEo::getName, (e1, e2) -> e1));
            }
            //异步
            CompletableFuture<Map<Long, String>> typeMapFuture =
                    CompletableFuture.supplyAsync(() -> customerTypeDas.getMapper()
                            .selectList(new LambdaQueryWrapper<CustomerTypeEo>().select(BaseEo::getId,
                                            StdCustomerTypeEo::getName)
                                    .in(BaseEo::getId,
                                            pageInfo.getList()
                                                    .stream()
                                                    .map(CustomerRespDto::getCustomerTypeId)
                                                    .distinct()
                                                    .collect(Collectors.toList())))
                            .stream()
                            .collect(Collectors.toMap(BaseEo::getId, StdCustomerTypeEo::getName)));

            // Type, status, level, region, parent, organization, group and credit code lookups run
            // as separate asynchronous tasks. supplyAsync without an executor uses the common
            // fork-join pool, and each task reads the same page list.
            CompletableFuture<Map<Long, CustomerStatusEo>> statusMapFuture =
                    CompletableFuture.supplyAsync(() -> customerStatusDas.getMapper()
                            .selectList(new LambdaQueryWrapper<CustomerStatusEo>().in(BaseEo::getId,
                                    pageInfo.getList().stream()
                                            .map(CustomerRespDto::getStatusId)
                                            .distinct()
                                            .collect(Collectors.toList())))
                            .stream()
                            .collect(Collectors.toMap(BaseEo::getId, Function.identity())));

            CompletableFuture<Map<Long, String>> levelMapFuture =
                    CompletableFuture.supplyAsync(() -> customerLevelDas.getMapper()
                            .selectList(new LambdaQueryWrapper<CustomerLevelEo>().select(BaseEo::getId,
                                            StdCustomerLevelEo::getName)
                                    .in(BaseEo::getId,
                                            pageInfo.getList()
                                                    .stream()
                                                    .map(CustomerRespDto::getLevelId)
                                                    .distinct()
                                                    .collect(Collectors.toList())))
                            .stream()
                            .collect(Collectors.toMap(BaseEo::getId, StdCustomerLevelEo::getName)));

            // With no region codes, the region task returns an empty map without calling the area
            // service; duplicate codes keep the first name.
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {
                if (CollectionUtils.isEmpty(regionCodes)) {
                    return new HashMap<>();
                }
                CustomerAreaListReqDto customerAreaListReqDto1 = new CustomerAreaListReqDto();
                customerAreaListReqDto1.setCodes(regionCodes);
                return customerAreaService.queryForList(customerAreaListReqDto1)
                        .stream()
                        .collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName,
                                (o, o1) -> o));
            });
            //上级
            CompletableFuture<Map<Long, String>> customerNameMapFuture = CompletableFuture.supplyAsync(() -> {
                List<Long> parentIds =
                        pageInfo.getList().stream()
                                .map(CustomerRespDto::getParentCustomerId)
                                .filter(Objects::nonNull)
                                .distinct()
                                .collect(Collectors.toList());
                // Parent names are fetched only for non-null parent ids. With no parents the task
                // returns an empty map without querying.
                return Optional.of(parentIds)
                        .filter(org.apache.commons.collections.CollectionUtils::isNotEmpty)
                        .map(p -> customerDas.queryListByIds(p).stream()
                                .collect(Collectors.toMap(CustomerNameSimpleRespDto::getId,
                                        CustomerNameSimpleRespDto::getName)))
                        .orElse(new HashMap<>(0));
            });
            //组织信息
            CompletableFuture<Map<Long, String>> orgNameMapFuture =
                    CompletableFuture.supplyAsync(() -> bizOrganizationQueryApi.getOrganizationsByIds(pageInfo.getList()
                                    .stream()
                                    .map(CustomerRespDto::getOrgInfoId)
                                    .distinct()
                                    .collect(Collectors.toList())).getData()
                            .stream()
                            .collect(Collectors.toMap(OrganizationDto::getId, OrganizationDto::getName)));
            // 客户组
            CompletableFuture<Map<Long, String>> groupNameMapFuture = CompletableFuture.supplyAsync(() -> {
                List<Long> groupIds =
                        pageInfo.getList().stream()
                                .map(CustomerRespDto::getCustomerGroupId)
                                .distinct()
                                .collect(Collectors.toList());
                if (CollectionUtils.isEmpty(groupIds)) {
                    return new HashMap<>(0);
                }
                return customerGroupDas.selectByIds(groupIds)
                        .stream()
                        .collect(Collectors.toMap(BaseEo::getId, StdCustomerGroupEo::getGroupName));
            });

            //认证信息
            CompletableFuture<Map<Long, String>> creditCodeMapFuture = CompletableFuture.supplyAsync(() -> {
                // Maps organization id to credit code, only for organizations whose info has a
                // non-empty credit code; the first entry per id wins.
                Map<Long, String> map = new HashMap<>();
                RestResponse<List<OrgAndOrgInfoRespDto>> orgList =
                        organizationQueryApi.queryOrgAndOrgInfoByIds(pageInfo.getList()
                                .stream()
                                .map(CustomerRespDto::getOrgInfoId)
                                .distinct()
                                .collect(Collectors.toList()));
                if (orgList.getData() == null) {
                    return map;
                }
                for (OrgAndOrgInfoRespDto orgAndInfo : orgList.getData()) {
                    if (orgAndInfo.getOrganizationInfoDto() != null
                            && StringUtils.isNotEmpty(orgAndInfo.getOrganizationInfoDto()
                            .getCreditCode())) {
                        // The key comes from the organization part and the value from the info
                        // part of the same response entry.
                        map.putIfAbsent(orgAndInfo.getOrganizationDto()
                                .getId(), orgAndInfo.getOrganizationInfoDto()
                                .getCreditCode());
                    }
                }
                return map;
            });

            // Each future is read with get() below, and that call is what waits for the results.
            CompletableFuture.allOf(customerNameMapFuture, orgNameMapFuture, groupNameMapFuture,
                    levelMapFuture, statusMapFuture, typeMapFuture, creditCodeMapFuture, regionNameMapFuture);

            Map<Long, String> customerNameMap = new HashMap<>(0);
            Map<Long, String> orgNameMap = new HashMap<>(0);
            Map<Long, String> groupNameMap = new HashMap<>(0);
            Map<Long, String> creditCodeMap = new HashMap<>(0);
            Map<String, String> regionNameMap = new HashMap<>(0);

            Map<Long, String> levelMap = new HashMap<>(0);
            Map<Long, CustomerStatusEo> statusMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            // Results are read in this order. If one task fails, maps assigned earlier keep their
            // values while this and the later maps stay empty, and the failure is only printed.
            // Example: a failed parent-name task keeps region names but leaves organization,
            // group, credit code, level, status and type maps empty.
            try {
                regionNameMap = regionNameMapFuture.get();
                customerNameMap = customerNameMapFuture.get();
                orgNameMap = orgNameMapFuture.get();
                groupNameMap = groupNameMapFuture.get();
                creditCodeMap = creditCodeMapFuture.get();
                levelMap = levelMapFuture.get();
                statusMap = statusMapFuture.get();
                typeMap = typeMapFuture.get();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each row is decorated in place, so the returned page holds the same DTO objects that
            // came from the data layer.
            for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                peekData(searchReqDto, idRegionCodeMap, salesmanNameMap, salesmanIdsMap, customerNameMap, orgNameMap
                        , groupNameMap, creditCodeMap, regionNameMap, levelMap, statusMap, typeMap, customerRespDto);
            }
        }
        return pageInfo;
    }

    /**
     * Fills the display fields of one row from the prefetched maps. Missing keys fall back to an
     * empty status object, an empty string or no value, so a row with unknown ids still renders.
     */
    private void peekData(CustomerSearchReqDto searchReqDto, Map<Long, String> idRegionCodeMap,
                          Map<Long, String> salesmanNameMap, Map<Long, String> salesmanIdsMap,
                          Map<Long, String> customerNameMap, Map<Long, String> orgNameMap, Map<Long, String> groupNameMap,
                          Map<Long, String> creditCodeMap, Map<String, String> regionNameMap, Map<Long, String> levelMap,
                          Map<Long, CustomerStatusEo> statusMap, Map<Long, String> typeMap,
                          CustomerRespDto customerRespDto) {
        // A missing status yields a blank status object, leaving the account and record statuses
        // null; valetFlag then becomes disabled.
        CustomerStatusEo statusEo = statusMap.getOrDefault(customerRespDto.getStatusId(), new CustomerStatusEo());
        customerRespDto.setAccountStatus(statusEo.getAccountStatus());
        customerRespDto.setRecordStatus(statusEo.getRecordStatus());
        customerRespDto.setStatusName(statusEo.getName());

        customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(), ""));
        customerRespDto.setLevelName(levelMap.getOrDefault(customerRespDto.getLevelId(), ""));

        customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));
        // Names follow the order of the joined salesman ids. Example: ids "3,9" with names {3:
        // "Li", 9: "Wu"} give "Li,Wu".
        if (StringUtils.isNotEmpty(salesmanIdsMap.get(customerRespDto.getId()))) {//销售员名字
            customerRespDto.setSalesmanIds(salesmanIdsMap.get(customerRespDto.getId()));
            List<String> salesmanNameList = new ArrayList<>();
            for (String salesmanId : customerRespDto.getSalesmanIds()
                    .split(",")) {
                salesmanNameList.add(salesmanNameMap.get(Long.valueOf(salesmanId)));
            }
            customerRespDto.setSalesmanNames(String.join(",", salesmanNameList));
        }
        // Codes without a name in the region map are skipped rather than shown blank.
        if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {//区域名
            List<String> regionNameList = new ArrayList<>();
            for (String code : customerRespDto.getRegionCodes()
                    .split(",")) {
                String regionName = regionNameMap.get(code);
                if (regionName != null) {
                    regionNameList.add(regionName);
                }
            }
            customerRespDto.setRegionNames(String.join(",", regionNameList));
        }
        // Organization name and credit code default to an empty string when the organization is
        // not in the maps.
        if (null != customerRespDto.getOrgInfoId()) {
            if (creditCodeMap != null) {
                customerRespDto.setOrgName(orgNameMap.getOrDefault(customerRespDto.getOrgInfoId(), ""));
                customerRespDto.setCreditCode(creditCodeMap.getOrDefault(customerRespDto.getOrgInfoId(), ""));
            }
        }
        if (customerRespDto.getParentCustomerId() != null) {
            customerRespDto.setParentCustomerName(customerNameMap.getOrDefault(customerRespDto.getParentCustomerId(),
                    ""));
        }
        // valetFlag is enabled only when both the record and account status are enabled; any other
        // combination, including nulls, is disabled.
        if (StatusEnum.ENABLED.getCode()
                .equals(customerRespDto.getRecordStatus()) && StatusEnum.ENABLED.getCode()
                .equals(customerRespDto.getAccountStatus())) {
            customerRespDto.setValetFlag(StatusEnum.ENABLED.getCode());
        } else {
            customerRespDto.setValetFlag(StatusEnum.DISABLED.getCode());
        }

        if (null != customerRespDto.getCustomerGroupId()) {
            customerRespDto.setCustomerGroupName(groupNameMap.getOrDefault(customerRespDto.getCustomerGroupId(), ""));
        }
        // Outside list mode each row gets application fields copied from its creation fields, with
        // type "ADD", for the approval view.
        if (!searchReqDto.getListFlag()) {
            customerRespDto.setApplyTime(customerRespDto.getCreateTime());
            customerRespDto.setApplyPerson(customerRespDto.getCreatePerson());
            customerRespDto.setApplyType("ADD");
        }
    }

    private OrgAdvDetailRespDto getOrgAdvDetailRespDto(Long id) {
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp =
                organizationQueryExtApi.queryById(id);
        return RestResponseHelper.extractData(orgAdvDetailRestResp);
    }

    /**
     * Returns all customers matching the JSON filter. Missing instance and tenant are filled from
     * the request context, and each row's comma-joined region codes are split into a list.
     */
    @Override
    public List<CustomerRespDto> queryByList(String filter) {
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }

        if (Objects.isNull(searchReqDto.getInstanceId())) {
            searchReqDto.setInstanceId(context.instanceId());
        }
        if (Objects.isNull(searchReqDto.getTenantId())) {
            searchReqDto.setTenantId(context.tenantId());
        }

        List<CustomerRespDto> customerList = customerDas.queryByList(searchReqDto);
        // Rows without region codes keep their region list as returned by the data layer.
        for (CustomerRespDto customerRespDto : customerList) {

            if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
                List<String> regionList = Arrays.asList(customerRespDto.getRegionCodes()
                        .split(","));
                customerRespDto.setRegionCodeList(regionList);
            }
        }

        return customerList;
    }

    /**
     * Moves every customer linked to the source region to the target region. It throws when the
     * source region has no customers.
     */
    @Override
    public void moveCustomerToRegion(String sourceRegionCode, String targetRegionCode) {
        //底下是否有客户
        RCustomerRegionEo sourceSelectEo = new RCustomerRegionEo();
        sourceSelectEo.setRegionCode(sourceRegionCode);
        List<RCustomerRegionEo> sourceRegionEos = rCustomerRegionDas.select(sourceSelectEo);
        // An empty source region is reported as an error rather than treated as nothing to move.
        if (CollectionUtils.isEmpty(sourceRegionEos)) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.REGION_NON_EXIST_CUSTOMER.getCode(),
                    CustomerExceptionCode.REGION_NON_EXIST_CUSTOMER.getMsg());
        }
        RCustomerRegionEo targetSelectEo = new RCustomerRegionEo();
        targetSelectEo.setRegionCode(targetRegionCode);
        List<RCustomerRegionEo> targetRegionEos = rCustomerRegionDas.select(targetSelectEo);
        // With no customers in the target region, every source link can be rewritten without
        // creating duplicate links.
        if (CollectionUtils.isEmpty(targetRegionEos)) { // 目标区域没有关联客户
            customerDas.updateCustomerByRegionCode(sourceRegionCode, targetRegionCode);
        } else {
            List<Long> sourceCustomerIds = sourceRegionEos.stream()
                    .map(StdRCustomerRegionEo::getCustomerId)
                    .collect(Collectors.toList());
            List<Long> targetCustomerIds = targetRegionEos.stream()
                    .map(StdRCustomerRegionEo::getCustomerId)
                    .collect(Collectors.toList());
            // After retainAll, sourceCustomerIds holds the customers linked to both regions.
            // Example: source [1, 2, 3] and target [3, 4] leave [3].
            sourceCustomerIds.retainAll(targetCustomerIds);
            if (CollectionUtils.isEmpty(sourceCustomerIds)) { // 不存在重复客户时整体转移
                customerDas.updateCustomerByRegionCode(sourceRegionCode, targetRegionCode);
            } else { // 同行更新,并删除掉源行政区域id
                // The overlapping ids go to the data layer with the move, and then the
                // source-region links of those same customers are deleted, because they already
                // have a target link.
                customerDas.updateByRegionCodeAndOutCustomerId(sourceRegionCode, targetRegionCode, sourceCustomerIds);
                RCustomerRegionEo deleteEo = new RCustomerRegionEo();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.in("customer_id", StringUtils.join(sourceCustomerIds, ",")));
                deleteEo.setSqlFilters(sqlFilters);
                deleteEo.setRegionCode(sourceRegionCode);
                rCustomerRegionDas.delete(deleteEo);
            }
        }
    }

    /**
     * Checks the name against customers of the caller's merchant organization (see getOrgId). A
     * new customer fails on any match; an existing one fails when the first match is another
     * customer.
     */
    private void validCustomerName(CustomerReqDto reqDto) {
        Assert.notNull(reqDto.getName(), CustomerExceptionCode.NAME_NULL.getMsg());
        CustomerEo eo = CustomerEo.newInstance();
        eo.setName(reqDto.getName());
        // The merchant scope is the caller's organization, not the request's merchantId, so the
        // same name is allowed under different callers.
        eo.setMerchantId(getOrgId(reqDto));
        List<CustomerEo> customerEos = customerDas.select(eo);
        // add clears the id before calling this, so the add path always uses this branch.
        if (reqDto.getId() == null && !CollectionUtils.isEmpty(customerEos)) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(),
                    "客户" + CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许新增");
        }
        // Only the first match is compared. If several rows share the name and the first is the
        // customer itself, the check passes.
        if (reqDto.getId() != null && !CollectionUtils.isEmpty(customerEos) && !customerEos.get(0)
                .getId()
                .equals(reqDto.getId())) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(),
                    "客户" + CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许修改");
        }
    }

    /**
     * Copies the request onto the entity and derives certification and validity dates. Both add
     * and update use it, so its fallbacks apply to both.
     */
    private void initCustomerEo(CustomerReqDto reqDto, CustomerEo customerEo) {
        DtoHelper.dto2Eo(reqDto, customerEo);
        // A non-empty credit code in the company info marks the customer certified; without one
        // the flag keeps whatever the DTO copy set.
        if (Objects.nonNull(reqDto.getCompanyInfoDto()) && StringUtils.isNotEmpty(reqDto.getCompanyInfoDto()
                .getCreditCode())) {
            customerEo.setIfCertification(1);
        }
        // Start time priority is startDate, then effectiveStartTime, then the current time, so a
        // start time is always set. On update this can overwrite the stored start when the request
        // omits both.
        customerEo.setEffectiveStartTime(Optional.ofNullable(reqDto.getStartDate())
                .orElse(Optional.ofNullable(reqDto.getEffectiveStartTime())
                        .orElse(new Date())));
        // End time is endDate, else effectiveEndTime, and may stay null; disabledCustomer works
        // from this end time.
        customerEo.setEffectiveEndTime(Optional.ofNullable(reqDto.getEndDate())
                .orElse(reqDto.getEffectiveEndTime()));
        logger.info("初始化后的客户:{}", JSONObject.toJSONString(reqDto));
    }


    /**
     * 校验编码是否重复
     */
    private void validCustomerCode(CustomerReqDto reqDto, Long tenantId) {

        // A null request skips the check; otherwise the code is mandatory. The lookup by tenant
        // and code allows the same code in different tenants.
        if (Objects.nonNull(reqDto)) {
            Assert.notNull(reqDto.getCode(), CustomerExceptionCode.CUSTOMER_CODE_NULL.getMsg());
            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setTenantId(tenantId);
            customerEo.setCode(reqDto.getCode());
            // selectOne returns at most one row. Example: updating id 7 with code "A1" passes when
            // the row found is 7 and fails when it is 9.
            customerEo = customerDas.selectOne(customerEo);
            if (customerEo != null) {
                // A new customer (null id) conflicts with any row that has the code.
                if (reqDto.getId() == null) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),
                            CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                } else if (reqDto.getId() != null && !customerEo.getId()
                        .equals(reqDto.getId())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),
                            CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                }
            }
        }


    }

    @Override
    public Integer countByCustomerTypeId(Long customerTypeId) {
        return customerDas.countByCustomerTypeId(customerTypeId);
    }

    /**
     * Bulk reassignment of customers from one type to another. It needs the mapper's own
     * statement, hence the cast from the generic mapper.
     */
    @Override
    public void updateCustomerTypeId(Long originCustomerTypeId, Long finalCustomerTypeId) {
        CustomerMapper mapper = (CustomerMapper) customerDas.getMapper();
        mapper.updateCustomerTypeId(originCustomerTypeId, finalCustomerTypeId);
    }

    /**
     * Pages customer types sorted by their "sort" column, defaulting to page 1 with 20 entries
     * when either argument is null.
     */
    @Override
    public PageInfo<CustomerTypeEo> queryCustomerTypeByPage(Integer pageNum, Integer pageSize) {
        if (pageNum == null) {
            pageNum = 1;
        }
        if (pageSize == null) {
            pageSize = 20;
        }
        CustomerTypeEo customerTypeEo = new CustomerTypeEo();
        customerTypeEo.setOrderBy("sort");
        return customerTypeDas.selectPage(customerTypeEo, pageNum, pageSize);
    }

    /**
     * Changes the status of one customer. The user id is replaced only when the request carries
     * one; then the row is saved and an update message is sent.
     */
    @Override
    @Transactional
    public void updateAccountStatus(CustomerReqDto customerReqDto) {
        CustomerEo customer = customerDas.selectByPrimaryKey(customerReqDto.getId());
        if (Objects.isNull(customer)) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_NON_EXIST.getCode(),
                    CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        }
        customer.setStatusId(customerReqDto.getStatusId());
        // A null request user id keeps the stored user instead of clearing it.
        customer.setUserId(null!=customerReqDto.getUserId()?customerReqDto.getUserId():customer.getUserId());
        // A full update writes every field of the loaded row, unlike the selective updates used
        // elsewhere.
        customerDas.update(customer);
        this.sendMq(customer, "", "");
    }

    /**
     * Stores an export record. Tenant and instance always come from the request context,
     * overriding any values in the DTO.
     */
    @Override
    public void saveCustomerExportRecord(ExportRecordReqDto reqDto) {
        Assert.isTrue(reqDto != null, "客商导出记录为空");
        // The DTO is changed in place, so the caller sees the context values afterwards.
        reqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        reqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        CustomerExportRecordEo exportRecordEo = CustomerExportRecordEo.newInstance();
        DtoHelper.dto2Eo(reqDto, exportRecordEo);
        customerExportRecordDas.insert(exportRecordEo);
    }

    @Override
    public List<CustomerNameSimpleRespDto> queryListByIds(List<Long> ids) {
        return customerDas.queryListByIds(ids);
    }

    /**
     * Moves a customer to waiting-for-audit unless it has already passed. A passed customer gets
     * an update carrying only its id, which changes nothing. The id must exist, because a missing
     * row fails on the status read.
     */
    @Override
    public void submit(Long id) {

        CustomerEo customerEo = new CustomerEo();

        CustomerEo eo = customerDas.selectByPrimaryKey(id);
        // Rejected and draft customers both move to waiting; only a passed audit is kept.
        if (!Objects.equals(AuditStatusEnum.AUDIT_PASS.getCode(), eo.getAuditStatus())) {
            customerEo.setAuditStatus(AuditStatusEnum.WAIT_AUDIT.getCode());
        }
        customerEo.setId(id);
        customerDas.updateSelective(customerEo);
    }

    /**
     * Sets the audit result: "PASS" approves and activates the linked user, and any other value
     * rejects. The audit time and description are then saved, and a customer change message is
     * sent in both cases.
     */
    @Override
    public AuditOperationResultDto auditCustomer(CustomerAuditReqDto reqDto) {
        //判断客户是否存在
        if (Objects.isNull(reqDto.getCustomerId())) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_ID_NULL.getCode(),
                    CustomerExceptionCode.CUSTOMER_ID_NULL.getMsg());
        }
        CustomerEo customerEo = customerDas.selectByPrimaryKey(reqDto.getCustomerId());
        if (null == customerEo) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_NON_EXIST.getCode(),
                    CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        }
        AuditOperationResultDto resultDto = new AuditOperationResultDto();
        // Only the exact string "PASS" approves; null or any other text is treated as a rejection.
        if ("PASS".equals(reqDto.getAuditStatus())) {
            customerEo.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
            resultDto.setPopupFlag(0);
            //激活账户
            if (Objects.nonNull(customerEo.getUserId())) {
                UserDto userDto = new UserDto();
                userDto.setTenantId(context.tenantId());
                userDto.setInstanceId(context.instanceId());
                userDto.setStatus(1);
                // Status 1 activates the user. The call fails the audit if the user service
                // rejects it, and by then no row change has been saved.
                RestResponse<Void> restResponse = userApi.updatePasswordPermitted(customerEo.getUserId(), userDto);
                RestResponseHelper.checkOrThrow(restResponse);
            }
        } else {
            customerEo.setAuditStatus(AuditStatusEnum.AUDIT_REJECT.getCode());
            resultDto.setPopupFlag(0);
        }
        if (StringUtils.isNotEmpty(reqDto.getAuditDesc())) {
            customerEo.setAuditDesc(reqDto.getAuditDesc());
        }
        // popupFlag is set to 0 on both branches, so the audit time is always stamped and the row
        // saved.
        if (resultDto.getPopupFlag() == 0) {
            customerEo.setAuditTime(new Date());
            customerDas.updateSelective(customerEo);
        }

        // The change message carries identity fields only, not the audit status, and is sent after
        // the row update.
        CustomerInfoDto customerInfoDto = this.createCustomerInfo(customerEo);
        customerChangeProducer.sendCustomerChangeMq(customerInfoDto);
        return resultDto;
    }

    /**
     * Creates a login user for a customer and returns its id. The user is created and then set to
     * status 0 (inactive), linked to the customer's organization, and stored on the customer row.
     * auditCustomer with PASS later sets the user to status 1.
     */
    @Override
    public Long addCustomerAccount(UserAccountReqDto userAccountReqDto) {
        logger.info("开始创建客户账号信息,customerId:{},orgInfoId:{}", userAccountReqDto.getCustomerId(),
                userAccountReqDto.getOrgInfoId());
        Assert.notNull(userAccountReqDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(userAccountReqDto.getCustomerId(), "客户ID不能为空");
        CustomerEo queryEo = customerDas.selectByPrimaryKey(userAccountReqDto.getCustomerId());
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        //保存用户账号信息
        UserDto userDto = new UserDto();
        BeanUtils.copyProperties(userAccountReqDto, userDto);
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);
        RestResponse<Long> longRestResponse = userApi.addUser(instanceId, userDto);
        Long userId = RestResponseHelper.extractData(longRestResponse);
        UserDto updateUser = new UserDto();
        updateUser.setTenantId(context.tenantId());
        updateUser.setInstanceId(context.instanceId());
        // The new user stays inactive until the customer passes audit; a failure here or later
        // leaves the created user in place.
        updateUser.setStatus(0);
        RestResponse<Void> restResponse = userApi.updatePasswordPermitted(userId, updateUser);
        RestResponseHelper.checkOrThrow(restResponse);

        // 用户账号与组织关联
        UserOrgRelationReqDto userOrgRelationReqDto = new UserOrgRelationReqDto();
        userOrgRelationReqDto.setUserId(userId);
        userOrgRelationReqDto.setOrgIds(Collections.singletonList(userAccountReqDto.getOrgInfoId()));
        // The user must exist before it can be linked to the organization; the link makes it
        // findable through the user-organization queries used in add and queryById.
        RestResponse<Void> voidRestResponse = organizationApi.addUserOrgRelation(userOrgRelationReqDto);
        RestResponseHelper.checkOrThrow(voidRestResponse);
        //更新客户关联userId
        CustomerEo customer = new CustomerEo();
        customer.setId(userAccountReqDto.getCustomerId());
        customer.setUserId(userId);
        customerDas.updateSelective(customer);
        return userId;
    }

    /**
     * Updates the customer's login user from the request, then stores that user id on the customer
     * only when the customer has none yet.
     */
    @Override
    public void updateCustomerAccount(UserAccountReqDto userAccountReqDto) {
        logger.info("开始编辑客户账号信息,customerId:{},orgInfoId:{}", userAccountReqDto.getCustomerId(),
                userAccountReqDto.getOrgInfoId());
        Assert.notNull(userAccountReqDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(userAccountReqDto.getCustomerId(), "客户ID不能为空");
        //保存用户账号信息
        UserDto userDto = new UserDto();
        BeanUtils.copyProperties(userAccountReqDto, userDto);
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);
        RestResponse<Void> restResponse = userApi.updatePasswordPermitted(userAccountReqDto.getUserId(), userDto);
        RestResponseHelper.checkOrThrow(restResponse);
        CustomerEo customerEo = customerDas.selectByPrimaryKey(userAccountReqDto.getCustomerId());
        // The customer must exist; a missing row fails here after the user has already been
        // updated.
        if (Objects.isNull(customerEo.getUserId())) {
            customerEo.setUserId(userAccountReqDto.getUserId());
            customerDas.updateSelective(customerEo);
        }
    }

    /**
     * Puts a rejected customer back to waiting-for-audit; customers in any other state are left
     * unchanged.
     */
    @Override
    public void updateAuditStatusByReject(Long customerId) {
        CustomerEo customer = customerDas.selectByPrimaryKey(customerId);
        if (AuditStatusEnum.AUDIT_REJECT.getCode()
                .equals(customer.getAuditStatus())) {
            customer.setAuditStatus(AuditStatusEnum.WAIT_AUDIT.getCode());
            customerDas.updateSelective(customer);
        }

    }

    /**
     * Sets the settle status of one customer, found by id or by organization plus the caller's
     * merchant organization. Then it grants or removes the dealer role on the customer's user. A
     * role is removed only when no other settled customer still uses the same user.
     */
    @Override
    public void updateSettleStatus(SettleStatusDto settleStatusDto) {
        logger.info("更新入驻状态 " + JSON.toJSONString(settleStatusDto));
        Assert.notNull(settleStatusDto.getSettleStatus(), "入驻状态不能为空");
        Long customerId;
        // With a customer id, the status is written directly, without checking that the row
        // exists; the read further down catches a missing row.
        if (Objects.nonNull(settleStatusDto.getCustomerId())) {
            CustomerEo customer = new CustomerEo();
            customer.setId(settleStatusDto.getCustomerId());
            customer.setSettleStatus(settleStatusDto.getSettleStatus());
            customerDas.updateSelective(customer);
            customerId = settleStatusDto.getCustomerId();
        } else {
            Assert.notNull(settleStatusDto.getOrgInfoId(), "组织信息ID不能为空");
            // Without a customer id, the customer is the one linking the given organization to the
            // caller's organization; the first match is updated.
            Long merchantId = getCurrentUserOrgId();
            CustomerEo queryCustomer = new CustomerEo();
            queryCustomer.setOrgInfoId(settleStatusDto.getOrgInfoId());
            queryCustomer.setMerchantId(merchantId);

            List<CustomerEo> customerEos = customerDas.select(queryCustomer);
            if (CollectionUtils.isEmpty(customerEos)) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_NON_EXIST.getCode(),
                        CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
            } else {
                CustomerEo updateCustomer = customerEos.get(0);
                updateCustomer.setSettleStatus(settleStatusDto.getSettleStatus());
                customerDas.updateSelective(updateCustomer);
            }
            customerId = customerEos.get(0)
                    .getId();
        }

        // The row is read back so the role decisions use the stored user id.
        CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
        Assert.notNull(customerEo, "经销商信息不存在");
        // Example: user U is on customers 10 and 11. Settling 10 while 11 is already settled skips
        // the grant, since U already has the role from 11.
        if (SettleStatusEnum.SETTLED.getCode()
                .equals(settleStatusDto.getSettleStatus())) {
            //赋予经销商角色
            List<CustomerEo> customerEoList = customerDas.getMapper()
                    .selectList(new QueryWrapper<CustomerEo>().eq("user_id", customerEo.getUserId())
                            .eq("settle_status", SettleStatusEnum.SETTLED.getCode())
                            .ne("id", customerId));
            // The grant needs a user; the role is looked up by the configured code and added
            // within the role's own instance.
            if (CollectionUtils.isEmpty(customerEoList) && ObjectUtils.isNotEmpty(customerEo.getUserId())) {
                RestResponse<RoleRespDto> roleRestResp = accessQueryApi.queryRoleByCode(dealerRoleCode);
                RoleRespDto roleDto = RestResponseHelper.extractData(roleRestResp);
                RestResponse<Void> voidRestResponse1 =
                        accessApi.addUserRoles(roleDto.getInstanceId(), customerEo.getUserId(),
                                Collections.singletonList(roleDto.getId()));
                RestResponseHelper.checkOrThrow(voidRestResponse1);
            }
        } else if (SettleStatusEnum.DISABLED.getCode()
                .equals(settleStatusDto.getSettleStatus())) {
            //移除经销商角色
            List<CustomerEo> customerEoList = customerDas.getMapper()
                    .selectList(new QueryWrapper<CustomerEo>().eq("user_id", customerEo.getUserId())
                            .eq("settle_status", SettleStatusEnum.SETTLED.getCode())
                            .ne("id", customerId));
            // Example: disabling customer 10 while 11 is still settled keeps the role; disabling
            // the last settled customer removes it.
            if (CollectionUtils.isEmpty(customerEoList) && ObjectUtils.isNotEmpty(customerEo.getUserId())) {
                RestResponse<Void> voidRestResp = accessApi.removeUserRoles(customerEo.getUserId(), dealerRoleCode);
                RestResponseHelper.checkOrThrow(voidRestResp);
            }
        }


    }

    /**
     * Rewrites a customer's company organization and company address. Every field the duplicate
     * check and organization update need must be present, including the customer and merchant ids.
     */
    @Override
    public void updateCompanyInfo(CompanyInfoDto companyInfoDto) {
        Assert.notNull(companyInfoDto.getOrgCode(), "组织编码不能为空");
        Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(companyInfoDto.getOrgName(), "组织名称不能为空");
        Assert.notNull(companyInfoDto.getLegalName(), "法人姓名不能为空");
        Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(companyInfoDto.getCustomerId(), "客户ID不能为空");
        Assert.notNull(companyInfoDto.getMerchantId(), "所属商家不能为空");
        // 校验重复，新增重复
        List<CustomerEo> customerEoList = customerDas.getMapper()
                .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id", companyInfoDto.getOrgInfoId())
                        .eq("merchant_id", companyInfoDto.getMerchantId())
                        .ne("id", companyInfoDto.getCustomerId()));
        // Unlike update, the error depends on the type of the existing duplicate, not on a type in
        // the request. Duplicates of any other type are ignored.
        if (!CollectionUtils.isEmpty(customerEoList)) {
            if (CustomerTypeEnum.DEALER.getCode()
                    .equals(customerEoList.get(0)
                            .getType())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0)
                        .getCode()));
            } else if (CustomerTypeEnum.RETAILER.getCode()
                    .equals(customerEoList.get(0)
                            .getType())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0)
                        .getCode()));
            }
        }
        // Organization first, then address. An organization failure throws before the old address
        // is removed.
        updateOrgInfo(companyInfoDto);
        addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(),
                AddressTypeEnum.COMPANY.getCode());
        if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
            AddressAddReqDto addressReqDto = new AddressAddReqDto();
            CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
            addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
            addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
            addressService.addAddress(addressReqDto);
        }
    }

    /**
     * Sends the company info to the remote organization service as a "company" organization with
     * the given id, code, name and tenant. On success it marks every customer linked to that
     * organization as certified when a credit code is present.
     */
    private void updateOrgInfo(CompanyInfoDto companyInfoDto) {
        OrgAdvModifyReqDto orgAdvModifyReqDto = new OrgAdvModifyReqDto();
        orgAdvModifyReqDto.setName(companyInfoDto.getOrgName());
        orgAdvModifyReqDto.setCode(companyInfoDto.getOrgCode());
        orgAdvModifyReqDto.setId(companyInfoDto.getOrgInfoId());
        orgAdvModifyReqDto.setEntityPropCode("company");
        orgAdvModifyReqDto.setTenantId(companyInfoDto.getTenantId());
        OrgAdvInfoReqDto orgAdvInfoReqDto = new OrgAdvInfoReqDto();
        CubeBeanUtils.copyProperties(orgAdvInfoReqDto, companyInfoDto);
        orgAdvModifyReqDto.setOrgAdvInfoReqDto(orgAdvInfoReqDto);
        RestResponse<OrgAdvOpRespDto> modify = organizationExtApi.modify(orgAdvModifyReqDto);
        // Same error mapping as organization creation in add: a duplicate organization name
        // becomes the company-name-exists error, and other failures rethrow the remote code.
        if (!"0".equals(modify.getResultCode())) {
            if (modify.getResultMsg()
                    .equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(),
                        CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
            }
            throw new BizException(modify.getResultCode(), modify.getResultMsg());
        }
        //修改认证状态
        if (StringUtils.isNotEmpty(companyInfoDto.getCreditCode())) {
            // Certification is set on all customers of the organization, across merchants, one
            // selective update per row.
            CustomerEo customerEo = new CustomerEo();
            customerEo.setOrgInfoId(companyInfoDto.getOrgInfoId());
            List<CustomerEo> customerEoList = customerDas.select(customerEo);
            customerEoList.forEach(n -> {
                n.setIfCertification(1);
                customerDas.updateSelective(n);
            });
        }
    }

    /**
     * Returns the company registered under the credit code in the caller's tenant and instance, or
     * null when none exists. The organization id comes from the remote record's orgId.
     */
    @Override
    public CompanyInfoDto queryCompanyByCreditCode(String creditCode) {
        Assert.notNull(creditCode, "统一社会信用代码不能为空");
        RestResponse<OrgAdvInfoRespDto> orgAdvInfoRestResp =
                organizationQueryExtApi.queryOrgAdvInfoByCreditCode(creditCode, context.tenantId(),
                        context.instanceId());
        OrgAdvInfoRespDto orgAdvInfoRespDto = RestResponseHelper.extractData(orgAdvInfoRestResp);
        if (Objects.isNull(orgAdvInfoRespDto)) {
            return null;
        }
        CompanyInfoDto companyInfoDto = new CompanyInfoDto();
        CubeBeanUtils.copyProperties(companyInfoDto, orgAdvInfoRespDto);
        // The organization id is set explicitly because the bean copy does not map orgId onto
        // orgInfoId.
        companyInfoDto.setOrgInfoId(orgAdvInfoRespDto.getOrgId());
        return companyInfoDto;

    }

    /**
     * Returns company info for an organization. Brand and dealer channels also get the customer
     * that links this organization to the relevant merchant. Any other channel gets the data with
     * the legal person's card number masked and no customer fields.
     */
    @Override
    public CompanyInfoDto queryCompanyByOrgInfoId(Long orgInfoId, Integer channel, Long brandOrgId) {
        Assert.notNull(orgInfoId, "组织ID不能为空");
        Assert.notNull(channel, "渠道类型不能为空");
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(orgInfoId);
        OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);
        CompanyInfoDto companyInfoDto = new CompanyInfoDto();
        OrgAdvInfoRespDto orgAdvInfoRespDto = orgAdvDetailRespDto.getOrgAdvInfoRespDto();
        if (Objects.nonNull(orgAdvInfoRespDto)) {
            BeanUtils.copyProperties(orgAdvInfoRespDto, companyInfoDto);
        }
        companyInfoDto.setOrgInfoId(orgInfoId);
        List<AddressRespDto> addressList = addressService.queryAddressListByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
        if (!CollectionUtils.isEmpty(addressList)) {
            // Spring's copy does not skip nulls, so null address fields overwrite values taken
            // from the organization info, unlike in queryById.
            BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
        }
        Long merchantId;
        // Brand channel uses the caller's organization as merchant, and dealer channel uses the
        // given brand organization, which is then required.
        if (CustomerTypeEnum.BRAND.getCode()
                .equals(channel)) {
            //品牌需要销售渠道能力，经销商里要过滤所属merchantId来源与品牌
            merchantId = getCurrentUserOrgId();
        } else if (CustomerTypeEnum.DEALER.getCode()
                .equals(channel)) {
            //经销商，只能列出属于自己的零售商客户信息
            Assert.notNull(brandOrgId, "品牌方组织ID不能为空");
            merchantId = brandOrgId;
        } else {
            // 身份证脱敏
            desensitization(companyInfoDto);
            return companyInfoDto;
        }
        // The first customer linking the organization and merchant supplies name, settle status
        // and id; with none, those fields stay empty.
        List<CustomerEo> customerEoList = customerDas.getMapper()
                .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id", orgInfoId)
                        .eq("merchant_id", merchantId));
        if (!CollectionUtils.isEmpty(customerEoList)) {
            companyInfoDto.setCustomerName(customerEoList.get(0)
                    .getName());
            companyInfoDto.setSettleStatus(customerEoList.get(0)
                    .getSettleStatus());
            companyInfoDto.setCustomerId(customerEoList.get(0)
                    .getId());
        }
        return companyInfoDto;
    }

    /**
     * Masks the legal person's card number in place. Only card type 1 with a non-blank number of
     * length 15 or 18 is changed, and other lengths are left as they are.
     */
    private void desensitization(CompanyInfoDto companyInfoDto) {
        if (Objects.isNull(companyInfoDto)) {
            return;
        }
        Integer legalCardType = companyInfoDto.getLegalCardType();
        String legalCardNum = companyInfoDto.getLegalCardNum();
        // The regex keeps the first six and the last three or four characters and replaces the
        // rest with a fixed count of asterisks.
        if (Objects.equals(legalCardType, 1) && StrUtil.isNotBlank(legalCardNum)) {
            int length = legalCardNum.length();
            // Example: "123456789012345" becomes "123456******345", and "123456789012345678"
            // becomes "123456********5678".
            if (length == 15) {
                //15 脱敏规则：保护6位，脱敏6个*，保护3位
                legalCardNum = legalCardNum.replaceAll("(\\w{6})\\w*(\\w{3})", "$1******$2");
            } else if (length == 18) {
                //18 脱敏规则：保护6位，脱敏8个*，保护4位
                legalCardNum = legalCardNum.replaceAll("(\\w{6})\\w*(\\w{4})", "$1********$2");
            }
            companyInfoDto.setLegalCardNum(legalCardNum);
        }
    }

    /**
     * Returns the company info of the caller's own organization as a dealer, using the merchant of
     * the first customer row for that organization as the brand. It returns null when the caller's
     * organization is not a customer.
     */
    @Override
    public CompanyInfoDto queryDealerCompanyByCurrentUser() {
        Long currentUserOrgId = getCurrentUserOrgId();
        List<CustomerEo> customerEoList = customerDas.getMapper()
                .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id", currentUserOrgId));
        if (!CollectionUtils.isEmpty(customerEoList)) {
            return queryCompanyByOrgInfoId(currentUserOrgId, CustomerTypeEnum.DEALER.getCode(),
                    customerEoList.get(0)
                            .getMerchantId());
        }

        return null;
    }

    /**
     * Pages the organizations a user belongs to, optionally filtered by name. Each one is labelled
     * with the names of the merchants that hold it as a retailer customer. Steps that find nothing
     * return an empty page.
     */
    @Override
    public PageInfo<OrgInfoDto> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum,
                                                         Integer pageSize) {
        if (Objects.isNull(userId)) {
            userId = context.userId();
        }
        Assert.notNull(userId, "queryOrgInfoPageByUserId，找不到userId");
        RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse =
                organizationQueryApi.queryUserOrgRelation(userId, 1, Integer.MAX_VALUE);
        PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
            return new PageInfo<>();
        }
        JSONObject jsonObject = new JSONObject();
        List<SqlFilter> filters = Lists.newArrayList();
        // Filters are passed as JSON to the business organization page query, which receives the
        // caller's page number and size.
        filters.add(SqlFilter.in("id", pageInfo.getList()
                .stream()
                .map(OrganizationDto::getId)
                .collect(Collectors.toList())));
        if (StringUtils.isNotEmpty(orgName)) {
            filters.add(SqlFilter.like("name", "%" + orgName + "%"));
        }
        jsonObject.put("filters", filters);
        RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoRestResp =
                bizOrganizationQueryApi.queryBizOrganizationByPage(jsonObject.toJSONString(), pageNum, pageSize);
        PageInfo<BizOrganizationRespDto> bizOrgPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        List<BizOrganizationRespDto> orgPageInfoList = bizOrgPageInfo.getList();
        if (CollectionUtils.isEmpty(orgPageInfoList)) {
            return new PageInfo<>();
        }

        PageInfo<OrgInfoDto> listRespDtoPageInfo = new PageInfo<>();
        // Paging fields are copied from the organization page, while the list and navigation
        // numbers are rebuilt or left default.
        CubeBeanUtils.copyProperties(listRespDtoPageInfo, bizOrgPageInfo, "list", "navigatepageNums");
        List<OrgInfoDto> listRespDtoList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(orgPageInfoList)) {
            List<Long> orgIdList = orgPageInfoList.stream()
                    .map(BizOrganizationRespDto::getId)
                    .collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(orgIdList)) {
                filters = Lists.newArrayList();
                filters.add(SqlFilter.in("org_info_id", orgIdList));
                CustomerEo customerEo = new CustomerEo();
                customerEo.setSqlFilters(filters);
                customerEo.setDr(0);
                customerEo.setType(CustomerTypeEnum.RETAILER.getCode());
                // Only retailer rows that are not deleted count. If none of the page's
                // organizations is a retailer, the whole page is returned empty.
                List<CustomerEo> customerEoList = customerDas.select(customerEo);
                if (CollectionUtils.isEmpty(customerEoList)) {
                    return new PageInfo<>();
                }
                List<Long> merchantIdList = customerEoList.stream()
                        .map(StdCustomerEo::getMerchantId)
                        .collect(Collectors.toList());
                jsonObject = new JSONObject();
                filters = Lists.newArrayList();
                filters.add(SqlFilter.in("id", merchantIdList));
                jsonObject.put("filters", filters);
                RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoOrgRestResp =
                        bizOrganizationQueryApi.queryBizOrganizationByPage(jsonObject.toJSONString(), 1, Integer.MAX_VALUE);
                List<BizOrganizationRespDto> organizationRespDtoList =
                        pageInfoOrgRestResp.getData().getList();
                // Merchant names are loaded in one unpaged query and keyed by organization id.
                Map<Long, String> orgMap = organizationRespDtoList.stream().collect(
                        Collectors.toMap(BizOrganizationRespDto::getId, BizOrganizationRespDto::getName));
                Map<Long, List<CustomerEo>> customerMap =
                        customerEoList.stream().collect(Collectors.groupingBy(StdCustomerEo::getOrgInfoId));
                for (BizOrganizationRespDto bizOrganizationRespDto : orgPageInfoList) {
                    OrgInfoDto orgInfoDto = new OrgInfoDto();
                    orgInfoDto.setOrgInfoId(bizOrganizationRespDto.getId());
                    orgInfoDto.setOrgName(bizOrganizationRespDto.getName());
                    orgInfoDto.setOrgCode(bizOrganizationRespDto.getCode());
                    orgInfoDto.setId(bizOrganizationRespDto.getId());
                    List<CustomerEo> eoList = customerMap.get(bizOrganizationRespDto.getId());
                    if (!CollectionUtils.isEmpty(eoList)) {
                        StringBuffer stringBuffer = new StringBuffer();
                        eoList.forEach(n -> {
                            String sellerName = orgMap.get(n.getMerchantId());
                            stringBuffer.append(sellerName)
                                    .append(",");
                        });
                        // Merchant names are appended with a trailing comma, and the last
                        // character is cut off. Example: merchants A and B give "A,B".
                        orgInfoDto.setSellerName(stringBuffer.substring(0, stringBuffer.toString()
                                .length() - 1));
                    }
                    listRespDtoList.add(orgInfoDto);
                }

            }
        }
        listRespDtoPageInfo.setList(listRespDtoList);
        return listRespDtoPageInfo;
    }

    /**
     * Checks whether a customer for this organization already exists under the resolved merchant.
     * It reports pass=false with a message instead of throwing, and passes when no merchant can be
     * resolved.
     */
    @Override
    public CustomerCheckRespDto checkCustomer(CustomerCheckReqDto reqDto) {

        CustomerCheckRespDto respDto = new CustomerCheckRespDto();
        respDto.setPass(true);

        // Dealers belong to the caller's organization. Retailers in the dealer channel take the
        // merchant of the customer being edited, or the caller's organization when creating. Other
        // combinations keep the request's merchantId.
        if (CustomerTypeEnum.DEALER.getCode()
                .equals(reqDto.getType())) {//经销商需要设置所属商家id
            Long currentUserOrgId = getCurrentUserOrgId();
            reqDto.setMerchantId(currentUserOrgId);
        } else if (CustomerTypeEnum.RETAILER.getCode()
                .equals(reqDto.getType()) && CustomerTypeEnum.DEALER.getCode()
                .equals(reqDto.getChannel())) {
            if (reqDto.getCustomerId() != null) {
                CustomerEo customerEo = customerDas.selectByPrimaryKey(reqDto.getCustomerId());
                Long merchantId = customerEo.getMerchantId();
                reqDto.setMerchantId(merchantId);
            } else {//经销商下级零售商，登录账号是经销商管理员
                Long currentUserOrgId = getCurrentUserOrgId();
                reqDto.setMerchantId(currentUserOrgId);
            }
        }

        // 校验重复，新增重复
        if (Objects.isNull(reqDto.getMerchantId())) {
            // Without a merchant there is no scope for the duplicate check, so the request passes.
            return respDto;
        }
        List<CustomerEo> customerEoList = Lists.newArrayList();
        // For an edit, the customer's own row is excluded so it does not count as its own
        // duplicate.
        if (Objects.isNull(reqDto.getCustomerId())) {
            customerEoList = customerDas.getMapper()
                    .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id", reqDto.getOrgInfoId())
                            .eq("merchant_id", reqDto.getMerchantId()));
        } else {
            customerEoList = customerDas.getMapper()
                    .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id", reqDto.getOrgInfoId())
                            .eq("merchant_id", reqDto.getMerchantId())
                            .ne("id", reqDto.getCustomerId()));
        }

        // Only dealer and retailer types fail on duplicates; other types pass even when rows were
        // found.
        if (!CollectionUtils.isEmpty(customerEoList)) {
            if (CustomerTypeEnum.DEALER.getCode()
                    .equals(reqDto.getType())) {
                respDto.setPass(false);
                respDto.setErrorMsg(String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(),
                        customerEoList.get(0)
                                .getCode()));
            } else if (CustomerTypeEnum.RETAILER.getCode()
                    .equals(reqDto.getType())) {
                respDto.setPass(false);
                respDto.setErrorMsg(String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(),
                        customerEoList.get(0)
                                .getCode()));
            }
        }

        return respDto;
    }

    /**
     * Loads customers by id with their customer type names, region codes and region names. Regions
     * are fetched in one query, but region names are looked up once per customer that has regions.
     */
    @Override
    public List<CustomerRespDto> queryListByCustomerIds(List<Long> ids) {

        List<CustomerEo> customerEos = customerDas.selectByIds(ids);
        RCustomerRegionEo selectEo = new RCustomerRegionEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("customer_id", ids));
        selectEo.setDr(0);
        selectEo.setSqlFilters(sqlFilters);
        List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
        Map<Long, CustomerTypeEo> customerTypeEoMap = Maps.newHashMap();
        if (!CollectionUtils.isEmpty(customerEos)) {
            // Type ids are collected into a set, so each type is loaded once; deleted types are
            // excluded and leave the type name empty.
            Set<Long> customerTypeIds = customerEos.stream().map(StdCustomerEo::getCustomerTypeId).collect(Collectors.toSet());
            LambdaQueryWrapper<CustomerTypeEo> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.in(BaseEo::getId, customerTypeIds)
                    .eq(BaseEo::getDr, 0);
            List<CustomerTypeEo> customerTypeEos = customerTypeDas.getMapper().selectList(queryWrapper);
            customerTypeEoMap = customerTypeEos.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));
        }
        Map<Long, CustomerTypeEo> finalCustomerTypeEoMap = customerTypeEoMap;
        List<CustomerRespDto> list = customerEos.stream().map(item -> {
            CustomerRespDto customerRespDto = new CustomerRespDto();
            DtoHelper.eo2Dto(item, customerRespDto);

            // Region codes are matched to the customer by id in memory over all fetched region
            // rows.
            if (CollUtil.isNotEmpty(customerRegionEos)) {
                List<String> regionCodeList = customerRegionEos.stream().filter(e -> e.getCustomerId().equals(item.getId())).map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(regionCodeList)) {
                    CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                    customerAreaListReqDto.setCodes(regionCodeList);
                    customerRespDto
                            .setRegionNames(StringUtils.join(customerAreaService.queryForList(customerAreaListReqDto)
                                    .stream()
                                    .map(CustomerAreaRespDto::getName)
                                    .collect(Collectors.toList()), ","));
                }
                customerRespDto.setRegionCodeList(regionCodeList);
            }
            CustomerTypeEo customerTypeEo = finalCustomerTypeEoMap.get(item.getCustomerTypeId());
            if (customerTypeEo != null) {
                customerRespDto.setCustomerTypeName(customerTypeEo.getName());
            }
            return customerRespDto;
        }).collect(Collectors.toList());
        return list;
    }

    /**
     * Lists the customers below a user. A brand user's scope is the organizations of its own
     * customers, and any other channel's scope is the user's own organization. It returns
     * customers whose merchant is in that scope.
     */
    @Override
    public List<CustomerRespDto> queryCustomerListByUser(Long userId, Integer channel) {
        if (Objects.isNull(userId)) {
            userId = context.userId();
        }
        Long userOrgId = queryOrgIdByUserId(userId);
        Assert.notNull(userOrgId, " 找不到userId对应的机构id,userId:" + userId);
        List<Long> orgIdList = new ArrayList<>();
        // Example: brand org 10 has customers with orgs [20, 21], so the result is customers whose
        // merchant is 20 or 21.
        if (Objects.equals(channel, CustomerTypeEnum.BRAND.getCode())) {
            CustomerEo customerEo = new CustomerEo();
            customerEo.setMerchantId(userOrgId);
            List<CustomerEo> customerEos = customerDas.select(customerEo);
            orgIdList = customerEos.stream()
                    .map(StdCustomerEo::getOrgInfoId)
                    .collect(Collectors.toList());
        } else {
            orgIdList.add(userOrgId);
        }
        if (CollUtil.isEmpty(orgIdList)) {
            return ListUtil.empty();
        }
        // An empty scope returned an empty list above, since the downstream query would also
        // return nothing.
        return this.queryDownstreamCustomerListByOrgIds(orgIdList);
    }

    @Override
    public Integer queryMallPattern() {
        return this.mallPattern;
    }

    /**
     * Finds the organization for a user. For the context's own user, request attachments win: a
     * customer id attachment yields that customer's organization (null if the customer is
     * missing), and an organization id attachment is used as is. Otherwise it uses a cached value
     * or queries the user's organizations and picks the first whose parent is orgRootId.
     */
    @Override
    public Long queryOrgIdByUserId(Long userId) {
        AssertUtil.isTrue(userId != null, "queryOrgIdByUserId，找不到userId:");
        // Attachments are only trusted for the logged-in user; queries for other user ids always
        // go through the cache or the remote lookup.
        if (userId.equals(context.userId())) {
            //兼容门户判断
            ServiceContext serviceContext = ServiceContext.getContext();
            String customer = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (StringUtils.isNotEmpty(customer)) {
                Long customerId = Long.valueOf(customer);
                return Optional.ofNullable(customerDas.selectByPrimaryKey(customerId))
                        .map(StdCustomerEo::getOrgInfoId)
                        .orElse(null);
            }
            String orgIdAttachment = serviceContext.getAttachment("yes.req.cus.b2b.organizationid");
            if (StringUtils.isNotEmpty(orgIdAttachment)) {
                return Long.valueOf(orgIdAttachment);
            }
        }
        // Cached for 1800 seconds per user id; a null result is not cached and is recomputed on
        // the next call.
        String cahceKey = "queryOrgIdByUserId_" + userId;
        Long cacheValue = cacheService.getCache(cahceKey, Long.class);
        if (null != cacheValue) {
            return cacheValue;
        }
        RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse =
                organizationQueryApi.queryUserOrgRelation(userId, 1, Integer.MAX_VALUE);
        PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        AssertUtil.isTrue(!CollectionUtils.isEmpty(pageInfo.getList()), "当前登录人未绑定组织");
        logger.info("查询到关联的组织关系{}", JSON.toJSONString(pageInfo.getList()));
        // Only organizations directly under the configured root qualify. If none does, the
        // placeholder object yields a null id instead of an exception.
        Long orgId = pageInfo.getList()
                .stream().filter(o -> orgRootId.equals(o.getParentId()))
                .findFirst()
                .orElse(new OrganizationDto()).getId();
        // The user must belong to at least one organization, otherwise the assertion above fails
        // before this point.
        if (orgId != null) {
            cacheService.setCache(cahceKey, orgId, 1800);
        }
        return orgId;
    }

    /**
     * Organization of the logged-in user; it fails when the context has no user and may return
     * null when no organization hangs under the root.
     */
    @Override
    public Long getCurrentUserOrgId() {
        AssertUtil.isTrue(context.userId() != null, "getCurrentUserOrgId方法，上下文中找不到userId");
        return queryOrgIdByUserId(context.userId());
    }

    /**
     * Returns the organizations above a given organization as computed by the data layer.
     * Non-empty results are cached for 60 seconds, and empty ones are requeried each time.
     */
    @Override
    public List<Long> queryUpstreamOrgIdsByOrgId(Long userOrgId) {
        String cahceKey = "queryUpstreamOrgIdsByOrgId_" + userOrgId;
        List<Long> cacheValue = cacheService.getCache(cahceKey, List.class);
        if (null != cacheValue) {
            return cacheValue;
        }
        List<Long> orgIds = customerDas.queryUpstreamOrgIdsByOrgId(userOrgId);
        // Caching only non-empty lists means a newly linked upstream is seen within a minute,
        // while an empty result never hides a new link.
        if (!CollectionUtils.isEmpty(orgIds)) {
            cacheService.add(cahceKey, orgIds, 60);
        }
        return orgIds;
    }

    /**
     * Returns the upstream organizations of a user. For the logged-in user, a seller organization
     * attachment short-circuits to that single organization; otherwise the user's organization is
     * resolved and its upstream list returned.
     */
    @Override
    public List<Long> queryUpstreamOrgIdsByUserId(Long userId) {
        if (userId == null) {
            userId = context.userId();
        }
        if (userId.equals(context.userId())) {
            //兼容门户判断
            ServiceContext serviceContext = ServiceContext.getContext();
            // The attachment is cast to String and parsed, so it must hold a numeric string.
            Object sellerOrgId = serviceContext.getAttachment("yes.req.cus.b2b.sellerorgid");
            if (sellerOrgId != null) {
                return Collections.singletonList(Long.valueOf((String) sellerOrgId));
            }
        }
        Long currentUserOrgId = queryOrgIdByUserId(userId);
        Assert.notNull(currentUserOrgId, " 找不到userId对应的机构id,userId:" + userId);
        return queryUpstreamOrgIdsByOrgId(currentUserOrgId);
    }


    /**
     * Like queryUpstreamOrgIdsByUserId, but it only returns merchants of customers whose record
     * and account statuses are both enabled. It returns an empty list when no user is known.
     */
    @Override
    public List<Long> queryUpstreamOrgIdsByUserIdAndEnabledStatus(Long userId) {
        if (userId == null) {
            userId = context.userId();
        }
        if (userId == null) {
            return Lists.newArrayList();
        }
        // For the logged-in user with a seller attachment, the seller is returned only if the
        // customer named in the customer attachment exists with both statuses enabled. Otherwise
        // the result is empty and the database path is not tried.
        if (userId.equals(context.userId())) {
            //兼容门户判断
            ServiceContext serviceContext = ServiceContext.getContext();
            String sellerOrgId = (String) serviceContext.get("yes.req.cus.b2b.sellerorgid");
            if (StringUtils.isNotEmpty(sellerOrgId)) {
                String customer = (String) serviceContext.get("yes.req.cus.b2b.customerid");
                if (StringUtils.isNotEmpty(customer)) {
                    Long customerId = Long.valueOf(customer);
                    CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
                    CustomerStatusEo customerStatusEo = customerEo == null ? null : customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                    if (customerStatusEo != null && StatusEnum.ENABLED.getCode()
                            .equals(customerStatusEo.getRecordStatus()) && StatusEnum.ENABLED.getCode()
                            .equals(customerStatusEo.getAccountStatus())) {
                        return Collections.singletonList(Long.valueOf(sellerOrgId));
                    }
                }
                return Lists.newArrayList();
            }
        }
        Long currentUserOrgId = queryOrgIdByUserId(userId);
        AssertUtil.isTrue(currentUserOrgId != null, " 找不到userId对应的机构id,userId:" + userId);
        // Every customer row tied to the user's organization is considered; each one with an
        // enabled status contributes its merchant, so duplicates are possible.
        List<CustomerEo> customerEoList = customerDas.filter()
                .eq("org_info_id", currentUserOrgId)
                .list();
        if (CollectionUtils.isEmpty(customerEoList)) {
            return Lists.newArrayList();
        }
        List<Long> upstreamOrgIds = Lists.newArrayList();
        // Statuses are loaded once for all distinct status ids and matched in memory.
        Map<Long, CustomerStatusEo> statusMap = customerStatusDas.filter()
                .in("id", customerEoList.stream()
                        .map(StdCustomerEo::getStatusId)
                        .collect(Collectors.toSet()))
                .list()
                .stream()
                .collect(Collectors.toMap(BaseEo::getId, Function.identity()));
        for (CustomerEo customerEo : customerEoList) {
            CustomerStatusEo customerStatusEo = statusMap.get(customerEo.getStatusId());
            if (customerStatusEo != null && StatusEnum.ENABLED.getCode()
                    .equals(customerStatusEo.getRecordStatus()) && StatusEnum.ENABLED.getCode()
                    .equals(customerStatusEo.getAccountStatus())) {
                upstreamOrgIds.add(customerEo.getMerchantId());
            }
        }
        return upstreamOrgIds;
    }

    /**
     * Returns the organizations of customers whose merchant is the given organization (default:
     * the caller's), excluding deleted rows. Non-empty results are cached for 60 seconds.
     */
    @Override
    public List<Long> queryDownstreamOrgListByOrgId(Long orgInfoId) {
        if (Objects.isNull(orgInfoId)) {
            orgInfoId = getCurrentUserOrgId();
        }

        String cahceKey = "queryDownstreamOrgListByOrgId_" + orgInfoId;
        List<Long> cacheValue = cacheService.getCache(cahceKey, List.class);
        if (null != cacheValue) {
            return cacheValue;
        }

        // Rows without an organization id still contribute a null entry to the list.
        List<CustomerEo> customerEoList = customerDas.getMapper()
                .selectList(new QueryWrapper<CustomerEo>().eq("merchant_id", orgInfoId)
                        .eq("dr", 0));
        List<Long> orgIds =
                customerEoList.stream().map(StdCustomerEo::getOrgInfoId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(orgIds)) {
            cacheService.add(cahceKey, orgIds, 60);
        }
        return orgIds;
    }

    /**
     * Returns non-deleted customers whose merchant is one of the given organizations. It returns
     * an empty list for no ids.
     */
    @Override
    public List<CustomerRespDto> queryDownstreamCustomerListByOrgIds(List<Long> orgIds) {

        List<CustomerRespDto> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(orgIds)) {
            return list;
        }
        // Ids are de-duplicated first so the batch size counts distinct organizations.
        orgIds = orgIds.stream().distinct().collect(Collectors.toList());
        // More than 3000 ids are queried in batches of 3000 to keep each IN list bounded. Example:
        // 7000 ids run three queries of 3000, 3000 and 1000 and concatenate the results.
        if (orgIds.size() > 3000) {
            List<List<Long>> partition = Lists.partition(orgIds, 3000);
            for (List<Long> orgBatch : partition) {
                CustomerEo customerDto = new CustomerEo();
                customerDto.setDr(0);
                QueryWrapper query = new QueryWrapper(customerDto);
                query.in("merchant_id", orgBatch);
                List<CustomerEo> customerList = customerDas.getMapper().selectList(query);
                List<CustomerRespDto> newList = Lists.newArrayList();
                DtoHelper.eoList2DtoList(customerList, newList, CustomerRespDto.class);
                list.addAll(newList);
            }
            return list;
        }

        CustomerEo customerDto = new CustomerEo();
        customerDto.setDr(0);
        QueryWrapper query = new QueryWrapper(customerDto);
        query.in("merchant_id", orgIds);
        List<CustomerEo> customerList = customerDas.getMapper()
                .selectList(query);
        DtoHelper.eoList2DtoList(customerList, list, CustomerRespDto.class);
        return list;
    }

    /**
     * Ids of the customers returned by queryDownstreamCustomerListByOrgIds, in the same order.
     */
    @Override
    public List<Long> queryDownstreamCustomerIdsByOrgIds(List<Long> orgIds) {
        List<CustomerRespDto> customerRespDtos = this.queryDownstreamCustomerListByOrgIds(orgIds);
        return customerRespDtos.stream()
                .map(BaseRespDto::getId)
                .collect(Collectors.toList());
    }

    /**
     * Finds the customer for an organization under a given upstream organization. The first row is
     * cached for 300 seconds, and a missing customer is not cached.
     */
    @Override
    public CustomerRespDto queryCustomerByOrgAndMerch(Long orgId, Long merchId) {

        String cahceKey = "queryCustomerByOrgAndMerch_" + orgId + "_" + merchId;
        CustomerRespDto cacheValue = cacheService.getCache(cahceKey, CustomerRespDto.class);
        if (null != cacheValue) {
            return cacheValue;
        }
        List<CustomerRespDto> customerRespDtos = customerDas.queryCustomerByOrgIdAndUpstreamOrgId(orgId, merchId);
        // With several matches, only the first as returned by the data layer is kept and cached.
        CustomerRespDto res = !CollectionUtils.isEmpty(customerRespDtos) ? customerRespDtos.get(0) : null;
        if (res != null) {
            cacheService.add(cahceKey, res, 300);
        }
        return res;
    }

    /**
     * Returns customer ids for the given organizations. A null or empty list adds no filter, so
     * every customer id is returned.
     */
    @Override
    public List<Long> queryCustomerIdsByOrgId(List<Long> orgIds) {
        QueryWrapper<CustomerEo> filter = new QueryWrapper<>();
        // The filter is applied only for a non-empty list, which is why an empty list widens
        // rather than narrows the result.
        if (!CollectionUtils.isEmpty(orgIds)) {
            filter.in("org_info_id", orgIds);
        }
        List<CustomerEo> customerEos = customerDas.getMapper()
                .selectList(filter
                );
        return customerEos.stream()
                .map(BaseEo::getId)
                .collect(Collectors.toList());
    }

    /**
     * Returns customer ids for a user. For the logged-in user, a customer attachment
     * short-circuits to that single id; otherwise the ids tied to the user's organization are
     * returned.
     */
    @Override
    public List<Long> queryCustomerIdsByUserId(Long userId) {
        if (userId == null) {
            userId = context.userId();
        }
        if (userId.equals(context.userId())) {
            //兼容门户判断
            ServiceContext serviceContext = ServiceContext.getContext();
            Object customerAttachment = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (customerAttachment != null) {
                return Collections.singletonList(Long.valueOf((String) customerAttachment));
            }
        }
        Long currentUserOrgId = queryOrgIdByUserId(userId);
        Assert.notNull(currentUserOrgId, " 找不到userId对应的机构id,userId:" + userId);
        // Cached per organization for 60 seconds; the cache key does not include the user, so
        // users of the same organization share it.
        String cahceKey = "queryCustomerIdsByOrgId_" + currentUserOrgId;
        List<Long> cacheValue = cacheService.getCache(cahceKey, List.class);
        if (null != cacheValue) {
            return cacheValue;
        }
        List<Long> customerIds = queryCustomerIdsByOrgId(Collections.singletonList(currentUserOrgId));
        if (!CollectionUtils.isEmpty(customerIds)) {
            cacheService.add(cahceKey, customerIds, 60);
        }
        return customerIds;
    }

    /**
     * Returns one customer for an organization with its parent name, type name, region codes and
     * level name, or null when no customer links to it. The customer's type must exist, otherwise
     * the assertion fails.
     */
    @Override
    public CustomerRespDto selectOneCustomerByOrgId(Long orgInfoId) {
        CustomerEo customerEo = new CustomerEo();
        customerEo.setOrgInfoId(orgInfoId);
        customerEo = customerDas.selectOne(customerEo);
        CustomerRespDto customerRespDto = null;
        if (customerEo != null) {
            customerRespDto = new CustomerRespDto();
            CubeBeanUtils.copyProperties(customerRespDto, customerEo);

            if (customerEo.getParentCustomerId() != null) {
                CustomerEo customerEo1 = customerDas.selectByPrimaryKey(customerEo.getParentCustomerId());
                customerEo1 = customerEo1 == null ? new CustomerEo() : customerEo1;
                customerRespDto.setParentCustomerName(customerEo1.getName());
            }
            CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
            // A missing type is reported with the customer-not-exist message.
            org.springframework.util.Assert.notNull(customerTypeEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
            customerRespDto.setCustomerTypeName(customerTypeEo.getName());
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            selectEo.setCustomerId(customerEo.getId());
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            List<String> regionCodeList = customerRegionEos.stream()
                    .map(StdRCustomerRegionEo::getRegionCode)
                    .collect(Collectors.toList());
            customerRespDto.setRegionCodeList(regionCodeList);
            if (Objects.nonNull(customerEo.getLevelId())) {
                CustomerLevelEo customerLevelEo = customerLevelDas.selectByPrimaryKey(customerEo.getLevelId());
                if (Objects.nonNull(customerLevelEo)) {
                    customerRespDto.setLevelName(customerLevelEo.getName());
                }
            }
        }
        return customerRespDto;
    }

    /**
     * Lists customers by merchant ids and organization, each filter applied only when given. With
     * neither filter every customer is returned. Region codes are attached per customer from one
     * grouped query.
     */
    @Override
    public List<CustomerRespDto> queryListByOrgIdAndMerchantIds(List<Long> merchanIds, Long orgInfoId) {
        List<CustomerEo> eos = customerDas.filter(true)
                .in(org.apache.commons.collections4.CollectionUtils.isNotEmpty(merchanIds), "merchant_id",
                        merchanIds)
                .eq(orgInfoId != null, "org_info_id", orgInfoId)
                .list();
        if (!CollectionUtils.isEmpty(eos)) {
            Map<Long, List<String>> customerRegionsMap = rCustomerRegionDas.filter(true)
                    .in("customer_id", eos.stream()
                            .map(BaseEo::getId)
                            .collect(Collectors.toList()))
                    .list()
                    .stream()
                    .collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId,
                            Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.toList())));

            return eos.stream().map(eo -> {
                CustomerRespDto customerRespDto = new CustomerRespDto();
                CubeBeanUtils.copyProperties(customerRespDto, eo);
                customerRespDto.setRegionCodeList(customerRegionsMap.get(eo.getId()));
                return customerRespDto;
            }).collect(Collectors.toList());
        }
        return Lists.newArrayList();
    }

    /**
     * Lists customers of one merchant for the given organizations, copied into response DTOs
     * without extra lookups.
     */
    @Override
    public List<CustomerRespDto> queryListByOrgIdsAndMerchantId(List<Long> orgInfoIds, Long merchantId) {
        CustomerEo customerEo = new CustomerEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("org_info_id", orgInfoIds));
        customerEo.setMerchantId(merchantId);
        customerEo.setSqlFilters(sqlFilters);
        List<CustomerEo> eos = customerDas.select(customerEo);
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(customerRespDtos, eos, CustomerRespDto.class);
        return customerRespDtos;
    }

    /**
     * Sets the certification deadline for the given customers and then evicts their cached rows.
     * It throws code "-1" for an empty id list.
     */
    @Override
    public void batchUpdateDeadline(CertificationDeadlineDto certificationDeadlineDto) {
        logger.info("批量修改客户认证截至时间ids,{}", certificationDeadlineDto.getCustomerIds());
        logger.info("截至时间,{}", certificationDeadlineDto.getDeadline());
        if (CollectionUtils.isEmpty(certificationDeadlineDto.getCustomerIds())) {
            throw new BizException("-1", "客户ID不能为空");
        }
        customerDas.updateCertificationDeadline(certificationDeadlineDto.getCustomerIds(),
                certificationDeadlineDto.getDeadline());
        // Eviction happens after the update so a later read does not serve the old deadline from
        // cache.
        customerDas.removeCache(certificationDeadlineDto.getCustomerIds()
                .stream()
                .collect(Collectors.toSet()));
    }

    /**
     * Parses the JSON filter, using empty criteria for a blank filter, and counts certifications
     * with the shared criteria logic.
     */
    @Override
    public List<CertificationCountRespDto> queryCertificationCount(String filter) {
        logger.info("认证数量查询条件，{}", filter);
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }
        return listCertificationCountRespDto(searchReqDto);
    }

    /**
     * Applies the company name, region, salesman, list mode and channel/type visibility filters of
     * the page query, but not the salesman-user filter, then asks the data layer for certification
     * counts. Steps that match nothing return an empty list.
     */
    private List<CertificationCountRespDto> listCertificationCountRespDto(CustomerSearchReqDto searchReqDto) {
        List<CertificationCountRespDto> certificationCountDtos = new ArrayList<>();
        if (StringUtils.isNotEmpty(searchReqDto.getCompanyName())) {
            OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
            orgAdvQueryReqDto.setName(searchReqDto.getCompanyName());
            RestResponse<PageInfo<OrgAdvRespDto>> orgAdvResponse = organizationQueryExtApi.queryPage(orgAdvQueryReqDto, 1,
                    Integer.MAX_VALUE);
            PageInfo<OrgAdvRespDto> orgAdvRespPageInfo = RestResponseHelper.extractData(orgAdvResponse);
            if (!Objects.nonNull(orgAdvRespPageInfo) || CollectionUtils.isEmpty(orgAdvRespPageInfo.getList())) {
                return certificationCountDtos;
            }
            searchReqDto.setOrgInfoIds(orgAdvRespPageInfo.getList()
                    .stream()
                    .map(OrgAdvRespDto::getId)
                    .collect(Collectors.toList()));
        }
        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            List<String> regionCodeList = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", regionCodeList));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            Set<Long> customerIdList = customerRegionEos.stream()
                    .map(StdRCustomerRegionEo::getCustomerId)
                    .collect(Collectors.toSet());
            if (CollectionUtils.isEmpty(customerIdList)) {
                return certificationCountDtos;
            }
            searchReqDto.setIdList(new ArrayList<>(customerIdList));
        }
        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            eo.setOrgId(queryOrgIdByUserId(context.userId()));
            List<RCustomerSalesmanEo> eos = rCustomerSalesmanDas.select(eo);
            if (CollectionUtils.isEmpty(eos)) {
                return certificationCountDtos;
            }
            List<Long> customerIdList = eos.stream()
                    .map(RCustomerSalesmanEo::getCustomerId)
                    .collect(Collectors.toList());
            List<Long> idList = searchReqDto.getIdList();
            if (CollectionUtils.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return certificationCountDtos;
            }
            searchReqDto.setIdList(idList);
        }
        if (searchReqDto.getListFlag()) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        // Here the caller's organization is resolved before the type and channel assertions, so a
        // context without a user fails before those checks run.
        Long currentUserOrgId = getCurrentUserOrgId();
        Assert.isTrue(null != searchReqDto.getType(), "客户类型不能为空");
        Assert.isTrue(null != searchReqDto.getChannel(), "渠道类型不能为空");
        //正常情况下，所有登录账号都需要有一个组织机构，品牌管理员没有组织机构如何判断权限
        if (null != currentUserOrgId) {
            List<Long> merchantIds = Lists.newArrayList();
            if (CustomerTypeEnum.BRAND.getCode()
                    .equals(searchReqDto.getChannel())) {//品牌需要销售渠道能力，经销商里要过滤所属merchantId来源与品牌
                if (CustomerTypeEnum.DEALER.getCode()
                        .equals(searchReqDto.getType())) {//品牌列出属于自己的经销商
                    merchantIds.add(currentUserOrgId);
                } else if (CustomerTypeEnum.RETAILER.getCode()
                        .equals(searchReqDto.getType())) {//品牌能列出属于这些经销商的零售商
                    List<CustomerEo> customerEos = customerDas.getMapper()
                            .selectList(new QueryWrapper<CustomerEo>().eq("merchant_id", currentUserOrgId));
                    if (!CollectionUtils.isEmpty(customerEos)) {
                        merchantIds.addAll(customerEos.stream()
                                .filter(bean -> null != bean.getOrgInfoId())
                                .map(StdCustomerEo::getOrgInfoId)
                                .collect(Collectors.toList()));
                    }
                }
            } else if (CustomerTypeEnum.DEALER.getCode()
                    .equals(searchReqDto.getChannel())) {//经销商，只能列出属于自己的零售商客户信息
                if (CustomerTypeEnum.RETAILER.getCode()
                        .equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                }
            }
            searchReqDto.setMerchantIds(merchantIds);
        }
        // The data layer turns the narrowed criteria into count rows; the shapes of its groups are
        // defined there.
        certificationCountDtos = customerDas.queryCertificationCount(searchReqDto);
        return certificationCountDtos;
    }

    /**
     * Same counts as queryCertificationCount, with criteria passed as an object.
     */
    @Override
    public List<CertificationCountRespDto> queryCertificationCountPost(CustomerSearchReqDto searchReqDto) {
        return listCertificationCountRespDto(searchReqDto);
    }

    /**
     * Returns ids of non-deleted customers whose merchant is one of the given organizations, after
     * de-duplicating them. It returns an empty list for no ids.
     */
    @Override
    public List<Long> querySubCustomerIdListByOrgIds(List<Long> orgIds) {
        if (CollectionUtils.isEmpty(orgIds)) {
            return Lists.newArrayList();
        }

        CustomerEo customerDto = new CustomerEo();
        customerDto.setDr(0);
        QueryWrapper query = new QueryWrapper(customerDto);
        query.in("merchant_id", orgIds.stream().distinct().collect(Collectors.toList()));
        // Only the id column is selected, so the returned entities carry nothing else.
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(query.select("id"));
        return customerEos.stream().map(CustomerEo::getId).collect(Collectors.toList());
    }

    /**
     * 根据客户配置的有效期定时置客户为无效。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void disabledCustomer() {
        // Customers are picked by the data layer's effective-end query, and each gets the status
        // whose code is "disabled". Nothing changes when no customer or no such status is found.
        // The method is transactional for any exception, so a failing row rolls back the earlier
        // rows of the same run.
        List<CustomerRespDto> respDtoList = customerDas.queryByEffectiveEnd();
        if (CollUtil.isEmpty(respDtoList)) {
            logger.info("客户查询为空");
            return;
        }
        // The first status with code "disabled" is used; "Limit 1" is appended verbatim to the
        // query.
        CustomerStatusEo customerStatusEo = customerStatusDas.filter()
                .eq("code", "disabled")
                .last("Limit 1")
                .one();
        if (Objects.isNull(customerStatusEo)) {
            logger.info("客户状态查询为空");
            return;
        }
        List<CustomerEo> customerEos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(customerEos, respDtoList, CustomerEo.class);
        // Each row is written back as a full update with only the status changed from what the
        // query returned.
        for (CustomerEo customerEo : customerEos) {
            customerEo.setStatusId(customerStatusEo.getId());
            customerDas.update(customerEo);
        }
    }

    /**
     * 根据客户配置的有效期定时置客户为有效。
     */
    @Override
    public void enableCustomer() {
        // Mirror of disabledCustomer for customers whose effective start has come, using the
        // status with code "enabled". Unlike disabledCustomer, it carries no @Transactional here.
        List<CustomerRespDto> respDtoList = customerDas.queryByEffectiveStart();
        if (CollUtil.isEmpty(respDtoList)) {
            logger.info("客户查询为空");
            return;
        }
        CustomerStatusEo customerStatusEo = customerStatusDas.filter()
                .eq("code", "enabled")
                .last("Limit 1")
                .one();
        if (Objects.isNull(customerStatusEo)) {
            logger.info("客户状态查询为空");
            return;
        }
        List<CustomerEo> customerEos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(customerEos, respDtoList, CustomerEo.class);
        // Rows are updated one by one; a failure stops the loop, leaving later customers
        // unchanged.
        for (CustomerEo customerEo : customerEos) {
            customerEo.setStatusId(customerStatusEo.getId());
            customerDas.update(customerEo);
        }
    }
}
