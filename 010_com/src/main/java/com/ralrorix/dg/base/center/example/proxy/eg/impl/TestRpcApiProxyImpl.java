/*
 * Fetches an example object by id, first through a delegate proxy from the base class and
 * otherwise through the injected Feign client.
 */
package com.ralrorix.dg.base.center.example.proxy.eg.impl;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.example.api.eg.ITestRpcApi;
import com.ralrorix.dg.base.center.example.dto.eg.TestRpcDto;
import com.ralrorix.dg.base.center.example.proxy.eg.ITestRpcApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 示例rpc接口代理
 */
@Service
public class TestRpcApiProxyImpl extends AbstractApiProxyImpl<ITestRpcApi, ITestRpcApiProxy> implements ITestRpcApiProxy {

    @Resource
    private ITestRpcApi api;

    @Override
    public ITestRpcApi api() {
        // Uses the base class's API when it is non-null, and the injected client otherwise.
        return Optional.ofNullable(super.api()).orElse(api);
    }


    @Override
    public RestResponse<TestRpcDto> getTestRpc(Long id) {
        // A null proxy or a null proxy result sends the same id to api().getTestRpc.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.getTestRpc(id))).orElseGet(() -> api().getTestRpc(id));
    }
}
