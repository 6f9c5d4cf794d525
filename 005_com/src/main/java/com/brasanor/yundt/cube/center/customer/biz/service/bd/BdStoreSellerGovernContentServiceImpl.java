/*
 * Saves a seller's jurisdiction assignment as content rows, then starts a background rebuild of
 * that seller's store relations. dealStoreGovernContent turns each area code, store id and
 * blacklist id in the request into one row. Each row is tagged with its govern type and with the
 * govern record's id and organization. The rows go in as one batch, and then buildRelateAsync is
 * called. When a Spring transaction is active, that call waits until after commit, so the
 * background task starts only once the rows are committed and never starts if the transaction
 * rolls back.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerRelateService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerGovernContentServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerGovernContentDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernContentEo;

import java.util.ArrayList;
import java.util.List;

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
 * 商家药店管辖关系承接内容表(StoreSellerGovernContent)服务实现
 *
 */
@Service("bd_IStoreSellerGovernContentService")
public class BdStoreSellerGovernContentServiceImpl extends AbstractStoreSellerGovernContentServiceImpl {

    private Logger logger = LoggerFactory.getLogger(BdStoreSellerGovernContentServiceImpl.class);

    /**
     * The bean name comes from the configured project prefix; with prefix bd it resolves to the
     * bd_ implementations declared in this package.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;

    @Resource
    private StoreSellerGovernContentDas storeSellerGovernContentDas;

    @Resource
    private StoreDas storeDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealStoreGovernContent(StoreSellerGovernRespDto storeSellerGovern,StoreGovernAllotReqDto governContent) {
        logger.info("处理商家药店管辖分配内容：{}==={}", JSON.toJSONString(storeSellerGovern),JSON.toJSONString(governContent));
        //1、新建管辖内容
        if(ObjectUtils.isEmpty(storeSellerGovern) || ObjectUtils.isEmpty(governContent)){
            throw new BizException("-1", "参数请求异常");
        }
        // Rows from all three lists collect here. For example, areas [A1, A2], storeIds [S1] and
        // no blacklist ids give three rows: two of type AREA and one of type STORE. Duplicate
        // values within a list are not merged, so each becomes its own row.
        List<StoreSellerGovernContentEo> insertGovernContentList = new ArrayList<>();
        // 处理 areas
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
        // 处理 storeIds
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
        // 处理 blacklistIds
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
        // 批量插入
        if(CollectionUtils.isNotEmpty(insertGovernContentList)){
            storeSellerGovernContentDas.insertBatch(insertGovernContentList);
        }
        logger.info("管辖内容处理完成，准备构建关联数据");
        // 2、构建关联数据
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    buildRelateAsync(storeSellerGovern);
                }
            });
        } else {
            // With no transaction synchronization active there is no commit to wait for, so the
            // task is submitted at once.
            buildRelateAsync(storeSellerGovern);
        }
    }

    /**
     * Hands the relate rebuild to ExecutorUtils, off the caller's thread. The rebuild is keyed by
     * seller id and organization id, not by the govern record id that the content rows carry.
     */
    private void buildRelateAsync(StoreSellerGovernRespDto storeSellerGovern) {
        ExecutorUtils.execute(() -> {
            logger.info("异步执行");
            storeSellerRelateService.buildStoreSellerRelate(storeSellerGovern.getSellerId(),storeSellerGovern.getOrganizationId());
        });
    }
}
