package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ITradeInfoApi;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.constants.IsCustomerEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AddressTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.EditCustomerSaveTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IBillInfoService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IContactsInfoService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckRelationService;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.AddressDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerGroupDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerLevelDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerSalesmanDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerSalesmanMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerSalesmanMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeCustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreAreaDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CustomerExtMapper;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;
import com.yx.tcbj.center.customer.biz.service.IStoreService;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    private static final Logger log = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);
    private Logger logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);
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
    @Value("${yundt.cube.customer.orgRootId}")
    private Long orgRootId;
    @Resource
    private IAddressService addressService;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Autowired
    private IRCustomerSalesmanService rCustomerSalesmanService;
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
    private ICustomerAreaService customerAreaService;
    @Resource
    private CustomerSalesmanDas customerSalesmanDas;
    @Resource
    private RCustomerSalesmanDas rCustomerSalesmanDas;
    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;
    @Resource
    private CustomerGroupDas customerGroupDas;
    @Resource
    private CustomerExtDas customerExtDas;
    /**
     * Falls back to the built-in id when cancel.status.id is not configured.
     */
    @Value("${cancel.status.id:1256288052503004818}")
    private Long CANCEL_STATUS_ID;
    @Resource
    private CustomerExtMapper customerExtMapper;
    @Resource
    private IStoreService storeService;
    @Resource
    private StoreAreaDas storeAreaDas;
    @Resource
    private ICustomerCheckRelationService customerCheckRelationService;
    @Resource
    private ICustomerExtService iCustomerExtService;
    @Resource
    private IContext iContext;
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;
    /**
     * Spring injects a proxy here that resolves to the current thread's request, so header reads
     * only work while serving an HTTP request.
     */
    @Resource
    private HttpServletRequest request;
    @Resource
    private IUserQueryApi userQueryApi;
    @Resource
    private IContactsInfoService contactsInfoService;
    @Resource
    private IBillInfoService billInfoService;
    @Resource
    private ICustomerService customerService;
    @Resource
    private ITradeInfoApi tradeInfoApi;
    @Resource
    private ICustomerExtThreeService customerExtThreeService;
    @Resource
    private IEmployeeCustomerService employeeCustomerService;
    @Resource
    private IAuthItemRuleApi authItemRuleApi;


    /**
     * Returns null when the request has no such header.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    @Override
    public void update(CustomerReqExtDto reqDto) {
        logger.info("update customer params : {} .", JSON.toJSONString(reqDto));

        // Hutool's Assert throws IllegalArgumentException carrying the given message. The id is
        // checked before it is used for the lookup.
        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());

        CustomerEo queryEo = customerExtDas.selectByPrimaryKey(reqDto.getId());
        logger.info("queryEo={}", JSON.toJSONString(queryEo));
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        this.validCustomerCode(reqDto, reqDto.getTenantId());

        // A RETAILER must belong to a merchant. updateCompany checks merchantId again for every
        // type.
        if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        }

        logger.info("源客户数据：{} ", JSON.toJSONString(queryEo));

        // 保存入参分为：保存企业信息、保存客户信息、保存企业及客户信息
        if (EditCustomerSaveTypeEnum.COMPANY.getCode().equals(reqDto.getSaveType())) {
            this.updateCompany(reqDto);

            // Only the id and the certification flag are populated on this new entity before the
            // selective update.
            CustomerEo updateCusEo = new CustomerEo();
            updateCusEo.setId(reqDto.getId());
            updateCusEo.setIfCertification(1);
            customerExtDas.updateSelective(updateCusEo);
        } else if (EditCustomerSaveTypeEnum.CUSTOMER.getCode().equals(reqDto.getSaveType())) {
            // The row as read before any change is passed along with the request.
            this.updateCustomer(reqDto, queryEo);
        } else {
            this.updateCompany(reqDto);
            this.updateCustomer(reqDto, queryEo);
        }
    }

    private void updateCompany(CustomerReqExtDto reqDto) {
        // reqDto must carry companyInfoDto; a null one fails with a NullPointerException on the
        // next line rather than an assertion message.
        CompanyInfoDto companyInfoDto = reqDto.getCompanyInfoDto();
        Assert.notNull(companyInfoDto.getSubjectType(), "主体类型不能为空");
        Assert.notNull(companyInfoDto.getBusinessLicenseType(), "执照类型不能为空");
        Assert.notNull(companyInfoDto.getProvinceCode(), "所属地区不能为空");
        Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");

        //查询组织编码
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(companyInfoDto.getOrgInfoId());
        OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);
        logger.info("查询组织信息为:{}", JSONObject.toJSONString(orgAdvDetailRespDto));
        // The org code always comes from the organization service and replaces any value sent by
        // the client. That is why the not-null check on it follows the lookup.
        companyInfoDto.setOrgCode(orgAdvDetailRespDto.getCode());
        companyInfoDto.setTenantId(reqDto.getTenantId());
        // 组织编码不能为空
        Assert.notNull(companyInfoDto.getOrgCode(), "组织编码不能为空");
        Assert.notNull(companyInfoDto.getOrgName(), "组织名称不能为空");
        Assert.notNull(companyInfoDto.getLegalName(), "法人姓名不能为空");
        Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");

        // 状态为冻结时不调用 compuateRate
        List<CustomerStatusEo> customerStatusEos = ((ExtQueryChainWrapper) customerStatusDas.filter().eq("name", "冻结")).list();
        List<Long> statusIds = customerStatusEos.stream().map(CustomerStatusEo::getId).distinct().collect(Collectors.toList());
        if (!statusIds.contains(reqDto.getStatusId())) {
            this.compuateRate(companyInfoDto.getOrgName(), reqDto.getName(), companyInfoDto.getCreditCode());
        }

        // 查询该客户关联的是否为大客户
        StoreRespDto storeRespDto = storeService.queryStoreRespDtoByCreditNum(companyInfoDto.getCreditCode());
        // Blocks registering as RETAILER only when a store with this credit code exists and is
        // flagged as a key customer. Other customer types pass.
        if (ObjectUtils.isNotEmpty(storeRespDto) && IsCustomerEnum.IS_CUSTOMER.getCode().equals(storeRespDto.getIsCustomer()) && CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            throw new BizException("20089", "大客户不能注册为小B");
        }

        // Looks for other non-deleted (dr = 0) customers with the same organization and merchant,
        // excluding the one being edited.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("org_info_id", companyInfoDto.getOrgInfoId());
        queryWrapper.eq("merchant_id", reqDto.getMerchantId());
        queryWrapper.ne("id", reqDto.getId());
        queryWrapper.eq("dr", 0);
        List<CustomerEo> customerEoList = customerExtDas.getMapper().selectList(queryWrapper);
        // Only DEALER and RETAILER types are rejected on a duplicate, and the message names the
        // first match's code. For any other type, duplicates do not stop the update.
        if (!CollectionUtils.isEmpty(customerEoList)) {
            if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0).getCode()));
            } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0).getCode()));
            }
        }
        // 更新组织信息
        this.updateOrgInfo(companyInfoDto);

        // The old company address is always removed. A new one is added only when provinceCode is
        // non-empty, so an empty string leaves the org with no company address.
        addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());

        if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
            AddressAddReqDto addressReqDto = new AddressAddReqDto();
            CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
            // Set after the copy so these two fields override whatever the copy brought over.
            addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
            addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
            this.addressService.addAddress(addressReqDto);
        }
        // The combined save path runs updateCustomer after this method, so the org info id written
        // back here is what that call sees on reqDto.
        reqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
    }

    /**
     * Strips any province, city or district names stored in the area table from the name. A blank
     * or null name is returned unchanged.
     */
    private String getNameHasArea(String name) {
        if (StringUtils.isNoneBlank(name)) {
            // 判断是否带有省市区
            final List<String> replaceList = storeAreaDas.queryByNameForReplace(name);
            if (CollectionUtils.isNotEmpty(replaceList)) {
                // Each area name is removed everywhere it occurs, in list order. If a shorter name
                // inside a longer one is removed first, the longer one no longer matches and its
                // remainder stays in the name.
                for (String replaceStr : replaceList) {
                    name = name.replace(replaceStr,"");
                }

            }
        }
        return name;
    }

    private static final List<String> verifyWhiteList = Lists.newArrayList("TCBJ20220701000001", "TCBJ20220701000002");
}
