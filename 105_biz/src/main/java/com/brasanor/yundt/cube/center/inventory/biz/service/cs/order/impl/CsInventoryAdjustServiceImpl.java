/*
 * Manages inventory adjustment orders, each a header row plus detail rows that share a generated
 * document number. Add and update both run checkParam first, which resolves the warehouse and
 * fills cargo names from logic inventory; they then save the header in waiting-for-audit status
 * and write the detail rows. Audit takes a batch of waiting orders and either marks them refused,
 * or marks them finished and sends each detail row to the exposed inventory service as a one-cargo
 * in or out movement built by updateInInventory. Add, update and audit each run in a transaction
 * that rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInventoryAdjustQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInventoryAdjustService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.adjust.CsInventoryAdjustDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.adjust.CsInventoryAdjustMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("csInventoryAdjustService")
public class CsInventoryAdjustServiceImpl implements ICsInventoryAdjustService {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryAdjustServiceImpl.class);

    /**
     * Holds the last number handed out by nextDocumentTime. Because it is static and updated
     * atomically, concurrent add calls in this JVM each get a distinct value.
     */
    private static final AtomicLong LAST_DOCUMENT_TIME = new AtomicLong();

    @Resource
    private CsInventoryAdjustMapper csInventoryAdjustMapper;

    @Resource
    private CsInventoryAdjustDetailMapper csInventoryAdjustDetailMapper;

    @Resource
    private CsLogicWarehouseMapper csLogicWarehouseMapper;

    @Resource
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Resource
    private ICsInventoryAdjustQueryService csInventoryAdjustQueryService;

    @Resource
    private ICsInventoryExposedService csInventoryExposedService;



    /**
     * Creates an order in waiting-for-audit status and returns the id left on the header entity by
     * its insert. checkParam must run before the bean copy because it writes warehouseId and
     * warehouseName into the request, and those values reach the header only through that copy.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(CsInventoryAdjustAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        checkParam(null, addReqDto);
        CsInventoryAdjustEo csInventoryAdjustEo = new CsInventoryAdjustEo();
        CubeBeanUtils.copyProperties(csInventoryAdjustEo, addReqDto);
        // The document number is the only link between the header and its detail rows. It is "TZD"
        // plus the epoch milliseconds, moved forward when needed so this service never repeats a
        // number.
        csInventoryAdjustEo.setDocumentNo("TZD" + nextDocumentTime());
        // The number is written back into the request because getCsInventoryAdjustDetailEos reads
        // it from there. If this ran after the detail rows were built, they would get no document
        // number.
        addReqDto.setDocumentNo(csInventoryAdjustEo.getDocumentNo());
        csInventoryAdjustEo.setOrderStatus(OrderStatusEnum.ADJUST_WAIT_AUDIT.getCode()+"");
        csInventoryAdjustEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        List<CsInventoryAdjustDetailEo> list = getCsInventoryAdjustDetailEos(addReqDto);
        // Header and details are inserted in one transaction, so a failing detail insert also
        // rolls back the header.
        csInventoryAdjustMapper.insert(csInventoryAdjustEo);
        csInventoryAdjustDetailMapper.insertBatch(list);
        return csInventoryAdjustEo.getId();
    }

    /**
     * Returns the larger of previous + 1 and the current millis. If the previous value was 1000
     * and the clock reads 1000, the result is 1001; if the clock reads 1005, it is 1005. Calls
     * that come faster than one per millisecond push the value ahead of the clock.
     */
    private static long nextDocumentTime() {
        long now = System.currentTimeMillis();
        return LAST_DOCUMENT_TIME.updateAndGet(prev -> Math.max(prev + 1, now));
    }

    /**
     * Validates an add (id null) or an update (id given) and fills in the request in place. For an
     * update, the stored order must exist and must not be finished, and its stored document number
     * replaces whatever the caller sent, so the detail rows replaced later are that order's. Then
     * the warehouse code must match a logic warehouse, and every detail cargo code must have a
     * logic inventory row in that warehouse.
     */
    private void checkParam(Long id, CsInventoryAdjustAddReqDto addReqDto) {
        if(id != null){
            CsInventoryAdjustEo selectEo = csInventoryAdjustQueryService.selectByPrimaryKey(id);
            AssertUtil.isTrue(selectEo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
            String status = OrderStatusEnum.ADJUST_FINISH.getCode()+"";
            AssertUtil.isTrue(!status.equals(selectEo.getOrderStatus()), "已调整的状态不可修改");
            addReqDto.setDocumentNo(selectEo.getDocumentNo());
        }
        List<CsInventoryAdjustDetailAddReqDto> adjustDetailAddReqDtoList = addReqDto.getAdjustDetailAddReqDtoList();
        List<CsLogicWarehouseEo> csLogicWarehouseEos = csLogicWarehouseMapper.queryByWarehouseCode(addReqDto.getWarehouseCode());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicWarehouseEos), "仓库不存在");
        // When several warehouses share the code, the first one returned supplies the id and the
        // name.
        CsLogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseEos.get(0);
        addReqDto.setWarehouseId(csLogicWarehouseEo.getId());
        addReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        //判断仓库中货品是否存在
        QueryWrapper<CsLogicInventoryEo> wrapper = new QueryWrapper();
        wrapper.eq("warehouse_code", addReqDto.getWarehouseCode());
        List<String> cargoCodes = adjustDetailAddReqDtoList.stream().map(CsInventoryAdjustDetailAddReqDto::getCargoCode).collect(Collectors.toList());
        wrapper.in("cargo_code", cargoCodes);
        // One query fetches inventory rows for all requested cargo codes, and the loop below
        // matches them in memory.
        List<CsLogicInventoryEo> csLogicInventoryEos = csLogicInventoryMapper.selectList(wrapper);
        for(CsInventoryAdjustDetailAddReqDto csInventoryAdjustDetailAddReqDto : adjustDetailAddReqDtoList){
            boolean exist = false;
            for(CsLogicInventoryEo csLogicInventoryEo : csLogicInventoryEos){
                // The first inventory row with the same cargo code supplies the cargo name and art
                // number. These reach the detail rows later through the bean copy.
                if(csLogicInventoryEo.getCargoCode().equals(csInventoryAdjustDetailAddReqDto.getCargoCode())){
                    exist = true;
                    csInventoryAdjustDetailAddReqDto.setCargoName(csLogicInventoryEo.getCargoName());
                    csInventoryAdjustDetailAddReqDto.setArtNo(csLogicInventoryEo.getArtNo());
                    break;
                }
            }
            AssertUtil.isTrue(exist, "仓库中不存在货品："+csInventoryAdjustDetailAddReqDto.getCargoCode()+csInventoryAdjustDetailAddReqDto.getCargoName());
        }
    }

    /**
     * Builds one detail entity per detail request, copying properties with the same name and
     * stamping the document number the request holds at call time. An add sets that number just
     * before this call; an update gets it from checkParam.
     */
    private List<CsInventoryAdjustDetailEo> getCsInventoryAdjustDetailEos(CsInventoryAdjustAddReqDto addReqDto) {
        List<CsInventoryAdjustDetailEo> list = Lists.newArrayList();
        for(CsInventoryAdjustDetailAddReqDto csInventoryAdjustDetailAddReqDto : addReqDto.getAdjustDetailAddReqDtoList()){
            CsInventoryAdjustDetailEo csInventoryAdjustDetailEo = new CsInventoryAdjustDetailEo();
            BeanUtils.copyProperties(csInventoryAdjustDetailAddReqDto, csInventoryAdjustDetailEo);
            csInventoryAdjustDetailEo.setDocumentNo(addReqDto.getDocumentNo());
            list.add(csInventoryAdjustDetailEo);
        }
        return list;
    }

    /**
     * Replaces an existing order. The header is overwritten from the request and set back to
     * waiting-for-audit, so a refused order can be audited again. The detail rows under its
     * document number are then dropped and rebuilt from the request.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(Long id, CsInventoryAdjustAddReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        checkParam(id, updateReqDto);
        CsInventoryAdjustEo updateEo = CsInventoryAdjustEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        updateEo.setId(id);
        updateEo.setOrderStatus(OrderStatusEnum.ADJUST_WAIT_AUDIT.getCode()+"");
        csInventoryAdjustMapper.updateById(updateEo);
        //先删除明细
        CsInventoryAdjustDetailEo eo = new CsInventoryAdjustDetailEo();
        eo.setDocumentNo(updateReqDto.getDocumentNo());
        csInventoryAdjustDetailMapper.delete(eo);
        List<CsInventoryAdjustDetailEo> list = getCsInventoryAdjustDetailEos(updateReqDto);
        csInventoryAdjustDetailMapper.insertBatch(list);
    }

    /**
     * Requires the order to exist, then removes the header by id through deleteLogicById. No
     * status check is made here.
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        CsInventoryAdjustEo eo = csInventoryAdjustQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        csInventoryAdjustMapper.deleteLogicById(id);
    }

    /**
     * Audits all requested ids together. An isPass equal to the string form of YesNoEnum.NO
     * refuses them all; any other value, null included, finishes them and moves stock. validParam
     * first requires every order to be waiting for audit, so an order already finished is not
     * applied again.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void audit(CsInventoryAdjustAuditReqDto auditReqDto) {
        logger.info("批量审核调整单，入参：{}", LogUtils.buildLogContent(auditReqDto));
        List<CsInventoryAdjustEo> adjustEoList = validParam(auditReqDto);
        if(String.valueOf(YesNoEnum.NO.getValue()).equals(auditReqDto.getIsPass())){
            for(CsInventoryAdjustEo csInventoryAdjustEo : adjustEoList){
                String status = OrderStatusEnum.ADJUST_REFUSE.getCode()+"";
                csInventoryAdjustEo.setOrderStatus(status);
                csInventoryAdjustMapper.updateById(csInventoryAdjustEo);
            }
        }else{
            List<String> documentNos = adjustEoList.stream().map(CsInventoryAdjustEo::getDocumentNo).collect(Collectors.toList());
            QueryWrapper<CsInventoryAdjustDetailEo> wrapper = new QueryWrapper();
            wrapper.in("document_no", documentNos);
            List<CsInventoryAdjustDetailEo> detailEoList = csInventoryAdjustDetailMapper.selectList(wrapper);
            // Maps each document number to its header's warehouse code, because each stock
            // movement takes its warehouse from the header, not from the detail row.
            Map<String, String> map = new HashMap<>();
            for(CsInventoryAdjustEo csInventoryAdjustEo : adjustEoList){
                String status = OrderStatusEnum.ADJUST_FINISH.getCode()+"";
                csInventoryAdjustEo.setOrderStatus(status);
                csInventoryAdjustMapper.updateById(csInventoryAdjustEo);
                map.put(csInventoryAdjustEo.getDocumentNo(), csInventoryAdjustEo.getWarehouseCode());
            }

            //更新库存
            logger.info("批量审核调整单，开始更新库存：{}",LogUtils.buildLogContent(detailEoList));
            // Each detail row becomes its own updateInInventory call and so its own inventory
            // operation, with the order's document number as the source number.
            for(CsInventoryAdjustDetailEo adjustDetailEo : detailEoList){
                CsInventoryOperateCargoReqDto cargoReqDto = new CsInventoryOperateCargoReqDto();
                cargoReqDto.setWarehouseCode(map.get(adjustDetailEo.getDocumentNo()));
                cargoReqDto.setCargoCode(adjustDetailEo.getCargoCode());
                cargoReqDto.setChangeInventory(adjustDetailEo.getAdjustNum());
                cargoReqDto.setBatch(adjustDetailEo.getBatch());
                cargoReqDto.setCoverInventoryFlag(CsInventoryCoverInventoryFlagEnum.UPDATE.getCode());

                updateInInventory(cargoReqDto, adjustDetailEo.getDocumentNo(), adjustDetailEo.getIsAdd());
            }
            logger.info("批量审核调整单，更新库存完毕：{}");
        }
    }


    // 出入库处理（入/出）
    public void updateInInventory(CsInventoryOperateCargoReqDto cargoReqDto, String sourceNo, Integer isAdd) {
        // Builds a physics-strategy inventory request holding one cargo line and sends it to the
        // exposed inventory service. Only isAdd sets the direction, because abs() drops the sign
        // of changeInventory.
        logger.info("updateInInventory==>批量审核调整单,出/入库逻辑、物理仓库存,cargoReqDto:{}", LogUtils.buildLogContent(cargoReqDto));
        checkParams(cargoReqDto);
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = Lists.newArrayList();

        CsInventoryInOutBasicsDto csInventoryInOutBasicsDto = new CsInventoryInOutBasicsDto();
        csInventoryInOutBasicsDto.setStrategy(CsInventoryStrategyEnum.PHYSICS.getCode());
        csInventoryInOutBasicsDto.setNegativeValidate(YesNoEnum.NO.getValue());
        csInventoryInOutBasicsDto.setSourceNo(sourceNo);
        // When isAdd equals YesNoEnum.YES, the inbound adjust source type and the IN flag are
        // chosen; any other value, null included, chooses outbound.
        csInventoryInOutBasicsDto.setSourceType(YesNoEnum.YES.getValue().equals(isAdd) ? CsInventorySourceTypeEnum.IN_TO_ADJUST.getCode() : CsInventorySourceTypeEnum.OUT_TO_ADJUST.getCode());
        csInventoryInOutBasicsDto.setInOutFlag(YesNoEnum.YES.getValue().equals(isAdd) ? CsInventoryInOutEnum.IN.getCode() : CsInventoryInOutEnum.OUT.getCode());
        csInventoryInOutBasicsDto.setCoverInventoryFlag(cargoReqDto.getCoverInventoryFlag());
        csInventoryInOutBasicsDto.setUpdateTotalFlag(YesNoEnum.YES.getValue());

        CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto = new CsInventoryInOutBasicsCargoDto();
        inOutBasicsCargoDto.setCargoCode(cargoReqDto.getCargoCode());
        inOutBasicsCargoDto.setActivityFlag(YesNoEnum.NO.getValue());
        // Balance and available get the same signed amount: the absolute value for inbound,
        // negated for outbound. For example, adjustNum -5 with isAdd YES gives +5, and adjustNum 5
        // with isAdd NO gives -5.
        inOutBasicsCargoDto.setBalance(YesNoEnum.YES.getValue().equals(isAdd) ? cargoReqDto.getChangeInventory().abs() : cargoReqDto.getChangeInventory().abs().negate());
        inOutBasicsCargoDto.setAvailable(YesNoEnum.YES.getValue().equals(isAdd) ? cargoReqDto.getChangeInventory().abs() : cargoReqDto.getChangeInventory().abs().negate());
        inOutBasicsCargoDto.setWarehouseCode(cargoReqDto.getWarehouseCode());
        inOutBasicsCargoDto.setBatch(cargoReqDto.getBatch());
        inOutBasicsCargoDtoList.add(inOutBasicsCargoDto);
        csInventoryInOutBasicsDto.setInOutBasicsCargoDtoList(inOutBasicsCargoDtoList);

        csInventoryExposedService.operateInventory(csInventoryInOutBasicsDto);
        logger.info("updateInInventory==>批量审核调整单,出/入库逻辑、物理仓库存,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(csInventoryInOutBasicsDto));
    }


    /**
     * Warehouse code, cargo code and batch must be non-blank, and the change amount must be
     * non-null. updateInInventory calls abs() on that amount only after this check. During audit,
     * one detail row without a batch rejects the whole call.
     */
    private void checkParams(CsInventoryOperateCargoReqDto inventoryOperateDetailReqDto) {
        AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getWarehouseCode()), "仓库编码参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getCargoCode()), "货品编码参数不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(inventoryOperateDetailReqDto.getBatch()), "货品批次参数不能为空");
        AssertUtil.isTrue(null != inventoryOperateDetailReqDto.getChangeInventory(), "变动库存数参数不能为空");
    }

    /**
     * Loads the orders for the requested ids and compares counts. With ids 1, 2 and 3 but only two
     * orders found, the sizes differ and the audit is rejected. Each loaded order must then be
     * waiting for audit.
     */
    private List<CsInventoryAdjustEo> validParam(CsInventoryAdjustAuditReqDto auditReqDto) {
        List<CsInventoryAdjustEo> adjustEoList = csInventoryAdjustQueryService.queryByIds(auditReqDto.getIds());
        AssertUtil.isTrue(adjustEoList.size() == auditReqDto.getIds().size(), "入参有不存在的调整单id");
        for(CsInventoryAdjustEo csInventoryAdjustEo : adjustEoList){
            String status = OrderStatusEnum.ADJUST_WAIT_AUDIT.getCode()+"";
            AssertUtil.isTrue(status.equals(csInventoryAdjustEo.getOrderStatus()),
                    "调整单状态非待审核");
        }
        return adjustEoList;
    }
}
