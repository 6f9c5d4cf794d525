package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceNegativeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnRechargeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalancePayRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRebateAmountRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.github.pagehelper.PageInfo;

/**
 * 余额账户
 *
 */
public interface IBalanceService {

    /**
     * 新增
     * @param balanceAddReqDto
     * @return
     */
    Long addBalance(BalanceAddReqDto balanceAddReqDto);

    /**
     * 修改
     * @param balanceModifyReqDto
     */
    void modifyBalance(BalanceModifyReqDto balanceModifyReqDto);

    /**
     * 删除
     * @param balanceNo 返利余额编号
     */
    void removeBalance(String balanceNo);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    BalanceRespDto queryBalanceById(Long id);

    /**
     * 分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<BalanceRespDto> queryBalanceByPage(BalanceQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询账户可用返利金额
     * @param queryReqDto
     * @return
     */
    OrderRebateAmountRespDto queryUsableBalance(OrderRebateAmountQueryReqDto queryReqDto);

    /**
     * 使用余额
     * @param balancePayReqDto
     * @return
     */
    BalancePayRespDto useBalance(BalancePayReqDto balancePayReqDto);

    /**
     * 退货返利退回余额
     * @param reqDto
     * @return
     */
    BalancePayRespDto returnBalance(BalanceReturnReqDto reqDto);

    /**
     * 生成负返利
     * @param reqDto
     * @param preSettlementEo
     */
    void saveNegativeRebate(BalanceNegativeReqDto reqDto, PreSettlementEo preSettlementEo);

    /**
     * 根据机构id查询账户
     * @return
     */
    BalanceGroupRespDto queryBalanceByOrganizationId();

    /**
     * 返利退回账户返利余额充值
     * @param balanceReturnRechargeReqDto
     * @return
     */
    BalancePayRespDto rechargeBalance(BalanceReturnRechargeReqDto balanceReturnRechargeReqDto);

    /**
     * 更新账户归属客户信息
     * @param customerRespDto
     */
    void updateBalanceCustomerInfo(CustomerRespDto customerRespDto);

}
