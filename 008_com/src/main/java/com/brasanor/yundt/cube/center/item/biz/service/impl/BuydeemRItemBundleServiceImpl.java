/*
 * Manages bundle items, meaning items of type COMB_ITEM that are made of other items. It creates,
 * edits and removes them together with their single SKU, their media rows and their component
 * (relation) rows, and it also handles plain CRUD and queries on the relation rows. The Excel
 * import runs in this order: importAndShelfItem validates the rows, importBumdlesItemsAndOnShelf
 * passes them to dealBundlesExcelData to group them, saveBatchBundlesItem upserts the records, and
 * batchOnShelfItem shelves them and pushes them to channels. batchImportBundleItem follows a
 * second path: it inserts new bundles and then writes off-shelf records through saveShelfRecord
 * and saveShelf. Every write path goes through the injected DAS beans and clears cached item
 * entries afterwards.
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
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.ItemExtShelfService;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean registered under the explicit name buydeemRItemBundleService and built on
 * AbstractRItemBundleServiceImpl. All of its state is injected collaborators plus one configured
 * category id, so concurrent calls share no mutable fields.
 */
@Service("buydeemRItemBundleService")
public class BuydeemRItemBundleServiceImpl extends AbstractRItemBundleServiceImpl {

    /**
     * Built from getClass() rather than a fixed class literal, so a subclass proxy or subclass
     * logs under its own runtime class name.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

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
     * Front-category directory id, read from the property item.dir.frontId with a built-in
     * default. Imported bundles use it as their dir prefix, its parent chain becomes their prefix
     * level, and batchShelfItemByCode uses it as the shelf directory.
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
     * Returns one page of component candidates, most recently updated first, each with its SKUs
     * attached. The type filter keeps only the three listed types and excludes COMB_ITEM, so
     * bundles never appear as candidates for other bundles. SKUs are loaded with one query per
     * item on the page.
     */
    @Override
    public PageInfo<ItemRespDto> selectItemPage(ItemQueryConditionReqDto queryConditionReqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if (StringUtils.isNotBlank(queryConditionReqDto.getItemName())) {
            // A blank name adds no condition. Otherwise the name must occur as a substring, and
            // the wildcards are added here explicitly.
            sqlFilters.like("name", "%" + queryConditionReqDto.getItemName()  + "%");
        }
        if (StringUtils.isNotBlank(queryConditionReqDto.getItemCode())) {
            sqlFilters.like("code", "%" + queryConditionReqDto.getItemCode()  + "%");
        }
        if (queryConditionReqDto.getDirId() != null) {
            sqlFilters.eq("dir_id", queryConditionReqDto.getDirId());
        }
        if(queryConditionReqDto.getDirPrefixId()!=null){
            sqlFilters.eq("dir_prefix_id", queryConditionReqDto.getDirPrefixId());
        }
        // Only these three types pass. Adding a type to this list makes it selectable as a bundle
        // component.
        List<Integer> list = new ArrayList<>();
        list.add(ItemType.GENERAL_ITEM.getStatus());
        list.add(ItemType.GIF_ITEM.getStatus());
        list.add(ItemType.V_ITEM.getStatus());
        sqlFilters.in("type",list);
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(queryConditionReqDto.getPageNum(), queryConditionReqDto.getPageSize());

        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();

        // Copies paging metadata such as total and pages from the entity page. The list is
        // excluded because its element type differs and is rebuilt below, and navigatepageNums is
        // excluded as well.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        dtoList.stream().forEach(v -> {
            // Mirrors id, code and name into the item-prefixed fields that callers of this
            // response read.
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

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeRItemBundle(String ids, Long instanceId) {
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
        if(itemEo == null){
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(),
                    ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        CubeBeanUtils.copyProperties(respDto,itemEo);
        respDto.setId(itemEo.getId());
        respDto.setItemId(itemEo.getId());
        respDto.setItemCode(itemEo.getCode());
        respDto.setItemName(itemEo.getName());

        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().eq("item_id",itemEo.getId()).list();
        CubeBeanUtils.copyCollection(bundleReqDtos,bundleEos,RItemBundleRespDto.class);
        respDto.setBundleReqDtos(bundleReqDtos);

        return respDto;
    }

    @Override
    public ItemBundlesRespDto queryBundleItem(ItemBundlesReqDto bundlesReqDto) {

        ItemBundlesRespDto respDto = new ItemBundlesRespDto();

        ItemEo itemEo = itemDas.filter().eq("id",bundlesReqDto.getItemId()).one();
        if(itemEo == null){
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(),
                    ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }

        respDto.setId(itemEo.getId());
        respDto.setItemId(itemEo.getId());
        respDto.setItemCode(itemEo.getCode());
        respDto.setItemName(itemEo.getName());
        respDto.setDirId(itemEo.getDirId());
        DirEo dirEo = dirDas.filter().eq("id",itemEo.getDirId()).one();
        // A dangling dir id yields a null name rather than an error. The same holds for the prefix
        // dir below.
        respDto.setDirName(dirEo!=null?dirEo.getName():null);
        respDto.setDirPrefixId(itemEo.getDirPrefixId());
        DirEo dirPrefixEo = dirDas.filter().eq("id",itemEo.getDirPrefixId()).one();
        respDto.setDirPrefixName(dirPrefixEo!=null?dirPrefixEo.getName():null);
        respDto.setDomesticB2b(itemEo.getDomesticB2b());
        respDto.setInternalB2b(itemEo.getInternalB2b());
        respDto.setSpecContent(itemEo.getSpecContent());
        respDto.setBrief(itemEo.getBrief());
        // Turns the stored comma-joined level back into the list form that creation and editing
        // accept. "10,20,30" becomes ["10","20","30"], and a blank value becomes null.
        respDto.setDirIds(StringUtils.isNotBlank(itemEo.getDirLevel()) ? Arrays.asList(itemEo.getDirLevel().split(","))  :null);
        respDto.setDirPrefixIds(StringUtils.isNotBlank(itemEo.getDirPrefixLevel())? Arrays.asList(itemEo.getDirPrefixLevel().split(",")) : null);

        List<ItemMediasRespDto> mediasRespDtos = new ArrayList<>();
        List<ItemMediasEo> mediasEos = itemMediasDas.filter().eq("item_id",itemEo.getId()).list();
        CubeBeanUtils.copyCollection(mediasRespDtos,mediasEos,ItemMediasRespDto.class);
        respDto.setMedias(mediasRespDtos);

        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        // Filters by the requested item id, which equals itemEo's id because the item was found by
        // that id.
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().eq("item_id",bundlesReqDto.getItemId()).list();
        CubeBeanUtils.copyCollection(bundleReqDtos,bundleEos,RItemBundleRespDto.class);
        respDto.setBundleReqDtos(bundleReqDtos);

        return respDto;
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

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addItemBundle(ItemExtBundleReqDto itemExtBundleReqDto) {
        return null;
    }

    /**
     * <p>
     *     处理组合商品时，同时需处理：
     *      1、中台商品
     *      2、中台SKU
     *      3、商品组合关系
     * </p>
     * @param reqDto
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public BundlesRespDto addItemExtBundles(ItemBundlesReqDto reqDto) {
        // Request checks. A null request gives ITEM_NOT_EXIST, and an empty component list gives
        // ITEM_NOT_BUNDLE_EXIST, so no bundle can be created without components.
        if(reqDto==null){
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_EXIST.getCode(),
                    ItemExtExceptionCode.ITEM_NOT_EXIST.getMsg());
        }
        if(CollectionUtil.isEmpty(reqDto.getBundleReqDtos())){
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_BUNDLE_EXIST.getCode(),
                    ItemExtExceptionCode.ITEM_NOT_BUNDLE_EXIST.getMsg());
        }
        // Default code is "ZH" followed by a distributed id. It is replaced below when the caller
        // supplies a code, but an id is drawn either way.
        String itemCode = "ZH"+getId();
        if(StringUtils.isNotBlank(reqDto.getItemCode())){
            // Pattern.matches must cover the whole string, so the code must be 1 to 64 digits or
            // uppercase letters. "AB12" passes, while "ab12" or "AB-12" is rejected.
            String pattern = "^[0-9A-Z]{1,64}";
            boolean isMatch = Pattern.matches(pattern, reqDto.getItemCode());
            if(!isMatch){
                throw new BizException("请正确输入商品编码，最大支持64位数字或大写字母。");
            }
            // Any existing item with that code, whatever its type, rejects the request.
            List<ItemEo> itemEos = itemDas.filter().eq("code",reqDto.getItemCode()).list();
            if(CollectionUtil.isNotEmpty(itemEos)){
                throw new BizException("商品编码已存在，请重新输入。");
            }
            itemCode = reqDto.getItemCode();
        }
        // 插入item
        ItemEo itemEo = ItemEo.newInstance();
        itemEo.setCode(itemCode);
        setBundleItem(itemEo,reqDto);
        // The item goes in first because the SKU, media and relation rows below all need its id.
        itemDas.insert(itemEo);
        // 插入sku
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemEo.getId());
        // The SKU reuses the item code. editItemExtBundles later finds the SKU by the item's code,
        // so this equality must hold.
        itemSkuEo.setCode(itemCode);
        itemSkuEo.setName(reqDto.getItemName());
        // attr keeps a JSON snapshot of the item entity as it was at insert time.
        itemSkuEo.setAttr(JSON.toJSONString(itemEo));
        itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
        itemSkuDas.insert(itemSkuEo);

        // 插入图片信息
        List<ItemMediasEo> mEoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(mEoList,reqDto.getMedias(),ItemMediasEo.class);
        // Each media row is bound to the new item and its only SKU.
        mEoList.forEach(v->{
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEo.getId());
        });
        itemMediasDas.insertBatch(mEoList);

        List<ItemMediasRespDto> mediasRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(mediasRespDtos,mEoList,ItemMediasRespDto.class);
        // 插入组合商品关系
        List<RItemBundleEo> bundleEos = new ArrayList<>();
        CubeBeanUtils.copyCollection(bundleEos,reqDto.getBundleReqDtos(),RItemBundleEo.class);
        bundleEos.forEach(v->{
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEo.getId());

            // The component's SKU is the first SKU of the sub item, or null when the sub item has
            // none.
            List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(v.getSubItemId());
            v.setSubSkuId(CollectionUtils.isEmpty(skuEoList) ? null : skuEoList.get(0).getId());
            // totalPrice = num × unitPrice with nulls treated as zero, and num is reduced to its
            // int value first. The scale is 2 with rounding mode 4 (HALF_UP), so num 3 and
            // unitPrice 1.255 give 3.765, stored as 3.77.
            BigDecimal num = Objects.isNull(v.getNum()) ? BigDecimal.ZERO  : new BigDecimal(v.getNum().intValue());
            BigDecimal unitPrice = Objects.isNull(v.getUnitPrice()) ? BigDecimal.ZERO  : v.getUnitPrice();
            v.setTotalPrice(num.multiply(unitPrice).setScale(2,4));
        });
        rItemBundleDas.insertBatch(bundleEos);

        BundlesRespDto bundlesRespDto = new BundlesRespDto();
        bundlesRespDto.setItemId(itemEo.getId());
        bundlesRespDto.setItemCode(itemCode);
        bundlesRespDto.setSkuId(itemSkuEo.getId());
        // The SKU code is reported as the item code because both were set to the same value above.
        bundlesRespDto.setSkuCode(itemCode);
        bundlesRespDto.setDirPrefixId(reqDto.getDirPrefixId());
        // Clears cached entries under both item prefixes so that readers reload the new bundle.
        cacheService.delCacheByPattern("item_","*");
        cacheService.delCacheByPattern("item_trade_","*");

        return bundlesRespDto;
    }

    /**
     * 初次创建组合商品时，设置商品属性。
     * @param itemEo
     * @param reqDto
     */
    private void setBundleItem(ItemEo itemEo,ItemBundlesReqDto reqDto){
        // Display name and detail are filled from the name and brief, because the request carries
        // no separate values for them.
        itemEo.setName(reqDto.getItemName());
        itemEo.setDisplayName(reqDto.getItemName());
        itemEo.setBrief(reqDto.getBrief());
        itemEo.setDetail(reqDto.getBrief());
        // Every bundle starts as PUBLISHED, with type COMB_ITEM and the common business type.
        itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
        itemEo.setType(ItemType.COMB_ITEM.getStatus());
        itemEo.setBusType(BusType.COMMON_ITEM.getCode());
        itemEo.setDomesticB2b(reqDto.getDomesticB2b());
        itemEo.setInternalB2b(reqDto.getInternalB2b());
        itemEo.setSpecContent(reqDto.getSpecContent());
        if(!CollectionUtils.isEmpty(reqDto.getDirIds())){
            List<String> dirIds = reqDto.getDirIds();
            // With one dir id, dirId is set even if the dir row is missing. When it exists, its
            // code and name fill every class level (large, second, third and class).
            if(dirIds.size() == 1){
                itemEo.setDirId(Long.valueOf(dirIds.get(0)));
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirIds.get(0)));
                if(dirEo != null){
                    itemEo.setDirName(dirEo.getName());
                    itemEo.setProdLargeClass(dirEo.getName());
                    itemEo.setProdLargeCode(dirEo.getCode());
                    itemEo.setProdSecCode(dirEo.getCode());
                    itemEo.setProdSecClassify(dirEo.getName());
                    itemEo.setProdClassCode(dirEo.getCode());
                    itemEo.setProdClassName(dirEo.getName());
                    itemEo.setProdThrCode(dirEo.getCode());
                    itemEo.setProdThrClassify(dirEo.getName());
                }
            } else if(dirIds.size() > 1 ){
                List<DirEo> dirEos = dirDas.selectByIds(dirIds.stream().map((s) -> {return Long.parseLong(s.trim());}).collect(Collectors.toList()));
                // The merge function keeps the first entry, so a repeated id does not make toMap
                // throw IllegalStateException.
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                // If none of the ids resolve, no category field is set, but dirLevel is still
                // written below.
                if(!CollectionUtils.isEmpty(dirEoMap)){
                    itemEo.setProdLargeCode(dirEoMap.get(Long.valueOf(dirIds.get(0)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(0))).getCode():null);
                    itemEo.setProdLargeClass(dirEoMap.get(Long.valueOf(dirIds.get(0)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(0))).getName():null);
                    itemEo.setProdSecCode(dirEoMap.get(Long.valueOf(dirIds.get(1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(1))).getCode():null);
                    itemEo.setProdSecClassify(dirEoMap.get(Long.valueOf(dirIds.get(1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(1))).getName():null);
                    itemEo.setProdThrCode(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-2)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-2))).getCode():null);
                    itemEo.setProdThrClassify(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-2)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-2))).getName():null);
                    itemEo.setDirId(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1))).getId():null);
                    itemEo.setDirName(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1))).getName():null);
                    itemEo.setProdClassCode(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1))).getCode():null);
                    itemEo.setProdClassName(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1))).getName():null);
                }
            }
            // The raw ids are stored comma-joined, such as "10,20,30". queryBundleItem splits this
            // string back into dirIds.
            itemEo.setDirLevel(String.join(",",reqDto.getDirIds()));
        }
        if(!CollectionUtils.isEmpty(reqDto.getDirPrefixIds())){
            List<String> dirPrefixIds = reqDto.getDirPrefixIds();
            // For prefixes only the deepest (last) id matters. With one id, nothing is set when
            // that dir does not exist.
            if(dirPrefixIds.size() == 1){
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
                if(dirEo != null){
                    itemEo.setDirPrefixId(dirEo.getId());
                    itemEo.setDirPrefixName(dirEo.getName());
                }
            } else if(dirPrefixIds.size() > 1){
                List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map((s) -> {return Long.parseLong(s.trim());}).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if(!CollectionUtils.isEmpty(dirEoMap)){
                    itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1))).getId():null);
                    itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1))).getName():null);
                }
            }
            itemEo.setDirPrefixLevel(String.join(",",reqDto.getDirPrefixIds()));
        }
    }

    /**
     * 编辑组合商品
     * @param reqDto
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long editItemExtBundles(ItemBundlesReqDto reqDto) {
        // Loads the bundle by id and fails with ITEM_DATA_NOT_EXIST if it is missing. Display
        // name, detail, status and type are not touched by this edit.
        ItemEo itemEo = itemDas.selectByPrimaryKey(reqDto.getItemId());
        if(itemEo==null){
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(),
                    ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }

        itemEo.setName(reqDto.getItemName());
        itemEo.setDomesticB2b(reqDto.getDomesticB2b());
        itemEo.setInternalB2b(reqDto.getInternalB2b());
        itemEo.setSpecContent(reqDto.getSpecContent());
        itemEo.setBrief(reqDto.getBrief());

        if(!CollectionUtils.isEmpty(reqDto.getDirIds())){
            List<String> dirIds = reqDto.getDirIds();
            // With a single dir id, dirId is always set, while the names and class code become
            // null when the dir row is missing. Unlike creation, the large, second and third codes
            // are left as stored.
            if(dirIds.size() == 1){
                itemEo.setDirId(Long.valueOf(dirIds.get(0)));
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirIds.get(0)));
                itemEo.setDirName(dirEo!=null?dirEo.getName():null);
                itemEo.setProdLargeClass(dirEo!=null?dirEo.getName():null);
                itemEo.setProdSecClassify(dirEo!=null?dirEo.getName():null);
                itemEo.setProdClassCode(dirEo!=null?dirEo.getCode():null);
                itemEo.setProdClassName(dirEo!=null?dirEo.getName():null);
            } else if(dirIds.size() > 1){
                List<DirEo> dirEos = dirDas.selectByIds(dirIds.stream().map((s) -> {return Long.parseLong(s.trim());}).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if(!CollectionUtils.isEmpty(dirEoMap)){
                    itemEo.setProdLargeClass(dirEoMap.get(Long.valueOf(dirIds.get(0)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(0))).getName():null);
                    itemEo.setProdSecClassify(dirEoMap.get(Long.valueOf(dirIds.get(1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(1))).getName():null);
                    itemEo.setDirId(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1))).getId():null);
                    itemEo.setDirName(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1))).getName():null);
                    itemEo.setProdClassCode(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1))).getCode():null);
                    itemEo.setProdClassName(dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirIds.get(dirIds.size()-1))).getName():null);
                }
            }
            itemEo.setDirLevel(String.join(",",reqDto.getDirIds()));
        }else{
            itemEo.setDirName(null);
            itemEo.setDirId(null);
        }
        if(!CollectionUtils.isEmpty(reqDto.getDirPrefixIds())){
            List<String> dirPrefixIds = reqDto.getDirPrefixIds();
            if(dirPrefixIds.size() == 1){
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
                if(dirEo != null){
                    itemEo.setDirPrefixId(dirEo.getId());
                    itemEo.setDirPrefixName(dirEo.getName());
                }
            } else if(dirPrefixIds.size() > 1){
                List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map((s) -> {return Long.parseLong(s.trim());}).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if(!CollectionUtils.isEmpty(dirEoMap)){
                    itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1))).getId():null);
                    itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1))).getName():null);
                }
            }
            itemEo.setDirPrefixLevel(String.join(",",reqDto.getDirPrefixIds()));
        }
        // The item is updated before its children so that the item row carries the new name that
        // is copied onto the SKU.
        itemDas.updateSelective(itemEo);

        // Media handling is a full replacement. All existing media of the item are logically
        // deleted and the request's media are inserted fresh.
        ItemMediasEo mediasEo = new ItemMediasEo();
        mediasEo.setItemId(itemEo.getId());
        itemMediasDas.logicDelete(mediasEo);

        // Only the first SKU is renamed. The media and relation loops below read
        // itemSkuEos.get(0), so the item must have a SKU whenever the request carries media or
        // components.
        List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
        if(!CollectionUtils.isEmpty(itemSkuEos)){
            ItemSkuEo itemSkuEo = itemSkuEos.get(0);
            itemSkuEo.setName(reqDto.getItemName());
            itemSkuDas.updateSelective(itemSkuEo);
        }
        // 插入图片信息
        List<ItemMediasEo> mEoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(mEoList,reqDto.getMedias(),ItemMediasEo.class);
        mEoList.forEach(v->{
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEos.get(0).getId());
        });
        itemMediasDas.insertBatch(mEoList);

        // Components are also fully replaced. Old relation rows are logically deleted, then
        // rebuilt with sub SKU ids and totals computed exactly as in addItemExtBundles.
        RItemBundleEo bundleEo = new RItemBundleEo();
        bundleEo.setItemId(itemEo.getId());
        rItemBundleDas.logicDelete(bundleEo);
        // 插入组合商品关系
        List<RItemBundleEo> bundleEos = new ArrayList<>();
        CubeBeanUtils.copyCollection(bundleEos,reqDto.getBundleReqDtos(),RItemBundleEo.class);
        bundleEos.forEach(v->{
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEos.get(0).getId());

            List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(v.getSubItemId());
            v.setSubSkuId(CollectionUtils.isEmpty(skuEoList) ? null : skuEoList.get(0).getId());
            BigDecimal num = Objects.isNull(v.getNum()) ? BigDecimal.ZERO  : new BigDecimal(v.getNum().intValue());
            BigDecimal unitPrice = Objects.isNull(v.getUnitPrice()) ? BigDecimal.ZERO  : v.getUnitPrice();
            v.setTotalPrice(num.multiply(unitPrice).setScale(2,4));
        });
        rItemBundleDas.insertBatch(bundleEos);

        // Finds the SKU whose code equals the item code, which creation guarantees, and stores the
        // new relation list on it as JSON. A bundle whose SKU code differs would not be found
        // here.
        ItemSkuEo itemSkuEo = itemSkuDas.filter().in("code",itemEo.getCode()).one();
        itemSkuEo.setBundles(JSON.toJSONString(bundleEos));
        itemSkuDas.updateSelective(itemSkuEo);

        // Clears both item cache prefixes so the edited bundle is re-read.
        cacheService.delCacheByPattern("item_","*");
        cacheService.delCacheByPattern("item_trade_","*");

        return itemEo.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeBundleItem(Long id,Long itemId) {
        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        if(itemEo == null){
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(),
                    ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        if(null != itemEo.getItemUse() && ItemConstant.ITEM_USE == itemEo.getItemUse()){
            throw new BizException("组合商品已被使用，无法删除");
        }
        ShelfEo shelfEo = shelfDas.selectByPrimaryKey(id);
        if(shelfEo==null){
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_SHELF_EXIST.getCode(),
                    ItemExtExceptionCode.ITEM_NOT_SHELF_EXIST.getMsg());
        }
        itemDas.logicDeleteById(itemId);
        // 逻辑删除SKU信息
        ItemSkuEo skuEo = new ItemSkuEo();
        skuEo.setItemId(itemId);
        itemSkuDas.logicDelete(skuEo);
        // 逻辑删除组合商品关系信息
        RItemBundleEo itemBundleEo = new RItemBundleEo();
        itemBundleEo.setItemId(itemId);
        rItemBundleDas.logicDelete(itemBundleEo);
        // 清空商品缓存
        cacheService.delCacheByPattern("item_trade_","*");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String importAndShelfItem(ImportDto importDto){
        // 解析导入的文件
        List<ItemBundlesExcelReqDto> excelReqDtoList = null;
        // Downloads and parses the file at the URL into rows. Any parse failure is logged and
        // surfaced as a BizException with the import-parsing message.
        try {
            excelReqDtoList = EasyPoiExportUtil.parseImportFile(importDto.getUrl(),ItemBundlesExcelReqDto.class);
        } catch (Exception e) {
            logger.error(ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_PARSING_ERROR.getMsg(), Throwables.getStackTraceAsString(e));
            throw new BizException(ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_PARSING_ERROR.getMsg(), e.getMessage());
        }
        // Drops rows whose item code, name, sub item code and quantity are all blank, such as
        // trailing empty spreadsheet rows.
        Iterator<ItemBundlesExcelReqDto> iterator = excelReqDtoList.iterator();
        while (iterator.hasNext()) {
            ItemBundlesExcelReqDto it = iterator.next();
            if (StringUtils.isBlank(it.getItemCode()) && StringUtils.isBlank(it.getItemName())
                    && StringUtils.isBlank(it.getSubItemCode()) && StringUtils.isBlank(it.getNum())) {
                iterator.remove();
            }
        }
        // Fails with ITEM_BUNDLES_IMPORT_ERROR when no meaningful row is left.
        Assert.isTrue(org.apache.commons.collections.CollectionUtils.isNotEmpty(excelReqDtoList), ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_ERROR);
        // Groups rows by bundle code, so each key is one bundle and its list holds its components.
        // Rows without a bundle code are dropped silently here.
        Map<String, List<ItemBundlesExcelReqDto>> itemBundlesExcelRedDtoMap = excelReqDtoList.stream()
                .filter(m -> StringUtils.isNotBlank(m.getItemCode())).collect(Collectors.groupingBy(ItemBundlesExcelReqDto::getItemCode));
        List<ItemBundlesExcelReqDto> bundlesExcelReqDtos=Lists.newArrayList();
        // resultMsg collects human-readable errors. itemMap records the codes of rejected bundles,
        // which the second pass skips.
        StringBuffer resultMsg=new StringBuffer();
        Map<String,Object> itemMap=new HashMap<>();
        itemBundlesExcelRedDtoMap.forEach((k,v)->{
            List<ItemBundlesExcelReqDto> excelReqDtos=v;
            // Rejects a bundle that lists the same sub item twice. Sub codes A, B, A give size 3
            // against 2 distinct values, so the bundle is rejected and its per-row checks are
            // skipped.
            List<String> subItemCodes = excelReqDtos.stream().map(e->e.getSubItemCode()).collect(Collectors.toList());
            long count=subItemCodes.stream().distinct().count();
            if (subItemCodes.size()!=count){
                resultMsg.append("组合商品："+k+" 导入的商品编码存在相同子商品编码,请检查！");
                itemMap.put(k,v);
                return;
            }
            // Per-row checks cover blank sub code, unknown sub item, blank quantity and
            // non-numeric quantity. The return only ends the current row's lambda, so a bundle can
            // collect several messages, and any failing row rejects the whole bundle.
            excelReqDtos.forEach(i->{
                if (StringUtils.isBlank(i.getSubItemCode())){
                    resultMsg.append("组合商品："+k+" 对应的子商品编码为空；");
                    itemMap.put(k,v);
                    return;
                }
                ItemEo itemEo = itemDas.filter().eq("code",i.getSubItemCode()).one();
                if (null==itemEo){
                    resultMsg.append("组合商品："+k+" 对应的子商品："+i.getSubItemCode()+" 商品编码不存在；");
                    itemMap.put(k,v);
                    return;
                }
                if (StringUtils.isBlank(i.getNum())){
                    resultMsg.append("组合商品："+k+" 对应的子商品："+i.getSubItemCode()+" 数量为空；");
                    itemMap.put(k,v);
                    return;
                }
                // The quantity must consist only of digits. "12" passes, while "1.5" and "-1" are
                // rejected. Blank values were caught just above.
                if (!i.getNum().matches("[0-9]*")){
                    resultMsg.append("组合商品："+k+" 对应的子商品："+i.getSubItemCode()+" 数量必须为数字；");
                    itemMap.put(k,v);
                    return;
                }
            });
        });

        // Second pass, over accepted bundles only. It re-reads each sub item, whose existence the
        // first pass confirmed, and fills the sub item's id, code, name and SKU onto the row.
        itemBundlesExcelRedDtoMap.forEach((k,v)->{
            if (!itemMap.containsKey(k)){
                List<ItemBundlesExcelReqDto> excelReqDtos=v;
                excelReqDtos.forEach(i->{
                    ItemEo itemEo = itemDas.filter().eq("code",i.getSubItemCode()).one();
                    // The sub item's SKU is looked up by the sub item's own code first, and by the
                    // sub item's id when no SKU has that code.
                    ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code",i.getSubItemCode()).one();
                    if (null == itemSkuEo){
                        List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(itemEo.getId());
                        itemSkuEo = CollectionUtils.isEmpty(skuEoList) ? null : skuEoList.get(0);
                    }
                    // The sub SKU id stays null if the sub item has no SKU, either by its code or
                    // by its item id.
                    i.setSubSkuId(itemSkuEo != null ? itemSkuEo.getId() : null);
                    i.setSubItemCode(itemEo.getCode());
                    i.setSubItemId(itemEo.getId());
                    i.setSubItemName(itemEo.getName());
                    bundlesExcelReqDtos.add(i);
                });
            }
        });
        //将组合商品数据插入与上架
        importBumdlesItemsAndOnShelf(bundlesExcelReqDtos);
        // Accepted bundles are imported even when others were rejected. The caller gets the
        // collected messages in that case, or "0" when every bundle passed.
        if (resultMsg.length()>0){
            return resultMsg.toString();
        }
        return "0";
    }

    @Override
    public void importBumdlesItemsAndOnShelf(List<ItemBundlesExcelReqDto>excelReqDtoList){
        logger.info("组合商品导入数据：{}", JSON.toJSONString(excelReqDtoList));

        //处理组合商品数据
        List<ItemBundlesReqDto> bundlesReqDtos = dealBundlesExcelData(excelReqDtoList);

        //插入组合商品数据
        List<ItemExtendOnShelfReqDto> extendOnShelfReqDtos = saveBatchBundlesItem(bundlesReqDtos);
        logger.info("extendOnShelfReqDtos：{}", JSON.toJSONString(extendOnShelfReqDtos));

        //批量上架商品
        batchOnShelfItem(extendOnShelfReqDtos);
    }

    /**
     * 批量上架组合商品
     * @param extendOnShelfReqDtos
     */
    @Override
    public void batchOnShelfItem(List<ItemExtendOnShelfReqDto> extendOnShelfReqDtos){
        // Builds one shelf request per item per address in ItemConstant.SHELF_ADDRESS, so 2 items
        // and 3 addresses give 6 requests. Each request uses the bundle type, the fixed shop and
        // seller, and the item's dir prefix as its shelf dir.
        List<ItemShelfReqDto>lists=new ArrayList<>();
        extendOnShelfReqDtos.forEach(v->{
            ItemConstant.SHELF_ADDRESS.forEach(i->{
                ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                itemShelfReqDto.setItemId(v.getItemId());
                itemShelfReqDto.setItemType(ItemTypeEnum.BUNDLE.getType());
                itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                itemShelfReqDto.setShelfAddress(i);
                itemShelfReqDto.setDirId(v.getDirPrefixId());
                itemShelfReqDto.setSkuId(v.getSkuId());
                lists.add(itemShelfReqDto);
            });
        });
        //item_ext_shelf上架
        if (!CollectionUtils.isEmpty(lists)) {
            itemExtShelfService.onShelfOperation(lists, false,null);
        }
        //更改商品状态
        List<Long>ids = extendOnShelfReqDtos.stream().map(ItemExtendOnShelfReqDto::getItemId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(ids)){
            ids.forEach(v->{
                ItemEo itemEo = itemDas.filter().eq("id", v).one();
                itemEo.setShopId(ItemConstant.SHOP_ID);
                itemEo.setStatus(ItemStatus.ON_LINE.getStatus());
                itemDas.updateSelective(itemEo);
            });
        }
        // 商品推送渠道
        ExecutorUtils.execute(() -> {
            extendOnShelfReqDtos.forEach(v -> {
                List<ShelfEo> shelfEos = shelfDas.filter().in("item_id", v.getItemId()).list();
                if (!CollectionUtils.isEmpty(shelfEos)) {
                    iItemChannelService.batchAddItemPlatform(v.getItemId(), v.getSkuId(),
                            shelfEos.stream().map(BaseEo::getId).collect(Collectors.toList()));
                }
            });
        });
    }

    /**
     * 组合商品码上架
     * @param codes
     */
    @Override
    public void batchShelfItemByCode(List<String> codes){
        List<ItemShelfReqDto>lists=new ArrayList<>();
        List<ItemEo> itemEoList = itemDas.filter().in("code",codes).list();
        List<ItemSkuEo> itemSkuEoList= Lists.newArrayList();
        if (!CollectionUtils.isEmpty(itemEoList)){
            DirEo dirEo = dirDas.selectByPrimaryKey(FRONT_CATEGORY_ID);
            itemSkuEoList = itemSkuDas.filter().in("code", codes).list();
            Map<Long, ItemSkuEo> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(), (k1, k2) -> k1));
            itemEoList.forEach(v->{
                ItemConstant.SHELF_ADDRESS.forEach(i->{
                    ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                    itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                    itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                    itemShelfReqDto.setItemId(v.getId());
                    itemShelfReqDto.setItemType(v.getType());
                    itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                    itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                    itemShelfReqDto.setShelfAddress(i);
                    itemShelfReqDto.setDirId(dirEo.getId());
                    itemShelfReqDto.setSkuId(itemSkuEoMap.get(v.getId()).getId());
                    lists.add(itemShelfReqDto);
                });
            });
            //item_ext_shelf上架
            if (!CollectionUtils.isEmpty(lists)) {
                itemExtShelfService.onShelfOperation(lists, false,null);
            }
        }
    }

    /**
     * Distributed id from IdGenrator. It is used for default bundle codes, for entity ids assigned
     * before batch inserts, and as throwaway keys in dealBundlesExcelData.
     */
    private Long getId(){
        return IdGenrator.getDistributedId();
    }

    /**
     * Turns flat rows into one request per bundle code, each holding its components. For rows
     * (B1,A), (B1,C) and (B2,A) the result is B1 with A and C, then B2 with A. Parents keep the
     * name and dir of the first row seen for their code.
     */
    private List<ItemBundlesReqDto> dealBundlesExcelData(List<ItemBundlesExcelReqDto> excelReqDtoList) {
        List<ItemBundlesReqDto> bundlesReqDtos=Lists.newArrayList();
        //excel数据处理
        Map composeItem= new HashMap<>(16);//组合商品
        List composeItemList=Lists.newArrayList();
        Map subItem= new HashMap<>(16);//子商品
        List subItemList=Lists.newArrayList();
       excelReqDtoList.forEach(v->{
           String itemCode =v.getItemCode();
           // composeItem only marks codes already seen. Its value is the shared list itself, not a
           // single entry.
           if (composeItem.get(itemCode)== null){
               Map compose = new HashMap<>(16);
               compose.put("itemCode",itemCode);
               compose.put("itemName",v.getItemName());
               compose.put("dirId",v.getDirId());
               compose.put("dirName",v.getDirName());
               composeItemList.add(compose);
               composeItem.put(itemCode, composeItemList);
            }

           // Every row gets a fresh id as its key, so every row becomes a child, and the subItem
           // map only guards against a key repeating.
           String randId = String.valueOf(getId());
           if (subItem.get(randId)== null){
               Map sub = new HashMap<>(16);
               sub.put("itemCode",itemCode);
               sub.put("randId",randId);
               sub.put("subItemCode",v.getSubItemCode());
               sub.put("subItemName",v.getSubItemName());
               sub.put("subItemId",v.getSubItemId());
               sub.put("subSkuId",v.getSubSkuId());
               sub.put("num",v.getNum());
               subItemList.add(sub);
               subItem.put(randId, subItemList);
           }
        });
        List result = new ArrayList<>();
        for (int i=0;i<composeItemList.size();i++){
            Map parent = (Map) composeItemList.get(i);
            List children= new ArrayList<>();
            // Nested match of children to parents by bundle code, costing rows × bundles
            // comparisons. The helper keys itemCode and randId are removed so that they do not
            // reach the component DTO.
            for (int j = 0; j < subItemList.size(); j++) {
                Map child = (Map) subItemList.get(j);
                if(Convert.toStr(parent.get("itemCode")).equals(Convert.toStr(child.get("itemCode")))){
                    child.remove("itemCode");
                    child.remove("randId");
                    children.add(child);
                }
            }
            parent.put("bundleReqDtos",children);
            result.add(parent);
        }
        logger.info("数据转换结果reulst：{}", JSON.toJSONString(result));
        //处理数据
        if (!CollectionUtils.isEmpty(result)){
            for (int i=0;i<result.size();i++){
                Map map = (Map) result.get(i);
                // The maps are converted to DTOs by a JSON round trip, so the map keys must match
                // the DTO property names. The component list is parsed separately into
                // RItemBundleReqDto so its element type is set explicitly.
                ItemBundlesReqDto reqDto= JSON.parseObject(JSON.toJSONString(map), ItemBundlesReqDto.class);
                List<RItemBundleReqDto>reqDtoList=JSONArray.parseArray(JSON.toJSONString(map.get("bundleReqDtos")),RItemBundleReqDto.class);
                reqDto.setBundleReqDtos(reqDtoList);
                bundlesReqDtos.add(reqDto);
            }
        }
        logger.info("bundlesReqDtos：{}", JSON.toJSONString(bundlesReqDtos));
        return bundlesReqDtos;
    }

    /**
     * 保存批量导入的组合商品
     * @param reqDtoList
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ItemExtendOnShelfReqDto> saveBatchBundlesItem(List<ItemBundlesReqDto> reqDtoList) {
        List<ItemExtendOnShelfReqDto>extendOnShelfReqDtos=Lists.newArrayList();
        // Front category dir, loaded once for every bundle. When it is missing, names stay null
        // and the configured id is used directly.
        DirEo dirEo = dirDas.selectByPrimaryKey(FRONT_CATEGORY_ID);

        List<ItemEo> itemEoList = Lists.newArrayList();
        List<ItemSkuEo> itemSkuEoList = Lists.newArrayList();
        List<RItemBundleEo> rItemBundleEoList = Lists.newArrayList();

        reqDtoList.forEach(v->{
            // 构建组合扩展对象
            ItemExtendOnShelfReqDto onShelfReqDto=new ItemExtendOnShelfReqDto();

            // 插入item
            ItemEo itemEo = itemDas.filter().eq("code",v.getItemCode()).one();
            boolean flag = false;
            if (null == itemEo){
                itemEo = ItemEo.newInstance();
                itemEo.setId(getId());
                flag = true;
            }
            itemEo.setCode(v.getItemCode());
            itemEo.setName(v.getItemName());
            itemEo.setDisplayName(v.getItemName());
            itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
            itemEo.setType(ItemType.COMB_ITEM.getStatus());
            itemEo.setBusType(BusType.COMMON_ITEM.getCode());

            // Same query on every iteration. The parent categories of the front category are
            // de-duplicated, reversed and comma-joined into the item's prefix level.
            List<DirCategoryRespDto> parentCategory = JSON.parseArray(JSON.toJSONString(itemExtShelfDas.queryParentCategorys(FRONT_CATEGORY_ID)), DirCategoryRespDto.class);
            List<String> prefixIds = parentCategory.stream().map(DirCategoryRespDto::getId).distinct().collect(Collectors.toList())
                    .stream().map(s -> String.valueOf(s)).collect(Collectors.toList());
            Collections.reverse(prefixIds);

            itemEo.setDirPrefixId(FRONT_CATEGORY_ID);
            itemEo.setDirPrefixName(dirEo!=null ? dirEo.getName() : null);
            itemEo.setDirPrefixLevel(String.join(",",prefixIds));
            itemEo.setShopId(ItemConstant.SHOP_ID);

            if(!flag){
                itemDas.updateSelective(itemEo);
            } else {
                itemEoList.add(itemEo);
            }

            // 插入sku
            ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code",v.getItemCode()).one();
            boolean skuFlag = false;
            if (null == itemSkuEo){
                itemSkuEo = ItemSkuEo.newInstance();
                itemSkuEo.setId(getId());
                skuFlag = true;
            }
            itemSkuEo.setItemId(itemEo.getId());
            itemSkuEo.setCode(v.getItemCode());
            itemSkuEo.setName(v.getItemName());
            itemSkuEo.setAttr(JSON.toJSONString(itemEo));
            itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());

            if(!skuFlag){
                itemSkuDas.updateSelective(itemSkuEo);
            } else {
                itemSkuEoList.add(itemSkuEo);
            }

            // 插入组合商品关系
            RItemBundleEo rItemBundleEo = new RItemBundleEo();
            rItemBundleEo.setItemId(itemEo.getId());
            // Removes the bundle's existing relation rows by item id with a delete rather than the
            // logical delete used elsewhere, so re-importing replaces the components. The new rows
            // keep the fields the request carried; no total price is computed here.
            rItemBundleDas.delete(rItemBundleEo);


            List<RItemBundleEo> bundleEos = new ArrayList<>();
            CubeBeanUtils.copyCollection(bundleEos,v.getBundleReqDtos(),RItemBundleEo.class);

            ItemEo finalItemEo = itemEo;
            ItemSkuEo finalItemSkuEo = itemSkuEo;
            bundleEos.forEach(i->{
                i.setItemId(finalItemEo.getId());
                i.setSkuId(finalItemSkuEo.getId());
            });
            rItemBundleEoList.addAll(bundleEos);

            //构建扩展对象
            onShelfReqDto.setDirPrefixId(dirEo!=null ? dirEo.getId() : FRONT_CATEGORY_ID);
            onShelfReqDto.setItemId(itemEo.getId());
            onShelfReqDto.setSkuId(itemSkuEo.getId());
            onShelfReqDto.setItemCode(v.getItemCode());
            extendOnShelfReqDtos.add(onShelfReqDto);
        });

        // Items and SKUs are batch-inserted only when they were new. Relations are inserted
        // for all bundles.
        if (!CollectionUtils.isEmpty(itemEoList)) {
            this.itemDas.insertBatch(itemEoList);
        }
        if (!CollectionUtils.isEmpty(itemSkuEoList)) {
            this.itemSkuDas.insertBatch(itemSkuEoList);
        }
        rItemBundleDas.insertBatch(rItemBundleEoList);

        // Only the item_trade_ cache prefix is cleared after import.
        cacheService.delCacheByPattern("item_trade_","*");
        return extendOnShelfReqDtos;
    }

    @Override
    public void itemUse(Long itemId) {
        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        if(null != itemEo && ItemConstant.ITEM_USE == itemEo.getItemUse()){
            throw new BizException("组合商品已被使用，无法删除");
        }
    }

    @Override
    public List<RItemBundleRespDto> queryRItemBundleByItemIds(List<Long> itemIdList) {
        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id",itemIdList).list();
        CubeBeanUtils.copyCollection(bundleReqDtos,bundleEos,RItemBundleRespDto.class);
        return bundleReqDtos;
    }

    @Override
    public List<RItemBundleQueryRespDto> queryRItemBundleBySkuCodes(List<String> skuCodeList) {
        logger.info("queryRItemBundleBySkuCodes query skuCodeList={}",skuCodeList);
        List<RItemBundleQueryRespDto> retDtoList=new ArrayList<>();
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("code",skuCodeList).list();
        List<Long> itemIdList = itemSkuEoList.stream().map(sku -> sku.getItemId()).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(itemIdList)){
            List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id",itemIdList).list();
            bundleEos.forEach(bundleEo->{
                RItemBundleQueryRespDto retDto=new RItemBundleQueryRespDto();
                DtoHelper.eo2Dto(bundleEo,retDto);
                retDto.setUnitPrice(Objects.isNull(bundleEo.getUnitPrice()) ? BigDecimal.ZERO  : bundleEo.getUnitPrice());
                Optional<ItemSkuEo> sku = itemSkuEoList.stream().filter(skuEo -> skuEo.getId().equals(bundleEo.getSkuId())).findFirst();
                if(sku.isPresent()){
                    retDto.setSkuCode(sku.get().getCode());
                }
                retDtoList.add(retDto);
            });
        }else{
            logger.info("queryRItemBundleBySkuCodes get itemids null");
        }

        return retDtoList;
    }

    @Override
    public List<RItemBundleQueryRespDto> queryBundleItemSku(List<String> skuCodeList) {
        logger.info("queryRItemBundleBySkuCodes query skuCodeList={}",skuCodeList);
        List<RItemBundleQueryRespDto> retDtoList=new ArrayList<>();
        List<ItemEo> itemEoList = itemDas.filter().select("id","code").in("code",skuCodeList).eq("type",ItemType.COMB_ITEM.getStatus()).list();
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(itemIds)) {
            List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id", itemIds).list();
            bundleEos.forEach(bundleEo -> {
                RItemBundleQueryRespDto retDto = new RItemBundleQueryRespDto();
                DtoHelper.eo2Dto(bundleEo, retDto);
                retDto.setUnitPrice(Objects.isNull(bundleEo.getUnitPrice()) ? BigDecimal.ZERO : bundleEo.getUnitPrice());
                Optional<ItemEo> sku = itemEoList.stream().filter(skuEo -> skuEo.getId().equals(bundleEo.getItemId())).findFirst();
                if (sku.isPresent()) {
                    retDto.setSkuCode(sku.get().getCode());
                }
                retDtoList.add(retDto);
            });
        }else{
            logger.info("queryRItemBundleBySkuCodes get itemids null");
        }
        return retDtoList;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void batchImportBundleItem(List<ItemBundlesReqDto> reqDtos) {

        if(CollectionUtils.isEmpty(reqDtos)){
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_EXIST.getCode(),
                    ItemExtExceptionCode.ITEM_NOT_EXIST.getMsg());
        }

        List<ItemEo> itemEos = new ArrayList<>();
        List<ItemSkuEo> itemSkuEos = new ArrayList<>();
        List<RItemBundleEo> rItemBundleEos = new ArrayList<>();

        // 构建组合扩展容器
        List<ItemExtendOnShelfReqDto> onShelfReqDtos = Lists.newArrayList();

        reqDtos.forEach(v->{
            // 构建组合扩展对象
            ItemExtendOnShelfReqDto onShelfReqDto = new ItemExtendOnShelfReqDto();
            // 插入item
            ItemEo itemEo = new ItemEo();
            itemEo.setId(getId());
            itemEo.setCode(v.getItemCode());
            itemEo.setName(v.getItemName());
            itemEo.setDisplayName(v.getItemName());
            itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
            itemEo.setType(ItemType.COMB_ITEM.getStatus());
            itemEos.add(itemEo);
            // 插入sku
            ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
            itemSkuEo.setId(getId());
            itemSkuEo.setItemId(itemEo.getId());
            itemSkuEo.setCode(v.getItemCode());
            itemSkuEo.setName(v.getItemName());
            itemSkuEo.setAttr(JSON.toJSONString(itemEo));
            itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
            itemSkuEos.add(itemSkuEo);
            // 插入组合商品关系
            List<RItemBundleEo> bundleEos = new ArrayList<>();
            CubeBeanUtils.copyCollection(bundleEos,v.getBundleReqDtos(),RItemBundleEo.class);
            bundleEos.forEach(j->{
                j.setItemId(itemEo.getId());
                j.setSkuId(itemSkuEo.getId());
            });
            rItemBundleEos.addAll(bundleEos);

            //构建扩展对象
            onShelfReqDto.setItemId(itemEo.getId());
            onShelfReqDto.setItemCode(itemEo.getCode());
            onShelfReqDto.setSkuId(itemSkuEo.getId());
            onShelfReqDtos.add(onShelfReqDto);
        });
        // Item, SKU and relation inserts happen together. The request list is non-empty, so this
        // branch is always taken.
        if(!CollectionUtils.isEmpty(itemEos)){
            itemDas.insertBatch(itemEos);
            itemSkuDas.insertBatch(itemSkuEos);
            rItemBundleDas.insertBatch(rItemBundleEos);
        }

        logger.info("onShelfReqDtos:{}",JSON.toJSON(onShelfReqDtos));
        // 上架保存流水记录
        if (!CollectionUtils.isEmpty(onShelfReqDtos)) {
            // The shelf step sets the shop id and OFF_SHELF status on each new item; the item
            // itself is inserted without a shop id.
            saveShelfRecord(onShelfReqDtos);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveShelfRecord(List<ItemExtendOnShelfReqDto> onShelfReqDtos) {

        List<ItemShelfReqDto> lists = new ArrayList<>();
        onShelfReqDtos.forEach(v -> {
            ItemConstant.SHELF_ADDRESS.forEach(i -> {
                ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                itemShelfReqDto.setItemId(v.getItemId());
                itemShelfReqDto.setItemType(ItemTypeEnum.BUNDLE.getType());
                itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                itemShelfReqDto.setShelfAddress(i);
                itemShelfReqDto.setSkuId(v.getSkuId());
                lists.add(itemShelfReqDto);
            });
        });
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, lists, ShelfReqDto.class);
        saveShelf(shelfReqDtos, ItemStatus.OFF_SHELF.getStatus());

        List<Long> ids = onShelfReqDtos.stream().map(ItemExtendOnShelfReqDto::getItemId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(ids)) {
            ids.forEach(v -> {
                ItemEo itemEo = itemDas.filter().eq("id", v).one();
                // 更改shopId和上下架
                itemEo.setShopId(ItemConstant.SHOP_ID);
                itemEo.setStatus(ItemStatus.OFF_SHELF.getStatus());
                itemDas.updateSelective(itemEo);
            });
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public List<ShelfEo> saveShelf(List<ShelfReqDto> shelfReqDtos, Integer itemStatus) {

        // 过滤重复记录数据
        Map<String, ShelfReqDto> shelfMap = shelfReqDtos.stream().collect(Collectors
                .toMap(shelfReqDto -> shelfReqDto.getShopId() + shelfReqDto.getItemId() + shelfReqDto.getSkuId().toString() +
                shelfReqDto.getShelfAddress(), e -> e, (e1, e2) -> e1));
        List<ShelfEo> shelfEoList = new ArrayList<>();
        // One timestamp is shared by every row in this batch, so the whole batch has an identical
        // shelf time.
        Date shelfTime = new Date();

        shelfMap.forEach((k, shelfReqDto) -> {
            ShelfEo shelfQuery = new ShelfEo();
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
            // 处理积分抵扣
            shelfQuery.setPointsDeduction(shelfReqDto.getPointsDeduction());
            shelfQuery.setOrganizationId(shelfReqDto.getOrganizationId());
            shelfQuery.setOrganizationName(shelfReqDto.getOrganizationName());
            shelfQuery.setShelfTime(shelfTime);
            // Row status comes from the caller rather than from the request; saveShelfRecord
            // passes OFF_SHELF.
            shelfQuery.setStatus(itemStatus);
            shelfQuery.setType(shelfReqDto.getType());
            shelfQuery.setVersionId(itemEo.getVersion());
            shelfQuery.setShelfAddress(shelfReqDto.getShelfAddress());
            shelfEoList.add(shelfQuery);
        });

        // An empty input inserts nothing and returns an empty list. Otherwise the inserted
        // entities are returned.
        if (!CollectionUtils.isEmpty(shelfEoList)) {
            shelfDas.insertBatch(shelfEoList);
        }

        return shelfEoList;
    }
}
