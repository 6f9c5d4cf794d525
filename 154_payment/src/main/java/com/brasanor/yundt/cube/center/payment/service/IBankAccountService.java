package com.brasanor.yundt.cube.center.payment.service;

import com.brasanor.yundt.cube.center.payment.dto.request.BankAccountReqDto;
import com.brasanor.yundt.cube.center.payment.dto.response.BankAccountRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Bank account binding service. Removal takes ids as one comma separated string, e.g. "3,7"
 * removes rows 3 and 7.
 */
public interface IBankAccountService {

    /**
     * 新增
     *
     * @param addReqDto
     * @return
     */
    Long addBankAccount( BankAccountReqDto addReqDto);

    /**
     * 修改
     *
     * @param modifyReqDto
     */
    void modifyBankAccount( BankAccountReqDto modifyReqDto);

    /**
     * 删除
     *
     * @param ids
     */
    void removeBankAccount(String ids, Long instanceId);

    /**
     * 查询
     *
     * @param id
     */
    BankAccountRespDto queryById(Long id);

    /**
     * 分页查询
     *
     * @param pageNum
     * @param pageSize
     */
    PageInfo<BankAccountRespDto> queryByPage( Integer pageNum,  Integer pageSize);
}
