package com.ralrorix.dg.base.center.example.proxy.eg;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.example.dto.eg.TestRpcDto;

/**
 * 测试 rpc 接口代理
 */
public interface ITestRpcApiProxy {


    /**
     * 根据示例测试rpc对象
     *
     * @return {@link RestResponse<TestRpcDto> }
     */
    RestResponse<TestRpcDto> getTestRpc(Long id);
}
