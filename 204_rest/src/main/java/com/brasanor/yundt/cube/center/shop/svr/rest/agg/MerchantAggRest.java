/*
 * Serves merchant creation, update, enabling, disabling and listing under /v1/merchant, each
 * forwarded unchanged to another IMerchantAggApi bean. Ids travel in the path and merchant data in
 * a JSON body. List filters are bound from query parameters.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.agg.IMerchantAggApi;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.MerchantInfo;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.request.MerchantQueryDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.MerchantInfoRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺组件：商户服务")
@RestController
@RequestMapping("/v1/merchant")
@Validated
public class MerchantAggRest implements IMerchantAggApi {

    /**
     * Resolved first by the field name "merchantAggApiImpl", so this controller is not injected
     * into itself.
     */
    @Resource
    private IMerchantAggApi merchantAggApiImpl;

    @PostMapping("")
    @Override
    public RestResponse<Long> createMerchant(@Valid @RequestBody MerchantInfo merchantInfo) {
        return merchantAggApiImpl.createMerchant(merchantInfo);
    }

    /**
     * The target id comes from the path, not from the body, and the body is not validated here.
     */
    @PutMapping("/{merchantId}")
    @Override
    public RestResponse<Void> modify(@PathVariable("merchantId")Long merchantId, @RequestBody MerchantInfo merchantInfo){
        return merchantAggApiImpl.modify(merchantId,merchantInfo);
    }

    /**
     * Enabling and disabling are separate PUT endpoints that pass only the path id.
     */
    @PutMapping("/{merchantId}/enable")
    @Override
    public RestResponse<Void> enable(@PathVariable("merchantId")Long merchantId) {
        return merchantAggApiImpl.enable(merchantId);
    }

    @PutMapping("/{merchantId}/disable")
    @Override
    public RestResponse<Void> disable(@PathVariable("merchantId")Long merchantId) {
        return merchantAggApiImpl.disable(merchantId);
    }

    /**
     * MerchantQueryDto has no binding annotation, so Spring fills it from matching query
     * parameters. With no parameters it arrives with its fields unset.
     */
    @GetMapping("")
    @Override
    public RestResponse<List<MerchantInfoRespDto>> querySellers(MerchantQueryDto merchantQueryDto) {
        return merchantAggApiImpl.querySellers(merchantQueryDto);
    }
}
