/*
 * Serves seller management under /v2/F2B2b/seller by forwarding each call unchanged to injected
 * service beans. Status changes, creation and modification go to the ISellerExtApi bean, and reads
 * go to beans of type ISellerExtQueryApi. Two fields of that query type are held, and only the
 * organization-id lookup reads the second one. No method transforms the inputs or the returned
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.ISellerExtApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.StatusReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商家管理
 *
 *
 */
@RestController
 @RequestMapping({"/v2/F2B2b/seller"})
@Api(tags = "店铺中心: 商家管理（F2B2b 扩展）")
public class SellerExtRest implements ISellerExtApi, ISellerExtQueryApi {

    @Resource
    private ISellerExtApi sellerExtApi;
    
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;
    
    // This field has the same interface type as sellerExtQueryApi, and only
    // querySellerByOrganizationId reads it.
    @Resource
    private ISellerExtQueryApi shopExtQueryApi;
    
    @Resource
    private ISellerApi sellerApi;
    
    @Override
    public RestResponse<Void> changeStatus(StatusReqDto reqDto) {
        return sellerExtApi.changeStatus(reqDto);
    }
    
    // orgId is a required query parameter, so Spring rejects a request without it before the area
    // tree query runs.
    @Override
    public RestResponse<List<AreaGroupRespDto>> queryAreaGroupTree(@RequestParam String orgId) {
        return sellerExtQueryApi.queryAreaGroupTree(orgId);
    }

    // Filter and paging fields bind from request parameters and are validated before the query
    // bean is called.
    @Override
    public RestResponse<PageInfo<SellerToBListRespDto>> queryPage(@Valid @ModelAttribute SellerToBQueryReqDto reqDto) {
        return sellerExtQueryApi.queryPage(reqDto);
    }

    // This runs the same delegate query as queryPage, but the filter arrives as a JSON body and no
    // @Valid check is applied to it here.
    public RestResponse<PageInfo<SellerToBListRespDto>> queryPageByFeign(@RequestBody SellerToBQueryReqDto reqDto) {
        return sellerExtQueryApi.queryPage(reqDto);
    }

	// Creation takes a SellerReqDto, while modifySeller below takes a SellerToBReqDto; both read
	// the JSON body and return the delegate's response unchanged.
	@Override
	public RestResponse<Long> addSeller(@RequestBody SellerReqDto sellerReqDto) {
		return sellerExtApi.addSeller(sellerReqDto);
	}

	@Override
	public RestResponse<Void> modifySeller(@RequestBody SellerToBReqDto sellerReqDto) {
		return sellerExtApi.modifySeller(sellerReqDto);
	}

	// The organization id is taken from the URL path and carries a not-null constraint, and the
	// lookup goes through the second query-type field.
	@GetMapping(value = "/{organizationId}")
	@ApiOperation(value = "查询商户信息",
			notes  = "查询商户信息 \t\n" +
					" id:商户ID \t\n" +
					" 只返回商户相关信息")
	@Override
	public RestResponse<SellerRespDto> querySellerByOrganizationId(@NotNull(message = "商户ID不允许为空") @PathVariable("organizationId") Long organizationId) {
		return shopExtQueryApi.querySellerByOrganizationId(organizationId);
	}

	// No request input is passed on, so which seller is returned is decided entirely inside the
	// delegate.
	@Override
	@ApiOperation(value="登录用户查询对应商家,品牌方使用",notes = "登录用户查询对应商家")
	public RestResponse<SellerRespDto> querySellerBySession() {
		return sellerExtQueryApi.querySellerBySession();
	}
}
