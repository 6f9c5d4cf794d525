/*
 * Manages member grade records under /v1/grade by implementing the command and query grade API
 * interfaces. Each call goes to a delegate bean whose name is the ralrorix.dg.base.project
 * property plus the interface name. Add, modify and remove use the command delegate; single,
 * full-list and paged reads use the query delegate, and every response is returned unchanged.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IGradeApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.GradeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.GradeRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IGradeQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * * 会员等级表 服务实现
 * </p>
 */
@RestController
@RequestMapping("/v1/grade")
public class GradeRest implements IGradeApi, IGradeQueryApi {

    /**
     * For a property value of abc, these resolve to abc_IGradeApi and abc_IGradeQueryApi. Lookup
     * is by name because this controller itself implements both interfaces.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IGradeApi")
    private IGradeApi gradeApi;
    @Resource(name = "${ralrorix.dg.base.project}_IGradeQueryApi")
    private IGradeQueryApi gradeQueryApi;

    @Override
    public RestResponse<Long> addGrade(@RequestBody GradeReqDto addReqDto) {
        return gradeApi.addGrade(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyGrade(@RequestBody GradeReqDto modifyReqDto) {
        return gradeApi.modifyGrade(modifyReqDto);
    }

    /**
     * ids is passed on as a raw path string, along with the required instanceId query parameter.
     */
    @Override
    public RestResponse<Void> removeGrade(@PathVariable("ids") String ids,
                                          @RequestParam("instanceId") Long instanceId) {
        return gradeApi.removeGrade(ids, instanceId);
    }

    @Override
    public RestResponse<GradeRespDto> queryById(@PathVariable(value = "id") Long id) {
        return gradeQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<GradeRespDto>> queryList() {
        return gradeQueryApi.queryList();
    }

    /**
     * Omitted pageNum and pageSize reach the delegate as 1 and 10; filter is required.
     */
    @Override
    public RestResponse<PageInfo<GradeRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return gradeQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
