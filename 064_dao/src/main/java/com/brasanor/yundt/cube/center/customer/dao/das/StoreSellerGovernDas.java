/*
 * Reads store-seller rows through StoreSellerGovernMapper and returns them as
 * StoreSellerGovernRespDto lists. It builds on the generic data access that AbstractBaseDas gives
 * StoreSellerGovernEo with a String key. Only queryPage adds anything, which is PageHelper paging
 * wrapped in a PageInfo. The other queries pass their arguments to the mapper and return its list
 * as is.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.StoreSellerGovernMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StoreSellerGovernDas extends AbstractBaseDas<StoreSellerGovernEo,String> {

    @Resource
    private StoreSellerGovernMapper storeSellerGovernMapper;

    public PageInfo<StoreSellerGovernRespDto> queryPage(StoreSellerGovernQueryReqDto queryReqDto, Integer pageNum,
                                                        Integer pageSize) {
        // Paging starts only when both numbers are present; with either null, no page is set and
        // the full matching list comes back.
        if (pageNum != null && pageSize != null){
            // PageHelper applies to the next query run on this thread, so this call must stay
            // right before the mapper call; for example, page 2 of size 20 covers rows 21 to 40.
            PageHelper.startPage(pageNum, pageSize);
        }
        List<StoreSellerGovernRespDto> list = storeSellerGovernMapper.queryPage(queryReqDto,pageNum,pageSize);
        return new PageInfo<>(list);
    }

    public List<StoreSellerGovernRespDto> queryExcel(StoreSellerGovernQueryReqDto queryReqDto) {
        return storeSellerGovernMapper.queryExcel(queryReqDto);
    }

    public List<StoreSellerGovernRespDto> queryByArea(List<String> areas, String storeId) {
        return storeSellerGovernMapper.queryByArea(areas,storeId);
    }

    public List<StoreSellerGovernRespDto> queryByParentStoreId(String parentStoreId) {
        return storeSellerGovernMapper.queryByParentStoreId(parentStoreId);
    }
}
