/*
 * Exposes stock-changing operations under /v2/csInventoryExposed: preempting, occupying,
 * releasing, approving, deducting and initializing inventory, plus two total-update calls keyed by
 * a pre-order number. Every method forwards its arguments unchanged to an injected
 * ICsInventoryExposedApi bean and returns that bean's RestResponse as is. Any ordering rules
 * between operations are therefore enforced by that bean, not here. Most operations share
 * CsInventoryOperateReqDto and return a Boolean flag. Release by preemption uses its own DTO, the
 * init calls use init or cargo DTOs, and the two update calls return an Integer.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryInitOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品库存表服务接口
 * 共享库存操作接口
 * </p>
 */
@Api(tags = {"V2:库存操作"})
@RestController
@RequestMapping("/v2/csInventoryExposed")
public class CsInventoryExposedRest implements ICsInventoryExposedApi {

    // Single delegate for all fourteen operations. The controller keeps no state of its own, so it
    // adds no locking or idempotency.
    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    /**
     * 预占库存
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> preemptInventory(@RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        return csInventoryExposedApi.preemptInventory(inventoryOperateReqDto);
    }

    @Override
    public RestResponse<Boolean> preemptInventoryByYxy(@RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        return csInventoryExposedApi.preemptInventoryByYxy(inventoryOperateReqDto);
    }

    /**
     * 占用订单库存
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> preemptOrderInventory(@RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        // Order-level occupation shares the preempt DTO type; it differs from preemptInventory
        // only in the delegate method called.
        return csInventoryExposedApi.preemptOrderInventory(inventoryOperateReqDto);
    }

    /**
     * 释放库存
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> releaseInventory(@RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        return csInventoryExposedApi.releaseInventory(inventoryOperateReqDto);
    }

    @Override
    public RestResponse<Boolean> releaseInventoryByYxy(@RequestBody CsInventoryOperateReqDto inventoryOperateReqDto){
        return csInventoryExposedApi.releaseInventoryByYxy(inventoryOperateReqDto);
    }

    /**
     * 重载预占库存
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> reloadPreOccupy(CsInventoryOperateReqDto inventoryOperateReqDto) {
        return csInventoryExposedApi.reloadPreOccupy(inventoryOperateReqDto);
    }

    /**
     * 释放订单库存
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> releaseOrderInventory(@RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        return csInventoryExposedApi.releaseOrderInventory(inventoryOperateReqDto);
    }

    /**
     * 释放预占库存
     *
     * @param releasePreemptOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {
        // Only this operation validates its body, using CsInventoryReleasePreemptOperateReqDto, so
        // malformed release requests fail before the delegate is reached.
        return csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
    }

    /**
     * 审核放行
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> approvePassInventory(@RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        return csInventoryExposedApi.approvePassInventory(inventoryOperateReqDto);
    }

    /**
     * 库存扣减
     *
     * @param inventoryOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> deductionInventory(@RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        // Returns the delegate's Boolean unchanged, so callers must handle a false result or an
        // exception themselves.
        return csInventoryExposedApi.deductionInventory(inventoryOperateReqDto);
    }

    /**
     * 初始化实物库存
     *
     * @param csInventoryInitOperateReqDto
     * @return
     */
    @Override
    public RestResponse<Boolean> initPhysicsInventory(@RequestBody CsInventoryInitOperateReqDto csInventoryInitOperateReqDto) {
        return csInventoryExposedApi.initPhysicsInventory(csInventoryInitOperateReqDto);
    }

    @Override
    public RestResponse<Boolean> initLogicPhysicsInventory(List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList) {
        // Takes a list of cargo DTOs in one call. An empty list is forwarded too, since nothing
        // here checks its size.
        return csInventoryExposedApi.initLogicPhysicsInventory(operateCargoReqDtoList);
    }

    @Override
    public RestResponse<Integer> updateInventoryTotalBalance(String preOrderNo, String type){
        // preOrderNo and type are passed as plain strings with no check here, and the Integer
        // result comes back from the delegate.
        return  csInventoryExposedApi.updateInventoryTotalBalance(preOrderNo, type);
    }

    @Override
    public RestResponse<Integer> updateInventoryTotalPreempt(String preOrderNo, String type){
        // Mirror of updateInventoryTotalBalance for the preempt total, with the same arguments and
        // an Integer result.
        return  csInventoryExposedApi.updateInventoryTotalPreempt(preOrderNo, type);
    }

}
