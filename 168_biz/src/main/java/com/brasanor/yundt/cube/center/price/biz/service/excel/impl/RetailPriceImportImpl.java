/*
 * Checks an uploaded retail-price sheet and fills each row with SKU data before it is accepted.
 * Per-row library verification is switched on through importParams. importData stops if any rows
 * failed that verification. Otherwise it flags item codes that appear more than once, looks up all
 * distinct codes through skuHelper for the caller's organisation, and has buildSkuInfo either copy
 * SKU fields into each row or record a not-found message. Messages build up on the shared
 * BaseExcelDto, and the rows become success data only if its import status still reports success.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.impl;

import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.excel.IImportSevice;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.RetailPriceImportVo;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RetailPriceImportImpl extends BaseImportImpl implements IImportSevice<RetailPriceImportVo> {

    @Resource
    private SkuHelper skuHelper;
    @Resource
    private CustomerHelper customerHelper;

    @Override
    public boolean needVerfiy() {
        return Boolean.TRUE;
    }

    @Override
    public ImportParams importParams() {
        ImportParams importParams = new ImportParams();
        // Turns on the import library's per-row verification, using the same flag that needVerfiy
        // reports.
        importParams.setNeedVerify(needVerfiy());
        return importParams;
    }

    @Override
    public Class<RetailPriceImportVo> pojoClass() {
        return RetailPriceImportVo.class;
    }

    @Override
    public ExcelUseTypeEnum excelUseType() {
        return ExcelUseTypeEnum.IMPORT_RETAIL_PRICE;
    }

    @Override
    public void importData(ExcelImportDto excelImportDto, BaseExcelDto baseExcelDto, List<RetailPriceImportVo> successList, List<RetailPriceImportVo> failList) {
        // Rows that failed verification end the import here: their messages become the error list,
        // and no duplicate check or SKU lookup runs.
        if (CollUtil.isNotEmpty(failList)) {
            baseExcelDto.setErrorMsgList(getErrorList(failList));
            return;
        }
        Long userOrgInfoId = customerHelper.getOrgId();

        // 按照商品编码分组
        Map<String, List<RetailPriceImportVo>> itemMap = successList.stream().collect(Collectors.groupingBy(RetailPriceImportVo::getItemCode));
        //检验是否有重复的商品编码
        itemMap.forEach((itemCode, itemList) -> {
            // A code shared by several rows produces one message listing each of those rows'
            // serial numbers. Processing still continues, so other errors are collected in the
            // same pass.
            if (itemList.size() > 1) {
                String err = itemList.stream().map((item) -> serialNumberStr(item.getSerialNumber()))
                        .collect(Collectors.joining(",")) + "商品编码[" + itemCode + "]出现重复";
                baseExcelDto.addErrorMsg(err);
            }
        });

        // Uses the grouping keys, so each distinct code is queried only once.
        List<String> itemCodeList = ListUtil.toList(itemMap.keySet());

        //根据商品编码查询商品是否存在
        Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMapByItemCodeListAndShopId(itemCodeList, null, userOrgInfoId);
        // When no code is found at all, the method returns before any row is checked, so neither
        // not-found messages nor success data are recorded.
        if (CollUtil.isEmpty(skuQueryRespDtoMap)) {
            return;
        }
        // Every row, including duplicated ones, is either enriched or flagged.
        for (RetailPriceImportVo importVo : successList) {
            buildSkuInfo(baseExcelDto, skuQueryRespDtoMap, importVo);
        }

        // Any message added above, whether for a duplicate or a missing code, is expected to have
        // changed this status, so the success list is kept only for an error-free sheet.
        if (baseExcelDto.isImportStatus()) {
            baseExcelDto.setSuccessDataList(successList);
        }
    }

    private void buildSkuInfo(BaseExcelDto baseExcelDto, Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap, RetailPriceImportVo importVo) {
        String itemCode = importVo.getItemCode();
        ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(itemCode);

        // The row is reported as not existing and left unchanged when no SKU is found under its
        // code or when the found SKU's own item code differs from the row's.
        if (itemSkuQueryRespDto == null || !Objects.equals(itemSkuQueryRespDto.getItemCode(), itemCode)) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "]不存在");
            return;
        }
        // Stores the gift box as text so the exchange-price check below can compare it with "0". A
        // null gift box stays null, which also clears the exchange price.
        importVo.setGiftBox(Objects.isNull(itemSkuQueryRespDto.getGiftBox()) ? null : String.valueOf(itemSkuQueryRespDto.getGiftBox()));
        importVo.setBrandName(itemSkuQueryRespDto.getBrandName());
        importVo.setDirName(itemSkuQueryRespDto.getDirName());
        importVo.setItemName(itemSkuQueryRespDto.getItemName());
        importVo.setSkuAttr(itemSkuQueryRespDto.getSkuAttr());
        importVo.setShopId(itemSkuQueryRespDto.getShopId());
        importVo.setSubType(itemSkuQueryRespDto.getSubType());
        importVo.setItemOrgName(itemSkuQueryRespDto.getItemOrgName());
        importVo.setSkuId(itemSkuQueryRespDto.getSkuId());
        importVo.setSkuCode(itemSkuQueryRespDto.getSkuCode());

        // 礼盒标识为0时保留兑换价，否则置空
        importVo.setExchangePrice(Objects.equals(importVo.getGiftBox(), "0") ? importVo.getExchangePrice() : null);
    }


}
