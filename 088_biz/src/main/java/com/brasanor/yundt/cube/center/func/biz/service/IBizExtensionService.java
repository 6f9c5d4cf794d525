package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtensionQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportDto;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplValueEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ConfigScopeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * BizExtensionService服务接口
 *
 */
public interface IBizExtensionService {

    /**
     * 添加扩点
     * @param createReqDto
     * @return
     */
    String addBizExtension(BizExtensionCreateReqDto createReqDto);

    /**
     *  导入扩点
     * @param createReqDtos
     * @param isOverride
     * @return
     */
    ConfigImportDto importBizExtension(List<BizExtensionCreateReqDto> createReqDtos, Integer isOverride);

    /**
     * 修改业务扩点
     * @param code
     * @param modifyReqDto
     */
    void modifyBizExtension(String code, BizExtensionModifyReqDto modifyReqDto);

    /**
     * 删除扩点
     * @param code
     */
    void removeBizExtension(String code);

    /**
     * 新增扩点实现
     * @param createReqDto
     * @return
     */
    String addBizExtImpl(BizExtImplCreateReqDto createReqDto);

    /**
     * 修改扩点实现
     * @param modifyReqDto
     */
    void modifyBizExtImpl(BizExtensionImplModifyReqDto modifyReqDto);

    /**
     * 删除扩点实现
     * @param removeDto
     */
    void removeBizExtImpl(BizExtImplRemoveDto removeDto);

    /**
     * 扩点分页查询
     * @param queryReqDto 查询
     * @param pageNum 页码
     * @param pageSize 页尺寸
     * @return
     */
    PageInfo<BizExtensionQueryRespDto> queryByPage(BizExtensionQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据code查询详情
     * @param code
     * @param queryReqDto
     * @return
     */
    BizExtensionQueryRespDto queryByCode(String code, BizExtensionSingleQueryReqDto queryReqDto);

    /**
     * 查询扩点配置
     * @param code
     * @param implCode
     * @return
     */
    List<BizExtImplValueEo> queryImpl(String code, String implCode);

    /**
     * 按租户查询扩点实现范围
     * @param tenantId
     * @param code
     * @return
     */
    List<BizExtImplScopeEo> queryImplByCode4tenant(Long tenantId, String code);

    /**
     * 查询扩点影响范围
     * @param tenantId
     * @param code
     * @return
     */
    List<ConfigScopeEo> queryConfigScope(Long tenantId, String code);

    /**
     * 根据扩点scope表获取到拓展点实现表
     * @param code
     * @return
     */
    List<BizExtImplEo> queryExtImplByCode(Long tenantId, String code);

    /**
     * 设置业务扩点配置项值
     * @param implCode
     * @param valueReqDtos
     */
    void setBizExtImplValue(String implCode, List<BizExtImplValueReqDto> valueReqDtos);
}
