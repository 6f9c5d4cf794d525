/*
 * Manages customers' advance gift balance records. It pages through them for one organization,
 * creates them, grants and returns them, and exports or imports them as Excel. add inserts a
 * record in the IS_SEND status. It then either grants it at once through send or schedules a
 * delayed MQ message with sendOrBack true, and when a return is required it schedules a second
 * message with sendOrBack false. send and sendBack change the customer's balance through
 * IGiftBalanceService.modify, re-read the balance for the statement entry, and then update the
 * record's status. The Excel import checks each row and calls add for every valid one.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.util.ObjectUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.IncomeExpenditureEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.TradeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.AdvanceModeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.AdvanceStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.SendBackEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.mq.BalanceAdvanceParams;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.ICommonService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceAdvanceService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceStatementService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.BeanUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.NumberFormatUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.RandomBalanceCodeUtil;
import com.brasanor.yundt.cube.center.rebate.biz.gift.vo.GiftBalanceAdvanceExportVo;
import com.brasanor.yundt.cube.center.rebate.biz.gift.vo.GiftBalanceAdvanceImportExportVo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceAdvanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceAdvanceDas;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 赠品预支额度服务实现
 *
 */
@Service
public class GiftBalanceAdvanceServiceImpl implements IGiftBalanceAdvanceService {

	private static final Logger logger = LoggerFactory.getLogger(GiftBalanceAdvanceServiceImpl.class);

	@Resource
	private GiftBalanceAdvanceDas giftBalanceAdvanceDas;
	@Resource
	private IGiftBalanceStatementService giftBalanceStatementService;
	@Resource
	private IGiftBalanceService giftBalanceService;
	@Resource
	private ICustomerExtQueryApi customerExtQueryApi;
	@Resource
	private ICommonsMqService mqService;
	@Resource
	private IContext context;
	@Resource
	private Environment environment;
	@Resource
	private ICommonService commonService;
	@Resource
	@Lazy
	private IGiftBalanceAdvanceService self;

	@Override
	public PageInfo<BalanceAdvanceListRespDto> queryPage(BalanceAdvanceQueryReqDto queryReqDto) {
		// Without an organization id, the id is looked up from the request's user id, or from the
		// current context user when that is null.
		if(ObjectUtil.isEmpty(queryReqDto.getOrganizationId())){
			Long userId = queryReqDto.getUserId();
			Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId==null? context.userId() : userId));
			queryReqDto.setOrganizationId(orgId);
		}
		// If the lookup also yields nothing, an empty page is returned and no query runs.
		if(ObjectUtil.isEmpty(queryReqDto.getOrganizationId())){
			logger.info("组织ID为空");
			return new PageInfo<>();
		}

		logger.info("查询预支额度 {}", queryReqDto);

		// PageHelper pages only the next query run on this thread, so nothing may query between
		// this call and the DAS call.
		PageHelper.startPage(queryReqDto.getPageNum(), queryReqDto.getPageSize());
		List<BalanceAdvanceListRespDto> respDtoList = giftBalanceAdvanceDas.queryPage(queryReqDto, null, context.tenantId(),
				context.instanceId());

		return new PageInfo<>(respDtoList);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void add(BalanceAdvanceAddReqDto reqDto) {
		logger.info("新增预支额度 {}", reqDto);
		GiftBalanceAdvanceEo eo = new GiftBalanceAdvanceEo();
		String advanceNo = RandomBalanceCodeUtil.getDataToNumber(6);
		BeanUtils.copyProperties(reqDto, eo);

		// Set after copyProperties so that a copied property cannot overwrite the generated
		// number.
		eo.setAdvanceNo(advanceNo);

		if(reqDto.getSendBackEnum() != null){
			eo.setSendBack(reqDto.getSendBackEnum().getCode());
		}
		// Every new record starts as IS_SEND, the only status delete accepts; send later moves it
		// on.
		eo.setStatus(AdvanceStatusEnum.IS_SEND.getCode());

		if(reqDto.getAdvanceModeEnum() != null){
			eo.setAdvanceMode(reqDto.getAdvanceModeEnum().getCode());
		}
		eo.setAdvanceTime(DateUtil.getSysDate());
		giftBalanceAdvanceDas.insert(eo);

		// The row is re-read by customer id and advance number to get its generated id for send
		// and for the MQ messages.
		eo = new GiftBalanceAdvanceEo();
		eo.setCustomerId(reqDto.getCustomerId());
		eo.setAdvanceNo(advanceNo);
		eo.setAdvanceAmount(null);
		GiftBalanceAdvanceEo oldEo = giftBalanceAdvanceDas.selectOne(eo);


		// One message object serves both the grant and the return notice; only the sendOrBack flag
		// differs between them.
		BalanceAdvanceParams message = new BalanceAdvanceParams();

		message.setId(oldEo.getId());
		message.setSendOrBack(true);
		message.setAdvanceGrantTime(reqDto.getAdvanceGrantTime());
		message.setAdvanceSendBackTime(reqDto.getAdvanceSendBackTime());
		long currentTimeMillis = System.currentTimeMillis();

		// The grant runs at once, inside this transaction, when no grant time is given or the
		// stored mode is IMMEDIATELY; otherwise it is scheduled.
		if(reqDto.getAdvanceGrantTime() == null || AdvanceModeEnum.IMMEDIATELY.getCode().equals(oldEo.getAdvanceMode())) {
			send(oldEo.getId());

		}else {
			// A grant time in the past is clamped to a zero delay, and the delay is cut to whole
			// seconds. For example, a grant time 90,500 ms ahead sends a delay of 90. Topic and
			// tag come from the environment, with defaults.
			long delayTime = (reqDto.getAdvanceGrantTime().getTime() - currentTimeMillis) < 0 ? 0 :
					(reqDto.getAdvanceGrantTime().getTime() - currentTimeMillis);
			MessageResponse messageResponse = mqService.sendDelaySingleMessageAsync(environment.resolvePlaceholders("${GIFT_BALANCE_ADVANCE_TOPIC:GIFT_BALANCE_TOPIC}"),
					environment.resolvePlaceholders("${GIFT_BALANCE_ADVANCE_TAG:GIFT_BALANCE_TAG}"),
					message, delayTime / 1000L);
			logger.info("新增预支额度发放通知 {}, {}", reqDto, messageResponse);
		}

		// Requires sendBackEnum to be non-null, and when it is YES, advanceSendBackTime too. The
		// return message uses the same clamping and seconds conversion as the grant.
		if(SendBackEnum.YES.getCode().equals(reqDto.getSendBackEnum().getCode())){
			message.setSendOrBack(false);
			long delayTime = (reqDto.getAdvanceSendBackTime().getTime() - currentTimeMillis) < 0 ? 0 :
					(reqDto.getAdvanceSendBackTime().getTime() - currentTimeMillis);
			MessageResponse messageResponse = mqService.sendDelaySingleMessageAsync(environment.resolvePlaceholders("${GIFT_BALANCE_ADVANCE_TOPIC:GIFT_BALANCE_TOPIC}"),
					environment.resolvePlaceholders("${GIFT_BALANCE_ADVANCE_TAG:GIFT_BALANCE_TAG}"),
					message, delayTime / 1000L);
			logger.info("新增预支额度归还通知 {}, {}", reqDto, messageResponse);
		}
	}


	@Override
	@Transactional
	public int delete(Long id) {
		logger.info("删除预支额度 {}", id);
		// An unknown id fails with a BizException; a record that has already moved past IS_SEND
		// cannot be removed.
		GiftBalanceAdvanceEo eo = giftBalanceAdvanceDas.selectByPrimaryKey(id);
		if(eo == null){
			throw new BizException("预支额度记录不存在");
		}

		if(!AdvanceStatusEnum.IS_SEND.getCode().equals(eo.getStatus())){
			throw new BusinessRuntimeException("非待发放额度不能删除");
		}

		giftBalanceAdvanceDas.delete(eo);

		// Returns 1 whenever the delete is reached; the DAS result is not used.
		return 1;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void send(Long id) {
		GiftBalanceAdvanceEo eo = giftBalanceAdvanceDas.selectByPrimaryKey(id);
		if(SendBackEnum.YES.getCode().equals(eo.getSendBack())){
			eo.setStatus(AdvanceStatusEnum.WAIT_RETURN.getCode());
		}else{
			eo.setStatus(AdvanceStatusEnum.NO_RETURN.getCode());
		}

		// Fills the advance and grant times with the current time only when unset, so times
		// already stored for scheduled grants are kept.
		if(eo.getAdvanceTime() == null){
			eo.setAdvanceTime(DateUtil.getSysDate());
		}

		if(eo.getAdvanceGrantTime() == null){
			eo.setAdvanceGrantTime(DateUtil.getSysDate());
		}
		GiftBalanceModifyReqDto giftBalanceModifyReqDto = new GiftBalanceModifyReqDto();

		giftBalanceModifyReqDto.setCustomerId(eo.getCustomerId());
		giftBalanceModifyReqDto.setUsableBalance(eo.getAdvanceAmount());
		giftBalanceModifyReqDto.setBalance(eo.getAdvanceAmount());
		// Adds the advance amount to both the balance and the usable balance.
		giftBalanceService.modify(giftBalanceModifyReqDto);

		// The balance is read after modify, so the statement shows the balance after the grant.
		// For example, 500 plus an advance of 200 records 700 with a trade amount of 200.
		BalanceDetailRespDto balanceDetailRespDto = getBalanceDetailRespDto(eo);

		logger.info("预支额度发放 {}, {}, {}, {}", id, eo, giftBalanceModifyReqDto, balanceDetailRespDto);

		//流水表
		BalanceStatementAddReqDto statementAdd = new BalanceStatementAddReqDto();
		statementAdd.setTradeTypeEnum(TradeTypeEnum.QUOTA_ISSUANCE);
		statementAdd.setTradeAmount(eo.getAdvanceAmount());
		statementAdd.setBalance(balanceDetailRespDto.getBalance());
		statementAdd.setIncomeExpenditureEnum(IncomeExpenditureEnum.INCOME);
		statementAdd.setBusinessNo(eo.getAdvanceNo());
		statementAdd.setCustomerId(eo.getCustomerId());
		giftBalanceStatementService.add(statementAdd);

		// The record is updated last, after the balance and statement writes.
		giftBalanceAdvanceDas.update(eo);
	}


	@Override
	public void sendBack(Long id) {
		GiftBalanceAdvanceEo eo = giftBalanceAdvanceDas.selectByPrimaryKey(id);
		if(SendBackEnum.YES.getCode().equals(eo.getSendBack())){
			eo.setStatus(AdvanceStatusEnum.ALEADY_RETURN.getCode());
		}

		GiftBalanceModifyReqDto giftBalanceModifyReqDto = new GiftBalanceModifyReqDto();

		giftBalanceModifyReqDto.setCustomerId(eo.getCustomerId());
		giftBalanceModifyReqDto.setUsableBalance(eo.getAdvanceAmount().negate());
		giftBalanceModifyReqDto.setBalance(eo.getAdvanceAmount().negate());
		// Negated amounts: with a balance of 700 and an advance of 200, modify applies -200 and
		// the statement that follows records 500.
		giftBalanceService.modify(giftBalanceModifyReqDto);

		BalanceDetailRespDto balanceDetailRespDto = getBalanceDetailRespDto(eo);

		// Sets the same negated value again after modify; only the log line below reads it.
		giftBalanceModifyReqDto.setBalance(eo.getAdvanceAmount().negate());

		logger.info("预支额度归还 {}, {}, {}, {}", id, eo, giftBalanceModifyReqDto, balanceDetailRespDto);

		//流水表
		BalanceStatementAddReqDto statementAdd = new BalanceStatementAddReqDto();
		// The trade amount stays positive; the direction is carried by EXPENDITURE.
		statementAdd.setTradeTypeEnum(TradeTypeEnum.QUOTA_RETURN);
		statementAdd.setTradeAmount(eo.getAdvanceAmount());
		statementAdd.setBalance(balanceDetailRespDto.getBalance());
		statementAdd.setIncomeExpenditureEnum(IncomeExpenditureEnum.EXPENDITURE);
		statementAdd.setBusinessNo(eo.getAdvanceNo());
		statementAdd.setCustomerId(eo.getCustomerId());
		// Tenant and instance ids are copied from the record here; send does not set them.
		statementAdd.setTenantId(eo.getTenantId());
		statementAdd.setInstanceId(eo.getInstanceId());
		giftBalanceStatementService.add(statementAdd);

		giftBalanceAdvanceDas.update(eo);
	}

	@Override
	public RestResponse<Object> exportGiftBalanceAdvance(BalanceAdvanceQueryReqDto queryReqDto) {
		String exportUrl = null;
		try {
			// Reuses queryPage, so the export holds only the requested page and the same
			// organization lookup applies.
			PageInfo<BalanceAdvanceListRespDto> pageInfo = queryPage(queryReqDto);
			// With no rows, no file is built and a success response with a null URL is returned.
			if(CollectionUtils.isNotEmpty(pageInfo.getList())){
				List<BalanceAdvanceListRespDto> list = pageInfo.getList();
				List<GiftBalanceAdvanceExportVo> rList = Lists.newArrayList();

				//复制
				CubeBeanUtils.copyCollection(rList, list, GiftBalanceAdvanceExportVo.class);

				// Turns stored codes into display names for the sheet.
				rList.stream().forEach(e -> {
					e.setSendBack(SendBackEnum.toName(e.getSendBack()));
					e.setStatus(AdvanceStatusEnum.toName(e.getStatus()));
				});
				String excelName = "cube/预支额度-订单明细Excel-" + com.brasanor.cube.utils.DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");

				exportUrl = EasyPoiExportUtil.getExportUrl(rList, GiftBalanceAdvanceExportVo.class, null, excelName, "xls");
			}
		} catch (Exception e) {
			logger.error("导出预支额度-错误:{}", e.toString());
			return new RestResponse<Object>("-1", "导出预支额度-错误:" + e);
		}
		return new RestResponse<Object>("0", "导出预支额度成功", exportUrl);
	}

	/**
	 * 导入
	 * @param file
	 * @return
	 */
	@Override
	public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {
		// The counters start at zero so the response is complete even when no rows are processed.
		GiftBalanceExcelRespDto respDto = new GiftBalanceExcelRespDto();
		respDto.setNum(0);
		respDto.setSuccessNum(0);
		respDto.setFailNum(0);

		ImportParams importParams = new ImportParams();
		// The sheet is read with one header row and no title rows.
		importParams.setHeadRows(1);
		importParams.setTitleRows(0);

		List<GiftBalanceAdvanceImportExportVo> giftBalanceAdvanceImportVoList = Lists.newArrayList();

		// try-with-resources closes the upload stream.
		try (InputStream inputStream = file.getInputStream()) {
			ExcelImportResult<GiftBalanceAdvanceImportExportVo> result  = ExcelImportUtil.importExcelMore(inputStream, GiftBalanceAdvanceImportExportVo.class, importParams);

			giftBalanceAdvanceImportVoList = result.getList();
			if (CollectionUtils.isEmpty(giftBalanceAdvanceImportVoList)) {
				throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
			}
		} catch (BizException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new BizException("无法读取 Excel 文件，请检查文件类型");

		}

		//查询客户信息
		BalanceQueryReqDto reqDto = new BalanceQueryReqDto();
		// Loads every customer balance in one page (size Integer.MAX_VALUE) and keys it by
		// customer code. Collectors.toMap throws IllegalStateException if two entries share a
		// code.
		reqDto.setPageNum(1);
		reqDto.setPageSize(Integer.MAX_VALUE);
		PageInfo<BalanceListRespDto> pageInfo = giftBalanceService.queryPage(reqDto);

		logger.info("查询客户信息结果: {}", pageInfo);

		Map<String, BalanceListRespDto> customerRespDtoMap = Maps.newHashMap();

		if(CollectionUtils.isNotEmpty(pageInfo.getList())){
			customerRespDtoMap = pageInfo.getList().stream().collect(Collectors.toMap(BalanceListRespDto::getCustomerCode, e -> e));
		}

		logger.info("查询客户信息处理后结果: {}", customerRespDtoMap);

		List<GiftBalanceAdvanceImportExportVo> successList = Lists.newArrayList();
		List<GiftBalanceAdvanceImportExportVo> errorList = Lists.newArrayList();

		// Date cells are parsed in the layout Date.toString produces, with English day and month
		// names.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
		for (GiftBalanceAdvanceImportExportVo vo : giftBalanceAdvanceImportVoList) {
			BalanceAdvanceAddReqDto addReqDto = new BalanceAdvanceAddReqDto();
			BalanceListRespDto customerRespDto = customerRespDtoMap.get(vo.getCustomerCode());
			logger.info("查询客户信息循环: {}, {}", vo, customerRespDto);

			// Errors for a row build up here; any entry rejects the whole row.
			StringBuilder errorMsg = new StringBuilder();
			if (Objects.isNull(customerRespDto) || customerRespDto.getCustomerId() == null) {
				errorMsg.append("【客户编号】不存在；").append(" \r\n");
			} else {
				addReqDto.setCustomerId(customerRespDto.getCustomerId());
			}

			if (vo.getAdvanceAmount() == null
					|| !NumberFormatUtils.numberCheck(vo.getAdvanceAmount().toString(), 0, 2, 0)) {
				errorMsg.append("【预支额度】必须为整数或两位小数 如：100, 100.1, 100.12；").append(" \r\n");
			} else {
				addReqDto.setAdvanceAmount(vo.getAdvanceAmount());
			}

			try {
				// A grant time makes the row FIXED_TIME and must not be earlier than now; an empty
				// cell makes it IMMEDIATELY.
				if(StringUtils.isNotEmpty(vo.getAdvanceGrantTime())){
					addReqDto.setAdvanceModeEnum(AdvanceModeEnum.FIXED_TIME);

					addReqDto.setAdvanceGrantTime(sdf.parse(vo.getAdvanceGrantTime()));

					Date now = new Date();
					logger.info("【额度发放时间】发放时间{}, 当前时间{}", addReqDto.getAdvanceGrantTime().getTime(), now.getTime());
					if(addReqDto.getAdvanceGrantTime().getTime() < now.getTime()){
						errorMsg.append("【额度发放时间】不能在当前时间之前；").append(" \r\n");
					}
				}else {
					addReqDto.setAdvanceModeEnum(AdvanceModeEnum.IMMEDIATELY);
				}
			} catch (ParseException e) {
				errorMsg.append("【额度发放时间】日期格式错误；").append(" \r\n");
			}

			// fromName maps the display text; null covers both a blank cell and text it does not
			// recognize.
			SendBackEnum sendBack = SendBackEnum.fromName(vo.getSendBack());
			if (sendBack == null) {
				errorMsg.append("【是否需要归还】必填；").append(" \r\n");
			} else {
				addReqDto.setSendBackEnum(sendBack);
			}
			// When a return is required, the return time must parse and must not be before the
			// grant time. For immediate rows there is no grant time, so the comparison is skipped.
			if(sendBack!=null && SendBackEnum.YES.getCode().equals(sendBack.getCode()) && StringUtils.isNotEmpty(vo.getAdvanceSendBackTime())){
				try {
					Date advanceSendBackTime = sdf.parse(vo.getAdvanceSendBackTime());
					addReqDto.setAdvanceSendBackTime(advanceSendBackTime);

					logger.info("【额度发放时间】{}, 【额度归还时间】{}", addReqDto.getAdvanceGrantTime() == null ? "" : addReqDto.getAdvanceGrantTime().getTime(),
							addReqDto.getAdvanceSendBackTime().getTime());
					if(addReqDto.getAdvanceGrantTime()!=null && addReqDto.getAdvanceGrantTime().getTime() > addReqDto.getAdvanceSendBackTime().getTime()){
						errorMsg.append("【发放时间】不可以大于归还时间；").append(" \r\n");
					}
				} catch (ParseException e) {
					errorMsg.append("【额度归还时间】日期格式错误；").append(" \r\n");
				}

			}else if(sendBack!=null && SendBackEnum.YES.getCode().equals(sendBack.getCode()) && StringUtils.isEmpty(vo.getAdvanceSendBackTime())){
				errorMsg.append("【是否需要归还】为（是）时【额度归还时间】不能为空；").append(" \r\n");
			}

			// Each valid row is added at once through the proxy. excel itself has no transaction,
			// so rows already added stay even if later rows fail or the error export fails.
			if(StringUtils.isNotEmpty(errorMsg)){
				errorList.add(excelErrorMsg(vo, errorMsg.toString()));
			}else{

				self.add(addReqDto);
				successList.add(vo);
			}
		}

		// Failed rows, each carrying its message, are written to a file whose URL goes back as
		// errorFile.
		if (CollectionUtils.isNotEmpty(errorList)) {
			respDto.setFailNum(errorList.size());
			//导出错误信息文件

			String excelName = "cube/额度账户失败信息-订单明细Excel-" + com.brasanor.cube.utils.DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
			try {
				String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, GiftBalanceAdvanceImportExportVo.class, null, excelName, "xls");
				respDto.setErrorFile(exportUrl);
			} catch (Exception e) {
				logger.error("导入额度账户-错误: {}", e.toString());
				return new RestResponse<GiftBalanceExcelRespDto>("-1", "导入额度账户-错误:" + e);
			}
		}

		// num counts every parsed row; successNum counts only rows passed to add.
		respDto.setNum(giftBalanceAdvanceImportVoList.size());
		respDto.setSuccessNum(successList.size());

		return new RestResponse<GiftBalanceExcelRespDto>(respDto);
	}


	@Override
	public boolean isExist(Long id) {
		// Existence is checked by primary-key lookup only.
		return giftBalanceAdvanceDas.selectByPrimaryKey(id) != null;
	}


	/**
	 * Reads the customer's current balance by customer id; send and sendBack call it after modify
	 * so they get the updated figure.
	 */
	private BalanceDetailRespDto getBalanceDetailRespDto(GiftBalanceAdvanceEo eo){
		BalanceQueryReqDto balanceQueryReqDto = new BalanceQueryReqDto();
		balanceQueryReqDto.setCustomerId(eo.getCustomerId());
		return giftBalanceService.queryByCustomerId(balanceQueryReqDto);
	}


	/**
	 * 写入错误信息
	 * @param vo
	 * @param errorMsg
	 * @return
	 */
	private GiftBalanceAdvanceImportExportVo excelErrorMsg(GiftBalanceAdvanceImportExportVo vo, String errorMsg){
		// Sets the message on the row object and returns that same object, which then goes into
		// the error export.
		vo.setErrorMsg(errorMsg);
		return vo;
	}

}
