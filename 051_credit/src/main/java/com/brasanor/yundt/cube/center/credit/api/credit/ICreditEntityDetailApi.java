package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 授信主体明细 API
 * </p>
 *
 */
@FeignClient(name="${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}",path = "/v1/credit-entity-detail",url = "${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：授信主体明细")
public interface ICreditEntityDetailApi {

    /**
     * 根据主体详情id删除详情
     * @param creditEntityDetailId
     * @return
     */
    @DeleteMapping(value = "/delete/entity-detail-id/{creditEntityDetailId}")
    @ApiOperation(value = "根据主体详情id删除详情")
    RestResponse<Void> deleteCreditDetail(@PathVariable(name = "creditEntityDetailId") Long creditEntityDetailId);

    /**
     * 编辑授信详情客户信息接口
     *
     * @param creditEntityDetailReqDto 编辑授信详情保存对象
     */
    @PutMapping(value = "/update")
    @ApiOperation(value = "编辑授信详情客户信息接口", notes = "保存")
    @ApiImplicitParams(@ApiImplicitParam(name = "iCreditEntityDetailApiSaveReqDto", value = "编辑授信详情保存对象", dataType = "ICreditEntityDetailApiSaveReqDto", paramType = "body", required = true))
    RestResponse<Void> updateCreditEntityDetail(@RequestBody  CreditEntityDetailReqDto creditEntityDetailReqDto);
}
