package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutResultOrderDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 入库结果单 接口
 *  </p>
 *
 */
@Api(tags = "CsInResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInResultOrderApi {

    /**
     * 营销云回传退货结果，生成入库结果单(待入库)
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/refundResultBack", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "营销云回传退货结果，生成入库结果单(待入库)", notes = "营销云回传退货结果，生成入库结果单(待入库)")
    RestResponse<Long> refundResultBack(@Validated @RequestBody TcbjResGenReqDto reqDto);

    /**
     * 修改出入货结果单物流商信息
     * @param resultOrderDto
     * @return
     */
    @PostMapping(path = {"/v1/inResultOrder/updateShippingCompany"})
    @ApiOperation(value = "修改出入货结果单物流商信息", notes = "修改出入货结果单物流商信息")
    RestResponse<Integer> updateShippingCompany(@RequestBody InOutResultOrderDto resultOrderDto);
}
