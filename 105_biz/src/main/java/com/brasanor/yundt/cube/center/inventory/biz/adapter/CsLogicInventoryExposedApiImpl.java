/*
 * Adapts the logic-warehouse inventory API to the base-order facade. Most of the work releases an
 * order's earlier preemption and preempts again by cancelling and regenerating its delivery notice
 * order. The preempting entry points take a distributed lock keyed by the source order number,
 * then call releaseAndPreemptInventoryAddDeliveryNoticeOrder through the injected self reference,
 * so its transaction and retry settings apply. preemptInventoryBackResult turns the outcome into
 * per-cargo success or failure rows and looks up the current available stock for failed rows. Date
 * updates go straight to the exposed service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryDateUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryTotalDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryTotalEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.transaction.annotation.Transactional;

/**
 * 逻辑仓库存对外接口类
 *
 */
public abstract class CsLogicInventoryExposedApiImpl implements ICsLogicInventoryExposedApi {

	private static final Logger log = LoggerFactory.getLogger(CsLogicInventoryExposedApiImpl.class);

	/**
	 * Read only by queryFailAvailableInventory, through its mapper, to fetch available stock for
	 * failed cargo rows.
	 */
	@Autowired
	protected ILogicInventoryTotalDomain logicInventoryTotalDomain;

	/**
	 * Cancels the old delivery notice order and generates the new one inside
	 * releaseAndPreemptInventoryAddDeliveryNoticeOrder.
	 */
	@Autowired
	protected BaseOrderFacade baseOrderFacade;

	@Resource
	private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
	@Resource
	private ILogicWarehouseDomain logicWarehouseDomain;
	@Resource
	private CsLogicInventoryExposedApiImpl csLogicInventoryExposedApiImpl;
	/**
	 * Provides the per-source-order mutex that serialises the two release-and-preempt entry points
	 * for the same sourceNo.
	 */
	@Resource
	private ILockService lockService;
	@Resource
	private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;

	@Resource
	private ICsLogicInventoryExposedService csLogicInventoryExposedService;

	@Override
	public RestResponse<Boolean> preemptInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		log.info("preemptInventory==>逻辑仓库存预占,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));

		return null;
	}

	@Override
	public RestResponse<Boolean> preemptOrderInventory(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
		log.info("preemptOrderInventory==>库存预占，包含单据操作-生成发货通知单,logicPreemptInventoryOperateReqDto:{}",
				LogUtils.buildLogContent(logicPreemptInventoryOperateReqDto));

		return null;
	}

	@Override
	public RestResponse<Boolean> cancelOrder(String orderNo) {
		log.info("cancelOrder:{}", JSON.toJSONString(orderNo));

		return null;
	}

	@Override
	public RestResponse<Boolean> releaseInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		log.info("releaseInventory==>逻辑仓库存释放,inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));

		return null;
	}

	@Override
	public RestResponse<Boolean> releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {
		log.info("releaseInventoryByPreemption==>根据预占记录，释放之前预占的库存,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));

		return null;
	}

	@Override
	public RestResponse<CsInventoryOperateRespDto> preemptInventoryBackResult(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
		log.info("preemptInventoryBackResult==>预占逻辑仓库存,logicPreemptInventoryOperateReqDto:{}", LogUtils.buildLogContent(logicPreemptInventoryOperateReqDto));

		// The header and the cargo lines both come from this nested request; a null nested request
		// fails here with a NullPointerException before any lock is taken.
		CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();

		// 预占结果
		List<CsInventoryBasicsCargoRespDto> basicsCargoRespDtos = new ArrayList<>();
		// 明细参数转明细返回参数
		for (CsInventoryOperateCargoReqDto detailReqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
			// One result row per request line, built before the preemption runs, so failures can
			// be reported line by line even when the whole call throws.
			CsInventoryBasicsCargoRespDto basicsCargoRespDto = new CsInventoryBasicsCargoRespDto();
			// The cargo code wins when it is not blank, otherwise the long code is used. The same
			// value goes into longCode on the next line, and the failure matching further down
			// compares against that value.
			basicsCargoRespDto.setCargoCode(StringUtils.isNotBlank(detailReqDto.getCargoCode()) ? detailReqDto.getCargoCode() : detailReqDto.getLongCode());
			basicsCargoRespDto.setLongCode(StringUtils.isNotBlank(detailReqDto.getCargoCode()) ? detailReqDto.getCargoCode() : detailReqDto.getLongCode());
			basicsCargoRespDto.setWarehouseCode(detailReqDto.getWarehouseCode());
			basicsCargoRespDtos.add(basicsCargoRespDto);
		}

		CsInventoryOperateRespDto inventoryOperateRespDto = new CsInventoryOperateRespDto();
		CsInventoryBasicsRespDto inventoryBasicsRespDto = new CsInventoryBasicsRespDto();
		// The header fields that buildRespInfo later reads from inventoryBasicsRespDto (strategy,
		// business type, source number and type, platform order number) come only from this copy
		// of the request.
		CubeBeanUtils.copyProperties(inventoryBasicsRespDto, inventoryOperateReqDto);
		// 加锁
		Mutex mutex = lockService.lock("preemptInventoryBackResult", inventoryOperateReqDto.getSourceNo(), 20, 25, TimeUnit.SECONDS);
		try {
			// 释放 之前预占的库存、并且回退生成发货通知单
			csLogicInventoryExposedApiImpl.releaseAndPreemptInventoryAddDeliveryNoticeOrder(logicPreemptInventoryOperateReqDto);

			// 全部成功
			basicsCargoRespDtos.forEach(e -> e.setOperateFlag(true));
			// On success every line is marked true and the fail list stays empty, which later
			// makes portionSuccessFlag false.
			inventoryBasicsRespDto.setSuccessList(basicsCargoRespDtos);
		}
		// 失败时根据异常信息标记失败的明细
		catch (Exception exception) {
			log.info("Exception预占异常信息：{}", exception.getLocalizedMessage());
			// The message is split on semicolons, one segment per short item; a null message
			// becomes an empty string and so falls through to the all-failed branch.
			String[] split = StringUtils.defaultString(exception.getLocalizedMessage()).split(";");
			String flag = "可用库存不足，逻辑仓编码";
			// Only a message whose first segment starts with the stock-shortage prefix is parsed
			// for item detail; any other error marks every line as failed.
			if (split.length > 0 && split[0].startsWith(flag)) {
				// 从异常信息中解析出库存不足的仓库编码与SKU编码
				Set<String> failList = Stream.of(split).map(r -> {
					int skuInx = r.indexOf("SKU编码");
					// Each segment is read at fixed positions: the warehouse code lies between a
					// fixed offset and two characters before the SKU label, and the SKU follows
					// that label up to just before the current-available bracket. A segment
					// without these labels makes indexOf return -1 and substring throw out of this
					// catch block.
					String warehouseCode = r.substring(14, skuInx - 2);
					String skuCode = r.substring(skuInx + 7, r.indexOf("[当前可用库存") - 1);
					return warehouseCode + "_" + skuCode;
				}).collect(Collectors.toSet());

				// Lines whose warehouse_longCode key was named in the message are flagged false
				// and the rest true. For lines (W1, A) and (W2, B) with a message naming only W1
				// and A, the first gets false and the second true.
				basicsCargoRespDtos.forEach(e -> e.setOperateFlag(!failList.contains(e.getWarehouseCode() + "_" + e.getLongCode())));
			} else {
				basicsCargoRespDtos.forEach(e -> e.setOperateFlag(false));
			}
			// On any failure all rows, including those flagged true, go into the fail list, so the
			// response is marked partial and available stock is looked up for every row.
			inventoryBasicsRespDto.setFailList(basicsCargoRespDtos);
		} finally {
			lockService.unlock(mutex);
		}

		// Runs after the lock is released, so the stock lookup for failed rows does not hold the
		// order lock.
		buildRespInfo(inventoryOperateRespDto, inventoryBasicsRespDto, inventoryOperateReqDto.getOperateCargoReqDtoList());

		log.info("preemptInventoryBackResult==>返参：{}", JSON.toJSONString(inventoryOperateRespDto));
		return new RestResponse<>(inventoryOperateRespDto);
	}

	@Override
	public RestResponse<Boolean> releaseAndpreemptInventory(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
		log.info("releaseAndpreemptInventory==>释放单据原已预占的逻辑仓库存并且根据信息重新预占,logicPreemptInventoryOperateReqDto:{}",
				LogUtils.buildLogContent(logicPreemptInventoryOperateReqDto));

		// 加锁
		Mutex mutex = lockService.lock("releaseAndpreemptInventory", logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto().getSourceNo(), 20, 25, TimeUnit.SECONDS);
		try {
			// 释放 之前预占的库存、并且回退生成发货通知单
			csLogicInventoryExposedApiImpl.releaseAndPreemptInventoryAddDeliveryNoticeOrder(logicPreemptInventoryOperateReqDto);
		} finally {
			lockService.unlock(mutex);
		}

		// TRUE is returned only when no exception escaped; failures propagate to the caller after
		// the lock is released in finally.
		return new RestResponse<>(Boolean.TRUE);
	}

	/**
	 * 取消原发货通知单并重新生成发货通知单
	 *
	 * @param logicPreemptInventoryOperateReqDto
	 */
	@Transactional(rollbackFor = Exception.class)
	@Retryable(value = {WarehouseAbleException.class}, maxAttempts = 20,
			backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
	public void releaseAndPreemptInventoryAddDeliveryNoticeOrder(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
		// Each attempt cancels any live delivery notice order for the source number and then
		// generates a new one. The whole method is retried on WarehouseAbleException up to 20
		// attempts, waiting a random 500 to 3000 milliseconds between tries.
		CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();

		// 根据仓库编码、产品编码排序
		List<String> warehouseCodeLongCodeList = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().sorted(Comparator.comparing(CsInventoryOperateCargoReqDto::getWarehouseCode))
				.sorted(Comparator.comparing(CsInventoryOperateCargoReqDto::getLongCode)).map(e -> e.getWarehouseCode() + "_" + e.getLongCode()).distinct().collect(Collectors.toList());
		// The two sorts are stable, so the list ends up ordered by long code, with warehouse order
		// kept among equal long codes, and duplicates removed; it is only logged here.
		log.info("根据仓库编码、产品编码排序warehouseCodeLongCodeList:{}", JSON.toJSONString(warehouseCodeLongCodeList));

		// 查询仓库
		LogicWarehouseEo warehouse = logicWarehouseDomain.filter().eq("warehouse_code", logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto()
				.getOperateCargoReqDtoList().get(0).getWarehouseCode()).one();
		AssertUtil.isTrue(Objects.nonNull(warehouse), "仓库不存在:{}", inventoryOperateReqDto.getLogicWarehouseCode());

		// 查询来源单据关联的发货通知单
		List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(inventoryOperateReqDto.getSourceNo());
		log.info("deliveryNoticeOrderEoList:{}", JSON.toJSONString(deliveryNoticeOrderEoList));
		// Only the first related delivery notice order is considered; any further ones returned
		// for the same source number are left untouched.
		ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = CollectionUtils.isNotEmpty(deliveryNoticeOrderEoList) ? deliveryNoticeOrderEoList.get(0) : null;
		// 存在并且不为取消状态-取消发货通知单
		if (Objects.nonNull(deliveryNoticeOrderEo) && !BaseOrderStatusEnum.DNO_CANCEL.getCode().equals(deliveryNoticeOrderEo.getOrderStatus())) {
			// A blank request source type falls back to the PCP outbound-sale preempt code for the
			// cancellation.
			String sourceType = StringUtils.isNotBlank(inventoryOperateReqDto.getSourceType()) ? inventoryOperateReqDto.getSourceType() : CsInventorySourceTypeEnum.PCP_OUT_SALE_PREEMPT.getCode();
			BaseOrderCommonCancelBo commonCancelBo = BaseOrderCommonCancelBo.builder().documentNo(deliveryNoticeOrderEo.getDocumentNo()).sourceType(sourceType).build();
			log.info("调用基线取消发货通知单信息：{}", JSON.toJSONString(commonCancelBo));
			baseOrderFacade.deliveryNoticeOrderCancel(commonCancelBo);
		}

		ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = orderPreemptWrapperHelper.getPreemptFacadeBo(inventoryOperateReqDto);
		// The regenerated order always uses the outbound-sale preempt source type and the
		// sales-order relevance table, whatever source type the request carried.
		receiveDeliveryNoticeOrderFacadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode());
		receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE);
		receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
			@Override
			public void beforeCallBack(BaseOrderBaseContext context) {
				ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext)context;
				// Inbound and outbound generation is switched off for this notice order, and the
				// helper then fills the context from the request before the facade continues.
				noticeOrderContext.setGenerateInOut(false);
				orderPreemptWrapperHelper.wrapperOrderInfo(noticeOrderContext, inventoryOperateReqDto, logicPreemptInventoryOperateReqDto);
				log.info("releaseAndPreemptInventoryAddDeliveryNoticeOrder设置ReceiveDeliveryNoticeOrderContext完成：{}", JSON.toJSONString(noticeOrderContext));
			}

			@Override
			public void afterCallBack(BaseOrderBaseContext context) {

			}
		});
		// Exceptions from generation, such as a stock shortage, roll back the transaction,
		// including the cancellation above.
		baseOrderFacade.deliveryNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
	}

	private void buildRespInfo(CsInventoryOperateRespDto inventoryOperateRespDto, CsInventoryBasicsRespDto inventoryBasicsRespDto,
			List<CsInventoryOperateCargoReqDto> operateCargoList) {
		inventoryOperateRespDto.setInventoryStrategy(inventoryBasicsRespDto.getInventoryStrategy());
		inventoryOperateRespDto.setBusinessType(inventoryBasicsRespDto.getBusinessType());
		inventoryOperateRespDto.setSourceNo(inventoryBasicsRespDto.getSourceNo());
		inventoryOperateRespDto.setSourceType(inventoryBasicsRespDto.getSourceType());
		inventoryOperateRespDto.setPlatformOrderNo(inventoryBasicsRespDto.getPlatformOrderNo());
		// Any row in the fail list marks the whole result as partial, even though that list may
		// also hold rows flagged true.
		inventoryOperateRespDto.setPortionSuccessFlag(CollectionUtils.isNotEmpty(inventoryBasicsRespDto.getFailList()));

		inventoryOperateRespDto.setOperateCargoReqDtoList(operateCargoList);

		List<CsInventoryBasicsCargoRespDto> successList = inventoryBasicsRespDto.getSuccessList();
		if (CollectionUtils.isNotEmpty(successList)) {
			List<CsInventoryOperateCargoRespDto> successRespList = Lists.newArrayList();
			// Rows are copied into the API response type; the success and fail lists stay unset
			// when their source list is empty.
			CubeBeanUtils.copyCollection(successRespList, successList, CsInventoryOperateCargoRespDto.class);
			inventoryOperateRespDto.setSuccessList(successRespList);
		}

		List<CsInventoryBasicsCargoRespDto> failList = inventoryBasicsRespDto.getFailList();
		if (CollectionUtils.isNotEmpty(failList)) {
			List<CsInventoryOperateCargoRespDto> failRespList = Lists.newArrayList();
			CubeBeanUtils.copyCollection(failRespList, failList, CsInventoryOperateCargoRespDto.class);
			inventoryOperateRespDto.setFailList(failRespList);
			// 若有失败sku，支持查询当前sku可用库存
			queryFailAvailableInventory(inventoryOperateRespDto);
		}
	}

	/**
	 * 查询失败的sku集合的可用库存信息
	 *
	 * @param inventoryOperateRespDto
	 */
	private void queryFailAvailableInventory(CsInventoryOperateRespDto inventoryOperateRespDto) {
		List<CsInventoryOperateCargoRespDto> failList = inventoryOperateRespDto.getFailList();
		if (CollectionUtils.isEmpty(failList)) {
			return;
		}
		log.info("queryAvailableInventory==>查询失败的sku集合的可用库存信息,failList:{}", LogUtils.buildLogContent(failList));

		// The codes are gathered into two independent IN filters, so the query can also return
		// rows for pairings of SKU and warehouse that no failed line asked about.
		List<String> longCodeList = failList.stream().map(CsInventoryOperateCargoRespDto::getLongCode).collect(Collectors.toList());
		List<String> warehouseCodeList = failList.stream().map(CsInventoryOperateCargoRespDto::getWarehouseCode).collect(Collectors.toList());

		QueryWrapper<LogicInventoryTotalEo> csLogicInventoryEoQueryWrapper = new QueryWrapper<>();
		// Only rows whose dr column equals YesNoEnum.NO are read.
		csLogicInventoryEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
		csLogicInventoryEoQueryWrapper.in("sku_code", longCodeList);
		csLogicInventoryEoQueryWrapper.in("warehouse_code", warehouseCodeList);
		List<LogicInventoryTotalEo> logicInventoryEoList = logicInventoryTotalDomain.getMapper().selectList(csLogicInventoryEoQueryWrapper);
		if (CollectionUtils.isEmpty(logicInventoryEoList)) {
			// When nothing matches, the rows keep whatever available value the copy gave them
			// instead of being set to zero.
			return;
		}
		Map<String, LogicInventoryTotalEo> csLogicInventoryEoMap =
				logicInventoryEoList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode() + "_" + eo.getWarehouseCode(), Function.identity()));
		for (CsInventoryOperateCargoRespDto cargoRespDto : failList) {
			String key = cargoRespDto.getLongCode() + "_" + cargoRespDto.getWarehouseCode();
			// Zero is the default for a row with no matching inventory record, overwritten just
			// below when a record exists.
			cargoRespDto.setAvailable(BigDecimal.ZERO);
			LogicInventoryTotalEo csLogicInventoryEo = csLogicInventoryEoMap.get(key);
			if (null != csLogicInventoryEo) {
				cargoRespDto.setAvailable(csLogicInventoryEo.getAvailable());
			}
		}
		log.info("queryAvailableInventory==>查询失败的sku集合的可用库存信息,处理完成可用信息后,failList:{}", LogUtils.buildLogContent(failList));
	}

	@Override
	public RestResponse<Boolean> batchUpdateInventoryDate(List<CsInventoryDateUpdateReqDto> inventoryDateUpdateReqDtoList) {
		// The flag returned by the service is passed back unchanged.
		Boolean releaseFlag = csLogicInventoryExposedService.batchUpdateInventoryDate(inventoryDateUpdateReqDtoList);
		return new RestResponse<>(releaseFlag);
	}

}
