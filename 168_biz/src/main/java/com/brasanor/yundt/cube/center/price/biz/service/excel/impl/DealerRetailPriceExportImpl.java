/*
 * Builds the dealer retail price export. For each target shop it pages SKU retail prices from
 * IBasePriceItemService, maps each page to export rows, and hands that paging to
 * ExcelUtils.exportBigData to build a workbook whose sheet is named after the shop. It then
 * uploads the workbook under the current user's id. exportCustom drives the flow, and
 * exportDataList is the page loader it supplies. PAGE_SIZE is shared by the query and the
 * serial-number offset. The request DTO is reused across shops, so its shopId is overwritten on
 * each pass.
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
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.ShopHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;
import com.brasanor.yundt.cube.center.price.biz.service.excel.IExportSevice;
import com.brasanor.yundt.cube.center.price.biz.service.excel.poi.ExcelExportStylerCustomImpl;
import com.brasanor.yundt.cube.center.price.biz.service.excel.poi.ExcelUtils;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.ItemSkuDealerRetailPriceExportVo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 〈经销商零售价导出实现〉
 *
 */
@Service
public class DealerRetailPriceExportImpl extends BaseExportImpl implements IExportSevice<ItemSkuDealerRetailPriceExportVo, ItemSkuRetailPriceReqDto> {

    private static final Logger log = LoggerFactory.getLogger(DealerRetailPriceExportImpl.class);

    /**
     * Rows per page; the same value sets the query page size and the serial-number offset in
     * exportDataList, so both change together.
     */
    public static final Integer PAGE_SIZE = 500;

    @Resource
    private IBasePriceItemService basePriceItemService;

    @Resource
    private ShopHelper shopHelper;

    @Resource
    private CustomerHelper customerHelper;

    @Override
    public ExcelUseTypeEnum excelUseType() {
        return ExcelUseTypeEnum.EXPORT_DEALER_RETAIL_PRICE;
    }

    @Override
    public Class<ItemSkuDealerRetailPriceExportVo> pojoClass() {
        return ItemSkuDealerRetailPriceExportVo.class;
    }

    @Override
    public ExportParams exportParams() {
        return new ExportParams();
    }

    @Override
    public String fileName(){
        // Replaces the UUID default with a fixed prefix and the current date in yyyyMMdd form, so
        // all exports made on the same day get the same name.
        return  "基础价导出结果" + DateUtil.format(new Date(), "yyyyMMdd") + "." + "xlsx";
    }

    @Override
    public List<ItemSkuDealerRetailPriceExportVo> exportDataList(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto, Integer pageNum) {
        PageInfo<ItemSkuRetailPriceRespDto> pageInfo = basePriceItemService.querySkuRetailPriceByPage(itemSkuRetailPriceReqDto, pageNum, PAGE_SIZE);
        List<ItemSkuRetailPriceRespDto> list = pageInfo.getList();
        // An empty or null page yields an empty list rather than null.
        if(CollUtil.isEmpty(list)){
            return ListUtil.empty();
        }
        // Serials continue across pages: page 1 numbers rows 1 to 500, and page 3 starts at
        // (3-1)*500+1 = 1001.
        AtomicInteger serialNumber = new AtomicInteger((pageNum-1)*PAGE_SIZE);
        return list.stream().map(item -> {
            ItemSkuDealerRetailPriceExportVo itemSkuRetailPriceExportVo = new ItemSkuDealerRetailPriceExportVo();
            itemSkuRetailPriceExportVo.setSubTypeName(SubTypeEnum.getSubTypeDesc(item.getSubType()));
            itemSkuRetailPriceExportVo.setSerialNumber(serialNumber.incrementAndGet());
            itemSkuRetailPriceExportVo.setItemName(item.getItemName());
            itemSkuRetailPriceExportVo.setItemOrgName(item.getItemOrgName());
            itemSkuRetailPriceExportVo.setBrandName(item.getBrandName());
            itemSkuRetailPriceExportVo.setItemCode(item.getItemCode());
            itemSkuRetailPriceExportVo.setSkuCode(item.getSkuCode());
            // A null shelf status clears the name, while a code that ShelfStatusEnum does not
            // recognise leaves the name unset.
            if (Objects.nonNull(item.getShelfStatus())) {
                ShelfStatusEnum shelfStatusEnum = ShelfStatusEnum.getByCode(item.getShelfStatus());
                if(shelfStatusEnum != null){
                    itemSkuRetailPriceExportVo.setShelfStatusName(shelfStatusEnum.getName());
                }
            } else {
                itemSkuRetailPriceExportVo.setShelfStatusName(null);
            }
            if(StrUtil.isNotBlank(item.getSkuAttr())) {
                // skuAttr holds a JSON object whose entries are flattened into key:value pairs
                // joined by semicolons, e.g. {"color":"red","size":"L"} becomes color:red;size:L
                // in the map's iteration order.
                Map<String, String> map = JSON.parseObject(item.getSkuAttr(), Map.class);
                String skuAttr = map.entrySet().stream()
                        .map(e -> e.getKey() + ":" + e.getValue())
                        .collect(Collectors.joining(";"));

                itemSkuRetailPriceExportVo.setSkuAttr(skuAttr);
            }

            itemSkuRetailPriceExportVo.setDirName(item.getDirName());
            // Convert.toInt yields null when the gift box value is null or cannot be converted.
            itemSkuRetailPriceExportVo.setGiftBox(Convert.toInt(item.getGiftBox()));
            ItemSkuPriceInfoRespDto itemSkuPriceInfo = item.getItemSkuPriceInfo();
            // Without price info, every price column stays empty.
            if(Objects.nonNull(itemSkuPriceInfo)){
                itemSkuRetailPriceExportVo.setRetailPrice(itemSkuPriceInfo.getRetailPrice());
                itemSkuRetailPriceExportVo.setExchangePrice(itemSkuPriceInfo.getExchangePrice());
                BigDecimal lowerLimitPrice = itemSkuPriceInfo.getLowerLimitPrice();
                BigDecimal upperLimitPrice = itemSkuPriceInfo.getUpperLimitPrice();
                // The range text is lower-upper with any missing bound left blank: 10 and 20 give
                // 10-20, only 10 gives 10-, and neither gives -.
                String limitPriceStr = (Objects.nonNull(lowerLimitPrice) ? String.valueOf(lowerLimitPrice) : "") + "-";
                if(Objects.nonNull(upperLimitPrice)){
                    limitPriceStr+=String.valueOf(upperLimitPrice);
                }
                itemSkuRetailPriceExportVo.setLimitPriceStr(limitPriceStr);
                itemSkuRetailPriceExportVo.setDealerRetailPrice(itemSkuPriceInfo.getDealerRetailPrice());
            }
            return itemSkuRetailPriceExportVo;
        }).collect(Collectors.toList());
    }

    @Override
    public String exportCustom(ItemSkuRetailPriceReqDto param) {
        // The target shops are the single shop in the request if one is set; otherwise they are
        // the shops that ShopHelper returns for the current customer's organisation.
        List<Long> shopIdList = ListUtil.toList();
        Long limitShopId = param.getShopId();
        if(Objects.isNull(limitShopId)){
            shopIdList = shopHelper.getShopIdListByOrgIdList(ListUtil.toList(customerHelper.getOrgId()));
        } else {
            shopIdList.add(limitShopId);
        }
        // Names are fetched once for all target shops; a shop without a name uses its id as the
        // sheet name.
        Map<Long, String> shopNameMap = shopHelper.getShopNameMap(shopIdList);

        Workbook workbook = null;
        for (Long shopId : shopIdList) {
            // Each pass rewrites shopId on the shared request, so exportDataList, called through
            // the lambda below, queries this shop.
            param.setShopId(shopId);
            // 大数据分页导出
            log.info("[数据导出] >>> [{}]分页导出，适用于大数据量", PAGE_SIZE);
            // A fresh ExportParams is built for each shop, so the sheet name and settings of one
            // pass do not carry over to the next.
            ExportParams exportParams = exportParams();
            // 工作表名称
            exportParams.setSheetName(shopNameMap.getOrDefault(shopId, String.valueOf(shopId)));
            exportParams.setTitleHeight((short)30);
            // 样式设置
            exportParams.setStyle(ExcelExportStylerCustomImpl.class);
            exportParams.setType(ExcelType.XSSF);
            // 获取工作簿
            workbook = ExcelUtils.exportBigData(exportParams, pojoClass(), startPageNum -> exportDataList(param, startPageNum));
        }

        // 上传OSS
        return upload(workbook, String.valueOf(customerHelper.getUserId()), fileName());
    }
}
