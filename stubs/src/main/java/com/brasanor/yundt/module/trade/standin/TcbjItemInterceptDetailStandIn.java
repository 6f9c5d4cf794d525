// Stand-in (found by the program's component scan) for the tcbj item center's item intercept detail query, another
// team's center that isn't in this tree: none of its configurations are here, so there is no intercept detail.
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.response.ItemInterceptDetailRespDto;
import com.yx.tcbj.center.api.query.IItemInterceptDetailQueryApi;

import java.util.ArrayList;

import org.springframework.stereotype.Component;

@Component
public class TcbjItemInterceptDetailStandIn implements IItemInterceptDetailQueryApi {

    @Override
    public RestResponse<PageInfo<ItemInterceptDetailRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(new PageInfo<>(new ArrayList<>()));
    }
}
