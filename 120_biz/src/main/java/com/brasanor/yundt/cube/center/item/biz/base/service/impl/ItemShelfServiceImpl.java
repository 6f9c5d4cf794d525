/*
 * Puts items on shelf and takes them off, per directory, shop and sku. Immediate requests change
 * directory–item relations and shelf rows at once. Timed requests are stored as shelf tasks that
 * share a scheduler task id, and the scheduler replays them through onShelfOperation or
 * offShelfOperation with isManual false. After each change the code updates the search index and
 * sends an ItemMessage. Task rows move from UNPROCESSED to CANCEL, SUCCESS or FAIL through
 * updateShelfTaskStatus. Where a transaction or cache eviction matters, entry points call this
 * service through the Spring bean rather than `this`, so the @Transactional and @CacheEvict
 * proxies apply.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ValidateException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.DateUtil;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTaskStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTaskTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.ItemMessage;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.AllowOrderTimeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleBuyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralAddReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTimeDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.mq.ItemShelfProducer;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemCycleBuyService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfSchedulerService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.dto.ShelfItemDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfTaskDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdShelfEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemShelfServiceImpl implements IItemShelfService {

    private static Logger logger = LoggerFactory.getLogger(ItemShelfServiceImpl.class);

    @Resource
    private DirItemRelationDas dirItemRelationDas;

    @Resource
    private IItemAttributesService itemAttributesService;

    @Resource
    private IDirItemAttributesService dirItemAttributesService;

    @Resource
    private IItemService itemService;

    /**
     * The bean name comes from the property ralrorix.dg.base.project with "ShelfService" appended,
     * so the default is "tcbjShelfService" and the injected implementation depends on
     * configuration. It is used here only to clear shelf caches at the end of saveShelf.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Resource
    private IDirectoryItemService directoryItemService;

    @Resource
    private ShelfDas shelfDas;

    @Resource
    private DirDas dirDas;

    @Resource
    private ItemDas itemDas;

    @Resource
    private IShelfSchedulerService shelfSchedulerService;

    @Resource
    private ShelfTaskDas shelfTaskDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private IItemSkuService itemSkuService;

    @Resource
    private ItemStorageDas itemStorageDas;

    @Resource
    private ItemStorageUtils itemStorageUtils;

    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;

    @Resource
    private IItemSearchService itemSearchService;

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Receives one ItemMessage per shelved or unshelved item/shop pair. The third constructor
     * argument is 1 after on-shelf and 0 after off-shelf.
     */
    @Resource
    private ItemShelfProducer itemShelfProducer;


    /**
     * Splits the batch by request. Timed requests become scheduled tasks through autoShelfProcess
     * and are not shelved now. All other requests are shelved together in one onShelfOperation
     * call with isManual true and no task id, inside this method's transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onShelfItem(List<ItemShelfReqDto> itemShelfReqDtoList) {
        List<ItemShelfReqDto> onShelfDtos = new ArrayList<>();
        for (ItemShelfReqDto itemShelfReqDto : itemShelfReqDtoList) {
            if (itemShelfReqDto.getTiming()) {
                autoShelfProcess(itemShelfReqDto);
            } else {
                ShelfItemDto shelfItemDto = new ShelfItemDto();
                CubeBeanUtils.copyProperties(shelfItemDto, itemShelfReqDto);
                // Before shelving immediately, any UNPROCESSED on-shelf task whose fields match
                // the request is set to CANCEL, so it does not stay pending next to the shelving
                // that already happened.
                updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), ShelfTaskTypeEnum.ON.getType(), ShelfTaskStatusEnum.CANCEL.getStatus());
                onShelfDtos.add(itemShelfReqDto);
            }
        }

        if (CollectionUtils.isNotEmpty(onShelfDtos)) {
            onShelfOperation(onShelfDtos, true, null);
        }
    }

    @Override
    public void onShelfItemList(ItemOnShelfReqListDto itemOnShelfReqListDto) {
        List<ItemShelfReqDto> itemShelfReqDtoList = itemOnShelfReqListDto.getItemShelfReqDtos();
        if (CollectionUtils.isNotEmpty(itemShelfReqDtoList)) {
            SpringBeanUtil.getBean(IItemShelfService.class).onShelfItem(itemShelfReqDtoList);
            IItemCycleBuyService itemCycleBuyService = SpringBeanUtil.getBean(IItemCycleBuyService.class);
            // Cycle-buy handling runs only when the lookup returns a bean. Otherwise the method
            // ends after shelving.
            if (null != itemCycleBuyService) {
                List<ItemCycleBuyReqDto> cycleBuyReqDtoList = itemOnShelfReqListDto.getCycleBuyReqDtos();
                // With no cycle-buy list, the cycle-buy settings of every shelved shop/item pair
                // are removed. With a list, only the pairs named in it are replaced.
                if (CollectionUtils.isEmpty(cycleBuyReqDtoList)) {
                    itemShelfReqDtoList.forEach(shelfItem -> {

                        itemCycleBuyService.removeCycleBuyByShopItem(shelfItem.getShopId(), shelfItem.getItemId());
                    });
                } else {
                    // Every removal runs before any add. If two entries name the same shop and
                    // item, both survive: with interleaved loops, the second removal would erase
                    // the first add.
                    cycleBuyReqDtoList.forEach(itemCycleBuyReqDto -> {

                        itemCycleBuyService.removeCycleBuyByShopItem(itemCycleBuyReqDto.getShopId(), itemCycleBuyReqDto.getItemId());
                    });
                    cycleBuyReqDtoList.forEach(buyReqDto -> {

                        itemCycleBuyService.addItemCycleBuy(buyReqDto);
                    });
                }
            }
        }
    }

    /**
     * Shelves the given requests. isManual is false only when a scheduled task runs, and then
     * taskId identifies that task so its rows can be marked SUCCESS or FAIL. The steps run in
     * order: bundle check, build and check relations, upsert relations, upsert shelf rows,
     * distribution, directory search attributes, index and messages, task status.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onShelfOperation(List<ItemShelfReqDto> onShelfDtoList, boolean isManual, Long taskId) {
        logger.info("开始进行上架操作……");
        // 验证要上架的所有组合套装商品原子商品是否已经上架,不上架直接抛异常
        onShelfCheckSubItemStatus(onShelfDtoList);

        //保存目录下商品关系
        List<DirItemRelationEo> shelfDirItems = Lists.newArrayList();
        // Builds one relation per request, timed or not. The request fields are copied into the
        // relation by DtoHelper.
        List<DirItemRelationEo> dirsItemsEos = new ArrayList<>();
        for (ItemShelfReqDto dto : onShelfDtoList) {
            DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
            DtoHelper.dto2Eo(dto, dirItemRelationEo);
            // A request without shelf-time data is stored as given. Otherwise the allow-order
            // windows of all its time details are merged into one JSON text in allowOrderTime. Two
            // windows become a JSON array of two objects whose dates use "yyyy-MM-dd HH:mm:ss".
            if (dto.getShelfTimeReqDto() == null) {
                dirsItemsEos.add(dirItemRelationEo);
            } else {
                // 自动上架时将所有开放时段合进一个字段保存(序列化)
                if (CollectionUtils.isNotEmpty(getAllowOrderTime(dto))) {
                    dirItemRelationEo.setAllowOrderTime(Date2JsonString(getAllowOrderTime(dto), "yyyy-MM-dd HH:mm:ss"));
                }
                dirsItemsEos.add(dirItemRelationEo);
            }
        }

        // 验证请求数据是否合法
        this.verifyDirItems(dirsItemsEos);

        //去重
        dirsItemsEos = removeReply(dirsItemsEos);

        //验证目录，商品，sku是否存在
        Set<Long> itemIds = new HashSet<>();
        // Ids are gathered into sets, so each distinct item, directory and sku is checked once.
        // Relations without a sku add nothing to skuIds.
        Set<Long> dirIds = new HashSet<>();
        Set<Long> skuIds = new HashSet<>();
        dirsItemsEos.forEach(dirItem -> {
            itemIds.add(dirItem.getItemId());
            dirIds.add(dirItem.getDirId());
            if (dirItem.getSkuId() != null) {
                skuIds.add(dirItem.getSkuId());
            }
        });
        // Any missing item, directory or sku marks matching pending ON tasks under taskId as FAIL,
        // then throws, which stops the whole batch before anything is written.
        this.verifyItemIds(Lists.newArrayList(itemIds), Lists.newArrayList(dirIds),
                Lists.newArrayList(skuIds), taskId, ShelfTaskTypeEnum.ON.getType());

        //校验 防备脏数据，重复关联
        List<DirItemRelationEo> insertEos = new ArrayList<>();
        List<DirItemRelationEo> updateEos = new ArrayList<>();
        // Each relation is used as a query example. When a row is found, its id is taken so the
        // update targets that row; otherwise the relation is inserted. Both paths set the on-shelf
        // status.
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            // itemId is already non-null here because verifyDirItems checked it, so the null guard
            // in queryDirItemRelationInfo is not reached from this path.
            DirItemRelationEo result = this.queryDirItemRelationInfo(dirsItemsEo);
            if (result == null) {
                dirsItemsEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                insertEos.add(dirsItemsEo);
            } else {
                dirsItemsEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                dirsItemsEo.setId(result.getId());
                updateEos.add(dirsItemsEo);
            }
        }
        // Updates run one row at a time through updateSelective, while inserts go in one batch.
        // shelfDirItems ends up holding the updated rows first, then the inserted ones.
        if (CollectionUtils.isNotEmpty(updateEos)) {
            updateEos.forEach(dirsItemsEo -> dirItemRelationDas.updateSelective(dirsItemsEo));
            shelfDirItems.addAll(updateEos);
        }
        if (CollectionUtils.isNotEmpty(insertEos)) {
            dirItemRelationDas.insertBatch(insertEos);
            shelfDirItems.addAll(insertEos);
        }

        logger.info("保存上架记录");
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        // Shelf rows are keyed by shop, item and sku rather than directory, so the requests are
        // copied into ShelfReqDto and saveShelf upserts them with the on-shelf status.
        CubeBeanUtils.copyCollection(shelfReqDtos, onShelfDtoList, ShelfReqDto.class);
        saveShelf(shelfReqDtos, ItemStatus.ITEM_ONSHELF.getStatus());

        logger.info("保存商品分销设置");
        // Runs for the whole batch. Only requests whose distribution flag equals 1 add a
        // distribution setting.
        saveDistribution(onShelfDtoList);

        // 更新商品集合数据.
        List<ItemAttributesEo> allItemAttributes = itemAttributesService.queryByItemIds(Lists.newArrayList(itemIds));
        // Attributes for all items are loaded in one query and grouped by item id. Each relation's
        // directory then receives its item's attributes as search attributes. Items with no
        // attributes are skipped.
        Map<Long, List<ItemAttributesEo>> groupItemIdAttributes = this.getGroupItemIdAttributes(Lists.newArrayList(itemIds), allItemAttributes);
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            List<ItemAttributesEo> attributesList = groupItemIdAttributes.get(dirsItemsEo.getItemId());
            if (CollectionUtils.isNotEmpty(attributesList)) {
                dirItemAttributesService.addSearchAttrsAttributes(dirsItemsEo.getDirId(), attributesList);
            }
        }

        // Indexes and messages every relation in shelfDirItems. Item type and business type are
        // taken from the first request for all relations, so a batch that mixes types is indexed
        // under the first request's types.
        shelfDirItems.forEach(dirItem -> {
            // ES
            itemSearchService.index(dirItem.getSellerId(), dirItem.getItemId(), onShelfDtoList.get(0).getItemType(),
                    onShelfDtoList.get(0).getBusType(), "ON_SHELF");

            // 发送更新搜索索引通知
            ItemMessage message = new ItemMessage(dirItem.getItemId(), dirItem.getShopId(), 1);
            // Sends one message per relation, so an item shelved into two directories produces two
            // messages.
            this.itemShelfProducer.sendMqMessage(message);
        });

        // 更新定时任务状态
        if (!isManual) {
            // Only for scheduled runs: for each request, the matching UNPROCESSED on-shelf task
            // rows under taskId become SUCCESS.
            for (ItemShelfReqDto dto : onShelfDtoList) {
                ShelfItemDto shelfItemDto = new ShelfItemDto();
                CubeBeanUtils.copyProperties(shelfItemDto, dto);
                shelfItemDto.setTaskId(taskId);
                this.updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(),
                        ShelfTaskTypeEnum.ON.getType(),
                        ShelfTaskStatusEnum.SUCCESS.getStatus());
            }
        }
    }

    /**
     * Works only when an IDistributionSetService bean is returned. Settings from requests with
     * distribution equal to 1 are gathered in a HashSet, so equal settings collapse to one.
     * saveBatch is still called, with an empty list, when no request qualifies.
     */
    private void saveDistribution(List<ItemShelfReqDto> onShelfDtoList) {
        IDistributionSetService distributionSetService = SpringBeanUtil.getBean(IDistributionSetService.class);
        if (null != distributionSetService) {
            Set<DistributionSetReqDto> distributionSets = Sets.newHashSet();
            onShelfDtoList.forEach(itemShelfReqDto -> {
                // The null check comes first because comparing with 1 unboxes the value and would
                // throw on null.
                if (null != itemShelfReqDto.getDistribution() && itemShelfReqDto.getDistribution() == 1) {
                    distributionSets.add(itemShelfReqDto.getDistributionSet());
                }
            });
            distributionSetService.saveBatch(distributionSets.stream().collect(Collectors.toList()));
        }
    }

    /**
     * Upserts shelf rows with the given status, keyed by shop, item and sku, and the first request
     * wins for each key. For example, two requests for shop 5, item 7, no sku both give the key
     * "5_7_null" and produce one row. Integral settings follow, then caches are cleared for each
     * key. Callers must pass a non-empty list, and every item must exist: onShelfOperation checks
     * this with verifyItemIds, and offShelfOperation removes missing ids beforehand.
     */
    private void saveShelf(List<ShelfReqDto> shelfReqDtos, Integer itemStatus) {
        // 保存上架信息
        Map<String, ShelfReqDto> shelfMap = shelfReqDtos.stream()
                .collect(Collectors.toMap(shelfReqDto1 -> shelfReqDto1.getShopId() + "_" + shelfReqDto1.getItemId() + "_" + shelfReqDto1.getSkuId(), e -> e, (e1, e2) -> e1));
        List<ShelfEo> shelfEoList = new ArrayList<>();
        // One timestamp is shared by every row written in this call.
        Date shelfTime = new Date();
        for (ShelfReqDto shelfReqDto : shelfMap.values()) {
            // Supplies instance, tenant and version for the row. A missing item would fail at
            // getInstanceId, which is why callers filter or check ids first.
            ItemEo itemEo = itemService.queryById(shelfReqDto.getItemId());
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setItemId(shelfReqDto.getItemId());
            shelfEo.setSkuId(shelfReqDto.getSkuId());
            shelfEo.setShopId(shelfReqDto.getShopId());
            shelfEo.setInstanceId(itemEo.getInstanceId());
            shelfEo.setTenantId(itemEo.getTenantId());
            shelfEo.setSellerId(shelfReqDto.getSellerId());
            shelfEo.setDistribution(shelfReqDto.getDistribution());
            shelfEo.setItemType(shelfReqDto.getItemType());
            shelfEo.setBusType(shelfReqDto.getBusType());
            // The lookup example carries instance, tenant, seller, distribution, item type and
            // business type as well as the shop, item and sku ids.
            ShelfEo update = shelfDas.selectOne(shelfEo);
            // 存在就覆盖
            if (null != update) {
                // Overwriting an existing row refreshes its time, status, price and version. Its
                // type and organization fields are left as stored.
                update.setShelfTime(shelfTime);
                update.setStatus(itemStatus);
                update.setType(update.getType());
                update.setPrice(shelfReqDto.getPrice());
                update.setVersionId(itemEo.getVersion());
                shelfDas.updateSelective(update);
            } else {
                // Only new rows take organization, type and seller from the request. They are
                // inserted together after the loop.
                shelfEo.setOrganizationId(shelfReqDto.getOrganizationId());
                shelfEo.setOrganizationName(shelfReqDto.getOrganizationName());
                shelfEo.setShelfTime(shelfTime);
                shelfEo.setStatus(itemStatus);
                shelfEo.setPrice(shelfReqDto.getPrice());
                shelfEo.setType(shelfReqDto.getType());
                shelfEo.setVersionId(itemEo.getVersion());
                shelfEo.setSellerId(shelfReqDto.getSellerId());
                shelfEoList.add(shelfEo);
            }
        }

        if (CollectionUtils.isNotEmpty(shelfEoList)) {
            shelfDas.insertBatch(shelfEoList);
        }

        // 保存商品活动信息
        IShelfIntegralService shelfIntegralService = SpringBeanUtil.getBean(IShelfIntegralService.class);
        // The integral branch is chosen for the whole batch by the first request's business type.
        // get(0) is reached only with a non-empty list, which both callers guarantee.
        if (null != shelfIntegralService && ItemBusTypeEnum.INTEGRAL.getType().equals(shelfReqDtos.get(0).getBusType())) {
            for (ShelfReqDto shelfReqDto : shelfMap.values()) {
                ShelfEo shelfQuery = new ShelfEo();
                shelfQuery.setItemType(shelfReqDto.getItemType());
                shelfQuery.setSkuId(shelfReqDto.getSkuId());
                shelfQuery.setBusType(shelfReqDto.getBusType());
                shelfQuery.setItemId(shelfReqDto.getItemId());
                shelfQuery.setShopId(shelfReqDto.getShopId());
                // The shelf row is read again so its id is available as shelfId, including for
                // rows inserted in the batch just above.
                ShelfEo result = shelfDas.selectOne(shelfQuery);
                // Integral settings are found by sku and shop. If none exist, an add request is
                // built; otherwise a modify request carrying the existing id.
                ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryBySkuInfo(shelfReqDto.getSkuId(), shelfReqDto.getShopId());
                if (shelfIntegralRespDto == null) {
                    ShelfIntegralAddReqDto shelfIntegralAddReqDto = new ShelfIntegralAddReqDto();
                    shelfIntegralAddReqDto.setCashAmount(shelfReqDto.getCashAmount());
                    shelfIntegralAddReqDto.setShelfId(result.getId());
                    shelfIntegralAddReqDto.setCashType(shelfReqDto.getCashType());
                    shelfIntegralAddReqDto.setCashLimit(shelfReqDto.getCashLimit());
                    shelfIntegralAddReqDto.setCashIntegral(shelfReqDto.getCashIntegral());
                    shelfIntegralAddReqDto.setRuleRemark(shelfReqDto.getRuleRemark());
                    shelfIntegralAddReqDto.setSkuId(shelfReqDto.getSkuId());
                    shelfIntegralAddReqDto.setItemId(shelfReqDto.getItemId());
                    shelfIntegralAddReqDto.setShopId(shelfReqDto.getShopId());
                    shelfIntegralService.add(shelfIntegralAddReqDto);
                } else {
                    ShelfIntegralModifyReqDto shelfIntegralModifyReqDto = new ShelfIntegralModifyReqDto();
                    shelfIntegralModifyReqDto.setCashAmount(shelfReqDto.getCashAmount());
                    shelfIntegralModifyReqDto.setShelfId(result.getId());
                    shelfIntegralModifyReqDto.setCashType(shelfReqDto.getCashType());
                    shelfIntegralModifyReqDto.setId(shelfIntegralRespDto.getId());
                    shelfIntegralModifyReqDto.setCashLimit(shelfReqDto.getCashLimit());
                    shelfIntegralModifyReqDto.setCashIntegral(shelfReqDto.getCashIntegral());
                    shelfIntegralModifyReqDto.setItemId(shelfReqDto.getItemId());
                    shelfIntegralModifyReqDto.setRuleRemark(shelfReqDto.getRuleRemark());
                    shelfIntegralModifyReqDto.setShopId(shelfReqDto.getShopId());
                    shelfIntegralModifyReqDto.setSkuId(shelfReqDto.getSkuId());
                    // On-shelf calls modify with the full request, while off-shelf calls
                    // modifySelective with it.
                    if (ItemStatus.ITEM_ONSHELF.getStatus().equals(itemStatus)) {
                        shelfIntegralService.modify(shelfIntegralModifyReqDto);
                    } else {
                        shelfIntegralService.modifySelective(shelfIntegralModifyReqDto);
                    }
                }

            }
        }
        // Cache clearing runs once per distinct key, after all shelf and integral writes.
        for (ShelfReqDto shelfReqDto : shelfMap.values()) {
            shelfService.clearItemShelfCache(shelfReqDto);
        }
    }

    /**
     * Returns true when no shelf row for the item has the on-shelf status, counted across all
     * shops, skus and sellers.
     */
    private boolean firstOnShelf(Long itemId) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        shelfEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        int count = shelfDas.count(shelfEo);
        return count == 0;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @CacheEvict(value = "center_item_item_detail", allEntries = true)
    public void offShelfItem(List<OffItemReqDto> offItemReqDtos) {
        List<OffItemReqDto> offDtos = new ArrayList<>();
        for (OffItemReqDto dto : offItemReqDtos) {
            if (dto.isTiming()) {
                if (dto.getOffTime() != null) {
                    saveShelfTask(null, null, dto);
                } else {
                    // A timed request without an off time aborts the whole batch, and the message
                    // includes the item id.
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":" + dto.getItemId() + "定时下架时间不能为空");
                }
            } else {
                ShelfItemDto shelfItemDto = new ShelfItemDto();
                CubeBeanUtils.copyProperties(shelfItemDto, dto);
                updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), ShelfTaskTypeEnum.OFF.getType(), ShelfTaskStatusEnum.CANCEL.getStatus());
                offDtos.add(dto);
            }
        }
        if (CollectionUtils.isNotEmpty(offDtos)) {
            offShelfOperation(offDtos, true, null);
        }

    }

    /**
     * Takes the given requests off shelf. A request whose item does not exist is skipped and
     * recorded rather than raising an error, and under a task its pending OFF rows become FAIL.
     * Missing sku or directory ids still throw through verifyItemIds.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void offShelfOperation(List<OffItemReqDto> offItemReqDtos, boolean isManual, Long taskId) {

        // 包含要下架子商品的组合商品仍在上架中时直接抛异常
        offShelfCheckItemStatus(offItemReqDtos);

        //需要进行架，下架操作的商品id
        Set<Long> itemIds = Sets.newHashSet();
        // Holds item ids that were not found. They are left out of saveShelf because it needs each
        // item's row.
        Set<Long> missingItemIds = Sets.newHashSet();
        //下架dir_item 数据
        List<DirItemRelationEo> offDirItems = Lists.newArrayList();
        for (OffItemReqDto offItemReqDto : offItemReqDtos) {
            // A request without an item id aborts the whole batch.
            if (offItemReqDto.getItemId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
            }
            itemIds.add(offItemReqDto.getItemId());
            ItemEo itemEo = itemService.queryById(offItemReqDto.getItemId());
            if (itemEo != null) {
                //验证
                if (offItemReqDto.getSkuId() != null) {
                    // Sku and directory are checked one request at a time, and only when given. A
                    // missing one marks pending OFF tasks under taskId as FAIL and throws.
                    List<Long> skuIds = new ArrayList<>();
                    skuIds.add(offItemReqDto.getSkuId());
                    this.verifyItemIds(null, null, skuIds, taskId, ShelfTaskTypeEnum.OFF.getType());
                }
                if (offItemReqDto.getDirId() != null) {
                    List<Long> dirIds = new ArrayList<>();
                    dirIds.add(offItemReqDto.getDirId());
                    this.verifyItemIds(null, dirIds, null, taskId, ShelfTaskTypeEnum.OFF.getType());
                }
                // Example of the relations to take down: those still on shelf for this item, sku,
                // shop, directory, tenant, instance and business type. Fields the request leaves
                // null are null here too.
                DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
                dirItemRelationEo.setItemId(itemEo.getId());
                dirItemRelationEo.setSkuId(offItemReqDto.getSkuId());
                dirItemRelationEo.setShopId(offItemReqDto.getShopId());
                dirItemRelationEo.setDirId(offItemReqDto.getDirId());
                dirItemRelationEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                dirItemRelationEo.setTenantId(offItemReqDto.getTenantId());
                dirItemRelationEo.setInstanceId(offItemReqDto.getInstanceId());
                dirItemRelationEo.setBusType(offItemReqDto.getBusType());
                List<DirItemRelationEo> relations = dirItemRelationDas.select(dirItemRelationEo);
                // Each match is first set to the off-shelf status and then logically deleted. The
                // copy read before the update is kept for indexing.
                for (DirItemRelationEo e : relations) {
                    DirItemRelationEo updateEo = DirItemRelationEo.newInstance();
                    updateEo.setId(e.getId());
                    updateEo.setStatus(ItemStatus.ITEM_OFFSHELF.getStatus());
                    dirItemRelationDas.updateSelective(updateEo);
                    //逻辑删除
                    dirItemRelationDas.logicDeleteById(e.getId());
                    offDirItems.add(e);
                }
                // Scheduled runs set this request's pending OFF task rows under taskId to SUCCESS.
                if (!isManual) {
                    ShelfItemDto shelfItemDto = new ShelfItemDto();
                    CubeBeanUtils.copyProperties(shelfItemDto, offItemReqDto);
                    shelfItemDto.setTaskId(taskId);
                    this.updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(),
                            ShelfTaskTypeEnum.OFF.getType(), ShelfTaskStatusEnum.SUCCESS.getStatus());
                }
            } else {
                missingItemIds.add(offItemReqDto.getItemId());
                // A task id is present only for scheduled runs, so immediate requests for missing
                // items leave no trace.
                if (taskId != null) {
                    ShelfItemDto shelfItemDto = new ShelfItemDto();
                    shelfItemDto.setItemId(offItemReqDto.getItemId());
                    shelfItemDto.setTaskId(taskId);
                    this.updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(),
                            ShelfTaskTypeEnum.OFF.getType(), ShelfTaskStatusEnum.FAIL.getStatus());
                }
            }
        }

        //保存上架记录
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, offItemReqDtos, ShelfReqDto.class);
        // Drops requests for missing items, so saveShelf can load every item it receives.
        shelfReqDtos.removeIf(shelfReqDto -> missingItemIds.contains(shelfReqDto.getItemId()));
        if (CollectionUtils.isNotEmpty(shelfReqDtos)) {
            saveShelf(shelfReqDtos, ItemStatus.ITEM_OFFSHELF.getStatus());
        }

        // 去除重放数据.
        Map<String, DirItemRelationEo> offDirItemMap = offDirItems.stream()
                .collect(Collectors.toMap(dirItem -> dirItem.getItemId().toString() + dirItem.getShopId(), e -> e, (e1, e2) -> e1));
        offDirItemMap.forEach((k, dirItem) -> {

            // 触发更新搜索索引
            ItemMessage itemMessage = new ItemMessage(dirItem.getItemId(), dirItem.getShopId(), 0);
            this.itemShelfProducer.sendMqMessage(itemMessage);

            // Item type and business type come from the first request for every pair.
            itemSearchService.index(dirItem.getSellerId(), dirItem.getItemId(), offItemReqDtos.get(0).getItemType(),
                    offItemReqDtos.get(0).getBusType(), "OFF_SHELF");
        });
    }

    /**
     * Physically deletes every shelf row whose sku_id is in the list, across all shops and
     * sellers. Relations and the search index are left unchanged.
     */
    @Override
    public void removeShelf(List<Long> skuIds) {
        ShelfEo shelfEo = new ShelfEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("sku_id", skuIds));
        shelfEo.setSqlFilters(sqlFilters);
        this.shelfDas.delete(shelfEo);
    }

    /**
     * Inserts the rows as given, without lookup or deduplication. A null or empty list is
     * rejected.
     */
    @Override
    public void batchAddShelf(List<ShelfEo> shelfEos) {
        if (CollectionUtils.isEmpty(shelfEos)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(), ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        this.shelfDas.insertBatch(shelfEos);
    }

    /**
     * Physically deletes each relation found for the ids, and for each one deletes every shelf row
     * of that relation's item. For example, deleting one relation of item 7 removes item 7's shelf
     * rows in all shops and skus. Ids with no relation are skipped.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteDirItemByIds(List<Long> dirItemIds) {
        if (CollectionUtils.isEmpty(dirItemIds)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        List<DirItemRelationEo> dirsItemsEos = dirItemRelationDas.selectByIds(dirItemIds);
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            dirItemRelationDas.deleteById(dirsItemsEo.getId());

            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setItemId(dirsItemsEo.getItemId());
            shelfDas.delete(shelfEo);
        }
    }

    /**
     * Pages the relations of one item within an instance.
     */
    @Override
    public PageInfo<DirItemRelationEo> queryByItemId(Long instanceId, Long itemId, Integer pageNum, Integer pageSize) {
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        dirsItemsEo.setItemId(itemId);
        dirsItemsEo.setInstanceId(instanceId);
        return dirItemRelationDas.selectPage(dirsItemsEo, pageNum, pageSize);
    }

    /**
     * Pages the relations of one directory within an instance.
     */
    @Override
    public PageInfo<DirItemRelationEo> queryByDirId(Long instanceId, Long dirId, Integer pageNum, Integer pageSize) {
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        dirsItemsEo.setInstanceId(instanceId);
        dirsItemsEo.setDirId(dirId);
        return dirItemRelationDas.selectPage(dirsItemsEo, pageNum, pageSize);
    }

    /**
     * Counts relations of a directory within an instance and tenant, whatever their status.
     */
    @Override
    public int countByDirId(Long instanceId, Long tenantId, Long dirId) {
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        dirsItemsEo.setDirId(dirId);
        dirsItemsEo.setInstanceId(instanceId);
        dirsItemsEo.setTenantId(tenantId);
        return dirItemRelationDas.count(dirsItemsEo);
    }

    /**
     * The dir_id filter is added only for a non-empty list, so null or empty pages every relation
     * of the tenant and instance. Ids are joined with commas, so [3, 4] becomes "3,4".
     */
    @Override
    public PageInfo<DirItemRelationEo> queryByDirIds(Long tenantId, Long instanceId, List<Long> dirIds, Integer pageNum, Integer pageSize) {
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        dirsItemsEo.setInstanceId(instanceId);
        dirsItemsEo.setTenantId(tenantId);
        if (CollectionUtils.isNotEmpty(dirIds)) {
            sqlFilters.add(SqlFilter.in("dir_id", StringUtils.join(dirIds, ",")));
        }
        dirsItemsEo.setSqlFilters(sqlFilters);
        return dirItemRelationDas.selectPage(dirsItemsEo, pageNum, pageSize);
    }

    /**
     * Logically deletes every relation of the directory. Shelf rows, task rows, the index and
     * messages are left unchanged.
     */
    @Override
    public void offShelfByDirId(Long dirId) {
        DirItemRelationEo example = DirItemRelationEo.newInstance();
        example.setDirId(dirId);
        this.dirItemRelationDas.logicDelete(example);
    }

    /**
     * Takes every item of the brand off shelf at once through the bean proxy, so offShelfItem's
     * transaction and cache eviction apply. The requests carry only the item id with timing false.
     * A brand with no items does nothing.
     */
    @Override
    public void offShelfByBrandId(Long brandId) {
        ItemEo itemEo = ItemEo.newInstance();
        itemEo.setBrandId(brandId);
        List<ItemEo> itemEos = itemService.queryItems(itemEo);
        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }
        List<OffItemReqDto> dtos = new ArrayList<>();
        for (ItemEo eo : itemEos) {
            OffItemReqDto offItemReqDto = new OffItemReqDto();
            offItemReqDto.setItemId(eo.getId());
            offItemReqDto.setTiming(false);
            dtos.add(offItemReqDto);
        }
        SpringBeanUtil.getBean(IItemShelfService.class).offShelfItem(dtos);
    }

    /**
     * Links an on-shelf item to more directories given as comma-separated ids. The item must be on
     * shelf and belong to the request's instance and tenant; otherwise the method returns quietly.
     * Each directory must exist in that same instance and tenant, or the call throws and the
     * transaction rolls back links already added.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addItemDir(Long itemId, String dirIds, Long shopId, Long channelId) {
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (itemEo == null || !ItemStatus.ITEM_ONSHELF.getStatus().equals(itemEo.getStatus())
                || !itemEo.getInstanceId().equals(ServiceContext.getContext().getRequestInstanceId())
                || !itemEo.getTenantId().equals(ServiceContext.getContext().getRequestTenantId())) {
            return;
        }
        // A string made only of commas, such as ",,", splits into an empty array and returns. An
        // empty string splits into [""], which fails the digit check and throws.
        String[] dirIdsStr = dirIds.split(",");
        if (dirIdsStr == null || dirIdsStr.length == 0) {
            return;
        }
        for (String dirIdStr : dirIdsStr) {
            // isDigits accepts only plain digits, so " 3" or "-3" throws.
            if (!NumberUtils.isDigits(dirIdStr)) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
            Long dirId = Long.valueOf(dirIdStr);
            DirEo dirEo = dirDas.selectByPrimaryKey(dirId);
            if (dirEo == null || !dirEo.getInstanceId().equals(ServiceContext.getContext().getRequestInstanceId())
                    || !dirEo.getTenantId().equals(ServiceContext.getContext().getRequestTenantId())) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
            }
            DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
            dirItemRelationEo.setItemId(itemId);
            dirItemRelationEo.setDirId(dirId);
            dirItemRelationEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
            dirItemRelationEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            // An existing link for the same item and directory in this instance and tenant,
            // whatever its status, is left alone, so repeated ids such as "3,3" insert once.
            if (dirItemRelationDas.count(dirItemRelationEo) > 0) {
                continue;
            }
            // New links are stored as on shelf. No shelf row, index update or message is produced.
            dirItemRelationEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            dirItemRelationDas.insert(dirItemRelationEo);
        }
    }

    @Override
    public void modifyShelfTask(List<ShelfTaskUpdateReqDto> shelfTaskUpdateReqDtos) {
        if (CollectionUtils.isEmpty(shelfTaskUpdateReqDtos)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg()+":定时任务dto列表无数据");
        }
        for (ShelfTaskUpdateReqDto dto : shelfTaskUpdateReqDtos) {
            ShelfTaskEo eo = shelfTaskDas.selectByPrimaryKey(dto.getId());
            if (eo == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(), ItemExceptionCode.RECORD_NOT_EXIST.getMsg()+":"+dto.getId()+"对应的记录不存在");
            }
            if (ShelfTaskStatusEnum.UNPROCESSED.getStatus().equals(eo.getStatus())) {
                ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
                DtoHelper.dto2Eo(dto, shelfTaskEo);
                shelfTaskDas.updateSelective(shelfTaskEo);
            } else {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg()+"请检查:"+dto.getId()+"的任务状态");
            }
        }
    }

    /**
     * Logically deletes only tasks that exist and are still UNPROCESSED, scoped by instance and
     * tenant. Other ids are skipped without error.
     */
    @Override
    public void removeShelfTask(List<Long> ids, Long instanceId, Long tenantId) {
        for (Long id : ids) {
            ShelfTaskEo eo = shelfTaskDas.selectByPrimaryKey(id);
            if (eo != null && ShelfTaskStatusEnum.UNPROCESSED.getStatus().equals(eo.getStatus())) {
                ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
                shelfTaskEo.setId(id);
                shelfTaskEo.setInstanceId(instanceId);
                shelfTaskEo.setTenantId(tenantId);
                shelfTaskDas.logicDelete(shelfTaskEo);
            } else {
                continue;
            }
        }
    }

    /**
     * 去重复逻辑
     *
     * @param dirItemRelationEoList
     * @return
     */
    private List<DirItemRelationEo> removeReply(List<DirItemRelationEo> dirItemRelationEoList) {
        // The key joins directory, item, sku, shop and business type with "_"; for example,
        // directory 3, item 7, no sku, shop 5 gives "3_7_null_5_" followed by the business type. A
        // later duplicate replaces an earlier one, so the last wins, and the result follows
        // HashMap order, not input order.
        Map<String, DirItemRelationEo> dirsItemsEoMap = new HashMap<>();
        for (DirItemRelationEo dirsItemsEo : dirItemRelationEoList) {
            StringBuilder sb = new StringBuilder();
            sb.append(dirsItemsEo.getDirId()).append("_");
            sb.append(dirsItemsEo.getItemId()).append("_");
            sb.append(dirsItemsEo.getSkuId()).append("_");
            sb.append(dirsItemsEo.getShopId()).append("_");
            sb.append(dirsItemsEo.getBusType());
            dirsItemsEoMap.put(sb.toString(), dirsItemsEo);
        }

        List<DirItemRelationEo> resultEos = new ArrayList<>();
        resultEos.addAll(dirsItemsEoMap.values());
        return resultEos;
    }

    /**
     * 获取原子商品和sku的映射关系
     *
     * @param dirItemRelationEoList
     * @return
     */
    private Map<Long, List<Long>> getItemSkuRelationMap(List<DirItemRelationEo> dirItemRelationEoList) {
        // Groups sku ids by item. An item whose relations carry no sku still gets an entry with an
        // empty list.
        Map<Long, List<Long>> itemSkuRelationMap = new HashMap<>();
        for (DirItemRelationEo dirItemRelationEo : dirItemRelationEoList) {
            List<Long> skuIdList = itemSkuRelationMap.get(dirItemRelationEo.getItemId());
            if (skuIdList == null) {
                skuIdList = new ArrayList<>();
                itemSkuRelationMap.put(dirItemRelationEo.getItemId(), skuIdList);
            }
            if (dirItemRelationEo.getSkuId() != null) {
                skuIdList.add(dirItemRelationEo.getSkuId());
            }
        }
        return itemSkuRelationMap;
    }

    private List<Long> getDirIds(List<DirItemRelationEo> dirItemRelationEoList) {
        // Returns the distinct non-null directory ids, in HashMap order.
        Map<Long, DirItemRelationEo> dirsItemsEoMap = new HashMap<>();
        for (DirItemRelationEo dirsItemsEo : dirItemRelationEoList) {
            if (dirsItemsEo.getDirId() != null) {
                dirsItemsEoMap.put(dirsItemsEo.getDirId(), dirsItemsEo);
            }
        }
        List<Long> resultEos = new ArrayList<>();
        resultEos.addAll(dirsItemsEoMap.keySet());
        return resultEos;
    }

    //判断给定的item是否已经绑定到dir
    private DirItemRelationEo queryDirItemRelationInfo(DirItemRelationEo dirItemRelationEo) {
        // Rejects a null relation or one with neither item nor sku. The match comes from selectOne
        // on the relation used as an example.
        if (dirItemRelationEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        if (dirItemRelationEo.getItemId() == null && dirItemRelationEo.getSkuId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        return dirItemRelationDas.selectOne(dirItemRelationEo);
    }


    /**
     * Stores one timed task. Exactly one of the two requests must be non-null; otherwise nothing
     * is saved. Tasks at the same second share a scheduler task. The first one at a given time
     * creates the scheduler task and keeps its id, and later ones reuse the id of the first row
     * found at that time. For example, two items due at the same second give two task rows with
     * one task id.
     */
    private void saveShelfTask(ShelfTaskEo shelfTaskEo, ItemShelfReqDto itemShelfReqDto, OffItemReqDto offItemReqDto) {
        if (itemShelfReqDto != null && offItemReqDto == null) {
            ShelfTaskEo onQueryEos = this.getSameTimeEo(shelfTaskEo.getShelfTime());
            List<ShelfTaskEo> eos = shelfTaskDas.select(onQueryEos);
            if (CollectionUtils.isEmpty(eos)) {
                ShelfTaskEo insertEo = getShelfTaskInsertEo(shelfTaskEo, itemShelfReqDto, null);
                // 流程引擎需要的绑定参数.
                JSONObject priceJson = new JSONObject();
                if (itemShelfReqDto.getPrice() != null || itemShelfReqDto.getPriceId() != null) {
                    priceJson.put("price", itemShelfReqDto.getPrice());
                    priceJson.put("priceId", itemShelfReqDto.getPriceId());
                }
                Long taskId = shelfSchedulerService.createShelfTask(insertEo, "定时上下架任务创建", "shelfTask", priceJson);
                insertEo.setTaskId(taskId);
                shelfTaskDas.insert(insertEo);
            } else {
                // Copies the request fields onto the same-time query, so checkExistTask rejects a
                // second task at that time with the same fields instead of inserting a duplicate.
                DtoHelper.dto2Eo(itemShelfReqDto, onQueryEos);
                this.checkExistTask(onQueryEos);
                ShelfTaskEo insertEo = getShelfTaskInsertEo(shelfTaskEo, itemShelfReqDto, null);
                insertEo.setTaskId(eos.get(0).getTaskId());
                if (CollectionUtils.isNotEmpty(getAllowOrderTime(itemShelfReqDto))) {
                    insertEo.setAllowOrderTime(Date2JsonString(getAllowOrderTime(itemShelfReqDto), "yyyy-MM-dd HH:mm:ss"));
                }
                shelfTaskDas.insert(insertEo);
            }
        } else if (itemShelfReqDto == null && offItemReqDto != null) {
            // Off-shelf tasks follow the same grouping, keyed on offTime, and send an empty JSON
            // object to the scheduler.
            ShelfTaskEo offQueryEos = this.getSameTimeEo(offItemReqDto.getOffTime());
            List<ShelfTaskEo> eos = shelfTaskDas.select(offQueryEos);
            if (CollectionUtils.isEmpty(eos)) {
                ShelfTaskEo insertEo = getShelfTaskInsertEo(null, null, offItemReqDto);
                Long taskId = shelfSchedulerService.createShelfTask(insertEo, "定时上下架任务创建", "shelfTask", new JSONObject());
                insertEo.setTaskId(taskId);
                shelfTaskDas.insert(insertEo);
            } else {
                DtoHelper.dto2Eo(offItemReqDto, offQueryEos);
                this.checkExistTask(offQueryEos);
                ShelfTaskEo insertEo = getShelfTaskInsertEo(null, null, offItemReqDto);
                insertEo.setTaskId(eos.get(0).getTaskId());
                shelfTaskDas.insert(insertEo);
            }
        }
    }

    /**
     * Sets each item's status one update at a time, through item rows that carry only the id and
     * status.
     */
    private void updateItemStatus(List<Long> itemIds, Integer itemStatus) {
        for (Long id : itemIds) {
            ItemEo itemEo = ItemEo.newInstance();
            itemEo.setStatus(itemStatus);
            itemEo.setId(id);
            itemService.updateItem(itemEo);
        }
    }

    /**
     * An item with an empty sku list gets one status update built from its item id alone.
     * Otherwise each listed sku is updated by its id. A null or empty map does nothing.
     */
    private void updateItemSkuStatus(Map<Long, List<Long>> itemSkuRelationMap, Integer status) {
        if (itemSkuRelationMap == null || itemSkuRelationMap.isEmpty()) {
            return;
        }
        List<Long> skuIdList = null;
        for (Long itemId : itemSkuRelationMap.keySet()) {
            skuIdList = itemSkuRelationMap.get(itemId);
            if (CollectionUtils.isEmpty(skuIdList)) {
                ItemSkuEo itemSkuEo = new ItemSkuEo();
                itemSkuEo.setItemId(itemId);
                itemSkuEo.setStatus(status);
                itemSkuDas.updateSelective(itemSkuEo);
                continue;
            }
            for (Long skuId : skuIdList) {
                ItemSkuEo itemSkuEo = new ItemSkuEo();
                itemSkuEo.setId(skuId);
                itemSkuEo.setStatus(status);
                itemSkuDas.updateSelective(itemSkuEo);
            }

        }
    }

    /**
     * Rejects a null or empty list, a null entry, or an item id that is null or 0. A new exception
     * is built for each entry, so the first bad entry is the only error reported.
     */
    private void verifyDirItems(List<DirItemRelationEo> dirsItemsEos) {
        if (CollectionUtils.isEmpty(dirsItemsEos)) {
            ValidateException validateException = new ValidateException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
            validateException.addError("dirsItemsEos", "dirsItemsEos 不能为空");
            throw validateException;
        }
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            ValidateException validateException = new ValidateException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
            if (dirsItemsEo == null) {
                validateException.addError("itemId", "itemId 不能为空");
                throw validateException;
            }
            if (dirsItemsEo.getItemId() == null || dirsItemsEo.getItemId().longValue() == 0) {
                validateException.addError("itemId", "itemId 不能为空");
                throw validateException;
            }
        }
    }

    /**
     * Each non-empty list is checked with one batch query. The slower per-id scan runs only when
     * the counts differ. For example, items [7, 8] with only 7 returned gives 1 against 2; 8 is
     * found missing, pending tasks of the given type for item 8 under taskId become FAIL, and a
     * BizException names "itemId=8". Only the first missing id is reported.
     */
    private void verifyItemIds(List<Long> itemIds, List<Long> dirIds, List<Long> skuIds, Long taskId, String type) {
        if (CollectionUtils.isNotEmpty(itemIds)) {
            List<ItemEo> itemEos = itemService.queryItemByIds(itemIds);
            if (itemEos.size() != itemIds.size()) {
                for (Long id : itemIds) {
                    boolean isExist = false;
                    for (ItemEo itemEo : itemEos) {
                        if (id.equals(itemEo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setItemId(id);
                        shelfItemDto.setTaskId(taskId);
                        this.updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(),
                                type, ShelfTaskStatusEnum.FAIL.getStatus());

                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "itemId=" + id + "不存在");
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(dirIds)) {
            List<DirEo> directoryItemEos = directoryItemService.queryByIds(dirIds);
            if (directoryItemEos.size() != dirIds.size()) {
                for (Long id : dirIds) {
                    boolean isExist = false;
                    for (DirEo directoryItemEo : directoryItemEos) {
                        if (id.equals(directoryItemEo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setDirId(id);
                        shelfItemDto.setTaskId(taskId);
                        this.updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), type, ShelfTaskStatusEnum.FAIL.getStatus());

                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "dirId=" + id + "不存在");
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(skuIds)) {
            List<ItemSkuEo> itemSkuEos = itemSkuService.queryItemSkuByIds(skuIds);
            if (itemSkuEos.size() != skuIds.size()) {
                for (Long skuId : skuIds) {
                    boolean isExist = false;
                    for (ItemSkuEo eo : itemSkuEos) {
                        if (skuId.equals(eo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setSkuId(skuId);
                        shelfItemDto.setTaskId(taskId);
                        this.updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), type, ShelfTaskStatusEnum.FAIL.getStatus());

                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "skuId=" + skuId + "不存在");
                    }
                }
            }
        }
    }

    /**
     * Every requested item id gets a list, possibly empty, built by scanning all attributes for
     * each id. Each attribute must carry a non-null item id.
     */
    private Map<Long, List<ItemAttributesEo>> getGroupItemIdAttributes(List<Long> itemIds, List<ItemAttributesEo> itemAttributesEos) {
        Map<Long, List<ItemAttributesEo>> divisionItemAttributesMap = new HashMap<>();
        for (Long itemId : itemIds) {
            List<ItemAttributesEo> itemAttributes = new ArrayList<>();
            for (ItemAttributesEo itemAttributesEo : itemAttributesEos) {
                if (itemAttributesEo.getItemId().equals(itemId)) {
                    itemAttributes.add(itemAttributesEo);
                }
            }
            divisionItemAttributesMap.put(itemId, itemAttributes);
        }
        return divisionItemAttributesMap;
    }

    /**
     * Turns each time detail of a timed request into an ON task and possibly an OFF task, saved
     * through saveShelfTask. A single task object is reused and overwritten before each save. With
     * only an allow-order window from 10:00 to 12:00, the on task is set at 09:59 and the off task
     * at 12:01. The first window's start and the last window's end are used, so windows are read
     * in list order.
     */
    private void autoShelfProcess(ItemShelfReqDto itemShelfReqDto) {
        List<ShelfTimeDetailReqDto> shelfTimeDetailDtoList = itemShelfReqDto.getShelfTimeReqDto().getShelfTimeDetailReqDtoList();
        ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
        for (ShelfTimeDetailReqDto dto : shelfTimeDetailDtoList) {
            // 任务时间的毫秒部分置为0
            if (dto.getOnShelfTime() != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dto.getOnShelfTime());
                calendar.set(Calendar.MILLISECOND, 0);
                dto.setOnShelfTime(calendar.getTime());
                if (CollectionUtils.isNotEmpty(dto.getAllowOrderTimeReqDtoList())) {
                    // A given on-shelf time later than the first window's start aborts the
                    // request.
                    if (dto.getOnShelfTime().after(dto.getAllowOrderTimeReqDtoList().get(0).getStartTime())) {
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":请检查定时任务上架时间与开始下单时间" + itemShelfReqDto.getItemId());
                    }
                }
                shelfTaskEo.setShelfTime(dto.getOnShelfTime());
                shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
                shelfTaskEo.setType(ShelfTaskTypeEnum.ON.getType());
                this.saveShelfTask(shelfTaskEo, itemShelfReqDto, null);
            } else if (CollectionUtils.isNotEmpty(dto.getAllowOrderTimeReqDtoList())) {
                // With no on-shelf time, shelving is scheduled one minute before the first window
                // opens.
                shelfTaskEo.setShelfTime(DateUtil.addMinutes(dto.getAllowOrderTimeReqDtoList().get(0).getStartTime(), -1));
                shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
                shelfTaskEo.setType(ShelfTaskTypeEnum.ON.getType());
                this.saveShelfTask(shelfTaskEo, itemShelfReqDto, null);
            } else {
                // A detail with neither an on-shelf time nor windows aborts the whole batch.
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":请检查定时任务上架时间" + itemShelfReqDto.getItemId());
            }

            if (dto.getOffShelfTime() != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dto.getOffShelfTime());
                calendar.set(Calendar.MILLISECOND, 0);
                dto.setOffShelfTime(calendar.getTime());
                if (CollectionUtils.isNotEmpty(dto.getAllowOrderTimeReqDtoList())) {
                    List<AllowOrderTimeReqDto> allowOrderTimeReqDtos = dto.getAllowOrderTimeReqDtoList();
                    // A given off-shelf time earlier than the last window's end aborts the
                    // request.
                    if (dto.getOffShelfTime().before(allowOrderTimeReqDtos.get(allowOrderTimeReqDtos.size() - 1).getEndTime())) {
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":请检查定时任务下架时间与结束下单时间" + itemShelfReqDto.getItemId());
                    }
                }
                shelfTaskEo.setShelfTime(dto.getOffShelfTime());
                shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
                shelfTaskEo.setType(ShelfTaskTypeEnum.OFF.getType());
                this.saveShelfTask(shelfTaskEo, itemShelfReqDto, null);
            } else if (CollectionUtils.isNotEmpty(dto.getAllowOrderTimeReqDtoList())) {
                List<AllowOrderTimeReqDto> allowOrderTimeReqDtos = dto.getAllowOrderTimeReqDtoList();
                // With no off-shelf time, removal is scheduled one minute after the last window
                // closes. A detail with neither an off time nor windows gets no OFF task.
                shelfTaskEo.setShelfTime(DateUtil.addMinutes(allowOrderTimeReqDtos.get(allowOrderTimeReqDtos.size() - 1).getEndTime(), 1));

                shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
                shelfTaskEo.setType(ShelfTaskTypeEnum.OFF.getType());
                this.saveShelfTask(shelfTaskEo, itemShelfReqDto, null);
            }
        }
    }

    /**
     * Selects task rows matching the dto's fields plus the old status and the type, then sets each
     * one to the new status. No match means no change.
     */
    private void updateShelfTaskStatus(ShelfItemDto shelfItemDto, Integer oldStatus, String type, Integer newStatus) {
        ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
        DtoHelper.dto2Eo(shelfItemDto, shelfTaskEo);
        shelfTaskEo.setStatus(oldStatus);
        shelfTaskEo.setType(type);
        List<ShelfTaskEo> shelfTaskEoList = shelfTaskDas.select(shelfTaskEo);
        if (CollectionUtils.isNotEmpty(shelfTaskEoList)) {
            for (ShelfTaskEo eo : shelfTaskEoList) {
                eo.setStatus(newStatus);
                shelfTaskDas.updateSelective(eo);
            }
        }
    }

    /**
     * Flattens the allow-order windows of every time detail, in order. The request must carry
     * shelf-time data, or this throws.
     */
    private List<AllowOrderTimeReqDto> getAllowOrderTime(ItemShelfReqDto itemShelfReqDto) {
        List<ShelfTimeDetailReqDto> shelfTimeDetailReqDtos = itemShelfReqDto.getShelfTimeReqDto().getShelfTimeDetailReqDtoList();
        List<AllowOrderTimeReqDto> allowOrderTimeReqDtoList = new ArrayList<>();
        for (ShelfTimeDetailReqDto shelfTimeDetailReqDto : shelfTimeDetailReqDtos) {
            if (CollectionUtils.isNotEmpty(shelfTimeDetailReqDto.getAllowOrderTimeReqDtoList())) {
                allowOrderTimeReqDtoList.addAll(shelfTimeDetailReqDto.getAllowOrderTimeReqDtoList());
            }
        }
        return allowOrderTimeReqDtoList;
    }

    /**
     * Serializes with fastjson, writing every date in the given pattern.
     */
    private String Date2JsonString(Object object, String format) {
        return JSON.toJSONStringWithDateFormat(object, format, SerializerFeature.WriteDateUseDateFormat);
    }

    /**
     * Throws TASK_EXISTS when any task row matches the example.
     */
    private void checkExistTask(ShelfTaskEo shelfTaskEo) {
        if (shelfTaskDas.count(shelfTaskEo) > 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.TASK_EXISTS.getCode(), ItemExceptionCode.TASK_EXISTS.getMsg());
        }
    }

    /**
     * The filter compares shelf_time with the time formatted to seconds in the JVM's default zone,
     * so milliseconds are ignored.
     */
    private ShelfTaskEo getSameTimeEo(Date shelfTime) {
        ShelfTaskEo queryEos = ShelfTaskEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("shelf_time", new DateTime(shelfTime).toString("yyyy-MM-dd HH:mm:ss")));
        queryEos.setSqlFilters(sqlFilters);
        return queryEos;
    }

    /**
     * For an on-shelf request, the task copies the request and takes its time, status and type
     * from shelfTaskEo, plus the merged windows as JSON. For an off-shelf request, it copies the
     * request and uses offTime, UNPROCESSED and OFF. If both are null, an empty task is returned.
     */
    private ShelfTaskEo getShelfTaskInsertEo(ShelfTaskEo shelfTaskEo, ItemShelfReqDto itemShelfReqDto, OffItemReqDto offItemReqDto) {
        ShelfTaskEo insertEo = ShelfTaskEo.newInstance();
        if (itemShelfReqDto != null && offItemReqDto == null) {
            DtoHelper.dto2Eo(itemShelfReqDto, insertEo);
            insertEo.setShelfTime(shelfTaskEo.getShelfTime());
            insertEo.setStatus(shelfTaskEo.getStatus());
            insertEo.setType(shelfTaskEo.getType());
            if (CollectionUtils.isNotEmpty(getAllowOrderTime(itemShelfReqDto))) {
                insertEo.setAllowOrderTime(Date2JsonString(getAllowOrderTime(itemShelfReqDto), "yyyy-MM-dd HH:mm:ss"));
            }
        } else if (itemShelfReqDto == null && offItemReqDto != null) {
            DtoHelper.dto2Eo(offItemReqDto, insertEo);
            insertEo.setShelfTime(offItemReqDto.getOffTime());
            insertEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
            insertEo.setType(ShelfTaskTypeEnum.OFF.getType());
        }
        return insertEo;
    }

    /**
     * For each distinct item id in request order that is a bundle, every sub-item must exist and
     * be on shelf; otherwise the whole operation throws code "10000". Relations without a sub-item
     * id are skipped.
     */
    private void onShelfCheckSubItemStatus(List<ItemShelfReqDto> onShelfDtoList) {
        if (CollectionUtils.isEmpty(onShelfDtoList)) {
            return;
        }

        Set<Long> itemIdList = new LinkedHashSet<>();
        for (ItemShelfReqDto itemShelfReqDto : onShelfDtoList) {
            itemIdList.add(itemShelfReqDto.getItemId());
        }
        for (Long itemId : itemIdList) {
            ItemBundleRelationEo itemBundleRelationEo = new ItemBundleRelationEo();
            itemBundleRelationEo.setItemId(itemId);
            // The count avoids loading relations for items that are not bundles.
            if (itemBundleRelationDas.count(itemBundleRelationEo) == 0) {
                continue;
            }
            List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.select(itemBundleRelationEo);
            if (CollectionUtils.isEmpty(itemBundleRelationEoList)) {
                continue;
            }
            for (ItemBundleRelationEo bundleRelationEo : itemBundleRelationEoList) {
                if (bundleRelationEo.getSubItemId() != null) {
                    ItemEo itemEo = itemDas.selectByPrimaryKey(bundleRelationEo.getSubItemId());
                    if (itemEo == null || !ItemStatus.ITEM_ONSHELF.getStatus().equals(itemEo.getStatus())) {
                        throw new ItemBusinessRuntimeException("10000", "组合商品上架失败，关联的子商品未上架");
                    }
                }
            }
        }
    }

    /**
     * 子商品下架前检验所属组合商品是否仍在上架.
     * @param offItemReqDtoList
     */
    private void offShelfCheckItemStatus(List<OffItemReqDto> offItemReqDtoList) {
        if (CollectionUtils.isEmpty(offItemReqDtoList)) {
            return;
        }
        for (OffItemReqDto offItemReqDto : offItemReqDtoList) {
            ItemBundleRelationEo itemBundleRelationEo = new ItemBundleRelationEo();

            itemBundleRelationEo.setSubItemId(offItemReqDto.getItemId());
            itemBundleRelationEo.setSubSkuId(offItemReqDto.getSkuId());
            if (itemBundleRelationDas.count(itemBundleRelationEo) == 0) {
                continue;
            }
            List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.select(itemBundleRelationEo);
            if (CollectionUtils.isEmpty(itemBundleRelationEoList)) {
                continue;
            }
            for (ItemBundleRelationEo bundleRelationEo : itemBundleRelationEoList) {
                if (bundleRelationEo.getItemId() != null) {
                    ItemEo itemEo = itemDas.selectByPrimaryKey(bundleRelationEo.getItemId());
                    if (itemEo != null && ItemStatus.ITEM_ONSHELF.getStatus().equals(itemEo.getStatus())) {
                        throw new ItemBusinessRuntimeException("10000", "子商品下架失败，组合商品是上架状态");
                    }
                }
            }
        }
    }

    /**
     * True when no on-shelf row exists for the item and seller.
     */
    @Override
    public boolean allOffShelf(Long itemId, Long sellerId) {
        return countShelf(itemId, sellerId) == 0;
    }

    /**
     * True when any on-shelf row exists for the item, whatever the seller, because a null seller
     * is passed.
     */
    @Override
    public boolean hasOnShelf(Long itemId) {
        return countShelf(itemId, null) > 0;
    }

    /**
     * Counts on-shelf rows for the item, with the seller added to the example.
     */
    private int countShelf(Long itemId, Long sellerId) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        shelfEo.setSellerId(sellerId);
        shelfEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        return shelfDas.count(shelfEo);
    }

    /**
     * Collects the shelf rows of each request by item, shop, item type and business type. Rows
     * still on shelf are taken off through the proxied offShelfItem, with the sku taken from each
     * row. Then every collected row is logically deleted, including rows that were already off
     * shelf. If the off-shelf step throws, nothing is deleted. With no on-shelf rows, offShelfItem
     * receives an empty list and only evicts the cache.
     */
    @Override
    public void offAndDrop(List<ItemShelfReqDto> itemShelfReqDtoList) {
        List<ShelfEo> allShelfEos = Lists.newArrayList();
        itemShelfReqDtoList.forEach(itemShelfReqDto -> {
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setItemId(itemShelfReqDto.getItemId());
            shelfEo.setShopId(itemShelfReqDto.getShopId());
            shelfEo.setItemType(itemShelfReqDto.getItemType());
            shelfEo.setBusType(itemShelfReqDto.getBusType());
            List<ShelfEo> shelfEos = shelfDas.select(shelfEo);
            allShelfEos.addAll(shelfEos);
        });
        // 先下架仍在上架中的记录
        List<OffItemReqDto> offItemReqDtos = allShelfEos.stream().filter(shelfEo -> ItemStatus.ITEM_ONSHELF.getStatus().equals(shelfEo.getStatus())).map(shelfEo -> {
            OffItemReqDto offItemReqDto = new OffItemReqDto();
            offItemReqDto.setShopId(shelfEo.getShopId());
            offItemReqDto.setSkuId(shelfEo.getSkuId());
            offItemReqDto.setItemId(shelfEo.getItemId());
            offItemReqDto.setItemType(shelfEo.getItemType());
            offItemReqDto.setBusType(shelfEo.getBusType());
            return offItemReqDto;
        }).collect(Collectors.toList());
        SpringBeanUtil.getBean(IItemShelfService.class).offShelfItem(offItemReqDtos);
        logger.info("逻辑删除下架商品={}", JSON.toJSONString(allShelfEos));
        allShelfEos.forEach(shelfEo -> {
            shelfDas.logicDelete(shelfEo);
        });
    }

    /**
     * Reads the item's on-shelf rows and returns with a log line when there are none.
     */
    @Override
    public void updateIndex(Long itemId) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        shelfEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        List<ShelfEo> shelfEos = shelfDas.select(shelfEo);
        if (CollectionUtils.isEmpty(shelfEos)) {
            logger.info("无上架中商品，不需要更新ES数据");
            return;
        }

        // Groups the on-shelf rows by seller id.
        Map<Long, List<ShelfEo>> shelfMaps = shelfEos.stream().collect(Collectors.groupingBy(StdShelfEo::getSellerId));
    }
}
