package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BlackCustomerItemAuthReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>商品黑名单表Api</p>
 *
 */
@Api(tags = "商品黑名单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IBlackCustomerItemAuthApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/black-auth", url = "${yundt.cube.center.item.api:}")
public interface IBlackCustomerItemAuthApi {

    /**
     * 新增商品黑名单表
     *
     * @param blackCustomerItemAuthReqDto 商品黑名单表请求Dto
     * @return 主键id
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增商品黑名单表", notes = "新增商品黑名单表")
    RestResponse<Long> addBlackCustomerItemAuth(@RequestBody BlackCustomerItemAuthReqDto blackCustomerItemAuthReqDto);

    /**
     * 修改商品黑名单表
     *
     * @param blackCustomerItemAuthReqDto 商品黑名单表请求Dto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改商品黑名单表", notes = "修改商品黑名单表")
    RestResponse<Void> modifyBlackCustomerItemAuth(@RequestBody BlackCustomerItemAuthReqDto blackCustomerItemAuthReqDto);

    /**
     * 删除商品黑名单表
     *
     * @param ids 商品黑名单表ids
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除商品黑名单表", notes = "删除商品黑名单表")
    RestResponse<Void> removeBlackCustomerItemAuth(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
