/*
 * Applies one batch change to store-to-seller relation rows for a list of store ids, updating rows
 * that exist and inserting rows for stores that have none. The single method reads the current
 * user's organization id, loads existing rows with one IN query, and indexes them by store id. It
 * then splits the requested ids into an update list and an insert list. The request's ifSupply
 * decides whether the sales mode or the distribution parent changes.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateStoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerEo;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_IStoreSellerService")
public class BdStoreSellerServiceImpl extends AbstractStoreSellerServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(BdStoreSellerServiceImpl.class);

    @Resource
    private StoreSellerDas storeSellerDas;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    /**
     * 批量修改商家药店关系
     *
     * @param reqDto 店铺id列表及要修改的销售模式或分销关系
     */
    @Override
    public void batchUpdateStoreSeller(UpdateStoreSellerReqDto reqDto) {

        // 当前用户大B组织ID
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        // The organization id is resolved from the context user id and only logged here.
        logger.info("批量修改商家药店关系 当前大B组织id，{}", orgId);

        // 查询店铺对应的店铺-商家关系
        StoreSellerEo selectEo = new StoreSellerEo();
        // One query fetches every existing relation for the requested store ids at once, rather
        // than one lookup per store.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("store_id", reqDto.getStoreIds()));
        selectEo.setSqlFilters(sqlFilters);
        List<StoreSellerEo> storeSellerEoList = storeSellerDas.select(selectEo);
        // Keyed by store id. If two rows share a store, the merge function keeps the first, and
        // the other is neither updated nor logged. An empty result gives an empty map, so every
        // requested id takes the insert path.
        Map<String, StoreSellerEo> storeSellerMap = CollectionUtils.isNotEmpty(storeSellerEoList) ?
                storeSellerEoList.stream().collect(Collectors.toMap(e -> e.getStoreId(), e -> e, (e1, e2) -> e1)) : new HashMap<>();

        List<StoreSellerEo> addStoreSeller = new ArrayList<>();
        List<StoreSellerEo> updateStoreSeller = new ArrayList<>();
        StoreSellerEo storeSellerEo = null;
        // Walks the request ids, not the query result, so a repeated id is handled twice. Example:
        // ids [A, B], a row exists only for A, ifSupply=1; A is updated to ifSupply 1 and B is
        // inserted with ifSupply 1.
        for (String storeId : reqDto.getStoreIds()) {
            if (storeSellerMap.containsKey(storeId)) {
                // 对已有关系的进行修改
                StoreSellerEo storeSeller = storeSellerMap.get(storeId);
                // A non-null ifSupply changes only the sales mode. Otherwise both distribution
                // fields are copied, even when the request carries them as null.
                if (null != reqDto.getIfSupply()) {
                    // 如果修改销售模式
                    storeSeller.setIfSupply(reqDto.getIfSupply());
                } else {
                    // 如果修改分销关系
                    storeSeller.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSeller.setParentDistributionCode(reqDto.getParentDistributionCode());
                }
                // Clears the update time loaded from the row before the entity is queued for
                // update.
                storeSeller.setUpdateTime(null);
                updateStoreSeller.add(storeSeller);
            } else {
                // 为没有关系的店铺重新构建新数据
                storeSellerEo = new StoreSellerEo();
                storeSellerEo.setStoreId(storeId);
                // New rows start with dr 0 and carry only the store id plus the one field group
                // chosen below.
                storeSellerEo.setDr(0);
                if (null != reqDto.getIfSupply()) {
                    // 如果修改销售模式
                    storeSellerEo.setIfSupply(reqDto.getIfSupply());
                } else {
                    // 如果修改分销关系
                    storeSellerEo.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSellerEo.setParentDistributionCode(reqDto.getParentDistributionCode());
                }
                addStoreSeller.add(storeSellerEo);
            }
        }
        // Inserts go as one batch and run before any update. Updates are sent one row at a time
        // through updateSelective.
        if (CollectionUtils.isNotEmpty(addStoreSeller)) {
            logger.info("批量新增商家药店数据，{}", JSONObject.toJSONString(addStoreSeller));
            storeSellerDas.insertBatch(addStoreSeller);
        }
        if (CollectionUtils.isNotEmpty(updateStoreSeller)) {
            logger.info("批量修改商家药店数据，{}", JSONObject.toJSONString(updateStoreSeller));
            for (StoreSellerEo sellerEo : updateStoreSeller) {
                storeSellerDas.updateSelective(sellerEo);
            }
        }
    }
}
