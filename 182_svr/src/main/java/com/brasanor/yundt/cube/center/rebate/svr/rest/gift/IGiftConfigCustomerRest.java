/*
 * Serves per-customer gift configuration under /v1/gift-config-customer: excluding goods, paging
 * SKU rows and importing an uploaded spreadsheet. Each handler forwards its input unchanged to a
 * named command or query service bean and returns that bean's response. The controller holds no
 * state beyond these two injected services.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest.gift;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftConfigCustomerApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigCustomerQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/v1/gift-config-customer")
public class IGiftConfigCustomerRest implements IGiftConfigCustomerApi, IGiftConfigCustomerQueryApi {

    private static final Logger logger = LoggerFactory.getLogger(IGiftConfigCustomerRest.class);

    /**
     * The controller implements both interfaces itself, so each qualifier names the distinct
     * service bean rather than leaving this class as a candidate.
     */
    @Resource
    @Qualifier("giftConfigCustomerQueryApi")
    private IGiftConfigCustomerQueryApi giftConfigCustomerQueryApi;

    @Resource
    @Qualifier("giftConfigCustomerApi")
    private IGiftConfigCustomerApi giftConfigCustomerApi;

    @Override
    public RestResponse<Void> exclude(@Valid @RequestBody List<GiftConfigCustomerExcludeReqDto> excludeReqDtoList) {
        logger.info("商品排除配置{}", JSONObject.toJSONString(excludeReqDtoList));
        return giftConfigCustomerApi.exclude(excludeReqDtoList);
    }

    /**
     * This route is declared here rather than inherited, giving POST
     * /v1/gift-config-customer/ext/sku/page. The body DTO is passed on without logging.
     */
    @Override
    @PostMapping("/ext/sku/page")
    @ApiOperation(value = "分页查询Sku列表")
    public RestResponse<PageInfo<ItemSkuCustomerListRespDto>> getSkuList(@RequestBody GiftConfigCustomerExcludeQueryReqDto excludeQueryReqDto) {
        return giftConfigCustomerQueryApi.getSkuList(excludeQueryReqDto);
    }

    /**
     * The uploaded multipart file goes straight to the command service, which produces the
     * ItemSkuCustomerExcelRespDto result.
     */
    @Override
    public RestResponse<ItemSkuCustomerExcelRespDto> excel(MultipartFile file) {
        return giftConfigCustomerApi.excel(file);
    }
}
