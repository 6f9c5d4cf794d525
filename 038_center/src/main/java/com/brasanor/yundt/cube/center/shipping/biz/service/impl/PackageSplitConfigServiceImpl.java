/*
 * Manages package split configurations stored through PackageSplitConfigDas. It adds them with a
 * check on code, updates them, logically deletes them by ids or by code, and looks them up by id,
 * code, group or page. Lookups by id or code throw a CubeException with RECORD_NOT_EXIST when
 * nothing is found, while the group query returns an empty list. Entities are converted to
 * PackageSplitConfigRespDto through DtoHelper.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageSplitConfigRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageSplitConfigService;
import com.brasanor.yundt.cube.center.shipping.dao.das.PackageSplitConfigDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.PackageSplitConfigEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 拆单配置
 */
@Service
public class PackageSplitConfigServiceImpl implements IPackageSplitConfigService {

    private static final Logger logger = LoggerFactory.getLogger(PackageSplitConfigServiceImpl.class);


    @Resource
    private PackageSplitConfigDas packageSplitConfigDas;

    /**
     * 添加拆单
     * @param packageSplitConfigEo 参数
     */
    @Override
    public Long addPackageSplitConfig(PackageSplitConfigEo packageSplitConfigEo) {
        // Rejects the new config when any row already has the same code, logging and throwing a
        // BizException with CODE_DUPLICATED. Otherwise it inserts and returns the id read from the
        // caller's entity after insert.
        PackageSplitConfigEo eo = new PackageSplitConfigEo();
        eo.setCode(packageSplitConfigEo.getCode());
        List<PackageSplitConfigEo> packageSplitConfigEos = packageSplitConfigDas.select(eo);
        if (CollectionUtils.isNotEmpty(packageSplitConfigEos)) {

            logger.error(InventoryExceptionCode.CODE_DUPLICATED.getCode(), InventoryExceptionCode.CODE_DUPLICATED.getMsg());
            throw new BizException(InventoryExceptionCode.CODE_DUPLICATED.getCode(), InventoryExceptionCode.CODE_DUPLICATED.getMsg());
        }

        packageSplitConfigDas.insert(packageSplitConfigEo);
        return packageSplitConfigEo.getId();
    }
    /**
     * 修改拆单
     * @param packageSplitConfigEo 参数
     */
    @Override
    public void modifyPackageSplitConfig(PackageSplitConfigEo packageSplitConfigEo) {
        packageSplitConfigDas.updateSelective(packageSplitConfigEo);
    }
    /**
     * 批量删除
     * @param ids ID集合
     */
    @Override
    public void removeByIds(List<Long> ids) {
        // Logically deletes every config whose id is in the comma-joined list; for example, ids 3
        // and 7 become the filter value "3,7".
        PackageSplitConfigEo packageSplitConfigEo = new PackageSplitConfigEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids,",")));
        packageSplitConfigEo.setSqlFilters(sqlFilters);
        packageSplitConfigDas.logicDeleteByExample(packageSplitConfigEo);
    }
    /**
     * 删除拆单配置
     * @param code 编码
     */
    @Override
    public void removeByCode(String code){
        // When no config has this code, nothing is deleted and no error is raised; otherwise the
        // row found by selectOne is logically deleted by its id.
        PackageSplitConfigEo packageSplitConfigEo = new PackageSplitConfigEo();
        packageSplitConfigEo.setCode(code);
        PackageSplitConfigEo configEo=packageSplitConfigDas.selectOne(packageSplitConfigEo);

        if (null!=configEo){
            packageSplitConfigDas.logicDeleteById(configEo.getId());
        }
    }

    /**
     * 查询拆单详情
     * @param id ID
     */
    @Override
    public PackageSplitConfigRespDto queryById(Long id) {

        // A missing id is logged and thrown as a CubeException with RECORD_NOT_EXIST, not as the
        // BizException used for a duplicate add.
        PackageSplitConfigEo packageSplitConfigEo =packageSplitConfigDas.selectByPrimaryKey(id);
        if (null == packageSplitConfigEo) {
            logger.error(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        PackageSplitConfigRespDto packageSplitConfigResqDto = new PackageSplitConfigRespDto();
        DtoHelper.eo2Dto(packageSplitConfigEo,packageSplitConfigResqDto);
        return packageSplitConfigResqDto;
    }
    /**
     * 根据编码查询拆单
     * @param code 编码
     */
    @Override
    public PackageSplitConfigRespDto queryByCode(String code){
        // Uses the same not-found handling as queryById, but matches by code through selectOne.
        PackageSplitConfigEo packageSplitConfigEo = new PackageSplitConfigEo();
        packageSplitConfigEo.setCode(code);
        PackageSplitConfigEo ConfigEo =packageSplitConfigDas.selectOne(packageSplitConfigEo);
        if (null == ConfigEo) {
            logger.error(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
            throw new CubeException(InventoryExceptionCode.RECORD_NOT_EXIST.getCode(), InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
        }
        PackageSplitConfigRespDto ResqDto = new PackageSplitConfigRespDto();
        DtoHelper.eo2Dto(ConfigEo,ResqDto);
        return ResqDto;
    }
    /**
     * 根据组查
     * @param groupId 组
     */
    @Override
    public List<PackageSplitConfigRespDto> queryByGroupId(Long groupId){
        PackageSplitConfigEo packageSplitConfigEo = new PackageSplitConfigEo();
        packageSplitConfigEo.setGroupId(groupId);
        // Returns an empty list, never null, when the group has no configs.
        List<PackageSplitConfigEo> packageSplitConfigEos = packageSplitConfigDas.select(packageSplitConfigEo);
        List<PackageSplitConfigRespDto> packageSplitConfigResqDtos =new ArrayList<>();
        if (!CollectionUtils.isEmpty(packageSplitConfigEos)) {
            DtoHelper.eoList2DtoList(packageSplitConfigEos, packageSplitConfigResqDtos, PackageSplitConfigRespDto.class);
        }
        return packageSplitConfigResqDtos;
    }
    /**
     * 分页查询拆单配置
     * @param packageSplitConfigEo 参数
     * @param pageNum 当前页
     * @param pageSize 页大小
     */
    @Override
    public PageInfo<PackageSplitConfigRespDto> queryByPage(PackageSplitConfigEo packageSplitConfigEo, Integer pageNum, Integer pageSize) {
        // PageHelper.startPage sets up paging for the next query on this thread before selectPage
        // runs.
        PageHelper.startPage(pageNum, pageSize);
        PageInfo<PackageSplitConfigEo> packageSplitConfigEoPageInfo = packageSplitConfigDas.selectPage(packageSplitConfigEo, pageNum, pageSize);
        PageInfo<PackageSplitConfigRespDto> packageSplitConfigRespDtoPageInfo = new PageInfo();
        List<PackageSplitConfigRespDto> packageSplitConfigRespDtos=new ArrayList<>();
        // Copies the paging metadata except list and navigatepageNums; the list is then refilled
        // with converted DTOs.
        CubeBeanUtils.copyProperties(packageSplitConfigRespDtoPageInfo, packageSplitConfigEoPageInfo, "list", "navigatepageNums");
        DtoHelper.eoList2DtoList(packageSplitConfigEoPageInfo.getList(),packageSplitConfigRespDtos,PackageSplitConfigRespDto.class);
        packageSplitConfigRespDtoPageInfo.setList(packageSplitConfigRespDtos);
        return packageSplitConfigRespDtoPageInfo;
    }
}
