/*
 * Serves the version-1 post endpoints under /v1/post by implementing the org bundle's command and
 * query interfaces and passing each call straight to injected beans of those interfaces. Add,
 * modify, remove and enable or disable go to postApi. Lookups, paging, combo-box lists and
 * employee lists go to postQueryApi. Each method returns the delegate's RestResponse as it is.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.IPostApi;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BaseBatchDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BatchDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBaseDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.query.IPostQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/post")
public class PostRest implements IPostApi, IPostQueryApi {

    @Resource
    private IPostApi postApi;

    @Resource
    private IPostQueryApi postQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody PostReqDto addReqDto) {
        return postApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> modify(@Validated @RequestBody PostReqDto modifyReqDto) {
        return postApi.modify(modifyReqDto);
    }

    /**
     * ids comes from the path as a single string and is passed on unparsed. instanceId is a
     * required query parameter, so a request without it fails before postApi is called.
     */
    @Override
    public RestResponse<Void> remove(@PathVariable(value = "ids") String ids,@RequestParam("instanceId") Long instanceId) {
        return postApi.remove(ids,instanceId);
    }

    @Override
    public RestResponse<PostReqDto> queryById(@PathVariable(value = "id") Long id) {
        return postQueryApi.queryById(id);
    }

    /**
     * The DTO has no annotation, so Spring fills its fields from request parameters. pageNum and
     * pageSize fall back to 1 and 10, so a request with neither asks for the first ten rows.
     */
    @Override
    public RestResponse<PageInfo<PostPagerRespDto>> queryByPage(PostQueryReqDto postQueryReqDto,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return postQueryApi.queryByPage(postQueryReqDto,pageNum,pageSize);
    }

    @Override
    public RestResponse<Void> enable(@PathVariable("id") Long id) {
        return postApi.enable(id);
    }

    @Override
    public RestResponse<Void> disable(@PathVariable("id") Long id) {
        return postApi.disable(id);
    }

    /**
     * The single enable and disable calls take one id from the path. The batch forms take a
     * BatchDto, which has no binding annotation in this class.
     */
    @Override
    public RestResponse<Void> batchEnable(BatchDto batchDto) {
        return postApi.batchEnable(batchDto);
    }

    @Override
    public RestResponse<Void> batchDisable(BatchDto batchDto) {
        return postApi.batchDisable(batchDto);
    }

    @Override
    public RestResponse<List<PostBaseDto>> comboBox(BaseBatchDto<String> baseBatchDto) {
        return postQueryApi.comboBox(baseBatchDto);
    }

    /**
     * The post code comes from the path, and the delegate returns the matching employees as a
     * plain list rather than a page.
     */
    @Override
    public RestResponse<List<EmployeePagerRespDto>> employeeList(@PathVariable("code") String code) {
        return postQueryApi.employeeList(code);
    }
}
