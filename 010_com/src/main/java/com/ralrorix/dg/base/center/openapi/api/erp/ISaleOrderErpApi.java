/*
 * Declares a Spring Cloud OpenFeign client that other services inject to call the ERP sales-order
 * endpoints of the openapi service. Each of the seven methods sends its DTO as a JSON request body
 * in a POST to a path under /v1/saleOrder/erp and gets back a RestResponse wrapper. pushSaleOrder
 * and pullErpItem return typed response DTOs, while the other five push calls return only a String
 * payload. GetAxInventTableViewReqDto and the Post DTOs below carry preset routing fields, such as
 * the call method name, so each endpoint path goes with one DTO type.
 */
package com.ralrorix.dg.base.center.openapi.api.erp;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.openapi.dto.anjier.GetAxInventTableViewReqDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableMoveJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableMoveJsReqDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableOutJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableRtJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.PostSalesTableRtOutJsDto;
import com.ralrorix.dg.base.center.openapi.dto.anjier.SalesTableAtJsDto;
import com.ralrorix.dg.base.center.openapi.dto.response.AxInventTableViewRespDto;
import com.ralrorix.dg.base.center.openapi.dto.response.SalesTableAtJsRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "-三方系统对接：ERP销售订单对接服务")
@FeignClient(name = "${com.ralrorix.dg.base.center.openapi.api.name:ralrorix-dg-base-center-openapi}", url = "${com.ralrorix.dg.base.center.openapi.api:}")
public interface ISaleOrderErpApi {

  /**
   * 推单至ERP并扣款
   * @param salesTableAtJsDto
   * @return
   */
  @PostMapping(path = "/v1/saleOrder/erp/pushSaleOrder")
  @ApiOperation(value = "推单至ERP并扣款", notes = "推单至ERP并扣款")
  RestResponse<SalesTableAtJsRespDto> pushSaleOrder(@RequestBody SalesTableAtJsDto salesTableAtJsDto);

  /**
   * 商品同步
   * @param getAxInventTableViewReqDto
   * @return
   */
  @PostMapping(path = "/v1/saleOrder/erp/pullErpItem")
  @ApiOperation(value = "根据更新时间区间查询商品信息", notes = "根据更新时间区间查询商品信息")
  RestResponse<AxInventTableViewRespDto> pullErpItem(@RequestBody GetAxInventTableViewReqDto getAxInventTableViewReqDto);

  /**
   * 其他出库单推送ERP
   * @return
   */
  @PostMapping(path = "/v1/saleOrder/erp/pushSalesTableMoveJS")
  @ApiOperation(value = "推送ERP其他出库", notes = "推送ERP其他出库")
  RestResponse<String> pushSalesTableMoveJS(@RequestBody PostSalesTableMoveJsDto postSalesTableMoveJsDto);

  /**
   * 推送ERP b2C退货订单同步
   * @return
   */
  @PostMapping(path = "/v1/saleOrder/erp/pushSalesTableRtJs")
  @ApiOperation(value = "B2C退货订单同步ERP", notes = "B2C退货订单同步ERP")
  RestResponse<String> pushSalesTableRtJs(@RequestBody PostSalesTableRtJsDto postSalesTableRtJsDto);

  /**
   * 推送ERP退货入库&退款
   * @return
   */
  @PostMapping(path = "/v1/saleOrder/erp/pushSalesTableRtOutJs")
  @ApiOperation(value = "推送ERP退货入库&退款", notes = "推送ERP退货入库&退款")
  RestResponse<String> pushSalesTableRtOutJs(@RequestBody PostSalesTableRtOutJsDto postSalesTableRtOutJsDto);

  /**
   * 其他入库单推送ERP
   * @return
   */
  @PostMapping(path = "/v1/saleOrder/erp/pushOtherSalesTableMoveJs")
  @ApiOperation(value = "其他入库单同步ERP", notes = "其他入库单同步ERP")
  RestResponse<String> pushOtherSalesTableMoveJs(@RequestBody PostSalesTableMoveJsReqDto postSalesTableMoveJsReqDto);

  /**
   * 推送ERP销售出库
   * @return
   */
  @PostMapping(path = "/v1/saleOrder/erp/pushSalesTableOut")
  @ApiOperation(value = "推送ERP销售出库", notes = "推送ERP销售出库")
  RestResponse<String> pushSalesTableOut(@RequestBody PostSalesTableOutJsDto postSalesTableOutJsDto);


}
