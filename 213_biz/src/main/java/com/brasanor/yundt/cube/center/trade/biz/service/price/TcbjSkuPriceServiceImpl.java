/*
 * Prices SKUs from item-center seller supply prices and is registered as bean "TCBJ", the fallback
 * strategy in SkuPriceStrategy. It sends the customer id and the distinct SKU ids in one query. It
 * then maps each returned SKU id, as a string, to its supply price, leaving out SKUs that have
 * none.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.price;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ISellerSkuPriceQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SimpleSkuPriceReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ISkuPriceService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("TCBJ")
public class TcbjSkuPriceServiceImpl implements ISkuPriceService {

    @Autowired
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    @Override
    public Map<String, BigDecimal> getSkuPrice(SimpleSkuPriceReqDto simpleSkuPriceReqDto) {
        SellerSkuPriceReqDto sellerSkuPriceReqDto = new SellerSkuPriceReqDto();
        // Only the customer and the SKU ids are sent; the request's shop id is not part of this
        // query.
        sellerSkuPriceReqDto.setCustomerId(simpleSkuPriceReqDto.getCustomerId());

        // Duplicates are removed before the call, so [5, 5, 8] is sent as [5, 8].
        sellerSkuPriceReqDto.setSkuIdList(simpleSkuPriceReqDto.getSkuIdList().stream().distinct().collect(Collectors.toList()));
        List<SellerSkuPriceRespDto> custSkuPriceList = RestResponseHelper.extractData(sellerSkuPriceQueryApi.queryList(sellerSkuPriceReqDto));
        // Rows with a null supply price are dropped because toMap rejects null values, so a SKU
        // without a price is simply missing from the map. If duplicate rows come back, the first
        // one is kept.
        return custSkuPriceList.stream().filter(e -> e.getSupplyPrice() != null).collect(Collectors.toMap(e -> String.valueOf(e.getSkuId()), e -> e.getSupplyPrice(), (e1, e2) -> e1));
    }
}
