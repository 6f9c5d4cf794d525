/*
 * Serves price items: it adds, modifies, logically deletes and reads them by id, and runs two
 * paged queries. The price-item page query is scoped to the context's tenant and instance. It can
 * narrow the results to customers found by name, and for three category codes it fills each row's
 * customer names from stored customer conditions. The SKU query calls the item center for on-shelf
 * items and maps each one to a response row. It then adds available stock, unit names and, outside
 * the base category, matching price types. The three writes run in transactions that roll back on
 * any Exception.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfSearchDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.CategoryCodeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemListRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceItemService;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceRelationTypeDas;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * PriceItemService实现类
 */
@Service
public class PriceItemServiceImpl implements IPriceItemService {

    private static final Logger logger = LoggerFactory.getLogger(PriceItemServiceImpl.class);

    @Resource
    private PriceItemDas priceItemDas;
    /**
     * Supplies the tenant and instance ids that scope every query and lookup below.
     */
    @Resource
    private IContext context;

    @Resource
    private IItemQueryApi iItemQueryApi;
    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    @Resource
    private BasePriceRelationTypeDas basePriceRelationTypeDas;
    @Resource
    private PriceDas priceDas;
    
    @Resource
    private CustomerConditionDas customerConditionDas;
    
    @Resource
    private ICustomerQueryApi iCustomerQueryApi;
    @Resource
    private IUnitQueryApi unitQueryApi;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPriceItem(PriceItemAddReqDto reqDto) {
        // Copies the request fields into a new entity. The id returned is read back from that
        // entity after insert, so it relies on insert writing the generated key onto it.
        PriceItemEo priceItemEo = new PriceItemEo();
        DtoHelper.dto2Eo(reqDto, priceItemEo);
        priceItemDas.insert(priceItemEo);
        return priceItemEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPriceItem(PriceItemModifyReqDto reqDto) {
        PriceItemEo priceItemEo = new PriceItemEo();
        DtoHelper.dto2Eo(reqDto, priceItemEo);
        priceItemDas.updateSelective(priceItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePriceItem(String ids) {
        // Takes a comma-separated id string, such as "3, 7" giving ids 3 and 7, and trims each
        // part. Trailing commas are dropped by split, but "3,,7" yields an empty part that fails
        // Long.valueOf. The rollback then undoes the delete of id 3 already made in this loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            priceItemDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public PriceItemRespDto queryPriceItemById(Long id) {
        PriceItemEo priceItemEo = priceItemDas.selectByPrimaryKey(id);
        // An unknown id gives null rather than an empty DTO, so callers must check for it.
        if(priceItemEo==null){
            return null;
        }
        PriceItemRespDto priceItemRespDto = new PriceItemRespDto();
        DtoHelper.eo2Dto(priceItemEo, priceItemRespDto);
        return priceItemRespDto;
    }

    @Override
    public PageInfo<PriceItemListRespDto> queryPriceItemByPage(PriceItemQueryReqDto qry, Integer pageNum, Integer pageSize) {
        // Tenant and instance always come from the context, replacing whatever the caller put in
        // the query object.
        qry.setTenantId(context.tenantId());
        qry.setInstanceId(context.instanceId());
        // PageHelper binds paging to the current thread for the next query it intercepts, here
        // selectPageList. The returned list is therefore a page whose totals PageInfo reads at the
        // end.
        PageHelper.startPage(pageNum, pageSize);
        /**
         *  判断客户名字不为空，先获取客户id，然后搜索
         */
        if (StringUtils.isNotBlank(qry.getCustomerName())) {
            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setKeyword(qry.getCustomerName());
            RestResponse<List<CustomerRespDto>> response = iCustomerQueryApi.queryByList(JSON.toJSONString(searchReqDto));
            // Customer ids are set only when the search answers with result code "0". On any other
            // code the name filter is dropped and the query runs without it.
            if ("0".equals(response.getResultCode())) {
                List<CustomerRespDto> customerRespDtoList = response.getData();
                List<Long> customerIds = customerRespDtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
                qry.setCustomerIds(customerIds);
            }

        }
        List<PriceItemListRespDto> itemListRespDtoList = priceItemDas.selectPageList(qry);
        // Only these three categories show customer names; for the rest the rows are returned as
        // the query gave them.
        boolean needCustomerName = (CategoryCodeEnum.CHANNEL_DISTRIBUTION.getCode().equals(qry.getCategoryCode())
                || CategoryCodeEnum.SUPPLY_CHANNEL.getCode().equals(qry.getCategoryCode())
                || CategoryCodeEnum.RETAIL.getCode().equals(qry.getCategoryCode()));
        if (needCustomerName) {
            itemListRespDtoList.forEach(item -> {
                // Only rows whose relation customer type is 0 are enriched. Each such row costs
                // one condition lookup, keyed by relate type "0" and the row's price id, plus one
                // remote call.
                if (null != item.getRelationCustomerType() && 0 == item.getRelationCustomerType()) {
                    CustomerConditionEo conditionEo = new CustomerConditionEo();
                    conditionEo.setTenantId(context.tenantId());
                    conditionEo.setInstanceId(context.instanceId());
                    conditionEo.setRelateType("0");
                    conditionEo.setRelateId(item.getPriceId());
                    conditionEo = customerConditionDas.selectOne(conditionEo);
                    if (conditionEo != null && StringUtils.isNotBlank(conditionEo.getCustomerIds())) {
                        // The stored ids are a comma-separated string, e.g. "12,34" becomes [12,
                        // 34]. A part that is not a number throws out of the lambda and fails the
                        // whole page query.
                        String[] ids = conditionEo.getCustomerIds().split(",");
                        List<String> idList = Arrays.asList(ids);
                        List<Long> userIdList = idList.stream().map(Long::parseLong).collect(Collectors.toList());
                        RestResponse<List<CustomerNameSimpleRespDto>> response = iCustomerQueryApi.queryListByIds(userIdList);
                        if ("0".equals(response.getResultCode())) {
                            List<CustomerNameSimpleRespDto> result = response.getData();
                            StringBuilder sb = new StringBuilder();
                            result.forEach(customerNameSimpleRespDto -> {
                                sb.append(customerNameSimpleRespDto.getName());
                                sb.append(",");
                            });
                            // Drops the trailing comma, e.g. names A and B build "A,B," and end as
                            // "A,B". With no names returned, the row's customer name becomes an
                            // empty string.
                            if (sb.length() > 1) {
                                sb.deleteCharAt(sb.length() - 1);
                            }
                            item.setCustomerName(sb.toString());
                        }
                    }
                }
            });
        }

        // forEach mutated the rows in place, so the list is still the paged result and PageInfo
        // picks up its total and page counts.
        return new PageInfo(itemListRespDtoList);
    }


    /**
     * 调用中心接口获取商品列表
     */
    @Override
    public PageInfo<ItemSkuListRespDto> getSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, Integer pageNum, Integer pageSize) {
        ItemOnShelfSearchDto itemOnShelfSearchDto = new ItemOnShelfSearchDto();
        List<Long> ids = new ArrayList<>();
        // The single directory and back-directory ids become one-element filter lists, or empty
        // lists when absent.
        if (null != itemSkuListQueryReqDto.getDirId()) {
            ids.add(itemSkuListQueryReqDto.getDirId());
        }
        List<Long> backDirIds = new ArrayList<>();
        if (null != itemSkuListQueryReqDto.getBackDirId()) {
            backDirIds.add(itemSkuListQueryReqDto.getBackDirId());
        }
        itemOnShelfSearchDto.setOutSkuIds(itemSkuListQueryReqDto.getOutSkuIds());
        itemOnShelfSearchDto.setDirIds(ids);
        itemOnShelfSearchDto.setBackDirIds(backDirIds);
        itemOnShelfSearchDto.setInstanceId(context.instanceId());
        itemOnShelfSearchDto.setPageNum(pageNum);
        itemOnShelfSearchDto.setPageSize(pageSize);
        itemOnShelfSearchDto.setSearchValue(itemSkuListQueryReqDto.getKeyword());
        itemOnShelfSearchDto.setTenantId(context.tenantId());
        // Without a business type the search falls back to the ordinary item type.
        if (null != itemSkuListQueryReqDto.getBusType()) {
            itemOnShelfSearchDto.setBusType(itemSkuListQueryReqDto.getBusType());
        } else {
            itemOnShelfSearchDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        // 查询商品接口，商品不包含价格类型信息
        RestResponse<PageInfo<ItemOnShelfRespDto>> pageInfoRestResponse = iItemQueryApi.findItemOnSelf(JSON.toJSONString(itemOnShelfSearchDto), pageNum, pageSize);
        PageInfo<ItemOnShelfRespDto> itemOnShelfRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        // A missing page or an empty item list yields a fresh empty PageInfo rather than the item
        // center's page metadata.
        if (!Objects.isNull(itemOnShelfRespDtoPageInfo) && !CollectionUtils.isEmpty(itemOnShelfRespDtoPageInfo.getList())) {
            // 单位编码Set
            Set<Long> unitIds = new HashSet<>(itemOnShelfRespDtoPageInfo.getList().size());
            List<ItemSkuListRespDto> itemSkuListRespDtos = itemOnShelfRespDtoPageInfo.getList().stream().map(bean -> {
                ItemSkuListRespDto itemSkuListRespDto = new ItemSkuListRespDto();
                BeanUtils.copyProperties(bean, itemSkuListRespDto);
                // The copied item-center id is cleared so it does not appear as this row's id.
                itemSkuListRespDto.setId(null);
                // 将属性放入单独的列
                itemSkuListRespDto.setItemNum(Objects.nonNull(itemSkuListRespDto.getWholesaleLimitMin()) ? itemSkuListRespDto.getWholesaleLimitMin().longValue() : 1L);
                // The SKU attribute JSON becomes a map whose values are joined by spaces, e.g.
                // color red and size L give "red L". A null parse gives an empty SKU name.
                Map<String, Object> skuAttr = ObjectHelper.Json2Bean(itemSkuListRespDto.getAttr(), Map.class);
                if (null != skuAttr) {
                    String skuDesc = StringUtils.join(skuAttr.values(), " ");
                    itemSkuListRespDto.setSkuName(skuDesc);
                } else {
                    itemSkuListRespDto.setSkuName("");
                }
                // Stock is fetched one SKU at a time, so a page of n items makes n storage calls.
                // A null or non-positive balance is shown as 0.
                Long balance = queryVirStorage(bean.getShopId(), bean.getSkuId());
                itemSkuListRespDto.setBalance(balance != null && balance > 0L ? balance : 0L);
                // Units are stored as numeric id strings. One that does not parse is logged and
                // skipped, so that row later gets no unit name.
                if (StringUtils.isNotEmpty(itemSkuListRespDto.getUnit())) {
                    try {
                        unitIds.add(Long.valueOf(itemSkuListRespDto.getUnit()));
                    } catch (Exception e) {
                        logger.info("转化单位失败,data:{}, 失败原因: {}", JSONObject.toJSONString(itemSkuListRespDto.getUnit()), e.getMessage());
                    }
                }
                return itemSkuListRespDto;
            }).collect(Collectors.toList());
            PageInfo<ItemSkuListRespDto> result = new PageInfo<>();
            // copy除list、navigatepageNums以外的所有属性
            CubeBeanUtils.copyProperties(result, itemOnShelfRespDtoPageInfo, "list", "navigatepageNums");
            // The list is excluded from the metadata copy and set here to the mapped rows.
            // navigatepageNums is not copied and stays unset.
            result.setList(itemSkuListRespDtos);

            // 转化单位信息
            if (CollectionUtils.isNotEmpty(unitIds)) {
                List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
                // Builds an id-to-name lookup and keeps the first entry when the unit service
                // returns the same id twice.
                Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName, (e1, e2) -> e1));
                for (ItemSkuListRespDto itemSkuInfo : itemSkuListRespDtos) {
                    if (StringUtils.isNotEmpty(itemSkuInfo.getUnit())) {
                        try {
                            // A unit id missing from the lookup leaves the unit name null.
                            String unitName = unitNameMap.get(Long.valueOf(itemSkuInfo.getUnit()));
                            itemSkuInfo.setUnitName(unitName);
                        } catch (Exception e) {
                            logger.info("转化单位失败,data:{}, 失败原因:{}", JSONObject.toJSONString(itemSkuInfo.getUnit()), e.getMessage());
                        }
                    }
                }
            }

            // 加入价格体系价格
            if (!CategoryCodeEnum.BASE.getCode().equals(itemSkuListQueryReqDto.getCategoryCode()) && itemSkuListRespDtos.size() > 0) {
                List<Long> skuIdList = new ArrayList<>();
                itemSkuListRespDtos.forEach(itemSkuListRespDto -> skuIdList.add(itemSkuListRespDto.getSkuId()));

                List<Long> priceTypeIdList = basePriceRelationTypeDas.selectPriceTypeIdByCategoryCode(
                        itemSkuListQueryReqDto.getCategoryCode(), context.tenantId(), context.instanceId());
                // With no linked price types, priceTypeList is never initialised and stays null on
                // every row.
                if (priceTypeIdList != null && priceTypeIdList.size() > 0) {
                    List<PriceTypeDto> priceTypes = priceDas.selectPriceItemList(skuIdList, priceTypeIdList, context.tenantId(), context.instanceId());
                    // Each row scans the full price list and keeps entries with its SKU id. One
                    // SKU can collect several price types, one per matching entry.
                    itemSkuListRespDtos.forEach(itemSkuListRespDto -> {
                        if (itemSkuListRespDto.getPriceTypeList() == null) {
                            itemSkuListRespDto.setPriceTypeList(new ArrayList<>());
                        }
                        priceTypes.forEach(priceTypeDto -> {
                            if (itemSkuListRespDto.getSkuId().equals(priceTypeDto.getSkuId())) {
                                itemSkuListRespDto.getPriceTypeList().add(priceTypeDto);
                            }
                        });
                    });
                }
            }
            return result;
        }
        return new PageInfo<>();
    }

    /**
     * 根据店铺Id和skuId查询可用库存
     */
    public Long queryVirStorage(Long shopId, Long skuId) {
        //查询sku的销售库存
        ItemStorageQueryReqDto itemStorageQueryReqDto = new ItemStorageQueryReqDto();
        // Queries a single SKU in one shop, so at most the first returned row is used.
        itemStorageQueryReqDto.setSkuIds(Lists.newArrayList(skuId));
        itemStorageQueryReqDto.setTenantId(context.tenantId());
        itemStorageQueryReqDto.setInstanceId(context.instanceId());
        itemStorageQueryReqDto.setShopId(shopId);

        String filters = ObjectHelper.bean2Json(itemStorageQueryReqDto);
        List<ItemStorageQueryRespDto> virStorageList = itemStorageQueryApi.queryItemStorage(filters).getData();
        // No storage rows (an empty or null list) means 0. Otherwise the first row's available
        // count is returned, which may itself be null; getSkuList treats null as 0.
        if (CollectionUtils.isEmpty(virStorageList)) {
            return 0L;
        }
        return virStorageList.get(0).getAvaNum();
    }

}
