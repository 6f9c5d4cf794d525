/*
 * Exposes the write operations for item relation comparisons as a Spring bean. Each method passes
 * its arguments unchanged to the injected comparison service and returns RestResponse.VOID once
 * the service returns. Any validation, or any exception raised on bad input, comes from that
 * service.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemRelationComparisonApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IItemRelationComparisonService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("itemRelationComparisonApi")
public class IItemRelationComparisonApiImpl implements IItemRelationComparisonApi {

    /**
     * This is the only collaborator, and the query API shares the same service interface.
     */
    @Resource
    private IItemRelationComparisonService iItemRelationComparisonService;

    @Override
    public RestResponse<Void> addItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto){
        this.iItemRelationComparisonService.addItemRelationComparison(itemRelationComparisonReqDto);
        return  RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto){
        this.iItemRelationComparisonService.modifyItemRelationComparison(itemRelationComparisonReqDto);
        return  RestResponse.VOID;
    }

    /**
     * flag and ids are forwarded exactly as given; the service decides how the ids string is split
     * and what each flag value does.
     */
    @Override
    public RestResponse<Void> operateByIds(Integer flag,String ids){
        this.iItemRelationComparisonService.operateByIds(flag,ids);
        return  RestResponse.VOID;
    }
}
