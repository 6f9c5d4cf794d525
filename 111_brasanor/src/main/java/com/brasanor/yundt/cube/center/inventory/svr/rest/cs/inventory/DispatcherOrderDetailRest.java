/*
 * Spring REST controller under /v1/dispatcherOrderDetail that adds, modifies, removes and queries
 * dispatcher order details by handing each request, unchanged, to an injected bean of the same
 * interface and returning that bean's RestResponse as is. Write calls (add, modify, remove) go to
 * the IDispatcherOrderDetailApi delegate and reads (by id, by page) go to the
 * IDispatcherOrderDetailQueryApi delegate. The class holds no state beyond these two references,
 * and its methods may be called in any order.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IDispatcherOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IDispatcherOrderDetailQueryApi;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderDetailReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({ "/v1/dispatcherOrderDetail" })
public class DispatcherOrderDetailRest implements IDispatcherOrderDetailApi, IDispatcherOrderDetailQueryApi {

    // With no name given, @Resource first looks for a bean named after this field, then falls back
    // to matching by type.
    @Resource
    private IDispatcherOrderDetailApi dispatcherOrderDetailApi;

    @Resource
    private IDispatcherOrderDetailQueryApi dispatcherOrderDetailQueryApi;


    /**
     * 新增调度单详情
     *
     * @param addReqDto 新增参数
     * @return Long  主键
     */
    @Override
    public RestResponse<Long> addDispatcherOrderDetail(@RequestBody DispatcherOrderDetailReqDto addReqDto) {
        return this.dispatcherOrderDetailApi.addDispatcherOrderDetail(addReqDto);
    }

    /**
     * 修改调度单详情
     *
     * @param modifyReqDto 修改参数
     * @return Void  响应报文
     */
    @Override
    public RestResponse<Void> modifyDispatcherOrderDetail(@RequestBody DispatcherOrderDetailReqDto modifyReqDto) {
        return this.dispatcherOrderDetailApi.modifyDispatcherOrderDetail(modifyReqDto);
    }

    /**
     * 根据id删除调度单详情
     *
     * @param ids        主键
     * @param instanceId 实例id
     * @return Void  响应报文
     */
    @Override
    public RestResponse<Void> removeDispatcherOrderDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // The ids path segment reaches the delegate as a raw string, so the delegate splits it.
        // instanceId is a required query parameter, so Spring rejects a request without it before
        // this method runs.
        return this.dispatcherOrderDetailApi.removeDispatcherOrderDetail(ids, instanceId);
    }

    /**
     * 根据id查询调度单详情
     *
     * @param id 主键
     * @return DispatcherOrderDetailRespDto  响应dto
     */
    @Override
    public RestResponse<DispatcherOrderDetailRespDto> queryById(@PathVariable("id") Long id) {
        return this.dispatcherOrderDetailQueryApi.queryById(id);
    }

    /**
     * 分页查询调度单详情
     *
     * @param filter   分页参数
     * @param pageNum  页数
     * @param pageSize 行数
     * @return PageInfo<DispatcherOrderDetailRespDto>  响应dto分页列表
     */
    @Override
    public RestResponse<PageInfo<DispatcherOrderDetailRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Missing paging parameters fall back to their defaults. A request with only filter asks
        // for page 1 with 10 rows; filter itself is required.
        return this.dispatcherOrderDetailQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
