/*
 * Maps /v1/refWarehouse to operations on referenced warehouse records: batch create, batch modify,
 * remove, and three lookup styles (single id, id list, paged filter). Writes go to the bean named
 * refWarehouseApiImpl and reads to refWarehouseQueryApiImpl. The class only adapts HTTP binding
 * and returns the delegates' RestResponse unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IRefWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehousePageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RefWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IRefWarehouseQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/refWarehouse")
public class RefWarehouseRest implements IRefWarehouseApi, IRefWarehouseQueryApi {

    /**
     * The explicit bean name pins injection to one implementation. This matters because the
     * controller itself also implements IRefWarehouseApi, and a lookup by type alone would find
     * both.
     */
    @Resource(name = "refWarehouseApiImpl")
    private IRefWarehouseApi refWarehouseApi;

    /**
     * Named for the same reason: the controller is also an IRefWarehouseQueryApi.
     */
    @Resource(name = "refWarehouseQueryApiImpl")
    private IRefWarehouseQueryApi refWarehouseQueryApi;

    /**
     * @param refWarehouseReqDtos : 仓库信息
     * @return Long
     */
    @Override
    public RestResponse<Long> addRefWarehouse(@RequestBody List<RefWarehouseReqDto> refWarehouseReqDtos) {
        // Accepts a JSON array and forwards it whole. No bean validation runs at this layer, so
        // empty lists and per-element field checks are left to the delegate.
        return refWarehouseApi.addRefWarehouse(refWarehouseReqDtos);
    }

    /**
     * @param refWarehouseReqDtos : 仓库信息
     * @return Void
     */
    @Override
    public RestResponse<Void> modifyRefWarehouse(@RequestBody List<RefWarehouseReqDto> refWarehouseReqDtos) {
        // Modification takes the same list shape as creation and is passed on unvalidated in the
        // same way.
        return refWarehouseApi.modifyRefWarehouse(refWarehouseReqDtos);
    }

    /**
     * 根据id删除 RefWarehouseRespDto
     *
     * @param ids 主键 ID
     * @return 是否删除成功
     */
    @Override
    public RestResponse<Void> removeRefWarehouse(@PathVariable("ids") String ids) {
        // ids arrives as one raw path string and is interpreted only by refWarehouseApi.
        return refWarehouseApi.removeRefWarehouse(ids);
    }

    /**
     * @param id : 仓库信息ID
     * @return RefWarehouseRespDto : 引用仓库信息
     */
    @Override
    public RestResponse<RefWarehouseRespDto> queryById(@PathVariable("id") Long id) {
        return refWarehouseQueryApi.queryById(id);
    }

    /**
     * @param refWarehouseIds 引用仓库信息ID集合
     * @return List<RefWarehouseRespDto> : 根据集合查询引用仓库列表
     */
    @Override
    public RestResponse<List<RefWarehouseRespDto>> queryByIds(List<Long> refWarehouseIds) {
        // The id list is passed through as bound. Empty, null or duplicate entries are handled by
        // the query API.
        return refWarehouseQueryApi.queryByIds(refWarehouseIds);
    }

    /**
     * @param refWarehousePageReqDto : 分页查询条件
     * @param pageNum                : 当前页码
     * @param pageSize               : 每页记录数
     * @return PageInfo<RefWarehouseRespDto> : 返回分页查询后的引用仓库记录列表
     */
    @Override
    public RestResponse<PageInfo<RefWarehouseRespDto>> queryByPage(@ModelAttribute RefWarehousePageDto refWarehousePageReqDto,
                                                                   @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        // @ModelAttribute fills the DTO's fields from request parameters. A defaultValue also
        // makes a parameter optional, so a request without paging values is forwarded as page 1 of
        // 10.
        return refWarehouseQueryApi.queryByPage(refWarehousePageReqDto, pageNum, pageSize);
    }
}
