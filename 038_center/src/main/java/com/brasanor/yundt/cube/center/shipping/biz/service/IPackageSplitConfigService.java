package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageSplitConfigRespDto;
import com.brasanor.yundt.cube.center.shipping.dao.eo.PackageSplitConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 包裹拆分配置表(PackageSplitConfig)表服务接口
 */
public interface IPackageSplitConfigService {

    /**
     * 新增包裹拆分配置表
     *
     * @param packageSplitConfigEo 包裹拆分配置表
     * @return
     */
    Long addPackageSplitConfig(PackageSplitConfigEo packageSplitConfigEo);

    /**
     * 修改包裹拆分配置表
     *
     * @param packageSplitConfigEo 包裹拆分配置表
     */
    void modifyPackageSplitConfig(PackageSplitConfigEo packageSplitConfigEo);

    /**
     * 删除包裹拆分配置表
     * @param ids
     */
    void removeByIds(List<Long> ids);

    /**
     * 根据编码删除包裹拆分配置表
     *
     * @param packageSplitCode 编码
     */
    void removeByCode(String packageSplitCode);

    /**
     * 根据主键查询
     *
     * @param id id
     * @return
     */
    PackageSplitConfigRespDto queryById(Long id);

    /**
     * 根据编码查询
     *
     * @param packageSplitCode 编码
     * @return
     */
    PackageSplitConfigRespDto queryByCode(String packageSplitCode);

    /**
     * 根据配置组查询
     *
     * @param packageSplitGroupId 配置组
     * @return
     */
    List<PackageSplitConfigRespDto> queryByGroupId(Long packageSplitGroupId);

    /**
    * 根据条件分页查询
    * @param packageSplitConfig 拆分配置条件
    * @param pageNum 页码
    * @param pageSize 每页记录
    * @return
    */
    public PageInfo<PackageSplitConfigRespDto> queryByPage(PackageSplitConfigEo packageSplitConfig, Integer pageNum, Integer pageSize);
}
