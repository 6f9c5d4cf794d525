/*
 * Declares the post operations: create, modify, and remove by post code within an instance, fetch
 * by ID, paged query, enable or disable one post or a batch, a combo-box list filtered by
 * organization types, building post info from post entities, and binding organization info grouped
 * under string keys.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BatchDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBaseDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;
import com.brasanor.yundt.cube.center.user.api.interfaces.IPostOrgInfo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * 岗位接口
 */
public interface IPostService {

    Long add(PostReqDto reqDto);

    void modify(PostReqDto reqDto);

    void remove(String postCode, Long instanceId);

    PostReqDto queryById(Long id);

    PageInfo<PostPagerRespDto> queryByPage(PostQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    void enable(Long id);

    void disable(Long id);

    void batchEnable(BatchDto batchDto);

    void batchDisable(BatchDto batchDto);

    List<PostBaseDto> comboBox(List<String> orgType);

    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List assemblePostInfo(List<PostEo> postEos);

    void bindOrgInfo(Map<String, List<IPostOrgInfo>> orgMap);
}
