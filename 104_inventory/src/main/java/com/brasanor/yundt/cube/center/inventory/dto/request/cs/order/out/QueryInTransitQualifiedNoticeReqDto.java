/*
 * Wraps a list of detail filter rows for the in-transit-to-qualified query and adds it to the
 * fields inherited from BasePageDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(value="QueryInTransitQualifiedNoticeReqDto", description = "在途转合格查询对象")
public class QueryInTransitQualifiedNoticeReqDto extends BasePageDto {
    /**
     * 查询明细
     */
    private List<QueryInTransitQualifiedNoticeDetailReqDto> queryDetails;



    public List<QueryInTransitQualifiedNoticeDetailReqDto> getQueryDetails() {
        return queryDetails;
    }
    /**
     * Stores the caller's list reference. A null or empty list is accepted without complaint.
     */
    public void setQueryDetails(final List<QueryInTransitQualifiedNoticeDetailReqDto> queryDetails) {
        this.queryDetails = queryDetails;
    }
}
