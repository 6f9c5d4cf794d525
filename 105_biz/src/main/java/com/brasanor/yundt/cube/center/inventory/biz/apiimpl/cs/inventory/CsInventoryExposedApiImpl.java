/*
 * Exposes inventory write operations as RestResponse endpoints: preempting, releasing, approving,
 * deducting and initializing stock, plus refreshing totals. Most endpoints pass the request
 * straight to ICsInventoryExposedService and wrap its Boolean or Integer result. The ByYxy
 * variants and reloadPreOccupy each run in one Spring transaction and add steps around that
 * service. On preempt they rewrite outbound source types to their preempt variants and preempt
 * batch lines again against common inventory. On release they rebuild the lines from the enabled
 * preemption records for the source number and disable those records once the release succeeds.
 * Request DTOs are changed in place along these paths.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryTotalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryTotalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryInitOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 通用库存
 * </p>
 *
 */
@Service(value = "csInventoryExposedApiImpl")
public class CsInventoryExposedApiImpl implements ICsInventoryExposedApi {

    /**
     * Records inputs and outcomes on the ByYxy preempt and release paths and in
     * releaseInventoryByPreemption.
     */
    private Logger logger = LoggerFactory.getLogger(CsInventoryExposedApiImpl.class);

	@Autowired
	private ICsInventoryExposedService csInventoryExposedService;
	/**
	 * Used only to mark preemption records disabled after a successful release in
	 * releaseInventoryPreempt.
	 */
	@Resource
	private ICsInventoryPreemptionService csInventoryPreemptionService;
	/**
	 * Looked up by joinName to map warehouse codes to logic warehouse entities.
	 */
	@Resource
	private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;
	@Resource
	private CsCommonService csCommonService;
	/**
	 * Supplies the enabled preemption records for a source number; releaseInventoryPreempt treats
	 * an empty result as an error.
	 */
	@Resource
	private ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;
	/**
	 * Recomputes logic warehouse available totals after either total update; both calls pass null.
	 */
	@Resource
	private ICsLogicInventoryTotalService csLogicInventoryTotalService;
    /**
     * Recomputes physical warehouse available totals, and is called only from
     * updateInventoryTotalBalance.
     */
    @Resource
    private ICsPhysicsInventoryTotalService csPhysicsInventoryTotalService;

	/**
	 * 预占库存
	 * 是否接口幂等：否

	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> preemptInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		// Plain delegation with no source-type mapping and no batch handling, unlike
		// preemptInventoryByYxy.
		Boolean preemptFlag = csInventoryExposedService.preemptInventory(inventoryOperateReqDto);
		return new RestResponse<Boolean>(preemptFlag);
	}

	/**
	 * 预占库存（营销云回传）
	 * 是否接口幂等：否

	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public RestResponse<Boolean> preemptInventoryByYxy(CsInventoryOperateReqDto inventoryOperateReqDto) {
		// Calls preemptInventoryExt directly, so this method's transaction covers both the main
		// preempt and any common-inventory preempt, and an exception from either rolls back both.
		Boolean preemptFlag = preemptInventoryExt(inventoryOperateReqDto);
		return new RestResponse<Boolean>(preemptFlag);
	}

	/**
	 * Rewrites the source type, preempts once with the lines as given, then preempts common
	 * inventory again for the lines that carried a batch, after stripping that batch. The request
	 * is changed in place: its source type, updateTotalFlag, suffix, cargo list and the batch
	 * fields of its lines can all differ from what the caller sent.
	 */
	public Boolean preemptInventoryExt(CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("营销云回传，库存预占,入参：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
		// Each outbound type checked below is swapped for its preempt variant, for example
		// OUT_ALLOT becomes OUT_ALLOT_PREEMPT. A source type that matches none of the eight checks
		// passes through unchanged.
		if (CsInventorySourceTypeEnum.OUT_ALLOT.getCode().equals(inventoryOperateReqDto.getSourceType())) {
			inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
		}
		if (CsInventorySourceTypeEnum.OUT_OTHER.getCode().equals(inventoryOperateReqDto.getSourceType())) {
			inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_OTHER_PREEMPT.getCode());
		}
		if (CsInventorySourceTypeEnum.OUT_SEPARATE.getCode().equals(inventoryOperateReqDto.getSourceType())) {
			inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_SEPARATE_PREEMPT.getCode());
		}
		if (CsInventorySourceTypeEnum.OUT_BACKTRACK.getCode().equals(inventoryOperateReqDto.getSourceType())) {
			inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_BACKTRACK_PREEMPT.getCode());
		}
		if (CsInventorySourceTypeEnum.OUT_TOP_BACKTRACK.getCode().equals(inventoryOperateReqDto.getSourceType())) {
			inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_TOP_BACKTRACK_PREEMPT.getCode());
		}

		if (CsInventorySourceTypeEnum.OUT_MATERIAL_ADJUST.getCode().equals(inventoryOperateReqDto.getSourceType())) {
			inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_MATERIAL_ADJUST_PREEMPT.getCode());
		}

		if (CsInventorySourceTypeEnum.OUT_INTERIOR_ADJUST.getCode().equals(inventoryOperateReqDto.getSourceType())) {
			inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_INTERIOR_ADJUST_PREEMPT.getCode());
		}

		if (CsInventorySourceTypeEnum.SECOND_OUT_TOP_BACKTRACK.getCode().equals(inventoryOperateReqDto.getSourceType())) {
            inventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.SECOND_OUT_TOP_BACKTRACK_PREEMPT.getCode());
        }

		// Set to NO before the first preempt, and both preempt calls in this method see this
		// value.
		inventoryOperateReqDto.setUpdateTotalFlag(YesNoEnum.NO.getValue());
		// Runs while the lines still hold their batches. The stream below clears those batches
		// afterwards, so moving that stream above this call would change what this preempt
		// receives.
		Boolean preemptFlag = csInventoryExposedService.preemptInventory(inventoryOperateReqDto);
		//判断商品是否带指定批次，带批次的去掉批次后再预占通用库存
		List<CsInventoryOperateCargoReqDto> collect = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().filter(c -> ObjectUtils.isNotEmpty(c.getBatch())).map(c -> {
			c.setBatch(null);
			return c;
		}).collect(Collectors.toList());

		if (CollectionUtils.isNotEmpty(collect)) {
			// The request list is replaced by the batch lines only. For example, three lines of
			// which one had a batch leave a one-line list. When this branch runs, the returned
			// flag is true only when both the first call and the common preempt succeed.
			inventoryOperateReqDto.setOperateCargoReqDtoList(collect);
			// Set only on this branch, so the suffix stays unset when no line had a batch.
			inventoryOperateReqDto.setSuffix("suffix");
			// The same list is supplied twice: the request now holds collect, and collect is also
			// passed as the explicit line list.
			Boolean commonFlag = csInventoryExposedService.preemptCommonInventory(inventoryOperateReqDto,inventoryOperateReqDto.getOperateCargoReqDtoList());
			// Boolean.TRUE.equals treats a null result as false, so a null from either call yields
			// false instead of a NullPointerException.
			preemptFlag = Boolean.TRUE.equals(preemptFlag) && Boolean.TRUE.equals(commonFlag);
		}
        logger.info("营销云回传，库存预占,库存预占结束：{}", preemptFlag);
		return preemptFlag;
	}

	/**
	 * Collects the distinct warehouse and cargo codes from the request lines and queries each set
	 * once, rather than querying once per line.
	 */
	private void joinName(CsInventoryOperateReqDto inventoryOperateReqDto) {
		List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
		List<String> warehouseCodes = operateCargoReqDtoList.stream().map(CsInventoryOperateCargoReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
		List<String> cargoCodes = operateCargoReqDtoList.stream().map(CsInventoryOperateCargoReqDto::getCargoCode).distinct().collect(Collectors.toList());
		List<CsLogicWarehouseEo> csLogicWarehouseEos = csLogicWarehouseQueryService.queryByWarehouseCodes(warehouseCodes);
		List<CargoEo> cargoEoList = csCommonService.queryCargo(cargoCodes);
		// The merge function keeps the later entity when two entities share a code, so duplicates
		// in the query result do not make toMap throw IllegalStateException.
		Map<String, CsLogicWarehouseEo> warehouseMap = csLogicWarehouseEos.stream().collect(Collectors.toMap(CsLogicWarehouseEo::getWarehouseCode, entity -> entity, (v1, v2) -> v2));
		Map<String, CargoEo> cargoMap = cargoEoList.stream().collect(Collectors.toMap(StdCargoEo::getCode, entity -> entity, (v1, v2) -> v2));

		for (CsInventoryOperateCargoReqDto cargoReqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
			CsLogicWarehouseEo csLogicWarehouseEo = warehouseMap.get(cargoReqDto.getWarehouseCode());
			CargoEo cargoEo = cargoMap.get(cargoReqDto.getCargoCode());

		}

	}

	/**
	 * 预占库存（订单占用）
	 * 是否接口幂等：否

	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> preemptOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean preemptFlag = csInventoryExposedService.preemptOrderInventory(inventoryOperateReqDto);
		return new RestResponse<Boolean>(preemptFlag);
	}

	/**
	 * 预占库存（释放）
	 * 是否接口幂等：否

	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> releaseInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		// The second argument is true here, as it is in releaseInventoryPreempt.
		Boolean releaseFlag = csInventoryExposedService.releaseInventory(inventoryOperateReqDto, true);
		return new RestResponse<Boolean>(releaseFlag);
	}

	/**
	 * 预占库存（释放）（营销云回传）
	 * 是否接口幂等：否

	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public RestResponse<Boolean> releaseInventoryByYxy(CsInventoryOperateReqDto inventoryOperateReqDto) {
		// Runs releaseInventoryPreempt inside this method's transaction, so the stock release and
		// the record disable commit or roll back together.
		Boolean releaseFlag = releaseInventoryPreempt(inventoryOperateReqDto);
		return new RestResponse<Boolean>(releaseFlag);
	}

	/**
	 * 按来源单号释放预占库存，并将预占记录置为失效
	 * @param inventoryOperateReqDto
	 * @return
	 */
	public Boolean releaseInventoryPreempt(CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("营销云回传，库存释放,入参：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
		// This initial true is replaced by the service result before it is returned.
		Boolean releaseFlag = true;
		// Only ENABLE records are fetched, so records disabled by an earlier successful release
		// are not picked up again.
		List<CsInventoryPreemptionEo> preemptionEoList = csInventoryPreemptionQueryService.queryCsInventoryPreemptionBySourceNo(inventoryOperateReqDto.getSourceNo(), CsValidFlagEnum.ENABLE.getCode());
		// Precondition: at least one enabled record must exist for the source number, and the
		// check runs before any stock is touched.
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(preemptionEoList), "预占记录不存在，无法释放");
		//根据预占记录组装释放明细
		joinReleaseInventory(inventoryOperateReqDto, preemptionEoList);
        logger.info("营销云回传，库存释放,开始释放：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
		// Releases the lines rebuilt from the records, not the lines the caller sent.
		releaseFlag = csInventoryExposedService.releaseInventory(inventoryOperateReqDto, true);
        logger.info("营销云回传，库存释放,更新预占记录状态：{}", LogUtils.buildLogContent(preemptionEoList));
		// Records are disabled only on a TRUE result. On false or null they stay enabled and the
		// flag is returned as it is.
		if (Boolean.TRUE.equals(releaseFlag)) {
			csInventoryPreemptionService.updateStatusDisable(preemptionEoList);
		}
        logger.info("营销云回传，库存释放,预占记录状态更新完毕：{}", releaseFlag);
		return releaseFlag;
	}

	/**
	 * 修改订单重新预占（营销云回传）
	 * 是否接口幂等：否
	 *
	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public RestResponse<Boolean> reloadPreOccupy(CsInventoryOperateReqDto inventoryOperateReqDto) {
		// 先释放库存
		CsInventoryOperateReqDto csInventoryOperateReq = new CsInventoryOperateReqDto();
		// Copies the caller's request into a fresh DTO. The release can then overwrite the source
		// type, updateTotalFlag and cargo list on the copy while the original keeps its own line
		// list for the re-preempt.
		CubeBeanUtils.copyProperties(csInventoryOperateReq,inventoryOperateReqDto);
		// The release runs with IN_SALE_MODIFY_RELEASE, while the caller's own source type is kept
		// for the preempt step.
		csInventoryOperateReq.setSourceType(CsInventorySourceTypeEnum.IN_SALE_MODIFY_RELEASE.getCode());
		// The release runs first, so the enabled records for the source number are released and
		// disabled before new stock is preempted.
		Boolean releaseResult = releaseInventoryPreempt(csInventoryOperateReq);
		AssertUtil.isTrue(releaseResult,"库存预占释放失败");
		// 再预占
		Boolean preemptInventoryResult = preemptInventoryExt(inventoryOperateReqDto);
		AssertUtil.isTrue(preemptInventoryResult,"库存预占释放失败");
		// Returns true once both assertions pass; the underlying flags are not forwarded.
		return new RestResponse<>(true);
	}

	/**
	 * 释放记录填充到释放中
	 * @param inventoryOperateReqDto
	 * @param preemptionEoList
	 */
	private void joinReleaseInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryPreemptionEo> preemptionEoList) {
		// Builds one release line per preemption record. The record's preemptNum becomes the
		// line's changeInventory, and the other fields come from the bean copy.
		List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();
		inventoryOperateReqDto.setUpdateTotalFlag(YesNoEnum.NO.getValue());
		// isTotal turns true as soon as any record lacks a batch. For example, records with
		// batches B1 and none give isTotal true, so updateTotalFlag stays NO. Records with B1 and
		// B2 leave isTotal false, so the flag becomes YES.
		Boolean isTotal = false;
		for (CsInventoryPreemptionEo preemptionEo : preemptionEoList) {
			CsInventoryOperateCargoReqDto cargoReqDto = new CsInventoryOperateCargoReqDto();
			CubeBeanUtils.copyProperties(cargoReqDto, preemptionEo);
			cargoReqDto.setChangeInventory(preemptionEo.getPreemptNum());
			operateCargoReqDtoList.add(cargoReqDto);
			if (StringUtils.isEmpty(cargoReqDto.getBatch())) {
				isTotal = true;
			}
		}
		if (!isTotal) {
			inventoryOperateReqDto.setUpdateTotalFlag(YesNoEnum.YES.getValue());
		}
		// Replaces the request's line list entirely, so the lines sent by the caller play no part
		// in the release.
		inventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);
	}

	/**
	 * 预占库存（订单释放）
	 * 是否接口幂等：否

	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> releaseOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean releaseFlag = csInventoryExposedService.releaseOrderInventory(inventoryOperateReqDto);
		return new RestResponse<Boolean>(releaseFlag);
	}

    @Override
    public RestResponse<Boolean> releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {
        // Stays false when the missing-record exception is swallowed, so the caller gets false
        // rather than an error.
        Boolean releaseFlag = false;
        try{
            releaseFlag = csInventoryExposedService.releaseInventoryByPreemption(releasePreemptOperateReqDto);
            logger.info("releaseInventoryByPreemption==>sourceNo:{},commonApproveReleaseFlag:{}",releasePreemptOperateReqDto.getSourceNo(),releaseFlag);
        }catch (BizException ex){
            //根据sourceNo查询不到预占记录，则忽略
            if(!CsInventoryExceptionCode.NO_FOUND_PREEMPT_RECORD.getCode().equals(ex.getCode())){
                throw new BizException(ex.getCode(),ex.getMessage());
            }
            logger.info("releaseInventoryByPreemption==>sourceNo:{},预占记录不存在，继续执行",releasePreemptOperateReqDto.getSourceNo());
        }
        return new RestResponse<Boolean>(releaseFlag);
    }

    /**
	 * 总账冻结审核通过
	 * 是否接口幂等：否

	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> approvePassInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean approveFlag = csInventoryExposedService.approvePassInventory(inventoryOperateReqDto);
		return new RestResponse<Boolean>(approveFlag);
	}

	/**
	 * 扣减库存
	 * 是否接口幂等：否

	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> deductionInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean releaseFlag = csInventoryExposedService.deductionInventory(inventoryOperateReqDto);
		return new RestResponse<Boolean>(releaseFlag);
	}

	/**
	 * 初始化库存
	 * 是否接口幂等：否

	 * @param csInventoryInitOperateReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> initPhysicsInventory(CsInventoryInitOperateReqDto csInventoryInitOperateReqDto) {
		Boolean releaseFlag = csInventoryExposedService.initPhysicsInventory(csInventoryInitOperateReqDto);
		return new RestResponse<Boolean>(releaseFlag);
	}

    /**
     * 批量初始化逻辑仓库存
     * 是否接口幂等：否
     *
     * @param operateCargoReqDtoList
     * @return
     */
    @Override
    public RestResponse<Boolean> initLogicPhysicsInventory(List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList){
        // Passes null as the second argument to the service.
        Boolean releaseFlag = csInventoryExposedService.initLogicPhysicsInventory(operateCargoReqDtoList,null);
        return new RestResponse<Boolean>(releaseFlag);
    }

	/**
	 * 更新可用库存总量
	 * @return
	 * @param preOrderNo
	 * @param type
	 */
	@Override
	public RestResponse<Integer> updateInventoryTotalBalance(String preOrderNo,String type) {
		// Updates the totals for the given order and type first, then recomputes logic and
		// physical available totals with a null argument. The returned count comes from the first
		// update only.
		Integer updateNum = csInventoryExposedService.updateInventoryTotalBalance(preOrderNo,type);
		csLogicInventoryTotalService.updateLogicInventoryTotalAvailable(null);
		//汇总统计物理仓可用库存
        csPhysicsInventoryTotalService.updatePhysicsInventoryTotalAvailable(null);
		return new RestResponse<Integer>(updateNum);
	}

	/**
	 * 更新预占库存总量
	 * @return
	 */
	@Override
	public RestResponse<Integer> updateInventoryTotalPreempt(String preOrderNo,String type) {
		// Unlike updateInventoryTotalBalance, only the logic warehouse available totals are
		// recomputed afterwards, not the physical ones.
		Integer updateNum = csInventoryExposedService.updateInventoryTotalPreempt(preOrderNo,type);
		//汇总统计逻辑仓可用库存
		csLogicInventoryTotalService.updateLogicInventoryTotalAvailable(null);
		return new RestResponse<Integer>(updateNum);
	}

}
