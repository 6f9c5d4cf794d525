/*
 * Lists customers for the current tenant and runs company three-element verification (credit code,
 * company name, legal representative) for customers, either from an uploaded Excel sheet or from
 * pending verification tasks. Listing parses a JSON filter, turns a user-name match into user ids,
 * then takes one of two query paths: a salesman path that adds merchant and organization names to
 * each row, or a default path that applies credit-account filters and dealer defaults. Both
 * verification entry points build the same request objects and pass them through one shared
 * routine. That routine checks each row, maps province, city and district names to area codes,
 * calls the company verification, checks the credit code against stores and sibling customers,
 * then updates the customer, its organization info and the linked store address. The Excel path
 * runs in the background and reports counts and a result workbook through an export task record.
 * The task path writes each row's outcome back to its task.
 */
package com.brasanor.yundt.module.customer.biz.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICustomerInfoApi;
import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.request.QueryCustomerOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerOrgInfoRespDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerVerifyTaskRespDto;
import com.brasanor.tcbj.api.query.ICustomerDistributorsQueryApi;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.impl.ExportService;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.customer.api.IImportRecordApi;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerStatusExtEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.IsCustomerEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreAreaLevelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreIsFirstParentEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IStoreAreaQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryTobApi;
import com.brasanor.yundt.cube.center.user.api.ICustomerOrgInfoApi;
import com.brasanor.yundt.cube.center.user.api.ICustomerUserApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationThreeApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ModifyOrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerOrgInfoQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerUserQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.ICustomerExtService;
import com.brasanor.yundt.module.customer.api.ICustomerV4Service;
import com.brasanor.yundt.module.customer.api.dto.request.CheckCreditByCustomerCodeReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.CompanyVerifyExtReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.VerifyCustomerByExcelReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.VerifyCustomerByOrgIdReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerListRespDto;
import com.brasanor.yundt.module.customer.api.enums.CompanyVerifyEnum;
import com.brasanor.yundt.module.customer.api.enums.SrcTypeEnum;
import com.brasanor.yundt.module.customer.biz.mq.producer.CustomerChangeProducer;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.ICustomerSyncCreditApi;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.request.UpdateOrgAddressReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 客户接口 服务实现类
 * </p>
 */
@Service("customerV4Service")
public class CustomerServiceV4Impl implements ICustomerV4Service {
	/**
	 * Used by the shared verification routine and the area-code lookup.
	 */
	private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(CustomerServiceV4Impl.class);
	/**
	 * Used by listing, the credit-code checks and the async Excel error log; it is created with
	 * CustomerServiceImpl as its category, so its output appears under that class name.
	 */
	private static Logger logger = LoggerFactory.getLogger(CustomerServiceImpl.class);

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

	@Resource
	private IContext context;

	@Resource
	private IObjectStorageService objectStorageService;

	/**
	 * Injected but not read by any method here.
	 */
	@Resource
	private OssRegistryVo ossRegistryVo;

	@Resource
	private ICommonsMqService commonsMqService;

	@Resource
	private IOrderQueryTobApi orderQueryTobApi;

	@Resource
	private CustomerChangeProducer customerChangeProducer;

	/**
	 * Supplies the ids of customers that have an enabled credit entity, used as an include or
	 * exclude list when listing.
	 */
	@Resource
	private ICreditEntityApi iCreditEntityApi;

	@Resource
	private IEmployeeCustomerQueryApi employeeCustomerQueryApi;

	@Resource
	private ICustomerExtQueryApi customerExtQueryApi;

	@Resource
	private IOrganizationQueryApi organizationQueryApi;

	@Resource
	private ICustomerInfoApi customerInfoApi;
	
	@Resource
	private ICustomerExtService customerExtService;
	
	@Resource
	private IOrganizationExtApi organizationExtApi;
	
	@Resource
	private ICustomerExtThreeApi customerExtThreeApi;
	
	/**
	 * A second customer query API from another package, used only to load a customer by its code
	 * during the credit-code check.
	 */
	@Resource
	private com.yx.tcbj.center.customer.api.query.ICustomerQueryApi customerQueryApi2;

	@Resource
	private IStoreQueryApi storeQueryApi;
	@Resource
	private ICustomerDistributorsQueryApi customerDistributorsQueryApi;
	
	@Resource
	private IOrganizationThreeApi organizationThreeApi;

	@Resource
	private ApplicationContext applicationContext;

	@Resource
	private IImportRecordApi importRecordApi;

	/**
	 * Owns the batch task record: init returns its id, and later success or fail closes it with a
	 * message.
	 */
	@Resource
	private ExportService exportService;

	/**
	 * Resolves an area name under a parent code and level to its area code.
	 */
	@Resource
	private IStoreAreaQueryApi storeAreaQueryApi;

	@Resource
	private ICustomerSyncCreditApi customerSyncCreditApi;

	/**
	 * Builds the search DTO from the filter, then returns a page of list DTOs; the salesman source
	 * type returns early from its own branch, and every other source type uses the extended
	 * customer query.
	 */
	@Override
	public PageInfo<CustomerListRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		CustomerSearchExtThreeReqDto searchReqDto = new CustomerSearchExtThreeReqDto();
		logger.info("queryByPage params:{}", filter);
		if (StringUtils.isNotBlank(filter)) {
			// A blank filter leaves an empty search DTO, so only the defaults set below apply.
			searchReqDto = JSONObject.parseObject(filter, CustomerSearchExtThreeReqDto.class);
		}
		// The tenant always comes from the request context and overrides any tenantId given in the
		// filter.
		searchReqDto.setTenantId(context.tenantId());
		// 转用户id条件
		this.settingUserIdsForSearch(searchReqDto);

		// The flag is false only when a user-name filter matched no users; an empty page is
		// returned without querying customers.
		if(Objects.nonNull(searchReqDto.getUserFlag()) && searchReqDto.getUserFlag() == false){
			return new PageInfo();
		}
		searchReqDto.setListFlag(true);
		// 查询身份类型为业务员
		if (SrcTypeEnum.SALESMAN.getCode().equals(searchReqDto.getSrcType())) {
			// Salesman searches are tied to the calling user's id, whatever the filter says.
			searchReqDto.setSalesmanUserId(context.userId());
			RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerQueryApi.queryByPage(JSON.toJSONString(searchReqDto), pageNum, pageSize);
			PageInfo<CustomerRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
			List<CustomerListRespDto> listRespDtoList = Lists.newArrayList();
			if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
				//拿到所有商家信息
				List<Long> customerIds = customerExtQueryApi.queryCustomerIdByOrgId(pageInfo.getList().stream().map(CustomerRespDto::getMerchantId).distinct().collect(Collectors.toList())).getData();
				List<CustomerRespDto> customerList = Lists.newArrayList();
				if (CollectionUtils.isNotEmpty(customerIds)) {
					customerList = customerExtQueryApi.queryListByCustomerIds(customerIds).getData();
				}
				logger.info("获取所属商家 customerIds = {}, customerList = {}", JSONObject.toJSONString(customerIds), JSONObject.toJSONString(customerList));
				//拿到所属orgInfo信息
				List<Long> orgInfoIds = pageInfo.getList().stream().map(CustomerRespDto::getOrgInfoId).distinct().collect(Collectors.toList());
				// Loads organization and organization-info pairs for the distinct orgInfoIds of
				// the page, to fill each row's organization name.
				List<OrgAndOrgInfoRespDto> orgAndOrgInfoByIds = RestResponseHelper.extractData(organizationQueryApi.queryOrgAndOrgInfoByIds(orgInfoIds));
				logger.info("获取所属orgInfo orgInfoIds = {}, orgAndOrgInfoList = {}", JSONObject.toJSONString(orgInfoIds), JSONObject.toJSONString(orgAndOrgInfoByIds));
				// Each row is copied, then matched by linear search: merchantId against a merchant
				// customer's orgInfoId, and orgInfoId against an organization id. The first match
				// wins and rows without a match keep a null name.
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
			logger.info("业务员端listRespDtoList>>>>{}",JSON.toJSONString(listRespDtoList));
			PageInfo<CustomerListRespDto> listRespDtoPageInfo = new PageInfo<>();
			// Paging metadata is copied from the source page, except the list, which is replaced
			// with the converted rows, and navigatepageNums, which stays unset.
			CubeBeanUtils.copyProperties(listRespDtoPageInfo, pageInfo, "list", "navigatepageNums");
			listRespDtoPageInfo.setList(listRespDtoList);
			return listRespDtoPageInfo;
		}

		// 查询是否有信用账户
		if ("Y".equalsIgnoreCase(searchReqDto.getIsHaveCreditAccount())) {
			// Restricts results to the ids of customers with an enabled credit entity; the
			// argument is passed as given.
			RestResponse<List<Long>> enableCustomerIds = iCreditEntityApi.getEnableCustomerIds("3");
			searchReqDto.setIdList(enableCustomerIds.getData());
		}
		// 过滤掉已信用准入的客户
		if (Objects.equals(searchReqDto.getIsFilterCreditEntity(), "Y")) {
			RestResponse<List<Long>> enableCustomerIds = iCreditEntityApi.getEnableCustomerIds("3");
			searchReqDto.setIdNotInList(enableCustomerIds.getData());
			logger.info("[客商客户] >>> 过滤掉已信用准入的客户id:{}", searchReqDto.getIdNotInList());
		}

		// 默认过滤当前用户的下级客户
		searchReqDto.setIsFilterDownstreamCustomersByCurrentUser(true);

		// Type and channel both default to the dealer code when the filter leaves them out.
		if(searchReqDto.getType() == null){
			searchReqDto.setType(CustomerTypeEnum.DEALER.getCode());
		}
		if(searchReqDto.getChannel() == null){
			searchReqDto.setChannel(CustomerTypeEnum.DEALER.getCode());
		}

		// A single organizationId becomes a one-element merchant id list.
		if (searchReqDto.getOrganizationId() != null){
			searchReqDto.setMerchantIds(Arrays.asList(searchReqDto.getOrganizationId()));
		}
		RestResponse<PageInfo<CustomerExtRespDto>> pageInfoRestResponse = customerExtThreeQueryApi.queryByPage(JSON.toJSONString(searchReqDto), pageNum, pageSize);
		PageInfo<CustomerExtRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
		PageInfo<CustomerListRespDto> listRespDtoPageInfo = new PageInfo<>();
		CubeBeanUtils.copyProperties(listRespDtoPageInfo, pageInfo, "list", "navigatepageNums");
		List<CustomerListRespDto> listRespDtoList = Lists.newArrayList();
		if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
			// Rows on this path are copied field by field with no name enrichment.
			for (CustomerRespDto customerRespDto : pageInfo.getList()) {
				CustomerListRespDto listRespDto = new CustomerListRespDto();
				CubeBeanUtils.copyProperties(listRespDto, customerRespDto);
				listRespDtoList.add(listRespDto);
			}
		}
		listRespDtoPageInfo.setList(listRespDtoList);
		return listRespDtoPageInfo;
	}

	/**
	 * 转用户id条件
	 */
	private void settingUserIdsForSearch(CustomerSearchReqDto searchReqDto) {
		if (StringUtils.isNotEmpty(searchReqDto.getUserName())) {
			// 开始调用userApi获取相应有的userId,组装成列表去作为查询条件
			List<SqlFilter> userFilters = Lists.newArrayList();
			// The name is wrapped in % wildcards for a contains match.
			userFilters.add(SqlFilter.like("userName", "%" + searchReqDto.getUserName() + "%"));
			Map<String, Object> filterMap = Maps.newHashMap();
			filterMap.put("filters", userFilters);
			// In queryByPage the tenantId is already the context tenant, because it is set before
			// this call.
			filterMap.put("tenantId", searchReqDto.getTenantId());
			filterMap.put("instanceId", searchReqDto.getInstanceId());
			String queryFilter = JSONObject.toJSONString(filterMap);
			// One call with page size Integer.MAX_VALUE fetches all matching users at once.
			RestResponse<PageInfo<UserDto>> pageInfoRestResponse = userQueryApi.queryByPage(queryFilter, 1, Integer.MAX_VALUE);
			PageInfo<UserDto> userDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
			List<Long> userIdList = Lists.newArrayList();
			if (Objects.nonNull(userDtoPageInfo) && CollectionUtils.isNotEmpty(userDtoPageInfo.getList())) {
				for (UserDto userDto : userDtoPageInfo.getList()) {
					userIdList.add(userDto.getId());
				}
			}

			if(CollectionUtils.isEmpty(userIdList)){
				searchReqDto.setUserFlag(false);
			}
			searchReqDto.setUserIds(userIdList);
		}
	}

	/**
	 * Opens a batch task record named after the uploaded file, starts verification in the
	 * background through the proxied bean, and returns null at once; the outcome is read from the
	 * task record.
	 */
	@Override
	public StoreSellerGovernExcelRespDto verifyCustomerByExcel(MultipartFile file) {
		// 长时间操作异步处理
		Long recordId = exportService.init(file.getOriginalFilename(), ExportTypeEnum.VERIFY_CUSTOMER_BATCH);
		applicationContext.getBean(ICustomerV4Service.class).verifyCustomerByExcelAsyn(file, recordId);
		return null;
	}

	/**
	 * Runs on an async executor. Any exception from the work marks the task failed with the file
	 * name, task id and exception text. Otherwise the task is marked successful with the result
	 * workbook URL and the total, success and failure counts. Always returns null.
	 */
	@Async
	@Override
	public StoreSellerGovernExcelRespDto verifyCustomerByExcelAsyn(MultipartFile file, Long recordId) {
		boolean isSuccess = false;
		StoreSellerGovernExcelRespDto result = new StoreSellerGovernExcelRespDto();
		try{
			result = verifyCustomerByExcelAsyn0(file);
			isSuccess = true;
		}catch (Exception e){
			logger.error("批量三要素认证失败 任务id:" + recordId);
			e.printStackTrace();
			exportService.fail(recordId,  String.format("文件名：%s , 任务id：%s , 认证失败原因：%s",file.getOriginalFilename(), recordId, e));
		}
		if(isSuccess){
			exportService.success(recordId, result.getErrorFile(), String.format("总认证：%s条，成功：%s条，失败：%s条",result.getNum(), result.getSuccessNum(), result.getFailNum()));
		}
		return null;
	}

	/**
	 * Parses the sheet, verifies every row, and returns the counts and the URL of a workbook
	 * holding every row with its verify flag and message.
	 */
	public StoreSellerGovernExcelRespDto verifyCustomerByExcelAsyn0(MultipartFile file){
		StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
		respDto.setNum(0);
		respDto.setSuccessNum(0);
		respDto.setFailNum(0);
		//解析excel
		ImportParams importParams = new ImportParams();
		// No title rows and one header row: the first sheet row is the column header and data
		// starts on the second row.
		importParams.setTitleRows(0);
		importParams.setHeadRows(1);
		List<VerifyCustomerByExcelReqDto> excelDtos = null;
		try {
			ExcelImportResult<VerifyCustomerByExcelReqDto> result = ExcelImportUtil.importExcelMore(file.getInputStream(), VerifyCustomerByExcelReqDto.class, importParams);
			excelDtos = result.getList();
		}catch (Exception e){
			// Parse errors become a BizException, so the async wrapper records the task as failed.
			throw new BizException("解析excel异常" +e);
		}
		//解析excel规则校验
		if(excelDtos == null){
			throw new BizException("解析excel失败 解析结果为空");
		}
		// More than 1000 rows are rejected before any remote call is made.
		if(excelDtos.size()>1000){
			throw new BizException("解析excel失败 数据不能超过1000条");
		}
		// Each sheet row keeps the request object built from it, so the outcome can be copied back
		// to the same row after the shared routine has filled it in.
		List<VerifyCustomerByOrgIdReqDto> verifyDtos = excelDtos.stream().map(e -> {
			e.setVerifyDto(VerifyCustomerByOrgIdReqDto.builder()
					.cusCode(e.getCusCode())
					.orgName(e.getOrgName())
					.creditCode(e.getCreditCode())
					.legalName(e.getLegalName())
					.province(e.getProvince())
					.city(e.getCity())
					.district(e.getDistrict())
					.build());
			return e.getVerifyDto();
		}).collect(Collectors.toList());
		verifyCustomerByCustomerCode(verifyDtos);
		excelDtos.forEach(e->{
			e.setVerify(e.getVerifyDto().isSuccess());
			e.setVerifyResult(e.getVerifyDto().getMsg());
		});
		// Success means the shared routine set success on the row's request object; every other
		// row counts as failed.
		int successNum = (int) excelDtos.stream().filter(VerifyCustomerByExcelReqDto::isVerify).count();
		// The export and the failure count happen only for a non-empty list; an empty sheet leaves
		// the failure count at 0 and no file URL.
		if(CollectionUtils.isNotEmpty(excelDtos)){
			try {
				String fileName = "客户批量三要素认证";
				if(StringUtils.isNotEmpty(file.getOriginalFilename())){
					// Drops the extension, so "customers.xlsx" becomes "customers". A name without
					// a dot makes lastIndexOf return -1 and substring throw, and the catch below
					// turns that into a BizException for the whole task.
					fileName = file.getOriginalFilename().substring(0, file.getOriginalFilename().lastIndexOf("."));
				}
				List<VerifyCustomerByExcelReqDto> excelTempDtos = new ArrayList<>(excelDtos);
				// The workbook is written as xls under a "cube/" prefix, with the base name, a
				// result suffix and a yyyyMMddHHmmss timestamp.
				String exportUrl = EasyPoiExportUtil.getExportUrl(excelTempDtos, VerifyCustomerByExcelReqDto.class, null, "cube/" + fileName + "-认证结果-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss"), "xls");
				respDto.setErrorFile(exportUrl);
				respDto.setFailNum(excelDtos.size() - successNum);
			} catch (Exception e) {
				throw new BizException("处理明细excel生成失败："+e);
			}
		}
		respDto.setNum(excelDtos.size());
		respDto.setSuccessNum(successNum);
		return respDto;
	}
	/**
	 * 根据客户编码进行三要素认证
	 * @param dtos
	 */
	private void verifyCustomerByCustomerCode(List<VerifyCustomerByOrgIdReqDto> dtos) {
		for (VerifyCustomerByOrgIdReqDto dto : dtos) {
			//规则校验
			if(StringUtils.isEmpty(dto.getCusCode())){
				dto.setMsg("数据异常：[客户编号*]字段缺失，无法认证");
				continue;
			}
			if(StringUtils.isEmpty(dto.getOrgName())){
				dto.setMsg("数据异常：客户三要素上传不全，[公司名称*]字段缺失，无法认证");
				continue;
			}
			if(StringUtils.isEmpty(dto.getCreditCode())){
				dto.setMsg("数据异常：客户三要素上传不全，[统一社会信用代码*]字段缺失，无法认证");
				continue;
			}
			if(StringUtils.isEmpty(dto.getLegalName())){
				dto.setMsg("数据异常：客户三要素上传不全，[法定代表人*]字段缺失，无法认证");
				continue;
			}
			if(StringUtils.isEmpty(dto.getProvince())){
				dto.setMsg("数据异常：客户三要素上传不全，[公司所属省份*]字段缺失，无法认证");
				continue;
			}
			if(StringUtils.isEmpty(dto.getCity())){
				dto.setMsg("数据异常：客户三要素上传不全，[公司所属城市*]字段缺失，无法认证");
				continue;
			}
			//去除空格
			dto.setCusCode(dto.getCusCode().trim());
			dto.setCreditCode(dto.getCreditCode().trim());
			dto.setOrgName(dto.getOrgName().trim());
			dto.setLegalName(dto.getLegalName().trim());
			//根据客户编号查询客户信息
			List<QueryCustomerOrgInfoRespDto> customerOrgInfos = RestResponseHelper.extractData(customerInfoApi.queryCustomerOrgInfo(QueryCustomerOrgInfoReqDto.builder().code(dto.getCusCode()).build()));
			log.info("查询数据 customerOrgInfos={}",JSONObject.toJSONString(customerOrgInfos));
			if(customerOrgInfos == null || customerOrgInfos.isEmpty()){
				dto.setMsg("数据异常：[客户编号]查询客户信息为空");
				continue;
			}
			// When several customers share the code, only the first returned entry is used.
			QueryCustomerOrgInfoRespDto customer = customerOrgInfos.get(0);
			// A customer is skipped only when it is both certified and already has organization
			// info, both flagged "1".
			if(customer.getIfCertification().equals("1") && customer.getExistOrgInfo().equals("1")){
				dto.setMsg("无需处理：客户三要素已认证，无需重复认证");
				continue;
			}
			//获取province和city的code
			String provinceCode = getStoreAreaCodeByName(dto.getProvince(), "CN", String.valueOf(StoreAreaLevelEnum.PROVINCE.getCode()));
			if(provinceCode == null){
				dto.setMsg("数据异常：[公司所属省份]编码无法映射，请检查名称是否正确");
				continue;
			}
			dto.setProvinceCode(provinceCode);
			String cityCode = getStoreAreaCodeByName(dto.getCity(), provinceCode, String.valueOf(StoreAreaLevelEnum.CITY.getCode()));
			if(cityCode == null){
				dto.setMsg("数据异常：[公司所属城市]编码无法映射，请检查名称是否正确");
				continue;
			}
			dto.setCityCode(cityCode);
			// A district is looked up only when one is supplied; with no district, districtCode
			// stays unset and is later sent as null in the store address update.
			if(dto.getDistrict() != null){
				String districtCode = getStoreAreaCodeByName(dto.getDistrict(), cityCode, String.valueOf(StoreAreaLevelEnum.DISTRICT.getCode()));
				if(districtCode == null){
					dto.setMsg("数据异常：[公司所属地区]编码无法映射，请检查名称是否正确");
					continue;
				}
				dto.setDistrictCode(districtCode);
			}
			//三要素认证
			boolean verifyResult = false;
			try {
				CompanyVerifyExtReqDto companyVerifyReqDto = new CompanyVerifyExtReqDto();
				companyVerifyReqDto.setCode(dto.getCreditCode());
				companyVerifyReqDto.setName(dto.getOrgName());
				companyVerifyReqDto.setLegalPersonName(dto.getLegalName());
				companyVerifyReqDto.setProvinceCode(dto.getProvinceCode());
				companyVerifyReqDto.setCityCode(dto.getCityCode());
				companyVerifyReqDto.setCustomerId(customer.getCusId());
				companyVerifyReqDto.setCustomerCode(dto.getCusCode());
				CompanyVerifyRespDto companyVerifyRespDto = customerExtService.verifyCompany(companyVerifyReqDto);
				if(!Objects.equals(companyVerifyRespDto.getResult(), CompanyVerifyEnum.SUCCESS.getCode())){
					dto.setMsg("客户三要素认证失败，失败原因："+companyVerifyRespDto.getRemark());
					continue;
				}
				//校验信用代码并计算客户名称相似度
				this.checkCreditByCustomerCode(CheckCreditByCustomerCodeReqDto.builder().cusCode(dto.getCusCode()).creditCode(dto.getCreditCode()).orgName(dto.getOrgName()).build());
				verifyResult = true;
			}catch (Exception e){
				dto.setMsg("客户三要素认证异常，失败原因："+e.getMessage());
			}

			if(!verifyResult){
				continue;
			}
			//更新客户认证状态
			dto.setSuccess(true);
			dto.setMsg("三要素认证成功");
			//更新customer信息
			CustomerReqExtDto updateCusReq = new CustomerReqExtDto();
			// The customer is marked certified using the id from the code lookup.
			updateCusReq.setId(Long.valueOf(customer.getCusId()));
			updateCusReq.setIfCertification(1);
			customerExtThreeApi.updateCustomerByDto(updateCusReq);
			//更新orgInfo
			organizationThreeApi.saveOrUpdateOrgInfo(ModifyOrganizationInfoReqDto.builder()
					.orgId(Long.valueOf(customer.getOrgId()))
					.creditCode(dto.getCreditCode())
					.orgName(dto.getOrgName())
					.legalName(dto.getLegalName())
					.build());
			//联动药店更新
			customerSyncCreditApi.updateOrgAddress(UpdateOrgAddressReqDto.builder()
					.reqDto(StoreReqDto.builder()
							.province(dto.getProvince())
							.provinceCode(dto.getProvinceCode())
							.city(dto.getCity())
							.cityCode(dto.getCityCode())
							.district(dto.getDistrict())
							.districtCode(dto.getDistrictCode())
							.build())
					.orgId(customer.getOrgId())
					.build());
		}
	}

	/**
	 * Returns null at once for a null parent, so a failed parent lookup stops further lookups.
	 * Otherwise it returns the code from the area query, which callers treat as unmapped when it
	 * is null.
	 */
	private String getStoreAreaCodeByName(String name , String parentCode , String level){
		log.info("根据区域名称获取区域code参数 ==> 区域名称: {}; 区域parentCode {}; level {}",name,parentCode,level);
		if(parentCode == null){
			return null;
		}
		StoreAreaRespDto storeAreaRespDto = RestResponseHelper.extractData(storeAreaQueryApi.queryByProvince(StoreQueryProvinceReqDto.builder().parentCode(parentCode).level(level).name(name).build()));
		log.info("根据区域名称获取区域code结果 ==> 区域code: {}",storeAreaRespDto.getCode());
		return storeAreaRespDto.getCode();
	}
	/**
	 * Runs three checks in order and fails through Assert with code "0001" at the first broken
	 * rule, then records a name-similarity score. The store check applies only when a store with
	 * this credit number exists and has an id.
	 */
	public void checkCreditByCustomerCode(CheckCreditByCustomerCodeReqDto dto) {

		RestResponse<StoreRespDto> storeRespDtoRestResponse = storeQueryApi.queryStoreRespDtoByCreditNum(dto.getCreditCode());
		StoreRespDto storeRespDto = RestResponseHelper.extractData(storeRespDtoRestResponse);
		logger.info("药店【{}】详细信息：{}", dto.getCreditCode(), JSON.toJSONString(storeRespDto));
		if (ObjectUtil.isAllNotEmpty(storeRespDto) && storeRespDto.getId() != null) {
			Assert.isTrue(storeRespDto.getIsCustomer().equals(IsCustomerEnum.NOT_CUSTOMER.getCode()), "0001", "当前信用代码为大客户!!!");
			Assert.isTrue(storeRespDto.getIsFirstPartner().equals(StoreIsFirstParentEnum.NOT_FIRST_PARENT.getCode()), "0001", "当前信用代码为一级经销商!!!");
			// The store's state is mapped to a customer status, and a cancelled status is
			// rejected.
			Assert.isTrue(!StoreStatusEnum.findCustomerStatus(storeRespDto.getState()).equals(CustomerStatusExtEnum.CANCEL), "0001", "当前信用代码已注销!!!");
		}
		RestResponse<CustomerRespDto> customer = customerQueryApi2.queryCustomerByCode(dto.getCusCode());
		CustomerRespDto customerRespDto = RestResponseHelper.extractData(customer);
		logger.info("当前校验客户信息：{}", JSON.toJSONString(customerRespDto));

		// 商家信用代码校验
		CustomerExtReqDto customerExtReqDto = new CustomerExtReqDto();
		customerExtReqDto.setCreditCode(dto.getCreditCode());
		customerExtReqDto.setMerchantId(customerRespDto.getMerchantId());

		// Finds the merchant's customers that have the same credit code. Retailer-type customers
		// other than the one being checked count as conflicts; for example, codes C1 and C2 found
		// while checking C1 leave ["C2"] and fail with "[C2]".
		RestResponse<List<CustomerRespDto>> customerRespDtoList = customerDistributorsQueryApi.queryCustomerList(customerExtReqDto);
		List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerRespDtoList);
		List<String> customerCodes = customerRespDtos.stream().filter(c->c.getType().equals(CustomerTypeEnum.RETAILER.getCode())).map(CustomerRespDto::getCode)
				.filter(code -> !code.equals(dto.getCusCode())).collect(Collectors.toList());
		logger.info("校验信用代码查询客户结果集：{}", JSON.toJSONString(customerCodes));
		Assert.isTrue(CollectionUtils.isEmpty(customerCodes), "0001", "商家已存在该零售商客户[" + StringUtils.join(customerCodes, " | ") + "],请检查统一信用代码");

		//计算客户名称相似度
		customerExtThreeApi.computeCustomerNameRate(ComputeCustomerNameRateReqDto.builder()
				.orgName(dto.getOrgName())
				.cusName(customerRespDto.getName())
				.creditCode(dto.getCreditCode())
				.build());
	}

	/**
	 * Verifies all pending tasks in one pass and writes each one's outcome back; returns null,
	 * including when there are no tasks.
	 */
	@Override
	public Void verifyCustomerByTable() {
		//1.查询待认证客户
		List<QueryCustomerVerifyTaskRespDto> customerVerifyTasks = RestResponseHelper.extractData(customerInfoApi.queryCustomerVerifyTask());
		if(customerVerifyTasks == null || customerVerifyTasks.isEmpty()){
			return null;
		}
		// Each task id is kept on its request so the result can be written back to that task;
		// tasks carry no district, so none is looked up.
		List<VerifyCustomerByOrgIdReqDto> verifyDtos = customerVerifyTasks.stream().map(e->{
			return VerifyCustomerByOrgIdReqDto.builder()
					.taskId(e.getId())
					.cusCode(e.getCode())
					.orgName(e.getOrgName())
					.creditCode(e.getCreditCode())
					.legalName(e.getLegalName())
					.province(e.getProvince())
					.city(e.getCity())
					.build();
		}).collect(Collectors.toList());
		verifyCustomerByCustomerCode(verifyDtos);
		//更新任务执行状态
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Every task is updated, whether it passed or not: verify is "true" or "false",
		// processStatus is "1" on success and "0" otherwise, and the message explains the outcome.
		for (VerifyCustomerByOrgIdReqDto verifyDto : verifyDtos) {
			QueryCustomerVerifyTaskRespDto updateParam = QueryCustomerVerifyTaskRespDto.builder()
					.id(verifyDto.getTaskId())
					.verify(String.valueOf(verifyDto.isSuccess()))
					.verifyResult(verifyDto.getMsg())
					.processStatus(verifyDto.isSuccess() ? "1" : "0")
					.updateTime(sdf.format(new Date()))
					.build();
			customerInfoApi.updateVerifyTask(updateParam);
		}
		return null;
	}
}
