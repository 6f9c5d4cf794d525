/*
 * Releases locks on near-expiry inventory and moves each released quantity into a
 * pending-inspection warehouse, as a scheduled job. It reads lock lines that are flagged
 * near-overdue and still locked, 50 per page, and groups them by warehouse code. For each group it
 * finds the source logic warehouse and a pending-quality logic warehouse in the same organization,
 * then maps both to physical warehouses. If no pending warehouse exists, it writes an abnormal
 * unlock log for each line. Otherwise it unlocks each line, and each successful unlock produces a
 * transfer order, an auto-passed audit record and a delivery notice order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.task;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageAuditRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.pcp.CsLockLogMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLockLogStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLockTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

// 将近效期锁库单解锁的定时任务
@Component("nearOverdueUnlockTask")
@Scope("prototype")
public class NearOverdueUnlockTask extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(NearOverdueUnlockTask.class);

    @Resource
    private ICsLockOrderQueryService csLockOrderQueryService;

    @Resource
    private ICsLockOrderService csLockOrderService;

    @Resource
    private ICsTransferOrderService csTransferOrderService;

    @Resource
    private CsStorageAuditRecordDas csStorageAuditRecordDas;

	/**
	 * Its mapper is queried once per warehouse group to link the source and pending logic
	 * warehouses to physical warehouses.
	 */
	@Resource
	IRelWarehouseDomain relWarehouseDomain;

	/**
	 * Queried only through queryLogicWarehouseEo, both to find the source warehouse and to find
	 * the pending warehouse.
	 */
	@Resource
	ILogicWarehouseDomain logicWarehouseDomain;

    /**
     * Written only on the branch where no pending warehouse exists, to insert or refresh abnormal
     * unlock log rows.
     */
    @Resource
    private CsLockLogMapper csLockLogMapper;

    /**
     * Called once per successful unlock, at the end of generateTransferOrder, to create the
     * delivery notice.
     */
    @Resource
    BaseOrderFacade baseOrderFacade;

    /**
     * Set as the remark of every unlock request sent to the lock order service.
     */
    private static final String NORMAL_REMARK = "近效期产品库存自动解锁";
    private static final String ABNORMAL_REMARK = "近效期产品调拨失败，调拨仓库为空";
    /**
     * Recorded as the create or update person on unlock requests and abnormal log rows.
     */
    private static final String CREATE_PERSON = "system";

    /**
     * Does nothing; all the work runs inside execute.
     */
    @Override
    public void before(TaskMsg taskMsg) {
    }

    /**
     * Runs the whole job synchronously and always returns true once task finishes; an exception
     * from task is not caught here, so it leaves execute before the timing log.
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        long startTime = System.currentTimeMillis();

        //近效期产品库存自动解锁
        this.task();

        long endTime = System.currentTimeMillis();
        // The subtraction is done before the string concatenation, so a 1500 ms run is logged as
        // "1500ms".
        logger.info("nearOverdueUnlockTask【将近效期锁库单解锁的定时任务】结束，用时：{}", endTime - startTime + "ms");
        return true;
    }

    /**
     * Pages through the matching lock lines until a page comes back empty or short. The page
     * number only moves forward when a page unlocks nothing, because unlocked lines drop out of
     * the query result.
     */
    public void task() {
		//近效期标识为是，且在锁库
		CsLockOrderQueryDto queryDto = new CsLockOrderQueryDto();
        // Both flags set to 1 limit the query to lines that are near-overdue and still locking
        // stock.
        queryDto.setIsNearOverdue(1);
        queryDto.setIsLockInventory(1);

		Integer pageNum = 1;
		Integer pageSize = 50;
		// Lines already tried in this run are not tried again when a page is read again.
		Set<String> handled = new HashSet<>();
		// The loop ends only by the return on an empty or null page, or by the break on a page
		// shorter than pageSize.
		while (true) {
			queryDto.setPageNum(pageNum);
			queryDto.setPageSize(pageSize);
			PageInfo<CsLockOrderRespDto> pageInfo = csLockOrderQueryService.queryByPage(queryDto);
            //没有找到近效期的商品锁库
			if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
                logger.info("nearOverdueUnlockTask【将近效期锁库单解锁的定时任务】没有查到近效期的商品锁库，不用处理 ");
                return;
			}
			// Every line needs a warehouse code here, because Collectors.groupingBy rejects a null
			// key with a NullPointerException.
			Map<String, List<CsLockOrderRespDto>> map = pageInfo.getList().stream().collect(Collectors.groupingBy(CsLockOrderRespDto::getWarehouseCode));

            logger.info("nearOverdueUnlockTask 查询在锁库，且近效期的商品信息：{}", JSON.toJSONString(map));
            // Counts successful unlocks on this page only, and decides whether the same page is
            // read again. It is an AtomicInteger because the forEach lambda cannot assign a
            // captured local variable.
            AtomicInteger unlockedCount = new AtomicInteger(0);
            for (Map.Entry<String, List<CsLockOrderRespDto>> entry : map.entrySet()) {
                List<CsLockOrderRespDto> list = entry.getValue();
                String logicWarehouseCode = entry.getKey();
                // 根据逻辑仓库编码，获取逻辑仓库信息
                QueryWrapper<LogicWarehouseEo> logicWarehouseQueryWrapper = new QueryWrapper<>();
                logicWarehouseQueryWrapper.eq("warehouse_code", logicWarehouseCode);
                // A null result means no matching warehouse or no organization id. The whole group
                // is then skipped without unlocking, so its lines stay in the query result.
                LogicWarehouseEo outLogicWarehouse = queryLogicWarehouseEo(logicWarehouseQueryWrapper);
                if (outLogicWarehouse == null) continue;

                // Holds the source code now; the pending warehouse code is added later so a single
                // relation query serves both.
                List<String> logicWarehouseCodes = Lists.newArrayList(logicWarehouseCode);
                //获取待检逻辑仓
                logicWarehouseQueryWrapper = new QueryWrapper<>();
                // The pending warehouse must belong to the same organization as the source
                // warehouse. queryLogicWarehouseEo adds the deleted-flag filter to this fresh
                // wrapper.
                logicWarehouseQueryWrapper.eq("organization_id", outLogicWarehouse.getOrganizationId());
                logicWarehouseQueryWrapper.eq("warehouse_quality", CsLogicWarehouseQualityEnum.PENDING.getCode());
                LogicWarehouseEo inLogicWarehouse = queryLogicWarehouseEo(logicWarehouseQueryWrapper);
                // 待检仓库为空时，记录异常的解锁日志
                if (inLogicWarehouse == null) {
                    // For each line it looks up an existing, not deleted, abnormal unlock log with
                    // the same long code, batch and warehouse. It inserts one only when none
                    // exists, so repeated runs refresh a single row per line instead of adding
                    // more.
                    list.stream().forEach(e -> {
                        QueryWrapper<CsLockLogEo> logQueryWrapper = new QueryWrapper<>();
                        logQueryWrapper.eq("long_code",e.getLongCode());
                        logQueryWrapper.eq("batch",e.getBatch());
                        logQueryWrapper.eq("warehouse_code",e.getWarehouseCode());
                        logQueryWrapper.eq("log_status", CsLockLogStatusEnum.ABNORMAL.getCode());
                        logQueryWrapper.eq("type", CsLockTypeEnum.UNLOCK.getCode());
                        logQueryWrapper.eq("dr", 0);
                        List<CsLockLogEo> lockLogEos = csLockLogMapper.selectList(logQueryWrapper);
                        // On the update branch, only the id and update person are set on this
                        // entity before updateById.
                        CsLockLogEo lockLogEo = new CsLockLogEo();
                        lockLogEo.setUpdatePerson(CREATE_PERSON);
                        if(CollectionUtils.isEmpty(lockLogEos)){
                            CubeBeanUtils.copyProperties(lockLogEo,e,"createTime","updateTime");
                            lockLogEo.setLogStatus(CsLockLogStatusEnum.ABNORMAL.getCode());
                            // The log keeps the line's current locked quantity as its current
                            // quantity.
                            lockLogEo.setCurrentQuantity(e.getCurrentLockQuantity());
                            lockLogEo.setType(CsLockTypeEnum.UNLOCK.getCode());
                            lockLogEo.setCreatePerson(CREATE_PERSON);
                            csLockLogMapper.insert(lockLogEo);
                        }else{
                            Long id = lockLogEos.get(0).getId();
                            lockLogEo.setId(id);
                            csLockLogMapper.updateById(lockLogEo);
                        }

                    });
                   // These lines are neither unlocked nor added to the handled set, so they do not
                   // count toward re-reading the page.
                   continue;
                }
                logicWarehouseCodes.add(inLogicWarehouse.getWarehouseCode());

                QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
                // Only enabled, not deleted links from a logic warehouse to a physical warehouse
                // are read, for both the source and the pending code.
                queryWrapper.in("warehouse_code", logicWarehouseCodes);
                queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
                queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
                queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
                queryWrapper.eq("dr",0);
                List<RelWarehouseEo> csRelWarehouseEos = relWarehouseDomain.getMapper().selectList(queryWrapper);
				// 根据逻辑仓库编码，关联查看物理仓库信息
                logger.info("nearOverdueUnlockTask 根据逻辑仓库查询出库物理仓库==>csRelWarehouseEo:{}", LogUtils.buildLogContent(csRelWarehouseEos));

				// Both start empty. If no link is found for a side, its physical code and name
				// stay null and pass into the transfer order that way.
				PhysicsWarehouseEo outPhysicsWarehouseEo = new PhysicsWarehouseEo();
				PhysicsWarehouseEo inPhysicsWarehouseEo = new PhysicsWarehouseEo();

				if (CollectionUtils.isNotEmpty(csRelWarehouseEos)) {
					// The merge function keeps the first link when a logic warehouse has several
					// physical links; without it, a duplicate key would throw
					// IllegalStateException.
					Map<String, RelWarehouseEo> physicsWarehouseMap = csRelWarehouseEos.stream().collect(Collectors.toMap(e -> e.getWarehouseCode(), Function.identity(), (k1, k2) -> k1));
					if (Objects.nonNull(physicsWarehouseMap.get(logicWarehouseCode))) {
						RelWarehouseEo csRelWarehouseEo = physicsWarehouseMap.get(logicWarehouseCode);
						outPhysicsWarehouseEo.setWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
						outPhysicsWarehouseEo.setWarehouseName(csRelWarehouseEo.getRefWarehouseName());
					}

                    if (Objects.nonNull(physicsWarehouseMap.get(inLogicWarehouse.getWarehouseCode()))) {
                        RelWarehouseEo csRelWarehouseEo = physicsWarehouseMap.get(inLogicWarehouse.getWarehouseCode());
                        inPhysicsWarehouseEo.setWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
                        inPhysicsWarehouseEo.setWarehouseName(csRelWarehouseEo.getRefWarehouseName());
                    }
                }

                //遍历解锁记录
                list.stream().forEach(e -> {
                    // The key joins warehouse code, long code and batch, for example "W1_L1_B1".
                    // Set.add returns false for a repeat, and the return skips only this line, not
                    // the rest of the group.
                    if (!handled.add(e.getWarehouseCode() + "_" + e.getLongCode() + "_" + e.getBatch())) {
                        return;
                    }
                    //构建解锁请求信息
                    CsLockOrderUpdateReqDto updateReqDto = new CsLockOrderUpdateReqDto();
                    updateReqDto.setWarehouseCode(e.getWarehouseCode());
                    updateReqDto.setLongCode(e.getLongCode());
                    updateReqDto.setBatch(e.getBatch());
					//跟原单据的锁库数量保持一致
                    updateReqDto.setCurrentLockQuantity(e.getCurrentLockQuantity());
                    updateReqDto.setIsNearOverdue(1);
                    updateReqDto.setRemark(NORMAL_REMARK);
                    updateReqDto.setCreatePerson(CREATE_PERSON);

					//生成调拨单
					CsTransferOrderDetailReqDto csTransferOrderDetailReqDto = new CsTransferOrderDetailReqDto();
					// One transfer detail is built per lock line, copying its cargo, batch and
					// item codes.
					csTransferOrderDetailReqDto.setCargoName(e.getCargoName());
					csTransferOrderDetailReqDto.setCargoCode(e.getCargoCode());
					csTransferOrderDetailReqDto.setBatch(e.getBatch());
					csTransferOrderDetailReqDto.setArtNo(e.getArtNo());
					csTransferOrderDetailReqDto.setLongCode(e.getLongCode());
					// Expiry and production times are sent to the transfer order as text in this
					// pattern.
					csTransferOrderDetailReqDto.setDueDate(DateUtils.formatDate(e.getExpireTime(),"yyyy-MM-dd HH:mm:ss"));
					csTransferOrderDetailReqDto.setProductDate(DateUtils.formatDate(e.getProduceTime(),"yyyy-MM-dd HH:mm:ss"));
					// The transfer moves exactly the quantity that was unlocked.
					csTransferOrderDetailReqDto.setQuantity(e.getCurrentLockQuantity());

                    //更新锁库单
                    String result = csLockOrderService.updateLockInventory(CsLockTypeEnum.UNLOCK.getCode(), updateReqDto, false);
                    // A blank result is read as success; any other string is taken as a failure
                    // message, and then no transfer is made for that line.
                    logger.info("nearOverdueUnlockTask 解锁锁库单结果：{}",JSON.toJSONString(result));

                    //先解锁锁定的数量，再进行调拨的出库
                    if (StringUtils.isBlank(result)) {
						// Counting happens only on success, so a page where every unlock fails is
						// not read again.
						unlockedCount.incrementAndGet();
						generateTransferOrder(outLogicWarehouse, inLogicWarehouse, outPhysicsWarehouseEo,
								inPhysicsWarehouseEo, csTransferOrderDetailReqDto);

					}

                });

            }

			//判断是否是最后页
			if (pageInfo.getList().size() < pageSize) {
				// A page with fewer than 50 rows is the last one. A page of exactly 50 is followed
				// by one more read, which ends the run through the empty-page return.
				break;
			}
			// Unlocked lines leave the query result, so the same page is read again until none on it are unlocked.
			if (unlockedCount.get() == 0) {
				// Example: if 12 of 50 lines on page 1 unlock, page 1 is read again, now holding
				// the 38 remaining lines plus 12 shifted in. The 38 are skipped through the
				// handled set. Only a page with no unlocks moves on to page 2.
				pageNum++;
			}
		}
	}

	/**
	 * 查询组织下的仓库信息
	 * @param logicWarehouseQueryWrapper
	 * @return
	 */
	private LogicWarehouseEo queryLogicWarehouseEo(QueryWrapper<LogicWarehouseEo> logicWarehouseQueryWrapper) {
		// Adds the not-deleted filter to the caller's wrapper, changing it; each call in task
		// passes a fresh wrapper.
		logicWarehouseQueryWrapper.eq("dr", 0);
		logger.info("nearOverdueUnlockTask 查询逻辑仓入参：{}",JSON.toJSONString(logicWarehouseQueryWrapper));
		List<LogicWarehouseEo> outLogicWarehouseEos = logicWarehouseDomain.getMapper().selectList(logicWarehouseQueryWrapper);
		logger.info(String.format("nearOverdueUnlockTask 查到仓库信息：%s", JSON.toJSONString(outLogicWarehouseEos)));
		if (CollectionUtils.isEmpty(outLogicWarehouseEos)) {
			logger.error(String.format("nearOverdueUnlockTask 找不到仓库信息"));
			return null;
		}
		// Only the first row is used when several warehouses match; the query sets no order.
		LogicWarehouseEo outLogicWarehouse = outLogicWarehouseEos.get(0);
		// A warehouse without an organization id is treated as missing, because the
		// pending-warehouse lookup filters on that id.
		if (Objects.isNull(outLogicWarehouse) || Objects.isNull(outLogicWarehouse.getOrganizationId())) {
			logger.error(String.format("nearOverdueUnlockTask 找不到组织信息"));
			return null;
		}
		return outLogicWarehouse;
	}

	/**
	 * Builds a one-detail transfer order from the source logic warehouse to the pending one and
	 * saves it. It then records an auto-pass audit and creates a delivery notice, and returns the
	 * generated transfer number, which task ignores.
	 */
	public String generateTransferOrder(LogicWarehouseEo outLogicWarehouse, LogicWarehouseEo inLogicWarehouse,
										PhysicsWarehouseEo outPhysicsWarehouseEo,
										PhysicsWarehouseEo inPhysicsWarehouseEo,
										CsTransferOrderDetailReqDto detailReqDto) {

		//从原逻辑仓生成调拨单到待检逻辑仓
		CsTransferOrderComboReqDto transferOrderComboReqDto = new CsTransferOrderComboReqDto();

		// The same generated number identifies the transfer order, the audit record's source
		// number and the delivery notice's relevance number.
		String transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();

		CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();

		transferOrderReqDto.setTransferOrderNo(transferNo);
		// New transfers start waiting for delivery, and the delivery notice created below drives
		// the outbound side.
		transferOrderReqDto.setOrderStatus(CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode());
		transferOrderReqDto.setOrderSrc("PCP");

		transferOrderReqDto.setInLogicWarehouseCode(inLogicWarehouse.getWarehouseCode());
		transferOrderReqDto.setInLogicWarehouseName(inLogicWarehouse.getWarehouseName());
		transferOrderReqDto.setInPhysicsWarehouseCode(inPhysicsWarehouseEo.getWarehouseCode());
		transferOrderReqDto.setInPhysicsWarehouseName(inPhysicsWarehouseEo.getWarehouseName());
		transferOrderReqDto.setInOrganization(inLogicWarehouse.getOrganizationName());
		transferOrderReqDto.setInOrganizationId(inLogicWarehouse.getOrganizationId());

		transferOrderReqDto.setOutLogicWarehouseCode(outLogicWarehouse.getWarehouseCode());
		transferOrderReqDto.setOutLogicWarehouseName(outLogicWarehouse.getWarehouseName());
		transferOrderReqDto.setOutPhysicsWarehouseCode(outPhysicsWarehouseEo.getWarehouseCode());
		transferOrderReqDto.setOutPhysicsWarehouseName(outPhysicsWarehouseEo.getWarehouseName());
		transferOrderReqDto.setOutOrganization(outLogicWarehouse.getOrganizationCode());
		transferOrderReqDto.setOutOrganizationId(outLogicWarehouse.getOrganizationId());

		//保存单据主表
		transferOrderReqDto.setTotalQuantity(detailReqDto.getQuantity());
		transferOrderReqDto.setType(CsPcpBusinessTypeEnum.ALLOT_LOSE_EFFICACY.getCode());
		transferOrderComboReqDto.setCsOtherStorageOrderReqDto(transferOrderReqDto);

		transferOrderComboReqDto.setDetailList(Lists.newArrayList(detailReqDto));
		// Called after the lock was already released. If this call throws, no audit record or
		// notice is created, and the exception ends the run.
		csTransferOrderService.addTransferOrder(transferOrderComboReqDto);
		//记录审核日志
		insertAuditLog(transferNo);

		//生成发货通知单
		generateDeliveryNoticeOrder(transferOrderReqDto,detailReqDto);

		return transferNo;

	}

	/**
	 * 记录审核信息
	 * @param transferNo
	 */
	private void insertAuditLog(String transferNo) {
		CsStorageAuditRecordEo auditLog = new CsStorageAuditRecordEo();
		// The audit is written as already passed, linked to the transfer only through the transfer
		// number.
		auditLog.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
		auditLog.setRemark("近效期商品调拨自动审核通过");
		auditLog.setType(CsOtherStorageOrderEnum.InOrOut.ALLOT_LOSE_EFFICACY.getCode());
		auditLog.setOrderSrcNo(transferNo);
		csStorageAuditRecordDas.insert(auditLog);
	}

	/**
	 * Creates a delivery notice from the transfer's out-side logic and physical warehouses,
	 * carrying the in-side logic warehouse as the transfer target. The notice has one detail line
	 * with the transfer's SKU, batch and quantity.
	 */
	private void generateDeliveryNoticeOrder(CsTransferOrderReqDto respDto, CsTransferOrderDetailReqDto detailDto) {
		logger.info("nearOverdueUnlockTask==>调拨单生成发货通知单,orderNo:{}", respDto.getTransferOrderNo());
		ReceiveDeliveryNoticeOrderFacadeBo noticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
		noticeOrderFacadeBo.setOperateTypeEnum(BaseOrderOperateTypeEnum.DELIVERY);
		noticeOrderFacadeBo.setPreOrderNo(respDto.getPreOrderNo());
		noticeOrderFacadeBo.setExternalOrderNo("");
		noticeOrderFacadeBo.setRelevanceNo(respDto.getTransferOrderNo());
		noticeOrderFacadeBo.setBusinessType(respDto.getType());
		noticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
		noticeOrderFacadeBo.setLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
		noticeOrderFacadeBo.setLogicWarehouseName(respDto.getOutLogicWarehouseName());
		noticeOrderFacadeBo.setPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
		noticeOrderFacadeBo.setPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());
		noticeOrderFacadeBo.setTransferInLogicWarehouseCode(respDto.getInLogicWarehouseCode());
		// The source type marks this as an outbound transfer, and the preempt release type names a
		// transfer preemption for the facade to release.
		noticeOrderFacadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT.getCode());
		noticeOrderFacadeBo.setPreemptReleaseType(CsInventorySourceTypeEnum.TRANSFER_OTHER_PREEMPT.getCode());
		List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(1);
		BaseOrderDetailReqDto deliveryDetailReqDto = new BaseOrderDetailReqDto();
		deliveryDetailReqDto.setPreOrderItemId(detailDto.getId());
		deliveryDetailReqDto.setSkuCode(detailDto.getLongCode());
		deliveryDetailReqDto.setSkuName(detailDto.getCargoName());
		deliveryDetailReqDto.setQuantity(detailDto.getQuantity());
		deliveryDetailReqDto.setBatch(detailDto.getBatch());
		deliveryDetailReqDto.setVolume(detailDto.getVolume());
		deliveryDetailList.add(deliveryDetailReqDto);
		noticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);

		// Both callback hooks are empty, so the facade runs with no extra steps before or after
		// generation.
		noticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
			@Override
			public void beforeCallBack(BaseOrderBaseContext context) {

			}

			@Override
			public void afterCallBack(BaseOrderBaseContext context) {
			}
		});

		//生成发货通知单
		baseOrderFacade.deliveryNoticeOrderGen(noticeOrderFacadeBo);
	}

    /**
     * Does nothing; no cleanup is needed after execute.
     */
    @Override
    public void after(TaskMsg taskMsg) {
    }

}
