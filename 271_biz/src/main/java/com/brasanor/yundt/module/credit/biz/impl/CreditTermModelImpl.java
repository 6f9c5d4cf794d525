/*
 * Passes credit term model writes to ICreditTermModelApi and reads to ICreditTermModelQueryApi,
 * and unwraps each RestResponse. Every method makes one call, treats any result code other than
 * the string "0" as failure, and rethrows the response message as a BizException. On success it
 * returns the payload, or nothing for the void operations. No state is held beyond the two
 * injected clients, so the methods can be called in any order.
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditTermModelApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditTermModelQueryApi;
import com.brasanor.yundt.module.credit.api.ICreditTermModel;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CreditTermModelImpl implements ICreditTermModel {

    /**
     * Client for the operations that change data: add, enable, disable, delete and edit.
     */
    @Resource
    private ICreditTermModelApi creditTermModelApi;

    /**
     * Client for the read operations: the paged list, the single detail and the paged detail list.
     */
    @Resource
    private ICreditTermModelQueryApi creditTermModelQueryApi;

    /**
     * 新增
     *
     * @param creditTermModelReqDto 时间模型请求对象
     * @return 时间模型id
     * @throws BizException
     */
    @Override
    public Long add(CreditTermModelReqDto creditTermModelReqDto) {
        RestResponse<Long> restResponse = creditTermModelApi.add(creditTermModelReqDto);
        // The literal is the receiver of equals, so a null result code fails this check too and is
        // raised as a BizException rather than a NullPointerException.
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        // Reached only when the code is "0"; the id is whatever the add call put into the response
        // data.
        return restResponse.getData();
    }

    /**
     * 启用
     *
     * @param id 时间模型ID
     * @throws BizException
     */
    @Override
    public void enable(Long id) {
        // The response has a Void payload, so only the result code is inspected and success simply
        // returns.
        RestResponse<Void> restResponse = creditTermModelApi.enable(id);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
    }

    /**
     * 停用
     *
     * @param id 时间模型ID
     * @throws BizException
     */
    @Override
    public void disable(Long id) {
        RestResponse<Void> restResponse = creditTermModelApi.disable(id);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
    }

    /**
     * 删除
     *
     * @param id 时间模型ID
     * @throws BizException
     */
    @Override
    public void delete(Long id) {
        RestResponse<Void> restResponse = creditTermModelApi.delete(id);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
    }

    /**
     * 编辑
     *
     * @param creditTermModelReqDto 编辑对象
     * @param id                    时间模型ID
     * @throws BizException
     */
    @Override
    public void edit(Long id, CreditTermModelReqDto creditTermModelReqDto) {
        // The id and the body are forwarded as given; this layer does no checks on either before
        // the call.
        RestResponse<Void> restResponse = creditTermModelApi.edit(id, creditTermModelReqDto);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
    }

    /**
     * 分页查询
     *
     * @param searchReqDto 分页查询封装条件
     * @return pageInfo
     * @throws BizException
     */
    @Override
    public PageInfo<CreditTermModelRespDto> queryPage(CreditTermModelSearchReqDto searchReqDto) {
        // Takes the same search criteria as queryPageDetail, but the pages hold
        // CreditTermModelRespDto items rather than full CreditTermModelInfoRespDto records.
        RestResponse<PageInfo<CreditTermModelRespDto>> restResponse = creditTermModelQueryApi.queryPage(searchReqDto);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * 获取详细信息
     *
     * @param id 主键
     * @return 详情对象
     * @throws BizException
     */
    @Override
    public CreditTermModelInfoRespDto getDetail(Long id) {
        // Fails the same way as the other methods; on success the detail object is returned
        // exactly as received.
        RestResponse<CreditTermModelInfoRespDto> restResponse = creditTermModelQueryApi.getDetail(id);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * 分页查询-返回详情列表
     *
     * @param searchReqDto 查询条件
     * @return pageInfo
     * @throws BizException
     */
    public PageInfo<CreditTermModelInfoRespDto> queryPageDetail(CreditTermModelSearchReqDto searchReqDto) {
        // Unlike queryPage, the rows here are CreditTermModelInfoRespDto, the same type that
        // getDetail returns for one id.
        RestResponse<PageInfo<CreditTermModelInfoRespDto>> restResponse = creditTermModelQueryApi.queryPageDetail(searchReqDto);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }
}
