/*
 * Exposes inventory operations (preempt, release, approve, deduct, initialise and total updates),
 * most of them as thin wrappers that hand the request to ICsInventoryExposedService and wrap its
 * Boolean or Integer result in a RestResponse. The Yxy paths add their own logic.
 * preemptInventoryExt maps outbound source types to their preempt types and preempts without
 * updating totals, then preempts common inventory again for lines that carried a batch, with the
 * batch cleared. releaseInventoryPreempt rebuilds the cargo list from the enabled preemption
 * records for the sourceNo, releases that inventory and then disables those records.
 * reloadPreOccupy runs a release and then a preemption in one transaction. These paths change the
 * request DTO they are given in place.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryTotalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryInitOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 库存共享api适配器实现
 * </p>
 *
 */
public abstract class CsInventoryExposedApiImpl implements ICsInventoryExposedApi {

	private static final Logger log = LoggerFactory.getLogger(CsInventoryExposedApiImpl.class);
	@Autowired
	private ICsInventoryExposedService csInventoryExposedService;

    @Resource
    private ICsInventoryPreemptionService csInventoryPreemptionService;

    @Resource
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

    @Resource
    private CsCommonService csCommonService;

    @Resource
    private ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

	@Resource
	private ICsPhysicsInventoryTotalService csPhysicsInventoryTotalService;

	/**
	 * 提供给外部使用的预占库存接口
	 */
	@Override
	public RestResponse<Boolean> preemptInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		// The request goes to the service without any check here, and the service's flag is
		// returned as it is.
		Boolean preemptFlag = csInventoryExposedService.preemptInventory(inventoryOperateReqDto);
		return new RestResponse<>(preemptFlag);
	}

	/**
	 * 提供给外部使用批量预占库存接口
	 */
	public RestResponse<Boolean> batchPreemptInventory(List<CsInventoryOperateReqDto> inventoryOperateReqDtoList) {
		return new RestResponse<>(csInventoryExposedService.batchPreemptInventory(inventoryOperateReqDtoList));
	}

	/**
	 * 提供给营销云回传使用的预占库存接口
	 *
	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	@Transactional(rollbackFor = Exception.class,propagation= Propagation.REQUIRED)
	public RestResponse<Boolean> preemptInventoryByYxy(CsInventoryOperateReqDto inventoryOperateReqDto) {

		// The transaction on this method rolls back on any exception, so when it is called through
		// the Spring proxy, a failure in either preemption step inside preemptInventoryExt undoes
		// both.
		Boolean preemptFlag = preemptInventoryExt(inventoryOperateReqDto);
		return new RestResponse<>(preemptFlag);
	}

	/**
	 * 提供给营销云回传使用的预占库存接口
	 * 来源类型转换为对应的预占类型后预占库存，带批次的货品再去掉批次预占一次通用库存
	 *
	 * @param inventoryOperateReqDto
	 * @return
	 */
	public Boolean preemptInventoryExt(CsInventoryOperateReqDto inventoryOperateReqDto) {
		log.info("营销云回传，库存预占,入参：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
		// Each listed outbound source type is replaced by its matching _PREEMPT code, and any
		// other source type passes through unchanged. For example, a sourceType equal to
		// OUT_ALLOT's code leaves this chain as OUT_ALLOT_PREEMPT's code.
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
		//不更新总库存
		inventoryOperateReqDto.setUpdateTotalFlag(YesNoEnum.NO.getValue());
		// This first preemption uses the full cargo list as received, so lines that carry a batch
		// are preempted with their batch value.
		Boolean preemptFlag = csInventoryExposedService.preemptInventory(inventoryOperateReqDto);
		//带批次的货品去掉批次，再预占一次通用库存
		List<CsInventoryOperateCargoReqDto> collect = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().filter(c -> ObjectUtils.isNotEmpty(c.getBatch())).map(c -> {
			c.setBatch(null);
			return c;
		}).collect(Collectors.toList());
		if (CollectionUtils.isNotEmpty(collect)) {
			// Replacing the list means the common preemption sees only the lines that had a batch.
			// For example, with cargo A (batch B1) and C (no batch), both are preempted above and
			// only A, now without a batch, is preempted again here.
			inventoryOperateReqDto.setOperateCargoReqDtoList(collect);
			//设置后缀
			inventoryOperateReqDto.setSuffix("suffix");
			// When batched lines exist the result is true only when both preemptions succeed.
			Boolean commonFlag = csInventoryExposedService.preemptCommonInventory(inventoryOperateReqDto, inventoryOperateReqDto.getOperateCargoReqDtoList());
			preemptFlag = Boolean.TRUE.equals(preemptFlag) && Boolean.TRUE.equals(commonFlag);
		}
		log.info("营销云回传，库存预占,库存预占结束：{}", preemptFlag);
		// When no line had a batch, this is the first preemption's result unchanged.
		return preemptFlag;
	}

	/**
	 * 提供给外部使用的预占库存接口（按订单单号预占）
	 */
	@Override
	public RestResponse<Boolean> preemptOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean preemptFlag = csInventoryExposedService.preemptOrderInventory(inventoryOperateReqDto);
		return new RestResponse<>(preemptFlag);
	}


	/**
	 * 提供给外部使用的释放库存接口
	 */
	@Override
	public RestResponse<Boolean> releaseInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean releaseFlag = csInventoryExposedService.releaseInventory(inventoryOperateReqDto, Boolean.TRUE);
		return new RestResponse<>(releaseFlag);
	}

	@Override
	@Transactional(rollbackFor = Exception.class,propagation= Propagation.REQUIRED)
	public RestResponse<Boolean> releaseInventoryByYxy(CsInventoryOperateReqDto inventoryOperateReqDto) {
		// Runs inside this method's transaction, so the release and the disabling of the
		// preemption records are rolled back together if either one throws.
		Boolean releaseFlag = releaseInventoryPreempt(inventoryOperateReqDto);
		return new RestResponse<>(releaseFlag);
	}

	/**
	 * 营销云回传使用的释放库存接口
	 * 先按sourceNo查询有效的预占记录，据此释放库存，再将预占记录置为失效
	 *
	 * @param inventoryOperateReqDto
	 * @return
	 */
	public Boolean releaseInventoryPreempt(CsInventoryOperateReqDto inventoryOperateReqDto) {

		log.info("营销云回传，库存释放,入参：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
		Boolean releaseFlag = Boolean.TRUE;


		// Only records with the ENABLE valid flag are loaded, so records already disabled by an
		// earlier successful release are not released a second time.
		List<CsInventoryPreemptionEo> preemptionEoList = csInventoryPreemptionQueryService.queryCsInventoryPreemptionBySourceNo(inventoryOperateReqDto.getSourceNo(), CsValidFlagEnum.ENABLE.getCode());

		// If no enabled records exist, AssertUtil throws and nothing is released or updated.
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(preemptionEoList), "预占记录不存在，无法释放");

        // This overwrites the request's cargo list and updateTotalFlag with values built from the
        // stored records, so the release below uses the recorded preempt quantities instead of the
        // caller's lines.
        joinReleaseInventory(inventoryOperateReqDto, preemptionEoList);

		log.info("营销云回传，库存释放,开始释放：{}", LogUtils.buildLogContent(inventoryOperateReqDto));
		//释放库存
		releaseFlag = csInventoryExposedService.releaseInventory(inventoryOperateReqDto, Boolean.TRUE);

		log.info("营销云回传，库存释放,更新预占记录状态：{}", LogUtils.buildLogContent(preemptionEoList));
		//更新预占记录
		if (Boolean.TRUE.equals(releaseFlag)) {
			// Records are disabled only when the release reports TRUE. On FALSE they stay enabled,
			// so the same sourceNo can be released again later.
			csInventoryPreemptionService.updateStatusDisable(preemptionEoList);
		}
		log.info("营销云回传，库存释放,预占记录状态更新完毕：{}",  releaseFlag);
		return releaseFlag;
	}

	/**
	 * 重新预占
	 *
	 * @param inventoryOperateReqDto
	 * @return
	 */
	@Override
	@Transactional(rollbackFor = Exception.class,propagation= Propagation.REQUIRED)
	public RestResponse<Boolean> reloadPreOccupy(CsInventoryOperateReqDto inventoryOperateReqDto) {
		// The release works on a separate request object, so the source type set here and the
		// cargo list and total flag set by releaseInventoryPreempt land on it and not on
		// inventoryOperateReqDto, which is passed on unchanged to preemptInventoryExt.
		CsInventoryOperateReqDto csInventoryOperateReq = new CsInventoryOperateReqDto();
		CubeBeanUtils.copyProperties(csInventoryOperateReq, inventoryOperateReqDto);
		csInventoryOperateReq.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_RELEASE.getCode());
		//释放原有预占
		Boolean releaseResult = releaseInventoryPreempt(csInventoryOperateReq);
		// A FALSE release throws before anything is preempted.
		AssertUtil.isTrue(releaseResult, "库存预占释放失败");
		//预占库存
		Boolean preemptInventoryResult = preemptInventoryExt(inventoryOperateReqDto);
		// A FALSE preemption throws, and because the method rolls back on any exception, the
		// release done above is undone as well.
		AssertUtil.isTrue(preemptInventoryResult, "库存预占释放失败");
		return new RestResponse<>(true);
	}

	/**
	 * Builds one cargo line per preemption record, with changeInventory taken from preemptNum. It
	 * also sets updateTotalFlag on the request, NO by default and YES only when every record has a
	 * batch.
	 */
	private void joinReleaseInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryPreemptionEo> preemptionEoList) {
		List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();
		inventoryOperateReqDto.setUpdateTotalFlag(YesNoEnum.NO.getValue());
		Boolean isTotal = false;
		for (CsInventoryPreemptionEo preemptionEo : preemptionEoList) {
			CsInventoryOperateCargoReqDto cargoReqDto = new CsInventoryOperateCargoReqDto();
			CubeBeanUtils.copyProperties(cargoReqDto, preemptionEo);
			cargoReqDto.setChangeInventory(preemptionEo.getPreemptNum());
			operateCargoReqDtoList.add(cargoReqDto);
			// For example, records with batches B1 and B2 leave isTotal false, so the flag becomes
			// YES; records with batch B1 and one with no batch set isTotal to true, so the flag
			// stays NO.
			if (StringUtils.isEmpty(cargoReqDto.getBatch())) {
				isTotal = true;
			}
		}
		//只释放的批次的预占记录,需要再更新总库存
		if (!isTotal) {
			inventoryOperateReqDto.setUpdateTotalFlag(YesNoEnum.YES.getValue());
		}
		inventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);
	}

	/**
	 * 提供给外部使用的释放库存接口（按订单单号释放）
	 */
	@Override
	public RestResponse<Boolean> releaseOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean releaseFlag = csInventoryExposedService.releaseOrderInventory(inventoryOperateReqDto);
		return new RestResponse<>(releaseFlag);
	}

	/**
	 * 提供给外部使用的根据预占单号释放库存（按sourceNo查询预占记录然后释放）
	 * 如果预占记录不存在，不抛出异常
	 */
	@Override
	public RestResponse<Boolean> releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {
		// The result stays false when the service throws because no preemption record was found,
		// so the caller gets a normal response with FALSE data.
		Boolean releaseFlag = false;
		try {
			releaseFlag = csInventoryExposedService.releaseInventoryByPreemption(releasePreemptOperateReqDto);
			log.info("releaseInventoryByPreemption==>sourceNo:{},commonApproveReleaseFlag:{}", releasePreemptOperateReqDto.getSourceNo(), releaseFlag);
		} catch (BizException ex) {
			// Only the NO_FOUND_PREEMPT_RECORD code is swallowed. Any other BizException is thrown
			// again with the same code and message, and other exception types pass through
			// untouched.
			if (CsInventoryExceptionCode.NO_FOUND_PREEMPT_RECORD.getCode().equals(ex.getCode())) {
				log.info("releaseInventoryByPreemption==>sourceNo:{},预占记录不存在，继续执行", releasePreemptOperateReqDto.getSourceNo());
			} else {
				throw new BizException(ex.getCode(), ex.getMessage());
			}
		}

		return new RestResponse<>(releaseFlag);
	}

	/**
	 * 提供给外部使用的审核通过库存接口
	 */
	@Override
	public RestResponse<Boolean> approvePassInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean approveFlag = csInventoryExposedService.approvePassInventory(inventoryOperateReqDto);
		return new RestResponse<>(approveFlag);
	}

	/**
	 * 扣减库存接口
	 */
	@Override
	public RestResponse<Boolean> deductionInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
		Boolean releaseFlag = csInventoryExposedService.deductionInventory(inventoryOperateReqDto);
		return new RestResponse<>(releaseFlag);
	}


	/**
	 * 库存初始化
	 *
	 * @param csInventoryInitOperateReqDto
	 * @return
	 */
	public RestResponse<Boolean> initInventory(CsInventoryInitOperateReqDto csInventoryInitOperateReqDto) {
		return null;
	}


	/**
	 * 初始化逻辑仓及物理仓库存接口
	 */
	@Override
	public RestResponse<Boolean> initLogicPhysicsInventory(List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList) {
		Boolean releaseFlag = csInventoryExposedService.initLogicPhysicsInventory(operateCargoReqDtoList, null);
		return new RestResponse<>(releaseFlag);
	}

    @Override
    public RestResponse<Integer> updateInventoryTotalBalance(String preOrderNo, String type) {
        Integer updateNum = csInventoryExposedService.updateInventoryTotalBalance(preOrderNo, type);
		// Runs after the balance update, and the count in the response comes only from
		// updateInventoryTotalBalance.
		csPhysicsInventoryTotalService.updatePhysicsInventoryTotalAvailable(null);
        return new RestResponse<>(updateNum);
    }

    @Override
    public RestResponse<Integer> updateInventoryTotalPreempt(String preOrderNo, String type) {
		Integer updateNum = csInventoryExposedService.updateInventoryTotalPreempt(preOrderNo, type);
		return new RestResponse<>(updateNum);
    }

    /**
     * 根据策略释放库存
     */
	public RestResponse<Boolean> releaseInventoryByStrategy(CsInventoryOperateReqDto inventoryOperateReqDto) {
		return null;
	}

	/**
	 * 根据初始化数据初始化库存
	 *
	 * @param csInventoryInitOperateReqDto
	 * @return
	 */
	public RestResponse<Boolean> initInventoryFromInfo(CsInventoryInitOperateReqDto csInventoryInitOperateReqDto) {
		return null;
	}



	/**
	 * 库存初始化
	 *
	 * @param csInventoryInitOperateReqDto
	 * @return
	 */
	public RestResponse<Boolean> initInventoryBD(CsInventoryInitOperateReqDto csInventoryInitOperateReqDto) {
		return null;
	}

	@Override
	public RestResponse<Boolean> initPhysicsInventory(CsInventoryInitOperateReqDto csInventoryInitOperateReqDto) {
		return new RestResponse<>(csInventoryExposedService.initPhysicsInventory(csInventoryInitOperateReqDto));
	}
}
