/*
 * Upserts store–seller relation rows for the seller that belongs to the calling user's
 * organisation, and lists the store category codes. The batch update resolves the user to an
 * organisation id and then to a seller. It loads the seller's existing rows for the requested
 * stores and splits the request into selective updates for rows found and inserts for stores not
 * found. Each call writes at most one of the optional field groups onto each row. The category
 * query reads only the StoreCategoryCodeEnum constants and touches no stored data.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreCategoryCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateStoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreCategoryCodeRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerEo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * <b>描述：小b的商家药店关系服务实现类</b>
 */
@Service("tcbj_small_IStoreSellerService")
public class TcbjSmallStoreSellerServiceImpl extends AbstractStoreSellerServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(TcbjSmallStoreSellerServiceImpl.class);

    /**
     * Supplies the current user id, which is the starting point for resolving the organisation and
     * seller.
     */
    @Resource
    private IContext context;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    @Resource
    private StoreSellerDas storeSellerDas;


    /**
     * <p>
     * <b>描述：批量修改商家药店关系</b>
     * <br>已存在的关系更新，不存在的关系新增；
     */
    @Override
    public void batchUpdateStoreSeller(UpdateStoreSellerReqDto reqDto) {

        //获取当前大B的组织id
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        logger.info("批量修改商家药店关系 当前大B组织id，{}", orgId);
        // A missing seller aborts with a BizException before any query or write, so nothing is
        // changed for an unknown organisation.
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(orgId));
        if(null == sellerRespDto) {
            throw new BizException("-1", "根据大B组织id: " + orgId + "获取商家信息为空");
        }

        //查询已存在的商家药店关系
        StoreSellerEo selectEo = new StoreSellerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The lookup is restricted to the requested store ids and this seller's id, so rows owned
        // by other sellers are never picked up for update.
        sqlFilters.add(SqlFilter.in("store_id", reqDto.getStoreIds()));
        sqlFilters.add(SqlFilter.eq("seller_id", sellerRespDto.getId()));
        selectEo.setSqlFilters(sqlFilters);
        List<StoreSellerEo> storeSellerEoList = storeSellerDas.select(selectEo);
        // The map is keyed by store id, and if several rows share a store id the first one wins,
        // so only that row is updated for the store.
        Map<String, StoreSellerEo> storeSellerMap = CollectionUtils.isNotEmpty(storeSellerEoList) ?
                storeSellerEoList.stream().collect(Collectors.toMap(e -> e.getStoreId(), e -> e, (e1, e2) -> e1)) : new HashMap<>();

        //处理品牌为分号分割
        String brands = null;
        if(CollectionUtils.isNotEmpty(reqDto.getBrandCodes())) {
            // Duplicate brand codes are dropped and the rest are joined with semicolons, so
            // ["A","B","A"] becomes "A;B"; an empty or null list leaves brands null.
            brands = reqDto.getBrandCodes().stream().distinct().collect(Collectors.joining(";"));
        }

        List<StoreSellerEo> addStoreSeller = new ArrayList<>();
        List<StoreSellerEo> updateStoreSeller = new ArrayList<>();
        StoreSellerEo storeSellerEo = null;
        // A store id listed twice that has no existing row produces two inserts, one for each
        // occurrence.
        for(String storeId : reqDto.getStoreIds()) {
            if(storeSellerMap.containsKey(storeId)) {
                StoreSellerEo storeSeller = storeSellerMap.get(storeId);

                // The else-if chain applies only the first group that is present, in this order:
                // ifSupply, then parent distribution (non-empty id and non-blank code), then
                // brands, then category; for example, ifSupply=1 sent together with brands changes
                // only ifSupply.
                if(null != reqDto.getIfSupply()) {
                    storeSeller.setIfSupply(reqDto.getIfSupply());
                } else if(ObjectUtils.isNotEmpty(reqDto.getParentDistributionId()) && StringUtils.isNotBlank(reqDto.getParentDistributionCode())) {
                    storeSeller.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSeller.setParentDistributionCode(reqDto.getParentDistributionCode());
                } else if(StringUtils.isNotBlank(brands)) {
                    storeSeller.setBrand(brands);
                } else if(StringUtils.isNotBlank(reqDto.getStoreCategoryCode())) {
                    storeSeller.setStoreCategoryCode(reqDto.getStoreCategoryCode());
                }

                storeSeller.setUpdateTime(null);
                updateStoreSeller.add(storeSeller);
                continue;
            }

            storeSellerEo = new StoreSellerEo();
            storeSellerEo.setSellerId(sellerRespDto.getId());
            storeSellerEo.setStoreId(storeId);
            // A new row starts with ifSupply 0 and dr 0, and the first matching field group below
            // may override these defaults.
            storeSellerEo.setIfSupply(0);
            storeSellerEo.setDr(0);
            if(null != reqDto.getIfSupply()) {
                storeSellerEo.setIfSupply(reqDto.getIfSupply());
            } else if(ObjectUtils.isNotEmpty(reqDto.getParentDistributionId()) && StringUtils.isNotBlank(reqDto.getParentDistributionCode())) {
                storeSellerEo.setParentDistributionId(reqDto.getParentDistributionId());
                storeSellerEo.setParentDistributionCode(reqDto.getParentDistributionCode());
            } else if(StringUtils.isNotBlank(reqDto.getStoreCategoryCode())) {
                storeSellerEo.setStoreCategoryCode(reqDto.getStoreCategoryCode());
            } else if(StringUtils.isNotBlank(brands)) {
                storeSellerEo.setBrand(brands);
            }
            addStoreSeller.add(storeSellerEo);
        }

        if(CollectionUtils.isNotEmpty(addStoreSeller)) {
            logger.info("批量新增商家药店数据，{}", JSONObject.toJSONString(addStoreSeller));
            // New rows go in as a single batch insert, while updates below are issued one row at a
            // time.
            storeSellerDas.insertBatch(addStoreSeller);
        }

        if(CollectionUtils.isNotEmpty(updateStoreSeller)) {
            logger.info("批量修改商家药店数据，{}", JSONObject.toJSONString(updateStoreSeller));
            for (StoreSellerEo sellerEo : updateStoreSeller) {
                storeSellerDas.updateSelective(sellerEo);
            }
        }
    }


    /**
     * <p>
     * <b>描述：小b查询商家药店类型</b>
     */
    @Override
    public List<StoreCategoryCodeRespDto> queryStoreCategory() {

        // Returns one code/name DTO for each enum constant, in the enum's declaration order.
        StoreCategoryCodeEnum[] values = StoreCategoryCodeEnum.values();
        List<StoreCategoryCodeRespDto> list = new ArrayList<>();
        for (StoreCategoryCodeEnum storeCategory : values) {
            StoreCategoryCodeRespDto respDto = new StoreCategoryCodeRespDto();
            respDto.setCode(storeCategory.getCode());
            respDto.setName(storeCategory.getName());
            list.add(respDto);
        }

        return list;
    }

}
