/*
 * Maintains bundle items: each bundle is an item row of the combination type with a sku row whose
 * code equals the item code, relation rows that link it to sub-items with quantity and prices, and
 * supply-price rows keyed by the bundle's code plus each sub-item. Single create and edit run
 * checkIncoming, setBundleItem and saveSubItemBundle inside one transaction, then drop the item
 * caches by key pattern. The Excel import first parses and validates rows per bundle code.
 * dealBundlesExcelData then reshapes the rows into requests, saveBatchBundlesItem upserts them,
 * and batchOnShelfItem shelves them and creates channel items after the commit. Query methods map
 * item, media, category and relation rows into response objects. Every shelving path builds one
 * shelf request per item for each entry of ItemConstant.SHELF_ADDRESS.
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
import com.brasanor.yundt.cube.center.item.biz.enus.GenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemRundleSupplyPriceService;
import com.brasanor.yundt.cube.center.item.biz.service.ItemExtShelfService;
import com.brasanor.yundt.cube.center.item.biz.service.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.item.biz.service.generate.IGenerateCodeService;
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
import com.brasanor.yundt.cube.center.item.dao.eo.RItemRundleSupplyPriceEo;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 商品和组合商品关联表 服务实现类
 * </p>
 */
@Service("vattiRItemBundleService")
public class VattiRItemBundleServiceImpl extends AbstractRItemBundleServiceImpl {
    protected Logger logger = LoggerFactory.getLogger(getClass());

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
     * Front-category dir id, read from the item.dir.frontId property with a built-in default.
     * batchShelfItemByCode uses it as the shelf dir, and saveBatchBundlesItem uses it as the
     * prefix category of every imported bundle.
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
     * Reads supply prices for the query responses; rItemRundleSupplyPriceDas below does the
     * inserts and logical deletes.
     */
    @Resource
    private IRItemRundleSupplyPriceService irItemRundleSupplyPriceService;
    @Resource
    private RItemRundleSupplyPriceDas rItemRundleSupplyPriceDas;

    @Override
    public PageInfo<ItemRespDto> selectItemPage(ItemQueryConditionReqDto queryConditionReqDto) {
        // Newest updates come first. The optional filters below are added only when the matching
        // condition field is filled in, so an empty condition pages over every item of the allowed
        // types.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter()
                .orderByDesc("update_time");
        if (StringUtils.isNotBlank(queryConditionReqDto.getItemName())) {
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
        // Only general, gift and V item types are listed, so combination (bundle) items never
        // appear in this page.
        List<Integer> list = new ArrayList<>();
        list.add(ItemType.GENERAL_ITEM.getStatus());
        list.add(ItemType.GIF_ITEM.getStatus());
        list.add(ItemType.V_ITEM.getStatus());
        sqlFilters.in("type", list);
        PageInfo<ItemEo> eoPageInfo = sqlFilters
                .page(queryConditionReqDto.getPageNum(), queryConditionReqDto.getPageSize());
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging counters but not the list or navigatepageNums. The list is replaced by
        // the converted DTO list at the end.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<ItemRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        // The DTO also exposes id, code and name as itemId, itemCode and itemName. Skus are
        // fetched with one query per item on the page, so a page of 20 items issues 20 sku
        // queries.
        dtoList.stream().forEach(v -> {
            v.setItemId(v.getId());
            v.setItemCode(v.getCode());
            v.setItemName(v.getName());
            List<ItemSkuRespDto> skuRespDtoList = Lists.newArrayList();
            List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(v.getId());
            CubeBeanUtils.copyCollection(skuRespDtoList, skuEoList, ItemSkuRespDto.class);
            v.setItemSkuList(skuRespDtoList);
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Long addRItemBundle(RItemBundleReqDto addReqDto) {
        // Stores one relation row built from the request fields. The id returned is the one the
        // insert leaves on the entity.
        RItemBundleEo rItemBundleEo = new RItemBundleEo();
        DtoHelper.dto2Eo(addReqDto, rItemBundleEo);
        rItemBundleDas.insert(rItemBundleEo);
        return rItemBundleEo.getId();
    }

    @Override
    public void modifyRItemBundle(RItemBundleReqDto modifyReqDto) {
        // Writes the request's fields onto the existing relation row through the selective update;
        // the row is identified by the id carried in the request.
        RItemBundleEo rItemBundleEo = new RItemBundleEo();
        DtoHelper.dto2Eo(modifyReqDto, rItemBundleEo);
        rItemBundleDas.updateSelective(rItemBundleEo);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRItemBundle(String ids, Long instanceId) {
        // ids is a comma-separated list such as "12,34", and each piece is logically deleted in
        // turn. A piece that Long.valueOf cannot parse, for example the empty piece in "12,,34",
        // throws, and the transaction then rolls back the deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            rItemBundleDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public RItemBundleRespDto queryById(Long id) {
        // Converts the relation row with this primary key straight into the response object, with
        // no extra lookups.
        RItemBundleEo rItemBundleEo = rItemBundleDas.selectByPrimaryKey(id);
        RItemBundleRespDto rItemBundleRespDto = new RItemBundleRespDto();
        DtoHelper.eo2Dto(rItemBundleEo, rItemBundleRespDto);
        return rItemBundleRespDto;
    }

    @Override
    public ItemBundlesRespDto queryBundleItemByItemCode(String itemCode) {
        ItemBundlesRespDto respDto = new ItemBundlesRespDto();

        // The item is matched on its exact code through an example entity. An unknown code throws
        // ITEM_DATA_NOT_EXIST.
        ItemEo eo = ItemEo.newInstance();
        eo.setCode(itemCode);
        ItemEo itemEo = itemDas.selectOne(eo);

        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        CubeBeanUtils.copyProperties(respDto, itemEo);
        respDto.setId(itemEo.getId());
        respDto.setItemId(itemEo.getId());
        respDto.setItemCode(itemEo.getCode());
        respDto.setItemName(itemEo.getName());

        // Only the relation rows are attached here. Unlike assembleItemBundlesRespDto, this method
        // adds no medias, category names or supply prices.
        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().eq("item_id", itemEo.getId()).list();
        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
        respDto.setBundleReqDtos(bundleReqDtos);
        return respDto;
    }

    @Override
    public ItemBundlesRespDto queryBundleItem(ItemBundlesReqDto bundlesReqDto) {
        ItemBundlesRespDto respDto = new ItemBundlesRespDto();

        // Matches the item by id, throws ITEM_DATA_NOT_EXIST when none exists, and otherwise
        // returns the full assembly with medias, categories, relations and supply prices.
        ItemEo itemEo = itemDas.filter().eq("id", bundlesReqDto.getItemId()).one();

        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        assembleItemBundlesRespDto(respDto, itemEo);
        return respDto;
    }

    @Override
    public List<ItemBundlesRespDto> queryBundleItemByCodes(List<String> itemCodes) {
        logger.info("queryBundleItemByCodes查询组合商品集合入参:{}",JSON.toJSONString(itemCodes));
        // Codes with no item are skipped without error, so the result can be shorter than the
        // input. Its order follows the list query, not the order of itemCodes.
        List<ItemEo> itemEos =itemDas.filter().in("code",itemCodes).list();
        List<ItemBundlesRespDto> respDtoList = new ArrayList<>();
        if(CollectionUtil.isNotEmpty(itemEos)){
            itemEos.stream().forEach(eo->{
                ItemBundlesRespDto respDto = new ItemBundlesRespDto();
                // Each found item gets the full assembly, which costs several queries per item
                // (dirs, medias, relations and supply prices per relation).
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
        List<RItemBundleRespDto> dtoList = new ArrayList<RItemBundleRespDto>();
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
        // Rejects a null request, or one without sub-items, before anything is logged or written.
        checkIncoming(reqDto);

        logger.info("addItemExtBundles------>新增组合商品入参:{}", JSON.toJSONString(reqDto));

        /**
         * 组合商品主表信息
         */
        String itemCode = null;
        // A blank code is replaced by one from the ITEM_BUNDLE code strategy. When no strategy is
        // registered the code stays blank, and checkItemCode then throws.
        itemCode = reqDto.getItemCode();
        if(StringUtils.isBlank(itemCode)){
            IGenerateCodeService strategy = GenerateCodeUtils.getStrategy(GenerateCodeStrategyEnum.ITEM_BUNDLE.getCode());
            if(Objects.nonNull(strategy)){
                itemCode = strategy.getCode();
            }
        }

        //校验商品编码是否重复
        checkItemCode(itemCode);

        // setBundleItem fixes the type to combination, the status to published and the business
        // type to common item. saleGroup and prodLargeClass are then taken from the request, so a
        // prodLargeClass given here overrides the one setBundleItem derived from the category.
        ItemEo itemEo = ItemEo.newInstance();
        itemEo.setCode(itemCode);
        setBundleItem(itemEo, reqDto);
        itemEo.setSaleGroup(reqDto.getSaleGroup());
        itemEo.setProdLargeClass(reqDto.getProdLargeClass());
        logger.info("addItemExtBundles--->商品主表信息:{}", JSON.toJSONString(itemEo));
        // The insert must come first because its generated id is written into the sku, the medias
        // and the relation rows below.
        itemDas.insert(itemEo);

        // The sku reuses the bundle code and stores the JSON of the item entity as its attr.
        // Unlike editItemExtBundles, this path does not fill the sku's bundles field.
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemEo.getId());
        itemSkuEo.setCode(itemCode);
        itemSkuEo.setName(reqDto.getItemName());
        itemSkuEo.setAttr(JSON.toJSONString(itemEo));
        itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
        logger.info("addItemExtBundles--->商品规格信息:{}", JSON.toJSONString(itemSkuEo));
        itemSkuDas.insert(itemSkuEo);

        /**
         * 商品多媒体信息
         */
        List<ItemMediasEo> mEoList = new ArrayList<>();
        // Request medias are copied into new media rows, each tied to the new item and its sku.
        CubeBeanUtils.copyCollection(mEoList, reqDto.getMedias(), ItemMediasEo.class);
        mEoList.forEach(v -> {
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEo.getId());
        });
        logger.info("addItemExtBundles--->商品多媒体信息:{}", JSON.toJSONString(mEoList));
        itemMediasDas.insertBatch(mEoList);
        List<ItemMediasRespDto> mediasRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(mediasRespDtos, mEoList, ItemMediasRespDto.class);

        /**
         * 保存组合商品的子商品信息
         */
        List<RItemBundleEo> bundleEos = saveSubItemBundle(reqDto, itemEo, itemSkuEo);
        logger.info("addItemExtBundles--->组合商品子商品信息:{}", JSON.toJSONString(bundleEos));

        // The bundle code is returned as both item code and sku code because the sku was created
        // with the same code.
        BundlesRespDto bundlesRespDto = new BundlesRespDto();
        bundlesRespDto.setItemId(itemEo.getId());
        bundlesRespDto.setItemCode(itemCode);
        bundlesRespDto.setSkuId(itemSkuEo.getId());
        bundlesRespDto.setSkuCode(itemCode);
        bundlesRespDto.setDirPrefixId(reqDto.getDirPrefixId());

        // Deletes every cached key that starts with "item_" or "item_trade_", so readers reload
        // item data after the bundle is added.
        cacheService.delCacheByPattern("item_", "*");
        cacheService.delCacheByPattern("item_trade_", "*");
        return bundlesRespDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long editItemExtBundles(ItemBundlesReqDto reqDto) {
        // The same input rules as addItemExtBundles apply. The bundle must already exist, or
        // ITEM_DATA_NOT_EXIST is thrown.
        checkIncoming(reqDto);

        logger.info("组合商品编辑入参editItemExtBundles:{}", JSON.toJSONString(reqDto));
        /**
         * 1、获取组合商品信息
         */
        ItemEo itemEo = itemDas.selectByPrimaryKey(reqDto.getItemId());
        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        /**
         * 获取商品规格信息
         */
        ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("item_id", itemEo.getId()).eq("dr", 0).one();

        /**
         *  2、修改可修改的命令-商品主表
         */
        setBundleItem(itemEo, reqDto);
        logger.info("editItemExtBundles---->商品主表信息itemEo:{}", JSON.toJSONString(itemEo));
        // setBundleItem never touches the code, so an edit keeps the bundle code. The supply-price
        // rows stay findable by that code.
        itemDas.updateSelective(itemEo);

        /**
         * 3、编辑商品多媒体信息
         */
        List<ItemMediasEo> medias = itemMediasDas.filter().eq("item_id", itemEo.getId()).eq("dr", 0).list();
        // Medias are replaced wholesale: all undeleted rows are removed by id and the request's
        // medias are inserted. An edit that sends no medias leaves the bundle with none.
        if (CollectionUtil.isNotEmpty(medias)) {
            itemMediasDas.deleteBatchMedias(medias.stream().filter(o -> o.getId() != null).map(BaseEo::getId).collect(Collectors.toList()));
        }

        List<ItemMediasEo> mEoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(mEoList, reqDto.getMedias(), ItemMediasEo.class);
        mEoList.forEach(v -> {
            v.setItemId(itemEo.getId());
            v.setSkuId(itemSkuEo.getId());
        });
        logger.info("editItemExtBundles---->商品的多媒体信息:{}", JSON.toJSONString(mEoList));
        itemMediasDas.insertBatch(mEoList);

        /**
         * 4、组合商品绑定信息
         */
        List<RItemBundleEo> bundleEoList = rItemBundleDas.filter().eq("dr",0).eq("item_id", itemEo.getId()).list();
        // Existing relation rows are logically deleted and then recreated from the request by
        // saveSubItemBundle. Sub-items missing from the request therefore disappear.
        if (CollectionUtil.isNotEmpty(bundleEoList)) {
            rItemBundleDas.logicDeleteByIds(bundleEoList.stream().filter(bundleEo -> bundleEo.getId() != null).map(BaseEo::getId).collect(Collectors.toList()));
        }
        // Supply prices are found by the stored item code, which saveSubItemBundle also uses when
        // it writes the new ones.
        List<RItemRundleSupplyPriceEo> supplyPriceEos = rItemRundleSupplyPriceDas.filter().eq("dr",0).eq("item_code",itemEo.getCode()).list();
        if(CollectionUtil.isNotEmpty(supplyPriceEos)){
            rItemRundleSupplyPriceDas.logicDeleteByIds(supplyPriceEos.stream().filter(supplyPriceEo->supplyPriceEo.getId()!=null).map(BaseEo::getId).collect(Collectors.toList()));
        }

        /**
         * 5、重新添加绑定信息
         */
        List<RItemBundleEo> bundleEos = saveSubItemBundle(reqDto, itemEo, itemSkuEo);
        logger.info("editItemExtBundles---->组合商品子商品信息:{}", JSON.toJSONString(bundleEos));
        // The sku keeps a JSON copy of the newly written relation rows in its bundles field, and
        // its name follows the new bundle name.
        itemSkuEo.setBundles(JSON.toJSONString(bundleEos));
        itemSkuEo.setName(reqDto.getItemName());
        itemSkuDas.updateSelective(itemSkuEo);
        logger.info("editItemExtBundles---->商品规格信息:{}", JSON.toJSONString(itemSkuEo));

        // 清理缓存
        cacheService.delCacheByPattern("item_", "*");
        cacheService.delCacheByPattern("item_trade_", "*");
        // The bundle's primary key is returned unchanged; an edit never creates a new item.
        return itemEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBundleItem(Long id,Long itemId) {
        // id is a shelf record and itemId is the bundle. An item flagged as used cannot be
        // removed.
        ItemEo itemEo = itemDas.filter().eq("id",itemId).one();
        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }
        if(null!=itemEo.getItemUse()&&ItemConstant.ITEM_USE==itemEo.getItemUse()){
            throw new BizException("组合商品已被使用，无法删除");
        }

        // The shelf id must exist at all, or ITEM_NOT_SHELF_EXIST is thrown, even if it belongs to
        // another item.
        ShelfEo shelfEo = shelfDas.selectByPrimaryKey(id);
        if (shelfEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_SHELF_EXIST.getCode(), ItemExtExceptionCode.ITEM_NOT_SHELF_EXIST.getMsg());
        }
        // Every shelf of the item is listed, and only the matching one is deleted and dropped from
        // the list. If id is not among these shelves, the loop deletes nothing.
        List<ShelfEo> shelfEos = shelfDas.filter().eq("item_id", itemId).list();
        Iterator<ShelfEo> iterator = shelfEos.iterator();
        while (iterator.hasNext()){
            ShelfEo eo = iterator.next();
            if(Long.compare(eo.getId(),id)==0){
                shelfDas.logicDeleteById(id);
                iterator.remove();
            }
        }
        // The item, its sku rows and its relation rows are logically deleted only when no shelf of
        // the item remains. Example: with shelves 10 and 11, removing 10 keeps the item, and a
        // later removal of 11 deletes it.
        if(CollectionUtils.isEmpty(shelfEos)){
            itemDas.logicDeleteById(itemId);
            ItemSkuEo skuEo=new ItemSkuEo();
            skuEo.setItemId(itemId);
            itemSkuDas.logicDelete(skuEo);
            RItemBundleEo itemBundleEo=new RItemBundleEo();
            itemBundleEo.setItemId(itemId);
            rItemBundleDas.logicDelete(itemBundleEo);
        }

        // Only the "item_trade_" keys are cleared on this path.
        cacheService.delCacheByPattern("item_trade_", "*");
    }

    @Override
    @Transactional
    public String removeVattiBundleItem(Long id) {
        // Unlike removeBundleItem, this checks no item-use flag and deletes by id rather than
        // logically. Only the item row and its relation rows are removed, and the removed item's
        // code is returned. Plain @Transactional follows Spring's default and rolls back only on
        // unchecked exceptions.
        ItemEo itemEo = itemDas.filter().eq("id", id).one();
        if (itemEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
        }

        itemDas.deleteById(id);

        List<RItemBundleEo> rItemBundleEos=rItemBundleDas.filter().eq("item_id",id).list();
        if(CollectionUtil.isNotEmpty(rItemBundleEos)) {
            rItemBundleEos.forEach(rItemBundleEo->rItemBundleDas.deleteById(rItemBundleEo.getId()));
        }

        return itemEo.getCode();
    }
    
    @Override
	@Transactional(rollbackFor = Exception.class)
	public String importAndShelfItem(ImportDto importDto) {
    	//解析导入的文件表格数据	
		List<ItemBundlesExcelReqDto> excelReqDtoList = null;
		try {
			// Any parse failure of the file at the given URL is logged with its stack trace and
			// rethrown as a BizException carrying the cause's message.
			excelReqDtoList = EasyPoiExportUtil.parseImportFile(importDto.getUrl(),ItemBundlesExcelReqDto.class);
		} catch (Exception e) {
			logger.error(ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_PARSING_ERROR.getMsg(), Throwables.getStackTraceAsString(e));
			throw new BizException(ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_PARSING_ERROR.getMsg(),e.getMessage());
		}
		// Drops rows whose four columns (bundle code, name, sub-item code and quantity) are all
		// blank. An import with no other rows then fails the assertion below.
		Iterator<ItemBundlesExcelReqDto> iterator = excelReqDtoList.iterator();  
        while (iterator.hasNext() ) {  
        	ItemBundlesExcelReqDto it = iterator.next();  
            if(StringUtils.isBlank(it.getItemCode()) && StringUtils.isBlank(it.getItemName()) && StringUtils.isBlank(it.getSubItemCode()) && StringUtils.isBlank(it.getNum())) {  
                iterator.remove();  
            }  
        }
		Assert.isTrue(org.apache.commons.collections.CollectionUtils.isNotEmpty(excelReqDtoList), ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_ERROR);

		//校验数据正确性
		Map<String,List<ItemBundlesExcelReqDto>> itemBundlesExcelRedDtoMap = excelReqDtoList.stream().filter(m -> StringUtils.isNotBlank(m.getItemCode())).collect(Collectors.groupingBy(ItemBundlesExcelReqDto ::getItemCode));
		List<ItemBundlesExcelReqDto> bundlesExcelReqDtos = Lists.newArrayList();
		StringBuffer resultMsg = new StringBuffer();
		// Holds the codes of bundles that failed any check. Those bundles are left out of the
		// import, while valid bundles in the same file still go in.
		Map<String,Object> itemMap = new HashMap<>();
		itemBundlesExcelRedDtoMap.forEach((k,v)->{
			List<ItemBundlesExcelReqDto> excelReqDtos = v;
			//先判断相同组合商品下子商品编码是否存在相同子商品编码，若存在则直接跳过错误信息后面的判断，主要考虑同一个组合商品编码下多个子商品对应的关联的一个子商品
			List<String> subItemCodes = excelReqDtos.stream().map(e->e.getSubItemCode()).collect(Collectors.toList());
			long count = subItemCodes.stream().distinct().count();
			if(subItemCodes.size() != count) {
				resultMsg.append("组合商品："+ k +" 导入的商品编码存在相同子商品编码,请检查！");
				itemMap.put(k, v);
				return;
			}
			//组合商品编码下子商品效验
			excelReqDtos.forEach(i->{
				if(StringUtils.isBlank(i.getSubItemCode())) {
					resultMsg.append("组合商品："+ k +" 对应的子商品编码为空；");
					itemMap.put(k, v);
					return;
				}
				ItemEo itemEo = itemDas.filter().eq("code",i.getSubItemCode()).one();
				if(null == itemEo) {
					resultMsg.append("组合商品："+ k +" 对应的子商品："+i.getSubItemCode()+" 商品编码不存在；");
					itemMap.put(k, v);
					return;
				}
				if(StringUtils.isBlank(i.getNum())) {
					resultMsg.append("组合商品："+ k +" 对应的子商品："+i.getSubItemCode()+" 数量为空；");
					itemMap.put(k, v);
					return;
				}
				// Only digits pass, so "2" is accepted while "2.5" and "-1" are rejected. An empty
				// value was already caught by the blank check above.
				if(!i.getNum().matches("[0-9]*")) {
					resultMsg.append("组合商品："+ k +" 对应的子商品："+i.getSubItemCode()+" 数量必须为数字；");
					itemMap.put(k, v);
					return;
				}
			});
		});
		
		// Second pass over bundles that passed. Each row's sub-item is fetched by code again and
		// its resolved id, name and sku id are written back into the row.
		itemBundlesExcelRedDtoMap.forEach((k,v)->{
			if(!itemMap.containsKey(k)) {
				List<ItemBundlesExcelReqDto> excelReqDtos = v;
				//导入组合商品赋值
				excelReqDtos.forEach(i->{
					ItemEo itemEo = itemDas.filter().eq("code",i.getSubItemCode()).one(); 
					// The sub-item's sku is looked up by the same code as the item, falling back to
					// the first sku of the sub-item when no sku carries that code.
					ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code",i.getSubItemCode()).one(); 
					if(null == itemSkuEo) {
						List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(itemEo.getId());
						itemSkuEo = CollectionUtils.isEmpty(skuEoList) ? null : skuEoList.get(0);
					}
					// subSkuId stays null when the sub-item has no sku at all.
					i.setSubSkuId(null == itemSkuEo ? null : itemSkuEo.getId());
					i.setSubItemCode(itemEo.getCode());
					i.setSubItemId(itemEo.getId());
					i.setSubItemName(itemEo.getName());
					bundlesExcelReqDtos.add(i);
				});
			}
		});
		
		//导入组合商品并生成对应的上架记录
		importBumdlesItemsAndOnShelf(bundlesExcelReqDtos);
		// Returns the collected messages when any bundle failed, even though the valid bundles
		// were already saved and shelved. "0" means every bundle was imported.
		if(resultMsg.length()>0) {
			return resultMsg.toString();
		}
		return "0";
	}
    
    @Override
	public void batchOnShelfItem(List<ItemExtendOnShelfReqDto> extendOnShelfReqDtos) {
    	/** 1.生成上架记录 */
		List<ItemShelfReqDto> lists = new ArrayList<>();
		// Each item gets one normal shelf request per shelf address, so n items and k addresses
		// give n×k requests. The item's dirPrefixId is used as the shelf dir.
		extendOnShelfReqDtos.forEach(
				v -> ItemConstant.SHELF_ADDRESS.forEach(i -> {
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
				})
		);
		if (!CollectionUtils.isEmpty(lists)) {
			// onShelfOperation is called with false and null for its remaining arguments.
			itemExtShelfService.onShelfOperation(lists, false, null);
		}
		List<Long> ids = extendOnShelfReqDtos.stream().map(ItemExtendOnShelfReqDto::getItemId).collect(Collectors.toList());
		if (!CollectionUtils.isEmpty(ids)) {
			// After shelving, each item is moved to the online status under the fixed shop id.
			ids.forEach(v -> {
				ItemEo itemEo = itemDas.filter().eq("id",v).one();
				itemEo.setShopId(ItemConstant.SHOP_ID);
				itemEo.setStatus(ItemStatus.ON_LINE.getStatus());
				itemDas.updateSelective(itemEo);
			});
		}

		/** 2.新增渠道商品 */
		Runnable addChannelItems = ()->{
			// For each item, its shelf rows are read and their ids are passed with the item and
			// sku ids to create channel items.
			extendOnShelfReqDtos.forEach(v->{
				List<ShelfEo> shelfEos = shelfDas.filter().in("item_id",v.getItemId()).list();
				if(!CollectionUtils.isEmpty(shelfEos)){
					iItemChannelService.batchAddItemPlatform(v.getItemId(), v.getSkuId(), shelfEos.stream().map(BaseEo::getId).collect(Collectors.toList()));
				}
			});
		};
		// When a transaction is active the channel step starts on the executor only after commit.
		// The other thread then sees the shelf rows written above. Without a transaction it is
		// handed to the executor at once.
		if (TransactionSynchronizationManager.isSynchronizationActive()) {
			TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
				@Override
				public void afterCommit() {
					ExecutorUtils.execute(addChannelItems);
				}
			});
		} else {
			ExecutorUtils.execute(addChannelItems);
		}
	}

    @Override
    public void batchShelfItemByCode(List<String> codes) {
        List<ItemShelfReqDto> lists = new ArrayList<>();
        List<ItemEo> itemEoList=itemDas.filter().in("code",codes).list();
        List<ItemSkuEo> itemSkuEoList = Lists.newArrayList();
        if(!CollectionUtils.isEmpty(itemEoList)){
            // Every item is shelved under the front category dir. Items are listed by code and
            // their skus by the same codes.
            DirEo dirEo = dirDas.selectByPrimaryKey(FRONT_CATEGORY_ID);
            itemSkuEoList= itemSkuDas.filter().in("code",codes).list();
            // Skus are keyed by item id and the first one is kept. An item with no sku of a listed
            // code is shelved with its own first sku.
            Map<Long, ItemSkuEo> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(), (k1, k2) -> k1));
            itemEoList.forEach(v-> ItemConstant.SHELF_ADDRESS.forEach(i -> {
                ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                itemShelfReqDto.setItemId(v.getId());
                // The item's own stored type is used as the shelf item type, whereas the bundle
                // paths always pass the bundle type.
                itemShelfReqDto.setItemType(v.getType());
                itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                itemShelfReqDto.setShelfAddress(i);
                itemShelfReqDto.setDirId(dirEo.getId());
                itemShelfReqDto.setSkuId(itemSkuEoMap.containsKey(v.getId()) ? itemSkuEoMap.get(v.getId()).getId()
                        : itemSkuDas.selectByItemId(v.getId()).stream().findFirst().map(ItemSkuEo::getId).orElse(null));
                lists.add(itemShelfReqDto);
            }));
            // Shelving is requested only when at least one item matched the codes; unknown codes
            // are ignored.
            if(!CollectionUtils.isEmpty(lists)){
                itemExtShelfService.onShelfOperation(lists,false,null);
            }
        }
    }

    @Override
    public void itemUse(Long itemId){
        // Throws when the item is flagged as used. A missing item or an unused one passes
        // silently.
        ItemEo itemEo = itemDas.filter().eq("id",itemId).one();
        if(null!=itemEo&&ItemConstant.ITEM_USE==itemEo.getItemUse()){
            throw new BizException("组合商品已被使用，无法删除");
        }
    }

    @Override
    public List<RItemBundleRespDto> queryRItemBundleByItemIds(List<Long> itemIdList) {
        List<RItemBundleRespDto> bundleReqDtos = new ArrayList<>();
        // Returns every relation row whose bundle id is in the list, with no further enrichment.
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id",itemIdList).list();
        CubeBeanUtils.copyCollection(bundleReqDtos, bundleEos, RItemBundleRespDto.class);
        return bundleReqDtos;
    }

    @Override
    public List<RItemBundleQueryRespDto> queryRItemBundleBySkuCodes(List<String> skuCodeList) {
        logger.info("queryRItemBundleBySkuCodes query skuCodeList={}", skuCodeList);

        List<RItemBundleQueryRespDto> retDtoList = new ArrayList<>();

        // Skus are matched by code and their item ids select the relation rows of those bundles.
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("code", skuCodeList).list();
        List<Long> itemIdList = itemSkuEoList.stream().map(sku -> sku.getItemId()).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(itemIdList)){
            List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id",itemIdList).list();
            bundleEos.forEach(bundleEo->{
                RItemBundleQueryRespDto retDto = new RItemBundleQueryRespDto();
                DtoHelper.eo2Dto(bundleEo, retDto);
                // A missing unit price is reported as zero rather than null.
                retDto.setUnitPrice(Objects.isNull(bundleEo.getUnitPrice()) ? BigDecimal.ZERO : bundleEo.getUnitPrice());
                // The sku code is filled only when one of the matched skus is the bundle sku
                // recorded on the relation row; otherwise it stays unset.
                Optional<ItemSkuEo> sku = itemSkuEoList.stream().filter(skuEo-> skuEo.getId().equals(bundleEo.getSkuId()) ).findFirst();
                if(sku.isPresent()){
                    retDto.setSkuCode(sku.get().getCode());
                }
                retDtoList.add(retDto);
            });
        } else{
            logger.info("queryRItemBundleBySkuCodes get itemids null");
        }

        return retDtoList;
    }

    @Override
    public List<RItemBundleQueryRespDto> queryBundleItemSku(List<String> skuCodeList) {
        logger.info("queryRItemBundleBySkuCodes query skuCodeList={}", skuCodeList);

        List<RItemBundleQueryRespDto> retDtoList = new ArrayList<>();

        // Here the codes are matched against item codes of combination items, not sku codes. Only
        // the id and code columns are loaded, so other item fields are empty.
        List<ItemEo> itemEoList = itemDas.filter().select("id", "code").in("code", skuCodeList).eq("type", ItemType.COMB_ITEM.getStatus()).list();

        List<Long> itemIds = itemEoList.stream().map(ItemEo::getId).distinct().collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(itemIds)){
            List<RItemBundleEo> bundleEos = rItemBundleDas.filter().in("item_id",itemIds).list();
            bundleEos.forEach(bundleEo->{
                RItemBundleQueryRespDto retDto = new RItemBundleQueryRespDto();
                DtoHelper.eo2Dto(bundleEo, retDto);
                retDto.setUnitPrice(Objects.isNull(bundleEo.getUnitPrice()) ? BigDecimal.ZERO : bundleEo.getUnitPrice());
                // skuCode receives the bundle's item code, which this module also gives to the
                // bundle's sku.
                Optional<ItemEo> sku = itemEoList.stream().filter(skuEo-> skuEo.getId().equals(bundleEo.getItemId()) ).findFirst();
                if(sku.isPresent()){
                    ItemEo itemEo = sku.get();
                    retDto.setSkuCode(itemEo.getCode());
                }
                retDtoList.add(retDto);
            });
        } else{
            logger.info("queryRItemBundleBySkuCodes get itemids null");
        }

        return retDtoList;
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchImportBundleItem(List<ItemBundlesReqDto> reqDtos) {
        // An empty or null list is rejected with ITEM_NOT_EXIST.
        if (CollectionUtils.isEmpty(reqDtos)) {
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_NOT_EXIST.getMsg());
        }

        // 父商品集合
        List<ItemEo> itemEos = new ArrayList<>();
        // 父商品sku集合
        List<ItemSkuEo> itemSkuEos = new ArrayList<>();
        // 关联表集合
        List<RItemBundleEo> rItemBundleEos = new ArrayList<>();
        // 上架商品集合
        List<ItemExtendOnShelfReqDto> onShelfReqDtos = Lists.newArrayList();
        // Ids come from the distributed generator before any insert, so the sku, the relation rows
        // and the shelf request can refer to the item before it is stored. Codes are not checked
        // for uniqueness or format on this path.
        reqDtos.forEach(v -> {
            ItemExtendOnShelfReqDto onShelfReqDto = new ItemExtendOnShelfReqDto();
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
            // Sub-item rows are copied as given and linked to the new item and sku. No sub-sku
            // lookup or total-price calculation is done here, unlike saveSubItemBundle.
            CubeBeanUtils.copyCollection(bundleEos, v.getBundleReqDtos(), RItemBundleEo.class);
            bundleEos.forEach(j->{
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
            // The new bundles get shelf records in the off-shelf status, and the items are set
            // off-shelf too, rather than going online.
            saveShelfRecord(onShelfReqDtos);
        }
    }

    private void checkIncoming(ItemBundlesReqDto reqDto) {
        // Shared guard for single create and edit: the request and at least one sub-item are
        // required.
        if (null == reqDto) {
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_NOT_EXIST.getMsg());
        }
        if (CollectionUtil.isEmpty(reqDto.getBundleReqDtos())) {
            throw new BizException(ItemExtExceptionCode.ITEM_NOT_BUNDLE_EXIST.getCode(), ItemExtExceptionCode.ITEM_NOT_BUNDLE_EXIST.getMsg());
        }
    }

    private void judgeItemBundleRepeat(List<RItemBundleReqDto> bundleReqDtos, String groupName) {
        // Loads relation rows that use any requested sub-item code. Grouping by item_id makes the
        // query return at most one row per bundle.
        List<String> subItemCodes = bundleReqDtos.stream().map(RItemBundleReqDto::getSubItemCode).collect(Collectors.toList());
        List<RItemBundleEo> resultItems = rItemBundleDas.filter()
                .in("sub_item_code", subItemCodes)
                .groupBy("item_id")
                .list();
        if (CollectionUtil.isEmpty(resultItems)) return;

        //套餐商品,子商品:(nums)
        Map<String, Set<Integer>> groupItemMap = resultItems.stream().collect(Collectors.groupingBy(RItemBundleEo::getSubItemCode,
                Collectors.mapping(RItemBundleEo::getNum, Collectors.toSet())));

        StringBuffer errorSb = new StringBuffer();
        for (RItemBundleReqDto bundleReqDto : bundleReqDtos) {
            Set<Integer> nums = groupItemMap.getOrDefault(bundleReqDto.getSubItemCode(), new HashSet<>());
            // A requested sub-item fails when the same code with the same quantity already exists.
            // S1×2 fails against {2, 3}, while S1×4 passes.
            if (nums.contains(bundleReqDto.getNum())) {
                errorSb.append(groupName).append("套餐商品").append(bundleReqDto.getSubItemCode()).append(":已存在同样的子商品").append("。");
            }
        }
        // All conflicts are reported together as one error with code 5000.
        Assert.isTrue(errorSb.length() < 1, "5000", errorSb.toString());
    }

    private List<RItemBundleEo> saveSubItemBundle(ItemBundlesReqDto reqDto, ItemEo itemEo, ItemSkuEo itemSkuEo) {
        List<RItemBundleEo> bundleEos = new ArrayList<>();
        // 组合商品子商品信息开始
        for (RItemBundleReqDto bundleReqDto : reqDto.getBundleReqDtos()) {
            RItemBundleEo rItemBundleEo = new RItemBundleEo();
            // Fields are copied by matching property names. The bundle's item and sku ids are then
            // set over whatever the request carried.
            BeanUtils.copyProperties(bundleReqDto, rItemBundleEo);
            rItemBundleEo.setItemId(itemEo.getId());
            rItemBundleEo.setSkuId(itemSkuEo.getId());
            // 子商品对应子sku
            List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(rItemBundleEo.getSubItemId());
            rItemBundleEo.setSubSkuId(CollectionUtils.isEmpty(skuEoList)?null:skuEoList.get(0).getId());
            // 总价=数量*单价
            BigDecimal num = Objects.isNull(rItemBundleEo.getNum()) ? BigDecimal.ZERO : new BigDecimal(rItemBundleEo.getNum());
            BigDecimal unitPrice = Objects.isNull(rItemBundleEo.getUnitPrice()) ? BigDecimal.ZERO : rItemBundleEo.getUnitPrice();
            rItemBundleEo.setTotalPrice(num.multiply(unitPrice).setScale(2, BigDecimal.ROUND_HALF_UP));
            bundleEos.add(rItemBundleEo);

            // 保存供货价信息
            if (CollectionUtil.isNotEmpty(bundleReqDto.getSupplyPriceList())) {
                List<RItemRundleSupplyPriceEo> supplyPriceEos = new ArrayList<>();
                CubeBeanUtils.copyCollection(supplyPriceEos, bundleReqDto.getSupplyPriceList(), RItemRundleSupplyPriceEo.class);
                for (RItemRundleSupplyPriceEo eo : supplyPriceEos) {
                    eo.setItemCode(itemEo.getCode());
                    eo.setSubItemId(bundleReqDto.getSubItemId());
                    eo.setSubItemCode(bundleReqDto.getSubItemCode());
                }
                logger.info("[{}]组合商品的[{}]子商品的供货价信息:{}", itemEo.getCode(), bundleReqDto.getSubItemCode(), JSON.toJSONString(supplyPriceEos));
                rItemRundleSupplyPriceDas.insertBatch(supplyPriceEos);
            }
        }
        // Relation rows are inserted in a single batch after the loop, while supply prices were
        // inserted per sub-item inside it.
        rItemBundleDas.insertBatch(bundleEos);
        return bundleEos;
    }

    private void setBundleItem(ItemEo itemEo, ItemBundlesReqDto reqDto) {
        // Detail is filled with the same brief text. Type, status and business type are always
        // reset, so an edit also returns the bundle to the published status.
        itemEo.setName(reqDto.getItemName());
        itemEo.setDisplayName(reqDto.getItemName());
        itemEo.setBrief(reqDto.getBrief());
        itemEo.setDetail(reqDto.getBrief());
        itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
        itemEo.setType(ItemType.COMB_ITEM.getStatus());
        itemEo.setBusType(BusType.COMMON_ITEM.getCode());
        itemEo.setDomesticB2b(reqDto.getDomesticB2b());
        itemEo.setInternalB2b(reqDto.getInternalB2b());
        itemEo.setSpecContent(reqDto.getSpecContent());


        if(!CollectionUtils.isEmpty(reqDto.getDirIds())){
            List<String> dirIds = reqDto.getDirIds();
            // With one category id, that dir fills the item dir and all the level code and name
            // pairs alike. When the dir is not found, only dirId is set.
            if(dirIds.size()==1){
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
            } else if(dirIds.size()>1){
                // With several ids the first is the large class, the second the second level, the
                // second-to-last the third level and the last the item dir. Example: [A,B,C,D]
                // gives A, B, C and D; [A,B] gives large A, second B, third A and dir B. An id
                // missing from the lookup leaves its fields null.
                List<DirEo> dirEos = dirDas.selectByIds(dirIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap=dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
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
            // The ids are stored comma-joined as given. assembleItemBundlesRespDto splits this
            // string back into dirIds.
            itemEo.setDirLevel(String.join(",", reqDto.getDirIds()));
        }

        if(!CollectionUtils.isEmpty(reqDto.getDirPrefixIds())){
            List<String> dirPrefixIds =reqDto.getDirPrefixIds();
            // With one prefix id the prefix is that dir, set only when the dir exists. With
            // several, the last id is the prefix.
            if(dirPrefixIds.size()==1) {
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
                if(dirEo != null){
                    itemEo.setDirPrefixId(dirEo.getId());
                    itemEo.setDirPrefixName(dirEo.getName());
                }
            } else if(dirPrefixIds.size()>1){
                List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap=dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if(!CollectionUtils.isEmpty(dirEoMap)){
                    itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1))).getId():null);
                    itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1)))!=null?dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size()-1))).getName():null);
                }
            }
            // Stored comma-joined as given and split back into dirPrefixIds when read.
            itemEo.setDirPrefixLevel(String.join(",", reqDto.getDirPrefixIds()));
        }
    }

    @Override
    public void importBumdlesItemsAndOnShelf(List<ItemBundlesExcelReqDto> excelReqDtoList) {
        logger.info("组合商品导入数据：{}", JSON.toJSONString(excelReqDtoList));
        // Rows are reshaped into one request per bundle code. These calls are made on this, so the
        // @Transactional on saveBatchBundlesItem adds no transaction of its own in Spring's
        // default proxy mode. The work runs in the caller's transaction, as in importAndShelfItem.
        List<ItemBundlesReqDto> bundlesReqDtos = dealBundlesExcelData(excelReqDtoList);
        List<ItemExtendOnShelfReqDto> extendOnShelfReqDtos = saveBatchBundlesItem(bundlesReqDtos);
        logger.info("extendOnShelfReqDtos：{}",JSON.toJSONString(extendOnShelfReqDtos));
        batchOnShelfItem(extendOnShelfReqDtos);
    }

    /**
     * 校验商品编码是否重复
     *
     * @param itemCode
     */
    private void checkItemCode(String itemCode) {
        if (StringUtils.isBlank(itemCode)) {
            throw new BizException("商品编码不能为空！");
        }
        // Pattern.matches needs the whole code to fit, so "AB12" passes while "ab12", "A-1" or a
        // 65-character code fail.
        String pattern = "^[0-9A-Z]{1,64}";
        boolean isMatch = Pattern.matches(pattern, itemCode);
        if (!isMatch) {
            throw new BizException("请正确输入商品编码，最大支持64位数字或大写字母。");
        }
        // Any row with this code makes the code a duplicate.
        List<ItemEo> itemEos = itemDas.filter().eq("code", itemCode).list();
        if (CollectionUtil.isNotEmpty(itemEos)) {
            throw new BizException("商品编码已存在，请重新输入。");
        }
    }

    private void assembleItemBundlesRespDto(ItemBundlesRespDto respDto, ItemEo itemEo) {
        // Properties are first copied by matching names. The fields below are then set explicitly,
        // because the item and response use different names for them.
        BeanUtils.copyProperties(itemEo, respDto);
        respDto.setId(itemEo.getId());
        respDto.setItemId(itemEo.getId());
        respDto.setItemCode(itemEo.getCode());
        respDto.setItemName(itemEo.getName());
        respDto.setDirId(itemEo.getDirId());

        // Dir names are looked up by the stored ids and left null when a dir is missing.
        DirEo dirEo = dirDas.filter().eq("id", itemEo.getDirId()).one();
        respDto.setDirName(dirEo!=null?dirEo.getName():null);
        respDto.setDirPrefixId(itemEo.getDirPrefixId());

        DirEo dirPrefixEo = dirDas.filter().eq("id", itemEo.getDirPrefixId()).one();
        respDto.setDirPrefixName(dirPrefixEo!=null?dirPrefixEo.getName():null);

        respDto.setDomesticB2b(itemEo.getDomesticB2b());
        respDto.setInternalB2b(itemEo.getInternalB2b());
        respDto.setSpecContent(itemEo.getSpecContent());
        respDto.setBrief(itemEo.getBrief());

        // Splits the comma-joined level strings written by setBundleItem back into lists, or null
        // when blank.
        respDto.setDirIds(StringUtils.isNotBlank(itemEo.getDirLevel())?Arrays.asList(itemEo.getDirLevel().split(",")):null);
        respDto.setDirPrefixIds(StringUtils.isNotBlank(itemEo.getDirPrefixLevel())?Arrays.asList(itemEo.getDirPrefixLevel().split(",")):null);

        // saleGroup is overwritten only when the stored value is non-blank.
        if(StringUtils.isNotBlank(itemEo.getSaleGroup())){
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

        bundleReqDtos.stream().forEach(o->{
            // Supply prices for each relation row are fetched with the sub-item code and the
            // bundle code, matching the key that saveSubItemBundle writes.
            List<ItemBundlesSupplyPriceRespDto> supplyPriceRespDtos=irItemRundleSupplyPriceService.queryBySubItemId(o.getSubItemCode(),itemEo.getCode());
            o.setSupplyPriceList(supplyPriceRespDtos);
        });

        respDto.setBundleReqDtos(bundleReqDtos);
    }

    private Long getId() {
        // Distributed id, used so that records can reference each other before they are inserted.
        return IdGenrator.getDistributedId();
    }

    private List<ItemBundlesReqDto> dealBundlesExcelData(List<ItemBundlesExcelReqDto> excelReqDtoList) {
        List<ItemBundlesReqDto> bundlesReqDtos = Lists.newArrayList();
        // composeItem marks bundle codes already seen, so composeItemList gets one parent map per
        // distinct code, in order of first appearance.
        Map composeItem = new HashMap(16);
        List composeItemList = Lists.newArrayList();
        Map subItem = new HashMap(16);
        List subItemList = Lists.newArrayList();
        excelReqDtoList.forEach(v -> {
            String itemCode = v.getItemCode();
            if (composeItem.get(itemCode) == null) {
                Map compose = new HashMap(16);
                compose.put("itemCode", itemCode);
                compose.put("itemName", v.getItemName());
                compose.put("dirId", v.getDirId());
                compose.put("dirName", v.getDirName());
                composeItemList.add(compose);
                composeItem.put(itemCode, composeItemList);
            }
            // Each row gets a fresh id, so the subItem check passes for every row and every row
            // becomes a child entry, repeats included.
            String randId = String.valueOf(getId());
            if (subItem.get(randId) == null) {
                Map sub = new HashMap(16);
                sub.put("itemCode", itemCode);
                sub.put("randId", randId);
                sub.put("subItemCode", v.getSubItemCode());
                sub.put("subItemName", v.getSubItemName());
                sub.put("subItemId", v.getSubItemId());
                sub.put("subSkuId", v.getSubSkuId());
                sub.put("num", v.getNum());
                subItemList.add(sub);
                subItem.put(randId,subItemList);
            }
        });

        List result = new ArrayList<>();
        // Children are attached to the parent with the same bundle code, and their grouping keys
        // are stripped. Example: rows (A,S1,2), (A,S2,1) and (B,S1,5) become A with S1×2 and S2×1,
        // and B with S1×5.
        for (int i = 0; i < composeItemList.size(); i++) {
            Map parent = (Map) composeItemList.get(i);
            List children = new ArrayList<>();
            for (int j = 0; j <subItemList.size() ; j++) {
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
        if(!CollectionUtils.isEmpty(result)){
            for (int i = 0; i < result.size() ; i++) {
                Map map = (Map)result.get(i);
                // A JSON round trip turns each map into typed requests, mapping keys such as
                // itemCode and bundleReqDtos onto the request properties and converting the
                // quantity text to the DTO's type.
                ItemBundlesReqDto reqDto = JSON.parseObject(JSON.toJSONString(map),ItemBundlesReqDto.class);
                List<RItemBundleReqDto> reqDtoList = JSONArray.parseArray(JSON.toJSONString(map.get("bundleReqDtos")),RItemBundleReqDto.class);
                reqDto.setBundleReqDtos(reqDtoList);
                bundlesReqDtos.add(reqDto);
            }
        }
        logger.info("bundlesReqDtos：{}", JSON.toJSONString(bundlesReqDtos));
        return bundlesReqDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ItemExtendOnShelfReqDto> saveBatchBundlesItem(List<ItemBundlesReqDto> reqDtoList) {
        List<ItemExtendOnShelfReqDto> extendOnShelfReqDtos = Lists.newArrayList();
        // The front category is loaded once and used as the prefix category of every imported
        // bundle.
        DirEo dirEo = dirDas.selectByPrimaryKey(FRONT_CATEGORY_ID);
        // 父商品集合
        List<ItemEo> itemEoList = Lists.newArrayList();
        // 父商品sku集合
        List<ItemSkuEo> itemSkuEoList = Lists.newArrayList();
        // 关联表集合
        List<RItemBundleEo> rItemBundleEoList = Lists.newArrayList();
        reqDtoList.forEach(v -> {
            ItemExtendOnShelfReqDto onShelfReqDto = new ItemExtendOnShelfReqDto();
            // Upsert by code: an existing bundle is updated in place right away, while a new one
            // gets a pre-generated id and is batch-inserted after the loop.
            ItemEo itemEo = itemDas.filter().eq("code", v.getItemCode()).one();
            boolean flag = false;
            if (null == itemEo) {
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
            //前台类目层级处理
            List<DirCategoryRespDto> parentCategory = JSON.parseArray(JSON.toJSONString(itemExtShelfDas.queryParentCategorys(FRONT_CATEGORY_ID)), DirCategoryRespDto.class);
            List<String> prefixIds = parentCategory.stream().map(DirCategoryRespDto::getId).distinct().collect(Collectors.toList()).stream().map(s -> String.valueOf(s)).collect(Collectors.toList());
            Collections.reverse(prefixIds);
            itemEo.setDirPrefixId(FRONT_CATEGORY_ID);
            itemEo.setDirPrefixName(dirEo!=null?dirEo.getName():null);
            itemEo.setDirPrefixLevel(String.join(",", prefixIds));
            itemEo.setShopId(ItemConstant.SHOP_ID);
            if(!flag) {
                itemDas.updateSelective(itemEo);
            }else {
                itemEoList.add(itemEo);
            }

            // The sku is upserted by the same code. A new sku is linked to the item id, whether
            // that id is existing or newly generated.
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
            if(!skuFlag){
                itemSkuDas.updateSelective(itemSkuEo);
            }else {
                itemSkuEoList.add(itemSkuEo);
            }

            // All relation rows of the bundle are deleted by item id, not logically, before the
            // request's rows are added. The import therefore replaces sub-items; no supply-price
            // rows are written on this path.
            RItemBundleEo rItemBundleEo = new RItemBundleEo();
            rItemBundleEo.setItemId(itemEo.getId());
            rItemBundleDas.delete(rItemBundleEo);
            List<RItemBundleEo> bundleEos = new ArrayList<>();
            CubeBeanUtils.copyCollection(bundleEos, v.getBundleReqDtos(), RItemBundleEo.class);
            ItemEo finalItemEo = itemEo;
            ItemSkuEo finalItemSkuEo = itemSkuEo;
            bundleEos.forEach(i->{
                i.setItemId(finalItemEo.getId());
                i.setSkuId(finalItemSkuEo.getId());
            });
            rItemBundleEoList.addAll(bundleEos);
            // Falls back to the configured front category id when its dir row is missing.
            onShelfReqDto.setDirPrefixId(dirEo!=null?dirEo.getId():FRONT_CATEGORY_ID);
            onShelfReqDto.setItemId(itemEo.getId());
            onShelfReqDto.setSkuId(itemSkuEo.getId());
            onShelfReqDto.setItemCode(v.getItemCode());
            extendOnShelfReqDtos.add(onShelfReqDto);
        });
        if (!CollectionUtils.isEmpty(itemEoList)) {
            itemDas.insertBatch(itemEoList);
        }
        if (!CollectionUtils.isEmpty(itemSkuEoList)) {
            itemSkuDas.insertBatch(itemSkuEoList);
        }
        // New items and skus are inserted before the relation rows that point at them. Only the
        // "item_trade_" keys are then cleared.
        rItemBundleDas.insertBatch(rItemBundleEoList);
       cacheService.delCacheByPattern("item_trade_", "*");
        return extendOnShelfReqDtos;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveShelfRecord(List<ItemExtendOnShelfReqDto> onShelfReqDtos) {
        /** 1.生成上架记录 **/
        List<ItemShelfReqDto> lists = new ArrayList<>();
        // Builds the same per-address shelf requests as batchOnShelfItem but without a dir id.
        // They are then converted into shelf DTOs for saveShelf.
        onShelfReqDtos.forEach(
                v -> ItemConstant.SHELF_ADDRESS.forEach(i -> {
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
                })
        );
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, lists, ShelfReqDto.class);
        // Shelf rows are created off-shelf, and each item below is also set off-shelf with the
        // fixed shop id.
        saveShelf(shelfReqDtos, ItemStatus.OFF_SHELF.getStatus());

        List<Long> ids = onShelfReqDtos.stream().map(ItemExtendOnShelfReqDto::getItemId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(ids)) {
            ids.forEach(v -> {
                ItemEo itemEo = itemDas.filter().eq("id",v).one();
                itemEo.setShopId(ItemConstant.SHOP_ID);
                itemEo.setStatus(ItemStatus.OFF_SHELF.getStatus());
                itemDas.updateSelective(itemEo);
            });
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ShelfEo> saveShelf(List<ShelfReqDto> shelfReqDtos, Integer itemStatus) {
        // Requests are de-duplicated on shop, item, sku and address joined as one string, and the
        // first request wins. A request without a sku id throws here because of toString().
        Map<String, ShelfReqDto> shelfMap = shelfReqDtos.stream().collect(Collectors.toMap(
                shelfReqDto -> shelfReqDto.getShopId() + shelfReqDto.getItemId() + shelfReqDto.getSkuId().toString() + shelfReqDto.getShelfAddress(), e -> e, (e1, e2) -> e1));
        List<ShelfEo> shelfEoList = new ArrayList<>();
        // All rows written in one call share the same shelf time.
        Date shelfTime = new Date();
        shelfMap.forEach((k, shelfReqDto) -> {
            ShelfEo shelfQuery = new ShelfEo();
            // Instance, tenant and version are taken from the item row; the other fields come from
            // the request.
            ItemEo itemEo = itemDas.filter().eq("id",shelfReqDto.getItemId()).one();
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
        if (!CollectionUtils.isEmpty(shelfEoList)) {
            // Nothing is inserted for an empty request list. The built rows are returned as
            // written.
            shelfDas.insertBatch(shelfEoList);
        }
        return shelfEoList;
    }
}
