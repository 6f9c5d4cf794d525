/*
 * Answers bill queries under Spring's default bean name, billQueryApiImpl, because @Service has no
 * name. Single and paged lookups return the service's DTOs wrapped in RestResponse. For the lookup
 * by several ids, the service returns plain BillRespDto items. This class wraps each one in a
 * BillCombineRespDto so the caller gets the same combined type as the single lookup.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillPageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IBillQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IBillService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 单据查询实现
 */
@Service
public class BillQueryApiImpl implements IBillQueryApi {

    @Resource
    private IBillService billService;

    @Override
    public RestResponse<BillCombineRespDto> queryById(Long id) {
        // The service already returns the combined DTO here, so no wrapping is needed, unlike
        // queryByIds.
        return new RestResponse<>(billService.queryById(id));
    }

    @Override
    public RestResponse<List<BillCombineRespDto>> queryByIds(List<Long> billId) {
        // The mapping keeps the service's order and count. For example, two returned bills give
        // two BillCombineRespDto objects, each holding one bill.
        return new RestResponse<>(billService.queryByIds(billId).stream().map(billRespDto -> {
            BillCombineRespDto billCombineRespDto = new BillCombineRespDto();
            // Only the bill part is set. Any other fields of the combined DTO stay at their
            // defaults in this list result.
            billCombineRespDto.setBillRespDto(billRespDto);
            return billCombineRespDto;
        }).collect(Collectors.toList()));
    }

    @Override
    public RestResponse<PageInfo<BillRespDto>> queryByPage(BillPageDto billPageReqDto, Integer pageNum, Integer pageSize) {
        // The criteria, page number and page size go to the service unchanged, and its PageInfo is
        // returned as the payload.
        return new RestResponse<>(billService.queryByPage(billPageReqDto, pageNum, pageSize));
    }

}
