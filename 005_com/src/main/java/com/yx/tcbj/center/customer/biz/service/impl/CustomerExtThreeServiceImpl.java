/*
 * Creates, edits, searches and bulk-updates customer rows, and also parses customer Excel imports,
 * using the customer data-access objects and remote organization, user, employee, trade and
 * item-rule APIs. Writes go through customerExtDas, then the customer's region links and salesman
 * links are replaced or added, and the edit and status paths broadcast the customer over MQ
 * through sendMq. Organization scope comes from queryOrgIdByUserId, which takes the caller's
 * organization from ServiceContext attachments, a per-user cache, or the user-organization
 * relation whose parent is orgRootId. The paged queries first narrow candidate ids or merchant
 * ids, then run one page query, then fill display names for that page from lookups started with
 * CompletableFuture.supplyAsync and read back before the rows are decorated. Header-based checks
 * read the injected HttpServletRequest, so they depend on a live request.
 */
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
import java.io.InputStream;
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
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.biz.util.ProviceCityUtils;
import com.yx.tcbj.center.customer.biz.util.StringMatchUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import cn.hutool.core.collection.CollectionUtil;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.StatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.AddressEo;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import org.springframework.beans.BeanUtils;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerStatusExtEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerTypeExtEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.SettleStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerTypeEo;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;
import com.yx.tcbj.center.customer.api.dto.vo.CustomerExcelForPromotionVo;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import org.springframework.web.multipart.MultipartFile;
import cn.hutool.core.util.StrUtil;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.api.constants.BizChannelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CheckPatternTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerGroupEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerLevelEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.DrCustomersReqDto;
import java.util.Iterator;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import cn.hutool.core.collection.CollUtil;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerLevelEo;
import java.util.Collections;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.UserAccountRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtV2DetailRespDto;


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
    /**
     * Root organization id from configuration. queryOrgIdByUserId picks the first related
     * organization whose parentId equals it, and add creates new company organizations as its
     * children.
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
     * Status id that the batch delete path of batchUpCusIfWholePurchase writes as a logical
     * delete. It can be overridden through cancel.status.id, and the default shown applies
     * otherwise.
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
    /**
     * Same service type as customerExtService. The filtering helpers further down call
     * getCurrentUserOrgId through this field rather than through this class's own method.
     */
    @Resource
    private ICustomerExtService iCustomerExtService;
    /**
     * Same context type as context. queryByPage with a search DTO reads the user id from this
     * field when it checks the admin cache.
     */
    @Resource
    private IContext iContext;
    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;
    /**
     * Spring injects a proxy that resolves to the current thread's request, so getHeaderOrgId and
     * headerBigB only give meaningful results on a request thread.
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
    /**
     * Self-reference to this service. setIsWarehouseEnable calls queryById through it, so the call
     * goes through the container bean and any proxy on it, not a plain this call.
     */
    @Resource
    private ICustomerExtThreeService customerExtThreeService;
    @Resource
    private IEmployeeCustomerService employeeCustomerService;
    @Resource
    private IAuthItemRuleApi authItemRuleApi;


    /**
     * Returns the raw value of the yes-req-cus-b2b-organizationId header, or null when the header
     * is missing. The value is not parsed or checked.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * Updates an existing customer. It requires the id, loads the row (which must exist), and
     * checks that the code is free in the tenant or already belongs to this id. A RETAILER must
     * also carry a merchant. The save type then chooses the work: COMPANY updates only the
     * organization and address side and marks the row certified. CUSTOMER updates only the
     * customer row and its links. Any other value, including null, does both, company first.
     */
    @Override
    public void update(CustomerReqExtDto reqDto) {
        logger.info("update customer params : {} .", JSON.toJSONString(reqDto));

        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());

        CustomerEo queryEo = customerExtDas.selectByPrimaryKey(reqDto.getId());
        logger.info("queryEo={}", JSON.toJSONString(queryEo));
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        // reqDto has an id here, so a row with the same tenant and code passes only when it is
        // this same customer. For example, editing customer 7 with its own code passes, but using
        // customer 8's code throws CUSTOMER_CODE_EXISTS.
        this.validCustomerCode(reqDto, reqDto.getTenantId());

        if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        }

        logger.info("源客户数据：{} ", JSON.toJSONString(queryEo));

        // 保存入参分为：保存企业信息、保存客户信息、保存企业及客户信息
        if (EditCustomerSaveTypeEnum.COMPANY.getCode().equals(reqDto.getSaveType())) {
            this.updateCompany(reqDto);

            // A fresh entity carrying only the id and ifCertification is passed to
            // updateSelective. On the company-only save, the customer row is touched only to set
            // the certification flag to 1.
            CustomerEo updateCusEo = new CustomerEo();
            updateCusEo.setId(reqDto.getId());
            updateCusEo.setIfCertification(1);
            customerExtDas.updateSelective(updateCusEo);
        } else if (EditCustomerSaveTypeEnum.CUSTOMER.getCode().equals(reqDto.getSaveType())) {
            this.updateCustomer(reqDto, queryEo);
        } else {
            // Both helpers work on the same reqDto. updateCompany writes orgInfoId into it, and
            // updateCustomer then sets it back to null before copying fields onto the stored row.
            this.updateCompany(reqDto);
            this.updateCustomer(reqDto, queryEo);
        }
    }

    /**
     * Validates the company block, refreshes the remote organization record and replaces its
     * COMPANY address. The order is: required fields; organization code fetched by orgInfoId;
     * name-match check unless the requested status is one named 冻结; reject a big-customer credit
     * code for retailers; reject another live customer on the same organization and merchant;
     * modify the organization; rewrite the address. Any failed check throws before a remote write
     * happens.
     */
    private void updateCompany(CustomerReqExtDto reqDto) {
        CompanyInfoDto companyInfoDto = reqDto.getCompanyInfoDto();
        Assert.notNull(companyInfoDto.getSubjectType(), "主体类型不能为空");
        Assert.notNull(companyInfoDto.getBusinessLicenseType(), "执照类型不能为空");
        Assert.notNull(companyInfoDto.getProvinceCode(), "所属地区不能为空");
        Assert.notNull(companyInfoDto.getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(companyInfoDto.getOrgInfoId(), "组织ID不能为空");

        //查询组织编码
        RestResponse<OrgAdvDetailRespDto> orgAdvDetailRestResp = organizationQueryExtApi.queryById(companyInfoDto.getOrgInfoId());
        // The organization code from the organization service replaces any orgCode the caller
        // sent. The later not-null check on orgCode therefore tests the remote record, not the
        // request.
        OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(orgAdvDetailRestResp);
        logger.info("查询组织信息为:{}", JSONObject.toJSONString(orgAdvDetailRespDto));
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
        if (ObjectUtils.isNotEmpty(storeRespDto) && IsCustomerEnum.IS_CUSTOMER.getCode().equals(storeRespDto.getIsCustomer()) && CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            throw new BizException("20089", "大客户不能注册为小B");
        }

        // Looks for another live customer (dr = 0, id different from this one) with the same
        // organization and merchant. Only DEALER and RETAILER types throw, and the message carries
        // the first match's code. Other types continue even when such rows exist.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.eq("org_info_id", companyInfoDto.getOrgInfoId());
        queryWrapper.eq("merchant_id", reqDto.getMerchantId());
        queryWrapper.ne("id", reqDto.getId());
        queryWrapper.eq("dr", 0);
        List<CustomerEo> customerEoList = customerExtDas.getMapper().selectList(queryWrapper);
        if (!CollectionUtils.isEmpty(customerEoList)) {
            if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0).getCode()));
            } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(), customerEoList.get(0).getCode()));
            }
        }
        // 更新组织信息
        this.updateOrgInfo(companyInfoDto);

        // Existing COMPANY addresses of the organization are removed before any new one is added.
        // When provinceCode is an empty string, the removal still happens and no address is
        // written.
        addressService.removeAddressByOrgInfoIdAndType(companyInfoDto.getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());

        if (StringUtils.isNotEmpty(companyInfoDto.getProvinceCode())) {
            AddressAddReqDto addressReqDto = new AddressAddReqDto();
            // CubeBeanUtils is called with the target first, as elsewhere in this class, so the
            // address takes the matching company fields. orgInfoId and the COMPANY type are then
            // set explicitly.
            CubeBeanUtils.copyProperties(addressReqDto, companyInfoDto);
            addressReqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
            addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
            this.addressService.addAddress(addressReqDto);
        }
        // Stores the organization id back on reqDto. On the combined save path, updateCustomer
        // then runs next and clears it.
        reqDto.setOrgInfoId(companyInfoDto.getOrgInfoId());
    }

    /**
     * Removes from name every substring that storeAreaDas.queryByNameForReplace returns for it, in
     * list order. Each String.replace removes all occurrences of that substring. Null or blank
     * names are returned unchanged without a query.
     */
    private String getNameHasArea(String name) {
        if (StringUtils.isNoneBlank(name)) {
            // 判断是否带有省市区
            final List<String> replaceList = storeAreaDas.queryByNameForReplace(name);
            if (CollectionUtils.isNotEmpty(replaceList)) {
                for (String replaceStr : replaceList) {
                    name = name.replace(replaceStr,"");
                }

            }
        }
        return name;
    }

    /**
     * Credit codes for which compuateRate returns at once, without comparing the organization name
     * and the customer name.
     */
    private static final List<String> verifyWhiteList = Lists.newArrayList("TCBJ20220701000001", "TCBJ20220701000002");

















    /**
     * Rejects a save when the organization name and the customer name look too different. Both
     * names first lose area parts through getNameHasArea and then through ProviceCityUtils.remove.
     * StringMatchUtils.pickAlgorithm scores the pair, and the score is multiplied by 100 and
     * rounded. For example, a score of 0.5 becomes 50 and passes, while 0.49 becomes 49 and
     * throws. Credit codes on the white list skip all of this.
     */
    @Override
    public void compuateRate(String OrgName, String CusName, String creditCode) {
        if (verifyWhiteList.contains(creditCode)) {
            log.info("信用代码为校验白名单，跳过校验 code={}", creditCode);
            return;
        }
        String afterOrgName = ProviceCityUtils.remove(getNameHasArea(OrgName));
        String afterCusName = ProviceCityUtils.remove(getNameHasArea(CusName));

        // The score is computed and logged even when the check below is skipped. The null third
        // argument is passed straight to pickAlgorithm.
        long pipeiRate = Math.round(100 * StringMatchUtils.pickAlgorithm(afterOrgName, afterCusName, null));
        logger.info("原组织名称{}，原客户名{}，经过处理后的公司名={}，客户名={}，匹配率为={}", OrgName, CusName, afterOrgName, afterCusName, pipeiRate);
        // When either cleaned name is blank, for example a name made only of area words, no
        // threshold applies. Otherwise Hutool's Assert.isFalse throws IllegalArgumentException
        // with the message when the rounded rate is below 50.
        if (StringUtils.isNotBlank(afterOrgName) && StringUtils.isNotBlank(afterCusName)) {
            Assert.isFalse(pipeiRate < 50, "保存失败，公司名称[" + OrgName + "]与客户名称[" + CusName + "]匹配度较低");
        }
    }

    /**
     * Applies the request onto the loaded row queryEo and writes the whole row back. It then
     * replaces the region links, refreshes salesman links when ids were given, and broadcasts. The
     * row object is changed in place, so sendMq sees the values after the update.
     */
    private void updateCustomer(CustomerReqExtDto reqDto, CustomerEo queryEo) {
        Assert.notNull(reqDto.getName(), "客户名称不能为空");
        Assert.notNull(reqDto.getType(), "客户类型不能为空");
        // regionCodeList must be non-empty, so the delete-then-insert of region links below always
        // leaves at least one link.
        AssertUtil.isFalse(CollectionUtils.isEmpty(reqDto.getRegionCodeList()), "客户区域不能为空");
        Assert.notNull(reqDto.getCityCode(), "所属地区不能为空");
        Assert.notNull(reqDto.getStatusId(), "客户状态不能为空");

        //不允许移动客户所属组织
        reqDto.setOrgInfoId(null);
        // initCustomerEo's BeanUtil pass copies only non-null request fields over the loaded row,
        // so omitted fields keep their stored values. It assigns the effective times and
        // isShortClose directly, though, which clears them when the request leaves them null.
        initCustomerEo(reqDto, queryEo);
        // ifWholeCasePurchase is also assigned directly, so a null in the request clears the
        // stored value.
        queryEo.setIfWholeCasePurchase(reqDto.getIfWholeCasePurchase());
        // 是否允许设置【发货仓库】字段
        setIsWarehouseEnable(queryEo,reqDto);
        if (!Objects.equals(reqDto.getStatusId(), queryEo.getStatusId())) {
            //状态变更时间更新
            queryEo.setRelationChangeTime(new Date());
        }
        queryEo.setCode(StringUtils.isBlank(queryEo.getCode()) ? reqDto.getCode() : queryEo.getCode());
        if (StringUtils.isNotBlank(reqDto.getDistrictCodeExt())) {
            queryEo.setDistrictCodeExt(reqDto.getDistrictCodeExt());
        }
        if (StringUtils.isNotBlank(reqDto.getDistrictNameExt())) {
            queryEo.setDistrictNameExt(reqDto.getDistrictNameExt());
        }
        if (StringUtils.isNotBlank(reqDto.getRegionCodeExt())) {
            queryEo.setRegionCodeExt(reqDto.getRegionCodeExt());
        }
        if (StringUtils.isNotBlank(reqDto.getRegionNameExt())) {
            queryEo.setRegionNameExt(reqDto.getRegionNameExt());
        }
        logger.info("更新客户信息，参数：{}", JSONObject.toJSONString(queryEo));
        customerExtDas.update(queryEo);

        //删除掉客户的所有的区域
        RCustomerRegionEo deleteEo = new RCustomerRegionEo();
        deleteEo.setCustomerId(reqDto.getId());
        // A delete by example on customerId removes every region link of this customer. The list
        // is then rebuilt from regionCodeList as given, including duplicate codes.
        rCustomerRegionDas.delete(deleteEo);

        //批量添加区域
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(reqDto.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }

        //批量添加业务员
        RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
        salesmanReqDto.setCustomerId(reqDto.getId());

        salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());

        // Salesman links change only when salesmanIds is non-empty. A null or empty list leaves
        // existing links as they are. The organization scope comes from the caller's organization
        // through queryOrgIdByUserId, not from the customer's merchant.
        if (!CollectionUtils.isEmpty(reqDto.getSalesmanIds())) {
            salesmanReqDto.setOrgId(queryOrgIdByUserId(context.userId()));
            rCustomerSalesmanService.update(salesmanReqDto);
        }

        CubeBeanUtils.copyProperties(queryEo, queryEo);

        // The region codes and names are joined with commas for the message. StringUtils.join
        // returns null for a null list, so a request without region names sends null names.
        String regionCodes = StringUtils.join(reqDto.getRegionCodeList(), ",");
        String regionNames = StringUtils.join(reqDto.getRegionNameList(), ",");
        //发送mq
        sendMq(queryEo, regionNames, regionCodes);
    }

    /**
     * Sets isWarehouseEnable on the row only when the request carries a value that differs from
     * the stored one and the trade service reports no in-progress trades for this customer.
     * Otherwise it returns without a change, or throws a BizException that lists each blocking
     * trade, one per line, with customer name and code, trade number and status.
     */
    private void setIsWarehouseEnable(CustomerEo updateCustomerEo, CustomerReqExtDto reqDto) {
        logger.info("setIsWarehouseEnable updateCustomerEo={}, reqDto={}",JSONObject.toJSONString(updateCustomerEo),JSONObject.toJSONString(reqDto));
        if (reqDto.getIsWarehouseEnable() == null) {
            logger.info("reqDto.getIsWarehouseEnable() == null");
            return;
        }

        // Reads the stored row again instead of using updateCustomerEo, because initCustomerEo has
        // already copied the request's fields onto that object.
        CustomerExtRespDto sourceCustomerEo = customerExtThreeService.queryById(String.valueOf(reqDto.getId()));
        logger.info("sourceCustomerEo={}", JSON.toJSONString(sourceCustomerEo));

        // A null stored value counts as different, so setting the flag for the first time still
        // runs the trade check.
        if (sourceCustomerEo.getIsWarehouseEnable() != null && sourceCustomerEo.getIsWarehouseEnable().equals(reqDto.getIsWarehouseEnable())) {
            logger.info("sourceCustomerEo.getIsWarehouseEnable() != null && sourceCustomerEo.getIsWarehouseEnable().equals(reqDto.getIsWarehouseEnable())");
            return;
        }

        // The customer id is passed as jxs_cus. getData() is read directly, and a null list is
        // treated the same as no in-progress trades.
        List<QueryProgressTradeByCustomerIdRespDto> progressTradeList = tradeInfoApi.queryProgressTradeByCustomerId(QueryProgressTradeByCustomerIdReqDto.builder()
                .jxs_cus(reqDto.getId()).build()).getData();
        logger.info("progressTradeList={}", JSONObject.toJSONString(progressTradeList));
        if (progressTradeList != null && !progressTradeList.isEmpty()) {
            StringBuilder errorMsg = new StringBuilder("设置发货仓库字段失败，存在在途单据预占库存：\r\n");
            for (QueryProgressTradeByCustomerIdRespDto progressTrade : progressTradeList) {
                errorMsg.append("客户: ").append(progressTrade.getLssCustomerName()).append("[").append(progressTrade.getLssCusCode()).append("]  ")
                        .append("订单号: ").append(progressTrade.getTradeNo()).append("  订单状态: ").append(progressTrade.getOrderTradeStatusMapped()).append("\r\n");
            }
            throw new BizException(errorMsg.toString());
        }

        updateCustomerEo.setIsWarehouseEnable(reqDto.getIsWarehouseEnable());
    }

    /**
     * Builds a CustomerRespDto from the row and the given joined region strings, and looks up type
     * and status names by id. It then sends the DTO twice: as a single message on CUSTOMER_UPDATE,
     * and as a JSON string published asynchronously on CUSTOMER_UPDATE_PUBLISH. Any exception,
     * including a type or status id with no row, is caught and logged only at debug level. Callers
     * never see a broadcast failure.
     */
    public void sendMq(CustomerEo customerEo, String regionNames, String regionCodes) {
        CustomerRespDto customerRespDto = new CustomerRespDto();
        logger.info("发送mq当前类=CustomerServiceImpl.sendMq()customerEo = [" + customerEo + "], regionNames = [" + regionNames + "], regionNames = [" + regionCodes + "]");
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
            logger.info("发送客户更新广播消息: {}",JSON.toJSONString(customerRespDto));
            commonsMqService.publishMessageAsync("CUSTOMER_UPDATE_PUBLISH", JSON.toJSONString(customerRespDto));
        } catch (Exception e) {
            logger.debug(e.getMessage());
        }
    }

    /**
     * Resolves the organization id that scopes the given user's data. For the logged-in user, a
     * customer id attachment comes first and returns that customer's orgInfoId, or null if the row
     * is gone. An organization id attachment comes next and is returned as is. For other users, or
     * when neither attachment is present, the per-user cache is consulted and then the
     * organization service.
     */
    public Long queryOrgIdByUserId(Long userId) {
        AssertUtil.isTrue(userId != null, "queryOrgIdByUserId，找不到userId:");

        // 当前登录用户优先从上下文附件中取客户或组织
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            String customer = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (StringUtils.isNotEmpty(customer)) {
                // Long.valueOf throws NumberFormatException when the attachment is not a number.
                // Attachment results are never cached.
                Long customerId = Long.valueOf(customer);
                return Optional.ofNullable(customerExtDas.selectByPrimaryKey(customerId)).map(StdCustomerEo::getOrgInfoId)
                        .orElse(null);
            }
            String organizationId = serviceContext.getAttachment("yes.req.cus.b2b.organizationid");
            if (StringUtils.isNotEmpty(organizationId)) {
                return Long.valueOf(organizationId);
            }
        }

        // 这里应该先从缓存key中取，如果没有再调用用户组织api去调用
        String cahceKey = "queryOrgIdByUserId_" + userId;
        // The key is queryOrgIdByUserId_ followed by the user id, so each user has one cached
        // organization.
        Long cacheValue = cacheService.getCache(cahceKey, Long.class);

        if (null != cacheValue) {
            return cacheValue;
        } else {
            // Page 1 with Integer.MAX_VALUE as page size fetches every relation of the user in one
            // call.
            RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(userId, 1, Integer.MAX_VALUE);

            PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            // Throws when the user has no organization relation. A user with relations but none
            // under orgRootId gets null instead.
            AssertUtil.isTrue(!CollectionUtils.isEmpty(pageInfo.getList()), "当前登录人未绑定组织");
            logger.info("查询到关联的组织关系{}", JSON.toJSONString(pageInfo.getList()));
            // The fallback new OrganizationDto has a null id, so no match yields null. Because of
            // the null check below, null is never cached and is recomputed on each call.
            Long orgId = pageInfo.getList().stream().filter(o -> orgRootId.equals(o.getParentId())).
                    findFirst().orElse(new OrganizationDto()).getId();
            if (orgId != null) {
                // 存入缓存中，有效期一天
                cacheService.setCache(cahceKey, orgId, 86400);
            }
            return orgId;
        }
    }

    /**
     * Copies the request into an entity in two passes: Hutool BeanUtil with null values ignored,
     * then DtoHelper.dto2Eo. A non-empty credit code in the company block marks the customer
     * certified. effectiveStartTime, effectiveEndTime and isShortClose are then assigned from the
     * request unconditionally. add and addCustomerExtThree pass a fresh entity, and updateCustomer
     * passes the loaded row.
     */
    private void initCustomerEo(CustomerReqExtDto reqDto, CustomerEo customerEo) {
        logger.info("initCustomerEo reqDto={}, customerEo={}",JSONObject.toJSONString(reqDto),JSONObject.toJSONString(customerEo));
        BeanUtil.copyProperties(reqDto, customerEo, CopyOptions.create().setIgnoreNullValue(true));
        DtoHelper.dto2Eo(reqDto, customerEo);

        if (Objects.nonNull(reqDto.getCompanyInfoDto()) && StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getCreditCode())) {
            customerEo.setIfCertification(1);
        }
        customerEo.setEffectiveStartTime(reqDto.getEffectiveStartTime());
        customerEo.setEffectiveEndTime(reqDto.getEffectiveEndTime());

        logger.info("customerEo.setIsShortClose reqDto.getIsShortClose()={}",reqDto.getIsShortClose());
        customerEo.setIsShortClose(reqDto.getIsShortClose());

        logger.info("customerEo={}",JSONObject.toJSONString(customerEo));
    }






    /**
     * Requires a code and checks that no other customer in the tenant holds it. A null reqDto
     * skips the whole check. The lookup matches tenantId and code. When a row is found, a create
     * (null id) always fails, and an update fails only if the row has a different id. The error
     * carries CUSTOMER_CODE_EXISTS with the code appended.
     */
    private void validCustomerCode(CustomerReqDto reqDto, Long tenantId){
        if (Objects.nonNull(reqDto)){
            // 新增或修改校验客户编码不能为空 与客户编码是否存在
            Assert.notNull(reqDto.getCode(),CustomerExceptionCode.CUSTOMER_CODE_NULL.getMsg());
            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setTenantId(tenantId);
            customerEo.setCode(reqDto.getCode());
            customerEo = (CustomerEo) customerExtDas.selectOne(customerEo);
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
     * Pushes name, code, id, tenant and the whole company block, as OrgAdvInfoReqDto, to the
     * organization service with entity type company. Any result code other than "0" is an error. A
     * message equal to ORG_NAME_EXISTS becomes COMPANY_NAME_EXISTS, and anything else is rethrown
     * as a BizException with the remote code and message. add reuses this for existing
     * organizations.
     */
    private void updateOrgInfo(CompanyInfoDto companyInfoDto) {
        OrgAdvModifyReqDto orgAdvModifyReqDto = new OrgAdvModifyReqDto();
        orgAdvModifyReqDto.setName(companyInfoDto.getOrgName());
        orgAdvModifyReqDto.setCode(companyInfoDto.getOrgCode());
        orgAdvModifyReqDto.setId(companyInfoDto.getOrgInfoId());
        orgAdvModifyReqDto.setEntityPropCode("company");
        orgAdvModifyReqDto.setTenantId(companyInfoDto.getTenantId());

        OrgAdvInfoReqDto orgAdvInfoReqDto = new OrgAdvInfoReqDto();
        CubeBeanUtils.copyProperties(orgAdvInfoReqDto,companyInfoDto);
        orgAdvModifyReqDto.setOrgAdvInfoReqDto(orgAdvInfoReqDto);

        RestResponse<OrgAdvOpRespDto> modify = organizationExtApi.modify(orgAdvModifyReqDto);
        if (!"0".equals(modify.getResultCode())) {
            if (modify.getResultMsg().equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())){
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(),CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
            }else {
                throw new BizException(modify.getResultCode(), modify.getResultMsg());
            }
        }
    }

    /**
     * Export variant of the paged list. It runs queryByPage with the serialized request, then adds
     * data to each row: the parent customer's name (with its code placed in remark), company
     * address and organization details when the organization service knows the orgInfoId, and the
     * merchant name. Rows are changed in place and the same PageInfo is returned. An empty page
     * returns right after the query.
     */
    @Override
    public PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        String queryStr = JSON.toJSONString(searchReqDto);
        logger.info("客户信息分页查询筛选对象searchReqDto，{}",queryStr);
        logger.info("【web线程客户分页导出上下文={}，keys={}，getattachments={},userID={}】",ServiceContext.getContext().getKeys(), ServiceContext.getContext().getAttachments(),context.userId());

        // The request is converted back to JSON because queryByPage with a String parses its
        // filter into CustomerSearchExtThreeReqDto. Paging comes from the request's own pageNum
        // and pageSize.
        PageInfo<CustomerExtRespDto> pageInfo = queryByPage(queryStr,searchReqDto.getPageNum(),searchReqDto.getPageSize());
        if (CollectionUtil.isEmpty(pageInfo.getList())) {
            return pageInfo;
        }

        List<CustomerExtRespDto> respDtos = pageInfo.getList();

        List<Long> orgInfoIdList = respDtos.stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());

        List<OrganizationInfoExtTemporaryDto> orgInfoList = RestResponseHelper.extractData(userExtV2QueryApi.queryOrgInfoByOrgId(orgInfoIdList));

        Map<Long, OrganizationInfoExtTemporaryDto> orgInfoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orgInfoList)) {
            // When the service returns the same orgId more than once, the first entry is kept.
            orgInfoMap = orgInfoList.stream().collect(Collectors.toMap(OrganizationInfoExtTemporaryDto::getOrgId, Function.identity(), (k1, k2) -> k1));
        }
        List<Long> merchantList = respDtos.stream().map(e -> e.getMerchantId()).distinct().collect(Collectors.toList());
        logger.info("查询请求所属商家的id链表为:{}",merchantList);
        RestResponse<List<OrgAndOrgInfoRespDto>> orgResp = organizationQueryApi.queryOrgAndOrgInfoByIds(merchantList);
        List<OrgAndOrgInfoRespDto> orgInfoRespDtos = RestResponseHelper.extractData(orgResp);
        logger.info("查询请求所属商家的信息为:{}",orgInfoRespDtos);

        Map<Long, OrgAndOrgInfoRespDto> merchantNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orgInfoRespDtos)){
            // Keyed by the organization's own id, so each row's merchantId, which holds an
            // organization id, can be looked up directly.
            merchantNameMap = orgInfoRespDtos.stream().collect(Collectors.toMap(e -> e.getOrganizationDto().getId(), e -> e, (e1, e2) -> e1));
        }

        for (CustomerExtRespDto customerExtRespDto : respDtos) {
            if (customerExtRespDto.getParentCustomerId()!=null){
                // One selectByPrimaryKey per row that has a parent. A parent that no longer exists
                // leaves the name and remark unset.
                CustomerEo customerEo = customerExtDas.selectByPrimaryKey(customerExtRespDto.getParentCustomerId());
                if (Objects.nonNull(customerEo)){
                    customerExtRespDto.setParentCustomerName(customerEo.getName());
                    // remark is reused to carry the parent customer's code in the export.
                    customerExtRespDto.setRemark(customerEo.getCode());
                }
            }
            if (!orgInfoMap.isEmpty() && orgInfoMap.containsKey(customerExtRespDto.getOrgInfoId())) {
                //查询企业信息
                List<AddressRespDto> addressList = queryAddressList(customerExtRespDto.getOrgInfoId(), Lists.newArrayList(AddressTypeEnum.COMPANY.getCode()));
                CompanyInfoDto companyInfoDto = new CompanyInfoDto();
                if (!CollectionUtils.isEmpty(addressList)) {
                    BeanUtils.copyProperties(addressList.get(0), companyInfoDto);
                }

                OrganizationInfoExtTemporaryDto orgInfoDto = orgInfoMap.get(customerExtRespDto.getOrgInfoId());
                // Organization fields are copied after the address, so for properties both objects
                // share, the organization values are applied last.
                CubeBeanUtils.copyProperties(companyInfoDto, orgInfoDto);
                // Set after both copies to the org id the map and the customer use.
                companyInfoDto.setOrgInfoId(orgInfoDto.getOrgId());
                customerExtRespDto.setCompanyInfoDto(companyInfoDto);
                customerExtRespDto.setOrgName(orgInfoDto.getOrgName());
                customerExtRespDto.setCreditCode(orgInfoDto.getCreditCode());
            }
            OrgAndOrgInfoRespDto mechatDto =merchantNameMap.get(customerExtRespDto.getMerchantId());
            if (ObjectUtils.isNotEmpty(mechatDto) && ObjectUtils.isNotEmpty(mechatDto.getOrganizationDto())) {
                customerExtRespDto.setMerchantName(mechatDto.getOrganizationDto().getName());
            }
        }
        return pageInfo;
    }

    /**
     * Returns the addresses of one organization, limited to the given address types. A null or
     * empty type list means no type filter. Entities are converted to AddressRespDto in query
     * order.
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

    /**
     * Fills the display fields of one CustomerRespDto from maps built once per page by queryByPage
     * with a String filter. An unknown status gives null status fields, and an unknown type or
     * level gives an empty string. Salesman names follow the order of the comma-separated salesman
     * ids. valetFlag is ENABLED only when both recordStatus and accountStatus are ENABLED. With
     * listFlag false, the row is shown as an application: applyTime and applyPerson come from
     * creation, and applyType is ADD.
     */
    private void peekData(CustomerSearchReqDto searchReqDto, Map<Long, String> idRegionCodeMap, Map<Long, String> salesmanNameMap, Map<Long, String> salesmanIdsMap, Map<Long, String> customerNameMap, Map<Long, String> orgNameMap, Map<Long, String> groupNameMap, Map<Long, String> creditCodeMap, Map<String, String> regionNameMap, Map<Long, String> levelMap, Map<Long, CustomerStatusEo> statusMap, Map<Long, String> typeMap, CustomerRespDto customerRespDto) {
        CustomerStatusEo statusEo = statusMap.getOrDefault(customerRespDto.getStatusId(), new CustomerStatusEo());
        customerRespDto.setAccountStatus(statusEo.getAccountStatus());
        customerRespDto.setRecordStatus(statusEo.getRecordStatus());
        customerRespDto.setStatusName(statusEo.getName());
        customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(),""));
        customerRespDto.setLevelName(levelMap.getOrDefault(customerRespDto.getLevelId(),""));

        customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));
        // salesmanIdsMap holds ids joined with commas. Each id is parsed back to a Long to find
        // its name in salesmanNameMap.
        if (StringUtils.isNotEmpty(salesmanIdsMap.get(customerRespDto.getId()))) {
            customerRespDto.setSalesmanIds(salesmanIdsMap.get(customerRespDto.getId()));
            //业务员名称
            ArrayList<String> regionNameList = new ArrayList<>();
            for (String code : customerRespDto.getSalesmanIds().split(",")) {
                regionNameList.add(salesmanNameMap.get(Long.valueOf(code)));
            }
            customerRespDto.setSalesmanNames(String.join(",",regionNameList));
        }

        if(StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
            // Only the first region code is named. For example, with region codes "A1,B2", only A1
            // is looked up, and its value is the full top/parent/current path built in
            // queryByPage.
            String code = customerRespDto.getRegionCodes().split(",")[0];
            String regionNames= regionNameMap.get(code);
            customerRespDto.setRegionNames(regionNames);
        }
        // orgName and creditCode are set only when creditCodeMap is non-null. Unknown
        // organizations get empty strings for both.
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
        // queryByPage sets listFlag to false when it is null before it calls this method, so the
        // unboxing here gets a value on that path.
        if (!searchReqDto.getListFlag()) {
            customerRespDto.setApplyTime(customerRespDto.getCreateTime());
            customerRespDto.setApplyPerson(customerRespDto.getCreatePerson());
            customerRespDto.setApplyType("ADD");
        }
    }

    /**
     * Organization scope of the logged-in user. It asserts that the context has a user id, then
     * delegates to queryOrgIdByUserId, which may still return null.
     */
    public Long getCurrentUserOrgId() {
        AssertUtil.isTrue(context.userId() != null, "getCurrentUserOrgId方法，上下文中找不到userId");
        return queryOrgIdByUserId(context.userId());
    }












    /**
     * Changes only statusId with a selective update, and sets relationChangeTime when the status
     * really changes. It then rebuilds the customer's joined region codes and names from the
     * stored links and calls sendMq with the row loaded at the start. When a DEALER moves to any
     * status other than ENABLED, relations keyed by its organization id are disabled before the
     * broadcast.
     */
    @Override
    public void updateCustomerStatus(Long id, Long statusId) {
        CustomerEo queryEo = customerExtDas.selectByPrimaryKey(id);
        Assert.notNull(queryEo, "找不到该客户数据，请重试。");
        CustomerStatusEo statusEo = customerStatusDas.selectByPrimaryKey(statusId);
        Assert.notNull(statusEo, "状态值错误，非有效状态值。");
        CustomerEo upEo = new CustomerEo();
        upEo.setId(id);
        upEo.setStatusId(statusId);
        // queryEo still holds the stored status here, so this comparison detects a real change.
        // Setting the same status again leaves relationChangeTime untouched.
        if (!Objects.equals(statusId, queryEo.getStatusId())) {
            upEo.setRelationChangeTime(new Date());
        }
        customerExtDas.updateSelective(upEo);


        RCustomerRegionEo regionEo = new RCustomerRegionEo();
        regionEo.setCustomerId(id);
        // Region links are read from the table instead of the request, because this path receives
        // no region data.
        List<RCustomerRegionEo> rCustomerRegionEoList = rCustomerRegionDas.selectList(regionEo);
        String regionCodes = null;
        String regionNames = null;
        if (CollectionUtils.isNotEmpty(rCustomerRegionEoList)) {
            List<String> regionCodeList = rCustomerRegionEoList.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
            regionCodes = StringUtils.join(regionCodeList, ",");
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(regionCodeList);
            // Codes map to names, and the first name wins for a repeated code. Codes with no name,
            // or an empty one, are left out of the names string, so the names can be fewer than
            // the codes.
            Map<String, String> regionNameMap = customerAreaService.queryForList(customerAreaListReqDto).stream()
                    .collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName,(key1,key2)->key1));
            List<String> regionNameList = new ArrayList<>();
            regionCodeList.forEach(e -> {
                if (StringUtils.isNotEmpty(regionNameMap.get(e))) {
                    regionNameList.add(regionNameMap.get(e));
                }
            });
            regionNames = StringUtils.join(regionNameList, ",");
        }

        //启用就不校验经销商关联
        if(CustomerTypeEnum.DEALER.getCode().equals(queryEo.getType()) && !CustomerStatusExtEnum.ENABLED.getCode().equals(statusId)){
            customerCheckRelationService.disableRelationByOrgId(String.valueOf(queryEo.getOrgInfoId()));
        }
        // Broadcasts even when no region links exist. regionCodes and regionNames then stay null
        // in the message.
        this.sendMq(queryEo, regionNames, regionCodes);
    }


    /**
     * Reads big-b-request-flag. Boolean.valueOf returns true only for "true" in any letter case,
     * so any other non-empty value and a missing header both give false.
     */
    public Boolean headerBigB() {
        String bigB = request.getHeader("big-b-request-flag");
        logger.info("获取请求头，判断是否为品牌方：{}", bigB);
        if (ObjectUtils.isNotEmpty(bigB)) {
            return Boolean.valueOf(bigB);
        }
        return false;
    }

    /**
     * Creates a customer. It clears the id, checks the code as new and requires the company block.
     * merchantId comes from the caller's organization for dealers, and for retailers when the
     * channel matches the DEALER code. It then either creates an organization under orgRootId or
     * reuses the given one after a duplicate check and an update, and writes the COMPANY address
     * in both cases. The row is inserted as DRAFT and UNSETTLE, followed by region links, salesman
     * links and third-party ids.
     */
    @Override
    public CustomerAddResultDto add(CustomerReqExtDto reqDto) {
        String code = reqDto.getCode();
        // With the id forced to null, validCustomerCode treats any row with the same tenant and
        // code as a conflict.
        reqDto.setId(null);
        //校验客户编码
        validCustomerCode(reqDto, reqDto.getTenantId());
        Assert.notNull(reqDto.getCompanyInfoDto(), "公司信息不能为空");
        Assert.notNull(reqDto.getCompanyInfoDto().getCreditCode(), "统一社会信用代码不能为空");
        Assert.notNull(reqDto.getCompanyInfoDto().getOrgName(), "组织名称不能为空");
        Assert.notNull(reqDto.getCompanyInfoDto().getLegalName(), "法人姓名不能为空");
        // For DEALER, the request's merchantId is always replaced by the caller's organization. A
        // caller without one gets null, which is not checked further on this branch.
        if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
            Long orgInfoId = getCurrentUserOrgId();
            reqDto.setMerchantId(orgInfoId);
        } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
            //零售户 设置所属商家时
            if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getChannel())) {
                Long orgInfoId = getCurrentUserOrgId();
                reqDto.setMerchantId(orgInfoId);
            }
            Assert.notNull(reqDto.getMerchantId(), "所属商家不能为空");
        } else if (CustomerTypeExtEnum.JUNIOR_RETAILER.getCode().equals(reqDto.getType())) {
            reqDto.getMerchantId();
        }
        Long orgInfoId = null;
        //录入全新的组织
        if (Objects.isNull(reqDto.getCompanyInfoDto().getOrgInfoId())) {
            // For a new organization, the customer code becomes the organization code, the type is
            // "2", the entity property is company and the parent is orgRootId.
            OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
            OrgAdvInfoReqDto orgAdvInfoReqDto = new OrgAdvInfoReqDto();
            //公司信息转化
            CubeBeanUtils.copyProperties(orgAdvInfoReqDto, reqDto.getCompanyInfoDto());
            orgAdvAddReqDto.setOrgAdvInfoReqDto(orgAdvInfoReqDto);
            orgAdvAddReqDto.setCode(code);
            orgAdvAddReqDto.setName(reqDto.getCompanyInfoDto().getOrgName());
            orgAdvAddReqDto.setEntityPropCode("company");
            orgAdvAddReqDto.setType("2");
            orgAdvAddReqDto.setParentId(orgRootId);

            RestResponse orgAddResponse = organizationExtApi.add(orgAdvAddReqDto);
            // Errors are translated the same way as in updateOrgInfo: ORG_NAME_EXISTS becomes
            // COMPANY_NAME_EXISTS, and any other result code besides "0" becomes a BizException
            // with the remote code and message.
            if (!"0".equals(orgAddResponse.getResultCode())) {
                if (orgAddResponse.getResultMsg().equals(CustomerExceptionCode.ORG_NAME_EXISTS.getMsg())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.COMPANY_NAME_EXISTS.getCode(), CustomerExceptionCode.COMPANY_NAME_EXISTS.getMsg());
                }
                throw new BizException(orgAddResponse.getResultCode(), orgAddResponse.getResultMsg());
            }
            // The untyped response body is cast to OrgAdvOpRespDto. Its orgId becomes the
            // customer's orgInfoId and the owner of the company address.
            OrgAdvOpRespDto orgAdvOpRespDto = (OrgAdvOpRespDto) orgAddResponse.getData();
            orgInfoId = orgAdvOpRespDto.getOrgId();
            //添加企业地址信息
            if (StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getProvinceCode())) {
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, reqDto.getCompanyInfoDto());
                addressReqDto.setOrgInfoId(orgInfoId);
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressService.addAddress(addressReqDto);
            }
        } else {
            //选取已有的组织
            Assert.notNull(reqDto.getCompanyInfoDto().getOrgCode(), "组织编码不能为空");
            Assert.notNull(reqDto.getCompanyInfoDto().getOrgInfoId(), "组织ID不能为空");
            //判断组织下是否存在客户
            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setOrgInfoId(reqDto.getCompanyInfoDto().getOrgInfoId());
            customerEo.setMerchantId(reqDto.getMerchantId());
            List<CustomerEo> customerEoList = customerExtDas.select(customerEo);
            if (!CollectionUtils.isEmpty(customerEoList)){
                if (CustomerTypeEnum.DEALER.getCode().equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.DEALER_CUSTOMER_EXISTS.getMsg(),
                            customerEoList.get(0).getCode()));
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(reqDto.getType())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getCode(), String.format(CustomerExceptionCode.RETAILER_CUSTOMER_EXISTS.getMsg(),
                            customerEoList.get(0).getCode()));
                }
            }
            // The existing organization is updated from the request and its COMPANY addresses are
            // replaced, the same steps updateCompany takes for edits.
            updateOrgInfo(reqDto.getCompanyInfoDto());
            addressService.removeAddressByOrgInfoIdAndType(reqDto.getCompanyInfoDto().getOrgInfoId(), AddressTypeEnum.COMPANY.getCode());
            //添加企业地址信息
            if (StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getProvinceCode())) {
                AddressAddReqDto addressReqDto = new AddressAddReqDto();
                CubeBeanUtils.copyProperties(addressReqDto, reqDto.getCompanyInfoDto());
                addressReqDto.setOrgInfoId(reqDto.getCompanyInfoDto().getOrgInfoId());
                addressReqDto.setAddressType(AddressTypeEnum.COMPANY.getCode());
                addressService.addAddress(addressReqDto);
            }
            orgInfoId = reqDto.getCompanyInfoDto().getOrgInfoId();
        }
        reqDto.setOrgInfoId(orgInfoId);
        CustomerEo customerEo = CustomerEo.newInstance();
        initCustomerEo(reqDto, customerEo);
        // DRAFT and UNSETTLE are set after initCustomerEo, so they apply whatever audit or settle
        // values the request carried.
        customerEo.setAuditStatus(AuditStatusEnum.DRAFT.getCode());
        customerEo.setSettleStatus(SettleStatusEnum.UNSETTLE.getCode());

        UserOrgRelationQueryReqDto relationQueryReqDto = new UserOrgRelationQueryReqDto();
        relationQueryReqDto.setOrgId(orgInfoId);
        // Page 1 with size 1: the customer's userId becomes the first user related to the
        // organization. With no related user, userId stays as copied from the request.
        RestResponse userOrgResponse = organizationQueryApi.queryUserOrgRelation(relationQueryReqDto, 1, 1);
        PageInfo<UserRespDto> pageInfo = (PageInfo<UserRespDto>) RestResponseHelper.extractData(userOrgResponse);
        if (!CollectionUtils.isEmpty(pageInfo.getList())) {
            customerEo.setUserId(pageInfo.getList().get(0).getId());
        }
        //认证信息
        RestResponse<List<OrgAndOrgInfoRespDto>> listRestResponse = organizationQueryApi.queryOrgAndOrgInfoByIds(Lists.newArrayList(orgInfoId));
        // getData() is read directly. The remote record's credit code can set the certification
        // flag even when the request's company block did not.
        if (!CollectionUtils.isEmpty(listRestResponse.getData())) {
            OrganizationInfoDto organizationInfoDto = listRestResponse.getData().get(0).getOrganizationInfoDto();
            //1表示已认证
            if (organizationInfoDto != null && StringUtils.isNotEmpty(organizationInfoDto.getCreditCode())) {
                customerEo.setIfCertification(1);
            }
        }
        if (StringUtils.isNotBlank(reqDto.getDistrictCodeExt())) {
            customerEo.setDistrictCodeExt(reqDto.getDistrictCodeExt());
        }
        if (StringUtils.isNotBlank(reqDto.getDistrictNameExt())) {
            customerEo.setDistrictNameExt(reqDto.getDistrictNameExt());
        }
        if (StringUtils.isNotBlank(reqDto.getRegionCodeExt())) {
            customerEo.setRegionCodeExt(reqDto.getRegionCodeExt());
        }
        if (StringUtils.isNotBlank(reqDto.getRegionNameExt())) {
            customerEo.setRegionNameExt(reqDto.getRegionNameExt());
        }
        // The region links, the result DTO and the salesman links below all read
        // customerEo.getId() after this insert.
        customerExtDas.insert(customerEo);

        //可点亮区域
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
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

        //生效业务员
        RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
        salesmanReqDto.setCustomerId(customerEo.getId());
        salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());
        salesmanReqDto.setOrgId(orgInfoId);
        // Unlike updateCustomer, the salesman service is called even with a null or empty salesman
        // list, scoped to the new customer's organization.
        rCustomerSalesmanService.add(salesmanReqDto);

        // Runs last because it reads the inserted row back by id and writes its third-party ids.
        updateCustomerThirdId(customerEo.getId());

        return resultDto;
    }




    /**
     * Fills third-party ids left blank after insert. thirdPartyId defaults to the customer's code.
     * thirdParentPartyId is copied from one customer of the merchant named in the
     * yes.req.cus.b2b.organizationid attachment that already has a value. Without the attachment,
     * or with no such customer, thirdParentPartyId stays blank. The row is always written back
     * with updateSelective.
     */
    private void updateCustomerThirdId(Long customerId) {
        logger.info("新增客户updateCustomerThirdId：{}", customerId);
        CustomerEo customerEo = customerExtDas.selectByPrimaryKey(customerId);
        if (StringUtils.isBlank(customerEo.getThirdPartyId())) {
            customerEo.setThirdPartyId(customerEo.getCode());
        }
        if (StringUtils.isBlank(customerEo.getThirdParentPartyId())) {
            Object object = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            if (ObjectUtils.isNotEmpty(object)) {
                String merchantId = object.toString();
                logger.info("新增客户updateCustomerThirdId，merchantId：{}", merchantId);
                // page(1, 1) fetches at most one matching customer, with no ordering given, so any
                // customer of that merchant with a set value may supply it.
                PageInfo<CustomerEo> pageInfo = customerExtDas.filter()
                        .eq("merchant_id", merchantId)
                        .isNotNull("third_parent_party_id")
                        .page(1, 1);
                if (ObjectUtils.isNotEmpty(pageInfo)) {
                    if (CollectionUtil.isNotEmpty(pageInfo.getList())) {
                        String thirdParentPartyId = pageInfo.getList().get(0).getThirdParentPartyId();
                        customerEo.setThirdParentPartyId(thirdParentPartyId);
                    }
                }
            }
        }
        customerExtDas.updateSelective(customerEo);
    }

    /**
     * Parses an uploaded sheet of customer codes and checks each row. It returns the counts, the
     * valid customers with type and region names, and the URL of an exported workbook of failing
     * rows. customerCodes lists codes the caller has already imported. Codes seen earlier in the
     * same sheet are added to that set, so the second occurrence of a code is reported as a
     * repeat. Customers are searched within the merchant given by organizationId, or the caller's
     * organization when organizationId is empty.
     */
    @Override
    public ImportParseCustomerRespDto parseExcelCustomer(MultipartFile file, String customerCodes, String organizationId) {
        // The comma-separated codes are split as they are, without trimming, so " C1" and "C1"
        // count as different entries.
        Set<String> hasImportCustomerSet = StringUtils.isBlank(customerCodes) ? new HashSet<>() : Arrays.stream(customerCodes.split(",")).collect(Collectors.toSet());
        ImportParseCustomerRespDto respDto = new ImportParseCustomerRespDto();
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);

        List<CustomerExcelForPromotionVo> excelVoList;
        try (InputStream inputStream = file.getInputStream()) {
            ImportParams params = new ImportParams();
            // No title rows and one header row: the first sheet row is read as column headers, and
            // every later row becomes one CustomerExcelForPromotionVo.
            params.setTitleRows(0);
            params.setHeadRows(1);
            excelVoList = ExcelImportUtil.importExcel(inputStream, CustomerExcelForPromotionVo.class, params);
            if (CollectionUtils.isEmpty(excelVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        // Trimmed, de-duplicated codes drive the database lookup. Rows are matched later against
        // their cell values.
        List<String> customerCodeList = excelVoList.stream().map(e -> StringUtils.trim(e.getCustomerCode())).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(customerCodeList)) {
            throw new BizException("解析失败：客户编码全为空");
        }

        // Numbers the rows before checking them, so error rows exported later carry their sheet
        // positions.
        this.setSerialNumber(excelVoList);

        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setSortCodeList(customerCodeList);
        Long orgId = null;
        if (StringUtils.isEmpty(organizationId)){
            logger.info("parseExcelCustomer - 使用登录用户的organizationId={}", getCurrentUserOrgId());
            orgId = getCurrentUserOrgId();
        }else {
            logger.info("parseExcelCustomer - 使用接口传入的organizationId={}", organizationId);
            orgId = Long.valueOf(organizationId);
        }
        List<Long> merchatIds = new ArrayList<>();
        merchatIds.add(orgId);
        searchReqDto.setMerchantIds(merchatIds);
        // Two searches are merged: first by sort code within the merchant, then by customer code
        // in the same merchant scope. A customer found by both appears twice in
        // customerRespDtoList.
        List<CustomerRespDto> customerRespDtoList = customerDas.queryListBySearchCon(searchReqDto);
        searchReqDto.setSortCodeList(new ArrayList<>());
        searchReqDto.setCodeInList(customerCodeList);
        Optional.ofNullable(customerDas.queryListBySearchCon(searchReqDto)).ifPresent(customerRespDtoList::addAll);

        Map<String, CustomerRespDto> existCustomerMap = customerRespDtoList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, e -> e, (o, o1) -> o));

        List<CustomerExcelForPromotionVo> errorList = new ArrayList<>();
        List<CustomerRespDto> successList = new ArrayList<>();

        // 校验每一行导入的客户
        for (CustomerExcelForPromotionVo excelVo : excelVoList) {
            StringBuilder builder = new StringBuilder();
            if (StringUtils.isBlank(excelVo.getCustomerCode())) {
                builder.append("客户编码不允许为空；");
            }
            // A row matches the first search result whose sort customer code or code equals the
            // cell value. Either code identifies the customer.
            CustomerRespDto cusDto = excelVo.getCustomerCode() == null ? null : customerRespDtoList.stream()
                    .filter(r -> excelVo.getCustomerCode().equals(r.getSortCustomerCode())
                            || excelVo.getCustomerCode().equals(r.getCode())).findFirst().orElse(null);
            // 客户不存在
            if (cusDto == null) {
                builder.append("该客户编号的客户不存在；");
            }

            // The set is updated even for rows that failed the other checks, so a later row with
            // the same code is also marked as a repeat.
            if (hasImportCustomerSet.contains(excelVo.getCustomerCode())) {
                builder.append("该客户编号已导入，请勿重复导入；");
            } else {
                hasImportCustomerSet.add(excelVo.getCustomerCode());
            }

            // A row is valid only when no message was added. All of its problems are listed
            // together in errorMsg.
            if (StringUtils.isNotBlank(builder.toString())) {
                excelVo.setErrorMsg(builder.toString());
                errorList.add(excelVo);
            } else {
                successList.add(cusDto);
            }
        }
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());
            respDto.setCustomerErrorList(errorList);
            // The error workbook name carries a yyyyMMddHHmmss timestamp. A failed export stops
            // the whole parse with a BizException, even though the validation itself finished.
            String excelName = "cube/客户导入解析失败信息_明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, CustomerExcelForPromotionVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("客户导入解析失败信息-错误:{}", e.toString());
                throw new BizException("-1", "客户导入解析失败信息-错误:" + e);
            }
        }
        if (CollectionUtils.isNotEmpty(successList)) {
            // Region links of all valid customers are grouped into comma-joined codes per customer
            // id.
            List<RCustomerRegionEo> customerEos = rCustomerRegionDas.selectCodeByCusList(successList.stream().map(BaseRespDto::getId).collect(Collectors.toList()));
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if (!CollectionUtils.isEmpty(customerEos)) {
                idRegionCodeMap = customerEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId, Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.joining(","))));
            }

            List<String> regionCodes = customerEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
            List<String> finalRegionCodes = regionCodes;
            // Region names and type names are fetched in parallel on the common fork-join pool.
            // The type lookup uses an IN list of the distinct type ids from the valid rows.
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {
                if (CollectionUtils.isEmpty(finalRegionCodes)) {
                    return new HashMap<>();
                }
                CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                customerAreaListReqDto.setCodes(finalRegionCodes);
                return customerAreaService.queryForList(customerAreaListReqDto).stream().collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName, (o, o1) -> o));
            });

            List<CustomerRespDto> finalSuccessList = successList;
            CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(() -> customerTypeDas.getMapper().selectList(new LambdaQueryWrapper<StdCustomerTypeEo>()
                    .select(StdCustomerTypeEo::getId, StdCustomerTypeEo::getName)
                            .in(StdCustomerTypeEo::getId, finalSuccessList.stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList()))).stream()
                    .collect(Collectors.toMap(StdCustomerTypeEo::getId, StdCustomerTypeEo::getName)));

            Map<String, String> regionNameMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            CompletableFuture.allOf(typeMapFuture, regionNameMapFuture);
            try {
                // Failures are printed, not rethrown. The map being read, and any map read after
                // it, stays empty. Rows then get empty type names and no region names.
                regionNameMap = regionNameMapFuture.get();
                typeMap = typeMapFuture.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (CustomerRespDto customerRespDto : successList) {
                // 客户类型名称
                customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(), ""));
                customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));
                if (StringUtils.isNotEmpty(customerRespDto.getRegionCodes())) {
                    List<String> regionNameList = new ArrayList<>();
                    // Region codes without a name are skipped, so a customer can have fewer names
                    // than codes.
                    for (String code : customerRespDto.getRegionCodes().split(",")) {
                        String regionName = regionNameMap.get(code);
                        if (regionName != null) {
                            regionNameList.add(regionName);
                        }
                    }
                    customerRespDto.setRegionNames(String.join(",", regionNameList));
                }
                customerRespDto.setCustomerId(customerRespDto.getId());
                customerRespDto.setCustomerName(customerRespDto.getName());
            }
        }

        // 手动对successList中合并重复的客户，重复客户属性值取第一个成功解析到属性
        Map<String, CustomerRespDto> customerRespDtoMap = successList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, Function.identity(), (o, o1) -> o));
        // Valid rows that resolved to the same customer, for example one row by sort code and
        // another by code, collapse to one entry. With those two rows, num is 2, successNum is 1
        // and failNum is 0.
        successList = new ArrayList<>(customerRespDtoMap.values());

        respDto.setCustomerSuccessList(successList);
        respDto.setSuccessNum(successList.size());
        respDto.setNum(excelVoList.size());
        return respDto;
    }

    /**
     * Numbers rows from 2 upward. The counter starts at 1 and is incremented before each
     * assignment, so the first data row gets 2 and the next gets 3.
     */
    private void setSerialNumber(List<CustomerExcelForPromotionVo> excelVoList) {
        if (CollectionUtil.isNotEmpty(excelVoList)) {
            AtomicInteger row = new AtomicInteger(1);
            for (CustomerExcelForPromotionVo vo : excelVoList) {
                vo.setSerialNumber(row.incrementAndGet());
            }
        }
    }


    /**
     * Main paged customer list, also used by queryByPageExport. It parses the JSON filter, decides
     * admin status, and narrows by employee, company name, credit code and region. It then sets
     * the merchant scope from the caller's organization, runs queryPageBySearchConExtV3, and
     * decorates the page rows through peekData with region, salesman, type, status, level, parent,
     * organization, group and credit-code maps. Several filters return an empty PageInfo as soon
     * as they find nothing.
     */
    @Override
    public PageInfo<CustomerExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerSearchExtThreeReqDto searchReqDto = new CustomerSearchExtThreeReqDto();
        if (StringUtils.isNotBlank(filter)) {
            searchReqDto = JSONObject.parseObject(filter, CustomerSearchExtThreeReqDto.class);
        }
        // The admin flag is cached in the COMMON hash under USER_ADMIN_KEY, keyed by request user
        // id. Only the admin value 1 is ever written back, so non-admins query the user service on
        // every call.
        Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY", ServiceContext.getContext().getRequestUserId() + "", Integer.class);
        // 如果缓存中不存在是否管理员，判断用户角色
        if (Objects.isNull(adminFlag)) {
            UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(ServiceContext.getContext().getRequestUserId(), "{}"));
            // 用户数据中心用户是否管理员，11就是管理员
            if (Objects.equals(userDto.getUserType(), 11)) {
                adminFlag = 1;
                cacheService.hset("COMMON", "USER_ADMIN_KEY", ServiceContext.getContext().getRequestUserId() + "", 1, 0);
            }
        }
        // Admins see the customers of every salesman, so the salesman filter is dropped.
        if (Objects.equals(adminFlag, 1)) {
            searchReqDto.setSalesmanId(null);
        }
        searchReqDto.setListFlag(ObjectUtils.defaultIfNull(searchReqDto.getListFlag(), false));
        // In list mode, callers who are neither admin nor brand are limited to customers of their
        // own active employee records (status 1) in the requested merchant. With no such record,
        // the result is an empty page. toDayTime is today's date formatted as yyyy-MM-dd.
        if (searchReqDto.getListFlag() && !Objects.equals(adminFlag, 1) && !headerBigB()) {
            searchReqDto.setIsAdmin(0);
            EmployeeExtQueryReqDto reqDto = new EmployeeExtQueryReqDto();
            reqDto.setOrganizationId(searchReqDto.getMerchantId());
            reqDto.setUserIds(Lists.newArrayList(ServiceContext.getContext().getRequestUserId()));
            List<EmployeeExtRespDto> employeeExtRespDtos = Optional.ofNullable(com.brasanor.mj.biz.commons.utils.RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeByUserOrgList(reqDto)))
                    .map(d -> d.stream().filter(r -> Objects.equals(1, r.getStatus())).collect(Collectors.toList())).orElse(new ArrayList<>());
            if (org.apache.commons.collections.CollectionUtils.isEmpty(employeeExtRespDtos)) {
                return new PageInfo<>();
            }
            List<Long> empIds = new ArrayList<>();
            empIds.addAll(employeeExtRespDtos.stream().map(com.brasanor.dto.BaseRespDto::getId).collect(Collectors.toSet()));
            searchReqDto.setEmployeeIds(empIds);
            String toDayTime = DateUtil.getDateFormat(new Date(), "yyyy-MM-dd");
            searchReqDto.setToDayTime(toDayTime);
        }
        // Company-name filter: every matching organization is fetched in one page, and their ids
        // become orgInfoIds. No match returns an empty page.
        if (StringUtils.isNotEmpty(searchReqDto.getCompanyName())) {
            OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
            orgAdvQueryReqDto.setName(searchReqDto.getCompanyName());
            RestResponse<PageInfo<OrgAdvRespDto>> orgAdvResponse = organizationQueryExtApi.queryPage(orgAdvQueryReqDto, 1, Integer.MAX_VALUE);
            PageInfo<OrgAdvRespDto> orgAdvRespPageInfo = RestResponseHelper.extractData(orgAdvResponse);
            if (! Objects.nonNull(orgAdvRespPageInfo) || org.springframework.util.CollectionUtils.isEmpty(orgAdvRespPageInfo.getList())) {
                return new PageInfo<>();
            }
            searchReqDto.setOrgInfoIds(orgAdvRespPageInfo.getList().stream().map(OrgAdvRespDto::getId).collect(Collectors.toList()));
        }
        // 搜索条件包含统一社会信用代码
        if (StrUtil.isNotBlank(searchReqDto.getCreditCode())) {
            // Credit-code filter resolves to one organization. The first advanced-info record
            // gives an instance and organization code, which are looked up again to get the id.
            // That id is appended to any orgInfoIds from the company-name filter, so the two
            // filters combine as a union of ids.
            List<OrgAdvInfoRespDto> orgAdvInfoRespDtos = RestResponseHelper.extractData(organizationQueryExtApi.queryOrgAdvInfoListByCreditCode(searchReqDto.getCreditCode()));
            if (CollectionUtils.isEmpty(orgAdvInfoRespDtos)) {
                return new PageInfo<>();
            }
            List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(organizationQueryApi.queryListByOrgCode(orgAdvInfoRespDtos.get(0).getInstanceId(), Lists.newArrayList(orgAdvInfoRespDtos.get(0).getOrgCode())));
            Long id = Optional.ofNullable(organizationDtos).filter(CollectionUtils::isNotEmpty).map(r -> r.get(0).getId()).orElse(null);
            if (id == null) {
                return new PageInfo<>();
            }
            if (CollectionUtil.isNotEmpty(searchReqDto.getOrgInfoIds())) {
                searchReqDto.getOrgInfoIds().add(id);
            } else {
                searchReqDto.setOrgInfoIds(Lists.newArrayList(id));
            }
        }
        // Region filter: the codes expand through querySubCodeAll, and the linked customer ids
        // become idList. No linked customer means an empty page.
        if (!org.springframework.util.CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            List eos = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            // 地区code查询对应客户id
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", eos));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> regionCodes = rCustomerRegionDas.select(selectEo);
            Set<Long> customerIdList = regionCodes.stream().map(StdRCustomerRegionEo::getCustomerId).collect(Collectors.toSet());
            if (org.springframework.util.CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(new ArrayList<>(customerIdList));
        }
        // List mode shows only AUDIT_PASS customers, replacing any audit status in the filter.
        if (searchReqDto.getListFlag()) {
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        // Type and channel are required because the merchant scope below depends on both. Hutool's
        // Assert throws IllegalArgumentException when either is missing.
        Assert.isTrue(null != searchReqDto.getType(), "客户类型不能为空");
        Assert.isTrue(null != searchReqDto.getChannel(), "渠道类型不能为空");
        Long currentUserOrgId = getCurrentUserOrgId();
        List<Long> merchantIds = Lists.newArrayList();
        // Without checkPatternType: BRAND with DEALER scopes to the caller's organization. BRAND
        // with RETAILER scopes to the organizations of every customer whose merchant is the
        // caller. DEALER channel with RETAILER scopes to the caller's organization. Other pairs
        // leave the list empty. With checkPatternType, the pattern must be known, and the list
        // comes from BizChannelEnum for the caller's organization id.
        if (ObjectUtils.isEmpty(searchReqDto.getCheckPatternType())) {
            if(null != currentUserOrgId){
                if (CustomerTypeEnum.BRAND.getCode().equals(searchReqDto.getChannel())) {
                    if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getType())) {
                        merchantIds.add(currentUserOrgId);
                    } else if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                        List<CustomerEo> customerEos = customerExtDas.getMapper().selectList(new QueryWrapper<CustomerEo>().eq("merchant_id", currentUserOrgId));
                        if (! org.springframework.util.CollectionUtils.isEmpty(customerEos)) {
                            merchantIds.addAll(customerEos.stream().filter(bean -> null != bean.getOrgInfoId()).map(StdCustomerEo::getOrgInfoId).collect(Collectors.toList()));
                        }
                    }
                } else if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getChannel()) && CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                }
            }
        } else {
            CheckPatternTypeEnum checkPatternTypeEnum = CheckPatternTypeEnum.enumOfType(searchReqDto.getCheckPatternType());
            AssertUtil.isTrue(null != checkPatternTypeEnum, "不存在当前考核方式");
            if (null != currentUserOrgId) {
                BizChannelEnum bizChannelEnum = BizChannelEnum.enumOfChannelCode(currentUserOrgId.toString());
                merchantIds.addAll(bizChannelEnum.getBizTypes());
            }
        }
        // merchantIds supplied by the caller take precedence. The computed list is used only when
        // none were given.
        if (CollectionUtil.isEmpty(searchReqDto.getMerchantIds())) {
            searchReqDto.setMerchantIds(merchantIds);
        }
        // The page query runs with every narrowing set above. Everything after it only decorates
        // the returned rows.
        PageInfo<CustomerExtRespDto> pageInfo = customerExtDas.queryPageBySearchConExtV3(pageNum, pageSize, searchReqDto);
        if(Objects.nonNull(pageInfo) && !org.springframework.util.CollectionUtils.isEmpty(pageInfo.getList())){
            List<RCustomerRegionEo> customerEos = rCustomerRegionDas.selectCodeByCusList(pageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList()));
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if(!org.springframework.util.CollectionUtils.isEmpty(customerEos)){
                idRegionCodeMap = customerEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId, Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.joining(","))));
            }
            List<String> regionCodes = customerEos.stream().map(StdRCustomerRegionEo::getRegionCode).filter(regionCode -> StringUtils.isNoneBlank(regionCode)).collect(Collectors.toList());
            //获取客户id
            List<Long> customerIds = pageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
            //查询r_customer_salesman获取业务员id
            RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
            // Salesman links are limited to the caller's organization, so the salesman ids and
            // names shown belong to that organization only.
            LambdaQueryWrapper<RCustomerSalesmanEo> queryRWrapper = MybatisPlusUtils.newLambdaQueryWrapper(rCustomerSalesmanEo).in(RCustomerSalesmanEo::getCustomerId, customerIds).eq(RCustomerSalesmanEo::getOrgId, queryOrgIdByUserId(context.userId()));
            List<RCustomerSalesmanEo> rCustomerSalesmanEos = rCustomerSalesmanDas.getMapper().selectList(queryRWrapper);
            Map<Long, String> salesmanNameMap = new HashMap<>();
            Map<Long, String> salesmanIdsMap = new HashMap<>();
            if (!org.springframework.util.CollectionUtils.isEmpty(rCustomerSalesmanEos)) {
                //根据当前业务员id查询业务员姓名
                List<Long> salesmanIds = rCustomerSalesmanEos.stream().map(RCustomerSalesmanEo::getSalesmanId).distinct().collect(Collectors.toList());
                // For each customer, salesman ids are joined with commas in link order, and
                // peekData splits them again to build the names.
                salesmanIdsMap = rCustomerSalesmanEos.stream().collect(Collectors.groupingBy(RCustomerSalesmanEo::getCustomerId, Collectors.mapping(e -> e.getSalesmanId().toString(), Collectors.joining(","))));
                CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
                LambdaQueryWrapper<CustomerSalesmanEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerSalesmanEo).in(StdCustomerSalesmanEo::getUserId, salesmanIds).eq(StdCustomerSalesmanEo::getOrgInfoId, queryOrgIdByUserId(context.userId()));
                List<CustomerSalesmanEo> customerSalesmanEos = customerSalesmanDas.getMapper().selectList(queryWrapper);
                salesmanNameMap = customerSalesmanEos.stream().collect(Collectors.toMap(StdCustomerSalesmanEo::getUserId, StdCustomerSalesmanEo::getName, (e1, e2) -> e1));
            }
            // Each future builds a lookup map from the ids on this page. Type, status and level
            // use distinct ids with an IN condition.
            CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(() -> customerTypeDas.getMapper().selectList(new LambdaQueryWrapper<StdCustomerTypeEo>().select(BaseEo::getId, StdCustomerTypeEo::getName).in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList()))).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerTypeEo::getName)));
            CompletableFuture<Map<Long, CustomerStatusEo>> statusMapFuture = CompletableFuture.supplyAsync(() -> customerStatusDas.getMapper().selectList(new LambdaQueryWrapper<CustomerStatusEo>().in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getStatusId).distinct().collect(Collectors.toList()))).stream().collect(Collectors.toMap(BaseEo::getId, Function.identity())));
            CompletableFuture<Map<Long, String>> levelMapFuture = CompletableFuture.supplyAsync(() -> customerLevelDas.getMapper().selectList(new LambdaQueryWrapper<StdCustomerLevelEo>().select(BaseEo::getId, StdCustomerLevelEo::getName).in(BaseEo::getId, pageInfo.getList().stream().map(CustomerRespDto::getLevelId).distinct().collect(Collectors.toList()))).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerLevelEo::getName)));
            List<String> finalRegionCodes = regionCodes;
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {
                if (org.springframework.util.CollectionUtils.isEmpty(finalRegionCodes)) {
                    return new HashMap<>();
                } else {
                    List<Map<String, String>> customerAreaByCodesList = employeeCustomerDas.getCustomerAreaByCodes(finalRegionCodes);
                    // Region names come as rows with current, parent and top names, joined as
                    // top/parent/current with empty parts skipped. For example, top A, empty
                    // parent and current C give A/C.
                    return customerAreaByCodesList.stream().collect(Collectors.toMap(
                        item -> item.get("current_code"),
                        item -> {
                            String currentName = Optional.ofNullable(item.get("current_name")).orElse("");
                            String parentName = Optional.ofNullable(item.get("parent_name")).orElse("");
                            String topName = Optional.ofNullable(item.get("top_name")).orElse("");
                            StringBuilder result = new StringBuilder();
                            if (StringUtils.isNotEmpty(topName)) {
                                result.append(topName);
                            }
                            if (StringUtils.isNotEmpty(parentName)) {
                                // 如果前面已经有内容（topName不为空），添加斜杠
                                if (result.length() > 0) {
                                    result.append("/");
                                }
                                result.append(parentName);
                            }
                            if (StringUtils.isNotEmpty(currentName)) {
                                if (result.length() > 0) {
                                    result.append("/");
                                }
                                result.append(currentName);
                            }
                            return result.toString();
                        }
                    ));
                }
            });
            CompletableFuture<Map<Long, String>> customerNameMapFuture = CompletableFuture.supplyAsync(() -> Optional.of(pageInfo.getList().stream().map(CustomerRespDto::getParentCustomerId).filter(Objects::nonNull).distinct().collect(Collectors.toList())).filter(org.apache.commons.collections.CollectionUtils::isNotEmpty).map(parentIds -> customerDas.queryListByIds(parentIds).stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName))).orElse(new HashMap<>(0)));
            // Organization names come from getData() directly. toMap is given no merge function,
            // so it expects each organization id once.
            CompletableFuture<Map<Long, String>> orgNameMapFuture = CompletableFuture.supplyAsync(() -> bizOrganizationQueryApi.getOrganizationsByIds(pageInfo.getList().stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList())).getData().stream().collect(Collectors.toMap(OrganizationDto::getId, OrganizationDto::getName)));
            CompletableFuture<Map<Long, String>> groupNameMapFuture = CompletableFuture.supplyAsync(() -> {
                List<Long> groupIds = pageInfo.getList().stream().map(CustomerRespDto::getCustomerGroupId).distinct().collect(Collectors.toList());
                return org.springframework.util.CollectionUtils.isEmpty(groupIds) ? new HashMap<>(0) : customerGroupDas.selectByIds(groupIds).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerGroupEo::getGroupName));
            });
            CompletableFuture<Map<Long, String>> creditCodeMapFuture = CompletableFuture.supplyAsync(() -> {
                Map<Long, String> map = new HashMap<>();
                RestResponse<List<OrgAndOrgInfoRespDto>> orgList = organizationQueryApi.queryOrgAndOrgInfoByIds(pageInfo.getList().stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList()));
                if (orgList.getData() == null) {
                    return map;
                }
                for (OrgAndOrgInfoRespDto orgAndOrgInfo : orgList.getData()) {
                    if (orgAndOrgInfo.getOrganizationInfoDto() != null && StringUtils.isNotEmpty(orgAndOrgInfo.getOrganizationInfoDto().getCreditCode())) {
                        // putIfAbsent keeps the first credit code per organization. Organizations
                        // without info or with an empty credit code are left out, and peekData
                        // shows them as empty strings.
                        map.putIfAbsent(orgAndOrgInfo.getOrganizationDto().getId(), orgAndOrgInfo.getOrganizationInfoDto().getCreditCode());
                    }
                }
                return map;
            });
            CompletableFuture.allOf(customerNameMapFuture, orgNameMapFuture, groupNameMapFuture, levelMapFuture, statusMapFuture, typeMapFuture, creditCodeMapFuture, regionNameMapFuture);
            Map<Long, String> customerNameMap = new HashMap<>(0);
            Map<Long, String> orgNameMap = new HashMap<>(0);
            Map<Long, String> groupNameMap = new HashMap<>(0);
            Map<Long, String> creditCodeMap = new HashMap<>(0);
            Map<String, String> regionNameMap = new HashMap<>(0);
            Map<Long, String> levelMap = new HashMap<>(0);
            Map<Long, CustomerStatusEo> statusMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            // The futures are read one by one. The first failure is logged and fails the whole
            // page with a BizException.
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
                logger.error("查询客户关联信息失败", e);
                throw new BizException("查询客户关联信息失败");
            }
            for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                peekData(searchReqDto, idRegionCodeMap, salesmanNameMap, salesmanIdsMap, customerNameMap, orgNameMap, groupNameMap, creditCodeMap, regionNameMap, levelMap, statusMap, typeMap, customerRespDto);
            }
        }
        return pageInfo;
    }










    /**
     * 批量修改客户整件还是散件采购
     */
    @Override
    public List<String> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto) {
        // Picks one mode from the first non-empty input, in this order: customerIds, customerCodes
        // with belongMerchantId, merchantIds, drCustomerLists. The first three apply the same
        // partial update (ifWholeCasePurchase, statusId, deliverMethod) to each customer through
        // commonUpdateWay. The last performs logical deletes. Problems are collected as messages
        // instead of thrown, and an empty list at the end becomes the single success message.
        List<String> result = Lists.newArrayList();
        // 按客户id
        if (CollectionUtils.isNotEmpty(reqDto.getCustomerIds())) {
            for (Long id : reqDto.getCustomerIds()) {
                commonUpdateWay(result, id, reqDto, null);
            }
        }
        // 按客户编码
        else if (CollectionUtils.isNotEmpty(reqDto.getCustomerCodes()) && reqDto.getBelongMerchantId() != null) {
            // Blank codes are dropped before the lookup, which is scoped by belongMerchantId and
            // merchantIds.
            List<CustomerEo> customerEos = customerExtDas.queryIdByCustomerCodes(
                    reqDto.getCustomerCodes().stream().filter(StringUtils::isNotBlank).collect(Collectors.toList()),
                    reqDto.getBelongMerchantId(), reqDto.getMerchantIds());
            if (CollectionUtils.isEmpty(customerEos)) {
                result.add("无法查询获取到任何客户，请确认");
            } else {
                CustomerEo existEo = null;
                Map<String, CustomerEo> codeMap = null;
                try {
                    // toMap with no merge function throws IllegalStateException on a repeated
                    // code. That is caught and reported as two customers sharing a code, and the
                    // call ends with just that message.
                    codeMap = customerEos.stream().collect(Collectors.toMap(e -> e.getCode(), e -> e));
                } catch (Exception e) {
                    result.add("同个租户下存在两条相同的客户编码的客户，请联系管理员排查处理");
                    return result;
                }
                // Loops over the original codes, blanks included, so a blank code is reported as a
                // customer that does not exist.
                for (String customerCode : reqDto.getCustomerCodes()) {
                    existEo = codeMap.get(customerCode);
                    if (existEo != null) {
                        commonUpdateWay(result, existEo.getId(), reqDto, existEo.getCode());
                    } else {
                        result.add("客户编码=" + customerCode + ",更新失败,客户不存在");
                    }
                }
            }
        }
        // 按商家id
        else if (CollectionUtils.isNotEmpty(reqDto.getMerchantIds())) {
            // Null codes and a null belonging merchant select every customer of the given
            // merchants.
            List<CustomerEo> customerEos = customerExtDas.queryIdByCustomerCodes(null, null, reqDto.getMerchantIds());
            if (CollectionUtils.isEmpty(customerEos)) {
                result.add("租户下没有客户，请确认");
            } else {
                for (CustomerEo existEo : customerEos) {
                    commonUpdateWay(result, existEo.getId(), reqDto, existEo.getCode());
                }
            }
        }// 按客户列表进行删除
        else if (CollectionUtils.isNotEmpty(reqDto.getDrCustomerLists())) {
            for (DrCustomersReqDto drCus : reqDto.getDrCustomerLists()) {
                CustomerEo searchEo = customerExtDas.selectByPrimaryKey(drCus.getId());
                if (ObjectUtils.isEmpty(searchEo)) {
                    result.add("客户删除失败,客户不存在");
                    continue;
                }
                // Statuses are compared by code. An ENABLED customer is never deleted, and a
                // FREEZE customer only when isAdmin is 1. Any other status is replaced by
                // CANCEL_STATUS_ID, and relationChangeTime is set to now.
                CustomerStatusEo statusEo = customerStatusDas.selectByPrimaryKey(searchEo.getStatusId());

                //启用中的客户不允许删除
                if (statusEo.getCode().equals(CustomerStatusEnum.ENABLED.getCode())) {
                    result.add("客户编码=" + searchEo.getCode() + " 删除失败,启用中的客户不允许删除，请先禁用");
                    continue;
                }

                //冻结中的客户仅管理员可删除
                if (statusEo.getCode().equals(CustomerStatusEnum.FREEZE.getCode()) && (reqDto.getIsAdmin() != 1)) {
                    result.add("客户id=" + drCus.getId() + " 删除失败,冻结中的客户不允许删除，请联系客服进行删除");
                    continue;
                }
                // 进行逻辑删除，将状态置为已注销
                CustomerEo upEo = new CustomerEo();
                upEo.setId(drCus.getId());
                upEo.setRelationChangeTime(new Date());
                upEo.setStatusId(CANCEL_STATUS_ID);
                // A result below 1 means no row changed. The message asks for that customer to be
                // updated separately.
                if (customerExtDas.updateSelective(upEo) < 1) {
                    result.add("客户id=" + drCus.getId() + " 更新失败,请单独更新该客户");
                }
            }

        } else {
            result.add("请求参数不对，无任何更新");
        }
        if (CollectionUtils.isEmpty(result)) {
            result.add("更新成功，无任何异常");
        }
        return result;
    }

    /**
     * Selective update of ifWholeCasePurchase, statusId and deliverMethod for one id, using the
     * request's values as they are. When no row changes, it adds a failure message that names the
     * code if known, otherwise the id.
     */
    private void commonUpdateWay(List<String> result, Long id, CustomerBatchUpReqDto reqDto, String customerCode) {
        CustomerEo upEo = new CustomerEo();
        upEo.setId(id);
        upEo.setIfWholeCasePurchase(reqDto.getIfWholeCasePurchase());
        upEo.setStatusId(reqDto.getStatusId());
        // 发货方式更新标识
        upEo.setDeliverMethod(reqDto.getDeliverMethod());
        if (customerExtDas.updateSelective(upEo) < 1) {
            if (StringUtils.isNotBlank(customerCode)) {
                result.add("客户编码=" + customerCode + " 更新失败,请单独更新该客户");
            } else {
                result.add("客户id=" + id + " 更新失败,请单独更新该客户");
            }
        }
    }

    /**
     * Pages the organizations a user is related to, optionally filtered by name with LIKE. Each
     * comes with its organization-info name and the comma-joined names of the merchants of its
     * live RETAILER customers. The user defaults to the context user. An empty page is returned
     * when the user has no organizations, no organization matches, or no organization on the page
     * has a retailer customer. Paging fields are copied from the organization page.
     */
    @Override
    public PageInfo<OrgInfoRespDto> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize) {
        logger.info("H5端根据用户查询客户信息userId={},orgName={}", userId, orgName);
        if (Objects.isNull(userId)) {
            userId = this.context.userId();
        }
        Assert.notNull(userId, "queryOrgInfoPageByUserId，找不到userId");
        // 查询用户关联的组织
        RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = this.organizationQueryApi.queryUserOrgRelation(userId, 1, Integer.MAX_VALUE);
        // All relations of the user are fetched in one page, and their ids become the IN filter
        // for the organization page query.
        PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
            return new PageInfo<>();
        }
        JSONObject jsonObject = new JSONObject();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("id", pageInfo.getList().stream().map(OrganizationDto::getId).collect(Collectors.toList())));
        // orgName is wrapped in % on both sides for a contains match, and any % or _ inside it
        // also act as LIKE wildcards.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(orgName)) {
            filters.add(SqlFilter.like("name", "%" + orgName + "%"));
        }
        jsonObject.put("filters", filters);
        RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoRestResp = this.bizOrganizationQueryApi.queryBizOrganizationByPagePost(jsonObject.toJSONString(), pageNum, pageSize);
        PageInfo<BizOrganizationRespDto> bizOrgPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        List<BizOrganizationRespDto> orgPageInfoList = bizOrgPageInfo.getList();
        if (CollectionUtils.isEmpty(orgPageInfoList)) {
            return new PageInfo<>();
        }
        PageInfo<OrgInfoRespDto> listRespDtoPageInfo = new PageInfo<>();
        // Paging metadata is copied without list and navigatepageNums. The list is rebuilt below
        // as OrgInfoRespDto.
        CubeBeanUtils.copyProperties(listRespDtoPageInfo, bizOrgPageInfo, "list", "navigatepageNums");
        List<OrgInfoRespDto> listRespDtoList = Lists.newArrayList();

        if (!CollectionUtils.isEmpty(orgPageInfoList)) {
            List<Long> orgIdList = orgPageInfoList.stream().map(BizOrganizationRespDto::getId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(orgIdList)) {
                filters = Lists.newArrayList();
                filters.add(SqlFilter.in("org_info_id", orgIdList));
                com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo customerEo = new com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo();
                customerEo.setSqlFilters(filters);
                customerEo.setDr(0);
                customerEo.setType(CustomerTypeEnum.RETAILER.getCode());

                List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo> customerEoList = customerDas.select(customerEo);
                if (CollectionUtils.isEmpty(customerEoList)) {
                    return new PageInfo<>();
                }
                List<Long> merchantIdList = customerEoList.stream().map(StdCustomerEo::getMerchantId).collect(Collectors.toList());
                //查询商家名称
                jsonObject = new JSONObject();
                filters = Lists.newArrayList();
                filters.add(SqlFilter.in("id", merchantIdList));
                jsonObject.put("filters", filters);
                // The page size equals the number of merchant ids, so a single page returns every
                // merchant. Repeated ids also count toward that size.
                RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoOrgRestResp = this.bizOrganizationQueryApi.queryBizOrganizationByPagePost(jsonObject.toJSONString(), 1, merchantIdList.size());
                List<BizOrganizationRespDto> organizationRespDtoList = pageInfoOrgRestResp.getData().getList();
                Map<Long, String> orgMap = organizationRespDtoList.stream().collect(Collectors.toMap(BizOrganizationRespDto::getId, BizOrganizationRespDto::getName));
                // Customers are grouped by organization so each page row finds its own retail
                // customers.
                Map<Long, List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo>> customerMap = customerEoList.stream().collect(Collectors.groupingBy(StdCustomerEo::getOrgInfoId));

                List<Long> orgIds = orgPageInfoList.stream().map(BizOrganizationRespDto::getId).collect(Collectors.toList());
                List<OrgAndOrgInfoRespDto> orgAndOrgInfoByIds = RestResponseHelper.extractData(this.organizationQueryApi.queryOrgAndOrgInfoByIds(orgIds));
                Iterator iterator = orgPageInfoList.iterator();

                while (iterator.hasNext()) {
                    BizOrganizationRespDto bizOrganizationRespDto = (BizOrganizationRespDto) iterator.next();
                    OrgInfoRespDto orgInfoDto = new OrgInfoRespDto();
                    orgInfoDto.setOrgInfoId(bizOrganizationRespDto.getId());
                    orgInfoDto.setOrgName(bizOrganizationRespDto.getName());
                    orgInfoDto.setOrgCode(bizOrganizationRespDto.getCode());
                    orgInfoDto.setId(bizOrganizationRespDto.getId());
                    // Linear search of the org-info list for this organization. A missing entry
                    // leaves organizationName unset.
                    OrgAndOrgInfoRespDto orgAndOrgInfoRespDto = orgAndOrgInfoByIds.stream().filter((e) -> {
                        return bizOrganizationRespDto.getId().equals(e.getOrganizationDto().getId());
                    }).findAny().orElse(null);
                    if (orgAndOrgInfoRespDto != null && orgAndOrgInfoRespDto.getOrganizationInfoDto() != null) {
                        orgInfoDto.setOrganizationName(orgAndOrgInfoRespDto.getOrganizationInfoDto().getOrgName());
                    }

                    List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo> eoList = customerMap.get(bizOrganizationRespDto.getId());
                    if (!CollectionUtils.isEmpty(eoList)) {
                        // Merchant names are joined in customer order, and the trailing comma is
                        // cut off by taking the substring up to length minus one.
                        StringBuffer stringBuffer = new StringBuffer();
                        eoList.forEach((n) -> {
                            String sellerName = (String) orgMap.get(n.getMerchantId());
                            stringBuffer.append(sellerName).append(",");
                        });
                        orgInfoDto.setSellerName(stringBuffer.substring(0, stringBuffer.toString().length() - 1));
                    }

                    listRespDtoList.add(orgInfoDto);
                }
            }
        }

        listRespDtoPageInfo.setList(listRespDtoList);
        return listRespDtoPageInfo;
    }











	/**
	 * Variant that builds a wider organization set before paging. It combines the user's
	 * organization relations, the organizations where the user is an active employee, and the
	 * organizations of audit-passed customers valid today that are linked to the user as salesman
	 * in those employee organizations. The de-duplicated union is paged with the optional name
	 * filter, and each organization gets its info name and seller names as in
	 * queryOrgInfoPageByUserId.
	 */
	@Override
	public PageInfo<OrgInfoRespDto> queryOrgInfoPageByUserIdNew(Long userId, String orgName, Integer pageNum, Integer pageSize) {
		logger.info("H5端根据用户查询客户信息userId={},orgName={}",userId,orgName);
		userId = Objects.isNull(userId)?context.userId():userId;
		Assert.notNull(userId,"queryOrgInfoPageByUserId，找不到userId");

		//根据当前登录用户查询所有有效绑定关系下的组织id
		List<Long> orgIdListAll=Lists.newArrayList();
		PageInfo<OrganizationDto> organizationDtoPageInfo = RestResponseHelper.extractData(organizationQueryApi.queryUserOrgRelation(
				userId, 1, Integer.MAX_VALUE));
		if(CollectionUtils.isNotEmpty(organizationDtoPageInfo.getList())){
			List<Long> orgIds = organizationDtoPageInfo.getList().stream().map(OrganizationDto::getId).collect(Collectors.toList());
			logger.info("查询当前用户绑定的组织id:{}",JSON.toJSONString(orgIds));
			orgIdListAll.addAll(orgIds);
		}

		//查询绑定的有效的组织
		List<Long> orgIdList = RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeOrgIdByUserId(userId));
		logger.info("查询当前人员有效的组织id:{}",JSON.toJSONString(orgIdList));
		// Customer organizations are added only when the user has employee organizations, because
		// those organizations are the merchant scope of the search below.
		if(CollectionUtils.isNotEmpty(orgIdList)){
			orgIdListAll.addAll(orgIdList);

			//查询人员对应的组织绑定的有效的客户
			String toDayTime = DateUtil.getDateFormat(new Date(), "yyyy-MM-dd");
			// Filter for the customer search: AUDIT_PASS, today's date, the user as salesman, and
			// the employee organizations as merchants.
			CustomerSearchExtReqDto searchReqDto =new CustomerSearchExtReqDto();
			searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
			searchReqDto.setToDayTime(toDayTime);
			searchReqDto.setSalesmanId(userId);
			searchReqDto.setMerchantIds(orgIdList);
			logger.info("查询用户所属组织下的绑定的有效客户对应的组织信息={}", JSON.toJSONString(searchReqDto));
			List<Long> customerOrgId = employeeCustomerDas.queryValidCustomerOrgId(searchReqDto);
			if (CollectionUtils.isNotEmpty(customerOrgId)) {
				orgIdListAll.addAll(customerOrgId);
			}
		}

		// Duplicates from the three sources are removed. No organization at all returns an empty
		// page without querying.
		orgIdList=orgIdListAll.stream().distinct().collect(Collectors.toList());
		if (CollectionUtils.isEmpty(orgIdList)) {
			return new PageInfo<>();
		}
		JSONObject jsonObject = new JSONObject();
		List<SqlFilter> filters = Lists.newArrayList();
		filters.add(SqlFilter.in("id", orgIdList));
		if (StringUtils.isNotEmpty(orgName)) {
			filters.add(SqlFilter.like("name", "%" + orgName + "%"));
		}
		jsonObject.put("filters", filters);
		logger.info("查询组织信息入参={}",jsonObject);
		PageInfo<BizOrganizationRespDto> orgPageInfoList = RestResponseHelper.extractData(bizOrganizationQueryApi.queryBizOrganizationByPagePost(jsonObject.toJSONString(), pageNum, pageSize));
		logger.info("查询组织信息出参={}", JSONObject.toJSONString(orgPageInfoList.getList()));
		if (CollectionUtils.isEmpty(orgPageInfoList.getList())) {
			return new PageInfo<>();
		}
		// Ids are taken from the returned page only, so the customer and org-info lookups below
		// cover just this page.
		orgIdList = new ArrayList<>(orgPageInfoList.getList().stream().map(BizOrganizationRespDto::getId).collect(Collectors.toSet()));

		if (CollectionUtils.isEmpty(orgIdList)) {
			return new PageInfo<>();
		}
		// Live RETAILER customers of the page's organizations. None returns an empty page even
		// though organizations were found.
		LambdaQueryWrapper<CustomerEo> customerQuery=new LambdaQueryWrapper<>();
		customerQuery.eq(BaseEo::getDr,0);
		customerQuery.eq(StdCustomerEo::getType, CustomerTypeEnum.RETAILER.getCode());
		customerQuery.in(StdCustomerEo::getOrgInfoId,orgIdList);
		List<CustomerEo> customerEoList = customerExtDas.getMapper().selectList(customerQuery);
		logger.info("查询组织下的零售商客户信息={}",customerEoList.size());
		if(CollectionUtils.isEmpty(customerEoList)){
			return new PageInfo<>();
		}

		Map<Long, String> orgMap = new HashMap<>();
		Map<Long, List<CustomerEo>> customerMap = customerEoList.stream().collect(Collectors.groupingBy(StdCustomerEo::getOrgInfoId));
		List<Long> merchantIdList = customerEoList.stream().map(StdCustomerEo::getMerchantId).collect(Collectors.toList());

		jsonObject = new JSONObject();
		filters = Lists.newArrayList();
		filters.add(SqlFilter.in("id", merchantIdList));
		jsonObject.put("filters", filters);
		// The page size equals the number of merchant ids, so one page returns every merchant. A
		// missing name is simply absent from orgMap.
		PageInfo<BizOrganizationRespDto> orgPageInfo = RestResponseHelper.extractData(bizOrganizationQueryApi.queryBizOrganizationByPagePost(jsonObject.toJSONString(), 1, merchantIdList.size()));
		List<BizOrganizationRespDto> organizationRespDtoList = orgPageInfo.getList();
		if (CollectionUtils.isNotEmpty(organizationRespDtoList)) {
			orgMap = organizationRespDtoList.stream().collect(Collectors.toMap(BizOrganizationRespDto::getId, BizOrganizationRespDto::getName));
		}

		List<OrgAndOrgInfoRespDto> orgAndOrgInfoByIds = RestResponseHelper.extractData(organizationQueryApi.queryOrgAndOrgInfoByIds(orgIdList));


		List<OrgInfoRespDto> listRespDtoList = Lists.newArrayList();

		// Every organization on the page is listed. Those without retail customers get no seller
		// name.
		for (BizOrganizationRespDto bizOrganizationRespDto : orgPageInfoList.getList()) {
			OrgInfoRespDto orgInfoDto = new OrgInfoRespDto();
			orgInfoDto.setOrgInfoId(bizOrganizationRespDto.getId());
			orgInfoDto.setOrgName(bizOrganizationRespDto.getName());
			orgInfoDto.setOrgCode(bizOrganizationRespDto.getCode());
			orgInfoDto.setId(bizOrganizationRespDto.getId());

			OrgAndOrgInfoRespDto orgAndOrgInfoRespDto = orgAndOrgInfoByIds.stream().filter(e -> bizOrganizationRespDto.getId().equals(e.getOrganizationDto().getId())).findAny().orElse(null);
			if (orgAndOrgInfoRespDto != null) {
				if (orgAndOrgInfoRespDto.getOrganizationInfoDto() != null) {
					orgInfoDto.setOrganizationName(orgAndOrgInfoRespDto.getOrganizationInfoDto().getOrgName());
				}
			}

			List<CustomerEo> eoList = customerMap.get(bizOrganizationRespDto.getId());
			if (!CollectionUtils.isEmpty(eoList)) {
				StringBuffer stringBuffer = new StringBuffer();
				Map<Long, String> finalOrgMap = orgMap;
				eoList.forEach(n -> {
					String sellerName = finalOrgMap.get(n.getMerchantId());
					stringBuffer.append(sellerName).append(",");
				});
				orgInfoDto.setSellerName(stringBuffer.substring(0, stringBuffer.toString().length() - 1));
			}

			listRespDtoList.add(orgInfoDto);
		}

		PageInfo<OrgInfoRespDto> listRespDtoPageInfo = new PageInfo<>();
		// Paging metadata comes from the organization page, so totals describe organizations, not
		// customers.
		CubeBeanUtils.copyProperties(listRespDtoPageInfo, orgPageInfoList, new String[]{"list", "navigatepageNums"});
		listRespDtoPageInfo.setList(listRespDtoList);
		return listRespDtoPageInfo;
	}



	/**
     * 新增客户
     */
    @Override
    public Long addCustomerExtThree(CustomerReqExtDto reqDto) {
        // Minimal create: code validation, field copy, certification from the organization's
        // credit code, insert and region links, then the new id is returned. Unlike add, it sets
        // no audit or settle status, user, merchant, salesman links or third-party ids, and it
        // expects orgInfoId to be set by the caller.
        reqDto.setId(null);
        logger.info("addCustomerExtThree 新增客户：{}", JSONObject.toJSONString(reqDto));
        validCustomerCode(reqDto, reqDto.getTenantId());
        CustomerEo customerEo = CustomerEo.newInstance();
        initCustomerEo(reqDto, customerEo);

        //查询组织信息
		RestResponse<List<OrgAndOrgInfoRespDto>> listRestResponse = organizationQueryApi.queryOrgAndOrgInfoByIds(Lists.newArrayList(reqDto.getOrgInfoId()));
		// getData() is read directly. A non-empty credit code on the organization record marks the
		// customer certified.
		if(!CollectionUtils.isEmpty(listRestResponse.getData())){
			OrganizationInfoDto organizationInfoDto = listRestResponse.getData().get(0).getOrganizationInfoDto();
			if(organizationInfoDto!=null&& StringUtils.isNotEmpty(organizationInfoDto.getCreditCode())){
				customerEo.setIfCertification(1);
			}
		}

        // The region links below use the id available on customerEo after this insert.
        int insert = customerExtDas.insert(customerEo);
        Assert.isTrue(insert>0, "新增客户失败!! addCustomerExtThree reqDto:+", JSONObject.toJSONString(reqDto));
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(customerEo.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }
        return customerEo.getId();
    }















    /**
     * Customer page query that narrows candidate customer ids through several optional filters. It
     * then runs one paged query and fills in display names for the page.
     *
     * Every filter step intersects with the ids gathered so far, so their order only affects which
     * lookup ends the search early.
     */
    @Override
    public PageInfo<CustomerRespDto> queryByPage(CustomerSearchExtThreeReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        logger.info("客户查询列表 入参 {}", JSON.toJSONString(searchReqDto));
        // Type 2 with merchantIds turns off the current-user downstream filter. It sets
        // thirdParentPartyId to the code of the first merchant's organization when the
        // organization service knows it.
        if (searchReqDto.getType() != null && searchReqDto.getType() == 2 && CollectionUtils.isNotEmpty(searchReqDto.getMerchantIds())) {
            searchReqDto.setIsFilterDownstreamCustomersByCurrentUser(false);
            List<OrgAndOrgInfoRespDto> orgInfoByOrgInfos = RestResponseHelper.extractData(organizationQueryApi.queryOrgAndOrgInfoByIds(Collections.singletonList(searchReqDto.getMerchantIds().get(0))));
            logger.info("获取到组织信息 {}", JSON.toJSONString(orgInfoByOrgInfos));
            if (CollectionUtils.isNotEmpty(orgInfoByOrgInfos)) {
                searchReqDto.setThirdParentPartyId(orgInfoByOrgInfos.get(0).getOrganizationDto().getCode());
            }
        }
        List<Long> idList = new ArrayList<>();
        // Downstream mode starts from customers whose merchant is the caller's organization,
        // optionally with the requested status, and is then intersected with any given idList.
        if (searchReqDto.getIsFilterDownstreamCustomersByCurrentUser()) {
            idList = getDownstreamCustomerIdsByCurrentUser(searchReqDto.getStatusId());
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            if (!CollectionUtils.isEmpty(searchReqDto.getIdList())) {
                idList.retainAll(searchReqDto.getIdList());
                if (CollectionUtils.isEmpty(idList)) {
                    return new PageInfo<>();
                }
            }
        } else if(CollUtil.isNotEmpty(searchReqDto.getIdList())){
            // Without downstream mode, the caller's idList is used directly. The later retainAll
            // and removeAll calls therefore change that same list inside searchReqDto.
            idList = searchReqDto.getIdList();
        }
        if (!CollectionUtils.isEmpty(searchReqDto.getRegionCodes())) {
            CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
            customerAreaListReqDto.setCodes(searchReqDto.getRegionCodes());
            // The result of querySubCodeAll becomes the IN list for region_code, and the customer
            // ids of matching links are collected without duplicates.
            List<String> codeAll = customerAreaService.querySubCodeAll(customerAreaListReqDto);
            RCustomerRegionEo selectEo = new RCustomerRegionEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("region_code", codeAll));
            selectEo.setSqlFilters(sqlFilters);
            List<RCustomerRegionEo> regionCodes = rCustomerRegionDas.select(selectEo);
            List<Long> customerIdList = regionCodes.stream().map(StdRCustomerRegionEo::getCustomerId).distinct().collect(Collectors.toList());
            if (CollectionUtils.isEmpty(customerIdList)) {
                return new PageInfo<>();
            }
            // An empty idList here means no earlier id filter, so the region customers become the
            // list.
            if (CollUtil.isEmpty(idList)) {
                idList = customerIdList;
            } else {
                idList.retainAll(customerIdList);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
        }
        // 管理员权限相关处理
        if (Objects.equals(searchReqDto.getOrgFilter(), 1)) {
           // orgFilter 1 scopes merchants to the caller's organization through setMerchantIds. If
           // the caller is not in the admin hash, the search is also limited to customers for whom
           // the caller is a salesman.
           Long orgId = iCustomerExtService.getCurrentUserOrgId();
           if (Objects.isNull(orgId)) {
               return new PageInfo<>();
           }
           // The cached value is only tested for null, so any cached value counts as admin.
           Integer borgId = (Integer) cacheService.hget("COMMON", "USER_ADMIN_KEY", iContext.userId() + "", Integer.class);
           // 非管理员只能看到自己的
           setMerchantIds(searchReqDto, orgId);
           if (Objects.isNull(borgId)) {
               searchReqDto.setSalesmanUserId(iContext.userId());
           }

        }
        // 查询业务员下的客户
        if (Objects.nonNull(searchReqDto.getSalesmanUserId())) {
            // Active salesman records of that user in any organization, since orgId is null and
            // filterOrg is false, then the customers linked to those records.
            List<Long> currentUserCustomer = getCurrentUserOrOrgCustomer(searchReqDto.getSalesmanUserId(), null, false);
            if (CollectionUtils.isEmpty(currentUserCustomer)) {
                return new PageInfo<>();
            }
            if (CollectionUtils.isEmpty(idList)) {
                idList = currentUserCustomer;
            } else {
                idList.retainAll(currentUserCustomer);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
        }

        // salesmanId filters customer links directly by salesman id. The narrowed list is stored
        // in the request here and set again before the page query.
        if (Objects.nonNull(searchReqDto.getSalesmanId())) {
            RCustomerSalesmanEo eo = new RCustomerSalesmanEo();
            eo.setSalesmanId(searchReqDto.getSalesmanId());
            List<RCustomerSalesmanEo> select = rCustomerSalesmanDas.select(eo);
            if (CollectionUtils.isEmpty(select)) {
                return new PageInfo<>();
            }
            List<Long> rCustomerRegionEos = select.stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(idList)) {
                idList = rCustomerRegionEos;
            } else {
                idList.retainAll(rCustomerRegionEos);
            }
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            searchReqDto.setIdList(idList);
        }
        // Each requested group id is added, then getChildCustomerGroupId appends its child groups
        // to the same list, so the search covers whole group subtrees.
        if(!CollectionUtils.isEmpty(searchReqDto.getCustomerGroupIds())){
            List<Long> customerGroupIdList=new ArrayList<>();
            for(Long id:searchReqDto.getCustomerGroupIds()){
                customerGroupIdList.add(id);
                customerGroupDas.getChildCustomerGroupId(id,customerGroupIdList);
            }
            searchReqDto.setCustomerGroupIds(customerGroupIdList);
        }
        List<Long> idNotInList = searchReqDto.getIdNotInList();
        // idNotInList is applied in memory only when an idList exists, then cleared so the query
        // does not apply it again. Without an idList it passes through to the query.
        if(CollUtil.isNotEmpty(idList) && CollUtil.isNotEmpty(idNotInList)){
            idList.removeAll(idNotInList);
            if(CollUtil.isEmpty(idList)){
                return new PageInfo<>();
            }
            searchReqDto.setIdNotInList(null);
        }
        // With a status filter, filterDisableCustomer narrows the ids by that status id. The log
        // text refers to hiding disabled customers when a merchant picks a customer to log in as.
        if(!idList.isEmpty() && searchReqDto.getStatusId()!=null){
            logger.info("商家选择登录客户时屏蔽禁用的客户");
            idList = customerExtMapper.filterDisableCustomer(idList, searchReqDto.getStatusId());
            if (CollectionUtils.isEmpty(idList)) {
                return new PageInfo<>();
            }
            logger.info("商家选择登录客户时屏蔽禁用的客户 idList={}", idList);
        }
        // An empty idList is set as well, and queryPageBySearchCon receives it as it is.
        searchReqDto.setIdList(idList);
        if (searchReqDto.getListFlag()) {
            //只查询审核通过的客户
            searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
        }
        // A single page query with all filters. The code below only decorates the returned rows.
        PageInfo<CustomerRespDto> pageInfo = customerDas.queryPageBySearchCon(pageNum, pageSize, searchReqDto);
        if(Objects.nonNull(pageInfo) && !CollectionUtils.isEmpty(pageInfo.getList())){
            List<RCustomerRegionEo> rCustomerRegionEos = rCustomerRegionDas.selectCodeByCusList(pageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList()));
            Map<Long, String> idRegionCodeMap = new HashMap<>(0);
            if (!CollectionUtils.isEmpty(rCustomerRegionEos)) {
                idRegionCodeMap = rCustomerRegionEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId, Collectors.mapping(StdRCustomerRegionEo::getRegionCode, Collectors.joining(","))));
            }

            // Region names here are plain area names keyed by code, not the top/parent/current
            // paths built by the String-filter queryByPage.
            List<String> regionCodeList = rCustomerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).collect(Collectors.toList());
            CompletableFuture<Map<Long, String>> typeMapFuture = CompletableFuture.supplyAsync(() -> {
                CustomerTypeEo customerTypeEo = new CustomerTypeEo();
                customerTypeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", pageInfo.getList().stream().map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList()))));
                return customerTypeDas.select(customerTypeEo).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerTypeEo::getName));
            });
            CompletableFuture<Map<Long, CustomerStatusEo>> statusMapFuture = CompletableFuture.supplyAsync(() -> {
                return customerStatusDas.selectByIds(pageInfo.getList().stream().map(CustomerRespDto::getStatusId).distinct().collect(Collectors.toList())).stream()
                        .collect(Collectors.toMap(BaseEo::getId, v -> v));
            });
            CompletableFuture<Map<Long, String>> levelMapFuture = CompletableFuture.supplyAsync(() -> {
                CustomerLevelEo customerLevelEo = new CustomerLevelEo();
                customerLevelEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("id", pageInfo.getList().stream().map(CustomerRespDto::getLevelId).distinct().collect(Collectors.toList()))));
                return customerLevelDas.select(customerLevelEo).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerLevelEo::getName));
            });
            CompletableFuture<Map<String, String>> regionNameMapFuture = CompletableFuture.supplyAsync(() -> {
                if (CollectionUtils.isEmpty(regionCodeList)) {
                    return new HashMap<>(0);
                }
                CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                customerAreaListReqDto.setCodes(regionCodeList);
                return customerAreaService.queryForList(customerAreaListReqDto).stream().collect(Collectors.toMap(CustomerAreaRespDto::getCode, CustomerAreaRespDto::getName, (o, o1) -> o));
            });
            CompletableFuture<Map<Long, String>> customerNameMapFuture = CompletableFuture.supplyAsync(() ->
                    Optional.of(pageInfo.getList().stream().map(CustomerRespDto::getParentCustomerId)
                                    .filter(Objects::nonNull)
                                    .distinct().collect(Collectors.toList())
                            ).filter(CollectionUtils::isNotEmpty)
                            .map(ids -> customerDas.queryListByIds(ids).stream()
                                    .collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName))
                            ).orElse(new HashMap<>(0))
            );
            CompletableFuture<Map<Long, String>> groupNameMapFuture = CompletableFuture.supplyAsync(() -> {
                List<Long> groupIds = pageInfo.getList().stream().map(CustomerRespDto::getCustomerGroupId).distinct().collect(Collectors.toList());
                return !CollectionUtils.isEmpty(groupIds) ?
                        customerGroupDas.selectByIds(groupIds).stream().collect(Collectors.toMap(BaseEo::getId, StdCustomerGroupEo::getGroupName)) :
                        new HashMap<>(0);
            });
            CompletableFuture.allOf(customerNameMapFuture, levelMapFuture, statusMapFuture,
                    typeMapFuture, groupNameMapFuture, regionNameMapFuture);
            Map<Long, String> customerNameMap = new HashMap<>(0);
            Map<Long, String> groupNameMap = new HashMap<>(0);
            Map<String, String> regionNameMap = new HashMap<>(0);
            Map<Long, String> levelMap = new HashMap<>(0);
            Map<Long, CustomerStatusEo> statusMap = new HashMap<>(0);
            Map<Long, String> typeMap = new HashMap<>(0);
            // The gets run in this order and share one catch. A failure in any lookup is logged
            // and fails the query.
            try {
                regionNameMap = regionNameMapFuture.get();
                customerNameMap = customerNameMapFuture.get();
                groupNameMap = groupNameMapFuture.get();
                levelMap = levelMapFuture.get();
                statusMap = statusMapFuture.get();
                typeMap = typeMapFuture.get();
            } catch (Exception e) {
                logger.error("查询客户关联信息失败", e);
                throw new BizException("查询客户关联信息失败");
            }
            for (CustomerRespDto customerRespDto : pageInfo.getList()) {
                // Same decoration as peekData for status, type, level, parent, valet flag and
                // group, done inline because this page has no salesman, organization or
                // credit-code maps.
                CustomerStatusEo statusEo = statusMap.getOrDefault(customerRespDto.getStatusId(), new CustomerStatusEo());
                customerRespDto.setAccountStatus(statusEo.getAccountStatus());
                customerRespDto.setRecordStatus(statusEo.getRecordStatus());
                customerRespDto.setStatusName(statusEo.getName());
                customerRespDto.setCustomerTypeName(typeMap.getOrDefault(customerRespDto.getCustomerTypeId(), ""));
                customerRespDto.setLevelName(levelMap.getOrDefault(customerRespDto.getLevelId(), ""));
                customerRespDto.setRegionCodes(idRegionCodeMap.get(customerRespDto.getId()));
                //设置上级客户名称
                if (customerRespDto.getParentCustomerId() != null) {
                    customerRespDto.setParentCustomerName(customerNameMap.getOrDefault(customerRespDto.getParentCustomerId(), ""));
                }
                if(StatusEnum.ENABLED.getCode().equals(customerRespDto.getRecordStatus()) && StatusEnum.ENABLED.getCode().equals(customerRespDto.getAccountStatus())){
                    customerRespDto.setValetFlag(StatusEnum.ENABLED.getCode());
                } else {
                    customerRespDto.setValetFlag(StatusEnum.DISABLED.getCode());
                }
                //客户分组名称
                if(null != customerRespDto.getCustomerGroupId()){
                    customerRespDto.setCustomerGroupName(groupNameMap.getOrDefault(customerRespDto.getCustomerGroupId(), ""));
                }
                // Unlike peekData, every region code is named, with an empty string for unknown
                // codes, so names line up with codes by position. For example, codes "A,B" with
                // only A known give "nameA,".
                if (StringUtils.isNotBlank(customerRespDto.getRegionCodes())) {
                    List<String> regionNameList = new ArrayList<>();
                    for (String code : customerRespDto.getRegionCodes().split(",")) {
                        regionNameList.add(regionNameMap.containsKey(code) ? regionNameMap.get(code).toString() : "");
                    }
                    customerRespDto.setRegionNames(String.join(",", regionNameList));
                }
            }
            return pageInfo;
        }
        return pageInfo;
    }











    /**
     * 查询当前用户的所有下级客户
     */
    private List<Long> getDownstreamCustomerIdsByCurrentUser(Long statusId) {
        // The caller's organization is used as the single merchant id. A null organization is
        // passed on as a list holding null.
        Long currentUserOrgId = iCustomerExtService.getCurrentUserOrgId();

        List<Long> longs = queryDownstreamCustomerIdsByOrgIdsWithStatus(Collections.singletonList(currentUserOrgId), statusId);

        // Copied into a new ArrayList because queryByPage calls retainAll and removeAll on the
        // result.
        return new ArrayList<>(longs);
    }

    /**
     * Ids only, in the order the query returned them.
     */
    public List<Long> queryDownstreamCustomerIdsByOrgIdsWithStatus(List<Long> orgIds, Long statusId) {
        List<CustomerRespDto> customerRespDtos = queryDownstreamCustomerListByOrgIds(orgIds, statusId);
        List<Long> collect = customerRespDtos.stream()
                .map(BaseRespDto::getId)
                .collect(Collectors.toList());
        return collect;
    }

    /**
     * Selects live customers whose merchant_id is in orgIds, optionally with the given status, and
     * converts them to CustomerRespDto. The entity given to the QueryWrapper adds its non-null
     * fields as equality conditions, which here is dr = 0.
     */
    public List<CustomerRespDto> queryDownstreamCustomerListByOrgIds(List<Long> orgIds, Long statusId) {
        // 查询下级端点
        List<CustomerRespDto> list = Lists.newArrayList();
        com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo customerDto = new com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo();
        customerDto.setDr(0);
        // The raw QueryWrapper carries the entity conditions, and the in and eq calls below add to
        // them.
        QueryWrapper query = new QueryWrapper(customerDto);
        query.in("merchant_id", orgIds);
        if (statusId != null) {
            query.eq("status_id", statusId);
        }
        List org = customerDas.getMapper().selectList(query);
        DtoHelper.eoList2DtoList(org, list, CustomerRespDto.class);
        return list;
    }

    /**
     * Sets merchantIds from channel and type, always replacing any caller value. No channel gives
     * just the caller's organization. BRAND with DEALER gives the caller's organization. BRAND
     * with RETAILER gives the organizations of every customer whose merchant is the caller. DEALER
     * with RETAILER gives the caller's organization. Any other pair gives an empty list.
     */
    private void setMerchantIds(CustomerSearchReqDto searchReqDto, Long currentUserOrgId) {
        if (Objects.nonNull(searchReqDto.getChannel())) {
            List<Long> merchantIds = Lists.newArrayList();

            if (CustomerTypeEnum.BRAND.getCode().equals(searchReqDto.getChannel())) {
                if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                } else if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo> customerEos = customerDas.getMapper().selectList(new QueryWrapper<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo>().eq("merchant_id", currentUserOrgId));
                    if (!org.springframework.util.CollectionUtils.isEmpty(customerEos)) {
                        merchantIds.addAll(customerEos.stream().filter(bean -> {
                            return null != bean.getOrgInfoId();
                        }).map(StdCustomerEo::getOrgInfoId).collect(Collectors.toList()));
                    }
                }
            } else if (CustomerTypeEnum.DEALER.getCode().equals(searchReqDto.getChannel())) {
                if (CustomerTypeEnum.RETAILER.getCode().equals(searchReqDto.getType())) {
                    merchantIds.add(currentUserOrgId);
                }
            }
            searchReqDto.setMerchantIds(merchantIds);
        } else {
            searchReqDto.setMerchantIds(Lists.newArrayList(currentUserOrgId));
        }
    }

    /**
     * 获取当前用户或当前用户所在组织的客户id
     */
    public List<Long> getCurrentUserOrOrgCustomer(Long userId, Long orgId, boolean filterOrg) {
        // 未指定组织时取当前用户所在组织
        if (filterOrg && Objects.isNull(orgId)) {
            orgId = iCustomerExtService.getCurrentUserOrgId();
        }
        // With neither a user nor an organization there is nothing to filter by, so the result is
        // empty rather than every customer.
        if (Objects.isNull(orgId) && Objects.isNull(userId)) {
            return Lists.newArrayList();
        }

        // Active salesman records (status 1) matching whichever of user and organization is
        // non-null are found by example. Their record ids, not user ids, are the real_salesman_id
        // values in the link table.
        CustomerSalesmanEo customerSalesmanEo = new CustomerSalesmanEo();
        customerSalesmanEo.setStatus(1);
        customerSalesmanEo.setUserId(userId);
        customerSalesmanEo.setOrgInfoId(orgId);
        Set<Long> realSalesmanIds = customerSalesmanDas.select(customerSalesmanEo).stream().map(BaseEo::getId).collect(Collectors.toSet());

        if (CollectionUtils.isEmpty(realSalesmanIds)) {
            return Lists.newArrayList();
        }

        RCustomerSalesmanEo rCustomerSalesmanEo = new RCustomerSalesmanEo();
        rCustomerSalesmanEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("real_salesman_id", realSalesmanIds)));
        // The link query is also scoped by orgId when one is set. A customer linked to several of
        // these salesmen appears once per link.
        rCustomerSalesmanEo.setOrgId(orgId);
        return rCustomerSalesmanDas.select(rCustomerSalesmanEo).stream().map(RCustomerSalesmanEo::getCustomerId).collect(Collectors.toList());
    }

    /**
     * Copies every same-named request property onto a fresh entity with Spring BeanUtils, sets
     * updatePerson to batchVerify and runs updateSelective. The null-id check comes first because
     * the update is keyed by the id.
     */
    @Override
    public Void updateCustomerByDto(CustomerReqExtDto reqDto) {
        if (reqDto.getId() == null) {
            throw new BizException("updateCustomerByDto-id不能为null");
        }

        CustomerEo updateCusEo = new CustomerEo();
        BeanUtils.copyProperties(reqDto, updateCusEo);
        updateCusEo.setUpdatePerson("batchVerify");

        customerExtDas.updateSelective(updateCusEo);
        return null;
    }

    /**
     * Exposes compuateRate for callers: it returns null when the names match well enough and
     * throws the same IllegalArgumentException on a low match. White-listed credit codes always
     * pass.
     */
    @Override
    public Void computeCustomerNameRate(ComputeCustomerNameRateReqDto reqDto) {
        compuateRate(reqDto.getOrgName(), reqDto.getCusName(), reqDto.getCreditCode());
        return null;
    }

    /**
     * Builds a UserAccountRespDto from the user service. A failed lookup is logged and yields null
     * instead of an exception.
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
     * Live customers whose code is in the list. Null or empty input returns an empty list without
     * a query.
     */
    @Override
    public List<CustomerExtRespDto> queryByCodeList(List<String> codeList) {
        List<CustomerExtRespDto> respDtoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(codeList)) {
            return respDtoList;
        }
        // Duplicate codes are removed so the IN list holds each code once.
        codeList = codeList.stream().distinct().collect(Collectors.toList());
        List<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo> customerEosList = customerDas.list(new QueryWrapper<com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo>()
                .lambda()
                .eq(StdCustomerEo::getDr, 0)
                .in(StdCustomerEo::getCode, codeList)
        );
        DtoHelper.eoList2DtoList(customerEosList, respDtoList, CustomerExtRespDto.class);
        return respDtoList;
    }

    /**
     * Live customers whose organization is in the list. Null or empty input returns an empty list
     * without a query, and duplicate ids are removed first.
     */
    @Override
    public List<CustomerExtRespDto> queryByOrgIdList(List<Long> orgIdList) {

        List<CustomerExtRespDto> respDtoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(orgIdList)) {
            return respDtoList;
        }
        orgIdList = orgIdList.stream().distinct().collect(Collectors.toList());
        List<CustomerEo> customerEosList = customerExtDas.list(new QueryWrapper<CustomerEo>()
                .lambda()
                .eq(StdCustomerEo::getDr, 0)
                .in(StdCustomerEo::getOrgInfoId, orgIdList)
        );
        // Both the entity list and the converted list are logged in full as JSON at info level.
        log.info("customerEosList={}", JSONObject.toJSONString(customerEosList));
        DtoHelper.eoList2DtoList(customerEosList, respDtoList, CustomerExtRespDto.class);
        log.info("respDtoList={}", JSONObject.toJSONString(respDtoList));
        return respDtoList;
    }


    /**
     * Returns the live customer with this id as CustomerExtRespDto, or null. A null or empty
     * string returns null without a query, and a row whose dr is not 0 also gives null.
     * setIsWarehouseEnable reads stored values through this.
     */
    @Override
    public CustomerExtRespDto queryById(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }

        List<CustomerEo> customerEosList = customerExtDas.list(new QueryWrapper<CustomerEo>()
                .lambda()
                .eq(StdCustomerEo::getDr, 0)
                .eq(CustomerEo::getId, id)
        );
        if (customerEosList != null && !customerEosList.isEmpty()) {


            CustomerExtRespDto customerExtRespDto = new CustomerExtRespDto();
            DtoHelper.eo2Dto(customerEosList.get(0), customerExtRespDto);

            return customerExtRespDto;
        } else {
            return null;
        }
    }

    /**
     * Same lookup as the String overload, converted to CustomerExtV2DetailRespDto. A null id
     * returns null without a query.
     */
    @Override
    public CustomerExtV2DetailRespDto queryById(Long id) {
        if (Objects.isNull(id)) {
            return null;
        }

        List<CustomerEo> customerEosList = customerExtDas.list(new QueryWrapper<CustomerEo>()
                .lambda()
                .eq(StdCustomerEo::getDr, 0)
                .eq(CustomerEo::getId, id)
        );
        if (customerEosList != null && !customerEosList.isEmpty()) {

            CustomerExtV2DetailRespDto customerExtRespDto = new CustomerExtV2DetailRespDto();
            DtoHelper.eo2Dto(customerEosList.get(0), customerExtRespDto);

            return customerExtRespDto;
        } else {
            return null;
        }
    }

    /**
     * Pages customers filtered by sort_customer_code and/or customer_code. With neither list, no
     * extra condition is added. Paging metadata is copied without list and navigatepageNums, and
     * each row is copied into a CustomerRespDto.
     */
    @Override
    public PageInfo<CustomerRespDto> queryByPageSimple(CustomerExtReqDto customerExtReqDto) {

        ExtQueryChainWrapper<CustomerEo> filter = customerExtDas.filter();

        if (CollectionUtils.isNotEmpty(customerExtReqDto.getSortCustomerCodeList())) {
            filter.in("sort_customer_code", customerExtReqDto.getSortCustomerCodeList());
        }

        if (CollectionUtils.isNotEmpty(customerExtReqDto.getCodes())) {
            filter.in("customer_code", customerExtReqDto.getCodes());
        }
        // pageNum and pageSize come straight from the request and go to the chain wrapper's page
        // call.
        PageInfo<CustomerEo> page = filter.page(customerExtReqDto.getPageNum(), customerExtReqDto.getPageSize());
        PageInfo<CustomerRespDto> customerRespDtoPageInfo = BeanUtil.copyProperties(page, PageInfo.class,
                "list", "navigatepageNums");

        if (CollectionUtils.isNotEmpty(page.getList())) {
            customerRespDtoPageInfo.setList(page.getList().stream().map(r -> BeanUtil.copyProperties(r, CustomerRespDto.class)).collect(Collectors.toList()));
        }
        return customerRespDtoPageInfo;
    }

    /**
     * Walks all audit-passed customers of type 3 in pages of 1000 and sends one initAuthItemRule
     * batch per page with authType 0. It stops at the first null or empty page. Each request
     * carries the customer's id, code and name, its merchant as organization, and its tenant and
     * instance.
     */
    @Override
    public void initAuthItemRule() {

        Integer pageNum = 1;
        Integer pageSize = 1000;

        CustomerSearchExtThreeReqDto searchReqDto = new CustomerSearchExtThreeReqDto();
        searchReqDto.setType(3);
        searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());

        // The loop ends only through the empty-page return. The page number moves forward after
        // each batch is sent.
        while (true) {
            PageInfo<CustomerExtRespDto> pageInfo = customerExtDas.queryPageBySearchConExtV3(
                    pageNum, pageSize, searchReqDto);

            if (Objects.isNull(pageInfo) || CollUtil.isEmpty(pageInfo.getList())) {
                return;
            }
            List<AuthItemRuleReqDto> authItemRuleReqDtoList = Lists.newArrayList();
            for (CustomerExtRespDto customerExtRespDto : pageInfo.getList()) {
                AuthItemRuleReqDto authItemRuleReqDto = new AuthItemRuleReqDto();
                authItemRuleReqDto.setCustomerId(customerExtRespDto.getId());
                authItemRuleReqDto.setCustomerCode(customerExtRespDto.getCode());
                authItemRuleReqDto.setCustomerName(customerExtRespDto.getName());
                authItemRuleReqDto.setAuthType(0);
                authItemRuleReqDto.setOrganizationId(customerExtRespDto.getMerchantId());
                authItemRuleReqDto.setTenantId(customerExtRespDto.getTenantId());
                authItemRuleReqDto.setInstanceId(customerExtRespDto.getInstanceId());
                authItemRuleReqDtoList.add(authItemRuleReqDto);
            }
            authItemRuleApi.initAuthItemRule(authItemRuleReqDtoList);

            pageNum++;
        }
    }
}
