package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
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
import com.brasanor.yundt.cube.center.customer.biz.customer.util.PinyinHelperUtil;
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
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;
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
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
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
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 客户信息服务v2
 */
@Service(value = "customerV2Service")
public class CustomerExtServiceImpl implements ICustomerExtService {

    private Logger logger = LoggerFactory.getLogger(CustomerExtServiceImpl.class);

    /**
     * Shared by several flows: add and generateCustomerCode use incr() as a counter when deriving
     * codes, while queryOrgIdByUserId and the upstream, downstream, customer-id and
     * org-and-merchant lookups keep their results here under keys made of a method-specific prefix
     * and the id.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Main customer table access, used in three styles here: entity-based selects and selective
     * updates, mapper queries built with QueryWrapper, and custom queries for paging, upstream
     * links, certification counts and region-code moves.
     */
    @Resource
    private CustomerDas customerDas;

    @Resource
    private CustomerTypeDas customerTypeDas;

    @Resource
    private CustomerExportRecordDas customerExportRecordDas;

    /**
     * Request context that supplies user, tenant and instance ids; getCurrentUserOrgId and every
     * flow scoped to the logged-in organization start from its userId().
     */
    @Resource
    private IContext context;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Resource
    private CustomerGroupDas customerGroupDas;

    /**
     * Customer-to-region-code relation rows, one per pair; update replaces them wholesale and
     * moveCustomerToRegion rewrites or deletes them.
     */
    @Resource
    private RCustomerRegionDas rCustomerRegionDas;

    @Resource
    private CustomerLevelDas customerLevelDas;

    /**
     * Remote organization service: this ext API creates organizations in add and modifies them in
     * updateOrgInfo, reporting failure through a result code other than "0".
     */
    @Resource
    private IOrganizationExtApi organizationExtApi;

    /**
     * Reads organizations by id, by credit code and by name page; queryById, update and
     * queryCompanyByOrgInfoId take company info from its extended organization detail.
     */
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    /**
     * Reads users by id, giving the salesman nick name in queryById and the user name in
     * createUserAccount.
     */
    @Resource
    private IUserQueryApi userQueryApi;

    /**
     * Root organization id: add places every newly created organization under it, and
     * queryOrgIdByUserId picks, among a user's bound organizations, the first whose parent equals
     * this id.
     */
    @Value("${yundt.cube.customer.orgRootId}")
    private Long orgRootId;

    @Resource
    private IUserApi userApi;

    /**
     * Supplies the base customer record that queryById copies before adding organization, account,
     * address and salesman details.
     */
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

    /**
     * Organization queries for user-organization bindings (by organization or by user) and for
     * organization plus organization info, which carries the credit code used for certification.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Binds a newly created user to the customer's organization in addCustomerAccount.
     */
    @Resource
    private IOrganizationApi organizationApi;

    /**
     * Role writes for updateSettleStatus: accessApi adds or removes the dealer role, while
     * accessQueryApi resolves the role from its code.
     */
    @Resource
    private IAccessApi accessApi;

    @Resource
    private IAccessQueryApi accessQueryApi;

    /**
     * Business organization lookups: names for page rows in getCustomerRespDtoPageInfo and
     * filtered organization paging in queryOrgInfoPageByUserId.
     */
    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    /**
     * Role code that updateSettleStatus grants to a customer's user on settling and removes on
     * disabling.
     */
    @Value("${yundt.cube.customer.dealerRoleCode}")
    private String dealerRoleCode;

    //商城模式，默认1
    @Value("${yundt.cube.customer.mallPattern:1}")
    private Integer mallPattern;

    //是否生成客户编码 默认false
    @Value("${yundt.cube.customer.generate.code:false}")
    private Boolean generateCustomerCode;

    /**
     * Sends the customer-change message that auditCustomer emits after every audit decision, built
     * by createCustomerInfo.
     */
    @Resource
    private CustomerChangeProducer customerChangeProducer;

    /**
     * Salesman records; filtered by status and user id to turn a user into salesman record ids,
     * and by user id and organization to find display names.
     */
    @Resource
    private CustomerSalesmanDas customerSalesmanDas;

    /**
     * Customer-salesman relation rows, each scoped by an org id; read directly here for filtering
     * and display, while add and update write them through rCustomerSalesmanService.
     */
    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    @Autowired
    private IRCustomerSalesmanService rCustomerSalesmanService;

    /**
     * Seller lookup used by add to fill an empty third parent party id with the code of the
     * merchant's first seller.
     */
    @Resource
    private ISellerQueryApi sellerQueryApi;

    /**
     * Creates a customer in draft audit status and unsettled state. Steps run in this order:
     * optional code generation, code uniqueness, company checks, merchant assignment, creating or
     * updating the remote organization and its company address, then the local insert, region rows
     * and salesman relations. Returns the new customer id and the organization it is bound to. A
     * failing remote call or assertion throws and stops the remaining steps.
     */
    @Override
    public CustomerAddResultDto add(CustomerReqDto reqDto) {
        String code = reqDto.getCode();
        // Cleared so validCustomerCode treats the request as a creation, where any existing record
        // with the same code counts as a conflict.
        reqDto.setId(null);

        // With code generation on, the caller's code is replaced before validation, so the
        // generated value is what gets checked and later stored as both the organization code and
        // the customer code.
        if (generateCustomerCode) {
            code = generateCustomerCode(reqDto);
            reqDto.setCode(code);
        }

        // 客户的编号唯一
        validCustomerCode(reqDto, reqDto.getTenantId());

        // 1、建组织
        Assert.notNull(reqDto.getCompanyInfoDto(), "公司信息不能为空");
        //验证公司信息
        CompanyInfoDto companyInfoDto = reqDto.getCompanyInfoDto();
        // Company rules depend on the subject type: for any value other than the literal "zooid"
        // the credit code, organization name and legal person name are required, while for "zooid"
        // only the legal card number is required by the next check.
        if (companyInfoDto != null && !StringUtils.equals("zooid", companyInfoDto.getSubjectType())) {
            Assert.notNull(reqDto.getCompanyInfoDto().getCreditCode(), "统一社会信用代码不能为空");
            Assert.notNull(reqDto.getCompanyInfoDto().getOrgName(), "组织名称不能为空");
            Assert.notNull(reqDto.getCompanyInfoDto().getLegalName(), "法人姓名不能为空");
        }
        //主体类型为zooid时身份证号码不能为空
        if (StringUtils.equals("zooid", companyInfoDto.getSubjectType())) {
            Assert.notNull(reqDto.getCompanyInfoDto().getLegalCardNum(), "身份证号码不能为空");
        }

        //1.1、增加所属商家信息
        Long currentUserOrgId = reqDto.getOrgId();
        // Assigns the merchant. A DEALER customer gets the caller's organization (request orgId,
        // else the logged-in user's organization). A RETAILER created through the DEALER channel
        // is assigned the same way; in any other channel it must already carry a merchant id.
        // Other customer types keep whatever merchant id the request has.
        if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
            // 1.1.1、品牌方将自己设置为商家
            if (Objects.isNull(currentUserOrgId)) {
                currentUserOrgId = getCurrentUserOrgId();
            }
            reqDto.setMerchantId(currentUserOrgId);
        } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            // 1.1.2、分销商
            if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getChannel())) {
                if (Objects.isNull(currentUserOrgId)) {
                    currentUserOrgId = getCurrentUserOrgId();
                }
                reqDto.setMerchantId(currentUserOrgId);
            }
            // A retailer cannot be saved without a merchant, whichever branch supplied it.
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        }

        Long orgInfoId;
        // No organization id means a new company: an organization is created remotely under
        // orgRootId, using the customer code as its code. Otherwise an existing organization is
        // reused and its details are overwritten with the request's company info.
        if (Objects.isNull(reqDto.getCompanyInfoDto().getOrgInfoId())) {
            // 1.2、创建组织
            OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
            // The organization's extended info is copied property by property from the request's
            // company info.
            OrgAdvInfoReqDto orgAdvInfoReqDto = new OrgAdvInfoReqDto();
            CubeBeanUtils.copyProperties(orgAdvInfoReqDto, reqDto.getCompanyInfoDto());
            orgAdvAddReqDto.setOrgAdvInfoReqDto(orgAdvInfoReqDto);
            // 1.2.1、设置code
            orgAdvAddReqDto.setCode(code);
            //组织名称
            orgAdvAddReqDto.setName(reqDto.getCompanyInfoDto().getOrgName());
            //客户实体编号
            orgAdvAddReqDto.setEntityPropCode("company");
            orgAdvAddReqDto.setType("2");
            //配置父节点
            orgAdvAddReqDto.setParentId(orgRootId);

            //添加组织
            RestResponse orgAddResponse = organizationExtApi.add(orgAdvAddReqDto);
            // Any result code other than "0" is a failure. A message equal to the
            // organization-name-exists text is rethrown as the customer-side company-name-exists
            // error; anything else is rethrown as BizException with the remote code and message.
            if (!"0".equals(orgAddResponse.getResultCode())) {
                //抛出异常
                if (orgAddResponse.getResultMsg().equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(),
                                                               CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
                }
                throw new BizException(orgAddResponse.getResultCode(), orgAddResponse.getResultMsg());
            }

            // The new organization id is read from the response payload, which is cast to the
            // operation result type.
            orgInfoId = ((OrgAdvOpRespDto)orgAddResponse.getData()).getOrgId();

            // 1.2.2、增加企业地址
            if (StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getProvinceCode())) {
                // A company address is stored only when a province code is present; its fields are
                // copied from the company info and bound to the new organization.
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, reqDto.getCompanyInfoDto());
                addressReqDto.setOrgInfoId(orgInfoId);
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressService.addAddress(addressReqDto);
            }
        } else {
            // Reusing an organization requires both its code and its id.
            Assert.notNull(reqDto.getCompanyInfoDto().getOrgCode(), "组织编码不能为空");
            Assert.notNull(reqDto.getCompanyInfoDto().getOrgInfoId(), "组织ID不能为空");

            // 1.2.3、组织信息存在、一个品牌下不能有多个分销商
            //1.2.3.1、判断该组织信息下，当前品牌方的商家对应客户是否存在
            CustomerEo customerEo = CustomerEo.newInstance();
            // Looks for a customer that already links this organization to the same merchant. For
            // DEALER and RETAILER requests such a match is an error that names the existing
            // customer's code.
            customerEo.setOrgInfoId(reqDto.getCompanyInfoDto().getOrgInfoId());
            customerEo.setMerchantId(reqDto.getMerchantId());
            List<CustomerEo> customerEoList = customerDas.select(customerEo);
            if (!CollectionUtils.isEmpty(customerEoList)) {
                if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(),
                                                               String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(),
                                                                             customerEoList.get(0).getCode()));
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(),
                                                               String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(),
                                                                             customerEoList.get(0).getCode()));
                }
                //生成下一个客户编码
                code = customerEoList.get(0).getCode();
                // For any other customer type a new code is derived from the existing customer's
                // code plus a cache counter keyed by that code. Example: existing code C01 and
                // counter value 3 give C013; the "%01d" format adds no padding, so counter 12
                // gives C0112.
                Long i = cacheService.incr(code);
                String formattedCode = String.format("%01d", i);

                reqDto.setCode(code + formattedCode);
                // The derived code replaces the request code and is checked again, so a clash with
                // another existing code still fails the creation.
                validCustomerCode(reqDto, reqDto.getTenantId());
            }
            // 1.2.5、更新组织信息
            updateOrgInfo(reqDto.getCompanyInfoDto());
            //删除企业地址
            addressService.removeAddressByOrgInfoIdAndType(reqDto.getCompanyInfoDto().getOrgInfoId(),
                                                           AddressTypeEnum.COMPANY.getCode());
            // 1.2.6、增加企业地址
            if (StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getProvinceCode())) {
                // The company address is replaced rather than edited: the old company-type address
                // was removed just above, and a new one is added only with a province code, so a
                // blank province code leaves the organization without a company address.
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, reqDto.getCompanyInfoDto());
                addressReqDto.setOrgInfoId(reqDto.getCompanyInfoDto().getOrgInfoId());
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressService.addAddress(addressReqDto);
            }

            // From here both branches share orgInfoId, the organization that the new customer is
            // bound to.
            orgInfoId = reqDto.getCompanyInfoDto().getOrgInfoId();
        }

        //设置组织ID
        reqDto.setOrgInfoId(orgInfoId);

        // 2、新增客户
        CustomerEo customerEo = CustomerEo.newInstance();
        // initCustomerEo copies the request fields and marks the customer certified when the
        // request carries a credit code; the two status fields set next override whatever the
        // request supplied.
        initCustomerEo(reqDto, customerEo);
        // New customers start as drafts and unsettled; submit, auditCustomer and
        // updateSettleStatus move them on from these states.
        customerEo.setAuditStatus(AuditStatusEnum.DRAFT.getCode());
        customerEo.setSettleStatus(SettleStatusEnum.UNSETTLE.getCode());

        // 2.1、初始化客户关联的用户
        UserOrgRelationQueryReqDto relationQueryReqDto = new UserOrgRelationQueryReqDto();
        // Links the customer to the first user bound to its organization, read as page 1 with page
        // size 1; with no bound user the user id stays unset until addCustomerAccount sets it.
        relationQueryReqDto.setOrgId(orgInfoId);
        RestResponse<PageInfo<UserRespDto>> relationRestResponse = organizationQueryApi.queryUserOrgRelation(relationQueryReqDto,
                                                                                                             1,
                                                                                                             1);

        PageInfo<UserRespDto> pageInfo = RestResponseHelper.extractData(relationRestResponse);
        if (!CollectionUtils.isEmpty(pageInfo.getList())) {
            customerEo.setUserId(pageInfo.getList().get(0).getId());
        }

        //2.2、判断是否完成认证
        // 查询企业信息
        RestResponse<List<OrgAndOrgInfoRespDto>> listRestResponse = organizationQueryApi.queryOrgAndOrgInfoByIds(Lists.newArrayList(orgInfoId));
        // The customer is also marked certified when the stored organization info already has a
        // credit code, even if the request did not send one.
        if (!CollectionUtils.isEmpty(listRestResponse.getData())) {
            OrganizationInfoDto organizationInfoDto = listRestResponse.getData().get(0).getOrganizationInfoDto();
            if (organizationInfoDto != null && StringUtils.isNotEmpty(organizationInfoDto.getCreditCode())) {
                customerEo.setIfCertification(1);
            }
        }

        // 2.2.1、未设置上级第三方ID时取所属商家的编码
        if (StringUtils.isEmpty(customerEo.getThirdParentPartyId())
            && Objects.nonNull(customerEo.getMerchantId())) {
            //查询商家
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            // When no third parent party id was sent and a merchant is known, the first seller of
            // the merchant organization supplies its code; a null or empty seller list leaves the
            // field unset.
            sellerQueryReqDto.setOrganizationId(customerEo.getMerchantId());
            Optional.ofNullable(RestResponseHelper.extractData(sellerQueryApi.queryListOnPost(sellerQueryReqDto)))
                    .filter(CollUtil::isNotEmpty)
                    .map(r -> r.get(0))
                    .ifPresent(r -> customerEo.setThirdParentPartyId(r.getCode()));
        }

        // The region rows, the salesman relation and the result all read the id from customerEo
        // after this insert.
        customerDas.insert(customerEo);
        // 3、保存客户行政区域信息
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            // One relation row is built per region code in the request and all are written in one
            // batch.
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(customerEo.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }

        CustomerAddResultDto resultDto = new CustomerAddResultDto();
        resultDto.setCustomerId(customerEo.getId());
        resultDto.setOrgInfoId(orgInfoId);

        // Salesman relations are scoped by currentUserOrgId, which is filled from the context only
        // for DEALER customers and for RETAILER customers in the DEALER channel; otherwise it
        // holds the request orgId as sent.
        if (!CollectionUtils.isEmpty(reqDto.getSalesmanIds())) {
            RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
            salesmanReqDto.setCustomerId(customerEo.getId());
            salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());
            salesmanReqDto.setOrgId(currentUserOrgId);
            //保存关联关系
            rCustomerSalesmanService.add(salesmanReqDto);
        }
        return resultDto;
    }

    /**
     * Builds a code from the head characters PinyinHelperUtil returns for the customer type name
     * and a cache counter. The counter key joins those characters with a number drawn from a
     * Random seeded with 6; the returned code keeps only the head characters and the counter,
     * zero-padded to six digits, so counter 42 gives the head characters followed by 000042. The
     * customer type id must point to an existing type.
     */
    private String generateCustomerCode(CustomerReqDto reqDto) {

        Long customerTypeId = reqDto.getCustomerTypeId();
        CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerTypeId);
        String name = customerTypeEo.getName();
        Random random = new Random(6);
        long randomNum = random.nextLong();
        String code = PinyinHelperUtil.getPinYinHeadChar(name) + randomNum;
        Long i = cacheService.incr(code);
        String formattedCode = PinyinHelperUtil.getPinYinHeadChar(name) + String.format("%06d", i);  // 格式化为 6 位数字，不足补零
        return formattedCode;

    }

    /**
     * Builds the customer-change message payload from the stored customer, taking instance and
     * tenant from the request context rather than from the record.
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
     * Updates an existing customer by id. The code must stay unique, a RETAILER needs a merchant,
     * and when company info is sent the organization and company address are rewritten before the
     * customer row. Regions are then replaced, salesman relations are updated only when ids are
     * given, and an update message is sent last.
     */
    @Override
    public void update(CustomerReqDto reqDto) {
        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());
        CustomerEo queryEo = customerDas.selectByPrimaryKey(reqDto.getId());
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());

        //客户编码唯一
        validCustomerCode(reqDto, reqDto.getTenantId());

        //客户是分销商
        if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            // A retailer must keep a merchant on every update, with or without company info.
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        }

        //1、更新公司信息
        CompanyInfoDto companyInfoDto = reqDto.getCompanyInfoDto();
        if (Objects.nonNull(companyInfoDto)) {
            // Company updates require a credit code and an organization id; after the organization
            // code is read back, name, legal person and merchant are required too.
            Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
            Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");

            //1.1、根据组织id查询组织信息
            RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(companyInfoDto.getOrgInfoId());
            // The organization code is always taken from the stored organization, overriding any
            // code in the request, so updateOrgInfo below keeps the existing code.
            OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);
            logger.info("查询组织信息为:{}", JSONObject.toJSONString(orgAdvDetailRespDto));
            companyInfoDto.setOrgCode(orgAdvDetailRespDto.getCode());

            Assert.notNull(companyInfoDto.getOrgCode(), "组织编码不能为空");
            Assert.notNull(companyInfoDto.getOrgName(), "组织名称不能为空");
            Assert.notNull(companyInfoDto.getLegalName(), "法人姓名不能为空");
            // The merchant is needed because the duplicate check below pairs organization and
            // merchant.
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");

            // 1.1.1、判断该组织信息下，当前品牌方的商家对应客户不在当前客户
            List<CustomerEo> customerEoList = customerDas.getMapper()
                                                         .selectList(new QueryWrapper<CustomerEo>()
                                                                             .eq("org_info_id",
                                                                                 companyInfoDto.getOrgInfoId())
                                                                             .eq("merchant_id",
                                                                                 reqDto.getMerchantId())
                                                                             .ne("id",
                                                                                 reqDto.getId()));
            // Another customer (this id excluded) with the same organization and merchant blocks a
            // DEALER or RETAILER update; any other request type passes.
            if (!CollectionUtils.isEmpty(customerEoList)) {
                if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(),
                                                               String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(),
                                                                             customerEoList.get(0).getCode()));
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(),
                                                               String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(),
                                                                             customerEoList.get(0).getCode()));
                }
            }

            // 1.1.1、更新组织信息
            updateOrgInfo(companyInfoDto);

            //删除企业地址
            addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(),
                                                           AddressTypeEnum.COMPANY.getCode());
            // 1.1.1、增加企业地址
            if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
                // Same replacement as in add: the company address was removed above and is
                // re-added only when a province code is given.
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
                addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressService.addAddress(addressReqDto);
            }

            //设置组织ID
            reqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
        }

        // 2、更新客户信息
        CustomerEo customerEo = new CustomerEo();
        // Third party id, organization id and third parent party id are nulled before mapping, so
        // the entity handed to updateSelective holds null in those fields.
        reqDto.setThirdPartyId(null);
        reqDto.setOrgInfoId(null);
        reqDto.setThirdParentPartyId(null);
        initCustomerEo(reqDto, customerEo);
        customerDas.updateSelective(customerEo);

        // 3、更新客户行政区域关系信息
        RCustomerRegionEo deleteEo = new RCustomerRegionEo();
        // All region rows of the customer are deleted first, so an empty or missing region list
        // leaves the customer with no regions.
        deleteEo.setCustomerId(reqDto.getId());
        rCustomerRegionDas.delete(deleteEo);
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionNames : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(reqDto.getId());
                customerRegionEo.setRegionCode(regionNames);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }
        //获取当前登陆的组织
        Long currentUserOrgId = reqDto.getOrgId();
        // Without a request orgId the logged-in user's organization scopes the salesman relations.
        if (Objects.isNull(currentUserOrgId)) {
            currentUserOrgId = getCurrentUserOrgId();
        }

        //4、保存销售员关系信息
        RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
        salesmanReqDto.setCustomerId(reqDto.getId());
        salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());
        salesmanReqDto.setOrgId(currentUserOrgId);
        // Relations are rewritten only when salesman ids are given; an empty or missing list keeps
        // the current ones.
        if (!CollectionUtils.isEmpty(reqDto.getSalesmanIds())) {
            rCustomerSalesmanService.update(salesmanReqDto);
        }

        // Overlays the update entity onto the record loaded at the start, so the message is built
        // from that record with the new values applied.
        CubeBeanUtils.copyProperties(queryEo, customerEo);
        // Region codes and names go into the message as comma-joined strings; a null list joins to
        // null.
        String regionCodes = StringUtils.join(reqDto.getRegionCodeList(), ",");
        String regionNames = StringUtils.join(reqDto.getRegionNameList(), ",");
        sendMq(queryEo, regionNames, regionCodes);
    }

    /**
     * Publishes a customer snapshot twice: as a single message under CUSTOMER_UPDATE and as a JSON
     * string under CUSTOMER_UPDATE_PUBLISH. Type and status names are looked up by id when the ids
     * are set. Any exception, including one from a lookup, is logged and swallowed, so update and
     * updateAccountStatus never fail because of messaging; a failure before the first send means
     * nothing is sent.
     */
    public void sendMq(CustomerEo customerEo, String regionNames, String regionCodes) {
        CustomerRespDto customerRespDto = new CustomerRespDto();

        logger.info("发送mq当前类=CustomerServiceImpl.sendMq()" + "customerEo = [" + customerEo + "], regionNames = [" + regionNames + "], regionNames = [" + regionCodes + "]");

        try {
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

            commonsMqService.sendSingleMessage("CUSTOMER_UPDATE", customerRespDto);

            logger.info("发送客户更新广播消息: {}", JSON.toJSONString(customerRespDto));
            commonsMqService.publishMessageAsync("CUSTOMER_UPDATE_PUBLISH",
                                                 JSON.toJSONString(customerRespDto));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Returns customers that are neither the given customer nor any of its descendants, filtered
     * by type and superior organization. Descendants are gathered level by level through parent
     * ids: direct children here, deeper levels through getCustomerRespDtos. Example: for customer
     * 1 with child 2 and grandchild 3, the ids 2, 3 and 1 are excluded from the result.
     */
    @Override
    public List<CustomerNameSimpleRespDto> queryByListParent(Long customerId, Integer type, Long superiorOrgId) {

        List<Long> customerIds = new ArrayList<>();
        customerIds.add(customerId);
        List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerDas.queryListByParentIds(customerIds);
        List<Long> sunParentIds = customerNameSimpleRespDtos.stream()
                                                            .map(CustomerNameSimpleRespDto::getId)
                                                            .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(sunParentIds)) {
            List<CustomerNameSimpleRespDto> sunCustomerNameSimpleRespDtos = getCustomerRespDtos(sunParentIds);
            customerNameSimpleRespDtos.addAll(sunCustomerNameSimpleRespDtos);
        }
        List<Long> collect = customerNameSimpleRespDtos.stream()
                                                       .map(CustomerNameSimpleRespDto::getId)
                                                       .collect(Collectors.toList());
        collect.add(customerId);

        //获取当前用户组织ID
        if (Objects.isNull(superiorOrgId)) {
            // Without a superior organization the logged-in user's organization is used.
            superiorOrgId = getCurrentUserOrgId();
        }
        List<CustomerNameSimpleRespDto> notInCustomers = customerDas.queryListByNotIds(context.instanceId(),
                                                                                       context.tenantId(),
                                                                                       collect,
                                                                                       type,
                                                                                       superiorOrgId);
        return notInCustomers;
    }

    /**
     * 递归查询所有子客户
     */
    private List<CustomerNameSimpleRespDto> getCustomerRespDtos(List<Long> parentIds) {
        // Fetches all children of the given parents and recurses on their ids until a level comes
        // back empty, appending the deeper levels after the current one.
        List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerDas.queryListByParentIds(parentIds);
        List<Long> sunParentIds = customerNameSimpleRespDtos.stream()
                                                            .map(CustomerNameSimpleRespDto::getId)
                                                            .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(sunParentIds)) {
            List<CustomerNameSimpleRespDto> sunCustomerNameSimpleRespDtos = getCustomerRespDtos(sunParentIds);
            customerNameSimpleRespDtos.addAll(sunCustomerNameSimpleRespDtos);
        }
        return customerNameSimpleRespDtos;
    }

    /**
     * Assembles the full customer view: base fields from customerService, then company info,
     * salesman name, linked account, region names, contacts, billing, invoice, delivery and
     * invoice addresses, salesman ids and a derived audit block. Each part after the base is set
     * only when its lookup returns something and stays unset otherwise.
     */
    @Override
    public CustomerExtDetailRespDto queryById(Long id) {
        CustomerExtDetailRespDto customerDetailRespDto = new CustomerExtDetailRespDto();
        CustomerRespDto customerRespDto = customerService.queryById(id);

        BeanUtils.copyProperties(customerRespDto, customerDetailRespDto);

        //1、 组装组织信息
        //1.1、获取组织信息
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(customerRespDto.getOrgInfoId());
        OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);

        CompanyInfoDto companyInfoDto = new CompanyInfoDto();

        // The organization detail is dereferenced directly, so it must exist; only its extended
        // info is copied into company info, and the first company-type address then overlays its
        // address fields.
        OrgAdvInfoRespDto orgAdvInfoRespDto = orgAdvDetailRespDto.getOrgAdvInfoRespDto();
        if (Objects.nonNull(orgAdvInfoRespDto)) {
            BeanUtils.copyProperties(orgAdvInfoRespDto, companyInfoDto);
        }

        //1.2、获取地址信息
        companyInfoDto.setOrgInfoId(customerRespDto.getOrgInfoId());
        List<AddressRespDto> addressList = addressService.queryAddressListByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(),
                                                                                             Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
        if (!CollectionUtils.isEmpty(addressList)) {
            BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
        }

        customerDetailRespDto.setCompanyInfoDto(companyInfoDto);

        //2、组装销售人员信息
        if (Objects.nonNull(customerRespDto.getSalesmanId())) {
            // The salesman name is the user's nick name; an unreadable user leaves it unset.
            RestResponse<UserDto> salesmanRestResp = userQueryApi.queryById(customerRespDto.getSalesmanId(), "{}");
            UserDto salesman = RestResponseHelper.extractData(salesmanRestResp);
            if (Objects.nonNull(salesman)) {
                customerDetailRespDto.setSalesmanName(salesman.getNickName());
            }
        }

        //3、获取客户关联的账号信息
        //3.1、判断客户是否已关联用户
        if (Objects.nonNull(customerRespDto.getUserId())) {
            // A customer with a stored user id shows that user's account.
            UserAccountRespDto userAccount = createUserAccount(customerRespDto.getUserId(), customerRespDto.getOrgInfoId());
            customerDetailRespDto.setUserAccount(userAccount);
        } else {
            // Without a stored user, the first user bound to the organization is shown; this is
            // display only and is not saved onto the customer.
            UserOrgRelationQueryReqDto relationQueryReqDto = new UserOrgRelationQueryReqDto();
            relationQueryReqDto.setOrgId(customerRespDto.getOrgInfoId());
            RestResponse<PageInfo<UserRespDto>> relationRestResponse = organizationQueryApi.queryUserOrgRelation(relationQueryReqDto,
                                                                                                                 1,
                                                                                                                 1);

            PageInfo<UserRespDto> pageInfo = RestResponseHelper.extractData(relationRestResponse);
            if (!CollectionUtils.isEmpty(pageInfo.getList())) {
                Long userId = pageInfo.getList().get(0).getId();
                UserAccountRespDto userAccount = createUserAccount(userId, customerRespDto.getOrgInfoId());
                customerDetailRespDto.setUserAccount(userAccount);
            }
        }

        //4、组装行政区域名称
        if (CollUtil.isNotEmpty(customerRespDto.getRegionCodeList())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(customerRespDto.getRegionCodeList());
            // Region codes are translated to names through the area service, in the order the
            // service returns them.
            customerDetailRespDto.setRegionNameList(customerAreaService.queryForList(customerAreaListReqDto)
                                                                      .stream()
                                                                      .map(CustomerAreaRespDto::getName)
                                                                      .collect(Collectors.toList()));
        }

        //5、组装联系人信息
        List<ContactsInfoRespDto> contactsInfoRespDtos = contactsInfoService.queryContactsInfoListByOrgInfoId(customerRespDto.getOrgInfoId());
        if (!CollectionUtils.isEmpty(contactsInfoRespDtos)) {
            customerDetailRespDto.setContactsInfoList(contactsInfoRespDtos);
        }

        //6、组装开票人信息
        List<BillInfoRespDto> billInfoRespDtos = billInfoService.queryBillInfoListByOrgInfoId(customerRespDto.getOrgInfoId());
        if (!CollectionUtils.isEmpty(billInfoRespDtos)) {
            customerDetailRespDto.setBillInfoList(billInfoRespDtos);
        }

        //7、组装发票信息
        InvoiceInfoRespDto invoiceInfoRespDto = billInfoService.queryInvoiceInfoByOrgInfoId(customerRespDto.getOrgInfoId());
        if (Objects.nonNull(invoiceInfoRespDto)) {
            customerDetailRespDto.setInvoiceInfo(invoiceInfoRespDto);
        }

        //8、组装收货地址
        List<AddressRespDto> addressRespDtos = addressService.queryAddressListByOrgInfoIdAndType(customerRespDto.getOrgInfoId(),
                                                                                                 Lists.newArrayList(AddressTypeEnum.DELIVERY.getCode(),
                                                                                                                    AddressTypeEnum.INVOICE.getCode()));
        // Delivery and invoice addresses are returned together here; the company address lives
        // separately inside company info.
        if (!CollectionUtils.isEmpty(addressRespDtos)) {
            customerDetailRespDto.setAddressDtoList(addressRespDtos);
        }

        //销售员
        RCustomerSalesmanEo salesmanEo = new RCustomerSalesmanEo();
        salesmanEo.setCustomerId(id);
        // Salesman relations are read within the caller's organization; with no user in context
        // the customer's own organization is used instead. The ids are returned as one
        // comma-joined string.
        salesmanEo.setOrgId(context.userId() == null ? customerRespDto.getOrgInfoId() : queryOrgIdByUserId(context.userId()));
        List<RCustomerSalesmanEo> salesmanEos = rCustomerSalesmanDas.select(salesmanEo);
        List<Long> salesmanIds = salesmanEos.stream().map(RCustomerSalesmanEo::getSalesmanId).collect(Collectors.toList());
        customerDetailRespDto.setSalesmanIds(StringUtils.join(salesmanIds, ","));

        //设置审核信息
        AuditInfoDto auditInfoDto = new AuditInfoDto();
        // The audit block is derived from the customer's own fields: apply time and person come
        // from creation, the audit person is set to the creator, and the apply type is always ADD.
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
     * Returns account info for a user, or null when the user cannot be read; lookup exceptions are
     * logged rather than thrown so the detail view still builds.
     */
    private UserAccountRespDto createUserAccount(Long userId, Long orgInfoId) {
        UserDto userDto = null;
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
     * Returns the first customer with this code, or null when none matches.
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
     * Parses the filter JSON into search criteria, a blank filter giving default criteria; this
     * and queryByNewPage share getCustomerRespDtoPageInfo.
     */
    @Override
    public PageInfo<CustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }
        PageInfo<CustomerRespDto> pageInfo = getCustomerRespDtoPageInfo(searchReqDto, pageNum, pageSize);
        return pageInfo;
    }

    @Override
    public PageInfo<CustomerRespDto> queryByNewPage(CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        logger.info("客户信息分页查询条件searchReqDto，{}", searchReqDto);
        PageInfo<CustomerRespDto> pageInfo = getCustomerRespDtoPageInfo(searchReqDto, pageNum, pageSize);
        return pageInfo;
    }

    /**
     * Narrows the search step by step, then pages and enriches the rows. Each narrowing step
     * returns an empty PageInfo when it finds nothing; steps yielding customer ids intersect them
     * with idList in place, so later steps see earlier results. Merchant scoping follows the
     * logged-in organization, and page rows are then decorated with names fetched in parallel.
     */
    private PageInfo<CustomerRespDto> getCustomerRespDtoPageInfo(CustomerSearchReqDto searchReqDto,
                                                                 Integer pageNum,
                                                                 Integer pageSize) {
        // A company name is resolved to all matching organization ids in one page of size
        // Integer.MAX_VALUE; no match means no customers.
        if (StringUtils.isNotEmpty(searchReqDto.getCompanyName())) {
            OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
            orgAdvQueryReqDto.setName(searchReqDto.getCompanyName());
            RestResponse<PageInfo<OrgAdvRespDto>> orgAdvResponse = organizationQueryExtApi.queryPage(orgAdvQueryReqDto,
                                                                                                     1,
                                                                                                     Integer.MAX_VALUE);
            PageInfo<OrgAdvRespDto> orgAdvRespPageInfo = RestResponseHelper.extractData(orgAdvResponse);
            if (Objects.nonNull(orgAdvRespPageInfo) && !CollectionUtils.isEmpty(orgAdvRespPageInfo.getList())) {
                searchReqDto.setOrgInfoIds(orgAdvRespPageInfo.getList().stream().map(OrgAdvRespDto::getId).collect(Collectors.toList()));
            } else {
                return new PageInfo<>();
            }
        }

        // Region codes are expanded to every code querySubCodeAll returns for them, and the search
        // keeps only customers linked to any of those codes.
        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());

            List<String> eos = customerAreaService.querySubCodeAll(customerAreaListReqDto);

            RCustomerRegionEo selectEo = new RCustomerRegionEo();

            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", eos));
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

        //操作人员
        if (Objects.nonNull(searchReqDto.getSalesmanUserId())) {
            //查询真实的业务团队成员IDs
            Set<Long> realSalesmanIds = customerSalesmanDas.filter(true).select("id")
                                                           .eq("status", 1)
                                                           .eq("user_id", searchReqDto.getSalesmanUserId())
                                                           .list().stream().map(CustomerSalesmanEo::getId)
                                                           .collect(Collectors.toSet());
            // A salesman user id is first mapped to active salesman records (status 1); no such
            // record means no customers.
            if (CollectionUtils.isEmpty(realSalesmanIds)) {
                return new PageInfo<>();
            }
            // Relations are matched on real_salesman_id among those records and on the logged-in
            // organization, giving the customer ids.
            List<RCustomerSalesmanEo> customerSalesmanEos = rCustomerSalesmanDas.filter(true)
                                                                                .in("real_salesman_id", realSalesmanIds)
                                                                                .eq("org_id", getCurrentUserOrgId())
                                                                                .list();
            if (CollectionUtils.isEmpty(customerSalesmanEos)) {
                return new PageInfo<>();
            }
            List<Long> ids = customerSalesmanEos.stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
            // Intersection with earlier results: an empty idList takes the new ids as they are,
            // otherwise retainAll keeps only shared ids. Example: idList [1, 2, 3] and ids [2, 4]
            // leave [2]; an empty result ends the search.
            List<Long> idList = searchReqDto.getIdList();
            if (CollectionUtils.isEmpty(idList)) {
                idList = ids;
            } else {
                idList.retainAll(ids);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(idList);
        }

        //销售员
        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            // A salesman id filters relations by that salesman within the caller's organization,
            // then intersects with idList the same way.
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            eo.setOrgId(queryOrgIdByUserId(context.userId()));
            List<RCustomerSalesmanEo> rCustomerSalesmanEos = rCustomerSalesmanDas.select(eo);
            if (CollectionUtils.isEmpty(rCustomerSalesmanEos)) {
                return new PageInfo<>();
            }
            List<Long> ids = rCustomerSalesmanEos.stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
            List<Long> idList = searchReqDto.getIdList();
            if (CollectionUtils.isEmpty(idList)) {
                idList = ids;
            } else {
                idList.retainAll(ids);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(idList);
        }

        // List mode restricts the search to customers that passed audit.
        if (searchReqDto.getListFlag()) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }

        // Type and channel are required for the merchant scoping below; a missing one fails after
        // the earlier narrowing queries have already run.
        Assert.isTrue(null != searchReqDto.getType(), "客户类型不能为空");
        Assert.isTrue(null != searchReqDto.getChannel(), "渠道类型不能为空");

        //当前用户信息获取
        Long currentUserOrgId = getCurrentUserOrgId();

        // Merchant scoping by channel and type. BRAND channel with DEALER type uses the logged-in
        // organization. BRAND channel with RETAILER type uses the organizations of customers whose
        // merchant is the logged-in organization. DEALER channel with RETAILER type uses the
        // logged-in organization. Any other combination sets an empty merchant list.
        if (null != currentUserOrgId) {
            List<Long> merchantIds = Lists.newArrayList();
            if (CustomerTypeEnum.BRAND.getCode().equals(searchReqDto.getChannel())) {
                // 渠道类型为品牌方的情况
                if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getType())) {
                    // 客户类型为经销商时，为当前登录组织
                    merchantIds.add(currentUserOrgId);
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    // 客户类型为分销商时，为品牌方的下属商家的客户
                    List<CustomerEo> customerEoList = customerDas.getMapper()
                                                                 .selectList(new QueryWrapper<CustomerEo>().eq("merchant_id",
                                                                                                               currentUserOrgId));
                    if (!CollectionUtils.isEmpty(customerEoList)) {
                        merchantIds.addAll(customerEoList.stream()
                                                         .filter(bean -> null != bean.getOrgInfoId())
                                                         .map(CustomerEo::getOrgInfoId)
                                                         .collect(Collectors.toList()));
                    }
                }
            } else if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getChannel())) {
                // 渠道类型为经销商的情况
                if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    // 客户类型为分销商时，为当前登录组织
                    merchantIds.add(currentUserOrgId);
                }
            }
            searchReqDto.setMerchantIds(merchantIds);
        }

        logger.info("客户信息分页查询筛选对象searchReqDto，{}", JSON.toJSONString(searchReqDto));
        // Paging and the remaining criteria are applied by the DAS query.
        PageInfo<CustomerRespDto> pageInfo = customerDas.queryPageBySearchConExt(pageNum, pageSize, searchReqDto);

        if (!Objects.isNull(pageInfo) && !CollectionUtils.isEmpty(pageInfo.getList())) {
            // Region codes of the page rows are joined per customer for display, and the flat list
            // of all codes feeds the region-name lookup below.
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.selectCodeByCusList(pageInfo.getList()
                                                                                                       .stream()
                                                                                                       .map(CustomerRespDto::getId)
                                                                                                       .collect(Collectors.toList()));
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if (!CollectionUtils.isEmpty(customerRegionEos)) {
                idRegionCodeMap = customerRegionEos.stream()
                                                   .collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId,
                                                                                  Collectors.mapping(StdRCustomerRegionEo::getRegionCode,
                                                                                                     Collectors.joining(","))));
            }

            List<String> regionCodes = customerRegionEos.stream()
                                                        .map(StdRCustomerRegionEo::getRegionCode)
                                                        .collect(Collectors.toList());

            // Ids of the page rows, used to fetch only their salesman relations.
            List<Long> customerIds = pageInfo.getList().stream().map(CustomerRespDto::getId).collect(Collectors.toList());

            RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
            // Salesman relations for the page rows within the caller's organization; ids are
            // joined per customer, and names are looked up by user id within the same
            // organization, keeping the first name when a user id repeats.
            LambdaQueryWrapper<RCustomerSalesmanEo> queryRWrapper = MybatisPlusUtils.newLambdaQueryWrapper(rCustomerSalesmanEo)
                    .in(RCustomerSalesmanEo::getCustomerId, customerIds)
                    .eq(RCustomerSalesmanEo::getOrgId, queryOrgIdByUserId(context.userId()));
            List<RCustomerSalesmanEo> rCustomerSalesmanEos = rCustomerSalesmanDas.getMapper().selectList(queryRWrapper);
            Map<Long, String> salesmanNameMap = new HashMap<>();
            Map<Long, String> salesmanIdsMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(rCustomerSalesmanEos)) {
                List<Long> salesmanIds = rCustomerSalesmanEos.stream().map(RCustomerSalesmanEo::getSalesmanId).distinct().collect(Collectors.toList());

                salesmanIdsMap = rCustomerSalesmanEos.stream()
                                                     .collect(Collectors.groupingBy(RCustomerSalesmanEo::getCustomerId,
                                                                                    Collectors.mapping(e -> e.getSalesmanId()
                                                                                                             .toString(),
                                                                                                       Collectors.joining(","))));

                CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
                LambdaQueryWrapper queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerSalesmanEo).in(CustomerSalesmanEo::getUserId,
                                                                                                                salesmanIds)
                                                                                                            .eq(CustomerSalesmanEo::getOrgInfoId,
                                                                                                                queryOrgIdByUserId(context.userId()));


                List<CustomerSalesmanEo> customerSalesmanEos = customerSalesmanDas.getMapper().selectList(queryWrapper);
                salesmanNameMap = customerSalesmanEos.stream()
                                                     .collect(Collectors.toMap(StdCustomerSalesmanEo::getUserId,
                                                                               StdCustomerSalesmanEo::getName,
                                                                               (e1, e2) -> e1));
            }

            // The following lookups run in parallel through CompletableFuture.supplyAsync, each
            // turning one distinct id set from the page into an id-to-name map; statuses map to
            // the whole status row.
            CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(() -> {
                return customerTypeDas.getMapper()
                                      .selectList(MybatisPlusUtils.newLambdaQueryWrapper(new CustomerTypeEo()).select(CustomerTypeEo::getId,
                                                                                                                      CustomerTypeEo::getName)
                                                                                                              .in(CustomerTypeEo::getId,
                                                                                                                  pageInfo.getList()
                                                                                                                          .stream()
                                                                                                                          .map(CustomerRespDto::getCustomerTypeId)
                                                                                                                          .distinct()
                                                                                                                          .collect(Collectors.toList())))
                                      .stream()
                                      .collect(Collectors.toMap(BaseEo::getId, CustomerTypeEo::getName));

            });

            CompletableFuture<Map<Long, CustomerStatusEo>> statusMapFuture = CompletableFuture.supplyAsync(() -> {
                return customerStatusDas.getMapper()
                                        .selectList(MybatisPlusUtils.newLambdaQueryWrapper(new CustomerStatusEo()).in(BaseEo::getId,
                                                                                                                      pageInfo.getList()
                                                                                                                              .stream()
                                                                                                                              .map(CustomerRespDto::getStatusId)
                                                                                                                              .distinct()
                                                                                                                              .collect(Collectors.toList())))
                                        .stream()
                                        .collect(Collectors.toMap(CustomerStatusEo::getId, Function.identity()));

            });

            CompletableFuture<Map<Long, String>> levelMapFuture = CompletableFuture.supplyAsync(() -> {
                return customerLevelDas.getMapper()
                                       .selectList(MybatisPlusUtils.newLambdaQueryWrapper(new CustomerLevelEo()).select(CustomerLevelEo::getId,
                                                                                                                        CustomerLevelEo::getName)
                                                                                                                .in(CustomerLevelEo::getId,
                                                                                                                    pageInfo.getList()
                                                                                                                            .stream()
                                                                                                                            .map(CustomerRespDto::getLevelId)
                                                                                                                            .distinct()
                                                                                                                            .collect(Collectors.toList())))
                                       .stream()
                                       .collect(Collectors.toMap(BaseEo::getId, CustomerLevelEo::getName));

            });

            // Region names keyed by code; an empty code list skips the call, and a repeated code
            // keeps its first name.
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {

                if (CollectionUtils.isEmpty(regionCodes)) {
                    return new HashMap<>();
                }
                CustomerAreaListReqDto regionAreaListReqDto = new CustomerAreaListReqDto();
                regionAreaListReqDto.setCodes(regionCodes);
                return customerAreaService.queryForList(regionAreaListReqDto)
                                          .stream()
                                          .collect(Collectors.toMap(CustomerAreaRespDto::getCode,
                                                                    CustomerAreaRespDto::getName,
                                                                    (o, o1) -> o));
            });

            // Parent customer names, queried only when at least one row has a parent.
            CompletableFuture<Map<Long, String>> customerNameMapFuture = CompletableFuture.supplyAsync(() -> {
                return Optional.of(pageInfo.getList()
                                           .stream()
                                           .map(CustomerRespDto::getParentCustomerId)
                                           .filter(Objects::nonNull)
                                           .distinct()
                                           .collect(Collectors.toList()))
                               .filter(org.apache.commons.collections.CollectionUtils::isNotEmpty)
                               .map(parentIds -> customerDas.queryListByIds(parentIds)
                                                            .stream()
                                                            .collect(Collectors.toMap(CustomerNameSimpleRespDto::getId,
                                                                                      CustomerNameSimpleRespDto::getName)))
                               .orElse(new HashMap<>(0));
            });

            CompletableFuture<Map<Long, String>> orgNameMapFuture = CompletableFuture.supplyAsync(() -> {
                return bizOrganizationQueryApi.getOrganizationsByIds(pageInfo.getList()
                                                                             .stream()
                                                                             .map(CustomerRespDto::getOrgInfoId)
                                                                             .distinct()
                                                                             .collect(Collectors.toList()))
                                              .getData()
                                              .stream()
                                              .collect(Collectors.toMap(OrganizationDto::getId,
                                                                        OrganizationDto::getName));
            });

            // Group names keyed by group id; an empty id list skips the query.
            CompletableFuture<Map<Long, String>> groupNameMapFuture = CompletableFuture.supplyAsync(() -> {
                List<Long> groupIds = pageInfo.getList()
                                              .stream()
                                              .map(CustomerRespDto::getCustomerGroupId)
                                              .distinct()
                                              .collect(Collectors.toList());
                return CollectionUtils.isEmpty(groupIds) ? new HashMap<>(0) : customerGroupDas.selectByIds(groupIds)
                                                                                              .stream()
                                                                                              .collect(Collectors.toMap(BaseEo::getId,
                                                                                                                        StdCustomerGroupEo::getGroupName));
            });

            // Credit codes keyed by organization id, kept only where the organization info has a
            // non-empty code; null response data yields an empty map.
            CompletableFuture<Map<Long, String>> creditCodeMapFuture = CompletableFuture.supplyAsync(() -> {

                Map<Long, String> map = new HashMap<>();
                RestResponse<List<OrgAndOrgInfoRespDto>> orgList = organizationQueryApi.queryOrgAndOrgInfoByIds(pageInfo.getList()
                                                                                                                         .stream()
                                                                                                                         .map(CustomerRespDto::getOrgInfoId)
                                                                                                                         .distinct()
                                                                                                                         .collect(Collectors.toList()));
                if (orgList.getData() == null) return map;

                for (OrgAndOrgInfoRespDto orgAndOrgInfo : orgList.getData()) {
                    if (orgAndOrgInfo.getOrganizationInfoDto() != null && StringUtils.isNotEmpty(orgAndOrgInfo.getOrganizationInfoDto()
                                                                                                              .getCreditCode())) {
                        map.putIfAbsent(orgAndOrgInfo.getOrganizationDto().getId(),
                                        orgAndOrgInfo.getOrganizationInfoDto().getCreditCode());
                    }
                }
                return map;
            });

            // allOf only combines the futures; the get calls below are what wait for each result.
            CompletableFuture.allOf(customerNameMapFuture,
                                    orgNameMapFuture,
                                    groupNameMapFuture,
                                    levelMapFuture,
                                    statusMapFuture,
                                    typeMapFuture,
                                    creditCodeMapFuture,
                                    regionNameMapFuture);

            // Each map starts empty so a failed lookup leaves peekData with default values instead
            // of null maps.
            Map<Long, String> customerNameMap = new HashMap<>(0);
            Map<Long, String> orgNameMap = new HashMap<>(0);
            Map<Long, String> groupNameMap = new HashMap<>(0);
            Map<Long, String> creditCodeMap = new HashMap<>(0);
            Map<String, String> regionNameMap = new HashMap<>(0);
            Map<Long, String> levelMap = new HashMap<>(0);
            Map<Long, CustomerStatusEo> statusMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            // Each get() waits for its future. An exception stops the sequence, so the map being
            // read and those after it stay empty while maps already read are kept.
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

            // Each row is filled from the collected maps; missing entries fall back to empty
            // strings or defaults inside peekData.
            for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                peekData(searchReqDto,
                         idRegionCodeMap,
                         salesmanNameMap,
                         salesmanIdsMap,
                         customerNameMap,
                         orgNameMap,
                         groupNameMap,
                         creditCodeMap,
                         regionNameMap,
                         levelMap,
                         statusMap,
                         typeMap,
                         customerRespDto);
            }

        }
        return pageInfo;
    }

    /**
     * Decorates one page row from the lookup maps. A missing status gives an empty status, missing
     * type or level names give empty strings, and the valet flag is ENABLED only when both record
     * and account status are ENABLED, DISABLED otherwise. Outside list mode the apply fields are
     * copied from creation data with apply type ADD.
     */
    private void peekData(CustomerSearchReqDto searchReqDto,
                          Map<Long, String> idRegionCodeMap,
                          Map<Long, String> salesmanNameMap,
                          Map<Long, String> salesmanIdsMap,
                          Map<Long, String> customerNameMap,
                          Map<Long, String> orgNameMap,
                          Map<Long, String> groupNameMap,
                          Map<Long, String> creditCodeMap,
                          Map<String, String> regionNameMap,
                          Map<Long, String> levelMap,
                          Map<Long, CustomerStatusEo> statusMap,
                          Map<Long, String> typeMap,
                          CustomerRespDto customerRespDto) {
        CustomerStatusEo statusEo = statusMap.getOrDefault(customerRespDto.getStatusId(), new CustomerStatusEo());
        customerRespDto.setAccountStatus(statusEo.getAccountStatus());
        customerRespDto.setRecordStatus(statusEo.getRecordStatus());
        customerRespDto.setStatusName(statusEo.getName());
        customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(), ""));
        customerRespDto.setLevelName(levelMap.getOrDefault(customerRespDto.getLevelId(), ""));
        customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));

        // Salesman ids arrive as a comma-joined string; each id is parsed back to Long to find its
        // name, and the names are joined in the same order.
        if (StringUtils.isNotEmpty(salesmanIdsMap.get(customerRespDto.getId()))) {
            customerRespDto.setSalesmanIds(salesmanIdsMap.get(customerRespDto.getId()));
            List<String> regionNameList = new ArrayList<>();
            String[] salesmanIdArray = customerRespDto.getSalesmanIds().split(",");
            for (String code : salesmanIdArray) {
                regionNameList.add(salesmanNameMap.get(Long.valueOf(code)));
            }
            customerRespDto.setSalesmanNames(String.join(",", regionNameList));
        }

        // Unknown region codes are skipped. Example: region codes "a,b" with only "a" in the name
        // map give just the name of "a".
        if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
            List<String> regionNameList = new ArrayList<>();
            String[] regionCodeArray = customerRespDto.getRegionCodes().split(",");
            for (String code : regionCodeArray) {
                String regionName = regionNameMap.get(code);
                if (regionName != null) {
                    regionNameList.add(regionName);
                }
            }
            customerRespDto.setRegionNames(String.join(",", regionNameList));
        }

        // Organization name and credit code are set only for rows with an organization id; missing
        // entries become empty strings.
        if (null != customerRespDto.getOrgInfoId() && creditCodeMap != null) {
            customerRespDto.setOrgName(orgNameMap.getOrDefault(customerRespDto.getOrgInfoId(), ""));
            customerRespDto.setCreditCode(creditCodeMap.getOrDefault(customerRespDto.getOrgInfoId(), ""));
        }


        if (customerRespDto.getParentCustomerId() != null) {
            customerRespDto.setParentCustomerName(customerNameMap.getOrDefault(customerRespDto.getParentCustomerId(),
                                                                               ""));
        }

        if (StatusEnum.ENABLED.getCode().equals(customerRespDto.getRecordStatus())
            && StatusEnum.ENABLED.getCode().equals(customerRespDto.getAccountStatus())) {
            customerRespDto.setValetFlag(StatusEnum.ENABLED.getCode());
        } else {
            customerRespDto.setValetFlag(StatusEnum.DISABLED.getCode());
        }

        if (null != customerRespDto.getCustomerGroupId()) {
            customerRespDto.setCustomerGroupName(groupNameMap.getOrDefault(customerRespDto.getCustomerGroupId(), ""));
        }

        // getListFlag is read per row here, so the list-mode choice from the search applies to
        // every row.
        if (!searchReqDto.getListFlag()) {
            customerRespDto.setApplyTime(customerRespDto.getCreateTime());
            customerRespDto.setApplyPerson(customerRespDto.getCreatePerson());
            customerRespDto.setApplyType("ADD");
        }
    }

    private OrgAdvDetailRespDto getOrgAdvDetailRespDto(Long id) {
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(id);
        return RestResponseHelper.extractData(orgAdvDetailRestResp);
    }

    /**
     * Returns customers for a JSON filter, defaulting instance and tenant to the request context
     * when absent, and splits each row's comma-joined region codes into a list.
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
        for (CustomerRespDto customerRespDto : customerList) {
            if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
                List<String> regionList = Arrays.asList(customerRespDto.getRegionCodes().split(","));
                customerRespDto.setRegionCodeList(regionList);
            }
        }

        return customerList;
    }

    /**
     * Moves customers from one region code to another. The source code must have customers. If no
     * customer is linked to both codes, all source links are renamed; otherwise customers only in
     * the source are renamed, and the source links of customers already in the target are deleted.
     * Example: source {1, 2, 3} and target {3, 4}: customers 1 and 2 move, customer 3 loses its
     * source link.
     */
    @Override
    public void moveCustomerToRegion(String sourceRegionCode, String targetRegionCode) {
        RCustomerRegionEo sourceSelectEo = new RCustomerRegionEo();
        sourceSelectEo.setRegionCode(sourceRegionCode);
        List<RCustomerRegionEo> sourceRegionEos = rCustomerRegionDas.select(sourceSelectEo);
        if (CollectionUtils.isEmpty(sourceRegionEos)) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.REGION_NON_EXIST_CUSTOMER.getCode(),
                                                       CustomerExceptionCode.REGION_NON_EXIST_CUSTOMER.getMsg());
        }

        RCustomerRegionEo targetSelectEo = new RCustomerRegionEo();
        targetSelectEo.setRegionCode(targetRegionCode);
        List<RCustomerRegionEo> targetRegionEos = rCustomerRegionDas.select(targetSelectEo);
        // With no customer in the target region nothing can collide, so the plain rename covers
        // every source link.
        if (CollectionUtils.isEmpty(targetRegionEos)) {
            //直接更新区域名称
            customerDas.updateCustomerByRegionCode(sourceRegionCode, targetRegionCode);
        } else {
            List<Long> sourceCustomerIds = sourceRegionEos.stream()
                                                          .map(StdRCustomerRegionEo::getCustomerId)
                                                          .collect(Collectors.toList());
            List<Long> targetCustomerIds = targetRegionEos.stream()
                                                          .map(StdRCustomerRegionEo::getCustomerId)
                                                          .collect(Collectors.toList());
            // sourceCustomerIds is reduced in place to the customers present in both regions.
            sourceCustomerIds.retainAll(targetCustomerIds);
            if (CollectionUtils.isEmpty(sourceCustomerIds)) {
                //直接更新区域名称
                customerDas.updateCustomerByRegionCode(sourceRegionCode, targetRegionCode);
            } else {
                //更新不在目标区域的客户区域编码
                customerDas.updateByRegionCodeAndOutCustomerId(sourceRegionCode,
                                                               targetRegionCode,
                                                               sourceCustomerIds);
                //删除目标区域存在的客户区域编码
                RCustomerRegionEo deleteEo = new RCustomerRegionEo();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // The overlap ids go into the IN filter as one comma-joined string, combined with
                // the source region code so only the source links are deleted.
                sqlFilters.add(SqlFilter.in("customer_id", StringUtils.join(sourceCustomerIds, ",")));
                deleteEo.setSqlFilters(sqlFilters);
                deleteEo.setRegionCode(sourceRegionCode);
                rCustomerRegionDas.delete(deleteEo);
            }
        }

    }

    /**
     * 客户的名称唯一
     *
     * @param reqDto
     */
    private void validCustomerName(CustomerReqDto reqDto) {
        Assert.notNull(reqDto.getName(), CustomerExceptionCode.NAME_NULL.getMsg());

        CustomerEo eo = CustomerEo.newInstance();
        eo.setName(reqDto.getName());
        eo.setTenantId(reqDto.getTenantId());
        List<CustomerEo> customerEos = customerDas.select(eo);
        if (Objects.isNull(reqDto.getId()) && !CollectionUtils.isEmpty(customerEos)) {
            // 新增时，存在客户不允许新增
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(),
                                                       "客户" + CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许新增");
        }

        if (Objects.nonNull(reqDto.getId()) && !CollectionUtils.isEmpty(customerEos) && !customerEos.get(0)
                                                                                                    .getId()
                                                                                                    .equals(reqDto.getId())) {
            // 更新时，存在客户不等于当前客户信息
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.NAME_EXISTS.getCode(),
                                                       "客户" + CustomerExceptionCode.NAME_EXISTS.getMsg() + "不允许修改");
        }
    }

    /**
     * Maps the request onto the entity and sets certification when the company info carries a
     * credit code; without one the mapped value is left as it is, so certification is never
     * cleared here.
     */
    private void initCustomerEo(CustomerReqDto reqDto, CustomerEo customerEo) {
        DtoHelper.dto2Eo(reqDto, customerEo);

        //如果公司信息存在社会信用代码则为已认证
        if (Objects.nonNull(reqDto.getCompanyInfoDto()) && StringUtils.isNotEmpty(reqDto.getCompanyInfoDto()
                                                                                        .getCreditCode())) {
            customerEo.setIfCertification(1);
        }
    }

    /**
     * Keeps one customer per code within a tenant. On creation (no id) any existing record is a
     * conflict; on update only a record with a different id is. A null request skips the check; a
     * null code fails the assertion. Example: updating customer 5 with a code held by customer 5
     * passes, with a code held by customer 7 fails.
     */
    private void validCustomerCode(CustomerReqDto reqDto, Long tenantId) {
        if (Objects.nonNull(reqDto)) {
            Assert.notNull(reqDto.getCode(), CustomerExceptionCode.CUSTOMER_CODE_NULL.getMsg());

            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setTenantId(tenantId);
            customerEo.setCode(reqDto.getCode());
            customerEo = customerDas.selectOne(customerEo);
            if (customerEo != null) {
                if (reqDto.getId() == null) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),
                                                               CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                }

                if (reqDto.getId() != null && !customerEo.getId().equals(reqDto.getId())) {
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
     * Moves every customer from the origin type id to the final type id with a single mapper
     * update.
     */
    @Override
    public void updateCustomerTypeId(Long originCustomerTypeId, Long finalCustomerTypeId) {
        CustomerMapper mapper = (CustomerMapper)customerDas.getMapper();
        mapper.updateCustomerTypeId(originCustomerTypeId, finalCustomerTypeId);
    }

    /**
     * Pages customer types ordered by sort, defaulting to page 1 and size 20 when either is null.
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
     * Runs in one transaction: sets the status, replaces the user id only when one is given,
     * writes the whole record with update rather than updateSelective, and sends an update message
     * with empty region strings. A missing customer is an error.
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
        customer.setUserId(Objects.nonNull(customerReqDto.getUserId()) ? customerReqDto.getUserId() : customer.getUserId());
        customerDas.update(customer);

        sendMq(customer, "", "");
    }

    /**
     * Stores an export record, taking tenant and instance from the service context and overwriting
     * any values the caller sent.
     */
    @Override
    public void saveCustomerExportRecord(ExportRecordReqDto reqDto) {
        Assert.isTrue(reqDto != null, "客商导出记录为空");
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
     * Moves a customer to waiting-for-audit by writing only its id and audit status.
     */
    @Override
    public void submit(Long id) {
        CustomerEo customerEo = new CustomerEo();
        customerEo.setId(id);
        customerEo.setAuditStatus(AuditStatusEnum.WAIT_AUDIT.getCode());
        customerDas.updateSelective(customerEo);
    }

    /**
     * Applies an audit decision. The literal PASS approves and enables the linked user (status 1),
     * reversing the disabled state addCustomerAccount sets; any other value rejects. The popup
     * flag is 0 in both branches, so the update with audit time always runs, and a customer-change
     * message is sent after every decision.
     */
    @Override
    public AuditOperationResultDto auditCustomer(CustomerAuditReqDto reqDto) {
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
        if ("PASS".equals(reqDto.getAuditStatus())) {
            customerEo.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
            resultDto.setPopupFlag(0);
            //启用用户
            if (Objects.nonNull(customerEo.getUserId())) {
                UserDto userDto = new UserDto();
                userDto.setTenantId(context.tenantId());
                userDto.setInstanceId(context.instanceId());
                userDto.setStatus(1);
                RestResponse<Void> restResponse = userApi.updatePasswordPermitted(customerEo.getUserId(), userDto);
                RestResponseHelper.checkOrThrow(restResponse);
            }
        } else {
            customerEo.setAuditStatus(AuditStatusEnum.AUDIT_REJECT.getCode());
            resultDto.setPopupFlag(0);
        }

        // A description is stored only when non-empty, so an earlier description survives a
        // decision sent without one.
        if (StringUtils.isNotEmpty(reqDto.getAuditDesc())) {
            customerEo.setAuditDesc(reqDto.getAuditDesc());
        }

        if (resultDto.getPopupFlag().intValue() == 0) {
            customerEo.setAuditTime(new Date());
            customerDas.updateSelective(customerEo);
        }

        //创建客户信息
        CustomerInfoDto customerInfoDto = createCustomerInfo(customerEo);
        customerChangeProducer.sendCustomerChangeMq(customerInfoDto);
        return resultDto;
    }

    /**
     * Creates a login account for an existing customer in four dependent steps: the user is added
     * in the user center, set to status 0 until an audit passes, bound to the customer's
     * organization, and finally recorded on the customer. Each remote result is checked before the
     * next step, and the customer gets the user id only in the last step.
     */
    @Override
    public Long addCustomerAccount(UserAccountReqDto userAccountReqDto) {
        logger.info("开始创建客户账号信息,CustomerDetailReqDto:{}", JSON.toJSONString(userAccountReqDto));

        Assert.notNull(userAccountReqDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(userAccountReqDto.getCustomerId(), "客户ID不能为空");

        CustomerEo queryEo = customerDas.selectByPrimaryKey(userAccountReqDto.getCustomerId());
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());

        //1、先向用户中心添加用户
        UserDto userDto = new UserDto();
        BeanUtils.copyProperties(userAccountReqDto, userDto);
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);
        RestResponse<Long> longRestResponse = userApi.addUser(instanceId, userDto);
        Long userId = RestResponseHelper.extractData(longRestResponse);

        //2、默认未启用，更新账号信息
        UserDto updateUser = new UserDto();
        updateUser.setTenantId(context.tenantId());
        updateUser.setInstanceId(context.instanceId());
        updateUser.setStatus(0);
        RestResponse<Void> restResponse = userApi.updatePasswordPermitted(userId, updateUser);
        RestResponseHelper.checkOrThrow(restResponse);

        //3、绑定组织关系
        UserOrgRelationReqDto userOrgRelationReqDto = new UserOrgRelationReqDto();
        userOrgRelationReqDto.setUserId(userId);
        userOrgRelationReqDto.setOrgIds(Collections.singletonList(userAccountReqDto.getOrgInfoId()));
        RestResponse<Void> voidRestResponse = organizationApi.addUserOrgRelation(userOrgRelationReqDto);
        RestResponseHelper.checkOrThrow(voidRestResponse);

        //4、更新客户与用户的关联关系
        CustomerEo customer = new CustomerEo();
        customer.setId(userAccountReqDto.getCustomerId());
        customer.setUserId(userId);
        customerDas.updateSelective(customer);

        return userId;
    }

    /**
     * Updates the user in the user center, then links it to the customer only if the customer has
     * no user yet; an existing link is never replaced here.
     */
    @Override
    public void updateCustomerAccount(UserAccountReqDto userAccountReqDto) {
        logger.info("开始编辑客户账号信息,CustomerDetailReqDto:{}", JSON.toJSONString(userAccountReqDto));

        Assert.notNull(userAccountReqDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(userAccountReqDto.getCustomerId(), "客户ID不能为空");

        //1、先向用户中心更新用户
        UserDto userDto = new UserDto();
        BeanUtils.copyProperties(userAccountReqDto, userDto);
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);

        RestResponse<Void> restResponse = userApi.updatePasswordPermitted(userAccountReqDto.getUserId(), userDto);
        RestResponseHelper.checkOrThrow(restResponse);

        //2、更新客户信息
        CustomerEo customerEo = customerDas.selectByPrimaryKey(userAccountReqDto.getCustomerId());
        if (Objects.isNull(customerEo.getUserId())) {
            customerEo.setUserId(userAccountReqDto.getUserId());
            customerDas.updateSelective(customerEo);
        }
    }

    /**
     * Moves a rejected customer back to waiting-for-audit; customers in any other audit state are
     * left unchanged.
     */
    @Override
    public void updateAuditStatusByReject(Long customerId) {
        CustomerEo customer = customerDas.selectByPrimaryKey(customerId);
        //如果客户已驳回，则重置客户审核状态为待审核
        if (AuditStatusEnum.AUDIT_REJECT.getCode().equals(customer.getAuditStatus())) {
            customer.setAuditStatus(AuditStatusEnum.WAIT_AUDIT.getCode());
            customerDas.updateSelective(customer);
        }
    }

    /**
     * Sets a customer's settle status and keeps the dealer role in step. The customer is found by
     * id, or else by organization id with the logged-in organization as merchant, taking the first
     * match. Settling grants the role and disabling removes it, but only when the same user has no
     * other settled customer. Example: a user with settled customer A who settles B makes no role
     * call, and disabling B keeps the role because A is still settled.
     */
    @Override
    public void updateSettleStatus(SettleStatusDto settleStatusDto) {
        logger.info("更新入驻状态 " + JSON.toJSONString(settleStatusDto));
        Assert.notNull(settleStatusDto.getSettleStatus(), "入驻状态不能为空");

        Long customerId;
        // With a customer id only the settle status is written; whether the customer exists is
        // checked by the reload below.
        if (Objects.nonNull(settleStatusDto.getCustomerId())) {
            CustomerEo customerEo = new CustomerEo();
            customerEo.setId(settleStatusDto.getCustomerId());
            customerEo.setSettleStatus(settleStatusDto.getSettleStatus());
            customerDas.updateSelective(customerEo);
            customerId = settleStatusDto.getCustomerId();
        } else {
            Assert.notNull(settleStatusDto.getOrgInfoId(), "组织信息ID不能为空");
            //获取当前登录组织
            Long merchantId = getCurrentUserOrgId();

            CustomerEo queryCustomer = new CustomerEo();
            queryCustomer.setOrgInfoId(settleStatusDto.getOrgInfoId());
            queryCustomer.setMerchantId(merchantId);
            List<CustomerEo> customerEos = customerDas.select(queryCustomer);
            if (CollectionUtils.isEmpty(customerEos)) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_NON_EXIST.getCode(),
                                                           CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
            }

            CustomerEo updateCustomer = customerEos.get(0);
            updateCustomer.setSettleStatus(settleStatusDto.getSettleStatus());
            customerDas.updateSelective(updateCustomer);
            customerId = updateCustomer.getId();
        }

        // Reloaded so the user id below comes from the stored record, whichever branch found the
        // customer.
        CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
        Assert.notNull(customerEo, "经销商信息不存在");

        //更新用户角色关系
        if (SettleStatusEnum.SETTLED.getCode().equals(settleStatusDto.getSettleStatus())) {
            //1、判断用户的在其它地方是否已入驻
            List<CustomerEo> customerEoList = customerDas.getMapper()
                                                         .selectList(new QueryWrapper<CustomerEo>().eq("user_id",
                                                                                                       customerEo.getUserId())
                                                                                                   .eq("settle_status",
                                                                                                       SettleStatusEnum.SETTLED.getCode())
                                                                                                   .ne("id",
                                                                                                       customerId));

            // The role call needs a user; a customer without one only has its status changed.
            if (CollectionUtils.isEmpty(customerEoList)) {
                if (ObjectUtils.isNotEmpty(customerEo.getUserId())) {
                    //2、给用户添加角色
                    RestResponse voidRestResp = accessQueryApi.queryRoleByCode(dealerRoleCode);
                    // The role is resolved from dealerRoleCode and granted in the role's own
                    // instance.
                    RoleRespDto roleDto = (RoleRespDto) RestResponseHelper.extractData(voidRestResp);
                    RestResponse<Void> addRolesResponse = accessApi.addUserRoles(roleDto.getInstanceId(),
                                                                                 customerEo.getUserId(),
                                                                                 Collections.singletonList(roleDto.getId()));
                    RestResponseHelper.checkOrThrow(addRolesResponse);
                }
            }
        } else if (SettleStatusEnum.DISABLED.getCode().equals(settleStatusDto.getSettleStatus())) {
            //1、判断用户的在其它地方是否已入驻
            List<CustomerEo> customerEoList = customerDas.getMapper()
                                                         .selectList(new QueryWrapper<CustomerEo>().eq("user_id",
                                                                                                       customerEo.getUserId())
                                                                                                   .eq("settle_status",
                                                                                                       SettleStatusEnum.SETTLED.getCode())
                                                                                                   .ne("id",
                                                                                                       customerId));

            if (CollectionUtils.isEmpty(customerEoList)) {
                if (ObjectUtils.isNotEmpty(customerEo.getUserId())) {
                    //2、用户角色移除
                    RestResponse voidRestResp = accessApi.removeUserRoles(customerEo.getUserId(), dealerRoleCode);
                    RestResponseHelper.checkOrThrow(voidRestResp);
                }
            }
        }
    }

    /**
     * 更新公司信息
     *
     * @param companyInfoDto
     */
    @Override
    public void updateCompanyInfo(CompanyInfoDto companyInfoDto) {

        // Every identifier is required. The duplicate check uses the type stored on the
        // conflicting customer rather than a request type, so a DEALER or RETAILER conflict fails
        // and other types pass. The organization is then rewritten and the company address
        // replaced, as in update.
        Assert.notNull(companyInfoDto.getOrgCode(), "组织编码不能为空");
        Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(companyInfoDto.getOrgName(), "组织名称不能为空");
        Assert.notNull(companyInfoDto.getLegalName(), "法人姓名不能为空");
        Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");
        Assert.notNull(companyInfoDto.getCustomerId(), "客户ID不能为空");
        Assert.notNull(companyInfoDto.getMerchantId(), "所属商家不能为空");

        //判断该组织信息下，当前品牌方的商家对应客户不在当前客户
        List<CustomerEo> customerEoList = customerDas.getMapper()
                                                     .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id",
                                                                                                   companyInfoDto.getOrgInfoId())
                                                                                               .eq("merchant_id",
                                                                                                   companyInfoDto.getMerchantId())
                                                                                               .ne("id",
                                                                                                   companyInfoDto.getCustomerId()));
        if (!CollectionUtils.isEmpty(customerEoList)) {
            if (CustomerTypeEnum.DEALER.getCode().equals(customerEoList.get(0).getType())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(),
                                                           String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(),
                                                                         customerEoList.get(0).getCode()));
            } else if (CustomerTypeEnum.RETAILER.getCode().equals(customerEoList.get(0).getType())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(),
                                                           String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(),
                                                                         customerEoList.get(0).getCode()));
            }
        }

        updateOrgInfo(companyInfoDto);

        //删除企业地址
        addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());
        // 更新地址
        if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
            AddressAddReqDto addressReqDto = new AddressAddReqDto();
            CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
            addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
            addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
            addressService.addAddress(addressReqDto);
        }
    }

    /**
     * 更新组织信息
     *
     * @param companyInfoDto
     */
    private void updateOrgInfo(CompanyInfoDto companyInfoDto) {
        // Writes the company info to the remote organization with entity property company, keeping
        // name, code and id from the input. A non-"0" result is translated the same way as in add.
        // When a credit code is present every customer of the organization is marked certified,
        // one update per row; certification is never cleared here.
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

        if (!"0".equals(modify.getResultCode())) {
            //抛出异常
            if (modify.getResultMsg().equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(),
                                                           CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
            }
            throw new BizException(modify.getResultCode(), modify.getResultMsg());
        }

        //更新客户认证状态
        if (StringUtils.isNotEmpty(companyInfoDto.getCreditCode())) {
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
     * 通过统一社会信用代码 查询公司信息
     *
     * @param creditCode
     * @return
     */
    @Override
    public CompanyInfoDto queryCompanyByCreditCode(String creditCode) {
        // Looks up an organization by credit code within the current tenant and instance; returns
        // null when none is found, otherwise company info whose orgInfoId is the organization id.
        Assert.notNull(creditCode, "统一社会信用代码不能为空");

        //通过信息代码获取组织信息
        RestResponse<OrgAdvInfoRespDto> orgAdvInfoRestResp = organizationQueryExtApi.queryOrgAdvInfoByCreditCode(creditCode,
                                                                                                                  context.tenantId(),
                                                                                                                  context.instanceId());
        OrgAdvInfoRespDto orgAdvInfoRespDto = RestResponseHelper.extractData(orgAdvInfoRestResp);

        if (Objects.isNull(orgAdvInfoRespDto)) {
            return null;
        }

        CompanyInfoDto companyInfoDto = new CompanyInfoDto();
        CubeBeanUtils.copyProperties(companyInfoDto, orgAdvInfoRespDto);
        companyInfoDto.setOrgInfoId(orgAdvInfoRespDto.getOrgId());
        return companyInfoDto;
    }

    /**
     * 通过 组织id与渠道查询公司信息
     *
     * @param orgInfoId   组织id
     * @param channel     渠道
     * @param brandOrgId: 品牌方组织ID
     * @return
     */
    @Override
    public CompanyInfoDto queryCompanyByOrgInfoId(Long orgInfoId, Integer channel, Long brandOrgId) {
        // Builds company info from the organization detail and its first company address, then
        // attaches the customer linking this organization to a merchant chosen by channel: BRAND
        // uses the logged-in organization, DEALER requires brandOrgId. Any other channel returns
        // at once with the legal card number masked and no customer data.
        Assert.notNull(orgInfoId, "组织ID不能为空");
        Assert.notNull(channel, "渠道类型不能为空");

        //通过组织ID查询组织信息
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(orgInfoId);
        OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);

        CompanyInfoDto companyInfoDto = new CompanyInfoDto();
        OrgAdvInfoRespDto orgAdvInfoRespDto = orgAdvDetailRespDto.getOrgAdvInfoRespDto();
        if (Objects.nonNull(orgAdvInfoRespDto)) {
            BeanUtils.copyProperties(orgAdvInfoRespDto, companyInfoDto);
        }
        companyInfoDto.setOrgInfoId(orgInfoId);

        //通过组织ID查询地址
        List<AddressRespDto> addressList = addressService.queryAddressListByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(),
                                                                                             Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
        if (!CollectionUtils.isEmpty(addressList)) {
            BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
        }

        //查询客户是否已创建客户信息
        Long merchantId;
        if (CustomerTypeEnum.BRAND.getCode().equals(channel)) {
            merchantId = getCurrentUserOrgId();
        } else if (CustomerTypeEnum.DEALER.getCode().equals(channel)) {
            Assert.notNull(brandOrgId, "品牌方组织ID不能为空");
            merchantId = brandOrgId;
        } else {
            desensitization(companyInfoDto);
            return companyInfoDto;
        }

        List<CustomerEo> customerEoList = customerDas.getMapper()
                                                     .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id",
                                                                                                   orgInfoId)
                                                                                               .eq("merchant_id",
                                                                                                   merchantId));

        // Only the first matching customer fills name, settle status and id; with none these stay
        // unset.
        if (!CollectionUtils.isEmpty(customerEoList)) {
            companyInfoDto.setCustomerName(customerEoList.get(0).getName());
            companyInfoDto.setSettleStatus(customerEoList.get(0).getSettleStatus());
            companyInfoDto.setCustomerId(customerEoList.get(0).getId());
        }

        return companyInfoDto;
    }

    /**
     * 个人身份证 脱敏处理
     *
     * @param companyInfoDto
     */
    private void desensitization(CompanyInfoDto companyInfoDto) {
        // Masks the legal card number only when the card type is 1 and the number is not blank. A
        // 15-character value keeps its first six and last three characters with six asterisks
        // between; an 18-character value keeps the first six and last four with eight asterisks.
        // Other lengths are left unchanged.
        if (!Objects.isNull(companyInfoDto)) {
            Integer legalCardType = companyInfoDto.getLegalCardType();
            String legalCardNum = companyInfoDto.getLegalCardNum();
            if (Objects.equals(legalCardType, 1) && StrUtil.isNotBlank(legalCardNum)) {
                int length = legalCardNum.length();
                if (length == 15) {
                    legalCardNum = legalCardNum.replaceAll("(\\w{6})\\w*(\\w{3})", "$1******$2");
                } else if (length == 18) {
                    legalCardNum = legalCardNum.replaceAll("(\\w{6})\\w*(\\w{4})", "$1********$2");
                }
                companyInfoDto.setLegalCardNum(legalCardNum);
            }
        }
    }

    /**
     * 查询当前登录用户对应的 经销商公司信息
     *
     * @return
     */
    @Override
    public CompanyInfoDto queryDealerCompanyByCurrentUser() {
        //获取当前登录组织
        Long currentUserOrgId = getCurrentUserOrgId();

        // Finds customers whose organization is the logged-in one; the first one's merchant
        // becomes the brand organization for a DEALER-channel lookup, and with no such customer
        // the result is null.
        List<CustomerEo> customerEoList = customerDas.getMapper()
                                                     .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id",
                                                                                                   currentUserOrgId));

        return !CollectionUtils.isEmpty(customerEoList) ?
               queryCompanyByOrgInfoId(currentUserOrgId, CustomerTypeEnum.DEALER.getCode(),
                                       customerEoList.get(0).getMerchantId()) : null;
    }

    /**
     * 根据用户ID查询组织信息分页数据
     *
     * @param userId
     * @param orgName
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<OrgInfoDto> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize) {
        // Pages the organizations bound to a user, the context user by default, optionally
        // filtered by a name substring, and adds for each the names of the merchants its RETAILER
        // customers belong to. No bindings, an empty page, or no RETAILER customer for the page
        // return an empty PageInfo.
        if (Objects.isNull(userId)) {
            userId = context.userId();
        }

        Assert.notNull(userId, "queryOrgInfoPageByUserId，找不到userId");

        RestResponse<PageInfo<OrganizationDto>> relationRestResponse = organizationQueryApi.queryUserOrgRelation(userId,
                                                                                                                 1,
                                                                                                                 Integer.MAX_VALUE);
        PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(relationRestResponse);
        if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
            return new PageInfo<>();
        }

        JSONObject jsonObject = new JSONObject();
        List<SqlFilter> filters = Lists.newArrayList();
        // Filters go to the business organization service as a JSON object with a filters array:
        // an id IN over the bound organizations and, when a name is given, a LIKE with wildcards
        // on both sides.
        filters.add(SqlFilter.in("id",
                                 pageInfo.getList().stream().map(OrganizationDto::getId).collect(Collectors.toList())));

        if (StringUtils.isNotEmpty(orgName)) {
            filters.add(SqlFilter.like("name", "%" + orgName + "%"));
        }
        jsonObject.put("filters", filters);

        RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoRestResp = bizOrganizationQueryApi.queryBizOrganizationByPage(
                jsonObject.toJSONString(),
                pageNum, pageSize);
        PageInfo<BizOrganizationRespDto> bizOrgPageInfo = RestResponseHelper.extractData(pageInfoRestResp);

        List<BizOrganizationRespDto> orgPageInfoList = bizOrgPageInfo.getList();

        if (CollectionUtils.isEmpty(orgPageInfoList)) {
            return new PageInfo<>();
        }

        PageInfo<OrgInfoDto> listRespDtoPageInfo = new PageInfo<>();
        // Paging fields are copied while list and navigatepageNums are left out, because the list
        // gets a different element type below.
        CubeBeanUtils.copyProperties(listRespDtoPageInfo, bizOrgPageInfo, new String[]{"list", "navigatepageNums"});
        List<OrgInfoDto> listRespDtoList = Lists.newArrayList();

        //查询组织关联经销商
        List<Long> orgIdList = orgPageInfoList.stream().map(BizOrganizationRespDto::getId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(orgIdList)) {
            listRespDtoPageInfo.setList(listRespDtoList);
            return listRespDtoPageInfo;
        }

        filters = Lists.newArrayList();
        filters.add(SqlFilter.in("org_info_id", orgIdList));
        CustomerEo customerEo = new CustomerEo();
        customerEo.setSqlFilters(filters);
        // Only customers with dr 0 and type RETAILER among the page's organizations are
        // considered.
        customerEo.setDr(0);
        customerEo.setType(CustomerTypeEnum.RETAILER.getCode());
        List<CustomerEo> customerEoList = customerDas.select(customerEo);

        // With no such customer the method returns an empty PageInfo rather than the organization
        // page.
        if (CollectionUtils.isEmpty(customerEoList)) {
            return new PageInfo<>();
        }

        List<Long> merchantIdList = customerEoList.stream()
                                                  .map(CustomerEo::getMerchantId)
                                                  .collect(Collectors.toList());
        jsonObject = new JSONObject();
        filters = Lists.newArrayList();
        filters.add(SqlFilter.in("id", merchantIdList));
        jsonObject.put("filters", filters);

        // Merchant names are read in one page of size Integer.MAX_VALUE and keyed by organization
        // id.
        RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoOrgRestResp = bizOrganizationQueryApi.queryBizOrganizationByPage(
                jsonObject.toJSONString(),
                1,
                Integer.MAX_VALUE);
        List<BizOrganizationRespDto> organizationRespDtoList = pageInfoOrgRestResp.getData().getList();
        Map<Long, String> orgMap = organizationRespDtoList.stream()
                                                          .collect(Collectors.toMap(BizOrganizationRespDto::getId,
                                                                                    BizOrganizationRespDto::getName));

        // Customers grouped by organization id so each page row can list all its merchants.
        Map<Long, List<CustomerEo>> customerMap = customerEoList.stream()
                                                                .collect(Collectors.groupingBy(CustomerEo::getOrgInfoId));

        // 填充组织信息 及销售商信息
        for (BizOrganizationRespDto bizOrganizationRespDto : orgPageInfoList) {
            OrgInfoDto orgInfoDto = new OrgInfoDto();
            orgInfoDto.setOrgInfoId(bizOrganizationRespDto.getId());
            orgInfoDto.setOrgName(bizOrganizationRespDto.getName());
            orgInfoDto.setOrgCode(bizOrganizationRespDto.getCode());
            orgInfoDto.setId(bizOrganizationRespDto.getId());

            List<CustomerEo> eoList = customerMap.get(bizOrganizationRespDto.getId());
            if (!CollectionUtils.isEmpty(eoList)) {
                // Seller names are joined with commas and the trailing comma is cut. Example:
                // merchants named A and B give "A,B".
                StringBuffer stringBuffer = new StringBuffer();
                eoList.forEach(n -> {
                    String sellerName = orgMap.get(n.getMerchantId());
                    stringBuffer.append(sellerName).append(",");
                });
                orgInfoDto.setSellerName(stringBuffer.substring(0, stringBuffer.toString().length() - 1));
            }

            listRespDtoList.add(orgInfoDto);
        }

        listRespDtoPageInfo.setList(listRespDtoList);
        return listRespDtoPageInfo;
    }

    /**
     * 校验客户是否已存在
     *
     * @param reqDto
     * @return
     */
    @Override
    public CustomerCheckRespDto checkCustomer(CustomerCheckReqDto reqDto) {
        // Reports, without throwing, whether a customer for this organization and merchant already
        // exists. The merchant is derived as in add: DEALER uses the logged-in organization;
        // RETAILER in the DEALER channel uses the stored customer's merchant when editing, else
        // the logged-in organization. Any other request keeps its own merchant id, and with no
        // merchant the check passes.
        CustomerCheckRespDto respDto = new CustomerCheckRespDto();
        respDto.setPass(true);
        //客户是经销商
        if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
            // 品牌方将自己设置为商家
            Long merchantId = getCurrentUserOrgId();
            reqDto.setMerchantId(merchantId);
        } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType()) &&
                   CustomerTypeEnum.DEALER.getCode().equals(reqDto.getChannel())) {
            // 分销商
            if (reqDto.getCustomerId() != null) {
                Long merchantId = customerDas.selectByPrimaryKey(reqDto.getCustomerId()).getMerchantId();
                reqDto.setMerchantId(merchantId);
            } else {
                Long merchantId = getCurrentUserOrgId();
                reqDto.setMerchantId(merchantId);
            }
        }

        if (Objects.isNull(reqDto.getMerchantId())) {
            return respDto;
        }

        List<CustomerEo> customerEoList = Lists.newArrayList();
        // On edit the customer's own id is excluded from the match.
        if (Objects.isNull(reqDto.getCustomerId())) {
            customerEoList = customerDas.getMapper()
                                        .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id",
                                                                                      reqDto.getOrgInfoId())
                                                                                  .eq("merchant_id",
                                                                                      reqDto.getMerchantId()));
        } else {
            customerEoList = customerDas.getMapper()
                                        .selectList(new QueryWrapper<CustomerEo>().eq("org_info_id",
                                                                                      reqDto.getOrgInfoId())
                                                                                  .eq("merchant_id",
                                                                                      reqDto.getMerchantId())
                                                                                  .ne("id", reqDto.getCustomerId()));
        }

        // Only DEALER and RETAILER types fail on a match; the message names the first existing
        // customer's code, and other types pass.
        if (!CollectionUtils.isEmpty(customerEoList)) {
            if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
                respDto.setPass(false);
                respDto.setErrorMsg(String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(),
                                                  customerEoList.get(0).getCode()));
            } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
                respDto.setPass(false);
                respDto.setErrorMsg(String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(),
                                                  customerEoList.get(0).getCode()));
            }
        }
        return respDto;
    }

    @Override
    public List<CustomerRespDto> queryListByCustomerIds(List<Long> ids) {
        // Maps customers by id to response rows with region codes, region names and type names.
        // Region links with dr 0 and customer types are each fetched once for all ids; region
        // names are queried per customer that has region codes.
        List<CustomerEo> customerEos = customerDas.selectByIds(ids);
        RCustomerRegionEo selectEo = new RCustomerRegionEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("customer_id", ids));
        selectEo.setDr(0);
        selectEo.setSqlFilters(sqlFilters);
        List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
        Map<Long, CustomerTypeEo> customerTypeEoMap;
        if (!CollectionUtils.isEmpty(customerEos)) {
            Set<Long> customerTypeIds = customerEos.stream().map(CustomerEo::getCustomerTypeId).collect(Collectors.toSet());

            LambdaQueryWrapper<CustomerTypeEo> queryWrapper = Wrappers.lambdaQuery(new CustomerTypeEo())
                    .in(CustomerTypeEo::getId, customerTypeIds)
                    .eq(CustomerTypeEo::getDr, 0);
            List<CustomerTypeEo> customerTypeEos = customerTypeDas.getMapper().selectList(queryWrapper);
            // Types keyed by id; a repeated id keeps the first row.
            customerTypeEoMap = customerTypeEos.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));
        } else {
            customerTypeEoMap = Maps.newHashMap();
        }

        List<CustomerRespDto> list = customerEos.stream().map(item -> {
            CustomerRespDto customerRespDto = new CustomerRespDto();
            DtoHelper.eo2Dto(item, customerRespDto);
            if (CollUtil.isNotEmpty(customerRegionEos)) {
                // This customer's region codes are picked out of the shared region list by
                // customer id.
                List<String> regionCodeList = customerRegionEos.stream().filter(e -> e.getCustomerId().equals(item.getId())).map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(regionCodeList)) {
                    CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                    customerAreaListReqDto.setCodes(regionCodeList);
                    customerRespDto.setRegionNames(StringUtils.join(customerAreaService.queryForList(customerAreaListReqDto).stream().map(CustomerAreaRespDto::getName).collect(Collectors.toList()), ","));
                }
                customerRespDto.setRegionCodeList(regionCodeList);
            }
            CustomerTypeEo customerTypeEo = customerTypeEoMap.get(item.getCustomerTypeId());
            if (customerTypeEo != null) {
                customerRespDto.setCustomerTypeName(customerTypeEo.getName());
            }
            return customerRespDto;
        }).collect(Collectors.toList());
        return list;
    }

    @Override
    public List<CustomerRespDto> queryCustomerListByUser(Long userId, Integer channel) {
        // Lists customers downstream of a user's organization. In the BRAND channel the search
        // widens to the organizations of all customers whose merchant is the user's organization;
        // any other channel uses the user's organization itself. Example: a brand whose customers
        // sit in organizations D1 and D2 gets the customers whose merchant is D1 or D2.
        if (Objects.isNull(userId)) {
            userId = context.userId();
        }
        Long userOrgId = queryOrgIdByUserId(userId);
        Assert.notNull(userOrgId, " 找不到userId对应的机构id,userId:" + userId);
        List<Long> orgIdList = new ArrayList<>();
        if (Objects.equals(channel, CustomerTypeEnum.BRAND.getCode())) {
            CustomerEo customerEo = new CustomerEo();
            customerEo.setMerchantId(userOrgId);
            List<CustomerEo> customerEos = customerDas.select(customerEo);
            orgIdList = customerEos.stream().map(StdCustomerEo::getOrgInfoId).collect(Collectors.toList());
        } else {
            orgIdList.add(userOrgId);
        }
        return CollUtil.isEmpty(orgIdList) ? ListUtil.empty() : queryDownstreamCustomerListByOrgIds(orgIdList);
    }

    /**
     * 查询商城模式
     *
     * @return
     */
    @Override
    public Integer queryMallPattern() {
        return mallPattern;
    }


    /**
     * 根据用户ID查询组织信息
     *
     * @param userId
     * @return
     */
    @Override
    public Long queryOrgIdByUserId(Long userId) {
        // Resolves a user's organization. For the logged-in user, request attachments win: a B2B
        // customer id gives that customer's organization (null if the customer is missing), else a
        // B2B organization id is parsed directly. Otherwise the cached value is used, and on a
        // miss the user's bound organizations are fetched and the first whose parent is orgRootId
        // is taken. No bound organization fails the assertion.
        AssertUtil.isTrue(userId != null, "queryOrgIdByUserId，找不到userId:");

        //如果等于登录用户,优先从token中获取
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            // 业务所属的客户ID 优先先取B2B的上下文
            String customer = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (StringUtils.isNotEmpty(customer)) {
                // Long.valueOf throws NumberFormatException for a non-numeric attachment.
                Long customerId = Long.valueOf(customer);
                return Optional.ofNullable(customerDas.selectByPrimaryKey(customerId))
                               .map(CustomerEo::getOrgInfoId)
                               .orElse(null);
            }

            // 业务所属的组织ID 优先先取B2B的上下文
            String object = serviceContext.getAttachment("yes.req.cus.b2b.organizationid");
            if (StringUtils.isNotEmpty(object)) {
                return Long.valueOf(object);
            }
        }

        String cahceKey = "queryOrgIdByUserId_" + userId;
        Long cacheValue = cacheService.getCache(cahceKey, Long.class);
        if (null != cacheValue) {
            return cacheValue;
        }

        //查询用户绑定的组织
        RestResponse<PageInfo<OrganizationDto>> relationRestResponse = organizationQueryApi.queryUserOrgRelation(userId, 1, Integer.MAX_VALUE);
        PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(relationRestResponse);
        AssertUtil.isTrue(!CollectionUtils.isEmpty(pageInfo.getList()), "当前登录人未绑定组织");

        logger.info("查询到关联的组织关系{}", JSON.toJSONString(pageInfo.getList()));

        //取父节点为根组织的组织
        Long orgId = pageInfo.getList().stream().filter((o) -> orgRootId.equals(o.getParentId())).findFirst().orElse(new OrganizationDto()).getId();
        if (orgId != null) {
            // Cached for 24*60*60 = 86400 units; a user with no organization under the root gets
            // null, which is left uncached so the next call queries again.
            cacheService.setCache(cahceKey, orgId, 24 * 60 * 60);
        }
        return orgId;
    }


    /**
     * 获取当前账号登录组织
     *
     * @return
     */
    @Override
    public Long getCurrentUserOrgId() {
        // Requires a user id in the context and resolves it through queryOrgIdByUserId, so request
        // attachments and the cache apply here as well.
        AssertUtil.isTrue(context.userId() != null, "getCurrentUserOrgId方法，上下文中找不到userId");
        return queryOrgIdByUserId(context.userId());
    }


    @Override
    public List<Long> queryUpstreamOrgIdsByOrgId(Long userOrgId) {
        // Merchant organization ids above this organization, cached for 60 units under a key built
        // from the organization id; an empty result is not cached and is queried again next time.
        String cahceKey = "queryUpstreamOrgIdsByOrgId_" + userOrgId;
        List<Long> cacheValue = cacheService.getCache(cahceKey, List.class);
        if (null != cacheValue) {
            return cacheValue;
        }

        List<Long> orgIds = customerDas.queryUpstreamOrgIdsByOrgId(userOrgId);
        if (!CollectionUtils.isEmpty(orgIds)) {
            cacheService.add(cahceKey, orgIds, 60);
        }
        return orgIds;
    }

    /**
     * 查询用户所属商家ID
     *
     * @param userId
     * @return
     */
    @Override
    public List<Long> queryUpstreamOrgIdsByUserId(Long userId) {
        // A null user id falls back to the context user. For the logged-in user a B2B seller
        // organization attachment short-circuits to that single id; otherwise the user's
        // organization is resolved and its upstream ids returned.
        if (userId == null) {
            userId = context.userId();
        }

        //如果等于登录用户,优先从token中获取
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            // 业务所属的商家ID
            Object object = serviceContext.getAttachment("yes.req.cus.b2b.sellerorgid");
            if (object != null) {
                return Collections.singletonList(Long.valueOf((String)object));
            }
        }

        Long currentUserOrgId = queryOrgIdByUserId(userId);
        Assert.notNull(currentUserOrgId, " 找不到userId对应的机构id,userId:" + userId);

        return queryUpstreamOrgIdsByOrgId(currentUserOrgId);
    }

    @Override
    public List<Long> queryUpstreamOrgIdsByUserIdAndEnabledStatus(Long userId) {
        // Like queryUpstreamOrgIdsByUserId, but keeps only merchants whose customer link is
        // enabled in both record and account status. With no user at all an empty list is
        // returned.
        if (userId == null) {
            userId = context.userId();
        }
        if (userId == null) {
            return Lists.newArrayList();
        }

        //如果等于登录用户,优先从token中获取
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            // 业务所属的商家ID
            String object = (String) serviceContext.get("yes.req.cus.b2b.sellerorgid");
            // When a seller attachment is present the database path below is never taken: the
            // seller id is returned only if the customer id attachment points to a customer whose
            // status is enabled in both fields, otherwise the list is empty.
            if (StringUtils.isNotEmpty(object)) {
                String customer = (String) serviceContext.get("yes.req.cus.b2b.customerid");
                if (StringUtils.isNotEmpty(customer)) {
                    Long customerId = Long.valueOf(customer);
                    CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
                    CustomerStatusEo customerStatusEo = customerEo == null ? null : (CustomerStatusEo)customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                    if (customerStatusEo != null
                            && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getRecordStatus())
                            && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getAccountStatus())) {
                        return Collections.singletonList(Long.valueOf(object));
                    }
                }
                return Lists.newArrayList();
            }
        }

        Long currentUserOrgId = queryOrgIdByUserId(userId);
        AssertUtil.isTrue(currentUserOrgId != null, " 找不到userId对应的机构id,userId:" + userId);
        List<CustomerEo> customerEoList = customerDas.filter()
                .eq("org_info_id", currentUserOrgId)
                .list();
        if(CollectionUtils.isEmpty(customerEoList)){
            return Lists.newArrayList();
        }
        List<Long> upstreamOrgIds = Lists.newArrayList();
        // Statuses are loaded once for all the organization's customers. Example: customers under
        // merchants M1 (both statuses enabled) and M2 (account disabled) give [M1].
        Map<Long, CustomerStatusEo> statusMap = customerStatusDas.filter()
                .in("id", customerEoList.stream().map(CustomerEo::getStatusId).collect(Collectors.toSet()))
                .list().stream().collect(Collectors.toMap(CustomerStatusEo::getId, Function.identity()));
        for(CustomerEo customerEo : customerEoList) {
            CustomerStatusEo customerStatusEo = statusMap.get(customerEo.getStatusId());
            if(customerStatusEo != null
                    && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getRecordStatus())
                    && StatusEnum.ENABLED.getCode().equals(customerStatusEo.getAccountStatus())) {
                upstreamOrgIds.add(customerEo.getMerchantId());
            }
        }
        return upstreamOrgIds;
    }

    /**
     * 商家的经销商组织信息
     *
     * @param orgInfoId: 商家组织ID
     * @return
     */
    @Override
    public List<Long> queryDownstreamOrgListByOrgId(Long orgInfoId) {
        //传参数为空时默认当前用户
        if (Objects.isNull(orgInfoId)) {
            // Without an organization id the logged-in user's organization is used.
            orgInfoId = getCurrentUserOrgId();
        }

        // Returns the organizations of customers whose merchant is this organization, cached for
        // 60 units; an empty list is not cached.
        String cahceKey = "queryDownstreamOrgListByOrgId_" + orgInfoId;
        List<Long> cacheValue = cacheService.getCache(cahceKey, List.class);
        if (null != cacheValue) {
            return cacheValue;
        }

        List<CustomerEo> customerEoList = customerDas.getMapper()
                                                     .selectList(new QueryWrapper<CustomerEo>().eq("merchant_id",
                                                                                                   orgInfoId));
        List<Long> orgIds = customerEoList.stream().map(CustomerEo::getOrgInfoId).collect(Collectors.toList());

        if (!CollectionUtils.isEmpty(orgIds)) {
            cacheService.add(cahceKey, orgIds, 60);
        }
        return orgIds;
    }

    /**
     * 查询商家下属经销商或分销商列表
     *
     * @param orgIds 组织id集合
     * @return
     */
    @Override
    public List<CustomerRespDto> queryDownstreamCustomerListByOrgIds(List<Long> orgIds) {
        // Returns customers with dr 0 whose merchant is one of the given organizations. Ids are
        // deduplicated first; up to 3000 go into one IN query, more are split into chunks of 3000
        // with results appended. Example: 7000 distinct ids run three queries of 3000, 3000 and
        // 1000. Null or empty input returns an empty list.
        List<CustomerRespDto> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(orgIds)) {
            return list;
        }
        orgIds = orgIds.stream().distinct().collect(Collectors.toList());
        // 数据未达到 limit 直接查询返回
        if (orgIds.size() <= 3000) {
            CustomerEo customerDto = new CustomerEo();
            customerDto.setDr(0);
            QueryWrapper query = new QueryWrapper(customerDto);
            query.in("merchant_id", orgIds);
            List<CustomerEo> customerList = customerDas.getMapper().selectList(query);
            DtoHelper.eoList2DtoList(customerList, list, CustomerRespDto.class);
            return list;
        }
        // 数据达到 limit ,需要查询合并
        List<List<Long>> partition = Lists.partition(orgIds, 3000);
        for (List<Long> merchantIds : partition) {
            CustomerEo customerDto = new CustomerEo();
            customerDto.setDr(0);
            QueryWrapper query = new QueryWrapper(customerDto);
            query.in("merchant_id", merchantIds);
            List<CustomerEo> customerList = customerDas.getMapper().selectList(query);
            List<CustomerRespDto> newList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(customerList, newList, CustomerRespDto.class);
            list.addAll(newList);
        }
        return list;
    }

    @Override
    public List<Long> queryDownstreamCustomerIdsByOrgIds(List<Long> orgIds) {
        // Ids of the customers from queryDownstreamCustomerListByOrgIds, in the same order.
        List<CustomerRespDto> customerRespDtos = queryDownstreamCustomerListByOrgIds(orgIds);
        List<Long> collect = customerRespDtos.stream().map(CustomerRespDto::getId).collect(Collectors.toList());
        return collect;
    }

    @Override
    public CustomerRespDto queryCustomerByOrgAndMerch(Long orgId, Long merchId) {
        // The customer linking an organization to an upstream merchant, the first row of the DAS
        // result; a found row is cached for 300 units under a key with both ids, while a miss is
        // not cached.
        String cahceKey = "queryCustomerByOrgAndMerch_" + orgId + "_" + merchId;
        CustomerRespDto cacheValue = cacheService.getCache(cahceKey, CustomerRespDto.class);
        if (null != cacheValue) {
            return cacheValue;
        }

        List<CustomerRespDto> customerRespDtos = customerDas.queryCustomerByOrgIdAndUpstreamOrgId(orgId, merchId);

        final CustomerRespDto res = !CollectionUtils.isEmpty(customerRespDtos) ? customerRespDtos.get(0) : null;
        if (res != null) {
            cacheService.add(cahceKey, res, 300);
        }

        return res;
    }

    /**
     * 根据组织id查询客户id集合
     *
     * @param orgIds 组织id
     * @return
     */
    @Override
    public List<Long> queryCustomerIdsByOrgId(List<Long> orgIds) {
        // Ids of customers in the given organizations. With a null or empty list no condition is
        // added, so the ids of every customer the mapper returns are included.
        QueryWrapper<CustomerEo> filter = new QueryWrapper<>();
        if (!CollectionUtils.isEmpty(orgIds)) {
            filter.in("org_info_id", orgIds);
        }
        List<CustomerEo> customerEos = this.customerDas
                .getMapper()
                .selectList(filter);
        List<Long> collect = customerEos.stream().map(CustomerEo::getId).collect(Collectors.toList());
        return collect;
    }

    @Override
    public List<Long> queryCustomerIdsByUserId(Long userId) {
        // A null user id falls back to the context user. For the logged-in user a B2B customer id
        // attachment short-circuits to that single id; otherwise the user's organization is
        // resolved and its customer ids read through a 60-unit cache keyed by organization, an
        // empty result not being cached.
        if (userId == null) {
            userId = context.userId();
        }

        //如果等于登录用户,优先从token中获取
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            // 业务所属的客户ID
            String cahceKey = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (cahceKey != null) {
                return Collections.singletonList(Long.valueOf(cahceKey));
            }
        }

        Long currentUserOrgId = queryOrgIdByUserId(userId);
        Assert.notNull(currentUserOrgId, " 找不到userId对应的机构id,userId:" + userId);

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
     * 通过组织id 精确查询一个客户信息
     *
     * @param orgInfoId
     * @return
     */
    @Override
    public CustomerRespDto selectOneCustomerByOrgId(Long orgInfoId) {
        // Returns the customer of an organization with parent name, type name, region codes and
        // level name, or null when none exists. A missing parent leaves the parent name null, a
        // missing type fails the Spring assertion with the customer-not-exist message, and a
        // missing level is skipped.
        CustomerEo customerEo = new CustomerEo();
        customerEo.setOrgInfoId(orgInfoId);
        customerEo = customerDas.selectOne(customerEo);

        CustomerRespDto customerRespDto = null;
        if (customerEo != null) {
            customerRespDto = new CustomerRespDto();
            CubeBeanUtils.copyProperties(customerRespDto, customerEo);

            if (customerEo.getParentCustomerId() != null) {
                CustomerEo parentCustomerEo = customerDas.selectByPrimaryKey(customerEo.getParentCustomerId());
                parentCustomerEo = parentCustomerEo == null ? new CustomerEo() : parentCustomerEo;
                customerRespDto.setParentCustomerName(parentCustomerEo.getName());
            }
            CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
            org.springframework.util.Assert.notNull(customerTypeEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
            customerRespDto.setCustomerTypeName(customerTypeEo.getName());

            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            selectEo.setCustomerId(customerEo.getId());
            List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
            List<String> regionCodeList = customerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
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

    @Override
    public List<CustomerRespDto> queryListByOrgIdAndMerchantIds(List<Long> merchanIds, Long orgInfoId) {
        // Each condition applies only when its argument is given: the merchant IN for a non-empty
        // list, the organization match for a non-null id. Region codes are grouped per customer in
        // one query; a customer without region links gets a null code list.
        List<CustomerEo> eos = customerDas.filter(true)
                .in(org.apache.commons.collections4.CollectionUtils.isNotEmpty(merchanIds), "merchant_id", merchanIds)
                .eq(orgInfoId != null, "org_info_id", orgInfoId)
                .list();

        if (!CollectionUtils.isEmpty(eos)) {
            Map<Long, List<String>> customerRegionsMap = rCustomerRegionDas.filter(true)
                    .in("customer_id", eos.stream().map(BaseEo::getId).collect(Collectors.toList()))
                    .list().stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId, Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.toList())));
            return eos.stream().map(eo -> {
                CustomerRespDto customerRespDto = new CustomerRespDto();
                CubeBeanUtils.copyProperties(customerRespDto, eo);
                customerRespDto.setRegionCodeList(customerRegionsMap.get(eo.getId()));
                return customerRespDto;
            }).collect(Collectors.toList());
        }

        return Lists.newArrayList();
    }

    @Override
    public List<CustomerRespDto> queryListByOrgIdsAndMerchantId(List<Long> orgInfoIds, Long merchantId) {
        // Customers of the given organizations under one merchant, copied into response rows
        // without further lookups.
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

    @Override
    public void batchUpdateDeadline(CertificationDeadlineDto certificationDeadlineDto) {
        // Sets the certification deadline for the listed customers in one DAS call, then evicts
        // their cache entries so later reads see the new deadline; an empty or missing id list
        // fails with code -1.
        logger.info("批量修改客户认证截至时间ids,{}", certificationDeadlineDto.getCustomerIds());
        logger.info("截至时间,{}", certificationDeadlineDto.getDeadline());
        if (CollectionUtils.isEmpty(certificationDeadlineDto.getCustomerIds())) {
            throw new BizException("-1", "客户ID不能为空");
        }
        customerDas.updateCertificationDeadline(certificationDeadlineDto.getCustomerIds(), certificationDeadlineDto.getDeadline());
        customerDas.removeCache(certificationDeadlineDto.getCustomerIds().stream().collect(Collectors.toSet()));
    }

    /**
     * 认证数量查询
     *
     * @param filter 查询条件
     * @return 认证数量
     */
    @Override
    public List<CertificationCountRespDto> queryCertificationCount(String filter) {
        // Parses the JSON filter, a blank filter giving default criteria, and counts through the
        // same narrowing as queryCertificationCountPost.
        logger.info("认证数量查询条件，{}", filter);
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchReqDto.class);
        }
        List<CertificationCountRespDto> certificationCountDtos = listCertificationCountRespDto(searchReqDto);
        return certificationCountDtos;
    }

    /**
     * 按条件统计认证数量
     *
     * @param searchReqDto
     * @return
     */
    private List<CertificationCountRespDto> listCertificationCountRespDto(CustomerSearchReqDto searchReqDto) {
        // Applies the same narrowing and merchant scoping as getCustomerRespDtoPageInfo, apart
        // from the salesman user id filter, then lets the DAS count. Any narrowing step that finds
        // nothing returns an empty list without querying the counts.
        List<CertificationCountRespDto> certificationCountDtos = new ArrayList<>();
        if (StringUtils.isNotEmpty(searchReqDto.getCompanyName())) {
            OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
            orgAdvQueryReqDto.setName(searchReqDto.getCompanyName());
            RestResponse<PageInfo<OrgAdvRespDto>> orgAdvResponse = organizationQueryExtApi.queryPage(orgAdvQueryReqDto,
                    1,
                    Integer.MAX_VALUE);
            PageInfo<OrgAdvRespDto> orgAdvRespPageInfo = RestResponseHelper.extractData(orgAdvResponse);
            if (Objects.nonNull(orgAdvRespPageInfo) && !CollectionUtils.isEmpty(orgAdvRespPageInfo.getList())) {
                searchReqDto.setOrgInfoIds(orgAdvRespPageInfo.getList().stream().map(OrgAdvRespDto::getId).collect(Collectors.toList()));
            } else {
                return certificationCountDtos;
            }
        }

        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());

            List<String> eos = customerAreaService.querySubCodeAll(customerAreaListReqDto);

            RCustomerRegionEo selectEo = new RCustomerRegionEo();

            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", eos));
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

        //销售员
        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            eo.setOrgId(queryOrgIdByUserId(context.userId()));
            List<RCustomerSalesmanEo> customerSalesmanEos = rCustomerSalesmanDas.select(eo);
            if (CollectionUtils.isEmpty(customerSalesmanEos)) {
                return certificationCountDtos;
            }
            List<Long> customerEos = customerSalesmanEos.stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
            List<Long> idList = searchReqDto.getIdList();
            if (CollectionUtils.isEmpty(idList)) {
                idList = customerEos;
            } else {
                idList.retainAll(customerEos);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return certificationCountDtos;
            }
            searchReqDto.setIdList(idList);
        }

        if (searchReqDto.getListFlag()) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }

        //当前用户信息获取
        Long currentUserOrgId = getCurrentUserOrgId();

        // Here the organization is resolved before type and channel are checked, and the same
        // channel and type table decides the merchant list.
        Assert.isTrue(null != searchReqDto.getType(), "客户类型不能为空");
        Assert.isTrue(null != searchReqDto.getChannel(), "渠道类型不能为空");

        if (null != currentUserOrgId) {
            List<Long> merchantIds = Lists.newArrayList();
            if (CustomerTypeEnum.BRAND.getCode().equals(searchReqDto.getChannel())) {
                // 渠道类型为品牌方的情况
                if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getType())) {
                    // 客户类型为经销商时，为当前登录组织
                    merchantIds.add(currentUserOrgId);
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    // 客户类型为分销商时，为品牌方的下属商家的客户
                    List<CustomerEo> customerEoList = customerDas.getMapper()
                            .selectList(new QueryWrapper<CustomerEo>().eq("merchant_id",
                                    currentUserOrgId));
                    if (!CollectionUtils.isEmpty(customerEoList)) {
                        merchantIds.addAll(customerEoList.stream()
                                .filter(bean -> null != bean.getOrgInfoId())
                                .map(CustomerEo::getOrgInfoId)
                                .collect(Collectors.toList()));
                    }
                }
            } else if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getChannel())) {
                // 渠道类型为经销商的情况
                if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    // 客户类型为分销商时，为当前登录组织
                    merchantIds.add(currentUserOrgId);
                }
            }
            searchReqDto.setMerchantIds(merchantIds);
        }
        // Counting and the remaining criteria run in the DAS.
        certificationCountDtos = customerDas.queryCertificationCount(searchReqDto);
        return certificationCountDtos;
    }

    @Override
    public List<CertificationCountRespDto> queryCertificationCountPost(CustomerSearchReqDto searchReqDto) {
        return listCertificationCountRespDto(searchReqDto);
    }


    @Override
    public List<Long> querySubCustomerIdListByOrgIds(List<Long> orgIds) {
        // Ids of customers with dr 0 whose merchant is one of the given organizations, reading
        // only the id column; input ids are deduplicated, and a null or empty list returns an
        // empty list.
        if (CollectionUtils.isEmpty(orgIds)) {
            return Lists.newArrayList();
        }
        CustomerEo customerDto = new CustomerEo();
        customerDto.setDr(0);
        QueryWrapper query = new QueryWrapper(customerDto);
        query.in("merchant_id", orgIds.stream().distinct().collect(Collectors.toList()));
        List<CustomerEo> customerEos = customerDas.getMapper().selectList(query.select("id"));
        return customerEos.stream().map(CustomerEo::getId).collect(Collectors.toList());
    }

}
