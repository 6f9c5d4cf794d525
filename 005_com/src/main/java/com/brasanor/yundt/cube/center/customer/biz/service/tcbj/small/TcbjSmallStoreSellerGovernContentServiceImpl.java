package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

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
 * 客户与商家管辖内容接口实现
 */
@Service("tcbj_small_IStoreSellerGovernContentService")
public class TcbjSmallStoreSellerGovernContentServiceImpl extends AbstractStoreSellerGovernContentServiceImpl {
    private Logger logger = LoggerFactory.getLogger(TcbjSmallStoreSellerGovernContentServiceImpl.class);

    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerRelateService")
    private IStoreSellerRelateService storeSellerRelateService;

    @Resource
    private StoreSellerGovernContentDas storeSellerGovernContentDas;
    @Resource
    private StoreDas storeDas;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    /**
     * Replaces only the STOREPARENT rows of one govern record. A null storeParentIds is rejected,
     * but an empty list is accepted and removes every parent assignment without adding any.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto reqDto){
        if (ObjectUtils.isEmpty(reqDto.getId()) || reqDto.getStoreParentIds() == null) {
            throw new BizException("-1","id、storeIds参数不能为空");
        }
        // 验证关联状态
        verifyRelateStatus(reqDto);
        StoreSellerGovernRespDto storeSellerGovern = this.storeSellerGovernService.queryStoreSellerGovernByID(reqDto.getId(), null);
        if(ObjectUtils.isEmpty(storeSellerGovern)){
            throw new BizException("-1","找不到该商家管辖分配信息");
        }

        // 删除原来的
        this.deleteStoreGovernContent(storeSellerGovern.getId(), GovernTypeEnum.STOREPARENT.getCode());
        // 处理最新的
        this.dealStoreGovernContent(storeSellerGovern, reqDto);
    }

    /**
     * Builds one content row per area, store id, parent store id and blacklist id, all tagged with
     * the govern record's id and organization. It then marks the seller's govern status as DEAL
     * and starts the relation rebuild. Null or empty lists in the request simply add no rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealStoreGovernContent(StoreSellerGovernRespDto storeSellerGovern, StoreGovernAllotReqDto governContent) {
        logger.info("处理商家药店管辖分配内容：{}==={}", JSON.toJSONString(storeSellerGovern), JSON.toJSONString(governContent));
        if (ObjectUtils.isEmpty(storeSellerGovern) || ObjectUtils.isEmpty(governContent)) {
            throw new BizException("-1","参数请求异常");
        }
        List<StoreSellerGovernContentEo> insertGovernContentList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(governContent.getAreas())) {
            governContent.getAreas().forEach(area ->{
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.AREA.getCode());
                eo.setGovernContent(area);
                insertGovernContentList.add(eo);
            });
        }
        if (CollectionUtils.isNotEmpty(governContent.getStoreIds())) {
            governContent.getStoreIds().forEach(store ->{
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.STORE.getCode());
                eo.setGovernContent(store);
                insertGovernContentList.add(eo);
            });
        }
        // Parent store ids must match existing stores, and together those stores must have at
        // least one child, found by parent_social_credit_num. If either check fails, the assertion
        // throws before anything is inserted. The check covers the whole set, so a single parent
        // without children passes as long as another parent has some.
        if (CollectionUtils.isNotEmpty(governContent.getStoreParentIds())) {
            StoreEo storeEo = new StoreEo();
            storeEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("store_id", governContent.getStoreParentIds())));
            List<StoreEo> storeEos = this.storeDas.select(storeEo);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeEos), "0001", "当前上传父级药店不存在！！！");

            StoreEo storeChild = new StoreEo();
            List<String> creditNum = storeEos.stream().map(c -> c.getSocialCreditNum()).collect(Collectors.toList());
            storeChild.setSqlFilters(Lists.newArrayList(SqlFilter.in("parent_social_credit_num", creditNum)));
            List<StoreEo> storeChildren = this.storeDas.select(storeChild);
            Assert.isTrue(CollectionUtils.isNotEmpty(storeChildren), "0001", "当前上传父级药店不存在下级门店！！！");

            governContent.getStoreParentIds().forEach(store ->{
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.STOREPARENT.getCode());
                eo.setGovernContent(store);
                insertGovernContentList.add(eo);
            });
        }
        if (CollectionUtils.isNotEmpty(governContent.getBlacklistIds())) {
            governContent.getBlacklistIds().forEach(store ->{
                StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
                eo.setStoreSellerId(storeSellerGovern.getId());
                eo.setOrganizationId(storeSellerGovern.getOrganizationId());
                eo.setGovernType(GovernTypeEnum.BLACKLIST.getCode());
                eo.setGovernContent(store);
                insertGovernContentList.add(eo);
            });
        }
        // An empty batch insert is skipped, but the status update below still runs.
        if (CollectionUtils.isNotEmpty(insertGovernContentList)) {
            this.storeSellerGovernContentDas.insertBatch(insertGovernContentList);
        }
        logger.info("管辖内容处理完成，准备构建关联数据");
        storeSellerGovernService.changeStoreSellerGovernStatus(storeSellerGovern.getSellerId(), storeSellerGovern.getOrganizationId(), GovernStatusEnum.DEAL);
        // The relation rebuild runs on another thread. It is therefore outside this method's
        // transaction, and a failure there does not undo the rows inserted above.
        Runnable buildRelate = () -> ExecutorUtils.execute(() -> {
            logger.info("异步执行");
            // 异步构建药店-商家关联数据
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

    /**
     * Returns the governed store ids for the seller of this organization: stores in governed
     * areas, then directly governed stores, minus blacklisted ones. Parent store rows are not read
     * here. Duplicates are kept, and an empty list is returned when the seller has no content. For
     * example, areas giving [S1, S2], store rows [S2, S3] and blacklist [S2] return [S1, S3].
     */
    @Override
    public List<String> queryGovernContentListByOrgId(Long orgId) {
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(this.sellerExtQueryApi.querySellerByOrganizationId(orgId));
        // A missing seller is an error here, not an empty result.
        if (null == sellerRespDto) {
            throw new BizException("-1", "根据大B组织id: " + orgId + "获取商家信息为空");
        }
        List<StoreSellerGovernContentRespDto> storeSellerGovernContentRespDtos = storeSellerGovernContentDas.queryGovernContentList(sellerRespDto.getId());
        List<String> storeIds = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(storeSellerGovernContentRespDtos)) {
            // Rows are looked up by the literal keys "AREA", "STORE" and "BLACKLIST". These must
            // equal the codes written by dealStoreGovernContent, or that group is silently
            // ignored.
            Map<String, List<StoreSellerGovernContentRespDto>> storeSellerGovernContentMap = storeSellerGovernContentRespDtos.stream().collect(Collectors.groupingBy(e -> e.getGovernType()));
            List<StoreSellerGovernContentRespDto> areaType = storeSellerGovernContentMap.get("AREA");
            if(CollectionUtils.isNotEmpty(areaType)) {
                List<String> governContentArea = new ArrayList<>();
                areaType.forEach(e -> governContentArea.add(e.getGovernContent()));
                List<String> storeIdList = storeDas.queryStoreIdByArea(governContentArea);
                if(CollectionUtils.isNotEmpty(storeIdList)) {
                    storeIds.addAll(storeIdList);
                }
            }
            logger.info("管辖区域类型药店机构id，{}", storeIds);
            List<StoreSellerGovernContentRespDto> storeType = storeSellerGovernContentMap.get("STORE");
            if(CollectionUtils.isNotEmpty(storeType)) {
                storeType.forEach(e -> storeIds.add(e.getGovernContent()));
            }
            logger.info("管辖区域和店铺类型药店机构id，{}", storeIds);
            List<StoreSellerGovernContentRespDto> blackType = storeSellerGovernContentMap.get("BLACKLIST");
            if(CollectionUtils.isNotEmpty(blackType)) {
                List<String> blackStoreIds = new ArrayList<>();
                blackType.forEach(e -> blackStoreIds.add(e.getGovernContent()));
                // removeAll drops every occurrence of a blacklisted id, including ids that
                // appeared in both the area and store results.
                storeIds.removeAll(blackStoreIds);
                logger.info("管辖黑名单类型药店机构id，{}", blackStoreIds);
            }
        }
        logger.info("最终返回药店机构id，{}", storeIds);
        return storeIds;
    }

}
