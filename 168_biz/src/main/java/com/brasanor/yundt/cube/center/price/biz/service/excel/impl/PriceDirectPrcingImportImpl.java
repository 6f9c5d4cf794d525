/*
 * Imports a direct-pricing spreadsheet for one shop and turns its rows into per-SKU price
 * sections. If any row failed validation, only the error list is reported and the success list is
 * emptied. Otherwise the shop id is read from the request, and the distinct item codes are
 * resolved to SKUs through skuHelper. The shop's current price info for those SKUs comes from
 * basePriceApplyItemService, and getPriceItemEo enriches each row and builds a PriceItemEo for it.
 * The entries are checked together by priceV2Service. Errors collect on the shared baseExcelDto,
 * and rows are published only when its import status is true at the end.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.impl;

import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.dto.item.PriceItemSkuSectionRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceV2Service;
import com.brasanor.yundt.cube.center.price.biz.service.excel.IImportSevice;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.PriceDirectPrcingImportVo;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 价格直接定价导入
 * </p>
 **/
@Service
public class PriceDirectPrcingImportImpl extends BaseImportImpl implements IImportSevice<PriceDirectPrcingImportVo> {


    private static final Logger logger = LoggerFactory.getLogger(PriceDirectPrcingImportImpl.class);

    /**
     * Key under which the caller's shop id is read from ExcelImportDto.
     */
    private static final String SHOP_ID = "shopId";

    @Resource
    private SkuHelper skuHelper;

    @Resource
    private IPriceV2Service priceV2Service;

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
    public Class<PriceDirectPrcingImportVo> pojoClass() {
        return PriceDirectPrcingImportVo.class;
    }

    @Override
    public ExcelUseTypeEnum excelUseType() {
        return ExcelUseTypeEnum.IMPORT_PRICE_DIRECT_PRICING;
    }

    @Override
    public void importData(ExcelImportDto excelImportDto, BaseExcelDto baseExcelDto, List<PriceDirectPrcingImportVo> successList, List<PriceDirectPrcingImportVo> failList) {
        // 返回校验失败数据
        logger.info("成功数据：{},失败数据：{}", JSON.toJSON(successList), JSON.toJSON(failList));
        // One failed row rejects the whole file: the success list is set empty, so no valid rows
        // are imported.
        if (CollUtil.isNotEmpty(failList)) {
            baseExcelDto.setErrorMsgList(this.getErrorList(failList));
            baseExcelDto.setSuccessDataList(ListUtil.empty());
            return;
        }
        // 获取店铺id
        Long shopId = excelImportDto.popValue(SHOP_ID, Long.class);
        // Stops the import with an error when the request carries no shop id.
        AssertUtils.isNonNull(shopId, PriceExceptionCode.ERROR.setParamValue("店铺id为空"));
        // Blank and repeated codes are dropped so each code is looked up once. Rows with a blank
        // code are still visited in the loop below and reported there if no SKU matches them.
        List<String> itemCodeList = successList.stream().map(PriceDirectPrcingImportVo::getItemCode).filter(CharSequenceUtil::isNotBlank).distinct().collect(Collectors.toList());
        // 获取商品信息
        Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMapByItemCodeListAndShopId(itemCodeList, null);
        // If no item code resolves, nothing is published and no per-row message is added.
        if (CollUtil.isEmpty(skuQueryRespDtoMap)) {
            return;
        }
        List<Long> skuIdList = skuQueryRespDtoMap.values().stream().map(ItemSkuQueryRespDto::getSkuId).distinct().collect(Collectors.toList());
        // 查询商品价格
        ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto = new ItemSkuPriceLimitQueryReqDto();
        itemSkuPriceLimitQueryReqDto.setShopId(shopId);
        itemSkuPriceLimitQueryReqDto.setSkuIdList(skuIdList);
        // The response maps SKU id to price info, and getPriceItemEo reads it per row.
        ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = basePriceApplyItemService.queryItemPriceList(itemSkuPriceLimitQueryReqDto);
        // priceItemList holds one entry per resolved row for the interval check. list keeps only
        // the first row of each SKU. The map gathers every row's section under its SKU id.
        List<PriceItemEo> priceItemList = ListUtil.toList();
        List<PriceDirectPrcingImportVo> list = ListUtil.toList();
        Map<Long, List<PriceItemSkuSectionRespDto>> skuPriceLimitListMap = MapUtil.newHashMap();
        for (PriceDirectPrcingImportVo importVo : successList) {
            // getSkuId is read below and is only set inside getPriceItemEo, so this call must come
            // first.
            PriceItemEo priceItemEo = this.getPriceItemEo(baseExcelDto, skuQueryRespDtoMap, itemSkuPriceLimitRespDto, importVo);
            if (priceItemEo == null) {
                continue;
            }
            PriceItemSkuSectionRespDto priceItemSkuSectionRespDto = new PriceItemSkuSectionRespDto();
            priceItemSkuSectionRespDto.setItemPrice(priceItemEo.getItemPrice());
            priceItemSkuSectionRespDto.setUpperLimit(priceItemEo.getUpperLimit());
            priceItemSkuSectionRespDto.setLowerLimit(priceItemEo.getLowerLimit());
            // Rows for an SKU already seen add only their section. For example, rows A and B for
            // SKU 7 (price 10 with limits 1–5, and price 8 with limits 6–10) leave just A in list,
            // and the map holds 7 → [A's section, B's section].
            if (!skuPriceLimitListMap.containsKey(importVo.getSkuId())) {
                list.add(importVo);
                List<PriceItemSkuSectionRespDto> skuPriceLimitList = ListUtil.toList();
                skuPriceLimitList.add(priceItemSkuSectionRespDto);
                skuPriceLimitListMap.put(importVo.getSkuId(), skuPriceLimitList);
            } else {
                skuPriceLimitListMap.get(importVo.getSkuId()).add(priceItemSkuSectionRespDto);
            }
            priceItemList.add(priceItemEo);
        }
        // A BizException from the interval check becomes a file-level error message. Any other
        // exception propagates to the caller.
        try {
            if (CollUtil.isNotEmpty(priceItemList)) {
                priceV2Service.checkSkuInterval(priceItemList);
            }
        } catch (BizException bizException) {
            baseExcelDto.addErrorMsg(bizException.getMessage());
        } catch (Exception e) {
            throw e;
        }
        // Each published row stands for its whole SKU. Its own limits are cleared and replaced by
        // the list of all sections imported for that SKU.
        if (baseExcelDto.isImportStatus()) {
            list.forEach(item -> {
                item.setLowerLimit(null);
                item.setUpperLimit(null);
                item.setSkuPriceLimitList(skuPriceLimitListMap.get(item.getSkuId()));
            });
            baseExcelDto.setSuccessDataList(list);
        }
    }


    /**
     * Returns null after recording a "not found" message for the row when the code has no SKU, or
     * when the SKU's item code differs from the row's. Otherwise it copies item and price data
     * into the row and returns the entry to check.
     */
    private PriceItemEo getPriceItemEo(BaseExcelDto<?> baseExcelDto, Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap, ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto, PriceDirectPrcingImportVo importVo) {
        String itemCode = importVo.getItemCode();
        ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(itemCode);
        if (itemSkuQueryRespDto == null || !Objects.equals(itemSkuQueryRespDto.getItemCode(), itemCode)) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "]不存在");
            return null;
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
        PriceItemEo priceItemEo = new PriceItemEo();
        priceItemEo.setSkuId(itemSkuQueryRespDto.getSkuId());
        // The imported price and limits become the entry's values. The item name was copied onto
        // the row above, so that step must run first.
        priceItemEo.setItemPrice(importVo.getPrice());
        priceItemEo.setItemName(importVo.getItemName());
        priceItemEo.setSkuCode(itemSkuQueryRespDto.getSkuCode());
        priceItemEo.setUpperLimit(importVo.getUpperLimit());
        priceItemEo.setLowerLimit(importVo.getLowerLimit());
        return priceItemEo;
    }

}
