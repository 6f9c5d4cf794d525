/*
 * Serves the item catalogue's directory (category) tree: it answers item lookups by category and
 * writes incoming category trees into the directory table. Read paths expand each requested
 * directory into related directory ids, either through extShelfDas's ancestor and child queries or
 * through an in-memory walk of the whole table (getDirCategory). They then select items whose
 * dir_id or dir_prefix_id is in that set and attach each item's SKUs. Write paths create or rename
 * nodes by code under a configured root, creating new ones through saveDirCategory, and
 * syncDirCategoryClass also maintains CategoryAttributesEo rows. The parentIds and childrenIds
 * fields are scratch state shared by every caller of this bean and are written only inside the
 * synchronized getDirCategory.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.dto.request.AccountingCategoryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.DirCategoryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapFrontlClassDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapMaterialClassDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemCategoryService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirIndexDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.CategoryAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.eo.CategoryAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdDirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.vo.DirCategoryRespVo;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * A single Spring service bean, so its instance fields, including the two scratch id lists below,
 * are shared by every request that reaches it.
 */
@Service
public class IItemCategoryServiceImpl implements IItemCategoryService {

    /**
     * Used by the two upserting sync methods to log the incoming tree, serialized with fastjson,
     * before anything is written.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private DirItemRelationDas dirItemRelationDas;
    @Resource
    private DirIndexDas dirIndexDas;

    @Resource
    private DirDas dirDas;

    @Resource
    private ItemDas itemDas;

    @Resource
    private ItemExtShelfDas extShelfDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private CategoryAttributesDas categoryAttributesDas;

    /**
     * Root directory id for the material category tree, read from item.dir.parentId with a
     * built-in default; materialClassSync and syncDirCategoryClass use it both as the root_id of
     * every node and as the parent of level-one nodes.
     */
    @Value("${item.dir.parentId:1230317884640037892}")
    private Long PARENT_ID;

    /**
     * Root directory id for the front category tree, read from item.dir.frontParentId with a
     * built-in default; only syncDirFrontClass uses it.
     */
    @Value("${item.dir.frontParentId:1230318625350978670}")
    private Long FRONT_PARENT_ID;

    @Resource
    private IDirectoryItemService directoryItemService;

    /**
     * Holds getBackDirCategory results in the "item_" region, keyed by the joined request ids.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Ancestor ids collected by getParentCategory; cleared at the start of each getDirCategory
     * call and read back before it returns, so only that synchronized method may touch it.
     */
    private List<Long> parentIds = new ArrayList<>();
    /**
     * Descendant ids collected by getChildrenCategory, under the same clearing and locking rules
     * as parentIds.
     */
    private List<Long> childrenIds = new ArrayList<>();


    /**
     * 查询类目
     *
     * @return
     */
    @Override
    public List<ItemCategoryRespDto> getCategoryList() {

        // Builds one response row per online directory-item relation, filled with the relation id
        // plus the code and name of its directory and its item.
        List<ItemCategoryRespDto> categoryRespDtoList = new ArrayList<>();
        DirItemRelationEo relationEo = new DirItemRelationEo();
        relationEo.setStatus(ItemStatus.ON_LINE.getStatus());
        // The example entity sets only status, so this selects every relation that is ON_LINE,
        // across all directories.
        List<DirItemRelationEo> dirItemRelationEos = dirItemRelationDas.select(relationEo);
        if (CollectionUtils.isEmpty(dirItemRelationEos)) {
            return categoryRespDtoList;
        }
        // Ids can repeat across relations; selectByIds receives the duplicates and each id maps to
        // one entity below.
        List<Long> dirIds = dirItemRelationEos.stream().map(StdDirItemRelationEo::getDirId).collect(Collectors.toList());
        List<Long> itemIds = dirItemRelationEos.stream().map(StdDirItemRelationEo::getItemId).collect(Collectors.toList());
        List<DirEo> dirEos = dirDas.selectByIds(dirIds);
        // The merge function keeps the later entity if an id comes back twice, so toMap never
        // throws on duplicate keys.
        Map<Long, DirEo> dirMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k2));
        List<ItemEo> itemEos = itemDas.selectByIds(itemIds);
        Map<Long, ItemEo> itemEoMap = itemEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k2));
        // 组装返回数据
        dirItemRelationEos.stream().forEach(v -> {
            // Precondition: every relation's directory and item must still exist, because a
            // missing one makes the map return null and the getCode call throws
            // NullPointerException.
            ItemCategoryRespDto respDto = new ItemCategoryRespDto();
            respDto.setId(v.getId());
            respDto.setDirId(v.getDirId());
            respDto.setCode(dirMap.get(v.getDirId()).getCode());
            respDto.setName(dirMap.get(v.getDirId()).getName());
            respDto.setItemId(v.getItemId());
            respDto.setItemCode(itemEoMap.get(v.getItemId()).getCode());
            respDto.setItemName(itemEoMap.get(v.getItemId()).getName());
            categoryRespDtoList.add(respDto);
        });
        if (!CollectionUtils.isEmpty(categoryRespDtoList)) {
            categoryRespDtoList.stream().forEach(v -> {
                ItemCategoryRespDto respDto = new ItemCategoryRespDto();
                respDto.setId(v.getId());
                respDto.setDirId(v.getDirId());
                respDto.setCode(v.getCode());
                respDto.setName(v.getName());
            });
        }
        return categoryRespDtoList;
    }

    /**
     * Looks up one directory by exact code and copies it into a new DTO; the returned DTO object
     * is created here whether or not a row matched.
     */
    @Override
    public DirectoryItemRespDto queryDirectoryByCode(String code) {
        ExtQueryChainWrapper<DirEo> sqlFilters = dirDas.filter();
        sqlFilters.eq("code", code);
        DirEo dirEo = sqlFilters.one();
        DirectoryItemRespDto directoryItemRespDto = new DirectoryItemRespDto();
        DtoHelper.eo2Dto(dirEo, directoryItemRespDto);
        return directoryItemRespDto;
    }

    /**
     * 根据类目查询商品
     *
     * @param reqDto
     * @return
     */
    @Override
    public PageInfo<ItemRespDto> getItemByDirCategory(DirCategoryReqDto reqDto) {

        // Returned as is, with no list set, when the request carries no directory ids or none of
        // them expand to any directory.
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        List<Long> dirIds = Lists.newArrayList();
        if (CollectionUtils.isEmpty(reqDto.getDirIds())) {
            return dtoPageInfo;
        }
        // Each requested id is a string parsed with Long.valueOf, so a non-numeric id throws
        // NumberFormatException; each is widened to its ancestors and children before the item
        // query.
        reqDto.getDirIds().stream().forEach(v -> {
            List<DirCategoryRespDto> respDtos = queryParentAndChildCategorys(Long.valueOf(v));
            if (!CollectionUtils.isEmpty(respDtos)) {
                // Ids from different requested directories may overlap; the IN filter below is
                // unaffected by repeats.
                dirIds.addAll(respDtos.stream().map(DirCategoryRespDto::getId).collect(Collectors.toList()));
            }
        });
        if (!CollectionUtils.isEmpty(dirIds)) {
            // Newest-updated items come first, which also fixes the order pages are cut from.
            ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
            sqlFilters.in("dir_id", dirIds);
            // 如果商品编码不为空
            if (StringUtils.isNotBlank(reqDto.getItemCode())) {
                // IN with a single value, so this is an exact code match.
                sqlFilters.in("code", reqDto.getItemCode());
            }
            // 如果商品名称不为空
            if (StringUtils.isNotBlank(reqDto.getItemName())) {
                // The name filter wraps the search text in % wildcards to match names that contain
                // it.
                sqlFilters.like("name", "%" + reqDto.getItemName() + "%");
            }
            PageInfo<ItemEo> eoPageInfo = sqlFilters.page(reqDto.getPageNum(), reqDto.getPageSize());
            // 对象复制
            CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
            List<ItemRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
            if (CollectionUtils.isEmpty(dtoList)) {
                return dtoPageInfo;
            }
            // One batched SKU query for all items on this page instead of one query per item.
            List<Long> itemIds = dtoList.stream().map(ItemRespDto::getId).collect(Collectors.toList());
            List<ItemSkuEo> skuEoList = itemSkuDas.filter().in("item_id", itemIds).list();
            // Stays null when no SKU exists for any item on the page; the loop below then leaves
            // every itemSkuList unset.
            Map<Long, List<ItemSkuEo>> skuEoMap = null;
            if (!CollectionUtils.isEmpty(skuEoList)) {
                skuEoMap = skuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
            }
            // The lambda needs an effectively final reference, and skuEoMap is reassigned above.
            Map<Long, List<ItemSkuEo>> finalSkuEoMap = skuEoMap;
            dtoList.stream().forEach(v -> {
                // The item* fields mirror name, code and id so callers reading either naming get
                // the same values.
                v.setItemName(v.getName());
                v.setItemCode(v.getCode());
                v.setItemId(v.getId());
                List<ItemSkuRespDto> skuRespDtos = new ArrayList<>();
                if (!CollectionUtils.isEmpty(finalSkuEoMap)) {
                    List<ItemSkuEo> skuEos = finalSkuEoMap.get(v.getId());
                    // 对象复制
                    CubeBeanUtils.copyCollection(skuRespDtos, skuEos, ItemSkuRespDto.class);
                    v.setItemSkuList(skuRespDtos);
                }
            });
            dtoPageInfo.setList(dtoList);
        }
        return dtoPageInfo;
    }

    /**
     * 根据类目查询商品（结果缓存）
     *
     * @param reqDto
     * @return
     */
    @Override
    public List<ItemRespDto> getBackDirCategory(DirCategoryReqDto reqDto) {
        // An empty id list is rejected with ITEM_DIR_COLLECTION_NOT_EXIST rather than answered
        // with an empty list as in the paged variant.
        if (CollectionUtils.isEmpty(reqDto.getDirIds())) {
            throw new BizException(ItemExtExceptionCode.ITEM_DIR_COLLECTION_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_DIR_COLLECTION_NOT_EXIST.getMsg());
        }
        List<ItemRespDto> dtoList = new ArrayList<>();
        List<Long> dirIds = Lists.newArrayList();
        if (CollectionUtils.isEmpty(reqDto.getDirIds())) {
            return dtoList;
        }

        // Key is the ids joined in request order, so ["10","20"] gives "item_10-20" while
        // ["20","10"] gives "item_20-10" and is cached separately.
        String cacheKey = "item_" + String.join("-", reqDto.getDirIds());
        List<ItemRespDto> itemRespDtoList = cacheService.getCache("item_", cacheKey, new TypeReference<List<ItemRespDto>>() {});
        // An empty or absent cached list counts as a miss; only non-empty results are ever stored,
        // at the end of this method.
        if (!CollectionUtils.isEmpty(itemRespDtoList)){
           return itemRespDtoList;
        }

        reqDto.getDirIds().stream().forEach(v -> {
            List<DirCategoryRespDto> respDtos = queryParentAndChildCategorys(Long.valueOf(v));
            if (!CollectionUtils.isEmpty(respDtos)) {
                dirIds.addAll(respDtos.stream().map(DirCategoryRespDto::getId).collect(Collectors.toList()));
            }
        });

        if (!CollectionUtils.isEmpty(dirIds)) {
            ItemEo itemEo = new ItemEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // No paging here: every item under the expanded directories is loaded and returned,
            // newest update first.
            sqlFilters.add(SqlFilter.in("dir_id", dirIds));
            itemEo.setSqlFilters(sqlFilters);
            itemEo.setOrderByDesc("update_time");
            List<ItemEo> itemEoList = itemDas.select(itemEo);
            // 对象复制
            CubeBeanUtils.copyCollection(dtoList, itemEoList, ItemRespDto.class);
            Map<Long, List<ItemSkuEo>> skuEoMap = null;
            // The SKU lookup is skipped when no items matched, since the IN list would be empty.
            if (!CollectionUtils.isEmpty(dtoList)) {
                List<Long> itemIds = dtoList.stream().map(ItemRespDto::getId).collect(Collectors.toList());
                List<ItemSkuEo> skuEoList = itemSkuDas.filter().in("item_id", itemIds).list();
                if (!CollectionUtils.isEmpty(skuEoList)) {
                    skuEoMap = skuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
                }
            }
            Map<Long, List<ItemSkuEo>> finalSkuEoMap = skuEoMap;
            dtoList.stream().forEach(v -> {
                v.setItemName(v.getName());
                v.setItemCode(v.getCode());
                v.setItemId(v.getId());
                List<ItemSkuRespDto> skuRespDtos = new ArrayList<>();
                if (!CollectionUtils.isEmpty(finalSkuEoMap)) {
                    List<ItemSkuEo> skuEos = finalSkuEoMap.get(v.getId());
                    // 对象复制
                    CubeBeanUtils.copyCollection(skuRespDtos, skuEos, ItemSkuRespDto.class);
                    v.setItemSkuList(skuRespDtos);
                }
            });
            if (!CollectionUtils.isEmpty(dtoList)){
                // Empty results are not cached, so a request that finds nothing queries the
                // database again next time.
                cacheService.setCache("item_", cacheKey, dtoList);
            }
        }
        return dtoList;
    }

    /**
     * 前端根据类目查询商品
     *
     * @param reqDto
     * @return
     */
    @Override
    public PageInfo<ItemRespDto> getItemByFrontCategory(DirCategoryReqDto reqDto) {

        // Same flow as getItemByDirCategory, but items are matched on dir_prefix_id instead of
        // dir_id, and there are no code or name filters.
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        List<Long> dirPrefixIds = Lists.newArrayList();
        if (CollectionUtils.isEmpty(reqDto.getDirIds())) {
            return dtoPageInfo;
        }
        reqDto.getDirIds().stream().forEach(v -> {
            List<DirCategoryRespDto> respDtos = queryParentAndChildCategorys(Long.valueOf(v));
            if (!CollectionUtils.isEmpty(respDtos)) {
                dirPrefixIds.addAll(respDtos.stream().map(DirCategoryRespDto::getId).collect(Collectors.toList()));
            }
        });

        if (!CollectionUtils.isEmpty(dirPrefixIds)) {
            ItemEo itemEo = new ItemEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("dir_prefix_id", dirPrefixIds));
            itemEo.setSqlFilters(sqlFilters);
            itemEo.setOrderByDesc("update_time");
            // Page number and size come straight from the request and go to the DAS paging call.
            PageInfo<ItemEo> eoPageInfo = itemDas.selectPage(itemEo, reqDto.getPageNum(), reqDto.getPageSize());
            // 对象复制
            CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
            List<ItemRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
            if (CollectionUtils.isEmpty(dtoList)) {
                return dtoPageInfo;
            }
            dtoList.stream().forEach(v -> {
                v.setItemName(v.getName());
                v.setItemCode(v.getCode());
                v.setItemId(v.getId());
                List<ItemSkuRespDto> skuRespDtos = new ArrayList<>();
                // SKUs are loaded with one query per item on the page, and every item gets an
                // itemSkuList, empty when it has no SKUs.
                List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(v.getId());
                // 对象复制
                CubeBeanUtils.copyCollection(skuRespDtos, skuEoList, ItemSkuRespDto.class);
                v.setItemSkuList(skuRespDtos);
            });
            dtoPageInfo.setList(dtoList);
        }
        return dtoPageInfo;
    }

    /**
     * 查询当前目录的父级分类及子集分类
     *
     * @param id
     * @return
     */
    private List<DirCategoryRespDto> queryParentAndChildCategorys(Long id) {
        // Joins the ancestor list and the child list from extShelfDas, converted to DTOs; either
        // query may return nothing.
        List<DirCategoryRespDto> respDtos = new ArrayList<>();
        List<DirCategoryRespVo> parentList = extShelfDas.queryParentCategorys(id);
        if (!CollectionUtils.isEmpty(parentList)) {
            List<DirCategoryRespDto> parentCategory = Lists.newArrayList();
            CubeBeanUtils.copyCollection(parentCategory, parentList, DirCategoryRespDto.class);
            respDtos.addAll(parentCategory);
        }
        List<DirCategoryRespVo> childList = extShelfDas.queryChildCategorys(id);
        if (!CollectionUtils.isEmpty(childList)) {
            List<DirCategoryRespDto> childCategory = Lists.newArrayList();
            CubeBeanUtils.copyCollection(childCategory, childList, DirCategoryRespDto.class);
            respDtos.addAll(childCategory);
        }
        // The TreeSet keyed on code both sorts by code and drops later entries with a code already
        // present, so a node returned by both queries appears once. For example, parents with
        // codes "01", "0102" and children "0102", "010201" yield "01", "0102", "010201". A null
        // code throws NullPointerException in the comparator.
        return respDtos.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<DirCategoryRespDto>(Comparator.comparing(DirCategoryRespDto::getCode))), ArrayList::new));
    }

    /**
     * 根据目录id，查询分类下所有商品，
     * 包括子级商品
     *
     * @param id
     * @return
     */
    @Override
    public PageInfo<ItemRespDto> queryItemByDirCategoryId(Long id, Integer pageNum, Integer pageSize) {

        // Unlike the methods above, the directory set comes from the in-memory walk in
        // getDirCategory, which includes the directory itself.
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        // Precondition: id must name an existing directory, because getDirCategory dereferences
        // the looked-up row without a null check.
        List<Long> dirIds = getDirCategory(id);
        ItemEo itemEo = new ItemEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("dir_id", dirIds));
        itemEo.setSqlFilters(sqlFilters);
        itemEo.setOrderByDesc("update_time");
        PageInfo<ItemEo> eoPageInfo = itemDas.selectPage(itemEo, pageNum, pageSize);
        // 对象复制
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        if (CollectionUtils.isEmpty(dtoList)) {
            return dtoPageInfo;
        }
        List<Long> itemIds = dtoList.stream().map(ItemRespDto::getId).collect(Collectors.toList());
        // Batched SKU lookup for the page's item ids; items get an itemSkuList only if at least
        // one SKU came back for the page.
        List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemIds(itemIds);
        Map<Long, List<ItemSkuEo>> skuEoMap = null;
        if (!CollectionUtils.isEmpty(skuEoList)) {
            skuEoMap = skuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }
        Map<Long, List<ItemSkuEo>> finalSkuEoMap = skuEoMap;
        dtoList.stream().forEach(v -> {
            v.setItemName(v.getName());
            v.setItemCode(v.getCode());
            v.setItemId(v.getId());
            if (!CollectionUtils.isEmpty(finalSkuEoMap)) {
                List<ItemSkuEo> skuEos = finalSkuEoMap.get(v.getId());
                List<ItemSkuRespDto> skuRespDtos = new ArrayList<>();
                // 对象复制
                CubeBeanUtils.copyCollection(skuRespDtos, skuEos, ItemSkuRespDto.class);
                v.setItemSkuList(skuRespDtos);
            }
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 商品物料类目同步
     *
     * @param materialClassDtos
     */
    @Override
    public void materialClassSync(List<ItemSapMaterialClassDto> materialClassDtos) {
        // Inserts a four-level tree under PARENT_ID without checking for existing codes, so every
        // call adds new rows; syncDirCategoryClass is the path that matches existing codes. An
        // empty input returns without touching the database.
        Long parentId = PARENT_ID;
        if (CollectionUtils.isEmpty(materialClassDtos)) {
            return;
        }
        // Counts only level-four nodes inserted; used at the end to raise the parent's rv.
        Integer count = 0;
        // PARENT_ID must name an existing row: parent is dereferenced below without a null check,
        // and it supplies lv, instance and tenant for every new node.
        DirEo parent = dirDas.selectByPrimaryKey(parentId);
        for (ItemSapMaterialClassDto v : materialClassDtos) {
            DirEo oneEo = new DirEo();
            oneEo.setRootId(parentId);
            oneEo.setParentId(parentId);
            oneEo.setCode(v.getProdOneClass());
            oneEo.setName(v.getProdOneClassName());
            // Each child takes lv from its parent's rv and rv as that plus one. With parent rv 5,
            // level-one nodes get 5/6, level-two 6/7, level-three 7/8, level-four 8/9. Because
            // parent is not updated until after the loop, all level-one nodes in one call share
            // the same lv and rv.
            oneEo.setLv(parent.getRv());
            oneEo.setRv(parent.getRv() + 1);
            oneEo.setStatus(1);
            oneEo.setInstanceId(parent.getInstanceId());
            oneEo.setTenantId(parent.getTenantId());
            // The count example holds only parent, instance and tenant, and runs before the
            // insert. So with two siblings already present under the root, the next level-one node
            // gets sort 2, the one after it 3.
            DirEo parentEo = new DirEo();
            parentEo.setParentId(parentId);
            parentEo.setInstanceId(parent.getInstanceId());
            parentEo.setTenantId(parent.getTenantId());
            // The sort value is the number of rows that match the sibling filter built above.
            oneEo.setSort(dirDas.count(parentEo));
            // The child loops read oneEo.getId(), so they rely on insert leaving the generated id
            // on this entity.
            dirDas.insert(oneEo);

            for (ItemSapMaterialClassDto.TwoList e : v.getTwoList()) {
                DirEo twoEo = new DirEo();
                twoEo.setRootId(parentId);
                twoEo.setParentId(oneEo.getId());
                twoEo.setCode(e.getProdTwoClass());
                twoEo.setName(e.getProdTwoClassName());
                twoEo.setLv(oneEo.getRv());
                twoEo.setRv(oneEo.getRv() + 1);
                twoEo.setStatus(1);
                twoEo.setInstanceId(parent.getInstanceId());
                twoEo.setTenantId(parent.getTenantId());
                DirEo parentTwoEo = new DirEo();
                parentTwoEo.setParentId(oneEo.getId());
                parentTwoEo.setInstanceId(parent.getInstanceId());
                parentTwoEo.setTenantId(parent.getTenantId());
                twoEo.setSort(dirDas.count(parentTwoEo));
                dirDas.insert(twoEo);

                for (ItemSapMaterialClassDto.TwoList.ThirdList i : e.getThirdList()) {
                    DirEo thirdEo = new DirEo();
                    thirdEo.setRootId(parentId);
                    thirdEo.setParentId(twoEo.getId());
                    thirdEo.setCode(i.getProdThirdClass());
                    thirdEo.setName(i.getProdThirdClassName());
                    thirdEo.setLv(twoEo.getRv());
                    thirdEo.setRv(twoEo.getRv() + 1);
                    thirdEo.setStatus(1);
                    thirdEo.setInstanceId(parent.getInstanceId());
                    thirdEo.setTenantId(parent.getTenantId());
                    DirEo parentThirdEo = new DirEo();
                    parentThirdEo.setParentId(twoEo.getId());
                    parentThirdEo.setInstanceId(parent.getInstanceId());
                    parentThirdEo.setTenantId(parent.getTenantId());
                    thirdEo.setSort(dirDas.count(parentThirdEo));
                    dirDas.insert(thirdEo);

                    for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                        DirEo prodEo = new DirEo();
                        prodEo.setRootId(parentId);
                        prodEo.setParentId(thirdEo.getId());
                        prodEo.setCode(k.getProdClassCode());
                        prodEo.setName(k.getProdClassName());
                        prodEo.setLv(thirdEo.getRv());
                        prodEo.setRv(thirdEo.getRv() + 1);
                        prodEo.setStatus(1);
                        prodEo.setInstanceId(parent.getInstanceId());
                        prodEo.setTenantId(parent.getTenantId());
                        DirEo parentProdEo = new DirEo();
                        parentProdEo.setParentId(thirdEo.getId());
                        parentProdEo.setInstanceId(parent.getInstanceId());
                        parentProdEo.setTenantId(parent.getTenantId());
                        prodEo.setSort(dirDas.count(parentProdEo));
                        dirDas.insert(prodEo);
                        count++;
                    }
                }
            }
        }
        // Adds the number of level-four nodes inserted to the root's rv; with rv 5 and three
        // level-four nodes, rv becomes 8. The method has no @Transactional annotation, unlike
        // syncDirCategoryClass.
        parent.setRv(parent.getRv() + count);
        dirDas.updateSelective(parent);
    }

    /**
     * 商品前端类目同步
     *
     * @param frontlClassDtos
     */
    @Override
    public void syncDirFrontClass(List<ItemSapFrontlClassDto> frontlClassDtos) {
        // Upserts a three-level front category tree under FRONT_PARENT_ID; it logs the payload
        // first so the raw input is on record even when validation then fails.
        logger.info("SAP同步的目录数据：{}", JSON.toJSONString(frontlClassDtos));
        Long frontParentId = FRONT_PARENT_ID;
        // Rejects a missing root id and an empty payload with BizException, whereas
        // materialClassSync returns quietly on an empty list.
        if (frontParentId == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DIR_PARENT_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DIR_PARENT_NOT_EXIST.getMsg());
        }
        if (CollectionUtils.isEmpty(frontlClassDtos)) {
            throw new BizException(ItemExtExceptionCode.ITEM_DIR_COLLECTION_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DIR_COLLECTION_NOT_EXIST.getMsg());
        }
        // The root row must exist; new nodes copy its instance and tenant ids.
        DirEo parent = dirDas.selectByPrimaryKey(frontParentId);
        if (null == parent) {
            throw new BizException(ItemExtExceptionCode.ITEM_DIR_PARENT_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DIR_PARENT_NOT_EXIST.getMsg());
        }

        frontlClassDtos.forEach(v -> {
            // Nodes at every level are found by code and root_id alone, not by parent, so a code
            // must be unique within the whole tree: a code already used at another level matches
            // that node instead.
            DirEo oneEo = dirDas.filter().eq("code", v.getProdOneClass()).eq("root_id", frontParentId).one();
            if (Objects.nonNull(oneEo)) {
                // Existing nodes only get their name refreshed; their parent is left unchanged,
                // even if the payload places them under a different parent.
                oneEo.setName(v.getProdOneClassName());
                dirDas.updateSelective(oneEo);
                // 一级目录存在进行二级操作
                v.getTwoList().forEach(e -> {
                    DirEo twoEo = dirDas.filter().eq("code", e.getProdTwoClass()).eq("root_id", frontParentId).one();
                    if (Objects.nonNull(twoEo)) {
                        twoEo.setName(e.getProdTwoClassName());
                        dirDas.updateSelective(twoEo);
                        e.getThirdList().forEach(i -> {
                            DirEo thirdEo = dirDas.filter().eq("code", i.getProdThirdClass()).eq("root_id", frontParentId).one();
                            if (Objects.nonNull(thirdEo)) {
                                thirdEo.setName(i.getProdThirdClassName());
                                dirDas.updateSelective(thirdEo);
                            } else {
                                // A missing level-three node is created under the level-two node
                                // that was found.
                                saveDirCategory(i.getProdThirdClass(), i.getProdThirdClassName(), twoEo.getId(), frontParentId, parent.getInstanceId(), parent.getTenantId());
                            }
                        });
                    } else {
                        // The new level-two id returned by saveDirCategory becomes the parent of
                        // any level-three nodes that must be created.
                        Long twoId = saveDirCategory(e.getProdTwoClass(), e.getProdTwoClassName(), oneEo.getId(), frontParentId, parent.getInstanceId(), parent.getTenantId());
                        e.getThirdList().forEach(i -> {
                            DirEo thirdEo = dirDas.filter().eq("code", i.getProdThirdClass()).eq("root_id", frontParentId).one();
                            if (Objects.nonNull(thirdEo)) {
                                thirdEo.setName(i.getProdThirdClassName());
                                dirDas.updateSelective(thirdEo);
                            } else {
                                saveDirCategory(i.getProdThirdClass(), i.getProdThirdClassName(), twoId, frontParentId, parent.getInstanceId(), parent.getTenantId());
                            }
                        });
                    }
                });
            } else {
                // A new level-one node has the root as both parent and root. The branch that
                // follows repeats the level-two and level-three handling above, differing only in
                // using oneId as the parent.
                Long oneId = saveDirCategory(v.getProdOneClass(), v.getProdOneClassName(), frontParentId, frontParentId, parent.getInstanceId(), parent.getTenantId());
                v.getTwoList().forEach(e -> {
                    DirEo twoEo = dirDas.filter().eq("code", e.getProdTwoClass()).eq("root_id", frontParentId).one();
                    if (Objects.nonNull(twoEo)) {
                        twoEo.setName(e.getProdTwoClassName());
                        dirDas.updateSelective(twoEo);
                        e.getThirdList().forEach(i -> {
                            DirEo thirdEo = dirDas.filter().eq("code", i.getProdThirdClass()).eq("root_id", frontParentId).one();
                            if (Objects.nonNull(thirdEo)) {
                                thirdEo.setName(i.getProdThirdClassName());
                                dirDas.updateSelective(thirdEo);
                            } else {
                                saveDirCategory(i.getProdThirdClass(), i.getProdThirdClassName(), twoEo.getId(), frontParentId, parent.getInstanceId(), parent.getTenantId());
                            }
                        });
                    } else {
                        Long twoId = saveDirCategory(e.getProdTwoClass(), e.getProdTwoClassName(), oneId, frontParentId, parent.getInstanceId(), parent.getTenantId());
                        e.getThirdList().forEach(i -> {
                            DirEo thirdEo = dirDas.filter().eq("code", i.getProdThirdClass()).eq("root_id", frontParentId).one();
                            if (Objects.nonNull(thirdEo)) {
                                thirdEo.setName(i.getProdThirdClassName());
                                dirDas.updateSelective(thirdEo);
                            } else {
                                saveDirCategory(i.getProdThirdClass(), i.getProdThirdClassName(), twoId, frontParentId, parent.getInstanceId(), parent.getTenantId());
                            }
                        });
                    }
                });
            }
        });


    }

    /**
     * 同步商品分类
     *
     * @param materialClassDtos
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncDirCategoryClass(List<ItemSapMaterialClassDto> materialClassDtos) {
        // Upserts the four-level material tree under PARENT_ID, creating missing nodes and
        // renaming existing ones, then writes the product-class-to-accounting-category mappings
        // gathered along the way. The rollbackFor Exception annotation means any failure, checked
        // or not, rolls back both the directory and the attribute writes.
        logger.info("SAP同步的目录数据：{}", JSON.toJSONString(materialClassDtos));
        Long parentId = PARENT_ID;
        // Validation order: missing root id, then empty payload, then a root row absent from the
        // table, each raising BizException.
        if (parentId == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DIR_PARENT_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DIR_PARENT_NOT_EXIST.getMsg());
        }
        if (CollectionUtils.isEmpty(materialClassDtos)) {
            throw new BizException(ItemExtExceptionCode.ITEM_DIR_COLLECTION_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DIR_COLLECTION_NOT_EXIST.getMsg());
        }
        DirEo parent = dirDas.selectByPrimaryKey(parentId);
        if (null == parent) {
            throw new BizException(ItemExtExceptionCode.ITEM_DIR_PARENT_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DIR_PARENT_NOT_EXIST.getMsg());
        }
        // 组装产品型号与核算品类关系
        Set<AccountingCategoryReqDto> categoryReqDtos = new HashSet<>();
        for (ItemSapMaterialClassDto v : materialClassDtos) {
            // 判断是否存在
            DirEo oneEo = dirDas.filter().eq("code", v.getProdOneClass()).eq("root_id", parentId).one();
            if (oneEo != null) {
                oneEo.setName(v.getProdOneClassName());
                dirDas.updateSelective(oneEo);
                // 一级目录存在，处理二级目录
                for (ItemSapMaterialClassDto.TwoList e : v.getTwoList()) {
                    // 判断是否存在
                    DirEo twoEo = dirDas.filter().eq("code", e.getProdTwoClass()).eq("root_id", parentId).one();
                    if (twoEo != null) {
                        twoEo.setName(e.getProdTwoClassName());
                        dirDas.updateSelective(twoEo);
                        for (ItemSapMaterialClassDto.TwoList.ThirdList i : e.getThirdList()) {

                            // Mappings are gathered before the level-three node is resolved, so
                            // they do not depend on any directory writes succeeding.
                            categoryReqDtos.addAll(getAccountCategory(i.getProdList()));

                            // 判断是否存在
                            DirEo thirdEo = dirDas.filter().eq("code", i.getProdThirdClass()).eq("root_id", parentId).one();
                            if (thirdEo != null) {
                                thirdEo.setName(i.getProdThirdClassName());
                                dirDas.updateSelective(thirdEo);
                                for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                                    // 判断是否存在
                                    DirEo prodEo = dirDas.filter().eq("code", k.getProdClassCode()).eq("root_id", parentId).one();
                                    if (prodEo != null) {
                                        prodEo.setName(k.getProdClassName());
                                        dirDas.updateSelective(prodEo);
                                    } else {
                                        // 添加四级目录
                                        saveDirCategory(k.getProdClassCode(), k.getProdClassName(), thirdEo.getId(), parentId, parent.getInstanceId(), parent.getTenantId());
                                    }
                                }
                            } else {
                                // 添加三级目录
                                Long thirdId = saveDirCategory(i.getProdThirdClass(), i.getProdThirdClassName(), twoEo.getId(), parentId, parent.getInstanceId(), parent.getTenantId());
                                for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                                    // 判断是否存在
                                    DirEo prodEo = dirDas.filter().eq("code", k.getProdClassCode()).eq("root_id", parentId).one();
                                    if (prodEo != null) {
                                        prodEo.setName(k.getProdClassName());
                                        dirDas.updateSelective(prodEo);
                                    } else {
                                        // 添加四级目录
                                        saveDirCategory(k.getProdClassCode(), k.getProdClassName(), thirdId, parentId, parent.getInstanceId(), parent.getTenantId());
                                    }
                                }
                            }
                        }
                    } else {
                        // 添加二级目录
                        Long twoId = saveDirCategory(e.getProdTwoClass(), e.getProdTwoClassName(), oneEo.getId(), parentId, parent.getInstanceId(), parent.getTenantId());
                        for (ItemSapMaterialClassDto.TwoList.ThirdList i : e.getThirdList()) {

                            categoryReqDtos.addAll(getAccountCategory(i.getProdList()));
                            // 判断是否存在
                            DirEo thirdEo = dirDas.filter().eq("code", i.getProdThirdClass()).eq("root_id", parentId).one();
                            if (thirdEo != null) {
                                thirdEo.setName(i.getProdThirdClassName());
                                dirDas.updateSelective(thirdEo);
                                for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                                    // 判断是否存在
                                    DirEo prodEo = dirDas.filter().eq("code", k.getProdClassCode()).eq("root_id", parentId).one();
                                    if (prodEo != null) {
                                        prodEo.setName(k.getProdClassName());
                                        dirDas.updateSelective(prodEo);
                                    } else {
                                        // 添加四级目录
                                        saveDirCategory(k.getProdClassCode(), k.getProdClassName(), thirdEo.getId(), parentId, parent.getInstanceId(), parent.getTenantId());
                                    }
                                }
                            } else {
                                // 添加三级目录
                                Long thirdId = saveDirCategory(i.getProdThirdClass(), i.getProdThirdClassName(), twoId, parentId, parent.getInstanceId(), parent.getTenantId());
                                for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                                    // 判断是否存在
                                    DirEo prodEo = dirDas.filter().eq("code", k.getProdClassCode()).eq("root_id", parentId).one();
                                    if (prodEo != null) {
                                        prodEo.setName(k.getProdClassName());
                                        dirDas.updateSelective(prodEo);
                                    } else {
                                        // 添加四级目录
                                        saveDirCategory(k.getProdClassCode(), k.getProdClassName(), thirdId, parentId, parent.getInstanceId(), parent.getTenantId());
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // 为空添加一级目录
                Long oneId = saveDirCategory(v.getProdOneClass(), v.getProdOneClassName(), parentId, parentId, parent.getInstanceId(), parent.getTenantId());
                // 添加二级目录
                for (ItemSapMaterialClassDto.TwoList e : v.getTwoList()) {
                    // 判断是否存在
                    DirEo twoEo = dirDas.filter().eq("code", e.getProdTwoClass()).eq("root_id", parentId).one();
                    if (twoEo != null) {
                        twoEo.setName(e.getProdTwoClassName());
                        dirDas.updateSelective(twoEo);
                        for (ItemSapMaterialClassDto.TwoList.ThirdList i : e.getThirdList()) {
                            categoryReqDtos.addAll(getAccountCategory(i.getProdList()));
                            // 判断是否存在
                            DirEo thirdEo = dirDas.filter().eq("code", i.getProdThirdClass()).eq("root_id", parentId).one();
                            if (thirdEo != null) {
                                thirdEo.setName(i.getProdThirdClassName());
                                dirDas.updateSelective(thirdEo);
                                for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                                    // 判断是否存在
                                    DirEo prodEo = dirDas.filter().eq("code", k.getProdClassCode()).eq("root_id", parentId).one();
                                    if (prodEo != null) {
                                        prodEo.setName(k.getProdClassName());
                                        dirDas.updateSelective(prodEo);
                                    } else {
                                        // 添加四级目录
                                        saveDirCategory(k.getProdClassCode(), k.getProdClassName(), thirdEo.getId(), parentId, parent.getInstanceId(), parent.getTenantId());
                                    }
                                }
                            } else {
                                // 添加三级目录
                                Long thirdId = saveDirCategory(i.getProdThirdClass(), i.getProdThirdClassName(), twoEo.getId(), parentId, parent.getInstanceId(), parent.getTenantId());
                                for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                                    // 判断是否存在
                                    DirEo prodEo = dirDas.filter().eq("code", k.getProdClassCode()).eq("root_id", parentId).one();
                                    if (prodEo != null) {
                                        prodEo.setName(k.getProdClassName());
                                        dirDas.updateSelective(prodEo);
                                    } else {
                                        // 添加四级目录
                                        saveDirCategory(k.getProdClassCode(), k.getProdClassName(), thirdId, parentId, parent.getInstanceId(), parent.getTenantId());
                                    }
                                }
                            }
                        }
                    } else {
                        // 添加二级目录
                        Long twoId = saveDirCategory(e.getProdTwoClass(), e.getProdTwoClassName(), oneId, parentId, parent.getInstanceId(), parent.getTenantId());
                        for (ItemSapMaterialClassDto.TwoList.ThirdList i : e.getThirdList()) {

                            categoryReqDtos.addAll(getAccountCategory(i.getProdList()));
                            // 判断是否存在
                            DirEo thirdEo = dirDas.filter().eq("code", i.getProdThirdClass()).eq("root_id", parentId).one();
                            if (thirdEo != null) {
                                thirdEo.setName(i.getProdThirdClassName());
                                dirDas.updateSelective(thirdEo);
                                for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                                    // 判断是否存在
                                    DirEo prodEo = dirDas.filter().eq("code", k.getProdClassCode()).eq("root_id", parentId).one();
                                    if (prodEo != null) {
                                        prodEo.setName(k.getProdClassName());
                                        dirDas.updateSelective(prodEo);
                                    } else {
                                        // 添加四级目录
                                        saveDirCategory(k.getProdClassCode(), k.getProdClassName(), thirdEo.getId(), parentId, parent.getInstanceId(), parent.getTenantId());
                                    }
                                }
                            } else {
                                // 添加三级目录
                                Long thirdId = saveDirCategory(i.getProdThirdClass(), i.getProdThirdClassName(), twoId, parentId, parent.getInstanceId(), parent.getTenantId());
                                for (ItemSapMaterialClassDto.TwoList.ThirdList.ProdList k : i.getProdList()) {
                                    // 判断是否存在
                                    DirEo prodEo = dirDas.filter().eq("code", k.getProdClassCode()).eq("root_id", parentId).one();
                                    if (prodEo != null) {
                                        prodEo.setName(k.getProdClassName());
                                        dirDas.updateSelective(prodEo);
                                    } else {
                                        // 添加四级目录
                                        saveDirCategory(k.getProdClassCode(), k.getProdClassName(), thirdId, parentId, parent.getInstanceId(), parent.getTenantId());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        logger.info("产品型号与核算品类关系：{}", JSON.toJSONString(categoryReqDtos));

        // 新增或更新 产品型号和核算品类的关系维护
        if (!CollectionUtils.isEmpty(categoryReqDtos)) {
            // Several mappings can share one prodClassCode; only the first of each group is
            // written, and because the source is a HashSet, which one comes first does not follow
            // input order.
            Map<String, List<AccountingCategoryReqDto>> categoryReqDtoListMap = new ArrayList<>(categoryReqDtos).stream().collect(Collectors.groupingBy(AccountingCategoryReqDto::getProdClassCode));
            Map<String, CategoryAttributesEo> addAttributesMap = Maps.newHashMap();
            Map<String, CategoryAttributesEo> updateAttributesMap = Maps.newHashMap();
            // 信息处理
            categoryReqDtoListMap.forEach((k1, v1) -> {
                // An existing row with the same prod_class_code is updated in place; otherwise a
                // new entity is queued for the batch insert.
                CategoryAttributesEo attributesEo = categoryAttributesDas.filter().eq("prod_class_code", k1).one();
                if (Objects.nonNull(attributesEo)) {
                    // The first argument is the target, as in the paging copies above, so the
                    // mapping's fields are copied onto the entity.
                    CubeBeanUtils.copyProperties(attributesEo, v1.get(0));
                    updateAttributesMap.put(k1, attributesEo);
                } else {
                    attributesEo = new CategoryAttributesEo();
                    CubeBeanUtils.copyProperties(attributesEo, v1.get(0));
                    addAttributesMap.put(k1, attributesEo);
                }
            });
            // New rows are inserted in one batch, then existing rows are updated one at a time.
            List<CategoryAttributesEo> attributesEos = new ArrayList<>(addAttributesMap.values());
            if (!CollectionUtils.isEmpty(attributesEos)) {
                // 批量插入数据
                categoryAttributesDas.insertBatch(attributesEos);
            }
            // 逐条更新数据
            updateAttributesMap.forEach((k1, v1) -> {
                categoryAttributesDas.updateSelective(v1);
            });
        }


    }

    /**
     * 获取核算品类信息
     *
     * @param prodLists
     * @return
     */
    private Set<AccountingCategoryReqDto> getAccountCategory(List<ItemSapMaterialClassDto.TwoList.ThirdList.ProdList> prodLists) {

        // Entries with a blank accounting category code are skipped, so they create no mapping and
        // leave any stored attribute row untouched.
        Set<AccountingCategoryReqDto> categoryReqDtos = new HashSet<>();
        prodLists.forEach(v -> {
            if (StringUtils.isNotBlank(v.getAccountingCategoryCode())) {
                AccountingCategoryReqDto reqDto = new AccountingCategoryReqDto();
                reqDto.setProdClassCode(v.getProdClassCode());
                reqDto.setAccountingCategoryCode(v.getAccountingCategoryCode());
                reqDto.setAccountingCategoryName(v.getAccountingCategoryName());
                categoryReqDtos.add(reqDto);
            }
        });
        return categoryReqDtos;
    }

    /**
     * 查询当前目录的父级分类
     *
     * @param id
     * @return
     */
    @Override
    public List<DirCategoryRespDto> queryParentCategorys(Long id) {
        // Returns an empty list, never null, when the directory has no ancestors.
        List<DirCategoryRespDto> parentCategory = new ArrayList<>();
        List<DirCategoryRespVo> parentList = extShelfDas.queryParentCategorys(id);
        if (!CollectionUtils.isEmpty(parentList)) {
            CubeBeanUtils.copyCollection(parentCategory, parentList, DirCategoryRespDto.class);
        }
        return parentCategory;
    }

    /**
     * 查询当前目录的子集分类
     *
     * @param id
     * @return
     */
    @Override
    public List<DirCategoryRespDto> queryChildCategorys(Long id) {
        // Returns an empty list, never null, when the directory has no children.
        List<DirCategoryRespDto> childCategory = new ArrayList<>();
        List<DirCategoryRespVo> childList = extShelfDas.queryChildCategorys(id);
        if (!CollectionUtils.isEmpty(childList)) {
            CubeBeanUtils.copyCollection(childCategory, childList, DirCategoryRespDto.class);
        }
        return childCategory;
    }

    /**
     * 根据目录编码批量查询目录信息
     *
     * @param codes
     * @return
     */
    @Override
    public List<DirectoryItemRespDto> queryDirByCodes(List<String> codes) {

        // Result order follows the database, not the order of the codes given; codes with no
        // directory are simply absent.
        List<DirectoryItemRespDto> list = Lists.newArrayList();
        List<DirEo> dirEos = dirDas.filter().in("code", codes).list();
        CubeBeanUtils.copyCollection(list, dirEos, DirectoryItemRespDto.class);
        return list;
    }

    /**
     * 保存类目
     *
     * @param code
     * @param name
     * @param parentId
     * @param rootId
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public Long saveDirCategory(String code, String name, Long parentId, Long rootId, Long instanceId, Long tenantId) {

        // Fills only code, name, parent, root, instance and tenant, and passes null as the second
        // argument; the returned id is what callers use as the parent of the next level. With
        // Spring's default proxy mode, calls from inside this class bypass this method's
        // @Transactional and run in the caller's transaction, if any.
        DirEo dirEo = new DirEo();
        dirEo.setCode(code);
        dirEo.setName(name);
        dirEo.setParentId(parentId);
        dirEo.setRootId(rootId);
        dirEo.setInstanceId(instanceId);
        dirEo.setTenantId(tenantId);
        return directoryItemService.saveDirectoryItem(dirEo, null);
    }

    /**
     * 递归查询当前目录的父级分类及子集分类
     *
     * @param id
     * @return
     */
    private synchronized List<Long> getDirCategory(Long id) {

        // Synchronized because the walk stores its results in the shared parentIds and childrenIds
        // fields; without it, concurrent calls would clear and mix each other's lists.
        List<Long> list = new ArrayList<>();
        // 清除上一次查询留下的结果
        parentIds.clear();
        childrenIds.clear();
        // The whole directory table is loaded once per call and both walks scan that in-memory
        // list. Table rows 1 (parent 0), 2 (parent 1), 3 (parent 2) and 4 (parent 3) with id 3
        // give ancestors [3, 2], children [4] and result [3, 2, 4].
        List<DirEo> dirEoList = dirDas.selectAll();
        // The directory must exist; a missing id makes the next line throw NullPointerException.
        DirEo dirEo = dirDas.filter().eq("id", id).one();
        // The upward walk starts at the directory itself and skips roots, so a root adds its own
        // id here. For a root it lands in both parentIds and childrenIds, so the list holds it
        // twice, which the IN filter tolerates.
        if (dirEo.getParentId() == null || dirEo.getParentId() == 0) {
            parentIds.add(dirEo.getId());
        }
        // Must run after the clear and before parentIds is copied into list, since the helper
        // writes only to the field.
        getParentCategory(dirEoList, dirEo.getId());
        list.addAll(parentIds);
        if (dirEo.getParentId() == null || dirEo.getParentId() == 0) {
            childrenIds.add(dirEo.getId());
        }
        // For root 1 in the table above, childrenIds becomes [1, 2, 3, 4] in depth-first order.
        getChildrenCategory(dirEoList, dirEo.getId());
        list.addAll(childrenIds);
        return list;
    }

    /**
     * 递归父级目录
     *
     * @param dirEoList
     * @param id
     */
    private void getParentCategory(List<DirEo> dirEoList, Long id) {

        // Adds the row whose id equals the given id and then recurses into its parent, scanning
        // the full list at each level. A root row (parent null or 0) is never added, so the walk
        // ends below the root. Parent links must not form a cycle, or the recursion never ends.
        for (DirEo dirEo : dirEoList) {
            if (dirEo.getParentId() != null && dirEo.getParentId() != 0) {
                if (Long.compare(dirEo.getId(), id) == 0) {
                    parentIds.add(dirEo.getId());
                    getParentCategory(dirEoList, dirEo.getParentId());
                }
            }
        }
    }

    /**
     * 递归子集目录
     *
     * @param dirEoList
     * @param id
     */
    private void getChildrenCategory(List<DirEo> dirEoList, Long id) {

        // Adds every row whose parent is the given id and recurses into it, giving depth-first
        // order; each level rescans the full list. Rows with parent null or 0 are never counted as
        // anyone's child.
        for (DirEo dirEo : dirEoList) {
            if (dirEo.getParentId() != null && dirEo.getParentId() != 0) {
                if (Long.compare(id, dirEo.getParentId()) == 0) {
                    childrenIds.add(dirEo.getId());
                    getChildrenCategory(dirEoList, dirEo.getId());
                }
            }
        }
    }
}
