/*
 * Applies one batch change to the store-seller relation rows of a list of store ids. One IN query
 * loads the rows that already exist, and they are keyed by store id. Each requested id then either
 * changes its loaded row or gets a new row built for it. New rows go to the database in a single
 * batch insert, and changed rows are written one at a time with updateSelective. The request's
 * ifSupply decides which fields are written: only the supply flag when it is set, otherwise the
 * parent distribution id and code.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateStoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerEo;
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

@Service("hd_IStoreSellerService")
public class HdStoreSellerServiceImpl extends AbstractStoreSellerServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(HdStoreSellerServiceImpl.class);

    @Resource
    private StoreSellerDas storeSellerDas;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;

    @Override
    public void batchUpdateStoreSeller(UpdateStoreSellerReqDto reqDto) {
        //查询当前大B组织
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        logger.info("批量修改商家药店关系 当前大B组织id，{}", orgId);
        StoreSellerEo selectEo = new StoreSellerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // All requested store ids go into a single IN filter, so the existing relations are read
        // with one query however many ids are sent.
        sqlFilters.add(SqlFilter.in("store_id", reqDto.getStoreIds()));
        selectEo.setSqlFilters(sqlFilters);
        List<StoreSellerEo> storeSellerEoList = storeSellerDas.select(selectEo);
        // The merge function keeps the first row when the table holds several rows for one store
        // id, so duplicates do not make toMap throw. For example, rows A and B for store s1 give
        // s1→A, and only A is changed. An empty result gives an empty map, so every id falls to
        // the insert branch.
        Map<String, StoreSellerEo> storeSellerMap = CollectionUtils.isNotEmpty(storeSellerEoList) ? storeSellerEoList.stream().collect(Collectors.toMap(e -> e.getStoreId(), e -> e, (e1, e2) -> e1)) : new HashMap<>();
        //新增关系数据
        List<StoreSellerEo> addStoreSeller = new ArrayList<>();
        //修改关系数据
        List<StoreSellerEo> updateStoreSeller = new ArrayList<>();

        StoreSellerEo storeSellerEo = null;
        // The map is not updated inside the loop. A store id listed twice with no existing row
        // therefore produces two new rows in addAddStoreSeller, and one listed twice with an
        // existing row adds the same object to the update list twice.
        for (String storeId : reqDto.getStoreIds()) {
            //已经有记录 修改关系
            if (storeSellerMap.containsKey(storeId)) {
                StoreSellerEo storeSeller = storeSellerMap.get(storeId);
                //只修改供货关系
                if (null != reqDto.getIfSupply()) {
                    storeSeller.setIfSupply(reqDto.getIfSupply());
                }else{
                    storeSeller.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSeller.setParentDistributionCode(reqDto.getParentDistributionCode());
                }
                storeSeller.setUpdateTime(null);
                updateStoreSeller.add(storeSeller);
            } else { //新增关系
                storeSellerEo = new StoreSellerEo();
                storeSellerEo.setStoreId(storeId);
                storeSellerEo.setDr(0);
                if(null != reqDto.getIfSupply()){
                    storeSellerEo.setIfSupply(reqDto.getIfSupply());
                }else{
                    storeSellerEo.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSellerEo.setParentDistributionCode(reqDto.getParentDistributionCode());
                }
                addStoreSeller.add(storeSellerEo);
            }
        }

        if (CollectionUtils.isNotEmpty(addStoreSeller)) {
            logger.info("批量新增商家药店数据，{}", JSONObject.toJSONString(addStoreSeller));
            // New relations are inserted before any update runs, in one insertBatch call.
            storeSellerDas.insertBatch(addStoreSeller);
        }

        if (CollectionUtils.isNotEmpty(updateStoreSeller)) {
            logger.info("批量修改商家药店数据，{}", JSONObject.toJSONString(updateStoreSeller));
            // Updates are issued one row per call, each through updateSelective on the row object
            // loaded above.
            for (StoreSellerEo sellerEo : updateStoreSeller) {
                storeSellerDas.updateSelective(sellerEo);
            }
        }

    }
}
