/*
 * Declares a Feign client for the /v2/recharge endpoints, which place recharge orders, move them
 * through status and financial-review steps, take payment and edit them. Orders are created
 * through four entry points with different request and response types. A plain order returns a
 * String, a B-side order and an offline entry share the same DTOs, and a member stored-value order
 * has its own. Later calls find the order by its orderNo string in the path or, for edits, by its
 * numeric id.
 */
package com.brasanor.yundt.cube.center.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.AccountRechargeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.AddAccountRechargeOrderReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.AddAccountRechargeOrderReqToBDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.AddRechargeOrderToMembeDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.PayRechargeOrderReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.AccountRechargeOrderRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.AddAccountRechargeOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags="账户中心：充值订单管理服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-IAccountRechargeOrderApi", name="${yundt.cube.center.account.api.name:yundt-cube-center-account}", path="/v2/recharge",url = "${yundt.cube.center.account.api:}")
public interface IAccountRechargeOrderApi {
    @PostMapping
    @ApiOperation(value = "充值订单下单", notes = "充值订单下单")
    RestResponse<String> addRechargeOrder(@Valid @RequestBody AddAccountRechargeOrderReqDto reqDto);

    /**
     * The path has no leading slash; Spring joins it under /v2/recharge to form /v2/recharge/add.
     */
    @PostMapping("add")
    @ApiOperation(value = "B端充值订单下单", notes = "充值订单下单")
    RestResponse<AddAccountRechargeOrderRespDto> addRechargeOrderToB(@Valid @RequestBody AddAccountRechargeOrderReqToBDto reqDto);

    @PostMapping("add-to-member-account")
    @ApiOperation(value = "会员储值账户充值下单", notes = "会员储值账户充值下单")
    RestResponse<AccountRechargeOrderRespDto> addRechargeOrderToMemberAccount(@Valid @RequestBody AddRechargeOrderToMembeDto reqDto);


    /**
     * Takes the same request DTO and returns the same response type as addRechargeOrderToB; only
     * the refer/add path separates the offline entry from an online order.
     */
    @PostMapping("refer/add")
    @ApiOperation(value = "B端录入线下充值单", notes = "录入线下充值单")
    RestResponse<AddAccountRechargeOrderRespDto> referAddRechargeOrderToB(@Valid @RequestBody AddAccountRechargeOrderReqToBDto reqDto);

    @PutMapping("{orderNo}/status/{status}")
    @ApiOperation(value = "更新充值订单状态", notes = "更新充值订单状态")
    RestResponse<Void> modifyRechargeOrderStatus(@PathVariable("orderNo") String orderNo,
                                                        @PathVariable("status") String status);

    /**
     * Per the note, status is expected to be PASS for approval or REJECT for rejection; the value
     * is sent unchecked as a path segment.
     */
    @PutMapping("{orderNo}/financial/adu/{status}")
    @ApiOperation(value = "充值单财务审核", notes = "更新充值订单状态:PASS-审核通过,REJECT-已驳回")
    RestResponse<Void> modifyRechargeOrderFinancialStatus(@PathVariable("orderNo") String orderNo,
                                                          @PathVariable("status") String status);

    @PostMapping("/payOrder")
    @ApiOperation(value = "充值订单支付", notes = "充值订单支付")
    RestResponse<String> payRechargeOrder(@Valid @RequestBody PayRechargeOrderReqDto reqDto);

    /**
     * Unlike the status calls, this one addresses the order by its Long id, not by orderNo.
     */
    @ApiOperation(value = "编辑充值单信息",notes = "编辑充值单信息")
    @PutMapping("/{id}")
    RestResponse<Void> modifyAccountRechargeOrder(@PathVariable("id") Long id, @RequestBody @Valid AccountRechargeOrderUpdateReqDto reqDto);
}
