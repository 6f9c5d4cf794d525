/*
 * Writes seller-store rows in bulk for the seller of the current user's organization and lists the
 * store category codes. batchUpdateStoreSeller finds the organization from the context user, then
 * the seller from that organization. It loads the rows that already exist for the requested store
 * ids, changes those in place, creates new rows for the other ids, and writes both sets.
 * queryStoreCategory only copies the enum constants into response DTOs.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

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

@Service("tcbj_IStoreSellerService")
public class TcbjStoreSellerServiceImpl extends AbstractStoreSellerServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(TcbjStoreSellerServiceImpl.class);

    @Resource
    private IContext context;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;
    @Resource
    private StoreSellerDas storeSellerDas;

    @Override
    public void batchUpdateStoreSeller(UpdateStoreSellerReqDto reqDto) {
        // The organization comes from the logged-in user in the context, not from the request, so
        // callers can only change their own seller's rows.
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(this.context.userId()));
        logger.info("批量修改商家药店关系 当前大B组织id，{}", orgId);
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(this.sellerExtQueryApi.querySellerByOrganizationId(orgId));
        // A missing seller throws a BizException with code -1 before any database read or write.
        if (null==sellerRespDto) {
            throw new BizException("-1","根据大B组织id: " + orgId + "获取商家信息为空");
        }

        //基于当前商家、药店ids，筛选已有的商家-药店数据
        StoreSellerEo selectEo = new StoreSellerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("store_id", reqDto.getStoreIds()));
        sqlFilters.add(SqlFilter.eq("seller_id", sellerRespDto.getId()));
        selectEo.setSqlFilters(sqlFilters);
        // Selects only rows for this seller whose store_id is in the request, so rows that belong
        // to other sellers are never touched.
        List<StoreSellerEo> storeSellerEoList = this.storeSellerDas.select(selectEo);
        //本次涉及到变更修改的药店数据
        Map<String, StoreSellerEo> storeSellerMap = CollectionUtils.isNotEmpty(storeSellerEoList) ?
                storeSellerEoList.stream().collect(Collectors.toMap(e -> e.getStoreId(), e -> e, (e1, e2) -> e1)) : new HashMap<>();

        String brands = null;
        if(CollectionUtils.isNotEmpty(reqDto.getBrandCodes())){
            // Removes duplicate codes and joins them with ";", so ["A","B","A"] becomes "A;B".
            // Brands stays null when no codes are sent.
            brands = reqDto.getBrandCodes().stream().distinct().collect(Collectors.joining(";"));
        }

        List<StoreSellerEo> addStoreSeller = new ArrayList<>();
        List<StoreSellerEo> updateStoreSeller = new ArrayList<>();
        StoreSellerEo storeSellerEo = null;
        for (String storeId : reqDto.getStoreIds()) {
            if (storeSellerMap.containsKey(storeId)) {
                // The entity loaded by the select is changed in place and passed to
                // updateSelective.
                StoreSellerEo storeSeller = storeSellerMap.get(storeId);
                //按请求中给出的字段修改已有数据
                if (null != reqDto.getIfSupply()) {
                    storeSeller.setIfSupply(reqDto.getIfSupply());
                } else if (ObjectUtils.isNotEmpty(reqDto.getParentDistributionId()) && StringUtils.isNotBlank(reqDto.getParentDistributionCode())) {
                    storeSeller.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSeller.setParentDistributionCode(reqDto.getParentDistributionCode());
                } else if (StringUtils.isNotBlank(brands)) {
                    storeSeller.setBrand(brands);
                } else if (StringUtils.isNotBlank(reqDto.getStoreCategoryCode())) {
                    storeSeller.setStoreCategoryCode(reqDto.getStoreCategoryCode());
                }
                storeSeller.setUpdateTime(null);
                updateStoreSeller.add(storeSeller);
            } else {
                storeSellerEo = new StoreSellerEo();
                storeSellerEo.setSellerId(sellerRespDto.getId());
                storeSellerEo.setStoreId(storeId);
                // New rows start with a supply flag of 0 and dr 0. The flag changes only when the
                // request carries one.
                storeSellerEo.setIfSupply(0);
                storeSellerEo.setDr(0);
                if (null != reqDto.getIfSupply()) {
                    storeSellerEo.setIfSupply(reqDto.getIfSupply());
                } else if (ObjectUtils.isNotEmpty(reqDto.getParentDistributionId()) && StringUtils.isNotBlank(reqDto.getParentDistributionCode())) {
                    storeSellerEo.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSellerEo.setParentDistributionCode(reqDto.getParentDistributionCode());
                } else if (StringUtils.isNotBlank(reqDto.getStoreCategoryCode())) {
                    storeSellerEo.setStoreCategoryCode(reqDto.getStoreCategoryCode());
                } else if (StringUtils.isNotBlank(brands)) {
                    storeSellerEo.setBrand(brands);
                }
                addStoreSeller.add(storeSellerEo);
            }
        }

        if (CollectionUtils.isNotEmpty(addStoreSeller)) {
            logger.info("批量新增商家药店数据，{}", JSONObject.toJSONString(addStoreSeller));
            // New rows go in as one batch, while updates below are written one row at a time.
            this.storeSellerDas.insertBatch(addStoreSeller);
        }

        if (CollectionUtils.isNotEmpty(updateStoreSeller)) {
            logger.info("批量修改商家药店数据，{}", JSONObject.toJSONString(updateStoreSeller));
            for (StoreSellerEo sellerEo : updateStoreSeller) {
                this.storeSellerDas.updateSelective(sellerEo);
            }
        }
    }

    @Override
    public List<StoreCategoryCodeRespDto> queryStoreCategory() {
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
