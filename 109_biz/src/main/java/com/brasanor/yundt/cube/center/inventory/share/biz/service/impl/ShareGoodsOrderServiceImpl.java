/*
 * Manages share-goods orders, each of which moves SKU quantities from a supply virtual warehouse
 * to a receive virtual warehouse in the same group. Manual orders go through
 * generateShareGoodsOrder, whose checkParams validates and enriches the request before a
 * WAIT_AUDIT header and its detail rows are written. Orders are edited by logically deleting them
 * and recreating them under the same number, or cancelled by a status change. A batch audit runs
 * each order on a thread pool through the self proxy, so retry and transactions apply. A passed
 * audit calls the inventory transfer, marks the order COMPLETED and writes an audit record; the
 * automatic paths create an order and pass its audit in one call.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.enums.GenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.enums.OrderAuditResultEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.enums.ShareGoodBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.enums.ShareGoodsOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehousePageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.OrderAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderCountRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IShareGoodsOrderService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualWarehouseService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedWarehouseDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IOrderAuditDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IShareGoodsOrderDetailDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IShareGoodsOrderDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualInventoryDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.dto.calc.TransferDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import com.ralrorix.dg.base.center.share.enums.VirtualWarehouseTypeEnum;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;
import com.ralrorix.dg.base.center.share.eo.InventorySharedWarehouseEo;
import com.ralrorix.dg.base.center.share.eo.OrderAuditEo;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderDetailEo;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderEo;
import com.ralrorix.dg.base.center.share.eo.VirtualInventoryEo;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;
import com.ralrorix.dg.base.center.share.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the same name that the self field qualifies on, so self receives this bean's
 * Spring proxy rather than the raw instance.
 */
@Service("bizShareGoodsOrderService")
public class ShareGoodsOrderServiceImpl implements IShareGoodsOrderService {

    private static final Logger log = LoggerFactory.getLogger(ShareGoodsOrderServiceImpl.class);

    /**
     * Stored as the order type of every audit record written by auditOrderResult.
     */
    private static final String SHARE_GOODS_ORDER = "share_goods_order";

    /**
     * Matches one or more column names made of letters, digits, underscores and dots, separated by
     * commas that may have spaces around them; buildQueryWrapper adds orderByDesc only on a full
     * match. Example: "create_time, id" matches, while "create_time desc" does not, because its
     * space is not next to a comma.
     */
    private static final Pattern SORT_COLUMNS_PATTERN =
            Pattern.compile("^[A-Za-z0-9_.]+(\\s*,\\s*[A-Za-z0-9_.]+)*$");

    /**
     * The domain beans below expose getMapper() for MyBatis-Plus wrapper queries; the code here
     * treats rows with dr set to 1 as deleted and filters on dr in nearly every query.
     */
    @Autowired
    IShareGoodsOrderDomain shareGoodsOrderDomain;
    @Autowired
    IShareGoodsOrderDetailDomain shareGoodsOrderDetailDomain;
    /**
     * Supplies the current user name and id stamped onto audit requests, and the tenant and
     * instance ids stored on audit records.
     */
    @Autowired
    IContext context;
    @Autowired
    IOrderAuditDomain orderAuditDomain;
    @Autowired
    IVirtualInventoryDomain virtualInventoryDomain;
    @Autowired
    IVirtualWarehouseService virtualWarehouseService;
    @Autowired
    IVirtualWarehouseDomain virtualWarehouseDomain;
    @Autowired
    ICalcInventoryService calcInventoryService;
    @Autowired
    IInventorySharedWarehouseDomain inventorySharedWarehouseDomain;
    @Autowired
    IInventorySharedDomain inventorySharedDomain;

    @Autowired
    @Qualifier("bizShareGoodsOrderService")
    IShareGoodsOrderService self;


    /**
     * 线程池执行器
     */
    private final ExecutorService executorService =
            new ThreadPoolExecutor(2, 10, 1, TimeUnit.MINUTES, new ArrayBlockingQueue(5, true),
                    Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * 新增分货单
     *
     * @param addReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long generateShareGoodsOrder(ShareGoodsOrderReqDto addReqDto) {
        // Validates and enriches the request, then writes one header row and one detail row per
        // request line, all linked by the order number. Everything runs in one transaction, so a
        // failed detail insert also removes the header. editShareGoodsOrder and execCreate call
        // this method directly and pass a preset number.
        log.info("新增分货单参数：[{}]", JSON.toJSONString(addReqDto));

        // 参数校验
        checkParams(addReqDto);

        String orderNo;
        // A preset number is kept: editShareGoodsOrder relies on this to recreate an order under
        // its old number. Otherwise a fresh number comes from the SHARE_GOODS_ORDER code strategy.
        if (StringUtils.isNotBlank(addReqDto.getOrderNo())) {
            orderNo = addReqDto.getOrderNo();
        } else {
            // 获取单据编号
            orderNo = GenerateCodeUtils.getStrategy(GenerateCodeStrategyEnum.SHARE_GOODS_ORDER.getCode()).getCode();
        }

        // 新建分货单状态为待审核
        ShareGoodsOrderEo insertEo = new ShareGoodsOrderEo();
        // Copies matching fields except id, so a caller-supplied id never reaches the insert. The
        // copy includes the warehouse ids, names and totalQuantity that checkParams has just
        // written onto the request.
        CubeBeanUtils.copyProperties(insertEo, addReqDto, new String[]{"id"});
        // Status is forced to WAIT_AUDIT whatever the request carries, which also resets a
        // rejected order when it is edited.
        insertEo.setOrderStatus(ShareGoodsOrderStatusEnum.WAIT_AUDIT.getCode());

        insertEo.setOrderNo(orderNo);
        // A blank business type falls back to MANUALLY_CREATE.
        insertEo.setBusinessType(StringUtils.isNotBlank(addReqDto.getBusinessType()) ? addReqDto.getBusinessType() : ShareGoodBusinessTypeEnum.MANUALLY_CREATE.getCode());
        log.info("生成分货单主表信息：{}", JSON.toJSONString(insertEo));

        shareGoodsOrderDomain.insert(insertEo);

        // Each request line becomes its own row in request order; lines repeating a SKU are not
        // merged.
        List<ShareGoodsOrderDetailEo> shareGoodsOrderDetailEos = addReqDto.getDetailList().stream().map(dto -> {
            ShareGoodsOrderDetailEo detailEo = new ShareGoodsOrderDetailEo();
            CubeBeanUtils.copyProperties(detailEo, dto, new String[]{"id"});
            detailEo.setOrderNo(orderNo);
            return detailEo;
        }).collect(Collectors.toList());
        shareGoodsOrderDetailDomain.insertBatch(shareGoodsOrderDetailEos);
        // The id is read back from insertEo after the insert, so the returned value depends on the
        // domain insert filling in the generated key.
        return insertEo.getId();
    }


    /**
     * 参数校验
     *
     * @param addReqDto
     */
    private void checkParams(ShareGoodsOrderReqDto addReqDto) {
        // 审核参数对象不能为空
        AssertUtils.notNull(addReqDto, "审核参数对象不能为空");

        // The checks run in order and the first failing assertion throws, which aborts the
        // caller's transaction. Besides validating, this method writes back onto addReqDto: the
        // warehouse ids and names, each line's SKU name and the total quantity.
        String supplyWarehouseCode = addReqDto.getSupplyWarehouseCode();
        AssertUtils.isTrue(StringUtils.isNotBlank(supplyWarehouseCode), "供货仓编码不存在");

        String receiveWarehouseCode = addReqDto.getReceiveWarehouseCode();
        AssertUtils.isTrue(StringUtils.isNotBlank(receiveWarehouseCode), "收货仓编码不存在");


        // Reached only after both codes are known to be non-blank, so equals never sees null here.
        AssertUtils.isTrue(!supplyWarehouseCode.equals(receiveWarehouseCode), "供货仓和收货仓相同，无法提交分货单信息");

        // The queryByCode results serve only the group check; the ids and names written onto the
        // request come from the warehouse query further down.
        VirtualWarehouseRespDto supplyVirtualWarehouseEo = virtualWarehouseService.queryByCode(addReqDto.getSupplyWarehouseCode());
        AssertUtils.notNull(supplyVirtualWarehouseEo, "60055", "获取不到供货仓信息");

        VirtualWarehouseRespDto receiveVirtualWarehouseEo = virtualWarehouseService.queryByCode(addReqDto.getReceiveWarehouseCode());
        AssertUtils.notNull(receiveVirtualWarehouseEo, "60056", "获取不到接受仓信息");

        // Both group ids must be present and equal, so two warehouses that both lack a group also
        // fail.
        AssertUtils.isTrue(ObjectUtils.isNotEmpty(supplyVirtualWarehouseEo.getGroupId()) &&
                ObjectUtils.isNotEmpty(receiveVirtualWarehouseEo.getGroupId()) &&
                supplyVirtualWarehouseEo.getGroupId().equals(receiveVirtualWarehouseEo.getGroupId()), "60057", "供货仓和接受仓不在同一个分组");


        // Both codes go into one IN query; since they are known to differ, a full match needs
        // exactly the two rows.
        List<String> warehouseCodeList = new ArrayList<>();
        warehouseCodeList.add(supplyWarehouseCode);
        warehouseCodeList.add(receiveWarehouseCode);
        // 1.查询虚拟仓记录详情
        QueryWrapper<VirtualWarehouseEo> virtualWarehouseQueryWrapper = new QueryWrapper<>();
        // Only enabled and live warehouses count, so a disabled supply or receive warehouse fails
        // the existence check below.
        virtualWarehouseQueryWrapper.in("warehouse_code", warehouseCodeList);
        virtualWarehouseQueryWrapper.eq("warehouse_status", EnableDisableEnum.ENABLE.getCode());
        virtualWarehouseQueryWrapper.eq("dr", 0);
        List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.getMapper().selectList(virtualWarehouseQueryWrapper);
        // Passes only when both the supply and the receive warehouse are found enabled.
        AssertUtils.isTrue(CollectionUtils.isNotEmpty(virtualWarehouseEos) && virtualWarehouseEos.stream()
                .map(VirtualWarehouseEo::getWarehouseCode).collect(Collectors.toSet()).containsAll(warehouseCodeList), "记录查询不存在");

        // 2.设置仓库名称、id 、code
        virtualWarehouseEos.forEach(warehouse -> {
            // The two ifs are independent, but because the codes differ each row fills either the
            // supply fields or the receive fields.
            if (warehouse.getWarehouseCode().equals(supplyWarehouseCode)) {
                addReqDto.setSupplyWarehouseId(warehouse.getId());
                addReqDto.setSupplyWarehouseName(warehouse.getWarehouseName());
            }
            if (warehouse.getWarehouseCode().equals(receiveWarehouseCode)) {
                addReqDto.setReceiveWarehouseId(warehouse.getId());
                addReqDto.setReceiveWarehouseName(warehouse.getWarehouseName());
            }
        });


        // Worked example: lines A:3, B:2 and A:1 give totalQuantity 6 and skuCodes {A, B}; a
        // repeated SKU adds to the total once per line.
        List<ShareGoodsOrderDetailReqDto> itemDetailList = addReqDto.getDetailList();
        BigDecimal totalQuantity = BigDecimal.ZERO;
        Set<String> skuCodes = new HashSet<>();
        for (ShareGoodsOrderDetailReqDto dto : itemDetailList) {
            // 商品编码不存在
            String skuCode = dto.getSkuCode();
            AssertUtils.isTrue(StringUtils.isNotBlank(skuCode), "商品编码不存在");
            // 商品数量不存在或者小于0
            BigDecimal quantity = dto.getQuantity();
            // Rejects null, zero and negative quantities.
            AssertUtils.isTrue(null != quantity && quantity.compareTo(BigDecimal.ZERO) > 0, "商品数量不存在或者小于0");
            totalQuantity = totalQuantity.add(quantity);
            skuCodes.add(skuCode);
        }

        // Inventory is looked up only in the supply warehouse, and only for the SKUs named in the
        // request.
        QueryWrapper<VirtualInventoryEo> queryWrapper = new QueryWrapper<>();
        // 供应仓库存SKU
        queryWrapper.eq("warehouse_code", supplyWarehouseCode);
        queryWrapper.in("sku_code", skuCodes);
        queryWrapper.eq("dr", 0);
        List<VirtualInventoryEo> virtualInventoryEos = virtualInventoryDomain.getMapper().selectList(queryWrapper);
        // This proves only that at least one requested SKU has inventory; the loop below checks
        // each line's SKU.
        AssertUtils.isTrue(CollectionUtils.isNotEmpty(virtualInventoryEos), String.format("虚拟库存表不存在商品编码：【%s】的批次信息", JSON.toJSONString(skuCodes)));

        // Keyed by SKU, keeping the first row when the supply warehouse has several rows for one
        // SKU, so the SKU name comes from that first row.
        Map<String, VirtualInventoryEo> map = virtualInventoryEos.stream().collect(Collectors.toMap(VirtualInventoryEo::getSkuCode, Function.identity(), (k1, k2) -> k1));
        // 是否存在未配置的商品信息
        for (ShareGoodsOrderDetailReqDto dto : itemDetailList) {
            VirtualInventoryEo virtualInventoryEo = map.get(dto.getSkuCode());
            AssertUtils.isTrue(Objects.nonNull(virtualInventoryEo), "供货仓库存记录不存在");
            dto.setSkuName(virtualInventoryEo.getSkuName());
        }
        // Stored on the request so the header copy in generateShareGoodsOrder picks it up as the
        // order total.
        addReqDto.setTotalQuantity(totalQuantity);
    }

    /**
     * 编辑分货单
     *
     * @param orderNo
     * @param updateReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void editShareGoodsOrder(String orderNo, ShareGoodsOrderReqDto updateReqDto) {
        // Replaces an editable order by logically deleting its header and detail rows and then
        // creating them again under the same number. Everything runs in one transaction, so a
        // failed recreate restores the old rows.
        log.info("编辑分货单参数：[orderNo:{}, {}]", orderNo, JSON.toJSONString(updateReqDto));

        AssertUtils.notNull(updateReqDto, "参数对象不能为空");

        // Throws when the number is blank or no live header exists.
        ShareGoodsOrderEo eo = queryEoByOrderNo(orderNo);
        //只有待审核 和 审核不通过的可以编辑
        AssertUtils.isTrue(ShareGoodsOrderStatusEnum.REJECT.getCode().equals(eo.getOrderStatus()) ||
                ShareGoodsOrderStatusEnum.WAIT_AUDIT.getCode().equals(eo.getOrderStatus()),
                String.format("该分货单状态为：【%s】不能修改", ShareGoodsOrderStatusEnum.getDescByCode(eo.getOrderStatus())));

        // 删除原数据 --> 生成新数据
        QueryWrapper<ShareGoodsOrderEo> deleteOrderWrapper = new QueryWrapper();
        deleteOrderWrapper.eq("order_no", orderNo);
        deleteOrderWrapper.eq("dr", 0);
        // dr is set to 1 on the loaded entity and written to every live header with this number.
        // This must happen before the new header is inserted, because queryEoByOrderNo uses
        // selectOne and needs at most one live row per number.
        eo.setDr(1);
        shareGoodsOrderDomain.getMapper().update(eo, deleteOrderWrapper);

        QueryWrapper<ShareGoodsOrderDetailEo> deleteOrderDetailWrapper = new QueryWrapper();
        deleteOrderDetailWrapper.eq("order_no", orderNo);
        deleteOrderDetailWrapper.eq("dr", 0);
        // A fresh entity carrying only dr serves as the update source that marks every live detail
        // line of the order as deleted.
        ShareGoodsOrderDetailEo detailEo = new ShareGoodsOrderDetailEo();
        detailEo.setDr(1);
        shareGoodsOrderDetailDomain.getMapper().update(detailEo, deleteOrderDetailWrapper);
        // Passing the old number makes generateShareGoodsOrder reuse it; the new rows get new ids
        // and WAIT_AUDIT status. The call goes directly to this object, so it joins this method's
        // transaction and repeats the full checkParams validation on the edited content.
        updateReqDto.setOrderNo(orderNo);
        generateShareGoodsOrder(updateReqDto);
    }


    private ShareGoodsOrderEo queryEoByOrderNo(String orderNo) {
        // Returns the single live header for a number. MyBatis selectOne throws when more than one
        // row matches, so this relies on each number having at most one live row.
        AssertUtils.isTrue(StringUtils.isNotBlank(orderNo), "单号不存在");
        QueryWrapper<ShareGoodsOrderEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("order_no", orderNo);
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ShareGoodsOrderEo eo = shareGoodsOrderDomain.getMapper().selectOne(queryWrapper);
        AssertUtils.isTrue(null != eo, "记录不存在");
        return eo;
    }


    /**
     * 关闭分货单
     *
     * @param orderNo 分货单号
     */
    @Override
    public void cancelShareGoodsOrder(String orderNo) {
        // Only WAIT_AUDIT orders can be cancelled. Unlike an edit, the cancel changes only the
        // status: dr and the detail rows are left as they are.
        log.info("关闭分货单参数：[orderNo:{}]", orderNo);
        ShareGoodsOrderEo eo = queryEoByOrderNo(orderNo);

        //只有待审核状态才能取消
        AssertUtils.isTrue(ShareGoodsOrderStatusEnum.WAIT_AUDIT.getCode().equals(eo.getOrderStatus()),
                String.format("该分货单状态为：【%s】不能关闭", ShareGoodsOrderStatusEnum.getDescByCode(eo.getOrderStatus())));

        QueryWrapper<ShareGoodsOrderEo> deleteOrderWrapper = new QueryWrapper();
        deleteOrderWrapper.eq("order_no", orderNo);
        deleteOrderWrapper.eq("dr", 0);
        // The loaded entity is reused as the update source, so its other loaded fields are written
        // back along with the new CANCEL status.
        eo.setOrderStatus(ShareGoodsOrderStatusEnum.CANCEL.getCode());
        shareGoodsOrderDomain.getMapper().update(eo, deleteOrderWrapper);

    }

    /**
     * 批量审核分货单
     *
     * @param auditReqDtos 审核入参
     */
    @Override
    public List<String> batchAuditShareGoodsOrder(List<ShareGoodsOrderAuditReqDto> auditReqDtos) {
        // Validates all requests up front, then sorts the orders into those that may be audited
        // and those that only produce a failure message. Each eligible order is audited on the
        // thread pool, and the method waits for all of them. The returned list holds a message for
        // each order that was missing, in the wrong status or failed; it is empty when all
        // succeeded.
        log.info("审核分货单参数： {}", JSON.toJSONString(auditReqDtos));

        // 入参校验
        List<String> orderNos = this.auditCheckParams(auditReqDtos);

        // 查询分货单
        QueryWrapper<ShareGoodsOrderEo> queryWrapper = new QueryWrapper();
        queryWrapper.in("order_no", orderNos);
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<ShareGoodsOrderEo> eos = shareGoodsOrderDomain.getMapper().selectList(queryWrapper);
        // Throws only when none of the numbers exist; missing individual numbers are reported one
        // by one below. In orderMap, the first row wins for each number.
        AssertUtils.isTrue(CollectionUtils.isNotEmpty(eos), "记录查询不存在");

        // 单号和分货单更新实体，key -> 分货单单号， value -> 分货单更新实体
        Map<String, ShareGoodsOrderEo> orderMap = eos.stream().collect(Collectors.toMap(ShareGoodsOrderEo::getOrderNo, Function.identity(), (k1, k2) -> k1));

        // 过滤掉非待审核的分货单信息 并收集单号所对应的表实体信息
        Map<String, ShareGoodsOrderEo> updateOrderMap = new HashMap<>();

        // 失败信息结果返回
        List<String> failResult = new ArrayList<>();
        // Iterates in request order. A repeated valid number lands in updateOrderMap once, so each
        // order is audited once, while a repeated missing number is reported once per occurrence.
        for (String orderNo : orderNos) {
            ShareGoodsOrderEo eo = orderMap.get(orderNo);
            if (Objects.isNull(eo)) {
                failResult.add(String.format("%s单号，不存在", orderNo));
                continue;
            }

            // Only WAIT_AUDIT and AUDIT_PASS_OPERATION_FAILED orders go forward. For example, a
            // COMPLETED or REJECT order adds a message naming its status description and is
            // skipped.
            if (!ShareGoodsOrderStatusEnum.WAIT_AUDIT.getCode().equals(eo.getOrderStatus())
                    && !ShareGoodsOrderStatusEnum.AUDIT_PASS_OPERATION_FAILED.getCode().equals(eo.getOrderStatus())) {
                failResult.add(String.format("%s单号，%s状态不允许做审核操作", orderNo, ShareGoodsOrderStatusEnum.getDescByCode(eo.getOrderStatus())));
                continue;
            }
            updateOrderMap.put(orderNo, eo);
        }


        // 查询分货单明细
        QueryWrapper<ShareGoodsOrderDetailEo> detailEoQueryWrapper = new QueryWrapper();
        detailEoQueryWrapper.in("order_no", orderNos);
        detailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Details are loaded for every requested number, including ineligible ones. The assertion
        // below fails the whole call only when none of them has a live detail line; an eligible
        // order without details is reported later by audit.
        List<ShareGoodsOrderDetailEo> orderDetailEoList = shareGoodsOrderDetailDomain.getMapper().selectList(detailEoQueryWrapper);
        // In auditMap, built next, the first request wins for a repeated number, so its audit
        // result and remark are the ones used.
        AssertUtils.isTrue(CollectionUtils.isNotEmpty(orderDetailEoList), "记录查询不存在");

        // 分组，[key 分货单 单号， value -》 集合]
        Map<String, List<ShareGoodsOrderDetailEo>> detailMap = orderDetailEoList.stream().collect(Collectors.groupingBy(ShareGoodsOrderDetailEo::getOrderNo));
        // 单号和分货单入参请求实体
        Map<String, ShareGoodsOrderAuditReqDto> auditMap = auditReqDtos.stream().collect(Collectors.toMap(ShareGoodsOrderAuditReqDto::getOrderNo, Function.identity(), (k1, k2) -> k1));

        // 表实体结果为空， 直接返回
        if (updateOrderMap.isEmpty()) {
            // Only the pre-check messages are returned, and no tasks are started.
            return failResult;
        }

        // 任务执行列表
        List<FutureTask<String>> resultList = new ArrayList<>();

        // 逐个执行信息
        for (Map.Entry<String, ShareGoodsOrderEo> entry : updateOrderMap.entrySet()) {
            // One task per eligible order. The callable turns any exception escaping audit into a
            // message: the exception message when it is non-blank, otherwise the order number
            // followed by the exception's string form. One failing order therefore does not stop
            // the others.
            FutureTask<String> futureTask = new FutureTask<>(() -> {
                String errorMsg = "";
                try {
                    // Called through self, so audit's retry and the transaction on the pass or
                    // fail method also apply on the pool thread.
                    errorMsg = self.audit(detailMap, auditMap, entry);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = StringUtils.isNotBlank(e.getMessage()) ? e.getMessage() : String.format("%s单号，%s", entry.getKey(), e);
                }
                return errorMsg;
            });
            // The pool has 2 core threads, at most 10 threads, a fair queue of 5 and
            // CallerRunsPolicy, so no task is rejected. Example with 20 eligible orders: tasks 1-2
            // start core threads, 3-7 wait in the queue, and 8-15 start threads 3 to 10. If none
            // has finished by then, tasks 16-20 each run on the calling thread inside execute,
            // which delays the submission of later tasks.
            executorService.execute(futureTask);
            resultList.add(futureTask);
        }

        // 汇总所有失败/未处理的信息
        while (resultList.size() > 0) {
            // The inner loop blocks on each get and removes that task, so the outer loop finishes
            // after one pass. Messages are gathered in the map's iteration order, not in
            // completion order.
            Iterator<FutureTask<String>> iterator = resultList.iterator();
            while (iterator.hasNext()) {
                try {
                    String result = iterator.next().get();
                    log.info("审核分货单结果:{}", result);
                    if (StringUtils.isNotBlank(result)) {
                        failResult.add(result);
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // An interrupted or failed get is only logged, and that order adds no message
                    // to the result.
                    log.error("多线程操作锁库单异常：{}", e.getMessage());
                }
                iterator.remove();
            }
        }
        log.info("分货单返回失败结果：{}", JSON.toJSONString(failResult));
        return failResult;
    }


    /**
     * When WarehouseAbleException escapes, Spring Retry calls the method again with the same
     * arguments, up to 10 attempts in total. Between attempts it sleeps a randomised interval that
     * starts from 500 ms, grows by a factor of 1.2 and never exceeds 6000 ms. Other exceptions are
     * not retried and reach the task's catch; after the last failed attempt the exception
     * propagates.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(random = true, delay = 500, maxDelay = 6000, multiplier = 1.2))
    public String audit(Map<String, List<ShareGoodsOrderDetailEo>> detailMap, Map<String, ShareGoodsOrderAuditReqDto> auditMap, Map.Entry<String, ShareGoodsOrderEo> entry) {

        // An empty string means success; a non-empty string is this order's failure message.
        String failResult = "";
        String orderNo = entry.getKey();
        ShareGoodsOrderEo orderEo = entry.getValue();

        // 验证审核内容
        List<ShareGoodsOrderDetailEo> detailEos = detailMap.get(orderNo);
        // A missing detail list becomes a message rather than an exception, so it is never
        // retried.
        if (CollectionUtils.isEmpty(detailEos)) {
            failResult = String.format("%s单号，缺失产品明细信息", orderNo);
            return failResult;
        }

        ShareGoodsOrderAuditReqDto auditReqDto = auditMap.get(orderNo);
        // auditMap holds every requested number, so a request is found for any entry taken from
        // updateOrderMap.
        String auditResult = auditReqDto.getAuditResult();
        // 审核通过
        if (OrderAuditResultEnum.AUDIT_PASS.getCode().equals(auditResult)) {
            // Each pass or fail call goes through self and is transactional, so every retry
            // attempt runs in a fresh transaction. A result matching neither code does nothing and
            // returns an empty string, which counts as success.
            self.auditPassOrder(auditReqDto, orderEo, detailEos);
        }
        // 审核不通过
        else if (OrderAuditResultEnum.AUDIT_FAILED.getCode().equals(auditResult)) {
            self.auditFailedOrder(auditReqDto, orderEo);
        }
        return failResult;
    }


    /**
     * 审核参数校验
     *
     * @param auditReqDtos 入参
     */
    private List<String> auditCheckParams(List<ShareGoodsOrderAuditReqDto> auditReqDtos) {
        // Collects the numbers in request order, duplicates included. It also stamps the current
        // user from context onto each request while still on the calling thread, before any work
        // moves to the pool.
        AssertUtils.isTrue(CollectionUtils.isNotEmpty(auditReqDtos), "参数不能为空");

        List<String> orderNos = new ArrayList<>(auditReqDtos.size());

        auditReqDtos.forEach(dto -> {
            String orderNo = dto.getOrderNo();
            AssertUtils.isTrue(StringUtils.isNotBlank(orderNo), "审核单据单号不能为空");

            String auditResult = dto.getAuditResult();
            // The code must be non-blank and recognised by OrderAuditResultEnum.getByCode.
            AssertUtils.isTrue(StringUtils.isNotBlank(auditResult) && null != OrderAuditResultEnum.getByCode(auditResult), "审核结果参数有误");

            // Example: result AUDIT_PASS with no remark gives true; AUDIT_FAILED with a blank
            // remark gives false and throws; any other recognised code also gives false.
            boolean flag = (OrderAuditResultEnum.AUDIT_FAILED.getCode().equals(auditResult) && StringUtils.isNotBlank(dto.getRemark())) ||
                    OrderAuditResultEnum.AUDIT_PASS.getCode().equals(auditResult);
            AssertUtils.isTrue(flag, "审核不通过，备注不能为空");


            // Mutates the caller's request objects; the audit user id and name stored by
            // auditOrderResult come from here.
            dto.setAuditUserName(context.userName());
            dto.setAuditUserId(context.userId());
            orderNos.add(orderNo);
        });
        return orderNos;
    }

    /**
     * 审核通过
     *
     * @param auditReqDto
     * @param shareGoodsOrderEo
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditPassOrder(ShareGoodsOrderAuditReqDto auditReqDto, ShareGoodsOrderEo shareGoodsOrderEo, List<ShareGoodsOrderDetailEo> orderDetailEoList) {
        // Moves each detail line's quantity from the supply warehouse to the receive warehouse
        // through calcInventoryService.transfer, marks the order COMPLETED with the audit remark
        // and writes an audit record. All of this shares one transaction, and the header update
        // and audit insert happen only after transfer returns normally.
        log.info("auditPassPlannedOrder==>审核通过,auditReqDto:{},ShareGoodsOrderEo:{}",
                JSON.toJSONString(auditReqDto), JSON.toJSONString(shareGoodsOrderEo));

        // 分货
        TransferDto transferParam = new TransferDto();
        // The receive warehouse is the inbound side and the supply warehouse the outbound side;
        // the order number and business type are passed as the transfer's source.
        transferParam.setInWarehouseCode(shareGoodsOrderEo.getReceiveWarehouseCode());
        transferParam.setOutWarehouseCode(shareGoodsOrderEo.getSupplyWarehouseCode());
        transferParam.setSourceNo(shareGoodsOrderEo.getOrderNo());
        transferParam.setSourceType(shareGoodsOrderEo.getBusinessType());
        List<OperationDetailDto> detailParams = Lists.newArrayList();
        for (ShareGoodsOrderDetailEo shareGoodsOrderDetailEo : orderDetailEoList) {
            OperationDetailDto detailParam = new OperationDetailDto();
            // Every line names the supply warehouse as its warehouse, with the quantity and SKU
            // taken from the detail row.
            detailParam.setWarehouseCode(shareGoodsOrderEo.getSupplyWarehouseCode());
            detailParam.setNum(shareGoodsOrderDetailEo.getQuantity());
            detailParam.setSkuCode(shareGoodsOrderDetailEo.getSkuCode());
            detailParams.add(detailParam);
        }
        transferParam.setDetails(detailParams);

        calcInventoryService.transfer(transferParam);

        // 更新分货单信息为审核通过
        ShareGoodsOrderEo updateEo = new ShareGoodsOrderEo();
        // A fresh entity holding only id, status and remark is passed to updateSelective, so the
        // loaded header object is not used as the update source.
        updateEo.setId(shareGoodsOrderEo.getId());
        updateEo.setOrderStatus(ShareGoodsOrderStatusEnum.COMPLETED.getCode());
        updateEo.setRemark(auditReqDto.getRemark());
        shareGoodsOrderDomain.updateSelective(updateEo);

        // 记录审核日志
        auditOrderResult(auditReqDto, shareGoodsOrderEo);
    }

    /**
     * 审核不通过
     *
     * @param auditReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditFailedOrder(ShareGoodsOrderAuditReqDto auditReqDto, ShareGoodsOrderEo shareGoodsOrderEo) {
        log.info("auditPassFailedOrder==>审核不通过,auditReqDto:{},ShareGoodsOrderEo:{}",
                JSON.toJSONString(auditReqDto), JSON.toJSONString(shareGoodsOrderEo));

        ShareGoodsOrderEo updateEo = new ShareGoodsOrderEo();
        updateEo.setId(shareGoodsOrderEo.getId());
        // No inventory moves on rejection; auditCheckParams has already required a non-blank
        // remark for this result. A REJECT order can later be changed through editShareGoodsOrder.
        updateEo.setOrderStatus(ShareGoodsOrderStatusEnum.REJECT.getCode());
        updateEo.setRemark(auditReqDto.getRemark());
        shareGoodsOrderDomain.updateSelective(updateEo);

        // 记录审核日志
        auditOrderResult(auditReqDto, shareGoodsOrderEo);
    }


    /**
     * 保存操作审核信息
     *
     * @param auditReqDto 审核参数对象
     * @param shareGoodsOrderEo   分货单
     */
    private void auditOrderResult(ShareGoodsOrderAuditReqDto auditReqDto, ShareGoodsOrderEo shareGoodsOrderEo) {
        // Audit records are keyed by order number and share-goods order type, and copy the
        // platform number, business type and extension from the header.
        OrderAuditEo orderAuditEo = new OrderAuditEo();
        orderAuditEo.setPlatformOrderNo(shareGoodsOrderEo.getPlatformNo());
        orderAuditEo.setOrderNo(shareGoodsOrderEo.getOrderNo());
        orderAuditEo.setOrderType(SHARE_GOODS_ORDER);
        orderAuditEo.setBusinessType(shareGoodsOrderEo.getBusinessType());
        orderAuditEo.setAuditResult(auditReqDto.getAuditResult());
        orderAuditEo.setRemark(auditReqDto.getRemark());
        // The user fields come from the request. The batch path fills them in auditCheckParams,
        // but the requests built in execAudit and autoShareGoodsByDisableWarehouse carry none, so
        // there the user id, user name, create person and update person stay unset.
        orderAuditEo.setAuditUserId(auditReqDto.getAuditUserId());
        orderAuditEo.setAuditUserName(auditReqDto.getAuditUserName());
        orderAuditEo.setUpdateTime(new Date());
        orderAuditEo.setCreateTime(new Date());
        // A null tenant or instance id from context is stored as -1.
        orderAuditEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId().longValue());
        orderAuditEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId().longValue());
        orderAuditEo.setUpdatePerson(auditReqDto.getAuditUserName());
        orderAuditEo.setCreatePerson(auditReqDto.getAuditUserName());
        orderAuditEo.setExtension(shareGoodsOrderEo.getExtension());

        orderAuditDomain.insert(orderAuditEo);
    }


    /**
     * Creates an order for a platform request and passes its audit straight away. Creation goes
     * through self.execCreate in its own transaction, which commits before the audit starts unless
     * a caller's transaction is active. execAudit then runs self.auditPassOrder separately, so a
     * failing audit leaves the created order in WAIT_AUDIT.
     */
    @Override
    public void createAndAuditShareGoodsOrder(ShareGoodsAutoAuditReqDto auditReqDto) {
        //校验参数
        this.paramsValid(auditReqDto);

        //同平台订单，不允许重复生成信息
        if(StringUtils.isNotBlank(auditReqDto.getPlatformNo())){
            // Any live order already carrying this platform number makes the call return quietly,
            // without creating or auditing anything.
            List<ShareGoodsOrderEo> shareGoodsOrderEos = shareGoodsOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(ShareGoodsOrderEo.class)
                    .eq(ShareGoodsOrderEo::getPlatformNo, auditReqDto.getPlatformNo())
                    .eq(ShareGoodsOrderEo::getDr, YesNoHelper.NO));
            if(CollectionUtils.isNotEmpty(shareGoodsOrderEos)){
                log.info("该请求已生成过分货单");
                return;
            }
        }

        //调度分货单
        auditReqDto.setOrderNo(null);
        self.execCreate(auditReqDto);

        //审核分货单
        execAudit(auditReqDto);
    }

    @Override
    public void autoShareGoodsByDisableWarehouse(VirtualWarehouseEo virtualWarehouseEo) {
        //子仓自动分货，获取所有该子仓的虚拟库存，子仓SKU全调度到主仓中
        if(!VirtualWarehouseTypeEnum.SUB.getCode().equals(virtualWarehouseEo.getWarehouseType())){
            // Only SUB warehouses qualify; a group is also required to locate the overall
            // warehouse.
            throw new BizException("不是供货子仓，不支持自动分货");
        }
        AssertUtils.notNull(virtualWarehouseEo.getGroupId(), "该供货子仓没有分组，无法自动分货");

        //查询该供货子仓所属分组的主仓
        List<VirtualWarehouseEo> virtualWarehouseEos = virtualWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(VirtualWarehouseEo.class)
                .eq(VirtualWarehouseEo::getGroupId, virtualWarehouseEo.getGroupId())
                .eq(VirtualWarehouseEo::getWarehouseType, VirtualWarehouseTypeEnum.OVERALL.getCode())
                .eq(VirtualWarehouseEo::getWarehouseStatus, EnableDisableEnum.ENABLE.getCode())
                .eq(VirtualWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(virtualWarehouseEos, "找不到有效关联的主供货仓信息");
        // Exactly one enabled, live OVERALL warehouse must exist in the group; it becomes the
        // receive side.
        if(virtualWarehouseEos.size() > 1){
            throw new BizException("效关联的主供货仓信息不唯一");
        }
        // The header and details are built here directly instead of through
        // generateShareGoodsOrder, so checkParams' validation is not applied to this order.
        VirtualWarehouseEo masterVirtualWarehouseEo = virtualWarehouseEos.get(0);

        //获取子仓虚拟库存
        List<VirtualInventoryEo> virtualInventoryEos = virtualInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(VirtualInventoryEo.class)
                .eq(VirtualInventoryEo::getWarehouseCode, virtualWarehouseEo.getWarehouseCode())
                .eq(VirtualInventoryEo::getDr, YesNoHelper.NO));
        // A sub warehouse with no live inventory rows produces no order.
        if(CollectionUtils.isEmpty(virtualInventoryEos)){
            return;
        }
        ShareGoodsOrderEo shareGoodsOrderEo = new ShareGoodsOrderEo();
        String orderNo = GenerateCodeUtils.getStrategy(GenerateCodeStrategyEnum.SHARE_GOODS_ORDER.getCode()).getCode();
        shareGoodsOrderEo.setOrderNo(orderNo);
        shareGoodsOrderEo.setOrderStatus(ShareGoodsOrderStatusEnum.WAIT_AUDIT.getCode());
        shareGoodsOrderEo.setBusinessType(ShareGoodBusinessTypeEnum.AUTO.getCode());
        shareGoodsOrderEo.setReceiveWarehouseId(masterVirtualWarehouseEo.getId());
        shareGoodsOrderEo.setReceiveWarehouseCode(masterVirtualWarehouseEo.getWarehouseCode());
        shareGoodsOrderEo.setReceiveWarehouseName(masterVirtualWarehouseEo.getWarehouseName());
        shareGoodsOrderEo.setSupplyWarehouseId(virtualWarehouseEo.getId());
        shareGoodsOrderEo.setSupplyWarehouseCode(virtualWarehouseEo.getWarehouseCode());
        shareGoodsOrderEo.setSupplyWarehouseName(virtualWarehouseEo.getWarehouseName());
        shareGoodsOrderEo.setRemark("子仓禁用，自动分货");

        List<ShareGoodsOrderDetailEo> detailEos = Lists.newArrayList();
        BigDecimal totalCount = BigDecimal.ZERO;
        for (VirtualInventoryEo virtualInventoryEo : virtualInventoryEos) {
            ShareGoodsOrderDetailEo detailEo = new ShareGoodsOrderDetailEo();
            detailEo.setOrderNo(orderNo);
            // The whole available quantity moves. Example: rows A:5, B:0 and C:2 give lines A:5
            // and C:2 with a total of 7; zero lines, as judged by BigDecimalUtils.eqZero, are
            // skipped.
            detailEo.setQuantity(virtualInventoryEo.getAvailable());
            if(BigDecimalUtils.eqZero(detailEo.getQuantity())){
                continue;
            }
            detailEo.setSkuCode(virtualInventoryEo.getSkuCode());
            detailEo.setSkuName(virtualInventoryEo.getSkuName());
            totalCount = BigDecimalUtils.add(totalCount, detailEo.getQuantity());
            detailEos.add(detailEo);
        }
        if(CollectionUtils.isEmpty(detailEos)){
            // When every row is zero, no order is written.
            return;
        }
        shareGoodsOrderEo.setTotalQuantity(totalCount);

        //生成分货单
        shareGoodsOrderDomain.insert(shareGoodsOrderEo);
        // auditPassOrder updates the header by shareGoodsOrderEo's id, so this relies on the
        // insert above having filled in that id.
        shareGoodsOrderDetailDomain.insertBatch(detailEos);

        //审核分货单
        ShareGoodsOrderAuditReqDto auditReqDto = new ShareGoodsOrderAuditReqDto();
        auditReqDto.setAuditResult(OrderAuditResultEnum.AUDIT_PASS.getCode());
        auditReqDto.setOrderNo(orderNo);
        auditReqDto.setRemark("自动审核通过");

        // Called directly on this rather than through self, so auditPassOrder's own @Transactional
        // setting is not applied by the proxy here.
        auditPassOrder(auditReqDto, shareGoodsOrderEo, detailEos);
    }


    private void paramsValid(ShareGoodsAutoAuditReqDto auditReqDto) {
        // All four fields are required before any lookup; the platform number is also the key for
        // the duplicate check in createAndAuditShareGoodsOrder.
        AssertUtils.notBlank(auditReqDto.getSupplyWarehouseCode(), "供货逻辑仓仓库编号不能为空");
        AssertUtils.notBlank(auditReqDto.getPlatformNo(), "平台订单/项目编号不能为空");
        AssertUtils.notBlank(auditReqDto.getLineType(), "线上线下类型不能为空");
        AssertUtils.notEmpty(auditReqDto.getDetailList(), "分货明细不能为空");
    }


    /**
     * Resolves both warehouses for an automatic order. The logic warehouse's single enabled
     * sharing relation names a sharing strategy, whose virtual warehouse is the supply side. The
     * one warehouse in that warehouse's group with the requested line type is the receive side.
     * generateShareGoodsOrder then runs inside this transaction, where checkParams revalidates and
     * rewrites the warehouse ids and names from its own query.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void execCreate(ShareGoodsAutoAuditReqDto auditReqDto) {
        //查询逻辑仓的可用供货关系
        String logicWarehouseCode = auditReqDto.getSupplyWarehouseCode();
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(InventorySharedWarehouseEo.class)
                .eq(InventorySharedWarehouseEo::getWarehouseCode, logicWarehouseCode)
                .eq(InventorySharedWarehouseEo::getStatus, EnableDisableEnum.ENABLE.getCode())
                .eq(InventorySharedWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(inventorySharedWarehouseEos, "查询不到有效供货关系");
        // With several enabled relations, nothing is created and the request's number is not set,
        // which execAudit then treats as nothing to audit.
        if(inventorySharedWarehouseEos.size() > 1){
            log.info("供货策略不唯一, 不支持自动分货");
            return;
        }
        //查询可用供货策略
        InventorySharedWarehouseEo inventorySharedWarehouseEo = inventorySharedWarehouseEos.get(0);
        String sharedCode = inventorySharedWarehouseEo.getSharedCode();

        List<InventorySharedEo> inventorySharedEos = inventorySharedDomain.getMapper().selectList(Wrappers.lambdaQuery(InventorySharedEo.class)
                .eq(InventorySharedEo::getSharedCode, sharedCode)
                .eq(InventorySharedEo::getSharedStatus, EnableDisableEnum.ENABLE.getCode())
                .eq(InventorySharedEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(inventorySharedEos, "查询不到有效供货策略");
        // Takes the first enabled strategy if more than one matches the shared code.
        InventorySharedEo inventorySharedEo = inventorySharedEos.get(0);
        //获取供货主仓
        VirtualWarehouseRespDto virtualWarehouseRespDto = virtualWarehouseService.queryByCode(inventorySharedEo.getVirtualWarehouseCode());
        // The supply warehouse must exist and belong to a group, since that group decides the
        // receive warehouse.
        AssertUtils.notNull(virtualWarehouseRespDto, "获取不到逻辑仓对应供货主仓仓库信息");
        AssertUtils.notNull(virtualWarehouseRespDto.getGroupId(),"该供货主仓未设置供货分组");

        VirtualWarehousePageReqDto virtualWarehousePageReqDto = new VirtualWarehousePageReqDto();
        virtualWarehousePageReqDto.setGroupId(virtualWarehouseRespDto.getGroupId());
        virtualWarehousePageReqDto.setLineType(auditReqDto.getLineType());
        PageInfo<VirtualWarehouseRespDto> virtualWarehouseRespDtoPageInfo = virtualWarehouseService.queryByPage(virtualWarehousePageReqDto);
        log.info("查询的分货单请求线上/线下供货仓信息：{}", JSON.toJSONString(virtualWarehouseRespDtoPageInfo.getList()));
        AssertUtils.notEmpty(virtualWarehouseRespDtoPageInfo.getList(), "获取不到分组对应指定线上/线下仓");
        // Exactly one warehouse with the requested line type may exist in the group. If that match
        // is the supply warehouse itself, checkParams rejects the order because the two codes are
        // equal.
        AssertUtils.isTrue(virtualWarehouseRespDtoPageInfo.getList().size() <= 1, "获取到多个分组对应的指定线上/线下仓");

        //调度分货单
        ShareGoodsOrderReqDto addReqDto = new ShareGoodsOrderReqDto();

        // Copies like-named properties from the automatic request, including its order number,
        // which is null on the createAndAuditShareGoodsOrder path; the assignments below then
        // override the warehouse fields.
        BeanUtils.copyProperties(auditReqDto, addReqDto);
        addReqDto.setSupplyWarehouseId(virtualWarehouseRespDto.getId());
        addReqDto.setSupplyWarehouseCode(virtualWarehouseRespDto.getWarehouseCode());
        addReqDto.setSupplyWarehouseName(virtualWarehouseRespDto.getWarehouseName());


        VirtualWarehouseRespDto receiveWarehouseRespDto = virtualWarehouseRespDtoPageInfo.getList().get(0);
        addReqDto.setReceiveWarehouseCode(receiveWarehouseRespDto.getWarehouseCode());
        addReqDto.setReceiveWarehouseId(receiveWarehouseRespDto.getId());
        addReqDto.setReceiveWarehouseName(receiveWarehouseRespDto.getWarehouseName());
        addReqDto.setDetailList(auditReqDto.getDetailList());
        // Generates the number here instead of leaving it to generateShareGoodsOrder, so that it
        // can be written back to the caller.
        String orderNo = StringUtils.isNotBlank(addReqDto.getOrderNo()) ? addReqDto.getOrderNo() : GenerateCodeUtils.getStrategy(GenerateCodeStrategyEnum.SHARE_GOODS_ORDER.getCode()).getCode();
        addReqDto.setOrderNo(orderNo);
        // execAudit reads the number from this write-back to find the order just created.
        auditReqDto.setOrderNo(orderNo);

        generateShareGoodsOrder(addReqDto);
    }



    private void execAudit(ShareGoodsAutoAuditReqDto auditReqDto) {
        // Audits only when the order is still live and in WAIT_AUDIT; otherwise it returns without
        // doing anything. The pass request is built without audit user fields.
        String orderNo = auditReqDto.getOrderNo();

        QueryWrapper<ShareGoodsOrderEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("order_no", orderNo);
        queryWrapper.eq("order_status", ShareGoodsOrderStatusEnum.WAIT_AUDIT.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<ShareGoodsOrderEo> eos = shareGoodsOrderDomain.getMapper().selectList(queryWrapper);
        if(CollectionUtils.isEmpty(eos)){
            return;
        }
        ShareGoodsOrderEo eo = eos.get(0);

        //查询分货明细
        QueryWrapper<ShareGoodsOrderDetailEo> detailEoQueryWrapper = new QueryWrapper();
        detailEoQueryWrapper.eq("order_no", orderNo);
        detailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Details are passed on without an empty check; auditPassOrder then transfers whatever
        // lines were found.
        List<ShareGoodsOrderDetailEo> orderDetailEoList = shareGoodsOrderDetailDomain.getMapper().selectList(detailEoQueryWrapper);


        //审核分货单
        ShareGoodsOrderAuditReqDto auditPassReqDto = new ShareGoodsOrderAuditReqDto();
        auditPassReqDto.setAuditResult(OrderAuditResultEnum.AUDIT_PASS.getCode());
        auditPassReqDto.setOrderNo(auditReqDto.getOrderNo());
        auditPassReqDto.setRemark("自动审核通过");
        // Goes through self, so the pass runs under auditPassOrder's own transaction, separate
        // from the creation that has already committed.
        self.auditPassOrder(auditPassReqDto, eo, orderDetailEoList);

    }



    /**
     * 根据id查询信息
     *
     * @param id
     * @return
     */
    @Override
    public ShareGoodsOrderEo selectByPrimaryKey(Long id) {
        log.info("根据id查询信息参数：[id:{}]", id);
        // Delegates straight to the domain lookup by id; no dr filter is added here.
        return shareGoodsOrderDomain.selectByPrimaryKey(id);
    }

    /**
     * 分页查询
     *
     * @param queryDto 查询参数对象
     * @return list
     */
    @Override
    public PageInfo<ShareGoodsOrderRespDto> queryByPage(ShareGoodsOrderQueryDto queryDto) {
        log.info("queryByPage==>分页查询,queryDto:{}", JSON.toJSONString(queryDto));
        // Page number and size must both be positive before any query runs.
        checkParams(queryDto);

        QueryWrapper<ShareGoodsOrderEo> queryWrapper = buildQueryWrapper(queryDto);
        // PageHelper applies only to the next query on this thread, so startPage must stay
        // immediately before selectList.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<ShareGoodsOrderEo> list = shareGoodsOrderDomain.getMapper().selectList(queryWrapper);

        if (CollectionUtils.isEmpty(list)) {
            // An empty result returns a default PageInfo, which does not echo the requested page
            // number or size.
            return new PageInfo<>();
        }

        PageInfo<ShareGoodsOrderEo> selectPage = new PageInfo(list);
        PageInfo<ShareGoodsOrderRespDto> pageInfo = new PageInfo();
        // Copies the paging totals from selectPage but skips list, whose element type differs and
        // which is set from dtoList below.
        CubeBeanUtils.copyProperties(pageInfo, selectPage, new String[]{"list", "navigatepageNums"});
        List<ShareGoodsOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, dtoList, ShareGoodsOrderRespDto.class);
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    /**
     * 分货单统计
     *
     * @param queryDto 查询参数对象
     * @return
     */
    @Override
    public ShareGoodsOrderCountRespDto shareGoodsOrderCount(ShareGoodsOrderQueryDto queryDto) {
        // Each count needs its own wrapper because eq adds a condition to the wrapper it is called
        // on; reusing one wrapper would stack the status conditions. No null check is made on
        // queryDto here.
        ShareGoodsOrderCountRespDto shareDto = new ShareGoodsOrderCountRespDto();

        QueryWrapper<ShareGoodsOrderEo> queryWrapper = buildQueryWrapper(queryDto);
        QueryWrapper<ShareGoodsOrderEo> queryWrapperWaitAudit = buildQueryWrapper(queryDto);
        QueryWrapper<ShareGoodsOrderEo> queryWrapperCancel = buildQueryWrapper(queryDto);
        QueryWrapper<ShareGoodsOrderEo> queryWrapperCompleted = buildQueryWrapper(queryDto);
        QueryWrapper<ShareGoodsOrderEo> queryWrapperReject = buildQueryWrapper(queryDto);
        QueryWrapper<ShareGoodsOrderEo> queryWrapperFailed = buildQueryWrapper(queryDto);

        // Every count includes the query's own filters. Example: if queryDto.orderStatus is
        // REJECT, total and reject count the same rows, and the other status counts are zero
        // because two different status equalities cannot both hold.
        shareDto.setTotal(shareGoodsOrderDomain.getMapper().count(queryWrapper));

        shareDto.setWaitAudit(shareGoodsOrderDomain.getMapper().count(queryWrapperWaitAudit.eq("order_status", ShareGoodsOrderStatusEnum.WAIT_AUDIT.getCode())));

        shareDto.setCancel(shareGoodsOrderDomain.getMapper().count(queryWrapperCancel.eq("order_status", ShareGoodsOrderStatusEnum.CANCEL.getCode())));

        shareDto.setCompleted(shareGoodsOrderDomain.getMapper().count(queryWrapperCompleted.eq("order_status", ShareGoodsOrderStatusEnum.COMPLETED.getCode())));

        shareDto.setReject(shareGoodsOrderDomain.getMapper().count(queryWrapperReject.eq("order_status", ShareGoodsOrderStatusEnum.REJECT.getCode())));

        shareDto.setAuditPassOperationFailed(shareGoodsOrderDomain.getMapper().count(queryWrapperFailed.eq("order_status", ShareGoodsOrderStatusEnum.AUDIT_PASS_OPERATION_FAILED.getCode())));
        return shareDto;
    }

    /**
     * 查询分货单信息
     *
     * @param queryDto 查询参数对象
     * @return
     */
    @Override
    public List<ShareGoodsOrderRespDto> queryByParam(ShareGoodsOrderQueryDto queryDto) {
        log.info("查询参数：[{}]", JSON.toJSONString(queryDto));
        // Uses the same filters as queryByPage but without paging, so every match is returned; an
        // empty match gives an empty list, not null.
        AssertUtils.isTrue(null != queryDto, "参数不能为空");

        QueryWrapper<ShareGoodsOrderEo> queryWrapper = buildQueryWrapper(queryDto);
        List<ShareGoodsOrderEo> list = shareGoodsOrderDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        List<ShareGoodsOrderRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, list, ShareGoodsOrderRespDto.class);
        return dtoList;
    }

    /**
     * 查询订单详情信息
     *
     * @param orderNo 单据号
     * @return
     */
    @Override
    public ShareGoodsOrderRespDto queryByOrderNo(String orderNo) {
        // Returns null when no live order has this number, otherwise the first live header. Its
        // audit records are attached only when some exist.
        log.info("根据分货单号查询详情：[{}]", orderNo);
        // 分货单号不能为空
        AssertUtils.isTrue(StringUtils.isNotBlank(orderNo), "分货单号不能为空");

        // 查询分货单基础信息
        QueryWrapper<ShareGoodsOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("order_no", orderNo);
        queryWrapper.eq("dr", 0);
        List<ShareGoodsOrderEo> list = shareGoodsOrderDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        ShareGoodsOrderRespDto respDto = new ShareGoodsOrderRespDto();
        CubeBeanUtils.copyProperties(respDto, list.get(0));

        // 查询审核记录信息
        QueryWrapper<OrderAuditEo> auditEoQueryWrapper = new QueryWrapper<>();
        // Audit records are matched by order number alone, not by order type.
        auditEoQueryWrapper.eq("order_no", orderNo);
        auditEoQueryWrapper.eq("dr", 0);
        List<OrderAuditEo> auditEos = orderAuditDomain.getMapper().selectList(auditEoQueryWrapper);
        if (CollectionUtils.isNotEmpty(auditEos)) {
            List<OrderAuditRespDto> auditRespDtos = new ArrayList<>();
            CubeBeanUtils.copyCollection(auditRespDtos, auditEos, OrderAuditRespDto.class);
            respDto.setOrderAuditList(auditRespDtos);
        }
        return respDto;
    }

    private void checkParams(ShareGoodsOrderQueryDto queryDto) {
        // Null or non-positive page values are rejected before the wrapper is built.
        AssertUtils.isTrue(null != queryDto, "参数不能为空");
        AssertUtils.isTrue(null != queryDto.getPageNum() && queryDto.getPageNum() > 0, "分页页码参数有误");
        AssertUtils.isTrue(null != queryDto.getPageSize() && queryDto.getPageSize() > 0, "分页大小参数有误");
    }

    /**
     * 构建查询条件
     *
     * @param queryDto 页面查询条件
     * @return
     */
    private QueryWrapper<ShareGoodsOrderEo> buildQueryWrapper(ShareGoodsOrderQueryDto queryDto) {

        // Builds the shared filter set and may rewrite queryDto itself: a multi-number orderNo is
        // moved into orderNoList and cleared. Later calls with the same queryDto therefore still
        // filter on the list.
        QueryWrapper<ShareGoodsOrderEo> queryWrapper = new QueryWrapper();
        // 分货单号
        if (StringUtils.isNotEmpty(queryDto.getOrderNo())) {
            // Full-width commas are first turned into ASCII commas. Example: "A，B" becomes ["A",
            // "B"] and is matched exactly through IN, while a single "A" stays in orderNo and is
            // matched with LIKE.
            List<String> strings = Arrays.asList(queryDto.getOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                queryDto.setOrderNoList(strings);
                // 因为修改了成 in 查询，所以设置为空
                queryDto.setOrderNo(null);
            }
        }


        String orderNo = queryDto.getOrderNo();
        if (StringUtils.isNotBlank(orderNo)) {
            // LIKE matches the value anywhere in the number, so a partial number finds every order
            // containing it.
            queryWrapper.like("order_no", orderNo);
        }

        if (CollectionUtils.isNotEmpty(queryDto.getOrderNoList())) {
            queryWrapper.in("order_no", queryDto.getOrderNoList());
        }


        //平台订单/项目编号
        String platformNo = queryDto.getPlatformNo();
        if (StringUtils.isNotBlank(platformNo)) {
            queryWrapper.like("platform_no", platformNo);
        }

        // 分货单状态
        String orderStatus = queryDto.getOrderStatus();
        if (StringUtils.isNotBlank(orderStatus)) {
            queryWrapper.eq("order_status", orderStatus);
        }

        // 接收仓仓库编码
        String receiveWarehouseCode = queryDto.getReceiveWarehouseCode();
        if (StringUtils.isNotBlank(receiveWarehouseCode)) {
            queryWrapper.like("receive_warehouse_code", receiveWarehouseCode);
        }
        // 接收仓仓库名称
        String receiveWarehouseName = queryDto.getReceiveWarehouseName();
        if (StringUtils.isNotBlank(receiveWarehouseName)) {
            queryWrapper.like("receive_warehouse_name", receiveWarehouseName);
        }

        // 业务类型
        if (StringUtils.isNotBlank(queryDto.getBusinessType())) {
            queryWrapper.eq("business_type", queryDto.getBusinessType());
        }

        // 供货仓仓库编码
        String supplyWarehouseCode = queryDto.getSupplyWarehouseCode();
        if (StringUtils.isNotBlank(supplyWarehouseCode)) {
            queryWrapper.like("supply_warehouse_code", supplyWarehouseCode);
        }
        // 供货仓仓库名称
        String supplyWarehouseName = queryDto.getSupplyWarehouseName();
        if (StringUtils.isNotBlank(supplyWarehouseName)) {
            queryWrapper.like("supply_warehouse_name", supplyWarehouseName);
        }


        // 创建开始时间
        String createTimeStart = queryDto.getCreateTimeStart();
        // 创建结束时间
        String createTimeEnd = queryDto.getCreateTimeEnd();
        // Applied only when both bounds are given. With start S and end E, create_time must lie
        // between "S 00:00:00" and "E 23:59:59", which covers both whole days; with only one bound
        // given, no time filter is applied.
        if (StringUtils.isNotBlank(createTimeStart) && StringUtils.isNotBlank(createTimeEnd)) {
            queryWrapper.ge("create_time", createTimeStart + " 00:00:00");
            queryWrapper.le("create_time", createTimeEnd + " 23:59:59");
        }

        // Only live rows, for every caller of this builder.
        queryWrapper.eq("dr", 0);
        String orderByDesc = queryDto.getOrderByDesc();
        // A value failing SORT_COLUMNS_PATTERN is ignored and the query stays unsorted; the
        // trimmed value is the one checked and the one used.
        if (StringUtils.isNotBlank(orderByDesc) && SORT_COLUMNS_PATTERN.matcher(orderByDesc.trim()).matches()) {
            queryWrapper.orderByDesc(orderByDesc.trim());
        }
        return queryWrapper;
    }
}
