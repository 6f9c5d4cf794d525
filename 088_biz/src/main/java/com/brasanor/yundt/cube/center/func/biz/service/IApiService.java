/*
 * Declares the service contract for API records: binding new APIs, changing shelf status,
 * unbinding, batch loading of APIs and error codes, and lookups by id, path list, module code,
 * group and tenant realm. It extends IApiUpdateService, so any class implementing it must also
 * implement every method inherited from that interface. Paged reads come in two queryByPage
 * overloads that differ only in request type. ApiQueryReqDto serves general API pages and
 * BundleApiQueryReqDto serves per-bundle pages. Each overload takes two Integer paging values and
 * returns a pagehelper PageInfo. Group lookups pair a no-argument queryGroupName with one filtered
 * by ApiGroupDto. Two map forms key each group code to a TwoTuple of a String and a Long. The
 * interface holds no state and fixes no call order, and only addApiBatch is marked deprecated.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IApiUpdateService;
import com.brasanor.yundt.cube.center.data.dto.ApiBatchDto;
import com.brasanor.yundt.cube.center.data.dto.ErrorCodeDto;
import com.brasanor.yundt.cube.center.func.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiBaseReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiComboBoxReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BindApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmErrorCodeQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.UnBindApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiBaseRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiComboBoxRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiGroupDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ModuleDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.RealmApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.RealmErrorCodeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * ApiService服务接口
 *
 */
public interface IApiService extends IApiUpdateService {

    /**
     * api新增、新挂载
     * @param reqDto
     */
    void addApi(BindApiReqDto reqDto);


    /**
     * 修改Api
     * @param reqDto
     */
    void modifyApi( ShelfStatusReqDto reqDto);

    /**
     * 移除api
     * @param reqDto
     */
    void removeApi( UnBindApiReqDto reqDto);

    /**
     * 查询组名称
     * @return
     */
    List<String> queryGroupName();

    /**
     * 查询指定组名称
     * @param reqDto
     * @return
     */
    List<String> queryGroupName(ApiGroupDto reqDto);

    /**
     * 查询组编码对应组名称
     * @return
     */
    Map<String, TwoTuple<String,Long>> queryGroupNameMap();

    /**
     * 查询组编码对应组名称
     * profile
     * @return
     */
    Map<String, TwoTuple<String,Long>> queryGroupNameMapNew();

    /**
     * api查询详情
     * @param id
     * @return
     */
    ApiDetailRespDto queryById(Long id);

    /**
     * api分页查询
     * @param queryReqDto
     * @return
     */
    PageInfo<ApiRespDto> queryByPage(ApiQueryReqDto queryReqDto,
                           Integer pageNum, Integer pageSize);


    /**
     * 查询各租户下领域的api分布
     * @param reqDto
     * @return
     */
    List<RealmApiRespDto> queryRealmApi(RealmApiQueryReqDto reqDto);

    /**
     * 查询各租户下领域的errorCode分布
     * @param reqDto
     * @return
     */
    List<RealmErrorCodeRespDto> queryRealmErrorCode(RealmErrorCodeQueryReqDto reqDto);

    /**
     *  Api批量新增
     * @param apiBatchDto
     */
    @Deprecated
    void addApiBatch(ApiBatchDto apiBatchDto);

    /**
     *  ErrorCode批量新增
     * @param errorCodeDtos
     */
    void addErrorCodeBatch(List<ErrorCodeDto> errorCodeDtos);

    /**
     * 统计api覆盖中心数量
     * @return
     */
    Integer countCenters();

    /**
     * 根据path列表查询api基础属性
     * @param reqDto
     * @return
     */
    List<ApiBaseRespDto> queryApiBaseInfoByPaths(ApiBaseReqDto reqDto);

    /**
     * 分页查询维护的应用数据
     * @param moduleDto
     * @param pageNum   当前页
     * @param pageSize  获取记录数
     * @return PageInfo<ModuleDto>
     */
    PageInfo<ModuleDto> queryModuleByPage(ModuleDto moduleDto, Integer pageNum, Integer pageSize);

    /**
     * 查询应用下拉
     * @param comboBoxReqDto
     * @return
     */
    List<ApiComboBoxRespDto> comboBoxList(ApiComboBoxReqDto comboBoxReqDto);

    /**
     * 分页查询bundle的api信息
     * @param bundleApiQueryReqDto
     * @param startPage
     * @param endPage
     * @return
     */
    PageInfo<BundleApiQueryRespDto> queryByPage(BundleApiQueryReqDto bundleApiQueryReqDto,
                                         Integer startPage, Integer endPage);

    /**
     * 根据模块code查询绑定应用
     * @param moduleCode
     * @return
     */
    List<ApiDto> queryByModuleCode(String moduleCode);

    @Override
    List<ApiDto> queryByAppCodeAndVersion(String appCode, String version);
}
