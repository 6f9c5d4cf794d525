package com.brasanor.yundt.cube.center.customer.biz.service.hd;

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
 * The bean name carries the hd_ prefix because other services look this one up as
 * "${ralrorix.dg.base.project}_IStoreSellerGovernContentService", so it is only picked when that
 * property is hd.
 */
@Service("hd_IStoreSellerGovernContentService")
public class HdStoreSellerGovernContentServiceImpl extends AbstractStoreSellerGovernContentServiceImpl {

    private Logger logger = LoggerFactory.getLogger(HdStoreSellerGovernContentServiceImpl.class);

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;

    @Resource
    private StoreSellerGovernContentDas storeSellerGovernContentDas;
    @Resource
    private StoreDas storeDas;


    /**
     * This only adds rows: one per area, per store id and per blacklist id. Content already stored
     * for this govern record is left as it is. All rows go in one batch inside the transaction, so
     * any exception rolls the whole batch back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealStoreGovernContent(StoreSellerGovernRespDto storeSellerGovern, StoreGovernAllotReqDto governContent) {
        logger.info("处理商家药店管辖分配内容：{}==={}", JSON.toJSONString(storeSellerGovern), JSON.toJSONString(governContent));

        // Both arguments must be present. For plain objects ObjectUtils.isEmpty is true only on
        // null, so an empty request body still passes this check. The error code is "-1".
        if (ObjectUtils.isEmpty(storeSellerGovern) || ObjectUtils.isEmpty(governContent)) {
            throw new BizException("-1", "参数请求异常");
        }

        List<StoreSellerGovernContentEo> insertGovernContentList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(governContent.getAreas())) {
            governContent.getAreas().forEach(area -> {
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                // storeSellerId is the id of the govern record, not its sellerId.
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

        // When all three lists are empty nothing is inserted, but the relation rebuild below still
        // runs.
        if (CollectionUtils.isNotEmpty(insertGovernContentList)) {
            storeSellerGovernContentDas.insertBatch(insertGovernContentList);
        }
        logger.info("管辖内容处理完成，准备构建关联数据");
        // The rebuild is handed to ExecutorUtils after the transaction commits and is keyed by
        // sellerId and organizationId, not by the govern id written on the rows.
        Runnable rebuild = () -> ExecutorUtils.execute(() -> {
            logger.info("异步执行");
            storeSellerRelateService.buildStoreSellerRelate(storeSellerGovern.getSellerId(), storeSellerGovern.getOrganizationId());
        });
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    rebuild.run();
                }
            });
        } else {
            rebuild.run();
        }
    }

}
