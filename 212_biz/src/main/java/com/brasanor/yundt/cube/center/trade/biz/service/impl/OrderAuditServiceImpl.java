/*
 * Answers, as the string "TRUE" or "FALSE", whether a trade needs audit, and reads the newest
 * stored audit record for an order. isNeedAudit loads tenant-level intercept settings, which are
 * stored as JSON in a dictionary entry, through getOrderAuditInterceptSettingDto and
 * getSettingDto. When automatic audit is switched on, it passes the settings and the trade to
 * matchSetting. matchSetting tests the first order of the trade against up to ten rules in a fixed
 * order and stops at the first one that fires. The weight and volume rules need per-item SKU,
 * cargo and unit lookups through remote query APIs.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.SwitchEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto.OrderAuditInterceptSettingDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAuditRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.UnitConvertUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.OrderAuditService;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAuditDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAuditEo;
import com.brasanor.yundt.cube.connector.comm.dto.request.AddressReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderAuditServiceImpl implements OrderAuditService {

    @Resource
    private IDictQueryApi dictQueryApi;
    @Resource
    private OrderAddressDas orderAddressDas;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Autowired
    private ICargoQueryApi cargoQueryApi;
    @Autowired
    private IUnitQueryApi unitQueryApi;
    @Autowired
    private OrderAuditDas orderAuditDas;

    /**
     * Returns "FALSE" in only one case: settings exist, the auto-audit switch equals
     * SwitchEnum.ON, and matchSetting finds no rule that fires. Missing settings, switch OFF, or
     * any other switch value, null included, all end in "TRUE".
     */
    @Override
    public String isNeedAudit(TradeReqDto tradeReqDto) {
        OrderAuditInterceptSettingDto orderAuditInterceptSettingDto = getOrderAuditInterceptSettingDto();

        if (orderAuditInterceptSettingDto == null) {
            return "TRUE";
        }

        String autoAuditSwitch = orderAuditInterceptSettingDto.getAutoAuditSwitch();
        if (SwitchEnum.ON.getValue().equals(autoAuditSwitch)) {

            // A single matching rule is enough to make the result "TRUE".
            boolean flag = matchSetting(orderAuditInterceptSettingDto, tradeReqDto);

            if (flag) {
                return "TRUE";
            }
            return "FALSE";
        } else if (SwitchEnum.OFF.getValue().equals(autoAuditSwitch)) {
            return "TRUE";
        }

        return "TRUE";
    }

    /**
     * Returns null when the DAS finds no record for the order number and audit type. Otherwise it
     * returns a new response DTO filled by property copy from the stored entity.
     */
    @Override
    public OrderAuditRespDto queryNewestByOrderNoAndAuditType(String orderNo, Integer auditType) {
        OrderAuditRespDto orderAuditRespDto = null;
        OrderAuditEo orderAuditEo = orderAuditDas.queryNewestByOrderNoAndAuditType(orderNo, auditType);

        if (orderAuditEo != null) {
            orderAuditRespDto = new OrderAuditRespDto();
            CubeBeanUtils.copyProperties(orderAuditRespDto, orderAuditEo);
        }

        return orderAuditRespDto;
    }

    /**
     * This fixed group and code pick the one dictionary entry that holds the intercept settings.
     */
    private OrderAuditInterceptSettingDto getOrderAuditInterceptSettingDto() {
        String ORDER_SETTING = "ORDER_SETTING";
        String ORDER_AUDIT_INTERCEPT_SETTING = "ORDER_AUDIT_INTERCEPT_SETTING";


        return getSettingDto(ORDER_SETTING, ORDER_AUDIT_INTERCEPT_SETTING,
                OrderAuditInterceptSettingDto.class);
    }

    /**
     * Looks up the dictionary entry for the tenant constant and parses its value as JSON into
     * clazz. Returns null when no entry comes back.
     */
    private <T> T getSettingDto(String groupCode, String code, Class<T> clazz) {

        DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(ComConstants.TENANT, groupCode, code).getData();
        if (dictDto == null) {
            return null;
        }

        return JSONObject.parseObject(dictDto.getValue(), clazz);
    }


    /**
     * Tests the rules in the order of the numbered comments and returns true at the first one that
     * fires, so a match among rules 1 to 8 also skips the per-item remote lookups. Only the first
     * order in the trade is examined, and an empty order list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private boolean matchSetting(OrderAuditInterceptSettingDto orderAuditInterceptSettingDto, TradeReqDto tradeReqDto) {
        List<OrderReqDto> order = tradeReqDto.getOrder();
        OrderReqDto orderReqDto = order.get(0);
        String sellerRemark = orderReqDto.getSellerRemark();
        String buyerRemark = orderReqDto.getBuyerRemark();
        BigDecimal payAmount = orderReqDto.getPayAmount();
        Integer cashOnDelivery = orderReqDto.getCashOnDelivery();
        AddressReqDto addressReqDto = tradeReqDto.getAddressReqDto();

        //1. 卖家备注是否不为空
        String salerRemarkSwitch = orderAuditInterceptSettingDto.getSalerRemarkNotBlankSwitch();
        //2. 是否包含关键字卖家备注
        String salerRemarkContainsKeywordsSwitch = orderAuditInterceptSettingDto.getSalerRemarkContainsKeywordsSwitch();
        //关键字，分号分割
        String salerRemarkContainsKeywords = orderAuditInterceptSettingDto.getSalerRemarkContainsKeywords();
        boolean ifSalerRemarkSwitchOn = SwitchEnum.ON.getValue().equals(salerRemarkSwitch);
        boolean ifSalerRemarkKeywordsSwitchOn = SwitchEnum.ON.getValue().equals(salerRemarkContainsKeywordsSwitch);
        // The keyword rule takes precedence: when its switch is on, the not-blank switch is not
        // consulted, so a remark without any keyword does not fire even if the not-blank switch is
        // also on. Example: keywords "gift;fragile" split into two entries, and the remark "gift
        // wrap please" contains "gift", so the method returns true.
        if (ifSalerRemarkKeywordsSwitchOn) {
            String[] keywords = salerRemarkContainsKeywords.split("[;]");
            if (StringUtils.isNotBlank(sellerRemark)) {
                for (String keyword : keywords) {
                    if (sellerRemark.contains(keyword)) {
                        return true;
                    }
                }
            }
        } else if (ifSalerRemarkSwitchOn) {
            if (StringUtils.isNotBlank(sellerRemark)) {
                return true;
            }
        }

        //3. 买家备注是否不为空
        String buyerRemarkSwitch = orderAuditInterceptSettingDto.getBuyerRemarkNotBlankSwitch();
        //4. 是否包含关键字买家备注
        String buyerRemarkContainsKeywordsSwitch = orderAuditInterceptSettingDto.getBuyerRemarkContainsKeywordsSwitch();
        //关键字，分号分割
        String buyerRemarkContainsKeywords = orderAuditInterceptSettingDto.getBuyerRemarkContainsKeywords();
        boolean ifBuyerRemarkSwitchOn = SwitchEnum.ON.getValue().equals(buyerRemarkSwitch);
        boolean ifBuyerRemarkKeywordsSwitchOn = SwitchEnum.ON.getValue().equals(buyerRemarkContainsKeywordsSwitch);
        // Same precedence as the seller remark: the keyword switch is checked first, and the
        // not-blank switch counts only when keyword matching is off.
        if (ifBuyerRemarkKeywordsSwitchOn) {
            String[] keywords = buyerRemarkContainsKeywords.split("[;]");
            if (StringUtils.isNotBlank(buyerRemark)) {
                for (String keyword : keywords) {
                    if (buyerRemark.contains(keyword)) {
                        return true;
                    }
                }
            }
        } else if (ifBuyerRemarkSwitchOn) {
            if (StringUtils.isNotBlank(buyerRemark)) {
                return true;
            }
        }

        //5. 订单支付金额
        String orderPayAmountSwitch = orderAuditInterceptSettingDto.getOrderPayAmountSwitch();
        BigDecimal orderPayAmountGreatThanOrEqualTo = orderAuditInterceptSettingDto.getOrderPayAmountGreatThanOrEqualTo();
        BigDecimal orderPayAmountLessThanOrEqualTo = orderAuditInterceptSettingDto.getOrderPayAmountLessThanOrEqualTo();
        // Each bound fires on its own, so the rule catches amounts outside a band, not inside it.
        // Example: with bounds 1000 and 10, a payment of 5 fires the second check, 1200 fires the
        // first, and 500 fires neither. A null bound disables only its own check.
        if (SwitchEnum.ON.getValue().equals(orderPayAmountSwitch)) {
            if (orderPayAmountGreatThanOrEqualTo != null && payAmount.compareTo(orderPayAmountGreatThanOrEqualTo) >= 0) {
                return true;
            }
            if (orderPayAmountLessThanOrEqualTo != null && payAmount.compareTo(orderPayAmountLessThanOrEqualTo) <= 0) {
                return true;
            }
        }

        //6. 订单支付金额为 0
        String orderPayAmountIsZeroSwitch = orderAuditInterceptSettingDto.getOrderPayAmountIsZeroSwitch();
        if (SwitchEnum.ON.getValue().equals(orderPayAmountIsZeroSwitch)) {
            // BigDecimal.compareTo ignores scale, so 0.00 counts as zero here, which equals()
            // would not.
            if (payAmount.compareTo(new BigDecimal(0)) == 0) {
                return true;
            }
        }

        //7. 订单是否为货到付款
        String orderTypeOfCashOnDeliverySwitch = orderAuditInterceptSettingDto.getOrderTypeOfCashOnDeliverySwitch();
        if (SwitchEnum.ON.getValue().equals(orderTypeOfCashOnDeliverySwitch)) {
            // A null cash-on-delivery flag never matches. The comparison uses the int value of
            // YesNoEnum.YES.
            if (cashOnDelivery != null && YesNoEnum.YES.getValue().intValue() == cashOnDelivery.intValue()) {
                return true;
            }
        }

        //8. 地址字数小于等于
        String addressWordsLessThanOrEqualToSwitch = orderAuditInterceptSettingDto.getAddressWordsLessThanOrEqualToSwitch();
        if (SwitchEnum.ON.getValue().equals(addressWordsLessThanOrEqualToSwitch)) {
            String address = addressReqDto.getAddress();
            Integer addressWordsLessThanOrEqualTo = orderAuditInterceptSettingDto.getAddressWordsLessThanOrEqualTo();
            // Length counts the UTF-16 chars of the raw address string, and a null address or null
            // limit keeps the rule from firing. Example: with a limit of 10, an address of 8
            // characters fires.
            if (address != null && addressWordsLessThanOrEqualTo != null && address.length() <= addressWordsLessThanOrEqualTo) {
                return true;
            }
        }


        // 累计各商品货品的标准重量与体积
        List<TradeItemReqDto> tradeItemReqDtos = orderReqDto.getTradeItemReqDto();
        // The totals are summed before rules 9 and 10 and regardless of their switches. Each line
        // of the first order therefore costs one SKU query, one cargo query and up to four unit
        // queries.
        BigDecimal quantityTotal = new BigDecimal(0);
        BigDecimal volumeTotal = new BigDecimal(0);
        for (TradeItemReqDto tradeItemReqDto : tradeItemReqDtos) {
            String skuCode = tradeItemReqDto.getSkuCode();

            RestResponse<List<ItemSkuRespDto>> listRestResponse = itemSkuQueryApi.queryBySkuCode(Arrays.asList(skuCode));
            List<ItemSkuRespDto> itemSkuRespDtoList = RestResponseHelper.extractData(listRestResponse);
            // A SKU code with no match adds nothing. When several SKUs come back, only the first
            // one's cargo is used.
            if (CollectionUtils.isNotEmpty(itemSkuRespDtoList)) {
                ItemSkuRespDto itemSkuRespDto = itemSkuRespDtoList.get(0);
                String cargoCode = itemSkuRespDto.getCargoCode();
                RestResponse<CargoRespDto> cargoRespDtoRestResponse = cargoQueryApi.queryByCode(cargoCode, null);
                CargoRespDto cargoRespDto = RestResponseHelper.extractData(cargoRespDtoRestResponse);
                BigDecimal grossWeight = cargoRespDto.getGrossWeight();
                String grossWeightUnit = cargoRespDto.getGrossWeightUnit();
                // The unit fields hold unit ids as strings, and Long.valueOf throws
                // NumberFormatException if one is not numeric. Weight is skipped when its value or
                // unit is missing or the unit lookup returns nothing, but volume is still computed
                // for the same cargo.
                if(StringUtils.isNotBlank(grossWeightUnit) && grossWeight != null) {
                    UnitRespDto successResult = ResponseUtil.getSuccessResult(unitQueryApi.queryById(Long.valueOf(grossWeightUnit)));
                    if (successResult != null) {
                        // The unit code is lowercased before conversion, so codes stored in upper
                        // or mixed case reach the converter in lower case.
                        BigDecimal quantity = UnitConvertUtil.convert2StandardQuantity(grossWeight, successResult.getCode().toLowerCase());
                        quantityTotal = quantityTotal.add(quantity);
                    }
                }


                Integer length = cargoRespDto.getLength();
                Integer width = cargoRespDto.getWidth();
                Integer height = cargoRespDto.getHeight();
                String lengthUnit = cargoRespDto.getLengthUnit();
                String widthUnit = cargoRespDto.getWidthUnit();
                String heightUnit = cargoRespDto.getHeightUnit();
                // Each side needs both a value and a unit. If any of the six is missing, or any
                // unit lookup below returns nothing, the cargo adds no volume.
                if (length == null || width == null || height == null
                        || StringUtils.isBlank(lengthUnit) || StringUtils.isBlank(widthUnit) || StringUtils.isBlank(heightUnit)
                ) {

                } else {
                    UnitRespDto lengthResp = ResponseUtil.getSuccessResult(unitQueryApi.queryById(Long.valueOf(lengthUnit)));
                    UnitRespDto widthResp = ResponseUtil.getSuccessResult(unitQueryApi.queryById(Long.valueOf(widthUnit)));
                    UnitRespDto heightResp = ResponseUtil.getSuccessResult(unitQueryApi.queryById(Long.valueOf(heightUnit)));
                    if(lengthResp == null || widthResp == null || heightResp == null) {

                    } else {
                        BigDecimal lengthDecimal = UnitConvertUtil.convert2StandardVolumn(new BigDecimal(length), lengthResp.getCode().toLowerCase());
                        BigDecimal widthDecimal = UnitConvertUtil.convert2StandardVolumn(new BigDecimal(width), widthResp.getCode().toLowerCase());
                        BigDecimal heightDecimal = UnitConvertUtil.convert2StandardVolumn(new BigDecimal(height), heightResp.getCode().toLowerCase());
                        // Each side is converted to the standard unit first and then multiplied.
                        // Example: converted sides 2, 3 and 4 add a volume of 24 to the total.
                        BigDecimal volume = lengthDecimal.multiply(widthDecimal).multiply(heightDecimal);
                        volumeTotal = volumeTotal.add(volume);
                    }

                }
            }
        }

        //9. 订单总和重量大于等于
        String orderItemTotalWeightSwitch = orderAuditInterceptSettingDto.getOrderItemTotalWeightSwitch();
        if (SwitchEnum.ON.getValue().equals(orderItemTotalWeightSwitch)) {
            BigDecimal orderItemTotalWeightGreatThanOrEqualTo = orderAuditInterceptSettingDto.getOrderItemTotalWeightGreatThanOrEqualTo();
            // Compares against the converted weight total. A null threshold stops the rule from
            // firing even when it is switched on.
            if(orderItemTotalWeightGreatThanOrEqualTo != null && quantityTotal.compareTo(orderItemTotalWeightGreatThanOrEqualTo) >= 0) {
                return true;
            }
        }


        //10. 订单总和体积大于等于
        String orderItemTotalVolumeSwitch = orderAuditInterceptSettingDto.getOrderItemTotalVolumeSwitch();
        if (SwitchEnum.ON.getValue().equals(orderItemTotalVolumeSwitch)) {
            BigDecimal orderItemTotalVolumeGreatThanOrEqualTo = orderAuditInterceptSettingDto.getOrderItemTotalVolumeGreatThanOrEqualTo();
            if(orderItemTotalVolumeGreatThanOrEqualTo != null && volumeTotal.compareTo(orderItemTotalVolumeGreatThanOrEqualTo) >= 0) {
                return true;
            }
        }



        // No enabled rule matched.
        return false;
    }
}
