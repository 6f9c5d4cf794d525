/*
 * Stores a seller's governance content, meaning areas, stores, parent stores and blacklisted
 * stores, and resolves that content back into a list of store ids.
 * updateStoreSellerGovernStoreParent checks the request, calls the inherited verifyRelateStatus
 * and loads the governance record. It then deletes that record's parent-store rows and passes the
 * request on to dealStoreGovernContent. dealStoreGovernContent turns each id into one content row
 * and inserts them all in one batch. It then sets the governance status to DEAL and schedules a
 * relation rebuild that runs asynchronously once the transaction commits.
 * queryGovernContentListByOrgId reads the rows back for a seller, expands areas into store ids,
 * adds direct store ids and removes blacklisted ones.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerRelateService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerGovernContentServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerGovernContentDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernContentEo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Registered under a "tcbj_" bean name; the injected services are looked up by names built from
 * the ralrorix.dg.base.project property, so that property decides which implementations are wired in.
 */
@Service("tcbj_IStoreSellerGovernContentService")
public class TcbjStoreSellerGovernContentServiceImpl extends AbstractStoreSellerGovernContentServiceImpl {

    private Logger logger = LoggerFactory.getLogger(TcbjStoreSellerGovernContentServiceImpl.class);

    /**
     * Used to load the governance record by id and to move the seller's governance status to DEAL
     * after content is written.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;
    /**
     * Used only inside the asynchronous task from executeBuildStoreSellerRelate, never on the
     * request thread.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;
    @Resource
    private StoreSellerGovernContentDas storeSellerGovernContentDas;
    @Resource
    private StoreDas storeDas;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    /**
     * Replaces only the STOREPARENT rows of a governance record. Rows of the other types are not
     * deleted before dealStoreGovernContent inserts whatever areas, stores or blacklist ids the
     * same request carries.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto reqDto) {
        // A null storeParentIds list is rejected, but an empty list passes. In that case the old
        // parent-store rows are deleted and no new ones are inserted, so the parent-store
        // governance ends up cleared.
        if (ObjectUtils.isEmpty(reqDto.getId()) || reqDto.getStoreParentIds() == null) {
            throw new BizException("-1", "id、storeIds参数不能为空");
        }

        //校验关联状态
        verifyRelateStatus(reqDto);

        // 管辖信息
        StoreSellerGovernRespDto storeSellerGovern = storeSellerGovernService.queryStoreSellerGovernByID(reqDto.getId(), null);
        // ObjectUtils.isEmpty is true here only for a null result, so any record returned by the
        // lookup goes ahead to the delete.
        if (ObjectUtils.isEmpty(storeSellerGovern)) {
            throw new BizException("-1", "找不到该商家管辖分配信息");
        }

        //先删除父级药店类型的管辖内容再新增
        deleteStoreGovernContent(storeSellerGovern.getId(), GovernTypeEnum.STOREPARENT.getCode());

        //处理分配内容
        dealStoreGovernContent(storeSellerGovern, reqDto);
    }

    /**
     * 管辖内容处理逻辑
     *
     * @param storeSellerGovern
     * @param governContent
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealStoreGovernContent(StoreSellerGovernRespDto storeSellerGovern, StoreGovernAllotReqDto governContent) {
        logger.info("处理商家药店管辖分配内容：{}==={}",JSON.toJSONString(storeSellerGovern),JSON.toJSONString(governContent));
        if (ObjectUtils.isEmpty(storeSellerGovern) || ObjectUtils.isEmpty(governContent)) {
            throw new BizException("-1", "参数请求异常");
        }

        // All four types are collected into this one list so they are written in a single
        // insertBatch. Each row carries the governance record id, its organization id, the type
        // code and the raw area or store id string.
        List<StoreSellerGovernContentEo> insertGovernContentList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(governContent.getAreas())) {
            governContent.getAreas().forEach(area -> {
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.AREA.getCode());
                eo.setGovernContent(area);
                insertGovernContentList.add(eo);
            });
        }
        if (CollectionUtils.isNotEmpty(governContent.getStoreIds())) {
            governContent.getStoreIds().forEach(store -> {
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.STORE.getCode());
                eo.setGovernContent(store);
                insertGovernContentList.add(eo);
            });
        }
        // Parent ids are checked in two queries before any row is built. The first finds stores
        // whose store_id is in the list. The second finds stores whose parent_social_credit_num
        // matches one of those stores' social credit numbers. Each step is checked with
        // Assert.isTrue under code 0001 when it finds nothing.
        if (CollectionUtils.isNotEmpty(governContent.getStoreParentIds())) {
            StoreEo storeEo = new StoreEo();
            storeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id", governContent.getStoreParentIds())));
            List<StoreEo> storeEos = storeDas.select(storeEo);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeEos),"0001","当前上传父级药店不存在！！！");

            StoreEo storeChild = new StoreEo();
            List<String> creditNum = storeEos.stream().map(c -> c.getSocialCreditNum()).collect(Collectors.toList());
            storeChild.setSqlFilters(Lists.newArrayList(SqlFilter.in("parent_social_credit_num", creditNum)));
            List<StoreEo> storeChildren = storeDas.select(storeChild);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeChildren),"0001","当前上传父级药店不存在下级门店！！！");

            // A row is added for every requested parent id, not just the ones found above. For
            // example, with ids [A, B] where only A exists and has children, both checks pass and
            // rows for A and B are inserted.
            governContent.getStoreParentIds().forEach(store -> {
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.STOREPARENT.getCode());
                eo.setGovernContent(store);
                insertGovernContentList.add(eo);
            });
        }
        if (CollectionUtils.isNotEmpty(governContent.getBlacklistIds())) {
            governContent.getBlacklistIds().forEach(store -> {
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.BLACKLIST.getCode());
                eo.setGovernContent(store);
                insertGovernContentList.add(eo);
            });
        }
        // With nothing to insert, the batch call is skipped, but the status change and the
        // relation rebuild below still run.
        if (CollectionUtils.isNotEmpty(insertGovernContentList)) {
            storeSellerGovernContentDas.insertBatch(insertGovernContentList);
        }

        // The status change runs in the current transaction, so it commits or rolls back together
        // with the inserted rows.
        logger.info("管辖内容处理完成，准备构建关联数据");
        //修改商家管辖状态
        storeSellerGovernService.changeStoreSellerGovernStatus(storeSellerGovern.getSellerId(), storeSellerGovern.getOrganizationId(), GovernStatusEnum.DEAL);

        //处理商家与药店关联
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            // Deferring to afterCommit keeps the asynchronous rebuild from starting before the new
            // rows are committed, and from running at all if the transaction rolls back. When this
            // method is called from updateStoreSellerGovernStoreParent, the callback waits for
            // that outer transaction. Without an active synchronization there is nothing to wait
            // for, so the rebuild starts at once.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    executeBuildStoreSellerRelate(storeSellerGovern);
                }
            });
        } else {
            executeBuildStoreSellerRelate(storeSellerGovern);
        }
    }

    /**
     * Hands the rebuild to ExecutorUtils.execute, so it runs on another thread and the caller does
     * not wait for it.
     */
    private void executeBuildStoreSellerRelate(StoreSellerGovernRespDto storeSellerGovern) {
        ExecutorUtils.execute(() -> {
            logger.info("异步执行");
            storeSellerRelateService.buildStoreSellerRelate(storeSellerGovern.getSellerId(), storeSellerGovern.getOrganizationId());
        });
    }

    /**
     * 根据大B组织id，获取商家关联的药店机构id集合
     *
     * @param orgId
     * @return
     */
    @Override
    public List<String> queryGovernContentListByOrgId(Long orgId) {
        // 根据大B组织id获取商家信息
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(orgId));
        // A seller must exist for the organization id; otherwise the call fails with a message
        // that includes the id.
        if (null == sellerRespDto) {
            throw new BizException("-1", "根据大B组织id: " + orgId + "获取商家信息为空");
        }
        // 根据商家id获取商家药店关联信息
        List<StoreSellerGovernContentRespDto> storeSellerGovernContentRespDtos = storeSellerGovernContentDas.queryGovernContentList(sellerRespDto.getId());
        // Ids are appended without removing duplicates, so a store reached both through an area
        // and as a direct STORE row appears twice. The result is an empty list, never null, when
        // the seller has no content rows.
        List<String> storeIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(storeSellerGovernContentRespDtos)) {
            //管辖区域
            Map<String, List<StoreSellerGovernContentRespDto>> storeSellerGovernContentMap = storeSellerGovernContentRespDtos.stream().collect(Collectors.groupingBy(e -> e.getGovernType()));
            List<StoreSellerGovernContentRespDto>  areaType = storeSellerGovernContentMap.get("AREA");
            if (CollectionUtils.isNotEmpty(areaType)) {
                List<String> governContentArea = new ArrayList<>();
                areaType.forEach(e -> {
                    governContentArea.add(e.getGovernContent());
                });
                // All area contents are resolved in one storeDas.queryStoreIdByArea call. A null
                // or empty result adds nothing.
                List<String> storeIdList = storeDas.queryStoreIdByArea(governContentArea);
                if (CollectionUtils.isNotEmpty(storeIdList)) {
                    storeIds.addAll(storeIdList);
                }
            }
            logger.info("管辖区域类型药店机构id，{}", storeIds);
            //管辖药店
            List<StoreSellerGovernContentRespDto>  storeType = storeSellerGovernContentMap.get("STORE");
            if (CollectionUtils.isNotEmpty(storeType)) {
                storeType.forEach(e -> {
                    storeIds.add(e.getGovernContent());
                });
            }
            logger.info("管辖区域和店铺类型药店机构id，{}", storeIds);
            //黑名单过滤
            List<StoreSellerGovernContentRespDto>  blackType = storeSellerGovernContentMap.get("BLACKLIST");
            if (CollectionUtils.isNotEmpty(blackType)) {
                List<String> blackStoreIds = new ArrayList<>();
                blackType.forEach(e -> {
                    blackStoreIds.add(e.getGovernContent());
                });
                // removeAll drops every occurrence of each blacklisted id. For example, [s1, s2,
                // s1] with blacklist [s1] becomes [s2]. Because this runs after both area and
                // direct ids are added, the blacklist overrides either source.
                storeIds.removeAll(blackStoreIds);
                logger.info("管辖黑名单类型药店机构id，{}", blackStoreIds);
            }
        }
        logger.info("最终返回药店机构id，{}", storeIds);
        return storeIds;
    }

}
