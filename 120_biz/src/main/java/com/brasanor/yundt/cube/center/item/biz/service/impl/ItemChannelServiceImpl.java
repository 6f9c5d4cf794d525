/*
 * Keeps the records that link an item, its SKU and its shelf rows to sales platforms. The simple
 * CRUD and query methods map request DTOs to ItemChannelEo through DtoHelper, run them against the
 * channel DAS, and map the results back. Two replace operations, addItemPlatform and
 * batchAddItemPlatform, first delete the existing rows for an item and shelf scope and then insert
 * new ones inside a single transaction. empowerImport parses a spreadsheet, shelves the listed
 * items, and then joins SKUs, shelf rows and platform records by code to build new channel rows.
 * The service holds no state other than its injected collaborators.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmpowerPlatformQueryApi;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerImportReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPlatformReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemChannelRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemBundleService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemChannelDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemChannelEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdShelfEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemChannelServiceImpl implements IItemChannelService {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ItemChannelDas itemChannelDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ItemExtShelfDas itemExtShelfDas;

    /**
     * The bean name comes from the project.domain.prefix property, which defaults to "tcbj", so
     * "tcbjRItemBundleService" is injected unless the property is overridden.
     */
    @Resource(name = "${project.domain.prefix:tcbj}RItemBundleService")
    private IRItemBundleService itemBundleService;

    @Resource
    private IEmpowerPlatformQueryApi empowerPlatformQueryApi;

    @Resource
    private ItemDas itemDas;

    @Override
    public Long addItemChannel(ItemChannelReqDto addReqDto) {
        ItemChannelEo itemChannelEo = new ItemChannelEo();
        DtoHelper.dto2Eo(addReqDto, itemChannelEo);
        itemChannelDas.insert(itemChannelEo);
        // The method relies on the insert writing the generated key back into the entity, because
        // that key is what it returns.
        return itemChannelEo.getId();
    }

    @Override
    public void modifyItemChannel(ItemChannelReqDto modifyReqDto) {
        ItemChannelEo itemChannelEo = new ItemChannelEo();
        DtoHelper.dto2Eo(modifyReqDto, itemChannelEo);
        itemChannelDas.updateSelective(itemChannelEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeItemChannel(String ids, Long instanceId) {
        // ids is a comma-separated list, so "3,7" deletes rows 3 and 7. A blank or non-numeric
        // segment makes Long.valueOf throw, and the transaction then rolls back the deletes
        // already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemChannelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ItemChannelRespDto queryById(Long id) {
        ItemChannelEo itemChannelEo = itemChannelDas.selectByPrimaryKey(id);
        ItemChannelRespDto itemChannelRespDto = new ItemChannelRespDto();
        DtoHelper.eo2Dto(itemChannelEo, itemChannelRespDto);
        return itemChannelRespDto;
    }

    @Override
    public PageInfo<ItemChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is JSON holding request fields. Its fields are copied onto an entity, which
        // selectPage uses as the query example.
        ItemChannelReqDto itemChannelReqDto = JSON.parseObject(filter, ItemChannelReqDto.class);
        ItemChannelEo itemChannelEo = new ItemChannelEo();
        DtoHelper.dto2Eo(itemChannelReqDto, itemChannelEo);
        PageInfo<ItemChannelEo> eoPageInfo = itemChannelDas.selectPage(itemChannelEo, pageNum, pageSize);
        PageInfo<ItemChannelRespDto> dtoPageInfo = new PageInfo();
        // The paging metadata is copied, but list and navigatepageNums are excluded, and the list
        // is replaced below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<ItemChannelRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemChannelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<ItemChannelRespDto> getChannelPlatform(ItemChannelReqDto reqDto) {
        List<ItemChannelRespDto> respDtoList = new ArrayList<>();
        ItemChannelEo eo = new ItemChannelEo();
        eo.setItemCode(reqDto.getItemCode());
        List<ItemChannelEo> channelEoList = itemChannelDas.select(eo);
        DtoHelper.eoList2DtoList(channelEoList, respDtoList, ItemChannelRespDto.class);
        return respDtoList;
    }

    @Override
    public List<ItemChannelRespDto> queryByPlatformId(Long platformId) {
        List<ItemChannelRespDto> respDtoList = new ArrayList<>();
        ItemChannelEo eo = new ItemChannelEo();
        eo.setPlatformId(platformId);
        List<ItemChannelEo> channelEoList = itemChannelDas.select(eo);
        DtoHelper.eoList2DtoList(channelEoList, respDtoList, ItemChannelRespDto.class);
        return respDtoList;
    }

    @Override
    public List<ItemChannelRespDto> queryListByItemIds(List<Long> itemIds) {
        ExtQueryChainWrapper<ItemChannelEo> sqlFilterList = itemChannelDas.filter();
        sqlFilterList.in("item_id", itemIds);
        List<ItemChannelEo> select = sqlFilterList.list();
        List<ItemChannelRespDto> itemChannelRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, itemChannelRespDtoList, ItemChannelRespDto.class);
        return itemChannelRespDtoList;
    }

    @Override
    public List<ItemChannelRespDto> queryListByItemIdsPost(List<Long> itemIds) {
        // Delegates directly, so both entry points return the same result for the same ids.
        return queryListByItemIds(itemIds);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addItemPlatform(ItemPlatformReqDto platformReqDto) {
        //条件删除
        ItemChannelEo itemChannelEo = new ItemChannelEo();
        // The request's id field is treated as the shelf id, and rows are matched on that shelf
        // together with the item.
        itemChannelEo.setShelfId(platformReqDto.getId());
        itemChannelEo.setItemId(platformReqDto.getItemId());
        List<ItemChannelEo> eoList = itemChannelDas.select(itemChannelEo);
        // The delete runs only when the select found matching rows.
        if (CollectionUtils.isNotEmpty(eoList)) {
            itemChannelDas.delete(itemChannelEo);
        }
        //批量新增
        platformReqDto.setShelfId(platformReqDto.getId());
        List<ItemChannelReqDto> channelReqDtoList = platformReqDto.getChannelReqDtoList();
        if (CollectionUtils.isNotEmpty(channelReqDtoList)) {
            List<ItemChannelEo> channelEoList = Lists.newArrayList();
            // Every new row gets the item's first SKU. For example, an item with SKUs 11 and 12
            // produces rows that all carry skuId 11, and an item with no SKUs gives null.
            List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemId(platformReqDto.getItemId());
            CubeBeanUtils.copyCollection(channelEoList, channelReqDtoList, ItemChannelEo.class);
            channelEoList.forEach(v -> {
                // This overwrites any shelf id copied from the request list, so all inserted rows
                // share the request's shelf.
                v.setShelfId(platformReqDto.getShelfId());
                v.setSkuId(CollectionUtils.isNotEmpty(skuEoList) ? skuEoList.get(0).getId() : null);
            });
            if (CollectionUtils.isNotEmpty(channelEoList)) {
                itemChannelDas.insertBatch(channelEoList);
            }
        }

    }

    @Override
    public List<ItemChannelRespDto> queryByItemId(Long itemId) {
        ItemChannelEo itemChannelEo = new ItemChannelEo();
        itemChannelEo.setItemId(itemId);
        List<ItemChannelEo> channelEoList = itemChannelDas.select(itemChannelEo);
        List<ItemChannelRespDto> channelRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(channelEoList, channelRespDtos, ItemChannelRespDto.class);
        return channelRespDtos;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public String empowerImport(ImportDto importDto) {

        List<ItemChannelEo> itemChannelEoList = new ArrayList();

        String url = importDto.getUrl();
        List<ItemEmpowerImportReqDto> empowerList = null;
        try {
            // Any parsing failure is wrapped in a BizException carrying the import-parsing error
            // code, and the original exception is kept as the cause.
            empowerList = EasyPoiExportUtil.parseImportFile(url, ItemEmpowerImportReqDto.class);
        } catch (Exception e) {
            throw new BizException(ItemExtExceptionCode.ITEM_PLATFORM_IMPORT_PARSING_ERROR.getCode(),
                    ItemExtExceptionCode.ITEM_PLATFORM_IMPORT_PARSING_ERROR.getMsg(), e);
        }

        // Codes are de-duplicated, so repeated rows in the sheet cause only one lookup per code.
        List<String> itemCodes = empowerList.stream().map(ItemEmpowerImportReqDto::getItemCode).distinct().collect(Collectors.toList());
        List<String> platformCodes = empowerList.stream().map(ItemEmpowerImportReqDto::getPlatformCode).distinct().collect(Collectors.toList());
        //该商品自动上架
        itemBundleService.batchShelfItemByCode(itemCodes);


        // The sheet's item code is matched against the SKU code column, so each import value is
        // expected to be a SKU code.
        ExtQueryChainWrapper<ItemSkuEo> ItemSkuEoQueryChainWrapper = itemSkuDas.filter().in("code", itemCodes);
        //商品下集合
        List<ItemSkuEo> skuList = ItemSkuEoQueryChainWrapper.list();

        List<Long> skuIds = skuList.stream().map(BaseEo::getId).collect(Collectors.toList());

        ExtQueryChainWrapper<ShelfEo> shelfEoExtQueryChainWrapper = itemExtShelfDas.filter().in("sku_id", skuIds);
        //商品上架集合
        List<ShelfEo> shelfList = shelfEoExtQueryChainWrapper.list();


        RestResponse<List<EmpowerPlatformRespDto>> listRestResponse = empowerPlatformQueryApi.queryByCodes(platformCodes);
        List<EmpowerPlatformRespDto> empowerPlatformRespDtoList = RestResponseHelper.extractData(listRestResponse);

        // Collectors.toMap throws IllegalStateException if two SKUs share a code. The platform map
        // at the next step behaves the same way for duplicate platform codes.
        Map<String, ItemSkuEo> skuMap = skuList.stream().collect(Collectors.toMap(StdItemSkuEo::getCode, o -> o));
        Map<Long, List<ShelfEo>> shelfSkuMap = shelfList.stream().collect(Collectors.groupingBy(StdShelfEo::getSkuId));

        Map<String, EmpowerPlatformRespDto> platformMap = empowerPlatformRespDtoList.stream().collect(Collectors.toMap(EmpowerPlatformRespDto::getCode, o -> o));

        // Each sheet row expects its item code to match a SKU that has shelf rows and its platform
        // code to match a returned platform. The row yields one channel record per shelf of that
        // SKU. For example, row (A, P1) with SKU A on shelves 5 and 6 yields two P1 records, with
        // shelfIds 5 and 6.
        empowerList.forEach(e -> {
            ItemSkuEo itemSkuEo = skuMap.get(e.getItemCode());
            Long skuId = itemSkuEo.getId();
            List<ShelfEo> shelfEos = shelfSkuMap.get(skuId);
            shelfEos.forEach(s -> {
                ItemChannelEo itemChannelEo = new ItemChannelEo();
                itemChannelEo.setItemId(itemSkuEo.getItemId());
                itemChannelEo.setItemCode(itemSkuEo.getCode());
                itemChannelEo.setSkuId(skuId);
                itemChannelEo.setShelfId(s.getId());
                itemChannelEo.setPlatformId(platformMap.get(e.getPlatformCode()).getId());
                itemChannelEo.setPlatformName(platformMap.get(e.getPlatformCode()).getName());
                itemChannelEoList.add(itemChannelEo);

            });

        });
        // insertBatch is called only when at least one record was built.
        if (CollectionUtils.isNotEmpty(itemChannelEoList)) {
            itemChannelDas.insertBatch(itemChannelEoList);
        }

        // A fixed success message is returned to the caller.
        return "商品允销平台关系导入成功！";
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void batchAddItemPlatform(Long itemId, Long skuId, List<Long> shelfIds) {
        // The item is loaded so that its code can be copied onto every new row.
        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        List<EmpowerPlatformRespDto> empowerPlatformRespDtos = RestResponseHelper.extractData(empowerPlatformQueryApi.queryPlatform());

        ItemChannelEo channelEo = new ItemChannelEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Existing rows for this item are removed, but only on the listed shelves. Rows on other
        // shelves are kept.
        sqlFilterList.add(SqlFilter.eq("item_id", itemEo.getId()));
        sqlFilterList.add(SqlFilter.in("shelf_id", shelfIds));
        channelEo.setSqlFilters(sqlFilterList);
        itemChannelDas.delete(channelEo);
        // One batch is inserted per shelf, and each batch holds one row per platform. For example,
        // 2 shelves and 3 platforms give 6 rows in 2 insertBatch calls. If the platform list is
        // empty, the old rows are deleted and nothing is inserted.
        shelfIds.forEach(v -> {
            List<ItemChannelEo> itemChannelEos = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(empowerPlatformRespDtos)) {
                empowerPlatformRespDtos.forEach(i -> {
                    ItemChannelEo itemChannelEo = new ItemChannelEo();
                    // The itemId parameter is used here, while the delete used the loaded item's
                    // id. Both refer to the same row when the lookup succeeds.
                    itemChannelEo.setItemId(itemId);
                    itemChannelEo.setSkuId(skuId);
                    itemChannelEo.setShelfId(v);
                    itemChannelEo.setPlatformId(i.getId());
                    itemChannelEo.setPlatformName(i.getName());
                    itemChannelEo.setItemCode(itemEo.getCode());
                    itemChannelEos.add(itemChannelEo);
                });
                itemChannelDas.insertBatch(itemChannelEos);
            }
        });
    }
}
