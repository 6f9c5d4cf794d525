/*
 * Keeps the records that link items to customers (the empower table) through ItemEmpowerDas. It
 * adds, updates, logically deletes and answers status callbacks for these records, and runs
 * filtered or paged queries whose entities are copied into response DTOs. Every write path clears
 * all cache keys under the "empower_item_" prefix, which queryItemsByCustomer uses to cache a
 * customer's item ids. queryEmpowerPage pages items and adds each item's channels and adopted
 * empower rows. initEmpowerInfo reads a spreadsheet whose extra columns are customer codes,
 * matches customer and item platforms, inserts the valid grants and exports the failures as an xls
 * file.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IEmpowerPlatformInfoQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.StatusEnum;
import com.brasanor.yundt.cube.center.item.api.common.enums.EmPowerStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.Status;
import com.brasanor.yundt.cube.center.item.api.dto.request.EmpowerQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.InitEmpowerInfoReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerCallbackReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.MiddleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EmpowerItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ImportEmpowerResultRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.InitEmpowerRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemChannelRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemEmpowerRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemsEmpowerListRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.item.biz.service.IItemEmpowerService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemChannelDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemEmpowerDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemChannelEo;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemEmpowerEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.vo.EmpowerItemReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.EmpowerQueryVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemCountRespVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 授权
 */
@Service
public class ItemEmpowerServiceImpl implements IItemEmpowerService {

    /**
     * DAO for the empower table; every write in this class and most reads go through it.
     */
    @Resource
    private ItemEmpowerDas itemEmpowerDas;
    /**
     * Item table access, used to page items in queryEmpowerPage and to load items by code in
     * InitEmpowerInfo.
     */
    @Resource
    private ItemDas itemDas;
    /**
     * SKU table access, used only in InitEmpowerInfo to attach one SKU id per item code.
     */
    @Resource
    private ItemSkuDas itemSkuDas;
    /**
     * Per-item channel rows, which carry platform names; these supply the platform list in
     * queryEmpowerPage and the item side of the platform match during import.
     */
    @Resource
    private ItemChannelDas itemChannelDas;
    /**
     * Backs the joined query in empowerItemPage; that DAO does the paging itself.
     */
    @Resource
    private ItemExtShelfDas itemExtShelfDas;

    /**
     * Remote customer lookup by code, used during import; its RestResponse is unwrapped with
     * RestResponseHelper.extractData.
     */
    @Resource
    private ICustomerInfoQueryApi customerInfoQueryApi;
    /**
     * Remote lookup of each customer's allowed platforms by customer id, used during import.
     */
    @Resource
    private IEmpowerPlatformInfoQueryApi empowerPlatformInfoQueryApi;
    /**
     * Used once during import, to put every parsed item code on shelf.
     */
    @Resource
    private IItemExtService itemExtService;

    /**
     * Cache whose "empower_item_" prefix holds the customer item-id lists; each write path here
     * deletes every key under that prefix.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Its dir value is the path prefix for the exported failure file.
     */
    @Resource
    private OssRegistryVo registryVo;

    /**
     * Converts each request DTO to an entity and inserts them all in one batch. The cache is then
     * cleared so that lists cached by queryItemsByCustomer cannot outlive the new rows.
     */
    @Override
    public void addItemEmpower(List<ItemEmpowerReqDto> addReqDto) {
        List<ItemEmpowerEo> itemEmpowerEo = new ArrayList<>();
        DtoHelper.dtoList2EoList(addReqDto, itemEmpowerEo, ItemEmpowerEo.class);
        itemEmpowerDas.insertBatch(itemEmpowerEo);
        // 清缓存
        cacheService.delCacheByPattern("empower_item_", "*");
    }

    /**
     * Converts one DTO to an entity and passes it to updateSelective, then clears the cache under
     * the same prefix.
     */
    @Override
    public void modifyItemEmpower(ItemEmpowerReqDto modifyReqDto) {
        ItemEmpowerEo itemEmpowerEo = new ItemEmpowerEo();
        DtoHelper.dto2Eo(modifyReqDto, itemEmpowerEo);
        itemEmpowerDas.updateSelective(itemEmpowerEo);
        // 清缓存
        cacheService.delCacheByPattern("empower_item_", "*");
    }

    /**
     * Writes the same allowSale and authPlatform values to every row whose id is in the request's
     * id list. A null request or an empty id list returns early with no update and no cache clear.
     * The update runs in a transaction that rolls back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyItemEmpowerBatch(ItemEmpowerReqDto modifyReqDto) {
        // 入参校验
        if(Objects.isNull(modifyReqDto)){
            return;
        }
        if(CollectionUtils.isEmpty(modifyReqDto.getIds())){
            return;
        }
        // 赋值Eo
        ItemEmpowerEo itemEmpowerEo = new ItemEmpowerEo();
        itemEmpowerEo.setAllowSale(modifyReqDto.getAllowSale());
        itemEmpowerEo.setAuthPlatform(modifyReqDto.getAuthPlatform());
        // 设置id筛选条件
        itemEmpowerEo.setSqlFilters(Arrays.asList(SqlFilter.in("id",modifyReqDto.getIds())));
        itemEmpowerDas.updateSelective(itemEmpowerEo);
        // 清缓存
        cacheService.delCacheByPattern("empower_item_", "*");
    }

    /**
     * ids is a comma-separated string, and each piece is logically deleted one at a time. For
     * example, "12,15" deletes 12 and then 15. Each piece must be plain digits: Long.valueOf does
     * not trim, so " 15" throws NumberFormatException, and the transaction then rolls back the
     * deletes already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemEmpower(String ids,Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // 逻辑删除授权数据
            itemEmpowerDas.logicDeleteById(Long.valueOf(id));
        }
        // 清缓存
        cacheService.delCacheByPattern("empower_item_", "*");
    }

    /**
     * The callback's id is matched against processionCode, not the primary key. Every matching row
     * gets the callback status as its empowerStatus and has status reset to Status.STATUS, and
     * each row is updated separately. With no matches nothing is updated, but the cache is still
     * cleared.
     */
    @Override
    public void itemEmpowerCallback(ItemEmpowerCallbackReqDto itemEmpowerCallbackReqDto) {
        ItemEmpowerEo itemEmpowerEo = new ItemEmpowerEo();
        itemEmpowerEo.setProcessionCode(itemEmpowerCallbackReqDto.getId());
        List<ItemEmpowerEo> list = itemEmpowerDas.select(itemEmpowerEo);
        Iterator<ItemEmpowerEo> iterator = list.iterator();
        while ((iterator.hasNext())){
            ItemEmpowerEo bean = iterator.next();
            bean.setEmpowerStatus(itemEmpowerCallbackReqDto.getStatus());
            bean.setStatus(Status.STATUS.getCode());
            itemEmpowerDas.updateSelective(bean);
        }
        // 清缓存
        cacheService.delCacheByPattern("empower_item_", "*");
    }

    /**
     * Loads one row by primary key and copies its fields into a new response DTO.
     */
    @Override
    public ItemEmpowerRespDto queryById(Long id) {
        ItemEmpowerEo itemEmpowerEo = itemEmpowerDas.selectByPrimaryKey(id);
        ItemEmpowerRespDto itemEmpowerRespDto = new ItemEmpowerRespDto();
        DtoHelper.eo2Dto(itemEmpowerEo, itemEmpowerRespDto);
        return itemEmpowerRespDto;
    }

    /**
     * Rows whose empower_status is in the given list and whose item_code equals itemCode. No
     * condition is put on the status column, so rows of any status are returned.
     */
    @Override
    public List<ItemEmpowerRespDto> queryAllEmpowerByStatus(List<String> empowerStatus,String itemCode) {
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilters = itemEmpowerDas.filter();
        sqlFilters.in("empower_status",empowerStatus);
        sqlFilters.eq("item_code",itemCode);
        List<ItemEmpowerEo> empowerEoList = sqlFilters.list();
        List<ItemEmpowerRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList,empowerEoList,ItemEmpowerRespDto.class);
        return respDtoList;
    }

    /**
     * 商品与商品授权信息相互参照关联
     * @param itemCodes
     * @return
     */
    @Override
    public List<ItemEmpowerRespDto> queryByItemCodes(List<String> itemCodes) {
        // An empty or null code list returns a new empty list without querying, which also keeps
        // an empty IN clause out of the query.
        if (CollectionUtils.isEmpty(itemCodes)) {
            return Lists.newArrayList();
        }
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilterList = itemEmpowerDas.filter();
        sqlFilterList.in("item_code", itemCodes);
        // 正常、已授权的数据返回
        List<Integer> itemEmpowerStatus = new ArrayList<>();
        itemEmpowerStatus.add(EmPowerStatus.DEFAULT.getStatus());
        itemEmpowerStatus.add(EmPowerStatus.ADOPT.getStatus());
        sqlFilterList.in("empower_status", itemEmpowerStatus);
        List<ItemEmpowerEo> select = sqlFilterList.list();
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, itemEmpowerRespDtoList, ItemEmpowerRespDto.class);
        return itemEmpowerRespDtoList;
    }

    /**
     * Same as queryByItemCodes but keyed on customer_code: an empty input returns an empty list,
     * and otherwise only DEFAULT or ADOPT rows are returned.
     */
    @Override
    public List<ItemEmpowerRespDto> queryByCustomerCodes(List<String> customerCodes) {
        if (CollectionUtils.isEmpty(customerCodes)) {
            return Lists.newArrayList();
        }
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilterList = itemEmpowerDas.filter();
        sqlFilterList.in("customer_code", customerCodes);
        // 正常、已授权的数据返回
        List<Integer> itemEmpowerStatus = new ArrayList<>();
        itemEmpowerStatus.add(EmPowerStatus.DEFAULT.getStatus());
        itemEmpowerStatus.add(EmPowerStatus.ADOPT.getStatus());
        sqlFilterList.in("empower_status", itemEmpowerStatus);
        List<ItemEmpowerEo> select = sqlFilterList.list();
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, itemEmpowerRespDtoList, ItemEmpowerRespDto.class);
        return itemEmpowerRespDtoList;
    }


    /**
     * filter is a JSON string parsed with fastjson into an ItemEmpowerReqDto. It is converted to
     * an entity whose set fields act as the match example for selectPage, with the given page
     * number and size.
     */
    @Override
    public PageInfo<ItemEmpowerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ItemEmpowerReqDto itemEmpowerReqDto = JSON.parseObject(filter, ItemEmpowerReqDto.class);
        ItemEmpowerEo itemEmpowerEo = new ItemEmpowerEo();
        DtoHelper.dto2Eo(itemEmpowerReqDto, itemEmpowerEo);
        PageInfo<ItemEmpowerEo> eoPageInfo = itemEmpowerDas.selectPage(itemEmpowerEo, pageNum, pageSize);
        PageInfo<ItemEmpowerRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied but list and navigatepageNums are skipped. The list holds
        // entities and is rebuilt below as DTOs; navigatepageNums is left unset on the result.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemEmpowerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemEmpowerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Pages items, not empower rows, newest update_time first, with optional filters from
     * setQueryCondition. Each item on the page is then enriched with its channels, its adopted
     * empower rows and their count, its distinct platform names and its item fields. That costs
     * four extra queries per row.
     */
    @Override
    public PageInfo<ItemsEmpowerListRespDto> queryEmpowerPage(ItemMainReqDto mainReqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        // 设置筛选条件
        this.setQueryCondition(sqlFilters, mainReqDto);
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(mainReqDto.getPage(), mainReqDto.getSize());
        PageInfo<ItemsEmpowerListRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemsEmpowerListRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemsEmpowerListRespDto.class);
        dtoList.stream().forEach(v -> {
            // 商品渠道
            List<ItemChannelRespDto> channelRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(itemChannelDas.selectByItemIds(Arrays.asList(v.getId())), channelRespDtoList, ItemChannelRespDto.class);
            v.setChannelRespDtoList(channelRespDtoList);
            // 商品授权
            List<ItemEmpowerRespDto> empowerRespDtoList = new ArrayList<>();
            // Only ADOPT-status empower rows are loaded here, so empowerCount counts adopted
            // grants only, not DEFAULT ones.
            DtoHelper.eoList2DtoList(itemEmpowerDas.selectByItemIds(Arrays.asList(v.getId()), EmPowerStatus.ADOPT.getStatus()), empowerRespDtoList, ItemEmpowerRespDto.class);
            v.setEmpowerRespDtoList(empowerRespDtoList);
            // 授权客户数
            v.setEmpowerCount(empowerRespDtoList.size());
            // 查询授权客户和平台
            ItemChannelEo channelEo = new ItemChannelEo();
            channelEo.setItemId(v.getId());
            List<ItemChannelEo> channelEoList = itemChannelDas.select(channelEo);
            if(!CollectionUtils.isEmpty(channelEoList)){
                // Platform names are de-duplicated in first-seen order and joined with commas; for
                // example, channels A, B, A give "A,B". An item with no channels leaves
                // platformNames untouched.
                List<String> platformNames = channelEoList.stream().map(ItemChannelEo::getPlatformName).distinct().collect(Collectors.toList());
                v.setPlatformNames(String.join(",",platformNames));
            }
            // The item is read again by id to fill the name, code and class fields. If no row is
            // found, those fields are set to null instead of failing.
            ItemEo eo = itemDas.filter().eq("id", v.getId()).one();
            v.setItemName(eo != null ? eo.getName() : null);
            v.setItemCode(eo != null ? eo.getCode() : null);
            v.setItemId(eo != null ? eo.getId() : null);
            v.setProdLargeClass(eo != null ? eo.getProdLargeClass() : null);
            v.setProdSecClassify(eo != null ? eo.getProdSecClassify() : null);
            v.setProdThrClassify(eo != null ? eo.getProdThrClassify() : null);
            v.setProdClassCode(eo != null ? eo.getProdClassCode() : null);
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 设置查询条件
     *
     * @param sqlFilters
     * @param mainReqDto
     */
    private void setQueryCondition(ExtQueryChainWrapper<ItemEo> sqlFilters, ItemMainReqDto mainReqDto) {
        // 被授予商品名称
        if (StringUtils.isNotEmpty(mainReqDto.getItemName())) {
            // Each condition is added only when its field is set, so an empty request matches all
            // items. Name and code use isNotEmpty, so a whitespace-only value still adds a like
            // condition, and the raw value is passed without added % signs.
            sqlFilters.like("name", mainReqDto.getItemName());
        }
        // 被授予商品物料号
        if (StringUtils.isNotEmpty(mainReqDto.getItemCode())) {
            sqlFilters.like("code", mainReqDto.getItemCode());
        }
        // 商品目录
        if (null != mainReqDto.getDirId()) {
            // The directory is an exact match rather than a like.
            sqlFilters.eq("dir_id", mainReqDto.getDirId());
        }
        // 产品大类名称
        if (StringUtils.isNotBlank(mainReqDto.getProdLargeClass())) {
            // The class fields from here on use isNotBlank and wrap the value in % on both sides
            // before passing it to like.
            sqlFilters.like("prod_large_class", "%"+mainReqDto.getProdLargeClass()+"%");
        }
        // 产品大类编码
        if (StringUtils.isNotBlank(mainReqDto.getProdLargeCode())) {
            sqlFilters.like("prod_large_code", "%"+mainReqDto.getProdLargeCode()+"%");
        }
        // 产品中类名称
        if (StringUtils.isNotBlank(mainReqDto.getProdSecClassify())) {
            sqlFilters.like("prod_sec_classify", "%"+mainReqDto.getProdSecClassify()+"%");
        }
        // 产品中类编码
        if (StringUtils.isNotBlank(mainReqDto.getProdSecCode())) {
            sqlFilters.like("prod_sec_code", "%"+mainReqDto.getProdSecCode()+"%");
        }
        // 产品小类名称
        if (StringUtils.isNotBlank(mainReqDto.getProdThrClassify())) {
            sqlFilters.like("prod_thr_classify", "%"+mainReqDto.getProdThrClassify()+"%");
        }
        // 产品小类编码
        if (StringUtils.isNotBlank(mainReqDto.getProdThrCode())) {
            sqlFilters.like("prod_thr_code", "%"+mainReqDto.getProdThrCode()+"%");
        }
        // 产品分类编码
        if (StringUtils.isNotBlank(mainReqDto.getProdClassCode())) {
            sqlFilters.like("prod_class_code", "%"+mainReqDto.getProdClassCode()+"%");
        }
        // 产品分类名称
        if (StringUtils.isNotBlank(mainReqDto.getProdClassName())) {
            sqlFilters.like("prod_class_name", "%"+mainReqDto.getProdClassName()+"%");
        }
    }


    /**
     * A null customerId returns an empty list without querying. Otherwise the rows must match the
     * customer, with both status and empower_status equal to the Status.STATUS code. itemIds and
     * itemCodes are optional comma-separated strings whose pieces are passed as strings to IN.
     * When both are given, both conditions must hold.
     */
    @Override
    public List<ItemEmpowerRespDto> queryItemEmpower(Long customerId, String itemIds, String itemCodes) {
        if (customerId == null) {
            return Lists.newArrayListWithExpectedSize(0);
        }
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilterList = itemEmpowerDas.filter();
        sqlFilterList.eq("customer_id", customerId);
        sqlFilterList.eq("status", Status.STATUS.getCode());
        sqlFilterList.eq("empower_status", Status.STATUS.getCode());
        if (StringUtils.isNotBlank(itemIds)) {
            sqlFilterList.in("item_id", Arrays.asList(itemIds.split(",")));
        }
        if (StringUtils.isNotBlank(itemCodes)) {
            sqlFilterList.in("item_code", Arrays.asList(itemCodes.split(",")));
        }
        List<ItemEmpowerEo> itemEmpowerEoList = sqlFilterList.list();
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = Lists.newArrayListWithExpectedSize(itemEmpowerEoList.size());
        DtoHelper.eoList2DtoList(itemEmpowerEoList, itemEmpowerRespDtoList, ItemEmpowerRespDto.class);
        return itemEmpowerRespDtoList;
    }

    /**
     * Pages one item's empower rows with a given empower status, newest create_time first.
     * customerCode must match exactly, while customerName matches anywhere in the name. Each is
     * applied only when not blank.
     */
    @Override
    public PageInfo<ItemEmpowerRespDto> getItemEmpower(Long itemId, Integer empowerStatus, String customerCode, String customerName, Integer pageNum, Integer pageSize) {
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilters = itemEmpowerDas.filter().orderByDesc("create_time");
        sqlFilters.eq("item_id",itemId);
        sqlFilters.eq("empower_status",empowerStatus);
        if(StringUtils.isNotBlank(customerCode)){
            sqlFilters.eq("customer_code",customerCode);
        }
        if(StringUtils.isNotBlank(customerName)){
            sqlFilters.like("customer_name","%"+customerName+"%");
        }
        PageInfo<ItemEmpowerEo> eoPageInfo = sqlFilters.page(pageNum,pageSize);
        PageInfo<ItemEmpowerRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemEmpowerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemEmpowerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Reads through the cache: the key is "queryItemsByCustomer_" plus the id, under the
     * "empower_item_" prefix, and a hit is returned as stored. On a miss, the item ids of the
     * customer's adopted, normal-status rows are loaded and cached. An empty result is not cached,
     * so the next call queries again. The write methods in this class drop these entries by
     * clearing the prefix.
     */
    @Override
    public List<Long> queryItemsByCustomer(Long customerId) {
        // 先查缓存是否有相关信息
        String cacheKey = "queryItemsByCustomer_" + customerId;
        List<Long> empowerIds = cacheService.getCache("empower_item_", cacheKey, List.class);
        if (null != empowerIds) {
            return empowerIds;
        }
        empowerIds = Lists.newArrayList();
        ItemEmpowerEo emPowerEo = new ItemEmpowerEo();
        emPowerEo.setCustomerId(customerId);
        // 已授权的商品
        emPowerEo.setEmpowerStatus(EmPowerStatus.ADOPT.getStatus());
        emPowerEo.setStatus(Status.STATUS.getCode());
        List<ItemEmpowerEo> empowerEos = itemEmpowerDas.select(emPowerEo);
        if (CollectionUtils.isEmpty(empowerEos)) {
            return Lists.newArrayList();
        }
        // One id per empower row, so an item with several rows for this customer appears more than
        // once.
        List<Long> ids = empowerEos.stream().map(ItemEmpowerEo::getItemId).collect(Collectors.toList());
        empowerIds.addAll(ids);
        // 放入缓存
        cacheService.setCache("empower_item_", cacheKey, ids);
        return empowerIds;
    }

    /**
     * Pages a customer's empower rows with a given status, newest update_time first. itemCode must
     * match exactly and itemName matches anywhere. Each row then gets allowPlatformName, a label
     * built from its authPlatform and allowSale strings.
     */
    @Override
    public PageInfo<ItemEmpowerRespDto> selectItemPageByCustomerId(Long customerId, Integer empowerStatus, String itemCode, String itemName, Integer pageNum, Integer pageSize) {
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilters = itemEmpowerDas.filter().orderByDesc("update_time");
        sqlFilters.eq("customer_id", customerId);
        sqlFilters.eq("empower_status", empowerStatus);
        if (StringUtils.isNotBlank(itemCode)) {
            sqlFilters.eq("item_code", itemCode);
        }
        if (StringUtils.isNotBlank(itemName)) {
            sqlFilters.like("item_name", "%" + itemName + "%");
        }
        PageInfo<ItemEmpowerEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        PageInfo<ItemEmpowerRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemEmpowerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemEmpowerRespDto.class);
        dtoList.stream().forEach(d -> {
            // 已授权平台
            String authPlatform = d.getAuthPlatform();
            // 可授权平台
            String allowSale = d.getAllowSale();
            // 授权平台数组
            List<String> authList = new ArrayList<>();
            // 可授权平台数组
            List<String> allList = new ArrayList<>();
            if (StringUtils.isNotBlank(authPlatform)) {
                String[] split = authPlatform.split(",");
                for (int i = 0; i < split.length; i++) {
                    authList.add(split[i]);
                }
            }
            if (StringUtils.isNotBlank(allowSale)) {
                String[] split = allowSale.split(",");
                for (int i = 0; i < split.length; i++) {
                    allList.add(split[i]);
                }
            }
            // 如果存在可授权平台
            if (CollectionUtils.isNotEmpty(allList)) {
                // Platforms that are allowed but not yet authorised. For example, authPlatform
                // "A,B" and allowSale "A,B,C" give [C], and the final label is
                // "A(允销),B(允销),C(未允销)". Every authorised platform is listed even if it is not in
                // allowSale. When allowSale is blank, allowPlatformName stays unset even if there
                // are authorised platforms.
                List<String> collect = allList.stream().filter(t -> !authList.contains(t)).collect(Collectors.toList());
                // 两个数组进行比较
                List<String> list = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(authList)) {
                    authList.stream().forEach(a -> {
                        list.add(a+"(允销)");
                    });
                }
                if (CollectionUtils.isNotEmpty(collect)) {
                    collect.stream().forEach(c -> {
                        list.add(c+"(未允销)");
                    });
                }
                // 最后一个数组放到拼接字符串中，然后再返回页面
                if (CollectionUtils.isNotEmpty(list)){
                    String allowPlatformName = String.join(",", list);
                    d.setAllowPlatformName(allowPlatformName);
                }
            }
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * The counting is done by the DAO query; the per-customer results are only copied from VOs to
     * DTOs.
     */
    @Override
    public List<ItemCountRespDto> queryItemCountByCustomerId(List<Long> customerIds) {
        List<ItemCountRespVo> itemCountRespVoList = itemEmpowerDas.queryItemCountByCustomerId(customerIds);
        List<ItemCountRespDto> itemCountRespDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(itemCountRespDtoList,itemCountRespVoList,ItemCountRespDto.class);
        return itemCountRespDtoList;
    }

    /**
     * Copies the request into an EmpowerQueryVo and lets itemExtShelfDas run the paged joined
     * query; here only the paging metadata is copied and each row is mapped field by field to a
     * DTO.
     */
    @Override
    public PageInfo<EmpowerItemRespDto> empowerItemPage(EmpowerQueryReqDto reqDto) {
        EmpowerQueryVo reqVo = new EmpowerQueryVo();
        CubeBeanUtils.copyProperties(reqVo,reqDto);
        PageInfo<EmpowerItemReqVo> voPageInfo = itemExtShelfDas.queryEmpowerItemPage(reqVo);
        PageInfo<EmpowerItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,voPageInfo,"list", "navigatepageNums");
        // When the page has no rows, the result's list is never set.
        if(!CollectionUtils.isEmpty(voPageInfo.getList())){
            List<EmpowerItemRespDto> itemRespDtoList = voPageInfo.getList().stream().map(v -> {
                EmpowerItemRespDto respDto = new EmpowerItemRespDto();
                CubeBeanUtils.copyProperties(respDto, v);
                return respDto;
            }).collect(Collectors.toList());
            dtoPageInfo.setList(itemRespDtoList);
        }
        return dtoPageInfo;
    }


    /**
     * All DEFAULT or ADOPT rows for one customer, with no condition on the status column.
     */
    @Override
    public List<ItemEmpowerRespDto> selectListByCustomerId(Long customerId) {
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilterList = itemEmpowerDas.filter();
        // 正常、已授权的数据返回
        List<Integer> empowerStatus = new ArrayList<>();
        empowerStatus.add(EmPowerStatus.DEFAULT.getStatus());
        empowerStatus.add(EmPowerStatus.ADOPT.getStatus());
        sqlFilterList.in("empower_status", empowerStatus);
        sqlFilterList.eq("customer_id", customerId);
        List<ItemEmpowerEo> select = sqlFilterList.list();
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, itemEmpowerRespDtoList, ItemEmpowerRespDto.class);
        return itemEmpowerRespDtoList;
    }

    /**
     * Stricter than selectListByCustomerId: only ADOPT rows whose status equals the Status.STATUS
     * code. Full DTOs are returned, not just item ids.
     */
    @Override
    public List<ItemEmpowerRespDto> queryItemIdByCustomerId(Long customerId) {
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilterList = itemEmpowerDas.filter();
        // 已授权且正常的数据返回
        List<Integer> empowerStatus = new ArrayList<>();
        empowerStatus.add(EmPowerStatus.ADOPT.getStatus());
        sqlFilterList.in("empower_status", empowerStatus);
        sqlFilterList.eq("customer_id", customerId);
        sqlFilterList.eq("status", Status.STATUS.getCode());
        List<ItemEmpowerEo> select = sqlFilterList.list();
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, itemEmpowerRespDtoList, ItemEmpowerRespDto.class);
        return itemEmpowerRespDtoList;
    }

    /**
     * DEFAULT or ADOPT rows for one item, with no condition on the status column.
     */
    @Override
    public List<ItemEmpowerRespDto> getEmpowerItemListByItemId(Long itemId) {
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilterList = itemEmpowerDas.filter();
        // 正常、已授权的数据返回
        List<Integer> empowerStatus = new ArrayList<>();
        empowerStatus.add(EmPowerStatus.DEFAULT.getStatus());
        empowerStatus.add(EmPowerStatus.ADOPT.getStatus());
        sqlFilterList.in("empower_status", empowerStatus);
        sqlFilterList.eq("item_id", itemId);
        List<ItemEmpowerEo> select = sqlFilterList.list();
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, itemEmpowerRespDtoList, ItemEmpowerRespDto.class);
        return itemEmpowerRespDtoList;
    }

    /**
     * Returns existing rows of any status where item_id is in one list and customer_id is in the
     * other. This covers every item/customer pairing across the two lists, not only pairs at
     * matching positions.
     */
    @Override
    public List<ItemEmpowerRespDto> getExistEmpowerItem(EmpowerQueryReqDto queryReqDto) {
        ExtQueryChainWrapper<ItemEmpowerEo> sqlFilters = itemEmpowerDas.filter();
        sqlFilters.in("item_id",queryReqDto.getItemIds());
        sqlFilters.in("customer_id",queryReqDto.getCustomerIds());
        List<ItemEmpowerEo> itemEmpowerEoList = sqlFilters.list();
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(itemEmpowerRespDtoList,itemEmpowerEoList,ItemEmpowerRespDto.class);
        return itemEmpowerRespDtoList;
    }

    /**
     * Reads an uploaded grant sheet: each row has an item code, and every non-fixed column header
     * is a customer code whose non-blank cell grants that item. Grants are grouped by customer and
     * checked for customer platforms, item channels, a shared platform and an existing grant. The
     * grants that pass are batch-inserted, and any failure rows are exported to a downloadable xls
     * file.
     */
    @Override
    public ImportEmpowerResultRespDto initEmpowerInfo(ImportDto importDto) {
        ImportEmpowerResultRespDto importEmpowerResultRespDto = new ImportEmpowerResultRespDto();
        // 导入的授权信息列表
        List<InitEmpowerInfoReqDto> initEmpowerInfoReqDtoList = new ArrayList<>();
        // 不属于客户列的表头
        String[] nonCustomerHeaders = {"序号", "品类", "物料号", "产品组"};
        Set<String> nonCustomerHeaderSet = new HashSet<>(Arrays.asList(nonCustomerHeaders));
        List<Map> maps = new ArrayList<>();
        // Any parsing exception is rethrown as a BizException with the import-parsing error code,
        // keeping the original exception as the cause.
        try {
            // 解析导入文件
            maps = EasyPoiExportUtil.parseImportFile(importDto.getUrl(), ItemConstant.TITLEROWS, Integer.valueOf(BigDecimal.ONE.intValue()), Integer.valueOf(BigDecimal.ZERO.intValue()), Integer.valueOf(BigDecimal.ZERO.intValue()), Map.class);
        } catch (Exception e) {
            throw new BizException(ItemExtExceptionCode.EMPOWER_IMPORT_PARSING_ERROR.getCode(), ItemExtExceptionCode.EMPOWER_IMPORT_PARSING_ERROR.getMsg(), e);
        }
        maps.forEach(empowerMap -> {
            String itemCode = (String) empowerMap.get("物料号");
            // Rows with a blank item code are skipped entirely.
            if (StringUtils.isNotBlank(itemCode)) {
                // 产品组
                String itemName = (String) empowerMap.get("产品组");
                // 获取map中的所有键值对集合
                Set<Map.Entry<String, String>> empowerEntries = empowerMap.entrySet();
                for (Map.Entry empower : empowerEntries) {
                    // key值不是序号、品类、物料号、产品组的,value值不是null的纳入list中
                    if (!nonCustomerHeaderSet.contains(empower.getKey()) && empower.getValue() != null && StringUtils.isNotBlank(empower.getValue().toString())) {
                        InitEmpowerInfoReqDto initEmpowerInfoReqDto = new InitEmpowerInfoReqDto();
                        // A header containing a dot keeps only the text before the first dot, so
                        // "A001.2" becomes customer code "1220_A001", the same as header "A001".
                        if (empower.getKey().toString().contains(".")) {
                            String[] split = empower.getKey().toString().split("\\.");
                            initEmpowerInfoReqDto.setCustomerCode("1220_" + split[0]);
                        } else {
                            initEmpowerInfoReqDto.setCustomerCode("1220_" + empower.getKey().toString());
                        }
                        initEmpowerInfoReqDto.setItemCode(itemCode);
                        initEmpowerInfoReqDto.setItemName(itemName);
                        initEmpowerInfoReqDtoList.add(initEmpowerInfoReqDto);
                    }
                }
            }
        });
        // Distinct customer codes are resolved in a single remote call.
        List<String> customerCodeList = initEmpowerInfoReqDtoList.stream().map(InitEmpowerInfoReqDto::getCustomerCode).distinct().collect(Collectors.toList());
        RestResponse<List<CustomerInfoRespDto>> restResponse = customerInfoQueryApi.queryByCodes(customerCodeList);
        List<CustomerInfoRespDto> customerInfoRespDtoList = RestResponseHelper.extractData(restResponse);
        // Collectors.toMap throws IllegalStateException if the response holds two customers with
        // the same code.
        Map<String, CustomerInfoRespDto> customerInfoMap = customerInfoRespDtoList.stream().collect(Collectors.toMap(CustomerInfoRespDto::getCode, o -> o));
        List<Long> customerIdList = customerInfoRespDtoList.stream().map(CustomerInfoRespDto::getId).collect(Collectors.toList());
        RestResponse<List<EmpowerPlatformInfoRespDto>> response = empowerPlatformInfoQueryApi.queryByCustomerIds(customerIdList);
        List<EmpowerPlatformInfoRespDto> platformInfoList = RestResponseHelper.extractData(response);
        // Grouping by customer code means a key is present only when that customer has at least
        // one allowed platform; the branch below depends on this.
        Map<String, List<EmpowerPlatformInfoRespDto>> platformInfoMap = platformInfoList.stream().collect(Collectors.groupingBy(EmpowerPlatformInfoRespDto::getCustomerCode));
        Map<String, List<InitEmpowerInfoReqDto>> map = initEmpowerInfoReqDtoList.stream().collect(Collectors.groupingBy(InitEmpowerInfoReqDto::getCustomerCode));
        List<String> itemCodeList = initEmpowerInfoReqDtoList.stream().map(InitEmpowerInfoReqDto::getItemCode).distinct().collect(Collectors.toList());
        // Every parsed item code is put on shelf before any validation, including items whose
        // grants are later rejected.
        itemExtService.batchOnShelfItem(itemCodeList);
        List<InitEmpowerRespDto> initEmpowerRespDtoList = new ArrayList<>();
        List<ItemEmpowerReqDto> itemEmpowerReqDtos = new ArrayList<>();
        for (Map.Entry<String, List<InitEmpowerInfoReqDto>> empowerInfo : map.entrySet()) {
            List<MiddleReqDto> middleReqDtoList = new ArrayList<>();
            // A customer with no allowed platform produces one failure row for the whole customer,
            // not one per item.
            if (!platformInfoMap.containsKey(empowerInfo.getKey())) {
                InitEmpowerRespDto initEmpowerRespDto = new InitEmpowerRespDto();
                initEmpowerRespDto.setCustomerCode(empowerInfo.getKey());
                List<InitEmpowerInfoReqDto> value = empowerInfo.getValue();
                initEmpowerRespDto.setCustomerName(value.get(0).getCustomerName());
                initEmpowerRespDto.setRemark("该客户没有允销平台,商品无法允销！");
                initEmpowerRespDtoList.add(initEmpowerRespDto);
            } else {
                CustomerInfoRespDto customerInfoRespDto = customerInfoMap.get(empowerInfo.getKey());
                List<EmpowerPlatformInfoRespDto> empowerPlatformInfoRespDtoList = platformInfoMap.get(empowerInfo.getKey());
                List<String> customerPlatform = empowerPlatformInfoRespDtoList.stream().map(e -> {
                    return e.getEmpowerPlatformName();
                }).collect(Collectors.toList());
                List<InitEmpowerInfoReqDto> initEmpowerInfoReqDtos = empowerInfo.getValue();
                initEmpowerInfoReqDtos.forEach(init -> {
                    ItemChannelEo itemChannelEo = new ItemChannelEo();
                    itemChannelEo.setItemCode(init.getItemCode());
                    // The item's channels are read again for each grant, by item code.
                    List<ItemChannelEo> itemChannelRespDtos = itemChannelDas.select(itemChannelEo);
                    if (CollectionUtils.isEmpty(itemChannelRespDtos)) {
                        InitEmpowerRespDto initEmpowerRespDto = new InitEmpowerRespDto();
                        initEmpowerRespDto.setItemName(init.getItemName());
                        initEmpowerRespDto.setItemCode(init.getItemCode());
                        initEmpowerRespDto.setCustomerCode(customerInfoRespDto.getCode());
                        initEmpowerRespDto.setCustomerName(customerInfoRespDto.getName());
                        initEmpowerRespDto.setRemark(ItemExtExceptionCode.ITEM_EMPOWER_PLATFORM_NULL.getMsg());
                        initEmpowerRespDtoList.add(initEmpowerRespDto);
                    } else {
                        List<String> platform = new ArrayList<>();
                        platform.addAll(customerPlatform);
                        List<String> itemPlatform = itemChannelRespDtos.stream().map(c -> {
                            return c.getPlatformName();
                        }).collect(Collectors.toList());
                        // intersection is the customer's platforms that the item also has, in
                        // customer order; platformAll is both lists merged without duplicates. For
                        // example, customer [A,B] and item [B,C] give intersection [B] and
                        // platformAll [A,B,C].
                        List<String> intersection = platform.stream().filter(customer -> itemPlatform.contains(customer)).collect(Collectors.toList());
                        platform.addAll(itemPlatform);
                        List<String> platformAll = platform.stream().distinct().collect(Collectors.toList());
                        // With no shared platform the grant is recorded as a failure and not
                        // inserted.
                        if (CollectionUtils.isEmpty(intersection)) {
                            InitEmpowerRespDto initEmpowerRespDto = new InitEmpowerRespDto();
                            initEmpowerRespDto.setItemName(init.getItemName());
                            initEmpowerRespDto.setItemCode(init.getItemCode());
                            initEmpowerRespDto.setCustomerCode(customerInfoRespDto.getCode());
                            initEmpowerRespDto.setCustomerName(customerInfoRespDto.getName());
                            initEmpowerRespDto.setRemark(ItemExtExceptionCode.CUSTOMER_ITEM_EMPOWER_PLATFORM_NULL.getMsg());
                            initEmpowerRespDtoList.add(initEmpowerRespDto);
                        } else {
                            MiddleReqDto middleReqDto = new MiddleReqDto();
                            middleReqDto.setItemCode(init.getItemCode());
                            middleReqDto.setIntersection(intersection);
                            middleReqDto.setPlatformAll(platformAll);
                            middleReqDtoList.add(middleReqDto);
                        }
                    }
                });
                List<String> errorCodes = new ArrayList<>();
                List<String> itemEmpowerCodes = middleReqDtoList.stream().map(m -> {
                    return m.getItemCode();
                }).collect(Collectors.toList());
                // An empty code list skips the query, which keeps an empty IN clause out of the
                // SQL. The query returns rows for every customer; the customer check comes below.
                List<ItemEmpowerEo> itemEmpowerRespDtoList = itemEmpowerCodes.isEmpty() ? new ArrayList<>() : itemEmpowerDas.filter().in("item_code", itemEmpowerCodes).select().list();
                if (CollectionUtils.isNotEmpty(itemEmpowerRespDtoList)) {
                    itemEmpowerRespDtoList.stream().forEach(item -> {
                        // Only rows already held by this customer count as duplicates; their codes
                        // are collected in errorCodes and excluded below.
                        if (item.getCustomerId().equals(customerInfoRespDto.getId())) {
                            InitEmpowerRespDto initEmpowerRespDto = new InitEmpowerRespDto();
                            initEmpowerRespDto.setItemName(item.getItemName());
                            initEmpowerRespDto.setItemCode(item.getItemCode());
                            initEmpowerRespDto.setCustomerCode(customerInfoRespDto.getCode());
                            initEmpowerRespDto.setCustomerName(customerInfoRespDto.getName());
                            initEmpowerRespDto.setRemark(ItemExtExceptionCode.IMPORT_ITEM_CODE_REPEAT.getMsg());
                            initEmpowerRespDtoList.add(initEmpowerRespDto);
                            errorCodes.add(item.getItemCode());
                        }
                    });
                }
                // A code that is a duplicate is removed wherever it appears in the candidate list.
                List<String> empowerCodes = itemEmpowerCodes.stream().filter(t -> !errorCodes.contains(t)).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(empowerCodes)) {
                    List<ItemEmpowerReqDto> itemEmpowerList = this.InitEmpowerInfo(empowerCodes, middleReqDtoList, customerInfoRespDto);
                    itemEmpowerReqDtos.addAll(itemEmpowerList);
                }
            }
        }
        // The success count is the number of built requests, which are converted and inserted in
        // one batch, followed by a cache clear.
        if (CollectionUtils.isNotEmpty(itemEmpowerReqDtos)) {
            // 导入成功条数
            importEmpowerResultRespDto.setSuccessNum(itemEmpowerReqDtos.size());
            List<ItemEmpowerEo> itemEmpowerEoList = new ArrayList<>();
            DtoHelper.dtoList2EoList(itemEmpowerReqDtos, itemEmpowerEoList, ItemEmpowerEo.class);
            itemEmpowerDas.insertBatch(itemEmpowerEoList);
            // 清缓存
            cacheService.delCacheByPattern("empower_item_", "*");
        }
        if (CollectionUtils.isNotEmpty(initEmpowerRespDtoList)) {
            //导入失败条数
            importEmpowerResultRespDto.setErrorNum(initEmpowerInfoReqDtoList.size()-itemEmpowerReqDtos.size());
            // 导出文件
            String excelName = registryVo.getDir() + "/" + "允销初始化导入失败列表信息" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            String exportUrl = EasyPoiExportUtil.getExportUrl(initEmpowerRespDtoList, InitEmpowerRespDto.class, "允销初始化导入失败列表信息", excelName, "xls");
            importEmpowerResultRespDto.setUrl(exportUrl);
            return importEmpowerResultRespDto;
        }
        // 清缓存
        cacheService.delCacheByPattern("empower_item_", "*");
        return importEmpowerResultRespDto;
    }

    /**
     * Builds one insert request per item found by the given codes; a code with no item row yields
     * no request. The item supplies the id, code, name and class fields, and the customer supplies
     * the id, code, name, sapCode and sales channel. Status is set to ENABLED and empowerStatus to
     * ADOPT, so the rows count as granted as soon as they are inserted.
     */
    public List<ItemEmpowerReqDto> InitEmpowerInfo(List<String> itemCodes,List<MiddleReqDto> middleReqDtoList,CustomerInfoRespDto customerInfoRespDto) {
        List<ItemEo> itemRespDtos = itemDas.filter().in("code", itemCodes).select().list();
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("code", itemCodes).select().list();
        // SKUs are grouped by code so each item can take the id of the first SKU with its code.
        Map<String, List<ItemSkuEo>> itemSkuEoListMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getCode));
        List<ItemEmpowerReqDto> itemEmpowerReqDtos = Lists.newArrayList();
        Iterator<ItemEo> iterator = itemRespDtos.iterator();
        while (iterator.hasNext()) {
            ItemEo itemEo = iterator.next();
            ItemEmpowerReqDto itemEmpowerReqDto = new ItemEmpowerReqDto();
            // 商品id
            itemEmpowerReqDto.setItemId(itemEo.getId());
            // 商品编码
            itemEmpowerReqDto.setItemCode(itemEo.getCode());
            // 商品名称
            itemEmpowerReqDto.setItemName(itemEo.getName());
            // 规格
            if (!org.springframework.util.CollectionUtils.isEmpty(itemSkuEoListMap)) {
                List<ItemSkuEo> itemSkuEos = itemSkuEoListMap.get(itemEo.getCode());
                itemEmpowerReqDto.setSkuId(CollectionUtils.isNotEmpty(itemSkuEos) ? itemSkuEos.get(0).getId() : null);
            }
            // sapCode
            itemEmpowerReqDto.setSapCode(customerInfoRespDto.getSapCode());
            // 客户渠道
            itemEmpowerReqDto.setCustomerChannel(customerInfoRespDto.getSalesChannel());
            // 产品中类名称
            itemEmpowerReqDto.setProdSecClassify(itemEo.getProdSecClassify());
            // 产品大类名称
            itemEmpowerReqDto.setProdLargeClass(itemEo.getProdLargeClass());
            // 客户
            itemEmpowerReqDto.setCustomerId(customerInfoRespDto.getId());
            // 客户编码
            itemEmpowerReqDto.setCustomerCode(customerInfoRespDto.getCode());
            // 客户名称
            itemEmpowerReqDto.setCustomerName(customerInfoRespDto.getName());
            // 授权状态
            itemEmpowerReqDto.setEmpowerStatus(EmPowerStatus.ADOPT.getStatus());
            // 正常
            itemEmpowerReqDto.setStatus(StatusEnum.ENABLED.getStatus());
            // Every match entry for this item code is applied in turn, so the last one wins. For
            // example, intersection [B] and platformAll [A,B,C] give authPlatform "B" and
            // allowSale "A,B,C".
            middleReqDtoList.stream().forEach(m -> {
                if (m.getItemCode().equals(itemEo.getCode())) {
                    // 已授权平台
                    String authPlatform = String.join(",", m.getIntersection());
                    // 可允销平台
                    String allowSale = String.join(",", m.getPlatformAll());
                    itemEmpowerReqDto.setAllowSale(allowSale);
                    itemEmpowerReqDto.setAuthPlatform(authPlatform);
                }
            });
            itemEmpowerReqDtos.add(itemEmpowerReqDto);
        }
        return itemEmpowerReqDtos;
    }
}
