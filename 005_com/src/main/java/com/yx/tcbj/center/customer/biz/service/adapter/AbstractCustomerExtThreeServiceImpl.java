/*
 * Updates customers and builds an enriched export page of customers for the customer service
 * interface. An update with save type COMPANY rewrites the linked organisation and its company
 * address, then marks the customer certified. An update with save type CUSTOMER rewrites the
 * customer row, its region links and possibly its salesman links, then broadcasts the new state
 * over MQ. Any other save type runs both, company first. queryByPageExport takes one page from
 * customerExtService and fills each row with salesman, region, organisation, type, status, level,
 * parent and merchant data. queryOrgIdByUserId resolves the caller's organisation and caches the
 * result in cacheService.
 */
package com.yx.tcbj.center.customer.biz.service.adapter;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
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
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.EditCustomerSaveTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.biz.proxy.user.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.AddressDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerLevelDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerSalesmanMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerSalesmanMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeCustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.vo.CustomerRegionNameVo;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtV2DetailRespDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.multipart.MultipartFile;

public abstract class AbstractCustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    private Logger logger = LoggerFactory.getLogger(AbstractCustomerExtThreeServiceImpl.class);

    @Resource
    private ICacheService cacheService;
    @Resource
    private CustomerDas customerDas;
    @Resource
    private CustomerTypeDas customerTypeDas;
    @Resource
    private IContext context;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private CustomerStatusDas customerStatusDas;
    @Resource
    private RCustomerRegionDas rCustomerRegionDas;

    @Resource
    private IOrganizationExtApi organizationExtApi;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;
    /**
     * Root organisation id read from the property yundt.cube.customer.orgRootId.
     * queryOrgIdByUserId returns the first related organisation whose parent id equals this value.
     */
    @Value("${yundt.cube.customer.orgRootId}")
    private Long orgRootId;

    @Resource
    private IAddressService addressService;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Autowired
    private IRCustomerSalesmanService rCustomerSalesmanService;

    @Resource
    private ICustomerAreaService customerAreaService;

    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;

    @Resource
    private RCustomerSalesmanMapper rCustomerSalesmanMapper;

    @Resource
    private CustomerSalesmanMapper customerSalesmanMapper;

    @Resource
    private CustomerLevelDas customerLevelDas;

    @Resource
    private EmployeeCustomerDas employeeCustomerDas;
    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    @Resource
    private AddressDas addressDas;
    @Resource
    private ICustomerExtService customerExtService;
    @Resource
    private CustomerExtDas customerExtDas;

    /**
     * Checks run in this order before anything is written: the id must be present, the customer
     * must exist, the code must be unique within the request's tenant, and a RETAILER needs a
     * merchant. Hutool's Assert.notNull throws IllegalArgumentException carrying the given
     * message, so the first failing check ends the call.
     */
    @Override
    public void update(CustomerReqExtDto reqDto) {
        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());
        CustomerEo queryEo = this.customerDas.selectByPrimaryKey(reqDto.getId());
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        // This call is made with reqDto's own id. A customer that finds its own row under the same
        // code therefore passes, and only another row with that code is rejected.
        this.validCustomerCode(reqDto, reqDto.getTenantId());

        if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        }
        // 区分客户信息或企业信息
        if (EditCustomerSaveTypeEnum.COMPANY.getCode().equals(reqDto.getSaveType())) {
            updateCompany(reqDto);
            // The entity is built fresh and carries only the id and the certification flag. Fields
            // of the loaded row are not passed to updateSelective, so the customer data itself is
            // not rewritten in this branch.
            CustomerEo updateCusEo = new CustomerEo();
            updateCusEo.setId(reqDto.getId());
            updateCusEo.setIfCertification(1);
            this.customerDas.updateSelective(updateCusEo);
        } else if (EditCustomerSaveTypeEnum.CUSTOMER.getCode().equals(reqDto.getSaveType())) {
            updateCustomer(reqDto, queryEo);
        } else {
            updateCompany(reqDto);
            updateCustomer(reqDto, queryEo);
        }

    }

    /**
     * Needs a non-null companyInfoDto, since its getters are called at once. After validation it
     * reads the stored organisation code and rejects a duplicate organisation for the same
     * merchant. It then modifies the organisation remotely, replaces the company address, and
     * finally copies the org id onto the request.
     */
    private void updateCompany(CustomerReqExtDto reqDto) {
        CompanyInfoDto companyInfoDto = reqDto.getCompanyInfoDto();
        Assert.notNull(companyInfoDto.getSubjectType(), "主体类型不能为空");
        Assert.notNull(companyInfoDto.getBusinessLicenseType(), "执照类型不能为空");
        Assert.notNull(companyInfoDto.getProvinceCode(), "所属地区不能为空");
        Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");

        // The organisation is read by orgInfoId. Its stored code then replaces whatever orgCode
        // the request carried.
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp =
            organizationQueryExtApi.queryById(companyInfoDto.getOrgInfoId());
        OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);
        logger.info("查询组织信息为:{}", JSONObject.toJSONString(orgAdvDetailRespDto));

        // 设置编码
        companyInfoDto.setOrgCode(orgAdvDetailRespDto.getCode());
        // The code is asserted only after it has been overwritten from the lookup, so this checks
        // the stored code, not the submitted one.
        Assert.notNull(companyInfoDto.getOrgCode(), "组织编码不能为空");
        Assert.notNull(companyInfoDto.getOrgName(), "组织名称不能为空");
        Assert.notNull(companyInfoDto.getLegalName(), "法人姓名不能为空");
        Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");

        // Finds other customers (id not equal to this one) with the same org_info_id and
        // merchant_id. For example, customer 10 with org 500 and merchant 7 clashes with customer
        // 11 that has org 500 and merchant 7. For a DEALER or RETAILER, the first clashing row's
        // code is formatted into the error. For any other type the clash is ignored and the update
        // goes on.
        List<CustomerEo> customerEoList = this.customerDas.getMapper().selectList(
            new QueryWrapper<CustomerEo>().eq("org_info_id", companyInfoDto.getOrgInfoId())
                .eq("merchant_id", reqDto.getMerchantId()).ne("id", reqDto.getId()));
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
        // The remote organisation is modified only after the duplicate check, so a rejected
        // request leaves the organisation untouched.
        updateOrgInfo(companyInfoDto);

        // All company-type addresses of the organisation are removed before one is added again, so
        // each update leaves at most one company address. A provinceCode of "" passes the earlier
        // not-null assert but fails isNotEmpty. In that case the old addresses are removed and no
        // new one is added.
        this.addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(),
            AddressTypeEnum.COMPANY.getCode());
        if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
            AddressAddReqDto addressReqDto = new AddressAddReqDto();
            // The address request is filled from the company info. The org id and the COMPANY type
            // are then set explicitly.
            CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
            addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
            addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
            this.addressService.addAddress(addressReqDto);
        }

        // The resolved org id is written back onto the request. In the combined branch
        // updateCustomer clears it again before it writes the row.
        reqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
    }

    /**
     * Writes the customer row, then replaces its region links, then may update salesmen, then
     * broadcasts. The asserts require a name, type, non-empty region list, county code and status.
     * Each failing assert throws before any write.
     */
    private void updateCustomer(CustomerReqExtDto reqDto, CustomerEo queryEo) {
        Assert.notNull(reqDto.getName(), "客户名称不能为空");
        Assert.notNull(reqDto.getType(), "客户类型不能为空");
        AssertUtil.isFalse(CollectionUtils.isEmpty(reqDto.getRegionCodeList()), "客户区域不能为空");
        Assert.notNull(reqDto.getCountyCode(), "所属地区不能为空");
        Assert.notNull(reqDto.getStatusId(), "客户状态不能为空");
        CustomerEo customerEo = CustomerEo.newInstance();
        // 清空orgInfoId，客户信息更新时不修改组织信息ID
        reqDto.setOrgInfoId(null);
        // dto2Eo carries reqDto's id into the entity, so updateSelective targets this customer.
        // The certification flag may also be set here.
        initCustomerEo(reqDto, customerEo);
        customerDas.updateSelective(customerEo);
        // Deleting by customer id removes every existing region link before the new ones are
        // inserted. Without the delete, a resubmitted region code would be stored twice.
        RCustomerRegionEo deleteEo = new RCustomerRegionEo();
        deleteEo.setCustomerId(reqDto.getId());
        rCustomerRegionDas.delete(deleteEo);
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            // One link row is built per submitted region code, in request order. For example,
            // ["R1","R2"] gives two rows for this customer.
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(reqDto.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }
        RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
        salesmanReqDto.setCustomerId(reqDto.getId());
        salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());
        // The organization is looked up only when salesman ids are sent.
        // An empty or null salesman list leaves the current salesman links as they are.
        if (!CollectionUtils.isEmpty(reqDto.getSalesmanIds())) {
            // The salesman links are scoped to the organisation of the user making the request,
            // which queryOrgIdByUserId resolves.
            salesmanReqDto.setOrgId(queryOrgIdByUserId(context.userId()));
            this.rCustomerSalesmanService.update(salesmanReqDto);
        }
        // queryEo was loaded before the update and is now overlaid with the values just written.
        // The message is built from it, so it describes the customer after the change.
        CubeBeanUtils.copyProperties(queryEo, customerEo);
        // commons-lang3 join gives null for a null list and "R1,R2" for ["R1","R2"]. A null region
        // name list therefore sends a null region text.
        String regionCodes = StringUtils.join(reqDto.getRegionCodeList(), ",");
        String regionNames = StringUtils.join(reqDto.getRegionNameList(), ",");
        sendMq(queryEo, regionNames, regionCodes);
    }

    /**
     * Builds one CustomerRespDto from the customer, resolving the type name and status name by id
     * when those ids are set. It sends the DTO as a single message on CUSTOMER_UPDATE and
     * publishes its JSON asynchronously on CUSTOMER_UPDATE_PUBLISH.
     */
    public void sendMq(CustomerEo customerEo, String regionNames, String regionCodes) {
        CustomerRespDto customerRespDto = new CustomerRespDto();
        this.logger.info(
            "发送mq当前类=CustomerServiceImpl.sendMq()customerEo = [" + customerEo + "], regionNames = [" + regionNames
                + "], regionNames = [" + regionCodes + "]");
        // Every lookup and send sits inside this try, and any exception is only logged at debug
        // level. The caller's update therefore completes even when messaging fails. A failure
        // stops the remaining steps, so if the single send throws, the publish is not attempted.
        try {
            if ((customerEo.getCustomerTypeId() != null) ) {
                // If no type row exists for the id, getName on the null result throws. The catch
                // below then ends the sending.
                CustomerTypeEo customerTypeEo =
                     customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
                customerRespDto.setCustomerTypeName(customerTypeEo.getName());
            }
            if (customerEo.getStatusId() != null) {
                CustomerStatusEo customerStatusEo =customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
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
            this.commonsMqService.sendSingleMessage("CUSTOMER_UPDATE", customerRespDto);
            this.logger.info("发送客户更新广播消息: {}", JSON.toJSONString(customerRespDto));
            this.commonsMqService.publishMessageAsync("CUSTOMER_UPDATE_PUBLISH", JSON.toJSONString(customerRespDto));
        } catch (Exception e) {
            this.logger.debug(e.getMessage());
        }
    }


    /**
     * Resolution order: request attachments first (only when userId is the current context user),
     * then the cache, then the remote user-organisation relation. A customer id attachment wins
     * over an organisation id attachment. A non-numeric attachment makes Long.valueOf throw
     * NumberFormatException.
     */
    public Long queryOrgIdByUserId(Long userId) {
        AssertUtil.isTrue(userId != null,"queryOrgIdByUserId，找不到userId:");
        if (userId.equals(this.context.userId())){
            ServiceContext serviceContext = ServiceContext.getContext();
            String customerIdStr = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (StringUtils.isNotEmpty(customerIdStr)){
                // With the attachment "42", the result is the org info id of customer 42, or null
                // if there is no such customer. The cache is not consulted on this path.
                Long customerId = Long.valueOf(customerIdStr);
                return Optional.ofNullable(this.customerDas.selectByPrimaryKey(customerId))
                    .map(StdCustomerEo::getOrgInfoId).orElse(null);
            }
            String orgIdStr = serviceContext.getAttachment("yes.req.cus.b2b.organizationid");
            if (StringUtils.isNotEmpty(orgIdStr)){
                return Long.valueOf(orgIdStr);
            }
        }

        // The key is per user, for example "queryOrgIdByUserId_1001". The attachment paths above
        // neither read nor write it.
        String cacheKey = "queryOrgIdByUserId_" + userId;
        Long cacheValue = cacheService.getCache(cacheKey, Long.class);
        if (null != cacheValue) {
            return cacheValue;
        }
        // All relations are fetched and checked against the configured root. If none sits under
        // it, the result is null and nothing is cached, so the next call queries again.
        RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(userId, 1, Integer.MAX_VALUE);
        PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        // A user with no related organisations fails here, so the filter below always runs on a
        // non-empty list.
        AssertUtil.isTrue(!CollectionUtils.isEmpty(pageInfo.getList()), "当前登录人未绑定组织");
        this.logger.info("查询到关联的组织关系{}", JSON.toJSONString(pageInfo.getList()));
        Long orgId = pageInfo.getList().stream().filter(o -> orgRootId.equals(o.getParentId())).findFirst().orElse(new OrganizationDto()).getId();
        if (orgId != null) {
            // Only a found id is stored, with 86400 as its time argument. Later calls for the same
            // user then return from the cache without the remote query.
            cacheService.setCache(cacheKey, orgId, 86400);
        }

        return orgId;

    }

    /**
     * Copies the request onto the entity. The entity is marked certified only when company info is
     * present with a non-empty credit code. Otherwise the flag stays as the copy left it.
     */
    private void initCustomerEo(CustomerReqDto reqDto, CustomerEo customerEo) {
        DtoHelper.dto2Eo(reqDto, customerEo);
        if (Objects.nonNull(reqDto.getCompanyInfoDto()) && StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getCreditCode())) {
            customerEo.setIfCertification(1);
        }
    }

    /**
     * A null request skips the check entirely. Otherwise the code is required and looked up within
     * the tenant. For a request without an id, any match is a clash. For customer 10 with code
     * "C001", a match with id 10 passes, while a match with id 12 throws with "C001" appended to
     * the message.
     */
    private void validCustomerCode(CustomerReqDto reqDto, Long tenantId) {
        if (Objects.nonNull(reqDto)) {
            Assert.notNull(reqDto.getCode(), CustomerExceptionCode.CUSTOMER_CODE_NULL.getMsg());
            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setTenantId(tenantId);
            customerEo.setCode(reqDto.getCode());
            customerEo = this.customerDas.selectOne(customerEo);
            if (customerEo != null) {
                if (reqDto.getId() == null) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),
                        CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                } else {
                    if (reqDto.getId() != null && !customerEo.getId().equals(reqDto.getId())) {
                        throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(),
                            CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                    }
                }
            }
        }
    }

    /**
     * Sends the company name, code, id and tenant as an organisation modify with entity property
     * "company", plus the company fields as advanced info. A result code other than "0" is an
     * error. The remote ORG_NAME_EXISTS message is mapped to COMPANY_NAME_EXISTS, and any other
     * error is rethrown with the remote code and message.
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
        if (!"0".equals(modify.getResultCode())) {
            // 判断modify返回错误,修改为组织名已存在返回另一个错误名
            if (modify.getResultMsg().equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(),
                    CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
            }
            throw new BizException(modify.getResultCode(), modify.getResultMsg());
        }

    }


    /**
     * Fetches one page through customerExtService and enriches its rows in place using batch
     * lookups keyed by the page's ids. The type, status and level lookups run concurrently. Parent
     * customers and company addresses are queried row by row. The enriched rows are then converted
     * to the ext view, keeping the paging fields.
     */
    @Override
    public PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {

        // The whole search DTO is serialised to JSON and passed as the filter string, together
        // with its own page number and size.
        String queryStr = JSON.toJSONString(searchReqDto);
        logger.info("客户信息分页查询筛选对象searchReqDto，{}",queryStr);
        PageInfo<CustomerRespDto> pageInfo = customerExtService.queryByPage(queryStr,searchReqDto.getPageNum(),
            searchReqDto.getPageSize());

        List<CustomerRespDto> respDtos = pageInfo.getList();
        if (CollectionUtils.isEmpty(respDtos)) {
            PageInfo<CustomerExtRespDto> emptyPage = new PageInfo<>();
            // Spring's BeanUtils copies the paging fields and skips "list", because the element
            // types differ. An empty page keeps its totals and gets an empty list.
            BeanUtils.copyProperties(pageInfo, emptyPage, "list");
            emptyPage.setList(new ArrayList<>());
            return emptyPage;
        }

        List<Long> idList = respDtos.stream().map(BaseRespDto::getId)
            .collect(Collectors.toList());
        //下面开始填充业务员id和姓名
        QueryWrapper<RCustomerSalesmanEo> rCustomerSaleQuery = new QueryWrapper<>();
        // Salesman links are limited to the requesting user's organisation (userOrgId), so links
        // held under other organisations are not shown.
        rCustomerSaleQuery.in("customer_Id", idList);
        rCustomerSaleQuery.eq("org_id", searchReqDto.getUserOrgId());
        List<RCustomerSalesmanEo> rCustomerSalesmanEos = this.rCustomerSalesmanMapper.selectList(rCustomerSaleQuery);
        Map<Long, String> salesmanNameMap = new HashMap<>();
        Map<Long, String> salesmanIdsMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(rCustomerSalesmanEos)) {
            List<Long> salesmanIds = rCustomerSalesmanEos.stream().map(RCustomerSalesmanEo::getSalesmanId).distinct().collect(Collectors.toList());
            // Groups the links into customer id → comma-joined salesman ids. For example, links
            // (10,501), (10,502) and (11,501) give {10:"501,502", 11:"501"}.
            salesmanIdsMap = rCustomerSalesmanEos.stream().collect(Collectors.groupingBy(RCustomerSalesmanEo::getCustomerId,
                Collectors.mapping(e -> e.getSalesmanId().toString(), Collectors.joining(","))));

            QueryWrapper<CustomerSalesmanEo> customerQuery = new QueryWrapper<>();
            customerQuery.in("user_id", salesmanIds);
            customerQuery.eq("org_info_id", searchReqDto.getUserOrgId());
            List<CustomerSalesmanEo> customerSalesmanEos = this.customerSalesmanMapper.selectList(customerQuery);
            // Maps salesman user id to name within the same organisation. When a user id repeats,
            // the first name is kept.
            salesmanNameMap = customerSalesmanEos.stream().collect(Collectors.toMap(StdCustomerSalesmanEo::getUserId,
                StdCustomerSalesmanEo::getName, (k1, k2) -> k1));
        }
        // 获取客户区域信息
        Map<Long, List<CustomerRegionNameVo>> cRegionNameMap = new HashMap<>();
        List<CustomerRegionNameVo> customerRegionName = this.employeeCustomerDas.getCustomerRegionName(idList);
        if (CollectionUtils.isNotEmpty(customerRegionName)) {
            // Groups region rows by customer, so each customer maps to all of its region names and
            // codes.
            cRegionNameMap = customerRegionName.stream()
                .collect(Collectors.groupingBy(CustomerRegionNameVo::getCustomerId));
        }
        List<Long> orgInfoIdList = respDtos.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
        List<OrganizationInfoExtTemporaryDto> orgInfoList = RestResponseHelper.extractData(userExtV2QueryApi.queryOrgInfoByOrgId(orgInfoIdList));
        Map<Long, OrganizationInfoExtTemporaryDto> orgInfoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orgInfoList)) {
            // Keyed by org id, keeping the first entry when one repeats. Rows are later matched
            // through their orgInfoId.
            orgInfoMap = orgInfoList.stream().collect(Collectors.toMap(OrganizationInfoExtTemporaryDto::getOrgId, Function.identity(), (k1, k2) -> k1));
        }
        // 获取类型等信息
        CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(() -> customerTypeDas.getMapper().selectList(
            new LambdaQueryWrapper<CustomerTypeEo>().select(BaseEo::getId, StdCustomerTypeEo::getName)
                .in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList())))
            .stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerTypeEo::getName)));
        CompletableFuture<Map<Long, CustomerStatusEo>> statusMapFuture = CompletableFuture.supplyAsync(() -> customerStatusDas.getMapper().selectList(
            new LambdaQueryWrapper<CustomerStatusEo>().in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getStatusId).distinct().collect(Collectors.toList())))
            .stream().collect(Collectors.toMap(BaseEo::getId, Function.identity())));
        CompletableFuture<Map<Long, String>> levelMapFuture = CompletableFuture.supplyAsync(() -> customerLevelDas.getMapper().selectList(
            new LambdaQueryWrapper<CustomerLevelEo>().select(BaseEo::getId, StdCustomerLevelEo::getName)
                .in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getLevelId).distinct().collect(Collectors.toList())))
            .stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerLevelEo::getName)));
        CompletableFuture.allOf(levelMapFuture,statusMapFuture, typeMapFuture);
        // These empty maps are placeholders that the try block below replaces.
        Map<Long, String> levelMap = new HashMap<>(0);
        Map<Long, CustomerStatusEo> statusMap = new HashMap<>(0);
        Map<Long, String> typeMap = new HashMap<>(0);
        // Each get() waits for its lookup. A failure in any lookup is logged and fails the export.
        try {
            levelMap = levelMapFuture.get();
            statusMap = statusMapFuture.get();
            typeMap = typeMapFuture.get();
        } catch (Exception e) {
            logger.error("查询客户关联信息失败", e);
            throw new BizException("查询客户关联信息失败");
        }
        // Merchant ids are resolved remotely into organisations. The result map is keyed by the
        // organisation's id, keeping the first entry on a repeat.
        List<Long> merchantList = respDtos.stream().map(e -> e.getMerchantId()).distinct().collect(Collectors.toList());
        logger.info("查询请求所属商家的id链表为:{}", merchantList);
        RestResponse<List<OrgAndOrgInfoRespDto>> orgResp = organizationQueryApi.queryOrgAndOrgInfoByIds(merchantList);
        List<OrgAndOrgInfoRespDto> orgInfoRespDtos = RestResponseHelper.extractData(orgResp);
        logger.info("查询请求所属商家的信息为:{}", orgInfoRespDtos);
        Map<Long, OrgAndOrgInfoRespDto> merchantNameMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(orgInfoRespDtos)){
            merchantNameMap = orgInfoRespDtos.stream().collect(Collectors.toMap(e -> e.getOrganizationDto().getId(),e -> e ,(e1,e2)-> e1));
        }

        // 填充业务类型,客户等级和客户状态
        for (CustomerRespDto customerRespDto : respDtos) {
            // A status id with no row falls back to an empty CustomerStatusEo, which leaves the
            // three status fields null. Missing type and level names fall back to "".
            CustomerStatusEo statusEo = statusMap.getOrDefault(customerRespDto.getStatusId(), new CustomerStatusEo());
            customerRespDto.setAccountStatus(statusEo.getAccountStatus());
            customerRespDto.setRecordStatus(statusEo.getRecordStatus());
            customerRespDto.setStatusName(statusEo.getName());
            customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(), ""));
            customerRespDto.setLevelName(levelMap.getOrDefault(customerRespDto.getLevelId(), ""));

            if (!salesmanIdsMap.isEmpty() && salesmanIdsMap.containsKey(customerRespDto.getId())) {
                String salesmanIds = salesmanIdsMap.get(customerRespDto.getId());
                // The joined ids are split again and each is looked up by name; ids without a name
                // are skipped. With "501,502" and a name only for 501, the result is just that one
                // name.
                String[] salesmanIdsArr = salesmanIds.split(",");
                List<String> salesmanIdList = Arrays.asList(salesmanIdsArr);
                List<String> regionNameList = Lists.newArrayList();
                for (String salesmanId : salesmanIdList) {
                    Long id = Long.valueOf(salesmanId);
                    if (!salesmanNameMap.isEmpty() && salesmanNameMap.containsKey(id)) {
                        regionNameList.add(salesmanNameMap.get(id));
                    }
                }
                customerRespDto.setSalesmanNames(String.join(",", regionNameList));

            }if (!cRegionNameMap.isEmpty() && cRegionNameMap.containsKey(customerRespDto.getId())) {
                List<CustomerRegionNameVo> customerRegionNameVos = cRegionNameMap.get(customerRespDto.getId());
                List<String> regionNameList = customerRegionNameVos.stream().map(CustomerRegionNameVo::getRegionName).collect(Collectors.toList());
                List<String> regionCodeList = customerRegionNameVos.stream().map(CustomerRegionNameVo::getRegionCode).collect(Collectors.toList());
                // Names and codes keep the order of the grouped rows, for example "North,South"
                // alongside ["R1","R2"].
                customerRespDto.setRegionNames(StringUtils.join(regionNameList, ","));
                customerRespDto.setRegionCodeList(regionCodeList);
                customerRespDto.setRegionCodes(StringUtils.join(regionCodeList, ","));
            }if (customerRespDto.getParentCustomerId() != null) {
                // One primary-key query per row that has a parent. A parent that is not found
                // leaves the name and remark unset.
                CustomerEo customerEo = customerDas.selectByPrimaryKey(customerRespDto.getParentCustomerId());
                if (Objects.nonNull(customerEo)) {
                    customerRespDto.setParentCustomerName(customerEo.getName());
                    customerRespDto.setRemark(customerEo.getCode());// 将父级客户的编码置于备注
                }
            }if (!orgInfoMap.isEmpty() && orgInfoMap.containsKey(customerRespDto.getOrgInfoId())) {
                // One address query per row whose organisation was found, limited to the COMPANY
                // type. The first address is copied in, and the organisation info is then laid
                // over it.
                List<AddressRespDto> addressList = queryAddressList(customerRespDto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
                CompanyInfoDto companyInfoDto = new CompanyInfoDto();
                if (!CollectionUtils.isEmpty(addressList)) {
                    BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
                }
                OrganizationInfoExtTemporaryDto orgInfoDto = orgInfoMap.get(customerRespDto.getOrgInfoId());
                CubeBeanUtils.copyProperties(companyInfoDto, orgInfoDto);
                // The org info map is keyed by getOrgId, and the company info gets the same org id.
                companyInfoDto.setOrgInfoId(orgInfoDto.getOrgId());
                customerRespDto.setCompanyInfoDto(companyInfoDto);
                customerRespDto.setOrgName(orgInfoDto.getOrgName());
                customerRespDto.setCreditCode(orgInfoDto.getCreditCode());
            }
            OrgAndOrgInfoRespDto mechatDto = merchantNameMap.get(customerRespDto.getMerchantId());
            // The merchant name is set only when the merchant and its organisation object are both
            // present. Otherwise it stays as the page returned it.
            if (ObjectUtils.isNotEmpty(mechatDto) && ObjectUtils.isNotEmpty(mechatDto.getOrganizationDto())) {
                customerRespDto.setMerchantName(mechatDto.getOrganizationDto().getName());
            }
        }
        // The page is answered in the ext view the interface declares.
        PageInfo<CustomerExtRespDto> extPage = new PageInfo<>();
        // The paging fields are copied without the list. eoList2DtoList then fills the new list
        // from the enriched rows, in page order.
        BeanUtils.copyProperties(pageInfo, extPage, "list");
        extPage.setList(new ArrayList<>());
        DtoHelper.eoList2DtoList(respDtos, extPage.getList(), CustomerExtRespDto.class);
        return extPage;
    }

    /**
     * Selects addresses of one organisation. With a non-empty type list, an IN filter on
     * address_type is added. A null or empty type list returns every address of the organisation.
     */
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
    public void updateCustomerStatus(Long id, Long statusId) {

    }

    @Override
    public CustomerAddResultDto add(CustomerReqExtDto reqDto) {
        return null;
    }

    @Override
    public ImportParseCustomerRespDto parseExcelCustomer(MultipartFile file, String customerCodes, String organizationId) {
        return null;
    }

    @Override
    public PageInfo<CustomerExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public List<String> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto) {
        return null;
    }

    @Override
    public PageInfo<OrgInfoDto> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum,
                                                             Integer pageSize) {
        return null;
    }

    @Override
    public void compuateRate(String orgName, String cusName, String creditCode) {

    }

    @Override
    public PageInfo<OrgInfoDto> queryOrgInfoPageByUserIdNew(Long userId, String orgName, Integer pageNum,
                                                            Integer pageSize) {
        return null;
    }

    /**
     * Customers not deleted whose code is in the list (repeats count once), in the ext view; an
     * empty list finds none.
     */
    @Override
    public List<CustomerExtRespDto> queryByCodeList(List<String> customerCodeList) {
        List<CustomerExtRespDto> respDtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(customerCodeList)) {
            // This CustomerEo is the fully qualified dao.eo.CustomerEo handled by customerExtDas,
            // not the imported dao.eo.customer.CustomerEo used by customerDas above.
            DtoHelper.eoList2DtoList(customerExtDas.list(new QueryWrapper<com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo>()
                .lambda().eq(StdCustomerEo::getDr, 0).in(StdCustomerEo::getCode, customerCodeList.stream().distinct().collect(Collectors.toList()))),
                respDtoList, CustomerExtRespDto.class);
        }
        return respDtoList;
    }

    /**
     * Customers not deleted whose organisation (org info id) is in the list, in the ext view; an
     * empty list finds none.
     */
    @Override
    public List<CustomerExtRespDto> queryByOrgIdList(List<Long> orgInfoIds) {
        List<CustomerExtRespDto> respDtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(orgInfoIds)) {
            // Same query shape as queryByCodeList but on org_info_id. Repeated ids are dropped
            // before the IN clause.
            DtoHelper.eoList2DtoList(customerExtDas.list(new QueryWrapper<com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo>()
                .lambda().eq(StdCustomerEo::getDr, 0).in(StdCustomerEo::getOrgInfoId, orgInfoIds.stream().distinct().collect(Collectors.toList()))),
                respDtoList, CustomerExtRespDto.class);
        }
        return respDtoList;
    }

    @Override
    public Long addCustomerExtThree(CustomerReqExtDto customerReqDto) {
        return null;
    }

    @Override
    public PageInfo<CustomerRespDto> queryByPage(CustomerSearchExtThreeReqDto reqDTO, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public Void updateCustomerByDto(CustomerReqExtDto customerReqDto) {
        return null;
    }

    @Override
    public Void computeCustomerNameRate(ComputeCustomerNameRateReqDto reqDto) {
        return null;
    }

    /**
     * The customer (not deleted) of this id in the ext view, or null for an empty id or no such
     * customer.
     */
    @Override
    public CustomerExtRespDto queryById(String customerId) {
        if (StringUtils.isEmpty(customerId)) {
            return null;
        }
        // The string id is compared directly with the id column, together with dr = 0.
        List<com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo> eos = customerExtDas.list(
            new QueryWrapper<com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo>().lambda()
                .eq(StdCustomerEo::getDr, 0).eq(BaseEo::getId, customerId));
        if (CollectionUtils.isEmpty(eos)) {
            return null;
        }
        CustomerExtRespDto respDto = new CustomerExtRespDto();
        // The first row found is converted into the ext view.
        DtoHelper.eo2Dto(eos.get(0), respDto);
        return respDto;
    }

    @Override
    public CustomerExtV2DetailRespDto queryById(Long id) {
        return null;
    }

    @Override
    public PageInfo<CustomerRespDto> queryByPageSimple(CustomerExtReqDto customerExtReqDto) {
        return null;
    }

    @Override
    public void initAuthItemRule() {

    }
}
