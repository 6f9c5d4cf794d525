/*
 * Supplies the retail-price export: the export kind, the row class, sheet settings, a dated .xlsx
 * file name, and the conversion of one page of SKU retail prices into export rows. exportDataList
 * takes a 1-based page number, runs one paged query through basePriceItemService and maps each
 * result to an ItemSkuRetailPriceExportVo. Rows are numbered so that the numbering carries on
 * across pages. A page with no results yields an empty list.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.impl;

import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;
import com.brasanor.yundt.cube.center.price.biz.service.excel.IExportSevice;
import com.brasanor.yundt.cube.center.price.biz.service.excel.poi.ExcelExportStylerCustomImpl;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.ItemSkuRetailPriceExportVo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RetailPriceExportImpl extends BaseExportImpl implements IExportSevice<ItemSkuRetailPriceExportVo, ItemSkuRetailPriceReqDto> {

    private static final Logger log = LoggerFactory.getLogger(RetailPriceExportImpl.class);

    /**
     * Number of rows fetched per page; also the step used to offset serial numbers from one page
     * to the next.
     */
    public final static Integer PAGE_SIZE = 500;

    @Resource
    private IBasePriceItemService basePriceItemService;

    @Override
    public ExcelUseTypeEnum excelUseType() {
        return ExcelUseTypeEnum.EXPORT_RETAIL_PRICE;
    }

    @Override
    public Class<ItemSkuRetailPriceExportVo> pojoClass() {
        return ItemSkuRetailPriceExportVo.class;
    }

    @Override
    public ExportParams exportParams() {
        // Uses a title height of 30, the custom styler and the XSSF format, which matches the
        // .xlsx extension produced by fileName.
        ExportParams exportParams = new ExportParams();
        exportParams.setTitleHeight((short) 30);
        exportParams.setStyle(ExcelExportStylerCustomImpl.class);
        exportParams.setType(ExcelType.XSSF);
        return exportParams;
    }

    @Override
    public String fileName() {
        // A fixed prefix, then the current date as yyyyMMdd, then .xlsx, so every export made on
        // the same day gets the same name.
        return new StringBuilder().append("建议零售价导出结果")
                .append(DateUtil.format(new Date(), "yyyyMMdd")).append(".").append("xlsx").toString();
    }

    @Override
    public List<ItemSkuRetailPriceExportVo> exportDataList(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto, Integer pageNum) {
        // pageNum is passed through unchanged, so both the query and the serial offset below treat
        // it as 1-based.
        PageInfo<ItemSkuRetailPriceRespDto> pageInfo = basePriceItemService.querySkuRetailPriceByPage(itemSkuRetailPriceReqDto, pageNum, PAGE_SIZE);
        List<ItemSkuRetailPriceRespDto> list = pageInfo.getList();
        if (CollUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        // Starts the counter after the rows of earlier pages: page 3 starts at 1000, so its first
        // row is numbered 1001 and its last at most 1500.
        AtomicInteger serialNumber = new AtomicInteger((pageNum - 1) * PAGE_SIZE);

        return list.stream().map((item) -> {
            ItemSkuRetailPriceExportVo itemSkuRetailPriceExportVo = new ItemSkuRetailPriceExportVo();
            itemSkuRetailPriceExportVo.setSerialNumber(serialNumber.incrementAndGet());
            itemSkuRetailPriceExportVo.setItemName(item.getItemName());
            itemSkuRetailPriceExportVo.setBrandName(item.getBrandName());
            itemSkuRetailPriceExportVo.setItemCode(item.getItemCode());
            itemSkuRetailPriceExportVo.setSkuCode(item.getSkuCode());
            if (StrUtil.isNotBlank(item.getSkuAttr())) {
                // Flattens the attribute JSON object into key:value pairs joined by semicolons,
                // e.g. {"color":"red","size":"L"} becomes color:red;size:L. A blank attribute
                // string leaves the column unset.
                Map<String, String> map = JSON.parseObject(item.getSkuAttr(), Map.class);
                String skuAttr = map.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(";"));
                itemSkuRetailPriceExportVo.setSkuAttr(skuAttr);
            }
            itemSkuRetailPriceExportVo.setDirName(item.getDirName());
            // Hutool's Convert.toInt returns null when the value is null or cannot be read as an
            // integer, so such rows get an empty gift-box cell.
            itemSkuRetailPriceExportVo.setGiftBox(Convert.toInt(item.getGiftBox()));

            ItemSkuPriceInfoRespDto itemSkuPriceInfo = item.getItemSkuPriceInfo();
            // Without price info, the retail and exchange price columns stay empty instead of
            // failing the row.
            if (Objects.nonNull(itemSkuPriceInfo)) {
                itemSkuRetailPriceExportVo.setRetailPrice(itemSkuPriceInfo.getRetailPrice());
                itemSkuRetailPriceExportVo.setExchangePrice(itemSkuPriceInfo.getExchangePrice());
            }

            return itemSkuRetailPriceExportVo;

        }).collect(Collectors.toList());
    }
}
