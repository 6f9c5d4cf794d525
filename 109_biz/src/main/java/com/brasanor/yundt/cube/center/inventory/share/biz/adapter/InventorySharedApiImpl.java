/*
 * Manages shared-inventory strategies together with their item rows, warehouse rows and operation
 * log, keeping the children and the log in step with each change to a strategy. Create and edit
 * first validate with checkParam. They then write the strategy row, then item rows (only for scope
 * "part") and warehouse rows, each stamped with the strategy's code and name, and finally append
 * one log entry. Edits replace the children wholesale: old rows are read first, deleted, the new
 * ones are inserted, and getModifyContent compares the old rows with the request to build the log
 * text. Status changes spread from each strategy's virtual warehouse to every non-deleted virtual
 * warehouse in the same groups, switching relations, shared warehouses and computed inventory
 * together.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.brasanor.yundt.cube.center.inventory.share.api.IInventorySharedApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.enums.GenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedOperationLogReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedItemRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.share.biz.generate.IGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedItemService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedOperationLogService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedWarehouseService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelVirtualWarehouseService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.share.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.enums.WarehouseClassifyEnum;
import com.ralrorix.dg.base.center.share.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Abstract, so any instance is a subclass. All collaborators are field-injected and shared by
 * every call.
 */
public abstract class InventorySharedApiImpl implements IInventorySharedApi {

    private static final Logger log = LoggerFactory.getLogger(InventorySharedApiImpl.class);
    @Autowired
    IInventorySharedService inventorySharedService;

    @Autowired
    IInventorySharedItemService inventorySharedItemService;

    @Autowired
    IInventorySharedWarehouseService inventorySharedWarehouseService;

    @Autowired
    IInventorySharedOperationLogService inventorySharedOperationLogService;

    @Autowired
    IInventorySharedDomain inventorySharedDomain;

    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Autowired
    IVirtualWarehouseDomain virtualWarehouseDomain;

    @Autowired
    IRelVirtualWarehouseService relVirtualWarehouseService;

    @Autowired
    ICalcInventoryService calcInventoryService;


    /**
     * Runs in one transaction that rolls back on any exception, so a failure in an item, warehouse
     * or log insert also undoes the strategy row. Returns the id produced by the strategy insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addInventoryShared(InventorySharedReqDto addReqDto) {

        // 参数校验
        this.checkParam(addReqDto);

        // 生成共享策略编码
        IGenerateCodeService strategy = GenerateCodeUtils.getStrategy(GenerateCodeStrategyEnum.SHARED_CODE.getCode());
        // Without a generator registered for the shared-code key, no code can be assigned, so
        // creation stops before any write.
        if (null == strategy) {
            throw new CsInventoryException("共享策略编码规则初始化失败");
        }
        // The generated code is written back onto the request so that the strategy row, child rows
        // and log all carry the same code.
        addReqDto.setSharedCode(strategy.getCode());

        Long id = this.inventorySharedService.addInventoryShared(addReqDto);

        // 共享商品为部分商品时, 添加共享商品
        if ("part".equals(addReqDto.getSharedItemScope())) {
            // checkParam has already rejected an empty item list for scope "part", so this loop
            // always has at least one entry.
            for (InventorySharedItemReqDto itemReqDto : addReqDto.getSharedItemList()) {
                itemReqDto.setSharedCode(addReqDto.getSharedCode());
                // 冗余共享策略编码和名称
                itemReqDto.setSharedName(addReqDto.getSharedName());
                this.inventorySharedItemService.addInventorySharedItem(itemReqDto);
            }
        }

        // 添加共享仓库
        for (InventorySharedWarehouseReqDto warehouseReqDto : addReqDto.getWarehouseList()) {
            // Warehouse rows are added for every item scope. checkParam guarantees that this list
            // is not empty.
            warehouseReqDto.setSharedCode(addReqDto.getSharedCode());
            // 冗余共享策略编码和名称
            warehouseReqDto.setSharedName(addReqDto.getSharedName());
            this.inventorySharedWarehouseService.addInventorySharedWarehouse(warehouseReqDto);
        }

        //添加操作日志
        InventorySharedOperationLogReqDto logReqDto = new InventorySharedOperationLogReqDto();
        // The log entry is keyed by code and name, not by the new id.
        logReqDto.setSharedCode(addReqDto.getSharedCode());
        logReqDto.setSharedName(addReqDto.getSharedName());
        logReqDto.setOperation("创建");
        logReqDto.setOpetationContent("创建规则");
        this.inventorySharedOperationLogService.addInventorySharedOperationLog(logReqDto);

        return new RestResponse(id);
    }

    /**
     * Old items and warehouses are read before any write, because getModifyContent needs them to
     * compare with the request after the delete-and-insert below. The whole sequence rolls back on
     * any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> modifyInventoryShared(InventorySharedReqDto modifyReqDto) {

        // 校验参数有效性
        this.checkParam(modifyReqDto);

        // 查询共享策略修改前信息
        InventorySharedRespDto inventorySharedRespDto = this.inventorySharedService.queryById(modifyReqDto.getId());

        // 查询共享商品修改前信息
        List<InventorySharedItemRespDto> sharedItemList = new ArrayList<InventorySharedItemRespDto>();
        // Old items are loaded when the stored or the new scope is "part". Otherwise the list
        // stays empty and no item rows are removed below.
        if ("part".equals(inventorySharedRespDto.getSharedItemScope()) || "part".equals(modifyReqDto.getSharedItemScope())) {
            // The filter string is built from the request's sharedCode, not the stored one. It
            // fetches page 1 with a page size of 100000 so that the whole set comes back in one
            // call.
            sharedItemList = this.inventorySharedItemService.queryByPage("{sharedCode:'" + modifyReqDto.getSharedCode() + "'}", 1, 100000).getList();
        }

        // 查询共享仓库修改前信息
        List<InventorySharedWarehouseRespDto> warehouseList = this.inventorySharedWarehouseService.queryByPage("{sharedCode:'" + modifyReqDto.getSharedCode() + "'}", 1, 10000).getList();

        // 修改共享策略信息
        this.inventorySharedService.modifyInventoryShared(modifyReqDto);

        // 直接请求删除相关商品信息, 后新增
        // 移除共享商品修改前信息
        List<Long> ids = sharedItemList.stream().map(InventorySharedItemRespDto::getId).collect(Collectors.toList());
        // Ids are joined for the remove call, e.g. [3, 7, 9] becomes "3,7,9", with 0L as the
        // second argument. The empty check skips the call when no old items were loaded.
        if (CollectionUtil.isNotEmpty(ids)) {
            String idStr = StringUtils.join(ids, ",");
            this.inventorySharedItemService.removeInventorySharedItem(idStr, 0L);
        }
        // Items are re-added only when the new scope is "part". Moving from "part" to another
        // scope leaves the strategy with no item rows.
        if ("part".equals(modifyReqDto.getSharedItemScope())) {
            // 移除后添加共享商品
            for (InventorySharedItemReqDto itemReqDto : modifyReqDto.getSharedItemList()) {
                itemReqDto.setSharedCode(modifyReqDto.getSharedCode());
                itemReqDto.setSharedName(modifyReqDto.getSharedName());
                this.inventorySharedItemService.addInventorySharedItem(itemReqDto);
            }
        }

        // 移除共享仓库修改前信息
        List<Long> warehouseIds = warehouseList.stream().map(InventorySharedWarehouseRespDto::getId).collect(Collectors.toList());
        // Old warehouse rows are removed whenever any were found. The new list, which checkParam
        // requires to be non-empty, is then inserted.
        if (CollectionUtil.isNotEmpty(warehouseIds)) {
            String warehouseIdsStr = StringUtils.join(warehouseIds, ",");
            this.inventorySharedWarehouseService.removeInventorySharedWarehouse(warehouseIdsStr, 0L);
        }
        // 移除后添加共享仓库
        for (InventorySharedWarehouseReqDto warehouseReqDto : modifyReqDto.getWarehouseList()) {
            warehouseReqDto.setSharedCode(modifyReqDto.getSharedCode());
            warehouseReqDto.setSharedName(modifyReqDto.getSharedName());
            this.inventorySharedWarehouseService.addInventorySharedWarehouse(warehouseReqDto);
        }

        // 向操作日志添加相关信息
        String opContent = this.getModifyContent(inventorySharedRespDto, sharedItemList, warehouseList, modifyReqDto);
        // The log content comes from comparing the pre-edit rows with the request. It is empty
        // when nothing it checks differs.
        InventorySharedOperationLogReqDto logReqDto = new InventorySharedOperationLogReqDto();
        logReqDto.setSharedCode(modifyReqDto.getSharedCode());
        logReqDto.setSharedName(modifyReqDto.getSharedName());
        logReqDto.setOperation("编辑");
        logReqDto.setOpetationContent(opContent);
        this.inventorySharedOperationLogService.addInventorySharedOperationLog(logReqDto);

        return RestResponse.VOID;
    }

    /**
     * Strategies are read before the delete because each log entry needs a code and name. One
     * entry is written per strategy found, so ids that match nothing produce no log.
     */
    @Override
    public RestResponse<Void> removeInventoryShared(String ids) {
        // 删除前查询, 用于记录日志
        List<InventorySharedRespDto> list = inventorySharedService.queryByIds(ids);
        this.inventorySharedService.removeInventoryShared(ids);

        // 添加日志
        for (InventorySharedRespDto dto : list) {
            InventorySharedOperationLogReqDto logReqDto = new InventorySharedOperationLogReqDto();
            logReqDto.setSharedCode(dto.getSharedCode());
            logReqDto.setSharedName(dto.getSharedName());
            logReqDto.setOperation("删除");
            logReqDto.setOpetationContent("删除规则");
            this.inventorySharedOperationLogService.addInventorySharedOperationLog(logReqDto);
        }
        return RestResponse.VOID;
    }

    /**
     * Compares type with the enable code. Any other value takes the disable path. Every
     * non-deleted virtual warehouse in the groups of the strategies' warehouses is affected, not
     * only the strategies' own.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> modifyInventorySharedStatus(String ids, String type) {
        List<InventorySharedRespDto> list = inventorySharedService.queryByIds(ids);
        // Fails before any status write when no strategy matches the ids.
        AssertUtils.notEmpty(list, "查询不到有效供货策略");

        List<String> sharedCodes = list.stream().map(InventorySharedRespDto::getSharedCode).distinct().collect(Collectors.toList());

        // The status is written before the warehouse lookups. If a later assertion or the
        // preemption check throws, the transaction rolls this write back.
        this.inventorySharedService.modifyInventorySharedStatus(ids, type);

        List<String> virtualWarehouseCodes = list.stream().map(InventorySharedRespDto::getVirtualWarehouseCode).distinct().collect(Collectors.toList());
        List<VirtualWarehouseEo> virtualWarehouseEos = this.calcInventoryService.queryVirtualWarehouseEos(virtualWarehouseCodes);
        AssertUtils.notEmpty(virtualWarehouseEos, "查询不到有效供货仓，请检查关联供货仓信息");

        // Warehouses without a group id are dropped. If none has one, the assertion below stops
        // the change.
        List<Long> groupIds = virtualWarehouseEos.stream().filter(o -> Objects.nonNull(o.getGroupId())).map(VirtualWarehouseEo::getGroupId).distinct().collect(Collectors.toList());
        AssertUtils.notEmpty(groupIds, "关联供货仓信息, ，不存在分组信息");

        // 查询同分组下的所有主虚仓
        List<VirtualWarehouseEo> groupVirtualWarehouseEos = this.virtualWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(VirtualWarehouseEo.class)
                .in(VirtualWarehouseEo::getGroupId, groupIds)
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );

        // Codes drive the inventory refresh or clear and the preemption query. Ids drive the
        // relation enable or disable.
        List<String> groupVirtualWarehouseCodes = groupVirtualWarehouseEos.stream().map(VirtualWarehouseEo::getWarehouseCode).distinct().collect(Collectors.toList());
        List<Long> groupVirtualWarehouseIds = groupVirtualWarehouseEos.stream().map(VirtualWarehouseEo::getId).distinct().collect(Collectors.toList());

        // 操作日志内容
        String operation = "禁用";
        String operationContent = "禁用规则";
        // With the enable code, the labels switch to the enable wording and the groups are
        // switched on. Any other type keeps the disable labels and path.
        if (type.equals(EnableDisableEnum.ENABLE.getCode())) {
            operation = "启用";
            operationContent = "启用规则";

            // 生效 主虚仓关联关系
            this.relVirtualWarehouseService.enable(Lists.newArrayList(), groupVirtualWarehouseIds);

            // 生效 共享实物仓
            this.inventorySharedWarehouseService.enable(sharedCodes, Lists.newArrayList());

            // On this path the refresh runs last, after relations and shared warehouses are
            // enabled, and it covers every warehouse code in the affected groups.
            this.calcInventoryService.refreshVirtualInventory(Lists.newArrayList(groupVirtualWarehouseCodes), Lists.newArrayList());

        } else {

            // 判断是否存在预占, 如果有, 不允许禁用
            // 查询预占记录
            List<InventoryPreemptionEo> preemptionEos = this.inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class)
                    .in(InventoryPreemptionEo::getWarehouseCode, groupVirtualWarehouseCodes)
                    .eq(InventoryPreemptionEo::getWarehouseClassify, WarehouseClassifyEnum.VIRTUAL.getCode())
                    .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO));

            // Any valid, non-deleted virtual preemption on any warehouse in the groups blocks
            // disabling. The exception also rolls back the status write.
            if (CollectionUtils.isNotEmpty(preemptionEos)) {
                throw new CsInventoryException("该供货策略还存在预占记录，不可禁用");
            }

            // On disable the order is reversed: inventory is cleared first, then relations and
            // shared warehouses are disabled.
            this.calcInventoryService.clearVirtualInventory(Lists.newArrayList(groupVirtualWarehouseCodes), Lists.newArrayList());
            // 失效 主虚仓关联关系
            this.relVirtualWarehouseService.disable(Lists.newArrayList(), groupVirtualWarehouseIds);

            // 失效 共享实物仓
            this.inventorySharedWarehouseService.disable(sharedCodes, Lists.newArrayList());
        }
        // One log entry is written per strategy, and every entry uses the operation labels chosen
        // above.
        for (InventorySharedRespDto dto : list) {
            InventorySharedOperationLogReqDto logReqDto = new InventorySharedOperationLogReqDto();
            logReqDto.setSharedCode(dto.getSharedCode());
            logReqDto.setSharedName(dto.getSharedName());
            logReqDto.setOperation(operation);
            logReqDto.setOpetationContent(operationContent);
            this.inventorySharedOperationLogService.addInventorySharedOperationLog(logReqDto);
        }
        return RestResponse.VOID;
    }

    /**
     * Recomputes only the given strategy's own virtual warehouse, not its group. It passes null as
     * the second argument where the status path passes an empty list. An unknown id fails the
     * assertion before the refresh.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> syncInventory(Long id) {
        InventorySharedEo inventorySharedEo = this.inventorySharedDomain.getMapper().selectById(id);
        AssertUtils.notNull(inventorySharedEo, "共享策略查询不存在");

        this.calcInventoryService.refreshVirtualInventory(Lists.newArrayList(inventorySharedEo.getVirtualWarehouseCode()), null);

        return RestResponse.VOID;
    }

    /**
     * Add and modify both call this, and it throws BizException before any write. Items are
     * required only for scope "part"; warehouses are required for every scope.
     */
    public void checkParam(InventorySharedReqDto dto) {
        // 参数校验
        // 部分商品时,商品不能为空
        if ("part".equals(dto.getSharedItemScope())) {
            if (CollectionUtil.isEmpty(dto.getSharedItemList())) {
                throw new BizException("关联商品不能为空");
            }
        }

        // 仓库列表不能为空
        if (CollectionUtil.isEmpty(dto.getWarehouseList())) {
            throw new BizException("关联仓库不能为空");
        }
    }

    /**
     * Appends a "/label" fragment for each difference found and strips the leading slash at the
     * end. For example, a renamed rule with one added warehouse yields "编辑规则名称/添加实物仓". Returns ""
     * when nothing differs.
     */
    public String getModifyContent(InventorySharedRespDto inventorySharedRespDto, List<InventorySharedItemRespDto> sharedItemList, List<InventorySharedWarehouseRespDto> warehouseList, InventorySharedReqDto modifyReqDto) {
        String opContent = "";
        if (!inventorySharedRespDto.getSharedName().equals(modifyReqDto.getSharedName())) {
            opContent += "/编辑规则名称";
        }
        // A change of the main virtual warehouse is detected by its name, not its code.
        if (!inventorySharedRespDto.getVirtualWarehouseName().equals(modifyReqDto.getVirtualWarehouseName())) {
            opContent += "/编辑主虚仓";
        }
        // Compared via intValue, so equal values held in separate boxed objects are not reported
        // as a change.
        if (inventorySharedRespDto.getSharedNumerical().intValue() != modifyReqDto.getSharedNumerical().intValue()) {
            opContent += "/编辑共享比例";
        }
        // 获取商品变更内容
        if (CollectionUtil.isNotEmpty(modifyReqDto.getSharedItemList())) {
            // Deletion is noted once if any old SKU is absent from the new list. When the new list
            // is empty, nothing is reported even if old items existed.
            List<String> modifyItemList = modifyReqDto.getSharedItemList().stream().map(InventorySharedItemReqDto::getSkuCode).collect(Collectors.toList());
            for (InventorySharedItemRespDto sharedItem : sharedItemList) {
                if (!modifyItemList.contains(sharedItem.getSkuCode())) {
                    opContent += "/删除商品";
                    break;
                }
            }
        }
        // Addition is checked only when both lists are non-empty, so switching to "part" with no
        // stored items records no "/添加商品".
        if (CollectionUtil.isNotEmpty(sharedItemList) && CollectionUtil.isNotEmpty(modifyReqDto.getSharedItemList())) {
            List<String> itemList = sharedItemList.stream().map(InventorySharedItemRespDto::getSkuCode).collect(Collectors.toList());
            for (InventorySharedItemReqDto modifyItem : modifyReqDto.getSharedItemList()) {
                if (!itemList.contains(modifyItem.getSkuCode())) {
                    opContent += "/添加商品";
                    break;
                }
            }
        }

        // 获取实物仓变更内容
        List<String> modifyWarehouseList = modifyReqDto.getWarehouseList().stream().map(InventorySharedWarehouseReqDto::getWarehouseCode).collect(Collectors.toList());
        // Warehouses are compared by warehouse code in both directions, like the items, and each
        // label is added at most once.
        for (InventorySharedWarehouseRespDto warehouseItem : warehouseList) {
            if (!modifyWarehouseList.contains(warehouseItem.getWarehouseCode())) {
                opContent += "/删除实物仓";
                break;
            }
        }
        List<String> wareList = warehouseList.stream().map(InventorySharedWarehouseRespDto::getWarehouseCode).collect(Collectors.toList());
        for (InventorySharedWarehouseReqDto modifyWarehouse : modifyReqDto.getWarehouseList()) {
            if (!wareList.contains(modifyWarehouse.getWarehouseCode())) {
                opContent += "/添加实物仓";
                break;
            }

        }
        // A length above 1 means at least one fragment was added; substring(1) removes only the
        // leading slash.
        if (opContent.length() > 1) {
            opContent = opContent.substring(1);
        }
        return opContent;
    }

    /**
     * Item rows are attached only for scope "part", warehouse rows for every scope. Each list is
     * page 1 of up to 10000 rows, filtered by the strategy's code.
     */
    @Override
    public RestResponse<InventorySharedRespDto> queryById(Long id) {
        InventorySharedRespDto inventorySharedRespDto = this.inventorySharedService.queryById(id);
        if ("part".equals(inventorySharedRespDto.getSharedItemScope())) {
            List<InventorySharedItemRespDto> sharedItemList = this.inventorySharedItemService.queryByPage("{sharedCode:'" + inventorySharedRespDto.getSharedCode() + "'}", 1, 10000).getList();
            inventorySharedRespDto.setSharedItemList(sharedItemList);
        }
        List<InventorySharedWarehouseRespDto> warehouseList = this.inventorySharedWarehouseService.queryByPage("{sharedCode:'" + inventorySharedRespDto.getSharedCode() + "'}", 1, 10000).getList();
        inventorySharedRespDto.setWarehouseList(warehouseList);
        return new RestResponse(inventorySharedRespDto);
    }

    /**
     * Passes the filter and paging straight to the service and wraps the PageInfo it returns.
     */
    @Override
    public RestResponse<PageInfo<InventorySharedRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.inventorySharedService.queryByPage(filter, pageNum, pageSize));
    }

}
