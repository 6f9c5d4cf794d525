package com.brasanor.yundt.cube.center.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.QueryAccountRechargeOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 充值订单查询服务
 * 
 */
@Api(tags="账户中心：充值订单查询服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-query-IAccountRechargeOrderQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v2/recharge", url = "${yundt.cube.center.account.api:}")
public interface IAccountRechargeOrderQueryApi {

    /**
     * 根据订单编号查询充值订单详情
     * @param orderNo
     * @return
     */
    @GetMapping("/{orderNo}")
    @ApiOperation(value = "根据订单编号查询充值订单详情", notes = "根据订单编号查询充值订单详情")
    RestResponse<QueryAccountRechargeOrderRespDto> queryRechargeOrderDetail(@NotNull(message="订单编号不能为空") @PathVariable("orderNo") String orderNo);

    /**
     * 查询充值订单列表
     * @param filter    充值订单列表查询条件封装对象JSON （对应QueryAddAccountRechargeOrderListReqDto对象）
     * @param pageNum   指定页码
     * @param pageSize  指定每页返回的对象个数
     * @return
     */
    @ApiOperation(value = "查询充值订单列表", notes = "查询充值订单列表\t\n filter:充值订单列表查询条件封装对象JSON （对应QueryAddAccountRechargeOrderListReqDto对象）{\n    \"instanceId\": 0,\n    \"tenantId\": 0\n    \"userId\": 0\n} \t\n pageNum:指定页码 \t\n pageSize:指定每页返回的对象个数")
    @GetMapping("/page")
    RestResponse<PageInfo<QueryAccountRechargeOrderRespDto>> queryPageList(@RequestParam("filter") String filter,
                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum,
                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10")Integer pageSize);
}
