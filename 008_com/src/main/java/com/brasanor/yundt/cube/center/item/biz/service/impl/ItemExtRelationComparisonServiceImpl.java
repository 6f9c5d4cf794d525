/*
 * Keeps the mapping between center items and channel or shop items in two tables: comparison rows,
 * whose channel, shop and channel item fields can hold comma-joined values, and child platform
 * relation rows, one per platform and shop entry, linked to a comparison by comparisonId. The form
 * save, channel sync and import paths write the comparison row first and then replace or add its
 * child rows inside one transaction, while deleteRelationById removes a comparison together with
 * its children. Read paths query through the data access objects and copy results into response
 * DTOs, adding a relation state or the bundle members of combination items. The export walks the
 * relation query page by page into one spreadsheet. The simple add and modify paths first run a
 * duplicate check that also computes the channel item key stored on the row.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.google.common.base.Throwables;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmpowerPlatformQueryApi;
import com.brasanor.yundt.cube.center.item.api.common.enums.ChannelStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemRelationState;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.common.enums.RelationType;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemComparisonRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCenterListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemComparisonRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRelationExcelRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRelationInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtRelationComparisonService;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtRelationComparisonDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemShopPlatformRelationDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtRelationComparisonEo;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemShopPlatformRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationComparsionRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationQueryReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemShopRelationRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemSkuPriceRespVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商品关联关系表
 * 服务实现类
 * </p>
 */
@Service
public class ItemExtRelationComparisonServiceImpl implements IItemExtRelationComparisonService {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Comparison rows: the parent records that nearly every write and query method here reads or
     * changes.
     */
    @Resource
    private ItemExtRelationComparisonDas itemExtRelationComparisonDas;
    @Resource
    private ItemDas itemDas;
    /**
     * Child rows, one per platform and shop entry, found, replaced and deleted through their
     * comparisonId.
     */
    @Resource
    private ItemShopPlatformRelationDas platformRelationDas;
    @Resource
    private ItemSkuDas itemSkuDas;
    /**
     * Resolves channel codes to platform records so that queryRelationById can return platform
     * ids.
     */
    @Resource
    private IEmpowerPlatformQueryApi platformQueryApi;
    /**
     * Supplies the per-channel-item lock taken in addChannelItemRelation.
     */
    @Resource
    private ILockService lockService;
    /**
     * Bundle member rows, keyed by the combination item's item_id, attached to combination items
     * by the three price queries.
     */
    @Resource
    private RItemBundleDas rItemBundleDas;

    /**
     * Inserts one comparison row built from the request after the add-variant duplicate check, and
     * returns the id read from the entity once insert has run.
     */
    @Override
    public Long addItemRelationComparison(ItemExtRelationComparisonReqDto addReqDto) {
        addItemRelationRepeatCheck(addReqDto);
        ItemExtRelationComparisonEo itemExtRelationComparisonEo = new ItemExtRelationComparisonEo();
        DtoHelper.dto2Eo(addReqDto, itemExtRelationComparisonEo);
        itemExtRelationComparisonDas.insert(itemExtRelationComparisonEo);
        return itemExtRelationComparisonEo.getId();
    }

    /**
     * Saves a form-edited mapping: a positive id loads and updates that comparison row, any other
     * id builds a new one. The entries are reduced to comma-joined parent fields, then the
     * comparison's child rows are deleted and rebuilt from the entries. When the entry list is
     * null or empty nothing is written, and the method returns the id of the loaded row or the id
     * field of the new, unsaved entity.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addComparisonRelation(ItemComparisonRelationReqDto relationReqDto) {
        ItemExtRelationComparisonEo comparisonEo = new ItemExtRelationComparisonEo();
        try {
            if(relationReqDto.getId() != null && relationReqDto.getId() > 0) {
                comparisonEo = itemExtRelationComparisonDas.selectByPrimaryKey(relationReqDto.getId());
            }
            // The request code is written into both itemCode and skuCode, so the relation holds
            // the same value in each.
            comparisonEo.setItemCode(relationReqDto.getCode());
            comparisonEo.setSkuCode(relationReqDto.getCode());
            List<ItemComparisonRelationReqDto.ItemShopPlatforms> itemShopPlatformsList = relationReqDto.getItemShopPlatforms();
            List<ItemShopPlatformRelationEo> relationEoList = new ArrayList<>();
            if(!CollectionUtils.isEmpty(itemShopPlatformsList)) {
                // Each joined field is deduplicated before blanks are dropped, keeping first-seen
                // order. For example platform names A, A, blank, B become A, blank, B after
                // distinct, then A, B, stored as "A,B"; a list with only blanks stores null.
                List<String> platformNames = itemShopPlatformsList.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getPlatformName).
                        distinct().collect(Collectors.toList()).stream().filter(c -> StringUtils.isNotBlank(c)).
                        collect(Collectors.toList());
                List<String> shopCodes = itemShopPlatformsList.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getShopCode).distinct().
                        collect(Collectors.toList()).stream().filter(c -> StringUtils.isNotBlank(c)).
                        collect(Collectors.toList());
                List<String> shopNames = itemShopPlatformsList.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getShopName).distinct().
                        collect(Collectors.toList()).stream().filter(c -> StringUtils.isNotBlank(c)).
                        collect(Collectors.toList());
                // Channel codes come from the request's own channelCodes list, not from the
                // entries, and are joined as given without deduplication or blank filtering.
                comparisonEo.setChannelCode(CollectionUtils.isNotEmpty(relationReqDto.getChannelCodes())
                        ? String.join(",", relationReqDto.getChannelCodes()) : null);
                comparisonEo.setChannelName(CollectionUtils.isNotEmpty(platformNames) ? String.join(",", platformNames) : null);
                comparisonEo.setShopCode(CollectionUtils.isNotEmpty(shopCodes) ? String.join(",", shopCodes) : null);
                comparisonEo.setShopName(CollectionUtils.isNotEmpty(shopNames) ? String.join(",", shopNames) : null);
                comparisonEo.setSkuCode(relationReqDto.getCode());
                comparisonEo.setRelationType(RelationType.PROD_ITEM.getStatus());
                comparisonEo.setChannelStatus(ChannelStatus.OPEN.getStatus());
                // The same joined channel item codes fill both channelItemCode and channelSkuCode
                // below.
                List<String> channelItemCodes = itemShopPlatformsList.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getChannelItemCode)
                        .distinct().collect(Collectors.toList())
                        .stream().filter(c -> StringUtils.isNotBlank(c)).
                                collect(Collectors.toList());
                List<String> channelItemNames = itemShopPlatformsList.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getChannelItemName)
                        .distinct().collect(Collectors.toList())
                        .stream().filter(c -> StringUtils.isNotBlank(c)).
                                collect(Collectors.toList());

                comparisonEo.setChannelItemCode(CollectionUtils.isNotEmpty(channelItemCodes) ? String.join(",", channelItemCodes) : null);
                comparisonEo.setChannelItemName(CollectionUtils.isNotEmpty(channelItemNames) ? String.join(",", channelItemNames) : null);
                comparisonEo.setChannelSkuCode(CollectionUtils.isNotEmpty(channelItemCodes) ? String.join(",", channelItemCodes) : null);
                // Update or insert is chosen by the same id test as the load above, so a request
                // carrying a positive id never inserts a second parent row.
                if(relationReqDto.getId() != null && relationReqDto.getId() > 0) {
                    itemExtRelationComparisonDas.updateSelective(comparisonEo);
                } else {
                    itemExtRelationComparisonDas.insert(comparisonEo);
                }
                // The lambda needs an effectively final reference because comparisonEo may be
                // reassigned above; children take the parent's id as it stands after the insert or
                // update. Unlike the parent fields, entries are not deduplicated, so each entry
                // becomes its own child row.
                ItemExtRelationComparisonEo finalComparisonEo = comparisonEo;
                itemShopPlatformsList.forEach(v -> {
                    ItemShopPlatformRelationEo relationEo = new ItemShopPlatformRelationEo();
                    relationEo.setComparisonId(finalComparisonEo.getId());
                    relationEo.setChannelCode(v.getPlatformCode());
                    relationEo.setChannelName(v.getPlatformName());
                    relationEo.setChannelItemCode(v.getChannelItemCode());
                    relationEo.setChannelItemName(v.getChannelItemName());
                    relationEo.setShopId(v.getShopId());
                    relationEo.setShopCode(v.getShopCode());
                    relationEo.setShopName(v.getShopName());
                    relationEo.setSkuId(relationReqDto.getCode());
                    relationEoList.add(relationEo);
                });
                // An example entity with only comparisonId set selects every child of this
                // comparison; deleting them before insertBatch makes the request's entries replace
                // the stored set instead of adding to it.
                ItemShopPlatformRelationEo platformRelationEo = new ItemShopPlatformRelationEo();
                platformRelationEo.setComparisonId(comparisonEo.getId());
                platformRelationDas.delete(platformRelationEo);
                if(!CollectionUtils.isEmpty(relationEoList)) {
                    platformRelationDas.insertBatch(relationEoList);
                }
            }
        } catch (Exception e) {
            throw new BizException(Throwables.getStackTraceAsString(e));
        }
        return comparisonEo.getId();
    }

    /**
     * Saves edits to a comparison row through updateSelective, after the update-variant duplicate
     * check has set the channel item key on the request.
     */
    @Override
    public void modifyItemRelationComparison(ItemExtRelationComparisonReqDto modifyReqDto) {
        updateItemRelationRepeatCheck(modifyReqDto);
        ItemExtRelationComparisonEo itemRelationComparisonEo = new ItemExtRelationComparisonEo();
        DtoHelper.dto2Eo(modifyReqDto, itemRelationComparisonEo);
        itemExtRelationComparisonDas.updateSelective(itemRelationComparisonEo);
    }

    /**
     * Each part of the comma-separated list is parsed with Long.valueOf and logically deleted in
     * turn; for "1,2" rows 1 and 2 are deleted. A blank or non-numeric part throws
     * NumberFormatException, which leaves the method and so rolls back the deletes already made in
     * this call. Child platform rows are not touched here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemRelationComparison(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemExtRelationComparisonDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * List variant: hands all ids to one logical delete call; child platform rows are not touched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemRelationComparison(List<Long> ids) {
        itemExtRelationComparisonDas.logicDeleteByIds(ids);
    }

    /**
     * Loads one comparison row by primary key and copies it into a response DTO, without any child
     * rows.
     */
    @Override
    public ItemExtRelationComparisonRespDto queryById(Long id) {
        ItemExtRelationComparisonEo itemRelationComparisonEo = itemExtRelationComparisonDas.selectByPrimaryKey(id);
        ItemExtRelationComparisonRespDto itemRelationComparisonRespDto = new ItemExtRelationComparisonRespDto();
        DtoHelper.eo2Dto(itemRelationComparisonEo, itemRelationComparisonRespDto);
        return itemRelationComparisonRespDto;
    }

    /**
     * Builds the edit view of one mapping: the comparison row, the item name looked up by item
     * code, and one entry per child row with its platform id resolved through the customer
     * platform API.
     */
    @Override
    public ItemComparisonRelationRespDto queryRelationById(Long id) {
        ItemComparisonRelationRespDto relationRespDto = new ItemComparisonRelationRespDto();
        ItemExtRelationComparisonEo comparisonEo = itemExtRelationComparisonDas.selectByPrimaryKey(id);
        // An unknown id yields an empty DTO rather than an error, and none of the other lookups
        // run.
        if(comparisonEo == null) {
            return relationRespDto;
        }
        relationRespDto.setId(comparisonEo.getId());
        relationRespDto.setCode(comparisonEo.getItemCode());
        ItemEo it = new ItemEo();
        it.setCode(comparisonEo.getItemCode());
        // The name stays null when no item has this code.
        ItemEo itemEo = itemDas.selectOne(it);
        relationRespDto.setName(itemEo != null ? itemEo.getName() : null);
        ItemShopPlatformRelationEo relationEo = new ItemShopPlatformRelationEo();
        relationEo.setComparisonId(comparisonEo.getId());
        List<ItemComparisonRelationRespDto.ItemShopPlatforms> itemShopPlatforms = new ArrayList<>();
        List<ItemShopPlatformRelationEo> relationEoList = platformRelationDas.select(relationEo);
        List<String> channelCodes = relationEoList.stream().map(ItemShopPlatformRelationEo::getChannelCode).collect(Collectors.toList());
        // All child channel codes, duplicates included, go to the platform API in a single call.
        RestResponse<List<EmpowerPlatformRespDto>> restResponse = platformQueryApi.queryByCodes(channelCodes);
        List<EmpowerPlatformRespDto> platformRespDtos = RestResponseHelper.extractData(restResponse);
        // The merge function keeps the first platform when two share a code; without it
        // Collectors.toMap would throw IllegalStateException on the duplicate key.
        Map<String, EmpowerPlatformRespDto> platformRespDtoMap = platformRespDtos.stream().collect(Collectors
                .toMap(EmpowerPlatformRespDto::getCode, Function.identity(), (k1, k2)->k1));
        relationEoList.stream().forEach(v -> {
            ItemComparisonRelationRespDto.ItemShopPlatforms platforms = new ItemComparisonRelationRespDto.ItemShopPlatforms();
            platforms.setId(v.getId());
            platforms.setComparisonId(comparisonEo.getId());
            // platformId is the platform's id turned into a string, left null when the map is
            // empty or the child's channel code has no platform.
            if(!org.springframework.util.CollectionUtils.isEmpty(platformRespDtoMap)) {
                platforms.setPlatformId(platformRespDtoMap.get(v.getChannelCode()) != null ?
                        String.valueOf(platformRespDtoMap.get(v.getChannelCode()).getId()) : null);
            }
            platforms.setPlatformName(v.getChannelName());
            platforms.setShopId(v.getShopId());
            platforms.setShopCode(v.getShopCode());
            platforms.setShopName(v.getShopName());
            // skuId is filled from the parent's item code rather than from the child's stored
            // skuId.
            platforms.setSkuId(comparisonEo.getItemCode());
            platforms.setChannelItemCode(v.getChannelItemCode());
            platforms.setChannelItemName(v.getChannelItemName());
            itemShopPlatforms.add(platforms);
        });
        relationRespDto.setItemShopPlatforms(itemShopPlatforms);
        return relationRespDto;
    }

    /**
     * filter is JSON text parsed into a request DTO and used as an example entity for the paged
     * select. Page metadata is copied except list and navigatepageNums, and the entity list is
     * converted separately into response DTOs.
     */
    @Override
    public PageInfo<ItemExtRelationComparisonRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ItemExtRelationComparisonReqDto itemRelationComparisonReqDto = JSON.parseObject(filter, ItemExtRelationComparisonReqDto.class);
        ItemExtRelationComparisonEo itemRelationComparisonEo = new ItemExtRelationComparisonEo();
        DtoHelper.dto2Eo(itemRelationComparisonReqDto, itemRelationComparisonEo);
        PageInfo<ItemExtRelationComparisonEo> eoPageInfo = itemExtRelationComparisonDas.selectPage(itemRelationComparisonEo, pageNum, pageSize);
        PageInfo<ItemExtRelationComparisonRespDto> dtoPageInfo = new PageInfo<ItemExtRelationComparisonRespDto>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] { "list", "navigatepageNums" });
        List<ItemExtRelationComparisonRespDto> dtoList = new ArrayList<ItemExtRelationComparisonRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemExtRelationComparisonRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Returns comparison rows whose shop_code equals one of the given codes, or every row when the
     * list is null or empty.
     */
    @Override
    public List<ItemExtRelationComparisonRespDto> queryRelationByShopList(List<String> shopCodes) {
        ExtQueryChainWrapper<ItemExtRelationComparisonEo> sqlFilterList = itemExtRelationComparisonDas.filter();
        List<ItemExtRelationComparisonRespDto> dtoList = new ArrayList<ItemExtRelationComparisonRespDto>();
        // The in condition matches whole column values: a row saved by addComparisonRelation with
        // shop_code "S1,S2" is not returned for the list ["S1"].
        if(!CollectionUtils.isEmpty(shopCodes)) {
            sqlFilterList.in("shop_code", shopCodes);
        }
        List<ItemExtRelationComparisonEo> comparisonEoList = sqlFilterList.list();
        CubeBeanUtils.copyCollection(dtoList, comparisonEoList, ItemExtRelationComparisonRespDto.class);
        return dtoList;
    }

    /**
     * Runs the relation page query with the request fields copied into the query VO, then copies
     * page metadata and converts each row, adding a relation state.
     */
    @Override
    public PageInfo<ItemRelationInfoRespDto> queryItemRelationByPage(ItemRelationQueryConditionReqDto queryConditionReqDto) {
        ItemRelationQueryReqVo reqVo = new ItemRelationQueryReqVo();
        CubeBeanUtils.copyProperties(reqVo, queryConditionReqDto);
        PageInfo<ItemRelationComparsionRespVo> comparsionRespVoPageInfo = itemExtRelationComparisonDas.queryItemRelationPage(reqVo,
                queryConditionReqDto.getPageNum(), queryConditionReqDto.getPageSize());
        PageInfo<ItemRelationInfoRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, comparsionRespVoPageInfo, new String[] { "list", "navigatepageNums"});
        // On an empty page the DTO page keeps its copied metadata but its list is never set.
        if(!CollectionUtils.isEmpty(comparsionRespVoPageInfo.getList())) {
            List<ItemRelationInfoRespDto> shelfListRespDtoList = comparsionRespVoPageInfo.getList().stream().map(v -> {
                ItemRelationInfoRespDto respDto = new ItemRelationInfoRespDto();
                CubeBeanUtils.copyProperties(respDto, v);
                // A row counts as related (YES) only when its skuCode is non-blank; null, empty or
                // whitespace gives NO.
                if (StringUtils.isNotBlank(respDto.getSkuCode())) {
                    respDto.setRelationState(ItemRelationState.YES.getCode());
                } else {
                    respDto.setRelationState(ItemRelationState.NO.getCode());
                }
                return respDto;
            }).collect(Collectors.toList());
            dtoPageInfo.setList(shelfListRespDtoList);
        }
        return dtoPageInfo;
    }

    /**
     * Logically deletes the comparison row and every child with that comparisonId in one
     * transaction, so an exception in the second step also undoes the first.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRelationById(Long id) {
        itemExtRelationComparisonDas.logicDeleteById(id);
        ItemShopPlatformRelationEo platformRelationEo = new ItemShopPlatformRelationEo();
        platformRelationEo.setComparisonId(id);
        platformRelationDas.logicDelete(platformRelationEo);
    }

    /**
     * Records channel item mappings pushed from channel sync. Each request is handled on its own
     * under a lock for its channel and channel item code; when no relation exists for its channel
     * code, channel item code, shop code and item code, one comparison row and one child row are
     * inserted. Exceptions inside an entry are logged and swallowed, so one failing entry does not
     * stop the rest and none leaves the method to trigger the rollbackFor rule.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addChannelItemRelation(List<ItemChannelRelationReqDto> channelRelationReqDtos) {
        for (ItemChannelRelationReqDto v : channelRelationReqDtos) {
            List<ItemShopPlatformRelationEo> relationEoList = new ArrayList<>();
            List<ItemExtRelationComparisonEo> comparisonEoList = new ArrayList<>();
            Mutex mutex = null;
            try {
                // The lock key is the channel code, an underscore char and the channel item code
                // joined into a string: C1 and I9 give C1_I9, and a null code is rendered as the
                // text null. Calls with the same key share one lock around the existence check and
                // insert below.
                mutex = lockService.lock("SYNC_ITEM_RELATION", v.getChannelCode() + '_' + v.getChannelItemCode(), 5);
                // A null mutex means the lock was not obtained: the entry is skipped with an error
                // log and nothing is written for it.
                if (null == mutex) {
                    logger.error("商品同步关系获取分布式锁失败：{},{}", v.getChannelCode(), v.getChannelItemCode());
                } else {
                    String channelCode = v.getChannelCode();
                    String channelName = v.getChannelName();
                    String shopCode = v.getShopCode();
                    String shopName = v.getShopName();
                    // Existence is checked on channel code, channel item code, shop code and item
                    // code together; any match means the entry already has a mapping and is left
                    // unchanged.
                    List<ItemShopRelationRespVo> relationRespVos = itemExtRelationComparisonDas.getItemShopRelation(v.getChannelCode(), v.getChannelItemCode(), v.getShopCode(), v.getItemCode());
                    if (CollectionUtils.isEmpty(relationRespVos)) {
                        Long id = IdGenrator.getDistributedId();
                        ItemExtRelationComparisonEo comparisonEo = new ItemExtRelationComparisonEo();
                        // Common fields are copied from the request first; the explicit setters
                        // after it, including the generated id, overwrite whatever the copy wrote.
                        CubeBeanUtils.copyProperties(comparisonEo, v);
                        comparisonEo.setId(id);
                        comparisonEo.setChannelItemCode(v.getChannelItemCode());
                        comparisonEo.setChannelItemName(v.getChannelItemName());
                        comparisonEo.setChannelSkuCode(v.getChannelItemCode());
                        comparisonEo.setItemCode(v.getItemCode());
                        comparisonEo.setSkuCode(v.getItemCode());
                        comparisonEo.setChannelStatus(ChannelStatus.OPEN.getStatus());
                        comparisonEo.setRelationType(RelationType.PROD_ITEM.getStatus());
                        comparisonEo.setChannel(v.getChannelCode());
                        comparisonEo.setShopCode(shopCode);
                        comparisonEo.setShopName(shopName);
                        comparisonEo.setChannelCode(channelCode);
                        comparisonEo.setChannelName(channelName);
                        comparisonEoList.add(comparisonEo);

                        // The child uses the same generated id as its comparisonId, linking it to
                        // the parent queued just above.
                        ItemShopPlatformRelationEo relationEo = new ItemShopPlatformRelationEo();
                        relationEo.setComparisonId(id);
                        relationEo.setChannelCode(v.getChannelCode());
                        relationEo.setChannelItemCode(v.getChannelItemCode());
                        relationEo.setChannelItemName(v.getChannelItemName());
                        if (StringUtils.isNotBlank(v.getChannelName())) {
                            relationEo.setChannelName(v.getChannelName());
                        } else {
                            relationEo.setChannelName(channelName);
                        }
                        relationEo.setShopCode(v.getShopCode());
                        relationEo.setItemCode(v.getItemCode());
                        relationEo.setShopId(v.getShopId());
                        relationEo.setShopName(v.getShopName());
                        relationEo.setSkuId(v.getItemCode());
                        relationEoList.add(relationEo);
                    }
                }
                // At most one parent and one child are queued per entry, and they are inserted
                // while the lock is still held, parent first.
                if (CollectionUtils.isNotEmpty(comparisonEoList)) {
                    itemExtRelationComparisonDas.insertBatch(comparisonEoList);
                    platformRelationDas.insertBatch(relationEoList);
                }
            } catch (Exception e) {
                // Logs the full stack trace; the finally block still releases the lock before the
                // next entry is handled.
                logger.error("商品映射数据存储失败：{}", Throwables.getStackTraceAsString(e));
            } finally {
                lockService.unlock(mutex);
            }
        }
    }

    /**
     * Imports mappings from a list of requests. For each request the entries are joined into
     * parent fields, each entry is matched to an existing child by channel item code and platform
     * code, and a matched comparison's children are deleted so the import replaces them. The
     * parent is then inserted or updated under the chosen id and all new children are inserted. A
     * null or empty list does nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void relationImport(List<ItemComparisonRelationReqDto> comparisonReqDtos) {
        logger.info("商品映射导入参数：" + JSON.toJSONString(comparisonReqDtos));
        if(CollectionUtils.isNotEmpty(comparisonReqDtos)) {
            comparisonReqDtos.forEach(v -> {
                List<ItemShopPlatformRelationEo> relationEoList = new ArrayList<>();
                List<ItemComparisonRelationReqDto.ItemShopPlatforms> itemShopPlatforms = v.getItemShopPlatforms();
                // Unlike addComparisonRelation these lists are only blank-filtered, not
                // deduplicated, and each is filtered on its own, so positions across fields need
                // not line up: codes C1, blank with names N1, N2 store "C1" and "N1,N2".
                List<String> channelItemCodes = itemShopPlatforms.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getChannelItemCode).collect(Collectors.toList())
                        .stream().filter(s->StringUtils.isNotBlank(s)).collect(Collectors.toList());
                List<String> channelItemNames = itemShopPlatforms.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getChannelItemName).collect(Collectors.toList())
                        .stream().filter(s -> StringUtils.isNotBlank(s)).collect(Collectors.toList());
                List<String> channelCodes = itemShopPlatforms.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getPlatformCode).collect(Collectors.toList())
                        .stream().filter(s->StringUtils.isNotBlank(s)).collect(Collectors.toList());
                List<String> channelNames = itemShopPlatforms.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getPlatformName).collect(Collectors.toList())
                        .stream().filter(s -> StringUtils.isNotBlank(s)).collect(Collectors.toList());
                List<String> shopCodes = itemShopPlatforms.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getShopCode).collect(Collectors.toList())
                        .stream().filter(s -> StringUtils.isNotBlank(s)).collect(Collectors.toList());
                List<String> shopNames = itemShopPlatforms.stream().map(ItemComparisonRelationReqDto.ItemShopPlatforms::getShopName).collect(Collectors.toList())
                        .stream().filter(s -> StringUtils.isNotBlank(s)).collect(Collectors.toList());
                // A fresh distributed id is the default; it is kept only when no entry matches an
                // existing child.
                Long comparisonId = IdGenrator.getDistributedId();
                for(ItemComparisonRelationReqDto.ItemShopPlatforms i : itemShopPlatforms) {
                    ItemShopPlatformRelationEo platformRelationEo = new ItemShopPlatformRelationEo();
                    // Looks for an existing child with the same channel item code and platform
                    // code; only the first match is used.
                    List<ItemShopPlatformRelationEo> platformRelationEos = platformRelationDas.filter()
                            .eq("channel_item_code", i.getChannelItemCode())
                            .eq("channel_code", i.getPlatformCode())
                            .list();
                    // A match deletes all children of its comparison and adopts that comparisonId.
                    // With entries matching comparisons 10 and then 20, the children of both are
                    // deleted, every new child takes 20, and comparison 10 is left without
                    // children.
                    if (CollectionUtils.isNotEmpty(platformRelationEos)) {
                        platformRelationEo = platformRelationEos.get(0);
                        ItemShopPlatformRelationEo relationEoQuery = new ItemShopPlatformRelationEo();
                        relationEoQuery.setComparisonId(platformRelationEo.getComparisonId());
                        platformRelationDas.delete(relationEoQuery);
                        comparisonId = platformRelationEo.getComparisonId();
                    }
                    ItemShopPlatformRelationEo shopPlatformRelationEo = new ItemShopPlatformRelationEo();
                    shopPlatformRelationEo.setChannelCode(i.getPlatformCode());
                    shopPlatformRelationEo.setChannelName(i.getPlatformName());
                    shopPlatformRelationEo.setChannelItemCode(i.getChannelItemCode());
                    shopPlatformRelationEo.setChannelItemName(i.getChannelItemName());
                    shopPlatformRelationEo.setShopId(i.getShopId());
                    shopPlatformRelationEo.setShopCode(i.getShopCode());
                    shopPlatformRelationEo.setShopName(i.getShopName());
                    shopPlatformRelationEo.setItemCode(v.getCode());
                    shopPlatformRelationEo.setSkuId(v.getCode());
                    relationEoList.add(shopPlatformRelationEo);
                }
                // Every child row takes the id chosen after all platform entries were matched.
                for (ItemShopPlatformRelationEo relationEo : relationEoList) {
                    relationEo.setComparisonId(comparisonId);
                }
                // The parent is read back by the chosen id to decide between insert and update.
                ItemExtRelationComparisonEo comparisonEo = itemExtRelationComparisonDas.filter().eq("id",
                        comparisonId).one();
                boolean flag = false;
                // flag marks a new parent: it is true whenever the lookup by id finds nothing,
                // which includes the generated-id case.
                if(comparisonEo == null) {
                    comparisonEo = new ItemExtRelationComparisonEo();
                    flag = true;
                }
                comparisonEo.setId(comparisonId);
                comparisonEo.setItemCode(v.getCode());
                comparisonEo.setSkuCode(v.getCode());
                // String.join on an empty list gives an empty string, so fields with no non-blank
                // values are stored as "" here, not null as in addComparisonRelation.
                comparisonEo.setChannelSkuCode(String.join(",", channelItemCodes));
                comparisonEo.setChannelItemCode(String.join(",", channelItemCodes));
                comparisonEo.setChannelItemName(String.join(",", channelItemNames));
                comparisonEo.setChannelStatus(ChannelStatus.OPEN.getStatus());
                comparisonEo.setChannelCode(String.join(",", channelCodes));
                comparisonEo.setChannelName(String.join(",", channelNames));
                comparisonEo.setShopCode(String.join(",", shopCodes));
                comparisonEo.setShopName(String.join(",", shopNames));
                comparisonEo.setRelationType(RelationType.PROD_ITEM.getStatus());
                if(flag) {
                    itemExtRelationComparisonDas.insert(comparisonEo);
                } else {
                    itemExtRelationComparisonDas.updateSelective(comparisonEo);
                }
                // Children go in after the parent write, all carrying the comparisonId chosen
                // above.
                platformRelationDas.insertBatch(relationEoList);
            });
        }
    }

    /**
     * Runs the same relation page query as queryItemRelationByPage, with page number and size
     * taken from the arguments, and copies rows without setting a relation state.
     */
    @Override
    public PageInfo<ItemRelationInfoRespDto> exportRelation(ItemRelationQueryConditionReqDto queryConditionReqDto,
                                                            Integer pageNum, Integer pageSize) {
        ItemRelationQueryReqVo reqVo = new ItemRelationQueryReqVo();
        CubeBeanUtils.copyProperties(reqVo, queryConditionReqDto);
        PageInfo<ItemRelationComparsionRespVo> comparsionRespVoPageInfo = itemExtRelationComparisonDas.queryItemRelationPage(reqVo,
                pageNum, pageSize);
        PageInfo<ItemRelationInfoRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, comparsionRespVoPageInfo, new String[] { "list", "navigatepageNums"});
        if(!CollectionUtils.isEmpty(comparsionRespVoPageInfo.getList())) {
            List<ItemRelationInfoRespDto> shelfListRespDtoList = comparsionRespVoPageInfo.getList().stream().map(v -> {
                ItemRelationInfoRespDto respDto = new ItemRelationInfoRespDto();
                CubeBeanUtils.copyProperties(respDto, v);
                return respDto;
            }).collect(Collectors.toList());
            dtoPageInfo.setList(shelfListRespDtoList);
        }
        return dtoPageInfo;
    }

    /**
     * Exports the relation query to an xls file: it fetches pages from the requested page number
     * up to the last page, maps every row into an Excel DTO, and hands the whole list to the
     * export utility. The returned URL is built here from the OSS registry endpoint, directory and
     * file name.
     */
    @Override
    public String export(ItemRelationQueryConditionReqDto queryConditionReqDto) {
        Integer pageNum = queryConditionReqDto.getPageNum();
        Integer pageSize = queryConditionReqDto.getPageSize();
        // fileName starts with a slash and ends with a yyyyMMddHHmmss timestamp, so the URL below
        // reads endpoint/dir/name_timestamp.xls.
        String fileName = "/商品映射明细数据" + "_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        OssRegistryVo ossRegistryVo = SpringBeanUtil.getBean(OssRegistryVo.class);
        String url = ossRegistryVo.getEndpoint() + "/" + ossRegistryVo.getDir() + fileName + ".xls";
        List<ItemRelationExcelRespDto> excelRespDtoList = new ArrayList();
        ItemRelationQueryReqVo reqVo = new ItemRelationQueryReqVo();
        CubeBeanUtils.copyProperties(reqVo, queryConditionReqDto);
        try {
            PageInfo<ItemRelationComparsionRespVo> pageInfo;
            // A do-while, so at least one page is always fetched; all rows accumulate in memory
            // before the export call.
            do {
                pageInfo = itemExtRelationComparisonDas.queryItemRelationPage(reqVo, pageNum, pageSize);
                if(CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    pageInfo.getList().forEach(v -> {
                        ItemRelationExcelRespDto excelRespDto = new ItemRelationExcelRespDto();
                        excelRespDto.setCode(v.getCode());
                        excelRespDto.setName(v.getName());
                        excelRespDto.setProdLargeClass(v.getProdLargeClass());
                        excelRespDto.setProdSecClassify(v.getProdSecClassify());
                        excelRespDto.setProdThrClassify(v.getProdThrClassify());
                        excelRespDto.setProdClassCode(v.getProdClassCode());
                        excelRespDto.setPlatformName(v.getPlatformName());
                        excelRespDto.setShopName(v.getShopName());
                        excelRespDto.setShopCode(v.getShopCode());
                        excelRespDto.setChannelItemCode(v.getChannelItemCode());
                        excelRespDto.setChannelItemName(v.getChannelItemName());
                        excelRespDto.setSkuId(v.getSkuId());
                        excelRespDtoList.add(excelRespDto);
                    });
                }
                // Page counting: starting at 1 with 3 pages, pages 1, 2 and 3 are read, then
                // pageNum 4 exceeds 3 and the loop ends; with 0 pages the first fetch is the only
                // one.
                pageNum++;
            } while(pageNum <= pageInfo.getPages());
            // Passes the same fileName used in the URL, with xls as the file type.
            EasyPoiExportUtil.getExportUrl(excelRespDtoList,ItemRelationExcelRespDto.class,null,fileName,"xls");
            return url;
        } catch (Exception e) {
            // Logs the file name with the exception, then rethrows it as BizException carrying the
            // exception's message.
            logger.error("fileName: {}导出商品映射明细异常: {}", fileName, e);
            throw new BizException("导出商品映射明细异常:", e.getMessage());
        }
    }

    /**
     * Resolves channel items to center items. Each request with no comparison row for its channel
     * item code and channel code gets one inserted, then the center items whose code equals one of
     * the request channel item codes are returned, each tagged with its request's channel code and
     * channel item code. A null or empty list returns an empty list at once.
     */
    @Override
    public List<ItemCenterListRespDto> getCenterItemByChannelItem(List<ItemChannelRelationReqDto> channelRelationReqDtos) {
        List<String> itemCodes = Lists.newArrayList();
        List<ItemExtRelationComparisonEo> itemRelationComparisonEos = new ArrayList<>();
        if(CollectionUtils.isEmpty(channelRelationReqDtos)) {
            return new ArrayList<>();
        }
        channelRelationReqDtos.stream().forEach(v -> {
            ItemExtRelationComparisonEo eo = new ItemExtRelationComparisonEo();
            eo.setChannelItemCode(v.getChannelItemCode());
            eo.setChannelCode(v.getChannelCode());
            // A comparison row is looked up by channel item code and channel code only.
            List<ItemExtRelationComparisonEo> comparisonEoList = itemExtRelationComparisonDas.select(eo);
            if(CollectionUtils.isEmpty(comparisonEoList)) {
                ItemExtRelationComparisonEo comparisonEo = new ItemExtRelationComparisonEo();
                DtoHelper.dto2Eo(v, comparisonEo);
                comparisonEo.setChannelStatus(ChannelStatus.OPEN.getStatus());
                comparisonEo.setRelationType(RelationType.PROD_ITEM.getStatus());
                // New rows take the channel item code as their item code and channel SKU code,
                // matching the item lookup below, which uses channel item codes as item codes.
                comparisonEo.setItemCode(v.getChannelItemCode());
                comparisonEo.setChannelSkuCode(v.getChannelItemCode());
                itemRelationComparisonEos.add(comparisonEo);
            }
            // Every request's channel item code is collected, whether or not a row was created for
            // it.
            itemCodes.add(v.getChannelItemCode());
        });
        if(CollectionUtils.isNotEmpty(itemRelationComparisonEos)) {
            itemExtRelationComparisonDas.insertBatch(itemRelationComparisonEos);
        }
        // Keyed by channel item code, keeping the first request on duplicates. Items are selected
        // by code in these same codes, so each returned item's code is a key here and the get
        // calls below find a request.
        Map<String, ItemChannelRelationReqDto> relationReqDtoMap = channelRelationReqDtos.stream().collect(Collectors
                .toMap(ItemChannelRelationReqDto::getChannelItemCode, Function.identity(), (k1, k2)->k1));
        // 构造ItemEo实体对象
        ItemEo itemEo = ItemEo.newInstance();

        // 构造sql过滤器
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // itemCodes is not empty here, because the empty-list case returned early and every
        // request adds one code.
        sqlFilterList.add(SqlFilter.in("code", itemCodes));
        itemEo.setSqlFilters(sqlFilterList);
        List<ItemEo> itemEoList = itemDas.select(itemEo);
        List<ItemCenterListRespDto> centerListRespDtoList = new ArrayList<>();
        itemEoList.stream().forEach(v -> {
            ItemCenterListRespDto respDto = new ItemCenterListRespDto();
            respDto.setItemCode(v.getCode());
            respDto.setItemName(v.getName());
            respDto.setChannelCode(relationReqDtoMap.get(v.getCode()).getChannelCode());
            respDto.setChannelItemCode(relationReqDtoMap.get(v.getCode()).getChannelItemCode());
            centerListRespDtoList.add(respDto);
        });
        return centerListRespDtoList;
    }

    /**
     * Hands the id list straight to the data access object's state update.
     */
    @Override
    public void updateRelationStateNo(List<Long> ids) {
        itemExtRelationComparisonDas.updateRelationStateNo(ids);
    }

    /**
     * Copies each price VO into a DTO. A null or empty list throws BizException instead of
     * returning an empty result.
     */
    @Override
    public List<ItemSkuPriceRespDto> queryItemSkuPriceByChnSkuCodeList(List<String> channelSkuCodeList) {
        List<ItemSkuPriceRespDto> retList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(channelSkuCodeList)) {
            List<ItemSkuPriceRespVo> voList = itemExtRelationComparisonDas.queryItemSkuPriceByChnSkuCodeList(channelSkuCodeList);
            voList.stream().forEach(vo->{
                ItemSkuPriceRespDto dto = new ItemSkuPriceRespDto();
                CubeBeanUtils.copyProperties(dto, vo);
                retList.add(dto);
            });
            return retList;
        }
        throw new BizException("参数异常channelSkuCodeList is Empty");
    }

    /**
     * Delegates the batch insert-or-update to the data access object; a null or empty list is
     * logged and rejected with BizException.
     */
    @Override
    public void updateOrInsertItemRelation(List<ItemExtRelationComparisonReqDto> reqDtoList) {
        if(CollectionUtils.isNotEmpty(reqDtoList)) {
            itemExtRelationComparisonDas.updateOrInsertItemRelation(reqDtoList);
        }else{
            logger.error("updateOrInsertItemRelation:reqDtoList is empty " );
            throw new BizException("updateOrInsertItemRelation:reqDtoList is empty");
        }
    }

    /**
     * Unpaged variant of the relation query, filtered only by channel item codes, with the same
     * YES or NO rule based on skuCode.
     */
    @Override
    public List<ItemRelationInfoRespDto> queryByChannelItemCodes(List<String> channelItemCodes) {
        ItemRelationQueryReqVo reqVo = new ItemRelationQueryReqVo();
        reqVo.setChannelItemCodes(channelItemCodes);
        List<ItemRelationComparsionRespVo> comparsionRespVoList= itemExtRelationComparisonDas.queryItemRelationPage(reqVo);
        List<ItemRelationInfoRespDto> retList = comparsionRespVoList.stream().map(v -> {
            ItemRelationInfoRespDto respDto = new ItemRelationInfoRespDto();
            CubeBeanUtils.copyProperties(respDto, v);
            if (StringUtils.isNotBlank(respDto.getSkuCode())) {
                respDto.setRelationState(ItemRelationState.YES.getCode());
            } else {
                respDto.setRelationState(ItemRelationState.NO.getCode());
            }
            return respDto;
        }).collect(Collectors.toList());
        return retList;
    }

    /**
     * Looks up price rows by a list of codes and a code type, then attaches bundle members to
     * combination items. All bundle rows for the combination items come from one query grouped by
     * item_id, so the attachment costs a single extra query however many items there are. A null
     * or empty list throws BizException.
     */
    @Override
    public List<ItemSkuPriceRespDto> queryRelationByTypeCodeList(List<String> codeList,String codeType) {
        List<ItemSkuPriceRespDto> retList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(codeList)) {
            List<ItemSkuPriceRespVo> voList = itemExtRelationComparisonDas.queryRelationByTypeCodeList(codeList,codeType);
            // 查询组合商品信息
            Map<Long, List<RItemBundleEo>> sonItemMap = null;
            List<Long> commItemIds = voList.stream().filter(i -> Objects.equals(ItemType.COMB_ITEM.getStatus(), i.getItemType()))
                    .map(ItemSkuPriceRespVo::getItemId).collect(Collectors.toList());
            // sonItemMap stays null when no row is a combination item or none of them has bundle
            // rows.
            if (CollectionUtils.isNotEmpty(commItemIds)){
                //存在组合商品，查是否关联商品
                List<RItemBundleEo> itemBundleList = rItemBundleDas.filter().in("item_id", commItemIds).list();
                // 将结果进行分组封装
                if (CollectionUtils.isNotEmpty(itemBundleList)){
                    sonItemMap = itemBundleList.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
                }
            }

            for (ItemSkuPriceRespVo vo:voList) {
                ItemSkuPriceRespDto dto = new ItemSkuPriceRespDto();
                CubeBeanUtils.copyProperties(dto, vo);
                // A combination item with no bundle rows, and every other item, gets no bundle
                // list; when the map is null each row only writes an info log.
                if (sonItemMap!=null){
                    List<RItemBundleEo> bundleEos = sonItemMap.get(vo.getItemId());
                    if (CollectionUtils.isNotEmpty(bundleEos)){
                        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
                        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
                        dto.setBundleReqDtos(bundleReqDtos);
                    }
                }else{
                    logger.info("查询组合商品信息:sonItemMap is empty ");
                }
                retList.add(dto);
            }
            return retList;
        }
        throw new BizException("参数异常channelSkuCodeList is Empty");
    }

    /**
     * Same lookup and bundle attachment as queryRelationByTypeCodeList, with the shop code passed
     * on to the query.
     */
    @Override
    public List<ItemSkuPriceRespDto> queryRelationByTypeCodeListNew(List<String> codeList, String codeType, String shopCode) {
        List<ItemSkuPriceRespDto> retList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(codeList)) {
            List<ItemSkuPriceRespVo> voList = itemExtRelationComparisonDas.queryRelationByTypeCodeListNew(codeList,codeType,shopCode);
            // 查询组合商品信息
            Map<Long, List<RItemBundleEo>> sonItemMap = null;
            List<Long> commItemIds = voList.stream().filter(i -> Objects.equals(ItemType.COMB_ITEM.getStatus(), i.getItemType()))
                    .map(ItemSkuPriceRespVo::getItemId).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(commItemIds)){
                //存在组合商品，查是否关联商品
                List<RItemBundleEo> itemBundleList = rItemBundleDas.filter().in("item_id", commItemIds).list();
                // 将结果进行分组封装
                if (CollectionUtils.isNotEmpty(itemBundleList)){
                    sonItemMap = itemBundleList.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
                }
            }

            for (ItemSkuPriceRespVo vo:voList) {
                ItemSkuPriceRespDto dto = new ItemSkuPriceRespDto();
                CubeBeanUtils.copyProperties(dto, vo);
                if (sonItemMap!=null){
                    List<RItemBundleEo> bundleEos = sonItemMap.get(vo.getItemId());
                    if (CollectionUtils.isNotEmpty(bundleEos)){
                        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
                        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
                        dto.setBundleReqDtos(bundleReqDtos);
                    }
                }else{
                    logger.info("查询组合商品信息:sonItemMap is empty ");
                }
                retList.add(dto);
            }
            return retList;
        }
        throw new BizException("参数异常channelSkuCodeList is Empty");
    }

    /**
     * Same bundle attachment as queryRelationByTypeCodeList, with rows found by channel item keys
     * and shop code; a null or empty key list throws BizException.
     */
    @Override
    public List<ItemSkuPriceRespDto> queryRelationByItemKeysAndShopCode(List<String> channelItemKeyList, String shopCode) {

        List<ItemSkuPriceRespDto> retList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(channelItemKeyList)) {
            List<ItemSkuPriceRespVo> voList = itemExtRelationComparisonDas.queryRelationByItemKeysAndShopCode(channelItemKeyList,shopCode);
            // 查询组合商品信息
            Map<Long, List<RItemBundleEo>> sonItemMap = null;
            List<Long> commItemIds = voList.stream().filter(i -> Objects.equals(ItemType.COMB_ITEM.getStatus(), i.getItemType()))
                    .map(ItemSkuPriceRespVo::getItemId).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(commItemIds)){
                //存在组合商品，查是否关联商品
                List<RItemBundleEo> itemBundleList = rItemBundleDas.filter().in("item_id", commItemIds).list();
                // 将结果进行分组封装
                if (CollectionUtils.isNotEmpty(itemBundleList)){
                    sonItemMap = itemBundleList.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
                }
            }

            for (ItemSkuPriceRespVo vo:voList) {
                ItemSkuPriceRespDto dto = new ItemSkuPriceRespDto();
                CubeBeanUtils.copyProperties(dto, vo);
                if (sonItemMap!=null){
                    List<RItemBundleEo> bundleEos = sonItemMap.get(vo.getItemId());
                    if (CollectionUtils.isNotEmpty(bundleEos)){
                        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
                        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
                        dto.setBundleReqDtos(bundleReqDtos);
                    }
                }else{
                    logger.info("查询组合商品信息:sonItemMap is empty ");
                }
                retList.add(dto);
            }
            return retList;
        }
        throw new BizException("参数异常channelSkuCodeList is Empty");
    }

    /**
     * Update variant: the duplicate query is limited to dr=0 rows and excludes the row's own id,
     * so saving a row unchanged does not collide with itself.
     */
    private void updateItemRelationRepeatCheck(ItemExtRelationComparisonReqDto dto) {
        Assert.isTrue(!itemRelationRepeatCheck(dto, false), ExceptionCode.FAIL.getCode(), "数据已存在，请勿重复提交");
    }

    /**
     * Add variant: any stored row with the same key, shop code and channel code counts as a
     * duplicate, with no dr condition added here.
     */
    private void addItemRelationRepeatCheck(ItemExtRelationComparisonReqDto dto) {
        Assert.isTrue(!itemRelationRepeatCheck(dto, true), ExceptionCode.FAIL.getCode(), "数据已存在，请勿重复提交");
    }

    /**
     * The duplicate key is the concatenation of channelSkuCode, channelSkuId, channelItemCode and
     * channelItemId, with blanks taken as empty and no separator. For example "S1", "", "I1", ""
     * gives "S1I1". With no separator, "AB"+"C" and "A"+"BC" give the same key. A blank key
     * matches only rows whose channel_item_key is null. The key is kept on the dto, so the row
     * written after the check stores it.
     */
    private boolean itemRelationRepeatCheck(ItemExtRelationComparisonReqDto dto, boolean isAdd) {
        boolean flag = false;
        ExtQueryChainWrapper<ItemExtRelationComparisonEo> sqlWrapper = itemExtRelationComparisonDas.filter();
        String key = StrUtil.join(StringUtils.EMPTY, StrUtil.isBlank(dto.getChannelSkuCode()) ? StringUtils.EMPTY : dto.getChannelSkuCode(), StrUtil.isBlank(dto.getChannelSkuId())
                ? StringUtils.EMPTY : dto.getChannelSkuId(), StrUtil.isBlank(dto.getChannelItemCode()) ? StringUtils.EMPTY : dto.getChannelItemCode(), StrUtil.isBlank(dto.getChannelItemId()) ? StringUtils.EMPTY
                : dto.getChannelItemId());
        // A blank key is stored as null, matching the isNull lookup used for blank keys just
        // below.
        dto.setChannelItemKey(StrUtil.emptyToNull(key));
        if (StrUtil.isBlank(key)) {
            sqlWrapper.isNull("channel_item_key");
        } else {
            sqlWrapper.eq("channel_item_key", key);
        }
        // The shop code condition follows the key, not the shop code: a blank key requires a null
        // shop_code, otherwise shop_code must equal the request's shop code.
        if(StrUtil.isBlank(key)) {
            sqlWrapper.isNull("shop_code");
        } else {
            sqlWrapper.eq("shop_code", dto.getShopCode());
        }
        // Example for an add with channelSkuCode S1, shop code SH and channel code C: the query
        // counts rows with channel_item_key S1, shop_code SH and channel_code C.
        if(StrUtil.isBlank(dto.getChannelCode())) {
            sqlWrapper.isNull("channel_code");
        } else {
            sqlWrapper.eq("channel_code", dto.getChannelCode());
        }
        if (isAdd) {
            flag = sqlWrapper.count().intValue() > 0 ? true : false;
        } else {
            // flag is true when at least one row matches all conditions; the callers negate it
            // before asserting.
            flag = sqlWrapper.eq("dr", 0).ne("id", dto.getId()).count().intValue() > 0 ? true : false;
        }
        return flag;
    }

}
