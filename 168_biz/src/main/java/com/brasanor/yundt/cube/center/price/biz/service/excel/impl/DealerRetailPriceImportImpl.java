/*
 * Validates and enriches an uploaded dealer retail price sheet for one shop. Rows that fail
 * easypoi verification stop the import with their messages. Otherwise importData reads the shop id
 * from the request, reports duplicate item codes, and looks up SKUs by item code within that shop.
 * It then fetches price limits for the SKU ids it found, and buildSkuInfo checks and fills each
 * row. Errors accumulate on the shared BaseExcelDto, and the rows are attached as success data
 * only if that object still reports a good status.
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
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.DealerRetailPriceImportVo;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 〈经销商零售价-excel导入〉
 *
 */
@Service
public class DealerRetailPriceImportImpl extends BaseImportImpl implements IImportSevice<DealerRetailPriceImportVo> {

    /**
     * Key under which the import request carries the target shop id.
     */
    private static final String SHOP_ID = "shopId";

    @Resource
    private SkuHelper skuHelper;

    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;


    @Override
    public boolean needVerfiy() {
        // importParams reads this to switch on easypoi's row verification.
        return Boolean.TRUE;
    }

    @Override
    public Class<DealerRetailPriceImportVo> pojoClass() {
        return DealerRetailPriceImportVo.class;
    }

    @Override
    public ImportParams importParams() {
        ImportParams importParams = new ImportParams();
        // 开启校验规则
        importParams.setNeedVerify(needVerfiy());
        return importParams;
    }

    @Override
    public ExcelUseTypeEnum excelUseType() {
        return ExcelUseTypeEnum.IMPORT_DEALER_RETAIL_PRICE;
    }


    @Override
    public void importData(ExcelImportDto excelImportDto, BaseExcelDto baseExcelDto, List<DealerRetailPriceImportVo> successList, List<DealerRetailPriceImportVo> failList) {
        // If verification rejected any row, the import ends early with only those messages, and no
        // lookups run.
        if (CollUtil.isNotEmpty(failList)) {
            baseExcelDto.setErrorMsgList(getErrorList(failList));
            return;
        }

        // The shop id must be present; when it is missing, AssertUtils receives the ERROR code
        // with the message 店铺id为空.
        Long shopId = excelImportDto.popValue(SHOP_ID, Long.class);

        AssertUtils.isNonNull(shopId, PriceExceptionCode.ERROR.setParamValue("店铺id为空"));

        // Grouping by item code exposes duplicates: rows 3 and 5 both coded A produce
        // 序号3,序号5商品编码[A]出现重复. Processing continues, and both rows are still checked below.
        Map<String, List<DealerRetailPriceImportVo>> itemMap = successList.stream().collect(Collectors.groupingBy(DealerRetailPriceImportVo::getItemCode));
        itemMap.forEach((itemCode, itemList) -> {

            if (itemList.size() > 1) {
                String err = itemList.stream().map(item -> serialNumberStr(item.getSerialNumber())).collect(Collectors.joining(","))   +"商品编码[" + itemCode + "]出现重复";
                baseExcelDto.addErrorMsg(err);
            }
        });

        // Each distinct item code is queried once, and the result map holds one SKU per item code.
        List<String> itemCodeList = ListUtil.toList(itemMap.keySet());
        Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMapByItemCodeListAndShopId(itemCodeList, shopId);
        // If no SKU is found for any code, the method returns without per-row errors and without
        // setting success data.
        if(CollUtil.isEmpty(skuQueryRespDtoMap)){
            return ;
        }
        // Several codes may map to the same SKU, so the ids are de-duplicated before the price
        // query.
        List<Long> skuIdList = skuQueryRespDtoMap.values().stream().map(ItemSkuQueryRespDto::getSkuId).distinct().collect(Collectors.toList());
        ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto = new ItemSkuPriceLimitQueryReqDto();
        itemSkuPriceLimitQueryReqDto.setShopId(shopId);
        itemSkuPriceLimitQueryReqDto.setSkuIdList(skuIdList);
        ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = basePriceApplyItemService.queryItemPriceList(itemSkuPriceLimitQueryReqDto);

        // Every row is checked even after earlier errors, so a single upload reports all of its
        // problems together.
        for (DealerRetailPriceImportVo importVo : successList) {
            buildSkuInfo(baseExcelDto, skuQueryRespDtoMap, itemSkuPriceLimitRespDto, importVo);
        }
        // Success data is attached only while the accumulated state still reports success.
        if(baseExcelDto.isImportStatus()){
            baseExcelDto.setSuccessDataList(successList);
        }
    }

    /**
     * Checks one row against its looked-up SKU and copies product and price fields onto it. At the
     * first problem it records one message and returns, leaving the row unfilled.
     */
    private void buildSkuInfo(BaseExcelDto baseExcelDto, Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap, ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto, DealerRetailPriceImportVo importVo) {
        String itemCode = importVo.getItemCode();
        ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(itemCode);
        // A SKU whose own item code differs from the map key is treated as not found.
        if (  itemSkuQueryRespDto==null || !Objects.equals(itemSkuQueryRespDto.getItemCode(), itemCode)) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "]不存在");
            return ;
        }
        // A blank dealer price skips both checks below and is accepted.
        if(importVo.getDealerRetailPrice() != null) {
            // Zero and negative prices are rejected.
            if(BigDecimal.ZERO.compareTo(importVo.getDealerRetailPrice()) >= 0){
                baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],自定义零售价只能填写正数，最多填两位小数");
                return;
            }
            // Trailing zeros are dropped before the decimals are counted: 1.230 has scale 2 and
            // passes, while 1.005 has scale 3 and fails.
            if(importVo.getDealerRetailPrice().stripTrailingZeros().scale() > 2){
                baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],自定义零售价只能填写正数，最多填两位小数");
                return;
            }

        }
        // The gift box value is kept as text, and it is null when the SKU has none.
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
        // Price info is keyed by SKU id; a SKU without an entry keeps its price fields as they
        // were.
        ItemSkuPriceInfoRespDto itemSkuPriceInfoRespDto = itemSkuPriceLimitRespDto.getSkuPriceInfo().get(itemSkuQueryRespDto.getSkuId());
        if(Objects.nonNull(itemSkuPriceInfoRespDto)){
            importVo.setRetailPrice(itemSkuPriceInfoRespDto.getRetailPrice());
            importVo.setControlType(itemSkuPriceInfoRespDto.getControlType());
            importVo.setLowerLimitPrice(itemSkuPriceInfoRespDto.getLowerLimitPrice());
            importVo.setUpperLimitPrice(itemSkuPriceInfoRespDto.getUpperLimitPrice());
            importVo.setExchangePrice(itemSkuPriceInfoRespDto.getExchangePrice());
        }
    }


    public static void main(String[] args) {
        System.out.println(BigDecimal.ZERO.stripTrailingZeros().scale());
        System.out.println(new BigDecimal("0.0").stripTrailingZeros().scale());
        System.out.println(new BigDecimal("0.01").stripTrailingZeros().scale());
        System.out.println(new BigDecimal("1").stripTrailingZeros().scale());
        System.out.println(new BigDecimal("1.0").stripTrailingZeros().scale());
        System.out.println(new BigDecimal("1.01").stripTrailingZeros().scale());
        System.out.println(new BigDecimal("1.000").stripTrailingZeros().scale());

    }
}
