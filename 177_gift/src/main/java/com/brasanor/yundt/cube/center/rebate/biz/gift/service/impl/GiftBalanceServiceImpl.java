/*
 * Manages per-customer gift-balance accounts. It creates and configures them, runs paged and
 * grouped queries, totals balance statements, releases order freezes, and applies manual and
 * spreadsheet-driven balance changes, with Excel import and export. Account, statement and freeze
 * rows are read and written through the three DAS objects, while customer and organization data
 * come from the remote customer query API. Every adjustment moves balance and usableBalance by the
 * same amount and records a statement row carrying the resulting balance. excelAdjust calls
 * adjustGiftBalance through the lazily injected self-reference, so that method's transaction and
 * distributed lock apply to each spreadsheet row separately.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.URLUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.BalanceAssert;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.CommonConstants;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftBalanceAdjustTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GivePriceTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiveTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.IncomeExpenditureEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.SwitchEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.TradeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.BalanceExceptionEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.FreezeStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.AdjustGiftBalanceReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceConfigReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRelModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ExcelAdjustReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceSettingQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceSettingReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceConfigRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalancePayRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceSettingRepsDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.ICommonService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceFreezeService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceRecordService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceStatementService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftConfigService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.BeanUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.RandomBalanceCodeUtil;
import com.brasanor.yundt.cube.center.rebate.biz.gift.vo.AdjustBalanceVo;
import com.brasanor.yundt.cube.center.rebate.biz.gift.vo.GiftBalanceExportVo;
import com.brasanor.yundt.cube.center.rebate.biz.gift.vo.GiftBalanceImportExportVo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceFreezeEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceStatementEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.StdGiftBalanceStatementEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceFreezeDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceStatementDas;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 额度信息查询 服务实现
 * </p>
 */
@Service
public class GiftBalanceServiceImpl implements IGiftBalanceService {



    private static final Logger logger = LoggerFactory.getLogger(GiftBalanceServiceImpl.class);

    @Resource
    private GiftBalanceDas giftBalanceDas;

    @Resource
    private IGiftConfigService giftConfigService;

    @Resource
    private IGiftBalanceStatementService giftBalanceStatementService;

    @Resource
    private IGiftBalanceRecordService giftBalanceRecordService;

    @Resource
    private IGiftBalanceFreezeService giftBalanceFreezeService;

    /**
     * Supplies the current user, tenant and instance ids that queryPage and
     * queryGiftBalanceByOrganizationId use when the request does not carry them.
     */
    @Resource
    private IContext context;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Remote customer lookups: user to organization in queryPage, and user to customers to
     * merchants in queryGiftBalanceByOrganizationId.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Used directly for statement reads in countGiftBalanceStatement and for the statement insert
     * in adjustGiftBalance, bypassing giftBalanceStatementService.
     */
    @Resource
    private GiftBalanceStatementDas giftBalanceStatementDas;

    @Resource
    private ICommonService commonService;

    /**
     * release writes freeze-row status changes straight through this DAS, while reading the rows
     * via giftBalanceFreezeService.
     */
    @Autowired
    private GiftBalanceFreezeDas giftBalanceFreezeDas;

    /**
     * Provides the per-account mutex taken by adjustGiftBalance around its read-modify-write of
     * the balances.
     */
    @Resource
    private ILockService lockService;

    /**
     * Its endpoint is the only URL prefix excelAdjust accepts for the spreadsheet it downloads.
     */
    @Resource
    private OssRegistryVo ossRegistryVo;

    @Lazy
    @Autowired
    private IGiftBalanceService giftBalanceService;

    @Override
    public void setting(GiftBalanceSettingReqDto settingReqDto) {
        logger.info("赠送额度设置 {}", settingReqDto);
        GiftBalanceEo giftBalanceEo = new GiftBalanceEo();
        // Copies matching request fields first; the enum codes below then overwrite the
        // corresponding columns, so the enums win whenever they are present.
        BeanUtils.copyProperties(settingReqDto, giftBalanceEo);

        // 设置更新条件
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The filter limits the update to the single account whose id the request carries.
        sqlFilters.add(SqlFilter.eq("id", settingReqDto.getId()));
        giftBalanceEo.setSqlFilters(sqlFilters);
        // Each enum is applied only when the request supplies it; a null enum leaves that column
        // as the copy set it.
        if (Objects.nonNull(settingReqDto.getGiveFlagEnum())) {
            giftBalanceEo.setGiveFlag(settingReqDto.getGiveFlagEnum().getCode());
        }

        if (Objects.nonNull(settingReqDto.getGivePriceTypeEnum())) {
            giftBalanceEo.setGivePriceType(settingReqDto.getGivePriceTypeEnum().getCode());
        }
        if (Objects.nonNull(settingReqDto.getGiveTypeEnum())) {
            giftBalanceEo.setGiveType(settingReqDto.getGiveTypeEnum().getCode());
        }
        giftBalanceDas.updateSelectiveSqlFilter(giftBalanceEo);
    }

    @Override
    public PageInfo<BalanceListRespDto> queryPage(BalanceQueryReqDto reqDto) {
        // PageHelper pages the next mapper query on the current thread, so this call must stay
        // before giftBalanceDas.queryPage with no other local query issued between them.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        // Without an organization in the request, it is resolved from the request's userId, or
        // from the logged-in user when that is null.
        if (ObjectUtil.isEmpty(reqDto.getOrganizationId())) {
            Long userId = reqDto.getUserId();
            Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId == null ? context.userId() : userId));
            reqDto.setOrganizationId(orgId);
        }
        logger.info("查询额度账户 {}", reqDto);
        // The account list is scoped to the context tenant and instance; the second argument is
        // passed as null.
        List<BalanceListRespDto> balanceListRespDtoList = giftBalanceDas.queryPage(reqDto, null, context.tenantId(), context.instanceId());
        // Wrapping the list returned after startPage lets PageInfo expose the total count and page
        // numbers alongside the rows.
        return new PageInfo<>(balanceListRespDtoList);
    }

    @Override
    public GiftBalanceSettingRepsDto querySetting(GiftBalanceSettingQueryReqDto queryReqDto) {
        logger.info("查询额度账户 {}", queryReqDto);
        GiftBalanceEo giftBalanceEo = new GiftBalanceEo();
        giftBalanceEo.setId(queryReqDto.getId());
        // The lookup key is the id alone; the found entity is then copied into the response with
        // CubeBeanUtils, which takes the target first and the source second.
        giftBalanceEo = giftBalanceDas.selectOne(giftBalanceEo);

        GiftBalanceSettingRepsDto repsDto = new GiftBalanceSettingRepsDto();
        CubeBeanUtils.copyProperties(repsDto, giftBalanceEo);
        return repsDto;
    }

	@Override
	public void add(GiftBalanceAddReqDto addReqDto) {
		// Acts as an upsert keyed on customerId: an existing account only gets its organization,
		// code and name refreshed and keeps its amounts, while a new account starts with every
		// amount at zero.
		logger.info("新增额度账户 {}", addReqDto);
        GiftBalanceEo giftBalanceEo = new GiftBalanceEo();
        giftBalanceEo.setCustomerId(addReqDto.getCustomerId());
        // Only customerId is set on the probe, so any account for that customer counts as existing
        // regardless of organization.
        GiftBalanceEo oldEo = giftBalanceDas.selectOne(giftBalanceEo);
        if (oldEo != null) {
            oldEo.setOrganizationId(addReqDto.getOrganizationId());
            oldEo.setCustomerCode(addReqDto.getCustomerCode());
            oldEo.setCustomerName(addReqDto.getCustomerName());
            giftBalanceDas.update(oldEo);
            return;
        }
        // CubeBeanUtils takes the target first, the opposite order to the BeanUtils.copyProperties
        // call in setting.
        CubeBeanUtils.copyProperties(giftBalanceEo, addReqDto);
        giftBalanceEo.setBalance(BigDecimal.ZERO);
        giftBalanceEo.setFreezeBalance(BigDecimal.ZERO);
        giftBalanceEo.setUsableBalance(BigDecimal.ZERO);
        giftBalanceEo.setGiveProportion(BigDecimal.ZERO);
        giftBalanceEo.setQuantityScaleAmount(BigDecimal.ZERO);
        giftBalanceEo.setQuantityScaleSum(BigDecimal.ZERO);
        // New accounts get the fixed tenant and instance ids from CommonConstants rather than
        // values from the request context.
        giftBalanceEo.setInstanceId(CommonConstants.INSTANCE_ID);
        giftBalanceEo.setTenantId(CommonConstants.TENANT_ID);
        giftBalanceDas.insert(giftBalanceEo);
	}

    @Override
    public GiftBalancePayRespDto useBalance(GiftBalancePayReqDto reqDto) {
        return null;
    }

    @Override
    public GiftBalancePayRespDto returnBalance(GiftBalanceReturnReqDto reqDto) {
        return null;
    }

    @Override
    public BalanceDetailRespDto queryByCustomerId(BalanceQueryReqDto balanceQueryReqDto) {
        // Looks up the account by customerId only and copies it into the detail response;
        // queryBalanceConfig reuses this method for its account section.
        logger.info("查询额度账户 {}", balanceQueryReqDto);
        GiftBalanceEo giftBalanceEo = new GiftBalanceEo();
        giftBalanceEo.setCustomerId(balanceQueryReqDto.getCustomerId());
        giftBalanceEo = giftBalanceDas.selectOne(giftBalanceEo);

        BalanceDetailRespDto repsDto = new BalanceDetailRespDto();
        CubeBeanUtils.copyProperties(repsDto, giftBalanceEo);
        return repsDto;
    }

    @Override
    public RestResponse<Void> modify(GiftBalanceModifyReqDto modifyReqDto) {
        logger.info("修改额度账户 {}", modifyReqDto);
        // All balance arithmetic is left to giftBalanceDas.modify; release and modifyBalanceRel
        // pass their change requests straight through here.
        return giftBalanceDas.modify(modifyReqDto);
    }

    @Override
    public BalanceConfigRespDto queryBalanceConfig(BalanceConfigReqDto reqDto) {
        // 额度账户信息
        BalanceConfigRespDto balanceConfigRespDto = new BalanceConfigRespDto();
        BalanceQueryReqDto balanceQueryReqDto = new BalanceQueryReqDto();
        balanceQueryReqDto.setCustomerId(reqDto.getCustomerId());
        balanceConfigRespDto.setBalanceDetailRespDto(queryByCustomerId(balanceQueryReqDto));

        // 赠送配置
        balanceConfigRespDto.setGiftConfigBaseRespDto(giftConfigService.queryBase());

        // 赠送商品范围
        ItemSkuListQueryReqDto itemSkuListQueryReqDto = new ItemSkuListQueryReqDto();
        // The SKU query reuses whatever request fields match by name, including the customer id
        // used to pick the range.
        BeanUtils.copyProperties(reqDto, itemSkuListQueryReqDto);
        balanceConfigRespDto.setItemSkuListRespDtoList(giftConfigService.getSkuListByCustomerId(itemSkuListQueryReqDto));

        return balanceConfigRespDto;
    }
    
	@Override
	public GiftBalanceGroupRespDto queryGiftBalanceByOrganizationId() {
		GiftBalanceGroupRespDto result = new GiftBalanceGroupRespDto();
		// The total starts at zero so a user with no balances still gets a zero total rather than
		// null.
		result.setTotalAmount(BigDecimal.ZERO);
		//通过用户ID获取客户ID
		//通过客户ID查询组织机构的商户id
		//根据商户ID查询所有的客户
		//根据客户的ID查询免费赠品表
		List<Long> customers = RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(context.userId()));
		logger.info("客户id：{}",customers);
		// 查询客户信信息集合对应的orgid

		List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customers));
		// 获取对应关系
		Map<Long, CustomerRespDto> customerHashMap = customerRespDtoList.stream().collect(Collectors.toMap(BaseRespDto::getId, item -> item, (oldVal, newVal) -> newVal));
		// 获取客户对应的商户id
		List<Long> merchantIds = customerRespDtoList.stream().map(CustomerRespDto::getMerchantId).collect(Collectors.toList());
		CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
		searchReqDto.setOrgInfoIds(merchantIds);

		RestResponse<List<CustomerRespDto>> merchantResponse = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
		List<CustomerRespDto> merchantList = RestResponseHelper.extractData(merchantResponse);
		// 获取对应关系
		Map<Long, CustomerRespDto> merchantHashMap = merchantList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId, item -> item, (oldVal, newVal) -> newVal));
		List<GiftBalanceRespDto> giftBalanceList = giftBalanceDas.selectListByCustomerIds(customers);
		// With no balances the result carries only the zero total and no list.
		if(CollectionUtils.isEmpty(giftBalanceList)) {
			return result;
		}
		// Balances whose customer or merchant cannot be matched are kept but left without merchant
		// fields.
		giftBalanceList.forEach(balanceRespDto -> {
			CustomerRespDto customerRespDto = customerHashMap.get(balanceRespDto.getCustomerId());
			if(customerRespDto != null) {
				CustomerRespDto merchantDto = merchantHashMap.get(customerRespDto.getMerchantId());
				if(merchantDto != null) {
					balanceRespDto.setMerchantId(merchantDto.getOrgInfoId());
					balanceRespDto.setMerchantName(merchantDto.getName());
				}
			}
		});
		// The total is the sum of usable balances only, for example usable 10.50 and 4.50 give
		// 15.00, ignoring frozen amounts.
		BigDecimal totalAmount = giftBalanceList.stream().map(GiftBalanceRespDto::getUsableBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
		result.setTotalAmount(totalAmount);
		result.setGiftBalanceList(giftBalanceList);
		return result;
	}

	@Override
	public GiftBalanceCountRespDto countGiftBalanceStatement(BalanceStatementQueryReqDto reqDto) {
		GiftBalanceCountRespDto giftBalanceCountRespDto = new GiftBalanceCountRespDto();
		GiftBalanceStatementEo giftBalanceStatementEo = new GiftBalanceStatementEo();
		// Request fields are copied onto the statement entity, which then serves as the selection
		// criteria together with the time filters.
		DtoHelper.dto2Eo(reqDto,giftBalanceStatementEo);
		List<SqlFilter> sqlFilters = new ArrayList<>();
        // The window is inclusive at both ends and applies to create_time, whatever the request
        // names call it a trade time.
        sqlFilters.add(SqlFilter.ge("create_time", reqDto.getTradeTimeStart()));
        sqlFilters.add(SqlFilter.le("create_time", reqDto.getTradeTimeEnd()));
        giftBalanceStatementEo.setSqlFilters(sqlFilters);
        List<GiftBalanceStatementEo> giftBalanceStatementEos =giftBalanceStatementDas.select(giftBalanceStatementEo);
        // When no statement matches, income and expend are left unset on the response.
        if(CollectionUtils.isNotEmpty(giftBalanceStatementEos)){
        	//收入
        	BigDecimal income = giftBalanceStatementEos.stream().filter(bean->{
        		if("1".equals(bean.getIncomeExpenditure())) {
        			return bean.getTradeAmount().compareTo(BigDecimal.ZERO) > 0;
        		}
        		return false;
        	})
    				.map(StdGiftBalanceStatementEo::getTradeAmount)
    				.reduce(BigDecimal.ZERO, BigDecimal::add);
        	giftBalanceCountRespDto.setIncome(income == null ? BigDecimal.ZERO : income);
        	//支出;
        	BigDecimal expend = giftBalanceStatementEos.stream().filter(bean->{
        		if("2".equals(bean.getIncomeExpenditure())) {
        			return bean.getTradeAmount().compareTo(BigDecimal.ZERO) != 0;
        		}
        		return false;
        	})
    				.map(bean -> bean.getTradeAmount().abs())
    				.reduce(BigDecimal.ZERO, BigDecimal::add);
        	giftBalanceCountRespDto.setExpend(expend == null ? BigDecimal.ZERO : expend);
        }
		return giftBalanceCountRespDto;
	}

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public RestResponse<Void> modifyBalanceRel(BalanceRelModifyReqDto balanceRelModifyReqDto) {
        // Applies each optional part of an order's gift-balance change in a fixed order: account
        // amounts, statements, statement relations, new freeze record, then unfreeze; a null or
        // empty part is skipped.
        logger.info("提交订单对免费赠品额度的操作 {}", JSONObject.toJSONString(balanceRelModifyReqDto));
        // 账户变更金额操作
        if (balanceRelModifyReqDto.getGiftBalanceModifyReqDto() != null) {
            modify(balanceRelModifyReqDto.getGiftBalanceModifyReqDto());
        }
        // 流水记录
        if (CollectionUtils.isNotEmpty(balanceRelModifyReqDto.getBalanceStatementAddReqDtoList())) {
            giftBalanceStatementService.addList(balanceRelModifyReqDto.getBalanceStatementAddReqDtoList());
        }
        // 流水关系
        if (CollectionUtils.isNotEmpty(balanceRelModifyReqDto.getBalanceRecordAddReqDtoList())) {
            giftBalanceRecordService.addList(balanceRelModifyReqDto.getBalanceRecordAddReqDtoList());
        }
        // 保存冻结记录
        if (balanceRelModifyReqDto.getBalanceFreezeAddReqDto() != null) {
            giftBalanceFreezeService.add(balanceRelModifyReqDto.getBalanceFreezeAddReqDto());
        }
        // 冻结额度解冻操作
        if (balanceRelModifyReqDto.getBalanceFreezeModifyReqDto() != null) {
            giftBalanceFreezeService.modifyUnFreeze(balanceRelModifyReqDto.getBalanceFreezeModifyReqDto());
        }
        return RestResponse.VOID;
    }

    /**
     * 解冻免费赠品额度
     *
     * @param orderNo 订单号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> release(String orderNo) {

        // Releases every freeze record for the order that is still in FREEZEING status; records in
        // any other status are skipped.
        List<GiftBalanceFreezeEo> list = giftBalanceFreezeService.queryByOrderNo(orderNo);

        if (CollectionUtils.isNotEmpty(list)) {
            GiftBalanceModifyReqDto giftBalanceModifyReqDto = null;
            for (GiftBalanceFreezeEo giftBalanceFreezeEo : list) {
                if (FreezeStatusEnum.FREEZEING.getCode().equals(giftBalanceFreezeEo.getStatus())) {
                    // 解冻冻结记录
                    GiftBalanceFreezeEo updateEo = new GiftBalanceFreezeEo();
                    // Only id, unfreeze time and the status literal "02" are set, so the selective
                    // update touches just those columns.
                    updateEo.setId(giftBalanceFreezeEo.getId());
                    updateEo.setUnFreezeTime(new Date());
                    updateEo.setStatus("02");
                    giftBalanceFreezeDas.updateSelective(updateEo);

                    // 解冻账户额度
                    giftBalanceModifyReqDto = new GiftBalanceModifyReqDto();
                    // Moves the frozen amount back to usable: a 50 freeze becomes usable +50 and
                    // freezeBalance -50, passed as signed values to modify.
                    giftBalanceModifyReqDto.setCustomerId(giftBalanceFreezeEo.getCustomerId());
                    giftBalanceModifyReqDto.setUsableBalance(giftBalanceFreezeEo.getFreezeAmount());
                    giftBalanceModifyReqDto.setFreezeBalance(giftBalanceFreezeEo.getFreezeAmount().negate());
                    // Called on this, so it runs inside the same transaction as the freeze-row
                    // update.
                    this.modify(giftBalanceModifyReqDto);
                }
            }
        }

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {
        // Counters start at zero so the response is complete even if only some of them are later
        // set.
        GiftBalanceExcelRespDto respDto = new GiftBalanceExcelRespDto();
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);
        ImportParams importParams = new ImportParams();
        // 表头
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);

        // 读取excel文件的数据
        List<GiftBalanceImportExportVo> giftBalanceImportVoList = new ArrayList<>();
        // The stream is closed by try-with-resources whether parsing succeeds or fails.
        try (InputStream inputStream = file.getInputStream()) {
            ExcelImportResult<GiftBalanceImportExportVo> result = ExcelImportUtil.importExcelMore(inputStream, GiftBalanceImportExportVo.class, importParams);
            giftBalanceImportVoList = result.getList();
            if (CollectionUtils.isEmpty(giftBalanceImportVoList)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            // A BizException from the empty-sheet check is rethrown unchanged so its specific
            // message is not replaced by the generic file-type message below.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        List<GiftBalanceImportExportVo> successList = Lists.newArrayList();
        List<GiftBalanceImportExportVo> errorList = Lists.newArrayList();
        for (GiftBalanceImportExportVo vo : giftBalanceImportVoList) {
            StringBuilder errorMsg = new StringBuilder();

            // 查询额度账户数据
            BalanceQueryReqDto reqDto = new BalanceQueryReqDto();
            // Each row's account is found through queryPage with only the customer code set, so
            // the organization is resolved from the current user and the first match is used.
            reqDto.setCustomerCode(vo.getCustomerCode());
            PageInfo<BalanceListRespDto> pageInfo = this.queryPage(reqDto);

            GiftBalanceEo giftBalanceEo = null;
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                giftBalanceEo = new GiftBalanceEo();
                CubeBeanUtils.copyProperties(giftBalanceEo, pageInfo.getList().get(0));
            }

            if (Objects.nonNull(giftBalanceEo)) {
                // 免费赠品开关
                if (StringUtils.isNotBlank(vo.getGiveFlagName())) {
                    if (SwitchEnum.ON.getName().equals(vo.getGiveFlagName())) {
                        giftBalanceEo.setGiveFlag(SwitchEnum.ON.getCode());
                    } else {
                        giftBalanceEo.setGiveFlag(SwitchEnum.OFF.getCode());
                    }
                } else {
                    errorMsg.append("免费赠品开关错误");
                }
                // 赠送类型
                if (StringUtils.isNotBlank(vo.getGiveTypeName())) {
                    // An unknown type name yields a blank code and an error; the blank code is
                    // still set, but the row is rejected and never written.
                    String giveType = GiveTypeEnum.nameToCode(vo.getGiveTypeName());
                    if (StringUtils.isBlank(giveType)) {
                        errorMsg.append("赠送类型格式错误");
                    }
                    giftBalanceEo.setGiveType(giveType);
                }

                // 金额类型
                if (StringUtils.isNotBlank(vo.getGivePriceTypeName())) {
                    String givePriceType = GivePriceTypeEnum.nameToCode(vo.getGivePriceTypeName());
                    if (StringUtils.isBlank(givePriceType)) {
                        errorMsg.append("金额类型格式错误");
                    }
                    giftBalanceEo.setGivePriceType(givePriceType);
                }

                // 赠送比例
                if (vo.getGiveProportion() != null) {
                    // intValue truncates, so 100.5 passes as 100 and -0.5 passes as 0; only values
                    // beyond those bounds are errors.
                    if (vo.getGiveProportion().intValue() > 100 || vo.getGiveProportion().intValue() < 0) {
                        errorMsg.append("赠送比例格式错误");
                    }
                    giftBalanceEo.setGiveProportion(vo.getGiveProportion());
                }

                // 赠送a数量b金额比例
                if (Objects.equals(giftBalanceEo.getGiveType(), GiveTypeEnum.PROPORTION.getCode())) {

                    if (vo.getQuantityScaleSum() == null) {
                        errorMsg.append("a数量换算金额比例（a：b）格式错误");
                    }
                    giftBalanceEo.setQuantityScaleSum(vo.getQuantityScaleSum());

                    if (vo.getQuantityScaleAmount() == null) {
                        errorMsg.append("b数量换算金额比例（a：b）格式错误");
                    }
                    giftBalanceEo.setQuantityScaleAmount(vo.getQuantityScaleAmount());
                }

                // 额度账户金额
                if (vo.getBalance() != null) {
                    giftBalanceEo.setBalance(giftBalanceEo.getBalance().add(vo.getBalance()));
                    giftBalanceEo.setUsableBalance(giftBalanceEo.getUsableBalance().add(vo.getBalance()));
                }

                // Errors accumulate across all checks, and only a row with no error text is
                // written.
                if (StringUtils.isBlank(errorMsg)) {
                    // 进行修改数据库
                    logger.info("更新赠品额度信息:{}", JSONObject.toJSONString(giftBalanceEo));
                    giftBalanceDas.updateSelective(giftBalanceEo);

                    // A statement row is written only for a nonzero amount, carrying the new total
                    // balance and income when positive, expenditure when negative.
                    if (Objects.nonNull(vo.getBalance()) && BigDecimal.ZERO.compareTo(vo.getBalance()) != 0) {
                        // 导入赠品额度流水表
                        BalanceStatementAddReqDto addReqDto = new BalanceStatementAddReqDto();
                        addReqDto.setCustomerId(giftBalanceEo.getCustomerId());
                        addReqDto.setBalance(giftBalanceEo.getBalance());
                        addReqDto.setTradeTypeEnum(TradeTypeEnum.MANUAL_IMPORT);
                        addReqDto.setTradeAmount(vo.getBalance());
                        addReqDto.setIncomeExpenditureEnum(vo.getBalance().compareTo(BigDecimal.ZERO) == 1 ? IncomeExpenditureEnum.INCOME : IncomeExpenditureEnum.EXPENDITURE);
                        giftBalanceStatementService.add(addReqDto);
                        logger.info("增加赠品额度流水:{}", JSONObject.toJSONString(addReqDto));
                    }

                    successList.add(vo);
                } else {
                    // Rejected rows keep their original cells plus the error text so they can be
                    // exported for correction.
                    errorList.add(excelErrorMsg(vo, errorMsg.toString()));
                    continue;
                }
            } else {
                errorList.add(excelErrorMsg(vo, "客户编号错误"));
                continue;
            }
        }

        // Failed rows are exported to an xls file whose URL is returned; if that export fails, the
        // response is an error code "-1" instead of the counts.
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());

            String excelName = "cube/额度账户失败信息-订单明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            String exportUrl;
            try {
                exportUrl = EasyPoiExportUtil.getExportUrl(errorList, GiftBalanceImportExportVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("导出商品详情-错误:{}", e.toString());
                return new RestResponse("-1", "导出商品详情-错误:" + e);
            }
        }
        // num counts every parsed row; successNum counts rows that were written.
        respDto.setNum(giftBalanceImportVoList.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse(respDto);
    }

    @Override
    public RestResponse<Object> exportGiftBalance(BalanceQueryReqDto reqDto) {
        // 查询列表
        PageInfo<BalanceListRespDto> pageInfo = this.queryPage(reqDto);
        try {
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                List<BalanceListRespDto> list = pageInfo.getList();
                List<GiftBalanceExportVo> rList = Lists.newArrayList();
                for (BalanceListRespDto balance : list) {
                    GiftBalanceExportVo giftBalanceExportVo = new GiftBalanceExportVo();
                    giftBalanceExportVo.setCustomerCode(balance.getCustomerCode());
                    giftBalanceExportVo.setCustomerName(balance.getCustomerName());
                    giftBalanceExportVo.setBalance(balance.getBalance());
                    giftBalanceExportVo.setFreezeBalance(balance.getFreezeBalance());
                    giftBalanceExportVo.setUsableBalance(balance.getUsableBalance());

                    // 免费赠品开关
                    String giveFlagName=StringUtils.isNotEmpty(balance.getGiveFlag())?(balance.getGiveFlag().equals(SwitchEnum.ON.getCode())?SwitchEnum.ON.getName():SwitchEnum.OFF.getName()):null;
                    giftBalanceExportVo.setGiveFlag(giveFlagName);
                    giftBalanceExportVo.setGiveType(GiveTypeEnum.toName(balance.getGiveType()));// 赠送类型
                    giftBalanceExportVo.setGivePriceType(GivePriceTypeEnum.toName(balance.getGivePriceType()));// 金额类型
                    giftBalanceExportVo.setGiveProportion(balance.getGiveProportion());// 赠送比例

                    // The scale is written as amount then sum, so amount 2 and sum 1 export as
                    // "2:1"; it is omitted if either is null.
                    if(balance.getQuantityScaleAmount() != null && balance.getQuantityScaleSum() != null){
                        giftBalanceExportVo.setQuantityScale(balance.getQuantityScaleAmount().toString()+":"+balance.getQuantityScaleSum().toString());
                    }
                    rList.add(giftBalanceExportVo);
                }

                String excelName = "cube/额度账户-订单明细Excel-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
                String exportUrl;
                try {
                    exportUrl = EasyPoiExportUtil.getExportUrl(rList, GiftBalanceExportVo.class, null, excelName, "xls");
                } catch (Exception e) {
                    logger.error("导出额度账户-错误:{}", e.toString());
                    return new RestResponse("-1", "导出额度账户-错误:" + e);
                }
                // Success returns code "0" with the file URL; an empty page returns "-1", and any
                // unexpected exception is also turned into "-1".
                return new RestResponse("0", "导出额度账户成功", exportUrl);
            } else {
                return new RestResponse("-1", "导出额度账户,数据为空", null);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return new RestResponse("-1", "导出失败", null);
        }
    }

    /**
     * 手工调整赠品额度
     *
     * @param adjustGiftBalanceReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void adjustGiftBalance(AdjustGiftBalanceReqDto adjustGiftBalanceReqDto) {
        logger.info("[手工调整]免费赠品额度账户入参：{}", JSON.toJSONString(adjustGiftBalanceReqDto));
        // This first read only checks that the account exists before the lock is taken.
        GiftBalanceEo giftBalanceEo = giftBalanceDas.selectByPrimaryKey(adjustGiftBalanceReqDto.getId());
        BalanceAssert.notNull(giftBalanceEo, BalanceExceptionEnum.DATA_NOT_EXIST, "免费赠品额度");

        // 获取锁对象
        Mutex lock = lockService.lock(this.getClass().getSimpleName(), adjustGiftBalanceReqDto.getId().toString(), 1500, 1500, TimeUnit.MILLISECONDS);
        try {
            // 修改赠品额度(可用额度&总额度)
            giftBalanceEo = giftBalanceDas.selectByPrimaryKey(adjustGiftBalanceReqDto.getId());
            BigDecimal adjustAmount = adjustGiftBalanceReqDto.getAdjustAmount();
            String incomeExpenditure = IncomeExpenditureEnum.INCOME.getCode();
            // Any adjust type other than DECR counts as income. With balance 100, usable 80 and
            // DECR 30, the new values are 70 and 50, and the statement records amount 30 as
            // expenditure with balance 70.
            if (GiftBalanceAdjustTypeEnum.DECR.getType().equals(adjustGiftBalanceReqDto.getAdjustType())) {
                adjustAmount = adjustAmount.negate();
                incomeExpenditure = IncomeExpenditureEnum.EXPENDITURE.getCode();
            }
            BigDecimal newBalance = giftBalanceEo.getBalance().add(adjustAmount);
            BigDecimal newUsableBalance = giftBalanceEo.getUsableBalance().add(adjustAmount);
            // Only id, balance and usableBalance are set, so the selective update leaves the
            // frozen amount and settings untouched.
            GiftBalanceEo updateEo = new GiftBalanceEo();
            updateEo.setId(giftBalanceEo.getId());
            updateEo.setBalance(newBalance);
            updateEo.setUsableBalance(newUsableBalance);
            giftBalanceDas.updateSelective(updateEo);

            // 记录流水表
            GiftBalanceStatementEo giftBalanceStatementEo = new GiftBalanceStatementEo();
            giftBalanceStatementEo.setCustomerId(giftBalanceEo.getCustomerId());
            giftBalanceStatementEo.setTradeTime(new Date());
            giftBalanceStatementEo.setTradeType(adjustGiftBalanceReqDto.getTradeTypeEnum().getCode());
            // The statement keeps the unsigned request amount; the direction is carried by
            // incomeExpenditure.
            giftBalanceStatementEo.setTradeAmount(adjustGiftBalanceReqDto.getAdjustAmount());
            giftBalanceStatementEo.setIncomeExpenditure(incomeExpenditure);
            giftBalanceStatementEo.setBalance(newBalance);
            giftBalanceStatementEo.setBusinessNo("");
            // businessNo is set empty and the trade number comes from RandomBalanceCodeUtil with
            // argument 6.
            giftBalanceStatementEo.setTradeNo(RandomBalanceCodeUtil.getDataToNumber(6));
            giftBalanceStatementEo.setRemark(adjustGiftBalanceReqDto.getAdjustRemark());
            giftBalanceStatementDas.insert(giftBalanceStatementEo);

        } catch (Exception e) {
            // The exception is logged and rethrown so the transaction rolls back; the finally
            // block releases the lock on every path once it was acquired.
            logger.info("[手工调整]免费赠品额度失败：{}", e);
            throw e;
        } finally {
            lockService.unlock(lock);
        }
    }

    private GiftBalanceImportExportVo excelErrorMsg(GiftBalanceImportExportVo vo, String errorMsg) {
        // Sets the message on the same row object and returns it, so the exported error file shows
        // the row's own cells with the reason.
        vo.setErrorMsg(errorMsg);
        return vo;
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excelAdjust(ExcelAdjustReqDto excelAdjustReqDto) {

        // Counters start at zero so the response is complete even when some of them are never set
        // later.
        GiftBalanceExcelRespDto respDto = new GiftBalanceExcelRespDto();
        respDto.setNum(0);
        respDto.setSuccessNum(0);
        respDto.setFailNum(0);
        ImportParams importParams = new ImportParams();
        // 表头
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);

        // 读取excel文件的数据
        List<AdjustBalanceVo> adjustBalanceVos = new ArrayList<>();
        // 只读取文件存储中的文件
        if (!StringUtils.startsWith(excelAdjustReqDto.getUrl(), ossRegistryVo.getEndpoint() + "/") || URLDecoder.decode(excelAdjustReqDto.getUrl(), StandardCharsets.UTF_8).contains("/..")) {
            throw new BizException("导入的文件地址不是文件存储的地址");
        }
        // The file is downloaded from the checked URL and parsed with the same header layout as
        // excel; the stream closes on every path.
        try (InputStream inputStream = URLUtil.getStream(URLUtil.url(excelAdjustReqDto.getUrl()))) {
            ExcelImportResult<AdjustBalanceVo> result = ExcelImportUtil.importExcelMore(inputStream, AdjustBalanceVo.class, importParams);
            adjustBalanceVos = result.getList();
            if (CollectionUtils.isEmpty(adjustBalanceVos)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        List<AdjustBalanceVo> successList = Lists.newArrayList();
        List<AdjustBalanceVo> errorList = Lists.newArrayList();
        for (AdjustBalanceVo vo : adjustBalanceVos) {
            StringBuilder errorMsg = new StringBuilder();

            // Rows are checked in order: blank customer code, no account for that code in the
            // request's organization, blank amount, non-numeric amount, zero, more than two
            // decimals; the first failure rejects the row.
            if (StringUtils.isBlank(vo.getCustomerCode())) {
                errorList.add(excelAdjustErrorMsg(vo, "客户编号为空"));
                continue;
            }

            // 查询额度账户数据
            GiftBalanceEo giftBalanceEo = new GiftBalanceEo();
            giftBalanceEo.setCustomerCode(vo.getCustomerCode());
            giftBalanceEo.setOrganizationId(excelAdjustReqDto.getOrganizationId());
            // The account is looked up by customer code together with the organization given in
            // the request.
            giftBalanceEo = giftBalanceDas.selectOne(giftBalanceEo);

            if (giftBalanceEo == null) {
                errorList.add(excelAdjustErrorMsg(vo, "客户编号错误"));
                continue;
            }

            if (StringUtils.isBlank(vo.getAmount())) {
                errorList.add(excelAdjustErrorMsg(vo, "免费赠品额度错误"));
                continue;
            }
            if (!NumberUtil.isNumber(vo.getAmount())) {
                errorList.add(excelAdjustErrorMsg(vo, "免费赠品额度必须为数字"));
                continue;
            }
            BigDecimal giftBalance = new BigDecimal(vo.getAmount());
            if (giftBalance.compareTo(BigDecimal.ZERO) == 0) {
                errorList.add(excelAdjustErrorMsg(vo, "免费赠品额度不能为0"));
                continue;
            }
            // Trailing zeros are stripped first, so "1.500" has scale 1 and passes, while "1.005"
            // has scale 3 and fails.
            if (giftBalance.stripTrailingZeros().scale() > 2) {
                errorList.add(excelAdjustErrorMsg(vo, "免费赠品额度不能大于两位小数"));
                continue;
            }

            if (StringUtils.isBlank(errorMsg)) {
                // 调整赠品额度，负数为扣减
                Integer adjustType = 1;
                if (giftBalance.compareTo(BigDecimal.ZERO) < 0) {
                    adjustType = 2;
                }
                AdjustGiftBalanceReqDto adjustGiftBalanceReqDto = new AdjustGiftBalanceReqDto();
                adjustGiftBalanceReqDto.setAdjustAmount(giftBalance.abs());
                adjustGiftBalanceReqDto.setAdjustType(adjustType);
                adjustGiftBalanceReqDto.setId(giftBalanceEo.getId());
                adjustGiftBalanceReqDto.setCustomerCode(giftBalanceEo.getCustomerCode());
                adjustGiftBalanceReqDto.setTradeTypeEnum(TradeTypeEnum.MANUAL_IMPORT);
                // Called through the proxy so each row gets its own transaction and lock. An
                // exception is not caught here and ends the import, while rows already adjusted
                // stay committed.
                giftBalanceService.adjustGiftBalance(adjustGiftBalanceReqDto);
                successList.add(vo);
            } else {
                errorList.add(excelAdjustErrorMsg(vo, errorMsg.toString()));
                continue;
            }
        }

        // Failed rows are exported to an xls file whose URL is returned; an export failure
        // replaces the whole response with code "-1".
        if (CollectionUtils.isNotEmpty(errorList)) {
            respDto.setFailNum(errorList.size());

            String excelName = "cube/免费赠品额度调整导入错误信息-" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            String exportUrl;
            try {
                exportUrl = EasyPoiExportUtil.getExportUrl(errorList, AdjustBalanceVo.class, null, excelName, "xls");
                respDto.setErrorFile(exportUrl);
            } catch (Exception e) {
                logger.error("免费赠品额度调整导入-错误:{}", e.toString());
                return new RestResponse("-1", "免费赠品额度调整导入-错误:" + e);
            }
        }
        // num counts every parsed row; successNum counts rows that were adjusted.
        respDto.setNum(adjustBalanceVos.size());
        respDto.setSuccessNum(successList.size());
        return new RestResponse(respDto);
    }

    public static void main(String[] args) {
        System.out.println(!NumberUtil.isNumber("-10"));
    }

    private AdjustBalanceVo excelAdjustErrorMsg(AdjustBalanceVo vo, String errorMsg) {
        // Sets the message on the same row object and returns it, so the error file repeats the
        // row's cells with the reason.
        vo.setErrorMsg(errorMsg);
        return vo;
    }
}
