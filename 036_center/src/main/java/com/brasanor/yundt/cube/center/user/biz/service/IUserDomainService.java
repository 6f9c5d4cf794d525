package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserDomainRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Set;

/**
 * 域名解析服务
 *
 */
public interface IUserDomainService {
    /**
     * 添加用户域名
     *
     * @param requestDto
     * @return
     */
    Long addUserDomain(UserDomainAddReqDto requestDto);


    /**
     * 修改域名
     *
     * @param requestDto
     */
    void modifyUserDomain(UserDomainModifyReqDto requestDto);

    /**
     * 删除域名
     *
     * @param domain
     */
    void removeUserDomain(String domain);

    /**
     * 查询
     *
     * @param id
     * @return
     */
    UserDomainRespDto queryById(Long id);

    /**
     * 分页
     *
     * @param requestDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<UserDomainRespDto> queryByPage(UserDomainQueryReqDto requestDto, Integer pageNum, Integer pageSize);

    /**
     * 配置AppInstanceId和域名的对应关系
     *
     * @param requestDto
     */
    void setAppInstanceDomain(AppInstanceDomainReqDto requestDto);

    /**
     * 删除实例域名
     *
     * @param requestDto
     */
    void removeAppInstanceDomain(AppInstanceDomainRemoveDto requestDto);

    /**
     * 配置租户选择域名 用于id查询
     *
     * @param requestDto
     */
    void setTenantDomain(TenantDomainReqDto requestDto);

    /**
     * 删除租户域名配置
     *
     * @param requestDto
     */
    void removeTenantDomain(TenantDomainRemoveDto requestDto);

    /**
     * 依据条件查询域名
     * @param requestDto
     * @return
     */
    Set<String> queryTenantDomain(TenantDomainQueryReqDto requestDto);
}
