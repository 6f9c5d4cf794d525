/*
 * Imports spreadsheet rows that set item prices for one shop, and turns the valid ones into
 * response rows carrying item and current price details. When the spreadsheet library has already
 * rejected any row, only those rejections are reported and nothing is looked up. Otherwise the
 * SKUs for all distinct item codes are fetched in one call, and their prices in a second batch
 * call. Each row then passes through verifyAndConvertParam, which shares one set of seen item
 * codes across the whole file. Rows it rejects add an error message and are left out of the result
 * list.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.impl;

import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.DiscountTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ExcelUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceModelSetTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.BaseExcelDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ExcelImportDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.brasanor.yundt.cube.center.price.biz.service.excel.IImportSevice;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.PriceItemImportRespVo;
import com.brasanor.yundt.cube.center.price.biz.service.excel.vo.PriceItemImportVo;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PriceItemImportImpl extends BaseImportImpl implements IImportSevice<PriceItemImportVo> {

    private final static Logger logger = LoggerFactory.getLogger(PriceItemImportImpl.class);

    /**
     * Key under which the caller supplies the shop id in the ExcelImportDto.
     */
    private static final String SHOP_ID = "shopId";

    @Resource
    private SkuHelper skuHelper;
    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;

    /**
     * Returning true makes importParams switch on easypoi verification, so rows that break the
     * field constraints on PriceItemImportVo arrive in failList instead of successList.
     */
    @Override
    public boolean needVerfiy() {
        return Boolean.TRUE;
    }

    @Override
    public ImportParams importParams() {
        ImportParams importParams = new ImportParams();
        importParams.setNeedVerify(needVerfiy());
        return importParams;
    }


    @Override
    public Class<PriceItemImportVo> pojoClass() {
        return PriceItemImportVo.class;
    }

    @Override
    public ExcelUseTypeEnum excelUseType() {
        return ExcelUseTypeEnum.IMPORT_PRICE_ITEM;
    }

    /**
     * Runs after parsing, with rows already split into those that passed and those that failed
     * library verification; results and errors go onto baseExcelDto.
     */
    @Override
    public void importData(ExcelImportDto excelImportDto, BaseExcelDto baseExcelDto, List<PriceItemImportVo> successList, List<PriceItemImportVo> failList) {
        logger.info("成功数据：{},失败数据：{}", JSON.toJSON(successList), JSON.toJSON(failList));
        // All or nothing: a single row that failed verification means no row is looked up or
        // converted, and the success list is set to empty.
        if (CollUtil.isNotEmpty(failList)) {
            // 保存错误信息数据
            baseExcelDto.setErrorMsgList(getErrorList(failList));
            baseExcelDto.setSuccessDataList(ListUtil.empty());
            return;
        }
        // The shop id is required here; it scopes both the SKU lookup and the price query.
        Long shopId = excelImportDto.popValue(SHOP_ID, Long.class);
        AssertUtils.isNonNull(shopId, PriceExceptionCode.ERROR.setParamValue("店铺id为空"));
        // Item codes are de-duplicated so that each item is queried once, even when the file
        // repeats a code.
        List<String> itemCodeList = successList.stream().filter(paramItem -> StringUtils.isNotBlank(paramItem.getItemCode())).map(PriceItemImportVo::getItemCode).filter(CharSequenceUtil::isNotBlank).distinct().collect(Collectors.toList());
        // 根据商品编码查询商品信息
        Map<String, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMapByItemCodeListAndShopId(itemCodeList, shopId);
        ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = null;
        // The price query runs only when at least one SKU was found; otherwise
        // itemSkuPriceLimitRespDto stays null.
        if (CollUtil.isNotEmpty(skuQueryRespDtoMap)) {
            List<Long> skuIdList = skuQueryRespDtoMap.values().stream().map(ItemSkuQueryRespDto::getSkuId).distinct().collect(Collectors.toList());
            ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto = new ItemSkuPriceLimitQueryReqDto();
            itemSkuPriceLimitQueryReqDto.setShopId(shopId);
            itemSkuPriceLimitQueryReqDto.setSkuIdList(skuIdList);
            // 一次性查询所有的价格信息
            itemSkuPriceLimitRespDto = basePriceApplyItemService.queryItemPriceList(itemSkuPriceLimitQueryReqDto);
        }
        List<PriceItemImportRespVo> list = ListUtil.toList();
        // Holds the item codes seen so far across all rows, so the first row with a code is
        // accepted and every later row with the same code is rejected as a duplicate.
        Set<String> itemCodeSet = Sets.newHashSet();
        for (PriceItemImportVo importVo : successList) {
            PriceItemImportRespVo priceItemImportRespVo = new PriceItemImportRespVo();
            // Copies the matching properties from the imported row; the typed pricing fields are
            // filled afterwards by verifyAndConvertParam from the row's text cells.
            BeanUtil.copyProperties(importVo, priceItemImportRespVo);
            String itemCode = importVo.getItemCode();
            ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(itemCode);
            // 校验参数
            boolean isContinue = verifyAndConvertParam(baseExcelDto, importVo, priceItemImportRespVo, itemSkuQueryRespDto, itemCodeSet);
            // True means the row was rejected and its error message already recorded, so it gets
            // no item details and is not added to the list.
            if (isContinue) {
                continue;
            }
            priceItemImportRespVo.setBrandName(itemSkuQueryRespDto.getBrandName());
            priceItemImportRespVo.setDirName(itemSkuQueryRespDto.getDirName());
            priceItemImportRespVo.setItemName(itemSkuQueryRespDto.getItemName());
            priceItemImportRespVo.setSkuAttr(itemSkuQueryRespDto.getSkuAttr());
            priceItemImportRespVo.setShopId(itemSkuQueryRespDto.getShopId());
            priceItemImportRespVo.setSubType(itemSkuQueryRespDto.getSubType());
            priceItemImportRespVo.setItemOrgName(itemSkuQueryRespDto.getItemOrgName());
            // 设置实际skuId、sku编码
            priceItemImportRespVo.setSkuId(itemSkuQueryRespDto.getSkuId());
            priceItemImportRespVo.setSkuCode(itemSkuQueryRespDto.getSkuCode());
            // Prices are keyed by skuId; when a SKU has no entry, the four price fields keep
            // whatever the bean copy put there.
            ItemSkuPriceInfoRespDto itemSkuPriceInfoRespDto = itemSkuPriceLimitRespDto.getSkuPriceInfo().get(itemSkuQueryRespDto.getSkuId());
            // 其他信息
            if (Objects.nonNull(itemSkuPriceInfoRespDto)) {
                priceItemImportRespVo.setRetailPrice(itemSkuPriceInfoRespDto.getRetailPrice());
                priceItemImportRespVo.setLowerLimitPrice(itemSkuPriceInfoRespDto.getLowerLimitPrice());
                priceItemImportRespVo.setUpperLimitPrice(itemSkuPriceInfoRespDto.getUpperLimitPrice());
                priceItemImportRespVo.setDealerRetailPrice(itemSkuPriceInfoRespDto.getDealerRetailPrice());
            }
            list.add(priceItemImportRespVo);
        }
        // The converted list is handed over only when the import status is still true after every
        // row has been checked.
        if (baseExcelDto.isImportStatus()) {
            baseExcelDto.setSuccessDataList(list);
        }
    }

    /**
     * Checks one row in a fixed order and stops at the first problem, recording a message prefixed
     * with the row's serial number; returns true to reject the row and false to accept it. On
     * success it also writes the parsed pricing type, item price and discount fields into
     * priceItemImportRespVo.
     */
    private boolean verifyAndConvertParam(BaseExcelDto baseExcelDto, PriceItemImportVo importVo, PriceItemImportRespVo priceItemImportRespVo, ItemSkuQueryRespDto itemSkuQueryRespDto, Set<String> itemCodeSet) {
        String itemCode = priceItemImportRespVo.getItemCode();
        // 校验商品编码
        if (itemCodeSet.contains(itemCode)) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "]重复");
            return true;
        }
        // The code is recorded before the existence check, so a second row with an unknown code is
        // reported as a duplicate rather than as not found. A lookup result whose item code
        // differs from the row's code counts as not found.
        itemCodeSet.add(itemCode);
        // 查询是否存在
        if (itemSkuQueryRespDto == null || !Objects.equals(itemSkuQueryRespDto.getItemCode(), itemCode)) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "]不存在");
            return true;
        }
        // 定价方式必填
        if (StringUtils.isBlank(importVo.getPriceModelSetTypeStr())) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + "定价方式错误");
            return true;
        }
        // The cell text must match a pricing type description exactly; text with no match gives
        // null and the same error as an empty cell.
        Integer priceModelSetType = PriceModelSetTypeEnum.getCodeByDesc(importVo.getPriceModelSetTypeStr());
        if (priceModelSetType == null) {
            baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + "定价方式错误");
            return true;
        }
        priceItemImportRespVo.setPriceModelSetType(priceModelSetType);

        // 商品定价(选填)
        if (StringUtils.isNotBlank(importVo.getItemPriceStr())) {
            // The text is checked with isCreatable before the BigDecimal constructor runs, so text
            // that is not a number gives a row error.
            if (!NumberUtils.isCreatable(importVo.getItemPriceStr())) {
                baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],商品定价只能填写正数，最多填两位小数");
                return true;
            }
            BigDecimal itemPrice = new BigDecimal(importVo.getItemPriceStr());
            // Zero and negative values are rejected, for example "0" or "-3.5".
            if (BigDecimal.ZERO.compareTo(itemPrice) >= 0) {
                baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],商品定价只能填写正数，最多填两位小数");
                return true;
            }
            // Trailing zeros are stripped before the decimal places are counted, so "12.500"
            // becomes 12.5 with scale 1 and is accepted, while "1.234" has scale 3 and is
            // rejected.
            if (itemPrice.stripTrailingZeros().scale() > 2) {
                baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],商品定价只能填写正数，最多填两位小数");
                return true;
            }
            priceItemImportRespVo.setItemPrice(itemPrice);
        }
        // 折扣定价
        if (PriceModelSetTypeEnum.DISCOUNT_SET.getCode().equals(priceModelSetType)) {
            // The discount type, rate and gift box markup are read only when the pricing type is
            // discount pricing; for any other type these cells are ignored even when they are
            // filled. Each of the three is optional.
            if (StringUtils.isNotBlank(importVo.getDiscountTypeStr())) {
                Integer discountType = DiscountTypeEnum.getTypeByDesc(importVo.getDiscountTypeStr());
                if (discountType == null) {
                    baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + "扣率类型错误");
                    return true;
                }
                priceItemImportRespVo.setDiscountType(discountType);
            }
            // 折扣率
            if (StringUtils.isNotBlank(importVo.getDiscountRateStr())) {
                // The rate gets the same three checks as the item price: it must be numeric,
                // greater than zero and have at most two decimal places.
                if (!NumberUtils.isCreatable(importVo.getDiscountRateStr())) {
                    baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],扣率%只能填写正数，最多填两位小数");
                    return true;
                }
                BigDecimal discountRate = new BigDecimal(importVo.getDiscountRateStr());
                if (BigDecimal.ZERO.compareTo(discountRate) >= 0) {
                    baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],扣率%只能填写正数，最多填两位小数");
                    return true;
                }
                if (discountRate.stripTrailingZeros().scale() > 2) {
                    baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],扣率%只能填写正数，最多填两位小数");
                    return true;
                }
                priceItemImportRespVo.setDiscountRate(discountRate);
            }
            // 礼盒加价
            if (StringUtils.isNotBlank(importVo.getGiftboxIncrPriceStr())) {
                // The gift box markup gets the same numeric, positive and two-decimal checks.
                if (!org.apache.commons.lang3.math.NumberUtils.isCreatable(importVo.getGiftboxIncrPriceStr())) {
                    baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],固定加价只能填写正数，最多填两位小数");
                    return true;
                }
                BigDecimal giftboxIncrPrice = new BigDecimal(importVo.getGiftboxIncrPriceStr());
                if (BigDecimal.ZERO.compareTo(giftboxIncrPrice) >= 0) {
                    baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],固定加价只能填写正数，最多填两位小数");
                    return true;
                }
                if (giftboxIncrPrice.stripTrailingZeros().scale() > 2) {
                    baseExcelDto.addErrorMsg(serialNumberStr(importVo.getSerialNumber()) + " 商品编码[" + itemCode + "],固定加价只能填写正数，最多填两位小数");
                    return true;
                }
                priceItemImportRespVo.setGiftboxIncrPrice(giftboxIncrPrice);
            }
        }
        // Every check passed, so the caller goes on to fill in the item and price details.
        return false;
    }

}
