/*
 * Maintains the rows that link a seller and its organization to the drugstores it governs. It can
 * rebuild them from the organization's governance content, or patch them when store data changes.
 * A full rebuild through buildStoreSellerRelate takes a per-seller lock and deletes the seller's
 * rows. It then expands area, direct-store and parent-store content into rows, inserts them in one
 * batch, strips blacklisted stores and marks the governance record OVER, releasing the lock only
 * after the transaction ends. The store-change paths work per governance type: delTargetRelate
 * removes a store's rows of that type, and dealStoreChangeAndCreateRelate finds the governance
 * records that now match the store and inserts missing rows. Each per-seller step there takes the
 * same seller lock, waits until the seller's relate status is OVER, sets it to DEAL, writes, and
 * sets it back to OVER.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreModifyRecordRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRelateRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerRelateServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerGovernDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerRelateDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerRelateEo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service("tcbj_small_IStoreSellerRelateService")
public class TcbjSmallStoreSellerRelateServiceImpl extends AbstractStoreSellerRelateServiceImpl {

    Logger logger = LoggerFactory.getLogger(TcbjSmallStoreSellerRelateServiceImpl.class);

    /**
     * Holds the seller-store relation rows that every path here reads, inserts or deletes.
     */
    @Resource
    private StoreSellerRelateDas storeSellerRelateDas;
    /**
     * Read directly by verifyStoreSellerRelateStatus to poll a seller's relateStatus.
     */
    @Resource
    private StoreSellerGovernDas storeSellerGovernDas;
    /**
     * Supplies the lock named buildStoreSellerRelate, keyed by seller id, that every write path
     * here takes.
     */
    @Resource
    private ILockService lockService;
    /**
     * Used only during a full rebuild, to resolve listed parent stores and their child stores.
     */
    @Resource
    private StoreDas storeDas;

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the implementation
     * that gets injected depends on the project setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;

    /**
     * Runs in one transaction that rolls back on any exception, so a failed rebuild also restores
     * the seller's deleted rows. OVER is written while the lock taken in
     * buildStoreSellerRelateProcess is still held, because that lock is released only after this
     * transaction completes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void buildStoreSellerRelate(Long sellerId, Long orgId) {
        logger.info("构建商家管辖药店的关系数据：{}=={}", sellerId, orgId);
        // ObjectUtils.isEmpty is true for a null Long only; with a missing id nothing is built and
        // the governance status is left unchanged.
        if (ObjectUtils.isEmpty(sellerId) || ObjectUtils.isEmpty(orgId)) {
            return;
        }
        // 构建商家和药店的关系数据
        this.buildStoreSellerRelateProcess(sellerId, orgId);
        // 改变该条数据处理状态
        storeSellerGovernService.changeStoreSellerGovernStatus(sellerId, orgId, GovernStatusEnum.OVER);
    }

    /**
     * Removes the seller's rows through the inherited deleteRelate, without the seller lock or the
     * status changes used by the rebuild.
     */
    @Override
    public void deleteStoreSellerRelate(Long sellerId) {
        if (ObjectUtils.isEmpty(sellerId)) {
            return;
        }
        this.deleteRelate(sellerId, null);
    }

    @Override
    public void updateRelateByStoreChange(List<String> storeIds) {
        logger.info("{}药店区域出现变更，更新管辖关联数据", JSON.toJSONString(storeIds));
        // Ids the store service does not return drop out here, so their relation rows are neither
        // deleted nor rebuilt.
        List<StoreRespDto> list = storeService.queryListByIds(storeIds);
        List<String> collect = list.stream().map(c->c.getStoreId()).collect(Collectors.toList());
        StoreSellerRelateEo storeSellerRelateEo = new StoreSellerRelateEo();
        storeSellerRelateEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id", collect)));
        //获取到关联关系
        List<StoreSellerRelateEo> relateList = storeSellerRelateDas.select(storeSellerRelateEo);
        // The grouping is built once, before both types run; delTargetRelate filters it by source,
        // so rows inserted for AREA are never seen while STOREPARENT is processed.
        Map<String, List<StoreSellerRelateEo>> storeRelateMap =
                relateList.stream().collect(Collectors.groupingBy(StoreSellerRelateEo::getStoreId));
        // Only AREA and STOREPARENT relations are recomputed; rows with any other source stay as
        // they are.
        List<GovernTypeEnum> typeEnumList = Lists.newArrayList(GovernTypeEnum.AREA, GovernTypeEnum.STOREPARENT);
        // Within each type, deletion comes before creation. A store that still matches therefore
        // ends with fresh rows of that source, and one that no longer matches ends with none.
        typeEnumList.forEach(c-> {
            //删除原有管辖关系
            delTargetRelate(storeRelateMap, list, c);
            //建立新的管辖关系
            dealStoreChangeAndCreateRelate(list, c);
        });
    }

    @Override
    public void updateRelateByModifyRecord(List<StoreModifyRecordRespDto> storeModifyRecordRespDtos) {
        logger.info("药店区域出现变更，更新管辖关联数据");
        List<String> storeIds = storeModifyRecordRespDtos.stream().map(c->c.getStoreId()).collect(Collectors.toList());
        //获取药店详情
        List<StoreRespDto> list = storeService.queryListByIds(storeIds);
        Map<String, StoreRespDto> storeRespDtoMap =
                list.stream().collect(Collectors.toMap(key->key.getStoreId(), val->val, (k1, k2)-> k2));
        StoreSellerRelateEo storeSellerRelateEo = new StoreSellerRelateEo();
        storeSellerRelateEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id", storeRespDtoMap.keySet())));
        //获取到关联关系
        List<StoreSellerRelateEo> relateList = storeSellerRelateDas.select(storeSellerRelateEo);
        Map<String, List<StoreSellerRelateEo>> storeRelateMap =
                relateList.stream().collect(Collectors.groupingBy(StoreSellerRelateEo::getStoreId));
        //建立每一个药店的变更记录数据
        //以storeId为key，建立结构数据
        Map<String, List<StoreModifyRecordRespDto>> modifyRecordMap =
                storeModifyRecordRespDtos.stream().collect(Collectors.groupingBy(c -> c.getStoreId()));
        modifyRecordMap.keySet().forEach(c->{
            //根据storeId获取到每一个药店变更的字段
            List<String> collect = modifyRecordMap
                    .get(c).stream()
                    .map(respDto -> Arrays.asList(respDto.getModifyCode().split(",")))
                    .flatMap(Collection::stream).distinct().collect(Collectors.toList());
            //根据字段删除关系，并建立新的关系
            collect.forEach(code->{
                //根据key值进行删除
                delTargetRelate(storeRelateMap, Arrays.asList(storeRespDtoMap.get(c)), GovernTypeEnum.fromCode(code));
                //根据新数据重新构建关系
                dealStoreChangeAndCreateRelate(Arrays.asList(storeRespDtoMap.get(c)), GovernTypeEnum.fromCode(code));
            });
        });
    }

    /**
     * For each store, collects the governance records that match it under the given type, then
     * writes one relation row per record under that seller's lock. Types other than STOREPARENT
     * and AREA reach default, collect nothing and write no rows.
     */
    private void dealStoreChangeAndCreateRelate(Collection<StoreRespDto> list, GovernTypeEnum governTypeEnum) {
        for (StoreRespDto store : list) {
            Mutex mutex = null;
            List<StoreSellerGovernRespDto> storeSellerGoverns = Lists.newArrayList();
            switch (governTypeEnum) {
                case STOREPARENT:
                    // A store without a parent credit number gets no STOREPARENT relations.
                    if (StringUtils.isNotBlank(store.getParentSocialCreditNum())) {
                        //根据父级社会信用代码获取父级药店
                        List<StoreRespDto> storeRespDtoList = storeService.querySocialCreditNums(Arrays.asList(store.getParentSocialCreditNum()));
                        // Assert.notNull rejects a null result but lets an empty list through,
                        // which yields no records.
                        Assert.notNull(storeRespDtoList, "0001", "校验门店数据出现异常");
                        // Only the first store matching the parent credit number is used.
                        //获取父级药店对应的管辖信息
                        storeRespDtoList.stream().findFirst().ifPresent(respDto ->
                                storeSellerGoverns.addAll(storeSellerGovernService.queryByParentStoreId(respDto.getStoreId())));
                    }
                    break;
                case AREA:
                    StoreReqDto reqDto = new StoreReqDto();
                    CubeBeanUtils.copyProperties(reqDto, store);
                    //获取该药店能够匹配上的区域id
                    //获取对应的管辖信息
                    storeSellerGoverns.addAll(storeSellerGovernService.queryByStore(reqDto));
                    break;
                default:
                    break;
            }

            //获取商家和组织id之后，根据数据进行关系插入
            for (StoreSellerGovernRespDto dto : storeSellerGoverns) {
                // Each record is locked and unlocked on its own, so the lock is never held across
                // records.
                try {
                    //获取到最新的信息开始，进行锁获取
                    mutex = lockService.lock("buildStoreSellerRelate", dto.getSellerId().toString(), 10, 5, TimeUnit.MINUTES);
                    //校验当前可以进行处理，进行等待
                    verifyStoreSellerRelateStatus(dto.getSellerId(), 0);
                    //变更数据为执行中；
                    storeSellerGovernService.changeStoreSellerGovernStatus(dto.getSellerId(), dto.getOrganizationId(), GovernStatusEnum.DEAL);
                    //存入建立关系数据
                    StoreSellerRelateEo eo = new StoreSellerRelateEo();
                    eo.setOrganizationId(dto.getOrganizationId());
                    eo.setSellerId(dto.getSellerId());
                    eo.setGovernSource(governTypeEnum.getCode());
                    eo.setStoreId(store.getStoreId());
                    // The lookup uses seller, organization, source and store together, so a row is
                    // inserted only when that exact link is absent and repeated runs add nothing.
                    List<StoreSellerRelateEo> collect = storeSellerRelateDas.select(eo);
                    if (CollectionUtils.isEmpty(collect)) {
                        eo.setGovernSource(governTypeEnum.getCode());
                        storeSellerRelateDas.insert(eo);
                    }
                    //变更数据为构建完成；
                    storeSellerGovernService.changeStoreSellerGovernStatus(dto.getSellerId(), dto.getOrganizationId(), GovernStatusEnum.OVER);
                } finally {
                    //释放锁
                    lockService.unlock(mutex);
                }
            }
        }
    }

    /**
     * 药店管辖数据发生变更，执行修改
     *
     * @param storeRelateMap
     * @param dealList
     * @param governTypeEnum
     * @return: void
     */
    private void delTargetRelate(Map<String, List<StoreSellerRelateEo>> storeRelateMap, Collection<StoreRespDto> dealList, GovernTypeEnum governTypeEnum) {
        //遍历药店信息，获取原有关联数据
        if (ObjectUtils.isNotEmpty(storeRelateMap)) {
            // A null or empty map means none of the stores had relations, and nothing is deleted.
            dealList.forEach(store -> {
                // Stores without prior rows get an empty list and are skipped.
                List<StoreSellerRelateEo> storeRelateEos = storeRelateMap.getOrDefault(store.getStoreId(), Lists.newArrayList());
                //只对当前管辖类型的关系进行处理，将管辖关系处置为执行中
                List<StoreSellerRelateEo> relateEoList = storeRelateEos.stream().filter(c -> c.getGovernSource().equals(governTypeEnum.getCode())).collect(Collectors.toList());
                Mutex mutex = null;
                // deleteRelateByStore removes every row of this store and source, whatever the
                // seller, so the first iteration deletes them all. Later iterations delete nothing
                // but still move each seller's status from DEAL to OVER under that seller's lock.
                for (StoreSellerRelateEo relateEo : relateEoList) {
                    try {
                        //获取锁信息
                        mutex = lockService.lock("buildStoreSellerRelate", relateEo.getSellerId().toString(), 10, 5, TimeUnit.MINUTES);
                        //进行资源校验
                        verifyStoreSellerRelateStatus(relateEo.getSellerId(), 0);
                        //将管辖关系状态置为执行中
                        storeSellerGovernService.changeStoreSellerGovernStatus(relateEo.getSellerId(), relateEo.getOrganizationId(), GovernStatusEnum.DEAL);
                        //删除原始关系数据，保证数据的连贯性
                        this.deleteRelateByStore(store.getStoreId(), governTypeEnum);
                        //将管辖关系状态置为处理完成
                        storeSellerGovernService.changeStoreSellerGovernStatus(relateEo.getSellerId(), relateEo.getOrganizationId(), GovernStatusEnum.OVER);
                    } finally {
                        //释放锁
                        lockService.unlock(mutex);
                    }
                }
            });
        }
    }

    /**
     * Polls every 20 seconds until the seller's relateStatus equals the OVER key, at most 15 times
     * (the 5 minutes the caller's seller lock is held), then fails. synchronized only serialises
     * callers on this instance; cross-node exclusion comes from the seller lock the caller holds.
     */
    private synchronized void verifyStoreSellerRelateStatus(Long sellerId, int polls) {
        //判断是否资源正在处理中，如果是则需要等待当前事务处理完成
        logger.info("校验商家[{}]管辖分配状态", sellerId);
        StoreSellerGovernEo storeSellerGovernEo = new StoreSellerGovernEo();
        storeSellerGovernEo.setSellerId(sellerId);
        StoreSellerGovernEo sellerGovernEo = storeSellerGovernDas.selectOne(storeSellerGovernEo);
        // relateStatus is compared with the enum's key; any other value counts as still in
        // progress.
        if (!sellerGovernEo.getRelateStatus().equals(GovernStatusEnum.OVER.getKey())) {
            // Trace: checks with polls 0 to 14 each sleep 20 s, 300 s in all. A sixteenth check,
            // with polls 15, that still sees no OVER fails this assert.
            Assert.isTrue(polls < 15, "0001", "当前商家药店管辖关系正在生成中");
            try {
                Thread.sleep(20000);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before rethrowing, so code further up can still
                // see the interruption.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            verifyStoreSellerRelateStatus(sellerId, polls + 1);
        }
    }

    /**
     * Both arguments are required. The result is the seller's rows limited to the given store ids,
     * converted to response DTOs.
     */
    @Override
    public List<StoreSellerRelateRespDto> queryStoreSellerRelateBySellerId(Long sellerId, List<String> storeIds) {
        Assert.notNull(sellerId, "0001", "商家Id不允许为空");
        Assert.notNull(storeIds, "0001", "门店id不允许为空");
        StoreSellerRelateEo storeSellerRelateEo = new StoreSellerRelateEo();
        storeSellerRelateEo.setSellerId(sellerId);
        storeSellerRelateEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id", storeIds)));
        List<StoreSellerRelateEo> select = storeSellerRelateDas.select(storeSellerRelateEo);
        List<StoreSellerRelateRespDto> storeSellerRelateRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(select, storeSellerRelateRespDtos, StoreSellerRelateRespDto.class);

        return storeSellerRelateRespDtos;
    }

    /**
     * 构建商家和药店的关系数据流程
     *
     * @param sellerId: 商家Id
     * @param orgId: 组织Id
     * @return: void
     */
    @Override
    public void buildStoreSellerRelateProcess(Long sellerId, Long orgId) {
        logger.info("执行构建商家管辖药店的关系数据过程：{}=={}", sellerId, orgId);
        // Declared outside the try so the finally block can pass it on for release.
        Mutex mutex = null;
        try {
            //获取锁信息
            mutex = lockService.lock("buildStoreSellerRelate", sellerId.toString(), 10, 5, TimeUnit.MINUTES);
            //将原本数据进行删除然后重新构建，保证数据完整性
            this.deleteRelate(sellerId, null);
            //获取到该组织对应的管辖内容
            List<StoreSellerGovernContentRespDto> governContentList = storeSellerGovernContentService.queryGovernContentByOrgId(orgId);
            // Returning here still runs finally. The old rows are already deleted, so an
            // organization without governance content leaves the seller with no relations.
            if (CollectionUtil.isEmpty(governContentList)) {
                return;
            }
            //遍历内容，根据不同类型进行处理
            List<String> areas = new ArrayList<>();
            List<String> storeIds = new ArrayList<>();
            List<String> blacklistIds = new ArrayList<>();
            List<String> storeParentIds = new ArrayList<>();
            // Content whose type matches none of the four codes is ignored.
            governContentList.forEach(c->{
                if (c.getGovernType().equals(GovernTypeEnum.AREA.getCode())) {
                    //区域管辖
                    areas.add(c.getGovernContent());
                    return;
                }
                if (c.getGovernType().equals(GovernTypeEnum.STORE.getCode())) {
                    //这部分直接通过药店关联上
                    storeIds.add(c.getGovernContent());
                    return;
                }
                if (c.getGovernType().equals(GovernTypeEnum.BLACKLIST.getCode())) {
                    blacklistIds.add(c.getGovernContent());
                    return;
                }
                if (c.getGovernType().equals(GovernTypeEnum.STOREPARENT.getCode())) {
                    storeParentIds.add(c.getGovernContent());
                    return;
                }
            });
            List<StoreSellerRelateEo> insertList = new ArrayList<>();
            if (CollectionUtil.isNotEmpty(areas)) {
                List<String> stores = storeService.queryByArea(areas);
                stores.forEach(c->{
                    StoreSellerRelateEo eo = new StoreSellerRelateEo();
                    eo.setOrganizationId(orgId);
                    eo.setSellerId(sellerId);
                    eo.setGovernSource(GovernTypeEnum.AREA.getCode());
                    eo.setStoreId(c);
                    insertList.add(eo);
                });
            }
            if (CollectionUtil.isNotEmpty(storeIds)) {
                //写关系数据
                storeIds.forEach(c->{
                    StoreSellerRelateEo eo = new StoreSellerRelateEo();
                    eo.setOrganizationId(orgId);
                    eo.setSellerId(sellerId);
                    eo.setGovernSource(GovernTypeEnum.STORE.getCode());
                    eo.setStoreId(c);
                    insertList.add(eo);
                });
            }
            if (CollectionUtil.isNotEmpty(storeParentIds)) {
                //父级id进行获取信息
                StoreEo storeEo = new StoreEo();
                storeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id", storeParentIds)));
                List<StoreEo> storeEos = storeDas.select(storeEo);
                // A failed assert throws inside the transaction opened by buildStoreSellerRelate,
                // which also rolls back the earlier deletion.
                Assert.isTrue(CollectionUtils.isNotEmpty(storeEos), "0001", "当前上传父级药店不存在！！！");

                StoreEo store = new StoreEo();
                // Listed parent ids are turned into their social credit numbers. The children are
                // the stores whose parent_social_credit_num matches one of those numbers.
                List<String> creditNum = storeEos.stream().map(c -> c.getSocialCreditNum()).collect(Collectors.toList());
                store.setSqlFilters(Lists.newArrayList(SqlFilter.in("parent_social_credit_num", creditNum)));
                List<StoreEo> storeChildren = storeDas.select(store);
                Assert.isTrue(CollectionUtils.isNotEmpty(storeChildren), "0001", "当前上传父级药店不存在下级门店！！！");
                //重新进行数据组装
                storeChildren.forEach(c->{
                    StoreSellerRelateEo eo = new StoreSellerRelateEo();
                    eo.setOrganizationId(orgId);
                    eo.setSellerId(sellerId);
                    eo.setGovernSource(GovernTypeEnum.STOREPARENT.getCode());
                    eo.setStoreId(c.getStoreId());
                    insertList.add(eo);
                });
            }
            //存入数据前进行数据过滤
            //使用map进行处理数据，storeId重复时只保留后一个
            Map<String, StoreSellerRelateEo> collect = insertList.stream()
                    .collect(Collectors.toMap(StoreSellerRelateEo::getStoreId, v -> v, (key1, key2) -> key2));
            //数据进行组装之后，批量存入；
            storeSellerRelateDas.insertBatch(Lists.newArrayList(collect.values()));
            // Blacklist removal runs after the batch insert, so it strips listed stores whatever
            // source added them.
            if (CollectionUtil.isNotEmpty(blacklistIds)) {
                super.deleteRelate(sellerId, blacklistIds);
            }
        } finally {
            //释放锁
            releaseAfterCompletion(mutex);
        }
    }

    /**
     * Inside an active transaction the unlock is deferred to afterCompletion, which runs on commit
     * and on rollback alike. No other holder of the seller lock can therefore act before the
     * rebuilt rows are committed or discarded. Without transaction synchronization the lock is
     * released at once.
     */
    private void releaseAfterCompletion(Mutex mutex) {
        if (!TransactionSynchronizationManager.isSynchronizationActive()) {
            lockService.unlock(mutex);
            return;
        }
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCompletion(int status) {
                lockService.unlock(mutex);
            }
        });
    }

    /**
     * 删除药店与商家的绑定关联数据
     *
     * @param storeId
     * @param governTypeEnum
     * @return: void
     */
    private void deleteRelateByStore(String storeId, GovernTypeEnum governTypeEnum) {
        //删除绑定关联
        if (StringUtils.isEmpty(storeId)) {
            return;
        }
        StoreSellerRelateEo params = new StoreSellerRelateEo();
        params.setStoreId(storeId);
        params.setGovernSource(governTypeEnum.getCode());
        // Rows are matched on both store and source, so the store's rows from other sources
        // remain.
        storeSellerRelateDas.delete(params);
    }
}
