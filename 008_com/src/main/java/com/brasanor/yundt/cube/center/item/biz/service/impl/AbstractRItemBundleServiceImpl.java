/*
 * Implements the bundle service on top of the item, SKU, media, directory, shelf and
 * bundle-relation DAS layers, as an abstract base that concrete services extend. A bundle is
 * stored as an item of type COMB_ITEM with an SKU whose code equals the item code, plus one
 * relation row per sub item holding quantity, unit price and total price. The create, edit and
 * import paths write these tables and then clear the item caches. Import parses a spreadsheet,
 * checks each bundle group, upserts the valid groups through saveBatchBundlesItem and shelves them
 * through batchOnShelfItem. The query methods read the same tables back into response DTOs,
 * resolving directory names and supply prices row by row.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.aliyun.openservices.shade.com.google.common.base.Throwables;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.BusType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.common.enums.Status;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesExcelReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.RItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesSupplyPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemBundleService;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemRundleSupplyPriceService;
import com.brasanor.yundt.cube.center.item.biz.service.ItemExtShelfService;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemRundleSupplyPriceDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
public abstract class AbstractRItemBundleServiceImpl implements IRItemBundleService {

    /**
     * Built from getClass(), so log lines carry the name of the concrete subclass rather than this
     * abstract class.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Relation rows, each linking a bundle item and its SKU to one sub item with its SKU, quantity
     * and prices.
     */
    @Resource
    private RItemBundleDas rItemBundleDas;
    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private ItemMediasDas itemMediasDas;
    @Resource
    private ShelfDas shelfDas;
    @Resource
    private DirDas dirDas;
    @Resource
    private ICommonsMqService commonsMqService;
    @Autowired
    private Environment environment;
    @Resource
    private ICacheService cacheService;
    /**
     * Front category id, read from the item.dir.frontId property, with the literal default used
     * when the property is absent; saveBatchBundlesItem and batchShelfItemByCode file items under
     * this directory.
     */
    @Value("${item.dir.frontId:1287289350349201415}")
    private Long FRONT_CATEGORY_ID;

    @Resource
    private ItemExtShelfDas itemExtShelfDas;
    @Resource
    private ItemExtShelfService itemExtShelfService;
    @Resource
    private IItemChannelService iItemChannelService;

    /**
     * Used only by assembleItemBundlesRespDto, to attach supply prices to each relation row.
     */
    @Resource
    private IRItemRundleSupplyPriceService irItemRundleSupplyPriceService;

    @Resource
    private RItemRundleSupplyPriceDas rItemRundleSupplyPriceDas;


    /**
     * Pages through plain items rather than bundles: the type filter admits only GENERAL_ITEM,
     * GIF_ITEM and V_ITEM, most recently updated first.
     */
    @Override
    public PageInfo<ItemRespDto> selectItemPage(ItemQueryConditionReqDto queryConditionReqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if (StringUtils.isNotBlank(queryConditionReqDto.getItemName())) {
            // Name and code are substring filters; the pattern is built here with % on both sides
            // of the input.
            sqlFilters.like("name", "%" + queryConditionReqDto.getItemName() + "%");
        }
        if (StringUtils.isNotBlank(queryConditionReqDto.getItemCode())) {
            sqlFilters.like("code", "%" + queryConditionReqDto.getItemCode() + "%");
        }
        if (queryConditionReqDto.getDirId() != null) {
            sqlFilters.eq("dir_id", queryConditionReqDto.getDirId());
        }
        if (queryConditionReqDto.getDirPrefixId() != null) {
            sqlFilters.eq("dir_prefix_id", queryConditionReqDto.getDirPrefixId());
        }
        List<Integer> list = new ArrayList<>();
        list.add(ItemType.GENERAL_ITEM.getStatus());
        list.add(ItemType.GIF_ITEM.getStatus());
        list.add(ItemType.V_ITEM.getStatus());
        sqlFilters.in("type", list);
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(queryConditionReqDto.getPageNum(), queryConditionReqDto.getPageSize());
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the page counters from the entity page but excludes the entity list and
        // navigatepageNums; the list is replaced below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        // Each row costs one extra SKU query, so a page of 20 items issues 20 SKU lookups; id,
        // code and name are copied into the item-prefixed fields of the response.
        dtoList.stream().forEach(v -> {
            v.setItemId(v.getId());
            v.setItemCode(v.getCode());
            v.setItemName(v.getName());
            List<ItemSkuRespDto> skuRespDtoList = new ArrayList<>();
            List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(v.getId());
            CubeBeanUtils.copyCollection(skuRespDtoList, skuEoList, ItemSkuRespDto.class);
            v.setItemSkuList(skuRespDtoList);
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Long addRItemBundle(RItemBundleReqDto addReqDto) {
        RItemBundleEo rItemBundleEo = new RItemBundleEo();
        DtoHelper.dto2Eo(addReqDto, rItemBundleEo);
        rItemBundleDas.insert(rItemBundleEo);
        return rItemBundleEo.getId();
    }

    @Override
    public void modifyRItemBundle(RItemBundleReqDto modifyReqDto) {
        RItemBundleEo rItemBundleEo = new RItemBundleEo();
        DtoHelper.dto2Eo(modifyReqDto, rItemBundleEo);
        rItemBundleDas.updateSelective(rItemBundleEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRItemBundle(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7", and each entry is parsed and logically
        // deleted in turn. A non-numeric entry throws NumberFormatException, and because rollback
        // covers any exception, deletions already made in the loop are undone.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            rItemBundleDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public RItemBundleRespDto queryById(Long id) {
        RItemBundleEo rItemBundleEo = rItemBundleDas.selectByPrimaryKey(id);
        RItemBundleRespDto rItemBundleRespDto = new RItemBundleRespDto();
        DtoHelper.eo2Dto(rItemBundleEo, rItemBundleRespDto);
        return rItemBundleRespDto;
    }

    @Override
    public ItemBundlesRespDto queryBundleItemByItemCode(String itemCode) {
        ItemBundlesRespDto respDto = new ItemBundlesRespDto();
        ItemEo eo = ItemEo.newInstance();
        eo.setCode(itemCode);
        ItemEo itemEo = itemDas.selectOne(eo);
        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        // The generic bean copy runs first; id and the item-prefixed fields are then set
        // explicitly from the entity.
        CubeBeanUtils.copyProperties(respDto, itemEo);
        respDto.setId(itemEo.getId());
        respDto.setItemId(itemEo.getId());
        respDto.setItemCode(itemEo.getCode());
        respDto.setItemName(itemEo.getName());
        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().eq("item_id", itemEo.getId()).list();
        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
        respDto.setBundleReqDtos(bundleReqDtos);
        return respDto;
    }

    @Override
    public ItemBundlesRespDto queryBundleItem(ItemBundlesReqDto bundlesReqDto) {
        ItemBundlesRespDto respDto = new ItemBundlesRespDto();
        ItemEo itemEo = itemDas.filter().eq("id", bundlesReqDto.getItemId()).one();
        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        respDto.setId(itemEo.getId());
        respDto.setItemId(itemEo.getId());
        respDto.setItemCode(itemEo.getCode());
        respDto.setItemName(itemEo.getName());
        respDto.setDirId(itemEo.getDirId());
        // Directory names come from separate queries; a directory that does not exist yields a
        // null name rather than an error.
        DirEo dirEo = dirDas.filter().eq("id", itemEo.getDirId()).one();
        respDto.setDirName(dirEo != null ? dirEo.getName() : null);
        respDto.setDirPrefixId(itemEo.getDirPrefixId());
        DirEo dirPrefixEo = dirDas.filter().eq("id", itemEo.getDirPrefixId()).one();
        respDto.setDirPrefixName(dirPrefixEo != null ? dirPrefixEo.getName() : null);
        respDto.setDomesticB2b(itemEo.getDomesticB2b());
        respDto.setInternalB2b(itemEo.getInternalB2b());
        respDto.setSpecContent(itemEo.getSpecContent());
        respDto.setBrief(itemEo.getBrief());
        // dirLevel holds the comma-joined id path written by setBundleItem, so "10,20,30" becomes
        // the list [10, 20, 30]; a blank value gives null, not an empty list.
        respDto.setDirIds(StringUtils.isNotBlank(itemEo.getDirLevel()) ? Arrays.asList(itemEo.getDirLevel().split(",")) : null);
        respDto.setDirPrefixIds(StringUtils.isNotBlank(itemEo.getDirPrefixLevel()) ? Arrays.asList(itemEo.getDirPrefixLevel().split(",")) : null);
        List<ItemMediasRespDto> mediasRespDtos = new ArrayList<>();
        List<ItemMediasEo> mediasEos = itemMediasDas.filter().eq("item_id", itemEo.getId()).list();
        CubeBeanUtils.copyCollection(mediasRespDtos, mediasEos, ItemMediasRespDto.class);
        respDto.setMedias(mediasRespDtos);
        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().eq("item_id", bundlesReqDto.getItemId()).list();
        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
        respDto.setBundleReqDtos(bundleReqDtos);
        return respDto;
    }

    @Override
    public List<ItemBundlesRespDto> queryBundleItemByCodes(List<String> itemCodes) {
        logger.info("queryBundleItemByCodes查询组合商品集合入参:{}", JSON.toJSONString(itemCodes));
        List<ItemEo> itemEos = itemDas.filter().in("code", itemCodes).list();
        List<ItemBundlesRespDto> respDtoList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(itemEos)) {
            itemEos.stream().forEach(eo -> {
                ItemBundlesRespDto respDto = new ItemBundlesRespDto();
                assembleItemBundlesRespDto(respDto, eo);
                respDtoList.add(respDto);
            });
        }
        return respDtoList;
    }

    @Override
    public PageInfo<RItemBundleRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        RItemBundleReqDto rItemBundleReqDto = JSON.parseObject(filter, RItemBundleReqDto.class);
        RItemBundleEo rItemBundleEo = new RItemBundleEo();
        DtoHelper.dto2Eo(rItemBundleReqDto, rItemBundleEo);
        PageInfo<RItemBundleEo> eoPageInfo = rItemBundleDas.selectPage(rItemBundleEo, pageNum, pageSize);
        PageInfo<RItemBundleRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<RItemBundleRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, RItemBundleRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addItemBundle(ItemExtBundleReqDto itemExtBundleReqDto) {
        return null;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BundlesRespDto addItemExtBundles(ItemBundlesReqDto reqDto) {
        // A null request or an empty sub-item list is rejected before anything is written.
        if (reqDto == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_NOT_EXIST.getMsg());
        }
        if (CollectionUtil.isEmpty(reqDto.getBundleReqDtos())) {
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_BUNDLE_EXIST.getCode(), ItemExtExceptionCode.ITEM_NOT_BUNDLE_EXIST.getMsg());
        }
        // The default code is "ZH" followed by a distributed id; it is replaced only when the
        // request carries a non-blank code.
        String itemCode = "ZH" + getId();
        // 获取默认商品编码
        if (StringUtils.isNotBlank(reqDto.getItemCode()))     {
            // Pattern.matches requires the whole string to match, so "AB12" passes while "ab12" or
            // a 65-character code fails.
            String pattern = "^[0-9A-Z]{1,64}";
            boolean isMatch = Pattern.matches(pattern, reqDto.getItemCode());
            if (!isMatch) {
                throw new BizException("请正确输入商品编码，最大支持64位数字或大写字母。");
            }
            // 检测商品编码是否存在
            List<ItemEo> itemEos = itemDas.filter().eq("code", reqDto.getItemCode()).list();
            if (CollectionUtil.isNotEmpty(itemEos)) {
                throw new BizException("商品编码已存在，请重新输入。");
            }
            itemCode = reqDto.getItemCode();
        }

        ItemEo itemEo = ItemEo.newInstance();
        itemEo.setCode(itemCode);
        setBundleItem(itemEo, reqDto);
        // The insert fills itemEo's id, which the SKU, media and relation rows below all
        // reference, so it must run first.
        itemDas.insert(itemEo);

        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemEo.getId());
        itemSkuEo.setCode(itemCode);
        itemSkuEo.setName(reqDto.getItemName());
        // attr holds the item serialized to JSON at this point, after setBundleItem and the
        // insert.
        itemSkuEo.setAttr(JSON.toJSONString(itemEo));
        itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
        itemSkuDas.insert(itemSkuEo);

        List<ItemMediasEo> mEoList = new ArrayList<>();
        // Media come from the request, and each is tied to the new item and SKU before one batch
        // insert.
        CubeBeanUtils.copyCollection(mEoList,reqDto.getMedias(),ItemMediasEo.class);
        mEoList.forEach(v -> {
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEo.getId());
        });
        itemMediasDas.insertBatch(mEoList);
        List<ItemMediasRespDto> mediasRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(mediasRespDtos, mEoList, ItemMediasRespDto.class);

        List<RItemBundleEo> bundleEos = new ArrayList<>();
        CubeBeanUtils.copyCollection(bundleEos,reqDto.getBundleReqDtos(),RItemBundleEo.class);
        bundleEos.forEach(v -> {
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEo.getId());
            // subSkuId is the first SKU found for the sub item, or null when the sub item has
            // none.
            List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(v.getSubItemId());
            v.setSubSkuId(CollectionUtils.isEmpty(skuEoList) ? null : skuEoList.get(0).getId());
            // Total price is quantity times unit price, rounded half-up to two places, with a
            // missing quantity or price counted as zero: 3 × 19.995 = 59.985 becomes 59.99.
            BigDecimal num = Objects.isNull(v.getNum()) ? BigDecimal.ZERO : new BigDecimal(v.getNum().intValue());
            BigDecimal unitPrice = Objects.isNull(v.getUnitPrice()) ? BigDecimal.ZERO : v.getUnitPrice();
            v.setTotalPrice(num.multiply(unitPrice).setScale(2, BigDecimal.ROUND_HALF_UP));
        });
        rItemBundleDas.insertBatch(bundleEos);
        BundlesRespDto bundlesRespDto = new BundlesRespDto();
        bundlesRespDto.setItemId(itemEo.getId());
        bundlesRespDto.setItemCode(itemCode);
        bundlesRespDto.setSkuId(itemSkuEo.getId());
        // The SKU code equals the item code, so both code fields of the response carry the same
        // value.
        bundlesRespDto.setSkuCode(itemCode);
        bundlesRespDto.setDirPrefixId(reqDto.getDirPrefixId());

        // Clears cached entries matching the item_ prefix and then the item_trade_ prefix, after
        // all writes are done.
        cacheService.delCacheByPattern("item_", "*");
        // 清除商品交易缓存
        cacheService.delCacheByPattern("item_trade_", "*");
        return bundlesRespDto;
    }

    /**
     * Fills the item fields from the request: detail copies brief, status is PUBLISHED, type
     * COMB_ITEM and bus type COMMON_ITEM. The category fields are then derived from the two id
     * paths.
     */
    private void setBundleItem(ItemEo itemEo, ItemBundlesReqDto reqDto) {
        itemEo.setName(reqDto.getItemName());
        itemEo.setDisplayName(reqDto.getItemName());
        itemEo.setBrief(reqDto.getBrief());
        itemEo.setDetail(reqDto.getBrief());
        itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
        itemEo.setType(ItemType.COMB_ITEM.getStatus());
        itemEo.setBusType(BusType.COMMON_ITEM.getCode());
        // 国内B2B显示价, 内部B2B显示
        itemEo.setDomesticB2b(reqDto.getDomesticB2b());
        itemEo.setInternalB2b(reqDto.getInternalB2b());
        itemEo.setSpecContent(reqDto.getSpecContent());
        // 前端分类并放一级二级和末级
        if (!CollectionUtils.isEmpty(reqDto.getDirIds())) {
            List<String> dirIds = reqDto.getDirIds();
            // With one id, that directory fills the large, second, third and class-level fields
            // alike, and it becomes dirId even when no directory with that id exists.
            if (dirIds.size() == 1) {
                itemEo.setDirId(Long.valueOf(dirIds.get(0)));
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirIds.get(0)));
                if (dirEo != null) {
                    itemEo.setDirName(dirEo.getName());
                    // 一级类目
                    itemEo.setProdLargeClass(dirEo.getName());
                    itemEo.setProdLargeCode(dirEo.getCode());
                    // 二级类目
                    itemEo.setProdSecCode(dirEo.getCode());
                    itemEo.setProdSecClassify(dirEo.getName());
                    // 三级类目
                    itemEo.setProdClassCode(dirEo.getCode());
                    itemEo.setProdClassName(dirEo.getName());
                    itemEo.setProdThrCode(dirEo.getCode());
                    itemEo.setProdThrClassify(dirEo.getName());
                }
            } else if (dirIds.size() > 1) {
                // All ids are loaded in one query and keyed by id, keeping the first on
                // duplicates. Positions then map to levels: index 0 is large, index 1 is second,
                // size-2 is third and the last is the leaf. For [10,20,30] that gives large 10,
                // second 20, third 20 and leaf 30; for [10,20] the third level is 10.
                List<DirEo> dirEos = dirDas.selectByIds(dirIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                // If none of the ids exist, the map is empty and every level field stays unset; a
                // single missing id leaves only its own fields null.
                if (!CollectionUtils.isEmpty(dirEoMap)) {
                    // 一级类目
                    itemEo.setProdLargeCode(dirEoMap.get(Long.valueOf(dirIds.get(0))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(0))).getCode() : null);
                    itemEo.setProdLargeClass(dirEoMap.get(Long.valueOf(dirIds.get(0))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(0))).getName() : null);
                    // 二级类目
                    itemEo.setProdSecCode(dirEoMap.get(Long.valueOf(dirIds.get(1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(1))).getCode() : null);
                    itemEo.setProdSecClassify(dirEoMap.get(Long.valueOf(dirIds.get(1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(1))).getName() : null);
                    // 三级类目
                    itemEo.setProdThrCode(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 2))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 2))).getCode() : null);
                    itemEo.setProdThrClassify(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 2))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 2))).getName() : null);
                    // 末级类目
                    itemEo.setDirId(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))).getId() : null);
                    itemEo.setDirName(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))).getName() : null);
                    itemEo.setProdClassCode(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))).getCode() : null);
                    itemEo.setProdClassName(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))).getName() : null);
                }
            }
            // The full path is stored comma-joined, e.g. "10,20,30", and the query methods split
            // it back.
            itemEo.setDirLevel(String.join(",", reqDto.getDirIds()));
        }

        // 前台类目
        if (!CollectionUtils.isEmpty(reqDto.getDirPrefixIds())) {
            List<String> dirPrefixIds = reqDto.getDirPrefixIds();
            if (dirPrefixIds.size() == 1) {
                // With one id, the prefix fields are set only when that directory exists.
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
                if (dirEo != null) {
                    itemEo.setDirPrefixId(dirEo.getId());
                    itemEo.setDirPrefixName(dirEo.getName());
                }
            } else if (dirPrefixIds.size() > 1) {
                List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if (!CollectionUtils.isEmpty(dirEoMap)) {
                    itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getId() : null);
                    itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getName() : null);
                }
            }
            itemEo.setDirPrefixLevel(String.join(",", reqDto.getDirPrefixIds()));
        }
    }

    /**
     * Rewrites an existing bundle in place. The item fields are updated first; then media and
     * relation rows are logically deleted and reinserted from the request, and the SKU's bundles
     * JSON and name are refreshed. Throws ITEM_DATA_NOT_EXIST when the item id is unknown.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long editItemExtBundles(ItemBundlesReqDto reqDto) {
        ItemEo itemEo = itemDas.selectByPrimaryKey(reqDto.getItemId());
        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        itemEo.setName(reqDto.getItemName());
        // 国内B2B显示价, 内部B2B显示
        itemEo.setDomesticB2b(reqDto.getDomesticB2b());
        itemEo.setInternalB2b(reqDto.getInternalB2b());
        itemEo.setSpecContent(reqDto.getSpecContent());
        itemEo.setBrief(reqDto.getBrief());
        // 前端分类并放一级二级和末级
        if (!CollectionUtils.isEmpty(reqDto.getDirIds())) {
            List<String> dirIds = reqDto.getDirIds();
            if (dirIds.size() == 1) {
                itemEo.setDirId(Long.valueOf(dirIds.get(0)));
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirIds.get(0)));
                itemEo.setDirName(dirEo != null ? dirEo.getName() : null);
                // 一级类目
                itemEo.setProdLargeClass(dirEo != null ? dirEo.getName() : null);
                // 二级类目
                itemEo.setProdSecClassify(dirEo != null ? dirEo.getName() : null);
                // 三级类目
                itemEo.setProdClassCode(dirEo != null ? dirEo.getCode() : null);
                itemEo.setProdClassName(dirEo != null ? dirEo.getName() : null);
            } else if (dirIds.size() > 1) {
                List<DirEo> dirEos = dirDas.selectByIds(dirIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if (!CollectionUtils.isEmpty(dirEoMap)) {
                    // 一级类目
                    itemEo.setProdLargeClass(dirEoMap.get(Long.valueOf(dirIds.get(0))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(0))).getName() : null);
                    // 二级类目
                    itemEo.setProdSecClassify(dirEoMap.get(Long.valueOf(dirIds.get(1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(1))).getName() : null);
                    // 末级类目
                    itemEo.setDirId(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))).getId() : null);
                    itemEo.setDirName(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))).getName() : null);
                    // 三级类目
                    itemEo.setProdClassCode(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))).getCode() : null);
                    itemEo.setProdClassName(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size() - 1))).getName() : null);
                }
            }
            itemEo.setDirLevel(String.join(",", reqDto.getDirIds()));
        } else {
            // An empty path clears the leaf directory id and name, while dirLevel keeps its
            // previous value.
            itemEo.setDirName(null);
            itemEo.setDirId(null);
        }

        // 前台类目
        if (!CollectionUtils.isEmpty(reqDto.getDirPrefixIds())) {
            List<String> dirPrefixIds = reqDto.getDirPrefixIds();
            if (dirPrefixIds.size() == 1) {
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
                if (dirEo != null) {
                    itemEo.setDirPrefixId(dirEo.getId());
                    itemEo.setDirPrefixName(dirEo.getName());
                }
            } else if (dirPrefixIds.size() > 1) {
                List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if (!CollectionUtils.isEmpty(dirEoMap)) {
                    itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getId() : null);
                    itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getName() : null);
                }
            }
            itemEo.setDirPrefixLevel(String.join(",", reqDto.getDirPrefixIds()));
        }
        // The item row is written before its child rows are replaced.
        itemDas.updateSelective(itemEo);

        //删除上次的媒体信息
        ItemMediasEo mediasEo = new ItemMediasEo();
        mediasEo.setItemId(itemEo.getId());
        // All media of the item are logically deleted by example, so the request's media list
        // replaces them entirely; an empty list leaves the item with no media.
        itemMediasDas.logicDelete(mediasEo);
        // Media and relation rows attach to the item's first SKU, so the item needs at least one
        // SKU whenever the request carries media or sub items.
        List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
        if (!CollectionUtils.isEmpty(itemSkuEos)) {
            ItemSkuEo itemSkuEo = itemSkuEos.get(0);
            itemSkuEo.setName(reqDto.getItemName());
        }

        List<ItemMediasEo> mEoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(mEoList,reqDto.getMedias(),ItemMediasEo.class);
        mEoList.forEach(v -> {
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEos.get(0).getId());
        });
        itemMediasDas.insertBatch(mEoList);

        RItemBundleEo bundleEo = new RItemBundleEo();
        bundleEo.setItemId(itemEo.getId());
        // Existing relation rows are logically deleted before the new set is inserted, so the
        // request must list every sub item, not only the changed ones.
        rItemBundleDas.logicDelete(bundleEo);

        List<RItemBundleEo> bundleEos = new ArrayList<>();
        CubeBeanUtils.copyCollection(bundleEos, reqDto.getBundleReqDtos(), RItemBundleEo.class);
        bundleEos.forEach(v -> {
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEos.get(0).getId());
            List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(v.getSubItemId());
            v.setSubSkuId(CollectionUtils.isEmpty(skuEoList) ? null : skuEoList.get(0).getId());
            BigDecimal num = Objects.isNull(v.getNum()) ? BigDecimal.ZERO : new BigDecimal(v.getNum().intValue());
            BigDecimal unitPrice = Objects.isNull(v.getUnitPrice()) ? BigDecimal.ZERO : v.getUnitPrice();
            v.setTotalPrice(num.multiply(unitPrice).setScale(2, BigDecimal.ROUND_HALF_UP));
        });
        rItemBundleDas.insertBatch(bundleEos);

        // 组合商品变更，修改sku中的bundles值
        ItemSkuEo itemSkuEo = itemSkuDas.filter().in("code", itemEo.getCode()).one();
        itemSkuEo.setBundles(JSON.toJSONString(bundleEos));
        itemSkuEo.setName(reqDto.getItemName());
        itemSkuDas.updateSelective(itemSkuEo);

        cacheService.delCacheByPattern("item_", "*");
        // 清除商品交易缓存
        cacheService.delCacheByPattern("item_trade_", "*");
        return itemEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBundleItem(Long id, Long itemId) {
        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        // 已被使用的组合商品不能删除
        if (null != itemEo.getItemUse() && ItemConstant.ITEM_USE == itemEo.getItemUse()) {
            throw new BizException("组合商品已被使用，无法删除");
        }
        ShelfEo shelfEo = shelfDas.selectByPrimaryKey(id);
        if (shelfEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_SHELF_EXIST.getCode(), ItemExtExceptionCode.ITEM_NOT_SHELF_EXIST.getMsg());
        }
        // The item, its SKUs and its relation rows are logically deleted together; the shelf
        // record itself is left as it is.
        itemDas.logicDeleteById(itemId);
        ItemSkuEo skuEo = new ItemSkuEo();
        skuEo.setItemId(itemId);
        itemSkuDas.logicDelete(skuEo);
        RItemBundleEo itemBundleEo = new RItemBundleEo();
        itemBundleEo.setItemId(itemId);
        rItemBundleDas.logicDelete(itemBundleEo);

        // 清除商品交易缓存
        cacheService.delCacheByPattern("item_trade_", "*");
    }

    @Override
    @Transactional
    public String removeVattiBundleItem(Long id) {
        ItemEo itemEo = itemDas.filter().eq("id", id).one();
        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        itemDas.deleteById(id);
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", id).list();
        if (CollectionUtil.isNotEmpty(rItemBundleEos)) {
            rItemBundleEos.forEach(rItemBundleEo -> rItemBundleDas.deleteById(rItemBundleEo.getId()));
        }
        return itemEo.getCode();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String importAndShelfItem(ImportDto importDto) {
        List<ItemBundlesExcelReqDto> excelReqDtoList = null;
        try {
            // Any parse failure is logged with its stack trace and rethrown as a BizException
            // carrying ITEM_BUNDLES_IMPORT_PARSING_ERROR.
            excelReqDtoList = EasyPoiExportUtil.parseImportFile(importDto.getUrl(), ItemBundlesExcelReqDto.class);
        } catch (Exception e) {
            logger.error(ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_PARSING_ERROR.getMsg(), Throwables.getStackTraceAsString(e));
            throw new BizException(ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_PARSING_ERROR.getMsg(), e.getMessage());
        }
        // Rows whose bundle code, name, sub-item code and quantity are all blank are dropped, so
        // empty spreadsheet lines are not counted; the Iterator allows removal during the walk.
        Iterator<ItemBundlesExcelReqDto> iterator = excelReqDtoList.iterator();
        while (iterator.hasNext()) {
            ItemBundlesExcelReqDto it = iterator.next();
            if (StringUtils.isBlank(it.getItemCode()) && StringUtils.isBlank(it.getItemName()) && StringUtils.isBlank(it.getSubItemCode()) && StringUtils.isBlank(it.getNum())) {
                iterator.remove();
            }
        }
        // If no rows remain after that filtering, the import fails with ITEM_BUNDLES_IMPORT_ERROR.
        Assert.isTrue(org.apache.commons.collections.CollectionUtils.isNotEmpty(excelReqDtoList), ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_ERROR);
        // Rows with a blank bundle code are left out of the grouping, so they are neither checked
        // nor imported.
        Map<String, List<ItemBundlesExcelReqDto>> itemBundlesExcelRedDtoMap = excelReqDtoList.stream().filter(m -> StringUtils.isNotBlank(m.getItemCode())).collect(Collectors.groupingBy(ItemBundlesExcelReqDto::getItemCode));
        List<ItemBundlesExcelReqDto> bundlesExcelReqDtos = Lists.newArrayList();
        StringBuffer resultMsg = new StringBuffer();
        // itemMap records the codes of groups that failed a check; the second pass imports only
        // groups absent from it.
        Map<String, Object> itemMap = new HashMap<>();
        itemBundlesExcelRedDtoMap.forEach((k, v) -> {
            List<ItemBundlesExcelReqDto> excelReqDtos = v;
            List<String> subItemCodes = excelReqDtos.stream().map(e1 -> e1.getSubItemCode()).collect(Collectors.toList());
            // Repeated sub-item codes within a group reject it: [S1, S1, S2] has size 3 but only 2
            // distinct values.
            long count = subItemCodes.stream().distinct().count();
            if (subItemCodes.size() != count) {
                resultMsg.append("组合商品：" + k + " 导入的商品编码存在相同子商品编码,请检查！");
                itemMap.put(k, v);
                return;
            }
            excelReqDtos.forEach(i -> {
                // Each return below ends only the current row's lambda, so later rows of the same
                // group are still checked and can add further messages for it.
                if (StringUtils.isBlank(i.getSubItemCode())) {
                    resultMsg.append("组合商品：" + k + " 对应的子商品编码为空；");
                    itemMap.put(k, v);
                    return;
                }
                ItemEo itemEo = itemDas.filter().eq("code", i.getSubItemCode()).one();
                if (null == itemEo) {
                    resultMsg.append("组合商品：" + k + " 对应的子商品：" + i.getSubItemCode() + " 商品编码不存在；");
                    itemMap.put(k, v);
                    return;
                }
                if (StringUtils.isBlank(i.getNum())) {
                    resultMsg.append("组合商品：" + k + " 对应的子商品：" + i.getSubItemCode() + " 数量为空；");
                    itemMap.put(k, v);
                    return;
                }
                // The quantity must consist of digits only: "12" passes, while "1.5" and "-1"
                // fail.
                if (!i.getNum().matches("[0-9]*")) {
                    resultMsg.append("组合商品：" + k + " 对应的子商品：" + i.getSubItemCode() + " 数量必须为数字；");
                    itemMap.put(k, v);
                    return;
                }
            });
        });
        // Second pass over the groups that passed: each row is filled with its sub item's id,
        // name, code and SKU id.
        itemBundlesExcelRedDtoMap.forEach((k, v) -> {
            if (!itemMap.containsKey(k)) {
                List<ItemBundlesExcelReqDto> excelReqDtos = v;
                excelReqDtos.forEach(i -> {
                    ItemEo itemEo = itemDas.filter().eq("code", i.getSubItemCode()).one();
                    // A sub item's SKU is looked up by the sub item's own code first, and by the
                    // sub item's id when no SKU has that code.
                    ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code", i.getSubItemCode()).one();
                    if (null == itemSkuEo) {
                        List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(itemEo.getId());
                        itemSkuEo = CollectionUtils.isEmpty(skuEoList) ? null : skuEoList.get(0);
                    }
                    i.setSubSkuId(itemSkuEo != null ? itemSkuEo.getId() : null);
                    i.setSubItemCode(itemEo.getCode());
                    i.setSubItemId(itemEo.getId());
                    i.setSubItemName(itemEo.getName());
                    bundlesExcelReqDtos.add(i);
                });
            }
        });

        // Receives only rows from groups that passed, possibly none, and runs inside this method's
        // transaction.
        importBumdlesItemsAndOnShelf(bundlesExcelReqDtos);

        if (resultMsg.length() > 0) {
            return resultMsg.toString();
        }
        return "0";
    }

    /**
     * Three steps in order: group the rows into bundle requests, upsert the bundles and their
     * SKUs, then shelve each one. The shelf step needs the item and SKU ids that the upsert
     * returns.
     */
    public void importBumdlesItemsAndOnShelf(List<ItemBundlesExcelReqDto> excelReqDtoList) {
        logger.info("组合商品导入数据：{}", JSON.toJSONString(excelReqDtoList));
        // 构造组合商品
        List<ItemBundlesReqDto> bundlesReqDtos = dealBundlesExcelData(excelReqDtoList);
        // 入库组合商品
        List<ItemExtendOnShelfReqDto> extendOnShelfReqDtos = saveBatchBundlesItem(bundlesReqDtos);
        // 上架组合商品
        logger.info("extendOnShelfReqDtos：{}", JSON.toJSONString(extendOnShelfReqDtos));
        batchOnShelfItem(extendOnShelfReqDtos);
    }

    @Override
    public void batchOnShelfItem(List<ItemExtendOnShelfReqDto> extendOnShelfReqDtos) {
        List<ItemShelfReqDto> lists = new ArrayList<>();
        extendOnShelfReqDtos.forEach(v -> {
            ItemConstant.SHELF_ADDRESS.forEach(i -> {
                ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                // 商品ID
                itemShelfReqDto.setItemId(v.getItemId());
                // 商品类型
                itemShelfReqDto.setItemType(ItemTypeEnum.BUNDLE.getType());

                itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                itemShelfReqDto.setShelfAddress(i);
                // 商品品类为组合商品前台类目
                itemShelfReqDto.setDirId(v.getDirPrefixId());
                itemShelfReqDto.setSkuId(v.getSkuId());
                lists.add(itemShelfReqDto);
            });
        });
        if (!CollectionUtils.isEmpty(lists)) {
            // 每个货架地址各上架一次
            itemExtShelfService.onShelfOperation(lists, false, null);
        }
        List<Long> ids = extendOnShelfReqDtos.stream().map(ItemExtendOnShelfReqDto::getItemId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(ids)) {
            ids.forEach(v->{
                // Each item is reloaded by id, one query per item, and must exist.
                ItemEo itemEo = itemDas.filter().eq("id",v).one();
                itemEo.setShopId(ItemConstant.SHOP_ID);
                itemEo.setStatus(ItemStatus.ON_LINE.getStatus());
                itemDas.updateSelective(itemEo);
            });
        }
        // Channel-platform links are created in a task handed to ExecutorUtils.execute after the
        // items are updated. The task reads each item's shelf rows and links all of their ids to
        // the item's SKU.
        ExecutorUtils.execute(() -> {
            // 商品上架之后，异步关联商品渠道平台
            extendOnShelfReqDtos.forEach(v -> {
                List<ShelfEo> shelfEos = shelfDas.filter().in("item_id", v.getItemId()).list();
                if (!CollectionUtils.isEmpty(shelfEos)) {
                    iItemChannelService.batchAddItemPlatform(v.getItemId(), v.getSkuId(), shelfEos.stream().map(BaseEo::getId).collect(Collectors.toList()));
                }
            });
        });
    }

    @Override
    public void batchShelfItemByCode(List<String> codes) {
        List<ItemShelfReqDto> lists = new ArrayList<>();
        List<ItemEo> itemEoList = itemDas.filter().in("code", codes).list();
        List<ItemSkuEo> itemSkuEoList = Lists.newArrayList();
        // 查询要上架的前台类目
        if (!CollectionUtils.isEmpty(itemEoList)) {
            // The front-category directory must exist, since its id is read for every request
            // built below.
            DirEo dirEo = dirDas.selectByPrimaryKey(FRONT_CATEGORY_ID);
            itemSkuEoList = itemSkuDas.filter().in("code", codes).list();
            // SKUs are matched by the same codes and keyed by item id, keeping the first for each
            // item. An item without such a SKU falls back to its first SKU by item id, and to a
            // null SKU id when it has none.
            Map<Long, ItemSkuEo> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(), (k1, k2) -> k1));
            itemEoList.forEach(v -> {
                List<ItemSkuEo> ownSkus = itemSkuEoMap.containsKey(v.getId()) ? Collections.singletonList(itemSkuEoMap.get(v.getId())) : itemSkuDas.selectByItemId(v.getId());
                Long skuId = CollectionUtils.isEmpty(ownSkus) ? null : ownSkus.get(0).getId();
                ItemConstant.SHELF_ADDRESS.forEach(i -> {
                    ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                    itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                    itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                    // 商品ID
                    itemShelfReqDto.setItemId(v.getId());
                    // 商品类型
                    itemShelfReqDto.setItemType(v.getType());

                    itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                    itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                    itemShelfReqDto.setShelfAddress(i);
                    // 商品品类为组合商品前台类目
                    itemShelfReqDto.setDirId(dirEo.getId());
                    itemShelfReqDto.setSkuId(skuId);
                    lists.add(itemShelfReqDto);
                });
            });
            if (!CollectionUtils.isEmpty(lists)) {
                // 每个货架地址各上架一次
                itemExtShelfService.onShelfOperation(lists, false, null);
            }

        }

    }

    /**
     * Checks a user-supplied item code: it must be non-blank, consist of 1 to 64 digits or
     * upper-case letters matched over the whole string, and not already belong to an item. Throws
     * BizException otherwise.
     */
    private void checkItemCode(String itemCode) {
        if (StringUtils.isBlank(itemCode)) {
            throw new BizException("商品编码不能为空！");
        }
        String pattern = "^[0-9A-Z]{1,64}";
        boolean isMatch = Pattern.matches(pattern, itemCode);
        if (!isMatch) {
            throw new BizException("请正确输入商品编码，最大支持64位数字或大写字母。");
        }
        // 检测商品编码是否存在
        List<ItemEo> itemEos = itemDas.filter().eq("code", itemCode).list();
        if (CollectionUtil.isNotEmpty(itemEos)) {
            throw new BizException("商品编码已存在，请重新输入。");
        }
    }

    /**
     * Fills a bundle response from an item row. It combines a bean copy, explicit ids and names,
     * directory names from lookups, id paths split from their comma-joined form, media rows, and
     * relation rows that each carry supply prices.
     */
    private void assembleItemBundlesRespDto(ItemBundlesRespDto respDto, ItemEo itemEo) {
        BeanUtils.copyProperties(itemEo, respDto);
        respDto.setId(itemEo.getId());
        respDto.setItemId(itemEo.getId());
        respDto.setItemCode(itemEo.getCode());
        respDto.setItemName(itemEo.getName());
        respDto.setDirId(itemEo.getDirId());
        DirEo dirEo = dirDas.filter().eq("id", itemEo.getDirId()).one();
        respDto.setDirName(dirEo != null ? dirEo.getName() : null);
        respDto.setDirPrefixId(itemEo.getDirPrefixId());
        DirEo dirPrefixEo = dirDas.filter().eq("id", itemEo.getDirPrefixId()).one();
        respDto.setDirPrefixName(dirPrefixEo != null ? dirPrefixEo.getName() : null);
        respDto.setDomesticB2b(itemEo.getDomesticB2b());
        respDto.setInternalB2b(itemEo.getInternalB2b());
        respDto.setSpecContent(itemEo.getSpecContent());
        respDto.setBrief(itemEo.getBrief());
        respDto.setDirIds(StringUtils.isNotBlank(itemEo.getDirLevel()) ? Arrays.asList(itemEo.getDirLevel().split(",")) : null);
        respDto.setDirPrefixIds(StringUtils.isNotBlank(itemEo.getDirPrefixLevel()) ? Arrays.asList(itemEo.getDirPrefixLevel().split(",")) : null);
        // 销售分组
        if (StringUtils.isNotBlank(itemEo.getSaleGroup())) {
            respDto.setSaleGroup(itemEo.getSaleGroup());
        }
        respDto.setProdLargeClass(itemEo.getProdLargeClass());
        List<ItemMediasRespDto> mediasRespDtos = new ArrayList<>();
        List<ItemMediasEo> mediasEos = itemMediasDas.filter().eq("item_id", itemEo.getId()).list();
        CubeBeanUtils.copyCollection(mediasRespDtos, mediasEos, ItemMediasRespDto.class);
        respDto.setMedias(mediasRespDtos);
        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().eq("item_id", itemEo.getId()).list();
        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
        // Issues one supply-price query per relation row, keyed by the sub-item code and the
        // bundle's code.
        bundleReqDtos.stream().forEach(o -> {
            List<ItemBundlesSupplyPriceRespDto> supplyPriceRespDtos = irItemRundleSupplyPriceService.queryBySubItemId(o.getSubItemCode(), itemEo.getCode());
            o.setSupplyPriceList(supplyPriceRespDtos);
        });
        respDto.setBundleReqDtos(bundleReqDtos);
    }

    /**
     * Supplies both generated codes and primary keys assigned before batch inserts, so rows can
     * reference each other before they are written.
     */
    private Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * 构造组合商品
     */
    private List<ItemBundlesReqDto> dealBundlesExcelData(List<ItemBundlesExcelReqDto> excelReqDtoList) {
        // Turns flat rows into one ItemBundlesReqDto per bundle code, in first-seen order, each
        // holding its rows as RItemBundleReqDto sub items. For example, rows A/S1, A/S2 and B/S3
        // give bundle A with S1 and S2, and bundle B with S3.
        List<ItemBundlesReqDto> bundlesReqDtos = Lists.newArrayList();
        Map composeItem = new HashMap(16);
        List composeItemList = Lists.newArrayList();
        Map subItem = new HashMap(16);
        List subItemList = Lists.newArrayList();

        excelReqDtoList.forEach(v -> {
            String itemCode = v.getItemCode();
            // composeItem only records that a code has been seen, so the first row of each code
            // supplies the bundle's name and directory.
            if (composeItem.get(itemCode) == null) {
                // 组合商品结构
                Map compose = new HashMap(16);
                compose.put("itemCode", itemCode);
                compose.put("itemName", v.getItemName());
                compose.put("dirId", v.getDirId());
                compose.put("dirName", v.getDirName());
                composeItemList.add(compose);
                composeItem.put(itemCode, composeItemList);
            }
            // randId is a fresh distributed id for each row, so the check below passes every time
            // and every row becomes a sub item; the bundle code stored on it is the join key.
            String randId = String.valueOf(this.getId());
            if (subItem.get(randId) == null) {
                // 构造子商品,ItemCode为了和组合商品一对一关系
                Map sub = new HashMap(16);
                sub.put("itemCode", itemCode);
                sub.put("randId", randId);
                sub.put("subItemCode", v.getSubItemCode());
                sub.put("subItemName", v.getSubItemName());
                sub.put("subItemId", v.getSubItemId());
                sub.put("subSkuId", v.getSubSkuId());
                sub.put("num", v.getNum());
                subItemList.add(sub);
                subItem.put(randId, subItemList);
            }
        });
        List result = new ArrayList<>();
        // The nested loop attaches each sub item to the bundle with the same code and strips the
        // join key and randId, which are not part of the result.
        for (int i = 0; i < composeItemList.size(); i++) {
            Map parent = (Map) composeItemList.get(i);
            List children = new ArrayList<>();
            for (int j = 0; j < subItemList.size(); j++) {
                Map child = (Map) subItemList.get(j);
                if (Convert.toStr(parent.get("itemCode")).equals(Convert.toStr(child.get("itemCode")))) {
                    child.remove("itemCode");
                    child.remove("randId");
                    children.add(child);
                }
            }
            parent.put("bundleReqDtos", children);
            result.add(parent);
        }
        logger.info("数据转换结果reulst：{}", JSON.toJSONString(result));
        if (!CollectionUtils.isEmpty(result)) {
            for (int i = 0; i < result.size(); i++) {
                Map map = (Map) result.get(i);
                // Each map is serialized to JSON and read back into the DTO types, which binds
                // keys to fields by name; bundleReqDtos is parsed separately as a list of
                // RItemBundleReqDto.
                ItemBundlesReqDto reqDto = JSON.parseObject(JSON.toJSONString(map), ItemBundlesReqDto.class);
                List<RItemBundleReqDto> reqDtoList = JSONArray.parseArray(JSON.toJSONString(map.get("bundleReqDtos")), RItemBundleReqDto.class);
                reqDto.setBundleReqDtos(reqDtoList);
                bundlesReqDtos.add(reqDto);
            }
        }
        logger.info("bundlesReqDtos：{}", JSON.toJSONString(bundlesReqDtos));
        return bundlesReqDtos;
    }


    /**
     * Upserts each bundle by code. Existing items and SKUs are updated immediately, while new ones
     * get ids up front and are batch-inserted after the loop. Every bundle is filed under the
     * front category and has its relation rows deleted and rebuilt. Returns one shelf request per
     * bundle with its item, SKU and front-category ids.
     */
    @Transactional(rollbackFor = Exception.class)
    public List<ItemExtendOnShelfReqDto> saveBatchBundlesItem(List<ItemBundlesReqDto> reqDtoList) {
        List<ItemExtendOnShelfReqDto> extendOnShelfReqDtos = Lists.newArrayList();

        // 查询前台类目
        DirEo dirEo = dirDas.selectByPrimaryKey(FRONT_CATEGORY_ID);
        // 商品集合
        List<ItemEo> itemEoList = Lists.newArrayList();

        List<ItemSkuEo> itemSkuEoList = Lists.newArrayList();

        List<RItemBundleEo> rItemBundleEoList = Lists.newArrayList();
        reqDtoList.forEach(v -> {
            ItemExtendOnShelfReqDto onShelfReqDto = new ItemExtendOnShelfReqDto();
            // 组合商品表更新或新增
            ItemEo itemEo = itemDas.filter().eq("code", v.getItemCode()).one();
            boolean flag = false;
            if (null == itemEo) {
                itemEo = ItemEo.newInstance();
                // The id is set before the insert so the SKU and relation rows built in this
                // iteration can reference it.
                itemEo.setId(getId());
                flag = true;
            }
            itemEo.setCode(v.getItemCode());
            itemEo.setName(v.getItemName());
            itemEo.setDisplayName(v.getItemName());
            itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
            itemEo.setType(ItemType.COMB_ITEM.getStatus());
            itemEo.setBusType(BusType.COMMON_ITEM.getCode());
            // 前台类目
            List<DirCategoryRespDto> parentCategory = JSON.parseArray(JSON.toJSONString(itemExtShelfDas.queryParentCategorys(FRONT_CATEGORY_ID)), DirCategoryRespDto.class);
            List<String> prefixIds = parentCategory.stream().map(DirCategoryRespDto::getId).distinct().collect(Collectors.toList()).stream().map(s -> String.valueOf(s)).collect(Collectors.toList());
            Collections.reverse(prefixIds);
            itemEo.setDirPrefixId(FRONT_CATEGORY_ID);
            itemEo.setDirPrefixName(dirEo != null ? dirEo.getName() : null);
            itemEo.setDirPrefixLevel(String.join(",", prefixIds));
            itemEo.setShopId(ItemConstant.SHOP_ID);
            // Existing items are updated now; new ones wait in itemEoList for the batch insert
            // below.
            if (!flag) {
                itemDas.updateSelective(itemEo);
            } else {
                itemEoList.add(itemEo);
            }

            // 商品SKU更新或新增
            ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code", v.getItemCode()).one();
            boolean skuFlag = false;
            if (null == itemSkuEo) {
                itemSkuEo = ItemSkuEo.newInstance();
                itemSkuEo.setId(getId());
                skuFlag = true;
            }
            itemSkuEo.setItemId(itemEo.getId());
            itemSkuEo.setCode(v.getItemCode());
            itemSkuEo.setName(v.getItemName());
            itemSkuEo.setAttr(JSON.toJSONString(itemEo));
            itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
            if (!skuFlag) {
                itemSkuDas.updateSelective(itemSkuEo);
            } else {
                itemSkuEoList.add(itemSkuEo);
            }

            // 组合商品关联表维护--先删除，然后在更新
            RItemBundleEo rItemBundleEo = new RItemBundleEo();
            rItemBundleEo.setItemId(itemEo.getId());
            // Relation rows are removed with delete rather than logicDelete before the new ones
            // are queued; unlike addItemExtBundles, no total price is computed for them.
            rItemBundleDas.delete(rItemBundleEo);
            List<RItemBundleEo> bundleEos = new ArrayList<>();
            CubeBeanUtils.copyCollection(bundleEos, v.getBundleReqDtos(), RItemBundleEo.class);
            ItemEo finalItemEo = itemEo;
            ItemSkuEo finalItemSkuEo = itemSkuEo;
            bundleEos.forEach(i -> {
                i.setItemId(finalItemEo.getId());
                i.setSkuId(finalItemSkuEo.getId());
            });
            rItemBundleEoList.addAll(bundleEos);
            // Falls back to FRONT_CATEGORY_ID itself when that directory row was not found.
            onShelfReqDto.setDirPrefixId(dirEo != null ? dirEo.getId() : FRONT_CATEGORY_ID);
            onShelfReqDto.setItemId(itemEo.getId());
            onShelfReqDto.setSkuId(itemSkuEo.getId());
            onShelfReqDto.setItemCode(v.getItemCode());
            extendOnShelfReqDtos.add(onShelfReqDto);
        });
        // 批量插入新增的商品及SKU
        if (!CollectionUtils.isEmpty(itemEoList)) {
            // Items are inserted before SKUs and relation rows, and the inserts run only for the
            // rows created in this call.
            itemDas.insertBatch(itemEoList);
        }
        if (!CollectionUtils.isEmpty(itemSkuEoList)) {
            itemSkuDas.insertBatch(itemSkuEoList);
        }
        // 批量插入组合商品关联表
        rItemBundleDas.insertBatch(rItemBundleEoList);

        // Only the item_trade_ cache prefix is cleared on this path.
        cacheService.delCacheByPattern("item_trade_", "*");

        return extendOnShelfReqDtos;
    }

    @Override
    public void itemUse(Long itemId) {
        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        if(null != itemEo && ItemConstant.ITEM_USE == itemEo.getItemUse()) {
            throw new BizException("组合商品已被使用，无法删除");
        }
    }

    @Override
    public List<RItemBundleRespDto> queryRItemBundleByItemIds(List<Long> itemIdList) {
        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id", itemIdList).list();
        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
        return bundleReqDtos;
    }

    @Override
    public List<RItemBundleQueryRespDto> queryRItemBundleBySkuCodes(List<String> skuCodeList) {
        logger.info("queryRItemBundleBySkuCodes query skuCodeList={}", skuCodeList);
        List<RItemBundleQueryRespDto> retDtoList = new ArrayList<>();

        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("code", skuCodeList).list();
        List<Long> itemIdList = itemSkuEoList.stream().map(sku -> sku.getItemId()).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(itemIdList)) {
            //查询组合商品里面子商品数据
            List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id",itemIdList).list();
            bundleEos.forEach(bundleEo -> {
                RItemBundleQueryRespDto retDto = new RItemBundleQueryRespDto();
                DtoHelper.eo2Dto(bundleEo,retDto);
                retDto.setUnitPrice(Objects.isNull(bundleEo.getUnitPrice()) ? BigDecimal.ZERO : bundleEo.getUnitPrice());
                // 设置主商品编码
                Optional<ItemSkuEo> sku = itemSkuEoList.stream().filter(skuEo -> skuEo.getId().equals(bundleEo.getSkuId())).findFirst();
                if(sku.isPresent()) {
                    retDto.setSkuCode(sku.get().getCode());
                }
                retDtoList.add(retDto);
            });
        } else {
            logger.info("queryRItemBundleBySkuCodes get itemids null");
        }
        return  retDtoList;
    }

    @Override
    public List<RItemBundleQueryRespDto> queryBundleItemSku(List<String >skuCodeList){

        logger.info("queryRItemBundleBySkuCodes query skuCodeList={}", skuCodeList);
        List<RItemBundleQueryRespDto> retDtoList = new ArrayList<>();

        List<ItemEo> itemEoList = itemDas.filter().select("id","code"
        ).in("code",skuCodeList).eq("type",ItemType.COMB_ITEM.getStatus()).list();

        List<Long> itemIds = itemEoList.stream().map(ItemEo::getId).distinct().collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(itemIds)) {
            //查询组合商品里面子商品数据
            List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id", itemIds).list();
            bundleEos.forEach(bundleEo -> {
                RItemBundleQueryRespDto retDto = new RItemBundleQueryRespDto();
                DtoHelper.eo2Dto(bundleEo,retDto);
                retDto.setUnitPrice(Objects.isNull(bundleEo.getUnitPrice()) ? BigDecimal.ZERO : bundleEo.getUnitPrice());
                // 设置主商品编码
                Optional<ItemEo> sku = itemEoList.stream().filter(skuEo -> skuEo.getId().equals(bundleEo.getItemId())).findFirst();
                if(sku.isPresent()) {
                    retDto.setSkuCode(sku.get().getCode());
                }
                retDtoList.add(retDto);
            });
        } else {
            logger.info("queryRItemBundleBySkuCodes get itemids null");
        }
        return  retDtoList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchImportBundleItem(List<ItemBundlesReqDto> reqDtos) {
        if (CollectionUtils.isEmpty(reqDtos)) {
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_NOT_EXIST.getMsg());
        }
        List<ItemEo> itemEos = new ArrayList<>();
        List<ItemSkuEo> itemSkuEos = new ArrayList<>();
        List<RItemBundleEo> rItemBundleEos = new ArrayList<>();
        List<ItemExtendOnShelfReqDto> onShelfReqDtos = Lists.newArrayList();
        reqDtos.forEach(v -> {
            ItemExtendOnShelfReqDto onShelfReqDto = new ItemExtendOnShelfReqDto();
            // Ids come from getId so the SKU and relation rows can point at the item before the
            // batch insert; no shop id, bus type or category is set here.
            ItemEo itemEo = new ItemEo();
            itemEo.setId(getId());
            itemEo.setCode(v.getItemCode());
            itemEo.setName(v.getItemName());
            itemEo.setDisplayName(v.getItemName());
            itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
            itemEo.setType(ItemType.COMB_ITEM.getStatus());
            itemEos.add(itemEo);

            ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
            itemSkuEo.setId(getId());
            itemSkuEo.setItemId(itemEo.getId());
            itemSkuEo.setCode(v.getItemCode());
            itemSkuEo.setName(v.getItemName());
            itemSkuEo.setAttr(JSON.toJSONString(itemEo));
            itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
            itemSkuEos.add(itemSkuEo);

            List<RItemBundleEo> bundleEos = new ArrayList<>();
            CubeBeanUtils.copyCollection(bundleEos,v.getBundleReqDtos(),RItemBundleEo.class);
            bundleEos.forEach(j -> {
                j.setItemId(itemEo.getId());
                j.setSkuId(itemSkuEo.getId());
            });
            rItemBundleEos.addAll(bundleEos);

            onShelfReqDto.setItemId(itemEo.getId());
            onShelfReqDto.setItemCode(itemEo.getCode());
            onShelfReqDto.setSkuId(itemSkuEo.getId());
            onShelfReqDtos.add(onShelfReqDto);
        });
        if (!CollectionUtils.isEmpty(itemEos)) {
            itemDas.insertBatch(itemEos);
            itemSkuDas.insertBatch(itemSkuEos);
            rItemBundleDas.insertBatch(rItemBundleEos);
        }
        logger.info("onShelfReqDtos:{}", JSON.toJSON(onShelfReqDtos));
        if (!CollectionUtils.isEmpty(onShelfReqDtos)) {
            saveShelfRecord(onShelfReqDtos);
        }

    }



    @Transactional(rollbackFor = Exception.class)
    public void saveShelfRecord(List<ItemExtendOnShelfReqDto> onShelfReqDtos) {
        List<ItemShelfReqDto> lists = new ArrayList<>();
        onShelfReqDtos.forEach(v -> {
            ItemConstant.SHELF_ADDRESS.forEach(i -> {
                ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                // 商品ID
                itemShelfReqDto.setItemId(v.getItemId());
                // 商品类型
                itemShelfReqDto.setItemType(ItemTypeEnum.BUNDLE.getType());

                itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                itemShelfReqDto.setShelfAddress(i);
                itemShelfReqDto.setSkuId(v.getSkuId());
                lists.add(itemShelfReqDto);
            });
        });
        // 保存上下架日志
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, lists, ShelfReqDto.class);
        saveShelf(shelfReqDtos, ItemStatus.OFF_SHELF.getStatus());
        List<Long> ids = onShelfReqDtos.stream().map(ItemExtendOnShelfReqDto::getItemId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(ids)) {
            ids.forEach(v->{
                ItemEo itemEo = itemDas.filter().eq("id",v).one();
                itemEo.setShopId(ItemConstant.SHOP_ID);
                itemEo.setStatus(ItemStatus.OFF_SHELF.getStatus());
                itemDas.updateSelective(itemEo);
            });

        }
    }

    /**
     * 保存上下架日志
     *
     * @param shelfReqDtos
     * @param itemStatus
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public List<ShelfEo> saveShelf(List<ShelfReqDto> shelfReqDtos, Integer itemStatus) {
        // Requests that share the same key collapse to the first one, so at most one record per
        // key is built. Shop id, item id and SKU id must be non-null because they are dereferenced
        // to build the key.
        Map<String, ShelfReqDto> shelfMap = shelfReqDtos.stream().collect(Collectors.toMap(
                // 用 商铺id、商品id、商品sku id、货架地址 标识一条货架信息
                shelfReqDto -> shelfReqDto.getShopId().longValue() + shelfReqDto.getItemId().longValue() + shelfReqDto.getSkuId().toString() + shelfReqDto.getShelfAddress(),
                // 当重复的时候，保留第一次的shelfReqDto
                e -> e, (e1, e2) -> e1));
        List<ShelfEo> shelfEoList = new ArrayList<>();
        // One timestamp is taken before the loop, so every record of this call carries the same
        // shelf time.
        Date shelfTime = new Date();
        shelfMap.forEach((k, shelfReqDto) -> {
            ShelfEo shelfQuery = new ShelfEo();
            // The item is loaded once per record for its instance id, tenant id and version, so
            // every item id must exist.
            ItemEo itemEo = itemDas.filter().eq("id", shelfReqDto.getItemId()).one();
            shelfQuery.setItemId(shelfReqDto.getItemId());
            shelfQuery.setSkuId(shelfReqDto.getSkuId());
            shelfQuery.setFreightTemplateId(shelfReqDto.getFreightTemplateId());
            shelfQuery.setShopId(shelfReqDto.getShopId());
            shelfQuery.setInstanceId(itemEo.getInstanceId());
            shelfQuery.setTenantId(itemEo.getTenantId());
            shelfQuery.setSellerId(shelfReqDto.getSellerId());
            shelfQuery.setDistribution(shelfReqDto.getDistribution());
            shelfQuery.setItemType(shelfReqDto.getItemType());
            shelfQuery.setBusType(shelfReqDto.getBusType());
            shelfQuery.setPointsDeduction(shelfReqDto.getPointsDeduction());
            shelfQuery.setOrganizationId(shelfReqDto.getOrganizationId());
            shelfQuery.setOrganizationName(shelfReqDto.getOrganizationName());
            shelfQuery.setShelfTime(shelfTime);
            shelfQuery.setStatus(itemStatus);
            shelfQuery.setType(shelfReqDto.getType());
            shelfQuery.setVersionId(itemEo.getVersion());
            shelfQuery.setShelfAddress(shelfReqDto.getShelfAddress());
            shelfEoList.add(shelfQuery);
        });
        // The batch insert is skipped when no requests were given.
        if (!CollectionUtils.isEmpty(shelfEoList)) {
            shelfDas.insertBatch(shelfEoList);
        }
        return shelfEoList;
    }


}
