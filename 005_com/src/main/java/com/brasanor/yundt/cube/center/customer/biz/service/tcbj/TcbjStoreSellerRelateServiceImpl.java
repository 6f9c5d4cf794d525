/*
 * Keeps the seller-to-store governance relation rows in step with governance settings and store
 * changes. A seller's relations are rebuilt from its organization's governance content: area
 * entries expand to the stores in those areas, direct store entries are used as they are, parent
 * store entries expand to their child stores, and blacklist entries are passed to the inherited
 * deleteRelate after the inserts. buildStoreSellerRelate runs that rebuild inside a transaction
 * and then sets the governance status to OVER. updateRelateByStoreChange works the other way
 * round: for each changed store it rebuilds that store's relations from the governance records
 * that match it.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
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

@Service("tcbj_IStoreSellerRelateService")
public class TcbjStoreSellerRelateServiceImpl extends AbstractStoreSellerRelateServiceImpl {
    private static Logger logger = LoggerFactory.getLogger(TcbjStoreSellerRelateServiceImpl.class);

    /**
     * The bean names are built from a property placeholder, so the project-specific
     * implementations of these services are injected.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;

    @Resource
    private StoreSellerRelateDas storeSellerRelateDas;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;

    @Resource
    private StoreDas storeDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void buildStoreSellerRelate(Long sellerId, Long orgId) {
        logger.info("构建商家管辖药店的关系数据：{}=={}", sellerId, orgId);
        // For these Long arguments the emptiness check is a null check. Missing ids return without
        // logging an error or changing anything.
        if (ObjectUtils.isEmpty(sellerId) || ObjectUtils.isEmpty(orgId)) {
            return;
        }

        buildStoreSellerRelateProcess(sellerId, orgId);
        // 更新提审状态
        storeSellerGovernService.changeStoreSellerGovernStatus(sellerId, orgId, GovernStatusEnum.OVER);
    }


    @Override
    public void updateRelateByStoreChange(List<String> storeIds) {
        logger.info("药店区域出现变更，更新管辖关联数据");

        List<StoreRespDto> list = storeService.queryListByIds(storeIds);
        list.forEach(store -> {
            logger.info("处理药店：{}", JSON.toJSONString(store));

            deleteRelateByStore(store.getStoreId());

            // 根据药店信息查询管辖数据
            StoreReqDto reqDto = new StoreReqDto();
            // Fills the new request with the store's fields so the governance lookup can match on
            // the store's own data, such as its area.
            CubeBeanUtils.copyProperties(reqDto, store);
            List<StoreSellerGovernRespDto> storeSellerGovernList = storeSellerGovernService.queryByStore(reqDto);

            if (CollectionUtil.isEmpty(storeSellerGovernList)) {
                // The return leaves only this store's lambda call, so the other stores are still
                // processed. This store keeps no relations, because its old ones were already
                // deleted above.
                return;
            }

            // 批量新增
            List<StoreSellerRelateEo> insertList = new ArrayList<>();
            storeSellerGovernList.forEach(dto -> {
                StoreSellerRelateEo eo = new StoreSellerRelateEo();
                eo.setOrganizationId(dto.getOrganizationId());
                eo.setSellerId(dto.getSellerId());
                // Rows created here always get AREA as their source and take the organization and
                // seller from the matched governance record, not from the store.
                eo.setGovernSource(GovernTypeEnum.AREA.getCode());
                eo.setStoreId(store.getStoreId());
                insertList.add(eo);
            });
            storeSellerRelateDas.insertBatch(insertList);
        });

    }

    @Override
    public void buildStoreSellerRelateProcess(Long sellerId, Long orgId) {
        logger.info("执行构建商家管辖药店的关系数据过程：{}=={}", sellerId, orgId);
        deleteRelate(sellerId, null);

        // 获取申请对应的管辖内容
        List<StoreSellerGovernContentRespDto> governContentList = storeSellerGovernContentService.queryGovernContentByOrgId(orgId);

        if (CollectionUtil.isEmpty(governContentList)) {
            return;
        }

        List<String> areas = new ArrayList<>();
        List<String> storeIds = new ArrayList<>();
        List<String> blacklistIds = new ArrayList<>();
        List<String> storeParentIds = new ArrayList<>();

        // 按管辖类型分类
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

        // 根据area获取门店信息
        if (CollectionUtil.isNotEmpty(areas)) {
            // Expands the area codes into store ids through the store service, so one area entry
            // can yield many rows.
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
            // Direct store entries hold store ids and become one STORE-source row each.
            storeIds.forEach(storeId -> {
                StoreSellerRelateEo eo = new StoreSellerRelateEo();
                eo.setOrganizationId(orgId);
                eo.setSellerId(sellerId);
                eo.setGovernSource(GovernTypeEnum.STORE.getCode());
                eo.setStoreId(storeId);
                insertList.add(eo);
            });
        }


        // Resolves parents in two steps: parent store rows by store_id, then child stores whose
        // parent_social_credit_num matches the parents' social credit numbers. For example, parent
        // P1 with credit number C1 and children S1 and S2 gives two rows. Either empty result
        // fails the assertion and throws.
        if (CollectionUtil.isNotEmpty(storeParentIds)) {
            StoreEo storeEo = new StoreEo();
            //查询父级药店
            storeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id", storeParentIds)));
            List<StoreEo> storeEos = storeDas.select(storeEo);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeEos),"0001","当前上传父级药店不存在！！！");

            StoreEo store = new StoreEo();
            //根据父级药店信用代码查询下级门店
            List<String> creditNum = storeEos.stream().map(c -> c.getSocialCreditNum()).collect(Collectors.toList());
            store.setSqlFilters(Lists.newArrayList(SqlFilter.in("parent_social_credit_num", creditNum)));
            List<StoreEo> storeChildren = storeDas.select(store);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeChildren),"0001","当前上传父级药店不存在下级门店！！！");

            storeChildren.forEach(storeId -> {
                StoreSellerRelateEo eo = new StoreSellerRelateEo();
                eo.setOrganizationId(orgId);
                eo.setSellerId(sellerId);
                // Child stores are recorded with STORE as their source, not STOREPARENT.
                eo.setGovernSource(GovernTypeEnum.STORE.getCode());
                eo.setStoreId(storeId.getStoreId());
                insertList.add(eo);
            });
        }
        // 批量新增
        storeSellerRelateDas.insertBatch(insertList);

        // 更新黑名单数据
        if (CollectionUtil.isNotEmpty(blacklistIds)) {
            // Runs after the insert, so the inherited deleteRelate receives the blacklist ids only
            // once the area, store and parent rows exist.
            deleteRelate(sellerId, blacklistIds);
        }
    }
}
