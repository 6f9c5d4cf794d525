package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.PostAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostByOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgPostResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.PostRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.cloud.openfeign.SpringQueryMap;

/**
 * 岗位扩展接口
 */
public interface IPostExtService {

    /**
     * 添加岗位
     * @param reqDto
     * @return
     */
    Long addPost(PostAddReqDto reqDto);

    /**
     * 修改岗位
     * @param reqDto
     */
    void modifyPost(PostModifyReqDto reqDto);

    /**
     * Status changes and removal address a post by its code, while queryById uses the numeric ID.
     */
    void changePostStatus(String code,Integer status);

    /**
     * 删除岗位
     * @param code
     */
    void removePost(String code);

    /**
     * 岗位详情查询
     * @param id
     * @return
     */
    PostRespDto queryById(Long id);

    /**
     * 查询列表
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PostRespDto> queryByPage(@SpringQueryMap PostQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询组织关联的岗位
     * @param reqDto
     * @return
     */
    List<OrgPostResDto> filterByOrg(PostByOrgReqDto reqDto);
}
