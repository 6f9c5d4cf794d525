/*
 * Exposes seller and shop audit operations under /v2/F2B2b/audit by passing each request straight
 * to one of two injected beans. The write actions (remove and audit) go to the IAuditExtApi bean,
 * and every read goes to the IAuditExtQueryApi bean. No method inspects or alters the DTO it
 * receives or the RestResponse it gets back, and the controller holds no state beyond those two
 * references.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IAuditExtApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.BizBasicReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IAuditExtQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商家、店铺审核和查询 - rest
 * </p>
 *
 */
@Api(tags = "店铺中心: 商家、店铺审核（F2B2b 扩展）")
@RestController
@RequestMapping("/v2/F2B2b/audit")
public class AuditExtRest implements IAuditExtApi, IAuditExtQueryApi {

  /**
   * 商家、店铺审核和查询（F2B2b 扩展）-API
   */
  @Resource private IAuditExtApi auditExtApi;

  /**
   * 商家、店铺审核（F2B2b 扩展）-查询API
   */
  @Resource private IAuditExtQueryApi auditExtQueryApi;

  /**
   * Removal takes its target from the JSON request body and returns the delegate's empty response
   * as is.
   */
  @Override
  public RestResponse<Void> removeAudit(@RequestBody BizBasicReqDto reqDto) {
    return auditExtApi.removeAudit(reqDto);
  }

  @Override
  public RestResponse<Void> audit(@RequestBody AuditReqDto reqDto) {
    return auditExtApi.audit(reqDto);
  }

  @Override
  public RestResponse<PageInfo<SellerAuditListRespDto>> querySellerAuditPage(
      @Valid @ModelAttribute SellerToBQueryReqDto reqDto) {
    return auditExtQueryApi.querySellerAuditPage(reqDto);
  }

  /**
   * The id comes from the URL path, and the detail comes back with the seller data inside the
   * generic audit response type.
   */
  @Override
  public RestResponse<AuditRespDto<SellerToBReqDto>> querySellerAuditDetail(@PathVariable Long id) {
    return auditExtQueryApi.querySellerAuditDetail(id);
  }

  @Override
  public RestResponse<PageInfo<ShopAuditListRespDto>> queryShopAuditPage(
      @Valid @ModelAttribute ShopAuditQueryReqDto reqDto) {
    return auditExtQueryApi.queryShopAuditPage(reqDto);
  }

  /**
   * This is the same path-variable lookup as the seller detail, but the variable is named id
   * explicitly and the result carries shop data.
   */
  @Override
  public RestResponse<AuditRespDto<ShopToBDto>> queryShopAuditDetail(@PathVariable("id") Long id) {
    return auditExtQueryApi.queryShopAuditDetail(id);
  }
}
