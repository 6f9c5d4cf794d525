package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 接入方URI 服务接口
 *
 */
public interface IAppBizService {

    /**
     * 根据ID查询
     *
     * @param id ID
     * @return
     */
    AppBizQueryRespDto queryById(Long id);

    /**
     * 根据服务名称查询
     *
     * @param appCode 服务名称
     * @return
     */
    List<AppBizQueryRespDto> queryByAppCode(String appCode);

    /**
     * 查询全部
     *
     * @return List<AppBizQueryRespDto>
     */
    List<AppBizQueryRespDto> queryAll();

    /**
     * 分页查询
     *
     * @param reqDto   请求入参
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<AppBizQueryRespDto> queryByPage(AppBizQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 新增
     *
     * @param reqDto 创建请求入参
     * @return
     */
    Long add(AppBizCreateReqDto reqDto);

    /**
     * 修改
     *
     * @param id     ID
     * @param reqDto 修改请求入参
     */
    void modify(Long id, AppBizUpdateReqDto reqDto);

    /**
     * 根据ID删除
     *
     * @param id ID
     */
    void remove(Long id);

    /**
     * 根据ID启动
     *
     * @param id ID
     */
    void enableById(Long id);

    /**
     * 根据ID停止
     *
     * @param id ID
     */
    void disableById(Long id);
}
