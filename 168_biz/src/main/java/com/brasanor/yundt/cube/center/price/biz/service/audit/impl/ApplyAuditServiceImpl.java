/*
 * Handles audit results and data synchronization for base price applications. modifyStatus moves
 * an application out of WAIT_AUDIT to AUDIT_PASS or AUDIT_REJECT and returns the transition as
 * AuditInfo. On a WAIT_AUDIT to AUDIT_PASS transition, changeStatus syncs at once if the effect
 * time has arrived, and otherwise hands the application to SyncPriceTaskService.newTask. syncData
 * runs syncApplyItemData under a per-application lock; that method validates and claims the
 * application, writes a price change log and an inserted or updated base price row per item, then
 * stores run details in the application's extension JSON.
 */
package com.brasanor.yundt.cube.center.price.biz.service.audit.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.TimeInterval;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.AuditResultEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.SyncStatusEnum;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.biz.helper.CommonHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IAuditService;
import com.brasanor.yundt.cube.center.price.biz.service.audit.AuditInfo;
import com.brasanor.yundt.cube.center.price.biz.service.audit.IAudit;
import com.brasanor.yundt.cube.center.price.biz.service.task.SyncPriceTaskService;
import com.brasanor.yundt.cube.center.price.biz.service.task.TaskInfoDto;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.PriceStatusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.ModifyPriceLogDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.ModifyPriceLogEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdBasePriceApplyItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdBasePriceItemEo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApplyAuditServiceImpl implements IAudit {

    private static final Logger log = LoggerFactory.getLogger(ApplyAuditServiceImpl.class);

    @Resource
    private BasePriceApplyDas basePriceApplyDas;

    @Resource
    private BasePriceApplyItemDas basePriceApplyItemDas;

    @Resource
    private BasePriceItemDas basePriceItemDas;

    /**
     * Prefix of the lock key built in syncData; it falls back to CENTER_PRICE when the property is
     * unset, so application 42 locks on "CENTER_PRICE:42".
     */
    @Value("${scheduler.client.app_code:CENTER_PRICE}")
    private String appCode;

    /**
     * Supplies the last audit record, whose audit person becomes the reviewer on each change log.
     */
    @Resource
    private IAuditService auditService;

    @Resource
    private ModifyPriceLogDas modifyPriceLogDas;

    @Resource
    private SkuHelper skuHelper;

    @Resource
    private SyncPriceTaskService syncPriceTaskService;

    @Resource
    private CommonHelper commonHelper;


    @Override
    public RelateTypeEnum relateType() {
        // AuditHandler indexes this bean under this value, so calls for base price applications
        // land here.
        return RelateTypeEnum.BASE_PRICE_APPLY;
    }

    private static Map<Integer, List<PriceEo>> map = Maps.newHashMap();

    static {
        PriceEo priceEo = new PriceEo();
        priceEo.setId(1L);
        priceEo.setName("hhh");
        PriceEo priceEo2 = new PriceEo();
        priceEo2.setId(2L);
        priceEo2.setName("hhh2");
        map.put(1, Lists.newArrayList(priceEo, priceEo2));
    }


    public static void main(String[] args) {
        List<PriceEo> priceEos = map.get(1);
        priceEos.removeIf(priceEo -> priceEo.getId().equals(1L));
        System.out.println(JSON.toJsonString(priceEos));
        System.out.println(JSON.toJsonString(map));
    }


    /**
     * 同步数据, 生成出厂价变动记录, 生成基础价格表记录
     * @param relateId
     * @param taskId
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void syncData(Long relateId, Long taskId) {
        // 把requestId也保存到MDC中去
        MDC.put("yes.req.requestId", String.valueOf(relateId));
        // The same relateId always maps to the same lock key, while different applications use
        // different keys; the actual work is the lambda passed to commonHelper.lock.
        String key = appCode + ":" + relateId;
        // 获取分布式锁
        commonHelper.lock(key, 60, k -> {
            log.info("[同步数据] >>> 申请单[{}]获取分布式锁成功，开始同步申请单数据", relateId);
            syncApplyItemData(relateId, taskId);
        });
    }

    @Transactional(rollbackFor = Exception.class)
    public void syncApplyItemData(Long relateId, Long taskId) {
        // 计时
        TimeInterval timer = DateUtil.timer();
        // Loaded once and reused for the rest of the run; a missing row makes
        // isEffectiveBasePriceApply return false.
        BasePriceApplyEo basePriceApplyEo = basePriceApplyDas.selectByPrimaryKey(relateId);
        // 查询申请单是否有效
        if (!isEffectiveBasePriceApply(relateId, basePriceApplyEo)) {
            // Applications that are not approved, already synced or not yet in effect end here
            // without any write.
            return;
        }

        BasePriceApplyItemEo basePriceApplyItemEo = new BasePriceApplyItemEo();
        basePriceApplyItemEo.setApplyId(relateId);
        List<BasePriceApplyItemEo> basePriceApplyItemList = basePriceApplyItemDas.select(basePriceApplyItemEo);
        if (CollUtil.isEmpty(basePriceApplyItemList)) {
            // An application with no items returns before the claim, so its sync status stays
            // NOT_SYNC and its extension is unchanged.
            return;
        }

        // 以条件更新占用同步状态，行锁持有到事务提交，并发的同一申请单同步在此处结束
        BasePriceApplyEo claimApplyEo = new BasePriceApplyEo();
        claimApplyEo.setSyncStatus(SyncStatusEnum.SYNC.getCode());
        LambdaQueryWrapper<BasePriceApplyEo> claimWrapper = new LambdaQueryWrapper<>();
        claimWrapper.eq(BasePriceApplyEo::getId, relateId)
                .eq(BasePriceApplyEo::getSyncStatus, SyncStatusEnum.NOT_SYNC.getCode());
        // The validity check read NOT_SYNC without locking, so two runs can both pass it; this
        // update matches only while the status is still NOT_SYNC, and only the run that gets a
        // count of 1 continues.
        if (basePriceApplyDas.getMapper().update(claimApplyEo, claimWrapper) == 0) {
            log.info("[同步数据] >>> 申请单[{}]已被其他任务同步，跳过", relateId);
            return;
        }

        // 找出审批人
        AuditRespDto auditLastOne = auditService.getAuditLastOne(relateType(), relateId);

        // 按照组织隔离
        Long organizationId = basePriceApplyEo.getOrganizationId();

        // 组装查询条件
        BasePriceItemEo basePriceItemEo = new BasePriceItemEo();
        // Existing base prices are scoped to the application's organization and shop, then
        // narrowed to the application's sku ids.
        basePriceItemEo.setOrganizationId(organizationId);
        basePriceItemEo.setShopId(basePriceApplyEo.getShopId());
        LambdaQueryWrapper<BasePriceItemEo> itemQueryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(basePriceItemEo);
        // A sku can appear more than once when the application prices it under several type ids;
        // the list is never empty, because applications without items have already returned.
        List<Long> skuIdList = basePriceApplyItemList.stream().map(StdBasePriceApplyItemEo::getSkuId).collect(Collectors.toList());
        itemQueryWrapper.in(StdBasePriceItemEo::getSkuId, skuIdList);
        List<BasePriceItemEo> skuPriceList = basePriceItemDas.getMapper().selectList(itemQueryWrapper);
        // Keys join the sku id and the type id, so sku 1001 with type 3 gives "1001-3"; if two
        // stored rows share a key, the merge function keeps the later one, and only that row gets
        // updated.
        Map<String, BasePriceItemEo> skuPriceMap = skuPriceList.stream().collect(Collectors.toMap(item -> item.getSkuId() + "-" + item.getTypeId(), Function.identity(), (o1, o2) -> o2));

        // 根据申请单的skuId列表，一次性查询所有的商品信息
        Map<Long, ItemSkuQueryRespDto> skuMap = skuHelper.querySkuMap(skuIdList);

        // 组装value
        for (BasePriceApplyItemEo priceApplyItem : basePriceApplyItemList) {
            // Must be built exactly like the map keys above, or every item would miss its stored
            // row and be inserted as new.
            String key = priceApplyItem.getSkuId() + "-" +priceApplyItem.getTypeId();

            // 判断申请单内的商品在商品中心是否有效，如果有效，就进行是否存在判断， 如果存在，就进行更新，如果不存在，就进行新增
            if (!skuMap.containsKey(priceApplyItem.getSkuId())) {
                // Items whose sku is absent from the item lookup get neither a change log nor a
                // base price row.
                log.warn("[同步数据] >>> 申请单[{}]在商品中心没有找到skuId[{}][{}]的数据，请检查", relateId, priceApplyItem.getSkuId(), priceApplyItem.getItemName());
                continue;
            }

            // Despite its name, this is the item-center sku record: prices and type ids come from
            // priceApplyItem, and descriptive fields come from this record.
            ItemSkuQueryRespDto basePriceApplyItem = skuMap.get(priceApplyItem.getSkuId());

            // 获取旧的基础价
            BasePriceItemEo oldBasePriceItem = getBasePriceItemEo(skuPriceMap, key);

            // 记录价格动态记录表数据
            ModifyPriceLogEo modifyPriceLogEo = new ModifyPriceLogEo();
            // One change log row is written per matched item, before the base price write, with
            // the stored price as the original price (null for a first price) and the applied
            // price as the new one.
            modifyPriceLogEo.setPriceItemId(basePriceApplyItem.getItemId());
            modifyPriceLogEo.setPriceTypeId(priceApplyItem.getTypeId());
            modifyPriceLogEo.setItemId(basePriceApplyItem.getItemId());
            modifyPriceLogEo.setItemName(basePriceApplyItem.getItemName());
            modifyPriceLogEo.setSkuId(basePriceApplyItem.getSkuId());
            modifyPriceLogEo.setSkuDesc(basePriceApplyItem.getSkuAttr());
            // The applicant is the application's creator; the reviewer comes from the last audit
            // record and may be null, and the approval time is the application's effect time, not
            // the moment of approval.
            modifyPriceLogEo.setApplicant(basePriceApplyEo.getCreatePerson());
            // 有可能没有审核人
            modifyPriceLogEo.setReviewer(Objects.isNull(auditLastOne) ? null : auditLastOne.getAuditPerson());
            modifyPriceLogEo.setApprovedTime(basePriceApplyEo.getEffectTime());
            modifyPriceLogEo.setStatus("1");
            modifyPriceLogEo.setOriginalPrice(Objects.isNull(oldBasePriceItem) ? null : oldBasePriceItem.getItemPrice());
            modifyPriceLogEo.setPrice(priceApplyItem.getItemPrice());
            modifyPriceLogEo.setTenantId(priceApplyItem.getTenantId());
            modifyPriceLogEo.setInstanceId(priceApplyItem.getInstanceId());
            modifyPriceLogEo.setBusinessId(basePriceApplyEo.getId());
            modifyPriceLogEo.setBusinessCode(basePriceApplyEo.getApplyCode());
            modifyPriceLogEo.setOrganizationId(organizationId);
            // 插入出厂价变动记录
            modifyPriceLogDas.insert(modifyPriceLogEo);

            // With no stored row for this sku and type, a first price row is inserted; otherwise
            // the loaded row object is overwritten with the same fields and passed to update.
            if (Objects.isNull(oldBasePriceItem)) {
                BasePriceItemEo newBasePriceItem = new BasePriceItemEo();
                newBasePriceItem.setShopId(basePriceApplyEo.getShopId());
                newBasePriceItem.setItemId(basePriceApplyItem.getItemId());
                newBasePriceItem.setItemName(basePriceApplyItem.getItemName());
                newBasePriceItem.setItemCode(basePriceApplyItem.getItemCode());
                newBasePriceItem.setItemType(String.valueOf(basePriceApplyItem.getSubType()));
                newBasePriceItem.setItemDirName(null);
                newBasePriceItem.setGiftBox(basePriceApplyItem.getGiftBox());
                newBasePriceItem.setSkuId(basePriceApplyItem.getSkuId());
                newBasePriceItem.setSkuCode(basePriceApplyItem.getSkuCode());
                newBasePriceItem.setSkuSpec(basePriceApplyItem.getSkuAttr());
                newBasePriceItem.setItemOrgId(basePriceApplyItem.getItemOrgId());
                newBasePriceItem.setItemBrand(basePriceApplyItem.getBrandName());
                newBasePriceItem.setTypeId(priceApplyItem.getTypeId());
                newBasePriceItem.setItemPrice(priceApplyItem.getItemPrice());
                // In both branches, the renew time is the application's effect time, and the
                // business id and code point back to this application.
                newBasePriceItem.setRenewTime(basePriceApplyEo.getEffectTime());
                newBasePriceItem.setOrganizationId(organizationId);
                newBasePriceItem.setTenantId(priceApplyItem.getTenantId());
                newBasePriceItem.setInstanceId(priceApplyItem.getInstanceId());
                newBasePriceItem.setBusinessCode(basePriceApplyEo.getApplyCode());
                newBasePriceItem.setBusinessId(basePriceApplyEo.getId());
                basePriceItemDas.insert(newBasePriceItem);
            } else {
                // 存在就更新
                oldBasePriceItem.setShopId(basePriceApplyEo.getShopId());
                oldBasePriceItem.setItemId(basePriceApplyItem.getItemId());
                oldBasePriceItem.setItemName(basePriceApplyItem.getItemName());
                oldBasePriceItem.setItemCode(basePriceApplyItem.getItemCode());
                oldBasePriceItem.setItemType(String.valueOf(basePriceApplyItem.getSubType()));
                oldBasePriceItem.setItemDirName(null);
                oldBasePriceItem.setGiftBox(basePriceApplyItem.getGiftBox());
                oldBasePriceItem.setSkuId(basePriceApplyItem.getSkuId());
                oldBasePriceItem.setSkuCode(basePriceApplyItem.getSkuCode());
                oldBasePriceItem.setSkuSpec(basePriceApplyItem.getSkuAttr());
                oldBasePriceItem.setItemOrgId(basePriceApplyItem.getItemOrgId());
                oldBasePriceItem.setItemBrand(basePriceApplyItem.getBrandName());
                oldBasePriceItem.setTypeId(priceApplyItem.getTypeId());
                oldBasePriceItem.setItemPrice(priceApplyItem.getItemPrice());
                oldBasePriceItem.setRenewTime(basePriceApplyEo.getEffectTime());
                oldBasePriceItem.setOrganizationId(organizationId);
                oldBasePriceItem.setTenantId(priceApplyItem.getTenantId());
                oldBasePriceItem.setInstanceId(priceApplyItem.getInstanceId());
                oldBasePriceItem.setBusinessCode(basePriceApplyEo.getApplyCode());
                oldBasePriceItem.setBusinessId(basePriceApplyEo.getId());
                basePriceItemDas.update(oldBasePriceItem);
            }
        }

        // 修改申请单状态
        String extension = basePriceApplyEo.getExtension();
        // The extension JSON keeps run details across syncs: a blank extension starts a
        // TaskInfoDto with count 1, otherwise the stored one is parsed and its count incremented
        // (2 becomes 3); time is this run's elapsed milliseconds, and taskId is null when
        // changeStatus triggers the sync.
        TaskInfoDto taskInfoDto = null;
        if (StrUtil.isBlank(extension)) {
            taskInfoDto = new TaskInfoDto();
            taskInfoDto.setRelateId(relateId);
            taskInfoDto.setRelateType(relateType().getType());
            taskInfoDto.setNote("执行任务成功");
            taskInfoDto.setTime(timer.intervalMs());
            taskInfoDto.setCount(1);
            taskInfoDto.setTaskId(taskId);
        } else {
            taskInfoDto = JSON.parseObject(extension, TaskInfoDto.class);
            taskInfoDto.setCount(taskInfoDto.getCount() + 1);
            taskInfoDto.setTime(timer.intervalMs());
            taskInfoDto.setNote("执行任务成功");
            taskInfoDto.setTaskId(taskId);
        }
        // The entity loaded at the start still carries NOT_SYNC, so it is set to SYNC here before
        // the whole entity is saved with its new extension.
        basePriceApplyEo.setSyncStatus(SyncStatusEnum.SYNC.getCode());
        basePriceApplyEo.setExtension(JSON.toJsonString(taskInfoDto));
        basePriceApplyDas.update(basePriceApplyEo);
    }

    /**
     * Returns null when no stored row has this sku-type key, which the caller treats as having no
     * previous price.
     */
    private BasePriceItemEo getBasePriceItemEo(Map<String, BasePriceItemEo> skuPriceMap, String key) {
        BasePriceItemEo oldBasePriceItem = null;
        if (skuPriceMap.containsKey(key)) {
            oldBasePriceItem = skuPriceMap.get(key);
        }
        return oldBasePriceItem;
    }

    /**
     * 申请单是否有效
     * @param relateId
     * @param basePriceApplyEo
     * @return
     */
    private boolean isEffectiveBasePriceApply(Long relateId, BasePriceApplyEo basePriceApplyEo) {
        // A missing application is treated as not effective.
        if (Objects.isNull(basePriceApplyEo)) {
            return false;
        }
        // All three conditions must hold: approved, not yet synced, and an effect time at or
        // before now; an approved application effective tomorrow returns false. The effect time is
        // dereferenced once the first two conditions hold, so such applications need a non-null
        // effect time.
        String status = basePriceApplyEo.getStatus();
        // 1. 申请单是否是审核通过且未同步状态
        // 2. 申请单的生效时间是否比当前时间小
        if (Objects.equals(status, PriceStatusEnum.AUDIT_PASS.getCode())
                && Objects.equals(SyncStatusEnum.NOT_SYNC.getCode(), basePriceApplyEo.getSyncStatus())
                && (basePriceApplyEo.getEffectTime().getTime() <= System.currentTimeMillis())) {
            return true;
        } else {
            log.info("[同步数据] >>> 申请单[{}]不是审核通过状态[{}]，并且生效时间没有比当前时间大", relateId, status);
            return false;
        }
    }

    
    /**
     * 状态变更
     * @param relateId  关联id
     * @param auditInfo 状态变更信息，变更后的状态等等
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void changeStatus(Long relateId, AuditInfo auditInfo) {
        BasePriceApplyEo basePriceApplyEo = basePriceApplyDas.selectByPrimaryKey(relateId);
        // Nothing happens when the application no longer exists or no transition is given.
        if (Objects.isNull(basePriceApplyEo)) {
            return;
        }
        if (Objects.isNull(auditInfo)) {
            return;
        }
        PriceStatusEnum oldPriceStatusEnum = auditInfo.getOldStatus();
        PriceStatusEnum newPriceStatusEnum = auditInfo.getNewStatus();
        log.info("[业务审核] >>> 申请单[{}]状态变更，从[{}]变更为[{}]", relateId, oldPriceStatusEnum, newPriceStatusEnum);

        // 如果变更成了[审核通过]，需要判断生效时间是否比当前时间小，如果大，则异步等待数据同步，如果小，表示直接生效，直接迁移数据到实时表
        if (Objects.equals(newPriceStatusEnum, PriceStatusEnum.AUDIT_PASS)
                && Objects.equals(oldPriceStatusEnum, PriceStatusEnum.WAIT_AUDIT)) {
            // Only a WAIT_AUDIT to AUDIT_PASS transition acts; a rejection or any other pair is
            // only logged. With the effect time already reached, for example yesterday, the data
            // syncs now; otherwise the application is handed to SyncPriceTaskService.newTask.
            if (System.currentTimeMillis() >= basePriceApplyEo.getEffectTime().getTime()) {
                log.info("[业务审核] >>> 申请单[{}]审核通过，生效时间[{}]比当前时间早，直接生效，迁移数据到实时表",
                        basePriceApplyEo.getApplyCode(),
                        DateUtil.format(basePriceApplyEo.getEffectTime(), "yyyy-MM-dd HH:mm:ss"));
                // Going through syncData means this path takes the same per-application lock as
                // any other syncData call; taskId is null because no task exists here.
                syncData(relateId, null);
            } else {
                syncPriceTaskService.newTask(basePriceApplyEo);
            }
        }
    }

    /**
     * 修改状态
     * @param auditEo  审核信息历史记录
     * @param auditResultEnum  审核结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public AuditInfo modifyStatus(AuditEo auditEo, AuditResultEnum auditResultEnum) {
        Long relateId = auditEo.getRelateId();
        BasePriceApplyEo basePriceApplyEo = basePriceApplyDas.selectByPrimaryKey(relateId);
        // A missing application yields null, which AuditHandler.modifyStatus returns unchanged to
        // its caller.
        if (Objects.isNull(basePriceApplyEo)) {
            return null;
        }
        // The current status is checked against WAIT_AUDIT by PriceStatusUtils before anything is
        // changed.
        PriceStatusUtils.checkStatus(PriceStatusEnum.getByCode(basePriceApplyEo.getStatus()), relateId, PriceStatusEnum.WAIT_AUDIT);

        AuditInfo auditInfo = new AuditInfo();
        // The old status is captured before the entity is modified, so the pair reflects the
        // actual transition.
        auditInfo.setOldStatus(PriceStatusEnum.getByCode(basePriceApplyEo.getStatus()));
        // 修改状态
        if (Objects.equals(auditResultEnum, AuditResultEnum.PASS)) {
            auditInfo.setNewStatus(PriceStatusEnum.AUDIT_PASS);
            basePriceApplyEo.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        } else {
            // Any result other than PASS, including null, lands here as a rejection.
            auditInfo.setNewStatus(PriceStatusEnum.AUDIT_REJECT);
            basePriceApplyEo.setStatus(PriceStatusEnum.AUDIT_REJECT.getCode());
        }
        // Persists the new status; on PASS from WAIT_AUDIT, the returned pair is exactly the one
        // changeStatus acts on.
        basePriceApplyDas.update(basePriceApplyEo);
        return auditInfo;
    }
}
