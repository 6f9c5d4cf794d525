/*
 * Serves read-only queries for items, SKUs, media, prices, attributes, tags, directories and
 * shelves, and wraps each result in a RestResponse. Most methods pass their arguments straight to
 * an injected service. The paged item queries instead turn a JSON filter or request DTO into an
 * ItemEo example carrying SqlFilter clauses, then call itemService.queryByPage. queryItemDetail
 * keeps its results in ICacheService under the "item_trade_" group. queryItemByDirId reads one
 * page of directory-item relations first, then loads those items and takes the paging totals from
 * the relation page.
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
 * Registered under the bean name "buydeemItemQueryApi"; all state is injected collaborators plus
 * one configured expiry value, and no method writes to any field, so calls share no mutable state.
 */
@Service("buydeemItemQueryApi")
public class BuydeemItemQueryApiImpl extends AbstractItemQueryApiImpl {

    /**
     * Written to only by queryByPage, which logs the raw filter string before parsing it.
     */
    private Logger logger = LoggerFactory.getLogger(BuydeemItemQueryApiImpl.class);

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
     * The bean name is resolved from a property. With "ralrorix.dg.base.project" unset, this injects
     * the bean named "tcbjShelfService"; with it set to "abc", it injects "abcShelfService".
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
     * Expiry handed to cacheService.setCache for item-detail entries; it falls back to 300 when
     * "item.query.redis.timeout" is not configured, in whatever unit ICacheService uses.
     */
    @Value("${item.query.redis.timeout:300}")
    private Integer queryTimeout;

    @Override
    public RestResponse<PageInfo<ItemOnShelfRespDto>> findItemOnSelf(String str, Integer pageNum, Integer pageSize) {
        // Pure pass-through; the search string and paging arguments reach itemService unchanged.
        return new RestResponse<>(itemService.findItemOnSelf(str, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemLibByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        // The DTO is serialized to JSON and then re-parsed by queryByPage. A null request becomes
        // "", which queryByPage treats as no filter at all.
        String filter = itemReqDto != null ? JSON.toJSONString(itemReqDto) : "";
        return this.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Builds an ItemEo example from the JSON filter, then runs one paged query ordered by
     * update_time descending. Single-value fields copied from the DTO are cleared wherever a list
     * or explicit filter replaces them, so the two conditions are never applied together.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryByPage(String filters, Integer pageNum, Integer pageSize) {
        logger.info("查询商品数据，入参：{}, ", filters);
        // The requested page number and size are set up front, so the early return for an unknown
        // SKU code still echoes them back with an empty list.
        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);

        ItemEo itemEo = ItemEo.newInstance();
        // A blank filter or the literal "{}" skips every branch below, including the sellerId
        // clause. Such a query therefore returns both library and non-library items, ordered only
        // by update_time.
        if (StringUtils.isNotBlank(filters) && !"{}".equals(filters)) {
            ItemReqDto itemDto = JSON.parseObject(filters, ItemReqDto.class);
            // dto2Eo copies the DTO's scalar fields onto the example, where they act as equality
            // conditions. The helpers below then add time-range and name "like" conditions as
            // SqlFilters on the same example.
            DtoHelper.dto2Eo(itemDto, itemEo);
            QueryParamUtils.fillQueryCreateStartTime(itemDto.getCreateBeginTime(), itemEo);
            QueryParamUtils.fillQueryCreateEndTime(itemDto.getCreateEndTime(), itemEo);
            QueryParamUtils.fillQueryUpdateTime(itemDto.getUpdateBeginTime(), itemDto.getUpdateEndTime(), itemEo);
            QueryParamUtils.columnLike(itemEo, "name", itemDto.getName());

            // Starts from the filters the helpers already attached, so the additions below extend
            // them rather than replace them; a new list is created only when the example has none
            // yet.
            List<SqlFilter> sqlFilterList = itemEo.getSqlFilters();
            if (sqlFilterList == null) {
                sqlFilterList = new ArrayList<>();
            }
            // For example, itemIds [3,5] together with id 7 clears the copied id, so only "id IN
            // (3,5)" applies. The same pattern follows for shopIds, statusList and typeList.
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

            // A given dirId is expanded through dirService into a list of directory ids. If that
            // list comes back empty, the equality on dirId copied by dto2Eo stays in force.
            List<Long> dirIdList = new ArrayList<>();
            if (Objects.nonNull(itemDto.getDirId())){
                dirIdList = dirService.getChildDirIdList(Lists.newArrayList(itemDto.getDirId()),null,null);
            }
            if(CollectionUtils.isNotEmpty(dirIdList)){
                itemEo.setDirId(null);
                sqlFilterList.add(SqlFilter.in("dirId",dirIdList));
            }

            // The copied code equality is swapped for an explicit SqlFilter on code with the same
            // value.
            if (Objects.nonNull(itemDto.getCode())){
                itemEo.setCode(null);
                sqlFilterList.add(SqlFilter.eq("code",itemDto.getCode()));
            }

            // The SKU code is resolved to its owning item. An unknown code ends the query with an
            // empty page and never touches the item table. A known one sets the example's id,
            // which is applied alongside any "id IN" filter added above.
            if (StringUtils.isNotBlank(itemDto.getSkuCode())) {
                ItemSkuEo itemSkuEo = iItemSkuService.getBySkuCode(itemDto.getSkuCode());
                if (null == itemSkuEo) {
                    return new RestResponse<>(pageInfo);
                }
                itemEo.setId(itemSkuEo.getItemId());
            }
            // Both year bounds are inclusive and independent. For example, yearBegin 2018 alone
            // gives "year >= 2018" with no upper limit.
            if(null != itemDto.getYearBegin()){
                sqlFilterList.add(SqlFilter.ge("year", itemDto.getYearBegin()));
            }
            if(null != itemDto.getYearEnd()){
                sqlFilterList.add(SqlFilter.le("year", itemDto.getYearEnd()));
            }
            // Only bizType equal to ITEM_LIB's type selects sellerId = 0. A null or any other
            // bizType selects sellerId != 0, so every non-empty filter picks exactly one of the
            // two sets.
            if(null != itemDto.getBizType() && ItemBizTypeEnum.ITEM_LIB.getType().equals(itemDto.getBizType())){
                sqlFilterList.add(SqlFilter.eq("sellerId", 0));
            }else {
                sqlFilterList.add(SqlFilter.ne("sellerId", 0));
            }
            if(!CollectionUtils.isEmpty(itemDto.getDirIdList())){
                sqlFilterList.add(SqlFilter.in("dir_id", itemDto.getDirIdList()));
            }
            if(!CollectionUtils.isEmpty(itemDto.getBrandIdList())){
                sqlFilterList.add(SqlFilter.in("brand_id", itemDto.getBrandIdList()));
            }
            // Required because sqlFilterList may be the new list built above rather than the one
            // already held by the example.
            itemEo.setSqlFilters(sqlFilterList);
        }
        // Applied whether or not a filter was given, so results are always newest-updated first.
        itemEo.setOrderByDesc("update_time");
        pageInfo = itemService.queryByPage(itemEo, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPage(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        // The shelf service is the bean chosen by the project property, so the paging logic lives
        // in that implementation.
        PageInfo<ItemShelfQueryRespDto> pageInfo = shelfService.getItemShelfPage(itemShelfQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<ItemShelfCountRespDto> countShelfItem(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        // A null request is replaced by an empty DTO, so the four counts below run with only the
        // fields set here.
        if (itemShelfQueryReqDto == null) {
            itemShelfQueryReqDto = new ItemShelfQueryReqDto();
        }
        ItemShelfCountRespDto dto = new ItemShelfCountRespDto();
        Long totalNum = 0l;
        Long onShelfNum = 0l;
        Long offShelfNum = 0l;
        Long sellOutNum = 0l;
        // One DTO is reused for four count calls, so the order of the setters decides each query.
        // The calls count total (status and sellOut null), then on-shelf (status 1), then
        // off-shelf (status 2), then sold-out (status null, sellOut true). A caller's DTO is left
        // with status null and sellOut true.
        itemShelfQueryReqDto.setItemStatus(null);
        itemShelfQueryReqDto.setSellOut(null);
        itemShelfQueryReqDto.setItemType(itemShelfQueryReqDto.getItemType());
        totalNum = shelfService.countItemShelf(itemShelfQueryReqDto);

        dto.setTotalNum(totalNum);
        // On-shelf and off-shelf counts keep sellOut null from the first step, so they include
        // sold-out items.
        itemShelfQueryReqDto.setItemStatus(1);
        onShelfNum = shelfService.countItemShelf(itemShelfQueryReqDto);
        itemShelfQueryReqDto.setItemStatus(2);
        offShelfNum = shelfService.countItemShelf(itemShelfQueryReqDto);
        // Status must be cleared again before the sold-out count, or that count would be limited
        // to off-shelf items left over from the previous step.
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
        // Forwarded unchanged to the project-specific shelf service.
        return new RestResponse<>(shelfService.queryShelfItemSkuList(shopId, itemId, busType));
    }

    @Override
    public RestResponse<ItemDetailRespDto> queryItemDetail(Long id, String field, Long dirId) {
        // id must be non-null, because unboxing it for Long.toString throws otherwise. The key
        // depends on id, field and dirId, so each combination has its own cached entry.
        String cacheKey = "queryItemDetail_" + Long.toString(id) + "_" + field + "_" + dirId;
        // A cached entry is served only when both it and its item are non-null; anything else
        // falls through to a fresh load.
        ItemDetailRespDto itemDetailDto = cacheService.getCache("item_trade_", cacheKey, ItemDetailRespDto.class);
        if(null != itemDetailDto && null != itemDetailDto.getItem()){
            return new RestResponse<>(itemDetailDto);
        }
        itemDetailDto = itemService.queryItemDetail(id,field, dirId);
        // Whatever the service returns is written to the cache, including a result whose item is
        // null. Such an entry is never served, because the check above rejects it, so each call
        // for it reloads.
        cacheService.setCache("item_trade_", cacheKey, itemDetailDto, queryTimeout);
        return new RestResponse<>(itemDetailDto);
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryByKeyword(ItemSearchReqDto itemSearchReqDto) {
        // Tenant and instance come from the request context rather than from the caller's DTO, so
        // the search is scoped to the current request.
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        itemSearchQueryReqDto.setKeyword(itemSearchReqDto.getKeyword());
        itemSearchQueryReqDto.setBrandId(itemSearchReqDto.getBrandId());
        itemSearchQueryReqDto.setProp(itemSearchReqDto.getProp());
        // The directory list always has exactly one element; when the request has no dirId, that
        // element is null.
        List<Long> dirIds = Lists.newArrayList();
        dirIds.add(itemSearchReqDto.getDirId());
        itemSearchQueryReqDto.setDirIds(dirIds);
        itemSearchQueryReqDto.setBusType(itemSearchReqDto.getItemType());
        itemSearchQueryReqDto.setInstanceId(instanceId);
        itemSearchQueryReqDto.setTenantId(tenantId);
        // Latitude and longitude are parsed only when non-empty. A non-numeric value makes
        // Double.valueOf throw NumberFormatException.
        if (StringUtils.isNotEmpty(itemSearchReqDto.getLat())) {
            itemSearchQueryReqDto.setLat(Double.valueOf(itemSearchReqDto.getLat()));
        }
        if (StringUtils.isNotEmpty(itemSearchReqDto.getLon())) {
            itemSearchQueryReqDto.setLon(Double.valueOf(itemSearchReqDto.getLon()));
        }
        ItemSearchRespDto itemSearchRespDto = itemService.queryByKeyword(itemSearchQueryReqDto, itemSearchReqDto.getPageNum(), itemSearchReqDto.getPageSize());
        return new RestResponse<>(itemSearchRespDto);
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryByKeyword(String param, Integer pageNum, Integer pageSize) {
        // A parse that yields null, as for a null or empty param, is rejected with NON_EXIST_PARAM
        // before any search runs.
        ItemSearchQueryReqDto itemSearchQueryReqDto = JSON.parseObject(param, ItemSearchQueryReqDto.class);
        if (itemSearchQueryReqDto == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        return new RestResponse<>(itemService.queryByKeyword(itemSearchQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByTagId(String ids, Integer pageNum, Integer pageSize, String filter) {
        // Tenant and instance for the tag lookup come from the optional filter. With no filter
        // both are null and are passed on as null.
        RequestDto requestDto = parseFilter(filter);
        List<ItemTagRelationEo> itemTagEos = itemTagService.queryItemTag(ids, requestDto.getTenantId(), requestDto.getInstanceId());
        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        // No tag relations means an empty page that echoes the requested page number and size,
        // without an item query.
        if (CollectionUtils.isEmpty(itemTagEos)) {
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            return new RestResponse<>(pageInfo);
        }
        List<Long> itemIds = itemTagEos.stream().map(StdItemTagRelationEo::getItemId).collect(Collectors.toList());
        ItemEo example = ItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The item ids are joined into one comma-separated string, e.g. [4,9] becomes "4,9", which
        // is passed as the value of the IN filter.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(itemIds, ",")));
        example.setSqlFilters(sqlFilters);
        pageInfo = itemService.queryByPage(example, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    /**
     * A blank filter yields an empty RequestDto, whose tenant and instance ids are left unset.
     */
    private RequestDto parseFilter(String filter) {
        return StringUtils.isNotBlank(filter) ? JSON.parseObject(filter, RequestDto.class) : new RequestDto();
    }

    /**
     * Same fallback for item filters; queryItemByDirId then rejects the empty DTO because its
     * tenant and instance are unset.
     */
    private ItemReqDto parseItemFilter(String filter) {
        return StringUtils.isNotBlank(filter) ? JSON.parseObject(filter, ItemReqDto.class) : new ItemReqDto();
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByBrandId(String brandIds, Integer pageNum, Integer pageSize, String filter) {
        // Unlike queryItemByDirId, this parses the filter directly without a blank check. The
        // filter list is replaced by a new one holding only the brand condition.
        ItemReqDto itemReqDto = JSON.parseObject(filter, ItemReqDto.class);
        ItemEo example = ItemEo.newInstance();
        CubeBeanUtils.copyProperties(example, itemReqDto);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // brandIds goes to the IN filter as the raw string the caller passed.
        sqlFilters.add(SqlFilter.in("brand_id", brandIds));
        example.setSqlFilters(sqlFilters);
        PageInfo<ItemRespDto> pageInfo = itemService.queryByPage(example, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByDirId(String dirIds, Integer pageNum, Integer pageSize, String filter) {
        List<Long> dirs = Lists.newArrayList();
        if (StringUtils.isNotEmpty(dirIds)) {
            // The comma-separated ids become a long array, e.g. "3,7" gives [3,7]; Longs.asList
            // wraps that array as a fixed-size list.
            long[] longArray = (long[]) ConvertUtils.convert(StringUtils.split(dirIds, ","), long.class);
            dirs = Longs.asList(longArray);
        }
        ItemReqDto itemReqDto = parseItemFilter(filter);
        // Both tenant and instance must be present in the filter, since the directory mapping and
        // the relation query below are scoped by them.
        if (itemReqDto.getInstanceId() == null || itemReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        // Directory ids are mapped through convertLinkDir, and an empty result returns an empty
        // page with the requested page number and size.
        dirs = directoryItemService.convertLinkDir(dirs, itemReqDto.getInstanceId(), itemReqDto.getTenantId());
        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        if (CollectionUtils.isEmpty(dirs)) {
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            return new RestResponse<>(pageInfo);
        }
        // The relation query is paged with the requested page number and size.
        PageInfo<DirItemRelationEo> dirsItemPageInfo = itemShelfService.queryByDirIds(itemReqDto.getTenantId(), itemReqDto.getInstanceId(), dirs, pageNum, pageSize);
        List<DirItemRelationEo> dirsItemsEoList = dirsItemPageInfo.getList();
        if (CollectionUtils.isEmpty(dirsItemsEoList)) {
            pageInfo.setPageSize(pageSize);
            pageInfo.setPageNum(pageNum);
            return new RestResponse<>(pageInfo);
        }
        // Collects the item ids of the current relation page only; relations on other pages are
        // not read.
        List<Long> itemIds = new ArrayList<>();
        for (DirItemRelationEo dirsItemsEo : dirsItemsEoList) {
            itemIds.add(dirsItemsEo.getItemId());
        }
        ItemEo example = ItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(itemIds, ",")));
        // The status equality is added every time, with whatever value the filter carried.
        sqlFilters.add(SqlFilter.eq("status", itemReqDto.getStatus()));
        if (StringUtils.isNotBlank(itemReqDto.getName())) {
            // The name is trimmed and wrapped in wildcards for a substring match, e.g. " tea "
            // becomes "%tea%"; the code is trimmed and matched exactly.
            sqlFilters.add(SqlFilter.like("name", "%" + StringUtils.trim(itemReqDto.getName()) + "%"));
        }
        if (StringUtils.isNotBlank(itemReqDto.getCode())) {
            sqlFilters.add(SqlFilter.eq("code", StringUtils.trim(itemReqDto.getCode())));
        }

        // A dirId in the filter is expanded to child directory ids and added on top of the
        // relation-based id list, so an item must satisfy both.
        List<Long> dirIdList = new ArrayList<>();
        if (Objects.nonNull(itemReqDto.getDirId())){
            dirIdList = dirService.getChildDirIdList(Lists.newArrayList(itemReqDto.getDirId()),null,null);
        }
        if(CollectionUtils.isNotEmpty(dirIdList)){
            sqlFilters.add(SqlFilter.in("dirId",dirIdList));
        }

        // An unknown SKU code returns the empty pageInfo created above, whose page number and size
        // were not set on this path.
        if (StringUtils.isNotBlank(itemReqDto.getSkuCode())) {
            ItemSkuEo itemSkuEo = iItemSkuService.getBySkuCode(itemReqDto.getSkuCode());
            if (null == itemSkuEo) {
                return new RestResponse<>(pageInfo);
            }
            example.setId(itemSkuEo.getItemId());
        }
        // Year bounds are inclusive; the sellerId clause follows the same ITEM_LIB rule as
        // queryByPage.
        if(null != itemReqDto.getYearEnd()){
            sqlFilters.add(SqlFilter.le("year", itemReqDto.getYearEnd()));
        }
        if(null != itemReqDto.getYearBegin()){
            sqlFilters.add(SqlFilter.ge("year", itemReqDto.getYearBegin()));
        }
        if(null != itemReqDto.getBizType() && ItemBizTypeEnum.ITEM_LIB.getType().equals(itemReqDto.getBizType())){
            sqlFilters.add(SqlFilter.eq("sellerId", 0));
        }else {
            sqlFilters.add(SqlFilter.ne("sellerId", 0));
        }
        example.setSqlFilters(sqlFilters);
        // The relation query already applied the requested page, so the items are read as one page
        // and the paging totals come from the relation page.
        pageInfo = itemService.queryByPage(example, 1, pageSize);
        // For example, with relation total 45, page size 20 and pageNum 2, the items are read as
        // page 1 of 20 and reported as page 2 of 3 with total 45. The extra filters can drop
        // items, so the list may hold fewer than the relation page did.
        pageInfo.setPageNum(pageNum);
        pageInfo.setTotal(dirsItemPageInfo.getTotal());
        pageInfo.setPages(dirsItemPageInfo.getPages());
        return new RestResponse<>(pageInfo);
    }

    @Override
    @EnableCachePlugin
    public RestResponse<ItemSearchRespDto> queryItemByDirIdDepth(ItemSearchQueryReqDto itemSearchReqDto, Integer pageNum, Integer pageSize) {
        // Forwards the search DTO unchanged to itemService.queryItemDirIdDepth.
        return new RestResponse<>(itemService.queryItemByDirIdDepth(itemSearchReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemAttributesRespDto>> queryItemAttrById(Long id, Integer pageNum, Integer pageSize) {
        // The example carries only the item id, so all attribute rows of that item are paged.
        ItemAttributesEo itemAttributesEo = ItemAttributesEo.newInstance();
        itemAttributesEo.setItemId(id);
        PageInfo<ItemAttributesEo> pageInfo = itemAttributesService.queryByPage(itemAttributesEo, pageNum, pageSize);
        PageInfo<ItemAttributesRespDto> itemAttributesDtoPageInfo = new PageInfo<>();
        List<ItemAttributesRespDto> itemAttributesRespDtos = new ArrayList<>();
        // Paging metadata is copied without "list", which is filled below with converted DTOs, and
        // without "navigatepageNums", which keeps the new PageInfo's default.
        CubeBeanUtils.copyProperties(itemAttributesDtoPageInfo, pageInfo, new String[]{"list", "navigatepageNums"});
        DtoHelper.eoList2DtoList(pageInfo.getList(), itemAttributesRespDtos, ItemAttributesRespDto.class);
        itemAttributesDtoPageInfo.setList(itemAttributesRespDtos);
        return new RestResponse<>(itemAttributesDtoPageInfo);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(Long itemId) {
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        // Only itemId is set on the example, so every SKU of that item is returned as a flat list.
        itemSkuEo.setItemId(itemId);
        List<ItemSkuEo> itemSkuEos = iItemSkuService.queryItemSku(itemSkuEo);
        List<ItemSkuRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemSkuEos, list, ItemSkuRespDto.class);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<List<ItemMediasRespDto>> queryItemMediasByItemId(Long itemId) {
        ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
        // Media rows are returned ordered by id.
        itemMediasEo.setOrderBy("id");
        itemMediasEo.setItemId(itemId);
        List<ItemMediasEo> itemMediasEos = iItemMediasService.queryItemMedias(itemMediasEo);
        List<ItemMediasRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemMediasEos, list, ItemMediasRespDto.class);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<ItemSkuListRespDto> queryItemBySkuId(List<Long> skuIds) {
        return new RestResponse<>(itemService.queryItemBySkuId(skuIds));
    }

    @Override
    public RestResponse<List<ItemPriceRespDto>> queryItemPriceByItemId(Long id) {
        // The price rows are converted one for one to response DTOs.
        List<ItemPriceEo> itemPriceEos = iItemPriceService.queryItemPriceById(id);
        List<ItemPriceRespDto> itemPriceDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemPriceEos, itemPriceDtos, ItemPriceRespDto.class);
        return new RestResponse<>(itemPriceDtos);
    }

    @Override
    public RestResponse<List<ItemDirQueryRespDto>> queryItemDir(String filter) {
        // The JSON filter is parsed into a request DTO and the service's result is returned as is.
        // queryItemDirRelative and queryShelfTask below follow the same parse-then-forward
        // pattern.
        ItemDirQueryReqDto itemDirQueryReqDto = JSON.parseObject(filter, ItemDirQueryReqDto.class);
        return new RestResponse<>(itemService.queryItemDir(itemDirQueryReqDto));
    }

    @Override
    public RestResponse<List<DirItemRelativeQueryRespDto>> queryItemDirRelative(String filter) {
        DirItemRelativeReqDto dirItemReqDto = JSON.parseObject(filter, DirItemRelativeReqDto.class);
        return new RestResponse<>(itemService.queryItemDirRelative(dirItemReqDto));
    }

    @Override
    public RestResponse<PageInfo<ShelfTaskQueryRespDto>> queryShelfTask(String filter, Integer pageNum, Integer pageSize) {
        ShelfTaskQueryReqDto shelfTaskQueryReqDto = JSON.parseObject(filter, ShelfTaskQueryReqDto.class);
        return new RestResponse<>(itemService.queryShelfTask(shelfTaskQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<ItemAllowOrderQueryRespDto> checkItemAllowOrder(String filter) {
        // The filter must be a JSON array, with one element per item being checked for ordering.
        List<ItemAllowOrderQueryReqDto> itemAllowOrderReqDtoList = JSON.parseArray(filter, ItemAllowOrderQueryReqDto.class);
        return new RestResponse<>(itemService.checkItemAllowOrder(itemAllowOrderReqDtoList));
    }

    @Override
    public RestResponse<ItemSkuCodeQueryRespDto> querySkuByCode(String codes) {
        // Only the whole string is trimmed, so "A, B" yields "A" and " B"; spaces around
        // individual codes are kept.
        List<String> codeList = Arrays.asList(codes.trim().split(","));
        return new RestResponse<>(iItemSkuService.querySkuByCode(codeList));
    }

    @Override
    public RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(String itemIds, String filter) {
        List<Long> itemIdList = new ArrayList<>();
        // Each id must be a plain number. An entry with spaces, such as " 2" from "1, 2", makes
        // Long.parseLong throw NumberFormatException.
        String[] ids = itemIds.trim().split(",");
        for (String id : ids) {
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
        // Same parsing as above: the whole string is trimmed once, not each id.
        String[] ids = itemIds.trim().split(",");
        for (String id : ids) {
            itemIdList.add(Long.parseLong(id));
        }
        return new RestResponse<>(itemService.queryItems(itemIdList));
    }

    @Override
    public RestResponse<PageInfo<Long>> querySaleOut(String itemReq, int page, int size) {
        // The filter is parsed into an ItemReqDto. page and size are primitives, so callers must
        // always supply them.
        ItemReqDto itemDto = JSON.parseObject(itemReq, ItemReqDto.class);
        return new RestResponse<>(itemService.querySaleOut(itemDto, page, size));
    }

    @Override
    public RestResponse<Long> queryCount(String filter) {
        // The count is computed by itemService from the parsed filter; this layer adds nothing.
        ItemReqDto itemDto = JSON.parseObject(filter, ItemReqDto.class);
        return new RestResponse<>(itemService.queryCount(itemDto));
    }

    @Override
    public RestResponse<PageInfo<ItemShelfRespDto>> queryItemShelf(String filter, Integer pageNum, Integer pageSize) {
        // The filter is parsed as a ShelfReqDto and the paging arguments are forwarded unchanged.
        ShelfReqDto shelfReqDto = JSON.parseObject(filter, ShelfReqDto.class);
        return new RestResponse<>(itemService.queryItemShelf(shelfReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<Long>> queryItemIds(String filter) {
        // Returns only the matching ids as computed by itemService.
        ItemReqDto itemReqDto = JSON.parseObject(filter, ItemReqDto.class);
        return new RestResponse<>(itemService.queryItemIds(itemReqDto));
    }

    @Override
    public RestResponse<ItemRespDto> queryItemAndSku(Long itemId, Long skuId) {
        // Pass-through of both ids to itemService.
        return new RestResponse<>(itemService.queryItemAndSku(itemId, skuId));
    }

    @Override
    public RestResponse<ItemSkuDetailRespDto> getSkuDetail(ItemSkuReqDto itemSkuReqDto) {
        // Pass-through to the SKU service.
        return new RestResponse<>(iItemSkuService.getSkuDetail(itemSkuReqDto));
    }

    @Override
    public RestResponse<BigDecimal> getSkuCostPrice(Long skuId) {
        return null;
    }

    @Override
    public RestResponse<ItemDetailBaseInfoRespDto> detail(long id, long shopId) {
        // Calls the two-argument queryItemDetail overload, and this path does not use the
        // item-detail cache.
        return new RestResponse<>(itemService.queryItemDetail(id, shopId));
    }

    @Override
    public RestResponse<Integer> countByFreightTemplateId(Long freightTemplateId) {
        // The service's int count is boxed into the response.
        int count = itemShelfService.countByFreightTemplateId(freightTemplateId);
        return new RestResponse<>(count);
    }

    @Override
    public RestResponse<BranchItemRespDto> branchQueryItem(BranchQueryItemReqDto branchQueryItemReqDto) {
        // Pass-through of the branch query DTO.
        return new RestResponse<>(itemService.branchQueryItem(branchQueryItemReqDto));
    }

    @Override
    public RestResponse<List<PointsDeductionRespDto>> queryShelfSkuPointsDeduction(Set<Long> shelfIds) {
        // Uses the shelf service chosen by the project property, the same bean as the other shelf
        // queries.
        return new RestResponse<>(shelfService.queryShelfItemPointsDeduction(shelfIds));
    }

    @Override
    public RestResponse<List<ShelfQueryRespDto>> queryShelfList(ShelfQueryReqDto shelfQueryReqDto) {
        // Pass-through to the same project-specific shelf service.
        return new RestResponse<>(shelfService.queryShelfList(shelfQueryReqDto));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItemDetail(Long shopId, Long itemId, Integer itemBusType) {
        // Shop, item and business type are forwarded unchanged.
        return new RestResponse<>(itemService.queryBundleItemDetail(shopId, itemId, itemBusType));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkus(List<Long> skuIds) {
        // SKUs are looked up directly by their ids in the SKU service.
        return new RestResponse<>(iItemSkuService.queryBySkuId(skuIds));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItem(Long itemId) {
        // This and queryBundleItemList below call two overloads of queryBundleItem, one taking an
        // item id and the other a request DTO.
        return new RestResponse<>(itemService.queryBundleItem(itemId));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItemList(BundleItemReqDto bundleItemReqDto) {
        return new RestResponse<>(itemService.queryBundleItem(bundleItemReqDto));
    }

    @Override
    public RestResponse<List<PropNameRespDto>> queryItemBasePropList(Long itemId) {
        // Property names are read through the prop service, keyed by item id.
        return new RestResponse<>(propService.queryPropNameListByItemId(itemId));
    }

    @Override
    public RestResponse<ItemRespDto> queryByItemCode(String itemCode) {
        // The item is looked up by its code rather than its id.
        return new RestResponse<>(itemService.queryByItemCode(itemCode));
    }

    @Override
    public RestResponse<List<ItemAttributesRespDto>> queryItemAttrByItemIdList(List<Long> itemIdList) {
        // Attributes for all given items come back as one flat list, without paging.
        return new RestResponse<>(itemAttributesService.queryItemAttrByItemIdList(itemIdList));
    }
}
