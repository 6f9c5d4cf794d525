/*
 * Read side for the logistics info records kept by ICsLogisticsInfoService: a lookup by id, a
 * lookup by a list of cspNo values and a filter-string page query, each passed straight through
 * and wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogisticsInfoQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogisticsInfoService;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogisticsInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description
 * Cs托运单数据表服务实现
 */
@Service
public class CsLogisticsInfoQueryApiImpl implements ICsLogisticsInfoQueryApi {

    @Resource
    private ICsLogisticsInfoService csLogisticsInfoService;

    @Override
    public RestResponse<CsLogisticsInfoRespDto> queryById(Long id) {
        return new RestResponse<>(this.csLogisticsInfoService.queryById(id));
    }

    @Override
    public RestResponse<List<CsLogisticsInfoRespDto>> queryByCspNos(List<String> cspNoList){
        return new RestResponse<>(this.csLogisticsInfoService.queryByCspNos(cspNoList));
    }

    @Override
    public RestResponse<PageInfo<CsLogisticsInfoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(this.csLogisticsInfoService.queryByPage(filter,pageNum,pageSize));
    }

}
