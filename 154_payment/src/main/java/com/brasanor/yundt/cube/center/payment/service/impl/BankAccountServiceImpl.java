/*
 * Manages bound bank account rows through BankAccountDas. Request DTOs are copied onto entities
 * with DtoHelper for insert and update. Deletes are logical and take a comma-separated id list.
 * Reads convert entities back to response DTOs, and paged results are sorted by their sort value.
 */
package com.brasanor.yundt.cube.center.payment.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.payment.dto.request.BankAccountReqDto;
import com.brasanor.yundt.cube.center.payment.dto.response.BankAccountRespDto;
import com.brasanor.yundt.cube.center.payment.service.IBankAccountService;
import com.brasanor.yundt.cube.center.settlement.dao.das.BankAccountDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.BankAccountEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 绑定银行账号服务实现类
 */
@Service
public class BankAccountServiceImpl implements IBankAccountService {

    @Resource
    private BankAccountDas bankAccountDas;

    @Override
    public Long addBankAccount(BankAccountReqDto addReqDto) {
        BankAccountEo bankAccountEo = new BankAccountEo();
        DtoHelper.dto2Eo(addReqDto,bankAccountEo);
        bankAccountDas.insert(bankAccountEo);
        // Returns the id that the entity holds after insert.
        return bankAccountEo.getId();
    }

    @Override
    public void modifyBankAccount(BankAccountReqDto modifyReqDto) {
        BankAccountEo bankAccountEo = new BankAccountEo();
        DtoHelper.dto2Eo(modifyReqDto,bankAccountEo);
        // The entity is built only from the request, so the row updated is the one whose id the
        // request carries.
        bankAccountDas.updateSelective(bankAccountEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBankAccount(String ids, Long instanceId) {
        // Example: "3,7" deletes 3 then 7. A trailing comma is dropped by split, but "3,,7" yields
        // an empty entry, and Long.valueOf then throws NumberFormatException.
        final String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            bankAccountDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public BankAccountRespDto queryById(Long id) {
        BankAccountEo bankAccountEo = bankAccountDas.selectByPrimaryKey(id);
        BankAccountRespDto bankAccountRespDto = new BankAccountRespDto();
        DtoHelper.eo2Dto(bankAccountEo,bankAccountRespDto);
        return bankAccountRespDto;
    }

    @Override
    public PageInfo<BankAccountRespDto> queryByPage(Integer pageNum, Integer pageSize) {
        BankAccountReqDto bankAccountReqDto = JSON.parseObject("", BankAccountReqDto.class);
        BankAccountEo bankAccountEo = new BankAccountEo();
        DtoHelper.dto2Eo(bankAccountReqDto,bankAccountEo);
        PageInfo<BankAccountEo> eoPageInfo = bankAccountDas.selectPage(bankAccountEo, pageNum, pageSize);
        PageInfo<BankAccountRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging metadata only; list and navigatepageNums are excluded because the list
        // is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<BankAccountRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,BankAccountRespDto.class);
        // Sorting is applied within the fetched page only: a page holding sort values 3, 1, 2
        // becomes 1, 2, 3. Every entry needs a non-null sort, because Comparator.comparing throws
        // on null keys.
        dtoList = dtoList.stream().sorted(Comparator.comparing(BankAccountRespDto::getSort)).collect(Collectors.toList());
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
