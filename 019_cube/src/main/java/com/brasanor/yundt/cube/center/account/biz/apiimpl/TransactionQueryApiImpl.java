/*
 * Looks up one transaction flow in AccountFlowMapper, filtered by the fields of a
 * QueryAccTranDetailReqDto parsed from a JSON filter string. The newest match is copied into a
 * QueryAccTranDetailRespDto. The overload taking an id merges that id into the filter and
 * serialises the filter again, so both overloads share one query path. Transaction history is not
 * served and throws BizException code 10001.
 */
package com.brasanor.yundt.cube.center.account.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.QueryAccTranDetailReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.QueryAccTranDetailRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.QueryAccTranHistoryRespDto;
import com.brasanor.yundt.cube.center.account.api.exception.AccountExceptionCode;
import com.brasanor.yundt.cube.center.account.api.query.ITransactionQueryApi;
import com.brasanor.yundt.cube.center.account.biz.service.AccountTransactionService;
import com.brasanor.yundt.cube.center.account.dao.eo.AccountFlowEo;
import com.brasanor.yundt.cube.center.account.dao.mapper.AccountFlowMapper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 资金账户交易查询: a transaction's flow by id, or by the trade id (and type, account) of the filter.
 * Only the calls this program makes are served.
 */
@Service
public class TransactionQueryApiImpl implements ITransactionQueryApi {

    @Resource
    private AccountFlowMapper accountFlowMapper;

    @Override
    public RestResponse<QueryAccTranDetailRespDto> queryTranDetail(Long id, String filter) {
        // A blank filter gives an empty request; the id argument then overrides any id inside the
        // filter, so id 5 with filter {"id":9} queries id 5.
        QueryAccTranDetailReqDto req = StringUtils.isBlank(filter) ? new QueryAccTranDetailReqDto() : JSON.parseObject(filter, QueryAccTranDetailReqDto.class);
        req.setId(id);
        // The JSON round trip lets the single-argument overload do all of the validation and
        // querying.
        return queryTranDetail(JSON.toJSONString(req));
    }

    @Override
    public RestResponse<QueryAccTranDetailRespDto> queryTranDetail(String filter) {
        QueryAccTranDetailReqDto req = StringUtils.isBlank(filter) ? new QueryAccTranDetailReqDto() : JSON.parseObject(filter, QueryAccTranDetailReqDto.class);
        // Either an id or a trade id is required; tran type, account, tenant or instance on their
        // own are rejected with PARAMETER_ERROR.
        if (req.getId() == null && StringUtils.isBlank(req.getTradeId())) {
            throw AccountTransactionService.error(AccountExceptionCode.PARAMETER_ERROR);
        }
        AccountFlowEo example = new AccountFlowEo();
        example.setId(req.getId());
        example.setTradeId(req.getTradeId());
        example.setTranType(req.getTranType());
        example.setAccountId(req.getAccountId());
        example.setTenantId(req.getTenantId());
        example.setInstanceId(req.getInstanceId());
        example.setDr(0);
        // When several flows share a trade id, the one with the highest id is the one answered.
        example.setOrderByDesc("id");
        List<AccountFlowEo> list = accountFlowMapper.findList(example);
        // No match, including a match that exists only among deleted rows, gives TRAN_NOT_EXISTS.
        if (list.isEmpty()) {
            throw AccountTransactionService.error(AccountExceptionCode.TRAN_NOT_EXISTS);
        }
        AccountFlowEo flow = list.get(0);
        // Only these columns reach the answer; the flow's order number, user id and balance after
        // are left out.
        QueryAccTranDetailRespDto dto = new QueryAccTranDetailRespDto();
        dto.setId(flow.getId());
        dto.setTradeId(flow.getTradeId());
        dto.setAccountId(flow.getAccountId());
        dto.setTranType(flow.getTranType());
        dto.setTranAmt(flow.getTranAmt());
        dto.setStatus(flow.getStatus());
        dto.setPayeeAccountId(flow.getPayeeAccountId());
        dto.setStoreOrderId(flow.getStoreOrderId());
        dto.setRemark(flow.getRemark());
        dto.setTenantId(flow.getTenantId());
        dto.setInstanceId(flow.getInstanceId());
        dto.setCreateTime(flow.getCreateTime());
        dto.setUpdateTime(flow.getUpdateTime());
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<PageInfo<QueryAccTranHistoryRespDto>> queryTranHistory(String filter, Integer pageNum, Integer pageSize) {
        throw new BizException("10001", "ITransactionQueryApi.queryTranHistory is not served in this program");
    }
}
