/*
 * Serves the version-2 post endpoints under /v2/post by implementing both post interfaces and
 * passing each call unchanged to an injected bean of the same interface. Writes go to postExtApi
 * and reads go to postExtQueryApi. The controller keeps no state and adds only request binding and
 * validation.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IPostExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostByOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgPostResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.PostRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IPostExtQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/post")
public class PostExtRest implements IPostExtApi, IPostExtQueryApi {

    @Resource
    private IPostExtApi postExtApi;

    @Resource
    private IPostExtQueryApi postExtQueryApi;

    @Override
    public RestResponse<Long> addPost(@RequestBody @Valid PostAddReqDto addReqDto) {
        return postExtApi.addPost(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPost(@RequestBody @Valid PostModifyReqDto modifyReqDto) {
        return postExtApi.modifyPost(modifyReqDto);
    }

    /**
     * The delegate's result is dropped and a new empty RestResponse is returned, so the client
     * learns of a failure only through a thrown exception. Both ids and status are required
     * parameters.
     */
    @Override
    public RestResponse<Void> changePostStatus(@RequestParam(value = "ids") String ids, @RequestParam(value = "status") Integer status) {
        postExtApi.changePostStatus(ids, status);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> removePost(@PathVariable(value = "ids") String ids) {
        return postExtApi.removePost(ids);
    }

    @Override
    public RestResponse<PostRespDto> queryById(@PathVariable("id") Long id) {
        return postExtQueryApi.queryById(id);
    }

    /**
     * An omitted pageNum or pageSize falls back to 1 or 10. For example, a request with only
     * pageSize=20 asks the delegate for page 1 of 20 rows.
     */
    @Override
    public RestResponse<PageInfo<PostRespDto>> queryByPage(@SpringQueryMap PostQueryReqDto reqDto,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {

        return postExtQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<OrgPostResDto>> filterByOrg(@RequestBody PostByOrgReqDto reqDto) {
        return postExtQueryApi.filterByOrg(reqDto);
    }
}
