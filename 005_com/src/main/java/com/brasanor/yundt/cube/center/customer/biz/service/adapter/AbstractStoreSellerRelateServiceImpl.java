/*
 * Deletes store–seller relation rows through StoreSellerRelateDas: every row of one seller, the
 * rows linking one seller to given stores, or the area-sourced rows of one store. The public
 * deleteStoreSellerRelate hands off to the protected deleteRelate, and subclasses can call
 * deleteRelate or deleteRelateByStore directly. Each path returns before touching the database
 * when its key is null or empty.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreModifyRecordRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRelateRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerRelateService;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerRelateDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerRelateEo;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * Base store–seller relation service. Three collaborators are injected by a bean name prefixed
 * with the ralrorix.dg.base.project property, so which implementation is wired depends on that
 * property.
 */
public abstract class AbstractStoreSellerRelateServiceImpl implements IStoreSellerRelateService {

    Logger logger = LoggerFactory.getLogger(AbstractStoreSellerRelateServiceImpl.class);

    @Resource
    private StoreSellerRelateDas storeSellerRelateDas;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernContentService")
    private IStoreSellerGovernContentService storeSellerGovernContentService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;
    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;

    @Override
    public void buildStoreSellerRelateProcess(Long sellerId,Long orgId){

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void buildStoreSellerRelate(Long sellerId,Long orgId){
    }


    @Override
    public void updateRelateByStoreChange(List<String> storeIds) {
    }

    @Override
    public void updateRelateByModifyRecord(List<StoreModifyRecordRespDto> storeModifyRecordRespDtos){
    }

    @Override
    public void deleteStoreSellerRelate(Long sellerId) {
        // A null seller id makes this a no-op; ObjectUtils.isEmpty is true for null and false for
        // any non-null Long, including 0.
        if(ObjectUtils.isEmpty(sellerId)) return;

        // Null store ids skip the store filter in deleteRelate, so the seller id alone is the
        // condition.
        deleteRelate(sellerId,null);
    }

    /**
     * Deletes one seller's relations, optionally narrowed to a store list; for example, seller 7
     * with stores ["A","B"] targets rows with store_id in (A, B) and seller_id 7.
     */
    protected void deleteRelate(Long sellerId,List<String> storeIds) {
        if(ObjectUtils.isEmpty(sellerId)) return;
        StoreSellerRelateEo params = new StoreSellerRelateEo();
        params.setSellerId(sellerId);
        // Null or empty storeIds leaves only the seller id set on the entity, which widens the
        // delete to all of that seller's rows.
        if(CollectionUtil.isNotEmpty(storeIds)){
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("store_id",storeIds));
            // The seller id is also added as an IN filter beside the store filter, so both
            // conditions travel in the same filter list.
            sqlFilters.add(SqlFilter.in("seller_id",sellerId));
            params.setSqlFilters(sqlFilters);
        }
        storeSellerRelateDas.delete(params);
    }

    protected void deleteRelateByStore(String storeId) {
        // A null or empty store id returns before any delete.
        if(StringUtils.isEmpty(storeId)) return;
        StoreSellerRelateEo params = new StoreSellerRelateEo();
        params.setStoreId(storeId);
        // Setting the AREA govern-source code adds it to the condition, so only rows for this
        // store with that source are targeted.
        params.setGovernSource(GovernTypeEnum.AREA.getCode());
        storeSellerRelateDas.delete(params);
    }

    @Override
    public List<StoreSellerRelateRespDto> queryStoreSellerRelateBySellerId(Long sellerId, List<String> storeIds) {
        return null;
    }
}
