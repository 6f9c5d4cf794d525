/*
 * Adapts IPostExtApi calls onto IPostExtService under the bean name postExtApi, delegating add,
 * modify, status change and removal and wrapping each result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IPostExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostModifyReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IPostExtService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 岗位表 <br>
 * 接口实现
 * </p>
 *
 */
@Service("postExtApi")
public class PostExtApiImpl implements IPostExtApi {

    @Resource
    private IPostExtService postExtService;

    @Override
    public RestResponse<Long> addPost(PostAddReqDto addReqDto) {
        // The value returned by addPost, typed Long, is returned as the payload.
        return new RestResponse<>(postExtService.addPost(addReqDto));

    }

    @Override
    public RestResponse<Void> modifyPost(PostModifyReqDto modifyReqDto) {
        postExtService.modifyPost(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> changePostStatus(String ids, Integer status) {
        // ids and status are forwarded as received; this method answers with a newly built empty
        // RestResponse instead of the shared RestResponse.VOID that modifyPost and removePost
        // return.
        postExtService.changePostStatus(ids, status);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> removePost(String ids) {
        postExtService.removePost(ids);
        return RestResponse.VOID;
    }

}
