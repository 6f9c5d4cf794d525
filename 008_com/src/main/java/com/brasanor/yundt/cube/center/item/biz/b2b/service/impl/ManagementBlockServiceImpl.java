/*
 * Manages per-SKU sales restrictions ("management blocks"). Each block is one main row per SKU,
 * and its area codes, customer type ids and customer ids live in three reference tables keyed by
 * the block id. Paged listing first narrows block ids by any scope filter and pages the main rows
 * through PageHelper. It then bulk-loads the three reference maps, item main pictures and shelf
 * SKU rows once, and assembles each response from them. Saving validates every SKU, removes all
 * blocks and references of those SKUs, and inserts a fresh block per SKU inside one transaction.
 * Other methods cancel blocks per SKU, list an item's blocked SKUs, and report which items a
 * customer scope blocks.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerBlockItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerBlockItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemSkuStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RangeTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockSaveReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IManagementBlockService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ManagementBlockAreaRefDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ManagementBlockCustomerTypeRefDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ManagementBlockDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ManagementCustomerRefDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerBlockItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerBlockItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemSkuVo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockAreaRefEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockCustomerTypeRefEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementCustomerRefEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商品管控
 * </p>
 */
@Service("managementBlock")
public class ManagementBlockServiceImpl implements IManagementBlockService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ItemMediasDas itemMediasDas;
    @Resource
    private ItemSkuDas itemSkuDas;

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property. When the property is
     * unset it defaults to tcbj, giving "tcbjShelfService".
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService iShelfService;
    /**
     * Supplies the shelf SKU rows (shop, SKU id, balance) that are matched to each listed block.
     */
    @Resource
    private ShelfDas shelfDas;

    /**
     * Main block table; it also runs the custom scope-id, paging, per-SKU and customer-scope
     * queries used below.
     */
    @Resource
    private ManagementBlockDas managementBlockDas;
    /**
     * The three reference DAS objects store a block's areas, customer types and customers; saves
     * and deletes must touch all three together with the main row.
     */
    @Resource
    private ManagementBlockAreaRefDas managementBlockAreaRefDas;
    @Resource
    private ManagementBlockCustomerTypeRefDas managementBlockCustomerTypeRefDas;
    @Resource
    private ManagementCustomerRefDas managementCustomerRefDas;
    @Resource
    private IItemMediasService itemMediasService;

    /**
     * Builds one page of blocks with their scope lists, main picture, shelf status, shelf SKUs and
     * summed stock. The page metadata comes from the main-row query and not from the assembled
     * list.
     */
    @Override
    public PageInfo<ManagementBlockRespDto> pageManagementBlock(ManagementBlockReqDto managementBlockReqDto) {

        List<Long> managementBlockIds = new ArrayList<>();
        //按区域、客户、客户类型条件查询管控id
        if (Objects.nonNull(managementBlockReqDto.getCustomerTypeId()) || CollectionUtils.isNotEmpty(managementBlockReqDto.getAreaCodes()) || CollectionUtils.isNotEmpty(managementBlockReqDto.getCustomerId())) {
            // Scope filters are applied only through this id lookup. When it finds nothing, the
            // method returns an empty page at once and never starts a PageHelper page, because no
            // block can match.
            managementBlockIds = managementBlockDas.findManagementBlockIdsByCondition(managementBlockReqDto.getAreaCodes(), managementBlockReqDto.getCustomerId(), managementBlockReqDto.getCustomerTypeId(), managementBlockReqDto.getTenantId(), managementBlockReqDto.getInstanceId());
            if (CollectionUtils.isEmpty(managementBlockIds)) {
                return new PageInfo<>(Lists.newArrayList());
            }
        }
        //分页查询管控数据
        List<ManagementBlockVo> itemEoList = getManagementBlockVos(managementBlockReqDto, managementBlockIds);
        ArrayList<ManagementBlockRespDto> managementBlockRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(itemEoList)) {
            //商品id集合
            List<Long> itemIds = itemEoList.stream().map(ManagementBlockVo::getItemId).distinct().filter(o -> o != null).collect(Collectors.toList());
            //skuIds集合
            List<Long> skuIds = itemEoList.stream().map(ManagementBlockVo::getSkuId).distinct().filter(o -> o != null).collect(Collectors.toList());

            // 如果管控id集合为空,重新给管控id集合赋值
            if (CollectionUtils.isEmpty(managementBlockIds)){
                // Without a scope filter, the ids come from the current page's rows. The reference
                // lookups then cover only blocks shown on this page and not the whole table.
                managementBlockIds = itemEoList.stream().map(ManagementBlockVo::getManagementBlockId).distinct().filter(o -> o != null).collect(Collectors.toList());
            }
            // Each map is keyed by block id. A block with no reference rows of that kind has no
            // key, so the later get returns null for it.
            Map<Long, List<String>> areaCodesMap  = getAreaCodesByManagementBlockIds(managementBlockIds);
            Map<Long, List<Long>> customerTypeIdsMap  = getCustomerTypeIdsByManagementBlockIds(managementBlockIds);
            Map<Long, List<Long>> customerIdsMap  = getCustomerIdsByManagementBlockIds(managementBlockIds);
            //main 商品图片
            Map<Long, String> mainPicMap = itemMediasService.getMainPicByItemIds(itemIds);

            //sku数据集合
            List<ShelfItemSkuVo> shelfItemSkuVos = shelfDas.selectSelfItemSkuListBySkuIds(skuIds);
            for (ManagementBlockVo managementBlockVo : itemEoList) {
                ManagementBlockRespDto newOne = new ManagementBlockRespDto();
                BeanUtils.copyProperties(managementBlockVo, newOne);
                //组装区域数据
                newOne.setAreaCodes(RangeTypeEnum.ALL == RangeTypeEnum.fromCode(newOne.getIsAllArea()) ? new ArrayList<>(): areaCodesMap.get(newOne.getManagementBlockId()));
                //组装客户类型
                newOne.setCustomerTypeIds(RangeTypeEnum.ALL == RangeTypeEnum.fromCode(newOne.getIsAllCustomerType()) ? new ArrayList<>(): customerTypeIdsMap.get(newOne.getManagementBlockId()));
                //组装客户id
                newOne.setCustomerIds(customerIdsMap.get(newOne.getManagementBlockId()));
                //组装商品主图
                newOne.setImgPath(mainPicMap.get(managementBlockVo.getItemId()));
                //商品状态
                newOne.setItemStatus(ItemSkuStatusEnum.ONSHELF.getStatus().equals(managementBlockVo.getShelfStatus()) ? ItemSkuStatusEnum.ONSHELF.getStatus() : ItemSkuStatusEnum.OFFSHELF.getStatus());
                //sku集合
                List<ItemShelfSkuRespDto> skuIdList = shelfItemSkuVos.stream().filter(o -> o.getShopId().equals(managementBlockVo.getShopId()) && o.getId().equals(managementBlockVo.getSkuId())).map(o -> {
                    ItemShelfSkuRespDto itemShelfSkuRespDto = new ItemShelfSkuRespDto();
                    BeanUtils.copyProperties(o, itemShelfSkuRespDto);
                    return itemShelfSkuRespDto;
                }).collect(Collectors.toList());
                newOne.setSkuList(skuIdList);
                //库存总量
                Long totalStock = newOne.getSkuList().stream().mapToLong(sku -> sku.getBalance() == null ? 0L : sku.getBalance().longValue()).sum();
                newOne.setItemTotalStorage(totalStock);
                managementBlockRespDtos.add(newOne);
            }
        }

        PageInfo<ManagementBlockRespDto> result = new PageInfo<>();
        // A PageInfo built over the queried list reads the totals PageHelper attached to it. Those
        // fields are copied except list and navigatepageNums, and the list is then replaced by the
        // assembled DTOs.
        CubeBeanUtils.copyProperties(result, new PageInfo<>(itemEoList), "list", "navigatepageNums");
        result.setList(managementBlockRespDtos);
        return result;
    }

    /**
     * 分页查询商品管控数据
     *
     * @param customerImportLogSearchReqDto
     * @param managementBlockIdSet
     * @return
     */
    private List<ManagementBlockVo> getManagementBlockVos(ManagementBlockReqDto customerImportLogSearchReqDto, List<Long> managementBlockIdSet) {
        // Request fields are copied into the search object by matching property names, and the
        // block id list is copied so the search holds its own list.
        ManagementBlockSearchVo managementBlockSearchVo = new ManagementBlockSearchVo();
        BeanUtils.copyProperties(customerImportLogSearchReqDto, managementBlockSearchVo);
        managementBlockSearchVo.setManagementBlockIds(new ArrayList<>(managementBlockIdSet));
        // Page defaults to 1 and size to 10 when absent. startPage applies to the next query only,
        // so nothing may run between it and the DAS call.
        PageHelper.startPage(customerImportLogSearchReqDto.getPageNum() == null ? 1 : customerImportLogSearchReqDto.getPageNum(), customerImportLogSearchReqDto.getPageSize() == null ? 10 : customerImportLogSearchReqDto.getPageSize());
        return managementBlockDas.pageManagementBlock(managementBlockSearchVo);
    }

    /**
     * 根据skuId集合查询上架sku信息
     *
     * @param skuIds
     * @return
     */
    private List<ItemShelfSkuRespDto> getSkuListBySkuIds(List<Long> skuIds) {
        List<ItemShelfSkuRespDto> itemShelfSkuRespDtos = new ArrayList<>();
        // Converts every shelf SKU row for the given ids into a response DTO by property copy,
        // keeping the query's order.
        List<ShelfItemSkuVo> shelfItemSkuVos = shelfDas.selectSelfItemSkuListBySkuIds(skuIds);
        for (ShelfItemSkuVo shelfItemSkuVo : shelfItemSkuVos) {
            ItemShelfSkuRespDto itemShelfSkuRespDto = new ItemShelfSkuRespDto();
            BeanUtils.copyProperties(shelfItemSkuVo, itemShelfSkuRespDto);
            itemShelfSkuRespDtos.add(itemShelfSkuRespDto);
        }
        return itemShelfSkuRespDtos;
    }

    /**
     * 根据管控数据集合查询客户信息
     *
     * @param managementBlockIds
     * @return
     */
    private Map<Long, List<Long>> getCustomerIdsByManagementBlockIds(List<Long> managementBlockIds) {
        // Groups customer ids by block id with a single IN query. For ids [7, 9] the filter value
        // is "7,9". An empty or null id list returns an empty map without querying.
        Map<Long, List<Long>> result = new HashMap<>();
        if (CollectionUtils.isNotEmpty(managementBlockIds)) {
            ManagementCustomerRefEo customerRefEo = new ManagementCustomerRefEo();
            List<SqlFilter> filters = Lists.newArrayList();
            filters.add(SqlFilter.in("management_block_id", StringUtils.join(managementBlockIds, ",")));
            customerRefEo.setSqlFilters(filters);
            List<ManagementCustomerRefEo> select = managementCustomerRefDas.select(customerRefEo);
            if (CollectionUtils.isNotEmpty(select)) {
                for (ManagementCustomerRefEo eo : select) {
                    // The list for a block is created on first sight of its id, so rows for one
                    // block collect in query order.
                    if (!result.containsKey(eo.getManagementBlockId())) {
                        result.put(eo.getManagementBlockId(), new ArrayList<>());
                    }
                    result.get(eo.getManagementBlockId()).add(eo.getCustomerId());
                }
            }
        }
        return result;
    }

    /**
     * 根据管控数据查询客户类型id集合
     *
     * @param managementBlockIds
     * @return
     */
    private Map<Long, List<Long>> getCustomerTypeIdsByManagementBlockIds(List<Long> managementBlockIds) {
        // Same grouping as the customer helper, but over the customer type reference table. An
        // empty input again skips the query and yields an empty map.
        Map<Long, List<Long>> result = new HashMap<>();
        if (CollectionUtils.isNotEmpty(managementBlockIds)) {
            ManagementBlockCustomerTypeRefEo customerTypeRefEo = new ManagementBlockCustomerTypeRefEo();
            List<SqlFilter> filters = Lists.newArrayList();
            filters.add(SqlFilter.in("management_block_id", StringUtils.join(managementBlockIds, ",")));
            customerTypeRefEo.setSqlFilters(filters);
            List<ManagementBlockCustomerTypeRefEo> select = managementBlockCustomerTypeRefDas.select(customerTypeRefEo);
            if (CollectionUtils.isNotEmpty(select)) {
                for (ManagementBlockCustomerTypeRefEo eo : select) {
                    if (!result.containsKey(eo.getManagementBlockId())) {
                        result.put(eo.getManagementBlockId(), new ArrayList<>());
                    }
                    result.get(eo.getManagementBlockId()).add(eo.getCustomerTypeId());
                }
            }
        }
        return result;
    }

    /**
     * 根据管控id 查询管控区域
     *
     * @param managementBlockIds
     * @return
     */
    private Map<Long, List<String>> getAreaCodesByManagementBlockIds( List<Long> managementBlockIds) {
        // Same grouping for area codes; a block with several area rows yields a list such as 7 →
        // ["A1", "A2"].
        Map<Long, List<String>> result = new HashMap<>();
        if (CollectionUtils.isNotEmpty(managementBlockIds)){
            ManagementBlockAreaRefEo managementBlockAreaRefEo = new ManagementBlockAreaRefEo();
            List<SqlFilter> filters = Lists.newArrayList();
            filters.add(SqlFilter.in("management_block_id", StringUtils.join(managementBlockIds, ",")));
            managementBlockAreaRefEo.setSqlFilters(filters);
            List<ManagementBlockAreaRefEo> select = managementBlockAreaRefDas.select(managementBlockAreaRefEo);
            if (CollectionUtils.isNotEmpty(select)) {
                for (ManagementBlockAreaRefEo eo : select) {
                    if (!result.containsKey(eo.getManagementBlockId())) {
                        result.put(eo.getManagementBlockId(), new ArrayList<>());
                    }
                    result.get(eo.getManagementBlockId()).add(eo.getAreaCode());
                }
            }
        }
        return result;
    }

    /**
     * A save replaces rather than merges. For skuIds [11, 12], all existing blocks of both SKUs
     * and their references are deleted, then two new blocks are inserted with the same scope sets.
     * Any exception rolls the whole save back.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class}, isolation = Isolation.READ_COMMITTED)
    public void addOrModifyManagementBlock(ManagementBlockSaveReqDto managementBlockSaveReqDto) {
        // The single skuId is appended to skuIds, so getSkuIds must not be null. If the id is
        // already in the list, it is not appended again.
        if (managementBlockSaveReqDto.getSkuId() != null && !managementBlockSaveReqDto.getSkuIds().contains(managementBlockSaveReqDto.getSkuId())) {
            managementBlockSaveReqDto.getSkuIds().add(managementBlockSaveReqDto.getSkuId());
        }
        // Validation runs before any delete, so a missing SKU aborts the save before existing data
        // is touched.
        checkData(managementBlockSaveReqDto);
        if (CollectionUtils.isNotEmpty(managementBlockSaveReqDto.getSkuIds())) {
            // All old data is removed before the first insert. Inserting first would let the IN
            // delete remove the new rows of an earlier SKU in the same request.
            batchDeleteManagementOldData(managementBlockSaveReqDto.getSkuIds());
            for (Long itemSkuId : managementBlockSaveReqDto.getSkuIds()) {
                this.batchSave(managementBlockSaveReqDto, itemSkuId);
            }
        }
    }

    /**
     * 删除sku对应的管控数据及关联数据
     *
     * @param skuIds
     */
    private void batchDeleteManagementOldData(List<Long> skuIds) {
        // Loads every block of the given SKUs with one sku_id IN query. When none exist, nothing
        // is deleted.
        ManagementBlockEo queryEo = new ManagementBlockEo();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("sku_id", StringUtils.join(skuIds, ",")));
        queryEo.setSqlFilters(filters);
        List<ManagementBlockEo> managementBlockEoList = managementBlockDas.select(queryEo);
        List<Long> managementBlockIds = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(managementBlockEoList)) {
            for (ManagementBlockEo managementBlockEo : managementBlockEoList) {
                managementBlockIds.add(managementBlockEo.getId());
            }
            // The ids were collected before this delete because the three reference deletes that
            // follow select rows by these block ids.
            managementBlockDas.deleteByManagementBlockIds(managementBlockIds);
            ManagementBlockAreaRefEo areaQueryEo = new ManagementBlockAreaRefEo();
            List<SqlFilter> areaFilters = Lists.newArrayList();
            areaFilters.add(SqlFilter.in("management_block_id", StringUtils.join(managementBlockIds, ",")));
            areaQueryEo.setSqlFilters(areaFilters);
            managementBlockAreaRefDas.delete(areaQueryEo);
            ManagementBlockCustomerTypeRefEo typeQueryEo = new ManagementBlockCustomerTypeRefEo();
            List<SqlFilter> typeFilters = Lists.newArrayList();
            typeFilters.add(SqlFilter.in("management_block_id", StringUtils.join(managementBlockIds, ",")));
            typeQueryEo.setSqlFilters(typeFilters);
            managementBlockCustomerTypeRefDas.delete(typeQueryEo);
            ManagementCustomerRefEo customerQueryEo = new ManagementCustomerRefEo();
            List<SqlFilter> customerFilters = Lists.newArrayList();
            customerFilters.add(SqlFilter.in("management_block_id", StringUtils.join(managementBlockIds, ",")));
            customerQueryEo.setSqlFilters(customerFilters);
            managementCustomerRefDas.delete(customerQueryEo);
        }

    }

    /**
     * Creates one block for a SKU and then its references. The SKU's item id is copied when the
     * SKU row is found; otherwise it stays null.
     */
    private void batchSave(ManagementBlockSaveReqDto managementBlockSaveReqDto, Long skuId) {
        ItemSkuEo itemSkuEo = itemSkuDas.selectByPrimaryKey(skuId);
        //插入managementBlockEo
        ManagementBlockEo managementBlockEo = new ManagementBlockEo();
        managementBlockEo.setSkuId(skuId);
        if (null != itemSkuEo) {
            managementBlockEo.setItemId(itemSkuEo.getItemId());
        }
        managementBlockEo.setIsAllArea(managementBlockSaveReqDto.getIsAllArea());
        // The block's customer-type ALL flag is taken from the request's isAllCustomer field, the
        // same value batchAddCustomerType checks.
        managementBlockEo.setIsAllCustomerType(managementBlockSaveReqDto.getIsAllCustomer());
        managementBlockDas.insert(managementBlockEo);
        // The id read from the entity after insert is the key every reference row of this block is
        // stored under.
        batchAddArea(managementBlockSaveReqDto, managementBlockEo.getId());
        batchAddCustomerType(managementBlockSaveReqDto, managementBlockEo.getId());
        batchAddCustomer(managementBlockSaveReqDto, managementBlockEo.getId());
    }

    @Override
    public List<ItemMgmtBlockRespDto> queryItemMgmtBlockList(Long itemId) {
        // Lists the block scope of each SKU of an item. SKUs without a block are left out, and a
        // null SKU query result gives an empty list.
        List<ItemMgmtBlockRespDto> itemMgmtBlockRespDtos = new ArrayList<>();
        //获取商品下的所有的sku
        ItemSkuEo itemSkuEo=ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemId);
        List<ItemSkuEo> select = itemSkuDas.select(itemSkuEo);
        if (select == null) {
            return itemMgmtBlockRespDtos;
        }
        for (ItemSkuEo skuEo : select) {
            ItemMgmtBlockRespDto itemMgmtBlockRespDto=new ItemMgmtBlockRespDto();
            ManagementBlockEo managementBlockEo=new ManagementBlockEo();
            managementBlockEo.setSkuId(skuEo.getId());
            // Looks up the block of one SKU. Only a non-null result produces an entry, which
            // combines its scope lists with the SKU's id, code and attributes.
            ManagementBlockItemVo mgmtBlockItem=managementBlockDas.findManagementBlockVo(managementBlockEo);
            if (mgmtBlockItem!=null){
                itemMgmtBlockRespDto.setAreaCodes(mgmtBlockItem.getAreaCodes());
                itemMgmtBlockRespDto.setCustomerIds(mgmtBlockItem.getCustomerIds());
                itemMgmtBlockRespDto.setCustomerTypeIds(mgmtBlockItem.getCustomerTypeIds());
                //传入skuId
                itemMgmtBlockRespDto.setSkuId(skuEo.getId());
                //传入skuCode
                itemMgmtBlockRespDto.setSkuCode(skuEo.getCode());
                //传入itemId
                itemMgmtBlockRespDto.setItemId(itemId);
                //传入规格属性
                itemMgmtBlockRespDto.setAttr(skuEo.getAttr());
                itemMgmtBlockRespDtos.add(itemMgmtBlockRespDto);
            }
            }
        return itemMgmtBlockRespDtos;

    }

    /**
     * sku管控取消
     *
     * @param skuIds
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void cancelManagementBlock(List<Long> skuIds) {
        // A null or empty list does nothing.
        if (CollectionUtils.isEmpty(skuIds)) {
            return;
        }
        for (Long skuId : skuIds) {
            //删除eo表数据
            ManagementBlockEo managementBlockEo = new ManagementBlockEo();
            managementBlockEo.setSkuId(skuId);
            // The blocks are read before the delete because their ids are needed afterwards to
            // remove the reference rows.
            List<ManagementBlockEo> selects = managementBlockDas.select(managementBlockEo);
            // Deletes every main row of this SKU using the SKU id set on the entity as the
            // condition.
            managementBlockDas.delete(managementBlockEo);

            //删除从表数据
            if (!CollectionUtils.isEmpty(selects)) {
                for (ManagementBlockEo select : selects) {
                    ManagementBlockAreaRefEo managementBlockAreaRefEo = new ManagementBlockAreaRefEo();
                    // Reference rows are removed one block at a time, by the block id set on each
                    // entity, across all three tables.
                    managementBlockAreaRefEo.setManagementBlockId(select.getId());
                    managementBlockAreaRefDas.delete(managementBlockAreaRefEo);

                    ManagementBlockCustomerTypeRefEo managementBlockCustomerTypeRefEo = new ManagementBlockCustomerTypeRefEo();
                    managementBlockCustomerTypeRefEo.setManagementBlockId(select.getId());
                    managementBlockCustomerTypeRefDas.delete(managementBlockCustomerTypeRefEo);

                    ManagementCustomerRefEo managementCustomerRef = new ManagementCustomerRefEo();
                    managementCustomerRef.setManagementBlockId(select.getId());
                    managementCustomerRefDas.delete(managementCustomerRef);
                }
            }


        }
    }

    /**
     * 参数校验
     *
     * @param managementBlockSaveReqDto
     */
    private void checkData(ManagementBlockSaveReqDto managementBlockSaveReqDto) {
        // Each SKU id must match at least one SKU row; the first id with a zero count throws
        // NON_EXIST_ITEM. An empty list passes without any query.
        for (Long itemSkuId : managementBlockSaveReqDto.getSkuIds()) {
            //校验商品
            ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
            itemSkuEo.setId(itemSkuId);
            int count = itemSkuDas.count(itemSkuEo);
            if (count <= 0) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM);
            }
        }
    }

    /**
     * 批量新增客户
     *
     * @param managementBlockSaveReqDto
     * @param managementBlockId
     */
    private void batchAddCustomer(ManagementBlockSaveReqDto managementBlockSaveReqDto, Long managementBlockId) {
        //新增管控客户
        if (!CollectionUtils.isEmpty(managementBlockSaveReqDto.getCustomerIds())) {
            // Customer rows are written whenever customer ids are given, whatever the ALL flags
            // say. Each id becomes one row of this block in a single batch insert.
            ArrayList<ManagementCustomerRefEo> managementCustomerRefEos = new ArrayList<>(managementBlockSaveReqDto.getCustomerIds().size());
            for (Long customerId : managementBlockSaveReqDto.getCustomerIds()) {
                ManagementCustomerRefEo customerRefEo = new ManagementCustomerRefEo();
                customerRefEo.setManagementBlockId(managementBlockId);
                customerRefEo.setCustomerId(customerId);
                managementCustomerRefEos.add(customerRefEo);
            }
            managementCustomerRefDas.getMapper().insertBatch(managementCustomerRefEos);
        }
    }

    /**
     * 批量新增客户类型
     *
     * @param managementBlockSaveReqDto
     * @param managementBlockId
     */
    private void batchAddCustomerType(ManagementBlockSaveReqDto managementBlockSaveReqDto, Long managementBlockId) {
        //新增客户类型
        if (RangeTypeEnum.ALL != RangeTypeEnum.fromCode(managementBlockSaveReqDto.getIsAllCustomer()) && CollectionUtils.isNotEmpty(managementBlockSaveReqDto.getCustomerTypeIds())) {
            ArrayList<ManagementBlockCustomerTypeRefEo> managementBlockCustomerTypeRefEos = new ArrayList<>(managementBlockSaveReqDto.getCustomerTypeIds().size());
            for (Long areaGroupId : managementBlockSaveReqDto.getCustomerTypeIds()) {
                ManagementBlockCustomerTypeRefEo managementBlockAreaRefEo = new ManagementBlockCustomerTypeRefEo();
                managementBlockAreaRefEo.setManagementBlockId(managementBlockId);
                managementBlockAreaRefEo.setCustomerTypeId(areaGroupId);
                managementBlockCustomerTypeRefEos.add(managementBlockAreaRefEo);
            }
            managementBlockCustomerTypeRefDas.getMapper().insertBatch(managementBlockCustomerTypeRefEos);
        }
    }

    /**
     * 批量新增区域
     *
     * @param managementBlockSaveReqDto
     * @param managementBlockId
     */
    private void batchAddArea(ManagementBlockSaveReqDto managementBlockSaveReqDto, Long managementBlockId) {
        // Area rows follow the same rule: none are stored when isAllArea maps to ALL or the code
        // list is empty, and otherwise one row per code is batch inserted.
        if (RangeTypeEnum.ALL != RangeTypeEnum.fromCode(managementBlockSaveReqDto.getIsAllArea()) && CollectionUtils.isNotEmpty(managementBlockSaveReqDto.getAreaCodes())) {
            ArrayList<ManagementBlockAreaRefEo> managementBlockAreaRefEos = new ArrayList<>(managementBlockSaveReqDto.getAreaCodes().size());
            for (String areaGroupId : managementBlockSaveReqDto.getAreaCodes()) {
                ManagementBlockAreaRefEo managementBlockAreaRefEo = new ManagementBlockAreaRefEo();
                managementBlockAreaRefEo.setManagementBlockId(managementBlockId);
                managementBlockAreaRefEo.setAreaCode(areaGroupId);
                managementBlockAreaRefEos.add(managementBlockAreaRefEo);
            }
            managementBlockAreaRefDas.getMapper().insertBatch(managementBlockAreaRefEos);
        }
    }

    /**
     * 清理sku对应的管控老数据
     *
     * @param skuId
     */
    private void deleteManagementBlockOldData(Long skuId) {
        //清理主表数据
        ManagementBlockEo queryManagementBlockEo = new ManagementBlockEo();
        queryManagementBlockEo.setSkuId(skuId);
        // Reads the SKU's blocks and, for each, deletes the main row and then its area, customer
        // type and customer rows, each matched by an equality filter on MANAGEMENT_BLOCK_ID.
        List<ManagementBlockEo> select = managementBlockDas.select(queryManagementBlockEo);
        for (ManagementBlockEo managementBlockEo : select) {
            managementBlockDas.delete(managementBlockEo);
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("MANAGEMENT_BLOCK_ID", managementBlockEo.getId()));
            ManagementBlockAreaRefEo managementBlockAreaRefEo = new ManagementBlockAreaRefEo();
            managementBlockAreaRefEo.setSqlFilters(sqlFilterList);
            //删除地域
            managementBlockAreaRefDas.delete(managementBlockAreaRefEo);
            List<SqlFilter> customerTypeSqlFilter = new ArrayList<>();
            customerTypeSqlFilter.add(SqlFilter.eq("MANAGEMENT_BLOCK_ID", managementBlockEo.getId()));
            ManagementBlockCustomerTypeRefEo managementBlockCustomerTypeRefEo = new ManagementBlockCustomerTypeRefEo();
            managementBlockCustomerTypeRefEo.setSqlFilters(customerTypeSqlFilter);
            //删除客户类型
            managementBlockCustomerTypeRefDas.delete(managementBlockCustomerTypeRefEo);

            List<SqlFilter> customerSqlFilter = new ArrayList<>();
            customerSqlFilter.add(SqlFilter.eq("MANAGEMENT_BLOCK_ID", managementBlockEo.getId()));
            ManagementCustomerRefEo customerEo = new ManagementCustomerRefEo();
            customerEo.setSqlFilters(customerSqlFilter);
            //删除客户
            managementCustomerRefDas.delete(customerEo);
        }

    }

    /**
     * 构建管控信息id set集合
     *
     * @param customerImportLogSearchReqDto
     * @return
     */
    private Set<Long> buildManagementBlockId(ManagementBlockReqDto customerImportLogSearchReqDto) {
        // Unions the block ids found by each given scope filter, so a block matching any one
        // filter is included. For area ids {1, 2} and type ids {2, 3} the set holds {1, 2, 3}.
        Set<Long> managementBlockIdSet = new HashSet<>();
        if (CollectionUtils.isNotEmpty(customerImportLogSearchReqDto.getAreaCodes())) {
            List<Long> id = managementBlockAreaRefDas.findManagementBlockIdBykAreaCodes(customerImportLogSearchReqDto.getAreaCodes(), customerImportLogSearchReqDto.getInstanceId(), customerImportLogSearchReqDto.getTenantId());
            managementBlockIdSet.addAll(id);
        }
        if (null != customerImportLogSearchReqDto.getCustomerTypeId()) {
            List<Long> id = managementBlockCustomerTypeRefDas.findManagementBlockIdBykCustomerTypeId(customerImportLogSearchReqDto.getCustomerTypeId(), customerImportLogSearchReqDto.getInstanceId(), customerImportLogSearchReqDto.getTenantId());
            managementBlockIdSet.addAll(id);
        }
        if (CollectionUtils.isNotEmpty(customerImportLogSearchReqDto.getCustomerId())) {
            List<Long> id = managementCustomerRefDas.findManagementBlockIdBykCustomerIds(customerImportLogSearchReqDto.getCustomerId(), customerImportLogSearchReqDto.getInstanceId(), customerImportLogSearchReqDto.getTenantId());
            managementBlockIdSet.addAll(id);
        }
        return managementBlockIdSet;
    }

    /**
     * Reports, for a customer scope, each blocked item, its blocked SKU ids and a flag. At least
     * one of customer id, customer type id or area code must be given.
     */
    @Override
    public List<CustomerBlockItemRespDto> queryCustomerBlockItemList(CustomerBlockItemReqDto customerBlockItemReqDto) {
        if (null == customerBlockItemReqDto.getCustomerId() && null == customerBlockItemReqDto.getCustomerTypeId() && StringUtils.isEmpty(customerBlockItemReqDto.getAreaCode())){
            throw new BizException("客户ID、客户类型、客户归属区域不能同时为空");
        }

        List<CustomerBlockItemRespDto> customerBlockItemRespDtos = new ArrayList<>();
        CustomerBlockItemQueryVo customerBlockItemQueryVo = new CustomerBlockItemQueryVo();
        // Request fields are copied into the query object by matching property names before the
        // DAS query runs.
        BeanUtils.copyProperties(customerBlockItemReqDto,customerBlockItemQueryVo);

        List<CustomerBlockItemVo> customerBlockItemVos = managementBlockDas.queryCustomerBlockItemList(customerBlockItemQueryVo);
        if (CollectionUtils.isNotEmpty(customerBlockItemVos)){
            // Rows without an item id are dropped. If none remain, the result is empty and the SKU
            // query is skipped.
            List<Long> itemIds = customerBlockItemVos.stream().filter(bean -> null != bean.getItemId()).map(CustomerBlockItemVo::getItemId).distinct().collect(Collectors.toList());
            if (CollectionUtils.isEmpty(itemIds)){
                return customerBlockItemRespDtos;
            }
            // Loads every SKU of the blocked items at once and groups them by item id, mirroring
            // the grouping of block rows by item id.
            List<ItemSkuEo>  itemSkuEos = itemSkuDas.selectByItemIds(itemIds);
            Map<Long,List<ItemSkuEo>>  itemSkuEoMap = itemSkuEos.stream().filter(bean -> null != bean.getItemId()).collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
            Map<Long, List<CustomerBlockItemVo>> customerBlockItemVoMap = customerBlockItemVos.stream().filter(bean -> null != bean.getItemId()).collect(Collectors.groupingBy(CustomerBlockItemVo::getItemId));
            if (null != customerBlockItemVoMap){
                for (Map.Entry<Long, List<CustomerBlockItemVo>> customerBlockItemVoEntry:customerBlockItemVoMap.entrySet()) {
                    CustomerBlockItemRespDto customerBlockItemRespDto = new CustomerBlockItemRespDto();
                    Boolean flag = false;
                    Long key = customerBlockItemVoEntry.getKey();
                    List<CustomerBlockItemVo> customerBlockItemVoList = customerBlockItemVoEntry.getValue();
                    List<ItemSkuEo> itemSkuEosList = itemSkuEoMap.get(key);
                    // The flag is true only when the item has SKUs and its number of block rows
                    // equals its SKU count. An item with 3 SKUs and 3 matching rows gives true;
                    // with 2 rows it gives false. Rows are counted, not distinct SKUs.
                    if (CollectionUtils.isNotEmpty(itemSkuEosList) && CollectionUtils.isNotEmpty(customerBlockItemVoList) && itemSkuEosList.size() == customerBlockItemVoList.size()){
                        flag = true;
                    }
                    // SKU ids are deduplicated, so the reported list can be shorter than the row
                    // count used for the flag.
                    List<Long> skuIds = customerBlockItemVoList.stream().map(CustomerBlockItemVo::getSkuId).distinct().collect(Collectors.toList());
                    customerBlockItemRespDto.setItemId(key);
                    customerBlockItemRespDto.setFlag(flag);
                    customerBlockItemRespDto.setSkuIds(skuIds);
                    // Entries follow the iteration order of the grouping map, which groupingBy
                    // builds as a HashMap, so the output order is not sorted by item id.
                    customerBlockItemRespDtos.add(customerBlockItemRespDto);
                }
            }
        }
        return customerBlockItemRespDtos;
    }
}
