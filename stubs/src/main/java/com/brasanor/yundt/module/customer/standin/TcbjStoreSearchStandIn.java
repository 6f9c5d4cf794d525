// Stand-in (found by the program's component scan) for the tcbj report center's store search, another team's center
// that isn't in this tree: it searches the stores this program's customer center holds (by name, a page at a time).
package com.brasanor.yundt.module.customer.standin;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.brasanor.yundt.module.customer.api.query.IStoreQueryExtApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class TcbjStoreSearchStandIn implements IStoreQueryExtApi {

    @Resource
    @Lazy
    private IStoreQueryApi storeQueryApi;

    @Override
    public PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto reqDto) {
        PageInfo<StoreRespDto> stores = RestResponseHelper.extractData(
                storeQueryApi.queryPageByStoreName(reqDto.getStoreName(), reqDto.getPageNum(), reqDto.getPageSize()));
        List<StoreSearchRespDto> rows = new ArrayList<>();
        for (StoreRespDto store : stores.getList()) {
            StoreSearchRespDto row = new StoreSearchRespDto();
            BeanUtils.copyProperties(store, row);
            rows.add(row);
        }
        PageInfo<StoreSearchRespDto> page = new PageInfo<>(rows);
        page.setTotal(stores.getTotal());
        page.setPageNum(stores.getPageNum());
        page.setPageSize(stores.getPageSize());
        return page;
    }
}
