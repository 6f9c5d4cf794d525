/*
 * Pages augment-order records by trying a pluggable proxy first and falling back to the remote
 * API. The page() method asks proxy() from the base class for an implementation and calls it with
 * the request. If no proxy exists, or the proxy returns null, it calls api().page with the same
 * request. The api() method itself prefers the base class's API and otherwise uses the injected
 * field, so the fallback works even when the base class supplies nothing.
 */
package com.brasanor.yundt.cube.center.account.proxy.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.IAccountAugmentOrderApi;
import com.brasanor.yundt.cube.center.account.dto.AccountAugmentOrderDto;
import com.brasanor.yundt.cube.center.account.dto.AccountAugmentOrderPageReqDto;
import com.brasanor.yundt.cube.center.account.proxy.IAccountAugmentOrderApiProxy;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Optional;

import javax.annotation.Resource;

/**
 * <p>
 * 加减项服务代理层实现
 * 优先使用代理实现，代理不存在或返回为空时走API调用。
 * </p>
 */
public class AccountAugmentOrderApiProxyImpl extends AbstractApiProxyImpl<IAccountAugmentOrderApi, IAccountAugmentOrderApiProxy> implements IAccountAugmentOrderApiProxy {
    /**
     * Injected API used only as the last resort, when super.api() returns null.
     */
    @Resource
    private IAccountAugmentOrderApi api;


    /**
     * Overridden so that callers of api(), including page(), get a non-null API whenever this
     * field was injected.
     */
    @Override
    public IAccountAugmentOrderApi api() {
        // If super.api() yields an instance, that one wins; otherwise the injected field is
        // returned, which may itself be null if injection failed.
        return Optional.ofNullable(super.api()).orElse(api);
    }

    /**
     * 分页查询
     *
     * @param accountAugmentOrderPageReqDto 分页查询条件Dto
     * @return 分页查询的业务单据
     */
    @Override
    public RestResponse<PageInfo<AccountAugmentOrderDto>> page(AccountAugmentOrderPageReqDto accountAugmentOrderPageReqDto) {
        // Case trace: proxy() null goes to the API; a proxy returning null also goes to the API; a
        // proxy returning any response, even an error one, is returned as is. orElseGet keeps the
        // API call lazy, so it runs only in the first two cases.
        return Optional.ofNullable(proxy())
                .flatMap(proxy -> Optional.ofNullable(proxy.page(accountAugmentOrderPageReqDto)))
                .orElseGet(() -> api().page(accountAugmentOrderPageReqDto));
    }
}
