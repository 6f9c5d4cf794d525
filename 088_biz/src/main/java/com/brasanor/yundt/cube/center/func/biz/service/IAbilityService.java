package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityOverviewQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ConfigOverviewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityConfigDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.vo.AbilityConfigVo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityEo;
import com.brasanor.yundt.cube.center.func.dao.vo.ConfigVo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * AbilityService服务接口
 *
 */
@Deprecated
public interface IAbilityService {

    /**
     * 添加能力
     * @param createReqDto
     * @return
     */
    public String addAbility(AbilityCreateReqDto createReqDto);

    /**
     * 更新能力
     * @param modifyReqDto
     */
    public void modifyAbility(AbilityModifyReqDto modifyReqDto);

    /**
     * 删除能力
     * @param removeDto
     */
    public void removeAbility(AbilityRemoveDto removeDto);

    /**
     * 根据code查询详情
     * @param code
     * @return
     */
    public AbilityQueryRespDto queryByCode(String code);

    /**
     * 能力分页查询
     * @param queryReqDto 查询
     * @param pageNum 页码
     * @param pageSize 页尺寸
     * @return
     */
    public PageInfo<AbilityQueryRespDto> queryByPage(AbilityQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询能力概览
     * @param queryDto
     * @return
     */
    AbilityOverviewDto queryAbilityOverview(AbilityOverviewQueryDto queryDto);

    /**
     * 根据配置code查询
     * @param reqDto
     * @return
     */
    List<AbilityOverviewDto> queryConfig(ConfigOverviewReqDto reqDto);

    /**
     *
     * 处理能力与配置，策略的关系
     * @param bizIdentityCode
     * @param bizIdentityType
     * @param abilityCodeList
     * @param bizSpaceId
     */
    void processAbilityRelation(String bizIdentityCode, Integer bizIdentityType, List<String> abilityCodeList, Long bizSpaceId);

    /**
     * 转换配置和能力关系
     * @param configVos
     * @return
     */
    List<AbilityConfigRelationEo> getAbilityConfigRelationEos(List<AbilityConfigVo> configVos);

    /**
     * 查询能力
     * @param reqDto
     * @return
     */
    AbilityConfigDto queryAbilityConfig(AbilityConfigReqDto reqDto);

    /**
     * 通过能力集查询所有配置
     * @param abilityCodes
     * @return
     */
    Map<String, ConfigVo> getConfigByAbilityCodes(List<String> abilityCodes);

    /**
     * 通过能力集获取所有能力
     * @param abilityCodes
     * @return
     */
    Map<String, List<AbilityEo>> getAbilityEos(List<String> abilityCodes, Integer tenantId);

    /**
     *
     * 移除能力绑定的身份信息
     * @param bizIdentityCode
     * @param bizIdentityType
     */
    void removeAbilityConfigRelation(String bizIdentityCode, Integer bizIdentityType);

}
