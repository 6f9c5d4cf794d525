package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstApiReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * AppInstApiService服务接口
 *
 */
public interface IAppInstApiService {

    /**
     * appInstApi新增
     * @param req
     * @return
     */
    Long addAppInstApi( AppInstApiReqDto req);

    /**
     * appInstApi批量新增
     * @param req
     */
    void addBatchAppInstApi( List<AppInstApiReqDto> req);


    /**
     * 修改appInstApi
     * @param req
     */
    void modifyAppInstApi( AppInstApiReqDto req);

    /**
     * 删除appInstApi
     * @param req
     */
    void removeAppInstApi( Long req);

    /**
     * appInstApi查询详情
     * @param req
     * @return
     */
    AppInstApiReqDto queryById( Long req);

    /**
     * appInstApi分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<AppInstApiReqDto> queryByPage( AppInstApiReqDto queryReqDto,
                           Integer pageNum, Integer pageSize) ;
}
