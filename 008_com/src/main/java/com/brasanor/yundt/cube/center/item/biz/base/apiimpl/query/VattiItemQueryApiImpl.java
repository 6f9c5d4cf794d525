/*
 * Serves read queries for items, SKUs, shelves, directories, tags, attributes, media, prices and
 * properties as a Spring service, turning JSON filter strings or request DTOs into calls on
 * injected services and wrapping the results in RestResponse. The paged item queries build an
 * ItemEo example plus a list of SqlFilter conditions and hand it to itemService.queryByPage.
 * queryItemByDirId first pages directory-item relations and then loads only the items on that
 * page. Item detail lookups pass through cacheService before reaching itemService. Besides the
 * logger and the configured cache lifetime, the fields are injected collaborators; countShelfItem
 * reuses one request DTO across four count calls in a fixed order.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBizTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAllowOrderQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDirQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.plugin.EnableCachePlugin;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemTagRelationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Implements the query API by extending AbstractItemQueryApiImpl and overriding its methods. Many
 * overrides only forward their arguments to one injected service, while the paged item queries,
 * the shelf counts, the cached item detail and the keyword search assemble their own conditions or
 * DTOs first.
 */
@Service("vattiItemQueryApi")
public class VattiItemQueryApiImpl extends AbstractItemQueryApiImpl {

    private Logger logger = LoggerFactory.getLogger(VattiItemQueryApiImpl.class);

    @Resource
    private IItemService itemService;
    @Resource
    private IItemTagService itemTagService;
    @Resource
    private IItemAttributesService itemAttributesService;
    @Resource
    private IItemMediasService iItemMediasService;
    @Resource
    private IItemSkuService iItemSkuService;
    @Resource
    private IItemShelfService itemShelfService;
    @Resource
    private IItemPriceService iItemPriceService;
    @Resource
    private IDirectoryItemService directoryItemService;
    /**
     * The bean name is built from ralrorix.dg.base.project; with that property unset the bean named
     * tcbjShelfService is injected.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;
    @Resource
    private IDirService dirService;
    @Resource
    private IPropService propService;

    @Resource
    private ICacheService cacheService;

    /**
     * Lifetime passed to cacheService.setCache for item detail entries, read from
     * item.query.redis.timeout with 300 when the property is absent. It is unboxed to int at the
     * call, so it must resolve to a value.
     */
    @Value("${item.query.redis.timeout:300}")
    private Integer queryTimeout;

    @Override
    public RestResponse<PageInfo<ItemOnShelfRespDto>> findItemOnSelf(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is handed over unparsed, so its format is whatever
        // itemService.findItemOnSelf expects.
        return new RestResponse<>(itemService.findItemOnSelf(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemLibByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        // A null request becomes an empty string, and an empty DTO serializes to {} because
        // fastjson omits null fields by default; queryByPage treats both as having no conditions.
        String filter = itemReqDto != null ? JSON.toJSONString(itemReqDto) : "";
        return queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryByPage(String filters, Integer pageNum, Integer pageSize) {
        logger.info("查询商品数据，入参：{}, ", filters);

        // This page reaches the caller only on the early return for an unknown SKU code, carrying
        // the requested paging values and no rows; otherwise it is replaced by the service result.
        PageInfo<ItemRespDto> pageInfo = new PageInfo<ItemRespDto>();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        ItemEo itemEo = ItemEo.newInstance();
        //当查询条件存在时
        if (StringUtils.isNotBlank(filters) && !"{}".equals(filters)) {
            ItemReqDto itemDto = JSON.parseObject(filters, ItemReqDto.class);
            DtoHelper.dto2Eo(itemDto, itemEo);
            QueryParamUtils.fillQueryCreateStartTime(itemDto.getCreateBeginTime(), itemEo);
            QueryParamUtils.fillQueryCreateEndTime(itemDto.getCreateEndTime(), itemEo);
            QueryParamUtils.fillQueryUpdateTime(itemDto.getUpdateBeginTime(), itemDto.getUpdateEndTime(), itemEo);
            QueryParamUtils.columnLike(itemEo, "name", itemDto.getName());

            // Filters already on the EO are kept and extended; a new list is made only when the EO
            // has none.
            List<SqlFilter> sqlFilterList = itemEo.getSqlFilters();
            if (sqlFilterList == null) {
                sqlFilterList = new ArrayList<>();
            }

            // Each list condition clears the matching single-value field copied onto the EO,
            // leaving the IN filter as the condition on that column. For example itemIds [7, 9]
            // yields id IN (7, 9).
            if (!CollectionUtils.isEmpty(itemDto.getItemIds())) {
                itemEo.setId(null);
                sqlFilterList.add(SqlFilter.in("id", itemDto.getItemIds()));
            }

            if (!CollectionUtils.isEmpty(itemDto.getShopIds())) {
                itemEo.setShopId(null);
                sqlFilterList.add(SqlFilter.in("shop_id", itemDto.getShopIds()));
            }

            if (!CollectionUtils.isEmpty(itemDto.getStatusList())) {
                itemEo.setStatus(null);
                sqlFilterList.add(SqlFilter.in("status", itemDto.getStatusList()));
            }

            if (!CollectionUtils.isEmpty(itemDto.getTypeList())) {
                itemEo.setType(null);
                sqlFilterList.add(SqlFilter.in("type", itemDto.getTypeList()));
            }

            //查询目录及其子目录
            List<Long> dirIdList = new ArrayList<>();
            // The directory id is expanded through dirService.getChildDirIdList. When that returns
            // an empty list, the single dirId copied onto the EO is left in place as the
            // condition.
            if (Objects.nonNull(itemDto.getDirId())) {
                dirIdList = dirService.getChildDirIdList(Lists.newArrayList(itemDto.getDirId()), null, null);
            }
            if (CollectionUtils.isNotEmpty(dirIdList)) {
                itemEo.setDirId(null);
                sqlFilterList.add(SqlFilter.in("dirId", dirIdList));
            }

            // The copied code field is swapped for an exact eq filter on code.
            if (Objects.nonNull(itemDto.getCode())) {
                itemEo.setCode(null);
                sqlFilterList.add(SqlFilter.eq("code", itemDto.getCode()));
            }

            // A SKU code narrows the query to its owning item by setting the EO id, and an unknown
            // code ends the query at once with an empty page. If itemIds were also given, the id
            // set here and the id IN filter both stay on the EO.
            if (StringUtils.isNotBlank(itemDto.getSkuCode())) {
                //根据商品skuCode查询所属商品id
                ItemSkuEo itemSkuEo = iItemSkuService.getBySkuCode(itemDto.getSkuCode());
                if (null == itemSkuEo) {
                    return new RestResponse<>(pageInfo);
                }
                itemEo.setId(itemSkuEo.getItemId());
            }

            // 年代查询值查询
            if (null != itemDto.getYearBegin()) {
                // yearBegin and yearEnd give an inclusive range on year, and either bound may be
                // given alone. For yearBegin 2018 and yearEnd 2020 the filters are year >= 2018
                // and year <= 2020.
                sqlFilterList.add(SqlFilter.ge("year", itemDto.getYearBegin()));
            }
            if (null != itemDto.getYearEnd()) {
                sqlFilterList.add(SqlFilter.le("year", itemDto.getYearEnd()));
            }
            //查询商品库：只查询sellerId为0的商品   其他：只查询sellerId不为0的商品
            if (null != itemDto.getBizType() && ItemBizTypeEnum.ITEM_LIB.getType().equals(itemDto.getBizType())) {
                sqlFilterList.add(SqlFilter.eq("sellerId", 0));
            } else {
                sqlFilterList.add(SqlFilter.ne("sellerId", 0));
            }

            // dirIdList and brandIdList add IN conditions on dir_id and brand_id without clearing
            // any EO field, so they combine with the dirId expansion above.
            if (!CollectionUtils.isEmpty(itemDto.getDirIdList())) {
                sqlFilterList.add(SqlFilter.in("dir_id", itemDto.getDirIdList()));
            }

            if(!CollectionUtils.isEmpty(itemDto.getBrandIdList())) {
                sqlFilterList.add(SqlFilter.in("brand_id",itemDto.getBrandIdList()));
            }

            // The list is set back because a new list may have been created above, which the EO
            // would not otherwise hold.
            itemEo.setSqlFilters(sqlFilterList);
        }

        itemEo.setOrderByDesc("update_time");
        pageInfo = itemService.queryByPage(itemEo, pageNum, pageSize);

        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPage(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ItemShelfQueryRespDto> pageInfo = shelfService.getItemShelfPage(itemShelfQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<ItemShelfCountRespDto> countShelfItem(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        ItemShelfCountRespDto dto = new ItemShelfCountRespDto();
        // A null request is replaced by an empty one so the counts run without caller conditions.
        if (itemShelfQueryReqDto == null) {
            itemShelfQueryReqDto = new ItemShelfQueryReqDto();
        }
        //总数
        Long totalNum = 0L;
        //在架数量
        Long onShelfNum = 0L;
        //下架数量
        Long offShelfNum = 0L;
        //售罄
        Long sellOutNum = 0L;

        // Status and sell-out flags are both cleared first so the total covers every status and
        // sell-out state.
        itemShelfQueryReqDto.setItemStatus(null);
        itemShelfQueryReqDto.setSellOut(null);
        itemShelfQueryReqDto.setItemType(itemShelfQueryReqDto.getItemType());
        totalNum = shelfService.countItemShelf(itemShelfQueryReqDto);
        dto.setTotalNum(totalNum);

        itemShelfQueryReqDto.setItemStatus(1);
        onShelfNum = shelfService.countItemShelf(itemShelfQueryReqDto);

        itemShelfQueryReqDto.setItemStatus(2);
        offShelfNum = shelfService.countItemShelf(itemShelfQueryReqDto);

        // itemStatus is reset before sellOut is set; otherwise the sold-out count would only cover
        // the status 2 items left from the previous call.
        itemShelfQueryReqDto.setItemStatus(null);
        itemShelfQueryReqDto.setSellOut(true);
        sellOutNum = shelfService.countItemShelf(itemShelfQueryReqDto);

        dto.setTotalNum(totalNum);
        dto.setOnShelfNum(onShelfNum);
        dto.setOffShelfNum(offShelfNum);
        dto.setSellOutNum(sellOutNum);
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<ItemShelfSkuRespDto>> queryShelfItemSkuList(Long shopId, Long itemId, Integer busType) {
        return new RestResponse<>(shelfService.queryShelfItemSkuList(shopId, itemId, busType));
    }

    @Override
    public RestResponse<ItemDetailRespDto> queryItemDetail(Long id, String field, Long dirId) {
        // The key depends on id, field and dirId, so each parameter combination has its own
        // stored detail for the cache lifetime.
        String cacheKey = "queryItemDetail_" + Long.toString(id) + "_" + field + "_" + dirId;
        // With id 12, field "name" and no dirId the key is queryItemDetail_12_name_null, since
        // string concatenation writes a null field or dirId as null. The id itself must be
        // non-null because Long.toString takes a primitive.
        ItemDetailRespDto itemDetailDto = cacheService.getCache("item_trade_", cacheKey, ItemDetailRespDto.class);
        if (null != itemDetailDto && null != itemDetailDto.getItem()) {
            return new RestResponse<>(itemDetailDto);
        }

        itemDetailDto = itemService.queryItemDetail(id, field, dirId);

        // The result is stored even when its item is null; such an entry fails the check above on
        // later calls, so the service is queried again each time until an item is returned.
        cacheService.setCache("item_trade_", cacheKey, itemDetailDto,(int)queryTimeout );

        return new RestResponse<>(itemDetailDto);
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryByKeyword(ItemSearchReqDto itemSearchReqDto) {
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();

        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        itemSearchQueryReqDto.setKeyword(itemSearchReqDto.getKeyword());
        itemSearchQueryReqDto.setBrandId(itemSearchReqDto.getBrandId());
        itemSearchQueryReqDto.setProp(itemSearchReqDto.getProp());
        // The directory list always has exactly one element; when the request has no dirId that
        // element is null.
        List<Long> dirIds = Lists.newArrayList();
        dirIds.add(itemSearchReqDto.getDirId());
        itemSearchQueryReqDto.setDirIds(dirIds);
        itemSearchQueryReqDto.setBusType(itemSearchReqDto.getItemType());
        itemSearchQueryReqDto.setInstanceId(instanceId);
        itemSearchQueryReqDto.setTenantId(tenantId);

        // Latitude and longitude arrive as strings and are parsed with Double.valueOf, so a
        // non-numeric value such as "abc" throws NumberFormatException, while null or empty
        // strings leave the coordinates unset.
        if(StringUtils.isNotEmpty(itemSearchReqDto.getLat())){
            itemSearchQueryReqDto.setLat(Double.valueOf(itemSearchReqDto.getLat()));
        }
        if(StringUtils.isNotEmpty(itemSearchReqDto.getLon())){
            itemSearchQueryReqDto.setLon(Double.valueOf(itemSearchReqDto.getLon()));
        }

        ItemSearchRespDto itemSearchRespDto = itemService.queryByKeyword(itemSearchQueryReqDto, itemSearchReqDto.getPageNum(), itemSearchReqDto.getPageSize());
        return new RestResponse<>(itemSearchRespDto);
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryByKeyword(String filter, Integer pageNum, Integer pageSize) {
        ItemSearchQueryReqDto itemSearchQueryReqDto = JSON.parseObject(filter, ItemSearchQueryReqDto.class);
        if (itemSearchQueryReqDto == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        return new RestResponse<>(itemService.queryByKeyword(itemSearchQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByTagId(String ids, Integer pageNum, Integer pageSize, String filter) {
        RequestDto requestDto = parseFilter(filter);
        List<ItemTagRelationEo> itemTagEos = itemTagService.queryItemTag(ids, requestDto.getTenantId(), requestDto.getInstanceId());
        PageInfo<ItemRespDto> pageInfo = new PageInfo<ItemRespDto>();
        if (CollectionUtils.isEmpty(itemTagEos)) {
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            return new RestResponse<>(pageInfo);
        }
        // The item ids are joined into one comma string for the IN filter; relations for items 4
        // and 8 give "4,8".
        List<Long> itemIds = itemTagEos.stream().map(StdItemTagRelationEo::getItemId).collect(Collectors.toList());
        ItemEo example = ItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(itemIds, ",")));
        example.setSqlFilters(sqlFilters);
        pageInfo = itemService.queryByPage(example, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    /**
     * A blank filter yields an empty RequestDto, so callers read null tenant and instance ids from
     * it instead of calling getters on a null object.
     */
    private RequestDto parseFilter(String filter) {
        return StringUtils.isNotBlank(filter) ? JSON.parseObject(filter, RequestDto.class) : new RequestDto();
    }

    /**
     * Same blank handling as parseFilter, yielding an empty ItemReqDto for queryItemByDirId to
     * check.
     */
    private ItemReqDto parseItemFilter(String filter) {
        return StringUtils.isNotBlank(filter) ? JSON.parseObject(filter, ItemReqDto.class) : new ItemReqDto();
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByBrandId(String brandIds, Integer pageNum, Integer pageSize, String filter) {
        //对筛选条件的解析
        ItemReqDto itemReqDto = JSON.parseObject(filter, ItemReqDto.class);
        ItemEo example = ItemEo.newInstance();
        CubeBeanUtils.copyProperties(example, itemReqDto);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("brand_id", brandIds));
        example.setSqlFilters(sqlFilters);

        PageInfo<ItemRespDto> pageInfo = itemService.queryByPage(example, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByDirId(String dirIds, Integer pageNum, Integer pageSize, String filter) {
        List<Long> dirs = Lists.newArrayList();
        if (StringUtils.isNotEmpty(dirIds)) {
            // The comma string is split, converted to a long[] by ConvertUtils and wrapped as a
            // List, so "3,5" becomes [3, 5]; a null or empty string leaves the list empty.
            long[] longArray = (long[]) ConvertUtils.convert(StringUtils.split(dirIds, ","), long.class);
            dirs = Longs.asList(longArray);
        }
        ItemReqDto itemReqDto = parseItemFilter(filter);
        if (itemReqDto.getInstanceId() == null || itemReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }

        // The directory list is replaced by what convertLinkDir returns for this instance and
        // tenant; an empty result ends the query with an empty page carrying the requested paging
        // values.
        dirs = directoryItemService.convertLinkDir(dirs, itemReqDto.getInstanceId(), itemReqDto.getTenantId());

        PageInfo<ItemRespDto> pageInfo = new PageInfo<ItemRespDto>();
        if (CollectionUtils.isEmpty(dirs)) {
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            return new RestResponse<>(pageInfo);
        }
        // The relation page decides which items can appear and supplies the total and page count
        // used at the end; an empty relation page also ends the query with an empty result.
        PageInfo<DirItemRelationEo> dirsItemPageInfo = itemShelfService.queryByDirIds(itemReqDto.getTenantId(), itemReqDto.getInstanceId(), dirs, pageNum, pageSize);
        List<DirItemRelationEo> dirsItemsEoList = dirsItemPageInfo.getList();
        if (CollectionUtils.isEmpty(dirsItemsEoList)) {
            pageInfo.setPageSize(pageSize);
            pageInfo.setPageNum(pageNum);
            return new RestResponse<>(pageInfo);
        }
        // The item ids of this relation page become the id IN condition, so no more items can
        // match than the relation page holds.
        List<Long> itemIds = new ArrayList<>();
        for (DirItemRelationEo dirsItemsEo : dirsItemsEoList) {
            itemIds.add(dirsItemsEo.getItemId());
        }
        ItemEo example = ItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        //根据目录查询
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(itemIds, ",")));
        //根据商品状态筛选
        sqlFilters.add(SqlFilter.eq("status", itemReqDto.getStatus()));
        //根据商品名称模糊查询
        if (StringUtils.isNotBlank(itemReqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + StringUtils.trim(itemReqDto.getName()) + "%"));
        }
        //根据商品编码精确查询
        if (StringUtils.isNotBlank(itemReqDto.getCode())) {
            sqlFilters.add(SqlFilter.eq("code", StringUtils.trim(itemReqDto.getCode())));
        }

        //查询目录及其子目录
        List<Long> dirIdList = new ArrayList<>();
        if (Objects.nonNull(itemReqDto.getDirId())) {
            dirIdList = dirService.getChildDirIdList(Lists.newArrayList(itemReqDto.getDirId()), null, null);
        }
        if (CollectionUtils.isNotEmpty(dirIdList)) {
            sqlFilters.add(SqlFilter.in("dirId", dirIdList));
        }

        // An unknown SKU code returns the page as it stands, with no rows. A known code also sets
        // the example id, which applies together with the id IN filter.
        if (StringUtils.isNotBlank(itemReqDto.getSkuCode())) {
            //根据商品skuCode查询所属商品id
            ItemSkuEo itemSkuEo = iItemSkuService.getBySkuCode(itemReqDto.getSkuCode());
            if (null == itemSkuEo) {
                return new RestResponse<>(pageInfo);
            }
            example.setId(itemSkuEo.getItemId());
        }

        if (null != itemReqDto.getYearEnd()) {
            sqlFilters.add(SqlFilter.le("year", itemReqDto.getYearEnd()));
        }
        if (null != itemReqDto.getYearBegin()) {
            sqlFilters.add(SqlFilter.ge("year", itemReqDto.getYearBegin()));
        }

        //查询商品库：只查询sellerId为0的商品   其他：只查询sellerId不为0的商品
        if (null != itemReqDto.getBizType() && ItemBizTypeEnum.ITEM_LIB.getType().equals(itemReqDto.getBizType())) {
            sqlFilters.add(SqlFilter.eq("sellerId", 0));
        } else {
            sqlFilters.add(SqlFilter.ne("sellerId", 0));
        }

        example.setSqlFilters(sqlFilters);
        // The ids already belong to the requested relation page, so the items are read as one page
        // and the paging values come from the relation page.
        pageInfo = itemService.queryByPage(example, 1, pageSize);
        // The extra conditions act after the relation paging, so the returned list can hold fewer
        // rows than the total and page count suggest.
        pageInfo.setPageNum(pageNum);
        pageInfo.setPages(dirsItemPageInfo.getPages());
        pageInfo.setTotal(dirsItemPageInfo.getTotal());
        return new RestResponse<>(pageInfo);
    }

    @Override
    @EnableCachePlugin
    public RestResponse<ItemSearchRespDto> queryItemByDirIdDepth(ItemSearchQueryReqDto itemSearchReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemService.queryItemByDirIdDepth(itemSearchReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemAttributesRespDto>> queryItemAttrById(Long id, Integer pageNum, Integer pageSize) {
        ItemAttributesEo itemAttributesEo = ItemAttributesEo.newInstance();
        itemAttributesEo.setItemId(id);
        PageInfo<ItemAttributesEo> pageInfo = itemAttributesService.queryByPage(itemAttributesEo, pageNum, pageSize);
        PageInfo<ItemAttributesRespDto> itemAttributesDtoPageInfo = new PageInfo<ItemAttributesRespDto>();
        List<ItemAttributesRespDto> itemAttributesRespDtos = new ArrayList<ItemAttributesRespDto>();
        CubeBeanUtils.copyProperties(itemAttributesDtoPageInfo, pageInfo, "list", "navigatepageNums");
        DtoHelper.eoList2DtoList(pageInfo.getList(), itemAttributesRespDtos, ItemAttributesRespDto.class);
        itemAttributesDtoPageInfo.setList(itemAttributesRespDtos);
        return new RestResponse<>(itemAttributesDtoPageInfo);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(Long itemId) {
        // Lists every SKU whose itemId matches, each entity converted into an ItemSkuRespDto.
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemId);
        List<ItemSkuEo> itemSkuEos = iItemSkuService.queryItemSku(itemSkuEo);
        List<ItemSkuRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemSkuEos, list, ItemSkuRespDto.class);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> queryItemMediasByItemId(Long itemId) {
        ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
        // Media rows come back in id order.
        itemMediasEo.setOrderBy("id");
        itemMediasEo.setItemId(itemId);
        List<ItemMediasEo> itemMediasEos = iItemMediasService.queryItemMedias(itemMediasEo);
        List<ItemMediasRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemMediasEos, list, ItemMediasRespDto.class);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<ItemSkuListRespDto> queryItemBySkuId(List<Long> skuIds) {
        return new RestResponse<>(this.itemService.queryItemBySkuId(skuIds));
    }

    @Override
    public RestResponse<List<ItemPriceRespDto>> queryItemPriceByItemId(Long id) {
        // Price entities for the item are converted one by one into response DTOs; an empty
        // service result gives an empty list.
        List<ItemPriceEo> itemPriceEos = iItemPriceService.queryItemPriceById(id);
        List<ItemPriceRespDto> itemPriceDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemPriceEos, itemPriceDtos, ItemPriceRespDto.class);
        return new RestResponse<>(itemPriceDtos);
    }

    @Override
    public RestResponse<List<ItemDirQueryRespDto>> queryItemDir(String filter) {
        // The filter is parsed as JSON into the request DTO and passed on as parsed.
        ItemDirQueryReqDto itemDirQueryReqDto = JSON.parseObject(filter, ItemDirQueryReqDto.class);
        return new RestResponse<>(itemService.queryItemDir(itemDirQueryReqDto));
    }

    @Override
    public RestResponse<List<DirItemRelativeQueryRespDto>> queryItemDirRelative(String filter) {
        // Same pattern as queryItemDir, parsing the filter into a DirItemRelativeReqDto.
        DirItemRelativeReqDto dirItemReqDto = JSON.parseObject(filter, DirItemRelativeReqDto.class);
        return new RestResponse<>(itemService.queryItemDirRelative(dirItemReqDto));
    }

    @Override
    public RestResponse<PageInfo<ShelfTaskQueryRespDto>> queryShelfTask(String filter, Integer pageNum, Integer pageSize) {
        // The shelf task filter is parsed from JSON, with paging values forwarded unchanged.
        ShelfTaskQueryReqDto shelfTaskQueryReqDto = JSON.parseObject(filter, ShelfTaskQueryReqDto.class);
        return new RestResponse<>(itemService.queryShelfTask(shelfTaskQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<ItemAllowOrderQueryRespDto> checkItemAllowOrder(String filter) {
        // The filter must be a JSON array; each element becomes one ItemAllowOrderQueryReqDto, and
        // the whole list is checked in one itemService call.
        List<ItemAllowOrderQueryReqDto> itemAllowOrderReqDtoList = JSON.parseArray(filter, ItemAllowOrderQueryReqDto.class);
        return new RestResponse<>(itemService.checkItemAllowOrder(itemAllowOrderReqDtoList));
    }

    @Override
    public RestResponse<ItemSkuCodeQueryRespDto> querySkuByCode(String codes) {
        // Only the outer string is trimmed, so " A1,B2 " gives ["A1", "B2"] while "A1, B2" gives
        // ["A1", " B2"] with the space kept.
        List<String> codeList = Arrays.asList(codes.trim().split(","));

        return new RestResponse<>(iItemSkuService.querySkuByCode(codeList));
    }

    @Override
    public RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(String itemIds, String filter) {
        List<Long> itemIdList = new ArrayList<>();
        // Each comma-separated part goes through Long.parseLong, so "1,2" gives [1, 2] while "1,
        // 2" throws NumberFormatException on " 2"; a null itemIds throws before any parsing.
        for (String id : itemIds.trim().split(",")) {
            itemIdList.add(Long.parseLong(id));
        }
        return new RestResponse<>(itemService.queryItemStatus(itemIdList));
    }

    @Override
    public RestResponse<ItemStatRespDto> queryItemSalesCountByItemId(Long itemId, String filter) {
        return new RestResponse<>(itemService.queryItemSalesCountByItemId(itemId, filter));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByItemIds(String itemIds) {
        List<Long> itemIdList = new ArrayList<>();
        // Same parsing as checkShoppingCartItemInvalid; the resulting ids are passed to
        // itemService.queryItems.
        for (String id : itemIds.trim().split(",")) {
            itemIdList.add(Long.parseLong(id));
        }
        return new RestResponse<>(itemService.queryItems(itemIdList));
    }

    @Override
    public RestResponse<PageInfo<Long>> querySaleOut(String itemReq, int page, int size) {
        // The raw request is parsed from JSON and paged with the primitive page and size values.
        ItemReqDto itemDto = JSON.parseObject(itemReq, ItemReqDto.class);
        return new RestResponse<>(itemService.querySaleOut(itemDto, page, size));
    }

    /**
     * 查询数量信息
     *
     * @param filter 条件信息
     */
    @Override
    public RestResponse<Long> queryCount(String filter) {
        ItemReqDto itemDto = JSON.parseObject(filter, ItemReqDto.class);
        // The parsed filter is passed to itemService.queryCount as is, with no default for a null
        // filter.
        return new RestResponse<>(itemService.queryCount(itemDto));
    }

    @Override
    public RestResponse<PageInfo<ItemShelfRespDto>> queryItemShelf(String filter, Integer pageNum, Integer pageSize) {
        // The filter is parsed into a ShelfReqDto and paged by itemService.queryItemShelf.
        ShelfReqDto shelfReqDto = JSON.parseObject(filter, ShelfReqDto.class);
        return new RestResponse<>(itemService.queryItemShelf(shelfReqDto, pageNum, pageSize));
    }

    /**
     * 查询商品id
     *
     * @param filter 条件信息
     */
    @Override
    public RestResponse<List<Long>> queryItemIds(String filter) {
        ItemReqDto itemReqDto = JSON.parseObject(filter, ItemReqDto.class);
        // The parsed filter goes straight to itemService.queryItemIds.
        return new RestResponse<>(itemService.queryItemIds(itemReqDto));
    }

    /**
     * 查询商品及sku信息
     */
    @Override
    public RestResponse<ItemRespDto> queryItemAndSku(Long itemId, Long skuId) {
        return new RestResponse<>(itemService.queryItemAndSku(itemId, skuId));
    }

    @Override
    public RestResponse<ItemSkuDetailRespDto> getSkuDetail(ItemSkuReqDto itemSkuReqDto) {
        return new RestResponse<>(iItemSkuService.getSkuDetail(itemSkuReqDto));
    }

    @Override
    public RestResponse<BigDecimal> getSkuCostPrice(Long skuId) {
        return null;
    }

    @Override
    public RestResponse<ItemDetailBaseInfoRespDto> detail(long id, long shopId) {
        // Not cached: unlike queryItemDetail above, this calls the two-argument
        // itemService.queryItemDetail with the shop id directly.
        return new RestResponse<>(itemService.queryItemDetail(id, shopId));
    }

    @Override
    public RestResponse<Integer> countByFreightTemplateId(Long freightTemplateId) {
        // The count from itemShelfService is boxed into the response as an Integer.
        int count = itemShelfService.countByFreightTemplateId(freightTemplateId);
        return new RestResponse<>(count);
    }

    @Override
    public RestResponse<BranchItemRespDto> branchQueryItem(BranchQueryItemReqDto branchQueryItemReqDto) {
        return new RestResponse<>(itemService.branchQueryItem(branchQueryItemReqDto));
    }

    @Override
    public RestResponse<List<PointsDeductionRespDto>> queryShelfSkuPointsDeduction(Set<Long> shelfIds) {

        // Points deduction data is looked up per shelf id; the set removes duplicate ids before
        // the call.
        return new RestResponse<>(this.shelfService.queryShelfItemPointsDeduction(shelfIds));
    }

    @Override
    public RestResponse<List<ShelfQueryRespDto>> queryShelfList(ShelfQueryReqDto shelfQueryReqDto) {

        // Shelf listing is delegated to the shelf service chosen by the project bean name.
        return new RestResponse<>(shelfService.queryShelfList(shelfQueryReqDto));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItemDetail(Long shopId, Long itemId, Integer itemBusType) {
        // Bundle detail is scoped by shop, item and item business type.
        return new RestResponse<>(itemService.queryBundleItemDetail(shopId, itemId, itemBusType));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkus(List<Long> skuIds) {
        // SKUs are looked up by their own ids, unlike queryItemSkuByItemId, which matches on item
        // id.
        return new RestResponse<>(iItemSkuService.queryBySkuId(skuIds));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItem(Long itemId) {
        // Uses the single-item overload of itemService.queryBundleItem; queryBundleItemList below
        // uses the request-DTO overload.
        return new RestResponse<>(itemService.queryBundleItem(itemId));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItemList(BundleItemReqDto bundleItemReqDto) {
        return new RestResponse<>(itemService.queryBundleItem(bundleItemReqDto));
    }

    @Override
    public RestResponse<List<PropNameRespDto>> queryItemBasePropList(Long itemId) {
        // Property names come from propService rather than itemService.
        return new RestResponse<>(propService.queryPropNameListByItemId(itemId));
    }

    @Override
    public RestResponse<ItemRespDto> queryByItemCode(String itemCode) {
        // The item code is passed as given, without trimming.
        return new RestResponse<>(itemService.queryByItemCode(itemCode));
    }

    @Override
    public RestResponse<List<ItemAttributesRespDto>> queryItemAttrByItemIdList(List<Long> itemIdList) {
        // Attributes for all listed items are fetched in one call, unlike the paged single-item
        // queryItemAttrById.
        return new RestResponse<>(itemAttributesService.queryItemAttrByItemIdList(itemIdList));
    }
}
