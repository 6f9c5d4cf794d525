/*
 * Builds a price-limit check request for a submitted order, sends it to the pricing service and
 * returns its answer. The one method puts the order's customer id into a customer condition and
 * turns each order line into an item entry priced at the line's retail price. It then calls
 * IBItemPriceService.queryPriceLimit and unwraps the reply with RestResponseHelper.extractData.
 * Nothing is kept between calls.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceAndNumLimitDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemPriceExtDto;
import com.brasanor.yundt.module.trade.biz.IPriceLimitService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 交易价格限制
 *
 */
@Service
public class PriceLimitServiceImpl implements IPriceLimitService {

    /**
     * Remote pricing API. Its queryPriceLimit reply is unwrapped through RestResponseHelper rather
     * than read with getData.
     */
    @Autowired
    private IBItemPriceService ibItemPriceService;

    /**
     * A fresh request is built on every call. The order's item list is iterated directly, so it
     * must not be null; an empty list sends a request with no items.
     */
    @Override
    public PriceAddOrModifyRespDto checkPriceLimitByOrder(SubmitOrderReqDto submitOrderReqDto) {
        PriceBeanReqDto priceBeanReqDto = new PriceBeanReqDto();

        //客户条件
        CustomerConditionModifyReqDto customerConditionModifyReqDto = new CustomerConditionModifyReqDto();

        List<String> customerIds = new ArrayList<>();
        // The condition takes customer ids as text, so the single id is converted with
        // String.valueOf and wrapped in a one-element list.
        customerIds.add(String.valueOf(submitOrderReqDto.getCustomerId()));
        customerConditionModifyReqDto.setCustomerIds(customerIds);
        priceBeanReqDto.setCustomerConditionReqDto(customerConditionModifyReqDto);

        //商品信息
        List<PriceItemModifyReqDto> priceItemModifyReqDtos = new ArrayList<>();

        for (OrderItemInfoDto orderItemInfoDto : submitOrderReqDto.getItemList()) {
            PriceItemModifyReqDto priceItemModifyReqDto = new PriceItemModifyReqDto();
            // Same-named fields are copied by the bean utility first. The item price is set after
            // the copy, so the retail price always overrides any copied itemPrice value.
            CubeBeanUtils.copyProperties(priceItemModifyReqDto, orderItemInfoDto);
            priceItemModifyReqDto.setItemPrice(orderItemInfoDto.getRetailPrice());
            if (CollectionUtil.isNotEmpty(orderItemInfoDto.getLadderPrices())) {
                List<PriceAndNumLimitDto> priceNumLimitList = new ArrayList<>();
                for (ItemPriceExtDto.LadderPrice price : orderItemInfoDto.getLadderPrices()) {
                    PriceAndNumLimitDto priceAndNumLimitDto = new PriceAndNumLimitDto();
                    priceAndNumLimitDto.setItemPrice(price.getPrice());
                    priceAndNumLimitDto.setLowerLimit(price.getLower());
                    priceAndNumLimitDto.setUpperLimit(price.getUpper());
                    priceNumLimitList.add(priceAndNumLimitDto);
                }
            }
            // Exactly one item entry is added per order line, in order-line order.
            priceItemModifyReqDtos.add(priceItemModifyReqDto);
        }
        priceBeanReqDto.setPriceItemReqDtos(priceItemModifyReqDtos);

        // extractData takes the payload out of the REST wrapper. How an error reply is handled, or
        // what reaches the caller, depends on that helper.
        PriceAddOrModifyRespDto priceAddOrModifyRespDto = RestResponseHelper.extractData(ibItemPriceService.queryPriceLimit(priceBeanReqDto));

        return priceAddOrModifyRespDto;
    }
}
