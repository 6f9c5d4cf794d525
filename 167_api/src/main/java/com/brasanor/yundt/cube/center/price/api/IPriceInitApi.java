/*
 * Feign client for price-system initialization under /v1/priceInit. The import calls load base
 * prices, special distribution prices and group-purchase prices, either from a posted list or from
 * a file named by fileUrl, and return the rows that failed. The initXxxToEs calls are compensation
 * endpoints that rebuild Elasticsearch reports. Their operation notes require the ES data to be
 * cleared first, except for the common distribution price call, which is meant for customers
 * missing from ES.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceInitReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.GroupPurchasePriceInitFailRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceInitFailRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.SpecialDistributionPriceInitFailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格体系初始化服务接口
 *
 */
@Api("价格体系初始化服务")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/priceInit", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceInitApi")
public interface IPriceInitApi {

    /**
     * Takes the rows directly in the body rather than through a file URL, with importType as a
     * query parameter, and returns a String.
     */
    @PostMapping(value = "/importData")
    @ApiOperation(value = "价格体系初始化导入")
    RestResponse<String> importData(@RequestBody List<PriceInitReqDto> reqDtoList,@RequestParam(value = "importType") Integer importType);


    /**
     * Only the file's URL is passed, as a query parameter, and the result lists the rows that
     * failed to import.
     */
    @PostMapping(value = "/importPrice")
    @ApiOperation(value = "基准价格初始化导入")
    RestResponse<List<PriceInitFailRespDto>> importPrice(@RequestParam(value = "fileUrl") String fileUrl,@RequestParam(value = "priceSystem")Integer priceSystem);


    /**
     * Same inputs as the base price import, but the failure list is typed for special distribution
     * prices.
     */
    @PostMapping(value = "/importSpecialDistributionPriceInit")
    @ApiOperation(value = "特殊分销价初始化导入")
    RestResponse<List<SpecialDistributionPriceInitFailRespDto>> importSpecialDistributionPriceInit(@RequestParam(value = "fileUrl") String fileUrl,@RequestParam(value = "priceSystem") Integer priceSystem);



    /**
     * Unlike the other two URL-based imports, this one takes no priceSystem parameter.
     */
    @PostMapping(value = "/importGroupPurchasePriceInit")
    @ApiOperation(value = "团购价初始化导入")
    RestResponse<List<GroupPurchasePriceInitFailRespDto>> importGroupPurchasePriceInit(@RequestParam(value = "fileUrl") String fileUrl);


    /**
     * The body is optional, so the call may go out with supplyCodes left null.
     */
    @PostMapping(value = "/initGroupPurchasePriceToEs")
    @ApiOperation(value = "初始化团购价报表到ES-补偿接口（需要先清除ES数据）")
    RestResponse<Void> initGroupPurchasePriceToEs(@RequestBody(required = false) List<String> supplyCodes);


    /**
     * Optional body again, here holding customer codes instead of supply codes.
     */
    @PostMapping(value = "/initSpecialDistributionPriceToEs")
    @ApiOperation(value = "特殊分销价初始化报表到ES-补偿接口（需要先清除ES数据）")
    RestResponse<Void> initSpecialDistributionPriceToEs(@RequestBody(required = false) List<String> customerCodes);


    /**
     * customerCodes is a required body, while standardItemCode is an optional query parameter.
     */
    @PostMapping(value = "/initCommonDistributionPriceToEs")
    @ApiOperation(value = "通用殊分销价初始化报表到ES-补偿接口(针对ES不存在对应客户数据时使用)")
    RestResponse<Void> initCommonDistributionPriceToEs(@RequestBody List<String> customerCodes,@RequestParam(required = false) String standardItemCode);


    /**
     * Optional supplyCodes body, the same shape as the group-purchase rebuild, but for base
     * prices.
     */
    @PostMapping(value = "/initStandardPriceToEs")
    @ApiOperation(value = "初始化基准价到ES-补偿接口（需要先清除ES数据）")
    RestResponse<Void> initStandardPriceToEs(@RequestBody(required = false) List<String> supplyCodes);
}
