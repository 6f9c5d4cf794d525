package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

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

@Service(value = "mkld_IStoreSellerGovernContentService")
public class MkldStoreSellerGovernContentServiceImpl extends AbstractStoreSellerGovernContentServiceImpl {

    private Logger logger = LoggerFactory.getLogger(MkldStoreSellerGovernContentServiceImpl.class);

    @Resource
    private StoreSellerGovernContentDas storeSellerGovernContentDas;

    @Resource
    private StoreDas storeDas;

    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    /**
     * The bean name is resolved from ralrorix.dg.base.project, so the project's implementation is
     * injected.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;

    /**
     * 修改商家父级药店管辖
     *
     * @param reqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto reqDto) {
        // Only null is rejected. An empty list passes, clears every parent entry, inserts nothing
        // for that type and still marks the govern record as dealt.
        if (ObjectUtils.isEmpty(reqDto.getId()) || reqDto.getStoreParentIds() == null) {
            throw new BizException("-1", "id、storeIds参数不能为空");
        }
        //校验当前状态是否可以分配
        verifyRelateStatus(reqDto);
        StoreSellerGovernRespDto storeSellerGovern = storeSellerGovernService.queryStoreSellerGovernByID(reqDto.getId(), null);
        if (ObjectUtils.isEmpty(storeSellerGovern)) {
            throw new BizException("-1", "找不到该商家管辖分配信息");
        }
        // Only rows of the parent type are cleared before re-inserting. Rows of other types stay,
        // so any area, store or blacklist ids also sent in this request are added on top of the
        // existing ones.
        deleteStoreGovernContent(storeSellerGovern.getId(), GovernTypeEnum.STOREPARENT.getCode());
        dealStoreGovernContent(storeSellerGovern, reqDto);
    }

    /**
     * 修改商家黑名单
     *
     * @param reqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStoreSellerGovernBlacklist(StoreGovernAllotReqDto reqDto) {
        if (ObjectUtils.isEmpty(reqDto.getId()) || reqDto.getBlacklistIds() == null) {
            throw new BizException("-1", "id、blacklistIds参数不能为空");
        }
        //校验当前状态是否可以分配
        verifyRelateStatus(reqDto);
        StoreSellerGovernRespDto storeSellerGovern = storeSellerGovernService.queryStoreSellerGovernByID(reqDto.getId(), null);
        if (ObjectUtils.isEmpty(storeSellerGovern)) {
            throw new BizException("-1", "找不到该商家管辖分配信息");
        }
        // Same replace pattern as the parent update: only blacklist rows are cleared. Other lists
        // in the request are appended to existing rows.
        deleteStoreGovernContent(storeSellerGovern.getId(), GovernTypeEnum.BLACKLIST.getCode());
        dealStoreGovernContent(storeSellerGovern, reqDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealStoreGovernContent(StoreSellerGovernRespDto storeSellerGovern, StoreGovernAllotReqDto governContent) {
        logger.info("处理商家药店管辖分配内容：{}==={}", JSON.toJSONString(storeSellerGovern), JSON.toJSONString(governContent));
        if (ObjectUtils.isEmpty(storeSellerGovern) || ObjectUtils.isEmpty(governContent)) {
            throw new BizException("-1", "参数请求异常");
        }
        List<StoreSellerGovernContentEo> insertGovernContentList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(governContent.getAreas())) {
            // 管辖区域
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
            // 管辖店铺
            governContent.getStoreIds().forEach(store -> {
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.STORE.getCode());
                eo.setGovernContent(store);
                insertGovernContentList.add(eo);
            });
        }
        // The parent ids must match at least one store, and those stores must have at least one
        // child by parent_social_credit_num. Otherwise Assert fails with code 0001. One match is
        // enough, and a row is still written for every requested id.
        if (CollectionUtils.isNotEmpty(governContent.getStoreParentIds())) {
            // 管辖店铺（父级）
            StoreEo storeEo = new StoreEo();
            storeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id",
                    governContent.getStoreParentIds())));
            List<StoreEo> storeEos = storeDas.select(storeEo);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeEos), "0001", "当前上传父级药店不存在！！！");

            StoreEo storeChild = new StoreEo();
            List<String> creditNum = storeEos.stream().map(c -> c.getSocialCreditNum()).collect(Collectors.toList());
            storeChild.setSqlFilters(Lists.newArrayList(SqlFilter.in("parent_social_credit_num",
                    creditNum)));
            List<StoreEo> storeChildren = storeDas.select(storeChild);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeChildren), "0001", "当前上传父级药店不存在下级门店！！！");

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
            // 店铺黑名单
            governContent.getBlacklistIds().forEach(store -> {
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.BLACKLIST.getCode());
                eo.setGovernContent(store);
                insertGovernContentList.add(eo);
            });
        }
        // insertBatch is skipped when every list is null or empty.
        if (CollectionUtils.isNotEmpty(insertGovernContentList)) {
            storeSellerGovernContentDas.insertBatch(insertGovernContentList);
        }
        logger.info("管辖内容处理完成，准备构建关联数据");
        //更新管辖关系的状态为已处理
        storeSellerGovernService.changeStoreSellerGovernStatus(storeSellerGovern.getSellerId(), storeSellerGovern.getOrganizationId(), GovernStatusEnum.DEAL);
        // The relate rebuild is given to ExecutorUtils after the surrounding transaction commits. It
        // uses the seller and organization ids of the govern record.
        Runnable buildRelate = () -> ExecutorUtils.execute(() -> {
            logger.info("异步执行");
            storeSellerRelateService.buildStoreSellerRelate(storeSellerGovern.getSellerId(), storeSellerGovern.getOrganizationId());
        });
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    buildRelate.run();
                }
            });
        } else {
            buildRelate.run();
        }
    }

    @Override
    public List<String> queryGovernContentListByOrgId(Long orgId) {
        // A missing seller for the organization is an error, not an empty result.
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(orgId));
        if (null == sellerRespDto) {
            throw new BizException("-1", "根据大B组织id: " + orgId + "获取商家信息为空");
        }
        //查询商家下的数据权配置
        List<StoreSellerGovernContentRespDto> storeSellerGovernContentRespDtos = storeSellerGovernContentDas.queryGovernContentList(sellerRespDto.getId());
        List<String> storeIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(storeSellerGovernContentRespDtos)) {
            // Rows are grouped by governType and read with literal keys, so "AREA", "STORE" and
            // "BLACKLIST" must match the stored codes. Rows of any other type, such as parent
            // entries, are not read here.
            Map<String, List<StoreSellerGovernContentRespDto>> storeSellerGovernContentMap = storeSellerGovernContentRespDtos.stream().collect(Collectors.groupingBy(e -> e.getGovernType()));

            //管辖区域类型药店机构id（增加）
            List<StoreSellerGovernContentRespDto> areaType = storeSellerGovernContentMap.get("AREA");
            if (CollectionUtils.isNotEmpty(areaType)) {
                List<String> governContentArea = new ArrayList<>();
                areaType.forEach(e -> governContentArea.add(e.getGovernContent()));
                // Area rows hold area values, not store ids. They are expanded to store ids
                // through the store table.
                List<String> storeIdList = storeDas.queryStoreIdByArea(governContentArea);
                if (CollectionUtils.isNotEmpty(storeIdList)) {
                    storeIds.addAll(storeIdList);
                }
            }
            logger.info("管辖区域类型药店机构id，{}", storeIds);
            //管辖区域和店铺类型药店机构id（增加）
            List<StoreSellerGovernContentRespDto> storeType = storeSellerGovernContentMap.get("STORE");
            if (CollectionUtils.isNotEmpty(storeType)) {
                // Store rows already hold store ids. They are appended without de-duplication, so
                // an id reached by both area and store appears twice.
                storeType.forEach(e -> storeIds.add(e.getGovernContent()));
            }
            logger.info("管辖区域和店铺类型药店机构id，{}", storeIds);
            //管辖黑名单类型药店机构id (删除)
            List<StoreSellerGovernContentRespDto> blackType = storeSellerGovernContentMap.get("BLACKLIST");
            // The blacklist is applied last, so it overrides area and store entries. Example: area
            // gives [A, B], store adds [B, C] for [A, B, B, C]; blacklist [B] leaves [A, C].
            if (CollectionUtils.isNotEmpty(blackType)) {
                List<String> blackStoreIds = new ArrayList<>();
                blackType.forEach(e -> blackStoreIds.add(e.getGovernContent()));
                // removeAll drops every occurrence of a blacklisted id, including duplicates.
                storeIds.removeAll(blackStoreIds);
                logger.info("管辖黑名单类型药店机构id，{}", blackStoreIds);
            }
        }
        logger.info("最终返回药店机构id，{}", storeIds);
        // An empty list is returned when the seller has no govern rows or when the blacklist
        // removes everything.
        return storeIds;
    }
}
