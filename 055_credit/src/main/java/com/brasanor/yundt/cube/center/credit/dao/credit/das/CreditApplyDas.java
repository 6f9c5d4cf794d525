/*
 * Serves credit application queries. The mapper's custom list query is used both paged, with
 * PageHelper and display names filled in, and unpaged. A single application is looked up by id
 * through the inherited selectOne with dr set to 0.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditApplyStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.QuotaTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditApplyMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditApplyEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 信控申请 Das
 * </p>
 *
 * @description 对 信控申请 Das 对象进行基础的增删改查操作
 */
@Repository
public class CreditApplyDas extends AbstractBaseDas<CreditApplyEo, String> {

    @Resource
    private CreditApplyMapper creditApplyMapper;

    public PageInfo<CreditApplyPageRespDto> pageCreditApply(CreditApplySearchReqDto pageRequest) {
        // Paging starts only when both pageNum and pageSize are present; otherwise the mapper
        // returns every matching row. PageHelper.startPage applies to the next query on the
        // current thread, so it must stay directly before the mapper call.
        if(pageRequest.getPageNum()!=null && pageRequest.getPageSize()!=null) {
            PageHelper.startPage(pageRequest.getPageNum(), pageRequest.getPageSize());
        }
        List<CreditApplyPageRespDto> creditApplyPageRespDtoList = creditApplyMapper.pageCreditApply(pageRequest);
        if(!CollectionUtils.isEmpty(creditApplyPageRespDtoList)){
            for (CreditApplyPageRespDto creditApplyPageRespDto:creditApplyPageRespDtoList)
            {
                // Fills display fields from raw values: the apply time formatted as a string, and
                // the status and quota type names looked up from their codes.
                creditApplyPageRespDto.setApplyTimeString(DateTimeUtils.convertDateTimeToString(creditApplyPageRespDto.getApplyTime()));
                creditApplyPageRespDto.setCreditApplyStatusName(CreditApplyStatusEnum.toName(creditApplyPageRespDto.getCreditApplyStatus()));
                creditApplyPageRespDto.setQuotaTypeName(QuotaTypeEnum.toName(creditApplyPageRespDto.getQuotaType()));
            }
        }
        // Builds the result from a PageInfo wrapped around the mapper list, naming list and
        // navigatepageNums as excluded properties, then sets the list directly on the result.
        PageInfo<CreditApplyPageRespDto> result = new PageInfo();
        CubeBeanUtils.copyProperties(result,new PageInfo<>(creditApplyPageRespDtoList),new String[]{"list","navigatepageNums"});
        result.setList(creditApplyPageRespDtoList);
        return result;
    }

    /**
     * 信控申请
     * @param pageRequest
     * @return
     */
    public List<CreditApplyPageRespDto> findCreditApply(CreditApplySearchReqDto pageRequest) {
        return creditApplyMapper.findCreditApply(pageRequest);
    }

    /**
     * 根据ID获取
     * @param applyId
     * @return
     */
    public CreditApplyEo findByApplyId(Long applyId) {
        // A null applyId returns a new empty entity rather than null. A non-null id with no
        // matching row returns whatever selectOne yields.
        if(null == applyId){
            return new CreditApplyEo();
        }
        CreditApplyEo selectItem = new CreditApplyEo();
        selectItem.setId(applyId);
        selectItem.setDr(0);
        return this.selectOne(selectItem);
    }
}
