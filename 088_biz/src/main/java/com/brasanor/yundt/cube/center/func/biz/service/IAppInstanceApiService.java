package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.data.dto.AppInstanceApiAuthStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceDtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceDtoQueryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * AppInstanceApiService服务接口
 *
 */
public interface IAppInstanceApiService {

    /**
     * appInstanceApi新增
     * @param req
     */
    void addAppInstanceApi(AppInstanceApiReqDto req);


    /**
     * AppInstanceApi分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<AppInstanceApiQueryRespDto> queryByPage(AppInstanceApiQueryReqDto queryReqDto,
                                                     Integer pageNum, Integer pageSize);

    /**
     * 查询实例授权状态
     * @param reqDto 请求参数
     * @return Boolean true已授权 false 未授权
     */
    Boolean queryInstanceApiAuthStatus(AppInstanceApiAuthStatusReqDto reqDto);

    /**
     * 获取dtoName
     * @param queryReqDto
     * @return
     */
    AppInstanceDtoQueryRespDto queryDtoInfo(AppInstanceDtoQueryReqDto queryReqDto);

}
