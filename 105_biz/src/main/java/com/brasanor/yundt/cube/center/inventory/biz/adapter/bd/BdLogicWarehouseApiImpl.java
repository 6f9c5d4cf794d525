/*
 * Creates or updates a paired logic warehouse and physics warehouse that share one warehouse code,
 * along with their addresses and the two relation rows that link them. addLogicAndPhysicsWarehouse
 * looks the code up first. If it is not found, it inserts both warehouses, two address rows and
 * two relation rows. If it is found, it updates the logic row, reaches the linked physics row
 * through the relation table, and updates that row and both addresses.
 * batchAddLogicAndPhysicsWarehouse hands each request of a list to a bounded thread pool, calling
 * the single add through this bean's own proxy, then joins the tasks in list order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.LogicWarehouseApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.WarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the same name that the lazy self-reference field resolves, so that field
 * receives this bean's proxy.
 */
@Service("bd_LogicWarehouseApi")
public class BdLogicWarehouseApiImpl extends LogicWarehouseApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdLogicWarehouseApiImpl.class);

    @Autowired
    ICsPhysicsWarehouseService csPhysicsWarehouseService;

    @Autowired
    ICsRelWarehouseService csRelWarehouseService;

    @Autowired
    ICsWarehouseAddressService csWarehouseAddressService;

    /** This bean through its proxy, so each pooled add runs in its own transaction. */
    @Lazy
    @Resource(name = "bd_LogicWarehouseApi")
    ICsLogicWarehouseApi bdLogicWarehouseApi;

    /**
     * Two core threads, up to ten in all, and a fair queue of five. For a batch of 20 on an idle
     * pool where nothing has finished yet: tasks 1-2 start core threads, 3-7 wait in the queue,
     * and 8-15 start extra threads. Each further task then runs on the submitting thread, which
     * blocks the submission loop until that task finishes. Extra threads idle for one minute are
     * retired.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(2, 10, 1L, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(5, true), Executors.defaultThreadFactory(),new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Upsert keyed on the request's warehouse code; any exception, checked ones included, rolls
     * the transaction back. The logic warehouse id is returned, whether new or existing.
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addLogicAndPhysicsWarehouse(WarehouseAddReqDto addReqDto) {
        // Checked before the getters below dereference the request.
        AssertUtil.isTrue(addReqDto != null,"参数有误");
        log.info("新增逻辑和物理仓库入参：{}", JSON.toJSONString(addReqDto));
        // Only the name is tested, so a request with an id but a blank name also has its id
        // replaced by "1". The defaults are written into the caller's DTO, so every copy made from
        // it below carries them.
        if (StringUtils.isBlank(addReqDto.getCargoEscheatageName())) {
            addReqDto.setCargoEscheatageId("1");
            addReqDto.setCargoEscheatageName("示例公司");
        }
        // Whether a logic warehouse with this code already exists decides between the create
        // branch and the update branch.
        LogicWarehouseEo warehouseEo = csLogicWarehouseService.queryByWarehouseCode(addReqDto.getWarehouseCode());
        Long logicWarehouseId;
        if (warehouseEo == null) {
            // 创建逻辑仓
            LogicWarehouseEo logicWarehouseEo = new LogicWarehouseEo();
            // Copies matching properties from the request (second argument) into the new entity
            // (first argument). The value add returns is the new row's id, which the address and
            // relation rows use.
            CubeBeanUtils.copyProperties(logicWarehouseEo, addReqDto);
            logicWarehouseId = csLogicWarehouseService.add(logicWarehouseEo);
            // 创建物理仓
            PhysicsWarehouseEo physicsWarehouseEo = new PhysicsWarehouseEo();
            CubeBeanUtils.copyProperties(physicsWarehouseEo, addReqDto);
            // Both warehouses carry the request's code, taken here from the logic entity it was
            // copied into.
            physicsWarehouseEo.setWarehouseCode(logicWarehouseEo.getWarehouseCode());
            Long physicsWarehouseId = csPhysicsWarehouseService.add(physicsWarehouseEo);

            // 创建地址信息
            CsWarehouseAddressAddReqDto warehouseAddressAddReqDto = addReqDto.getAddressDto();
            // When the request has no address, no address rows are written.
            if (warehouseAddressAddReqDto != null) {
                List<CsWarehouseAddressAddReqDto> addressList = Lists.newArrayList();
                // The request's own address DTO is filled in as the logic warehouse's address, so
                // the caller's object is changed.
                warehouseAddressAddReqDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
                warehouseAddressAddReqDto.setWarehouseCode(addReqDto.getWarehouseCode());
                warehouseAddressAddReqDto.setWarehouseName(addReqDto.getWarehouseName());
                warehouseAddressAddReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
                warehouseAddressAddReqDto.setWarehouseId(logicWarehouseId);
                warehouseAddressAddReqDto.setWarehouseCode(addReqDto.getWarehouseCode());
                warehouseAddressAddReqDto.setContacts(addReqDto.getContact());
                warehouseAddressAddReqDto.setPhone(addReqDto.getPhone());
                addressList.add(warehouseAddressAddReqDto);
                // The physics copy is made only after every logic field is set. It therefore
                // inherits the valid flag, name, contacts and phone, and only the classify and id
                // are swapped.
                CsWarehouseAddressAddReqDto warehouseAddressAddDto = new CsWarehouseAddressAddReqDto();
                CubeBeanUtils.copyProperties(warehouseAddressAddDto, warehouseAddressAddReqDto);
                warehouseAddressAddDto.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
                warehouseAddressAddDto.setWarehouseId(physicsWarehouseId);
                warehouseAddressAddDto.setWarehouseCode(addReqDto.getWarehouseCode());
                addressList.add(warehouseAddressAddDto);
                // Both address rows go in one batch call.
                csWarehouseAddressService.batchAdd(addressList);
            }

            // 逻辑仓关联物理仓
            CsRelWarehouseAddReqDto relWarehouseAddReqDto = new CsRelWarehouseAddReqDto();
            relWarehouseAddReqDto.setWarehouseId(logicWarehouseId);
            relWarehouseAddReqDto.setWarehouseCode(addReqDto.getWarehouseCode());
            relWarehouseAddReqDto.setWarehouseName(addReqDto.getWarehouseName());
            relWarehouseAddReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            relWarehouseAddReqDto.setWarehouseType(null);
            relWarehouseAddReqDto.setRefWarehouseId(physicsWarehouseId);
            relWarehouseAddReqDto.setRefWarehouseCode(addReqDto.getWarehouseCode());
            relWarehouseAddReqDto.setRefWarehouseName(addReqDto.getWarehouseName());
            relWarehouseAddReqDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
            relWarehouseAddReqDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
            csRelWarehouseService.add(relWarehouseAddReqDto);

            // 物理仓关联逻辑仓
            relWarehouseAddReqDto = new CsRelWarehouseAddReqDto();
            relWarehouseAddReqDto.setWarehouseId(physicsWarehouseId);
            relWarehouseAddReqDto.setWarehouseCode(addReqDto.getWarehouseCode());
            relWarehouseAddReqDto.setWarehouseName(addReqDto.getWarehouseName());
            relWarehouseAddReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
            relWarehouseAddReqDto.setWarehouseType(null);
            relWarehouseAddReqDto.setRefWarehouseId(logicWarehouseId);
            relWarehouseAddReqDto.setRefWarehouseCode(addReqDto.getWarehouseCode());
            relWarehouseAddReqDto.setRefWarehouseName(addReqDto.getWarehouseName());
            relWarehouseAddReqDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            relWarehouseAddReqDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
            csRelWarehouseService.add(relWarehouseAddReqDto);
        } else {
            // Update branch: the request's fields are applied to the existing logic row by its id.
            logicWarehouseId = warehouseEo.getId();
            LogicWarehouseEo logicWarehouseEo = new LogicWarehouseEo();
            CubeBeanUtils.copyProperties(logicWarehouseEo, addReqDto);
            logicWarehouseEo.setId(logicWarehouseId);
            csLogicWarehouseService.update(logicWarehouseEo);

            // Looks up the enabled relation rows from this logic warehouse to a physics warehouse.
            // At least one must exist, and if there are several, only the first one's physics
            // warehouse is updated.
            RelWarehouseEo csRelWarehouseEo = new RelWarehouseEo();
            csRelWarehouseEo.setWarehouseId(logicWarehouseId);
            csRelWarehouseEo.setRefWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
            csRelWarehouseEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
            List<RelWarehouseEo> relWarehouseEoList = csRelWarehouseService.selectList(csRelWarehouseEo);
            AssertUtil.isTrue(CollectionUtil.isNotEmpty(relWarehouseEoList),"仓库关联关系不存在");
            Long physicsWarehouseId = relWarehouseEoList.get(0).getRefWarehouseId();
            // 更新物理仓信息
            PhysicsWarehouseEo physicsWarehouseEo = new PhysicsWarehouseEo();
            CubeBeanUtils.copyProperties(physicsWarehouseEo, addReqDto);
            physicsWarehouseEo.setId(physicsWarehouseId);
            physicsWarehouseEo.setWarehouseCode(logicWarehouseEo.getWarehouseCode());
            csPhysicsWarehouseService.update(physicsWarehouseEo);

            // 更新地址信息
            CsWarehouseAddressAddReqDto warehouseAddressAddReqDto = addReqDto.getAddressDto();
            // One address entity updates both warehouses. It is matched first by the logic id,
            // then the same object is re-pointed at the physics id, so both get identical address,
            // contact and phone values. When the request has no address, both are left untouched.
            if (warehouseAddressAddReqDto != null) {
                WarehouseAddressEo updateEo = new WarehouseAddressEo();
                CubeBeanUtils.copyProperties(updateEo, warehouseAddressAddReqDto);
                updateEo.setContacts(addReqDto.getContact());
                updateEo.setPhone(addReqDto.getPhone());
                updateEo.setWarehouseId(logicWarehouseId);
                csWarehouseAddressService.updateByWarehouseId(updateEo);

                updateEo.setWarehouseId(physicsWarehouseId);
                csWarehouseAddressService.updateByWarehouseId(updateEo);
            }
        }

        // Either branch returns the logic warehouse id.
        return new RestResponse<>(logicWarehouseId);
    }

    /**
     * Each request is handed to the pool, then this waits for every one of them. The first
     * failure is rethrown to the caller. The list must be non-empty.
     */
    public RestResponse<Void> batchAddLogicAndPhysicsWarehouse(List<WarehouseAddReqDto> addReqDtos) {
        // Logged before the emptiness check, so a null or empty list is logged too.
        log.info("批量新增逻辑和物理仓库入参：{}", JSON.toJSONString(addReqDtos));
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(addReqDtos),"参数不能为空");
        List<FutureTask<RestResponse<Long>>> futureTasks = Lists.newArrayList();
        for (WarehouseAddReqDto addReqDto : addReqDtos) {
            // The call goes through the proxied self-reference rather than this, so each item's
            // add gets the transactional behaviour declared on it; a plain this-call would bypass
            // the proxy.
            FutureTask<RestResponse<Long>> futureTask = new FutureTask<>(() -> this.bdLogicWarehouseApi.addLogicAndPhysicsWarehouse(addReqDto));
            // When all ten threads are busy and five tasks are queued, execute runs this task on
            // the current thread before returning.
            this.executorService.execute(futureTask);
            futureTasks.add(futureTask);
        }
        // Joins in list order. The first failed item found ends the loop; later tasks already
        // handed to the pool keep running and are not awaited.
        for (FutureTask<RestResponse<Long>> futureTask : futureTasks) {
            try {
                futureTask.get();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which the blocking get cleared, before wrapping the
                // exception.
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            } catch (ExecutionException e) {
                // Unwraps the task failure so that a runtime exception from an item reaches the
                // caller as itself; any other cause is wrapped.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        // The per-item ids are discarded; only completion is reported.
        return RestResponse.VOID;
    }
}
