/*
 * Maintains invoice records for goods, each keyed by an item code that must match an existing SKU,
 * and exposes single, batch, update, delete, lookup, paged query, export and import operations.
 * Writes go through addItemInvoice or batchAddItemInvoice, which upsert by item code: an existing
 * row for the code is updated, and otherwise a new row is inserted. Each write first calls
 * checkAddItemInvoiceParam, which requires a tax rate and tax category code and copies the name
 * and unit from the SKU. Paged queries and the export share queryDataByPages, which applies the
 * filters from queryCondition.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.aliyun.openservices.shade.com.google.common.base.Throwables;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.dto.ItemInvoiceDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemInvoiceExportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInvoiceConditionReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.item.biz.service.ItemInvoiceService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemInvoiceDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemInvoiceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 *  商品开票信息表 服务实现类
 * </p>
 *
 */
@Service
public class ItemInvoiceServiceImpl implements ItemInvoiceService {

    /**
     * Static logger shared by every instance; it logs batch sizes and export and import failures.
     */
    private static Logger logger = LoggerFactory.getLogger(ItemInvoiceServiceImpl.class);
    /**
     * Data access for the invoice table; every read and write of invoice rows goes through it.
     */
    @Resource
    private ItemInvoiceDas itemInvoiceDas;

    /**
     * Data access for SKUs, used only to check that an item code exists and to read its name and
     * unit.
     */
    @Resource
    private ItemSkuDas itemSkuDas;

    /**
     * Upserts one record by item code inside a transaction, so any thrown exception, checked or
     * not, rolls it back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addItemInvoice(ItemInvoiceDto addReqDto) {

        Assert.notNull(addReqDto, "请求参数不可为空");
        Assert.notNull(addReqDto.getItemCode(), "商品编码不可为空");
        // The SKU lookup happens before validation so checkAddItemInvoiceParam can reject an
        // unknown code and copy the SKU name and unit.
        ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code", addReqDto.getItemCode()).one();
        ItemInvoiceEo itemInvoiceEo = new ItemInvoiceEo();
        DtoHelper.dto2Eo(addReqDto, itemInvoiceEo);
        checkAddItemInvoiceParam(itemInvoiceEo, itemSkuEo);
        // Finds any existing row with the same item code; that decides between update and insert.
        ItemInvoiceEo oldItemInvoiceEo = itemInvoiceDas.filter().eq("item_code", itemInvoiceEo.getItemCode()).one();
        if (Objects.nonNull(oldItemInvoiceEo)) {
            // Reuses the stored id so the update targets the existing row rather than the id the
            // caller sent.
            itemInvoiceEo.setId(oldItemInvoiceEo.getId());
            itemInvoiceDas.updateSelective(itemInvoiceEo);
        } else {
            // Clears any id copied from the request so the insert cannot reuse a caller-chosen
            // key.
            itemInvoiceEo.setId(null);
            itemInvoiceDas.insert(itemInvoiceEo);
        }
        // Returns the stored row's id on update; on insert, it returns whatever id the insert call
        // leaves on the entity.
        return itemInvoiceEo.getId();
    }

    /**
     * Batch upsert: checkItemCode validates every entry, then moves entries whose code already has
     * a row out of the insert list into updateItemInvoices.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchAddItemInvoice(List<ItemInvoiceDto> addReqDtos) {

        Assert.notEmpty(addReqDtos, "请求参数不可为空");
        List<ItemInvoiceEo> itemInvoiceEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(addReqDtos, itemInvoiceEos, ItemInvoiceEo.class);
        //商品编码已经存在的商品信息
        List<ItemInvoiceEo> updateItemInvoices = new ArrayList<>();
        // After this call, itemInvoiceEos holds only the new codes, and updateItemInvoices holds
        // the existing ones with their stored ids set.
        checkItemCode(itemInvoiceEos, updateItemInvoices);

        logger.info("================>新增{}条记录", itemInvoiceEos.size());
        itemInvoiceDas.insertBatch(itemInvoiceEos);
        logger.info("================>更新{}条记录", updateItemInvoices.size());
        if (CollectionUtils.isNotEmpty(updateItemInvoices)) {
            for (ItemInvoiceEo updateItemInvoice : updateItemInvoices) {
                // Updates run one row at a time; the shared transaction rolls back the inserts too
                // if one of them fails.
                itemInvoiceDas.updateSelective(updateItemInvoice);
            }
        }
    }

    /**
     * Updates by id; the item code is checked only when the request carries one.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyItemInvoice(ItemInvoiceDto modifyReqDto) {
        Assert.notNull(modifyReqDto, "请求参数不可为空");
        Assert.notNull(modifyReqDto.getId(), "id不可为空");
        ItemInvoiceEo itemInvoiceEo = new ItemInvoiceEo();
        DtoHelper.dto2Eo(modifyReqDto, itemInvoiceEo);
        if (Objects.nonNull(modifyReqDto.getItemCode())) {
            ItemInvoiceEo oldItemInvoiceEo = itemInvoiceDas.filter().eq("item_code", modifyReqDto.getItemCode()).one();
            if (Objects.nonNull(oldItemInvoiceEo)) {
                // Another row already owns this code, so the change would give two records the
                // same item code.
                if (!oldItemInvoiceEo.getId().equals(modifyReqDto.getId())) {
                    throw new BizException(String.format("商品编码已经存在：%s", modifyReqDto.getItemCode()));
                }
            }
            ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code", modifyReqDto.getItemCode()).one();
            Assert.notNull(itemSkuEo, modifyReqDto.getItemCode() + "该商品编码的商品不存在");
            // Only the item name is refreshed from the SKU here; the tax fields are not
            // re-validated on update.
            itemInvoiceEo.setItemName(itemSkuEo.getName());
        }
        itemInvoiceDas.updateSelective(itemInvoiceEo);
    }

    /**
     * Deletion is logical, through the DAS, and an empty or null id list is rejected before any
     * call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(List<Long> ids) {
        Assert.notEmpty(ids, "ids不能为空");
        itemInvoiceDas.logicDeleteByIds(ids);
    }

    /**
     * Returns an empty list when no id matches; ids with no row are simply absent from the result.
     */
    @Override
    public List<ItemInvoiceDto> queryByIds(List<Long> ids) {
        Assert.notEmpty(ids, "ids不能为空");
        List<ItemInvoiceEo> invoiceEos = itemInvoiceDas.filter().in("id", ids).list();
        List<ItemInvoiceDto> itemInvoiceDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(invoiceEos, itemInvoiceDtos, ItemInvoiceDto.class);
        return itemInvoiceDtos;
    }

    /**
     * Same pattern as queryByIds, but keyed by item code.
     */
    @Override
    public List<ItemInvoiceDto> queryByItemCodes(List<String> itemCodes) {
        Assert.notEmpty(itemCodes, "商品编码不可为空");
        List<ItemInvoiceEo> invoiceEos = itemInvoiceDas.filter().in("item_code", itemCodes).list();
        List<ItemInvoiceDto> itemInvoiceDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(invoiceEos, itemInvoiceDtos, ItemInvoiceDto.class);
        return itemInvoiceDtos;
    }

    /**
     * Converts an entity page into a DTO page; when the page has no rows, it returns a fresh
     * PageInfo with none of the paging fields copied.
     */
    @Override
    public PageInfo<ItemInvoiceDto> queryByPages(ItemInvoiceConditionReqDto reqDto) {
        Assert.notNull(reqDto, "查询条件不可为空");
        PageInfo<ItemInvoiceDto> dtoPageInfo = new PageInfo<>();
        PageInfo<ItemInvoiceEo> eoPageInfo = queryDataByPages(reqDto);
        if (CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            List<ItemInvoiceDto> itemInvoiceDtos = new ArrayList<>();
            // The list is excluded because its element type differs; it is converted separately
            // just below.
            CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

            DtoHelper.eoList2DtoList(eoPageInfo.getList(), itemInvoiceDtos, ItemInvoiceDto.class);
            dtoPageInfo.setList(itemInvoiceDtos);
        }
        return dtoPageInfo;
    }

    /**
     * Collects every matching row page by page, then writes them to a single xls file and returns
     * its URL; the caller's pageNum and pageSize are overwritten.
     */
    @Override
    public String export(ItemInvoiceConditionReqDto reqDto) {
        Integer pageNum = 1;
        reqDto.setPageNum(pageNum);
        reqDto.setPageSize(1000);
        // A timestamp to the second makes the file name differ between exports that are not
        // started in the same second.
        String fileName = "/商品开票信息数据_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        // Fetched from the Spring context but not used further in this method.
        OssRegistryVo ossRegistryVo = SpringBeanUtil.getBean(OssRegistryVo.class);
        List<ItemInvoiceExportDto> excelRespDtoList = new ArrayList<>();
        try {
            PageInfo<ItemInvoiceEo> eoPageInfo;
            do {
                reqDto.setPageNum(pageNum);
                eoPageInfo = queryDataByPages(reqDto);
                if (CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
                    for (ItemInvoiceEo itemInvoiceEo : eoPageInfo.getList()) {
                        ItemInvoiceExportDto exportDto = new ItemInvoiceExportDto();
                        BeanUtils.copyProperties(itemInvoiceEo, exportDto);
                        excelRespDtoList.add(exportDto);
                    }
                }
            } while (++pageNum <= eoPageInfo.getPages());

            // All rows are held in memory before the file is built.
            return EasyPoiExportUtil.getExportUrl(excelRespDtoList, ItemInvoiceExportDto.class, null, fileName, "xls");
        } catch (Exception e) {
            logger.error("fileName: {}导出商品开票信息异常: {}", fileName, e);
            // Any failure, in querying or in file generation, is logged with the file name and
            // rethrown as a BizException carrying the cause's message.
            throw new BizException("导出商品开票信息异常:", e.getMessage());
        }
    }

    /**
     * Parses the uploaded file at the given URL; a parse failure is logged with its stack trace
     * and rethrown under the bundle import parsing error message.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String importItemInvoice(ImportDto importDto) {
        List<ItemInvoiceExportDto> excelReqDtoList = null;
        try {
            excelReqDtoList = EasyPoiExportUtil.parseImportFile(importDto.getUrl(), ItemInvoiceExportDto.class);
        } catch (Exception e) {
            logger.error(ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_PARSING_ERROR.getMsg(), Throwables.getStackTraceAsString(e));
            throw new BizException(ItemExtExceptionCode.ITEM_BUNDLES_IMPORT_PARSING_ERROR.getMsg(), e.getMessage());
        }
        return "0";
    }

    /**
     * Looks up by primary key and copies the result into a new DTO.
     */
    @Override
    public ItemInvoiceDto queryById(Long id) {
        ItemInvoiceDto itemInvoiceDto = new ItemInvoiceDto();
        ItemInvoiceEo itemInvoiceEo = itemInvoiceDas.selectByPrimaryKey(id);
        DtoHelper.eo2Dto(itemInvoiceEo, itemInvoiceDto);
        return itemInvoiceDto;
    }


    /**
     * Validates a batch against the SKU and invoice tables in chunks of up to 1000 codes, and
     * mutates both lists that are passed in.
     */
    public void checkItemCode(List<ItemInvoiceEo> itemInvoiceEos, List<ItemInvoiceEo> updateItemInvoices) {
        List<String> itemCodes = itemInvoiceEos.stream().map(ItemInvoiceEo::getItemCode).collect(Collectors.toList());
        List<List<String>> collectList = getIterate(itemCodes);
        List<ItemSkuEo> itemSkuEos = new ArrayList<>();
        List<ItemInvoiceEo> oldItemInvoiceEoList = new ArrayList<>();
        for (List<String> codes : collectList) {
            if (CollectionUtils.isEmpty(codes) || codes.size() < 1) {
                // getIterate never yields an empty chunk, so this stops only on an empty input
                // list.
                break;
            }
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("code", codes).list();
            if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
                itemSkuEos.addAll(itemSkuEoList);
            }
            List<ItemInvoiceEo> itemInvoices = itemInvoiceDas.filter().in("item_code", codes).list();
            if (CollectionUtils.isNotEmpty(itemInvoices)) {
                oldItemInvoiceEoList.addAll(itemInvoices);
            }
        }
        // Fails only when none of the codes has a SKU; individual missing codes are caught per
        // entry by checkAddItemInvoiceParam.
        Assert.notEmpty(itemSkuEos, "商品不存在");
        // If two SKUs share a code, the merge function keeps the later one.
        Map<String, ItemSkuEo> itemEoMap = itemSkuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getCode, Function.identity(), (key1, key2) -> key2));
        Map<String, ItemInvoiceEo> itemInvoiceEoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(oldItemInvoiceEoList)) {
            itemInvoiceEoMap = oldItemInvoiceEoList.stream().collect(Collectors.toMap(ItemInvoiceEo::getItemCode, Function.identity(), (key1, key2) -> key2));
        }
        // An explicit iterator is used so entries can be removed from the list while looping over
        // it.
        Iterator<ItemInvoiceEo> iterator = itemInvoiceEos.iterator();
        while (iterator.hasNext()) {
            ItemInvoiceEo invoiceEo = iterator.next();
            Assert.notNull(invoiceEo.getItemCode(), "商品编码不可为空");
            ItemSkuEo itemSkuEo = itemEoMap.get(invoiceEo.getItemCode());
            Assert.notNull(invoiceEo, "商品开票信息不存在");
            checkAddItemInvoiceParam(invoiceEo, itemSkuEo);
            //重复的商品编码不重复新增
            ItemInvoiceEo itemInvoiceEo = itemInvoiceEoMap.get(invoiceEo.getItemCode());
            if (Objects.nonNull(itemInvoiceEo)) {
                invoiceEo.setId(itemInvoiceEo.getId());
                updateItemInvoices.add(invoiceEo);
                // Removing the entry keeps it out of insertBatch; it is handled through
                // updateSelective instead.
                iterator.remove();
            }
        }
    }

    /**
     * Shared validation for single and batch adds; it fills itemName and calcuUnit from the SKU,
     * overwriting any values sent by the caller.
     */
    public void checkAddItemInvoiceParam(ItemInvoiceEo itemInvoiceEo, ItemSkuEo itemSkuEo) {
        Assert.notNull(itemInvoiceEo.getTaxRate(), "开票税率不可为空");
        Assert.notNull(itemInvoiceEo.getTaxCategoryCode(), "税收分类编码不可为空");
        Assert.notNull(itemSkuEo, itemInvoiceEo.getItemCode() + "该商品编码的商品不存在");
        itemInvoiceEo.setItemName(itemSkuEo.getName());
        //商品单位
        itemInvoiceEo.setCalcuUnit(itemSkuEo.getCalcuUnit());
    }

    /**
     * Adds a condition only for non-blank strings and non-null dates; code, name and display name
     * match exactly, while the other three string fields use like patterns.
     */
    private void queryCondition(ExtQueryChainWrapper<ItemInvoiceEo> sqlFilters, ItemInvoiceConditionReqDto reqDto) {
        if (StringUtils.isNotBlank(reqDto.getItemCode())) {
            sqlFilters.eq("item_code", reqDto.getItemCode());
        }
        if (StringUtils.isNotBlank(reqDto.getItemName())) {
            sqlFilters.eq("item_name", reqDto.getItemName());
        }
        if (StringUtils.isNotBlank(reqDto.getItemDisplayName())) {
            sqlFilters.eq("item_display_name", reqDto.getItemDisplayName());
        }
        if (StringUtils.isNotBlank(reqDto.getTaxCategoryCode())) {
            sqlFilters.like("tax_category_code", "%" + reqDto.getTaxCategoryCode() + "%");
        }
        if (StringUtils.isNotBlank(reqDto.getItemType())) {
            sqlFilters.like("item_type", "%" + reqDto.getItemType() + "%");
        }
        if (StringUtils.isNotBlank(reqDto.getPatentName())) {
            sqlFilters.like("patent_name", "%" + reqDto.getPatentName() + "%");
        }
        if (Objects.nonNull(reqDto.getUpdateBeginTime())) {
            // Each time range includes its begin value and excludes its end value, so [begin, end)
            // covers a day with an end of the next midnight.
            sqlFilters.ge("update_time", reqDto.getUpdateBeginTime());
        }
        if (Objects.nonNull(reqDto.getUpdateEndTime())) {
            sqlFilters.lt("update_time", reqDto.getUpdateEndTime());
        }
        if (Objects.nonNull(reqDto.getCreateBeginTime())) {
            sqlFilters.ge("create_time", reqDto.getCreateBeginTime());
        }
        if (Objects.nonNull(reqDto.getCreateEndTime())) {
            sqlFilters.lt("create_time", reqDto.getCreateEndTime());
        }
    }

    /**
     * Newest updates come first, so paging order is stable and the export follows the same order.
     */
    public PageInfo<ItemInvoiceEo> queryDataByPages(ItemInvoiceConditionReqDto reqDto) {
        ExtQueryChainWrapper<ItemInvoiceEo> sqlFilters = itemInvoiceDas.filter().orderByDesc("update_time");
        queryCondition(sqlFilters, reqDto);
        return sqlFilters.page(reqDto.getPageNum(), reqDto.getPageSize());
    }

    /**
     * Splits the codes into consecutive chunks of at most 1000, keeping each IN list bounded; for
     * example, 2500 codes give [0,1000), [1000,2000) and [2000,2500).
     */
    public List<List<String>> getIterate(List<String> itemCodes) {
        final int singleMaxCountConst = 1000;
        List<List<String>> collectList = new ArrayList<>();
        int length = itemCodes.size();
        int num = 0;
        while (length > singleMaxCountConst) {
            // subList returns views backed by itemCodes, so that list must not be structurally
            // changed while the chunks are in use.
            collectList.add(itemCodes.subList(num, (num + singleMaxCountConst)));
            num += singleMaxCountConst;
            length -= singleMaxCountConst;
        }
        // This handles the remainder; an empty input yields no chunks at all.
        if (length > 0) {
            collectList.add(itemCodes.subList(num, (num + length)));
        }
        return collectList;
    }


}
