/*
 * Rebuilds and maintains the rows linking a seller to the pharmacies it governs.
 * buildStoreSellerRelate is the transactional entry point: it clears the seller's rows, reads the
 * organization's governance content, and turns area, store and parent-store entries into relation
 * rows through the store services. It then removes blacklisted stores and marks the governance
 * status OVER. updateRelateByStoreChange works per store instead, dropping that store's rows and
 * re-deriving them from the governance records that match it. Deletion by seller or by store goes
 * through deleteRelate and deleteRelateByStore of the parent class.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerRelateServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerRelateDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerRelateEo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the "mkld_" prefix. The service fields below are resolved by bean names built
 * from the ralrorix.dg.base.project property, which selects the implementation for each project.
 */
@Service("mkld_IStoreSellerRelateService")
public class MkldStoreSellerRelateServiceImpl extends AbstractStoreSellerRelateServiceImpl {

    Logger logger = LoggerFactory.getLogger(MkldStoreSellerRelateServiceImpl.class);

    @Resource
    private StoreSellerRelateDas storeSellerRelateDas;
    @Resource
    private ILockService lockService;
    @Resource
    private StoreDas storeDas;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;

    /**
     * Nothing happens unless both ids are non-empty. The rebuild and the status change share one
     * transaction that rolls back on any Exception, because buildStoreSellerRelateProcess is a
     * direct call on this object and so runs inside it. A failure in the rebuild therefore also
     * undoes its opening delete.
     */
    @Override
    @Transactional(
            rollbackFor = Exception.class
    )
    public void buildStoreSellerRelate(Long sellerId, Long orgId) {
        logger.info("构建商家管辖药店的关系数据：{}=={}", sellerId, orgId);

        if (ObjectUtils.isEmpty(sellerId) || ObjectUtils.isEmpty(orgId)) {
            return;
        }
        buildStoreSellerRelateProcess(sellerId, orgId);
        // Status becomes OVER only after the rebuild has returned normally.
        storeSellerGovernService.changeStoreSellerGovernStatus(sellerId, orgId, GovernStatusEnum.OVER);
    }

    /**
     * An empty sellerId is ignored; otherwise deleteRelate gets a null store list, the same call
     * the rebuild uses to remove all of the seller's rows.
     */
    @Override
    public void deleteStoreSellerRelate(Long sellerId) {
        if (ObjectUtils.isEmpty(sellerId)) {
            return;
        }
        deleteRelate(sellerId, null);
    }

    /**
     * Works store by store: each store's rows are dropped, then rebuilt from the governance
     * records that storeSellerGovernService.queryByStore matches for a request copied from that
     * store's properties.
     */
    @Override
    public void updateRelateByStoreChange(List<String> storeIds) {
        logger.info("药店区域出现变更，更新管辖关联数据");

        List<StoreRespDto> list = storeService.queryListByIds(storeIds);
        list.forEach(store -> {
            logger.info("处理药店：{}", JSON.toJSONString(store));
            deleteRelateByStore(store.getStoreId());
            StoreReqDto reqDto = new StoreReqDto();
            CubeBeanUtils.copyProperties(reqDto, store);
            List<StoreSellerGovernRespDto> storeSellerGovernList = storeSellerGovernService.queryByStore(reqDto);
            // A store that no governance record matches keeps no rows; return only ends this
            // store's lambda, and the loop goes on to the next store.
            if (CollectionUtil.isEmpty(storeSellerGovernList)) {
                return;
            }
            List<StoreSellerRelateEo> insertList = new ArrayList<>();
            // Each matched record gives one row carrying that record's own organization and
            // seller, and every row built here is given the AREA source.
            storeSellerGovernList.forEach(dto -> {
                StoreSellerRelateEo eo = new StoreSellerRelateEo();
                eo.setOrganizationId(dto.getOrganizationId());
                eo.setSellerId(dto.getSellerId());
                eo.setGovernSource(GovernTypeEnum.AREA.getCode());
                eo.setStoreId(store.getStoreId());
                insertList.add(eo);
            });
            storeSellerRelateDas.insertBatch(insertList);
        });
    }

    /**
     * 构建商家管辖药店的关系数据：按区域、药店、父级药店生成关系，再剔除黑名单
     */
    @Override
    public void buildStoreSellerRelateProcess(Long sellerId, Long orgId) {
        logger.info("执行构建商家管辖药店的关系数据过程：{}=={}", sellerId, orgId);

        // 全部删除
        deleteRelate(sellerId, null);

        // If the organization has no governance content, the seller is left with no rows after the
        // delete above.
        List<StoreSellerGovernContentRespDto> governContentList = storeSellerGovernContentService.queryGovernContentByOrgId(orgId);

        if (CollectionUtil.isEmpty(governContentList)) {
            return;
        }

        List<String> areas = new ArrayList<>();
        List<String> storeIds = new ArrayList<>();
        List<String> blacklistIds = new ArrayList<>();
        List<String> storeParentIds = new ArrayList<>();
        // Content is sorted by governType into four lists; an entry whose type matches none of the
        // four enum codes is dropped.
        governContentList.forEach(dto -> {
            if (dto.getGovernType().equals(GovernTypeEnum.AREA.getCode())) {
                areas.add(dto.getGovernContent());
            } else if (dto.getGovernType().equals(GovernTypeEnum.STORE.getCode())) {
                storeIds.add(dto.getGovernContent());
            } else if (dto.getGovernType().equals(GovernTypeEnum.BLACKLIST.getCode())) {
                blacklistIds.add(dto.getGovernContent());
            } else if (dto.getGovernType().equals(GovernTypeEnum.STOREPARENT.getCode())) {
                storeParentIds.add(dto.getGovernContent());
            }
        });
        List<StoreSellerRelateEo> insertList = new ArrayList<>();
        // Area entries are expanded into store ids by storeService.queryByArea and recorded with
        // AREA source, while explicit store ids below are taken as given with STORE source.
        // Nothing here removes duplicates, so a store reached both ways gets two rows.
        if (CollectionUtil.isNotEmpty(areas)) {
            List<String> stores = storeService.queryByArea(areas);
            stores.forEach(storeId -> {
                StoreSellerRelateEo eo = new StoreSellerRelateEo();
                eo.setOrganizationId(orgId);
                eo.setSellerId(sellerId);
                eo.setGovernSource(GovernTypeEnum.AREA.getCode());
                eo.setStoreId(storeId);
                insertList.add(eo);
            });
        }
        if (CollectionUtil.isNotEmpty(storeIds)) {
            storeIds.forEach(storeId -> {
                StoreSellerRelateEo eo = new StoreSellerRelateEo();
                eo.setOrganizationId(orgId);
                eo.setSellerId(sellerId);
                eo.setGovernSource(GovernTypeEnum.STORE.getCode());
                eo.setStoreId(storeId);
                insertList.add(eo);
            });
        }
        // Parent store ids become children in two queries: first the parent rows by store_id, then
        // the stores whose parent_social_credit_num is among those parents' social credit numbers.
        // The Assert checks require at least one parent and one child to be found, and children
        // are recorded with STORE source.
        if (CollectionUtil.isNotEmpty(storeParentIds)) {
            //父级药店上传校验子级药店
            StoreEo storeEo = new StoreEo();
            storeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id", storeParentIds)));
            List<StoreEo> storeEos = storeDas.select(storeEo);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeEos), "0001", "当前上传父级药店不存在！！！");

            StoreEo store = new StoreEo();
            List<String> creditNum = storeEos.stream().map(c -> c.getSocialCreditNum()).collect(Collectors.toList());
            store.setSqlFilters(Lists.newArrayList(SqlFilter.in("parent_social_credit_num", creditNum)));
            List<StoreEo> storeChildren = storeDas.select(store);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeChildren), "0001", "当前上传父级药店不存在下级门店！！！");

            storeChildren.forEach(storeId -> {
                StoreSellerRelateEo eo = new StoreSellerRelateEo();
                eo.setOrganizationId(orgId);
                eo.setSellerId(sellerId);
                eo.setGovernSource(GovernTypeEnum.STORE.getCode());
                eo.setStoreId(storeId.getStoreId());
                insertList.add(eo);
            });

        }
        storeSellerRelateDas.insertBatch(insertList);

        // The blacklist is applied last by deleting rows already inserted. For example, if areas
        // give stores A and B, storeIds holds B and the blacklist holds A, then rows A(AREA),
        // B(AREA) and B(STORE) are inserted and deleteRelate is called with [A].
        if (CollectionUtil.isNotEmpty(blacklistIds)) {
            deleteRelate(sellerId, blacklistIds);
        }
    }
}
