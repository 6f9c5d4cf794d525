package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IAppBundleUpdateService;
import com.brasanor.yundt.cube.center.data.api.dto.request.AppBundleReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.BundleLoadedQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AppBundleRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.BundleLoadedRespDto;

import java.util.List;
import java.util.Map;

/**
 * AppBundleService服务接口
 *
 */
public interface IAppBundleService extends IAppBundleUpdateService {

    /**
     * appBundle新增
     * @param req
     * @return
     */
    Long addAppBundle(AppBundleReqDto req);


    /**
     * 修改appBundle
     * @param req
     */
    Long modifyAppBundle(AppBundleReqDto req);

    /**
     * 删除appBundle
     * @param bundleCode bundleCode
     */
    void removeAppBundle(String bundleCode);

    /**
     * bundle查询详情
     * @param bundleCode
     * @param bundleVersion
     * @return
     */
    AppBundleRespDto queryByBundleCodeAndVersion(String bundleCode, String bundleVersion);

    /**
     * 获取bundle启动状况
     * @param reqDto
     * @return
     */
    BundleLoadedRespDto queryBundleLoadedInfo(BundleLoadedQueryReqDto reqDto);

    /**
     * 查询全部工作的中心bundle
     * @return
     */
    Map<String, List<AppBundleRespDto>> queryAllApp();

    /**
     * 查询应用
     * @param moduleCode
     * @param version
     * @return
     */
    List<AppBundleRespDto> queryByAppCodeAndVersion(String moduleCode, String version);

}
