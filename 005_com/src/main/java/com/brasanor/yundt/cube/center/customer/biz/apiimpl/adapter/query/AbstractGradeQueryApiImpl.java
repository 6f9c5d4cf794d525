package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.GradeRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IGradeQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IGradeService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * 等级表  定义月度运营指标KPI表的等级信息，比如不同的经销商的指标是不一样的 Api 实现类
 * </p>
 *
 */
public abstract class AbstractGradeQueryApiImpl implements IGradeQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_IGradeService", resolved at
     * injection. The field is private to this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_IGradeService")
    private IGradeService gradeService;

    @Override
    public RestResponse<GradeRespDto> queryById(Long id) {
        return new RestResponse<>(gradeService.queryById(id));
    }

    @Override
    public RestResponse<List<GradeRespDto>> queryList() {
        // There are no paging or filter parameters; the whole service result goes back in one
        // response.
        return new RestResponse<>(gradeService.queryList());
    }

    @Override
    public RestResponse<PageInfo<GradeRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(gradeService.queryByPage(filter, pageNum, pageSize));
    }
}
