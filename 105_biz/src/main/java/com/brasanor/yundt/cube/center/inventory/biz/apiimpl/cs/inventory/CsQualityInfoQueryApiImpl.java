/*
 * Read side for the quality info main records, sharing ICsQualityInfoService with
 * CsQualityInfoApiImpl: a lookup by id and a filter-string page query, each passed straight
 * through and wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsQualityInfoQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsQualityInfoService;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 退货数据单主表服务实现
 */
@Service
public class CsQualityInfoQueryApiImpl implements ICsQualityInfoQueryApi {

    @Resource
    private ICsQualityInfoService csQualityInfoService;

    @Override
    public RestResponse<CsQualityInfoRespDto> queryById(Long id) {
        return new RestResponse<>(this.csQualityInfoService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CsQualityInfoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(this.csQualityInfoService.queryByPage(filter,pageNum,pageSize));
    }

}
