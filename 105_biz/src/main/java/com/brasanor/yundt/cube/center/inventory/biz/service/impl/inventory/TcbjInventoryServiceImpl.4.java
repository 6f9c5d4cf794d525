package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.CsInventoryStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoOccupyEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryActivityMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoOccupyMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 名称 供应链中台库存预占实现
 */
@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Resource
    private TcbjCargoOccupyMapper tcbjCargoOccupyMapper;

    @Autowired
    private CargoStorageMapper cargoStorageMapper;

    @Autowired
    private InventoryActivityDas inventoryActivityDas;

    @Autowired
    private InventoryActivityMapper inventoryActivityMapper;

    @Autowired
    private InventoryActivityLogDas inventoryActivityLogDas;


    /**
     *  预占逻辑仓的普通（非活动）库存
     * @param inventoryOperateReqDto
     * @param commonCargoList
     */
    private Boolean preemptCommonInventory(CsInventoryOperateReqDto inventoryOperateReqDto, List<CsInventoryOperateCargoReqDto> commonCargoList) {
        logger.info("preemptInventory==>预占逻辑仓库存,inventoryOperateReqDto:{},commonCargoList:{}", LogUtils.buildLogContent(inventoryOperateReqDto), LogUtils.buildLogContent(commonCargoList));
        CsInventoryOperateReqDto commonOperateReqDto = new CsInventoryOperateReqDto();
        CubeBeanUtils.copyProperties(commonOperateReqDto, inventoryOperateReqDto);
        // Only the copy gets commonCargoList. The caller's inventoryOperateReqDto keeps its own
        // cargo list reference.
        commonOperateReqDto.setOperateCargoReqDtoList(commonCargoList);
        ICsInventoryBasicsService logicInventoryService = CsInventoryStrategyUtils.getInventoryService(CsInventoryStrategyEnum.LOGIC.getCode());
        logger.info("preemptInventory==>预占逻辑仓库存,logicInventoryService:{}", LogUtils.buildLogContent(logicInventoryService));
        /**
         * 逻辑仓库存扣减
         */
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();
        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setInOutFlag(inventoryOperateReqDto.getInOutFlag());
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.LOGIC.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(inventoryOperateReqDto.getNegativeValidate());
        csInventoryInOutBasicsDto.setSourceNo(inventoryOperateReqDto.getSourceNo());
        csInventoryInOutBasicsDto.setSourceType(inventoryOperateReqDto.getSourceType());
        for (CsInventoryOperateCargoReqDto commonDto : commonCargoList) {
            CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
            inOutBasicsCargoDto.setCargoCode(commonDto.getCargoCode());
            // 普通库，非活动库存
            inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
            // The quantity is always sent as a positive number, for example -5 becomes 5. The
            // direction comes only from inOutFlag.
            inOutBasicsCargoDto.setActivityAllocate(commonDto.getChangeInventory().abs());
            inOutBasicsCargoDto.setWarehouseCode(commonDto.getWarehouseCode());
            inOutBasicsCargoDto.setBatch(commonDto.getBatch());
            inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        }
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);
        // 出库处理
        logger.info("preemptInventory==>活动创建，预占逻辑仓库存,即将调用出库,csInventoryInOutBasicsDto:{}",  LogUtils.buildLogContent(csInventoryInOutBasicsDto));
        Boolean commonFlag = logicInventoryService.outInventory(csInventoryInOutBasicsDto);
        logger.info("preemptInventory==>活动创建，预占逻辑仓库存,即将调用出库操作结果,commonFlag:{}", LogUtils.buildLogContent(commonFlag));
        // 清空批次后再出库一次
        inOutBasicsCargoDtoList.forEach(dto->{
            dto.setBatch(null);
        });
        // This second call reuses the same request object, so it sees the batches cleared just
        // above. Only the result of the first, batch-specific call is returned.
        logicInventoryService.outInventory(csInventoryInOutBasicsDto);
        return commonFlag;
    }

    /**
     * 组合处理预占流水记录
     * @param tcbjProOccupyReqDto
     * @param combinationItemList
     */
    private void preOccupyForActItem(TcbjProOccupyReqDto tcbjProOccupyReqDto, List<TcbjProOccupyItemReqDto> combinationItemList) {
        logger.info("preOccupyForActItem==>tcbjProOccupyReqDto:{},combinationItemList:{}", LogUtils.buildLogContent(tcbjProOccupyReqDto), LogUtils.buildLogContent(combinationItemList));
        if (CollectionUtils.isEmpty(combinationItemList)) {
            return;
        }
        List<Long> activityIdList = combinationItemList.stream().map(TcbjProOccupyItemReqDto::getActivityId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(activityIdList)) {
            return;
        }
        String originalAuditType = tcbjProOccupyReqDto.getAuditType();
        // The literal text "null" is treated the same as a missing audit type, so it can reach the
        // two blank-type branches below.
        if("null".equals(originalAuditType)){
            logger.info("preOccupyForActItem==>originalAuditType匹配null...");
            originalAuditType = null;
        }
        logger.info("preOccupyForActItem==>originalAuditType:{}", originalAuditType);
        //查询原订单预占流水信息
        QueryWrapper<CargoOccupyEo> qwrapper = new QueryWrapper();
        qwrapper.eq("order_no",tcbjProOccupyReqDto.getOrderNo());
        // Only rows with dr = 0 count. doCombinationAudit sets dr = 1 on replaced rows, so they
        // stop matching this query.
        qwrapper.eq("dr", 0);
        List<CargoOccupyEo> orderOccupyList = tcbjCargoOccupyMapper.selectList(qwrapper);
        logger.info("preOccupyForActItem==>orderOccupyList:{}", LogUtils.buildLogContent(orderOccupyList));
        // "2" means finance approval and always re-occupies, whether or not flows exist. A blank
        // type with no live flows is a first placement. A blank type with live flows is a business
        // approval. Any other value writes nothing.
        if("2".equals(originalAuditType)){ //财务审批
            logger.info("preOccupyForActItem==>财务审批...");
            doCombinationAudit(activityIdList, tcbjProOccupyReqDto, orderOccupyList);
        }else if(CollectionUtils.isEmpty(orderOccupyList) && StringUtils.isBlank(originalAuditType)){ //未审批的和不带auditType的下单
            logger.info("preOccupyForActItem==>下单处理...");
            // placeOrderFlag true means no batch filter, so every batch of the listed activities
            // is loaded.
            doCombinationPlaceOrder(activityIdList, tcbjProOccupyReqDto, OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode(), true);
        }else if(CollectionUtils.isNotEmpty(orderOccupyList) && StringUtils.isBlank(originalAuditType)){ //业务审批
            logger.info("preOccupyForActItem==>业务审批...");
            doCombinationAudit(activityIdList, tcbjProOccupyReqDto, orderOccupyList);
        }
    }


    /**
     * 预占回滚（取消、作废）
     * 组合活动：释放活动库存的已售数量
     * @param occupyEoList
     */
    private void backOccupy(List<CargoOccupyEo> occupyEoList) {
        logger.info("backOccupy==>occupyEoList:{}", LogUtils.buildLogContent(occupyEoList));
        if (CollectionUtils.isEmpty(occupyEoList)) {
            return;
        }
        for (CargoOccupyEo occupyEo : occupyEoList) {
            InventoryActivityEo inventoryActivityQueryEo = new InventoryActivityEo();
            inventoryActivityQueryEo.setActivityId(occupyEo.getActivityId());
            inventoryActivityQueryEo.setCargoCode(occupyEo.getCargoCode());
            inventoryActivityQueryEo.setWarehouseCode(occupyEo.getWarehouseCode());
            inventoryActivityQueryEo.setBatch(occupyEo.getBatch());
            List<InventoryActivityEo> inventoryActivityEoList = inventoryActivityDas.selectList(inventoryActivityQueryEo);
            logger.info("backOccupy==>维护组合套装商品的活动库存,inventoryActivityEoList:{}", LogUtils.buildLogContent(inventoryActivityEoList));
            if (CollectionUtils.isEmpty(inventoryActivityEoList)) {
                return;
            }

            for (InventoryActivityEo inventoryActivityEo : inventoryActivityEoList) {
                //活动库存总量
                BigDecimal originalActivityBalance = inventoryActivityEo.getActivityBalance();
                //原剩余库存
                BigDecimal originalActivitySurplus = inventoryActivityEo.getActivitySurplus();
                //已售
                BigDecimal originalActivitySold = inventoryActivityEo.getActivitySold();
                //预占数量入参
                Integer occupyEoNum = occupyEo.getNum();
                // A null num on the occupy row fails here with a NullPointerException while
                // unboxing.
                BigDecimal occNum = new BigDecimal(occupyEoNum);
                BigDecimal newActivitySold = BigDecimal.ZERO;
                //已售 = 已售 - 预占数量
                newActivitySold = inventoryActivityEo.getActivitySold().subtract(occNum);

                // Surplus is recomputed from balance minus sold, not adjusted from the old
                // surplus. For example, balance 100, sold 30 and occupy 5 give sold 25 and surplus
                // 75.
                BigDecimal newActivitySurplus = originalActivityBalance.subtract(newActivitySold);
                inventoryActivityEo.setActivitySold(newActivitySold);
                inventoryActivityEo.setActivitySurplus(newActivitySurplus);
                logger.info("backOccupy==>维护组合套装商品的活动库存,更新inventoryActivityEo:{}",LogUtils.buildLogContent(inventoryActivityEo));
                inventoryActivityDas.updateSelective(inventoryActivityEo);
                //添加活动日志流水
                InventoryActivityLogEo inventoryActivityLogEo = new InventoryActivityLogEo();
                CubeBeanUtils.copyProperties(inventoryActivityLogEo, inventoryActivityEo);
                // The id is cleared so the insert creates a new log row instead of reusing the id
                // copied from the activity row.
                inventoryActivityLogEo.setId(null);
                //操作当前：原库存
                inventoryActivityLogEo.setBeforeInventory(originalActivitySurplus);
                //本次调整：预占数量
                inventoryActivityLogEo.setChangeInventory(occNum);
                // 调整后：新库存
                inventoryActivityLogEo.setAfterInventory(newActivitySurplus);
                // The log stores the released quantity as a positive change, with before and after
                // taken as surplus values.
                inventoryActivityLogEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_REDUCE.getCode());
                inventoryActivityLogEo.setOrderNo(occupyEo.getOrderNo());
                logger.info("backOccupy==>维护活动库存日志信息，inventoryActivityLogEo:{}", LogUtils.buildLogContent(inventoryActivityLogEo));
                inventoryActivityLogDas.insert(inventoryActivityLogEo);
            }
        }
    }


    /**
     * 出现了被审批的流水
     * 把该更新的更新，该添加的添加
     *
     * @param activityIdList
     * @param tcbjProOccupyReqDto
     * @param orderOccupyList
     */
    private void doCombinationAudit(List<Long> activityIdList, TcbjProOccupyReqDto tcbjProOccupyReqDto, List<CargoOccupyEo> orderOccupyList) {
        logger.info("doCombinationAudit==>,activityIdList:{},tcbjProOccupyReqDto:{}", LogUtils.buildLogContent(activityIdList), LogUtils.buildLogContent(tcbjProOccupyReqDto), LogUtils.buildLogContent(orderOccupyList));
        //找出组合标识为1的预占流水
        Integer combinationFlag = 1;
        // Integer.equals is null-safe, so rows with a null or non-1 combinationFlag are neither
        // released nor deleted here.
        List<CargoOccupyEo> combinationList = orderOccupyList.stream().filter(eo->(combinationFlag.equals(eo.getCombinationFlag()))).collect(Collectors.toList());
        logger.info("doCombinationAudit==>将活动库存释放回去,过滤combinationList:{}", LogUtils.buildLogContent(combinationList));
        logger.info("doCombinationAudit==>将活动库存释放回去..");
        // The release must run before the soft delete and the re-placement. It reads num from
        // these same rows to give back sold quantity that doCombinationPlaceOrder then occupies
        // again.
        backOccupy(combinationList);

        /**
         * 删除之前的预占流水（update cargo_occupy 更新valid=-1、dr=1）
         */
        logger.info("doCombinationAudit==>删除之前的预占流水..");
        for (CargoOccupyEo occupyEo : combinationList) {
            // valid = -1 together with dr = 1 marks the row as replaced. The rows are updated, not
            // physically removed.
            occupyEo.setValid(-1);
            occupyEo.setDr(1);
            tcbjCargoOccupyMapper.updateById(occupyEo);
        }

        /**
         * 重新插入和维护
         */
        logger.info("doCombinationAudit==>即将处理重新插入和维护..");
        // placeOrderFlag false makes the re-placement filter activity stock by the batches on the
        // request items.
        doCombinationPlaceOrder(activityIdList, tcbjProOccupyReqDto, OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_PREEMPT.getCode(), false);
    }

    /**
     * 下单处理
     * 活动库存按活动Id + 商品 + 仓库分组，因为单据中可能会出现一个活动多个商品
     *
     * @param activityIdList
     * @param tcbjProOccupyReqDto
     * @param orderType
     * @param placeOrderFlag
     */
    private void doCombinationPlaceOrder(List<Long> activityIdList, TcbjProOccupyReqDto tcbjProOccupyReqDto, String orderType, Boolean placeOrderFlag) {
        logger.info("doPlaceOrder==>activityIdList:{},tcbjProOccupyReqDto:{}", LogUtils.buildLogContent(activityIdList), LogUtils.buildLogContent(tcbjProOccupyReqDto), orderType);
        List<String> batchList = Lists.newArrayList();
        if(!placeOrderFlag){ //审批过来的请求，按批次过滤活动库存
            batchList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos().stream().map(TcbjProOccupyItemReqDto::getBatch).collect(Collectors.toList());
        }
        logger.info("doPlaceOrder==>batchList:{}", LogUtils.buildLogContent(batchList));
        /**
         * 获取活动id对应的活动库存信息
         */
        QueryWrapper<InventoryActivityEo> activityEoQueryWrapper = new QueryWrapper<>();
        activityEoQueryWrapper.in("activity_id", activityIdList);
        // An empty batch list adds no batch condition. An IN on an empty list is therefore never
        // built.
        if (CollectionUtils.isNotEmpty(batchList)) {
            activityEoQueryWrapper.in("batch", batchList);
        }
        List<InventoryActivityEo> inventoryActivityEoList = inventoryActivityMapper.selectList(activityEoQueryWrapper);
        Map<String, List<InventoryActivityEo>> activityEoMap = inventoryActivityEoList.stream().collect(
                Collectors.groupingBy(eo -> eo.getActivityId() + "_" + eo.getCargoCode() + "_" + eo.getWarehouseCode()));
        logger.info("doPlaceOrder==>activityEoMap:{}", LogUtils.buildLogContent(activityEoMap));
        formatReqItemInfo(tcbjProOccupyReqDto, activityEoMap);

        for (TcbjProOccupyItemReqDto dto : tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos()) {
            /**
             * 预占流水
             */
            CargoOccupyEo occupyEo = new CargoOccupyEo();
            occupyEo.setOrderNo(tcbjProOccupyReqDto.getOrderNo());
            occupyEo.setBatch(dto.getBatch());
            // Placeholder ids and names are overwritten from the matched storage row just before
            // insert. The insert only happens when a row is found, so these placeholders are never
            // written.
            occupyEo.setCargoId(0L);
            occupyEo.setCargoCode(dto.getCargoCode());
            occupyEo.setCargoName("");
            occupyEo.setCargoNo("");
            occupyEo.setWarehouseId(0L);
            occupyEo.setWarehouseCode(dto.getWarehouseCode());
            occupyEo.setWarehouseName("");
            occupyEo.setWarepos("");
            occupyEo.setNum(dto.getNum());
            occupyEo.setValid(1);
            occupyEo.setExtension("");
            occupyEo.setInstanceId(0L);
            occupyEo.setCreatePerson("");
            occupyEo.setCreateTime(new Date());
            occupyEo.setUpdatePerson("");
            occupyEo.setUpdateTime(new Date());
            occupyEo.setDr(0);
            occupyEo.setOrderType(tcbjProOccupyReqDto.getOrderType());
            occupyEo.setActivityId(dto.getActivityId());
            // Every row written here is marked as a combination flow. This is what lets
            // doCombinationAudit find and replace it on a later approval.
            occupyEo.setCombinationFlag(1);
            occupyEo.setActivityType("COMBINATION_ACTIVITY");
            occupyEo.setOrderType(orderType);
            // This runs before the storage lookup below, so it has already run for an item when
            // the missing-storage exception is raised.
            manageActInventory(occupyEo, tcbjProOccupyReqDto.getOrderNo());

            /**
             * 商品仓库对应的商品、仓库信息
             */
            QueryWrapper<CargoStorageEo> storageEoQuerywrapper = new QueryWrapper<>();
            storageEoQuerywrapper.eq("dr", "0");
            storageEoQuerywrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
            storageEoQuerywrapper.eq("cargo_code", occupyEo.getCargoCode());
            // Sorting by create_time makes get(0) the earliest storage row when several match the
            // same warehouse and cargo.
            storageEoQuerywrapper.orderByAsc("create_time");
            List<CargoStorageEo> cargoStorageList = cargoStorageMapper.selectList(storageEoQuerywrapper);

            /**
             * 日志流水记录
             */
            ChangeLogEo changeLogEo = new ChangeLogEo();
            changeLogEo.setRelevanceNo(occupyEo.getOrderNo());
            changeLogEo.setOrderType(OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode());
            if (cargoStorageList != null && cargoStorageList.size() > 0) {
                occupyEo.setWarehouseName(cargoStorageList.get(0).getWarehouseName());
                occupyEo.setCargoName(cargoStorageList.get(0).getCargoName());
                occupyEo.setCargoId(cargoStorageList.get(0).getCargoId());
                occupyEo.setWarehouseId(cargoStorageList.get(0).getWarehouseId());
                tcbjCargoOccupyMapper.insert(occupyEo);
            } else {
                // The first item with no storage row stops the loop with BizException, and no
                // occupy row is inserted for it. Items earlier in the loop have already been
                // inserted within this call.
                throw new BizException("预占失败，商品库存不存在！");
            }
        }
    }



}
