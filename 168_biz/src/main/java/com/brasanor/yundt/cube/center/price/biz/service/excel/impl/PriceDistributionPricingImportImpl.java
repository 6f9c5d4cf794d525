/*
 * Imports a supply-price spreadsheet for one shop and enriches each row with item and current
 * price data before publishing it. Rows that failed validation are reported as the error list, and
 * the import returns. Otherwise the shop id is read from the request, and rows are grouped by item
 * code to flag codes repeated across rows. The codes are then resolved to SKUs, and the shop's
 * price info is fetched for them. buildSkuInfo fills each row in place and records a message for
 * codes with no SKU. The enriched rows are published only when baseExcelDto reports import status
 * true at the end.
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
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.PriceDistributionPricingImportVo;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 供货价导入
 * </p>
 **/
@Service
public class PriceDistributionPricingImportImpl extends BaseImportImpl implements IImportSevice<PriceDistributionPricingImportVo> {

    /**
     * Key under which the caller's shop id is read from ExcelImportDto.
     */
    private static final String SHOP_ID = "shopId";

    @Resource
    private SkuHelper skuHelper;
    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;


    @Override
    public boolean needVerfiy() {
        // Enabling verification lets the Excel reader apply the row VO's validation, which fills
        // the failList given to importData.
        return Boolean.TRUE;
    }

    @Override
    public ImportParams importParams() {
        ImportParams importParams = new ImportParams();
        importParams.setNeedVerify(this.needVerfiy());
        // One title row sits above the header row in the sheet.
        importParams.setTitleRows(1);
        return importParams;
    }

    @Override
    public Class<PriceDistributionPricingImportVo> pojoClass() {
        return PriceDistributionPricingImportVo.class;
    }

    @Override
    public ExcelUseTypeEnum excelUseType() {
        return ExcelUseTypeEnum.IMPORT_PRICE_DISTRIBUTION_PRICING;
    }

    @Override
    public void importData(ExcelImportDto excelImportDto, BaseExcelDto baseExcelDto, List<PriceDistributionPricingImportVo> successList, List<PriceDistributionPricingImportVo> failList) {

        // 返回校验失败数据
        if (CollUtil.isNotEmpty(failList)) {
            // Any failed row stops the import after reporting the validation errors.
            baseExcelDto.setErrorMsgList(this.getErrorList(failList));
            return;
        }

        // 获取店铺id
        Long shopId = excelImportDto.popValue(SHOP_ID, Long.class);
        // Stops the import with an error when the request carries no shop id.
        AssertUtils.isNonNull(shopId, PriceExceptionCode.ERROR.setParamValue("店铺id为空"));

        // Item codes must be non-null here, because groupingBy rejects a null key.
        Map<String, List<PriceDistributionPricingImportVo>> itemMap = successList.stream().collect(Collectors.groupingBy(PriceDistributionPricingImportVo::getItemCode));
        itemMap.forEach((itemCode, itemList) -> {
            if (itemList.size() > 1) {
                // One message per repeated code lists all of its rows. For example, code X on rows
                // 3 and 5 yields the serial strings of 3 and 5 joined by a comma, then the
                // duplicate text. Processing still continues for those rows.
                String err = itemList.stream().map(item -> serialNumberStr(item.getSerialNumber())).collect(Collectors.joining(",")) + "商品编码[" + itemCode + "]出现重复";
                baseExcelDto.addErrorMsg(err);
            }
        });

        // The map keys are the distinct item codes, so each code is looked up once.
        List<String> itemCodeList = ListUtil.toList(itemMap.keySet());
        // 获取商品信息
        Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMapByItemCodeListAndShopId(itemCodeList, null);
        // If no item code resolves, the import returns without publishing rows or adding per-row
        // messages.
        if (CollUtil.isEmpty(skuQueryRespDtoMap)) {
            return;
        }
        List<Long> skuIdList = skuQueryRespDtoMap.values().stream().map(ItemSkuQueryRespDto::getSkuId).distinct().collect(Collectors.toList());
        // 查询商品价格
        ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto = new ItemSkuPriceLimitQueryReqDto();
        itemSkuPriceLimitQueryReqDto.setShopId(shopId);
        itemSkuPriceLimitQueryReqDto.setSkuIdList(skuIdList);
        // The response maps SKU id to price info, and buildSkuInfo reads it per row.
        ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = basePriceApplyItemService.queryItemPriceList(itemSkuPriceLimitQueryReqDto);

        for (PriceDistributionPricingImportVo importVo : successList) {
            // Every row is enriched in place. A row whose code has no SKU only gets an error
            // message and keeps its imported values.
            this.buildSkuInfo(baseExcelDto, skuQueryRespDtoMap, itemSkuPriceLimitRespDto, importVo);
        }

        if (baseExcelDto.isImportStatus()) {
            // The same row objects, now enriched, are published as the success data.
            baseExcelDto.setSuccessDataList(successList);
        }
    }


    /**
     * Looks up the row's SKU by item code and adds a "not found" message when it is missing or its
     * item code differs. Otherwise it copies the SKU's item attributes onto the row, along with
     * the shop's current prices when price info exists.
     */
    private void buildSkuInfo(BaseExcelDto baseExcelDto, Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap, ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto, PriceDistributionPricingImportVo importVo) {
        String itemCode = importVo.getItemCode();
        ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(itemCode);
        if (itemSkuQueryRespDto == null || !Objects.equals(itemSkuQueryRespDto.getItemCode(), itemCode)) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "]不存在");
            return;
        }
        // Gift box is stored on the row as text, and stays null when the SKU has none.
        importVo.setGiftBox(Objects.isNull(itemSkuQueryRespDto.getGiftBox()) ? null : String.valueOf(itemSkuQueryRespDto.getGiftBox()));
        importVo.setBrandName(itemSkuQueryRespDto.getBrandName());
        importVo.setDirName(itemSkuQueryRespDto.getDirName());
        importVo.setItemName(itemSkuQueryRespDto.getItemName());
        importVo.setSkuAttr(itemSkuQueryRespDto.getSkuAttr());
        // The row's shop id comes from the SKU record, not from the shop id in the request.
        importVo.setShopId(itemSkuQueryRespDto.getShopId());
        importVo.setSubType(itemSkuQueryRespDto.getSubType());
        importVo.setItemOrgName(itemSkuQueryRespDto.getItemOrgName());
        importVo.setSkuId(itemSkuQueryRespDto.getSkuId());
        importVo.setSkuCode(itemSkuQueryRespDto.getSkuCode());
        // Without price info for the SKU, the retail, limit and exchange price fields on the row
        // are left unset.
        ItemSkuPriceInfoRespDto itemSkuPriceInfoRespDto = itemSkuPriceLimitRespDto.getSkuPriceInfo().get(itemSkuQueryRespDto.getSkuId());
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
