package com.ralrorix.dg.base.center.example.api.eg;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.example.dto.eg.TestRpcDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * 示例Api
 */
@Api(tags = "示例中心-示例的中心:测试rpc接口")
@FeignClient(
        name = "${com.ralrorix.dg.base.center.example.api.name:ralrorix-dg-base-center-example}",
        url = "${com.ralrorix.dg.base.center.example.api:}"
)
public interface ITestRpcApi {


    /**
     * 根据示例测试rpc对象
     *
     * @return {@link RestResponse<TestRpcDto> }
     */
    @ApiOperation(value = "根据示例测试rpc对象", notes = "根据示例测试rpc对象")
    @PostMapping(value = "/v1/example/rpc/{id}")
    RestResponse<TestRpcDto> getTestRpc(@PathVariable(name = "id", required = true) Long id);

}
