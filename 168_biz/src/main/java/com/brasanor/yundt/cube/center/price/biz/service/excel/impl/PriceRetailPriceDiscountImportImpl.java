/*
 * Imports rows of retail price discounts and enriches each row in place with its SKU's item
 * details and current price information. Rows that failed library verification short-circuit the
 * import with their errors only. Item codes that occur more than once are reported in one message
 * per code, but those rows stay in the list and are still processed. SKUs are fetched in one call
 * by item code, then prices in one batch call for the shop. If the import status is still true at
 * the end, the same row objects are published as the success list.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.impl;

import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.brasanor.yundt.cube.center.price.biz.service.excel.IImportSevice;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.PriceRetailPriceDiscountImportVo;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PriceRetailPriceDiscountImportImpl extends BaseImportImpl implements IImportSevice<PriceRetailPriceDiscountImportVo> {

    private static final String SHOP_ID = "shopId";

    @Resource
    private SkuHelper skuHelper;
    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;

    @Override
    public boolean needVerfiy() {
        return Boolean.TRUE;
    }

    /**
     * The sheet has one title row above the header row, which the parser skips.
     */
    @Override
    public ImportParams importParams() {
        ImportParams importParams = new ImportParams();
        importParams.setNeedVerify(needVerfiy());
        importParams.setTitleRows(1);
        return importParams;
    }


    @Override
    public Class<PriceRetailPriceDiscountImportVo> pojoClass() {
        return PriceRetailPriceDiscountImportVo.class;
    }

    @Override
    public ExcelUseTypeEnum excelUseType() {
        return ExcelUseTypeEnum.IMPORT_PRICE_RETAIL_PRICE_DISCOUNT;
    }

    /**
     * Errors accumulate on baseExcelDto. Unlike the item price import, no result objects are
     * created; the imported rows are modified and returned as they are.
     */
    @Override
    public void importData(ExcelImportDto excelImportDto, BaseExcelDto baseExcelDto, List<PriceRetailPriceDiscountImportVo> successList, List<PriceRetailPriceDiscountImportVo> failList) {
        // Returns after recording the verification errors without setting any success list.
        if (CollUtil.isNotEmpty(failList)) {
            // 保存错误信息数据
            baseExcelDto.setErrorMsgList(getErrorList(failList));
            return;
        }
        Long shopId = excelImportDto.popValue(SHOP_ID, Long.class);
        AssertUtils.isNonNull(shopId, PriceExceptionCode.ERROR.setParamValue("店铺id为空"));
        // 分组，不做删除
        Map<String, List<PriceRetailPriceDiscountImportVo>> itemMap = successList.stream().collect(Collectors.groupingBy(PriceRetailPriceDiscountImportVo::getItemCode));
        // A duplicate produces one message listing every row that has the code; for example, rows
        // with serial numbers 3 and 7 that share code A give the two serial prefixes joined by a
        // comma, followed by the message for A.
        itemMap.forEach((itemCode, itemList) -> {
            if (itemList.size() > 1) {
                String err = itemList.stream().map(item -> serialNumberStr(item.getSerialNumber())).collect(Collectors.joining(",")) + "商品编码[" + itemCode + "]出现重复";
                baseExcelDto.addErrorMsg(err);
            }
        });
        // The map keys give the distinct item codes, so every item is looked up once.
        List<String> itemCodeList = ListUtil.toList(itemMap.keySet());
        // 根据商品编码查询商品信息
        Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMapByItemCodeListAndShopId(itemCodeList, null);
        // When no SKU is found, the method returns without any per-row "not found" errors and
        // without setting a success list.
        if (CollUtil.isEmpty(skuQueryRespDtoMap)) {
            return;
        }
        List<Long> skuIdList = skuQueryRespDtoMap.values().stream().map(ItemSkuQueryRespDto::getSkuId).distinct().collect(Collectors.toList());
        ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto = new ItemSkuPriceLimitQueryReqDto();
        itemSkuPriceLimitQueryReqDto.setShopId(shopId);
        itemSkuPriceLimitQueryReqDto.setSkuIdList(skuIdList);
        // 一次性查询所有的价格信息
        ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = basePriceApplyItemService.queryItemPriceList(itemSkuPriceLimitQueryReqDto);

        // Every row is enriched, duplicates included; a row whose code was not found only adds an
        // error message.
        for (PriceRetailPriceDiscountImportVo importVo : successList) {
            buildSkuInfo(baseExcelDto, skuQueryRespDtoMap, itemSkuPriceLimitRespDto, importVo);
        }
        // Publishes the same row objects that buildSkuInfo modified, but only while the import
        // status is still true.
        if(baseExcelDto.isImportStatus()) {
            baseExcelDto.setSuccessDataList(successList);
        }
    }

    /**
     * Looks up the row's SKU by item code and copies its item details and SKU identity onto the
     * row, overwriting whatever the file held in those fields. It then copies the SKU's price
     * information when some exists.
     */
    private void buildSkuInfo(BaseExcelDto baseExcelDto, Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap, ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto, PriceRetailPriceDiscountImportVo importVo) {
        String itemCode = importVo.getItemCode();

        ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(itemCode);
        // 查询是否存在
        if (itemSkuQueryRespDto == null || !Objects.equals(itemSkuQueryRespDto.getItemCode(), itemCode)) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "]不存在");
            return;
        }
        // 是否礼盒
        importVo.setGiftBox(Objects.isNull(itemSkuQueryRespDto.getGiftBox()) ? null : String.valueOf(itemSkuQueryRespDto.getGiftBox()));
        // The gift box flag was just stored as text, or as null when the SKU has none.
        importVo.setBrandName(itemSkuQueryRespDto.getBrandName());
        importVo.setDirName(itemSkuQueryRespDto.getDirName());
        importVo.setItemName(itemSkuQueryRespDto.getItemName());
        importVo.setSkuAttr(itemSkuQueryRespDto.getSkuAttr());
        importVo.setShopId(itemSkuQueryRespDto.getShopId());
        importVo.setSubType(itemSkuQueryRespDto.getSubType());
        importVo.setItemOrgName(itemSkuQueryRespDto.getItemOrgName());
        // 设置实际skuId、sku编码
        importVo.setSkuId(itemSkuQueryRespDto.getSkuId());
        importVo.setSkuCode(itemSkuQueryRespDto.getSkuCode());
        // Price information is keyed by skuId; when a SKU has none, the price and control fields
        // keep their imported values.
        ItemSkuPriceInfoRespDto itemSkuPriceInfoRespDto = itemSkuPriceLimitRespDto.getSkuPriceInfo().get(itemSkuQueryRespDto.getSkuId());

        // 其他信息
        if (Objects.nonNull(itemSkuPriceInfoRespDto)) {
            importVo.setRetailPrice(itemSkuPriceInfoRespDto.getRetailPrice());
            importVo.setControlType(itemSkuPriceInfoRespDto.getControlType());
            importVo.setLowerLimitPrice(itemSkuPriceInfoRespDto.getLowerLimitPrice());
            importVo.setUpperLimitPrice(itemSkuPriceInfoRespDto.getUpperLimitPrice());
            importVo.setExchangePrice(itemSkuPriceInfoRespDto.getExchangePrice());
            importVo.setDealerRetailPrice(itemSkuPriceInfoRespDto.getDealerRetailPrice());
        }
    }

}
