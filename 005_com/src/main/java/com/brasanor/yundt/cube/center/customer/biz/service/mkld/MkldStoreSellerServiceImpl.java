/*
 * Applies a batch edit to the seller-to-store records of the seller tied to the current user's
 * organization, and lists the store category codes. batchUpdateStoreSeller goes from user to
 * organization to seller through two remote query APIs, then loads the seller's existing rows for
 * the requested store ids. It updates existing rows one at a time and inserts the remaining stores
 * in one batch. Each call changes at most one kind of field, picked by a fixed priority from what
 * the request carries.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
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

@Service("mkld_IStoreSellerService")
public class MkldStoreSellerServiceImpl extends AbstractStoreSellerServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(MkldStoreSellerServiceImpl.class);

    @Resource
    private StoreSellerDas storeSellerDas;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    /**
     * Supplies the current user's id, which is the starting point for finding the organization.
     */
    @Resource
    private IContext context;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;
    /**
     * 批量操作商家药店关系
     */
    @Override
    public void batchUpdateStoreSeller(UpdateStoreSellerReqDto reqDto){
        // 通过userId查找当前绑定的大B组织ID
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        logger.info("批量修改商家药店关系 当前大B组织id，{}", orgId);
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(orgId));
        // A missing seller stops the batch before any relation rows are read or written.
        if(null ==sellerRespDto){
            throw new BizException("-1", "根据大B组织id: " + orgId + "获取商家信息为空");
        }
        //查询当前商家已有的药店关系
        StoreSellerEo selectEo = new StoreSellerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("store_id",reqDto.getStoreIds()));
        sqlFilters.add(SqlFilter.eq("seller_id",sellerRespDto.getId()));
        selectEo.setSqlFilters(sqlFilters);
        List<StoreSellerEo> storeSellerEoList = storeSellerDas.select(selectEo);
        // Rows are keyed by store id, and if two rows share a store id the first is kept, so
        // duplicates do not make toMap throw.
        Map<String,StoreSellerEo> storeSellerMap = CollectionUtils.isNotEmpty(storeSellerEoList)?
                storeSellerEoList.stream().collect(Collectors.toMap(e-> e.getStoreId(), e -> e,(e1,e2) -> e1)):new HashMap<>();

        String brands = null;
        // Brand codes are de-duplicated in first-seen order and joined with semicolons, so [A, B,
        // A] gives "A;B". With no codes, brands stays null and the brand branch is skipped.
        if(CollectionUtils.isNotEmpty(reqDto.getBrandCodes())) {
            brands = reqDto.getBrandCodes().stream().distinct().collect(Collectors.joining(";"));
        }
        List<StoreSellerEo> addStoreSeller = new ArrayList<>();
        List<StoreSellerEo> updateStoreSeller = new ArrayList<>();
        StoreSellerEo storeSellerEo = null;
        for (String storeId:reqDto.getStoreIds()) {
            // Only the first option present in the request is applied to an existing row:
            // ifSupply, then the distribution id with its code (both required), then brands, then
            // store category. A request holding both ifSupply and brands therefore changes only
            // ifSupply.
            if(storeSellerMap.containsKey(storeId)){
                StoreSellerEo storeSeller = storeSellerMap.get(storeId);
                //根据传入的字段更新不同的字段
                if(null != reqDto.getIfSupply()){//是否供货
                    storeSeller.setIfSupply(reqDto.getIfSupply());
                }else if(ObjectUtils.isNotEmpty(reqDto.getParentDistributionId())
                        && StringUtils.isNotBlank(reqDto.getParentDistributionCode())) {//指定分销ID
                    storeSeller.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSeller.setParentDistributionCode(reqDto.getParentDistributionCode());
                }else if(StringUtils.isNotBlank(brands)) {//品牌
                    storeSeller.setBrand(brands);
                }else if(StringUtils.isNotBlank(reqDto.getStoreCategoryCode())) {//药店类别
                    storeSeller.setStoreCategoryCode(reqDto.getStoreCategoryCode());
                }
                // Clears the update time loaded from the row before the row is passed to the
                // selective update.
                storeSeller.setUpdateTime(null);
                updateStoreSeller.add(storeSeller);
            }else{
                // New rows start with ifSupply 0 and dr 0, and the same single-option rule
                // applies. Here, though, store category is checked before brands, so a request
                // carrying both gives a new row the category only.
                storeSellerEo = new StoreSellerEo();
                storeSellerEo.setSellerId(sellerRespDto.getId());
                storeSellerEo.setStoreId(storeId);
                storeSellerEo.setIfSupply(0);
                storeSellerEo.setDr(0);
                if(null != reqDto.getIfSupply()){//是否供货
                    storeSellerEo.setIfSupply(reqDto.getIfSupply());
                }else if(ObjectUtils.isNotEmpty(reqDto.getParentDistributionId())
                        && StringUtils.isNotBlank(reqDto.getParentDistributionCode())) {//指定分销ID
                    storeSellerEo.setParentDistributionId(reqDto.getParentDistributionId());
                    storeSellerEo.setParentDistributionCode(reqDto.getParentDistributionCode());
                }else if(StringUtils.isNotBlank(reqDto.getStoreCategoryCode())) {//药店类别
                    storeSellerEo.setStoreCategoryCode(reqDto.getStoreCategoryCode());
                }else if(StringUtils.isNotBlank(brands)) {//品牌
                    storeSellerEo.setBrand(brands);
                }
                addStoreSeller.add(storeSellerEo);
            }
        }
        // Inserts run before updates, and each update is a separate updateSelective call.
        if(CollectionUtils.isNotEmpty(addStoreSeller)){
            logger.info("批量新增商家药店数据，{}", JSONObject.toJSONString(addStoreSeller));
            storeSellerDas.insertBatch(addStoreSeller);
        }
        if(CollectionUtils.isNotEmpty(updateStoreSeller)){
            logger.info("批量修改商家药店数据，{}", JSONObject.toJSONString(updateStoreSeller));
            for (StoreSellerEo sellerEo:updateStoreSeller) {
                storeSellerDas.updateSelective(sellerEo);
            }
        }
    }
    /**
     * 获取药店类别代码
     */
    @Override
    public List<StoreCategoryCodeRespDto> queryStoreCategory(){
        // Produces one DTO per enum constant, in declaration order, since values() returns the
        // constants in that order.
        StoreCategoryCodeEnum[] values = StoreCategoryCodeEnum.values();
        List<StoreCategoryCodeRespDto> list = new ArrayList<>();
        for (StoreCategoryCodeEnum storeCategory:values) {
            StoreCategoryCodeRespDto respDto = new StoreCategoryCodeRespDto();
            respDto.setCode(storeCategory.getCode());
            respDto.setName(storeCategory.getName());
            list.add(respDto);
        }
        return list;
    }
}
