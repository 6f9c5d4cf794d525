package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleTypeConvertService;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleVersionRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ContainerRespDto;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 模块, 服务
 * </p>
 *
 */
public interface IBundleService extends IBundleTypeConvertService<BundleEo> {

    /**
     * 新增
     *
     * @param req
     * @return
     */
    Long addBundle(BundleCreateReqDto req);

    /**
     * 修改基本信息
     *
     * @param req
     */
    void modifyBundle(BundleModifyReqDto req);

    /**
     * 删除
     *
     * @param bundleCode
     */
    void removeBundle(String bundleCode);

    /**
     * 根据主键查询
     *
     * @param id
     * @return
     */
    BundleRespDto queryById(Long id);

    /**
     * 根据编码查询
     *
     * @param code
     * @return
     */
    BundleRespDto queryByCode(String code);

    /**
     * 根据编码查询最新版本
     *
     * @param code
     * @return
     */
    BundleVersionRespDto queryVersionByCode(String code);

    /**
     * 根据上级模块编码查询子模块
     *
     * @param parentCode
     * @return
     */
    List<BundleRespDto> queryChildren(String parentCode, Integer isChangeDirectory,Integer isSourceCode);

    /**
     * 根据上级模块编码分页查询子模块
     *
     * @param parentCode
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<BundleRespDto> queryByParentCode(String parentCode, Integer pageNum, Integer pageSize);

    /**
     * 分页查询
     *
     * @param req
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<BundleRespDto> queryByPage(BundleQueryReqDto req, Integer pageNum, Integer pageSize);

    /**
     * 根据服务属性type字段的值进行细分, 1服务(运行时), 2界面(显示时), 3数据(日志)
     */
    BundleEo flag2type(BundleEo bundleEo);

    /**
     * 根据类型获取启用的所有模块编码
     * @param type 头服务/独立服务
     */
    List<String> getEnableBundleCodes(Integer type);
    
    /**
     * 获取能力中心所有租户控制启用
     * @return
     */
    List<String> getTenantEnableBundleCodes(Long tenantId);
    /**
     * 根据服务id分页查询其下的容器数量
     * @param id
     * @param pageNum
     * @param pageSize
     * @param status
     * @return
     */
    PageInfo<ContainerRespDto> queryContainerByBundleId(Long id, Integer pageNum, Integer pageSize, Integer status);

    /**
     * 根据自身以及自身子模块
     * @param bundleCode
     * @return
     */
    List<String> getBundleCodeList(String bundleCode);
   
    /**
     * Returns BundleQueryRespDto, not the BundleRespDto used by queryById and queryByCode. The two
     * queryByParentCode overloads below and above differ by arity. One returns a paged DTO list
     * and the other an unpaged BundleEo list, so adding or dropping the paging arguments switches
     * to the other method and result type.
     */
    BundleQueryRespDto queryBundleBaseInfo(BundleReqDto bundleReqDto);

    /**
     * 根据parentCode查询
     * @param parentCode
     * @return
     */
    List<BundleEo> queryByParentCode(String parentCode);

}
