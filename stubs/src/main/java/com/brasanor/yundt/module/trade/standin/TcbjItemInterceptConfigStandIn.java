// Stand-in (found by the program's component scan) for the tcbj item center's item intercept configuration query and
// its seller SKU price query, another team's center that isn't in this tree: none of its configurations are here, so no
// organisation intercepts any brand or item (its intercept details are TcbjItemInterceptDetailStandIn).
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.response.ItemInterceptConfigRespDto;
import com.yx.tcbj.center.api.query.IItemInterceptConfigQueryApi;
import com.yx.tcbj.center.api.query.ISellerSkuPriceQueryApi;

import java.util.ArrayList;

import org.springframework.stereotype.Component;

@Component
public class TcbjItemInterceptConfigStandIn implements IItemInterceptConfigQueryApi, ISellerSkuPriceQueryApi {

    @Override
    public RestResponse<PageInfo<ItemInterceptConfigRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(new PageInfo<>(new ArrayList<>()));
    }
}
