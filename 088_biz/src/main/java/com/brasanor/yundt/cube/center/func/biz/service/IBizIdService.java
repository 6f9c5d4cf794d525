package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizConfigResDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdConfigsReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdAndBizSpaceDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdentityRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;

/**
 * BizIdService服务接口
 *
 */
public interface IBizIdService {

    /**
     * 添加业务身份
     * @param createReqDto
     * @return
     */
    Long addBizId(BizIdCreateReqDto createReqDto);

    /**
     * 更新业务身份
     * @param modifyReqDto
     */
    void modifyBizId(BizIdModifyReqDto modifyReqDto);

    /**
     * 删除业务身份
     * @param id id
     * @param strings covers
     */
    void removeBizId(Long id, List<String> strings);

    /**
     *
     * 业务名称、标识关联业务空间
     * @param id id
     * @param bizSpaceCode bizSpaceCode
     * @param id2Corver
     *
     */
    void idSpace(Integer domainType, Long id, String bizSpaceCode, List<String> id2Corver);

    /**
     * 业务空间-身份 批量配置
     * @param idSpaceConfigsReqDto covers
     */
    void idSpaceConfigs( SpaceIdConfigsReqDto idSpaceConfigsReqDto);

    /**
     * 根据code查询详情
     * @param id
     * @param code
     * @return
     */
    BizIdQueryResDto queryByCode(Long id, String code);

    /**
     * 根据业务空间code和业务身份code查询详情
     * @param bizSpaceCode
     * @param code
     * @return
     */
    BizIdAndBizSpaceDto queryBizIdAndBizSpace(String bizSpaceCode, String code);

    /**
     * 分页查询
     * @param queryReqDto 查询
     * @param pageNum 页码
     * @param pageSize 页尺寸
     * @return
     */
    PageInfo<BizIdQueryResDto> queryByPage(BizIdQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询业务空间列表
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<BizSpaceRespDto> queryBizSpaceByPage(SpaceIdQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询 业务空间-身份 相关配置
     * @param id id
     * @param bizSpaceCode bizSpaceCode
     * @param bizIdCode bizIdCode
     * @return
     */

    List<BizConfigResDto> queryBizSpaceIdConfigs(Long id, String bizSpaceCode, String bizIdCode);

    /**
     * 查询业务身份信息
     * @param bizSpaceCode
     * @param bizIdCode
     * @return
     */
    Collection<BizIdentityRespDto> queryBizIdentityByBizSpaceCode(String bizSpaceCode, String bizIdCode);

    /**
     * 查询业务身份编码
     * @param configQueryReq
     * @param code
     * @return
     */
    String queryBizIdCode(ConfigQueryReq configQueryReq, String code);
}
