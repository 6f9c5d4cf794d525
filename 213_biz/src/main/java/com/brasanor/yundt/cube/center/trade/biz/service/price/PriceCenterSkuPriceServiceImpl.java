/*
 * Prices SKUs through the price center and is registered as bean "PRICE_CENTER", which is also its
 * key in the strategy map of SkuPriceStrategy. It builds one distribution-price query for the
 * request's single customer, dated now, with one entry for each requested SKU at the request's
 * shop. SkuPriceHelper then reduces each returned policy to a single price at quantity 1. The
 * result maps each SKU id, as a string, to that price.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.price;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.ICommunalPriceQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SimpleSkuPriceReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ISkuPriceService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("PRICE_CENTER")
public class PriceCenterSkuPriceServiceImpl implements ISkuPriceService {

    @Resource
    private ICommunalPriceQueryApi communalPriceQueryApi;

    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    @Resource
    private SkuPriceHelper skuPriceHelper;

    private Logger logger = LoggerFactory.getLogger(PriceCenterSkuPriceServiceImpl.class);

    @Override
    public Map<String, BigDecimal> getSkuPrice(SimpleSkuPriceReqDto simpleSkuPriceReqDto) {
        Map<String, BigDecimal> map = new HashMap<>();

        // 客户id
        CommunalPriceQueryReqDto priceCenterReqDto = new CommunalPriceQueryReqDto();
        // The API takes a list of customers, so the single customer id is wrapped in a one-element
        // list.
        priceCenterReqDto.setCustomerIds(Arrays.asList(simpleSkuPriceReqDto.getCustomerId()));
        // Using the current date means the price policies in effect at call time are matched.
        priceCenterReqDto.setPolicyDate(new Date());
        // 数据转化
        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtoList = new ArrayList<>();
        // SKU ids are not deduplicated here, so a repeated id is sent twice. A null list fails
        // before any remote call.
        simpleSkuPriceReqDto.getSkuIdList().stream().forEach(skuId -> {
            CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
            skuPriceReqDto.setSkuId(skuId);
            skuPriceReqDto.setShopId(simpleSkuPriceReqDto.getShopId());
            skuPriceReqDtoList.add(skuPriceReqDto);
        });
        priceCenterReqDto.setSkuList(skuPriceReqDtoList);
        // 查询价格中心数据
        RestResponse<List<ItemPolicyPriceRespDto>> listRestResponse = communalPriceQueryApi.queryDistributionPrice(priceCenterReqDto);
        List<ItemPolicyPriceRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(listRestResponse);

        // Policies whose matched price is null are dropped, because Collectors.toMap rejects null
        // values. A null quantity makes the helper match at quantity 1. If two policies come back
        // for the same SKU, the first one wins. The price is computed twice per element, once in
        // the filter and once for the value.
        map = skuPriceQueryRespList.stream().filter(e -> skuPriceHelper.getDefaultMatchPrice(e, null) != null).collect(Collectors.toMap(e -> String.valueOf(e.getSkuId()), e -> skuPriceHelper.getDefaultMatchPrice(e, null), (o1, o2) -> o1));
        return map;
    }
}
