/*
 * Parses a comma-separated list of shelf ids into longs and returns the points-deduction info the
 * shelf points-deduction service finds for them.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfPointsDeductionQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfPointsDeductionServices;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("shelfPointsDeductionQueryApi")
public class ShelfPointsDeductionQueryApiImpl implements IShelfPointsDeductionQueryApi {

    @Autowired
    private IShelfPointsDeductionServices shelfPointsDeductionServices;

    @Override
    public RestResponse<List<PointsDeductionInfoRespDto>> getPointsDeductionInfoList(String shelfIds) {
        // Blank or null input returns an empty response without calling the service.
        if(StringUtils.isBlank(shelfIds)){
            return new RestResponse<>();
        }
        // String.split drops trailing empty pieces, so "1,2," yields ids 1 and 2, but a leading or
        // doubled comma or a space leaves a piece that makes Long.parseLong throw
        // NumberFormatException.
        String[] ids = shelfIds.split(",");

        List<Long> shelfIdList = new ArrayList<>();
        for(String id : ids){
            shelfIdList.add(Long.parseLong(id));
        }

        return new RestResponse<>(shelfPointsDeductionServices.getPointsDeductionInfoList(shelfIdList));
    }
}
