/*
 * Serves inventory query API calls by handing each request to one Spring-injected query service
 * and wrapping the service's result in a RestResponse. Most methods pass the service result
 * through unchanged. The two log page queries instead rebuild the returned PageInfo so that its
 * elements become the API's response DTO types. First the paging metadata is copied, then the
 * element list is converted, and then the converted list is set on the new page. The class is
 * abstract, and the injected service is the only state its methods share.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryBatchQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryQueryPreemptVerifyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryWarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryBatchQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryQueryPreemptVerifyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryWarehouseQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogPageQueryRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 库存查询API
 */
public abstract class CsInventoryExposedQueryApiImpl implements ICsInventoryExposedQueryApi {

    /**
     * Filled in by Spring field injection. Every query method below reads this service and none of
     * them writes it.
     */
    @Autowired
    private ICsInventoryExposedQueryService csInventoryExposedQueryService;


    /**
     * 库存分页查询
     *
     * @param csInventoryPageQueryReqDto 查询条件
     * @return 查询结果
     */
    @Override
    public RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage(CsInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        // The page built by the service is returned as is. The raw RestResponse constructor means
        // the compiler does not check its element type against the declared return type.
        return new RestResponse(csInventoryExposedQueryService.queryInventoryPage(csInventoryPageQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>> queryInventoryLogPage(CsInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {

        // The service returns a page of CsInventoryLogRespDto, but the API exposes
        // CsInventoryLogPageQueryRespDto, so a new page is assembled below. If the service
        // returned null, the getList call on the next line would throw.
        PageInfo<CsInventoryLogRespDto> pageInfo = csInventoryExposedQueryService.queryInventoryLogPage(csInventoryLogPageQueryReqDto);

        List<CsInventoryLogRespDto> pageInfoList = pageInfo.getList();

        PageInfo<CsInventoryLogPageQueryRespDto> resultPageInfo = new PageInfo<>();

        // Copies paging fields such as page number, size and total by matching property names.
        // Skipping "list" keeps the old-typed element list off the new page; the converted list is
        // set on it a few lines further down.
        BeanUtils.copyProperties(pageInfo, resultPageInfo, new String[]{"list"});

        List<CsInventoryLogPageQueryRespDto> list = Lists.newArrayList();
        // The empty target list and the target class are handed to CubeBeanUtils so the converted
        // elements are placed in this list, which then becomes the new page's content.
        CubeBeanUtils.copyCollection(list, pageInfoList, CsInventoryLogPageQueryRespDto.class);

        resultPageInfo.setList(list);

        return new RestResponse(resultPageInfo);
    }

    @Override
    public RestResponse<PageInfo<CsActivityInventoryLogPageQueryRespDto>> queryActivityInventoryLogPage(CsActivityInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
        // Uses the same rebuild pattern as the inventory log page, this time for activity log
        // entries that become CsActivityInventoryLogPageQueryRespDto.
        PageInfo<CsActivityInventoryLogRespDto> pageInfo = csInventoryExposedQueryService.queryActivityInventoryLogPage(csInventoryLogPageQueryReqDto);

        List<CsActivityInventoryLogRespDto> pageInfoList = pageInfo.getList();

        PageInfo<CsActivityInventoryLogPageQueryRespDto> resultPageInfo = new PageInfo<>();

        // Again, everything except "list" is copied, so the totals and page numbers match the
        // service's page while the elements are replaced.
        BeanUtils.copyProperties(pageInfo, resultPageInfo, new String[]{"list"});

        List<CsActivityInventoryLogPageQueryRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, pageInfoList, CsActivityInventoryLogPageQueryRespDto.class);

        resultPageInfo.setList(list);

        return new RestResponse(resultPageInfo);
    }

    /**
     * 库存查询
     */
    @Override
    public RestResponse<List<CsInventoryBasicsQueryRespDto>> queryCommonInventory(CsInventoryBasicsQueryReqDto basicsQueryReqDto) {
        // The service's list is wrapped without conversion, since it already has the response
        // element type.
        return new RestResponse(csInventoryExposedQueryService.queryCommonInventory(basicsQueryReqDto));
    }

    @Override
    public RestResponse<List<CsInventoryBatchQueryRespDto>> queryBatchInfo(CsInventoryBatchQueryReqDto csInventoryBatchQueryReqDto) {
        // The batch result list is returned to the caller exactly as the service produced it.
        List<CsInventoryBatchQueryRespDto> resultList = csInventoryExposedQueryService.queryBatchInfo(csInventoryBatchQueryReqDto);
        return new RestResponse(resultList);
    }

    @Override
    public RestResponse<List<CsInventoryWarehouseQueryRespDto>> queryWarehouseInfo(CsInventoryWarehouseQueryReqDto csInventoryWarehouseQueryReqDto) {
        // The warehouse result is wrapped in the same way as the batch query, with no filtering or
        // conversion.
        List<CsInventoryWarehouseQueryRespDto> resultList = csInventoryExposedQueryService.queryWarehouseInfo(csInventoryWarehouseQueryReqDto);
        return new RestResponse(resultList);
    }


    @Override
    public RestResponse<CsInventoryQueryPreemptVerifyRespDto> queryPreemptVerify(CsInventoryQueryPreemptVerifyReqDto inventoryQueryPreemptVerifyReqDto) {
        return null;
    }
}
