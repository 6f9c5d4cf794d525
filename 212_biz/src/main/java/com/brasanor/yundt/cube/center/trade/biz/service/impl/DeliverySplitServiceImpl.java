/*
 * Splits a delivery order into child deliveries, either by hand from a request that lists child
 * items and quantities, or automatically from a tenant-level JSON setting read from the dictionary
 * service. The manual path checks the request, cancels the parent, inserts the child headers,
 * items and order links, raises the root's split count and publishes a split message, all in one
 * transaction. The automatic paths apply rules in a fixed order: SKUs that ship alone, then
 * item-property values, then packing one-piece copies by cargo weight. Each helper removes the
 * items it claims from a shared working list, so an earlier rule takes precedence and whatever
 * remains becomes one leftover group.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliverySplitFlagEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.SwitchEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderSettingEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverySplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderSettingRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.DeliveryProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliverySplitVo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliverySplitService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryOrderVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeliverySplitServiceImpl implements IDeliverySplitService {

    /**
     * Only the manual and automatic entry points log, usually with the delivery number so a split
     * or a skipped split can be traced.
     */
    private static Logger logger = LoggerFactory.getLogger(DeliverySplitServiceImpl.class);

    /**
     * Holds the delivery headers: parents are updated through it and child headers are inserted
     * through it.
     */
    @Autowired
    private OrderDeliveryDas orderDeliveryDas;
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;
    @Autowired
    private DeliveryItemDas deliveryItemDas;
    /**
     * Loads a delivery with its items and order links by number, and resolves the root delivery
     * that carries the split counter.
     */
    @Autowired
    private IDeliveryService deliveryService;

    /**
     * Publishes the parent-and-children split message once the rows have been written.
     */
    @Autowired
    private DeliveryProducer deliveryProducer;
    /**
     * Provides the tenant dictionary entry whose value is the automatic-split setting as JSON.
     */
    @Autowired
    private IDictQueryApi dictQueryApi;

    /**
     * Looks up cargo records by code; their quantity field is the per-piece weight that is
     * compared with the split weight.
     */
    @Autowired
    private ICargoQueryApi cargoQueryApi;

    /**
     * 手动拆分：父发货单更新为已取消，按入参生成子发货单
     *
     * @param deliverySplitReqDto 拆分请求
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void manualSplit(DeliverySplitReqDto deliverySplitReqDto) {
        // The whole request is logged as JSON before any check, so a rejected split still shows
        // what was asked for.
        logger.info("手动拆分发货单，入参：{}", JSON.toJSONString(deliverySplitReqDto));

//		1.1检验发货单状态，拆分次数等信息
        DeliveryVo deliveryVo = deliveryService.getDeliveryByDeliveryNo(deliverySplitReqDto.getDeliveryNo());
        // Any BizException thrown here or later rolls back the whole method, because of
        // rollbackFor = Exception.class.
        if (null == deliveryVo) {
            throw new BizException("找不到该发货单信息！");
        }
        OrderDeliveryEo orderDelivery = deliveryVo.getOrderDelivery();

        // Only a delivery still waiting for confirmation can be split; any other status is
        // rejected before anything is written.
        if (!DeliveryStatusEnum.TO_CONFIRM.getStatus().equals(orderDelivery.getDeliveryStatus())) {
            logger.error("手动拆分发货单:{}失败，发货单状态不为待确认状态，不能拆分，当前发货单状态：{}",
                    deliverySplitReqDto.getDeliveryNo(), orderDelivery.getDeliveryStatus());
            throw new BizException("发货单状态已变更，不支持拆分！");
        }

//        获取根发货单
        OrderDeliveryEo rootDelivery = deliveryService.getRootDelivery(deliveryVo.getOrderDelivery());
        // Counts 0, 1 and 2 pass; a root at 2 is split and becomes 3, and the next attempt on any
        // delivery under it is rejected.
        if (rootDelivery.getSplitCount() >= 3) {
            logger.error("手动拆分发货单:{}失败，拆单次数已达到上限，当前拆单次数：SplitCount{}！",
                    deliverySplitReqDto.getDeliveryNo(), rootDelivery.getSplitCount());
            throw new BizException("拆单次数已达到上限，不能再拆分！");
        }
        List<DeliveryItemEo> deliveryItems = deliveryVo.getDeliveryItems();
        // Only the first order link is used; every child gets a copy of it, and its order number
        // seeds the new delivery numbers.
        RefDeliveryOrderEo refDeliveryOrder = deliveryVo.getRefDeliveryOrders().get(0);
//		1.2更新父发货单为已取消

        Map<Long, DeliveryItemEo> deliveryItemMap = deliveryItems.stream().
                collect(Collectors.toMap(BaseEo::getId, o -> o));
        // Sums the quantity asked of each parent item across all children, because one parent item
        // may be spread over several children.
        Map<Long, Integer> splitItemNumMap = new HashMap<>();
        // Every check runs before the first write, so a rejected request stops before the parent
        // is cancelled or any child is inserted.
        for (DeliverySplitReqDto.ChildDto splitChild : deliverySplitReqDto.getChilds()) {
            for (DeliverySplitReqDto.ChildItemDto splitChildItem : splitChild.getChildItems()) {
                DeliveryItemEo parentItem = deliveryItemMap.get(splitChildItem.getDeliveryItemId());
                if (null == parentItem) {
                    logger.error("手动拆分发货单:{}失败，明细不属于该发货单：{}",
                            deliverySplitReqDto.getDeliveryNo(), splitChildItem.getDeliveryItemId());
                    throw new BizException("拆分明细不属于该发货单，不能拆分！");
                }
                Integer splitNum = splitChildItem.getItemNum();
                // A null quantity is left out of the totals; the child item is still inserted
                // later with a null quantity.
                if (null == splitNum) {
                    continue;
                }
                if (splitNum < 0) {
                    throw new BizException("拆分数量不能小于0！");
                }
                // merge returns the running total, e.g. a parent item of 10 split 4 into child A
                // and 7 into child B gives 4 and then 11, which is over 10 and rejected. Only this
                // upper bound is checked; a total below the original passes.
                int totalNum = splitItemNumMap.merge(parentItem.getId(), splitNum, Integer::sum);
                // A parent item with a null quantity counts as 0, so any positive split of it is
                // rejected.
                int originNum = null == parentItem.getItemNum() ? 0 : parentItem.getItemNum();
                if (totalNum > originNum) {
                    logger.error("手动拆分发货单:{}失败，明细：{}拆分数量：{}超过原数量：{}",
                            deliverySplitReqDto.getDeliveryNo(), parentItem.getId(), totalNum, originNum);
                    throw new BizException("拆分数量超过发货明细数量，不能拆分！");
                }
            }
        }
        // A fresh object carrying only the id and the cancel and split fields is passed to
        // updateSelective, so the parent's other columns are left as they are.
        OrderDeliveryEo orderDeliveryUpdate = OrderDeliveryEo.newInstance();
        orderDeliveryUpdate.setId(orderDelivery.getId());
        orderDeliveryUpdate.setDeliveryStatus(DeliveryStatusEnum.CANCELED.getStatus());
        orderDeliveryUpdate.setCancelType(DeliveryCancelTypeEnum.MANUAL_SPILT_CANCEL.getType());
        orderDeliveryUpdate.setCancelDesc(DeliveryCancelTypeEnum.MANUAL_SPILT_CANCEL.getDesc());
        orderDeliveryUpdate.setCancelTime(new Date());
        orderDeliveryUpdate.setSplitFlag(DeliverySplitFlagEnum.SPLIT.getFlag());
        orderDeliveryDas.updateSelective(orderDeliveryUpdate);

//		创建新的子发货单
        List<DeliveryVo> deliverySplitChilds = new ArrayList<>();
        List<DeliverySplitReqDto.ChildDto> childs = deliverySplitReqDto.getChilds();
        // Each ChildDto becomes one new delivery with its own number and its own copies of the
        // header, items and order link.
        childs.stream().forEach(childDto -> {
            DeliveryVo deliveryChild = new DeliveryVo();
            String newDeliveryNo = TradeUtil.generateTradeNo(refDeliveryOrder.getOrderNo());

            OrderDeliveryEo orderDeliveryChild = OrderDeliveryEo.newInstance();
            // The copy comes from the parent as it was loaded, not from the cancel update, so the
            // child inherits the to-confirm status. id and the timestamps are excluded so that
            // insert creates a new row.
            BeanUtils.copyProperties(orderDelivery, orderDeliveryChild, "id", "deliveryNo", "createTime", "updateTime");
            orderDeliveryChild.setDeliveryNo(newDeliveryNo);
            orderDeliveryChild.setParentDeliveryNo(orderDelivery.getDeliveryNo());
            orderDeliveryChild.setSplitFlag(DeliverySplitFlagEnum.SPLIT.getFlag());
            // Manual children are always written at split level 1, whatever level the parent had.
            orderDeliveryChild.setSplitLevel(1);
            orderDeliveryDas.insert(orderDeliveryChild);

            List<DeliverySplitReqDto.ChildItemDto> childItems = childDto.getChildItems();
            List<DeliveryItemEo> deliveryItemChilds = new ArrayList<>();
            childItems.stream().forEach(childItemDto -> {
                DeliveryItemEo deliveryItemChild = DeliveryItemEo.newInstance();
                DeliveryItemEo deliveryItemEo = deliveryItemMap.get(childItemDto.getDeliveryItemId());
                // The parent item is looked up again by id; it must exist because the check above
                // rejected any unknown id.
                BeanUtils.copyProperties(deliveryItemEo, deliveryItemChild, "id", "deliveryNo", "itemNo", "createTime", "updateTime");
                deliveryItemChild.setDeliveryNo(newDeliveryNo);
                deliveryItemChild.setItemNum(childItemDto.getItemNum());
                deliveryItemDas.insert(deliveryItemChild);
                // Every requested item is inserted, including those with 0 or a null quantity, but
                // only items with a positive quantity go into the message's item list.
                if (null != childItemDto.getItemNum() && childItemDto.getItemNum() > 0) {
                    deliveryItemChilds.add(deliveryItemChild);
                }
            });

            RefDeliveryOrderEo refDeliveryOrderEo = RefDeliveryOrderEo.newInstance();
            BeanUtils.copyProperties(refDeliveryOrder, refDeliveryOrderEo, "id", "deliveryNo", "createTime", "updateTime");
            refDeliveryOrderEo.setDeliveryNo(newDeliveryNo);
            refDeliveryOrderDas.insert(refDeliveryOrderEo);
            deliveryChild.setOrderDelivery(orderDeliveryChild);
            deliveryChild.setDeliveryItems(deliveryItemChilds);
            deliverySplitChilds.add(deliveryChild);
        });

        // Runs after the children are inserted; if this delivery is itself the root, the same row
        // is updated a second time, here with the incremented count.
        OrderDeliveryEo rootDeliveryUpdate = OrderDeliveryEo.newInstance();
        rootDeliveryUpdate.setId(rootDelivery.getId());
        rootDeliveryUpdate.setSplitCount(rootDelivery.getSplitCount() + 1);
        orderDeliveryDas.updateSelective(rootDeliveryUpdate);

        DeliverySplitVo deliverySplitVo = new DeliverySplitVo();
        DeliverySplitVo.DeliveryParent deliveryParent = new DeliverySplitVo.DeliveryParent();
        // The parent part of the message is copied from the partial update object, so it carries
        // the values set on it above rather than the full parent record.
        BeanUtils.copyProperties(orderDeliveryUpdate, deliveryParent);
        deliverySplitVo.setDeliveryParent(deliveryParent);
        deliverySplitVo.setDeliveryChilds(deliverySplitChilds);

        logger.info("手动拆分发货单完毕，发货单号：{}", orderDelivery.getDeliveryNo());
        // Sent last, from inside the transaction, after every insert and update above has been
        // issued.
        deliveryProducer.sendInventoryDeliverySplit(deliverySplitVo);
    }

    /**
     * Computes the automatic split without writing anything: it returns the child deliveries,
     * fully numbered, or null when the setting is missing, switched off, or yields fewer than two
     * groups.
     */
    @Override
    public List<DeliveryVo> getAutoSplitDelivery(DeliveryOrderVo deliveryOrderVo) {
//        获取配置信息
        OrderSettingRespDto.DeliveryAutoSplitSettingDto deliveryAutoSplitSetting = getDeliveryAutoSplitSetting();
        if (null == deliveryAutoSplitSetting) {
            logger.info("系统自动拆分设置未设置，不进行自动拆分操作。");
            return null;
        }

        // The switch is compared ignoring case with SwitchEnum.ON, so a null or any other value
        // means off.
        if (!SwitchEnum.ON.getValue().equalsIgnoreCase(deliveryAutoSplitSetting.getAutoSplitSwitch())) {
            logger.info("发货单自动拆分开关未开启，不进行自动拆分操作。");
            return null;
        }

        OrderDeliveryEo orderDeliveryEo = deliveryOrderVo.getOrderDelivery();
        List<DeliveryVo> splitResultDeliveryVos = new ArrayList<>();
//        获取待拆分的发货明细
        List<DeliveryItemEo> deliveryItems = BeanUtil.copyList(deliveryOrderVo.getDeliveryItems(), DeliveryItemEo.class);
        // Distinct non-blank cargo serials; when there are none, the weight rules are skipped
        // entirely.
        List<String> cargoCodes = deliveryItems.stream().filter(o -> StringUtils.isNotBlank(o.getCargoSerial())).
                map(StdDeliveryItemEo::getCargoSerial).distinct().collect(Collectors.toList());

        List<DeliveryVo> itemSkuAndPropertyVos = new ArrayList<>();
        List<DeliveryVo> weightDeliveryVos = new ArrayList<>();

//        1.判断是否允许单独成单
        if (SwitchEnum.ON.getValue().equalsIgnoreCase(deliveryAutoSplitSetting.getAloneOrderSwitch())) {
//          单独成单：过滤出单独成单的发货单
            List<DeliveryVo> deliveryVos = splitByAloneOrderSetting(deliveryAutoSplitSetting, deliveryItems);
            if (CollectionUtils.isNotEmpty(deliveryVos)) {
                itemSkuAndPropertyVos.addAll(deliveryVos);
            }
        }

//        2.判断商品属性设置是否启用
        List<OrderSettingReqDto.DeliveryAutoSplitSettingItemPropertyDto> splitByItemPropertys = deliveryAutoSplitSetting.getSplitByItemPropertys();
        // Property groups are built from what the alone-order rule left, and are added after the
        // alone-order groups.
        if (CollectionUtils.isNotEmpty(splitByItemPropertys)) {
//          根据商品的属性拆分设置进行拆分
            List<DeliveryVo> deliveryVos = splitByItemProperty(deliveryAutoSplitSetting, deliveryItems);
            if (CollectionUtils.isNotEmpty(deliveryVos)) {
                itemSkuAndPropertyVos.addAll(deliveryVos);
            }
        }

//        3.判断是否根据重量拆分
        if (SwitchEnum.ON.getValue().equalsIgnoreCase(deliveryAutoSplitSetting.getSplitByWeightSwitch()) &&
                CollectionUtils.isNotEmpty(cargoCodes)) {
//          获取商品重量
            List<CargoRespDto> cargos = cargoQueryApi.listByCodes(cargoCodes).getData();
            if (CollectionUtils.isNotEmpty(cargos)) {
                // Collectors.toMap throws if the cargo service returns two records with the same
                // code.
                Map<String, CargoRespDto> cargoMap = cargos.stream().collect(Collectors.toMap(CargoRespDto::getCode, o -> o));
                if (CollectionUtils.isNotEmpty(itemSkuAndPropertyVos)) {
                    // Each group is replaced by the weight groups built from its items; the
                    // original group object itself isn't added.
                    for (DeliveryVo deliveryVo : itemSkuAndPropertyVos) {
                        List<DeliveryItemEo> items = deliveryVo.getDeliveryItems();
                        List<DeliveryVo> deliveryVos = splitByWeightSetting(deliveryAutoSplitSetting, items, cargoCodes, cargoMap);
                        splitResultDeliveryVos.addAll(deliveryVos);
                    }
                }
                List<DeliveryVo> deliveryVos = splitByWeightSetting(deliveryAutoSplitSetting, deliveryItems, cargoCodes, cargoMap);
                if (CollectionUtils.isNotEmpty(deliveryVos)) {
                    splitResultDeliveryVos.addAll(deliveryVos);
                }
                // The weighted items are already in weight groups as one-piece copies, and
                // splitByWeightSetting removed only the no-weight ones. Clearing the list stops
                // the rest from being added again as the leftover group below.
                deliveryItems.clear();
            }
        } else {
            // Without weight splitting, the alone and property groups go into the result as they
            // are, and unclaimed items become the leftover group below.
            splitResultDeliveryVos.addAll(itemSkuAndPropertyVos);
        }

        if (CollectionUtils.isNotEmpty(weightDeliveryVos)) {
//           第一个单为无重量单时，将其明细与下一个单合并
            if (YesNoEnum.NO.getValue().equals(weightDeliveryVos.get(0).getIfWeight()) && weightDeliveryVos.size() > 1) {
                List<DeliveryItemEo> deliveryItems0 = weightDeliveryVos.get(0).getDeliveryItems();
                List<DeliveryItemEo> deliveryItems1 = weightDeliveryVos.get(1).getDeliveryItems();
                deliveryItems0.addAll(deliveryItems1);
                weightDeliveryVos.get(1).setDeliveryItems(deliveryItems0);
                weightDeliveryVos.remove(0);
            }
            splitResultDeliveryVos.addAll(weightDeliveryVos);
        }
        // Items no rule claimed form one last group, so every item of the source delivery ends up
        // in exactly one result.
        if (CollectionUtils.isNotEmpty(deliveryItems)) {
//           剩余未拆分的发货单明细合为一单
            DeliveryVo leftDeliveryVo = new DeliveryVo();
            leftDeliveryVo.setDeliveryItems(deliveryItems);
            splitResultDeliveryVos.add(leftDeliveryVo);
        }
        // With fewer than two groups nothing was really split, so null is returned in the same way
        // as when the feature is off.
        if (CollectionUtils.isEmpty(splitResultDeliveryVos) || splitResultDeliveryVos.size() <= 1) {
            logger.info("发货单：{}无需系统拆单", orderDeliveryEo.getDeliveryNo());
            return null;
        }

        RefDeliveryOrderEo refDeliveryOrderEo = deliveryOrderVo.getRefDeliveryOrders().get(0);
//          子单生成字段准备
        splitResultDeliveryVos.stream().forEach(deliveryVo -> {
//                  生成发货单号
            String deliveryNo = TradeUtil.generateTradeNo(refDeliveryOrderEo.getOrderNo());
            // The source delivery's own parentDeliveryNo is reused, not its delivery number, so
            // the new deliveries sit under the same parent as the source.
            String parentDeliveryNo = orderDeliveryEo.getParentDeliveryNo();
            OrderDeliveryEo orderDeliveryTemp = OrderDeliveryEo.newInstance();
            // id, deliveryNo and the timestamps are excluded so the copy can be inserted later as
            // a new row under the number just generated.
            BeanUtils.copyProperties(orderDeliveryEo, orderDeliveryTemp, "id", "deliveryNo", "createTime", "updateTime");
            orderDeliveryTemp.setDeliveryNo(deliveryNo);
            orderDeliveryTemp.setParentDeliveryNo(parentDeliveryNo);
            deliveryVo.setOrderDelivery(orderDeliveryTemp);

            // Group items are already copies, so they are stamped in place with the new delivery
            // number and parent number.
            deliveryVo.getDeliveryItems().stream().forEach(deliveryItemEo -> {
                deliveryItemEo.setDeliveryNo(deliveryNo);
                deliveryItemEo.setParentDeliveryNo(parentDeliveryNo);
            });

            RefDeliveryOrderEo refDeliveryOrderTemp = RefDeliveryOrderEo.newInstance();
            BeanUtils.copyProperties(refDeliveryOrderEo, refDeliveryOrderTemp, "id", "deliveryNo", "createTime", "updateTime");
            refDeliveryOrderTemp.setDeliveryNo(deliveryNo);
            List<RefDeliveryOrderEo> refDeliveryOrdersTemp = new ArrayList<>();
            refDeliveryOrdersTemp.add(refDeliveryOrderTemp);
            deliveryVo.setRefDeliveryOrders(refDeliveryOrdersTemp);
        });
        return splitResultDeliveryVos;
    }

    /**
     * Does the automatic split and persists it as well: when two or more groups result, it cancels
     * the source delivery, inserts the children and publishes the split message. Item-property
     * rules aren't applied on this path.
     */
    @Override
    @Deprecated
    public void autoSplit(DeliveryOrderVo deliveryOrderVo) {
//        获取配置信息
        OrderSettingRespDto.DeliveryAutoSplitSettingDto deliveryAutoSplitSetting = getDeliveryAutoSplitSetting();
        if (null == deliveryAutoSplitSetting) {
            logger.info("系统自动拆分设置未设置，不进行自动拆分操作。");
            return;
        }

        if (!SwitchEnum.ON.getValue().equalsIgnoreCase(deliveryAutoSplitSetting.getAutoSplitSwitch())) {
            logger.info("发货单自动拆分开关未开启，不进行自动拆分操作。");
            return;
        }

        OrderDeliveryEo orderDeliveryEo = deliveryOrderVo.getOrderDelivery();
        List<DeliveryVo> splitResultDeliveryVos = new ArrayList<>();
//        获取待拆分的发货明细
        List<DeliveryItemEo> deliveryItems = BeanUtil.copyList(deliveryOrderVo.getDeliveryItems(), DeliveryItemEo.class);
        List<String> cargoCodes = deliveryItems.stream().filter(o -> StringUtils.isNotBlank(o.getCargoSerial())).
                map(StdDeliveryItemEo::getCargoSerial).distinct().collect(Collectors.toList());


        // Starts empty and is replaced below by the weight-repacked groups when weight splitting
        // applies.
        List<DeliveryVo> aloneOrderDeliveryVos = new ArrayList<>();
        List<DeliveryVo> weightDeliveryVos = new ArrayList<>();

//        判断是否允许单独成单
        if (SwitchEnum.ON.getValue().equalsIgnoreCase(deliveryAutoSplitSetting.getAloneOrderSwitch())) {
//          根据单独成单设置进行拆分
            List<DeliveryVo> deliveryVos = splitByAloneOrderSetting(deliveryAutoSplitSetting, deliveryItems);
            if (CollectionUtils.isNotEmpty(deliveryVos)) {
                aloneOrderDeliveryVos.addAll(deliveryVos);
            }
        }

//        判断是否根据重量拆分
        if (SwitchEnum.ON.getValue().equalsIgnoreCase(deliveryAutoSplitSetting.getSplitByWeightSwitch()) &&
                CollectionUtils.isNotEmpty(cargoCodes)) {
//          获取商品重量
            List<CargoRespDto> cargos = cargoQueryApi.listByCodes(cargoCodes).getData();
            if (CollectionUtils.isNotEmpty(cargos)) {
                Map<String, CargoRespDto> cargoMap = cargos.stream().collect(Collectors.toMap(CargoRespDto::getCode, o -> o));
//              根据重量进行拆分
                if (CollectionUtils.isNotEmpty(aloneOrderDeliveryVos)) {
                    List<DeliveryVo> weightSplitAloneVos = new ArrayList<>();
                    for (DeliveryVo deliveryVo : aloneOrderDeliveryVos) {
                        List<DeliveryItemEo> items = deliveryVo.getDeliveryItems();
                        List<DeliveryVo> deliveryVos = splitByWeightSetting(deliveryAutoSplitSetting, items, cargoCodes, cargoMap);
                        weightSplitAloneVos.addAll(deliveryVos);
                    }
                    aloneOrderDeliveryVos = weightSplitAloneVos;
                }
//              未单独成单的明细按重量拆分
                List<DeliveryVo> deliveryVos = splitByWeightSetting(deliveryAutoSplitSetting, deliveryItems, cargoCodes, cargoMap);
                if (CollectionUtils.isNotEmpty(deliveryVos)) {
                    weightDeliveryVos.addAll(deliveryVos);
                }
                // Same reason as in getAutoSplitDelivery: the weighted items are already packed as
                // copies, so clearing prevents a duplicate leftover group.
                deliveryItems.clear();
            }
        }

        if (CollectionUtils.isNotEmpty(aloneOrderDeliveryVos)) {
            splitResultDeliveryVos.addAll(aloneOrderDeliveryVos);
        }

        if (CollectionUtils.isNotEmpty(weightDeliveryVos)) {

            // When the first weight group is flagged as having no weight and another group
            // follows, its items are put in front of the second group's items and the first group
            // is dropped.
            if (YesNoEnum.NO.getValue().equals(weightDeliveryVos.get(0).getIfWeight()) && weightDeliveryVos.size() > 1) {
                List<DeliveryItemEo> deliveryItems0 = weightDeliveryVos.get(0).getDeliveryItems();
                List<DeliveryItemEo> deliveryItems1 = weightDeliveryVos.get(1).getDeliveryItems();
                deliveryItems0.addAll(deliveryItems1);
                weightDeliveryVos.get(1).setDeliveryItems(deliveryItems0);
                weightDeliveryVos.remove(0);
            }
            splitResultDeliveryVos.addAll(weightDeliveryVos);
        }

        if (CollectionUtils.isNotEmpty(deliveryItems)) {
//           剩余未拆分的发货单明细合为一单
            DeliveryVo leftDeliveryVo = new DeliveryVo();
            leftDeliveryVo.setDeliveryItems(deliveryItems);
            splitResultDeliveryVos.add(leftDeliveryVo);
        }

        // Numbers and headers are prepared for every group before the count check, unlike
        // getAutoSplitDelivery, which checks first.
        RefDeliveryOrderEo refDeliveryOrderEo = deliveryOrderVo.getRefDeliveryOrders().get(0);
//          子单生成字段准备
        splitResultDeliveryVos.stream().forEach(deliveryVo -> {
//                  生成发货单号
            String deliveryNo = TradeUtil.generateTradeNo(refDeliveryOrderEo.getOrderNo());
            String parentDeliveryNo = orderDeliveryEo.getParentDeliveryNo();
            OrderDeliveryEo orderDeliveryTemp = OrderDeliveryEo.newInstance();
            BeanUtils.copyProperties(orderDeliveryEo, orderDeliveryTemp, "id", "deliveryNo", "createTime", "updateTime");
            orderDeliveryTemp.setDeliveryNo(deliveryNo);
            orderDeliveryTemp.setParentDeliveryNo(parentDeliveryNo);
            deliveryVo.setOrderDelivery(orderDeliveryTemp);

            deliveryVo.getDeliveryItems().stream().forEach(deliveryItemEo -> {
                deliveryItemEo.setDeliveryNo(deliveryNo);
                deliveryItemEo.setParentDeliveryNo(parentDeliveryNo);
            });

            RefDeliveryOrderEo refDeliveryOrderTemp = RefDeliveryOrderEo.newInstance();
            BeanUtils.copyProperties(refDeliveryOrderEo, refDeliveryOrderTemp, "id", "deliveryNo", "createTime", "updateTime");
            refDeliveryOrderTemp.setDeliveryNo(deliveryNo);
            List<RefDeliveryOrderEo> refDeliveryOrdersTemp = new ArrayList<>();
            refDeliveryOrdersTemp.add(refDeliveryOrderTemp);
            deliveryVo.setRefDeliveryOrders(refDeliveryOrdersTemp);
        });

//        拆出多个子单时：父发货单取消，子单入库，并发送拆分消息

        if (CollectionUtils.isEmpty(splitResultDeliveryVos) || splitResultDeliveryVos.size() <= 1) {
            logger.info("发货单：{}无需系统拆单", orderDeliveryEo.getDeliveryNo());
            return;
        }

//        更新父发货单信息
        OrderDeliveryEo orderDeliveryParent = OrderDeliveryEo.newInstance();
        orderDeliveryParent.setId(orderDeliveryEo.getId());
        orderDeliveryParent.setDeliveryStatus(DeliveryStatusEnum.CANCELED.getStatus());
        orderDeliveryParent.setCancelType(DeliveryCancelTypeEnum.AUTO_SPILT_CANCEL.getType());
        orderDeliveryParent.setCancelDesc(DeliveryCancelTypeEnum.AUTO_SPILT_CANCEL.getDesc());
        orderDeliveryParent.setCancelTime(new Date());
        orderDeliveryDas.updateSelective(orderDeliveryParent);

        // The children are inserted after the parent is cancelled and before the message, so
        // consumers can find the rows the message names.
        saveSplitDeliverys(splitResultDeliveryVos);
        DeliverySplitVo deliverySplitVo = new DeliverySplitVo();
        DeliverySplitVo.DeliveryParent deliveryParent = new DeliverySplitVo.DeliveryParent();
        BeanUtils.copyProperties(orderDeliveryParent, deliveryParent);
        deliverySplitVo.setDeliveryParent(deliveryParent);
        deliverySplitVo.setDeliveryChilds(splitResultDeliveryVos);

        deliveryProducer.sendInventoryDeliverySplit(deliverySplitVo);
    }

    /**
     * For each group it inserts the header, then the items in one batch, then the order links in
     * one batch; it expects every group to have all three set, as the preparation step above does.
     */
    public void saveSplitDeliverys(List<DeliveryVo> splitResultDeliveryVos) {
        splitResultDeliveryVos.stream().forEach(deliveryVo -> {
            OrderDeliveryEo orderDelivery = deliveryVo.getOrderDelivery();
            List<DeliveryItemEo> deliveryItems = deliveryVo.getDeliveryItems();
            List<RefDeliveryOrderEo> refDeliveryOrders = deliveryVo.getRefDeliveryOrders();
            orderDeliveryDas.insert(orderDelivery);
            deliveryItemDas.insertBatch(deliveryItems);
            refDeliveryOrderDas.insertBatch(refDeliveryOrders);
        });
    }

    /**
     * 根据单独成单配置，进行发货明细的拆单
     *
     * @param deliveryItems 发货明细，命中的明细会从中移除
     */
    private List<DeliveryVo> splitByAloneOrderSetting(OrderSettingRespDto.DeliveryAutoSplitSettingDto deliveryAutoSplitSetting,
                                                      List<DeliveryItemEo> deliveryItems) {

        // A comma-separated list of SKU codes; blank means the rule is off and null is returned,
        // which the callers treat as no groups.
        String aloneOrderSkuCodes = deliveryAutoSplitSetting.getAloneOrderSkuCodes();
        if (org.apache.commons.lang.StringUtils.isBlank(aloneOrderSkuCodes)) {
            return null;
        }

        List<DeliveryVo> aloneOrderDeliveryVos = new ArrayList<>();
        List<String> skuCodeList = Arrays.asList(aloneOrderSkuCodes.split(","));
        // One group per listed SKU holds every remaining item with that SKU, e.g. codes "A,B" over
        // items A, B, A, C give groups [A, A] and [B] and leave [C] in deliveryItems.
        skuCodeList.forEach(skuCode -> {
            // Blank entries, such as the middle one in "A,,B", are skipped.
            if (org.apache.commons.lang.StringUtils.isBlank(skuCode)) {
                return;
            }
            DeliveryVo deliveryVo = new DeliveryVo();
            List<DeliveryItemEo> childDeliveryItems = new ArrayList<>();
            for (Iterator<DeliveryItemEo> iterator = deliveryItems.iterator(); iterator.hasNext(); ) {
                DeliveryItemEo deliveryItemEo = iterator.next();
                if (skuCode.equals(deliveryItemEo.getSkuCode())) {

                    DeliveryItemEo deliveryItem = DeliveryItemEo.newInstance();
                    BeanUtils.copyProperties(deliveryItemEo, deliveryItem, "id", "create_time", "update_time", "delivery_no");

                    childDeliveryItems.add(deliveryItem);

                    logger.info("独立成单SKU:{}", skuCode);
                    // Removing through the iterator lets the loop keep scanning the same list; the
                    // removed item is then out of reach of later codes and of the other rules.
                    iterator.remove();
                }
            }
            deliveryVo.setDeliveryItems(childDeliveryItems);
            // A code that matches nothing, including a repeat of an earlier code, adds no group.
            if (CollectionUtils.isNotEmpty(childDeliveryItems)) {
                aloneOrderDeliveryVos.add(deliveryVo);
            }
        });
        return aloneOrderDeliveryVos;
    }

    /**
     * All values from all property settings are flattened into one list; for each value in turn,
     * every remaining item whose SKU description contains it is taken into one group and removed
     * from deliveryItems.
     */
    private List<DeliveryVo> splitByItemProperty(OrderSettingRespDto.DeliveryAutoSplitSettingDto deliveryAutoSplitSetting,
                                                 List<DeliveryItemEo> deliveryItems) {
        List<DeliveryVo> aloneOrderDeliveryVos = new ArrayList<>();

        List<OrderSettingReqDto.DeliveryAutoSplitSettingItemPropertyDto> splitByItemPropertys = deliveryAutoSplitSetting.getSplitByItemPropertys();
        if (CollectionUtils.isEmpty(splitByItemPropertys)) {
            logger.info("根据商品属性进行拆分未设置，跳过此拆分处理逻辑。");
            return null;
        }

        List<String> propertyList = new ArrayList<>();

        splitByItemPropertys.forEach(property -> {
            // Values keep their configured order, and an item taken by an earlier value is no
            // longer seen by later ones, so the order decides ties.
            propertyList.addAll(property.getValues());
        });

        propertyList.forEach(property -> {
            DeliveryVo deliveryVo = new DeliveryVo();
            List<DeliveryItemEo> childDeliveryItems = new ArrayList<>();
            for (Iterator<DeliveryItemEo> iterator = deliveryItems.iterator(); iterator.hasNext(); ) {

                DeliveryItemEo deliveryItemEo = iterator.next();
                String skuDesc = deliveryItemEo.getSkuDesc();
                // Items without a SKU description can't match any value and stay in deliveryItems.
                if (StringUtils.isBlank(skuDesc)) {
                    continue;
                }

                // skuDesc 形如 "名称:值,名称:值" 或 "值,值"，取出属性值
                Set<String> set = new HashSet<>();
                // "Color:Red,Size:L" gives {Red, L}. In this form a segment without a colon adds
                // nothing, so "Color:Red,L" gives only {Red}, and "a:b:c" contributes b.
                if (skuDesc.contains(":")) {
                    List<String> proList = Arrays.asList(skuDesc.split(","));
                    proList.forEach(str -> {
                        String[] split = str.split(":");
                        if (null != split && split.length > 1) {
                            set.add(split[1]);
                        }
                    });
                } else {
                    // Without any colon the whole description is a list of values, so "Red,L"
                    // gives {Red, L}.
                    set.addAll(Arrays.asList(skuDesc.split(",")));
                }


                // The match is exact and case-sensitive against the parsed values, never a
                // substring of the description.
                if (!set.contains(property)) {
                    continue;
                }


                DeliveryItemEo deliveryItem = DeliveryItemEo.newInstance();
                BeanUtils.copyProperties(deliveryItemEo, deliveryItem, "id", "create_time", "update_time", "delivery_no");

                childDeliveryItems.add(deliveryItem);
                iterator.remove();

            }
            deliveryVo.setDeliveryItems(childDeliveryItems);
            if (CollectionUtils.isNotEmpty(childDeliveryItems)) {
                aloneOrderDeliveryVos.add(deliveryVo);
            }
        });
        return aloneOrderDeliveryVos;
    }

    /**
     * 根据重量配置，进行发货明细的拆单
     *
     * @param deliveryAutoSplitSetting 自动拆分配置
     * @param deliveryItems            发货明细，无重量的明细会从中移除
     * @param cargoCodes               货品编码
     * @param cargoMap                 货品编码与货品信息的映射
     */
    private List<DeliveryVo> splitByWeightSetting(OrderSettingRespDto.DeliveryAutoSplitSettingDto deliveryAutoSplitSetting,
                                                  List<DeliveryItemEo> deliveryItems, List<String> cargoCodes, Map<String, CargoRespDto> cargoMap) {

        // Both callers reach this method only with non-empty cargoCodes.
        if (CollectionUtils.isEmpty(cargoCodes)) {
            List<DeliveryVo> deliveryVos = new ArrayList<>();
            DeliveryVo deliveryVo = new DeliveryVo();
            deliveryVo.setDeliveryItems(deliveryItems);
            return deliveryVos;
        }

        List<DeliveryVo> aloneOrderDeliveryVos = new ArrayList<>();
        DeliveryVo noWeightDelivery = new DeliveryVo();
        List<DeliveryItemEo> noWeightDeliveryItems = new ArrayList<>();

//        无重量的明细合为一单
        for (Iterator<DeliveryItemEo> iterator = deliveryItems.iterator(); iterator.hasNext(); ) {
            DeliveryItemEo itemEo = iterator.next();
            String cargoCode = itemEo.getCargoSerial();
            if (StringUtils.isEmpty(cargoCode) || null == cargoMap.get(cargoCode) || null == cargoMap.get(cargoCode).getQuantity()
                    || BigDecimal.ZERO.compareTo(cargoMap.get(cargoCode).getQuantity()) == 0) {

                DeliveryItemEo deliveryItem = DeliveryItemEo.newInstance();
                BeanUtils.copyProperties(itemEo, deliveryItem, "id", "create_time", "update_time", "delivery_no");
                noWeightDeliveryItems.add(deliveryItem);
                iterator.remove();
            }
        }

        if (CollectionUtils.isNotEmpty(noWeightDeliveryItems)) {
            noWeightDelivery.setDeliveryItems(noWeightDeliveryItems);
            aloneOrderDeliveryVos.add(noWeightDelivery);
        }

        // The weighted items stay in deliveryItems; only copies of them are packed, which is why
        // the callers clear the list afterwards.
        if (CollectionUtils.isNotEmpty(deliveryItems)) {
//            将剩余的 items，根据明细件数展开为单件明细
            List<DeliveryItemEo> hasWeightPlatDeliveryItems = new ArrayList<>();
            for (Iterator<DeliveryItemEo> iterator = deliveryItems.iterator(); iterator.hasNext(); ) {
                DeliveryItemEo itemEo = iterator.next();
                Integer itemNum = itemEo.getItemNum();
                // Each piece becomes its own copy with itemNum 1, e.g. an item with itemNum 3
                // yields three copies that may end up in different groups.
                for (int i = 1; i <= itemNum; i++) {
                    DeliveryItemEo deliveryItemTemp = DeliveryItemEo.newInstance();
                    BeanUtils.copyProperties(itemEo, deliveryItemTemp, "id", "create_time", "update_time", "delivery_no");
                    deliveryItemTemp.setItemNum(1);
                    hasWeightPlatDeliveryItems.add(deliveryItemTemp);
                }
            }

            BigDecimal splitWeight = deliveryAutoSplitSetting.getSplitWeight();
            // The no-weight group, if any, comes first in the result, followed by the packed
            // weight groups in packing order.
            List<DeliveryVo> hasWeightDeliveryVos = splitByWeight(hasWeightPlatDeliveryItems, cargoMap, splitWeight);
            aloneOrderDeliveryVos.addAll(hasWeightDeliveryVos);
        }
        return aloneOrderDeliveryVos;
    }


    /**
     * Packs the one-piece items first-fit and in list order: each pass scans the whole remaining
     * list and takes every item that still fits under splitWeight. An item is always taken into an
     * empty group, even if it is heavier than the limit on its own, so each pass removes at least
     * one item and the loop ends. The input list is emptied.
     */
    private List<DeliveryVo> splitByWeight(List<DeliveryItemEo> hasWeightDeliveryItems, Map<String, CargoRespDto> cargoMap, BigDecimal splitWeight) {
        List<DeliveryVo> deliveryVos = new ArrayList<>();
        List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();
        BigDecimal weightTotal = BigDecimal.ZERO;
        // 每轮拼出一单：不超过拆分重量的明细依次放入，单个超重明细独立成单
        while (CollectionUtils.isNotEmpty(hasWeightDeliveryItems)) {
            for (Iterator<DeliveryItemEo> iterator = hasWeightDeliveryItems.iterator(); iterator.hasNext(); ) {
                DeliveryItemEo deliveryItemEo = iterator.next();
                String cargoCode = deliveryItemEo.getCargoSerial();
                CargoRespDto cargoRespDto = cargoMap.get(cargoCode);
                BigDecimal quantity = cargoRespDto.getQuantity();
                // With weights 1, 2, 3, 4, 5 and a split weight of 6, the passes give [1, 2, 3]
                // with 6, then [4] because 4+5 is over 6, then [5]. With 4, 4, 2 they give [4, 2]
                // and then [4].
                if (weightTotal.compareTo(BigDecimal.ZERO) == 0 || weightTotal.add(quantity).compareTo(splitWeight) <= 0) {
                    deliveryItemEos.add(deliveryItemEo);
                    weightTotal = weightTotal.add(quantity);
                    iterator.remove();
                }

            }
            DeliveryVo delivery = new DeliveryVo();
            delivery.setDeliveryItems(deliveryItemEos);
            deliveryVos.add(delivery);
            // A new list is started for each group, because the previous one now belongs to the
            // DeliveryVo just added.
            deliveryItemEos = new ArrayList<>();
            weightTotal = BigDecimal.ZERO;
        }
        return deliveryVos;
    }


    /**
     * Runs the same packing loop as splitByWeight on five sample cargos weighing 1 to 5 with a
     * split weight of 6, and prints the groups as JSON.
     */
    public static void mainx(String[] args) {
        Map<String, CargoRespDto> cargoMap = new HashMap<>();
        CargoRespDto cargo001 = new CargoRespDto();
        cargo001.setCode("001");
        cargo001.setQuantity(new BigDecimal(1));
        cargoMap.put(cargo001.getCode(), cargo001);

        cargo001 = new CargoRespDto();
        cargo001.setCode("002");
        cargo001.setQuantity(new BigDecimal(2));
        cargoMap.put(cargo001.getCode(), cargo001);

        cargo001 = new CargoRespDto();
        cargo001.setCode("003");
        cargo001.setQuantity(new BigDecimal(3));
        cargoMap.put(cargo001.getCode(), cargo001);

        cargo001 = new CargoRespDto();
        cargo001.setCode("004");
        cargo001.setQuantity(new BigDecimal(4));
        cargoMap.put(cargo001.getCode(), cargo001);

        cargo001 = new CargoRespDto();
        cargo001.setCode("005");
        cargo001.setQuantity(new BigDecimal(5));
        cargoMap.put(cargo001.getCode(), cargo001);

        List<DeliveryItemEo> deliveryItemTiles = new ArrayList<>();
        DeliveryItemEo deliveryItem1 = DeliveryItemEo.newInstance();
        deliveryItem1.setCargoSerial("001");
        deliveryItem1.setItemName("001");
        deliveryItemTiles.add(deliveryItem1);

        deliveryItem1 = DeliveryItemEo.newInstance();
        deliveryItem1.setCargoSerial("002");
        deliveryItem1.setItemName("002");
        deliveryItemTiles.add(deliveryItem1);

        deliveryItem1 = DeliveryItemEo.newInstance();
        deliveryItem1.setCargoSerial("003");
        deliveryItem1.setItemName("003");
        deliveryItemTiles.add(deliveryItem1);

        deliveryItem1 = DeliveryItemEo.newInstance();
        deliveryItem1.setCargoSerial("004");
        deliveryItem1.setItemName("004");
        deliveryItemTiles.add(deliveryItem1);

        deliveryItem1 = DeliveryItemEo.newInstance();
        deliveryItem1.setCargoSerial("005");
        deliveryItem1.setItemName("005");
        deliveryItemTiles.add(deliveryItem1);

        List<DeliveryVo> deliveryVos = new ArrayList<>();
        List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();
        BigDecimal weightTotal = BigDecimal.ZERO;

        BigDecimal splitWeight = new BigDecimal(6);


        while (CollectionUtils.isNotEmpty(deliveryItemTiles)) {
            for (Iterator<DeliveryItemEo> iterator = deliveryItemTiles.iterator(); iterator.hasNext(); ) {
                DeliveryItemEo deliveryItemEo = iterator.next();
                String cargoCode = deliveryItemEo.getCargoSerial();
                CargoRespDto cargoRespDto = cargoMap.get(cargoCode);
                BigDecimal quantity = cargoRespDto.getQuantity();
                if (weightTotal.compareTo(BigDecimal.ZERO) == 0 || weightTotal.add(quantity).compareTo(splitWeight) <= 0) {
                    deliveryItemEos.add(deliveryItemEo);
                    weightTotal = weightTotal.add(quantity);
                    iterator.remove();
                }

            }
            DeliveryVo delivery = new DeliveryVo();
            delivery.setDeliveryItems(deliveryItemEos);
            deliveryVos.add(delivery);
            deliveryItemEos = new ArrayList<>();
            weightTotal = BigDecimal.ZERO;
        }
        System.out.println(JSON.toJSON(deliveryVos));
    }

    /**
     * Reads the tenant-level dictionary entry for the automatic-split setting and parses its JSON
     * value into the settings DTO; returns null when the entry is missing or its value is blank,
     * and the callers then skip automatic splitting.
     */
    private OrderSettingRespDto.DeliveryAutoSplitSettingDto getDeliveryAutoSplitSetting() {
        DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(ComConstants.TENANT, OrderSettingEnum.DELIVERY_AUTO_SPLIT_SETTING.getGroupCode(),
                OrderSettingEnum.DELIVERY_AUTO_SPLIT_SETTING.getCode()).getData();
        if (null == dictDto) {
            return null;
        }

        String autoSplitSettingJson = dictDto.getValue();
        if (StringUtils.isBlank(autoSplitSettingJson)) {
            return null;
        }

        // fastjson maps the JSON keys onto the DTO's properties; switches, the SKU list, the
        // property rules and the split weight all come from this single value.
        return JSON.parseObject(autoSplitSettingJson, OrderSettingRespDto.DeliveryAutoSplitSettingDto.class);
    }
}
